/*
 * Connects the section fields of a DetailFragment to views in an inflated layout and later clears
 * them. The constructor looks up each id under source and stores the typed view on the target.
 * unbind drops the target reference and nulls every field the constructor set, so the fragment no
 * longer holds views from a destroyed layout.
 */
package weather.live.premium.ui.detail;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weather.live.premium.R;
import weather.live.premium.ui.custom.section.SectionAirView;
import weather.live.premium.ui.custom.section.SectionDetailView;
import weather.live.premium.ui.custom.section.SectionForeCastView;
import weather.live.premium.ui.custom.section.SectionHourlyView;
import weather.live.premium.ui.custom.section.SectionMoonView;
import weather.live.premium.ui.custom.section.SectionPercipitationView;
import weather.live.premium.ui.custom.section.SectionPhotoView;
import weather.live.premium.ui.custom.section.SectionRadarView;
import weather.live.premium.ui.custom.section.SectionSunView;
import weather.live.premium.ui.custom.section.SectionWindView;

public class DetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the bindings as
     * cleared.
     */
    private DetailFragment target;

    public DetailFragment_ViewBinding(DetailFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.sectionPhoto = Utils.findRequiredViewAsType(source, R.id.section_photo, "field 'sectionPhoto'", SectionPhotoView.class);
        target.sectionHourly = Utils.findRequiredViewAsType(source, R.id.section_hourly, "field 'sectionHourly'", SectionHourlyView.class);
        target.sectionDetails = Utils.findRequiredViewAsType(source, R.id.section_details, "field 'sectionDetails'", SectionDetailView.class);
        target.section7Days = Utils.findRequiredViewAsType(source, R.id.section_7_days, "field 'section7Days'", SectionForeCastView.class);
        target.sectionPreci = Utils.findRequiredViewAsType(source, R.id.section_preci, "field 'sectionPreci'", SectionPercipitationView.class);
        target.sectionWind = Utils.findRequiredViewAsType(source, R.id.section_wind, "field 'sectionWind'", SectionWindView.class);
        target.sectionSun = Utils.findRequiredViewAsType(source, R.id.section_sun, "field 'sectionSun'", SectionSunView.class);
        target.sectionMoon = Utils.findRequiredViewAsType(source, R.id.section_moon, "field 'sectionMoon'", SectionMoonView.class);
        target.sectionAir = Utils.findRequiredViewAsType(source, R.id.section_air, "field 'sectionAir'", SectionAirView.class);
        target.sectionRadar = Utils.findRequiredViewAsType(source, R.id.section_radar, "field 'sectionRadar'", SectionRadarView.class);
        target.mSectionAds = Utils.findRequiredViewAsType(source, R.id.section_ads, "field 'mSectionAds'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        DetailFragment target = this.target;
        // A second unbind call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sectionPhoto = null;
        target.sectionHourly = null;
        target.sectionDetails = null;
        target.section7Days = null;
        target.sectionPreci = null;
        target.sectionWind = null;
        target.sectionSun = null;
        target.sectionMoon = null;
        target.sectionAir = null;
        target.sectionRadar = null;
        target.mSectionAds = null;
    }
}
