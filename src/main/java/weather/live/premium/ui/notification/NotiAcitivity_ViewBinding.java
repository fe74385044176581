/*
 * Binds the activity's widget fields from its window, wires click handling, and undoes both on
 * unbind. The constructor looks up each view by id and casts it into the matching field. It gives
 * the two clickable rows and the back action debounced listeners that call the activity's two
 * onViewClicked overloads. The clickable views are also kept in this object's own fields, so
 * unbind can clear their listeners after the activity's fields are nulled.
 */
package weather.live.premium.ui.notification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.live.premium.R;

public class NotiAcitivity_ViewBinding implements Unbinder {
  private NotiAcitivity target;

  private View view7f090114;

  private View view7f090116;

  private View view7f09002b;

  public NotiAcitivity_ViewBinding(NotiAcitivity target) {
    // With no source view given, lookups run against the window's decor view, which covers the
    // whole activity hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public NotiAcitivity_ViewBinding(final NotiAcitivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and it names
    // the field in the message.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.dailyStatusOnoff = Utils.findRequiredViewAsType(source, R.id.daily_status_onoff, "field 'dailyStatusOnoff'", TextView.class);
    target.swTimeHint = Utils.findRequiredViewAsType(source, R.id.sw_time_hint, "field 'swTimeHint'", TextView.class);
    target.swTempHint = Utils.findRequiredViewAsType(source, R.id.sw_temp_hint, "field 'swTempHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_status_bar, "field 'layoutStatusBar' and method 'onViewClicked'");
    target.layoutStatusBar = Utils.castView(view, R.id.layout_status_bar, "field 'layoutStatusBar'", LinearLayout.class);
    view7f090114 = view;
    // The debounced listener drops clicks that follow another too quickly, so a double tap
    // triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swDaily = Utils.findRequiredViewAsType(source, R.id.sw_daily, "field 'swDaily'", Switch.class);
    target.swOnGo = Utils.findRequiredViewAsType(source, R.id.sw_on_go, "field 'swOnGo'", Switch.class);
    view = Utils.findRequiredView(source, R.id.layout_time_pre, "field 'layoutTimePre' and method 'onViewClicked'");
    target.layoutTimePre = Utils.castView(view, R.id.layout_time_pre, "field 'layoutTimePre'", LinearLayout.class);
    view7f090116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view7f09002b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back action calls the no-argument overload, which finishes the activity.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotiAcitivity target = this.target;
    // A second unbind fails fast instead of clearing state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.dailyStatusOnoff = null;
    target.swTimeHint = null;
    target.swTempHint = null;
    target.layoutStatusBar = null;
    target.swDaily = null;
    target.swOnGo = null;
    target.layoutTimePre = null;

    view7f090114.setOnClickListener(null);
    view7f090114 = null;
    view7f090116.setOnClickListener(null);
    view7f090116 = null;
    view7f09002b.setOnClickListener(null);
    view7f09002b = null;
  }
}
