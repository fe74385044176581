/*
 * Draws the sun's arc from sunrise to sunset for a place and marks the current time in that
 * place's zone, using a SunView from the section_sun layout. Colors are set once at inflation.
 * setPlaceId then registers for Realm changes and binds, and later changes rebind only when the
 * place record's lastupdate has grown. The Realm listener is removed on detach.
 */
package weather.live.premium.ui.custom.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmChangeListener;

import weather.live.premium.R;
import weather.live.premium.data.DataManager;
import weather.live.premium.data.mapping.FullDayMapping;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.ui.custom.sunview.SunView;
import weather.live.premium.utils.DateTimeUtils;

public class SectionSunView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.sunView)
    SunView sunView;
    @BindView(R.id.section_sun)
    LinearLayout sectionSun;

    private Context mContext;
    private String mPageId;
    private DataManager mDataManager;
    /**
     * Lastupdate of the place at the last bind; 0 until then.
     */
    private long mLastUpdate;

    public SectionSunView(Context context) {
        super(context);
        init(context);
    }

    public SectionSunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionSunView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionSunView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(R.layout.section_sun, this, true);
        ButterKnife.bind(this, view);
        initColor();
    }

    /**
     * Arc fill and arc outline share one color resource.
     */
    private void initColor() {
        sunView.setArcSolidColor(getResources().getColor(R.color.ArcSolidColor));
        sunView.setArcColor(getResources().getColor(R.color.ArcSolidColor));
        sunView.setBottomLineColor(getResources().getColor(R.color.BottomLineColor));
        sunView.setTimeTextColor(getResources().getColor(R.color.white_trans90));
        sunView.setSunColor(getResources().getColor(R.color.SunColor));
    }

    /**
     * Only the place timestamp is compared, so settings changes alone do not redraw. Exceptions,
     * including from a missing record, are swallowed and the last drawing stays.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationDataById = mDataManager.getLocationDataById(mPageId);
                SettingMapping setting = mDataManager.getSetting();

                if (mLastUpdate < locationDataById.getLastupdate()) {
                    bindData(locationDataById, setting);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * First bind, with no timestamp check.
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

    /**
     * Uses today's sun record (day 0). The offset read from the sunrise string also sets the
     * current time, so both ends and the marker share one zone. If any part is missing, nothing is
     * set and the SunView keeps its earlier times and visibility.
     */
    private void bindData(LocationWeatherMapping locationDataById, SettingMapping setting) {

        if (locationDataById != null && setting != null && locationDataById.getDays() != null && locationDataById.getDays().size() > 0 && locationDataById.getDays().get(0).getSunRealm() != null) {

            String sunRise = locationDataById.getDays().get(0).getSunRealm().getSunEpochRise();
            String sunSet = locationDataById.getDays().get(0).getSunRealm().getSunEpochSet();
            int timeZoneOffset = DateTimeUtils.getTimeZoneOffset(sunRise);
            sunView.setStartTime(DateTimeUtils.getTimeByZone(sunRise));
            sunView.setEndTime(DateTimeUtils.getTimeByZone(sunSet));
            sunView.setCurrentTime(DateTimeUtils.nowWithZone(timeZoneOffset));
            sunView.setVisibility(VISIBLE);
        }
        invalidate();

    }

    /**
     * dataManager must be non-null, since it is used at once to register the listener.
     */
    public void setPlaceId(DataManager dataManager, String placeId) {
        mPageId = placeId;
        mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    @Override
    public void onChange(Object element) {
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
