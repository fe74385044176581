/*
 * Hosts the notification settings screen and forwards user input to an injected presenter, which
 * writes back into the widgets this activity hands out through its getters. Views are bound by
 * ButterKnife, and only then is the presenter attached. init lets the presenter fill the widgets
 * before the switch listeners are set, and onDestroy detaches the presenter again.
 */
package weather.live.premium.ui.notification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import weather.live.premium.R;
import weather.live.premium.ui.base.BaseActivity;

public class NotiAcitivity extends BaseActivity implements INotiView {

    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.daily_status_onoff)
    TextView dailyStatusOnoff;
    @BindView(R.id.sw_time_hint)
    TextView swTimeHint;
    @BindView(R.id.sw_temp_hint)
    TextView swTempHint;
    @BindView(R.id.layout_status_bar)
    LinearLayout layoutStatusBar;
    @BindView(R.id.sw_daily)
    Switch swDaily;
    @BindView(R.id.sw_on_go)
    Switch swOnGo;
    @BindView(R.id.layout_time_pre)
    LinearLayout layoutTimePre;

    @Inject
    INotiPresenter<INotiView> mPresenter;

    @Override
    public void injectComponent() {
        // Injection comes first so mPresenter exists, and binding comes before onAttach so the
        // presenter never sees unbound view fields.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.notification_setting_label);
        mPresenter.init(this);
        // Listeners are added after mPresenter.init has set the saved switch states, so those
        // setChecked calls do not echo back as updates.
        swDaily.setOnCheckedChangeListener((compoundButton, b) -> {
            mPresenter.updateDailyNoti(b);
        });
        swOnGo.setOnCheckedChangeListener((compoundButton, b) -> {
            mPresenter.updateOnGoing(b);
        });
    }

    @Override
    protected void onDestroy() {
        // Detaching first makes the presenter release this view before the rest of the destroy
        // work runs.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.layout_time_pre, R.id.layout_status_bar})
    public void onViewClicked(View view) {
        // Both bound rows arrive here; only the time row has a branch, and it opens the reminder
        // time picker.
        switch (view.getId()) {
            case R.id.layout_time_pre:
                mPresenter.showTimerPicker(this);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitivity_notification;
    }

    @Override
    public Switch getDailySW_View() {
        return swDaily;
    }

    @Override
    public Switch getOnGoingSW_View() {
        return swOnGo;
    }

    @Override
    public LinearLayout getDailyDetailView() {
        return layoutTimePre;
    }

    @Override
    public TextView getTimeRepeatView() {
        return swTimeHint;
    }

    @Override
    public TextView getDailyStatus() {
        return dailyStatusOnoff;
    }
}
