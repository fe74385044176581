/*
 * Obtains the device location from the platform LocationManager and broadcasts each fix as
 * latitude and longitude extras under the str_receiver action. onCreate makes one fn_getlocation
 * pass. That pass registers this service for GPS updates, and also for network updates when GPS
 * has no cached fix, and broadcasts any cached fix at once through fn_update. Later fixes arrive
 * through onLocationChanged, which broadcasts them the same way. The service asks to be restarted
 * after being killed, and onDestroy unregisters the listener so no further broadcasts follow.
 */
package weather.live.premium.service;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import java.util.Timer;
import java.util.TimerTask;

import weather.live.premium.utils.LogUtils;

public class GoogleService extends Service implements LocationListener {
    /**
     * Broadcast action for every location this service sends; receivers must register for this
     * exact string.
     */
    public static String str_receiver = "servicetutorial.service.receiver";
    private Location location;
    private double latitude;
    private double longitude, altidude;

    private LocationManager locationManager;

    private boolean isGPSEnable = false;
    private boolean isNetworkEnable = false;
    /**
     * Created when the service is constructed, so posted work runs on that thread's looper.
     */
    private Handler mHandler = new Handler();
    private Timer mTimer = null;
    /**
     * Minimum time between network updates: 60000 ms, one minute.
     */
    private long notify_interval = 60000;

    private Intent intent;

    public GoogleService() {
    }


    @Override
    public void onCreate() {
        super.onCreate();
        intent = new Intent(str_receiver);
        fn_getlocation();
    }

    @Override
    public void onLocationChanged(Location location) {
        LogUtils.LOG_E("Location Change -> Lat = " + location.getLatitude() + "Lon = " + location.getLongitude());
        fn_update(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Posts a location pass through mHandler, so fn_getlocation runs on the handler's thread
     * rather than the timer's thread.
     */
    private class TimerTaskToGetLocation extends TimerTask {
        @Override
        public void run() {
            mHandler.post(() -> fn_getlocation());
        }
    }

    /**
     * Reads both provider flags afresh on every call, then tries GPS before network.
     */
    private void fn_getlocation() {
        locationManager = (LocationManager) getApplicationContext()
                .getSystemService(LOCATION_SERVICE);
        isGPSEnable = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnable = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // With neither provider enabled, nothing is registered and nothing is broadcast.
        if (!(isGPSEnable || isNetworkEnable))

        {

        } else {
            if (isGPSEnable) {
                location = null;
                // When both permissions are denied, this return also skips the network branch, so
                // the service stays silent.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Asks for GPS updates at most every 1000 ms with no minimum distance, so fixes
                // reach onLocationChanged even when the device has not moved.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                        1000,
                        0,
                        this);

                if (locationManager != null) {
                    LogUtils.LOG_E("Get By GPS Enable");
                    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location != null) {
                        Log.e("latitude", location.getLatitude() + "");
                        Log.e("longitude", location.getLongitude() + "");
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        altidude = location.getAltitude();
                        fn_update(location);
                        // A cached GPS fix ends the pass here, so network updates are not
                        // requested in that case.
                        return;
                    }
                }
            }

            if (isNetworkEnable) {
                location = null;
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Network updates need 60000 ms and 100 m between fixes; this branch runs when GPS
                // is off or had no cached fix, so both providers may end up registered.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, notify_interval,
                        100, this);

                if (locationManager != null) {
                    location = locationManager
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                    if (location != null) {
                        LogUtils.LOG_E("Get By Network Enable");
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        altidude = location.getAltitude();

                        Log.e("latitude", location.getLatitude() + "");
                        Log.e("longitude", location.getLongitude() + "");
                        fn_update(location);
                    }
                }

            }
        }
    }

    /**
     * Overwrites the extras of the single shared intent and sends it; the key is spelled
     * "latutide", which receivers must match.
     */
    private void fn_update(Location location) {
        intent.putExtra("latutide", location.getLatitude());
        intent.putExtra("longitude", location.getLongitude());
        sendBroadcast(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY: if the process is killed, the system recreates the service, so onCreate
        // requests the location again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Unregisters this listener from every provider it was registered for.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }
}
