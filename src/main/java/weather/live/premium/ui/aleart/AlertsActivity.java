/*
 * Shows the alert settings without letting them be changed. BaseActivity's onCreate calls
 * injectComponent, which injects the presenter, binds the views and attaches this screen to the
 * presenter. init then asks the presenter to send the stored values back through showAlerts. The
 * back control only finishes the screen.
 */
package weather.live.premium.ui.aleart;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import weather.live.premium.R;
import weather.live.premium.ui.base.BaseActivity;

/**
 * Shows the stored alert settings: severe alerts, rain alarm and the precipitation threshold.
 */
public class AlertsActivity extends BaseActivity implements IAlertsView {

    @Inject
    IAlertsPresenter<IAlertsView> mPresenter;

    @BindView(R.id.severe_alert_value)
    TextView severeAlertValue;
    @BindView(R.id.rain_alarm_value)
    TextView rainAlarmValue;
    @BindView(R.id.precipitation_value)
    TextView precipitationValue;

    @Override
    public void injectComponent() {
        // mPresenter is null until inject returns, so onAttach comes after it.
        getActivityComponent().inject(this);
        // Binding runs after BaseActivity has set the layout. The unbinder is handed to
        // BaseActivity so that its onDestroy releases the views.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        mPresenter.init();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy drops the presenter's reference to this view while the
        // views are still bound.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showAlerts(boolean severAlert, boolean rainSlowAlarm, int precipitationPirot) {
        severeAlertValue.setText(severAlert ? "On" : "Off");
        rainAlarmValue.setText(rainSlowAlarm ? "On" : "Off");
        precipitationValue.setText(precipitationPirot + "%");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alerts;
    }
}
