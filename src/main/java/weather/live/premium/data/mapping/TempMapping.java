/*
 * Holds one temperature in a Celsius-named field and a Fahrenheit-named field. No conversion
 * happens here, so setting one leaves the other unchanged and callers must keep both consistent.
 */
package weather.live.premium.data.mapping;

public class TempMapping {
    private float valueUnitC;
    private float valueUnitF;

    public TempMapping(float valueUnitC, float valueUnitF) {
        this.valueUnitC = valueUnitC;
        this.valueUnitF = valueUnitF;
    }

    public float getValueUnitC() {
        return valueUnitC;
    }

    public void setValueUnitC(float valueUnitC) {
        this.valueUnitC = valueUnitC;
    }

    public float getValueUnitF() {
        return valueUnitF;
    }

    public void setValueUnitF(float valueUnitF) {
        this.valueUnitF = valueUnitF;
    }
}
