package com.lansafen.app.account;

import android.content.Context;

import com.razorpay.Checkout;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Razorpay's clearUserData fails under Robolectric (its analytics class set-up finds no class on the
 * JVM); the sign-out paths call it, and the account has no Razorpay data to clear here.
 */
@Implements(value = Checkout.class, isInAndroidSdk = false)
public class ShadowCheckout {
    @Implementation
    protected static void clearUserData(Context context) {
    }
}
