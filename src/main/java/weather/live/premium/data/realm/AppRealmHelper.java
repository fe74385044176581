/*
 * Stores the app's pages and settings in Realm and reads them back as mapping models. The
 * constructor sets the default Realm configuration once, and every later call works through that
 * configuration. All writes go through write, updatePage, updateWeather and updateSetting; these
 * look up the page by pageId, or the first settings row, and skip silently when it is missing.
 * Updates never create rows, so initSetting or addNewPlace must have stored a row before any
 * change to it takes effect.
 */
package weather.live.premium.data.realm;

import android.content.Context;

import com.google.android.libraries.places.api.model.Place;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import weather.live.premium.data.db.LocationWeatherRealm;
import weather.live.premium.data.db.SettingRealm;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.data.network.model.accuweather.HourlyForecastItem;
import weather.live.premium.data.network.response.CurrentConditionResponse;
import weather.live.premium.data.network.response.DailyForecastResponse;
import weather.live.premium.di.ApplicationContext;

/**
 * RealmHelper on the default Realm. Every id and pageId parameter carries a page id: "0" for the
 * current location, the place id for an added place.
 * Each call opens its own Realm instance and closes it, so it may run on any thread.
 */
@Singleton
public class AppRealmHelper implements RealmHelper {
    /**
     * Passed to the configuration together with RealmMigrations. A file written with a lower
     * version is upgraded through that migration when it is first opened.
     */
    private static final long SCHEMA_VERSION = 1;
    /**
     * Page id of the current-location page. initSetting and addNewPlace both use it, so at most
     * one such page is stored.
     */
    private static final String CURRENT_PAGE_ID = "0";
    private static final String CURRENT_LOCATION_NAME = "Current location";
    private static final String CATEGORY_CURRENT = "current";
    private static final String CATEGORY_PLACE = "place";
    /**
     * Must match the pageId field name in LocationWeatherRealm, because Realm queries name fields
     * by string.
     */
    private static final String FIELD_PAGE_ID = "pageId";

    /**
     * Opened on the thread that builds the helper (the main thread); screens register their
     * change listeners on it.
     */
    private final Realm mRealm;

    @Inject
    public AppRealmHelper(@ApplicationContext Context context) {
        // Realm.init must run before any configuration or instance call. The default configuration
        // set here is the one every Realm.getDefaultInstance() in this class opens.
        Realm.init(context);
        RealmConfiguration configuration = new RealmConfiguration.Builder()
                .schemaVersion(SCHEMA_VERSION)
                .migration(new RealmMigrations())
                .build();
        Realm.setDefaultConfiguration(configuration);
        // Nothing in this class closes this instance. It lives as long as the singleton helper.
        mRealm = Realm.getDefaultInstance();
    }

    private interface PageUpdate {
        void update(LocationWeatherRealm page);
    }

    private interface SettingUpdate {
        void update(SettingRealm setting);
    }

