/*
 * Stand-in for Google Places' Autocomplete (com.google.android.libraries.places:places): builds the
 * intent that opens the place picker (AutocompleteActivity) and reads the picked place or the error
 * status from the picker's result. The picker knows only id, name and coordinates, so it returns
 * those whatever fields are asked for, and it looks the same in either mode.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    static final String EXTRA_PLACE = "places/selected_place";
    static final String EXTRA_STATUS = "places/status";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        intent.setExtrasClassLoader(Place.class.getClassLoader());
        return intent.getParcelableExtra(EXTRA_PLACE);
    }

    public static Status getStatusFromIntent(Intent intent) {
        intent.setExtrasClassLoader(Status.class.getClassLoader());
        return intent.getParcelableExtra(EXTRA_STATUS);
    }

    public static class IntentBuilder {

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public Intent build(Context context) {
            if (!Places.isInitialized()) {
                throw new IllegalStateException("Places must be initialized first.");
            }
            return new Intent(context, AutocompleteActivity.class);
        }
    }
}
