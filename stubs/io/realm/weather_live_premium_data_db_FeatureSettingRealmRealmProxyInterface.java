// Stand-in for the interface that Realm's annotation processor generates for FeatureSettingRealm: the
// accessors through which a managed proxy reads and writes the stored fields.
package io.realm;

public interface weather_live_premium_data_db_FeatureSettingRealmRealmProxyInterface {
    boolean realmGet$airquality();
    boolean realmGet$detail();
    boolean realmGet$moon();
    boolean realmGet$next24h();
    boolean realmGet$next7days();
    boolean realmGet$photos();
    boolean realmGet$pollentCount();
    boolean realmGet$preciptation();
    boolean realmGet$radar();
    boolean realmGet$sun();
    boolean realmGet$wind();
    void realmSet$airquality(boolean airquality);
    void realmSet$detail(boolean detail);
    void realmSet$moon(boolean moon);
    void realmSet$next24h(boolean next24h);
    void realmSet$next7days(boolean next7days);
    void realmSet$photos(boolean photos);
    void realmSet$pollentCount(boolean pollentCount);
    void realmSet$preciptation(boolean preciptation);
    void realmSet$radar(boolean radar);
    void realmSet$sun(boolean sun);
    void realmSet$wind(boolean wind);
}
