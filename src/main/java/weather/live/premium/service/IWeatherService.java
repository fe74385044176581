/*
 * Declares weather operations that all return void, so implementations report their results
 * through side effects.
 */
package weather.live.premium.service;

public interface IWeatherService {
    void autoSearch();

    void loadCurrentCondition();

    void getAQI();

    void getDailyForcast();

    void getHourlyForecast();

    void getSunRise();

    void geoSearch(String keyword);

    void getAlarm();

    void loadLocationByIP();
}
