/*
 * Looks up the stored data for one location page and pushes its hours and the settings to the
 * attached view. The work runs synchronously inside init.
 */
package weather.live.premium.ui.hourly;

import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import weather.live.premium.data.DataManager;
import weather.live.premium.ui.base.BaseActivity;
import weather.live.premium.ui.base.BasePresenter;

public class HourlyPresenter<V extends IHourlyView> extends BasePresenter<V> implements IHourlyPresenter<V> {
    @Inject
    public HourlyPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init(BaseActivity activity, String pageId) {
        // TextUtils.isEmpty is true for both null and "", so either one means the view is never
        // called.
        if (pageId != null && !TextUtils.isEmpty(pageId)) {
            // Reads the location and the settings from the data manager synchronously. The result
            // of getLocationDataById is used without a null check.
            getMvpView().showHourly(getDataManager().getLocationDataById(pageId).getHours(), getDataManager().getSetting());
        }
    }
}
