/*
 * Checks the first page fragment on the main screen: it shows stored weather in the stored units
 * and redraws when units, enabled features or the air index change through TestApp.data. It also
 * sends its reload and load commands to WeatherService as started-service intents. Tests seed data
 * with TestApp.server and TestApp.loadPage before page() builds MainActivity, then read the app's
 * started-service queue through nextService. Robolectric only records a started service without
 * running it, so tests that need the outcome build WeatherService themselves from the captured
 * intent and idle until the toast appears.
 */
package weather.live.premium.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import weather.live.premium.R;
import weather.live.premium.TestApp;
import weather.live.premium.data.db.LocationWeatherRealm;
import weather.live.premium.data.mapping.HourMapping;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.service.WeatherService;
import weather.live.premium.ui.custom.section.SectionPhotoView;
import weather.live.premium.ui.custom.sunview.SunView;
import weather.live.premium.ui.main.MainActivity;
import weather.live.premium.utils.DateTimeUtils;

@RunWith(RobolectricTestRunner.class)
public class DetailFragmentTest {

    @Before
    public void setUp() {
        TestApp.reset();
        // Both location permissions are granted for every test before any activity is built.
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    /** The current-location page as the main screen shows it, once its view exists. */
    private static View page() {
        // setup() takes the activity through create, start and resume, but the page fragment may
        // get its view later, so it idles until the first fragment in the set has one.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.idleUntil(() -> !main.getFragmentSet().isEmpty() && main.getFragmentSet().get(0).getView() != null);
        return main.getFragmentSet().get(0).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads a field inside one row of a list container, such as the first hourly or forecast row.
     */
    private static String text(View root, int container, int index, int id) {
        return text(((ViewGroup) root.findViewById(container)).getChildAt(index), id);
    }

    /** The next command started on WeatherService, skipping other started services. */
    private static Intent nextService() {
        // Each call consumes intents from the queue, discarding those aimed at other services. A
        // second call therefore returns a later command, or null.
        Intent intent;
        while ((intent = shadowOf(TestApp.app()).getNextStartedService()) != null) {
            if (intent.getComponent() != null && WeatherService.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void sectionsShowStoredValuesInStoredUnits() {
        TestApp.server();
        TestApp.loadPage("0");
        LocationWeatherMapping data = TestApp.data().getLocationDataById("0");
        View page = page();
        // Fresh data starts no reload.
        assertNull(nextService());

        HourMapping hour = data.getHours().get(0);
        assertEquals(Math.round(data.getCurrentTemp().getValueUnitC()) + "", text(page, R.id.today_degree_value));
        assertEquals("C", text(page, R.id.unit_real));
        // One hourly row per stored hour.
        assertEquals(data.getHours().size(), ((ViewGroup) page.findViewById(R.id.hourly_container)).getChildCount());
        assertEquals(DateTimeUtils.getHourByZone(hour.getDateTime(), true), text(page, R.id.hourly_container, 0, R.id.hour_time));
        assertEquals(Math.round(hour.getTemperature().getValueUnitC()) + "°", text(page, R.id.hourly_container, 0, R.id.hour_temp));
        // The forecast container always has seven rows here.
        assertEquals(7, ((ViewGroup) page.findViewById(R.id.forecast_container)).getChildCount());
        assertEquals(Math.round(data.getDays().get(0).getMaxTemp().getValueUnitC()) + "°", text(page, R.id.forecast_container, 0, R.id.day_max));
        assertEquals(hour.getPrecipitationProbability() + "%", text(page, R.id.preci_container, 0, R.id.preci_value));
        assertEquals(data.getHumidity() + "%", text(page, R.id.detail_humidity));
        assertEquals(Math.round(data.getVisibility().getVisibilityUnit_KM()) + " km", text(page, R.id.detail_visibility));
        assertEquals(Math.round(data.getPreesure().getmBar()) + " mBar", text(page, R.id.detail_pressure));
        assertEquals(Math.round(data.getWind().getSpeedUnit_KMH()) + "", text(page, R.id.wind_value));
        // Only the first word of the age text is compared, and spaces are stripped from the phase
        // text before comparing.
        assertEquals(data.getDays().get(0).getMoonRealm().getMoonAge() + "", text(page, R.id.moon_age).split(" ")[0]);
        assertEquals(data.getDays().get(0).getMoonRealm().getMoonPharse(), text(page, R.id.moon_phase).replace(" ", ""));
        assertEquals(data.getAqiIndex() + "", text(page, R.id.aqi_value));
        SunView sun = page.findViewById(R.id.sunView);
        assertEquals(DateTimeUtils.getTimeByZone(data.getDays().get(0).getSunRealm().getSunEpochRise()), sun.getStartTime());
        // The radar URL must hold the page latitude with three decimals in US format, e.g. 21.03
        // gives "lat=21.030".
        assertTrue(shadowOf((WebView) page.findViewById(R.id.wind_radar)).getLastLoadedUrl().contains(String.format(Locale.US, "lat=%.3f", data.getLat())));

        // Fahrenheit, 24-hour time, mm, mph, miles, inHg.
        TestApp.data().updateUnits(false, false, true, 3, false, 2);
        // The page redraws from a change listener, so the looper must run before reading. The same
        // data object still supplies every unit through its own getters.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Math.round(data.getCurrentTemp().getValueUnitF()) + "", text(page, R.id.today_degree_value));
        assertEquals("F", text(page, R.id.unit_real));
        assertEquals(DateTimeUtils.getTimeByZone(hour.getDateTime()), text(page, R.id.hourly_container, 0, R.id.hour_time));
        assertEquals(Math.round(hour.getTemperature().getValueUnitF()) + "°", text(page, R.id.hourly_container, 0, R.id.hour_temp));
        assertEquals(Math.round(data.getDays().get(0).getMaxTemp().getValueUnitF()) + "°", text(page, R.id.forecast_container, 0, R.id.day_max));
        assertEquals(Math.round(data.getVisibility().getVisibilityUnit_MI()) + " mi", text(page, R.id.detail_visibility));
        // Pressure in inHg keeps two decimals, unlike the rounded mBar value.
        assertEquals(String.format(Locale.US, "%.2f inHg", data.getPreesure().getInHg()), text(page, R.id.detail_pressure));
        assertEquals(Math.round(data.getWind().getSpeedUnit_MPH()) + "", text(page, R.id.wind_value));
        assertEquals("Mph", text(page, R.id.wind_unit));
    }

    @Test
    public void windInFeetPerSecondShowsTheFeetPerSecondValue() {
        TestApp.server();
        TestApp.loadPage("0");
        // The units are stored before page() runs, so the first render already uses them. The test
        // name ties speed setting 6 to feet per second.
        TestApp.data().updateUnits(true, true, true, 6, true, 1);
        View page = page();
        assertEquals(Math.round(TestApp.data().getLocationDataById("0").getWind().getSpeedUnit_FTS()) + "", text(page, R.id.wind_value));
        assertEquals("Ft/s", text(page, R.id.wind_unit));
    }

    @Test
    public void photoSectionOfAPlaceNotYetStoredShowsItOnceStored() {
        // The view is bound to an id that has no stored place yet. It has to pick the place up
        // once it is added and the looper idles.
        SectionPhotoView photo = new SectionPhotoView(TestApp.app());
        photo.setPlaceId(TestApp.data(), "place-1");
        TestApp.addPlace("place-1", "Hue", 16.46, 107.59);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hue", text(photo, R.id.place_label));
    }

    @Test
    public void featureTurnedOffHidesItsSection() {
        View page = page();
        assertEquals(View.VISIBLE, page.findViewById(R.id.section_moon).getVisibility());
        // photos, detail, next24h, next7days, preciptation, airquality, pollentCount, sun, moon, radar, wind
        TestApp.data().updateFeatures(true, true, true, true, true, true, true, true, false, true, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.findViewById(R.id.section_moon).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.section_sun).getVisibility());
    }

    @Test
    public void airSectionNamesTheLevelOfTheStoredIndex() {
        View page = page();
        // Written after the page is shown, so the section must react to the change and show both
        // the index and its level text.
        TestApp.data().updateAiq("0", 150);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("150", text(page, R.id.aqi_value));
        assertEquals("Unhealthy for sensitive groups", text(page, R.id.aqi_level));
    }

    @Test
    public void reloadControlShowsLoadingUntilThePageBroadcast() {
        TestApp.server();
        TestApp.loadPage("0");
        View page = page();
        // One click has to show the loading dialog and queue a reload of page 0.
        page.findViewById(R.id.cmd_reload).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        Intent reload = nextService();
        assertEquals("EXTRA_CMD_RELOAD_PAGE", reload.getStringExtra("EXTRA_COMMAND"));
        assertEquals("0", reload.getStringExtra("EXTRA_PAGE_ID"));

        // Runs the captured command; its result broadcast has to close the dialog and show the
        // success toast.
        Robolectric.buildService(WeatherService.class, reload).create().startCommand(0, 1);
        TestApp.idleUntil(() -> "Load data success".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading.isShowing());
    }

    @Test
    public void failedReloadEndsLoadingWithFailMessage() {
        TestApp.server();
        TestApp.loadPage("0");
        View page = page();
        // Uses the ApiHelper constant for the same domain key that WeatherServiceTest passes as a
        // literal, and points it at an address expected to refuse connections.
        RetrofitUrlManager.getInstance().putDomain(weather.live.premium.data.network.ApiHelper.ACCUWEATHER_SERVER_NAME, "http://127.0.0.1:1");
        page.findViewById(R.id.cmd_reload).performClick();
        Robolectric.buildService(WeatherService.class, nextService()).create().startCommand(0, 1);
        TestApp.idleUntil(() -> "Load data fail".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dataOlderThanAnHourStartsItsReload() {
        TestApp.server();
        TestApp.loadPage("0");
        Realm realm = TestApp.data().getRealm();
        // Moves lastupdate back 61 minutes, just past an hour. Realm only allows writes to managed
        // objects inside a transaction.
        realm.executeTransaction(r -> r.where(LocationWeatherRealm.class).equalTo("pageId", "0").findFirst()
                .setLastupdate(System.currentTimeMillis() - 61 * 60 * 1000));
        page();
        Intent load = nextService();
        assertNotNull(load);
        assertEquals("EXTRA_CMD_LOAD_PAGE", load.getStringExtra("EXTRA_COMMAND"));
        assertEquals("0", load.getStringExtra("EXTRA_PAGE_ID"));
        // A reload triggered by stale data shows the same loading dialog as a manual reload.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
