/*
 * Shows the moon phase and age of one place from its first stored day, and refreshes them when the
 * DataManager's Realm reports a change. setPlaceId stores the data source, registers the view as
 * listener and binds at once. Later changes pass through onChange to updateView, which rebinds
 * only when the place timestamp has moved past the one recorded in bindData. Detaching from the
 * window unregisters the listener.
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
import weather.live.premium.data.mapping.MoonMapping;

/**
 * Shows today's moon phase and age for one place, from the first stored day.
 */
public class SectionMoonView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.moon_phase)
    TextView moonPhase;
    @BindView(R.id.moon_age)
    TextView moonAge;

    private String mPageId;
    private DataManager mDataManager;
    /**
     * Timestamp of the place at the last bind, starting at 0 so the first positive timestamp is
     * treated as newer.
     */
    private long mLastUpdate;

    public SectionMoonView(Context context) {
        super(context);
        init(context);
    }

    public SectionMoonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionMoonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionMoonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_moon, this, true);
        ButterKnife.bind(this, view);
    }

    public void setPlaceId(DataManager dataManager, String placeId) {
        mPageId = placeId;
        mDataManager = dataManager;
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
                if (mLastUpdate < locationWeatherMapping.getLastupdate()) {
                    bindData(locationWeatherMapping);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Binds without the timestamp check, so the first display does not depend on the stored
     * timestamp.
     */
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
        // Stored even when no day or moon data follows, so such a place is not rebound until its
        // timestamp moves forward; the labels then keep what they showed before.
        mLastUpdate = locationWeatherMapping.getLastupdate();
        if (locationWeatherMapping.getDays() != null && locationWeatherMapping.getDays().size() > 0 && locationWeatherMapping.getDays().get(0).getMoonRealm() != null) {
            MoonMapping moon = locationWeatherMapping.getDays().get(0).getMoonRealm();
            // The phase arrives as one word such as "WaningCrescent" and shows as "Waning Crescent".
            if (moon.getMoonPharse() != null) {
                // Only a lowercase letter followed by an uppercase one gets a space, so a single
                // word such as "New" passes through unchanged.
                moonPhase.setText(moon.getMoonPharse().replaceAll("(?<=[a-z])(?=[A-Z])", " "));
            }
            // Only an age of exactly 1 takes the singular: 1 shows as "1 day", while 0 and 14 show
            // as "0 days" and "14 days".
            moonAge.setText(moon.getMoonAge() + (moon.getMoonAge() == 1 ? " day" : " days"));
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
