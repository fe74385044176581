/*
 * Binds a list of FullDayMapping to rows inflated from item_daily. Each row's views are looked up
 * once in DayViewHolder and filled in onBindViewHolder. The list and the setting are held by
 * reference, so callers must call the adapter's notify methods after changing the list. The unit
 * choice is read again on every bind, and temperatures go through getTemp, which picks Celsius or
 * Fahrenheit and rounds.
 */
package weather.live.premium.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.util.ArrayList;

import weather.live.premium.R;
import weather.live.premium.data.mapping.DayItemMapping;
import weather.live.premium.data.mapping.FullDayMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.data.mapping.TempMapping;
import weather.live.premium.utils.WeatherUtils;

/**
 * One row per stored day: the date, the day's icon and phrase, min and max in the stored
 * temperature unit and the day's precipitation probability.
 */
public class DailyAdapter extends RecyclerView.Adapter<DailyAdapter.DayViewHolder> {

    private Context mContext;
    private ArrayList<FullDayMapping> mDays;
    private SettingMapping mSetting;

    public DailyAdapter(Context context, ArrayList<FullDayMapping> days, SettingMapping setting) {
        mContext = context;
        mDays = days;
        mSetting = setting;
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params, while RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_daily, parent, false);
        return new DayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        FullDayMapping fullDay = mDays.get(position);
        DayItemMapping day = fullDay.getDay();
        // Read on every bind, so a change to the same SettingMapping object shows when rows are
        // next bound.
        boolean isC = mSetting.getUnitsSetting().isCDegreeUnit();

        // The stored date keeps the place's own offset, so the day named is the day there.
        DateTime date = DateTime.parse(fullDay.getEpochDate());
        // "EEE, MMM d" gives a short weekday, a short month and the day number without a leading
        // zero. Joda uses the default locale for the names.
        holder.date.setText(DateTimeFormat.forPattern("EEE, MMM d").print(date));
        holder.icon.setImageResource(WeatherUtils.getIconWeather(day.getIcon()));
        holder.phrase.setText(day.getIconPhrase());
        holder.min.setText(getTemp(fullDay.getMinTemp(), isC));
        holder.max.setText(getTemp(fullDay.getMaxTemp(), isC));
        // Shows the stored probability followed by a percent sign, so 40 becomes "40%".
        holder.precip.setText(day.getPrecipitationProbability() + "%");
    }

    @Override
    public int getItemCount() {
        return mDays.size();
    }

    private String getTemp(TempMapping temp, boolean isC) {
        // Rounds to whole degrees and appends the degree sign: 18.5 becomes "19°" and -0.4 becomes
        // "0°".
        return Math.round(isC ? temp.getValueUnitC() : temp.getValueUnitF()) + "°";
    }

    /**
     * Holds the six row views found once per inflated row, so binding a row does no view lookups.
     */
    static class DayViewHolder extends RecyclerView.ViewHolder {
        TextView date;
        ImageView icon;
        TextView phrase;
        TextView min;
        TextView max;
        TextView precip;

        DayViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.daily_date);
            icon = itemView.findViewById(R.id.daily_icon);
            phrase = itemView.findViewById(R.id.daily_phrase);
            min = itemView.findViewById(R.id.daily_min);
            max = itemView.findViewById(R.id.daily_max);
            precip = itemView.findViewById(R.id.daily_precip);
        }
    }
}
