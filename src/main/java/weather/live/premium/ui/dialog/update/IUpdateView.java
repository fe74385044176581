/*
 * View side of the update-frequency dialog: it exposes the radio group and the four interval
 * buttons, and closes the screen.
 */
package weather.live.premium.ui.dialog.update;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import weather.live.premium.ui.base.IView;

public interface IUpdateView extends IView {

    RadioGroup getRadioGroup();

    RadioButton get30();

    RadioButton get1H();

    RadioButton get2H();

    RadioButton get3H();

    void finishAc();
}
