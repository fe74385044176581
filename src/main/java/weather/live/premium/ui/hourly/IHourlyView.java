/*
 * The call the hourly presenter uses to hand hours and settings to its screen.
 */
package weather.live.premium.ui.hourly;

import java.util.ArrayList;

import weather.live.premium.data.mapping.HourMapping;
import weather.live.premium.data.mapping.SettingMapping;
import weather.live.premium.ui.base.IView;

public interface IHourlyView extends IView {
    void showHourly(ArrayList<HourMapping> hourMappings, SettingMapping settingMapping);


}
