/*
 * Offers one static method, whose body does nothing when called.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;

public class RAActivityManager {
    public static void startHomeActivitybyClearingStack(Activity context) {
    }
}
