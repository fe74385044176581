/*
 * Runs weather refresh work in the background from intents queued through enqueueWork. Each work
 * item injects the data manager, reads a command extra and then refreshes either one page, named
 * by its page id extra, or every stored location. Each refresh is a new WeatherJob, which starts
 * its own requests from its constructor, so this service neither waits for the job nor keeps a
 * reference to it.
 */
package weather.live.premium.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import java.util.List;

import javax.inject.Inject;

import weather.live.premium.ApplicationImpl;
import weather.live.premium.data.AppDataManager;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.utils.LogUtils;

public class BackgroundService extends JobIntentService {
    /**
     * JobIntentService needs every enqueue for this class to use this same job id.
     */
    public static final int JOB_ID = 0x01;
    @Inject
    AppDataManager appDataManager;

    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, BackgroundService.class, JOB_ID, intent);
    }

    /**
     * Runs on a background thread; its first line sets appDataManager before any branch below uses
     * it.
     */
    @Override
    protected void onHandleWork(@androidx.annotation.Nullable Intent intent) {
        ((ApplicationImpl) getApplication()).getComponent().inject(this);
        if (intent != null) {
            String command = intent.getStringExtra("EXTRA_COMMAND");
            switch (command) {
                case "EXTRA_CMD_LOAD_PAGE":
                    loadPage(intent);
                    break;
                case "EXTRA_CMD_RELOAD_PAGE":
                    reloadPage(intent);
                    break;
                case "EXTRA_CMD_LOAD_ALL":
                    loadAll();
                    break;
                case "EXTRA_CMD_HANDLE_ONGOING":
                    break;
            }
        }
    }

    private void reloadPage(Intent intent) {
        String pageID = intent.getStringExtra("EXTRA_PAGE_ID");
        LogUtils.LOG_E("onStartCommand page = " + pageID);
        // A null or empty page id starts no job.
        if (pageID != null && !TextUtils.isEmpty(pageID)) {
            new WeatherJob(appDataManager, this, pageID);
        }
    }

    private void loadPage(Intent intent) {
        String pageID = intent.getStringExtra("EXTRA_PAGE_ID");
        LogUtils.LOG_E("onStartCommand page = " + pageID);
        // Same check as in reloadPage: a null or empty page id starts no job.
        if (pageID != null && !TextUtils.isEmpty(pageID)) {
            new WeatherJob(appDataManager, this, pageID);
        }
    }

    private void loadAll() {
        List<LocationWeatherMapping> mappings = appDataManager.getLocations();
        if (mappings != null) {
            // Starts one job per stored location, keyed by that location's page id; a null list
            // starts nothing.
            for (LocationWeatherMapping locationWeatherMapping : mappings) {
                String pageID = locationWeatherMapping.getPageId();
                new WeatherJob(appDataManager, this, pageID);
            }
        }
    }
}
