/*
 * Gson fills this from one current-condition answer. LocationWeatherRealm.setCurrentCondition
 * stores the metric half of four values, passes visibility and wind on whole, and copies the text,
 * icon, humidity and UV index directly.
 */
package weather.live.premium.data.network.response;

import com.google.gson.annotations.SerializedName;

import weather.live.premium.data.network.model.accuweather.IndexItem;
import weather.live.premium.data.network.model.accuweather.Wind;

/**
 * The current observation of a location; each measured value comes in both unit systems.
 */
public class CurrentConditionResponse {
    @SerializedName("WeatherText")
    private String weatherText;
    @SerializedName("WeatherIcon")
    private int weatherIcon;
    /**
     * Any IndexItem is null if its key is absent. Temperature, felt temperature, dew point and
     * pressure must be present, because setCurrentCondition calls getMetric on each.
     */
    @SerializedName("Temperature")
    private IndexItem temperature;
    @SerializedName("RealFeelTemperature")
    private IndexItem realFeelTemperature;
    @SerializedName("DewPoint")
    private IndexItem dewPoint;
    /**
     * Humidity and UV index are plain ints, so a missing key reads as 0, which the stored page
     * cannot tell from a real reading.
     */
    @SerializedName("RelativeHumidity")
    private int relativeHumidity;
    @SerializedName("UVIndex")
    private int uVIndex;
    @SerializedName("Visibility")
    private IndexItem visibility;
    @SerializedName("Pressure")
    private IndexItem pressure;
    @SerializedName("Wind")
    private Wind wind;

    public String getWeatherText() {
        return weatherText;
    }

    public int getWeatherIcon() {
        return weatherIcon;
    }

    public IndexItem getTemperature() {
        return temperature;
    }

    public IndexItem getRealFeelTemperature() {
        return realFeelTemperature;
    }

    public IndexItem getDewPoint() {
        return dewPoint;
    }

    public int getRelativeHumidity() {
        return relativeHumidity;
    }

    public int getUVIndex() {
        return uVIndex;
    }

    public IndexItem getVisibility() {
        return visibility;
    }

    public IndexItem getPressure() {
        return pressure;
    }

    public Wind getWind() {
        return wind;
    }
}
