/*
 * Gson fills this from one entry of the DailyForecasts array, matching each field by its
 * SerializedName. Missing objects stay null and missing numbers read as 0.
 */
package weather.live.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * One day of the daily forecast.
 */
public class DailyForecastsItem {
    @SerializedName("Date")
    private String date;
    /**
     * The numeric form of the day's date. FullDayRealm stores only the text from getDate, so this
     * value is never kept.
     */
    @SerializedName("EpochDate")
    private long epochDate;
    @SerializedName("Temperature")
    private Temperature temperature;
    @SerializedName("Day")
    private DayWeatherBase day;
    @SerializedName("Night")
    private DayWeatherBase night;
    @SerializedName("Sun")
    private Sun sun;
    @SerializedName("Moon")
    private Moon moon;
    @SerializedName("HoursOfSun")
    private float hoursOfSun;

    public String getDate() {
        return date;
    }

    public long getEpochDate() {
        return epochDate;
    }

    public Temperature getTemperature() {
        return temperature;
    }

    public DayWeatherBase getDay() {
        return day;
    }

    public DayWeatherBase getNight() {
        return night;
    }

    public Sun getSun() {
        return sun;
    }

    public Moon getMoon() {
        return moon;
    }

    public float getHoursOfSun() {
        return hoursOfSun;
    }
}
