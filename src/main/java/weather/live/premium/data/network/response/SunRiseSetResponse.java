package weather.live.premium.data.network.response;

/**
 * Sunrise and sunset answer of the sunrise-sunset service. Nothing reads its fields.
 */
public class SunRiseSetResponse {
}
