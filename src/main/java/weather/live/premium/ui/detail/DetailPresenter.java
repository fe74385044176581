/*
 * Drives one weather page. It tells the view to set up each section for the page id, shows or
 * hides sections from the stored feature settings, asks the weather service to load data older
 * than an hour, and listens for the service's broadcast about this page. onAttach registers it as
 * a Realm change listener, so any Realm change reruns handleShowSection, which only updates the
 * view when the settings timestamp has moved forward. init must follow onAttach, since it calls
 * the view and stores the context used for the service and the receiver. onDetach undoes both
 * registrations.
 */
package weather.live.premium.ui.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmChangeListener;

import javax.inject.Inject;

import weather.live.premium.data.DataManager;
import weather.live.premium.data.mapping.FeatureSettingMapping;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.service.WeatherService;
import weather.live.premium.ui.base.BaseActivity;
import weather.live.premium.ui.base.BasePresenter;
import weather.live.premium.ui.custom.section.ISectionCallBack;
import weather.live.premium.utils.LogUtils;

public class DetailPresenter<V extends IDetailView> extends BasePresenter<V> implements IDetailPresenter<V>, ISectionCallBack, RealmChangeListener {
    private BaseActivity mContext;
    private BroadcastReceiver mBroacastReceiver;
    private String mPageId;
    /**
     * Settings timestamp last applied to the view; 0 means nothing has been applied yet.
     */
    private long mLastSettingUpdate = 0;

    @Inject
    public DetailPresenter(DataManager mDataManager, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mCompositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // The listener is on the whole Realm, not one object, so every write there calls onChange.
        getDataManager().getRealm().addChangeListener(this);
    }

    @Override
    public void init(BaseActivity context, int pagePos, String pageName, String pageId, double lat, double lon) {
        // Both fields must be set first: initSection reads mPageId, and the service start and
        // receiver registration use mContext.
        this.mContext = context;
        this.mPageId = pageId;
        initSection();
        handleShowSection();
        checkUpdate(pageId);
        initBroacast(pageId);
    }

    private void checkUpdate(String pageId) {
        LocationWeatherMapping weatherMappings = getDataManager().getLocationDataById(pageId);
        if (weatherMappings != null) {
            // 1 * 60 * 60 * 1000 is 3,600,000 ms, one hour. Data updated 3,600,001 ms ago triggers
            // a load and a loading indicator, while a page with no stored mapping is left alone.
            if (System.currentTimeMillis() - weatherMappings.getLastupdate() > 1 * 60 * 60 * 1000) {
                LogUtils.LOG_API("Update data at " + weatherMappings.getPlace() + "Last Update at " + weatherMappings.getLastupdate());
                startWeatherService();
                getMvpView().showLoading();
            }
        }
    }

    private void handleShowSection() {
        SettingMapping setting = getDataManager().getSetting();
        FeatureSettingMapping featureSetting = setting.getFeatureSetting();
        // The first call stores the timestamp and shows; later calls show only for a newer
        // timestamp. For example, 500 applies, 500 again returns early, and 600 applies. A stored
        // timestamp of 0 keeps the field at 0, so every call reapplies.
        if (mLastSettingUpdate == 0) {
            mLastSettingUpdate = setting.getLastUpdate();
        } else if (mLastSettingUpdate < setting.getLastUpdate()) {
            mLastSettingUpdate = setting.getLastUpdate();
        } else {
            return;
        }
        getMvpView().handleShowSection(featureSetting.isPhotos(), featureSetting.isDetail(), featureSetting.isNext24h(), featureSetting.isNext7days(), featureSetting.isPreciptation(), featureSetting.isAirquality(), featureSetting.isSun(), featureSetting.isMoon(), featureSetting.isRadar(), featureSetting.isWind());
    }

    @Override
    public void handleShowSection(boolean showPhoto, boolean showSecDetail, boolean showSecHourly, boolean showSecNext7Days, boolean showSecPreci, boolean showSecAQI, boolean showSecSun, boolean showSecMoon, boolean showSecRadar, boolean showSecWind) {

    }

    private void initBroacast(String pageId) {
        mBroacastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Loading is hidden for any broadcast, before the null checks. A missing extra
                // reads as 0 and takes the failure branch.
                getMvpView().hideLoading();
                if (context == null || intent == null) {
                    return;
                }
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    int result = bundle.getInt("BROAD_CAST_EXTRA");
                    if (result == 1) {
                        getMvpView().onError("Load data success");
                    } else {
                        getMvpView().onError("Load data fail");
                    }
                }
            }
        };
        // The page id serves as the broadcast action, so only intents sent with that exact action
        // reach this receiver.
        mContext.registerReceiver(mBroacastReceiver, new IntentFilter(pageId));
    }

    private void initSection() {
        getMvpView().initSectionPhoto(mPageId, getDataManager(), this);
        getMvpView().initSectionSun(mPageId, getDataManager());
        getMvpView().initSectionMoon(mPageId, getDataManager());
        getMvpView().initSectionForeCast(mPageId, getDataManager());
        getMvpView().initSectionDetail(mPageId, getDataManager());
        getMvpView().initSectionWind(mPageId, getDataManager());
        getMvpView().initSectionAQI(mPageId, getDataManager());
        getMvpView().initSectionPre(mPageId, getDataManager());
        getMvpView().initSectionHourly(mPageId, getDataManager());
        getMvpView().initSectionRadar(mPageId, getDataManager());
    }

    private void startWeatherService() {
        // Asks the service to load this page; reloadWeatherService differs only in the command
        // string.
        Intent intent = new Intent(mContext, WeatherService.class);
        intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_PAGE");
        intent.putExtra("EXTRA_PAGE_ID", mPageId);
        mContext.startService(intent);
    }

    private void reloadWeatherService() {
        Intent intent = new Intent(mContext, WeatherService.class);
        intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_RELOAD_PAGE");
        intent.putExtra("EXTRA_PAGE_ID", mPageId);
        mContext.startService(intent);
    }

    @Override
    public void onDetach() {
        // Removing the listener first stops Realm changes from calling handleShowSection after
        // detach.
        getDataManager().getRealm().removeChangeListener(this);
        super.onDetach();
        if (mBroacastReceiver != null && mContext != null) {
            // unregisterReceiver throws if the receiver is not registered, as on a second detach,
            // since mBroacastReceiver is never cleared. The error is logged rather than rethrown.
            try {
                mContext.unregisterReceiver(mBroacastReceiver);
            } catch (Exception ex) {
                LogUtils.LOG_E("OnDetach " + ex.getMessage());
            }
        }
    }

    @Override
    public void reloadData() {
        // Forces a load regardless of data age, unlike checkUpdate.
        reloadWeatherService();
        getMvpView().showLoading();
    }

    @Override
    public void onChange(Object element) {
        handleShowSection();
    }
}