    private void write(Realm.Transaction transaction) {
        // try-with-resources closes the instance even when the transaction throws.
        // executeTransaction cancels the transaction on an exception and rethrows it, so a failed
        // update stores nothing.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * Changes the stored page in one transaction; a page that is not stored is left alone.
     */
    private void updatePage(String pageId, PageUpdate update) {
        write(realm -> {
            // The page is looked up inside the transaction on the same instance, so the update
            // edits the live managed object.
            LocationWeatherRealm page = findPage(realm, pageId);
            if (page != null) {
                update.update(page);
            }
        });
    }

    /**
     * Like updatePage, and marks the page's weather as loaded now.
     */
    private void updateWeather(String pageId, PageUpdate update) {
        updatePage(pageId, page -> {
            update.update(page);
            // The timestamp is set after the update, in the same transaction, so it is stored only
            // if the update succeeds. A missing page gets neither.
            page.setLastupdate(System.currentTimeMillis());
        });
    }

    private void updateSetting(SettingUpdate update) {
        write(realm -> {
            // Only the first settings row is read or changed; initSetting stores at most one.
            SettingRealm setting = realm.where(SettingRealm.class).findFirst();
            if (setting != null) {
                update.update(setting);
            }
        });
    }

    private LocationWeatherRealm findPage(Realm realm, String pageId) {
        return realm.where(LocationWeatherRealm.class).equalTo(FIELD_PAGE_ID, pageId).findFirst();
    }

    /**
     * Stores the default settings and the current-location page when they are missing.
     */
    @Override
    public void initSetting() {
        write(realm -> {
            // Both checks run in one transaction, so calling initSetting again changes nothing.
            if (realm.where(SettingRealm.class).findFirst() == null) {
                realm.copyToRealmOrUpdate(new SettingRealm());
            }
            if (findPage(realm, CURRENT_PAGE_ID) == null) {
                LocationWeatherRealm current = new LocationWeatherRealm();
                current.setPageId(CURRENT_PAGE_ID);
                current.setPlace(CURRENT_LOCATION_NAME);
                current.setPlaceName(CURRENT_LOCATION_NAME);
                current.setCategory(CATEGORY_CURRENT);
                current.setCreateDate(System.currentTimeMillis());
                realm.copyToRealmOrUpdate(current);
            }
        });
    }

    /**
     * The page id is the place id, or "0" for the current location. A stored page with that id is
     * replaced.
     */
    @Override
    public void addNewPlace(Place place, boolean isCurrentLocation) {
        LocationWeatherRealm page = new LocationWeatherRealm();
        // A place page uses the place id. Adding the same place twice replaces the first copy
        // through copyToRealmOrUpdate and clears its stored weather and lastupdate.
        page.setPageId(isCurrentLocation ? CURRENT_PAGE_ID : place.getId());
        page.setPlace(place.getName());
        page.setPlaceName(place.getName());
        page.setCategory(isCurrentLocation ? CATEGORY_CURRENT : CATEGORY_PLACE);
        // place.getLatLng() must not be null, or this throws before anything is written.
        page.setLatLng(place.getLatLng().latitude, place.getLatLng().longitude);
        page.setCreateDate(System.currentTimeMillis());
        // The page is built outside the transaction as an unmanaged object and then copied in.
        // Later changes to this Java object are not stored.
        write(realm -> realm.copyToRealmOrUpdate(page));
    }

    @Override
    public void removePlace(String id) {
        // Deleting an id that is not stored does nothing. The current page "0" is matched and
        // deleted like any other page.
        write(realm -> realm.where(LocationWeatherRealm.class).equalTo(FIELD_PAGE_ID, id).findAll().deleteAllFromRealm());
    }

    @Override
    public boolean isPlaceExist(String pageId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return findPage(realm, pageId) != null;
        }
    }

    /**
     * Pages in the order they were stored, the current location first.
     */
    @Override
    public List<LocationWeatherMapping> getLocations() {
        List<LocationWeatherMapping> locations = new ArrayList<>();
        try (Realm realm = Realm.getDefaultInstance()) {
            // Each page is turned into a mapping model before the instance closes, because managed
            // objects cannot be read after close.
            for (LocationWeatherRealm page : realm.where(LocationWeatherRealm.class).findAll()) {
                locations.add(page.map2Model());
            }
        }
        return locations;
    }

    @Override
    public LocationWeatherMapping getLocationDataById(String pageId) {
        try (Realm realm = Realm.getDefaultInstance()) {
            LocationWeatherRealm page = findPage(realm, pageId);
            return page != null ? page.map2Model() : null;
        }
    }

    /**
     * Reads the page when subscribed; an unknown page completes without a value.
     */
    @Override
    public Observable<LocationWeatherMapping> getLocationDataOb(String pageId) {
        // defer makes the read happen at subscription time, on the subscribing thread, and again
        // on each new subscription. Returning empty instead of a value avoids emitting null, which
        // RxJava 2 forbids.
        return Observable.defer(() -> {
            LocationWeatherMapping mapping = getLocationDataById(pageId);
            return mapping != null ? Observable.just(mapping) : Observable.<LocationWeatherMapping>empty();
        });
    }

