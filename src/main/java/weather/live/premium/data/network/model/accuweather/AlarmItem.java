package weather.live.premium.data.network.model.accuweather;

/**
 * One day of weather alarms. The answer is only logged, so no field is read.
 */
public class AlarmItem {
}
