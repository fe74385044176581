/*
 * View contract that the settings presenter uses to show the current language's display name.
 */
package weather.live.premium.ui.setting;

import weather.live.premium.ui.base.IView;

public interface IMainSetttingView extends IView {

    void setCurrentLanguage(String currentLang);

}
