/*
 * Assigns SupportFullfillmentListActivity's recyclerView field from the view with id recyclerView,
 * and clears it again on unbind. findRequiredViewAsType throws if the view is missing or has
 * another type.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class SupportFullfillmentListActivity_ViewBinding implements Unbinder {
    private SupportFullfillmentListActivity target;

    public SupportFullfillmentListActivity_ViewBinding(SupportFullfillmentListActivity target) {
        // Uses the window's decor view as the root, so the lookup covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public SupportFullfillmentListActivity_ViewBinding(SupportFullfillmentListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SupportFullfillmentListActivity target = this.target;
        // Because target is cleared on the first unbind, a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
