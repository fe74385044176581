/*
 * Mutable holder for three notification preferences that callers can change one at a time through
 * setters.
 */
package weather.live.premium.data.mapping;

public class NotificationSettingMapping {
  /**
   * ---- OnGoing Notification
   * ---- Daily Push notify
   * ---- Time Daily Push Notify
   */


  private boolean daily ;
  private long time ;
  private boolean onGoing ;

  /**
   * The argument order is daily, time, onGoing, which differs from the order in the class comment.
   */
  public NotificationSettingMapping(boolean daily, long time, boolean onGoing) {
    this.daily = daily;
    this.time = time;
    this.onGoing = onGoing;
  }

  public boolean isDaily() {
    return daily;
  }

  public void setDaily(boolean daily) {
    this.daily = daily;
  }

  public long getTime() {
    return time;
  }

  /**
   * Stored as given without any check.
   */
  public void setTime(long time) {
    this.time = time;
  }

  public boolean isOnGoing() {
    return onGoing;
  }

  public void setOnGoing(boolean onGoing) {
    this.onGoing = onGoing;
  }
}
