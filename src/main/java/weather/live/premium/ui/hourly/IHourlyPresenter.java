/*
 * Lets an hourly view ask for the data of the page whose id it was given.
 */
package weather.live.premium.ui.hourly;

import weather.live.premium.di.PerActivity;
import weather.live.premium.ui.base.BaseActivity;
import weather.live.premium.ui.base.IPresenter;

/**
 * Marks the presenter as one instance per activity scope.
 */
@PerActivity
public interface IHourlyPresenter<V extends IHourlyView> extends IPresenter<V> {
    void init(BaseActivity activity, String pageId);
}
