/*
 * Initializes process-wide services when the app starts. onCreate builds the Dagger component and
 * injects this object's fields, sets up Places with a key from string resources, and installs the
 * Calligraphy font interceptor into ViewPump. It then registers named base URLs, starts Joda time,
 * loads settings and arms a repeating reload broadcast. The order matters because the font
 * interceptor reads mCalligraphyConfig, which stays null until injection has run. A static
 * reference set in the constructor lets other code reach the component without a Context.
 */
package weather.live.premium;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.google.android.libraries.places.api.Places;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.realm.Realm;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import net.danlew.android.joda.JodaTimeAndroid;

import weather.live.premium.alarm.AlarmReloadReciver;
import weather.live.premium.data.AppDataManager;
import weather.live.premium.di.component.ApplicationComponent;
import weather.live.premium.di.component.DaggerApplicationComponent;
import weather.live.premium.di.module.ApplicationModule;

public class ApplicationImpl extends MultiDexApplication {

    private ApplicationComponent mApplicationComponent;
    /**
     * Assigned in the constructor, so it is non-null before onCreate runs, though getComponent()
     * still returns null until onCreate has built the component.
     */
    private static ApplicationImpl instance;

    @Inject
    CalligraphyConfig mCalligraphyConfig;

    @Inject
    AppDataManager mDataManager;

    public ApplicationImpl() {
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

        mApplicationComponent.inject(this);

        Places.initialize(getApplicationContext(),
                getString(R.string.api_key_place)
        );

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        mCalligraphyConfig))
                .build());


        // Maps each domain name to its base URL in RetrofitUrlManager, which switches the base URL
        // of requests tagged with that name.
        initDomain();

        JodaTimeAndroid.init(this);

        getComponent().getDataManager().initSetting();

        setAlram();
    }

    private void setAlram()
    {


        AlarmManager mgr = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(this, AlarmReloadReciver.class);
        PendingIntent pIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The first broadcast comes about 60,000 ms after startup, then roughly every 300,000 ms
        // (5 minutes); the alarm is inexact, so the system may shift it. Request code 0 with the
        // same receiver matches AlarmReloadReciver's own alarm, so each call replaces that alarm
        // instead of adding a second one.
        mgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60*1000,
                1000 * 60 * 5, pIntent);
        Log.e("APP","Start Alamrm");

    }

    public ApplicationComponent getComponent() {

        return mApplicationComponent;
    }

    private void initDomain()
    {
        RetrofitUrlManager.getInstance().putDomain("ACCUWEATHER_SERVER_NAME", "https://api.accuweather.com");
        RetrofitUrlManager.getInstance().putDomain("AQI_SERVER_NAME", "https://api.waqi.info");
        RetrofitUrlManager.getInstance().putDomain("SUNRISE_SET_SERVER_NAME", "https://api.sunrise-sunset.org");
        RetrofitUrlManager.getInstance().putDomain("DARK_SKY_SERVERNAME", "https://api.darksky.net");
    }


    @Override
    public void onTerminate() {
        Realm.getDefaultInstance().close();
        super.onTerminate();
    }

    public static ApplicationImpl getInstance() {
        return instance;
    }
}
