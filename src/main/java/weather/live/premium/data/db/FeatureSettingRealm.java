package weather.live.premium.data.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.weather_live_premium_data_db_FeatureSettingRealmRealmProxyInterface;

import weather.live.premium.data.mapping.FeatureSettingMapping;

/**
 * Realm model for which screen features are shown. As with the other models here, values go
 * through realmGet$/realmSet$ so a managed proxy can reach the database.
 */
@SuppressWarnings("all")
public class FeatureSettingRealm extends RealmObject
        implements weather_live_premium_data_db_FeatureSettingRealmRealmProxyInterface {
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
     * wind has no public getter or setter. It is written only by the constructor and update, and
     * read only by map2Model.
     */
    private boolean wind;
    private boolean radar;

    /**
     * A new object starts with every feature switched on, including wind.
     */
    public FeatureSettingRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$photos(true);
        realmSet$detail(true);
        realmSet$next24h(true);
        realmSet$next7days(true);
        realmSet$preciptation(true);
        realmSet$airquality(true);
        realmSet$pollentCount(true);
        realmSet$sun(true);
        realmSet$moon(true);
        realmSet$wind(true);
        realmSet$radar(true);
    }

    public boolean isPhotos() {
        return realmGet$photos();
    }

    public void setPhotos(boolean photos) {
        realmSet$photos(photos);
    }

    public boolean isDetail() {
        return realmGet$detail();
    }

    public void setDetail(boolean detail) {
        realmSet$detail(detail);
    }

    public boolean isNext24h() {
        return realmGet$next24h();
    }

    public void setNext24h(boolean next24h) {
        realmSet$next24h(next24h);
    }

    public boolean isPreciptation() {
        return realmGet$preciptation();
    }

    public void setPreciptation(boolean preciptation) {
        realmSet$preciptation(preciptation);
    }

    public boolean isNext7days() {
        return realmGet$next7days();
    }

    public void setNext7days(boolean next7days) {
        realmSet$next7days(next7days);
    }

    public boolean isAirquality() {
        return realmGet$airquality();
    }

    public void setAirquality(boolean airquality) {
        realmSet$airquality(airquality);
    }

    public boolean isPollentCount() {
        return realmGet$pollentCount();
    }

    public void setPollentCount(boolean pollentCount) {
        realmSet$pollentCount(pollentCount);
    }

    public boolean isSun() {
        return realmGet$sun();
    }

    public void setSun(boolean sun) {
        realmSet$sun(sun);
    }

    public boolean isMoon() {
        return realmGet$moon();
    }

    public void setMoon(boolean moon) {
        realmSet$moon(moon);
    }

    public boolean isRadar() {
        return realmGet$radar();
    }

    public void setRadar(boolean radar) {
        realmSet$radar(radar);
    }

    /**
     * Arguments are positional booleans in this order: photos, detail, next24h, preciptation,
     * next7days, airquality, pollentCount, sun, moon, radar, wind. This order differs from the
     * field order and from update. It must match the FeatureSettingMapping constructor exactly,
     * because a swap still compiles without error.
     */
    public FeatureSettingMapping map2Model() {
        return new FeatureSettingMapping(realmGet$photos(),
                realmGet$detail(),
                realmGet$next24h(),
                realmGet$preciptation(),
                realmGet$next7days(),
                realmGet$airquality(),
                realmGet$pollentCount(),
                realmGet$sun(),
                realmGet$moon(),
                realmGet$radar(),
                realmGet$wind());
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
        realmSet$photos(photos);
        realmSet$detail(detail);
        realmSet$next24h(next24h);
        realmSet$next7days(next7days);
        realmSet$preciptation(preciptation);
        realmSet$airquality(airquality);
        realmSet$pollentCount(pollentCount);
        realmSet$sun(sun);
        realmSet$moon(moon);
        realmSet$radar(radar);
        realmSet$wind(wind);
    }

    @Override
    public boolean realmGet$airquality() {
        return airquality;
    }

    @Override
    public boolean realmGet$detail() {
        return detail;
    }

    @Override
    public boolean realmGet$moon() {
        return moon;
    }

    @Override
    public boolean realmGet$next24h() {
        return next24h;
    }

    @Override
    public boolean realmGet$next7days() {
        return next7days;
    }

    @Override
    public boolean realmGet$photos() {
        return photos;
    }

    @Override
    public boolean realmGet$pollentCount() {
        return pollentCount;
    }

    @Override
    public boolean realmGet$preciptation() {
        return preciptation;
    }

    @Override
    public boolean realmGet$radar() {
        return radar;
    }

    @Override
    public boolean realmGet$sun() {
        return sun;
    }

    @Override
    public boolean realmGet$wind() {
        return wind;
    }

    @Override
    public void realmSet$airquality(boolean airquality) {
        this.airquality = airquality;
    }

    @Override
    public void realmSet$detail(boolean detail) {
        this.detail = detail;
    }

    @Override
    public void realmSet$moon(boolean moon) {
        this.moon = moon;
    }

    @Override
    public void realmSet$next24h(boolean next24h) {
        this.next24h = next24h;
    }

    @Override
    public void realmSet$next7days(boolean next7days) {
        this.next7days = next7days;
    }

    @Override
    public void realmSet$photos(boolean photos) {
        this.photos = photos;
    }

    @Override
    public void realmSet$pollentCount(boolean pollentCount) {
        this.pollentCount = pollentCount;
    }

    @Override
    public void realmSet$preciptation(boolean preciptation) {
        this.preciptation = preciptation;
    }

    @Override
    public void realmSet$radar(boolean radar) {
        this.radar = radar;
    }

    @Override
    public void realmSet$sun(boolean sun) {
        this.sun = sun;
    }

    @Override
    public void realmSet$wind(boolean wind) {
        this.wind = wind;
    }
}
