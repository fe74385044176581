/*
 * Looks up the hourly screen's title and list views in the activity's view tree and stores them in
 * its fields. It also routes clicks on the back view to onViewClicked through a debouncing
 * listener. unbind reverses all of this once.
 */
package weather.live.premium.ui.hourly;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.live.premium.R;

public class HourlyActivity_ViewBinding implements Unbinder {
  private HourlyActivity target;

  /**
   * Holds the back view so that unbind can remove its click listener.
   */
  private View view2131296299;

  public HourlyActivity_ViewBinding(HourlyActivity target) {
    // Searches the window's decor view, so every view in the whole window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public HourlyActivity_ViewBinding(final HourlyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type; the quoted text names the field in that
    // error.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.recycleviewHourly = Utils.findRequiredViewAsType(source, R.id.recycleview_hourly, "field 'recycleviewHourly'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HourlyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.recycleviewHourly = null;

    // Removing the listener drops its reference to the activity.
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
  }
}
