/*
 * Sets the seven view fields of a MyPlaygroundActivity to views found by id in a given root view,
 * and sets them back to null on unbind. The one-argument constructor uses the activity window's
 * decor view as the root, so it works only after setContentView has filled the window. Every
 * lookup is required, so a missing id or a view of the wrong class stops binding with an exception
 * instead of leaving a field null.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lansafen.app.R;

public class MyPlaygroundActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs; once it is null, the binding counts as cleared.
     */
    private MyPlaygroundActivity target;

    public MyPlaygroundActivity_ViewBinding(MyPlaygroundActivity myPlaygroundActivity) {
        this(myPlaygroundActivity, myPlaygroundActivity.getWindow().getDecorView());
    }

    public MyPlaygroundActivity_ViewBinding(MyPlaygroundActivity myPlaygroundActivity, View view) {
        this.target = myPlaygroundActivity;
        myPlaygroundActivity.recyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerview'", RecyclerView.class);
        myPlaygroundActivity.playgroundTypeRecyclerView = Utils.findRequiredViewAsType(view, R.id.playgroundTypeRecyclerView, "field 'playgroundTypeRecyclerView'", RecyclerView.class);
        myPlaygroundActivity.rl_loader = Utils.findRequiredViewAsType(view, R.id.rl_loader, "field 'rl_loader'", RelativeLayout.class);
        myPlaygroundActivity.toolbar_title = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        myPlaygroundActivity.shimmer_view = Utils.findRequiredViewAsType(view, R.id.shimmer_view, "field 'shimmer_view'", ShimmerFrameLayout.class);
        myPlaygroundActivity.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        myPlaygroundActivity.iv_filter = Utils.findRequiredViewAsType(view, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyPlaygroundActivity myPlaygroundActivity = this.target;
        if (myPlaygroundActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind call throw instead of silently
        // doing nothing.
        this.target = null;
        // Dropping these references means this binding no longer holds the activity's views.
        myPlaygroundActivity.recyclerview = null;
        myPlaygroundActivity.playgroundTypeRecyclerView = null;
        myPlaygroundActivity.rl_loader = null;
        myPlaygroundActivity.toolbar_title = null;
        myPlaygroundActivity.shimmer_view = null;
        myPlaygroundActivity.iv_back = null;
        myPlaygroundActivity.iv_filter = null;
    }
}
