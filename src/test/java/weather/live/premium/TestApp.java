/*
 * Shared helpers for tests. app and data reach the running ApplicationImpl and its DataManager
 * through the Dagger component, and reset wipes Realm and preferences and then rebuilds the
 * defaults. server starts the local weather server and keeps it in a static field that stop
 * clears. idleUntil pumps the main looper until a condition holds, and loadPage starts
 * WeatherService for one page and waits for the result. Tests call reset in their setup and stop
 * in their teardown.
 */
package weather.live.premium;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.firebase.FirebaseApp;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import weather.live.premium.data.DataManager;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.service.WeatherService;
import weather.server.WeatherServer;

/**
 * The app as each test finds it: a fresh store with the default settings, Firebase initialised
 * where the system's init provider would, and the weather server on this machine.
 */
public final class TestApp {
    private static WeatherServer server;

    private TestApp() {
    }

    public static ApplicationImpl app() {
        return (ApplicationImpl) RuntimeEnvironment.getApplication();
    }

    public static DataManager data() {
        return app().getComponent().getDataManager();
    }

    public static void reset() {
        Realm realm = data().getRealm();
        // Listeners left by an earlier test would otherwise fire on this test's writes.
        realm.removeAllChangeListeners();
        realm.executeTransaction(r -> r.deleteAll());
        // Clearing the app's preferences file keeps stored values from leaking between tests.
        app().getSharedPreferences("weather_live_premium_pref", 0).edit().clear().commit();
        // Runs after the wipe so the default settings and page "0" exist again, as at a first
        // start.
        data().initSetting();
        // initializeApp throws when a default FirebaseApp already exists, so it runs only when
        // none does. stop clears the instances, so the next reset initialises again.
        if (FirebaseApp.getApps(app()).isEmpty()) {
            FirebaseApp.initializeApp(app());
        }
        enableClicks();
    }

    /**
     * ButterKnife ignores clicks until a task that it posts after each click has run; a test that
     * ended right after a click leaves that task unrun, so clicks are turned back on here.
     */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static WeatherServer server() {
        // Call at most once per test, since stop knows only the server from the latest call.
        server = WeatherServer.start(21.03, 105.85);
        server.pointDomains();
        return server;
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
        FirebaseApp.clearInstancesForTest();
    }

    public static void idleUntil(BooleanSupplier condition) {
        // The 10 s deadline is wall time. The 50 ms sleep lets background threads, such as network
        // loads, finish and post their results to the looper.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met within 10 s");
    }

    public static void addPlace(String id, String name, double lat, double lng) {
        data().addNewPlace(Place.builder().setId(id).setName(name).setLatLng(new LatLng(lat, lng)).build(), false);
    }

    public static void loadPage(String pageId) {
        long start = System.currentTimeMillis();
        Intent intent = new Intent(app(), WeatherService.class)
                .putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_PAGE")
                .putExtra("EXTRA_PAGE_ID", pageId);
        // Flags 0 and start id 1 deliver the intent as a plain startService would.
        Robolectric.buildService(WeatherService.class, intent).create().startCommand(0, 1);
        idleUntil(() -> {
            LocationWeatherMapping page = data().getLocationDataById(pageId);
            // lastupdate >= start rules out data stored before this call, so an earlier load
            // cannot end the wait.
            return page != null && page.getLastupdate() >= start && page.getCurrentTemp() != null;
        });
    }
}
