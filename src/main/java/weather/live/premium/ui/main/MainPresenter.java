/*
 * Turns the stored places into the main screen's pager pages and keeps the two in step.
 * initFragment builds one DetailFragment per stored place in the view's own list. addNewFragement
 * and removeFragment then change that same list in place, tell the pager adapter, and redraw the
 * drawer through update. init must run before any billing call, because it creates the processor
 * that removeAds, handleActivityResult, the restore callback and onDetach all use. onDetach undoes
 * both the Realm listener and the processor.
 */
package weather.live.premium.ui.main;

import android.content.Intent;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.libraries.places.api.model.Place;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmChangeListener;

import java.util.List;

import javax.inject.Inject;

import weather.live.premium.BuildConfig;
import weather.live.premium.data.DataManager;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.ui.base.BaseActivity;
import weather.live.premium.ui.base.BasePresenter;
import weather.live.premium.ui.detail.DetailFragment;
import weather.live.premium.utils.LogUtils;

/**
 * Keeps the main screen's pages and drawer in step with the stored places, adds and removes
 * places, and runs the remove-ads purchase. As a Realm change listener it redraws the drawer's rows
 * when the stored places or settings change.
 */
public class MainPresenter<V extends IMainView> extends BasePresenter<V> implements IMainPresenter<V>, BillingProcessor.IBillingHandler, RealmChangeListener {

    /**
     * Set by init; purchase needs it as the activity that hosts the store's purchase screen.
     */
    private BaseActivity mActivity;
    /**
     * Null until init runs. Every method that uses it depends on init having been called first.
     */
    private BillingProcessor mBillingProcessor;

    @Inject
    public MainPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init(BaseActivity activity) {
        mActivity = activity;
        // The processor is given this presenter as its handler, so the purchase, restore, error
        // and ready events come back to the callbacks below.
        mBillingProcessor = new BillingProcessor(activity, BuildConfig.IN_APP_HASH, BuildConfig.IN_APP_MRCHA, this);
    }

    @Override
    public void addNewPlace() {
        getMvpView().showPlaceAutocomplete();
    }

    @Override
    public void initFragment() {
        // The store lists the current location "0" first, then the places in the order added.
        List<LocationWeatherMapping> locations = getDataManager().getLocations();
        // The list belongs to the view and is what its pager adapter reads, so it is changed in
        // place and never replaced.
        List<DetailFragment> fragments = getMvpView().getFragmentSet();
        // Cleared first, so a second call rebuilds the pages instead of adding them a second time.
        fragments.clear();
        for (LocationWeatherMapping location : locations) {
            // The size before the add is the new page's position: with three pages already built,
            // the fourth gets position 3.
            fragments.add(DetailFragment.newInstance(fragments.size(), location.getPageId(), location.getLat(), location.getLng(), location.getPlace()));
        }
        // The adapter is told once, after every page is in the list.
        getMvpView().getPagerAdapter().notifyDataSetChanged();
        getMvpView().showLocationViews(locations, getDataManager().getSetting());
        // Added only now: update needs the rows that showLocationViews builds.
        getDataManager().getRealm().addChangeListener(this);
    }

    @Override
    public void addNewFragement(Place place) {
        List<DetailFragment> fragments = getMvpView().getFragmentSet();
        // A place already stored adds nothing, so picking it again neither stores it twice nor
        // creates a second page.
        if (!getDataManager().isPlaceExist(place.getId())) {
            getDataManager().addNewPlace(place, false);
            // The new page goes at the end, and its position is the old size, like the pages built
            // in initFragment.
            fragments.add(DetailFragment.newInstance(fragments.size(), place.getId(), place.getLatLng().latitude, place.getLatLng().longitude, place.getName()));
            getMvpView().getPagerAdapter().notifyDataSetChanged();
            getMvpView().update(getDataManager().getLocations(), getDataManager().getSetting());
        }
        // Runs for new and for existing places alike, so choosing a place that is already stored
        // opens its page.
        getMvpView().setCurrentPage(pageOf(fragments, place.getId()));
    }

    /**
     * Linear search for the first page whose identifier equals pageId. With pages "0", "A" and
     * "B", "B" gives 2. When no page matches, the answer is -1.
     */
    private int pageOf(List<DetailFragment> fragments, String pageId) {
        for (int i = 0; i < fragments.size(); i++) {
            if (pageId.equals(fragments.get(i).getIdentifier())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns the processor's answer to whether this result belonged to its purchase flow.
        return mBillingProcessor.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void deleteLocation(LocationWeatherMapping mLocationWeather, int mPos) {
        // The store is changed first, so the update inside removeFragment reads the list without
        // the removed place.
        getDataManager().removePlace(mLocationWeather.getPageId());
        removeFragment(mLocationWeather.getPageId(), mPos);
    }

    /**
     * The page is found by its id: the position that the drawer reports is that of its row, which
     * may be stale while the drawer list is being redrawn.
     */
    @Override
    public void removeFragment(String idPage, int pagePostion) {
        List<DetailFragment> fragments = getMvpView().getFragmentSet();
        int page = pageOf(fragments, idPage);
        // A second tap on a row that is already gone finds no page.
        if (page >= 0) {
            // Removal by index shifts every later page down one position.
            fragments.remove(page);
        }
        // The adapter and the drawer are refreshed even when no page was removed, so they still
        // match the store.
        getMvpView().getPagerAdapter().notifyDataSetChanged();
        getMvpView().update(getDataManager().getLocations(), getDataManager().getSetting());
    }

    @Override
    public void loadRemoteConfig() {
        // WeatherJob reads the activated values when it next runs.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnCompleteListener(task -> LogUtils.LOG_API(task.isSuccessful()
                        ? "Remote config new values activated: " + task.getResult()
                        : "Remote config fetch failed"));
    }

    @Override
    public void removeAds() {
        // Answers false when the store's billing service is not there; no purchase starts then.
        if (!mBillingProcessor.purchase(mActivity, BuildConfig.IN_APP_REMOVE)) {
            LogUtils.LOG_E("Remove ads: billing is not available");
        }
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // Purchases of any other product are ignored.
        if (BuildConfig.IN_APP_REMOVE.equals(productId)) {
            getDataManager().saveByRemoveAds(true);
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
        // Restoring can only turn the remove-ads flag on. A product that is not owned leaves the
        // stored flag as it is.
        if (mBillingProcessor.isPurchased(BuildConfig.IN_APP_REMOVE)) {
            getDataManager().saveByRemoveAds(true);
        }
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // error may be null, and then only the code is logged.
        LogUtils.LOG_E("Billing error " + errorCode + (error != null ? ": " + error.getMessage() : ""));
    }

    @Override
    public void onBillingInitialized() {
        LogUtils.LOG_API("Billing initialized");
    }

    @Override
    public void onDetach() {
        // Unregistered first, so onChange, which redraws through the view, stops before the view
        // is detached.
        getDataManager().getRealm().removeChangeListener(this);
        // Releases the billing processor; mBillingProcessor must not be null here.
        mBillingProcessor.release();
        super.onDetach();
    }

    @Override
    public void onChange(Object o) {
        // The listener is on the whole Realm, so any committed write, not only a write to places,
        // reloads every location and the settings and redraws the drawer.
        getMvpView().update(getDataManager().getLocations(), getDataManager().getSetting());
    }
}
