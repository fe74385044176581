/*
 * Walks the first-run path from the splash screen through the language dialog and the units screen
 * to the main screen, following each started Intent with follow. It also checks that a second
 * launch goes straight to the main screen. Separate tests cover pressing OK with no language
 * checked and opening the units screen outside first run. The open count and the settings are read
 * back from TestApp storage, which setUp resets.
 */
package weather.live.premium.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import weather.live.premium.R;
import weather.live.premium.TestApp;
import weather.live.premium.data.mapping.UnitsSettingMapping;
import weather.live.premium.ui.dialog.language.LanguageDialog;
import weather.live.premium.ui.main.MainActivity;
import weather.live.premium.ui.units.UnitsActivity;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    @Before
    public void setUp() {
        TestApp.reset();
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    /** Builds the activity that the given one started last, or fails if it started none. */
    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Removes the Intent it returns, so a second follow on the same activity needs a second
        // start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Lets ButterKnife's click debounce reset before the next click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the view id of the matching radio button, so the result can be passed to check or
     * compared with getCheckedRadioButtonId.
     */
    private static int languageIndex(LanguageDialog dialog, String localizedName) {
        RadioGroup group = dialog.getGroup();
        for (int i = 0; i < group.getChildCount(); i++) {
            if (localizedName.contentEquals(((android.widget.RadioButton) group.getChildAt(i)).getText())) {
                return group.getChildAt(i).getId();
            }
        }
        // Fails when no button shows that text.
        throw new AssertionError("no language " + localizedName);
    }

    @Test
    public void freshInstallGoesThroughLanguageAndUnitsToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes itself after starting the next screen, and the stored open count
        // becomes 1.
        assertTrue(splash.isFinishing());
        assertEquals(1, TestApp.data().getOpenApp());

        LanguageDialog dialog = follow(splash, LanguageDialog.class);
        // On first run the cancel control is invisible and back does nothing, so a language must
        // be chosen.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.cmd_cancel).getVisibility());
        // The stored default language starts checked.
        assertEquals(languageIndex(dialog, "English"), dialog.getGroup().getCheckedRadioButtonId());
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());

        dialog.getGroup().check(languageIndex(dialog, "Français"));
        click(dialog, R.id.cmd_ok);
        // Choosing "Français" stores the code "fr".
        assertEquals("fr", TestApp.data().getSetting().getLanguageSetting().getCurrentLangCode());
        assertTrue(dialog.isFinishing());

        UnitsActivity units = follow(dialog, UnitsActivity.class);
        // The stored defaults are shown: °C, 12-hour, mm, km/h, km, mBar.
        assertEquals(R.id.unit_celsius, ((RadioGroup) units.findViewById(R.id.group_temperature)).getCheckedRadioButtonId());
        assertEquals(R.id.unit_kmh, ((RadioGroup) units.findViewById(R.id.group_speed)).getCheckedRadioButtonId());
        assertEquals(R.id.unit_mbar, ((RadioGroup) units.findViewById(R.id.group_pressure)).getCheckedRadioButtonId());
        // 12-hour and km stay as stored, so a swapped boolean argument shows up.
        for (int id : new int[]{R.id.unit_fahrenheit, R.id.unit_in, R.id.unit_mph, R.id.unit_bar}) {
            // The radio buttons are clicked without running the looper in between; only cmd_done
            // goes through click.
            units.findViewById(id).performClick();
        }
        click(units, R.id.cmd_done);

        UnitsSettingMapping stored = TestApp.data().getSetting().getUnitsSetting();
        // Fahrenheit, inches, mph and bar are stored as isCDegreeUnit false, isPreciptitation
        // false, speed 3 and pressure 4, while 12-hour and km stay true.
        assertFalse(stored.isCDegreeUnit());
        assertTrue(stored.is12HFormat());
        assertFalse(stored.isPreciptitation());
        assertEquals(3, stored.getSpeed());
        assertTrue(stored.isKmh());
        assertEquals(4, stored.getPressure());
        assertTrue(units.isFinishing());
        // On first run, done also starts the main screen, which stays open.
        assertFalse(follow(units, MainActivity.class).isFinishing());
    }

    @Test
    public void secondLaunchGoesStraightToMain() {
        // The first launch is built and then discarded only to raise the stored open count, so the
        // second launch is not a fresh install.
        Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(second).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A plain launch of the main screen carries no command extra.
        assertNull(next.getStringExtra("EXTRA_COMMAND"));
        assertTrue(second.isFinishing());
        assertEquals(2, TestApp.data().getOpenApp());
    }

    @Test
    public void okWithNoLanguageCheckedStaysOnDialog() {
        // Opens the dialog directly, with the first-run command extra.
        Intent intent = new Intent(TestApp.app(), LanguageDialog.class).putExtra("EXTRA_COMMAND", "EXTRA_FIST_RUN");
        LanguageDialog dialog = Robolectric.buildActivity(LanguageDialog.class, intent).setup().get();
        // With nothing checked, OK stores nothing, starts nothing and leaves the dialog open, so
        // the language stays the default "en".
        dialog.getGroup().clearCheck();
        click(dialog, R.id.cmd_ok);
        assertFalse(dialog.isFinishing());
        assertNull(shadowOf(dialog).getNextStartedActivity());
        assertEquals("en", TestApp.data().getSetting().getLanguageSetting().getCurrentLangCode());
    }

    @Test
    public void unitsOpenedFromSettingsStoresAndOnlyCloses() {
        // Built without the first-run extra, the way it is opened from settings.
        UnitsActivity units = Robolectric.buildActivity(UnitsActivity.class).setup().get();
        units.findViewById(R.id.unit_beaufort).performClick();
        click(units, R.id.cmd_done);
        // Beaufort is stored as speed 5, and done only finishes the screen without starting the
        // main screen.
        assertEquals(5, TestApp.data().getSetting().getUnitsSetting().getSpeed());
        assertTrue(units.isFinishing());
        assertNull(shadowOf(units).getNextStartedActivity());
    }
}
