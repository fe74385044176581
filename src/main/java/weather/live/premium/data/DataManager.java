/*
 * Adds reverse geocoding to the three helper contracts it extends, so one injected reference
 * covers storage, network and place naming. AppDataManager is the implementation.
 */
package weather.live.premium.data;

import android.location.Geocoder;

import io.reactivex.Observable;

import weather.live.premium.data.network.ApiHelper;
import weather.live.premium.data.prefs.PreferencesHelper;
import weather.live.premium.data.realm.RealmHelper;

/**
 * Single access point combining preferences, network and Realm helpers.
 */

public interface DataManager extends PreferencesHelper, ApiHelper, RealmHelper {
    Observable<String> getPlaceName(Geocoder geocoder, double latitude, double longitude);
}
