/*
 * Fills SectionAirView's two label fields from its inflated children and clears them on unbind; a
 * second unbind throws.
 */
package weather.live.premium.ui.custom.section;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weather.live.premium.R;

/**
 * Binds the index and level labels of a SectionAirView.
 */
public class SectionAirView_ViewBinding implements Unbinder {
  private SectionAirView target;

  public SectionAirView_ViewBinding(SectionAirView target) {
    // The section is its own root, so its children are searched inside it.
    this(target, target);
  }

  public SectionAirView_ViewBinding(SectionAirView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.aqiValue = Utils.findRequiredViewAsType(source, R.id.aqi_value, "field 'aqiValue'", TextView.class);
    target.aqiLevel = Utils.findRequiredViewAsType(source, R.id.aqi_level, "field 'aqiLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionAirView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.aqiValue = null;
    target.aqiLevel = null;
  }
}
