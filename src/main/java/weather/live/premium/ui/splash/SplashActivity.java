/*
 * Launcher activity. The presenter is injected and attached during injectComponent, and init asks
 * it to decide the next screen. The presenter answers by calling openLanguageScreen or
 * openMainScreen. Each of these starts the target screen and finishes the splash, so the splash
 * never stays in the back stack. The presenter is detached in onDestroy.
 */
package weather.live.premium.ui.splash;

import android.content.Intent;

import javax.inject.Inject;

import weather.live.premium.R;
import weather.live.premium.ui.base.BaseActivity;
import weather.live.premium.ui.dialog.language.LanguageDialog;
import weather.live.premium.ui.main.MainActivity;

/**
 * Launcher screen: shows the app name while the presenter picks the first screen, then closes
 * behind it.
 */
public class SplashActivity extends BaseActivity implements ISplashView {

    @Inject
    ISplashPresenter<ISplashView> mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        // Attached right after injection, because init calls the presenter and the presenter's
        // answer reaches this view.
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        // The decision is made at once. Nothing waits on the layout, so the splash is visible only
        // until the next screen opens.
        mPresenter.decideNextScreen();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void openLanguageScreen() {
        // The first-run command hides the dialog's cancel button and leads on to the units screen.
        Intent intent = new Intent(this, LanguageDialog.class);
        // The value is spelled as UnitsActivity compares it, and that comparison ignores case.
        intent.putExtra("EXTRA_COMMAND", "EXTRA_FIST_RUN");
        startActivity(intent);
        // Finishing means Back from the next screen does not return to the splash.
        finish();
    }

    @Override
    public void openMainScreen() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
