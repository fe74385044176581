/*
 * Stores eleven on/off switches for screen features as a Realm object, all set to true by the
 * constructor. Ten of them have their own getter and setter. update replaces all eleven at once,
 * and map2Model copies them into a FeatureSettingMapping. wind has no accessor of its own, so it
 * is changed only through update or the constructor and read only through map2Model.
 */
package weather.live.premium.data.db;

import io.realm.RealmObject;

import weather.live.premium.data.mapping.FeatureSettingMapping;

/**
 * Realm model for which screen features are shown.
 */
public class FeatureSettingRealm extends RealmObject {
    private boolean photos;
    private boolean detail;
    private boolean next24h;
    private boolean preciptation;
    private boolean next7days;
    private boolean airquality;
    private boolean pollentCount;
    private boolean sun;
    private boolean moon;
    /**
     * Declared before radar, but map2Model passes radar ahead of wind. Field order affects neither
     * method, because values are read and assigned by name.
     */
    private boolean wind;
    private boolean radar;

    /**
     * Every feature starts enabled, so a settings object that was never updated reports all eleven
     * as on.
     */
    public FeatureSettingRealm() {
        photos = true;
        detail = true;
        next24h = true;
        next7days = true;
        preciptation = true;
        airquality = true;
        pollentCount = true;
        sun = true;
        moon = true;
        wind = true;
        radar = true;
    }

    public boolean isPhotos() {
        return photos;
    }

    public void setPhotos(boolean photos) {
        this.photos = photos;
    }

    public boolean isDetail() {
        return detail;
    }

    public void setDetail(boolean detail) {
        this.detail = detail;
    }

    public boolean isNext24h() {
        return next24h;
    }

    public void setNext24h(boolean next24h) {
        this.next24h = next24h;
    }

    public boolean isPreciptation() {
        return preciptation;
    }

    public void setPreciptation(boolean preciptation) {
        this.preciptation = preciptation;
    }

    public boolean isNext7days() {
        return next7days;
    }

    public void setNext7days(boolean next7days) {
        this.next7days = next7days;
    }

    public boolean isAirquality() {
        return airquality;
    }

    public void setAirquality(boolean airquality) {
        this.airquality = airquality;
    }

    public boolean isPollentCount() {
        return pollentCount;
    }

    public void setPollentCount(boolean pollentCount) {
        this.pollentCount = pollentCount;
    }

    public boolean isSun() {
        return sun;
    }

    public void setSun(boolean sun) {
        this.sun = sun;
    }

    public boolean isMoon() {
        return moon;
    }

    public void setMoon(boolean moon) {
        this.moon = moon;
    }

    public boolean isRadar() {
        return radar;
    }

    public void setRadar(boolean radar) {
        this.radar = radar;
    }

    /**
     * Arguments follow the mapping constructor's order, in which preciptation comes before
     * next7days and radar comes before wind. Since all eleven are booleans, a slip in this order
     * would compile and silently swap two settings.
     */
    public FeatureSettingMapping map2Model() {
        return new FeatureSettingMapping(photos,
                detail,
                next24h,
                preciptation,
                next7days,
                airquality,
                pollentCount,
                sun,
                moon,
                radar,
                wind);
    }

    /**
     * Parameter order here is photos, detail, next24h, next7days, preciptation, airquality,
     * pollentCount, sun, moon, radar, wind. Unlike map2Model, next7days comes before preciptation.
     */
    public void update(boolean photos,
                       boolean detail,
                       boolean next24h,
                       boolean next7days,
                       boolean preciptation,
                       boolean airquality,
                       boolean pollentCount,
                       boolean sun,
                       boolean moon,
                       boolean radar,
                       boolean wind) {
        // Assigns by field name, so the order of these statements does not matter; only the
        // parameter order that callers use does.
        this.photos = photos;
        this.detail = detail;
        this.next24h = next24h;
        this.next7days = next7days;
        this.preciptation = preciptation;
        this.airquality = airquality;
        this.pollentCount = pollentCount;
        this.sun = sun;
        this.moon = moon;
        this.radar = radar;
        this.wind = wind;
    }
}
