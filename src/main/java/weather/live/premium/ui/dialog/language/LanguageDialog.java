/*
 * Screen that shows the languages as radio buttons and passes the user's choice to its presenter.
 * init asks the presenter to fill the group, and OK makes the presenter read the checked id back
 * through getGroup. An EXTRA_COMMAND of EXTRA_FIST_RUN starts a first-run flow: cancel is hidden,
 * back is ignored, and finishing opens UnitsActivity.
 */
package weather.live.premium.ui.dialog.language;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import javax.inject.Inject;

import weather.live.premium.R;
import weather.live.premium.data.network.model.lang.Language;
import weather.live.premium.ui.base.BaseActivity;
import weather.live.premium.ui.units.UnitsActivity;

public class LanguageDialog extends BaseActivity implements ILanguageView {


    @Inject
    ILanguagePresenter<ILanguageView> mPresenter;
    @BindView(R.id.dilog_title)
    TextView screenTitle;
    @BindView(R.id.group_language)
    RadioGroup groupLanguage;
    @BindView(R.id.cmd_cancel)
    Button buttonCancel;
    /**
     * Set once in init from the intent, then read by finishAc and onBackPressed for the rest of
     * the screen's life.
     */
    private boolean isFirstRun = false;


    @Override
    public void injectComponent() {
        // Injection runs first because it fills mPresenter, and the onAttach call below needs that
        // field.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        mPresenter.init(this);
        screenTitle.setText(R.string.select_language_title);

        String cmd = getIntent().getStringExtra("EXTRA_COMMAND");

        // TextUtils.isEmpty covers a missing extra. The match ignores case, so any casing of
        // EXTRA_FIST_RUN starts the first-run flow.
        if (!TextUtils.isEmpty(cmd) && cmd.equalsIgnoreCase("EXTRA_FIST_RUN")) {
            buttonCancel.setVisibility(View.INVISIBLE);
            isFirstRun = true;
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void initLang(ArrayList<Language> languages, String ISO) {
        for (int i = 0; i < languages.size(); i++) {
            RadioButton btn = new RadioButton(this);
            btn.setText(languages.get(i).getLocalizedName());
            // The button id is the list index, used by the presenter to look up the chosen language
            btn.setId(i);
            // setPadding takes pixels: 10 on the left and right, 20 on the top and bottom.
            btn.setPadding(10, 20, 10, 20);

            // Only the entry whose ISO equals the stored code starts checked. If none match,
            // nothing is checked, and save does nothing until the user picks a button.
            if (ISO.equals(languages.get(i).getISO())) {
                btn.setChecked(true);
            }
            groupLanguage.addView(btn);
        }
    }

    @Override
    public void finishAc() {
        if (isFirstRun) {
            // Passes the same first-run extra on to UnitsActivity and then closes this screen.
            Intent intent = new Intent(this, UnitsActivity.class);
            intent.putExtra("EXTRA_COMMAND", "EXTRA_FIST_RUN");
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // During first run, back does nothing, so the user has to confirm a language with OK.
        if (!isFirstRun) {
            super.onBackPressed();
        }
    }

    @Override
    public RadioGroup getGroup() {
        return groupLanguage;
    }

    @OnClick({R.id.cmd_cancel, R.id.cmd_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cmd_cancel:
                finish();
                break;
            case R.id.cmd_ok:
                mPresenter.save();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }
}
