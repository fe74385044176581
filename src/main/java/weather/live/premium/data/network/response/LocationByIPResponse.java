/*
 * Gson reads the same three fields as GeopositionSearchResponse, this time for the requester's
 * address. Other keys are dropped, and missing ones leave their field null.
 */
package weather.live.premium.data.network.response;

import com.google.gson.annotations.SerializedName;

import weather.live.premium.data.network.model.accuweather.GeoPosition;

/**
 * The location that the weather service finds for the address the request came from.
 */
public class LocationByIPResponse {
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
