/*
 * Stores one hour of the hourly forecast in Realm. setData copies the plain values and wraps the
 * temperature, felt temperature and wind in new child objects. map2Model rebuilds an HourMapping
 * from them, giving null for any child that is missing.
 */
package weather.live.premium.data.db;

import io.realm.RealmObject;

import weather.live.premium.data.mapping.HourMapping;
import weather.live.premium.data.network.model.accuweather.HourlyForecastItem;

/**
 * Realm-stored forecast for one hour. Field names are the stored column names.
 */
public class HourRealm extends RealmObject {
    private long EpochDateTime;
    private int WeatherIcon;
    private String IconPhrase;
    private TempRealm Temperature;
    private TempRealm RealFeelTemperature;
    private WindRealm WindRealm;
    private int PrecipitationProbability;
    private String DateTime;

    public HourRealm() {
    }

    /**
     * Copies the hour from the API model; temperatures and wind become their own stored models.
     */
    public void setData(HourlyForecastItem item) {
        // The item must not be null. Both forms of the time, the epoch number and the ISO DateTime
        // text, are kept side by side from the same API item.
        EpochDateTime = item.getEpochDateTime();
        DateTime = item.getDateTime();
        WeatherIcon = item.getWeatherIcon();
        IconPhrase = item.getIconPhrase();
        Temperature = new TempRealm();
        Temperature.setData(item.getTemperature());
        RealFeelTemperature = new TempRealm();
        RealFeelTemperature.setData(item.getRealFeelTemperature());
        WindRealm = new WindRealm();
        WindRealm.setData(item.getWind());
        PrecipitationProbability = item.getPrecipitationProbability();
    }

    /**
     * Argument order must match the HourMapping constructor.
     */
    public HourMapping map2Model() {
        // An hour built without setData still maps: its numbers stay 0 and its children map to
        // null.
        return new HourMapping(EpochDateTime, WeatherIcon, IconPhrase,
                Temperature != null ? Temperature.map2Model() : null,
                RealFeelTemperature != null ? RealFeelTemperature.map2Model() : null,
                WindRealm != null ? WindRealm.map2Model() : null,
                PrecipitationProbability, DateTime);
    }
}
