/*
 * Presenter of the units screen. init reads the stored units from the settings and passes them to
 * the view. save logs the choice, writes it through the data manager, and only then tells the view
 * to leave.
 */
package weather.live.premium.ui.units;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import weather.live.premium.data.DataManager;
import weather.live.premium.ui.base.BasePresenter;
import weather.live.premium.utils.LogUtils;

public class UnitsPresenter<V extends IUnitsView> extends BasePresenter<V> implements IUnitsPresenter<V> {

    @Inject
    public UnitsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init() {
        // Must run after onAttach, since it calls the view at once.
        getMvpView().showUnits(getDataManager().getSetting().getUnitsSetting());
    }

    @Override
    public void save(boolean isCelsius, boolean is12Hour, boolean isMillimetre, int speed, boolean isKm, int pressure) {
        LogUtils.LOG_DB("Update units: celsius=" + isCelsius + " 12h=" + is12Hour + " mm=" + isMillimetre
                + " speed=" + speed + " km=" + isKm + " pressure=" + pressure);
        // Written before finishAc, so a first-run move to the main screen already finds the new
        // units stored.
        getDataManager().updateUnits(isCelsius, is12Hour, isMillimetre, speed, isKm, pressure);
        getMvpView().finishAc();
    }
}
