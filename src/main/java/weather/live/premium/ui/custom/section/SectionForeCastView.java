/*
 * Renders up to seven day rows for one stored place and keeps them current by listening to the
 * DataManager's Realm. Construction inflates the section layout and binds its fields; the caller
 * must then call setPlaceId, which registers the listener and binds once without any check. Later
 * Realm changes go through onChange to updateView, which rebinds only on a newer place or settings
 * timestamp. The two timestamps recorded in bindData are the state that makes this check work.
 * Detaching from the window unregisters the listener, and the more control opens DailyActivity
 * with the place id.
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
import weather.live.premium.data.mapping.FullDayMapping;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.ui.daily.DailyActivity;
import weather.live.premium.utils.DateTimeUtils;
import weather.live.premium.utils.WeatherUtils;

/**
 * Shows the first seven stored days of one place (day, icon, min and max) and opens the daily
 * screen of that place.
 */
public class SectionForeCastView extends LinearLayout implements RealmChangeListener {
    /**
     * Caps the rows at seven; a place with three stored days shows three rows.
     */
    private static final int DAYS_SHOWN = 7;

    @BindView(R.id.forecast_container)
    LinearLayout forecastContainer;

    private Context mContext;
    private String mPageId;
    private DataManager mDataManager;
    /**
     * Timestamps of the place data and settings at the last bind; both start at 0, so any positive
     * timestamp counts as newer on the first change.
     */
    private long mLastUpdate;
    private long mLastUpdateSetting;

    public SectionForeCastView(Context context) {
        super(context);
        init(context);
    }

    public SectionForeCastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionForeCastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionForeCastView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_forecast, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Must run before any data appears: until it does, mDataManager is null and both update paths
     * do nothing. Calling it again binds the new place at once.
     */
    public void setPlaceId(DataManager dataManager, String placeId) {
        mPageId = placeId;
        mDataManager = dataManager;
        dataManager.getRealm().addChangeListener(this);
        initView();
    }

    @OnClick(R.id.cmd_more_daily)
    public void onViewClicked() {
        Intent intent = new Intent(mContext, DailyActivity.class);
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
                if (mLastUpdate < locationWeatherMapping.getLastupdate() || mLastUpdateSetting < setting.getLastUpdate()) {
                    bindData(locationWeatherMapping, setting);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Binds without comparing timestamps, so the first show always reflects current data even if
     * the timestamps equal the zero start values.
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
        // Timestamps are recorded before the days check, so a place with no days still counts as
        // seen and is not retried until a newer timestamp arrives; the old rows then stay on
        // screen.
        mLastUpdate = locationWeatherMapping.getLastupdate();
        mLastUpdateSetting = setting.getLastUpdate();
        ArrayList<FullDayMapping> days = locationWeatherMapping.getDays();
        if (days == null) {
            return;
        }
        boolean cDegree = setting.getUnitsSetting().isCDegreeUnit();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Clears earlier rows so a rebind replaces rather than appends; an empty day list leaves
        // the container empty.
        forecastContainer.removeAllViews();
        for (int i = 0; i < days.size() && i < DAYS_SHOWN; i++) {
            FullDayMapping day = days.get(i);
            View item = inflater.inflate(R.layout.item_section_day, forecastContainer, false);
            ((TextView) item.findViewById(R.id.day_name)).setText(DateTimeUtils.getDayName(day.getEpochDate()));
            if (day.getDay() != null) {
                ((ImageView) item.findViewById(R.id.day_icon)).setImageResource(WeatherUtils.getIconWeather(day.getDay().getIcon()));
            }
            // Rounds to the nearest whole degree in the unit the settings choose, so 21.5 shows as
            // 22°; a missing value keeps the layout's default text.
            if (day.getMinTemp() != null) {
                ((TextView) item.findViewById(R.id.day_min)).setText(Math.round(cDegree ? day.getMinTemp().getValueUnitC() : day.getMinTemp().getValueUnitF()) + "°");
            }
            if (day.getMaxTemp() != null) {
                ((TextView) item.findViewById(R.id.day_max)).setText(Math.round(cDegree ? day.getMaxTemp().getValueUnitC() : day.getMaxTemp().getValueUnitF()) + "°");
            }
            forecastContainer.addView(item);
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
