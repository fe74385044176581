/*
 * Stand-in for the AppRate rating prompt (com.breuhteam.apprate), which no registry here serves.
 * Counts launches in the app's preferences and, once both the given number of launches and of days
 * since the first launch are reached, offers a dialog that opens the package's store page.
 */
package com.breuhteam.apprate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class AppRate {
    private static final String PREFS = "apprate";
    private static final String KEY_LAUNCHES = "launch_count";
    private static final String KEY_FIRST_LAUNCH = "first_launch";
    private static final String KEY_DONT_SHOW = "dont_show_again";
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private AppRate() {
    }

    public static void app_launched(Activity activity, String packageName, int daysUntilPrompt, int launchesUntilPrompt) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        if (prefs.getBoolean(KEY_DONT_SHOW, false)) {
            return;
        }
        long launches = prefs.getLong(KEY_LAUNCHES, 0) + 1;
        long firstLaunch = prefs.getLong(KEY_FIRST_LAUNCH, 0);
        if (firstLaunch == 0) {
            firstLaunch = System.currentTimeMillis();
        }
        prefs.edit().putLong(KEY_LAUNCHES, launches).putLong(KEY_FIRST_LAUNCH, firstLaunch).apply();
        if (launches >= launchesUntilPrompt
                && System.currentTimeMillis() >= firstLaunch + daysUntilPrompt * DAY_MS) {
            showRateDialog(activity, packageName, prefs);
        }
    }

    private static void showRateDialog(Activity activity, String packageName, SharedPreferences prefs) {
        new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setPositiveButton("Rate", (dialog, which) -> {
                    prefs.edit().putBoolean(KEY_DONT_SHOW, true).apply();
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName)));
                })
                .setNeutralButton("Later", (dialog, which) -> dialog.dismiss())
                .setNegativeButton("No, thanks", (dialog, which) ->
                        prefs.edit().putBoolean(KEY_DONT_SHOW, true).apply())
                .show();
    }
}
