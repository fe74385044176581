/*
 * Presenter contract for the settings screen: requests language data and sets itself up from a
 * BaseActivity host.
 */
package weather.live.premium.ui.setting;

import weather.live.premium.di.PerActivity;
import weather.live.premium.ui.base.BaseActivity;
import weather.live.premium.ui.base.IPresenter;

@PerActivity
public interface IMainSettingPresenter<V extends IMainSetttingView> extends IPresenter<V> {

    void getLanguage();

    void init(BaseActivity mContext);
}
