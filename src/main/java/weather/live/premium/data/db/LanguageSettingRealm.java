/*
 * A one-field Realm object for the chosen language code, which map2Model turns into a
 * LanguageSettingMapping.
 */
package weather.live.premium.data.db;

import io.realm.RealmObject;

import weather.live.premium.data.mapping.LanguageSettingMapping;

/**
 * The language code sent with every weather request, held by SettingRealm.
 */
public class LanguageSettingRealm extends RealmObject {
    private String currentLangCode;

    /**
     * A new object starts with English.
     */
    public LanguageSettingRealm() {
        currentLangCode = "en";
    }

    public String getCurrentLangCode() {
        return currentLangCode;
    }

    public void setCurrentLangCode(String currentLangCode) {
        // The code is stored as given, without checking it against any list of languages.
        this.currentLangCode = currentLangCode;
    }

    public LanguageSettingMapping map2Model() {
        return new LanguageSettingMapping(currentLangCode);
    }
}
