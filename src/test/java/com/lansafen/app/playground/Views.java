package com.lansafen.app.playground;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/** Reads the dialog fragments the playground screens show. */
final class Views {
    private Views() {
    }

    /** The content of the dialog fragment shown under the tag. */
    static View dialogFragment(FragmentActivity activity, String tag) {
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }
}
