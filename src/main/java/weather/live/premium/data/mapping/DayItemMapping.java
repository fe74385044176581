/*
 * Read-only description of one half of a forecast day: its icon code, two text phrases, two
 * probabilities and a WindMapping. FullDayMapping holds one for day and one for night.
 */
package weather.live.premium.data.mapping;

public class DayItemMapping {

  private int icon;
  private String IconPhrase;
  private String LongPhrase;
  private int PrecipitationProbability;
  private int RainProbability;
  private WindMapping windRealm;

  /**
   * The two int probabilities sit side by side, so swapping them still compiles but mixes them up.
   */
  public DayItemMapping(int icon, String iconPhrase, String longPhrase, int precipitationProbability, int rainProbability, WindMapping windRealm) {
    this.icon = icon;
    IconPhrase = iconPhrase;
    LongPhrase = longPhrase;
    PrecipitationProbability = precipitationProbability;
    RainProbability = rainProbability;
    this.windRealm = windRealm;
  }

  public int getIcon() {
    return icon;
  }

  public String getIconPhrase() {
    return IconPhrase;
  }

  public String getLongPhrase() {
    return LongPhrase;
  }

  public int getPrecipitationProbability() {
    return PrecipitationProbability;
  }

  public int getRainProbability() {
    return RainProbability;
  }

  public WindMapping getWindRealm() {
    return windRealm;
  }
}
