/*
 * ButterKnife-style binder for MyServiceActivity. It looks up recyclerView, filter_tv and reset_tv
 * by id and stores them in the activity's fields, and it sends debounced clicks on filter_ll to
 * onFilterClick. unbind clears all of these and throws if the bindings were already cleared.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class MyServiceActivity_ViewBinding implements Unbinder {
    private MyServiceActivity target;

    private View filterLlView;

    public MyServiceActivity_ViewBinding(MyServiceActivity target) {
        // The window's decor view is used as the search root, so this must run after
        // setContentView, as the activity's ButterKnife.bind call does.
        this(target, target.getWindow().getDecorView());
    }

    public MyServiceActivity_ViewBinding(final MyServiceActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.filter_tv = Utils.findRequiredViewAsType(source, R.id.filter_tv,"field 'filter_tv'",TextView.class);
        target.reset_tv = Utils.findRequiredViewAsType(source, R.id.reset_tv,"field 'reset_tv'",TextView.class);

        filterLlView = Utils.findRequiredView(source, R.id.filter_ll, "method 'onFilterClick'");
        filterLlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFilterClick();
            }
        });
    }

    @Override
    public void unbind() {
        MyServiceActivity target = this.target;
        // Setting target to null marks the bindings as cleared, so a second unbind fails here
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.filter_tv = null;
        target.reset_tv = null;

        filterLlView.setOnClickListener(null);
        filterLlView = null;
    }
}
