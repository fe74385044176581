/*
 * Keeps one visibility value in a kilometre-named field and a mile-named field. The two are stored
 * independently with no conversion, so a caller updating one must also set the other to keep them
 * matching.
 */
package weather.live.premium.data.mapping;

public class VisibilityMapping {
    private float visibilityUnit_KM;
    private float visibilityUnit_MI;

    public VisibilityMapping(float visibilityUnit_KM, float visibilityUnit_MI) {
        this.visibilityUnit_KM = visibilityUnit_KM;
        this.visibilityUnit_MI = visibilityUnit_MI;
    }

    public float getVisibilityUnit_KM() {
        return visibilityUnit_KM;
    }

    public void setVisibilityUnit_KM(float visibilityUnit_KM) {
        this.visibilityUnit_KM = visibilityUnit_KM;
    }

    public float getVisibilityUnit_MI() {
        return visibilityUnit_MI;
    }

    public void setVisibilityUnit_MI(float visibilityUnit_MI) {
        this.visibilityUnit_MI = visibilityUnit_MI;
    }
}
