/*
 * Hands the presenter the screen's widgets: both switches, the daily detail row, the reminder time
 * text and the daily status label.
 */
package weather.live.premium.ui.notification;

import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import weather.live.premium.ui.base.IView;

public interface INotiView extends IView {

    Switch getDailySW_View();

    Switch getOnGoingSW_View();

    LinearLayout getDailyDetailView();

    TextView getTimeRepeatView();

    TextView getDailyStatus();
}
