/*
 * Sets three view fields of a MyProfServiceEnquiryActivity and sends clicks on the filter_ll view
 * to its onFilterClick method, then undoes both on unbind. Lookups start from a given root view,
 * or from the activity window's decor view with the one-argument constructor. Every lookup is
 * required, so a missing id or a wrong view class stops binding with an exception. The click uses
 * ButterKnife's DebouncingOnClickListener, which ignores rapid repeat clicks.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class MyProfServiceEnquiryActivity_ViewBinding implements Unbinder {
    private MyProfServiceEnquiryActivity target;
    /**
     * Kept only so unbind can detach the click listener, because the activity has no field for
     * this view.
     */
    private View filterLlView;

    public MyProfServiceEnquiryActivity_ViewBinding(MyProfServiceEnquiryActivity myProfServiceEnquiryActivity) {
        this(myProfServiceEnquiryActivity, myProfServiceEnquiryActivity.getWindow().getDecorView());
    }

    public MyProfServiceEnquiryActivity_ViewBinding(final MyProfServiceEnquiryActivity myProfServiceEnquiryActivity, View view) {
        this.target = myProfServiceEnquiryActivity;
        myProfServiceEnquiryActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        myProfServiceEnquiryActivity.filter_tv = Utils.findRequiredViewAsType(view, R.id.filter_tv, "field 'filter_tv'", TextView.class);
        myProfServiceEnquiryActivity.reset_tv = Utils.findRequiredViewAsType(view, R.id.reset_tv, "field 'reset_tv'", TextView.class);
        // The description string names the handler method, so an error about a missing view points
        // at onFilterClick.
        View findRequiredView = Utils.findRequiredView(view, R.id.filter_ll, "method 'onFilterClick'");
        this.filterLlView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                myProfServiceEnquiryActivity.onFilterClick();
            }
        });
    }

    @Override
    public void unbind() {
        MyProfServiceEnquiryActivity myProfServiceEnquiryActivity = this.target;
        if (myProfServiceEnquiryActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        myProfServiceEnquiryActivity.recyclerView = null;
        myProfServiceEnquiryActivity.filter_tv = null;
        myProfServiceEnquiryActivity.reset_tv = null;
        // Removing the listener drops the reference that the listener captured to the activity.
        this.filterLlView.setOnClickListener(null);
        this.filterLlView = null;
    }
}
