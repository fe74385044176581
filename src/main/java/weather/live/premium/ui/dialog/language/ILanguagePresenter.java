/*
 * Contract for the language dialog presenter: init loads the language list into the view, and save
 * stores the checked choice.
 */
package weather.live.premium.ui.dialog.language;

import weather.live.premium.di.PerActivity;
import weather.live.premium.ui.base.BaseActivity;
import weather.live.premium.ui.base.IPresenter;

@PerActivity
public interface ILanguagePresenter<V extends ILanguageView> extends IPresenter<V> {

    void save();

    void init(BaseActivity context);
}
