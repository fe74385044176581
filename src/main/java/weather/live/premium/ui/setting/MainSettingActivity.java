/*
 * Settings screen that shows the current language name and sends each settings row tap to another
 * screen or a web page. Dagger supplies the presenter and ButterKnife binds the views and the
 * click handler. The presenter is attached to this view before init runs, so the presenter's init
 * can push the language name back through setCurrentLanguage. The presenter is detached in
 * onDestroy, which also stops its Realm listening.
 */
package weather.live.premium.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import weather.live.premium.R;
import weather.live.premium.ui.about.AboutActivity;
import weather.live.premium.ui.aleart.AlertsActivity;
import weather.live.premium.ui.base.BaseActivity;
import weather.live.premium.ui.dialog.language.LanguageDialog;
import weather.live.premium.ui.dialog.update.UpdateDialog;
import weather.live.premium.ui.feature.FeatureActivity;
import weather.live.premium.ui.notification.NotiAcitivity;
import weather.live.premium.ui.units.UnitsActivity;

public class MainSettingActivity extends BaseActivity implements IMainSetttingView {

    @Inject
    IMainSettingPresenter<IMainSetttingView> mPresenter;

    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.current_time_update)
    TextView currentTimeUpdate;
    @BindView(R.id.current_language)
    TextView currentLanguage;


    /**
     * Order matters here: injection must set mPresenter before onAttach is called, and binding
     * must fill the view fields before init writes to them.
     */
    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.setting_screen_title);
        // The presenter loads the language names and calls setCurrentLanguage synchronously, so
        // the view must already be attached.
        mPresenter.init(this);


    }

    @Override
    protected void onDestroy() {
        // Detach comes first so the presenter drops its Realm listener while this activity is
        // still valid.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick({R.id.action_back, R.id.cmd_unit, R.id.cmd_notification,
            R.id.cmd_feature, R.id.cmd_about, R.id.cmd_update, R.id.cmd_lang, R.id.cmd_privacy, R.id.cmd_alert})
    public void onViewClicked(View view) {
        // Back finishes the screen, and privacy opens the privacy_link string with ACTION_VIEW.
        // Every other id starts its matching screen, including the language and update dialogs,
        // which are launched as activities.
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.cmd_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.cmd_alert:
                startActivity(new Intent(this, AlertsActivity.class));
                break;
            case R.id.cmd_feature:
                startActivity(new Intent(this, FeatureActivity.class));
                break;
            case R.id.cmd_lang:
                startActivity(new Intent(this, LanguageDialog.class));
                break;
            case R.id.cmd_notification:
                startActivity(new Intent(this, NotiAcitivity.class));
                break;
            case R.id.cmd_privacy:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.privacy_link)));
                startActivity(intent);
                break;
            case R.id.cmd_unit:
                startActivity(new Intent(this, UnitsActivity.class));
                break;
            case R.id.cmd_update:
                startActivity(new Intent(this, UpdateDialog.class));
                break;
        }
    }


    @Override
    public void setCurrentLanguage(String currentLang) {
        currentLanguage.setText(currentLang);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }
}
