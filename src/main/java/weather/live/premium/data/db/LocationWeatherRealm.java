/*
 * Keeps one page of the app in Realm: the place's identity and position, set field by field, and
 * its weather, filled from three API answers. setCurrentCondition, setDays and setHours each
 * replace only their own part, so a page can hold a current condition from one load and days from
 * another. map2Model flattens everything, including both lists, into one LocationWeatherMapping.
 */
package weather.live.premium.data.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import weather.live.premium.data.mapping.FullDayMapping;
import weather.live.premium.data.mapping.HourMapping;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.network.model.accuweather.DailyForecastsItem;
import weather.live.premium.data.network.model.accuweather.HourlyForecastItem;
import weather.live.premium.data.network.response.CurrentConditionResponse;
import weather.live.premium.data.network.response.DailyForecastResponse;

/**
 * Realm-stored page: one saved place ("0" is the current location) with its latest weather. The
 * weather parts stay null, and the lists empty, until the first load stores them.
 */
public class LocationWeatherRealm extends RealmObject {
    /**
     * Primary key. A plain copyToRealm with a value already stored fails, while
     * copyToRealmOrUpdate overwrites the whole stored page, weather included.
     */
    @PrimaryKey
    private String pageId;
    private String locationKey;
    private String place;
    private String placeName;
    private String category;
    private double lat;
    private double lng;
    private String timeZone;
    /**
     * Milliseconds since the epoch, taken when AppRealmHelper first stores the page.
     */
    private long createDate;
    private RealmList<HourRealm> hours;
    private RealmList<FullDayRealm> days;
    private TempRealm currentTemp;
    private TempRealm realFeelTemp;
    private TempRealm dewPoint;
    private int humidity;
    private int uvIndex;
    private VisibilityRealm visibility;
    private PreesureRealm preesure;
    private WindRealm wind;
    private String weatherCurrentText;
    private int currentWeatherIcon;
    /**
     * Stays 0 until an air-quality value is stored, so a page cannot tell a missing value from a
     * real 0.
     */
    private int aqiIndex;
    /**
     * Milliseconds of the last weather write. AppRealmHelper sets it after every current,
     * forecast, hour or air-quality update, and it is 0 before the first.
     */
    private long lastupdate;

    public LocationWeatherRealm() {
        // The lists start empty rather than null, so map2Model can loop over them on a page that
        // has never loaded weather.
        hours = new RealmList<>();
        days = new RealmList<>();
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setLocationKey(String locationKey) {
        this.locationKey = locationKey;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setAqiIndex(int aqiIndex) {
        this.aqiIndex = aqiIndex;
    }

    public void setLastupdate(long lastupdate) {
        this.lastupdate = lastupdate;
    }

    /**
     * Temperatures, dew point and pressure are read from their metric parts; visibility keeps both.
     */
    public void setCurrentCondition(CurrentConditionResponse cc) {
        // Each call replaces every current-condition child with a new one, so values from an
        // earlier observation never mix in. Temperature, felt temperature, dew point and pressure
        // must be present, or the chained getMetric call throws partway through.
        currentTemp = new TempRealm();
        currentTemp.setData(cc.getTemperature().getMetric());
        realFeelTemp = new TempRealm();
        realFeelTemp.setData(cc.getRealFeelTemperature().getMetric());
        dewPoint = new TempRealm();
        dewPoint.setData(cc.getDewPoint().getMetric());
        humidity = cc.getRelativeHumidity();
        uvIndex = cc.getUVIndex();
        visibility = new VisibilityRealm();
        visibility.setData(cc.getVisibility());
        preesure = new PreesureRealm();
        preesure.setData(cc.getPressure().getMetric());
        wind = new WindRealm();
        wind.setData(cc.getWind());
        weatherCurrentText = cc.getWeatherText();
        currentWeatherIcon = cc.getWeatherIcon();
    }

    /**
     * Replaces the stored days with the forecast's, in its order.
     */
    public void setDays(DailyForecastResponse forecast) {
        // A new list is built and swapped in. An empty forecast leaves the page with no days, and
        // a null list throws before the old days are touched.
        RealmList<FullDayRealm> list = new RealmList<>();
        for (DailyForecastsItem item : forecast.getDailyForecasts()) {
            FullDayRealm day = new FullDayRealm();
            day.setData(item);
            list.add(day);
        }
        days = list;
    }

    /**
     * Replaces the stored hours with the given ones, in their order.
     */
    public void setHours(List<HourlyForecastItem> items) {
        RealmList<HourRealm> list = new RealmList<>();
        for (HourlyForecastItem item : items) {
            HourRealm hour = new HourRealm();
            hour.setData(item);
            list.add(hour);
        }
        hours = list;
    }

    /**
     * Argument order must match the LocationWeatherMapping constructor.
     */
    public LocationWeatherMapping map2Model() {
        ArrayList<HourMapping> hourMappings = new ArrayList<>();
        // The mappings follow the stored list order, as setHours and setDays left it.
        for (HourRealm hour : hours) {
            hourMappings.add(hour.map2Model());
        }
        ArrayList<FullDayMapping> dayMappings = new ArrayList<>();
        for (FullDayRealm day : days) {
            dayMappings.add(day.map2Model());
        }
        // Children never stored map to null. The int and long fields pass their 0 default.
        return new LocationWeatherMapping(pageId, locationKey,
                currentTemp != null ? currentTemp.map2Model() : null,
                place, category, lat, lng, createDate, placeName,
                hourMappings, dayMappings, humidity, uvIndex,
                visibility != null ? visibility.map2Model() : null,
                dewPoint != null ? dewPoint.map2Model() : null,
                preesure != null ? preesure.map2Model() : null,
                realFeelTemp != null ? realFeelTemp.map2Model() : null,
                wind != null ? wind.map2Model() : null,
                aqiIndex, lastupdate, weatherCurrentText, currentWeatherIcon);
    }
}
