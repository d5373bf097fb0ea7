package com.lansafen.app.bl.listeners;

public interface RedirectToLoginListener {
    /**
     * @param needDissmissOtherDialog pass true if child dialog has to dismiss the parent dialog pass false if the child dialog want to dismiss itself
     */
    void redirectLogin(boolean needDissmissOtherDialog);

    /**
     * Same signature as DismissDialogListener.dismissDialog, so one method serves a class that
     * implements both.
     */
    void dismissDialog();
}
