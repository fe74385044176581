/*
 * Mutable model of one hourly forecast entry: the time, icon code and phrase, actual and real-feel
 * temperatures, wind and precipitation probability. LocationWeatherMapping keeps a list of these.
 * Each setter replaces one field without any checks.
 */
package weather.live.premium.data.mapping;

public class HourMapping {
  /**
   * Numeric timestamp, kept separately from the DateTime string. Setting one leaves the other
   * unchanged, so a caller that edits the time must update both.
   */
  private long EpochDateTime;
  private int WeatherIcon;
  private String IconPhrase;
  private TempMapping Temperature;
  private TempMapping RealFeelTemperature;
  private WindMapping WindRealm;
  private int PrecipitationProbability;
  private String DateTime;

  /**
   * The time arrives twice, as the first argument epochDateTime and as the last argument dateTime.
   * Temperature and real-feel share the TempMapping type, so only their position tells them apart.
   */
  public HourMapping(long epochDateTime, int weatherIcon, String iconPhrase, TempMapping temperature, TempMapping realFeelTemperature, WindMapping windRealm, int precipitationProbability, String dateTime) {
    EpochDateTime = epochDateTime;
    WeatherIcon = weatherIcon;
    IconPhrase = iconPhrase;
    Temperature = temperature;
    RealFeelTemperature = realFeelTemperature;
    WindRealm = windRealm;
    PrecipitationProbability = precipitationProbability;
    DateTime = dateTime;
  }

  public long getEpochDateTime() {
    return EpochDateTime;
  }

  public void setEpochDateTime(long epochDateTime) {
    EpochDateTime = epochDateTime;
  }

  public int getWeatherIcon() {
    return WeatherIcon;
  }

  public void setWeatherIcon(int weatherIcon) {
    WeatherIcon = weatherIcon;
  }

  public String getIconPhrase() {
    return IconPhrase;
  }

  public void setIconPhrase(String iconPhrase) {
    IconPhrase = iconPhrase;
  }

  public TempMapping getTemperature() {
    return Temperature;
  }

  public void setTemperature(TempMapping temperature) {
    Temperature = temperature;
  }

  public TempMapping getRealFeelTemperature() {
    return RealFeelTemperature;
  }

  public void setRealFeelTemperature(TempMapping realFeelTemperature) {
    RealFeelTemperature = realFeelTemperature;
  }

  public WindMapping getWindRealm() {
    return WindRealm;
  }

  public void setWindRealm(WindMapping windRealm) {
    WindRealm = windRealm;
  }

  public int getPrecipitationProbability() {
    return PrecipitationProbability;
  }

  public void setPrecipitationProbability(int precipitationProbability) {
    PrecipitationProbability = precipitationProbability;
  }

  public String getDateTime() {
    return DateTime;
  }

  public void setDateTime(String dateTime) {
    DateTime = dateTime;
  }

}
