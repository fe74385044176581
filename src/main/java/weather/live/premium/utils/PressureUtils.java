/*
 * Static conversions from millibars, each a single multiplication or division in float. For
 * example, 1013.25 mBar gives about 29.92 inHg, 14.70 psi, 1.013 bar or 760.0 mmHg.
 */
package weather.live.premium.utils;

/**
 * Converts a pressure in millibars (hPa) to the other pressure units that the app offers.
 */
public class PressureUtils {
    public static float mBar2InHG(float mBar) {
        // 1013.25 × 0.0295299830714 ≈ 29.92.
        return mBar * 0.0295299830714f;
    }

    public static float mBar2PSI(float mBar) {
        return mBar * 0.0145037738f;
    }

    public static float mBar2Bar(float mBar) {
        // 1 bar is 1000 mBar, so 1013.25 gives 1.01325.
        return mBar / 1000f;
    }

    public static float mBar2MMHG(float mBar) {
        // 1013.25 × 0.750061683 ≈ 760.0.
        return mBar * 0.750061683f;
    }
}
