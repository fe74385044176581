/*
 * Actions the main screen asks of its presenter: adding and deleting locations and their pages,
 * activity results, remote config and ad removal.
 */
package weather.live.premium.ui.main;

import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;

import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.di.PerActivity;
import weather.live.premium.ui.base.BaseActivity;
import weather.live.premium.ui.base.IPresenter;

@PerActivity
public interface IMainPresenter<V extends IMainView> extends IPresenter<V> {
    void addNewPlace();

    void init(BaseActivity activity);

    void initFragment();

    void addNewFragement(Place place);

    /**
     * Returns whether the result was handled; MainActivity passes unhandled results on to its
     * superclass.
     */
    boolean handleActivityResult(int requestCode, int resultCode, Intent data);

    void deleteLocation(LocationWeatherMapping mLocationWeather, int mPos);

    void removeFragment(String idPage, int pagePostion);

    void loadRemoteConfig();

    void removeAds();
}
