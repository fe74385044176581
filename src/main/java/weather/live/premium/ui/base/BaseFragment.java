/*
 * Base for fragments, working like BaseActivity: it inflates the layout, runs injectView on the
 * new view, then runs init once the view is in place. The IView calls are passed on to the host
 * activity and ignored while the fragment has no host.
 */
package weather.live.premium.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import weather.live.premium.di.component.ActivityComponent;

/**
 * Inflates the fragment's layout, lets it inject and bind (injectView), then starts its work
 * (init). The loading state and messages are those of the hosting BaseActivity.
 */
public abstract class BaseFragment extends Fragment implements IView {

    private Unbinder mUnBinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the view to the container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        injectView(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void injectView(View v);

    protected abstract void init();

    public BaseActivity getBaseActivity() {
        // Returns null while the fragment is not attached. A host that is not a BaseActivity
        // throws ClassCastException here.
        return (BaseActivity) getActivity();
    }

    public ActivityComponent getActivityComponent() {
        // Throws NullPointerException when called before attach or after detach.
        return getBaseActivity().getActivityComponent();
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        if (getBaseActivity() != null) {
            getBaseActivity().showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideLoading();
        }
    }

    @Override
    public void onError(String message) {
        if (getBaseActivity() != null) {
            getBaseActivity().onError(message);
        }
    }

    @Override
    public void onDestroyView() {
        if (mUnBinder != null) {
            mUnBinder.unbind();
            // Setting the unbinder to null lets a later view of the same fragment bind again. It
            // also stops a second onDestroyView from unbinding twice, which would throw.
            mUnBinder = null;
        }
        super.onDestroyView();
    }
}
