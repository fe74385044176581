/*
 * Screen for choosing how often weather updates run, using four radio buttons. On start the
 * presenter checks the button that matches the stored setting. Tapping a button saves its value at
 * once and closes the screen, with no confirm step, while cancel closes it without saving.
 */
package weather.live.premium.ui.dialog.update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import weather.live.premium.R;
import weather.live.premium.ui.base.BaseActivity;

public class UpdateDialog extends BaseActivity implements IUpdateView {

    @BindView(R.id.rd_30)
    RadioButton rd30;
    @BindView(R.id.rd_1h)
    RadioButton rd1h;
    @BindView(R.id.rd_2h)
    RadioButton rd2h;
    @BindView(R.id.rd_3h)
    RadioButton rd3h;

    @BindView(R.id.scrollview)
    LinearLayout scrollview;
    @BindView(R.id.dilog_title)
    TextView dilogTitle;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @Inject
    IUpdatePresenter<IUpdateView> mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_frequency;
    }

    @Override
    public void injectComponent() {
        // Injection fills mPresenter before onAttach uses it.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        dilogTitle.setText(R.string.update_frequency_title);
        // The title is set first. The presenter then reads the setting and checks a button through
        // the getters below.
        mPresenter.initView(this);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick({R.id.rd_30, R.id.rd_1h, R.id.rd_2h, R.id.rd_3h, R.id.cmd_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each button maps to a fixed value: rd_30 to 30, rd_1h to 60, rd_2h to 120 and rd_3h
            // to 180. initView compares the stored value against the same numbers.
            case R.id.rd_30:
                mPresenter.updateTime(30);
                break;
            case R.id.rd_1h:
                mPresenter.updateTime(60);
                break;
            case R.id.rd_2h:
                mPresenter.updateTime(120);
                break;
            case R.id.rd_3h:
                mPresenter.updateTime(180);
                break;
            case R.id.cmd_cancel:
                finish();
                break;
        }
    }

    @Override
    public RadioGroup getRadioGroup() {
        return radioGroup;
    }

    @Override
    public RadioButton get30() {
        return rd30;
    }

    @Override
    public RadioButton get1H() {
        return rd1h;
    }

    @Override
    public RadioButton get2H() {
        return rd2h;
    }

    @Override
    public RadioButton get3H() {
        return rd3h;
    }

    @Override
    public void finishAc() {
        finish();
    }
}
