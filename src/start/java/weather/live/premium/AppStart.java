/*
 * Drives a launch under Robolectric and prints what each screen shows. launch starts the local
 * weather server, points the app's domains at it, initialises Firebase, and then follows
 * activities from the launch intent, each started by the one before. activityClass turns an
 * intent's component into a class. print walks the decor view with collectTexts, keeping visible,
 * non-blank TextView texts in tree order. The server is stopped in finally even when a screen
 * throws.
 */
package weather.live.premium;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weather.server.WeatherServer;

/**
 * Starts the app as the Android system would at a launch from the home screen, with Robolectric
 * standing in for the system: the application is created, Firebase is initialised where its init
 * provider would run, the launcher activity starts, and every activity that the app then opens by
 * itself is followed. Each screen reached is printed with the texts that it shows. The weather
 * servers are the stand-in of stubs/, on this machine; its IP position comes from the properties
 * weather.ip.lat and weather.ip.lng.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void launch() {
        // Either property falls back to its default when unset. A value that is not a number
        // throws NumberFormatException before any server starts.
        WeatherServer server = WeatherServer.start(
                Double.parseDouble(System.getProperty("weather.ip.lat", "21.03")),
                Double.parseDouble(System.getProperty("weather.ip.lng", "105.85")));
        // pointDomains runs before any activity so that the very first request already reaches
        // this server.
        server.pointDomains();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        try {
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Ends when an activity starts nothing next, or after 10 screens, so a chain that
            // loops back on itself cannot run forever.
            for (int screens = 0; intent != null && screens < 10; screens++) {
                Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
                // Runs the work already posted to the main thread before the screen is read and
                // its next started activity is checked.
                shadowOf(Looper.getMainLooper()).idle();
                print(activity);
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Only explicit intents work here, since the class comes from the intent's component
            // name. The cast is unchecked because Class.forName returns Class<?>.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== Screen: " + activity.getClass().getName());
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view skips its whole subtree, so texts inside it are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Whitespace-only texts are dropped, and kept texts are trimmed before they are
            // stored.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
