/*
 * Turns one day of the daily forecast into a Realm object and back. setData builds a fresh child
 * object for each part of the API day. map2Model turns each stored part into its mapping model and
 * passes null for any part that was never set.
 */
package weather.live.premium.data.db;

import io.realm.RealmObject;

import weather.live.premium.data.mapping.FullDayMapping;
import weather.live.premium.data.network.model.accuweather.DailyForecastsItem;

/**
 * Realm-stored forecast for one day: min and max, day and night halves, sun and moon.
 */
public class FullDayRealm extends RealmObject {
    /**
     * Holds the day's ISO date with its zone offset (the API's Date), not the epoch seconds.
     */
    private String EpochDate;
    private TempRealm minTemp;
    private TempRealm maxTemp;
    private DayItemRealm day;
    private DayItemRealm night;
    private SunRealm sunRealm;
    private MoonRealm moonRealm;

    public FullDayRealm() {
    }

    /**
     * Copies the day from the API model. DayItemRealm.setData leaves out the wind, so each half
     * gets its wind here; the moon's set time is copied beside MoonRealm.setData.
     */
    public void setData(DailyForecastsItem item) {
        // Every part of the item (temperature, day, night, sun, moon) must be present. A missing
        // one makes the chained getter throw, and nothing after it is copied.
        EpochDate = item.getDate();
        // Each call makes new child objects rather than editing the old ones, so after a second
        // call this day no longer refers to the children of the first.
        minTemp = new TempRealm();
        minTemp.setData(item.getTemperature().getMinimum());
        maxTemp = new TempRealm();
        maxTemp.setData(item.getTemperature().getMaximum());
        day = new DayItemRealm();
        day.setData(item.getDay());
        WindRealm dayWind = new WindRealm();
        dayWind.setData(item.getDay().getWind());
        day.setWindRealm(dayWind);
        night = new DayItemRealm();
        night.setData(item.getNight());
        WindRealm nightWind = new WindRealm();
        nightWind.setData(item.getNight().getWind());
        night.setWindRealm(nightWind);
        sunRealm = new SunRealm();
        sunRealm.setData(item.getSun());
        sunRealm.setHoursOfSun(item.getHoursOfSun());
        moonRealm = new MoonRealm();
        moonRealm.setData(item.getMoon());
        moonRealm.setMoonEpochSet(item.getMoon().getSet());
    }

    public FullDayMapping map2Model() {
        // A child left null, as on a day stored without setData, becomes a null argument rather
        // than an exception.
        return new FullDayMapping(EpochDate,
                minTemp != null ? minTemp.map2Model() : null,
                maxTemp != null ? maxTemp.map2Model() : null,
                day != null ? day.map2Model() : null,
                night != null ? night.map2Model() : null,
                sunRealm != null ? sunRealm.map2Model() : null,
                moonRealm != null ? moonRealm.map2Model() : null);
    }
}