    @Override
    public void updateLocationKey(String pageId, String locationKey) {
        // This update, like the others, does nothing when the page is missing, so the page must be
        // stored first.
        updatePage(pageId, page -> page.setLocationKey(locationKey));
    }

    @Override
    public void updatePlaceName(String pageId, String placeName) {
        updatePage(pageId, page -> {
            page.setPlace(placeName);
            page.setPlaceName(placeName);
        });
    }

    @Override
    public void updateLatLng(String pageId, String timeZone, double latitude, double longitude) {
        updatePage(pageId, page -> {
            page.setTimeZone(timeZone);
            page.setLatLng(latitude, longitude);
        });
    }

    @Override
    public void updateLatLon(String pageId, double lat, double lng) {
        updatePage(pageId, page -> page.setLatLng(lat, lng));
    }

    @Override
    public void insertCurrentCondition(String id, CurrentConditionResponse cc) {
        // Each single-part insert also moves lastupdate, so the time shows when the last part was
        // written, not when a full refresh happened.
        updateWeather(id, page -> page.setCurrentCondition(cc));
    }

    @Override
    public void insertForecast(String pageId, DailyForecastResponse forecast) {
        updateWeather(pageId, page -> page.setDays(forecast));
    }

    @Override
    public void insert72Hours(String pageId, ArrayList<HourlyForecastItem> items) {
        updateWeather(pageId, page -> page.setHours(items));
    }

    @Override
    public void updateAiq(String pageId, int aqi) {
        updateWeather(pageId, page -> page.setAqiIndex(aqi));
    }

    @Override
    public void updateAllData(String id, DailyForecastResponse forecast, CurrentConditionResponse cc,
                              ArrayList<HourlyForecastItem> items, int aqi) {
        // All four parts and the timestamp go in one transaction, so readers see either the old
        // page or the fully updated one. If any part throws, for example a null current condition
        // after setDays, the whole transaction is cancelled.
        updateWeather(id, page -> {
            page.setDays(forecast);
            page.setCurrentCondition(cc);
            page.setHours(items);
            page.setAqiIndex(aqi);
        });
    }

    @Override
    public SettingMapping getSetting() {
        try (Realm realm = Realm.getDefaultInstance()) {
            SettingRealm setting = realm.where(SettingRealm.class).findFirst();
            // Null until initSetting has stored the settings row.
            return setting != null ? setting.map2Model() : null;
        }
    }

    @Override
    public void updateDailyNoti(boolean daily) {
        updateSetting(setting -> setting.updateDailyShow(daily));
    }

    @Override
    public void updateOnGoingNoti(boolean ongoing) {
        updateSetting(setting -> setting.updateOnGoingShow(ongoing));
    }

    @Override
    public void updateUnits(boolean temperature, boolean timeFormat, boolean preciptitation, int speed, boolean distance, int pressure) {
        // The arguments are handed on in the same order to SettingRealm.updateUnits, which decides
        // what they mean.
        updateSetting(setting -> setting.updateUnits(temperature, timeFormat, preciptitation, speed, distance, pressure));
    }

    @Override
    public void updateFeatures(boolean photos, boolean detail, boolean next24h,
                               boolean next7days, boolean preciptation, boolean airquality, boolean pollentCount,
                               boolean sun, boolean moon, boolean radar, boolean wind) {
        updateSetting(setting -> setting.updateFeature(photos, detail, next24h, next7days,
                preciptation, airquality, pollentCount, sun, moon, radar, wind));
    }

    @Override
    public void updateLanguage(String language) {
        updateSetting(setting -> setting.updateLanguage(language));
    }

    @Override
    public void updateTimeJob(long timeJob) {
        updateSetting(setting -> setting.updateTimeJob(timeJob));
    }

    @Override
    public Realm getRealm() {
        // Unlike the instances in the other methods, this one is shared and left open, so callers
        // must not close it.
        return mRealm;
    }
}
