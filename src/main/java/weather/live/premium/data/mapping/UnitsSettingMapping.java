/*
 * Stores unit choices as four boolean flags and two int codes, set by the constructor and later by
 * setters. Three readers have names unlike their fields: temperature is read by isCDegreeUnit,
 * timeFormat by is12HFormat and distance by isKmh. Code that writes one of these fields must pair
 * its setter with the matching reader.
 */
package weather.live.premium.data.mapping;

public class UnitsSettingMapping {
    private boolean temperature;
    private boolean timeFormat;
    private boolean preciptitation;
    /**
     * An int code, not a flag. No range is checked, so any int is stored as given, and the same
     * holds for pressure.
     */
    private int speed;
    private boolean distance;
    private int pressure;

    public UnitsSettingMapping(boolean temperature, boolean timeFormat, boolean preciptitation, int speed, boolean distance, int pressure) {
        this.temperature = temperature;
        this.timeFormat = timeFormat;
        this.preciptitation = preciptitation;
        this.speed = speed;
        this.distance = distance;
        this.pressure = pressure;
    }

    public boolean isCDegreeUnit() {
        return temperature;
    }

    public void setTemperature(boolean temperature) {
        this.temperature = temperature;
    }

    public boolean is12HFormat() {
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

    public boolean isKmh() {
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
}
