/*
 * Shared base for presenters. It keeps the injected DataManager and CompositeDisposable for
 * subclasses, and the single view set by onAttach.
 */
package weather.live.premium.ui.base;

import io.reactivex.disposables.CompositeDisposable;

import weather.live.premium.data.DataManager;

/**
 * Holds the attached view, the DataManager and the subscriptions that end with the view.
 */
public class BasePresenter<V extends IView> implements IPresenter<V> {

    private final DataManager mDataManager;
    private final CompositeDisposable mCompositeDisposable;
    private V mMvpView;

    public BasePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        this.mDataManager = dataManager;
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        // clear disposes the current subscriptions but keeps the container usable, so the
        // presenter can be attached again and add new ones.
        mCompositeDisposable.clear();
        mMvpView = null;
    }

    public V getMvpView() {
        // Null before onAttach and after onDetach.
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }
}
