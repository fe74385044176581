/*
 * Drives the hourly and daily list screens the way the app reaches them. A section view is bound
 * to stored page "0" and its "more" control is clicked; the Intent it starts is captured from the
 * host activity and used to build the list screen. Each list test then lays out the RecyclerView
 * and compares the first row's text with the stored page, formatted in the stored units. A third
 * test builds both screens with no Intent and checks that they have no adapter and close on back.
 * TestApp is reset before each test and stopped after it.
 */
package weather.live.premium.ui.hourly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import weather.live.premium.R;
import weather.live.premium.TestApp;
import weather.live.premium.data.mapping.FullDayMapping;
import weather.live.premium.data.mapping.HourMapping;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.ui.custom.section.SectionForeCastView;
import weather.live.premium.ui.custom.section.SectionHourlyView;
import weather.live.premium.ui.daily.DailyActivity;

@RunWith(RobolectricTestRunner.class)
public class HourlyDailyTest {

    /**
     * A bare activity that serves as the Context for the section views and as the activity whose
     * started Intents are read back.
     */
    private Activity host;

    @Before
    public void setUp() {
        TestApp.reset();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    /**
     * Finds the view under root, so a wrong id fails with a NullPointerException rather than an
     * assertion.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Lets ButterKnife's click debounce, shared by all clicks, reset.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the section's "more" control and builds the screen it starts. */
    private <T extends Activity> T openFrom(View section, int control, Class<T> expected) {
        click(section, control);
        // getNextStartedActivity removes the Intent it returns; if the section started nothing it
        // returns null, and the next line throws.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Building from the captured Intent passes the section's extras, such as the page id, to
        // the new screen.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static View row(Activity screen, int list, int position) {
        RecyclerView rv = screen.findViewById(list);
        // RecyclerView binds no rows until it has been measured and laid out. A fixed 1080 by 4000
        // pixel window gives row 0, which sits at the top, a bound view for findViewByPosition to
        // return.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void hourlyScreenListsStoredHoursInStoredUnits() {
        // Page "0" is stored before the section is bound and the screen is opened. The assertions
        // read the same stored page back for their expected values.
        TestApp.server();
        TestApp.loadPage("0");
        // Fahrenheit, 24-hour time, mph.
        TestApp.data().updateUnits(false, false, true, 3, true, 1);
        SectionHourlyView section = new SectionHourlyView(host);
        section.setPlaceId(TestApp.data(), "0");

        HourlyActivity screen = openFrom(section, R.id.cmd_more_hourly, HourlyActivity.class);

        // Expected values come from the stored page rather than from constants, so the test holds
        // for whatever data loadPage stored.
        LocationWeatherMapping page = TestApp.data().getLocationDataById("0");
        RecyclerView list = screen.findViewById(R.id.recycleview_hourly);
        assertEquals(page.getHours().size(), list.getAdapter().getItemCount());
        HourMapping hour = page.getHours().get(0);
        View first = row(screen, R.id.recycleview_hourly, 0);
        // HH:mm is a 24-hour pattern, matching the stored time setting; an hour at 13:00 must show
        // as "13:00", not as a 1 PM form.
        assertEquals(DateTime.parse(hour.getDateTime()).toString("HH:mm"), text(first, R.id.hourly_time));
        assertEquals(hour.getIconPhrase(), text(first, R.id.hourly_phrase));
        // Temperatures are rounded with Math.round, so a stored 71.5 °F must show as "72°".
        assertEquals(Math.round(hour.getTemperature().getValueUnitF()) + "°", text(first, R.id.hourly_temp));
        assertEquals("RealFeel " + Math.round(hour.getRealFeelTemperature().getValueUnitF()) + "°",
                text(first, R.id.hourly_real_feel));
        assertEquals(Math.round(hour.getWindRealm().getSpeedUnit_MPH()) + " mph " + hour.getWindRealm().getDirection(),
                text(first, R.id.hourly_wind));
        // The precipitation probability is shown unchanged, with a percent sign after it.
        assertEquals(hour.getPrecipitationProbability() + "%", text(first, R.id.hourly_precip));
    }

    @Test
    public void dailyScreenListsStoredDaysInStoredUnits() {
        TestApp.server();
        TestApp.loadPage("0");
        SectionForeCastView section = new SectionForeCastView(host);
        section.setPlaceId(TestApp.data(), "0");

        DailyActivity screen = openFrom(section, R.id.cmd_more_daily, DailyActivity.class);

        LocationWeatherMapping page = TestApp.data().getLocationDataById("0");
        RecyclerView list = screen.findViewById(R.id.recycleview_daily);
        assertEquals(page.getDays().size(), list.getAdapter().getItemCount());
        FullDayMapping day = page.getDays().get(0);
        View first = row(screen, R.id.recycleview_daily, 0);
        // The pattern EEE, MMM d gives a date such as "Mon, Jan 5".
        assertEquals(DateTime.parse(day.getEpochDate()).toString("EEE, MMM d"), text(first, R.id.daily_date));
        assertEquals(day.getDay().getIconPhrase(), text(first, R.id.daily_phrase));
        // The default setting is Celsius.
        assertEquals(Math.round(day.getMinTemp().getValueUnitC()) + "°", text(first, R.id.daily_min));
        assertEquals(Math.round(day.getMaxTemp().getValueUnitC()) + "°", text(first, R.id.daily_max));
        assertEquals(day.getDay().getPrecipitationProbability() + "%", text(first, R.id.daily_precip));
    }

    @Test
    public void withoutPageIdListsAreEmptyAndBackCloses() {
        // Both screens are built without an Intent, so neither receives a page id.
        HourlyActivity hourly = Robolectric.buildActivity(HourlyActivity.class).setup().get();
        DailyActivity daily = Robolectric.buildActivity(DailyActivity.class).setup().get();

        // With no page id the screens set no adapter at all, so getAdapter is null rather than an
        // empty adapter.
        assertNull(((RecyclerView) hourly.findViewById(R.id.recycleview_hourly)).getAdapter());
        assertNull(((RecyclerView) daily.findViewById(R.id.recycleview_daily)).getAdapter());

        // The back control is found through the decor view because click takes a root view, not an
        // activity.
        click(hourly.getWindow().getDecorView(), R.id.action_back);
        click(daily.getWindow().getDecorView(), R.id.action_back);
        assertTrue(hourly.isFinishing());
        assertTrue(daily.isFinishing());
    }
}
