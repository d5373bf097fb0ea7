/*
 * Does the same placeholder-to-list swap as NewUserProfileShimmerRunnable1, logs the item counts
 * of both adapters, and then scrolls the list.
 */
package com.lansafen.app.view.activity;

import android.util.Log;
import android.view.View;

class NewUserProfileShimmerRunnable2 implements Runnable {
    final NewUserProfileActivity activity;

    NewUserProfileShimmerRunnable2(NewUserProfileActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Log.e("TEST", "Shimmer - 2");
        Log.e("TEST---", "" + activity.mAboutRecycleAdapter.getItemCount());
        Log.e("TEST---___", "" + activity.mRecycleAdapter.getItemCount());
        activity.recyclerView.setVisibility(View.VISIBLE);
        activity.ShimmerLayout.stopShimmerAnimation();
        activity.shimmer_layout.setVisibility(View.GONE);
        // Puts the item at adapter position 2 ten pixels from the list's start edge, so items 0
        // and 1 are scrolled past.
        activity.mLayoutManager.scrollToPositionWithOffset(2, 10);
    }
}
