/*
 * Presenter that reads the selectable languages from the lang.json asset and shows them with the
 * current setting checked. On save it stores the chosen ISO code and starts WeatherService again.
 * init must run before save: it fills the languages list, whose indices match the radio button
 * ids, and keeps the activity used to start the service.
 */
package weather.live.premium.ui.dialog.language;

import android.content.Intent;

import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import javax.inject.Inject;

import weather.live.premium.data.DataManager;
import weather.live.premium.data.network.model.lang.LanguageData;
import weather.live.premium.service.WeatherService;
import weather.live.premium.ui.base.BaseActivity;
import weather.live.premium.ui.base.BasePresenter;
import weather.live.premium.utils.CommonUtils;
import weather.live.premium.utils.LogUtils;

public class LanguagePresenter<V extends ILanguageView> extends BasePresenter<V> implements ILanguagePresenter<V> {

    private LanguageData languages;
    private BaseActivity mContext;

    @Inject
    public LanguagePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init(BaseActivity context) {
        mContext = context;
        String ISO = getDataManager().getSetting().getLanguageSetting().getCurrentLangCode();
        Gson gson = new Gson();
        // If reading the asset fails, the error is only printed and languages stays null, so save
        // then does nothing.
        try {
            languages = gson.fromJson(CommonUtils.loadJSONFromAsset(context, "lang.json"), LanguageData.class);
            getMvpView().initLang(languages.getDatas(), ISO);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void save() {
        int id = getMvpView().getGroup().getCheckedRadioButtonId();
        // id is -1 when no button is checked. Otherwise it is the list index set in initLang:
        // checking the third button gives id 2, which selects the third entry.
        if (languages != null && id >= 0) {
            LogUtils.LOG_DB("Update language = " + languages.getDatas().get(id).getDisplayName());
            getDataManager().updateLanguage(languages.getDatas().get(id).getISO());
            reloadWeatherService();
            getMvpView().finishAc();
        }
    }

    private void reloadWeatherService() {
        // The stored activity from init serves as the Context for starting WeatherService with the
        // EXTRA_CMD_LOAD_ALL command.
        Intent intent = new Intent(mContext, WeatherService.class);
        intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_ALL");
        mContext.startService(intent);
    }
}
