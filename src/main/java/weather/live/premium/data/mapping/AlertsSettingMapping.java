/*
 * Read-only holder for the alert preferences, fixed at construction because there are no setters.
 */
package weather.live.premium.data.mapping;

public class AlertsSettingMapping {

  /**
   * ---- Severe Alerts
   * ---- Rain Slow Alerts
   * ---- Precipitation alerts
   */

  private boolean severAlert;
  private boolean rainSlowAlarm ;
  private int precipitationPirot;

  /**
   * The two booleans come first, then the int, in the same order as the fields.
   */
  public AlertsSettingMapping(boolean severAlert, boolean rainSlowAlarm, int precipitationPirot) {
    this.severAlert = severAlert;
    this.rainSlowAlarm = rainSlowAlarm;
    this.precipitationPirot = precipitationPirot;
  }

  public boolean isSeverAlert() {
    return severAlert;
  }

  public boolean isRainSlowAlarm() {
    return rainSlowAlarm;
  }

  public int getPrecipitationPirot() {
    return precipitationPirot;
  }
}
