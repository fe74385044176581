/*
 * Gson fills the Moon object of a forecast day. FullDayRealm passes it to MoonRealm.setData and
 * copies the set text separately through setMoonEpochSet.
 */
package weather.live.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Moonrise and moonset as ISO date-times, the phase name and the age in days.
 */
public class Moon {
    @SerializedName("Rise")
    private String rise;
    @SerializedName("Set")
    private String set;
    @SerializedName("Phase")
    private String phase;
    /**
     * A missing Age reads as 0.
     */
    @SerializedName("Age")
    private int age;

    public String getRise() {
        return rise;
    }

    public String getSet() {
        return set;
    }

    public String getPhase() {
        return phase;
    }

    public int getAge() {
        return age;
    }
}
