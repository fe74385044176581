package weather.live.premium.data.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.weather_live_premium_data_db_AlertsSettingRealmRealmProxyInterface;

import weather.live.premium.data.mapping.AlertsSettingMapping;

/**
 * Realm model for alert settings. All reads and writes go through realmGet$/realmSet$ so a managed
 * proxy can redirect them to the database. Touching the fields directly would bypass that on
 * managed objects.
 */
@SuppressWarnings("all")
public class AlertsSettingRealm extends RealmObject
        implements weather_live_premium_data_db_AlertsSettingRealmRealmProxyInterface {
    private boolean severAlert;
    private boolean rainSlowAlarm;
    private int precipitationPirot;

    public AlertsSettingRealm() {
        // Must run before the defaults below are set, so a proxy has its Realm context when its
        // realmSet$ methods are called.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$severAlert(false);
        realmSet$rainSlowAlarm(false);
        realmSet$precipitationPirot(60);
    }

    public boolean isSeverAlert() {
        return realmGet$severAlert();
    }

    public void setSeverAlert(boolean severAlert) {
        realmSet$severAlert(severAlert);
    }

    public boolean isRainSlowAlarm() {
        return realmGet$rainSlowAlarm();
    }

    public void setRainSlowAlarm(boolean rainSlowAlarm) {
        realmSet$rainSlowAlarm(rainSlowAlarm);
    }

    public int getPrecipitationPirot() {
        return realmGet$precipitationPirot();
    }

    public void setPrecipitationPirot(int precipitationPirot) {
        realmSet$precipitationPirot(precipitationPirot);
    }

    /**
     * Copies the three primitive values into a plain mapping, so the result does not change with
     * later writes to this object.
     */
    public AlertsSettingMapping map2Model() {
        return new AlertsSettingMapping(realmGet$severAlert(), realmGet$rainSlowAlarm(), realmGet$precipitationPirot());
    }

    @Override
    public int realmGet$precipitationPirot() {
        return precipitationPirot;
    }

    @Override
    public boolean realmGet$rainSlowAlarm() {
        return rainSlowAlarm;
    }

    @Override
    public boolean realmGet$severAlert() {
        return severAlert;
    }

    @Override
    public void realmSet$precipitationPirot(int precipitationPirot) {
        this.precipitationPirot = precipitationPirot;
    }

    @Override
    public void realmSet$rainSlowAlarm(boolean rainSlowAlarm) {
        this.rainSlowAlarm = rainSlowAlarm;
    }

    @Override
    public void realmSet$severAlert(boolean severAlert) {
        this.severAlert = severAlert;
    }
}
