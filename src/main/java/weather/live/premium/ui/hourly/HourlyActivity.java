/*
 * Shows the hourly entries for one location page. init reads a page id from the launching intent
 * and passes it to the injected presenter, which calls back showHourly with that page's hours and
 * the current settings. The presenter is attached in injectComponent and detached in onDestroy
 * before the superclass tears the activity down. The back view only finishes the activity.
 */
package weather.live.premium.ui.hourly;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import javax.inject.Inject;

import weather.live.premium.R;
import weather.live.premium.data.mapping.HourMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.ui.adapter.HourlyDetailAdapter;
import weather.live.premium.ui.base.BaseActivity;

public class HourlyActivity extends BaseActivity implements IHourlyView {

    @Inject
    IHourlyPresenter<IHourlyView> mPresenter;
    /**
     * Stays null until the first non-empty list arrives; after that it is never replaced.
     */
    private HourlyDetailAdapter mHourAdapter;
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.recycleview_hourly)
    RecyclerView recycleviewHourly;


    @Override
    public void injectComponent() {
        // Injection has to come first, because mPresenter is null until this call fills it and
        // onAttach would fail on null.
        getActivityComponent().inject(this);
        // The Unbinder returned by the binding is handed to the base class.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.next_24_hour_title);
        recycleviewHourly.setLayoutManager(new LinearLayoutManager(this));
        // The extra may be missing, giving null; the presenter skips null or empty ids, so the
        // list then stays blank.
        mPresenter.init(this, getIntent().getStringExtra("EXTRA_PAGE_ID"));
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void showHourly(final ArrayList<HourMapping> mHourlyList, final SettingMapping settingMapping) {

        // A null list or null settings means nothing to show, so the call is ignored rather than
        // building an adapter.
        if (mHourlyList == null || settingMapping == null) {
            return;
        }
        // An empty list also leaves the RecyclerView without an adapter. Because of the null check
        // on the adapter, only the first non-empty list is ever shown: a later call with new hours
        // does not change the screen.
        if (mHourlyList.size() != 0) {
            if (mHourAdapter == null) {
                mHourAdapter = new HourlyDetailAdapter(this, mHourlyList, settingMapping);
                recycleviewHourly.setAdapter(mHourAdapter);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hourly;
    }
}
