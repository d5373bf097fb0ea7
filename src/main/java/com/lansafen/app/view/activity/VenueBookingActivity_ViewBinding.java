/*
 * Binds VenueBookingActivity's views and click handlers from a root view, then releases them in
 * unbind. The constructor looks up each view by id and casts it to the field's type. It stores
 * each view in the matching field of the activity. The arena type, date and save views also get
 * debounced click listeners and are kept in this object's own fields, so unbind can detach those
 * listeners later. unbind can succeed only once; a second call throws.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class VenueBookingActivity_ViewBinding implements Unbinder {
    private VenueBookingActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view; the next two fields serve
     * the same purpose for their views.
     */
    private View view7f0900a2;

    private View view7f090201;

    private View view7f09067d;

    public VenueBookingActivity_ViewBinding(VenueBookingActivity target) {
        // Uses the window's decor view as the search root, so every id looked up below must exist
        // somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public VenueBookingActivity_ViewBinding(final VenueBookingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the description string only names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.arena_type_et, "field 'arena_type_et' and method 'onClickEditText'");
        target.arena_type_et = Utils.castView(view, R.id.arena_type_et, "field 'arena_type_et'", EditText.class);
        view7f0900a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is cast to EditText and passed on, since both the arena type
                // and date fields call the same onClickEditText and the view is the only thing
                // that tells them apart.
                target.onClickEditText(Utils.<EditText>castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
            }
        });
        target.arena_type_name = Utils.findRequiredViewAsType(source, R.id.arena_type_name, "field 'arena_type_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.date_et, "field 'date_et' and method 'onClickEditText'");
        target.date_et = Utils.castView(view, R.id.date_et, "field 'date_et'", EditText.class);
        view7f090201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEditText(Utils.<EditText>castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
            }
        });
        target.place_rv = Utils.findRequiredViewAsType(source, R.id.place_rv, "field 'place_rv'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // select_slot_ll is bound as a plain View, so no cast is needed.
        target.select_slot_ll = Utils.findRequiredView(source, R.id.select_slot_ll, "field 'select_slot_ll'");
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onClickSave'");
        target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
        view7f09067d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClickSave takes no argument, so the clicked view is dropped.
                target.onClickSave();
            }
        });
        target.no_slot_available_tv = Utils.findRequiredViewAsType(source, R.id.no_slot_available_tv, "field 'no_slot_available_tv'", TextView.class);
        target.select_slot_tv = Utils.findRequiredViewAsType(source, R.id.select_slot_tv, "field 'select_slot_tv'", TextView.class);
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.location_tv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'location_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        VenueBookingActivity target = this.target;
        // Clearing target before anything else makes unbind single-use: a repeat call finds null
        // and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.arena_type_et = null;
        target.arena_type_name = null;
        target.date_et = null;
        target.place_rv = null;
        target.recyclerView = null;
        target.select_slot_ll = null;
        target.save_btn = null;
        target.no_slot_available_tv = null;
        target.select_slot_tv = null;
        target.name_tv = null;
        target.location_tv = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable.
        view7f0900a2.setOnClickListener(null);
        view7f0900a2 = null;
        view7f090201.setOnClickListener(null);
        view7f090201 = null;
        view7f09067d.setOnClickListener(null);
        view7f09067d = null;
    }
}
