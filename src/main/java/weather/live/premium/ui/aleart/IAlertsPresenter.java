/*
 * Contract for the alerts screen's presenter, which works for one IAlertsView at a time through
 * IPresenter.
 */
package weather.live.premium.ui.aleart;

import weather.live.premium.di.PerActivity;
import weather.live.premium.ui.base.IPresenter;

@PerActivity
public interface IAlertsPresenter<V extends IAlertsView> extends IPresenter<V> {

    /**
     * Shows the stored alert settings on the attached view.
     */
    void init();
}
