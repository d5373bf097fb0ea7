/*
 * Binds HighlightsListActivity's recyclerView field from the source view and clears it again in
 * unbind. The one-argument constructor uses the window's decor view as the source. unbind throws
 * if the binding was already cleared.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class HighlightsListActivity_ViewBinding implements Unbinder {
    private HighlightsListActivity target;

    public HighlightsListActivity_ViewBinding(HighlightsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HighlightsListActivity_ViewBinding(HighlightsListActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // target is copied first so its field can still be nulled after this.target is cleared.
        HighlightsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
