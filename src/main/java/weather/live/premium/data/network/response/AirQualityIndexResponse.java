/*
 * Gson reads only data.aqi. A missing data object makes getData return null, and a missing aqi
 * reads as 0.
 */
package weather.live.premium.data.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * Air-quality feed answer: {"status":"ok","data":{"aqi":N}}.
 */
public class AirQualityIndexResponse {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("aqi")
        private int aqi;

        public int getAqi() {
            return aqi;
        }
    }
}
