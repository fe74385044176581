/*
 * Gson fills the wind of the current condition. Its speed is an IndexItem, while forecast winds
 * use Wind2 with a single Metric, so the two types cannot stand in for each other.
 */
package weather.live.premium.data.network.model.accuweather;

import com.google.gson.annotations.SerializedName;

/**
 * Wind of a current condition; its speed comes in both unit systems.
 */
public class Wind {
    @SerializedName("Speed")
    private IndexItem speed;
    @SerializedName("Direction")
    private Direction direction;

    public IndexItem getSpeed() {
        return speed;
    }

    public Direction getDirection() {
        return direction;
    }
}
