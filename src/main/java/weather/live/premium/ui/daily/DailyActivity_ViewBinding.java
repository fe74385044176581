/*
 * Binds DailyActivity's title and list fields and attaches the back button's click handler,
 * searching the window's decor view when given only the activity. unbind clears the fields,
 * removes the listener and throws if it is called twice.
 */
package weather.live.premium.ui.daily;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.live.premium.R;

public class DailyActivity_ViewBinding implements Unbinder {
  private DailyActivity target;

  /**
   * The back button is kept so that unbind can take its click listener off again.
   */
  private View view2131296299;

  public DailyActivity_ViewBinding(DailyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailyActivity_ViewBinding(final DailyActivity target, View source) {
    this.target = target;

    View view;
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.recycleviewDaily = Utils.findRequiredViewAsType(source, R.id.recycleview_daily, "field 'recycleviewDaily'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view2131296299 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // rapid double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DailyActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.screenTitle = null;
    target.recycleviewDaily = null;

    view2131296299.setOnClickListener(null);
    view2131296299 = null;
  }
}
