/*
 * Ends the loading placeholder of a NewUserProfileActivity: it shows the real list, stops the
 * shimmer animation and removes the placeholder from the layout.
 */
package com.lansafen.app.view.activity;

import android.util.Log;
import android.view.View;

class NewUserProfileShimmerRunnable1 implements Runnable {
    final NewUserProfileActivity activity;

    NewUserProfileShimmerRunnable1(NewUserProfileActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Log.e("TEST", "Shimmer1");
        activity.recyclerView.setVisibility(View.VISIBLE);
        activity.ShimmerLayout.stopShimmerAnimation();
        // GONE rather than INVISIBLE, so the placeholder no longer takes up layout space.
        activity.shimmer_layout.setVisibility(View.GONE);
    }
}
