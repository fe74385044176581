/*
 * Declares the splash presenter's single task: choosing the screen that follows the splash, based
 * on how many times the app has been opened.
 */
package weather.live.premium.ui.splash;

import weather.live.premium.di.PerActivity;
import weather.live.premium.ui.base.IPresenter;

@PerActivity
public interface ISplashPresenter<V extends ISplashView> extends IPresenter<V> {

    /**
     * Counts this launch and sends the view to the first-run language picker when the app has
     * never been opened before, otherwise to the main screen.
     */
    void decideNextScreen();
}
