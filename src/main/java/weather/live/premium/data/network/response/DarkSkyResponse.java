package weather.live.premium.data.network.response;

/**
 * Forecast answer of the DarkSky service. Nothing reads its fields.
 */
public class DarkSkyResponse {
}
