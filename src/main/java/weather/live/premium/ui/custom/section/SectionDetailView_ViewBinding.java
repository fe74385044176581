/*
 * Looks up the six detail labels in a SectionDetailView's layout, stores them in its fields and
 * clears them again on unbind, so the view's labels are only set between the constructor and
 * unbind().
 */
package weather.live.premium.ui.custom.section;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weather.live.premium.R;

/**
 * Binds the six value labels of a SectionDetailView.
 */
public class SectionDetailView_ViewBinding implements Unbinder {
  private SectionDetailView target;

  /**
   * Uses the view itself as the search root, for a view that has inflated its own layout into
   * itself.
   */
  public SectionDetailView_ViewBinding(SectionDetailView target) {
    this(target, target);
  }

  public SectionDetailView_ViewBinding(SectionDetailView target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // is not a TextView, so a layout missing any label fails here rather than later.
    target.detailHumidity = Utils.findRequiredViewAsType(source, R.id.detail_humidity, "field 'detailHumidity'", TextView.class);
    target.detailUv = Utils.findRequiredViewAsType(source, R.id.detail_uv, "field 'detailUv'", TextView.class);
    target.detailVisibility = Utils.findRequiredViewAsType(source, R.id.detail_visibility, "field 'detailVisibility'", TextView.class);
    target.detailDewPoint = Utils.findRequiredViewAsType(source, R.id.detail_dew_point, "field 'detailDewPoint'", TextView.class);
    target.detailPressure = Utils.findRequiredViewAsType(source, R.id.detail_pressure, "field 'detailPressure'", TextView.class);
    target.detailRealFeel = Utils.findRequiredViewAsType(source, R.id.detail_real_feel, "field 'detailRealFeel'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionDetailView target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.detailHumidity = null;
    target.detailUv = null;
    target.detailVisibility = null;
    target.detailDewPoint = null;
    target.detailPressure = null;
    target.detailRealFeel = null;
  }
}
