/*
 * Gson fills the Sun object of a forecast day. FullDayRealm hands it to SunRealm.setData and adds
 * the day's hours of sun separately.
 */
package weather.live.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Sunrise and sunset as ISO date-times with the place's offset.
 */
public class Sun {
    @SerializedName("Rise")
    private String rise;
    @SerializedName("Set")
    private String set;

    public String getRise() {
        return rise;
    }

    public String getSet() {
        return set;
    }
}
