/*
 * Renders one item per stored hour of a place, giving its precipitation probability and time, and
 * refreshes the row on Realm changes. setPlaceId stores the data source, registers the view as a
 * Realm listener and binds at once. Each later change goes through onChange to updateView, which
 * rebinds only on a newer place or settings timestamp. Settings matter here only for the 12 or 24
 * hour time format. Detaching from the window removes the listener.
 */
package weather.live.premium.ui.custom.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmChangeListener;

import java.util.ArrayList;

import weather.live.premium.R;
import weather.live.premium.data.DataManager;
import weather.live.premium.data.mapping.HourMapping;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.utils.DateTimeUtils;

/**
 * Shows the precipitation probability of each stored coming hour of one place.
 */
public class SectionPercipitationView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.preci_container)
    LinearLayout preciContainer;

    private Context mContext;
    private String mPageId;
    private DataManager mDataManager;
    /**
     * Timestamps from the last bind; both start at 0, so the first positive value of either counts
     * as newer.
     */
    private long mLastUpdate;
    private long mLastUpdateSetting;

    public SectionPercipitationView(Context context) {
        super(context);
        init(context);
    }

    public SectionPercipitationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionPercipitationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionPercipitationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_preci, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Nothing is shown until this is called, because both update paths skip work while
     * mDataManager is null.
     */
    public void setPlaceId(DataManager dataManager, String placeId) {
        mPageId = placeId;
        mDataManager = dataManager;
        dataManager.getRealm().addChangeListener(this);
        initView();
    }

    /**
     * Rebinds only when the place data or the settings carry a newer timestamp than the last bind.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping setting = mDataManager.getSetting();
                if (mLastUpdate < locationWeatherMapping.getLastupdate() || mLastUpdateSetting < setting.getLastUpdate()) {
                    bindData(locationWeatherMapping, setting);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Binds unconditionally, so the first show does not wait for a newer timestamp.
     */
    private void initView() {
        try {
            if (mDataManager != null) {
                bindData(mDataManager.getLocationDataById(mPageId), mDataManager.getSetting());
            }
        } catch (Exception ex) {
        }
    }

    private void bindData(LocationWeatherMapping locationWeatherMapping, SettingMapping setting) {
        if (locationWeatherMapping == null || setting == null) {
            return;
        }
        // Recorded before the hours check, so a place with no hours counts as seen and its earlier
        // items stay until a newer timestamp arrives.
        mLastUpdate = locationWeatherMapping.getLastupdate();
        mLastUpdateSetting = setting.getLastUpdate();
        ArrayList<HourMapping> hours = locationWeatherMapping.getHours();
        if (hours == null) {
            return;
        }
        boolean is12h = setting.getUnitsSetting().is12HFormat();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Cleared so each bind replaces the items; with an empty list the row ends up empty.
        preciContainer.removeAllViews();
        for (HourMapping hour : hours) {
            // Each item shows the probability as stored with a percent sign appended, so 40 shows
            // as "40%", with no rounding or range check. The hour is formatted by the same helper
            // and flag as in the hourly section.
            View item = inflater.inflate(R.layout.item_section_preci, preciContainer, false);
            ((TextView) item.findViewById(R.id.preci_value)).setText(hour.getPrecipitationProbability() + "%");
            ((TextView) item.findViewById(R.id.preci_time)).setText(DateTimeUtils.getHourByZone(hour.getDateTime(), is12h));
            preciContainer.addView(item);
        }
    }

    @Override
    public void onChange(Object o) {
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
