/*
 * Stores the user's unit choices as Realm fields: four booleans plus integer options for speed and
 * pressure. The constructor sets defaults, update overwrites all six in one call, and map2Model
 * hands them to a UnitsSettingMapping in constructor order.
 */
package weather.live.premium.data.db;

import io.realm.RealmObject;

import weather.live.premium.data.mapping.UnitsSettingMapping;

public class UnitsSettingRealm extends RealmObject {
    private boolean temperature;
    private boolean timeFormat;
    private boolean preciptitation;
    private int speed;
    private boolean distance;
    private int pressure;


    /**
     * Defaults: every boolean true and both integer options 1.
     */
    public UnitsSettingRealm() {
        temperature = true;
        timeFormat = true;
        preciptitation = true;
        speed = 1;
        pressure = 1;
        distance = true;
    }


    public boolean isTemperature() {
        return temperature;
    }

    public void setTemperature(boolean temperature) {
        this.temperature = temperature;
    }

    public boolean isTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(boolean timeFormat) {
        this.timeFormat = timeFormat;
    }

    public boolean isPreciptitation() {
        return preciptitation;
    }

    public void setPreciptitation(boolean preciptitation) {
        this.preciptitation = preciptitation;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public boolean isDistance() {
        return distance;
    }

    public void setDistance(boolean distance) {
        this.distance = distance;
    }

    public int getPressure() {
        return pressure;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    /**
     * Argument order here (temperature, timeFormat, preciptitation, speed, distance, pressure)
     * matches update and its caller SettingRealm.updateUnits.
     */
    public UnitsSettingMapping map2Model() {
        return new UnitsSettingMapping(temperature, timeFormat, preciptitation, speed, distance, pressure);
    }

    /**
     * Nothing is validated, so any int is accepted for speed and pressure. The order of the
     * assignments has no effect.
     */
    public void update(boolean temperature, boolean timeFormat, boolean preciptitation, int speed, boolean distance, int pressure) {
        this.temperature = temperature;
        this.timeFormat = timeFormat;
        this.preciptitation = preciptitation;
        this.speed = speed;
        this.pressure = pressure;
        this.distance = distance;
    }
}
