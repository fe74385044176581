/*
 * Holds one record of user settings: an id, six sub-setting objects (alerts, feature, language,
 * units, update, notification) and a lastUpdate number. The single constructor fills all of them.
 * Each sub-setting can later be swapped through its setter. lastUpdate has only a getter, so it
 * keeps the constructor value for the object's lifetime. Nothing is checked, so null sub-settings
 * are stored as given and only fail when a caller reads through them.
 */
package weather.live.premium.data.mapping;

public class SettingMapping {
    private long id;
    private AlertsSettingMapping alertsSetting;
    private FeatureSettingMapping featureSetting;
    private LanguageSettingMapping languageSetting;
    private UnitsSettingMapping unitsSetting;
    private UpdateSettingMapping updateSetting;
    private NotificationSettingMapping notificationSetting;
    /**
     * Set only by the constructor, so recording a newer update time means building a new
     * SettingMapping.
     */
    private long lastUpdate;

    /**
     * Arguments are assigned in order with no null checks or copying, so the sub-setting objects
     * are shared with the caller and later changes to them show through this holder.
     */
    public SettingMapping(long id, AlertsSettingMapping alertsSetting, FeatureSettingMapping featureSetting, LanguageSettingMapping languageSetting
    , UnitsSettingMapping unitsSetting, UpdateSettingMapping updateSetting, NotificationSettingMapping notificationSetting, long lastUpdate) {
        this.id = id;
        this.alertsSetting = alertsSetting;
        this.featureSetting = featureSetting;
        this.languageSetting = languageSetting;
        this.unitsSetting = unitsSetting;
        this.updateSetting = updateSetting;
        this.notificationSetting = notificationSetting;
        this.lastUpdate = lastUpdate;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public AlertsSettingMapping getAlertsSetting() {
        return alertsSetting;
    }

    public void setAlertsSetting(AlertsSettingMapping alertsSetting) {
        this.alertsSetting = alertsSetting;
    }

    public FeatureSettingMapping getFeatureSetting() {
        return featureSetting;
    }

    public void setFeatureSetting(FeatureSettingMapping featureSetting) {
        this.featureSetting = featureSetting;
    }

    public LanguageSettingMapping getLanguageSetting() {
        return languageSetting;
    }

    public void setLanguageSetting(LanguageSettingMapping languageSetting) {
        this.languageSetting = languageSetting;
    }

    public UnitsSettingMapping getUnitsSetting() {
        return unitsSetting;
    }

    public void setUnitsSetting(UnitsSettingMapping unitsSetting) {
        this.unitsSetting = unitsSetting;
    }

    public UpdateSettingMapping getUpdateSetting() {
        return updateSetting;
    }

    public void setUpdateSetting(UpdateSettingMapping updateSetting) {
        this.updateSetting = updateSetting;
    }

    public NotificationSettingMapping getNotificationSetting() {
        return notificationSetting;
    }

    public void setNotificationSetting(NotificationSettingMapping notificationSetting) {
        this.notificationSetting = notificationSetting;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }
}
