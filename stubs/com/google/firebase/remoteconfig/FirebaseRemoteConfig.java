/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
 * here serves. Only what the app calls: getInstance, getString and fetchAndActivate. There is no
 * config server, so a fetch activates nothing and getString answers "" for every key it holds no
 * value for, as Remote Config does for an unknown key.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> mActivated = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized String getString(String key) {
        String value = mActivated.get(key);
        return value != null ? value : "";
    }

    /**
     * Completes at once with false: nothing was fetched, so no new value was activated.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }
}
