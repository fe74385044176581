// Stand-in for the interface that Realm's annotation processor generates for DayItemRealm: the
// accessors through which a managed proxy reads and writes the stored fields.
package io.realm;

import weather.live.premium.data.db.WindRealm;

public interface weather_live_premium_data_db_DayItemRealmRealmProxyInterface {
    String realmGet$IconPhrase();
    String realmGet$LongPhrase();
    int realmGet$PrecipitationProbability();
    int realmGet$RainProbability();
    int realmGet$icon();
    WindRealm realmGet$windRealm();
    void realmSet$IconPhrase(String iconPhrase);
    void realmSet$LongPhrase(String longPhrase);
    void realmSet$PrecipitationProbability(int precipitationProbability);
    void realmSet$RainProbability(int rainProbability);
    void realmSet$icon(int icon);
    void realmSet$windRealm(WindRealm windRealm);
}
