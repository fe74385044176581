/*
 * Refreshes the stored weather for one page, starting as soon as it is constructed. The
 * constructor decodes an API key from remote config. For page "0" it first resolves the device
 * position, from the fused provider when both location permissions are granted or otherwise from
 * an IP lookup, saves that position and starts both a place-name lookup and a location-key search;
 * any other page goes straight to the key search. The key search fetches a location key when
 * needed, after which getWeatherAll loads four feeds together and saves them. Progress is reported
 * by broadcasts whose action is the page id and whose BROAD_CAST_EXTRA is 1 for success and 0 for
 * failure.
 */
package weather.live.premium.service;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import weather.live.premium.data.DataManager;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.data.network.model.accuweather.HourlyForecastItem;
import weather.live.premium.data.network.response.AirQualityIndexResponse;
import weather.live.premium.data.network.response.CurrentConditionResponse;
import weather.live.premium.data.network.response.DailyForecastResponse;
import weather.live.premium.utils.LogUtils;

public class WeatherJob {
    /**
     * Holds every subscription this job starts.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Current-location coordinates, filled only for page "0" before they are written to the store.
     */
    private double mCurrentLocLat, mCurrentLocLng;
    private Context mContext;
    private DataManager appDataManager;
    private String mPageId;
    private String mApiKey;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    public WeatherJob(final DataManager appDataManager, final Context mContext, String mPageId) {
        LogUtils.LOG_API("Init Weather Job");
        this.appDataManager = appDataManager;
        mCompositeDisposable = new CompositeDisposable();
        this.mContext = mContext;
        this.mPageId = mPageId;

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mApiKey = mFirebaseRemoteConfig.getString("api_key");
        // The remote value is Base64 text; decoding it as UTF-8 gives the key sent with each
        // request.
        byte[] data = Base64.decode(mApiKey, Base64.DEFAULT);
        mApiKey = new String(data, StandardCharsets.UTF_8);
        // Called last, so every field above is set before any request starts.
        getPageInfor();
    }

    private void getPageInfor() {
        // Page id "0" stands for the device's own location; any other id goes straight to the key
        // search.
        if (mPageId.equals("0")) {
            getCurrentLocation();
        } else {
            getOtherPageInfor();
        }
    }

    /**
     * Receivers filter on the page id as the action; 1 means the weather was saved, 0 means a step
     * failed.
     */
    private void sentBroadCast(int status) {
        Intent i = new Intent();
        i.setAction(mPageId);
        i.putExtra("BROAD_CAST_EXTRA", status);
        mContext.sendBroadcast(i);
    }

