/*
 * Robolectric test of the app's home-screen widget providers. It places widgets through the shadow
 * AppWidgetManager and reads the text their inflated views show. The first test loads page "0"
 * through TestApp and compares each widget's temperature, condition text and place with that
 * stored page. It then checks that a tap on the small widget starts SplashActivity, switches the
 * units, redraws each widget and expects Fahrenheit. The second test loads no page and expects
 * "--" in every field.
 */
package weather.live.premium.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import weather.live.premium.R;
import weather.live.premium.TestApp;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.ui.splash.SplashActivity;

/** Home-screen widgets show page "0"'s stored weather (J22). */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * Shadow of TestApp.app()'s AppWidgetManager, taken anew in setUp after the reset so that no
     * test sees another's widgets.
     */
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        TestApp.reset();
        widgets = shadowOf(AppWidgetManager.getInstance(TestApp.app()));
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    private String text(int widgetId, int viewId) {
        // Reads the TextView inside the view Robolectric inflated for that widget id. A view id
        // that is missing, or that names a view other than a TextView, fails the test with an
        // exception.
        return ((TextView) widgets.getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }

    @Test
    public void eachWidgetShowsStoredWeatherAndFollowsTheUnits() {
        TestApp.server();
        TestApp.loadPage("0");
        LocationWeatherMapping page = TestApp.data().getLocationDataById("0");
        // The expected strings round as Math.round does, so a stored 21.5 °C is expected as
        // "22°C".
        String celsius = Math.round(page.getCurrentTemp().getValueUnitC()) + "°C";
        String fahrenheit = Math.round(page.getCurrentTemp().getValueUnitF()) + "°F";

        // createWidget runs the provider's update for the new id, so its views already hold the
        // page's values when they are read below.
        int small = widgets.createWidget(WidgetProvider1x1.class, R.layout.widget_1x1);
        int[] wide = {
                widgets.createWidget(WidgetProvider4x1_1.class, R.layout.widget_4x1_1),
                widgets.createWidget(WidgetProvider4x1_2.class, R.layout.widget_4x1_2),
                widgets.createWidget(WidgetProvider4x1_3.class, R.layout.widget_4x1_3)};

        assertEquals(celsius, text(small, R.id.widget_temp));
        for (int id : wide) {
            assertEquals(celsius, text(id, R.id.widget_temp));
            assertEquals(page.getWeatherCurrentText(), text(id, R.id.widget_text));
            assertEquals(page.getPlace(), text(id, R.id.widget_place));
        }
        View root = widgets.getViewFor(small).findViewById(R.id.widget_root);
        root.performClick();
        assertEquals(SplashActivity.class.getName(),
                shadowOf(TestApp.app()).getNextStartedActivity().getComponent().getClassName());

        // Fahrenheit, in the order the units screen stores them; then the system's update.
        TestApp.data().updateUnits(false, false, true, 1, true, 1);
        for (int id : new int[]{small, wide[0], wide[1], wide[2]}) {
            AppWidgetProvider provider = widgets.getAppWidgetProviderFor(id);
            // The same broadcast the system sends, narrowed to this one widget id, makes its
            // provider redraw after the unit change.
            provider.onReceive(TestApp.app(), new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
            // Runs any work the provider posted to the main looper, so the text is read only after
            // the redraw has finished.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(fahrenheit, text(id, R.id.widget_temp));
        }
    }

    @Test
    public void widgetsWithoutStoredWeatherShowPlaceholders() {
        // No page is loaded in this test, so the widgets have no stored weather to show.
        int small = widgets.createWidget(WidgetProvider1x1.class, R.layout.widget_1x1);
        int wide = widgets.createWidget(WidgetProvider4x1_2.class, R.layout.widget_4x1_2);

        assertEquals("--", text(small, R.id.widget_temp));
        assertEquals("--", text(wide, R.id.widget_temp));
        assertEquals("--", text(wide, R.id.widget_text));
        assertEquals("--", text(wide, R.id.widget_place));
    }
}
