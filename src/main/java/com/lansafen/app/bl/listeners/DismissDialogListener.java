/*
 * Single no-argument callback whose implementer closes a dialog when it is called.
 */
package com.lansafen.app.bl.listeners;

public interface DismissDialogListener {
    void dismissDialog();
}
