/*
 * Binds a list of stored places into drawer rows and passes a tap on a row's delete control to an
 * INavigationListener. The list and the setting can be swapped through update, which rebinds every
 * row. The listener decides what removal means; the adapter never removes anything from its own
 * list.
 */
package weather.live.premium.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import weather.live.premium.R;
import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.data.mapping.TempMapping;

/**
 * The drawer's rows, one per stored place: its name, its current temperature in the stored unit
 * and, for the places that the user added, a control that removes it.
 */
public class NavigationAdapter extends RecyclerView.Adapter<NavigationAdapter.LocationViewHolder> {

    private Context mContext;
    private List<LocationWeatherMapping> mLocations;
    private INavigationListener mListener;
    private SettingMapping mSetting;

    public NavigationAdapter(Context context, List<LocationWeatherMapping> locations, INavigationListener listener, SettingMapping setting) {
        mContext = context;
        mLocations = locations;
        mListener = listener;
        mSetting = setting;
    }

    public void update(List<LocationWeatherMapping> locations, SettingMapping setting) {
        mLocations = locations;
        mSetting = setting;
        // notifyDataSetChanged rebinds every visible row, so a new temperature unit shows on all
        // rows at once.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_navigation_location, parent, false);
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
        LocationWeatherMapping location = mLocations.get(position);
        boolean isC = mSetting.getUnitsSetting().isCDegreeUnit();
        holder.name.setText(location.getPlace());
        // Example: a stored 21.6 in Celsius mode shows as 22°C; in Fahrenheit mode the F value is
        // rounded and shown with °F instead.
        TempMapping temp = location.getCurrentTemp();
        // A place whose weather has not loaded yet has no current temperature.
        holder.temperature.setText(temp == null ? "" : Math.round(isC ? temp.getValueUnitC() : temp.getValueUnitF()) + (isC ? "°C" : "°F"));
        // Page "0" is the current location, which cannot be removed.
        holder.delete.setVisibility("0".equals(location.getPageId()) ? View.GONE : View.VISIBLE);
        // The position is read at the moment of the tap, not at bind time, so it follows rows that
        // have moved since. RecyclerView reports NO_POSITION (-1) while it does not know the row's
        // place. Each bind sets a new listener, which replaces the one from the row's earlier use.
        holder.delete.setOnClickListener(v -> mListener.onDeleteLoc(location, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mLocations.size();
    }

    /**
     * Receives the tapped place and the adapter position read at the moment of the tap.
     */
    public interface INavigationListener {
        void onDeleteLoc(LocationWeatherMapping mLocationWeather, int mPos);
    }

    static class LocationViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView temperature;
        TextView delete;

        LocationViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.location_name);
            temperature = itemView.findViewById(R.id.location_temp);
            delete = itemView.findViewById(R.id.cmd_delete_location);
        }
    }
}
