/*
 * Turns one wind speed in km/h into another unit by dividing by a fixed factor, or into a Beaufort
 * force by counting the force thresholds it reaches; all methods are static and keep no state.
 */
package weather.live.premium.utils;

/**
 * Converts a wind speed in km/h to the other speed units that the app offers.
 */
public class SpeedUtils {
    /**
     * Lower bounds in km/h of Beaufort forces 1 to 12.
     */
    private static final float[] BEAUFORT_KMH = {1, 6, 12, 20, 29, 39, 50, 62, 75, 89, 103, 118};

    /**
     * kph is another name for km/h, so the value is unchanged.
     */
    public static float kmh2Kph(float kmh) {
        return kmh;
    }

    public static float kmh2Mph(float kmh) {
        // 1.609344 km make a mile, so 15 km/h gives about 9.32 mph.
        return kmh / 1.609344f;
    }

    public static float kmh2Ms(float kmh) {
        return kmh / 3.6f;
    }

    public static float kmh2Fts(float kmh) {
        return kmh / 1.09728f;
    }

    /**
     * The Beaufort force (0 to 12) whose range holds the speed, e.g. 15 km/h is force 3.
     */
    public static float kmh2Beau(float kmh) {
        int force = 0;
        // Stops at the first bound above kmh. Below 1 km/h, negative or NaN input gives 0, and 118
        // km/h or more gives 12.
        while (force < BEAUFORT_KMH.length && kmh >= BEAUFORT_KMH[force]) {
            force++;
        }
        return force;
    }
}
