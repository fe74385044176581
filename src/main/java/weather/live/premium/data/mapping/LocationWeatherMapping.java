/*
 * Read-only snapshot of one saved location and its weather: identifiers, coordinates, place text,
 * current conditions, and the hourly and daily forecast lists. Every value is set once through the
 * 22-argument constructor and read back through getters; there are no setters.
 */
package weather.live.premium.data.mapping;

import java.util.ArrayList;

public class LocationWeatherMapping {

  private String pageId;
  private String locationKey;

  /**
   * Current temperature. The same TempMapping type is also used for dewPoint and realFeelTemp
   * below.
   */
  private TempMapping currentTemp;

  private String place;
  private String category;
  private double lat;
  private double lng;
  private long createDate;
  private String placeName;
  private ArrayList<HourMapping> hours ;
  private ArrayList<FullDayMapping> days ;
  private int humidity;
  private int uvIndex;
  private VisibilityMapping visibility;
  private TempMapping dewPoint;
  private PreesureMapping preesure;
  private TempMapping realFeelTemp;
  private WindMapping wind;
  private int aqiIndex;
  private long lastupdate ;
  private String weatherCurrentText;
  private int currentWeatherIcon;


  /**
   * Arguments are taken in field order. Values of the same type, such as lat and lng, humidity and
   * uvIndex, or the TempMapping values, are matched only by position, so a swap compiles
   * unnoticed. The two lists are stored as passed, not copied.
   */
  public LocationWeatherMapping(String pageId, String locationKey, TempMapping currentTemp, String place, String category, double lat, double lng, long createDate, String placeName, ArrayList<HourMapping> hours, ArrayList<FullDayMapping> days, int humidity, int uvIndex, VisibilityMapping visibility, TempMapping dewPoint, PreesureMapping preesure, TempMapping realFeelTemp, WindMapping wind, int aqiIndex, long lastupdate, String weatherCurrentText, int currentWeatherIcon) {
    this.pageId = pageId;
    this.locationKey = locationKey;
    this.currentTemp = currentTemp;
    this.place = place;
    this.category = category;
    this.lat = lat;
    this.lng = lng;
    this.createDate = createDate;
    this.placeName = placeName;
    this.hours = hours;
    this.days = days;
    this.humidity = humidity;
    this.uvIndex = uvIndex;
    this.visibility = visibility;
    this.dewPoint = dewPoint;
    this.preesure = preesure;
    this.realFeelTemp = realFeelTemp;
    this.wind = wind;
    this.aqiIndex = aqiIndex;
    this.lastupdate = lastupdate;
    this.weatherCurrentText = weatherCurrentText;
    this.currentWeatherIcon = currentWeatherIcon;
  }


  public String getPageId() {
    return pageId;
  }

  public String getLocationKey() {
    return locationKey;
  }

  public TempMapping getCurrentTemp() {
    return currentTemp;
  }

  public String getPlace() {
    return place;
  }

  public String getCategory() {
    return category;
  }

  public double getLat() {
    return lat;
  }

  public double getLng() {
    return lng;
  }

  public long getCreateDate() {
    return createDate;
  }

  public String getPlaceName() {
    return placeName;
  }

  /**
   * Returns the list this object holds, so adding or removing entries through it changes this
   * snapshot and any other holder of the same list.
   */
  public ArrayList<HourMapping> getHours() {
    return hours;
  }

  /**
   * Shared in the same way as getHours: the returned list is the one given to the constructor.
   */
  public ArrayList<FullDayMapping> getDays() {
    return days;
  }

  public int getHumidity() {
    return humidity;
  }

  public int getUvIndex() {
    return uvIndex;
  }

  public VisibilityMapping getVisibility() {
    return visibility;
  }

  public TempMapping getDewPoint() {
    return dewPoint;
  }

  public PreesureMapping getPreesure() {
    return preesure;
  }

  public TempMapping getRealFeelTemp() {
    return realFeelTemp;
  }

  public WindMapping getWind() {
    return wind;
  }

  public int getAqiIndex() {
    return aqiIndex;
  }

  /**
   * lastupdate and createDate are both long and stored as given; nothing here compares or updates
   * them.
   */
  public long getLastupdate() {
    return lastupdate;
  }

  public String getWeatherCurrentText() {
    return weatherCurrentText;
  }

  public int getCurrentWeatherIcon() {
    return currentWeatherIcon;
  }

}
