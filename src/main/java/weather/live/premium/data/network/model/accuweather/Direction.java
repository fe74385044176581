/*
 * Gson reads only the Localized text of the direction object; every other field the API sends is
 * dropped.
 */
package weather.live.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Wind direction as the localized compass text, for example "NE".
 */
public class Direction {
    @SerializedName("Localized")
    private String localize;

    public String getLocalize() {
        return localize;
    }
}
