/*
 * Mutable holder for one pressure reading expressed in five units, one float each. The units are
 * not converted into one another, so a setter changes only its own unit and leaves the others as
 * they were.
 */
package weather.live.premium.data.mapping;

public class PreesureMapping {

  private float mBar;
  private float inHg ;
  private float psi ;
  private float bar;
  private float mmhg;


  /**
   * All five parameters are float and are matched only by position.
   */
  public PreesureMapping(float mBar, float inHg, float psi, float bar, float mmhg) {
    this.mBar = mBar;
    this.inHg = inHg;
    this.psi = psi;
    this.bar = bar;
    this.mmhg = mmhg;
  }

  public float getmBar() {
    return mBar;
  }

  public void setmBar(float mBar) {
    this.mBar = mBar;
  }

  public float getInHg() {
    return inHg;
  }

  public void setInHg(float inHg) {
    this.inHg = inHg;
  }

  public float getPsi() {
    return psi;
  }

  public void setPsi(float psi) {
    this.psi = psi;
  }

  public float getBar() {
    return bar;
  }

  public void setBar(float bar) {
    this.bar = bar;
  }

  public float getMmhg() {
    return mmhg;
  }

  public void setMmhg(float mmhg) {
    this.mmhg = mmhg;
  }

}
