/*
 * Shows a web wind map for a place's coordinates in a WebView. setPlaceId stores the DataManager
 * and place id, registers for Realm changes and binds once; later changes rebind only when the
 * place record's lastupdate has grown. Each bind reloads the URL built from latitude and
 * longitude. The WebViewClient hides the map on a load error and blocks navigation and key
 * handling, and a touch listener consumes every touch. The Realm listener is removed on detach.
 */
package weather.live.premium.ui.custom.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmChangeListener;

import weather.live.premium.R;
import weather.live.premium.data.DataManager;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.utils.LogUtils;
import weather.live.premium.utils.WeatherUtils;

public class SectionRadarView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.wind_radar)
    WebView mWindRadar;

    @BindView(R.id.section_radar)
    LinearLayout sectionRadar;


    private Context mContext;
    private String mPageId;
    private DataManager mDataManager;
    /**
     * Lastupdate of the place at the last bind; 0 until then.
     */
    private long mLastUpdate;

    public SectionRadarView(Context context) {
        super(context);
        init(context);
    }

    public SectionRadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionRadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionRadarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(R.layout.section_radar, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * dataManager must be non-null, since it is used at once to register the listener.
     */
    public void setPlaceId(DataManager dataManager, String placeId) {

        LogUtils.LOG_VIEW("Section Radar");
        mPageId = placeId;
        mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    @Override
    public void onChange(Object element) {
        updateView();
    }

    /**
     * Only the place timestamp is compared, so a settings change alone does not reload the map.
     * Any exception, including from a missing record, is dropped and the last map stays.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationDataById = mDataManager.getLocationDataById(mPageId);
                if (mLastUpdate < locationDataById.getLastupdate()) {
                    bindData(locationDataById, mDataManager.getSetting());
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * First bind, without the timestamp check.
     */
    private void initView() {
        try {

            if (mDataManager != null) {
                LocationWeatherMapping locationDataById = mDataManager.getLocationDataById(mPageId);
                SettingMapping setting = mDataManager.getSetting();
                mLastUpdate = locationDataById.getLastupdate();
                bindData(locationDataById, setting);
            }
        } catch (Exception e) {

        }
    }

    private void bindData(LocationWeatherMapping locationDataById, SettingMapping setting) {

        if (locationDataById == null || setting == null) {
            return;
        }



        // Shown again on each bind because an earlier load error may have hidden it.
        mWindRadar.setVisibility(VISIBLE);
        mWindRadar.getSettings().setJavaScriptEnabled(true);
        mWindRadar.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                mWindRadar.setVisibility(View.GONE);
            }

            // Returning true leaves key events to the host rather than the page.
            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return true;
            }

            // Returning true cancels every navigation, so the page stays on the loaded URL.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }
        });
        mWindRadar.loadUrl(WeatherUtils.getWindyUrl(locationDataById.getLat(), locationDataById.getLng()));
        mWindRadar.setOnClickListener(view -> {

        });
        // Consuming every touch stops the user from panning or zooming the map.
        mWindRadar.setOnTouchListener((view, motionEvent) -> {
            return true;
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
