/*
 * Stand-in for Google Places (com.google.android.libraries.places:places), whose served version
 * lacks the picker API that the app uses. Holds the API key given at start; the picker refuses to
 * open before it is set, as the Places SDK does.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String sApiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        // The context goes unused here, while the Places SDK uses it.
        sApiKey = apiKey;
    }

    public static synchronized boolean isInitialized() {
        return sApiKey != null;
    }
}
