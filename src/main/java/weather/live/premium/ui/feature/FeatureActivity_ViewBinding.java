/*
 * Looks up FeatureActivity's title view and eleven switches by id, stores them in the activity's
 * fields, and wires the back action to onViewClicked. unbind reverses this by nulling each field
 * and removing the click listener; it may run only once.
 */
package weather.live.premium.ui.feature;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.live.premium.R;

public class FeatureActivity_ViewBinding
  implements Unbinder
{
  private FeatureActivity target;
  private View view7f09002b;
  
  public FeatureActivity_ViewBinding(FeatureActivity activity)
  {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(activity, activity.getWindow().getDecorView());
  }
  
  public FeatureActivity_ViewBinding(final FeatureActivity target, View view)
  {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.screenTitle = Utils.findRequiredViewAsType(view, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.swPhoto = Utils.findRequiredViewAsType(view, R.id.sw_photo, "field 'swPhoto'", Switch.class);
    target.swDetail = Utils.findRequiredViewAsType(view, R.id.sw_detail, "field 'swDetail'", Switch.class);
    target.swNext24 = Utils.findRequiredViewAsType(view, R.id.sw_next24, "field 'swNext24'", Switch.class);
    target.swDaily = Utils.findRequiredViewAsType(view, R.id.sw_daily, "field 'swDaily'", Switch.class);
    target.swPrecip = Utils.findRequiredViewAsType(view, R.id.sw_precip, "field 'swPrecip'", Switch.class);
    target.swAir = Utils.findRequiredViewAsType(view, R.id.sw_air, "field 'swAir'", Switch.class);
    target.swPole = Utils.findRequiredViewAsType(view, R.id.sw_pole, "field 'swPole'", Switch.class);
    target.swSun = Utils.findRequiredViewAsType(view, R.id.sw_sun, "field 'swSun'", Switch.class);
    target.swMoon = Utils.findRequiredViewAsType(view, R.id.sw_moon, "field 'swMoon'", Switch.class);
    target.swRadar = Utils.findRequiredViewAsType(view, R.id.sw_radar, "field 'swRadar'", Switch.class);
    target.swWind = Utils.findRequiredViewAsType(view, R.id.sw_wind, "field 'swWind'", Switch.class);
    // The view parameter is reused here and now holds the back action view, not the root.
    view = Utils.findRequiredView(view, R.id.action_back, "method 'onViewClicked'");
    // Kept so unbind can remove the listener later.
    this.view7f09002b = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap does not run handleFinish twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        target.onViewClicked();
      }
    });
  }
  
  @Override
  public void unbind()
  {
    FeatureActivity target = this.target;
    if (target != null)
    {
      // Clearing target first makes any second unbind reach the exception below.
      this.target = null;
      target.screenTitle = null;
      target.swPhoto = null;
      target.swDetail = null;
      target.swNext24 = null;
      target.swDaily = null;
      target.swPrecip = null;
      target.swAir = null;
      target.swPole = null;
      target.swSun = null;
      target.swMoon = null;
      target.swRadar = null;
      target.swWind = null;
      // Removing the listener drops the anonymous class's hold on the activity.
      this.view7f09002b.setOnClickListener(null);
      this.view7f09002b = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
