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

/**
 * Contract for the local Realm store of saved places, their weather data and the app settings.
 */
public interface RealmHelper {
    void initSetting();

    void addNewPlace(Place place, boolean isCurrentLocation);

    void removePlace(final String id);

    void insertCurrentCondition(final String id, final CurrentConditionResponse cc);

    /**
     * Writes daily forecast, current conditions, hourly items and air-quality value for one
     * location in a single call; the insert and update methods below write each part separately.
     */
    void updateAllData(String id, final DailyForecastResponse forecast, final CurrentConditionResponse cc,
                       final ArrayList<HourlyForecastItem> items, int aqi);



    List<LocationWeatherMapping> getLocations();

    void insertForecast(String locationKey, final DailyForecastResponse forecast);

    void insert72Hours(String locationKey, final ArrayList<HourlyForecastItem> items);

    LocationWeatherMapping getLocationDataById(String locationKey);

    /**
     * Observable form of getLocationDataById for the same location key.
     */
    Observable<LocationWeatherMapping> getLocationDataOb(String locationKey);

    void updateLocationKey(String localizeId, String locationId);

    void updatePlaceName(String localizeId, String placeName);

    void updateLatLng(String currentName, String cloneNam, double latitude, double longitude);

    void updateAiq(String locationKey, int aqi);

    SettingMapping getSetting();

    void updateDailyNoti(boolean b);

    void updateOnGoingNoti(boolean b);

    void updateUnits(boolean isCelsius, boolean isKmh, boolean isMetric, int precipitationUnit, boolean isTwelveHours, int pressureUnit);

    void updateFeatures(boolean haveRainChance, boolean showDailyDialog, boolean background,
                        boolean autoUpdate, boolean showDailyNoti, boolean showOnGoingNoti, boolean pollentCount,
                        boolean showLockScreen, boolean showAlert, boolean english, boolean fillColor);


    void updateLanguage(String language);

    /**
     * A Realm instance may only be used on the thread that opened it.
     */
    Realm getRealm();


    void updateLatLon(String locationKey, double lat, double lng);

    boolean isPlaceExist(String place);

    void updateTimeJob(long timeJob);
}
