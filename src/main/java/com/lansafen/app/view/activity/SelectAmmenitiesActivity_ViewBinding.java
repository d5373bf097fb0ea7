/*
 * Connects SelectAmmenitiesActivity to its layout: it fills the recyclerView, add_btn and
 * text_input_layout fields from the view tree and routes add button clicks to onClickAdd. Each
 * lookup throws if its view is missing or has the wrong type. unbind clears the fields and the
 * click listener, and a second unbind call throws IllegalStateException.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;

public class SelectAmmenitiesActivity_ViewBinding implements Unbinder {
    private SelectAmmenitiesActivity target;

    /**
     * Kept so unbind can remove the click listener after the target field is cleared.
     */
    private View addBtnView;

    public SelectAmmenitiesActivity_ViewBinding(SelectAmmenitiesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectAmmenitiesActivity_ViewBinding(final SelectAmmenitiesActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.add_btn, "field 'add_btn' and method 'onClickAdd'");
        target.add_btn = Utils.castView(view, R.id.add_btn, "field 'add_btn'", Button.class);
        addBtnView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a
        // quick double tap triggers onClickAdd once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickAdd();
            }
        });
        target.text_input_layout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field 'text_input_layout'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        SelectAmmenitiesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.add_btn = null;
        target.text_input_layout = null;

        // Clearing the listener drops its reference to the activity, held through the captured
        // target.
        addBtnView.setOnClickListener(null);
        addBtnView = null;
    }
}
