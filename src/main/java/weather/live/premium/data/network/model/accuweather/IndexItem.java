/*
 * Pairs a Metric and an Imperial reading of one value. The Realm code reads only getMetric, except
 * for visibility and wind, which are passed on whole.
 */
package weather.live.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * A current-condition value given in both unit systems.
 */
public class IndexItem {
    @SerializedName("Metric")
    private Metric metric;
    @SerializedName("Imperial")
    private Metric imperial;

    public Metric getMetric() {
        return metric;
    }

    public Metric getImperial() {
        return imperial;
    }
}
