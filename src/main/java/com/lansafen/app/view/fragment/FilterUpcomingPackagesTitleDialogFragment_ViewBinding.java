/*
 * Connects a filter dialog fragment to its inflated layout and routes clicks on the filter rows to
 * the fragment's handlers. The constructor looks up ten horizontal RecyclerViews and the apply
 * button and stores them in the fragment's fields. It attaches one debouncing click listener to
 * each of ten filter LinearLayouts, all calling onClickSelectFilter, and one to the reset
 * TextView, which calls onClickResetFilter. The clicked views are kept in private fields so that
 * unbind can later clear the fragment's fields and detach every listener, which must happen once,
 * after the constructor.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

/**
 * Implements Unbinder, so whoever creates it with the fragment and its root view is expected to
 * keep it and call unbind when the views go away.
 */
public class FilterUpcomingPackagesTitleDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value here to detect a second
     * call.
     */
    private FilterUpcomingPackagesTitleDialogFragment target;

    /**
     * Each view field below holds a clicked view only so unbind can remove its listener; none is
     * read anywhere else.
     */
    private View view7f090312;

    private View view7f090313;

    private View view7f090302;

    private View view7f090314;

    private View view7f090310;

    private View view7f09031a;

    private View view7f0902de;

    private View view7f0902ff;

    private View view7f090303;

    private View view7f090316;

    private View view7f090646;

    public FilterUpcomingPackagesTitleDialogFragment_ViewBinding(
            FilterUpcomingPackagesTitleDialogFragment target, View source) {
        // Assigned before any lookups so the listeners created below, and unbind, share the same
        // fragment reference.
        this.target = target;

        View view;
        // Each required lookup searches source for the id and casts it; if the view is missing or
        // of another type, it fails with an exception that quotes the description string, so a
        // layout change surfaces here rather than as a later null.
        target.sport_type_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.sport_type_horizontal_recyclerView, "field 'sport_type_horizontal_recyclerView'", RecyclerView.class);
        target.price_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.price_horizontal_recyclerView, "field 'price_horizontal_recyclerView'", RecyclerView.class);
        target.location_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.location_horizontal_recyclerView, "field 'location_horizontal_recyclerView'", RecyclerView.class);
        target.distance_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.distance_horizontal_recyclerView, "field 'distance_horizontal_recyclerView'", RecyclerView.class);
        target.orgby_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.orgby_horizontal_recyclerView, "field 'orgby_horizontal_recyclerView'", RecyclerView.class);
        target.playlevel_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.playlevel_horizontal_recyclerView, "field 'playlevel_horizontal_recyclerView'", RecyclerView.class);
        target.agegroup_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.agegroup_horizontal_recyclerView, "field 'agegroup_horizontal_recyclerView'", RecyclerView.class);
        target.discount_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.discount_horizontal_recyclerView, "field 'discount_horizontal_recyclerView'", RecyclerView.class);
        target.duration_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.duration_horizontal_recyclerView, "field 'duration_horizontal_recyclerView'", RecyclerView.class);
        target.rating_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.rating_horizontal_recyclerView, "field 'rating_horizontal_recyclerView'", RecyclerView.class);
        // The apply button is only stored on the fragment; no click handler is attached to it
        // here, so any handling of it lives in the fragment.
        target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
        // The ten filter rows from here to the rating row all call the same onClickSelectFilter,
        // so the fragment must tell them apart by the LinearLayout it receives, for example by its
        // id.
        view = Utils.findRequiredView(source, R.id.filter_orgby_type_ll, "method 'onClickSelectFilter'");
        // Stored so unbind can detach this listener; the local view variable is reused for the
        // next row.
        view7f090312 = view;
        // A DebouncingOnClickListener drops clicks that arrive while an earlier click is still
        // being handled, so a quick double tap triggers the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // castParam converts the clicked View to LinearLayout; if the layout element with
                // this id is changed to another type, the click fails here with an exception
                // naming onClickSelectFilter.
                target.onClickSelectFilter(Utils.castParam(clicked, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_playlevel_type_ll, "method 'onClickSelectFilter'");
        view7f090313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickSelectFilter(Utils.castParam(clicked, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_distance_type_ll, "method 'onClickSelectFilter'");
        view7f090302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickSelectFilter(Utils.castParam(clicked, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_price_ll, "method 'onClickSelectFilter'");
        view7f090314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickSelectFilter(Utils.castParam(clicked, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_location_ll, "method 'onClickSelectFilter'");
        view7f090310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickSelectFilter(Utils.castParam(clicked, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_sport_type_ll, "method 'onClickSelectFilter'");
        view7f09031a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickSelectFilter(Utils.castParam(clicked, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_agegroup_ll, "method 'onClickSelectFilter'");
        view7f0902de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickSelectFilter(Utils.castParam(clicked, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_discount_ll, "method 'onClickSelectFilter'");
        view7f0902ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickSelectFilter(Utils.castParam(clicked, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_duration_ll, "method 'onClickSelectFilter'");
        view7f090303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickSelectFilter(Utils.castParam(clicked, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_rating_range_ll, "method 'onClickSelectFilter'");
        view7f090316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickSelectFilter(Utils.castParam(clicked, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
            }
        });
        // Only the reset control passes a TextView, and it goes to onClickResetFilter instead of
        // the shared filter handler.
        view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
        view7f090646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The cast to TextView means reset_tv must stay a TextView or a subclass of it in
                // the layout.
                target.onClickResetFilter(Utils.castParam(clicked, "doClick", 0, "onClickResetFilter", 0, TextView.class));
            }
        });
    }

    @Override
    public void unbind() {
        FilterUpcomingPackagesTitleDialogFragment target = this.target;
        // A second call to unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored target is cleared before the fields are nulled, so even if a later step
        // throws, a repeated unbind is still rejected by the check above.
        this.target = null;
        // Nulling the fragment's view fields stops it from holding the old view tree after its
        // views are destroyed; code that reads these fields afterwards will see null.
        target.sport_type_horizontal_recyclerView = null;
        target.price_horizontal_recyclerView = null;
        target.location_horizontal_recyclerView = null;
        target.distance_horizontal_recyclerView = null;
        target.orgby_horizontal_recyclerView = null;
        target.playlevel_horizontal_recyclerView = null;
        target.agegroup_horizontal_recyclerView = null;
        target.discount_horizontal_recyclerView = null;
        target.duration_horizontal_recyclerView = null;
        target.rating_horizontal_recyclerView = null;
        target.aply_btn = null;

        // Removing each listener cuts the link from the view back to the fragment, so a click
        // delivered after unbind cannot call into it.
        view7f090312.setOnClickListener(null);
        view7f090312 = null;
        view7f090313.setOnClickListener(null);
        view7f090313 = null;
        view7f090302.setOnClickListener(null);
        view7f090302 = null;
        view7f090314.setOnClickListener(null);
        view7f090314 = null;
        view7f090310.setOnClickListener(null);
        view7f090310 = null;
        view7f09031a.setOnClickListener(null);
        view7f09031a = null;
        view7f0902de.setOnClickListener(null);
        view7f0902de = null;
        view7f0902ff.setOnClickListener(null);
        view7f0902ff = null;
        view7f090303.setOnClickListener(null);
        view7f090303 = null;
        view7f090316.setOnClickListener(null);
        view7f090316 = null;
        // The reset view is detached last, in the same order the listeners were attached; every
        // one of the eleven stored views is cleared here, none is left bound.
        view7f090646.setOnClickListener(null);
        view7f090646 = null;
    }
}
