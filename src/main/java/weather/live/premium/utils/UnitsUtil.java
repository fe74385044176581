/*
 * Converts Celsius to Fahrenheit as C × 9/5 + 32, so 20 °C gives 68 °F.
 */
package weather.live.premium.utils;

/**
 * Temperature unit conversion.
 */
public class UnitsUtil {
    public static float convertCelciusToFahrenheit(float celsius) {
        return celsius * 9f / 5f + 32f;
    }
}
