/*
 * Acts as the single object the rest of the app calls for weather data, stored places, settings
 * and a few preference flags, and does so by forwarding each call to one of three injected
 * helpers. Network requests go to mApiHelper and come back as RxJava Observables, most of them
 * after a LOG_API trace. Places, forecasts and settings go to mRealmHelper, while job ids, the
 * app-open count and the ad-removal flag go to mPreferencesHelper. The only method with logic of
 * its own is getPlaceName, which turns coordinates into a display name through the Android
 * Geocoder.
 */
package weather.live.premium.data;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.libraries.places.api.model.Place;

import io.reactivex.Observable;
import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.data.network.ApiHelper;
import weather.live.premium.data.network.model.accuweather.AlarmItem;
import weather.live.premium.data.network.model.accuweather.HourlyForecastItem;
import weather.live.premium.data.network.model.accuweather.LanguageItem;
import weather.live.premium.data.network.response.AirQualityIndexResponse;
import weather.live.premium.data.network.response.AutoCompleteSearchResponse;
import weather.live.premium.data.network.response.CurrentConditionResponse;
import weather.live.premium.data.network.response.DailyForecastResponse;
import weather.live.premium.data.network.response.DarkSkyResponse;
import weather.live.premium.data.network.response.GeopositionSearchResponse;
import weather.live.premium.data.network.response.LocationByIPResponse;
import weather.live.premium.data.network.response.SunRiseSetResponse;
import weather.live.premium.data.prefs.PreferencesHelper;
import weather.live.premium.data.realm.RealmHelper;
import weather.live.premium.di.ApplicationContext;
import weather.live.premium.utils.LogUtils;

/**
 * Implementation of DataManager, all of the implement that connect interface with model
 */

@Singleton
public class AppDataManager implements DataManager {

    private static final String TAG = "AppDataManager";

    private final Context mContext;
    /**
     * The methods below delegate to these helpers. Each is final and set once in the constructor,
     * so a manager never switches backends after it is built.
     */
    private final PreferencesHelper mPreferencesHelper;
    private final ApiHelper mApiHelper;
    private final RealmHelper mRealmHelper;

    // constructor
    @Inject
    public AppDataManager(@ApplicationContext Context context,
                          PreferencesHelper preferencesHelper,
                          ApiHelper apiHelper,
                          RealmHelper realmHelper) {
        // Dagger supplies all four arguments; the constructor only stores them and makes no calls,
        // so building the manager does no I/O.
        this.mContext = context;
        this.mPreferencesHelper = preferencesHelper;
        this.mApiHelper = apiHelper;
        this.mRealmHelper = realmHelper;
    }

    /**
     * The log line is written when the Observable is requested, not when it is subscribed, so a
     * request that is never subscribed still logs. The helper's Observable is returned unchanged,
     * with no scheduler or retry added, so the caller decides threading and error handling.
     */
    @Override
    public Observable<ArrayList<CurrentConditionResponse>> getCurrentCondidion(String locationKey, String apiKey, boolean details, String language) {
        LogUtils.LOG_API("getCurrentCondidion");
        return mApiHelper.getCurrentCondidion(locationKey, apiKey, details, language);
    }

    @Override
    public Observable<LocationByIPResponse> getLocationByIP(String apiKey) {
        LogUtils.LOG_API("getLocationByIP");
        return mApiHelper.getLocationByIP(apiKey);
    }

    /**
     * Passes straight through without the LOG_API trace that most network methods here write.
     */
    @Override
    public Observable<AutoCompleteSearchResponse> autoCompleteSearch(String apiKey, String query, String language) {
        return mApiHelper.autoCompleteSearch(apiKey, query, language);
    }

    @Override
    public Observable<GeopositionSearchResponse> geoSearch(String apiKey, String query, String language) {
        LogUtils.LOG_API("geoSearch");
        return mApiHelper.geoSearch(apiKey, query, language);
    }

    @Override
    public Observable<DailyForecastResponse> getDailyForecast(String locationKey, String apiKey, boolean details, String language, boolean inMetric) {
        LogUtils.LOG_API("getDailyForecast");
        return mApiHelper.getDailyForecast(locationKey, apiKey, details, language, inMetric);
    }

