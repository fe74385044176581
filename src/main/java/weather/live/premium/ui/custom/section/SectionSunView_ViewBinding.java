/*
 * Wires a SectionSunView's sunView and sectionSun fields to the views with those ids under a
 * source view, and clears them on unbind. Construction fails if either view is absent or of the
 * wrong type, and a second unbind throws because the target is already null.
 */
package weather.live.premium.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weather.live.premium.R;
import weather.live.premium.ui.custom.sunview.SunView;

public class SectionSunView_ViewBinding implements Unbinder {
  private SectionSunView target;

  public SectionSunView_ViewBinding(SectionSunView target) {
    // The view is its own source, so the lookups search its inflated children.
    this(target, target);
  }

  public SectionSunView_ViewBinding(SectionSunView target, View source) {
    this.target = target;

    target.sunView = Utils.findRequiredViewAsType(source, R.id.sunView, "field 'sunView'", SunView.class);
    target.sectionSun = Utils.findRequiredViewAsType(source, R.id.section_sun, "field 'sectionSun'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SectionSunView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.sunView = null;
    target.sectionSun = null;
  }
}
