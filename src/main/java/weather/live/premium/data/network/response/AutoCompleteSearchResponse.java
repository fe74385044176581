package weather.live.premium.data.network.response;

/**
 * Place suggestions for typed text. Nothing reads its fields.
 */
public class AutoCompleteSearchResponse {
}
