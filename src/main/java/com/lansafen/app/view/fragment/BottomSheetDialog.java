package com.lansafen.app.view.fragment;

import android.content.Context;
import android.view.View;

/**
 * A material bottom sheet dialog that tells its listener when the user taps outside the sheet,
 * then closes as the material dialog does.
 */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

    public interface setOusideClickListner {
        void setOusideClick();
    }

    private final setOusideClickListner mListener;

    public BottomSheetDialog(Context context, int theme, setOusideClickListner listener) {
        super(context, theme);
        mListener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The material dialog's full-window scrim behind the sheet; it cancels the dialog on a tap.
        View touchOutside = findViewById(com.google.android.material.R.id.touch_outside);
        if (touchOutside != null) {
            touchOutside.setOnClickListener(view -> {
                if (mListener != null)
                    mListener.setOusideClick();
                cancel();
            });
        }
    }
}
