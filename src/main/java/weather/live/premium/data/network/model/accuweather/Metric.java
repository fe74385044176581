/*
 * Holds only the Value number. A missing Value reads as 0.0, while a missing Metric object is null
 * to the caller.
 */
package weather.live.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * One measured value in the unit system the request asked for.
 */
public class Metric {
    @SerializedName("Value")
    private double value;

    public double getValue() {
        return value;
    }
}
