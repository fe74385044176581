/*
 * Lists what the presenter may ask of a detail page view. There is one initSection call per
 * section, each giving it the page id and the data source, and handleShowSection sets all ten
 * section visibilities at once. Only the photo section also takes a callback.
 */
package weather.live.premium.ui.detail;

import weather.live.premium.data.DataManager;
import weather.live.premium.ui.base.IView;
import weather.live.premium.ui.custom.section.ISectionCallBack;

public interface IDetailView extends IView {
    void initSectionPhoto(String placeId, DataManager data, ISectionCallBack callBack);

    void initSectionSun(String placeId, DataManager data);

    void initSectionMoon(String placeId, DataManager data);

    void initSectionForeCast(String placeId, DataManager data);

    void initSectionDetail(String placeId, DataManager data);

    void initSectionWind(String placeId, DataManager data);

    void initSectionAQI(String placeId, DataManager data);

    void initSectionPre(String placeId, DataManager data);

    void initSectionHourly(String placeId, DataManager data);

    void initSectionRadar(String placeId, DataManager data);

    void handleShowSection(boolean showPhoto, boolean showSecDetail, boolean showSecHourly, boolean showSecNext7Days, boolean showSecPreci, boolean showSecAQI, boolean showSecSun, boolean showSecMoon, boolean showSecRadar, boolean showSecWind);
}
