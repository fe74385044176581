/*
 * Gson fills the three strings by their JSON keys. A key missing from an entry leaves its field
 * null, so any caller using it must cope with null.
 */
package weather.live.premium.data.network.model.lang;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of assets/lang.json: the code sent with weather requests, the name written in that
 * language (shown in the picker) and the English name.
 */
public class Language {

    @SerializedName("ISO")
    private String ISO;

    @SerializedName("localizedName")
    private String localizedName;

    @SerializedName("displayName")
    private String displayName;

    public String getISO() {
        return ISO;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
