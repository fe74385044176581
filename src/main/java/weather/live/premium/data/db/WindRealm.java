/*
 * Realm-persisted wind reading that stores one speed per unit plus a localized direction string.
 * Each setData overload takes a network wind model, rounds its km/h speed, and derives every other
 * unit from that rounded value through SpeedUtils. map2Model then copies all seven fields into a
 * WindMapping.
 */
package weather.live.premium.data.db;

import io.realm.RealmObject;

import weather.live.premium.data.mapping.WindMapping;
import weather.live.premium.data.network.model.accuweather.Wind;
import weather.live.premium.data.network.model.accuweather.Wind2;
import weather.live.premium.utils.SpeedUtils;

public class WindRealm extends RealmObject {

  /**
   * Base value for every derived speed, and a whole number after either setData overload runs.
   */
  private float speedUnit_KMH;
  private float speedUnit_KPH;
  private float speedUnit_MPH;
  private float speedUnit_MS;
  private float speedUnit_BEA;
  /**
   * Set by setData and passed on by map2Model, but it has no getter or setter of its own.
   */
  private float speedUnit_FTS;
  private String direction;

  public void setData(Wind2 wind) {
    // Rounding happens before converting, so a speed of 12.6 becomes 13 and every unit below is
    // computed from 13, not 12.6.
    this.speedUnit_KMH = Math.round(wind.getSpeed().getValue());
    this.speedUnit_KPH = SpeedUtils.kmh2Kph(getSpeedUnit_KMH());
    this.speedUnit_MPH = SpeedUtils.kmh2Mph(getSpeedUnit_KMH());
    this.speedUnit_MS = SpeedUtils.kmh2Ms(getSpeedUnit_KMH());
    this.speedUnit_BEA = SpeedUtils.kmh2Beau(getSpeedUnit_KMH());
    this.speedUnit_FTS = SpeedUtils.kmh2Fts(getSpeedUnit_KMH());
    this.direction = wind.getDirection().getLocalize();
  }

  public void setData(Wind wind) {
    // Same steps as the Wind2 overload, except that the km/h value is read from the speed's metric
    // part.
    this.speedUnit_KMH = Math.round(wind.getSpeed().getMetric().getValue());
    this.speedUnit_KPH = SpeedUtils.kmh2Kph(getSpeedUnit_KMH());
    this.speedUnit_MPH = SpeedUtils.kmh2Mph(getSpeedUnit_KMH());
    this.speedUnit_MS = SpeedUtils.kmh2Ms(getSpeedUnit_KMH());
    this.speedUnit_BEA = SpeedUtils.kmh2Beau(getSpeedUnit_KMH());
    this.speedUnit_FTS = SpeedUtils.kmh2Fts(getSpeedUnit_KMH());
    this.direction = wind.getDirection().getLocalize();
  }

  public float getSpeedUnit_KMH() {
    return speedUnit_KMH;
  }

  public void setSpeedUnit_KMH(float speedUnit_KMH) {
    this.speedUnit_KMH = speedUnit_KMH;
  }

  public float getSpeedUnit_KPH() {
    return speedUnit_KPH;
  }

  public void setSpeedUnit_KPH(float speedUnit_KPH) {
    this.speedUnit_KPH = speedUnit_KPH;
  }

  public float getSpeedUnit_MPH() {
    return speedUnit_MPH;
  }

  public void setSpeedUnit_MPH(float speedUnit_MPH) {
    this.speedUnit_MPH = speedUnit_MPH;
  }

  public float getSpeedUnit_MS() {
    return speedUnit_MS;
  }

  public void setSpeedUnit_MS(float speedUnit_MS) {
    this.speedUnit_MS = speedUnit_MS;
  }

  public float getSpeedUnit_BEA() {
    return speedUnit_BEA;
  }

  public void setSpeedUnit_BEA(float speedUnit_BEA) {
    this.speedUnit_BEA = speedUnit_BEA;
  }

  public String getDirection() {
    return direction;
  }

  public void setDirection(String direction) {
    this.direction = direction;
  }

  /**
   * Setters called after setData do not recompute the other units, so this copies whatever each
   * field holds at the moment.
   */
  public WindMapping map2Model(){
    WindMapping windMapping = new WindMapping(speedUnit_KMH, speedUnit_KPH, speedUnit_MPH, speedUnit_MS, speedUnit_BEA, speedUnit_FTS, direction);
    return windMapping;
  }
}
