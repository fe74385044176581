/*
 * Persists the notification choices (a daily flag, a time value and an ongoing flag) as a Realm
 * object, and converts them to a NotificationSettingMapping through map2Model.
 */
package weather.live.premium.data.db;

import io.realm.RealmObject;

import weather.live.premium.data.mapping.NotificationSettingMapping;

public class NotificationSettingRealm extends RealmObject {
    private boolean daily;
    private long time;
    private boolean onGoing;

    /**
     * A fresh object starts with both flags off and time at 8. Realm also needs this public
     * no-argument constructor to build instances.
     */
    public NotificationSettingRealm() {
        daily = false;
        time = 8;
        onGoing = false;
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

    public void setTime(long time) {
        this.time = time;
    }

    public boolean isOnGoing() {
        return onGoing;
    }

    public void setOnGoing(boolean onGoing) {
        this.onGoing = onGoing;
    }

    public NotificationSettingMapping map2Model() {
        return new NotificationSettingMapping(daily, time, onGoing);
    }
}
