/*
 * Gson fills one Day or Night object of a forecast day. FullDayRealm reads one object for each
 * half and stores its wind in a separate WindRealm.
 */
package weather.live.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * The day or night half of a daily forecast.
 */
public class DayWeatherBase {
    @SerializedName("Icon")
    private int icon;
    @SerializedName("IconPhrase")
    private String iconPhrase;
    @SerializedName("LongPhrase")
    private String longPhrase;
    /**
     * Both probabilities are kept exactly as the API sends them, with no range check, and a
     * missing one reads as 0.
     */
    @SerializedName("PrecipitationProbability")
    private int precipitationProbability;
    @SerializedName("RainProbability")
    private int rainProbability;
    @SerializedName("Wind")
    private Wind2 wind;

    public int getIcon() {
        return icon;
    }

    public String getIconPhrase() {
        return iconPhrase;
    }

    public String getLongPhrase() {
        return longPhrase;
    }

    public int getPrecipitationProbability() {
        return precipitationProbability;
    }

    public int getRainProbability() {
        return rainProbability;
    }

    public Wind2 getWind() {
        return wind;
    }
}
