/*
 * Tests the Realm-backed DataManager against JSON shaped like AccuWeather responses and parsed by
 * Gson into the app's response classes. CURRENT is joined with a wind fragment and closed by
 * current, so a test can leave the wind out. FORECAST builds one day from the HALF template for
 * day and night, and HOURS holds one hourly item. Each test starts from TestApp.reset, so the
 * store holds the default setting and only page "0". The tests cover places, unit conversion on
 * write, setting updates with their change notices, a second start, unknown pages and an aborted
 * write.
 */
package weather.live.premium.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import weather.live.premium.TestApp;
import weather.live.premium.data.mapping.FullDayMapping;
import weather.live.premium.data.mapping.HourMapping;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.mapping.PreesureMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.data.mapping.WindMapping;
import weather.live.premium.data.network.model.accuweather.HourlyForecastItem;
import weather.live.premium.data.network.response.CurrentConditionResponse;
import weather.live.premium.data.network.response.DailyForecastResponse;

@RunWith(RobolectricTestRunner.class)
public class AppRealmHelperTest {
    /**
     * The checks below expect 15 km/h from this metric 15.4. The mph, m/s, ft/s and Beaufort
     * values all match SpeedUtils applied to 15, for example 15 / 1.609344 ≈ 9.32 mph, and not the
     * imperial 9.6 given here.
     */
    private static final String WIND = "\"Wind\":{\"Speed\":{\"Metric\":{\"Value\":15.4},\"Imperial\":{\"Value\":9.6}},"
            + "\"Direction\":{\"Localized\":\"NE\"}}";
    /**
     * Left open and without Wind, because current() adds both. The checks read the imperial values
     * exactly as given, such as 23 °F for real feel.
     */
    private static final String CURRENT = "{\"WeatherText\":\"Sunny\",\"WeatherIcon\":1,"
            + "\"Temperature\":{\"Metric\":{\"Value\":20.0,\"Unit\":\"C\"},\"Imperial\":{\"Value\":68.0,\"Unit\":\"F\"}},"
            + "\"RealFeelTemperature\":{\"Metric\":{\"Value\":-5.0},\"Imperial\":{\"Value\":23.0}},"
            + "\"DewPoint\":{\"Metric\":{\"Value\":10.0},\"Imperial\":{\"Value\":50.0}},"
            + "\"RelativeHumidity\":65,\"UVIndex\":4,"
            + "\"Visibility\":{\"Metric\":{\"Value\":16.1},\"Imperial\":{\"Value\":10.0}},"
            + "\"Pressure\":{\"Metric\":{\"Value\":1013.0},\"Imperial\":{\"Value\":29.91}}";
    /**
     * Arguments in order: icon, icon phrase, long phrase prefix, precipitation probability, then
     * wind speed as a string so it prints exactly, for example "118.0".
     */
    private static final String HALF = "\"Icon\":%d,\"IconPhrase\":\"%s\",\"LongPhrase\":\"%s all day\","
            + "\"PrecipitationProbability\":%d,\"RainProbability\":5,"
            + "\"Wind\":{\"Speed\":{\"Value\":%s},\"Direction\":{\"Localized\":\"N\"}}";
    /**
     * Day wind 118 km/h sits on the top Beaufort bound and night wind 0.4 km/h lies below the
     * lowest, so the checks hit forces 12 and 0.
     */
    private static final String FORECAST = "{\"DailyForecasts\":[{\"Date\":\"2026-12-15T07:00:00+07:00\","
            + "\"EpochDate\":1797292800,\"HoursOfSun\":7.5,"
            + "\"Temperature\":{\"Minimum\":{\"Value\":15.0},\"Maximum\":{\"Value\":25.0}},"
            + "\"Day\":{" + String.format(HALF, 3, "Partly sunny", "Partly sunny", 10, "118.0") + "},"
            + "\"Night\":{" + String.format(HALF, 33, "Clear", "Clear", 0, "0.4") + "},"
            + "\"Sun\":{\"Rise\":\"2026-12-15T06:30:00+07:00\",\"Set\":\"2026-12-15T17:15:00+07:00\"},"
            + "\"Moon\":{\"Rise\":\"2026-12-15T09:00:00+07:00\",\"Set\":\"2026-12-15T20:00:00+07:00\","
            + "\"Phase\":\"WaxingCrescent\",\"Age\":5}}]}";
    /**
     * One hour, where 18 °C should read as 64.4 °F (18 × 9/5 + 32) and 9 km/h as about 5.59 mph.
     */
    private static final String HOURS = "[{\"DateTime\":\"2026-12-15T08:00:00+07:00\",\"EpochDateTime\":1797296400,"
            + "\"WeatherIcon\":2,\"IconPhrase\":\"Mostly sunny\",\"Temperature\":{\"Value\":18.0},"
            + "\"RealFeelTemperature\":{\"Value\":17.0},"
            + "\"Wind\":{\"Speed\":{\"Value\":9.0},\"Direction\":{\"Localized\":\"E\"}},\"PrecipitationProbability\":20}]";

