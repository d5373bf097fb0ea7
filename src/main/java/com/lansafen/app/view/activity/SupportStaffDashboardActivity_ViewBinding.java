/*
 * Looks up SupportStaffDashboardActivity's list and filter controls by id (the recyclerView, the
 * filter_cd card, the filter_ll layout, and the reset_tv and filter_tv text views) and stores each
 * in its field. unbind later nulls those same five fields. A view that is missing or has the wrong
 * type makes findRequiredViewAsType throw.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class SupportStaffDashboardActivity_ViewBinding implements Unbinder {
    private SupportStaffDashboardActivity target;

    public SupportStaffDashboardActivity_ViewBinding(SupportStaffDashboardActivity target) {
        // Uses the decor view as the root, so a view anywhere in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public SupportStaffDashboardActivity_ViewBinding(SupportStaffDashboardActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.filter_cd = Utils.findRequiredViewAsType(source, R.id.filter_cd, "field 'filter_cd'", CardView.class);
        target.filter_ll = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'filter_ll'", LinearLayout.class);
        target.reset_tv = Utils.findRequiredViewAsType(source, R.id.reset_tv, "field 'reset_tv'", TextView.class);
        target.filter_tv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'filter_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        SupportStaffDashboardActivity target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields are nulled makes any later unbind fail at the check
        // above.
        this.target = null;

        target.recyclerView = null;
        target.filter_cd = null;
        target.filter_ll = null;
        target.reset_tv = null;
        target.filter_tv = null;
    }
}
