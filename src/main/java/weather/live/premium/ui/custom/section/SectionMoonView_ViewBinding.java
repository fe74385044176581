/*
 * Finds the phase and age labels in a SectionMoonView's layout, stores them in its fields and
 * clears them on unbind.
 */
package weather.live.premium.ui.custom.section;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weather.live.premium.R;

/**
 * Binds the phase and age labels of a SectionMoonView.
 */
public class SectionMoonView_ViewBinding implements Unbinder {
  private SectionMoonView target;

  public SectionMoonView_ViewBinding(SectionMoonView target) {
    this(target, target);
  }

  public SectionMoonView_ViewBinding(SectionMoonView target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws IllegalStateException naming the field,
    // at bind time.
    target.moonPhase = Utils.findRequiredViewAsType(source, R.id.moon_phase, "field 'moonPhase'", TextView.class);
    target.moonAge = Utils.findRequiredViewAsType(source, R.id.moon_age, "field 'moonAge'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionMoonView target = this.target;
    // A second unbind() throws rather than passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.moonPhase = null;
    target.moonAge = null;
  }
}
