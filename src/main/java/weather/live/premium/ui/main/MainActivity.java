/*
 * Main screen: a ViewPager of per-location detail fragments with a page indicator, plus a side
 * drawer that lists the saved locations and has an add button. init wires the pager, starts the
 * presenter, asks for location permission and then lets the presenter build the fragments. Place
 * search results come back through onActivityResult to addNewFragement. The presenter drives the
 * pager and drawer list through the IMainView methods.
 */
package weather.live.premium.ui.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.breuhteam.apprate.AppRate;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import weather.live.premium.R;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.ui.adapter.MainPaperAdapter;
import weather.live.premium.ui.adapter.NavigationAdapter;
import weather.live.premium.ui.base.BaseActivity;
import weather.live.premium.ui.detail.DetailFragment;
import weather.live.premium.ui.setting.MainSettingActivity;

/**
 * Also acts as the drawer adapter's listener, so delete taps reach onDeleteLoc.
 */
public class MainActivity extends BaseActivity implements IMainView, NavigationAdapter.INavigationListener {

    @Inject
    IMainPresenter<IMainView> mPresenter;
    /**
     * The settings screen's result is not matched in onActivityResult, so it reaches the
     * presenter's handleActivityResult.
     */
    private static int REQUEST_CHANGE_SETTING = 1002;
    private NavigationAdapter mNavigationAdapter;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    @BindView(R.id.viewpaper)
    ViewPager viewpaper;
    @BindView(R.id.nav_view)
    NavigationView mNaviView;
    /**
     * Found by hand in findNaviIdView because it lives inside the navigation view; it stays null
     * until init runs.
     */
    private RecyclerView mLocationViews;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    private int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1001;
    private int REQUEST_ACCESS_LOCATION = 1234;
    /**
     * The same list object goes to the pager adapter and is returned by getFragmentSet for the
     * presenter.
     */
    private List<DetailFragment> mFragementSet = new ArrayList<>();
    private MainPaperAdapter mDetailAdapter;
    /**
     * True for 2000 ms after a first back press; a second press in that window exits.
     */
    private boolean doubleBackToExitPressedOnce;
    @BindView(R.id.location_label)
    TextView mLocationLabel;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        // onAttach runs before ButterKnife.bind, so the bound views are still null at that moment.
        mPresenter.onAttach(this);
        setUnBinder(ButterKnife.bind(this));
    }

    @Override
    protected void init() {
        // Must run before the presenter can call showLocationViews, which uses mLocationViews.
        findNaviIdView();
        mDetailAdapter = new MainPaperAdapter(getSupportFragmentManager(), mFragementSet);
        viewpaper.setAdapter(mDetailAdapter);
        pageIndicatorView.setViewPager(viewpaper);
        // The count is read once here, so pages added later do not raise the offscreen limit.
        viewpaper.setOffscreenPageLimit(mDetailAdapter.getCount());
        mPresenter.init(this);
        mPresenter.loadRemoteConfig();
        AppRate.app_launched(this, getPackageName(), 0, 3);
        // The permission check runs after presenter init, so initFragment always follows init.
        requestPermisson();
        registerTopic();
    }

    private void requestPermisson() {
        if (hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION) && hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Both permissions are already granted, so the fragments are built at once; otherwise
            // they are built in onRequestPermissionsResult.
            mPresenter.initFragment();
        } else {
            requestPermissionsSafely(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_ACCESS_LOCATION);
        }
    }

    private void findNaviIdView() {
        mLocationViews = mNaviView.findViewById(R.id.location_container);
        FrameLayout cmdAddLocation = mNaviView.findViewById(R.id.cmd_add_location);
        cmdAddLocation.setOnClickListener(v -> mPresenter.addNewPlace());
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the first back press and no exit timer starts.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, R.string.double_click_to_exit, Toast.LENGTH_SHORT).show();

            // Example: a press at 0 s sets the flag, a press at 1.5 s exits, but a second press at
            // 2.5 s only shows the toast again.
            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
        }
    }

    @Override
    public void showPlaceAutocomplete() {
        try {
            mDrawerLayout.closeDrawer(GravityCompat.START);
            // Asks only for id, name and coordinates; the coordinates are read in
            // onActivityResult.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields)
                    .build(this);
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        } catch (Exception ignore) {

        }
    }


    @Override
    public MainPaperAdapter getPagerAdapter() {
        return mDetailAdapter;
    }


    @Override
    public ViewPager getViewPaper() {
        return viewpaper;
    }

    @Override
    public void setCurrentPage(int page) {
        // Posts the change to a later turn of the main loop instead of applying it now; the pager
        // and indicator change together.
        new Handler().post(() -> {
            viewpaper.setCurrentItem(page, true);
            pageIndicatorView.setSelection(page);
        });
    }

    @Override
    public void showLocationViews(List<LocationWeatherMapping> mLocationWeathers, SettingMapping mSetting) {
        // Builds a new adapter on every call, dropping the old one.
        mLocationViews.setLayoutManager(new LinearLayoutManager(this));
        mNavigationAdapter = new NavigationAdapter(this, mLocationWeathers, this,mSetting);
        mLocationViews.setAdapter(mNavigationAdapter);
    }

    @Override
    public void update(List<LocationWeatherMapping> mLocationWeathers, SettingMapping setting) {
        // Only works after showLocationViews, because mNavigationAdapter is null until then.
        mNavigationAdapter.update(mLocationWeathers, setting);
    }

    @Override
    public List<DetailFragment> getFragmentSet() {
        return mFragementSet;
    }

    private void registerTopic() {
        // Subscribes this device to the named messaging topic.
        if (FirebaseMessaging.getInstance() != null) {
            FirebaseMessaging.getInstance().subscribeToTopic("promote-v1");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            // Only the place search's own request code is handled here; every other code goes to
            // the presenter first.
            if (resultCode == RESULT_OK) {
                // The place carries the fields asked for in showPlaceAutocomplete, and its
                // coordinates are read here for the log.
                Place place = Autocomplete.getPlaceFromIntent(data);
                Log.e("PLACE", "Place: " + place.getName() + "" +
                        "Place Geo Lat = " + place.getLatLng().latitude +
                        " Lng = " + place.getLatLng().longitude);
                mPresenter.addNewFragement(place);
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.e("PLACE", String.valueOf(status.getStatusMessage()));

            } else if (resultCode == RESULT_CANCELED) {
                Log.e("PLACE", "Cancel by user");
            }
        } else if (!mPresenter.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void removeAds() {
        mPresenter.removeAds();
    }

    @OnClick({R.id.open_nav, R.id.open_setting})
    public void onViewClicked(View view) {
        // One handler serves both bound ids, so the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.open_nav:
                // Toggles the drawer: a visible drawer closes and a hidden one opens.
                if (mDrawerLayout.isDrawerVisible(GravityCompat.START)) {
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    mDrawerLayout.openDrawer(GravityCompat.START);
                }
                break;
            case R.id.open_setting:
                startActivityForResult(new Intent(this, MainSettingActivity.class), REQUEST_CHANGE_SETTING);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The fragments are built whether or not the permission was granted; only the request code
        // is checked.
        if (requestCode == REQUEST_ACCESS_LOCATION) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPresenter.initFragment();
            } else {
                mPresenter.initFragment();
            }
        }
    }

    @Override
    public void onDeleteLoc(LocationWeatherMapping mLocationWeather, int mPos) {
        // Passes on the entry and its list position from the drawer adapter.
        mPresenter.deleteLocation(mLocationWeather, mPos);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_drawer;
    }
}
