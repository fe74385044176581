/*
 * Stores moon data for Realm persistence: setData copies age, phase and rise from a network Moon
 * object into the fields, and map2Model packs all six fields into a MoonMapping in constructor
 * order. MoonEpochSet is only written through its public setter.
 */
package weather.live.premium.data.db;

import io.realm.RealmObject;

import weather.live.premium.data.mapping.MoonMapping;
import weather.live.premium.data.network.model.accuweather.Moon;

public class MoonRealm extends RealmObject {
    private String MoonEpochRise;
    private String MoonEpochSet;
    private int MoonAge;
    private String MoonPharse;
    private String MoonEpochFull;
    private String MoonEpochNew;

    public MoonRealm() {
    }

    /**
     * Only rise, age and phase come from the Moon argument. The full and new values are constant
     * strings written on every call. MoonEpochSet keeps whatever it held before, which is null on
     * a fresh object.
     */
    public void setData(Moon moon) {
        setMoonAge(moon.getAge());
        setMoonEpochFull("2018-10-10");
        setMoonEpochNew("2018-10-26");
        setMoonEpochRise(moon.getRise());
        setMoonPharse(moon.getPhase());
    }

    public String getMoonEpochRise() {
        return MoonEpochRise;
    }

    private void setMoonEpochRise(String moonEpochRise) {
        MoonEpochRise = moonEpochRise;
    }

    public String getMoonEpochSet() {
        return MoonEpochSet;
    }

    public void setMoonEpochSet(String moonEpochSet) {
        MoonEpochSet = moonEpochSet;
    }

    public int getMoonAge() {
        return MoonAge;
    }

    private void setMoonAge(int moonAge) {
        MoonAge = moonAge;
    }

    public String getMoonPharse() {
        return MoonPharse;
    }

    private void setMoonPharse(String moonPharse) {
        MoonPharse = moonPharse;
    }

    public String getMoonEpochFull() {
        return MoonEpochFull;
    }

    private void setMoonEpochFull(String moonEpochFull) {
        MoonEpochFull = moonEpochFull;
    }

    public String getMoonEpochNew() {
        return MoonEpochNew;
    }

    private void setMoonEpochNew(String moonEpochNew) {
        MoonEpochNew = moonEpochNew;
    }

    /**
     * Argument order must match the MoonMapping constructor: rise, set, age, phase, full, new.
     */
    public MoonMapping map2Model() {
        return new MoonMapping(MoonEpochRise, MoonEpochSet, MoonAge, MoonPharse, MoonEpochFull, MoonEpochNew);
    }
}
