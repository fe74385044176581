/*
 * Gson fills three fields from the location answer for a pair of coordinates and drops every other
 * key. Any key missing from the answer leaves its field null; the GeoPosition object carries the
 * latitude and longitude.
 */
package weather.live.premium.data.network.response;

import com.google.gson.annotations.SerializedName;

import weather.live.premium.data.network.model.accuweather.GeoPosition;

/**
 * The location found for a pair of coordinates; its key names it in the weather requests.
 */
public class GeopositionSearchResponse {
    /**
     * Null if the answer has no Key.
     */
    @SerializedName("Key")
    private String key;
    @SerializedName("LocalizedName")
    private String localizedName;
    @SerializedName("GeoPosition")
    private GeoPosition geoPosition;

    public String getKey() {
        return key;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public GeoPosition getGeoPosition() {
        return geoPosition;
    }
}
