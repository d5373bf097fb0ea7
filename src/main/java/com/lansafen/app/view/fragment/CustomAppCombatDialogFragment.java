/*
 * Builds the fragment's dialog as a BottomSheetDialog styled with AppBottomSheetDialogTheme,
 * handing it whatever outside-click listener was stored through setListener.
 */
package com.lansafen.app.view.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.lansafen.app.R;

public class CustomAppCombatDialogFragment extends AppCompatDialogFragment {

    BottomSheetDialog.setOusideClickListner ousideClickListner;

    public CustomAppCombatDialogFragment() {

    }

    public void setListener(BottomSheetDialog.setOusideClickListner ousideClickListner) {
        this.ousideClickListner = ousideClickListner;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The listener is read only here, so setListener must run before the dialog is created; a
        // later call never reaches this dialog.
        Dialog bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.AppBottomSheetDialogTheme,ousideClickListner);
        return bottomSheetDialog;
    }
}
