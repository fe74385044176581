/*
 * Mutable moon data for one forecast day. The rise, set, full-moon and new-moon times are all kept
 * as Strings, alongside an int age and a phase string. FullDayMapping holds one of these.
 */
package weather.live.premium.data.mapping;

public class MoonMapping {

  private String MoonEpochRise;
  private String MoonEpochSet;
  private int MoonAge;
  private String MoonPharse ;
  private String MoonEpochFull;
  private String MoonEpochNew;


  /**
   * The four time parameters and the phase are all String, so five of the six arguments are told
   * apart only by position.
   */
  public MoonMapping(String moonEpochRise, String moonEpochSet, int moonAge, String moonPharse, String moonEpochFull, String moonEpochNew) {
    MoonEpochRise = moonEpochRise;
    MoonEpochSet = moonEpochSet;
    MoonAge = moonAge;
    MoonPharse = moonPharse;
    MoonEpochFull = moonEpochFull;
    MoonEpochNew = moonEpochNew;
  }

  public String getMoonEpochRise() {
    return MoonEpochRise;
  }

  public void setMoonEpochRise(String moonEpochRise) {
    MoonEpochRise = moonEpochRise;
  }

  public String getMoonEpochSet() {
    return MoonEpochSet;
  }

  public void setMoonEpochSet(String moonEpochSet) {
    MoonEpochSet = moonEpochSet;
  }

  public int getMoonAge() {
    return MoonAge;
  }

  /**
   * Stores the age as given; no range is checked.
   */
  public void setMoonAge(int moonAge) {
    MoonAge = moonAge;
  }

  public String getMoonPharse() {
    return MoonPharse;
  }

  public void setMoonPharse(String moonPharse) {
    MoonPharse = moonPharse;
  }

  public String getMoonEpochFull() {
    return MoonEpochFull;
  }

  public void setMoonEpochFull(String moonEpochFull) {
    MoonEpochFull = moonEpochFull;
  }

  public String getMoonEpochNew() {
    return MoonEpochNew;
  }

  public void setMoonEpochNew(String moonEpochNew) {
    MoonEpochNew = moonEpochNew;
  }
}
