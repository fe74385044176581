/*
 * Builds the rows of an hourly forecast list from a list of HourMapping and a SettingMapping, both
 * fixed at construction. onBindViewHolder reads one hour by its position and reads the units
 * setting, then fills the holder's seven views. getTemp and getWind pick one of the unit variants
 * that each mapping already carries; nothing is converted here, only chosen and rounded. The
 * adapter keeps the caller's list itself, so whoever changes that list must notify the adapter.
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
import weather.live.premium.data.mapping.HourMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.data.mapping.TempMapping;
import weather.live.premium.data.mapping.UnitsSettingMapping;
import weather.live.premium.data.mapping.WindMapping;
import weather.live.premium.utils.WeatherUtils;

/**
 * One row per stored hour: time, icon, phrase, temperature and real feel, wind and precipitation
 * probability, in the units of the given setting.
 */
public class HourlyDetailAdapter extends RecyclerView.Adapter<HourlyDetailAdapter.HourViewHolder> {

    private Context mContext;
    /**
     * Read by position on each bind and for the item count; this class never adds to it or removes
     * from it.
     */
    private ArrayList<HourMapping> mHours;
    private SettingMapping mSetting;

    public HourlyDetailAdapter(Context context, ArrayList<HourMapping> hours, SettingMapping setting) {
        mContext = context;
        mHours = hours;
        mSetting = setting;
    }

    @NonNull
    @Override
    public HourViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are generated from it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hourly_detail, parent, false);
        return new HourViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HourViewHolder holder, int position) {
        HourMapping hour = mHours.get(position);
        // The units are read again on every bind rather than stored per row.
        UnitsSettingMapping units = mSetting.getUnitsSetting();

        // The stored time keeps the place's own offset, so the hour shown is the local hour there.
        DateTime time = DateTime.parse(hour.getDateTime());
        // In 12-hour format an hour of 15:05 prints as 3:05 PM in an English locale; otherwise it
        // prints as 15:05.
        holder.time.setText(DateTimeFormat.forPattern(units.is12HFormat() ? "h:mm a" : "HH:mm").print(time));
        holder.icon.setImageResource(WeatherUtils.getIconWeather(hour.getWeatherIcon()));
        holder.phrase.setText(hour.getIconPhrase());
        holder.temp.setText(getTemp(hour.getTemperature(), units.isCDegreeUnit()));
        holder.realFeel.setText("RealFeel " + getTemp(hour.getRealFeelTemperature(), units.isCDegreeUnit()));
        holder.wind.setText(getWind(hour.getWindRealm(), units.getSpeed()));
        // The probability is shown as stored with a percent sign, so 40 becomes 40%.
        holder.precip.setText(hour.getPrecipitationProbability() + "%");
    }

    @Override
    public int getItemCount() {
        return mHours.size();
    }

    private String getTemp(TempMapping temp, boolean isC) {
        // Math.round rounds halves upward, so 21.5 shows as 22° and -3.5 as -3°; no unit letter is
        // added.
        return Math.round(isC ? temp.getValueUnitC() : temp.getValueUnitF()) + "°";
    }

    /**
     * Speed codes: 1 km/h, 2 kph, 3 mph, 4 m/s, 5 Beaufort, 6 ft/s.
     */
    private String getWind(WindMapping wind, int speedUnit) {
        float value;
        String unit;
        // Code 1 and any unknown code fall to the default branch, km/h. Example: code 3, 12.6 mph
        // and a direction of NW give "13 mph NW".
        switch (speedUnit) {
            case 2:
                value = wind.getSpeedUnit_KPH();
                unit = "kph";
                break;
            case 3:
                value = wind.getSpeedUnit_MPH();
                unit = "mph";
                break;
            case 4:
                value = wind.getSpeedUnit_MS();
                unit = "m/s";
                break;
            case 5:
                value = wind.getSpeedUnit_BEA();
                unit = "Beaufort";
                break;
            case 6:
                value = wind.getSpeedUnit_FTS();
                unit = "ft/s";
                break;
            default:
                value = wind.getSpeedUnit_KMH();
                unit = "km/h";
                break;
        }
        return Math.round(value) + " " + unit + " " + wind.getDirection();
    }

    static class HourViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        ImageView icon;
        TextView phrase;
        TextView temp;
        TextView realFeel;
        TextView wind;
        TextView precip;

        HourViewHolder(View itemView) {
            // Each child is looked up once per inflated row; a recycled row reuses these
            // references when it is bound again.
            super(itemView);
            time = itemView.findViewById(R.id.hourly_time);
            icon = itemView.findViewById(R.id.hourly_icon);
            phrase = itemView.findViewById(R.id.hourly_phrase);
            temp = itemView.findViewById(R.id.hourly_temp);
            realFeel = itemView.findViewById(R.id.hourly_real_feel);
            wind = itemView.findViewById(R.id.hourly_wind);
            precip = itemView.findViewById(R.id.hourly_precip);
        }
    }
}
