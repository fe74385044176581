/*
 * Connects SectionWindView's four annotated fields to the child views with matching ids under a
 * source view, and nulls them on unbind. Each lookup fails at construction when its id is absent
 * or the view has the wrong type, and a second unbind throws because the target has already been
 * cleared.
 */
package weather.live.premium.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weather.live.premium.R;

public class SectionWindView_ViewBinding implements Unbinder {
  private SectionWindView target;

  public SectionWindView_ViewBinding(SectionWindView target) {
    // The custom view serves as its own source, so the search covers the layout it inflated into
    // itself.
    this(target, target);
  }

  public SectionWindView_ViewBinding(SectionWindView target, View source) {
    this.target = target;

    target.windValue = Utils.findRequiredViewAsType(source, R.id.wind_value, "field 'windValue'", TextView.class);
    target.windUnit = Utils.findRequiredViewAsType(source, R.id.wind_unit, "field 'windUnit'", TextView.class);
    target.windDirection = Utils.findRequiredViewAsType(source, R.id.wind_direction, "field 'windDirection'", TextView.class);
    target.sectionWind = Utils.findRequiredViewAsType(source, R.id.section_wind, "field 'sectionWind'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SectionWindView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.windValue = null;
    target.windUnit = null;
    target.windDirection = null;
    target.sectionWind = null;
  }
}
