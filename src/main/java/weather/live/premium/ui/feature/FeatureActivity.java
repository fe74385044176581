/*
 * Shows eleven on/off switches, fills them from saved settings through the presenter, and hands
 * all eleven states back to it when the user leaves. injectComponent injects the presenter, binds
 * the views and attaches the presenter. init must come after it, since it uses the bound title and
 * the attached presenter, and it asks the presenter to push stored values into initView. The back
 * button and the back action both end in handleFinish, and the presenter then calls finishAc to
 * close the screen.
 */
package weather.live.premium.ui.feature;

import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import weather.live.premium.R;
import weather.live.premium.ui.base.BaseActivity;

public class FeatureActivity extends BaseActivity implements IFeatureView {

    @Inject
    IFeaturePresenter<IFeatureView> mPresenter;
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.sw_photo)
    Switch swPhoto;
    @BindView(R.id.sw_detail)
    Switch swDetail;
    @BindView(R.id.sw_next24)
    Switch swNext24;
    @BindView(R.id.sw_daily)
    Switch swDaily;
    @BindView(R.id.sw_precip)
    Switch swPrecip;
    @BindView(R.id.sw_air)
    Switch swAir;
    @BindView(R.id.sw_pole)
    Switch swPole;
    @BindView(R.id.sw_sun)
    Switch swSun;
    @BindView(R.id.sw_moon)
    Switch swMoon;
    @BindView(R.id.sw_radar)
    Switch swRadar;
    @BindView(R.id.sw_wind)
    Switch swWind;

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        // Every switch field stays null until this binding runs, so nothing may touch the switches
        // before injectComponent.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.features_set_label);
        mPresenter.init();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        handleFinish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity closes only when the presenter calls finishAc after
        // saving.
        handleFinish();
    }

    private void handleFinish() {
        // The eleven booleans are positional and must keep this order: photo, detail, next24,
        // daily, precip, air, pole, sun, moon, radar, wind. Swapping two would silently store a
        // value under the wrong setting.
        mPresenter.handleFinish(swPhoto.isChecked(), swDetail.isChecked(), swNext24.isChecked(), swDaily.isChecked(),
                swPrecip.isChecked(), swAir.isChecked(), swPole.isChecked(), swSun.isChecked(), swMoon.isChecked(), swRadar.isChecked(),
                swWind.isChecked());
    }

    @Override
    public void initView(boolean photo, boolean detail, boolean next24, boolean daily, boolean precip, boolean airQuality, boolean pollen, boolean sun, boolean moon, boolean radar, boolean wind) {
        swPhoto.setChecked(photo);
        swDetail.setChecked(detail);
        swNext24.setChecked(next24);
        swDaily.setChecked(daily);
        swPrecip.setChecked(precip);
        swAir.setChecked(airQuality);
        swPole.setChecked(pollen);
        swSun.setChecked(sun);
        swMoon.setChecked(moon);
        swRadar.setChecked(radar);
        swWind.setChecked(wind);
    }

    @Override
    public void finishAc() {
        // Reached only from the presenter after updateFeatures, so closing always follows the
        // save.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feature;
    }
}
