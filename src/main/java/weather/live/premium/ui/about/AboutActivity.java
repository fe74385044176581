/*
 * Displays the app name and version on a screen whose back button finishes the activity. The views
 * are wired by ButterKnife in injectComponent before init fills them.
 */
package weather.live.premium.ui.about;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import weather.live.premium.BuildConfig;
import weather.live.premium.R;
import weather.live.premium.ui.base.BaseActivity;

/**
 * Shows the app's name and version. It has no presenter, so nothing is injected.
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.about_app_name)
    TextView aboutAppName;
    @BindView(R.id.about_version)
    TextView aboutVersion;

    @Override
    public void injectComponent() {
        // ButterKnife.bind fills aboutAppName and aboutVersion, and init reads them, so init needs
        // this binding done first. The returned Unbinder is handed to the base class.
        setUnBinder(ButterKnife.bind(this));
    }

    @Override
    protected void init() {
        aboutAppName.setText(R.string.app_name);
        // With a VERSION_NAME of "1.2", for example, this shows "Version 1.2".
        aboutVersion.setText("Version " + BuildConfig.VERSION_NAME);
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }
}
