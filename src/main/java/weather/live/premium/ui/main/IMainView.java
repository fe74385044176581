/*
 * What the main presenter may do to the main screen: open place search, reach the pager and its
 * adapter and fragment list, select a page, and fill or refresh the drawer's location list.
 */
package weather.live.premium.ui.main;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import weather.live.premium.data.mapping.LocationWeatherMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.ui.adapter.MainPaperAdapter;
import weather.live.premium.ui.base.IView;
import weather.live.premium.ui.detail.DetailFragment;

public interface IMainView extends IView {

    void showPlaceAutocomplete();

    MainPaperAdapter getPagerAdapter();

    ViewPager getViewPaper();

    void setCurrentPage(int page);

    void showLocationViews(List<LocationWeatherMapping> mLocationWeathers,SettingMapping mSetting);

    void update(List<LocationWeatherMapping> mLocationWeathers,SettingMapping mSetting);

    List<DetailFragment> getFragmentSet();

}
