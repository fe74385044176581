/*
 * Gson fills the DailyForecasts array. LocationWeatherRealm.setDays stores one day per entry in
 * list order, and an absent array leaves the list null.
 */
package weather.live.premium.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import weather.live.premium.data.network.model.accuweather.DailyForecastsItem;

/**
 * Daily forecast answer; the days come in date order from today.
 */
public class DailyForecastResponse {
    @SerializedName("DailyForecasts")
    private List<DailyForecastsItem> dailyForecasts;

    public List<DailyForecastsItem> getDailyForecasts() {
        return dailyForecasts;
    }
}
