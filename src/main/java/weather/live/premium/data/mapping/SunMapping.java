/*
 * Carries a sunrise time, a sunset time and the hours of sunshine. Rise and set stay as the
 * Strings passed in, unparsed, and HoursOfSun is not derived from them, so each setter changes one
 * value alone.
 */
package weather.live.premium.data.mapping;

public class SunMapping {
    private String SunEpochRise;
    private String SunEpochSet;
    private float HoursOfSun;

    public SunMapping(String sunEpochRise, String sunEpochSet, float hoursOfSun) {
        this.SunEpochRise = sunEpochRise;
        this.SunEpochSet = sunEpochSet;
        this.HoursOfSun = hoursOfSun;
    }

    public String getSunEpochRise() {
        return SunEpochRise;
    }

    public void setSunEpochRise(String sunEpochRise) {
        SunEpochRise = sunEpochRise;
    }

    public String getSunEpochSet() {
        return SunEpochSet;
    }

    public void setSunEpochSet(String sunEpochSet) {
        SunEpochSet = sunEpochSet;
    }

    public float getHoursOfSun() {
        return HoursOfSun;
    }

    public void setHoursOfSun(float hoursOfSun) {
        HoursOfSun = hoursOfSun;
    }
}
