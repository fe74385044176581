/*
 * Holds one period's forecast summary as a Realm object: an icon, two phrases, two probabilities
 * and an optional wind record. setData fills the five scalar values from a DayWeatherBase, while
 * the wind record is attached separately through setWindRealm. map2Model then copies everything
 * into a DayItemMapping.
 */
package weather.live.premium.data.db;

import io.realm.RealmObject;

import weather.live.premium.data.mapping.DayItemMapping;
import weather.live.premium.data.network.model.accuweather.DayWeatherBase;

public class DayItemRealm extends RealmObject {
    private int icon;
    private String IconPhrase;
    private String LongPhrase;
    private int PrecipitationProbability;
    private int RainProbability;
    /**
     * Linked Realm object; it stays null until setWindRealm is called.
     */
    private WindRealm windRealm;

    public DayItemRealm() {
    }

    /**
     * Leaves windRealm as it was, so refreshing an existing item keeps its old wind record unless
     * setWindRealm is also called. A null data argument throws NullPointerException on the first
     * getter.
     */
    public void setData(DayWeatherBase data) {
        setIcon(data.getIcon());
        setIconPhrase(data.getIconPhrase());
        setLongPhrase(data.getLongPhrase());
        setPrecipitationProbability(data.getPrecipitationProbability());
        setRainProbability(data.getRainProbability());
    }

    public int getIcon() {
        return icon;
    }

    /**
     * These setters are private, so outside code can change the five values only through setData.
     */
    private void setIcon(int icon) {
        this.icon = icon;
    }

    public String getIconPhrase() {
        return IconPhrase;
    }

    private void setIconPhrase(String iconPhrase) {
        this.IconPhrase = iconPhrase;
    }

    public String getLongPhrase() {
        return LongPhrase;
    }

    private void setLongPhrase(String longPhrase) {
        this.LongPhrase = longPhrase;
    }

    public int getPrecipitationProbability() {
        return PrecipitationProbability;
    }

    private void setPrecipitationProbability(int precipitationProbability) {
        this.PrecipitationProbability = precipitationProbability;
    }

    public int getRainProbability() {
        return RainProbability;
    }

    private void setRainProbability(int rainProbability) {
        this.RainProbability = rainProbability;
    }

    public WindRealm getWindRealm() {
        return windRealm;
    }

    public void setWindRealm(WindRealm windRealm) {
        this.windRealm = windRealm;
    }

    /**
     * A missing wind record becomes a null wind in the mapping rather than an exception, so
     * consumers of the mapping must allow for that.
     */
    public DayItemMapping map2Model() {
        return new DayItemMapping(icon,
                        IconPhrase,
                        LongPhrase,
                        PrecipitationProbability,
                        RainProbability,
                windRealm != null ? windRealm.map2Model() : null);
    }
}
