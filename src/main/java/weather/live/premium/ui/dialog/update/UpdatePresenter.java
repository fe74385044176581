/*
 * Presenter for the update-frequency dialog. initView checks the radio button that matches the
 * stored update time, and updateTime stores a new time through the DataManager and then closes the
 * view.
 */
package weather.live.premium.ui.dialog.update;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import weather.live.premium.data.DataManager;
import weather.live.premium.ui.base.BaseActivity;
import weather.live.premium.ui.base.BasePresenter;

public class UpdatePresenter<V extends IUpdateView> extends BasePresenter<V> implements IUpdatePresenter<V> {

    private BaseActivity mContext;

    @Inject
    public UpdatePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void updateTime(int time) {
        getDataManager().updateTimeJob(time);
        getMvpView().finishAc();
    }

    @Override
    public void initView(BaseActivity context) {
        mContext = context;
        // The stored setting is a long and is compared against long literals, so a stored 60
        // selects the rd_1h button.
        long time = getDataManager().getSetting().getUpdateSetting().getUpdateTime();

        // Only 30, 60, 120 and 180 match a button. Any other stored value, such as 45, leaves the
        // group's current check unchanged.
        if (time == 30L) {
            getMvpView().getRadioGroup().check(getMvpView().get30().getId());
        } else if (time == 60L) {
            getMvpView().getRadioGroup().check(getMvpView().get1H().getId());
        } else if (time == 120L) {
            getMvpView().getRadioGroup().check(getMvpView().get2H().getId());
        } else if (time == 180L) {
            getMvpView().getRadioGroup().check(getMvpView().get3H().getId());
        }
    }
}
