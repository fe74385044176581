/*
 * Gson fills the wind of a forecast half-day or hour. WindRealm.setData is called with this type
 * and with Wind, so it has a form for each.
 */
package weather.live.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Wind of a forecast day, night or hour; its speed comes in the requested unit system only.
 */
public class Wind2 {
    @SerializedName("Speed")
    private Metric speed;
    @SerializedName("Direction")
    private Direction direction;

    public Metric getSpeed() {
        return speed;
    }

    public Direction getDirection() {
        return direction;
    }
}
