/*
 * Realm-persisted visibility reading that holds one value for each unit system. setData fills it
 * from a network IndexItem, and map2Model copies both values into a plain VisibilityMapping for
 * use outside the database.
 */
package weather.live.premium.data.db;

import io.realm.RealmObject;

import weather.live.premium.data.mapping.VisibilityMapping;
import weather.live.premium.data.network.model.accuweather.IndexItem;

public class VisibilityRealm extends RealmObject {
  private float visibilityUnit_KM;
  private float visibilityUnit_MI;


  /**
   * Copies the metric and imperial values, casting each to float. A null metric or imperial part
   * throws NullPointerException.
   */
  public void setData(IndexItem indexItem) {
    this.visibilityUnit_KM = (float) indexItem.getMetric().getValue();
    this.visibilityUnit_MI = (float) indexItem.getImperial().getValue();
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

  public VisibilityMapping map2Model(){
    VisibilityMapping visibilityMapping = new VisibilityMapping(visibilityUnit_KM,visibilityUnit_MI);
    return visibilityMapping;
  }
}
