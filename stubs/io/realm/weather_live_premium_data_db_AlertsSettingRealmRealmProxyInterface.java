// Stand-in for the interface that Realm's annotation processor generates for AlertsSettingRealm: the
// accessors through which a managed proxy reads and writes the stored fields.
package io.realm;

public interface weather_live_premium_data_db_AlertsSettingRealmRealmProxyInterface {
    int realmGet$precipitationPirot();
    boolean realmGet$rainSlowAlarm();
    boolean realmGet$severAlert();
    void realmSet$precipitationPirot(int precipitationPirot);
    void realmSet$rainSlowAlarm(boolean rainSlowAlarm);
    void realmSet$severAlert(boolean severAlert);
}
