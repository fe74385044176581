/*
 * Gson fills datas from the JSON array of that name. A file without the array makes getDatas
 * return null, not an empty list.
 */
package weather.live.premium.data.network.model.lang;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Root of assets/lang.json; the list order is the order shown in the language picker.
 */
public class LanguageData {

    @SerializedName("datas")
    private ArrayList<Language> datas;

    public ArrayList<Language> getDatas() {
        return datas;
    }
}
