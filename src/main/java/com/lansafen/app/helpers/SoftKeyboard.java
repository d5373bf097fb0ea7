/*
 * The constructor registers the instance as a global layout listener. On each layout pass,
 * onGlobalLayout measures how far the visible frame ends above the root view's bottom and calls
 * back only when the shown state flips. unRegisterSoftKeyboardCallback removes both the listener
 * and the callback.
 */
package com.lansafen.app.helpers;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Reports the soft keyboard opening and closing for the window holding layout. The keyboard
 * counts as shown while it covers more than 15% of the root view's height.
 */
public class SoftKeyboard implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardChanged {
        void onSoftKeyboardHide();

        void onSoftKeyboardShow();
    }

    private final ViewGroup layout;
    private final InputMethodManager im;
    private SoftKeyboardChanged mCallback;
    /**
     * Starts false, so a keyboard that is already hidden at the first layout produces no hide
     * call.
     */
    private boolean isKeyboardShow;

    public SoftKeyboard(ViewGroup layout, InputMethodManager im) {
        this.layout = layout;
        this.im = im;
        layout.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setSoftKeyboardCallback(SoftKeyboardChanged callback) {
        mCallback = callback;
    }

    public void unRegisterSoftKeyboardCallback() {
        layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mCallback = null;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        layout.getWindowVisibleDisplayFrame(visible);
        int rootHeight = layout.getRootView().getHeight();
        // Example: with a 2000 px root and a visible bottom of 1400, 600 exceeds 300 and counts as
        // shown. A 100 px gap stays under the threshold.
        boolean shown = im.isActive() && rootHeight - visible.bottom > rootHeight * 0.15;
        // With no callback set, the state is not updated either, so the first change after a
        // callback is set is still reported.
        if (shown == isKeyboardShow || mCallback == null)
            return;
        isKeyboardShow = shown;
        if (shown)
            mCallback.onSoftKeyboardShow();
        else
            mCallback.onSoftKeyboardHide();
    }
}
