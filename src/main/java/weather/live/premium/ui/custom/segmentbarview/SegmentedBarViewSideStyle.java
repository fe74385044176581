/*
 * Integer codes for the shape of a segmented bar's ends: normal, rounded or angled.
 */
package weather.live.premium.ui.custom.segmentbarview;

public class SegmentedBarViewSideStyle {
    public static final int NORMAL = 0;
    public static final int ROUNDED = 1;
    public static final int ANGLE = 2;
}
