/*
 * Contract for persisting the last job id, app-open count and remove-ads flag.
 */
package weather.live.premium.data.prefs;

public interface PreferencesHelper {
    void saveLastJobId(int jobId);

    int getLastJobId();

    void increaseOpenApp();

    int getOpenApp();

    boolean isBuyRemoveAds();

    void saveByRemoveAds(boolean bought);
}