    private final Gson gson = new Gson();
    private DataManager data;

    @Before
    public void setUp() {
        TestApp.reset();
        data = TestApp.data();
    }

    private CurrentConditionResponse current(String wind) {
        // The fragment becomes members of the same object. A fragment without Wind leaves that
        // field null, which the failed-write test relies on.
        return gson.fromJson(CURRENT + "," + wind + "}", CurrentConditionResponse.class);
    }

    private ArrayList<HourlyForecastItem> hours() {
        // TypeToken keeps the generic element type, so Gson builds HourlyForecastItem objects
        // rather than maps.
        return gson.fromJson(HOURS, new TypeToken<ArrayList<HourlyForecastItem>>() { }.getType());
    }

    @Test
    public void placeIsAddedFoundListedAndRemoved() {
        // Both places come after the default page "0", so the list reads 0, place-1, place-2 in
        // insertion order.
        TestApp.addPlace("place-1", "Da Nang", 16.05, 108.2);
        TestApp.addPlace("place-2", "Hue", 16.46, 107.59);

        assertTrue(data.isPlaceExist("place-1"));
        LocationWeatherMapping page = data.getLocationDataById("place-1");
        assertEquals("Da Nang", page.getPlace());
        assertEquals(16.05, page.getLat(), 1e-9);
        assertEquals(108.2, page.getLng(), 1e-9);
        assertEquals(3, data.getLocations().size());
        assertEquals("0", data.getLocations().get(0).getPageId());
        assertEquals("place-2", data.getLocations().get(2).getPageId());

        data.removePlace("place-1");

        assertFalse(data.isPlaceExist("place-1"));
        assertNull(data.getLocationDataById("place-1"));
        List<LocationWeatherMapping> left = data.getLocations();
        assertEquals(2, left.size());
        // After removal place-2 moves to index 1, so the order stays by insertion with no gap
        // left.
        assertEquals("place-2", left.get(1).getPageId());
    }

