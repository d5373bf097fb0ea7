/*
 * Binds the activity's recyclerView field to the R.id.recycler_view view and clears it again on
 * unbind; Utils.findRequiredViewAsType throws if the view is missing or is not a RecyclerView.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class SearchInviteUsersActivity_ViewBinding implements Unbinder {
    private SearchInviteUsersActivity target;

    public SearchInviteUsersActivity_ViewBinding(SearchInviteUsersActivity target) {
        // Uses the window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    public SearchInviteUsersActivity_ViewBinding(SearchInviteUsersActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchInviteUsersActivity target = this.target;
        // A second unbind call throws, since the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
