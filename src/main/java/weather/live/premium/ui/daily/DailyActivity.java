/*
 * Screen that lists the upcoming daily forecasts for one place in a vertical list. injectComponent
 * injects the presenter, binds the views and attaches the presenter, and init relies on all three.
 * init passes the EXTRA_PAGE_ID intent extra to the presenter, which calls showDailyView back with
 * the days and settings. The presenter is detached when the screen is destroyed.
 */
package weather.live.premium.ui.daily;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import javax.inject.Inject;

import weather.live.premium.R;
import weather.live.premium.data.mapping.FullDayMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.ui.adapter.DailyAdapter;
import weather.live.premium.ui.base.BaseActivity;

public class DailyActivity extends BaseActivity implements IDaillyView{

    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.recycleview_daily)
    RecyclerView recycleviewDaily;

    @Inject
    IDailyPresenter<IDaillyView> mPresenter;

    private DailyAdapter mDailyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily;
    }

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        // The unbinder is handed to the base class, so the view bindings can be released there
        // later.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {

        screenTitle.setText(R.string.next_10_days_label);
        recycleviewDaily.setLayoutManager(new LinearLayoutManager(this));
        // A missing extra gives a null id, which the presenter ignores, so the list stays empty.
        mPresenter.init(this, getIntent().getStringExtra("EXTRA_PAGE_ID"));
    }

    @Override
    protected void onDestroy() {
        // Detaching before the base teardown drops the presenter's reference to this activity.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }

    //region ----------------------------------------view -------------------------------------
    @Override
    public void showDailyView(ArrayList<FullDayMapping> listFullDay, SettingMapping setting) {

        // The adapter is built only on the first call; later calls leave the existing adapter and
        // its data untouched.
        if (mDailyAdapter == null) {
            mDailyAdapter = new DailyAdapter(this, listFullDay, setting);
            recycleviewDaily.setAdapter(mDailyAdapter);
        }
    }
    //endregion
}
