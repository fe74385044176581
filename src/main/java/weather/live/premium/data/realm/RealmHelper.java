/*
 * Contract for a local Realm store of saved places and their weather data (current conditions,
 * daily forecast, hourly items and an air-quality number), plus one settings record. A place is
 * added from a Google Places result. Its weather is then written through the insert and update
 * methods, keyed by the same page id string. updateAllData takes the forecast, the current
 * conditions, the hourly items and the aqi in one call. Reads return mapping objects, either
 * directly or wrapped in an RxJava Observable.
 */
package weather.live.premium.data.realm;

import com.google.android.libraries.places.api.model.Place;

import io.reactivex.Observable;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.data.network.model.accuweather.HourlyForecastItem;
import weather.live.premium.data.network.response.CurrentConditionResponse;
import weather.live.premium.data.network.response.DailyForecastResponse;

public interface RealmHelper {
    void initSetting();

    void addNewPlace(Place place, boolean isCurrentLocation);

    void removePlace(final String id);

    void insertCurrentCondition(final String id, final CurrentConditionResponse cc);

    /**
     * All four kinds of weather data share one id, so the record for that id should already exist,
     * added earlier by addNewPlace.
     */
    void updateAllData(String id, final DailyForecastResponse forecast, final CurrentConditionResponse cc,
                       final ArrayList<HourlyForecastItem> items, int aqi);



    List<LocationWeatherMapping> getLocations();

    void insertForecast(String pageId, final DailyForecastResponse forecast);

    void insert72Hours(String pageId, final ArrayList<HourlyForecastItem> items);

    LocationWeatherMapping getLocationDataById(String pageId);

    /**
     * Observable form of getLocationDataById for the same page id.
     */
    Observable<LocationWeatherMapping> getLocationDataOb(String pageId);

    void updateLocationKey(String pageId, String locationKey);

    void updatePlaceName(String pageId, String placeName);

    void updateLatLng(String pageId, String timeZone, double latitude, double longitude);

    void updateAiq(String pageId, int aqi);

    SettingMapping getSetting();

    void updateDailyNoti(boolean daily);

    void updateOnGoingNoti(boolean ongoing);

    /**
     * speed and pressure are int selectors, while the other unit choices are boolean toggles with
     * two options each.
     */
    void updateUnits(boolean temperature, boolean timeFormat, boolean preciptitation, int speed, boolean distance, int pressure);

    void updateFeatures(boolean photos, boolean detail, boolean next24h,
                        boolean next7days, boolean preciptation, boolean airquality, boolean pollentCount,
                        boolean sun, boolean moon, boolean radar, boolean wind);


    void updateLanguage(String language);

    /**
     * Exposes the Realm instance itself for work this interface does not cover.
     */
    Realm getRealm();


    void updateLatLon(String pageId, double lat, double lng);

    boolean isPlaceExist(String pageId);

    void updateTimeJob(long timeJob);
}
