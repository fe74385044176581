/*
 * An immutable holder for one interval, set in the constructor and read back through
 * getUpdateTime.
 */
package weather.live.premium.data.mapping;

/**
 * How often, in minutes, the stored weather is reloaded.
 */
public class UpdateSettingMapping {
    private long updateTime;

    public UpdateSettingMapping(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
