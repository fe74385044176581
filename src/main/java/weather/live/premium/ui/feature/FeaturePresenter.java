/*
 * Moves the eleven feature flags between stored settings and the view. init reads the
 * FeatureSettingMapping from the data manager and passes its values to initView. handleFinish
 * writes the view's values back through updateFeatures and then tells the view to close. Both call
 * getMvpView without a check, so a view must be attached first.
 */
package weather.live.premium.ui.feature;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import weather.live.premium.data.DataManager;
import weather.live.premium.data.mapping.FeatureSettingMapping;
import weather.live.premium.ui.base.BasePresenter;

public class FeaturePresenter<V extends IFeatureView>
  extends BasePresenter<V>
  implements IFeaturePresenter<V>
{
  @Inject
  public FeaturePresenter(DataManager dataManager, CompositeDisposable compositeDisposable)
  {
    super(dataManager, compositeDisposable);
  }
  
  @Override
  public void handleFinish(boolean isPhoto, boolean isDetail, boolean isNext24, boolean isNext7day, boolean isPreciptation, boolean isAirquality, boolean isPollentCount, boolean isSun, boolean isMoon, boolean isRadar, boolean isWind)
  {
    // The save runs before finishAc, so the screen closes only after updateFeatures returns.
    getDataManager().updateFeatures(isPhoto, isDetail, isNext24, isNext7day, isPreciptation, isAirquality, isPollentCount, isSun, isMoon, isRadar, isWind);
    getMvpView().finishAc();
  }
  
  @Override
  public void init()
  {
    FeatureSettingMapping featureSettingMapping = getDataManager().getSetting().getFeatureSetting();
    // isNext7days goes into the daily position, so the switch named daily reads and writes the
    // seven-day setting, matching isNext7day in handleFinish.
    getMvpView().initView(featureSettingMapping.isPhotos(), featureSettingMapping.isDetail(), featureSettingMapping.isNext24h(), featureSettingMapping.isNext7days(), featureSettingMapping.isPreciptation(), featureSettingMapping.isAirquality(), featureSettingMapping.isPollentCount(), featureSettingMapping.isSun(), featureSettingMapping.isMoon(), featureSettingMapping.isRadar(), featureSettingMapping.isWind());
  }
}