    @Test
    public void weatherIsStoredInEveryUnit() {
        long start = System.currentTimeMillis();
        // The AQI value 57 is passed apart from the responses and is stored on the page as given.
        data.updateAllData("0", gson.fromJson(FORECAST, DailyForecastResponse.class), current(WIND), hours(), 57);

        LocationWeatherMapping page = data.getLocationDataById("0");
        assertTrue(page.getLastupdate() >= start);
        assertEquals("Sunny", page.getWeatherCurrentText());
        assertEquals(1, page.getCurrentWeatherIcon());
        assertEquals(20f, page.getCurrentTemp().getValueUnitC(), 0.01);
        assertEquals(68f, page.getCurrentTemp().getValueUnitF(), 0.01);
        assertEquals(23f, page.getRealFeelTemp().getValueUnitF(), 0.01);
        assertEquals(50f, page.getDewPoint().getValueUnitF(), 0.01);
        assertEquals(65, page.getHumidity());
        assertEquals(4, page.getUvIndex());
        assertEquals(16.1f, page.getVisibility().getVisibilityUnit_KM(), 0.01);
        assertEquals(10f, page.getVisibility().getVisibilityUnit_MI(), 0.01);
        assertEquals(57, page.getAqiIndex());

        WindMapping wind = page.getWind();
        // Every wind unit comes out of the one write, so screens only pick a stored field.
        assertEquals(15f, wind.getSpeedUnit_KMH(), 0.01);
        assertEquals(15f, wind.getSpeedUnit_KPH(), 0.01);
        assertEquals(9.32f, wind.getSpeedUnit_MPH(), 0.01);
        assertEquals(4.17f, wind.getSpeedUnit_MS(), 0.01);
        assertEquals(3f, wind.getSpeedUnit_BEA(), 0.01);
        assertEquals(13.67f, wind.getSpeedUnit_FTS(), 0.01);
        assertEquals("NE", wind.getDirection());

        PreesureMapping pressure = page.getPreesure();
        assertEquals(1013f, pressure.getmBar(), 0.01);
        assertEquals(29.91f, pressure.getInHg(), 0.01);
        assertEquals(14.69f, pressure.getPsi(), 0.01);
        // bar is mBar / 1000, so 1013 gives 1.013, checked to four decimals.
        assertEquals(1.013f, pressure.getBar(), 0.0001);
        assertEquals(760f, pressure.getMmhg(), 0.01);

        FullDayMapping day = page.getDays().get(0);
        // getEpochDate returns the ISO Date text, not the EpochDate number.
        assertEquals("2026-12-15T07:00:00+07:00", day.getEpochDate());
        // A minimum of 15 °C is stored as 59 °F (15 × 9/5 + 32), so daily temperatures also get
        // both units on write.
        assertEquals(59f, day.getMinTemp().getValueUnitF(), 0.01);
        assertEquals(25f, day.getMaxTemp().getValueUnitC(), 0.01);
        assertEquals("Partly sunny", day.getDay().getIconPhrase());
        // 118 km/h is force 12 and 0.4 km/h is force 0, the two ends of the Beaufort table.
        assertEquals(12f, day.getDay().getWindRealm().getSpeedUnit_BEA(), 0.01);
        assertEquals(33, day.getNight().getIcon());
        assertEquals(0f, day.getNight().getWindRealm().getSpeedUnit_BEA(), 0.01);
        assertEquals("2026-12-15T17:15:00+07:00", day.getSunRealm().getSunEpochSet());
        assertEquals(7.5f, day.getSunRealm().getHoursOfSun(), 0.01);
        assertEquals("WaxingCrescent", day.getMoonRealm().getMoonPharse());
        assertEquals("2026-12-15T20:00:00+07:00", day.getMoonRealm().getMoonEpochSet());

        HourMapping hour = page.getHours().get(0);
        assertEquals("2026-12-15T08:00:00+07:00", hour.getDateTime());
        assertEquals(1797296400L, hour.getEpochDateTime());
        assertEquals(2, hour.getWeatherIcon());
        // 64.4 comes from 18 × 9/5 + 32, and 5.59 from 9 / 1.609344.
        assertEquals(64.4f, hour.getTemperature().getValueUnitF(), 0.01);
        assertEquals(17f, hour.getRealFeelTemperature().getValueUnitC(), 0.01);
        assertEquals(5.59f, hour.getWindRealm().getSpeedUnit_MPH(), 0.01);
        assertEquals(20, hour.getPrecipitationProbability());
    }

