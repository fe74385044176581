/*
 * Presenter contract for the daily screen, scoped per activity, whose init loads the days for a
 * given place id.
 */
package weather.live.premium.ui.daily;

import weather.live.premium.di.PerActivity;
import weather.live.premium.ui.base.BaseActivity;
import weather.live.premium.ui.base.IPresenter;

@PerActivity
public interface IDailyPresenter<V extends IDaillyView> extends IPresenter<V> {
    void init(BaseActivity activity, String pageId);
}
