/*
 * Drives the notification settings screen. It loads the saved reminder time and switch states into
 * the view, saves each toggle both locally and through the data manager, and lets the user pick a
 * new daily reminder time. init must run first, because it stores the activity and creates the
 * local settings object that every other method reads. Each toggle also restarts the weather
 * service with an ongoing-notification command, and a picked time is saved, shown and passed to
 * the notification scheduler.
 */
package weather.live.premium.ui.notification;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import weather.live.premium.R;
import weather.live.premium.alarm.AlarmReceiver;
import weather.live.premium.alarm.LocalData;
import weather.live.premium.alarm.NotificationScheduler;
import weather.live.premium.data.DataManager;
import weather.live.premium.service.WeatherService;
import weather.live.premium.ui.base.BaseActivity;
import weather.live.premium.ui.base.BasePresenter;

public class NotiPresenter<V extends INotiView> extends BasePresenter<V> implements INotiPresenter<V> {
    private LocalData localData;
    private int hour, min;
    private BaseActivity mContext;

    @Inject
    public NotiPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void init(BaseActivity context) {
        this.mContext = context;
        localData = new LocalData(context);
        hour = localData.get_hour();
        min = localData.get_min();
        // Stored 24-hour values are shown in 12-hour form; for example, 19 and 30 become 07:30 PM.
        this.getMvpView().getTimeRepeatView().setText(getFormatedTime(hour, min));
        this.getMvpView().getDailySW_View().setChecked(localData.getReminderStatus());
        this.getMvpView().getOnGoingSW_View().setChecked(localData.getOnGoingStatus());
        // Only the off state sets alpha here; when the reminder is on, the row keeps its layout
        // alpha.
        if (!localData.getReminderStatus()) {
            this.getMvpView().getDailyDetailView().setAlpha(0.4f);
        }
    }

    @Override
    public void updateDailyNoti(boolean status) {
        localData.setReminderStatus(status);
        this.getDataManager().updateDailyNoti(status);
        // Dims the daily detail row to 0.4 while the reminder is off and restores full opacity
        // when it is on.
        if (status) {
            this.getMvpView().getDailyDetailView().setAlpha(1);
        } else {
            this.getMvpView().getDailyDetailView().setAlpha(0.4f);
        }
        startWeatherService();
    }

    @Override
    public void updateOnGoing(boolean status) {
        this.getDataManager().updateOnGoingNoti(status);
        localData.setOnGoingStatus(status);
        startWeatherService();
    }


    @Override
    public void showTimerPicker(BaseActivity context) {
        // Opens the picker at the saved time rather than at the cached hour and min fields.
        showTimePickerDialog(localData.get_hour(), localData.get_min());
    }


    private void startWeatherService() {
        Intent intentService = new Intent(mContext, WeatherService.class);
        intentService.putExtra("EXTRA_COMMAND", "EXTRA_CMD_HANDLE_ONGOING");
        mContext.startService(intentService);
    }

    private String getFormatedTime(int hour, int min) {
        // Builds an unpadded string such as 7:5, which the HH:mm parse accepts before reformatting
        // it to 07:05 AM with the locale's AM/PM marker.
        String time = hour + ":" + min;
        SimpleDateFormat sdf;
        Date dt;
        String timeFormated = "";
        try {
            // String to date
            sdf = new SimpleDateFormat("HH:mm", getCurrentLocale());
            dt = sdf.parse(time);
            sdf.applyPattern("hh:mm a");
            timeFormated = sdf.format(dt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeFormated;
    }

    private Locale getCurrentLocale(){
        // API 24 added the locale list; older versions only offer the single deprecated locale
        // field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            return mContext.getResources().getConfiguration().getLocales().get(0);
        } else{
            //noinspection deprecation
            return mContext.getResources().getConfiguration().locale;
        }
    }

    private void showTimePickerDialog(int s_hour, int s_min) {
        @SuppressLint("InflateParams") View headerView = mContext.getLayoutInflater().inflate(R.layout.timepicker_header, null);
        // The final false argument selects the 12-hour picker, which matches the displayed format.
        TimePickerDialog tdl = new TimePickerDialog(mContext,R.style.DialogTheme, (timePicker, hourOfDay, minute) -> {
            localData.set_hour(hourOfDay);
            localData.set_min(minute);
            this.getMvpView().getTimeRepeatView().setText(getFormatedTime(hourOfDay, minute));
            NotificationScheduler.setReminder(mContext, AlarmReceiver.class, localData.get_hour(), localData.get_min());
        }, s_hour, s_min, false);

        tdl.setCustomTitle(headerView);
        tdl.show();
    }

}