    private CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    private void getCurrentLocation() {
        LogUtils.LOG_API("getCurrentLocation");
        // Both permissions must be granted; if either is missing, the position comes from the IP
        // lookup instead.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
            // get last location from fused location client
            fusedLocationProviderClient.getLastLocation().addOnCompleteListener(locationTask -> {
                // A failed task or a missing cached location also falls back to the IP lookup.
                if (locationTask.isSuccessful() && locationTask.getResult() != null) {
                    Location currentLocation = locationTask.getResult();
                    mCurrentLocLat = currentLocation.getLatitude();
                    mCurrentLocLng = currentLocation.getLongitude();
                    // set current latlon to db
                    appDataManager.updateLatLon("0", mCurrentLocLat, mCurrentLocLng);
                    // The coordinates are stored before geoSearch runs, because geoSearch reads
                    // them back from the store for page "0".
                    geoSearch(null);
                    getPlaceName("0", mCurrentLocLat, mCurrentLocLng);
                } else {
                    // get by ip
                    getByIp();
                }
            });
        } else {
            getByIp();
        }
    }

    private void getByIp() {
        // Results are handled on a computation thread, so the store writes and geoSearch below run
        // off the main thread.
        getCompositeDisposable().add(appDataManager
                .getLocationByIP(mApiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(response -> {
                    LogUtils.LOG_API("getByIp");
                    if (response != null && response.getGeoPosition() != null) {
                        mCurrentLocLat = response.getGeoPosition().getLatitude();
                        mCurrentLocLng = response.getGeoPosition().getLongitude();
                        appDataManager.updateLatLon("0", mCurrentLocLat, mCurrentLocLng);
                        LogUtils.LOG_API("getByIp lat = " + mCurrentLocLat + "Lon = " + mCurrentLocLng);
                        geoSearch(null);
                        // call to get place name from maps
                        getPlaceName("0", mCurrentLocLat, mCurrentLocLng);
                    } else {
                        // A reply without a geo position is treated the same as a network failure.
                        sentBroadCast(0);
                        LogUtils.LOG_API("Cannot get IP Address");
                    }
                }, throwable -> {
                    sentBroadCast(0);
                    LogUtils.LOG_API("Cannot get IP Address");
                }));
    }

    private void getPlaceName(String pageId, double latitude, double longitude) {
        LogUtils.LOG_E("getPlaceName");
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        // defer postpones the geocoder call until subscription, so it runs on the io thread rather
        // than on the caller's thread.
        Observable<String> observable = Observable.defer(() -> appDataManager.getPlaceName(geocoder, latitude, longitude));
        getCompositeDisposable().add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map(s -> {
                    // update place name
                    appDataManager.updatePlaceName(pageId, s);
                    return s;
                })
                .subscribe(s -> {
                    // event load data success
                    LogUtils.LOG_E("getPlaceName --> " + s);
                }, throwable -> {
                    // event load data fail
                    LogUtils.LOG_E(throwable.getMessage());
                    // This failure broadcast is separate from the weather result, so a receiver
                    // may get 0 here and 1 from getWeatherAll for the same page.
                    sentBroadCast(0);
                }));
    }

    private void updateLocationKey(String key) {
        appDataManager.updateLocationKey(mPageId, key);
    }

    private void getOtherPageInfor() {
        geoSearch(null);
    }

    private void getWeatherAll() {
        SettingMapping settingMapping = appDataManager.getSetting();
        LocationWeatherMapping mapping = appDataManager.getLocationDataById(mPageId);
        // Without a stored mapping, settings or a non-empty key, the method returns without
        // sending any broadcast.
        if (mapping != null && settingMapping != null && mapping.getLocationKey() != null && !mapping.getLocationKey().isEmpty()) {
            String locationKey = mapping.getLocationKey();
            String langCode = settingMapping.getLanguageSetting().getCurrentLangCode();
            // Built as "geo:" + lat + ";" + lng, so lat 21.0 and lng 105.8 give "geo:21.0;105.8".
            String currentLocation = "geo:" + String.valueOf(mapping.getLat()) + ";" + String.valueOf(mapping.getLng());
            Observable<DailyForecastResponse> dailyForcastObs = appDataManager.getDailyForecast(locationKey, mApiKey, true, langCode, true);
            Observable<ArrayList<HourlyForecastItem>> hourlyForcastObs = appDataManager.getHourlyForecast(locationKey, mApiKey, true, langCode, true);
            Observable<ArrayList<CurrentConditionResponse>> currentConditionObs = appDataManager.getCurrentCondidion(locationKey, mApiKey, true, langCode);
            Observable<AirQualityIndexResponse> aqiObs = appDataManager.getAQI(currentLocation, "YOUR_AQI_TOKEN");
            // zip waits for one item from each of the four requests; if any of them fails, nothing
            // is saved and the error handler broadcasts 0.
            getCompositeDisposable().add(Observable.zip(dailyForcastObs, hourlyForcastObs, currentConditionObs, aqiObs, (dailyForecastResponse, hourlyForecastResponses, currentConditionResponses, airQualityIndexResponse) -> {
                // Only the first current-condition entry is saved; an empty list or a null AQI
                // data object throws here, which also ends in the 0 broadcast.
                appDataManager.updateAllData(mPageId, dailyForecastResponse, currentConditionResponses.get(0), hourlyForecastResponses, airQualityIndexResponse.getData().getAqi());
                // The returned value is ignored; only the successful emission matters.
                return Observable.just("");
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listObs -> {
                        // event load data success
                        sentBroadCast(1);
                    }, throwable -> {
                        // event load data fail
                        sentBroadCast(0);
                    }));
        }

    }

    private void geoSearch(String keyword) {
        // get data from db to get location key, if it is missing -> call api
        SettingMapping settingMapping = appDataManager.getSetting();
        LocationWeatherMapping mapping = appDataManager.getLocationDataById(mPageId);
        if (mapping != null && settingMapping != null) {
            // Page "0" searches every time, since its coordinates were just rewritten; other pages
            // search only when no key is stored.
            if (mPageId.equals("0") || mapping.getLocationKey() == null || mapping.getLocationKey().isEmpty()) {
                // get location
                // Format is "lat,lng", for example "21.0,105.8".
                String location = mapping.getLat() + "," + mapping.getLng();
                String langCode = settingMapping.getLanguageSetting().getCurrentLangCode();
                getCompositeDisposable().add(appDataManager
                        .geoSearch(mApiKey, location, langCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(geopositionSearchResponse -> {
                            // The key is saved before the delay, so getWeatherAll can read it back
                            // from the store.
                            updateLocationKey(geopositionSearchResponse.getKey());
                            return geopositionSearchResponse.getKey();
                        }).observeOn(AndroidSchedulers.mainThread())
                        .delay(200, TimeUnit.MILLISECONDS)
                        .subscribe(s -> {
                            // delay uses the computation scheduler, so getWeatherAll starts on a
                            // computation thread 200 ms after the key arrives, despite the
                            // observeOn above.
                            getWeatherAll();
                        }, throwable -> {
                            Log.e("Error", String.valueOf(throwable.getMessage()));
                            // A failed search broadcasts 0 and skips the weather load.
                            sentBroadCast(0);
                        }));
            } else {
                // A stored key lets the weather load start at once.
                getWeatherAll();
            }
        }
    }

    /**
     * Fetches alarms for a location key on an io thread; the result is only logged and is neither
     * stored nor broadcast.
     */
    public void getAlarm(String locationKey) {
        getCompositeDisposable().add(appDataManager.getAlarm(locationKey, mApiKey)
                .subscribeOn(Schedulers.io())
                .subscribe(alarms -> {
                    // event get Alarm success
                    Log.e("Error", "Success");
                }, throwable -> {
                    // event get Alarm fail
                    Log.e("Error", String.valueOf(throwable.getMessage()));
                }));
    }
}
