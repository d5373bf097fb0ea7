/*
 * Binds VenueDetailsActivity's price label, details list, save button and image pager from a root
 * view. Save-button clicks are debounced and routed to onBookNowButtonClick. unbind nulls the
 * bound fields and removes the listener; it can succeed only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class VenueDetailsActivity_ViewBinding implements Unbinder {
    private VenueDetailsActivity target;

    private View view7f09067d;

    public VenueDetailsActivity_ViewBinding(VenueDetailsActivity target) {
        // The window's decor view is the search root, so all four ids must be in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public VenueDetailsActivity_ViewBinding(final VenueDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onBookNowButtonClick'");
        target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
        // Kept only so unbind can detach this listener.
        view7f09067d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBookNowButtonClick();
            }
        });
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        VenueDetailsActivity target = this.target;
        // target is cleared first, so any repeat call throws here instead of touching
        // already-nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.amount_tv = null;
        target.recyclerView = null;
        target.save_btn = null;
        target.pager = null;

        view7f09067d.setOnClickListener(null);
        view7f09067d = null;
    }
}
