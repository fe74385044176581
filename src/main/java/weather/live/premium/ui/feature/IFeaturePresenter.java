/*
 * Declares the presenter of the screen where the user picks which sections the weather pages show:
 * init shows the stored choices, and handleFinish stores new ones.
 */
package weather.live.premium.ui.feature;

import weather.live.premium.di.PerActivity;
import weather.live.premium.ui.base.IPresenter;

@PerActivity
public interface IFeaturePresenter<V extends IFeatureView> extends IPresenter<V> {

    /**
     * Stores the flags, then closes the view.
     */
    void handleFinish(boolean isPhoto, boolean isDetail, boolean isNext24, boolean isNext7day, boolean isPreciptation, boolean isAirquality, boolean isPollentCount, boolean isSun, boolean isMoon, boolean isRadar, boolean isWind);

    /**
     * Shows the stored flags on the attached view.
     */
    void init();
}