    @Override
    public Observable<ArrayList<HourlyForecastItem>> getHourlyForecast(String locationKey, String apiKey, boolean details, String language, boolean inMetric) {
        LogUtils.LOG_API("getHourlyForecast");
        return mApiHelper.getHourlyForecast(locationKey, apiKey, details, language, inMetric);
    }

    @Override
    public Observable<ArrayList<AlarmItem>> getAlarm(String locationKey, String apiKey) {
        LogUtils.LOG_API("getAlarm");
        return mApiHelper.getAlarm(locationKey, apiKey);
    }

    @Override
    public Observable<ArrayList<LanguageItem>> getLanguageSupport(String apiKey) {
        LogUtils.LOG_API("getLanguageSupport");
        return mApiHelper.getLanguageSupport(apiKey);
    }

    /**
     * Like autoCompleteSearch, this writes no LOG_API trace.
     */
    @Override
    public Observable<SunRiseSetResponse> getSunRiseSet(String lat, String longitude, String data, int format) {
        return mApiHelper.getSunRiseSet(lat, longitude, data, format);
    }

    @Override
    public Observable<AirQualityIndexResponse> getAQI(String geoPath, String token) {
        LogUtils.LOG_API("getAQI");
        return mApiHelper.getAQI(geoPath, token);
    }

    @Override
    public Observable<DarkSkyResponse> getDarkSkyForecast(String token, String geo, String unit) {
        return mApiHelper.getDarkSkyForecast(token, geo, unit);
    }

    /**
     * Realm instances are confined to the thread that opened them, so a caller should use the
     * returned instance only on the thread where it obtained it.
     */
    @Override
    public Realm getRealm() {
        return mRealmHelper.getRealm();
    }

    @Override
    public void initSetting() {
        mRealmHelper.initSetting();
    }

    @Override
    public List<LocationWeatherMapping> getLocations() {
        return mRealmHelper.getLocations();
    }

    /**
     * Does no duplicate check of its own; callers can use isPlaceExist with the place id first.
     */
    @Override
    public void addNewPlace(Place place, boolean isMyLocation) {
        mRealmHelper.addNewPlace(place, isMyLocation);
    }

    @Override
    public boolean isPlaceExist(String id) {
        return mRealmHelper.isPlaceExist(id);
    }

    @Override
    public void removePlace(String id) {
        mRealmHelper.removePlace(id);
    }

    @Override
    public LocationWeatherMapping getLocationDataById(String id) {
        return mRealmHelper.getLocationDataById(id);
    }

    /**
     * Observable counterpart of getLocationDataById for the same id; both are served by the Realm
     * helper.
     */
    @Override
    public Observable<LocationWeatherMapping> getLocationDataOb(String id) {
        return mRealmHelper.getLocationDataOb(id);
    }

    @Override
    public SettingMapping getSetting() {
        return mRealmHelper.getSetting();
    }

    /**
     * Also stores the time zone, which updateLatLon below leaves alone.
     */
    @Override
    public void updateLatLng(String pageId, String timeZone, double lat, double lng) {
        mRealmHelper.updateLatLng(pageId, timeZone, lat, lng);
    }

    @Override
    public void updatePlaceName(String pageId, String name) {
        mRealmHelper.updatePlaceName(pageId, name);
    }

    @Override
    public void updateLatLon(String pageId, double lat, double lon) {
        mRealmHelper.updateLatLon(pageId, lat, lon);
    }

    /**
     * Joins a page id to a location key. The insert and update methods below take the page id
     * too.
     */
    @Override
    public void updateLocationKey(String pageId, String locationKey) {
        mRealmHelper.updateLocationKey(pageId, locationKey);
    }

    @Override
    public void insertForecast(String pageId, DailyForecastResponse data) {
        mRealmHelper.insertForecast(pageId, data);
    }

    @Override
    public void insertCurrentCondition(String pageId, CurrentConditionResponse data) {
        mRealmHelper.insertCurrentCondition(pageId, data);
    }

    @Override
    public void insert72Hours(String pageId, ArrayList<HourlyForecastItem> data) {
        mRealmHelper.insert72Hours(pageId, data);
    }

    @Override
    public void updateAiq(String pageId, int aiq) {
        mRealmHelper.updateAiq(pageId, aiq);
    }

    /**
     * Hands the daily forecast, current condition, hourly list and aiq value to the helper in one
     * call, rather than through the separate insert and update calls above.
     */
    @Override
    public void updateAllData(String pageId, DailyForecastResponse forecastResponse, CurrentConditionResponse currentConditionResponse, ArrayList<HourlyForecastItem> list, int aiq) {
        mRealmHelper.updateAllData(pageId, forecastResponse, currentConditionResponse, list, aiq);
    }

