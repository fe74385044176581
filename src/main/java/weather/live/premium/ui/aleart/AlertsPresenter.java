/*
 * Presenter for the alerts screen. init reads the current setting from the DataManager at once, on
 * the calling thread, and passes its three alert values to the attached view.
 */
package weather.live.premium.ui.aleart;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import weather.live.premium.data.DataManager;
import weather.live.premium.data.mapping.AlertsSettingMapping;
import weather.live.premium.ui.base.BasePresenter;

/**
 * Reads the alert part of the stored setting and hands it to the view.
 */
public class AlertsPresenter<V extends IAlertsView> extends BasePresenter<V> implements IAlertsPresenter<V> {

    @Inject
    public AlertsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init() {
        AlertsSettingMapping alerts = getDataManager().getSetting().getAlertsSetting();
        // onAttach must run first: with no view attached, getMvpView is null and this call throws
        // NullPointerException.
        getMvpView().showAlerts(alerts.isSeverAlert(), alerts.isRainSlowAlarm(), alerts.getPrecipitationPirot());
    }
}
