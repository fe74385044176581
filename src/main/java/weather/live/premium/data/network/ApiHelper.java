/*
 * Declares the Retrofit interface for remote weather data. Each method pairs a GET path from
 * ApiEndPoint with a Domain-Name header naming one of four server keys, and returns an RxJava
 * Observable of the parsed response. The ACCUWEATHER_SERVER_NAME calls share the apikey parameter
 * and usually language. The other three servers take their own token or coordinate arguments. The
 * header holds a key string, not a host, so the base URL must be chosen by whatever processes that
 * header before the request is sent.
 */
package weather.live.premium.data.network;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import weather.live.premium.data.network.model.accuweather.AlarmItem;
import weather.live.premium.data.network.model.accuweather.HourlyForecastItem;
import weather.live.premium.data.network.model.accuweather.LanguageItem;
import weather.live.premium.data.network.response.AirQualityIndexResponse;
import weather.live.premium.data.network.response.AutoCompleteSearchResponse;
import weather.live.premium.data.network.response.CurrentConditionResponse;
import weather.live.premium.data.network.response.DailyForecastResponse;
import weather.live.premium.data.network.response.DarkSkyResponse;
import weather.live.premium.data.network.response.GeopositionSearchResponse;
import weather.live.premium.data.network.response.LocationByIPResponse;
import weather.live.premium.data.network.response.SunRiseSetResponse;

public interface ApiHelper {

    /**
     * These values go into the Domain-Name header and are not used as hosts; each is the same text
     * as its constant name.
     */
    String ACCUWEATHER_SERVER_NAME = "ACCUWEATHER_SERVER_NAME";
    String DARK_SKY_SERVERNAME = "DARK_SKY_SERVERNAME";
    String AQI_SERVER_NAME = "AQI_SERVER_NAME";
    String SUNRISE_SET_SERVER_NAME = "SUNRISE_SET_SERVER_NAME";

    /**
     * ==============================
     * AccuWeather API
     * ==============================
     **/


    @GET(ApiEndPoint.ENDPOINT_CURRENT_CONDITION)
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    Observable<ArrayList<CurrentConditionResponse>> getCurrentCondidion(@Path("location_key") String locationKey
            , @Query("apikey") String apiKey
            , @Query("details") boolean details
            , @Query("language") String language);

    /**
     * Returns a single AutoCompleteSearchResponse rather than a list, and sends the typed text as
     * q without any check here.
     */
    @GET(ApiEndPoint.ENDPOINT_AUTO_COMPLETE_SEARCH)
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    Observable<AutoCompleteSearchResponse> autoCompleteSearch(@Query("apikey") String apiKey
            , @Query("q") String query
            , @Query("language") String language);

    @GET(ApiEndPoint.ENDPOINT_GEO_SEARCH)
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    Observable<GeopositionSearchResponse> geoSearch(@Query("apikey") String apiKey
            , @Query("q") String query
            , @Query("language") String language);

    //daily forcast
    @GET(ApiEndPoint.ENDPOINT_FORECAST_15_DAYS)
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    Observable<DailyForecastResponse> getDailyForecast(@Path("location_key") String locationKey
            ,@Query("apikey") String apiKey
            , @Query("details") boolean details
            , @Query("language") String language
            , @Query("metric") boolean inMetric);

    /**
     * Uses the ENDPOINT_FORECAST_72_HOURS constant, whose path text targets the 24hour hourly
     * route. The reply is parsed straight into a list of HourlyForecastItem.
     */
    @GET(ApiEndPoint.ENDPOINT_FORECAST_72_HOURS)
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    Observable<ArrayList<HourlyForecastItem>> getHourlyForecast(@Path("location_key") String locationKey
            , @Query("apikey") String apiKey
            , @Query("details") boolean details
            , @Query("language") String language
            , @Query("metric") boolean inMetric);

    /**
     * Takes only the API key, since this call lists languages rather than asking for data in one.
     */
    @GET(ApiEndPoint.ENDPOINT_LIST_LANGUAGE)
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    Observable<ArrayList<LanguageItem>> getLanguageSupport(@Query("apikey") String apiKey);

    //alarm forcast
    @GET(ApiEndPoint.ENDPOINT_ALARM_1_DAY)
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    Observable<ArrayList<AlarmItem>> getAlarm(@Path("location_key") String locationKey, @Query("apikey") String apiKey);

    /**
     * Takes no location argument; the request carries only the key.
     */
    @GET(ApiEndPoint.ENDPOINT_LOCATION_BY_IP)
    @Headers("Domain-Name: " + ACCUWEATHER_SERVER_NAME)
    Observable<LocationByIPResponse> getLocationByIP(@Query("apikey") String apiKey);


    /**
     * ==============================
     * Extend Services API
     * ==============================
     **/

    // AQI
    @GET(ApiEndPoint.ENDPOINT_AIR_QUALITY)
    @Headers("Domain-Name: " + AQI_SERVER_NAME)
    Observable<AirQualityIndexResponse> getAQI(@Path("geo_path") String geoPath, @Query("token") String token);


    // DARKSKY
    @GET(ApiEndPoint.ENDPOINT_DARK_FORCAST)
    @Headers("Domain-Name: " + DARK_SKY_SERVERNAME)
    Observable<DarkSkyResponse> getDarkSkyForecast(
            @Path("token") String token,
            @Path("geo") String geo,
            @Query("units") String unit);

    // SUNRISE SUNSET
    @GET(ApiEndPoint.ENDPOINT_SUNRISE)
    @Headers("Domain-Name: " + SUNRISE_SET_SERVER_NAME)
    Observable<SunRiseSetResponse> getSunRiseSet(@Query("lat") String lat,
                                                 @Query("lng") String longitude,
                                                 @Query("data") String data,
                                                 @Query("format") int format);

}
