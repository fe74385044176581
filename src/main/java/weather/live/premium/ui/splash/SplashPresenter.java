/*
 * Decides where the app goes after the splash. It reads the stored open count, adds one for this
 * launch, and sends the attached view to the language picker when the count was zero, or to the
 * main screen otherwise.
 */
package weather.live.premium.ui.splash;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import weather.live.premium.data.DataManager;
import weather.live.premium.ui.base.BasePresenter;
import weather.live.premium.utils.LogUtils;

public class SplashPresenter<V extends ISplashView> extends BasePresenter<V> implements ISplashPresenter<V> {

    @Inject
    public SplashPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void decideNextScreen() {
        // The count is read before this launch is added, so 0 means a fresh install.
        int openCount = getDataManager().getOpenApp();
        // The count is raised before the view navigates, so the next launch is counted as a later
        // one even if this launch stops on the language screen.
        getDataManager().increaseOpenApp();
        LogUtils.LOG_VIEW("Open app count = " + openCount);
        // First launch: the stored value is 0, so the language screen opens. Second launch: the
        // value read is 1, so the main screen opens.
        if (openCount == 0) {
            getMvpView().openLanguageScreen();
        } else {
            getMvpView().openMainScreen();
        }
    }
}
