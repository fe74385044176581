/*
 * Shows one weather page as a stack of section views and serves as the view half of a presenter
 * pair. newInstance packs the page position, id, name and coordinates into the arguments.
 * injectView then injects the presenter, binds the section views and attaches the presenter, and
 * init hands the stored arguments to the presenter. The presenter calls back into the initSection
 * methods to give each section the page id and the data source, and into handleShowSection to show
 * or hide sections. onDestroyView detaches the presenter before calling the base onDestroyView.
 */
package weather.live.premium.ui.detail;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import weather.live.premium.R;
import weather.live.premium.data.DataManager;
import weather.live.premium.ui.base.BaseFragment;
import weather.live.premium.ui.custom.section.ISectionCallBack;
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

public class DetailFragment extends BaseFragment implements IDetailView {
    /**
     * Argument keys shared by newInstance and the readers below. Each value is read back under the
     * same key, so renaming a key here changes both sides.
     */
    private static String ARGS_PAGE_POS = "ARGS_PAGE_POS";
    private static String ARGS_PAGE_ID = "ARGS_PAGE_ID";
    private static String ARGS_PAGE_NAME = "ARGS_PAGE_NAME";
    private static String ARGS_PAGE_LAT = "ARGS_PAGE_LAT";
    private static String ARGS_PAGE_LON = "ARGS_PAGE_LON";

    @BindView(R.id.section_ads)
    FrameLayout mSectionAds;
    @BindView(R.id.section_photo)
    SectionPhotoView sectionPhoto;
    @BindView(R.id.section_hourly)
    SectionHourlyView sectionHourly;
    @BindView(R.id.section_details)
    SectionDetailView sectionDetails;
    @BindView(R.id.section_7_days)
    SectionForeCastView section7Days;
    @BindView(R.id.section_preci)
    SectionPercipitationView sectionPreci;
    @BindView(R.id.section_wind)
    SectionWindView sectionWind;
    @BindView(R.id.section_sun)
    SectionSunView sectionSun;
    @BindView(R.id.section_moon)
    SectionMoonView sectionMoon;
    @BindView(R.id.section_air)
    SectionAirView sectionAir;
    @BindView(R.id.section_radar)
    SectionRadarView sectionRadar;
    /**
     * Builds a fragment whose only state is its arguments Bundle, which the platform keeps across
     * recreation. init, getIdentifier and getIdL read that Bundle back, so they must only run on
     * instances built here.
     */
    public static DetailFragment newInstance(int pagePos, String pageId, double lat, double lon, String pageName) {
        Bundle args = new Bundle();
        args.putInt(ARGS_PAGE_POS, pagePos);
        args.putString(ARGS_PAGE_ID, pageId);
        args.putString(ARGS_PAGE_NAME, pageName);
        args.putDouble(ARGS_PAGE_LAT, lat);
        args.putDouble(ARGS_PAGE_LON, lon);
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Filled by the activity component in injectView and null until then, so every presenter call
     * must come after injectView.
     */
    @Inject
    IDetailPresenter<IDetailView> mPresenter;

    @Override
    protected void injectView(View v) {
        // Injection runs first so mPresenter exists. Views are bound before onAttach so the
        // presenter's later calls into the initSection methods find non-null section fields.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, v));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        Log.e("Error", "Create fragment");
        // Passes the page arguments to the presenter. The presenter sets up every section, applies
        // the visibility settings, may start a refresh and registers a receiver for this page id.
        // Here the name comes before the id, unlike in newInstance.
        mPresenter.init(getBaseActivity(), getArguments().getInt(ARGS_PAGE_POS), getArguments().getString(ARGS_PAGE_NAME), getArguments().getString(ARGS_PAGE_ID), getArguments().getDouble(ARGS_PAGE_LAT), getArguments().getDouble(ARGS_PAGE_LON));
    }

    @Override
    public void onDestroyView() {
        // Detaching first removes the presenter's Realm listener and unregisters its receiver
        // while the section views still exist.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void initSectionPhoto(String placeId, DataManager manager, ISectionCallBack callBack) {
        sectionPhoto.setPlaceId(manager, placeId);
        sectionPhoto.setSectionCallBack(callBack);
    }

    @Override
    public void initSectionSun(String placeId, DataManager manager) {
        sectionSun.setPlaceId(manager, placeId);
    }

    @Override
    public void initSectionMoon(String placeId, DataManager manager) {
        sectionMoon.setPlaceId(manager, placeId);
    }

    @Override
    public void initSectionForeCast(String placeId, DataManager manager) {
        section7Days.setPlaceId(manager, placeId);
    }

    @Override
    public void initSectionDetail(String placeId, DataManager manager) {
        sectionDetails.setPlaceId(manager, placeId);
    }

    @Override
    public void initSectionWind(String placeId, DataManager manager) {
        sectionWind.setPlaceId(manager, placeId);
    }

    @Override
    public void initSectionAQI(String placeId, DataManager manager) {
        sectionAir.setPlaceId(manager, placeId);
    }

    @Override
    public void initSectionPre(String placeId, DataManager manager) {
        sectionPreci.setPlaceId(manager, placeId);
    }

    @Override
    public void initSectionHourly(String placeId, DataManager manager) {
        sectionHourly.setPlaceId(manager, placeId);
    }

    @Override
    public void initSectionRadar(String placeId, DataManager manager) {
        sectionRadar.setPlaceId(manager, placeId);
    }


    /**
     * Each flag maps to one section. GONE, unlike INVISIBLE, also frees the space the section took
     * in the layout, so showPhoto=false with the rest true hides only the photo area. The
     * presenter fills the third flag from the next-24-hours setting.
     */
    @Override
    public void handleShowSection(boolean showPhoto, boolean showSecDetail, boolean showSecHourly, boolean sectionNext7days, boolean sectionPrecipitation, boolean sectionAirQuality, boolean showSecSun, boolean showSecMoon, boolean showSecRadar, boolean showSecWind) {
        sectionPhoto.setVisibility(showPhoto ? View.VISIBLE : View.GONE);
        sectionDetails.setVisibility(showSecDetail ? View.VISIBLE : View.GONE);
        sectionHourly.setVisibility(showSecHourly ? View.VISIBLE : View.GONE);
        section7Days.setVisibility(sectionNext7days ? View.VISIBLE : View.GONE);
        sectionPreci.setVisibility(sectionPrecipitation ? View.VISIBLE : View.GONE);
        sectionAir.setVisibility(sectionAirQuality ? View.VISIBLE : View.GONE);
        sectionSun.setVisibility(showSecSun ? View.VISIBLE : View.GONE);
        sectionMoon.setVisibility(showSecMoon ? View.VISIBLE : View.GONE);
        sectionRadar.setVisibility(showSecRadar ? View.VISIBLE : View.GONE);
        sectionWind.setVisibility(showSecWind ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the page id given to newInstance, or null if the Bundle has none under that key.
     */
    public String getIdentifier() {
        return getArguments().getString(ARGS_PAGE_ID);
    }

    /**
     * Adds the page position to the current clock in milliseconds, so the value changes on every
     * call. For example, a clock of 1,000,000 and position 2 gives 1,000,002.
     */
    public long getIdL() {
        return System.currentTimeMillis() + getArguments().getInt(ARGS_PAGE_POS);
    }
}
