/*
 * Assigns SectionRadarView's two bound fields from its inflated layout, failing with the quoted
 * description if an id is absent or mistyped. unbind clears them, and a second unbind throws
 * IllegalStateException.
 */
package weather.live.premium.ui.custom.section;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weather.live.premium.R;

public class SectionRadarView_ViewBinding implements Unbinder {
  private SectionRadarView target;

  /**
   * Searches the target view itself for the ids.
   */
  public SectionRadarView_ViewBinding(SectionRadarView target) {
    this(target, target);
  }

  public SectionRadarView_ViewBinding(SectionRadarView target, View source) {
    this.target = target;

    target.sectionRadar = Utils.findRequiredViewAsType(source, R.id.section_radar, "field 'sectionRadar'", LinearLayout.class);
    target.mWindRadar = Utils.findRequiredViewAsType(source, R.id.wind_radar, "field 'mWindRadar'", WebView.class);
  }

  @Override
  public void unbind() {
    SectionRadarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionRadar = null;
    target.mWindRadar = null;
  }
}
