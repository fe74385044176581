/*
 * Persists a single update-time value for Realm; it defaults to 30 and is exposed through a
 * getter, a setter and map2Model.
 */
package weather.live.premium.data.db;

import io.realm.RealmObject;

import weather.live.premium.data.mapping.UpdateSettingMapping;

public class UpdateSettingRealm extends RealmObject {
    private long updateTime;

    public UpdateSettingRealm() {
        updateTime = 30;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public UpdateSettingMapping map2Model() {
        return new UpdateSettingMapping(updateTime);
    }
}
