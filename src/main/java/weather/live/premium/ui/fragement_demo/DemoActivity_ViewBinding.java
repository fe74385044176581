/*
 * Binds DemoActivity's container FrameLayout by id and clears it again on unbind. The one-argument
 * constructor searches the window's decor view. A second unbind throws because the first one sets
 * target to null.
 */
package weather.live.premium.ui.fragement_demo;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import weather.live.premium.R;

public class DemoActivity_ViewBinding
  implements Unbinder
{
  private DemoActivity target;
  
  public DemoActivity_ViewBinding(DemoActivity activity)
  {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public DemoActivity_ViewBinding(DemoActivity target, View view)
  {
    this.target = target;
    // Throws if the container id is absent or is not a FrameLayout.
    target.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", FrameLayout.class);
  }
  
  @Override
  public void unbind()
  {
    DemoActivity target = this.target;
    if (target != null)
    {
      this.target = null;
      target.container = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
