/*
 * Wires a SectionForeCastView to its layout: it stores the days container in the view's field and
 * routes taps on the more-daily control to onViewClicked, then undoes both on unbind.
 */
package weather.live.premium.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.live.premium.R;

/**
 * Binds the days list and the control that opens the daily screen.
 */
public class SectionForeCastView_ViewBinding implements Unbinder {
  private SectionForeCastView target;

  /**
   * Kept so unbind can remove the click listener that would otherwise still call into the target.
   */
  private View cmdMoreDailyView;

  public SectionForeCastView_ViewBinding(SectionForeCastView target) {
    this(target, target);
  }

  public SectionForeCastView_ViewBinding(final SectionForeCastView target, View source) {
    this.target = target;

    View view;
    target.forecastContainer = Utils.findRequiredViewAsType(source, R.id.forecast_container, "field 'forecastContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cmd_more_daily, "method 'onViewClicked'");
    cmdMoreDailyView = view;
    // The debouncing listener drops a repeat tap that arrives before the main thread's next pass,
    // so a double tap opens the daily screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SectionForeCastView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forecastContainer = null;

    cmdMoreDailyView.setOnClickListener(null);
    cmdMoreDailyView = null;
  }
}
