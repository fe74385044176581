package weather.live.premium.data.network.model.accuweather;

/**
 * One language the weather service translates into. Nothing reads its fields.
 */
public class LanguageItem {
}
