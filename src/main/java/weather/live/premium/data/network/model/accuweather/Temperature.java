/*
 * Gson fills the day's Temperature object. FullDayRealm turns each Metric into its own TempRealm,
 * the minimum first.
 */
package weather.live.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * The lowest and highest temperature of a forecast day.
 */
public class Temperature {
    @SerializedName("Minimum")
    private Metric minimum;
    @SerializedName("Maximum")
    private Metric maximum;

    public Metric getMinimum() {
        return minimum;
    }

    public Metric getMaximum() {
        return maximum;
    }
}
