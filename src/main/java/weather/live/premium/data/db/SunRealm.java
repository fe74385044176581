/*
 * Holds sunrise and sunset strings and an hours-of-sun figure for Realm. setData fills the two
 * times from a network Sun object, and map2Model copies all three into a SunMapping.
 */
package weather.live.premium.data.db;

import io.realm.RealmObject;

import weather.live.premium.data.mapping.SunMapping;
import weather.live.premium.data.network.model.accuweather.Sun;

public class SunRealm extends RealmObject {
    private String SunEpochRise;
    private String SunEpochSet;
    private float HoursOfSun;

    public SunRealm() {
    }

    /**
     * HoursOfSun is not touched here; it stays 0 on a fresh object until setHoursOfSun is called.
     */
    public void setData(Sun sun) {
        setSunEpochRise(sun.getRise());
        setSunEpochSet(sun.getSet());
    }

    public String getSunEpochRise() {
        return SunEpochRise;
    }

    private void setSunEpochRise(String sunEpochRise) {
        SunEpochRise = sunEpochRise;
    }

    public String getSunEpochSet() {
        return SunEpochSet;
    }

    private void setSunEpochSet(String sunEpochSet) {
        SunEpochSet = sunEpochSet;
    }

    public float getHoursOfSun() {
        return HoursOfSun;
    }

    public void setHoursOfSun(float hoursOfSun) {
        HoursOfSun = hoursOfSun;
    }

    public SunMapping map2Model() {
        return new SunMapping(SunEpochRise, SunEpochSet, HoursOfSun);
    }
}
