/*
 * Connects SectionPhotoView's bound fields and click handler to views in its inflated layout, and
 * undoes that on unbind. The constructor looks up each id in source through ButterKnife's Utils,
 * which fails with the quoted description if a view is absent or of the wrong type. The alert and
 * reload views get a DebouncingOnClickListener that forwards to onViewClicked. Both views are kept
 * so unbind can detach their listeners, and unbind may run only once.
 */
package weather.live.premium.ui.custom.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import weather.live.premium.R;

public class SectionPhotoView_ViewBinding implements Unbinder {
  private SectionPhotoView target;

  private View cmdAlertView;
  private View cmdReloadView;

  /**
   * Searches the target itself, which already holds its inflated layout.
   */
  public SectionPhotoView_ViewBinding(SectionPhotoView target) {
    this(target, target);
  }

  public SectionPhotoView_ViewBinding(final SectionPhotoView target, View source) {
    this.target = target;

    View view;
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
    target.todayCurrentTime = Utils.findRequiredViewAsType(source, R.id.today_current_time, "field 'todayCurrentTime'", TextView.class);
    // cmd_alert serves as both a field and a click source, so it is found untyped first and then
    // cast.
    view = Utils.findRequiredView(source, R.id.cmd_alert, "field 'cmdAlert' and method 'onViewClicked'");
    target.cmdAlert = Utils.castView(view, R.id.cmd_alert, "field 'cmdAlert'", ImageView.class);
    cmdAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.todayDegreeValue = Utils.findRequiredViewAsType(source, R.id.today_degree_value, "field 'todayDegreeValue'", TextView.class);
    target.unitReal = Utils.findRequiredViewAsType(source, R.id.unit_real, "field 'unitReal'", TextView.class);
    target.dateTimeLabel = Utils.findRequiredViewAsType(source, R.id.date_time_label, "field 'dateTimeLabel'", TextView.class);
    target.maxValue = Utils.findRequiredViewAsType(source, R.id.max_value, "field 'maxValue'", TextView.class);
    target.layoutMaxToday = Utils.findRequiredViewAsType(source, R.id.layout_max_today, "field 'layoutMaxToday'", LinearLayout.class);
    target.sourceCrack = Utils.findRequiredViewAsType(source, R.id.source_crack, "field 'sourceCrack'", TextView.class);
    target.minValue = Utils.findRequiredViewAsType(source, R.id.min_value, "field 'minValue'", TextView.class);
    target.layoutMinToday = Utils.findRequiredViewAsType(source, R.id.layout_min_today, "field 'layoutMinToday'", LinearLayout.class);
    target.sectionPhoto = Utils.findRequiredViewAsType(source, R.id.section_photo, "field 'sectionPhoto'", LinearLayout.class);
    target.placeLabel = Utils.findRequiredViewAsType(source, R.id.place_label, "field 'placeLabel'", TextView.class);
    target.weatherStatus = Utils.findRequiredViewAsType(source, R.id.weather_status, "field 'weatherStatus'", TextView.class);
    // cmd_reload has no field; it is kept in cmdReloadView only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.cmd_reload, "method 'onViewClicked'");
    cmdReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls target first so a second call throws, then clears every field and both click listeners
   * so the views no longer reach the target.
   */
  @Override
  public void unbind() {
    SectionPhotoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgImage = null;
    target.todayCurrentTime = null;
    target.cmdAlert = null;
    target.todayDegreeValue = null;
    target.unitReal = null;
    target.dateTimeLabel = null;
    target.maxValue = null;
    target.layoutMaxToday = null;
    target.sourceCrack = null;
    target.minValue = null;
    target.layoutMinToday = null;
    target.sectionPhoto = null;
    target.placeLabel = null;
    target.weatherStatus = null;

    cmdAlertView.setOnClickListener(null);
    cmdAlertView = null;
    cmdReloadView.setOnClickListener(null);
    cmdReloadView = null;
  }
}
