/*
 * Holds one wind reading as six speed values, one per unit name, plus a direction String. The
 * constructor fills every field. Nothing converts between units, so each value is only as
 * consistent as the caller that built the object.
 */
package weather.live.premium.data.mapping;

public class WindMapping {
    private float speedUnit_KMH;
    private float speedUnit_KPH;
    private float speedUnit_MPH;
    private float speedUnit_MS;
    private float speedUnit_BEA;
    /**
     * Has a getter but no setter, so after construction this value can only change by building a
     * new WindMapping.
     */
    private float speedUnit_FTS;
    /**
     * Kept as the String passed in, without parsing or validation.
     */
    private String direction;

    public WindMapping(float speedUnit_KMH, float speedUnit_KPH, float speedUnit_MPH, float speedUnit_MS, float speedUnit_BEA, float speedUnit_FTS, String direction) {
        this.speedUnit_KMH = speedUnit_KMH;
        this.speedUnit_KPH = speedUnit_KPH;
        this.speedUnit_MPH = speedUnit_MPH;
        this.speedUnit_MS = speedUnit_MS;
        this.speedUnit_BEA = speedUnit_BEA;
        this.speedUnit_FTS = speedUnit_FTS;
        this.direction = direction;
    }

    public float getSpeedUnit_KMH() {
        return speedUnit_KMH;
    }

    public void setSpeedUnit_KMH(float speedUnit_KMH) {
        this.speedUnit_KMH = speedUnit_KMH;
    }

    public float getSpeedUnit_KPH() {
        return speedUnit_KPH;
    }

    public void setSpeedUnit_KPH(float speedUnit_KPH) {
        this.speedUnit_KPH = speedUnit_KPH;
    }

    public float getSpeedUnit_MPH() {
        return speedUnit_MPH;
    }

    public void setSpeedUnit_MPH(float speedUnit_MPH) {
        this.speedUnit_MPH = speedUnit_MPH;
    }

    public float getSpeedUnit_MS() {
        return speedUnit_MS;
    }

    public void setSpeedUnit_MS(float speedUnit_MS) {
        this.speedUnit_MS = speedUnit_MS;
    }

    public float getSpeedUnit_BEA() {
        return speedUnit_BEA;
    }

    public float getSpeedUnit_FTS() {
        return speedUnit_FTS;
    }

    /**
     * Declared after getSpeedUnit_FTS but sets speedUnit_BEA; there is no setter for the
     * feet-per-second field.
     */
    public void setSpeedUnit_BEA(float speedUnit_BEA) {
        this.speedUnit_BEA = speedUnit_BEA;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
