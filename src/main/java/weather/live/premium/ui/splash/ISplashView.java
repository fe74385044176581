/*
 * Declares the two places the splash screen can lead to, each of which also closes the splash.
 */
package weather.live.premium.ui.splash;

import weather.live.premium.ui.base.IView;

public interface ISplashView extends IView {

    /**
     * First run: opens the language picker in its first-run mode and closes the splash.
     */
    void openLanguageScreen();

    /**
     * Opens the main screen and closes the splash.
     */
    void openMainScreen();
}
