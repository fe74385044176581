/*
 * Callbacks the language presenter makes on its view: fill the radio list, expose the radio group,
 * and close the screen.
 */
package weather.live.premium.ui.dialog.language;

import android.widget.RadioGroup;

import java.util.ArrayList;

import weather.live.premium.data.network.model.lang.Language;
import weather.live.premium.ui.base.IView;

public interface ILanguageView extends IView {

    void initLang(ArrayList<Language> languages, String ISO);

    void finishAc();

    RadioGroup getGroup();
}
