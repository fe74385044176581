/*
 * Activity that exists only to show DemoFragment. It binds its views itself because it has no
 * presenter, then places the fragment in its one container.
 */
package weather.live.premium.ui.fragement_demo;

import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import weather.live.premium.R;
import weather.live.premium.ui.base.BaseActivity;

/**
 * Hosts DemoFragment in its container. It has no presenter of its own, so nothing is injected.
 */
public class DemoActivity extends BaseActivity {

    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_demo;
    }

    @Override
    protected void injectComponent() {
        // init reads container, and only this bind sets it, so the bind has to happen here.
        setUnBinder(ButterKnife.bind(this));
    }

    @Override
    protected void init() {
        // replace puts a new DemoFragment in the container in place of any fragment already there.
        getSupportFragmentManager().beginTransaction()
                .replace(container.getId(), new DemoFragment())
                .commit();
    }
}
