/*
 * Shows the header section of a place's weather. It draws a background picked from the current
 * weather icon, the current temperature in the chosen unit, today's max and min, the place name,
 * the weather text, and a clock for the place's local time. setPlaceId stores the DataManager and
 * place id, registers this view as a Realm change listener and binds once. After that, each Realm
 * change rebinds only if the place or settings timestamp has moved past the one stored at the last
 * bind. A CountDownTimer refreshes the clock labels every minute, and detaching removes the
 * listener and cancels the timer.
 */
package weather.live.premium.ui.custom.section;

import android.content.Context;
import android.os.CountDownTimer;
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

import org.joda.time.DateTimeZone;

import weather.live.premium.R;
import weather.live.premium.data.DataManager;
import weather.live.premium.data.mapping.FullDayMapping;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.utils.DateTimeUtils;
import weather.live.premium.utils.LogUtils;
import weather.live.premium.utils.WeatherUtils;

public class SectionPhotoView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.bg_image)
    ImageView bgImage;

    @BindView(R.id.today_current_time)
    TextView todayCurrentTime;

    @BindView(R.id.cmd_alert)
    ImageView cmdAlert;

    @BindView(R.id.today_degree_value)
    TextView todayDegreeValue;

    @BindView(R.id.unit_real)
    TextView unitReal;

    @BindView(R.id.date_time_label)
    TextView dateTimeLabel;

    @BindView(R.id.max_value)
    TextView maxValue;

    @BindView(R.id.layout_max_today)
    LinearLayout layoutMaxToday;

    @BindView(R.id.source_crack)
    TextView sourceCrack;

    @BindView(R.id.min_value)
    TextView minValue;

    @BindView(R.id.layout_min_today)
    LinearLayout layoutMinToday;

    @BindView(R.id.section_photo)
    LinearLayout sectionPhoto;

    @BindView(R.id.place_label)
    TextView placeLabel;

    @BindView(R.id.weather_status)
    TextView weatherStatus;

    private Context mContext;
    private ISectionCallBack mSectionCallBack;
    private String mPlaceId;
    private DataManager mDataManager;
    /**
     * Lastupdate of the place record at the last bind. It starts at 0, so any positive timestamp
     * counts as newer.
     */
    private long mLastUpdate;
    /**
     * Settings timestamp at the last bind, so a unit or 12h/24h change also triggers a rebind when
     * the weather data itself is unchanged.
     */
    private long mLastSettingUpdate;
    /**
     * One timer per view; showCurrentDateTime replaces it on every bind.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Used only in the detach log message; null when the place has no record.
     */
    private String placeName;

    public SectionPhotoView(Context context) {
        super(context);
        init(context);
    }

    public SectionPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionPhotoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates section_photo with attachToRoot true, binds the fields, then calls initView.
     * mDataManager is still null here, so initView does nothing until setPlaceId runs.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(R.layout.section_photo, this, true);
        ButterKnife.bind(this, view);
        initView();
    }

    public void setSectionCallBack(ISectionCallBack sectionCallBack) {
        mSectionCallBack = sectionCallBack;
    }

    /**
     * Only a reload click acts; it is ignored while no callback has been set.
     */
    @OnClick({R.id.cmd_reload, R.id.cmd_alert})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cmd_reload: {
                if (mSectionCallBack != null) {
                    mSectionCallBack.reloadData();

                }
                break;
            }

        }
    }

    /**
     * Must be called before any data shows. It looks up the record at once to keep its place name,
     * then registers for Realm changes and does the first bind.
     */
    public void setPlaceId(DataManager dataManager, String placeId) {
        mDataManager = dataManager;
        mPlaceId = placeId;
        LocationWeatherMapping mappingById = mDataManager.getLocationDataById(placeId);
        placeName = mappingById != null ? mappingById.getPlaceName() : null;
        if (mDataManager != null) {
            mDataManager.getRealm().addChangeListener(this);
            initView();
        }

    }

    @Override
    public void onChange(Object element) {
        updateView();
    }

    /**
     * Runs on every write to the Realm, not only writes to this place, so the timestamp check
     * filters unrelated changes. Example: mLastUpdate 1000 with record 1000 and unchanged settings
     * means no rebind; record 1200 means rebind. Exceptions are logged instead of thrown out of
     * the listener.
     */
    private void updateView() {
        try {

            if (mDataManager != null) {
                LocationWeatherMapping locationDataById = mDataManager.getLocationDataById(mPlaceId);
                SettingMapping setting = mDataManager.getSetting();
                if (locationDataById != null && setting != null) {
                    if (mLastUpdate < locationDataById.getLastupdate() || mLastSettingUpdate < setting.getLastUpdate()) {
                        bindData(locationDataById, setting);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.LOG_E(e.getMessage());
        }
    }

    /**
     * First bind, with no timestamp check, so the view fills even if nothing has changed since
     * construction.
     */
    private void initView() {
        try {

            if (mDataManager != null) {
                LocationWeatherMapping locationDataById = mDataManager.getLocationDataById(mPlaceId);
                SettingMapping setting = mDataManager.getSetting();
                if (locationDataById != null && setting != null) {
                    mLastUpdate = locationDataById.getLastupdate();
                    bindData(locationDataById, setting);
                }
            }
        } catch (Exception e) {
            LogUtils.LOG_E(e.getMessage());
        }
    }

    /**
     * Stores both timestamps before drawing so the next updateView compares against this bind.
     * Each label is set only when its source exists, so missing data leaves the previous text
     * showing.
     */
    private void bindData(LocationWeatherMapping locationDataById, SettingMapping setting) {

        if (setting == null || locationDataById == null) {
            return;
        }

        mLastSettingUpdate = setting.getLastUpdate();
        mLastUpdate = locationDataById.getLastupdate();

        boolean is12h = setting.getUnitsSetting().is12HFormat();
        boolean cDegree = setting.getUnitsSetting().isCDegreeUnit();
        showCurrentDateTime(is12h, locationDataById);
        if (locationDataById.getPlace() != null) {
            placeLabel.setText(locationDataById.getPlace());
        }

        if (locationDataById.getCurrentTemp() != null) {
            // Rounded to a whole degree, e.g. 21.5 shows "22" and -0.4 shows "0".
            todayDegreeValue.setText(Math.round(cDegree ? locationDataById.getCurrentTemp().getValueUnitC() : locationDataById.getCurrentTemp().getValueUnitF()) + "");
            unitReal.setText(cDegree ? "C" : "F");
        }

        // Forecast day 0 is taken as today for max and min.
        if (locationDataById.getDays() != null && locationDataById.getDays().size() > 0) {
            if (locationDataById.getDays().get(0).getMaxTemp() != null) {
                maxValue.setText(Math.round(cDegree ? locationDataById.getDays().get(0).getMaxTemp().getValueUnitC() : locationDataById.getDays().get(0).getMaxTemp().getValueUnitF()) + "");
            }

            if (locationDataById.getDays().get(0).getMinTemp() != null) {
                minValue.setText(Math.round(cDegree ? locationDataById.getDays().get(0).getMinTemp().getValueUnitC() : locationDataById.getDays().get(0).getMinTemp().getValueUnitF()) + "");

            }

        }

        // An icon code of 0 or below leaves the current background as it is.
        if (locationDataById.getCurrentWeatherIcon() > 0) {
            bgImage.setImageResource(WeatherUtils.getBgWeather(mContext, locationDataById.getCurrentWeatherIcon()));
        }

        weatherStatus.setText(locationDataById.getWeatherCurrentText());


    }

    /**
     * The offset comes from today's epoch date string. Without a day, offset stays 0 and
     * dateTimeZone stays null, and both are passed on to DateTimeUtils unchanged.
     */
    private void showCurrentDateTime(boolean is12h, LocationWeatherMapping locationDataById) {

        int offset = 0;
        DateTimeZone dateTimeZone = null;
        if (locationDataById != null && locationDataById.getDays() != null && locationDataById.getDays().size() > 0) {
            if (locationDataById.getDays() != null && locationDataById.getDays().size() > 0 && locationDataById.getDays().get(0).getEpochDate() != null) {
                offset = DateTimeUtils.getTimeZoneOffset(locationDataById.getDays().get(0).getEpochDate());
                dateTimeZone = DateTimeZone.forOffsetMillis(offset);
            }
        }

        String currentTime = DateTimeUtils.getCurrentTime(mContext, is12h, dateTimeZone);
        todayCurrentTime.setText(currentTime);

        String dateTime = DateTimeUtils.getDateTime(mContext, offset);
        dateTimeLabel.setText(dateTime);

        // setup timer
        if (mCountDownTimer == null) {
            // Effectively final copies so the anonymous timer can capture them.
            DateTimeZone finalDateTimeZone = dateTimeZone;
            int finalOffset = offset;
            // Lasts 999999999 ms (about 11.5 days) and ticks once a minute, repeating the label
            // update done just above.
            mCountDownTimer = new CountDownTimer(999999999, 1000 * 60) {
                @Override
                public void onTick(long l) {
                    String currentTime = DateTimeUtils.getCurrentTime(mContext, is12h, finalDateTimeZone);
                    todayCurrentTime.setText(currentTime);

                    String dateTime = DateTimeUtils.getDateTime(mContext, finalOffset);
                    dateTimeLabel.setText(dateTime);
                }

                @Override
                public void onFinish() {

                }
            };
            mCountDownTimer.start();
        } else {
            // Cancels the old timer before replacing it, so after a rebind only the newest offset
            // keeps writing the clock.
            mCountDownTimer.cancel();
            DateTimeZone finalDateTimeZone = dateTimeZone;
            int finalOffset = offset;
            mCountDownTimer = new CountDownTimer(999999999, 1000 * 60) {
                @Override
                public void onTick(long l) {
                    String currentTime = DateTimeUtils.getCurrentTime(mContext, is12h, finalDateTimeZone);
                    todayCurrentTime.setText(currentTime);

                    String dateTime = DateTimeUtils.getDateTime(mContext, finalOffset);
                    dateTimeLabel.setText(dateTime);
                }

                @Override
                public void onFinish() {

                }
            };
            mCountDownTimer.start();
        }

    }

    /**
     * After detach the view gets no Realm updates and runs no timer. Reattaching does not restart
     * either; setPlaceId must be called again.
     */
    @Override
    protected void onDetachedFromWindow() {
        LogUtils.LOG_VIEW("onDetachedFromWindow " + placeName);
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        if (mCountDownTimer!=null){
            mCountDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
