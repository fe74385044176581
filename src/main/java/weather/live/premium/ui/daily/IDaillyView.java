/*
 * View contract for the daily screen: the presenter hands it the day forecasts together with the
 * app settings.
 */
package weather.live.premium.ui.daily;

import java.util.ArrayList;

import weather.live.premium.data.mapping.FullDayMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.ui.base.IView;

public interface IDaillyView extends IView {

    void showDailyView(ArrayList<FullDayMapping> fullDayMappingList, SettingMapping settingMapping);
}
