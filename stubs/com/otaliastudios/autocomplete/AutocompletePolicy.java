// Stand-in for otaliastudios Autocomplete's AutocompletePolicy: decides when the popup shows and what the query is.
package com.otaliastudios.autocomplete;

import android.text.Spannable;

public interface AutocompletePolicy {

    boolean shouldShowPopup(Spannable text, int cursorPos);

    boolean shouldDismissPopup(Spannable text, int cursorPos);

    CharSequence getQuery(Spannable text);

    void onDismiss(Spannable text);
}
