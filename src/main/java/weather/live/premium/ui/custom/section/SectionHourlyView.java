/*
 * Renders one item per stored hour of a place, with time, icon and temperature, and keeps the row
 * current by listening to the DataManager's Realm. After construction inflates and binds the
 * layout, setPlaceId registers the listener and binds once. Each later Realm change reaches
 * updateView through onChange, which rebinds only when the place or settings timestamp is newer
 * than the one recorded at the last bind. Detaching from the window unregisters the listener, and
 * the more control opens HourlyActivity for the place.
 */
package weather.live.premium.ui.custom.section;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.RealmChangeListener;

import java.util.ArrayList;

import weather.live.premium.R;
import weather.live.premium.data.DataManager;
import weather.live.premium.data.mapping.HourMapping;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.ui.hourly.HourlyActivity;
import weather.live.premium.utils.DateTimeUtils;
import weather.live.premium.utils.WeatherUtils;

/**
 * Shows the stored hours of one place in a row (time, icon, temperature) and opens the hourly
 * screen of that place.
 */
public class SectionHourlyView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.hourly_container)
    LinearLayout hourlyContainer;

    private Context mContext;
    private String mPageId;
    private DataManager mDataManager;
    /**
     * Timestamps seen at the last bind; starting at 0 makes the first positive timestamp count as
     * newer.
     */
    private long mLastUpdate;
    private long mLastUpdateSetting;

    public SectionHourlyView(Context context) {
        super(context);
        init(context);
    }

    public SectionHourlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionHourlyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionHourlyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_hourly, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Until this runs, mDataManager is null and both update paths do nothing.
     */
    public void setPlaceId(DataManager dataManager, String placeId) {
        mPageId = placeId;
        mDataManager = dataManager;
        dataManager.getRealm().addChangeListener(this);
        initView();
    }

    @OnClick(R.id.cmd_more_hourly)
    public void onViewClicked() {
        Intent intent = new Intent(mContext, HourlyActivity.class);
        intent.putExtra("EXTRA_PAGE_ID", mPageId);
        mContext.startActivity(intent);
    }

    /**
     * Rebinds only when the place data or the settings carry a newer timestamp than the last bind.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping setting = mDataManager.getSetting();
                // A newer settings timestamp alone is enough, since the time format and
                // temperature unit read in bindData come from the settings.
                if (mLastUpdate < locationWeatherMapping.getLastupdate() || mLastUpdateSetting < setting.getLastUpdate()) {
                    bindData(locationWeatherMapping, setting);
                }
            }
        } catch (Exception ex) {
        }
    }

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
        // Recorded before the hours check, so a place without hours still counts as seen and its
        // old items stay until a newer timestamp arrives.
        mLastUpdate = locationWeatherMapping.getLastupdate();
        mLastUpdateSetting = setting.getLastUpdate();
        ArrayList<HourMapping> hours = locationWeatherMapping.getHours();
        if (hours == null) {
            return;
        }
        // Both flags are read once per bind and apply to every item, so items never mix formats or
        // units.
        boolean is12h = setting.getUnitsSetting().is12HFormat();
        boolean cDegree = setting.getUnitsSetting().isCDegreeUnit();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        hourlyContainer.removeAllViews();
        // Every stored hour gets an item, with no cap, so the row is as long as the stored list;
        // an empty list leaves the cleared container empty.
        for (HourMapping hour : hours) {
            View item = inflater.inflate(R.layout.item_section_hourly, hourlyContainer, false);
            ((TextView) item.findViewById(R.id.hour_time)).setText(DateTimeUtils.getHourByZone(hour.getDateTime(), is12h));
            ((ImageView) item.findViewById(R.id.hour_icon)).setImageResource(WeatherUtils.getIconWeather(hour.getWeatherIcon()));
            // The value is rounded to the nearest whole degree, so 18.5 shows as 19°; without a
            // temperature the item keeps its layout text.
            if (hour.getTemperature() != null) {
                ((TextView) item.findViewById(R.id.hour_temp)).setText(Math.round(cDegree ? hour.getTemperature().getValueUnitC() : hour.getTemperature().getValueUnitF()) + "°");
            }
            hourlyContainer.addView(item);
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