    /**
     * The arguments are forwarded in the order they arrive, with next7days before preciptation.
     * Because all eleven are booleans, two swapped arguments compile without error and silently
     * exchange two settings.
     */
    @Override
    public void updateFeatures(boolean photos,
                               boolean detail,
                               boolean next24h,
                               boolean next7days,
                               boolean preciptation,
                               boolean airquality,
                               boolean pollentCount,
                               boolean sun,
                               boolean moon,
                               boolean radar,
                               boolean wind) {
        mRealmHelper.updateFeatures(photos, detail, next24h, next7days, preciptation, airquality, pollentCount, sun, moon, radar, wind);
    }

    /**
     * Mixes four boolean unit switches with int values for speed and pressure; what each value
     * means is decided by the Realm helper.
     */
    @Override
    public void updateUnits(boolean temperature, boolean timeFormat, boolean preciptitation, int speed, boolean distance, int pressure) {
        mRealmHelper.updateUnits(temperature, timeFormat, preciptitation, speed, distance, pressure);
    }

    @Override
    public void updateLanguage(String language) {
        mRealmHelper.updateLanguage(language);
    }

    @Override
    public void updateTimeJob(long updateTime) {
        mRealmHelper.updateTimeJob(updateTime);
    }

    @Override
    public void updateDailyNoti(boolean daily) {
        mRealmHelper.updateDailyNoti(daily);
    }

    @Override
    public void updateOnGoingNoti(boolean ongoing) {
        mRealmHelper.updateOnGoingNoti(ongoing);
    }

    /**
     * The Geocoder lookup runs synchronously when this method is called, before any subscriber
     * exists, because Observable.just only wraps a value that is already computed. Call it off the
     * main thread if the lookup may block.
     */
    @Override
    public Observable<String> getPlaceName(Geocoder geocoder, double latitude, double longitude) {
        try {
            // Asks for at most one match, and only the first address is read. A null or empty list
            // skips to the default name.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if(addresses != null && addresses.size() > 0) {
                String subAdminArea = addresses.get(0).getSubAdminArea();
                String subLocation = addresses.get(0).getSubLocality();
                String locality = addresses.get(0).getLocality();
                String adminArea = addresses.get(0).getAdminArea();
                String fullAddress = addresses.get(0).getAddressLine(0);
                // Takes the first non-empty field in this order: sub-admin area, first address
                // line, locality, admin area. For example, an address with no sub-admin area but
                // with an address line returns the whole line, even when locality is also set.
                if (subAdminArea != null && !subAdminArea.isEmpty()) {
                    return Observable.just(subAdminArea);
                } else if (fullAddress != null && !fullAddress.isEmpty()) {
                    return Observable.just(fullAddress);
                } else if (locality != null && !locality.isEmpty()) {
                    return Observable.just(locality);
                } else if (adminArea != null && !adminArea.isEmpty()) {
                    return Observable.just(adminArea);
                }
            }
        } catch (IOException ex) {
            // Only IOException is caught and logged. Any other exception from the Geocoder reaches
            // the caller directly rather than becoming an Observable error.
            LogUtils.LOG_E(ex.getMessage());
        }
        // Reached both when the lookup fails and when every candidate field is null or empty, so
        // the emitted value cannot tell the two cases apart.
        return Observable.just("NO NAME");
    }

    @Override
    public void saveLastJobId(int lastId) {
        mPreferencesHelper.saveLastJobId(lastId);
    }

    @Override
    public int getLastJobId() {
        return mPreferencesHelper.getLastJobId();
    }

    /**
     * The open count and the ad flag below go to the preferences helper, not Realm, so they are
     * kept apart from the Realm settings.
     */
    @Override
    public void increaseOpenApp() {
        mPreferencesHelper.increaseOpenApp();
    }

    @Override
    public int getOpenApp() {
        return mPreferencesHelper.getOpenApp();
    }

    @Override
    public boolean isBuyRemoveAds() {
        return mPreferencesHelper.isBuyRemoveAds();
    }

    @Override
    public void saveByRemoveAds(boolean check) {
        mPreferencesHelper.saveByRemoveAds(check);
    }
}
