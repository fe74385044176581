/*
 * Single-method callback interface; the implementer decides how and from where the reload happens.
 */
package weather.live.premium.ui.custom.section;

/**
 * Lets a section ask its page for fresh data.
 */
public interface ISectionCallBack {
    void reloadData();
}
