/*
 * Contract for the update-frequency presenter: initView checks the radio button for the stored
 * interval, and updateTime saves a new one.
 */
package weather.live.premium.ui.dialog.update;

import weather.live.premium.di.PerActivity;
import weather.live.premium.ui.base.BaseActivity;
import weather.live.premium.ui.base.IPresenter;

@PerActivity
public interface IUpdatePresenter<V extends IUpdateView> extends IPresenter<V> {

    void updateTime(int time);

    void initView(BaseActivity context);
}
