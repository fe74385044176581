/*
 * Stand-in for Google Places' AutocompleteActivityMode (com.google.android.libraries.places:places).
 * The stand-in picker shows the same screen in either mode.
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    OVERLAY, FULLSCREEN
}
