/*
 * Read-only bundle for one forecast day: the date as a String, the low and high temperatures,
 * separate day and night DayItemMappings, and sun and moon data.
 */
package weather.live.premium.data.mapping;

public class FullDayMapping {

  private String EpochDate;
  private TempMapping minTemp;
  private TempMapping maxTemp;
  private DayItemMapping day;
  private DayItemMapping night;
  private SunMapping sunRealm;
  private MoonMapping moonRealm;


  /**
   * minTemp comes before maxTemp, and day before night. Each pair shares a type, so a swap still
   * compiles.
   */
  public FullDayMapping(String epochDate, TempMapping minTemp, TempMapping maxTemp, DayItemMapping day, DayItemMapping night, SunMapping sunRealm, MoonMapping moonRealm) {
    this.EpochDate = epochDate;
    this.minTemp = minTemp;
    this.maxTemp = maxTemp;
    this.day = day;
    this.night = night;
    this.sunRealm = sunRealm;
    this.moonRealm = moonRealm;
  }

  public String getEpochDate() {
    return EpochDate;
  }

  public TempMapping getMinTemp() {
    return minTemp;
  }

  public TempMapping getMaxTemp() {
    return maxTemp;
  }

  public DayItemMapping getDay() {
    return day;
  }

  public DayItemMapping getNight() {
    return night;
  }

  public SunMapping getSunRealm() {
    return sunRealm;
  }

  public MoonMapping getMoonRealm() {
    return moonRealm;
  }
}
