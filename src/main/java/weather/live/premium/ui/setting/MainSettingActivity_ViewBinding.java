/*
 * ButterKnife binding for MainSettingActivity. The constructor looks up the three TextViews and
 * the nine clickable rows in the given view tree, and keeps each row so unbind can reach it again.
 * Each row gets a DebouncingOnClickListener that forwards to onViewClicked, which switches on the
 * view id. unbind clears the activity's view fields and the row listeners, and it may run only
 * once.
 */
package weather.live.premium.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.live.premium.R;

public class MainSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MainSettingActivity target;

  /**
   * Each numbered field keeps one clickable row so unbind can remove its listener; the constructor
   * fills all nine.
   */
  private View view2131296299;

  private View view2131296368;

  private View view2131296371;

  private View view2131296365;

  private View view2131296376;

  private View view2131296369;

  private View view2131296375;

  private View view2131296363;

  private View view2131296373;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole activity
   * layout.
   */
  public MainSettingActivity_ViewBinding(MainSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainSettingActivity_ViewBinding(final MainSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the tree or the view has another
    // type; the quoted text names the field in that error.
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'screenTitle'", TextView.class);
    target.currentTimeUpdate = Utils.findRequiredViewAsType(source, R.id.current_time_update, "field 'currentTimeUpdate'", TextView.class);
    target.currentLanguage = Utils.findRequiredViewAsType(source, R.id.current_language, "field 'currentLanguage'", TextView.class);
    // The reused local variable holds each row in turn. Each row's listener debounces taps, so a
    // quick second tap can be dropped before it reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_feature, "method 'onViewClicked'");
    view2131296368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_notification, "method 'onViewClicked'");
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_alert, "method 'onViewClicked'");
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_update, "method 'onViewClicked'");
    view2131296376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_lang, "method 'onViewClicked'");
    view2131296369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_unit, "method 'onViewClicked'");
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_about, "method 'onViewClicked'");
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmd_privacy, "method 'onViewClicked'");
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls target first, then clears the three TextView fields so the activity no longer holds
   * bound views.
   */
  @Override
  public void unbind() {
    MainSettingActivity target = this.target;
    // A second call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitle = null;
    target.currentTimeUpdate = null;
    target.currentLanguage = null;

    // Listeners are removed before the references are dropped, so the rows stop calling back into
    // the activity.
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296376.setOnClickListener(null);
    view2131296376 = null;
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
  }
}
