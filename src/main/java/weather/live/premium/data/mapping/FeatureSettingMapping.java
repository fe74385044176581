/*
 * Holds eleven on/off flags, one per feature section, which callers can read and change one at a
 * time through paired setters. Nothing ties the flags together, so any combination is allowed.
 */
package weather.live.premium.data.mapping;

public class FeatureSettingMapping {
  /**
   * Fields follow the constructor's parameter order, which is the order callers must use.
   */
  private boolean photos ;
  private boolean detail ;
  private boolean next24h ;
  private boolean preciptation ;
  private boolean next7days ;
  private boolean airquality ;
  private boolean pollentCount ;
  private boolean sun ;
  private boolean moon ;
  private boolean radar ;
  private boolean wind;


  /**
   * All eleven parameters are boolean, so only their position decides which flag each value sets.
   * An argument in the wrong slot compiles and silently switches the wrong feature. The order is
   * photos, detail, next24h, preciptation, next7days, airquality, pollentCount, sun, moon, radar,
   * wind.
   */
  public FeatureSettingMapping(boolean photos, boolean detail, boolean next24h, boolean preciptation, boolean next7days, boolean airquality, boolean pollentCount, boolean sun, boolean moon, boolean radar, boolean wind) {
    this.photos = photos;
    this.detail = detail;
    this.next24h = next24h;
    this.preciptation = preciptation;
    this.next7days = next7days;
    this.airquality = airquality;
    this.pollentCount = pollentCount;
    this.sun = sun;
    this.moon = moon;
    this.radar = radar;
    this.wind = wind;
  }

  public boolean isPhotos() {
    return photos;
  }

  /**
   * Each setter changes only its own flag and leaves the other ten as they were.
   */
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

  public boolean isWind() {
    return wind;
  }

  public void setWind(boolean wind) {
    this.wind = wind;
  }
}
