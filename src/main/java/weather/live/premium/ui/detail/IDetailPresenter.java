/*
 * Declares what a detail page's presenter offers its view: init loads one place's page by its id
 * and pager position, and handleShowSection passes on the ten on/off choices for that page's
 * sections.
 */
package weather.live.premium.ui.detail;

import weather.live.premium.di.PerActivity;
import weather.live.premium.ui.base.BaseActivity;
import weather.live.premium.ui.base.IPresenter;

@PerActivity
public interface IDetailPresenter<V extends IDetailView> extends IPresenter<V> {
    /**
     * Fills the page's sections for pageId and starts a refresh when the stored data is older than
     * an hour. lat and lon are the page's latitude and longitude.
     */
    void init(BaseActivity context, int pagePos, String pageName, String pageId, double lat, double lon);

    /**
     * The flags keep the order of IDetailView.handleShowSection.
     */
    void handleShowSection(boolean showPhoto, boolean showSecDetail, boolean showSecHourly, boolean showSecNext7Days, boolean showSecPreci, boolean showSecAQI, boolean showSecSun, boolean showSecMoon, boolean showSecRadar, boolean showSecWind);
}
