/*
 * Gson fills the latitude and longitude in degrees. A missing one reads as 0, which is itself a
 * valid coordinate.
 */
package weather.live.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Coordinates of a location found by the location services.
 */
public class GeoPosition {
    @SerializedName("Latitude")
    private double latitude;
    @SerializedName("Longitude")
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
