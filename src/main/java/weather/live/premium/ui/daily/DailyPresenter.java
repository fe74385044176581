/*
 * Presenter for the daily screen: init looks up the place by id through the DataManager and hands
 * its day list and the app settings to the attached view.
 */
package weather.live.premium.ui.daily;

import android.text.TextUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import weather.live.premium.data.DataManager;
import weather.live.premium.ui.base.BaseActivity;
import weather.live.premium.ui.base.BasePresenter;

public class DailyPresenter<V extends IDaillyView> extends BasePresenter<V> implements IDailyPresenter<V> {

    @Inject
    public DailyPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init(BaseActivity activity, String pageId) {

        // A null or empty id skips the lookup, and nothing is shown.
        if(pageId != null && !TextUtils.isEmpty(pageId)) {
            getMvpView().showDailyView(getDataManager().getLocationDataById(pageId).getDays(), getDataManager().getSetting());
        }
    }
}
