/*
 * Fetches the device's last known location once, when the service is created, and broadcasts its
 * latitude and longitude under the FUSED_LOCATION_RECEIVER action. Nothing is sent if neither
 * location permission is granted, if the lookup fails, or if no last location exists. The service
 * does not support binding.
 */
package weather.live.premium.service;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import weather.live.premium.utils.LogUtils;

public class FusedLocationService extends Service {
    private FusedLocationProviderClient mFusedLocationClient;
    private static String FUSED_LOCATION_RECEIVER = "FUSED_LOCATION_RECEIVER";
    private Intent mIntent;

    @Override
    public void onCreate() {
        super.onCreate();
        // One intent is created here and reused by broadcast, which overwrites its extras on every
        // send.
        mIntent = new Intent(FUSED_LOCATION_RECEIVER);
        // init client for fused location
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // check permission for getting location
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // This return happens only when both fine and coarse permissions are denied; either
            // one alone is enough to continue.
            return;
        }
        // get last location from fused location client
        mFusedLocationClient.getLastLocation().addOnCompleteListener(locationTask -> {
            if (locationTask.isSuccessful() && locationTask.getResult() != null) {
                Location currentLocation = locationTask.getResult();
                LogUtils.LOG_E("FUESED = " + currentLocation.getLatitude() + "Lng = " + currentLocation.getLongitude());
                broadcast(currentLocation);
            }
        });
    }

    private void broadcast(Location location) {
        // The key is spelled "latutide"; receivers must read that exact key.
        mIntent.putExtra("latutide", location.getLatitude());
        mIntent.putExtra("longitude", location.getLongitude());
        sendBroadcast(mIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
