/*
 * Screen for choosing display units. During injectComponent the presenter is injected, the views
 * are bound, and the presenter is attached, in that order. init then records whether this is the
 * first run, and the presenter fills the radio groups through showUnits. Done turns each group's
 * checked position back into the stored codes and calls save. The presenter then calls finishAc,
 * which either continues to the main screen or just closes.
 */
package weather.live.premium.ui.units;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import weather.live.premium.R;
import weather.live.premium.data.mapping.UnitsSettingMapping;
import weather.live.premium.ui.base.BaseActivity;
import weather.live.premium.ui.main.MainActivity;

/**
 * Units screen. Each group's buttons are in code order: for the two-way groups the first button
 * is the stored "true" (°C, 12-hour, mm, km); for speed and pressure the n-th button is code n.
 */
public class UnitsActivity extends BaseActivity implements IUnitsView {

    @Inject
    IUnitsPresenter<IUnitsView> mPresenter;

    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.group_temperature)
    RadioGroup groupTemperature;
    @BindView(R.id.group_time_format)
    RadioGroup groupTimeFormat;
    @BindView(R.id.group_precipitation)
    RadioGroup groupPrecipitation;
    @BindView(R.id.group_speed)
    RadioGroup groupSpeed;
    @BindView(R.id.group_distance)
    RadioGroup groupDistance;
    @BindView(R.id.group_pressure)
    RadioGroup groupPressure;

    /**
     * Set from the launching intent in init and read only by finishAc.
     */
    private boolean isFirstRun = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_units;
    }

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        // Binding comes before attaching, so the radio groups exist when the presenter's init
        // calls showUnits.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        screenTitle.setText("Units");
        String cmd = getIntent().getStringExtra("EXTRA_COMMAND");
        // A missing or empty command leaves isFirstRun false, and the match ignores case.
        isFirstRun = !TextUtils.isEmpty(cmd) && cmd.equalsIgnoreCase("EXTRA_FIST_RUN");
        // Runs after isFirstRun is set and the views are bound, so showUnits has groups to check.
        mPresenter.init();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick({R.id.action_back, R.id.cmd_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                // Back leaves without saving, and on first run it does not open the main screen.
                finish();
                break;
            case R.id.cmd_done:
                // showUnits has checked one button in every group, so each index is 0 or more. For
                // example, the third speed button gives index 2, which becomes code 3 (mph); the
                // first temperature button gives true (°C).
                mPresenter.save(checkedIndex(groupTemperature) == 0, checkedIndex(groupTimeFormat) == 0,
                        checkedIndex(groupPrecipitation) == 0, checkedIndex(groupSpeed) + 1,
                        checkedIndex(groupDistance) == 0, checkedIndex(groupPressure) + 1);
                break;
        }
    }

    @Override
    public void showUnits(UnitsSettingMapping units) {
        check(groupTemperature, units.isCDegreeUnit() ? 0 : 1);
        check(groupTimeFormat, units.is12HFormat() ? 0 : 1);
        check(groupPrecipitation, units.isPreciptitation() ? 0 : 1);
        // Codes start at 1 and positions at 0: speed code 3 checks the third button.
        check(groupSpeed, units.getSpeed() - 1);
        check(groupDistance, units.isKmh() ? 0 : 1);
        check(groupPressure, units.getPressure() - 1);
    }

    @Override
    public void finishAc() {
        // First run ends here and the main screen takes over.
        if (isFirstRun) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    private void check(RadioGroup group, int index) {
        // index must be from 0 to one less than the group's button count. Any other index finds no
        // child.
        group.check(group.getChildAt(index).getId());
    }

    private int checkedIndex(RadioGroup group) {
        // Turns the checked button's id back into its position, which works because the buttons
        // are direct children of the group.
        return group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
    }
}
