/*
 * Self-inflating LinearLayout that keeps an air-quality section in step with the Realm database.
 * setPlaceId records the DataManager and the place id, registers the view as a change listener on
 * the Realm and binds once. After that, every Realm change calls updateView, which reads the place
 * again and rebinds only when its timestamp has moved. Detaching from the window unregisters the
 * listener, and getLevel turns the index into a label.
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

import weather.live.premium.R;
import weather.live.premium.data.DataManager;
import weather.live.premium.data.mapping.LocationWeatherMapping;

/**
 * Shows the stored air-quality index of one place and its level on the US AQI scale.
 */
public class SectionAirView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.aqi_value)
    TextView aqiValue;
    @BindView(R.id.aqi_level)
    TextView aqiLevel;

    private String mPageId;
    private DataManager mDataManager;
    private long mLastUpdate;

    public SectionAirView(Context context) {
        super(context);
        // All four constructors share init, so the section inflates the same way whether it is
        // built from code or from XML.
        init(context);
    }

    public SectionAirView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionAirView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionAirView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the section's children go straight into this layout and the
        // returned view is this layout itself.
        View view = inflater.inflate(R.layout.section_air, this, true);
        ButterKnife.bind(this, view);
    }

    public void setPlaceId(DataManager dataManager, String placeId) {
        mPageId = placeId;
        mDataManager = dataManager;
        // The listener is registered on the whole Realm, so onChange fires on any commit there,
        // not only on changes to this place.
        dataManager.getRealm().addChangeListener(this);
        initView();
    }

    /**
     * Nothing shown depends on the units, so only a newer place timestamp rebinds.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                // mLastUpdate starts at 0. With 100 bound, a record still at 100 is skipped and
                // one at 120 is bound again. A missing place or a failed lookup ends in the empty
                // catch and leaves the section as it was.
                if (mLastUpdate < locationWeatherMapping.getLastupdate()) {
                    bindData(locationWeatherMapping);
                }
            }
        } catch (Exception ex) {
        }
    }

    private void initView() {
        try {
            if (mDataManager != null) {
                bindData(mDataManager.getLocationDataById(mPageId));
            }
        } catch (Exception ex) {
        }
    }

    private void bindData(LocationWeatherMapping locationWeatherMapping) {
        if (locationWeatherMapping == null) {
            return;
        }
        // The timestamp is stored first so that updateView can compare later records against it.
        mLastUpdate = locationWeatherMapping.getLastupdate();
        int aqi = locationWeatherMapping.getAqiIndex();
        aqiValue.setText(aqi + "");
        aqiLevel.setText(getLevel(aqi));
    }

    /**
     * The upper bounds of the levels are 50, 100, 150, 200 and 300; above 300 is hazardous.
     */
    private static String getLevel(int aqi) {
        // Example: 150 is the last value shown as Unhealthy for sensitive groups, 151 is
        // Unhealthy, and a negative index counts as Good.
        if (aqi <= 50) {
            return "Good";
        } else if (aqi <= 100) {
            return "Moderate";
        } else if (aqi <= 150) {
            return "Unhealthy for sensitive groups";
        } else if (aqi <= 200) {
            return "Unhealthy";
        } else if (aqi <= 300) {
            return "Very unhealthy";
        }
        return "Hazardous";
    }

    @Override
    public void onChange(Object o) {
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mDataManager != null) {
            // After removal no updates arrive until setPlaceId registers the view again; attaching
            // to a window again does not do it.
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
