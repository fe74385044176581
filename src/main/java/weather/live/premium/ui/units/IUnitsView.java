/*
 * Declares what the units screen must do for its presenter: show the stored units, and leave once
 * they are saved.
 */
package weather.live.premium.ui.units;

import weather.live.premium.data.mapping.UnitsSettingMapping;
import weather.live.premium.ui.base.IView;

public interface IUnitsView extends IView {

    /**
     * Checks the choice that matches each stored unit.
     */
    void showUnits(UnitsSettingMapping units);

    /**
     * Called once the units are stored: on first run it moves on to the main screen, otherwise it
     * closes.
     */
    void finishAc();
}