    @Test
    public void settingChangesAreStoredAndReachTheListenerOnTheMainLooper() throws Exception {
        AtomicInteger changes = new AtomicInteger();
        // Counts notices of any change to the Realm, whatever was written.
        RealmChangeListener<Realm> listener = realm -> changes.incrementAndGet();
        data.getRealm().addChangeListener(listener);

        // Argument order as the assertions read them back: Celsius, 12-hour format, precipitation,
        // speed, km/h, pressure.
        data.updateUnits(false, false, true, 3, false, 2);
        // The first flag is photos, as the false read back shows. Detail is one of the ten true
        // flags.
        data.updateFeatures(false, true, true, true, true, true, true, true, true, true, true);
        data.updateLanguage("vi");
        data.updateTimeJob(120);

        SettingMapping setting = data.getSetting();
        assertFalse(setting.getUnitsSetting().isCDegreeUnit());
        assertFalse(setting.getUnitsSetting().is12HFormat());
        assertTrue(setting.getUnitsSetting().isPreciptitation());
        assertEquals(3, setting.getUnitsSetting().getSpeed());
        assertFalse(setting.getUnitsSetting().isKmh());
        assertEquals(2, setting.getUnitsSetting().getPressure());
        assertFalse(setting.getFeatureSetting().isPhotos());
        assertTrue(setting.getFeatureSetting().isDetail());
        assertEquals("vi", setting.getLanguageSetting().getCurrentLangCode());
        assertEquals(120, setting.getUpdateSetting().getUpdateTime());

        assertEquals(0, changes.get());
        shadowOf(Looper.getMainLooper()).idle();
        // Writes made on this thread are reported only once the main looper runs. Each of the four
        // updates then counts once, so each is its own transaction.
        assertEquals(4, changes.get());

        // A write from a worker thread, as the weather loading makes, is told on the main looper.
        Thread worker = new Thread(() -> data.updateLocationKey("0", "353412"));
        worker.start();
        worker.join();
        // join makes sure the write has committed, yet the count stays at 4 until the looper runs.
        assertEquals(4, changes.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, changes.get());
        assertEquals("353412", data.getLocationDataById("0").getLocationKey());

        data.getRealm().removeChangeListener(listener);
        // Once the listener is removed it sees nothing, while the write itself still lands.
        data.updateDailyNoti(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, changes.get());
        assertTrue(data.getSetting().getNotificationSetting().isDaily());
    }

    @Test
    public void startAgainKeepsStoredSettingsAndTheCurrentPage() {
        data.updateTimeJob(180);
        data.updatePlaceName("0", "Ha Noi");
        data.updateLatLon("0", 21.03, 105.85);

        // A second initSetting must leave the stored update time and page "0" as they are and add
        // no page.
        data.initSetting();

        assertEquals(180, data.getSetting().getUpdateSetting().getUpdateTime());
        assertEquals(1, data.getLocations().size());
        LocationWeatherMapping page = data.getLocationDataById("0");
        assertEquals("Ha Noi", page.getPlace());
        // updatePlaceName sets both the place and the place name.
        assertEquals("Ha Noi", page.getPlaceName());
        assertEquals(21.03, page.getLat(), 1e-9);
    }

    @Test
    public void unknownPageHasNoDataAndGetsNone() {
        // Updates aimed at a page that does not exist must neither create it nor throw.
        data.updateLocationKey("missing", "1");
        data.updateAiq("missing", 10);

        assertNull(data.getLocationDataById("missing"));
        assertFalse(data.isPlaceExist("missing"));
        // For a missing page the observable emits nothing and completes, so toList yields an empty
        // list. For page "0" it emits that page.
        assertEquals(0, data.getLocationDataOb("missing").toList().blockingGet().size());
        assertEquals("0", data.getLocationDataOb("0").blockingFirst().getPageId());
    }

    @Test
    public void aFailedWeatherWriteStoresNothing() {
        // Page "0" exists after reset, so its current lastupdate is the baseline.
        long before = data.getLocationDataById("0").getLastupdate();
        try {
            // A current condition without wind fails half way through the write.
            data.updateAllData("0", gson.fromJson(FORECAST, DailyForecastResponse.class), current("\"X\":0"), hours(), 57);
            fail("the write should fail");
        } catch (NullPointerException expected) {
            // WeatherJob turns this into a failed load.
        }

        LocationWeatherMapping page = data.getLocationDataById("0");
        // Unchanged lastupdate, no days and no current temperature show that the whole write
        // rolled back, and nothing written before the failure remains.
        assertEquals(before, page.getLastupdate());
        assertTrue(page.getDays().isEmpty());
        assertNull(page.getCurrentTemp());
    }
}
