/*
 * Fragment that shows a fixed text page. Its presenter is injected and attached when the view is
 * built and detached when the view is destroyed.
 */
package weather.live.premium.ui.fragement_demo;

import android.view.View;

import javax.inject.Inject;

import weather.live.premium.R;
import weather.live.premium.ui.base.BaseFragment;

/**
 * Demo page with a plain text. Its presenter is attached while the view exists.
 */
public class DemoFragment extends BaseFragment implements IDemoView {

    @Inject
    IDemoPresenter<IDemoView> mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_demo;
    }

    @Override
    protected void injectView(View v) {
        // Injection comes first so that mPresenter is set before onAttach is called on it.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        // The layout's text is all this page shows; the presenter has no work to start.
    }

    @Override
    public void onDestroyView() {
        // Detached before the base teardown, so the presenter lets go of this view while the view
        // still exists.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
