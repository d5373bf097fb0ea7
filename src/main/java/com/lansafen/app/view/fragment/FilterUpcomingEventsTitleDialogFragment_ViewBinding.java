/*
 * Connects FilterUpcomingEventsTitleDialogFragment to its inflated layout. ButterKnife.bind in
 * onCreateView finds and creates this class. The constructor fills the fragment's six RecyclerView
 * fields and the apply button, then attaches click listeners. These forward the six category rows
 * to onClickSelectFilter and the reset label to onClickResetFilter. unbind undoes this exactly
 * once: it clears the fragment's fields and detaches every listener.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

/**
 * Set to null by unbind, which also marks the bindings as cleared so a second unbind fails.
 */
public class FilterUpcomingEventsTitleDialogFragment_ViewBinding implements Unbinder {
    private FilterUpcomingEventsTitleDialogFragment target;

    /**
     * The clicked views are kept only so unbind can detach their listeners later.
     */
    private View view7f090305;
    private View view7f0902fe;
    private View view7f090314;
    private View view7f090310;
    private View view7f09031a;
    private View view7f090300;
    private View view7f090646;

    /**
     * findRequiredViewAsType throws IllegalStateException, naming the field, when an id is absent
     * from the layout or its view has another type. The layout must therefore contain every id
     * bound here. Runs on the UI thread, as the annotation requires.
     */
    @UiThread
    public FilterUpcomingEventsTitleDialogFragment_ViewBinding(FilterUpcomingEventsTitleDialogFragment target, View source) {
        this.target = target;

        target.event_type_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.event_type_horizontal_recyclerView, "field 'event_type_horizontal_recyclerView'", RecyclerView.class);
        target.date_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.date_horizontal_recyclerView, "field 'date_horizontal_recyclerView'", RecyclerView.class);
        target.price_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.price_horizontal_recyclerView, "field 'price_horizontal_recyclerView'", RecyclerView.class);
        target.location_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.location_horizontal_recyclerView, "field 'location_horizontal_recyclerView'", RecyclerView.class);
        target.sport_type_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.sport_type_horizontal_recyclerView, "field 'sport_type_horizontal_recyclerView'", RecyclerView.class);
        target.distance_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.distance_horizontal_recyclerView, "field 'distance_horizontal_recyclerView'", RecyclerView.class);
        target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
        View view;
        view = Utils.findRequiredView(source, R.id.filter_event_type_ll, "method 'onClickSelectFilter'");
        view7f090305 = view;
        // The debouncing listener drops a click arriving while an earlier click is still being
        // dispatched, so a quick double tap reaches onClickSelectFilter once. castParam casts the
        // clicked view to LinearLayout and throws a descriptive exception if it is not one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSelectFilter(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_date_range_ll, "method 'onClickSelectFilter'");
        view7f0902fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSelectFilter(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_price_ll, "method 'onClickSelectFilter'");
        view7f090314 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSelectFilter(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_location_ll, "method 'onClickSelectFilter'");
        view7f090310 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSelectFilter(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_sport_type_ll, "method 'onClickSelectFilter'");
        view7f09031a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSelectFilter(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_distance_ll, "method 'onClickSelectFilter'");
        view7f090300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSelectFilter(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
            }
        });
        // The reset label forwards to onClickResetFilter, passing the tapped view as a TextView.
        view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
        view7f090646 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickResetFilter(Utils.<TextView>castParam(p0, "doClick", 0, "onClickResetFilter", 0, TextView.class));
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterUpcomingEventsTitleDialogFragment target = this.target;
        // Guards against a second unbind. target is nulled right after, so any later call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view fields stops it from holding views after they are unbound.
        target.event_type_horizontal_recyclerView = null;
        target.date_horizontal_recyclerView = null;
        target.price_horizontal_recyclerView = null;
        target.location_horizontal_recyclerView = null;
        target.sport_type_horizontal_recyclerView = null;
        target.distance_horizontal_recyclerView = null;
        target.aply_btn = null;

        // Removing each listener drops its reference to the fragment, and nulling each field drops
        // the reference to the view.
        view7f090305.setOnClickListener(null);
        view7f090305 = null;
        view7f0902fe.setOnClickListener(null);
        view7f0902fe = null;
        view7f090314.setOnClickListener(null);
        view7f090314 = null;
        view7f090310.setOnClickListener(null);
        view7f090310 = null;
        view7f09031a.setOnClickListener(null);
        view7f09031a = null;
        view7f090300.setOnClickListener(null);
        view7f090300 = null;
        view7f090646.setOnClickListener(null);
        view7f090646 = null;
    }
}
