/*
 * Self-inflating LinearLayout that shows the current conditions of one place and keeps them in
 * step with the Realm database. setPlaceId stores the DataManager and the place id, listens for
 * changes on the whole Realm and binds once. Each later change reads both the place and the
 * setting again. bindData formats every value from the unit variant that the setting selects. The
 * listener is removed when the view leaves its window.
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

import java.util.Locale;

import weather.live.premium.R;
import weather.live.premium.data.DataManager;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.mapping.PreesureMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.data.mapping.UnitsSettingMapping;

/**
 * Shows the current humidity, UV index, visibility, dew point, pressure and real feel of one place
 * in the stored units.
 */
public class SectionDetailView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.detail_humidity)
    TextView detailHumidity;
    @BindView(R.id.detail_uv)
    TextView detailUv;
    @BindView(R.id.detail_visibility)
    TextView detailVisibility;
    @BindView(R.id.detail_dew_point)
    TextView detailDewPoint;
    @BindView(R.id.detail_pressure)
    TextView detailPressure;
    @BindView(R.id.detail_real_feel)
    TextView detailRealFeel;

    private String mPageId;
    private DataManager mDataManager;
    private long mLastUpdate;
    /**
     * Timestamp of the setting at the last bind, so that a change of units alone triggers a
     * rebind.
     */
    private long mLastUpdateSetting;

    public SectionDetailView(Context context) {
        super(context);
        // Every constructor inflates through init, whether the view is built from code or from
        // XML.
        init(context);
    }

    public SectionDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_detail, this, true);
        ButterKnife.bind(this, view);
    }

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
                // Example: the place stays at 500 while the setting moves from 10 to 12 after a
                // change of units. The first test fails and the second passes, so the section is
                // drawn again in the new units. A null place or setting throws here, and the empty
                // catch leaves the text unchanged.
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
                // The first bind ignores the timestamps and draws whatever is stored.
                bindData(mDataManager.getLocationDataById(mPageId), mDataManager.getSetting());
            }
        } catch (Exception ex) {
        }
    }

    private void bindData(LocationWeatherMapping mapping, SettingMapping setting) {
        // Returning early keeps both timestamps, so the next change is still compared against the
        // last real bind.
        if (mapping == null || setting == null) {
            return;
        }
        mLastUpdate = mapping.getLastupdate();
        mLastUpdateSetting = setting.getLastUpdate();
        UnitsSettingMapping units = setting.getUnitsSetting();
        boolean cDegree = units.isCDegreeUnit();

        // Humidity and UV index are shown as stored, so 65 becomes 65% and 3 becomes 3.
        detailHumidity.setText(mapping.getHumidity() + "%");
        detailUv.setText(mapping.getUvIndex() + "");
        // Each optional part is checked for null; a missing part keeps the text from the previous
        // bind.
        if (mapping.getVisibility() != null) {
            // isKmh selects kilometres, otherwise miles; for example, 16.1 km shows as 16 km.
            detailVisibility.setText(units.isKmh()
                    ? Math.round(mapping.getVisibility().getVisibilityUnit_KM()) + " km"
                    : Math.round(mapping.getVisibility().getVisibilityUnit_MI()) + " mi");
        }
        if (mapping.getDewPoint() != null) {
            detailDewPoint.setText(Math.round(cDegree ? mapping.getDewPoint().getValueUnitC() : mapping.getDewPoint().getValueUnitF()) + "°");
        }
        if (mapping.getRealFeelTemp() != null) {
            detailRealFeel.setText(Math.round(cDegree ? mapping.getRealFeelTemp().getValueUnitC() : mapping.getRealFeelTemp().getValueUnitF()) + "°");
        }
        PreesureMapping pressure = mapping.getPreesure();
        if (pressure != null) {
            // Codes 1 to 5 are mBar, inHg, psi, bar and mmHg. Any other code leaves the text as is.
            switch (units.getPressure()) {
                case 1:
                    // 1013.25 rounds to 1013 mBar.
                    detailPressure.setText(Math.round(pressure.getmBar()) + " mBar");
                    break;
                case 2:
                    // Locale.US fixes the decimal point, so 29.921 prints as 29.92 inHg even where
                    // the device locale uses a comma.
                    detailPressure.setText(String.format(Locale.US, "%.2f inHg", pressure.getInHg()));
                    break;
                case 3:
                    detailPressure.setText(String.format(Locale.US, "%.2f psi", pressure.getPsi()));
                    break;
                case 4:
                    // Bar keeps three decimals, so 1.01325 prints as 1.013 bar.
                    detailPressure.setText(String.format(Locale.US, "%.3f bar", pressure.getBar()));
                    break;
                case 5:
                    detailPressure.setText(Math.round(pressure.getMmhg()) + " mmHg");
                    break;
            }
        }
    }

    @Override
    public void onChange(Object o) {
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mDataManager != null) {
            // As in the air section, updates stop until setPlaceId is called again.
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
