// Stand-in for otaliastudios Autocomplete's AutocompleteCallback.
package com.otaliastudios.autocomplete;

import android.text.Editable;

public interface AutocompleteCallback<T> {

    // Returns true when the click was handled (the item was inserted into the text).
    boolean onPopupItemClicked(Editable editable, T item);

    void onPopupVisibilityChanged(boolean shown);
}
