/*
 * Gson fills one element of the hourly forecast array. HourRealm.setData copies every field here
 * into storage, wrapping the two temperatures and the wind in Realm objects of their own.
 */
package weather.live.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * One hour of the hourly forecast.
 */
public class HourlyForecastItem {
    @SerializedName("DateTime")
    private String dateTime;
    @SerializedName("EpochDateTime")
    private long epochDateTime;
    @SerializedName("WeatherIcon")
    private int weatherIcon;
    @SerializedName("IconPhrase")
    private String iconPhrase;
    /**
     * A single Metric: each hourly temperature comes in one unit system only, unlike the current
     * condition's IndexItem.
     */
    @SerializedName("Temperature")
    private Metric temperature;
    @SerializedName("RealFeelTemperature")
    private Metric realFeelTemperature;
    @SerializedName("Wind")
    private Wind2 wind;
    /**
     * A missing value reads as 0, the same as a real 0 chance.
     */
    @SerializedName("PrecipitationProbability")
    private int precipitationProbability;

    public String getDateTime() {
        return dateTime;
    }

    public long getEpochDateTime() {
        return epochDateTime;
    }

    public int getWeatherIcon() {
        return weatherIcon;
    }

    public String getIconPhrase() {
        return iconPhrase;
    }

    public Metric getTemperature() {
        return temperature;
    }

    public Metric getRealFeelTemperature() {
        return realFeelTemperature;
    }

    public Wind2 getWind() {
        return wind;
    }

    public int getPrecipitationProbability() {
        return precipitationProbability;
    }
}
