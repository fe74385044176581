/*
 * ButterKnife binding for LanguageDialog. The constructor looks up the title, the radio group and
 * the cancel button in the given root view and stores them in the activity's fields. It also sets
 * click listeners on cancel and OK, and both call onViewClicked. unbind reverses all of this and
 * can run only once; a second call throws.
 */
package weather.live.premium.ui.dialog.language;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.live.premium.R;

public class LanguageDialog_ViewBinding implements Unbinder {
  private LanguageDialog target;

  private View view2131296366;

  private View view2131296372;

  public LanguageDialog_ViewBinding(LanguageDialog target) {
    // With no root given, the search uses the activity window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LanguageDialog_ViewBinding(final LanguageDialog target, View source) {
    this.target = target;

    View view;
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.dilog_title, "field 'screenTitle'", TextView.class);
    target.groupLanguage = Utils.findRequiredViewAsType(source, R.id.group_language, "field 'groupLanguage'", RadioGroup.class);
    // The cancel view is kept both in buttonCancel and in view2131296366, so unbind can still
    // remove its listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.cmd_cancel, "field 'buttonCancel' and method 'onViewClicked'");
    target.buttonCancel = Utils.castView(view, R.id.cmd_cancel, "field 'buttonCancel'", Button.class);
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // OK has no field on the activity; view2131296372 is its only reference, and unbind uses it.
    view = Utils.findRequiredView(source, R.id.cmd_ok, "method 'onViewClicked'");
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LanguageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.groupLanguage = null;
    target.buttonCancel = null;

    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
  }
}
