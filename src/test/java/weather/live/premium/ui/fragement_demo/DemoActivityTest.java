/*
 * Checks that the demo activity shows a resumed DemoFragment in its container, and that the
 * fragment's presenter is bound to that fragment until the activity is destroyed, after which the
 * presenter reports no view. TestApp is reset before each test and stopped after it.
 */
package weather.live.premium.ui.fragement_demo;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import weather.live.premium.R;
import weather.live.premium.TestApp;

/** The demo screen hosts its fragment, whose presenter lives as long as the fragment's view (J26). */
@RunWith(RobolectricTestRunner.class)
public class DemoActivityTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void demoScreenShowsFragmentWithAttachedPresenter() {
        // setup() drives create, start and resume, so the fragment transaction has already run and
        // the fragment can be found by its container id.
        ActivityController<DemoActivity> controller = Robolectric.buildActivity(DemoActivity.class).setup();

        DemoFragment fragment = (DemoFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment.isResumed());
        DemoPresenter<?> presenter = (DemoPresenter<?>) fragment.mPresenter;
        assertSame(fragment, presenter.getMvpView());

        // The presenter reference was taken before destroy, so it can still be checked after the
        // fragment and its view are gone.
        controller.destroy();
        assertNull(presenter.getMvpView());
    }
}
