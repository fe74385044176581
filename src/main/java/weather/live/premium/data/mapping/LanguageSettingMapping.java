/*
 * Wraps the current language code as a single String that callers can read and replace.
 */
package weather.live.premium.data.mapping;

public class LanguageSettingMapping {

  private String currentLangCode;

  public LanguageSettingMapping(String currentLangCode) {
    this.currentLangCode = currentLangCode;
  }

  public String getCurrentLangCode() {
    return currentLangCode;
  }

  public void setCurrentLangCode(String currentLangCode) {
    this.currentLangCode = currentLangCode;
  }
}
