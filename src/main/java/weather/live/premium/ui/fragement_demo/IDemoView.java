/*
 * Marker view type for the demo screen; it adds nothing to IView.
 */
package weather.live.premium.ui.fragement_demo;

import weather.live.premium.ui.base.IView;

public interface IDemoView
  extends IView
{}
