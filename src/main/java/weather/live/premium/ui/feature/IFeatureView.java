/*
 * Declares what the section-choice screen must do for its presenter: take the eleven stored flags,
 * and close.
 */
package weather.live.premium.ui.feature;

import weather.live.premium.ui.base.IView;

public interface IFeatureView extends IView {

    /**
     * Receives the stored section flags, in the order FeaturePresenter.init reads them.
     */
    void initView(boolean photo, boolean detail, boolean next24, boolean daily, boolean precip, boolean airQuality, boolean pollen, boolean sun, boolean moon, boolean radar, boolean wind);

    void finishAc();
}
