/*
 * Two-method callback that reacts separately to a yes choice and to a cancel choice.
 */
package com.lansafen.app.bl.listeners;

public interface YesCancelListener {

    void onClickYes();

    void onClickCancel();
}
