/*
 * Persists three values (a last job id, an app-open count and a remove-ads purchase flag) in one
 * private SharedPreferences file whose name is injected. Writes use apply(), which updates the
 * in-memory values at once and writes them to disk in the background; reads fall back to defaults
 * when a key is absent.
 */
package weather.live.premium.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import weather.live.premium.di.ApplicationContext;
import weather.live.premium.di.PreferenceInfo;

@Singleton
public class AppPreferencesHelper implements PreferencesHelper {
    private final SharedPreferences mPrefs;
    private String PREF_LAST_JOB_ID = "PREF_LAST_JOB_ID";
    private String PREF_COUNT_OPEN_APP = "PREF_COUNT_OPEN_APP";

    private String PREF_BUY_REMOVE_ADS = "PREF_BUY_REMOVE_ADS";


    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context,
                                @PreferenceInfo String preferenceName) {
        mPrefs = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    @Override
    public void saveLastJobId(int jobId) {
        mPrefs.edit().putInt(PREF_LAST_JOB_ID, jobId).apply();
    }

    @Override
    public int getLastJobId() {
        // Returns -1 until saveLastJobId has been called.
        return mPrefs.getInt(PREF_LAST_JOB_ID, -1);
    }

    @Override
    public void increaseOpenApp() {
        // Starts from 0 when the key is absent, so the first call stores 1.
        int val = mPrefs.getInt(PREF_COUNT_OPEN_APP, 0);

        mPrefs.edit().putInt(PREF_COUNT_OPEN_APP, val + 1).apply();
    }

    @Override
    public int getOpenApp() {
        return mPrefs.getInt(PREF_COUNT_OPEN_APP, 0);
    }

    @Override
    public boolean isBuyRemoveAds() {
        // Stays false until saveByRemoveAds stores true.
        return mPrefs.getBoolean(PREF_BUY_REMOVE_ADS, false);
    }

    @Override
    public void saveByRemoveAds(boolean bought) {
        mPrefs.edit().putBoolean(PREF_BUY_REMOVE_ADS, bought).apply();
    }


}
