/*
 * Lifecycle contract that every presenter follows, attaching to one view type and later detaching
 * from it.
 */
package weather.live.premium.ui.base;

/**
 * A presenter works for one attached view, from onAttach until onDetach.
 */
public interface IPresenter<V extends IView> {
    void onAttach(V mvpView);

    void onDetach();
}
