/*
 * Copies the three views with the recyclerView, no_item_found_tv and filter_cd IDs from the source
 * view into the fragment's fields. findRequiredViewAsType throws if a view is missing or has the
 * wrong type. unbind nulls those fields and drops the target.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class MyActivityFragment_ViewBinding implements Unbinder {
    private MyActivityFragment target;

    @UiThread
    public MyActivityFragment_ViewBinding(MyActivityFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.no_item_found_tv = Utils.findRequiredViewAsType(source, R.id.no_item_found_tv, "field 'no_item_found_tv'", TextView.class);
        target.filter_cd = Utils.findRequiredViewAsType(source, R.id.filter_cd, "field 'filter_cd'", CardView.class);
    }

    @Override
    public void unbind() {
        MyActivityFragment target = this.target;
        // A second call to unbind throws, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.no_item_found_tv = null;
        target.filter_cd = null;
    }
}
