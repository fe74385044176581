/*
 * Finds the hours container in a SectionPercipitationView's layout, stores it in the view's field
 * and clears it on unbind.
 */
package weather.live.premium.ui.custom.section;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weather.live.premium.R;

/**
 * Binds the hours row of a SectionPercipitationView.
 */
public class SectionPercipitationView_ViewBinding implements Unbinder {
  private SectionPercipitationView target;

  /**
   * Uses the view as its own search root.
   */
  public SectionPercipitationView_ViewBinding(SectionPercipitationView target) {
    this(target, target);
  }

  public SectionPercipitationView_ViewBinding(SectionPercipitationView target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the layout lacks the id or the view is
    // not a LinearLayout.
    target.preciContainer = Utils.findRequiredViewAsType(source, R.id.preci_container, "field 'preciContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SectionPercipitationView target = this.target;
    // Unbinding twice throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.preciContainer = null;
  }
}
