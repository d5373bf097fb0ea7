// Stand-in for the Places SDK's AutocompleteActivityMode.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    OVERLAY, FULLSCREEN
}
