/*
 * Declares the app-wide graph. The one Application serves as both the plain Application and the
 * @ApplicationContext Context, and constant strings supply the preference name and the two base
 * URLs. Gson and the OkHttpClient feed the single Retrofit, which in turn produces the ApiHelper.
 * The interface bindings for PreferencesHelper, RealmHelper and DataManager return the App* object
 * Dagger passes in, so the interface and its implementation resolve to the same object. Bindings
 * marked @Singleton are built once per component.
 */
package weather.live.premium.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import io.github.inflationx.calligraphy3.CalligraphyConfig;

import javax.inject.Singleton;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import weather.live.premium.BuildConfig;
import weather.live.premium.data.AppDataManager;
import weather.live.premium.data.DataManager;
import weather.live.premium.data.network.ApiHelper;
import weather.live.premium.data.prefs.AppPreferencesHelper;
import weather.live.premium.data.prefs.PreferencesHelper;
import weather.live.premium.data.realm.AppRealmHelper;
import weather.live.premium.data.realm.RealmHelper;
import weather.live.premium.di.ApplicationContext;
import weather.live.premium.di.DomainInfo;
import weather.live.premium.di.PreferenceInfo;
import weather.live.premium.di.WebDomainInfo;

/**
 * Application-wide bindings: the application itself, preferences, the REST client and the local
 * store. Each request's Domain-Name header picks its server through RetrofitUrlManager.
 */
@Module
public class ApplicationModule {

    private static final String PREF_NAME = "weather_live_premium_pref";

    /**
     * Set once in the constructor; both the Context binding and the Application binding return
     * this same object.
     */
    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return PREF_NAME;
    }

    @Provides
    @DomainInfo
    String provideDomainInfo() {
        return BuildConfig.BASE_URL;
    }

    @Provides
    @WebDomainInfo
    String provideWebDomainInfo() {
        return BuildConfig.BASE_WEB;
    }

    @Provides
    @Singleton
    CalligraphyConfig provideCalligraphyDefaultConfig() {
        return new CalligraphyConfig.Builder().build();
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

    @Provides
    @Singleton
    Gson providerGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    OkHttpClient providerOkhttpClient() {
        // RetrofitUrlManager.with adds its interceptor to this builder. Without it, requests would
        // not switch host per call and would all go to the Retrofit base URL.
        return RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient, @DomainInfo String domain) {
        // Retrofit rejects a base URL whose path does not end in '/'. The Gson converter maps JSON
        // bodies to the ApiHelper return types, and the RxJava2 adapter lets ApiHelper methods
        // return Rx types.
        return new Retrofit.Builder()
                .baseUrl(domain)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ApiHelper provideRestRequest(Retrofit retrofit) {
        // Retrofit builds an implementation of the ApiHelper interface. Because this binding is
        // @Singleton, all callers share that one instance over the one client.
        return retrofit.create(ApiHelper.class);
    }

    @Provides
    @Singleton
    RealmHelper provideRealmHelper(AppRealmHelper appRealmHelper) {
        return appRealmHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }
}
