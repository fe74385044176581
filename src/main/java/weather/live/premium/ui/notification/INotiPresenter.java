/*
 * Presenter contract for the notification settings screen: setup with an activity, handling of
 * both switch toggles, and opening a time picker.
 */
package weather.live.premium.ui.notification;

import weather.live.premium.di.PerActivity;
import weather.live.premium.ui.base.BaseActivity;
import weather.live.premium.ui.base.IPresenter;

@PerActivity
public interface INotiPresenter<V extends INotiView> extends IPresenter<V> {

    void init(BaseActivity context);

    void updateDailyNoti(boolean checked);

    void updateOnGoing(boolean checked);

  void showTimerPicker(BaseActivity context);
}
