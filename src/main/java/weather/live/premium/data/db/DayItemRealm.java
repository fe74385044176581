package weather.live.premium.data.db;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.weather_live_premium_data_db_DayItemRealmRealmProxyInterface;

import weather.live.premium.data.mapping.DayItemMapping;
import weather.live.premium.data.network.model.accuweather.DayWeatherBase;

@SuppressWarnings("all")
public class DayItemRealm extends RealmObject implements weather_live_premium_data_db_DayItemRealmRealmProxyInterface {
    /**
     * Realm stores each field under its own name, so renaming one, including the capitalised ones,
     * changes the stored schema.
     */
    private int icon;
    private String IconPhrase;
    private String LongPhrase;
    private int PrecipitationProbability;
    private int RainProbability;
    private WindRealm windRealm;

    /**
     * Sets no defaults. The ints start at 0, and the phrases and wind stay null until setData and
     * setWindRealm run.
     */
    public DayItemRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies five values from the API model. Wind is not among them and must be set separately
     * with setWindRealm. A null data throws NullPointerException.
     */
    public void setData(DayWeatherBase data) {
        setIcon(data.getIcon());
        setIconPhrase(data.getIconPhrase());
        setLongPhrase(data.getLongPhrase());
        setPrecipitationProbability(data.getPrecipitationProbability());
        setRainProbability(data.getRainProbability());
    }

    public int getIcon() {
        return realmGet$icon();
    }

    /**
     * These setters are private, so outside code can change the five values only through setData
     * or the realmSet$ methods.
     */
    private void setIcon(int icon) {
        realmSet$icon(icon);
    }

    public String getIconPhrase() {
        return realmGet$IconPhrase();
    }

    private void setIconPhrase(String iconPhrase) {
        realmSet$IconPhrase(iconPhrase);
    }

    public String getLongPhrase() {
        return realmGet$LongPhrase();
    }

    private void setLongPhrase(String longPhrase) {
        realmSet$LongPhrase(longPhrase);
    }

    public int getPrecipitationProbability() {
        return realmGet$PrecipitationProbability();
    }

    private void setPrecipitationProbability(int precipitationProbability) {
        realmSet$PrecipitationProbability(precipitationProbability);
    }

    public int getRainProbability() {
        return realmGet$RainProbability();
    }

    private void setRainProbability(int rainProbability) {
        realmSet$RainProbability(rainProbability);
    }

    public WindRealm getWindRealm() {
        return realmGet$windRealm();
    }

    public void setWindRealm(WindRealm windRealm) {
        realmSet$windRealm(windRealm);
    }

    /**
     * Phrases are passed on as stored and may be null. A missing wind becomes a null wind model
     * rather than an exception.
     */
    public DayItemMapping map2Model() {
        return new DayItemMapping(realmGet$icon(),
                        realmGet$IconPhrase(),
                        realmGet$LongPhrase(),
                        realmGet$PrecipitationProbability(),
                        realmGet$RainProbability(),
                realmGet$windRealm() != null ? realmGet$windRealm().map2Model() : null);
    }

    @Override
    public String realmGet$IconPhrase() {
        return IconPhrase;
    }

    @Override
    public String realmGet$LongPhrase() {
        return LongPhrase;
    }

    @Override
    public int realmGet$PrecipitationProbability() {
        return PrecipitationProbability;
    }

    @Override
    public int realmGet$RainProbability() {
        return RainProbability;
    }

    @Override
    public int realmGet$icon() {
        return icon;
    }

    @Override
    public WindRealm realmGet$windRealm() {
        return windRealm;
    }

    @Override
    public void realmSet$IconPhrase(String iconPhrase) {
        IconPhrase = iconPhrase;
    }

    @Override
    public void realmSet$LongPhrase(String longPhrase) {
        LongPhrase = longPhrase;
    }

    @Override
    public void realmSet$PrecipitationProbability(int precipitationProbability) {
        PrecipitationProbability = precipitationProbability;
    }

    @Override
    public void realmSet$RainProbability(int rainProbability) {
        RainProbability = rainProbability;
    }

    @Override
    public void realmSet$icon(int icon) {
        this.icon = icon;
    }

    @Override
    public void realmSet$windRealm(WindRealm windRealm) {
        this.windRealm = windRealm;
    }
}
