/*
 * Keeps one temperature in both Celsius and Fahrenheit for Realm; setData fills it from a network
 * Metric and map2Model returns it as a TempMapping.
 */
package weather.live.premium.data.db;

import io.realm.RealmObject;

import weather.live.premium.data.mapping.TempMapping;
import weather.live.premium.data.network.model.accuweather.Metric;
import weather.live.premium.utils.UnitsUtil;

public class TempRealm extends RealmObject {
    private float valueUnitC;
    private float valueUnitF;

    public TempRealm() {
    }

    /**
     * The Metric value is taken as Celsius and the Fahrenheit value is computed from it here. Both
     * setters are private, so the pair only changes together through this method.
     */
    public void setData(Metric temp) {
        setValueUnitC((float) temp.getValue());
        setValueUnitF(UnitsUtil.convertCelciusToFahrenheit((float) temp.getValue()));
    }

    public float getValueUnitC() {
        return valueUnitC;
    }

    private void setValueUnitC(float valueUnitC) {
        this.valueUnitC = valueUnitC;
    }

    public float getValueUnitF() {
        return valueUnitF;
    }

    private void setValueUnitF(float valueUnitF) {
        this.valueUnitF = valueUnitF;
    }

    public TempMapping map2Model() {
        return new TempMapping(valueUnitC, valueUnitF);
    }
}
