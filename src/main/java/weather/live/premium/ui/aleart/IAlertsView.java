/*
 * Contract that the alerts screen implements so its presenter can show the three stored alert
 * values.
 */
package weather.live.premium.ui.aleart;

import weather.live.premium.ui.base.IView;

public interface IAlertsView extends IView {

    /**
     * Shows the stored alert settings; precipitation is the threshold in percent.
     */
    void showAlerts(boolean severAlert, boolean rainSlowAlarm, int precipitationPirot);
}
