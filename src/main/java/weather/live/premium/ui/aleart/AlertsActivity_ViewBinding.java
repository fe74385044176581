/*
 * Looks up AlertsActivity's three value views and its back control inside a given root, writes
 * them into the activity's fields and connects the back tap to onViewClicked. One instance serves
 * one bind; once unbind has run, a second call throws.
 */
package weather.live.premium.ui.aleart;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.live.premium.R;

/**
 * Binds the three value texts and the back button. unbind reverses each step.
 */
public class AlertsActivity_ViewBinding implements Unbinder {
  private AlertsActivity target;

  private View view7f09002b;

  public AlertsActivity_ViewBinding(AlertsActivity target) {
    // With no root given, the activity's whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AlertsActivity_ViewBinding(final AlertsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
    // mismatch with the layout fails at bind time.
    target.severeAlertValue = Utils.findRequiredViewAsType(source, R.id.severe_alert_value, "field 'severeAlertValue'", TextView.class);
    target.rainAlarmValue = Utils.findRequiredViewAsType(source, R.id.rain_alarm_value, "field 'rainAlarmValue'", TextView.class);
    target.precipitationValue = Utils.findRequiredViewAsType(source, R.id.precipitation_value, "field 'precipitationValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view7f09002b = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself on the main
    // thread, so finish runs once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AlertsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.severeAlertValue = null;
    target.rainAlarmValue = null;
    target.precipitationValue = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f09002b.setOnClickListener(null);
    view7f09002b = null;
  }
}
