/*
 * Minimal UI contract that BaseActivity and BaseFragment implement for every screen.
 */
package weather.live.premium.ui.base;

/**
 * What every screen offers its presenter: a loading state and a message to the user.
 */
public interface IView {
    void showLoading();

    void hideLoading();

    void onError(String message);
}
