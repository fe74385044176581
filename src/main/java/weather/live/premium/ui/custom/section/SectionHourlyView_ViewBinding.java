/*
 * Wires a SectionHourlyView to its layout: it stores the hours container in the view's field,
 * sends taps on the more-hourly control to onViewClicked, and undoes both on unbind.
 */
package weather.live.premium.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.live.premium.R;

/**
 * Binds the hours row and the control that opens the hourly screen.
 */
public class SectionHourlyView_ViewBinding implements Unbinder {
  private SectionHourlyView target;

  /**
   * Held so unbind can detach the click listener, which still holds the target.
   */
  private View cmdMoreHourlyView;

  public SectionHourlyView_ViewBinding(SectionHourlyView target) {
    this(target, target);
  }

  public SectionHourlyView_ViewBinding(final SectionHourlyView target, View source) {
    this.target = target;

    View view;
    target.hourlyContainer = Utils.findRequiredViewAsType(source, R.id.hourly_container, "field 'hourlyContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cmd_more_hourly, "method 'onViewClicked'");
    cmdMoreHourlyView = view;
    // Debounced, so a quick double tap opens the hourly screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SectionHourlyView target = this.target;
    // Unbinding twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hourlyContainer = null;

    cmdMoreHourlyView.setOnClickListener(null);
    cmdMoreHourlyView = null;
  }
}
