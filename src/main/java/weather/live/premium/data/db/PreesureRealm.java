package weather.live.premium.data.db;

import io.realm.RealmObject;

import weather.live.premium.data.mapping.PreesureMapping;
import weather.live.premium.data.network.model.accuweather.Metric;
import weather.live.premium.utils.PressureUtils;

public class PreesureRealm extends RealmObject {
    private float mBar;
    private float inHg;
    private float psi;
    private float bar;
    private float mmhg;

    public PreesureRealm() {
    }

    /**
     * The incoming value is taken as millibars and passed to each mBar2* converter. mBar and mmHg
     * are rounded to a whole number before storing, e.g. 1013.4 stores as 1013.0; inHg, psi and
     * bar keep their fractions.
     */
    public void setData(Metric pressure) {
        setmBar(Math.round(pressure.getValue()));
        setInHg(PressureUtils.mBar2InHG((float) pressure.getValue()));
        setPsi(PressureUtils.mBar2PSI((float) pressure.getValue()));
        setBar(PressureUtils.mBar2Bar((float) pressure.getValue()));
        setMmhg(Math.round(PressureUtils.mBar2MMHG((float) pressure.getValue())));
    }

    public float getmBar() {
        return mBar;
    }

    public void setmBar(float mBar) {
        this.mBar = mBar;
    }

    public float getInHg() {
        return inHg;
    }

    public void setInHg(float inHg) {
        this.inHg = inHg;
    }

    public float getPsi() {
        return psi;
    }

    public void setPsi(float psi) {
        this.psi = psi;
    }

    public float getBar() {
        return bar;
    }

    public void setBar(float bar) {
        this.bar = bar;
    }

    public float getMmhg() {
        return mmhg;
    }

    public void setMmhg(float mmhg) {
        this.mmhg = mmhg;
    }

    /**
     * Argument order must match the PreesureMapping constructor: mBar, inHg, psi, bar, mmhg.
     */
    public PreesureMapping map2Model() {
        return new PreesureMapping(mBar, inHg, psi, bar, mmhg);
    }
}
