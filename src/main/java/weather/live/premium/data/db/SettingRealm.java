/*
 * Groups every settings section into one Realm record keyed by id. The constructor builds each
 * nested section with its own defaults, and the update* methods each change one section. Only the
 * feature, units and language updates also refresh lastUpdate. map2Model turns the whole tree into
 * a SettingMapping.
 */
package weather.live.premium.data.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import weather.live.premium.data.mapping.SettingMapping;

public class SettingRealm extends RealmObject {

    /**
     * The id is the creation time in milliseconds, so two records built in the same millisecond
     * get the same primary key.
     */
    @PrimaryKey
    private long id;
    private AlertsSettingRealm alertsSetting;
    private FeatureSettingRealm featureSetting;
    private LanguageSettingRealm languageSetting;
    private UnitsSettingRealm unitsSetting;
    private UpdateSettingRealm updateSetting;
    private NotificationSettingRealm notificationSetting;
    /**
     * Millisecond timestamp, set at construction and afterwards only by updateFeature, updateUnits
     * and updateLanguage.
     */
    private long lastUpdate;

    /**
     * The two timestamps come from separate currentTimeMillis calls, so id and lastUpdate can
     * differ by a millisecond. Every section is created here, so a fresh record holds no null
     * sections.
     */
    public SettingRealm() {
        id = System.currentTimeMillis();
        alertsSetting = new AlertsSettingRealm();
        featureSetting = new FeatureSettingRealm();
        languageSetting = new LanguageSettingRealm();
        unitsSetting = new UnitsSettingRealm();
        updateSetting = new UpdateSettingRealm();
        notificationSetting = new NotificationSettingRealm();
        lastUpdate = System.currentTimeMillis();
    }

    /**
     * Passes all eleven flags through to FeatureSettingRealm.update in the same order, so the
     * argument positions must line up with that method's parameters.
     */
    public void updateFeature(boolean photos, boolean detail, boolean next24h, boolean next7days
            , boolean preciptation, boolean airquality, boolean pollentCount, boolean sun, boolean moon, boolean radar, boolean wind) {
        featureSetting.update(photos, detail, next24h, next7days, preciptation, airquality, pollentCount, sun, moon, radar, wind);
        lastUpdate = System.currentTimeMillis();
    }

    /**
     * Forwards to UnitsSettingRealm.update, which overwrites all six unit fields in one call.
     */
    public void updateUnits(boolean temperature, boolean timeFormat, boolean preciptitation, int speed, boolean distance, int pressure) {
        unitsSetting.update(temperature, timeFormat, preciptitation, speed, distance, pressure);
        lastUpdate = System.currentTimeMillis();
    }

    public void updateLanguage(String langCode) {
        languageSetting.setCurrentLangCode(langCode);
        lastUpdate = System.currentTimeMillis();
    }

    /**
     * This and the two notification updates below change their section without touching
     * lastUpdate.
     */
    public void updateTimeJob(long timeJob) {
        updateSetting.setUpdateTime(timeJob);
    }

    public void updateDailyShow(boolean isDailyShow) {
        notificationSetting.setDaily(isDailyShow);
    }

    public void updateOnGoingShow(boolean isOnGoingShow) {
        notificationSetting.setOnGoing(isOnGoingShow);
    }

    public AlertsSettingRealm getAlertsSetting() {
        return alertsSetting;
    }

    /**
     * These setters accept null. For a null section, map2Model passes null in that slot instead of
     * calling map2Model on it.
     */
    public void setAlertsSetting(AlertsSettingRealm alertsSetting) {
        this.alertsSetting = alertsSetting;
    }

    public FeatureSettingRealm getFeatureSetting() {
        return featureSetting;
    }

    public void setFeatureSetting(FeatureSettingRealm featureSetting) {
        this.featureSetting = featureSetting;
    }

    public LanguageSettingRealm getLanguageSetting() {
        return languageSetting;
    }

    public void setLanguageSetting(LanguageSettingRealm languageSetting) {
        this.languageSetting = languageSetting;
    }

    public UnitsSettingRealm getUnitsSetting() {
        return unitsSetting;
    }

    public void setUnitsSetting(UnitsSettingRealm unitsSetting) {
        this.unitsSetting = unitsSetting;
    }

    public UpdateSettingRealm getUpdateSetting() {
        return updateSetting;
    }

    public void setUpdateSetting(UpdateSettingRealm updateSetting) {
        this.updateSetting = updateSetting;
    }

    public NotificationSettingRealm getNotificationSetting() {
        return notificationSetting;
    }

    public void setNotificationSetting(NotificationSettingRealm notificationSetting) {
        this.notificationSetting = notificationSetting;
    }

    /**
     * Each nested section is converted only when present, so a record with a missing section still
     * maps, with null in that position.
     */
    public SettingMapping map2Model() {
        return new SettingMapping(
                id
                , alertsSetting != null ? alertsSetting.map2Model() : null
                , featureSetting != null ? featureSetting.map2Model() : null
                , languageSetting != null ? languageSetting.map2Model() : null
                , unitsSetting != null ? unitsSetting.map2Model() : null
                , updateSetting != null ? updateSetting.map2Model() : null
                , notificationSetting != null ? notificationSetting.map2Model() : null
                , lastUpdate
        );
    }
}
