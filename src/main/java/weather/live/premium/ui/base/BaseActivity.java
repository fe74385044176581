/*
 * Base for every screen. It wraps the context with ViewPump and builds a per-activity Dagger
 * component from the application's component. It also fixes the start order: layout first, then
 * injection and binding, then init. It provides IView's loading dialog and toast messages, and
 * releases the dialog and the view bindings when the activity is destroyed. Subclasses supply the
 * layout id and the two hooks, and hand their Unbinder back through setUnBinder.
 */
package weather.live.premium.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import weather.live.premium.ApplicationImpl;
import weather.live.premium.di.component.ActivityComponent;
import weather.live.premium.di.component.DaggerActivityComponent;
import weather.live.premium.di.module.ActivityModule;

/**
 * Sets the screen's layout, builds its ActivityComponent, then lets the screen inject and bind
 * (injectComponent) before it starts its work (init).
 */
public abstract class BaseActivity extends AppCompatActivity implements IView {

    private ActivityComponent mActivityComponent;
    private Unbinder mUnBinder;
    private ProgressDialog mProgressDialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before any inflation, lets ViewPump's interceptors see every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before injectComponent so that the view binding done there finds
        // its views.
        setContentView(getLayoutId());
        // A new component is built for each activity instance, including one recreated after
        // rotation. The cast throws if the application is not an ApplicationImpl.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((ApplicationImpl) getApplication()).getComponent())
                .build();
        injectComponent();
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void injectComponent();

    protected abstract void init();

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    public boolean hasPermission(String permission) {
        // Below Android 6.0 permissions are granted at install time, so the check is always true
        // there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        // Below Android 6.0 nothing is requested and no result callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    @Override
    public void showLoading() {
        // Dismissing any earlier dialog first keeps at most one on screen. setCancelable(false)
        // stops the back key from closing it.
        hideLoading();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Loading...");
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away, and the bindings are released while
        // the views still exist.
        hideLoading();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }
}
