/*
 * Shows the current wind speed, its unit and its direction for one saved place, and redraws when
 * the Realm behind the DataManager changes. setPlaceId must run first: it stores the place id and
 * the DataManager, registers the view as a Realm change listener and binds the data once. Each
 * later Realm change runs updateView, which rebinds only when the place's or the settings'
 * last-update stamp has grown. The listener is removed when the view is detached from its window.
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
import weather.live.premium.data.mapping.FullDayMapping;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.data.mapping.WindMapping;

public class SectionWindView extends LinearLayout implements RealmChangeListener {

    private Context mContext;
    private String mPageId;

    /**
     * These are the last-update stamps of the place data and of the settings as last bound, and
     * updateView compares against them to skip redundant redraws.
     */
    private long mLastUpdate;
    private long mLastUpdateSetting;
    private DataManager mDataManager;

    @BindView(R.id.wind_value)
    TextView windValue;
    @BindView(R.id.wind_unit)
    TextView windUnit;
    @BindView(R.id.wind_direction)
    TextView windDirection;
    @BindView(R.id.section_wind)
    LinearLayout sectionWind;

    public SectionWindView(Context context) {
        super(context);
        init(context);
    }

    public SectionWindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionWindView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionWindView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Every constructor calls this, so the children are inflated into this view and the annotated
     * fields are bound however the view is created.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_wind, this, true);
        ButterKnife.bind(this, view);
    }

    public void setPlaceId(DataManager dataManager, String placeId) {
        mPageId = placeId;
        mDataManager = dataManager;
        dataManager.getRealm().addChangeListener(this);
        initView();
    }

    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping currentLocationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping appSettingMapping = mDataManager.getSetting();

                // Either stamp being newer is enough: a stored place stamp of 100 against a new
                // one of 120 rebinds even when the settings are unchanged. A null place or setting
                // throws here, and the catch swallows it.
                if (mLastUpdate < currentLocationWeatherMapping.getLastupdate()
                        || mLastUpdateSetting < appSettingMapping.getLastUpdate()) {

                    bindData(currentLocationWeatherMapping, appSettingMapping);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Unlike updateView, this binds without comparing stamps, so the first display happens even
     * when both stamps are still zero.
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

        if (locationWeatherMapping != null && setting != null) {

            // Both stamps are stored before the day list is checked, so a place with no days still
            // counts as bound and is not retried until a stamp grows.
            mLastUpdate = locationWeatherMapping.getLastupdate();
            mLastUpdateSetting = setting.getLastUpdate();
            ArrayList<FullDayMapping> fullDayMappingList = locationWeatherMapping.getDays();
            // Wind is shown only when the place has at least one day entry, although the speed
            // comes from the place's own wind data and not from a day.
            if (fullDayMappingList != null && fullDayMappingList.size() > 0) {

                int speedUnit = setting.getUnitsSetting().getSpeed();
                WindMapping windMapping = locationWeatherMapping.getWind();
                if (windMapping != null) {

                    // Maps the speed-unit setting to the matching converted speed and label; for
                    // example, setting 3 with an MPH speed of 12.6 shows "13" and "Mph". A value
                    // outside 1 to 6 leaves all three text views as they were.
                    switch (speedUnit) {
                        case 1: {

                            windValue.setText(Math.round(windMapping.getSpeedUnit_KMH()) + "");
                            windUnit.setText("Kmh");
                            windDirection.setText(windMapping.getDirection());

                            break;
                        }
                        case 2: {

                            windValue.setText(Math.round(windMapping.getSpeedUnit_KPH()) + "");
                            windUnit.setText("Kph");
                            windDirection.setText(windMapping.getDirection());

                            break;
                        }

                        case 3: {

                            windValue.setText(Math.round(windMapping.getSpeedUnit_MPH()) + "");
                            windUnit.setText("Mph");
                            windDirection.setText(windMapping.getDirection());

                            break;
                        }

                        case 4: {
                            windValue.setText(Math.round(windMapping.getSpeedUnit_MS()) + "");
                            windUnit.setText("Ms");
                            windDirection.setText(windMapping.getDirection());
                            break;
                        }

                        case 5: {

                            windValue.setText(Math.round(windMapping.getSpeedUnit_BEA()) + "");
                            windUnit.setText("Beaufort");
                            windDirection.setText(windMapping.getDirection());
                            break;
                        }

                        case 6: {

                            windValue.setText(Math.round(windMapping.getSpeedUnit_FTS()) + "");
                            windUnit.setText("Ft/s");
                            windDirection.setText(windMapping.getDirection());
                            break;
                        }

                    }
                }
            }
        }
    }

    /**
     * Realm calls this for changes anywhere in the Realm, not just for this place, so the stamp
     * check in updateView filters out the unrelated calls.
     */
    @Override
    public void onChange(Object o) {
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {

        // If setPlaceId never ran, there is no DataManager and so no listener to remove.
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }

        super.onDetachedFromWindow();
    }
}
