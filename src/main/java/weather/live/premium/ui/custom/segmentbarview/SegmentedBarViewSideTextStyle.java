/*
 * Integer codes for whether a segmented bar's side text sits on one side or on two.
 */
package weather.live.premium.ui.custom.segmentbarview;

public class SegmentedBarViewSideTextStyle {
    public static final int ONE_SIDED = 0;
    public static final int TWO_SIDED = 1;
}
