/*
 * Declares the units screen's presenter: load the stored units into the view, and store the user's
 * choice.
 */
package weather.live.premium.ui.units;

import weather.live.premium.di.PerActivity;
import weather.live.premium.ui.base.IPresenter;

@PerActivity
public interface IUnitsPresenter<V extends IUnitsView> extends IPresenter<V> {

    /**
     * Shows the stored units; must run after onAttach.
     */
    void init();

    /**
     * Stores the units in the order SettingRealm.updateUnits reads them, then lets the view leave.
     * speed is 1 km/h, 2 kph, 3 mph, 4 m/s, 5 Beaufort, 6 ft/s; pressure is 1 mBar, 2 inHg, 3 psi,
     * 4 bar, 5 mmHg.
     */
    void save(boolean isCelsius, boolean is12Hour, boolean isMillimetre, int speed, boolean isKm, int pressure);
}
