/*
 * Stores three alert settings as a Realm object and converts them to an AlertsSettingMapping with
 * map2Model. The constructor gives new objects their defaults: both switches off and
 * precipitationPirot at 60.
 */
package weather.live.premium.data.db;

import io.realm.RealmObject;

import weather.live.premium.data.mapping.AlertsSettingMapping;

/**
 * Realm model for alert settings.
 */
public class AlertsSettingRealm extends RealmObject {
    private boolean severAlert;
    private boolean rainSlowAlarm;
    private int precipitationPirot;

    public AlertsSettingRealm() {
        severAlert = false;
        rainSlowAlarm = false;
        precipitationPirot = 60;
    }

    public boolean isSeverAlert() {
        return severAlert;
    }

    public void setSeverAlert(boolean severAlert) {
        this.severAlert = severAlert;
    }

    public boolean isRainSlowAlarm() {
        return rainSlowAlarm;
    }

    public void setRainSlowAlarm(boolean rainSlowAlarm) {
        this.rainSlowAlarm = rainSlowAlarm;
    }

    public int getPrecipitationPirot() {
        return precipitationPirot;
    }

    public void setPrecipitationPirot(int precipitationPirot) {
        this.precipitationPirot = precipitationPirot;
    }

    /**
     * Copies the current primitive values into a new mapping in field order, so later changes to
     * the mapping do not reach this Realm object.
     */
    public AlertsSettingMapping map2Model() {
        return new AlertsSettingMapping(severAlert, rainSlowAlarm, precipitationPirot);
    }
}
