/*
 * Connects UnitsActivity's fields and clicks to its layout. The constructor looks up the title and
 * the six radio groups and stores them in the activity's fields. It finds the back and done
 * buttons and gives each a listener that forwards the click to onViewClicked. The two buttons are
 * kept so that unbind can clear their listeners. unbind also empties the activity's fields and may
 * run only once.
 */
package weather.live.premium.ui.units;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.live.premium.R;

/**
 * Binds the title and the six unit groups, and wires the back and done buttons to onViewClicked.
 */
public class UnitsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private UnitsActivity target;

  /**
   * The back button, kept so unbind can remove its listener.
   */
  private View view7f090021;

  /**
   * The done button, kept so unbind can remove its listener.
   */
  private View view7f090052;

  public UnitsActivity_ViewBinding(UnitsActivity target) {
    // The activity's decor view holds the whole layout, so every id below is searched from there.
    this(target, target.getWindow().getDecorView());
  }

  public UnitsActivity_ViewBinding(final UnitsActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of a different type, throws at once and names the field in the
    // message.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.groupTemperature = Utils.findRequiredViewAsType(source, R.id.group_temperature, "field 'groupTemperature'", RadioGroup.class);
    target.groupTimeFormat = Utils.findRequiredViewAsType(source, R.id.group_time_format, "field 'groupTimeFormat'", RadioGroup.class);
    target.groupPrecipitation = Utils.findRequiredViewAsType(source, R.id.group_precipitation, "field 'groupPrecipitation'", RadioGroup.class);
    target.groupSpeed = Utils.findRequiredViewAsType(source, R.id.group_speed, "field 'groupSpeed'", RadioGroup.class);
    target.groupDistance = Utils.findRequiredViewAsType(source, R.id.group_distance, "field 'groupDistance'", RadioGroup.class);
    target.groupPressure = Utils.findRequiredViewAsType(source, R.id.group_pressure, "field 'groupPressure'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view7f090021 = view;
    // The debouncing listener lets one click through and ignores further clicks until the next
    // frame, so a quick double tap on done saves only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_done, "method 'onViewClicked'");
    view7f090052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnitsActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step fails, the binding counts as undone.
    this.target = null;

    target.screenTitle = null;
    target.groupTemperature = null;
    target.groupTimeFormat = null;
    target.groupPrecipitation = null;
    target.groupSpeed = null;
    target.groupDistance = null;
    target.groupPressure = null;

    // The listeners are removed so the buttons no longer refer to the activity through the
    // anonymous listeners.
    view7f090021.setOnClickListener(null);
    view7f090021 = null;
    view7f090052.setOnClickListener(null);
    view7f090052 = null;
  }
}
