/*
 * Presenter for the settings screen that turns the stored current language code into a display
 * name. init reads lang.json from assets, builds a map from ISO code to localized name, shows the
 * current name and registers for Realm changes. onChange repeats the lookup on each Realm change,
 * and onDetach unregisters. getLanguage separately fetches language support and only logs the
 * outcome.
 */
package weather.live.premium.ui.setting;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmChangeListener;

import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

import weather.live.premium.data.DataManager;
import weather.live.premium.data.network.model.lang.Language;
import weather.live.premium.data.network.model.lang.LanguageData;
import weather.live.premium.ui.base.BaseActivity;
import weather.live.premium.ui.base.BasePresenter;
import weather.live.premium.utils.CommonUtils;

public class MainSettingPresenter<V extends IMainSetttingView> extends BasePresenter<V>
        implements IMainSettingPresenter<V>, RealmChangeListener {

    private LanguageData languages;
    /**
     * Filled by init; until then, lookups in onChange yield null.
     */
    private HashMap<String, String> languageHash = new HashMap<>();
    private BaseActivity mContext;

    @Inject
    public MainSettingPresenter(DataManager mDataManager, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mCompositeDisposable);
    }

    @Override
    public void getLanguage() {
        // The request runs on an io thread and delivers results on the main thread; adding it to
        // the composite disposable ties it to that disposable's lifetime.
        getCompositeDisposable().add(getDataManager().getLanguageSupport("YOUR_API_KEY")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(success -> {
                    Log.e("Error", "Success");
                }, error -> Log.e("Error", String.valueOf(error.getMessage()))));
    }

    @Override
    public void init(BaseActivity mContext) {
        this.mContext = mContext;
        getDataManager().getRealm().addChangeListener(this);
        String code = getDataManager().getSetting().getLanguageSetting().getCurrentLangCode();
        Gson gson = new Gson();
        try {
            // If reading the asset throws IOException, the trace is printed and the view is not
            // updated, but the Realm listener stays registered.
            languages = gson.fromJson(CommonUtils.loadJSONFromAsset(this.mContext, "lang.json"), LanguageData.class);
            for (Language lang : languages.getDatas()) {
                // A repeated ISO code keeps the last entry's name.
                languageHash.put(lang.getISO(), lang.getLocalizedName());
            }
            // When the stored code is not in the map, get returns null and the view is given null.
            String langName = languageHash.get(code);
            getMvpView().setCurrentLanguage(langName);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDetach() {
        // Removes the listener added in init before the base class detaches the view.
        getDataManager().getRealm().removeChangeListener(this);
        super.onDetach();
    }

    @Override
    public void onChange(Object o) {
        String code = getDataManager().getSetting().getLanguageSetting().getCurrentLangCode();
        String langName = languageHash.get(code);
        getMvpView().setCurrentLanguage(langName);
    }
}
