/*
 * Connects the booking activity's bound fields to views found by id under a root view, and sends
 * clicks on the date field and the save button to onClickEditText and onBookNowButtonClick. Unbind
 * clears the fields and the two click listeners.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

/**
 * Keeps the target and the two clickable views so that unbind can clear the fields and detach the
 * listeners later.
 */
public class ConsultationBookingActivity_ViewBinding implements Unbinder {
    private ConsultationBookingActivity target;

    private View dateEtView;

    private View saveBtnView;

    public ConsultationBookingActivity_ViewBinding(ConsultationBookingActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public ConsultationBookingActivity_ViewBinding(final ConsultationBookingActivity target,
            View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and its message names both the field and
        // the click method bound to that view.
        view = Utils.findRequiredView(source, R.id.date_et, "field 'date_et' and method 'onClickEditText'");
        target.date_et = Utils.castView(view, R.id.date_et, "field 'date_et'", EditText.class);
        dateEtView = view;
        // ButterKnife's debouncing listener ignores repeat clicks that come within the same frame,
        // so one tap opens only one date picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Casts the clicked view to EditText to match the handler's declared parameter
                // type.
                target.onClickEditText(Utils.castParam(clicked, "doClick", 0, "onClickEditText", 0, EditText.class));
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Bound as a plain View with no cast, because the field is declared as View.
        target.select_slot_ll = Utils.findRequiredView(source, R.id.select_slot_ll, "field 'select_slot_ll'");
        view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onBookNowButtonClick'");
        target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
        saveBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The save handler takes no parameter, so the clicked view is not passed on.
                target.onBookNowButtonClick();
            }
        });
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.ss_type_tv = Utils.findRequiredViewAsType(source, R.id.ss_type_tv, "field 'ss_type_tv'", TextView.class);
        target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
        target.consultation_user_pic_iv = Utils.findRequiredViewAsType(source, R.id.consultation_user_pic_iv, "field 'consultation_user_pic_iv'", ImageView.class);
        target.sunday_tv = Utils.findRequiredViewAsType(source, R.id.sunday_tv, "field 'sunday_tv'", TextView.class);
        target.monday_tv = Utils.findRequiredViewAsType(source, R.id.monday_tv, "field 'monday_tv'", TextView.class);
        target.Tuesday_tv = Utils.findRequiredViewAsType(source, R.id.Tuesday_tv, "field 'Tuesday_tv'", TextView.class);
        target.Wednesday_tv = Utils.findRequiredViewAsType(source, R.id.Wednesday_tv, "field 'Wednesday_tv'", TextView.class);
        target.Thrusday_tv = Utils.findRequiredViewAsType(source, R.id.Thrusday_tv, "field 'Thrusday_tv'", TextView.class);
        target.Friday_tv = Utils.findRequiredViewAsType(source, R.id.Friday_tv, "field 'Friday_tv'", TextView.class);
        target.saturday_tv = Utils.findRequiredViewAsType(source, R.id.saturday_tv, "field 'saturday_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        ConsultationBookingActivity target = this.target;
        // A second call to unbind throws, because the target reference is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.date_et = null;
        target.recyclerView = null;
        target.select_slot_ll = null;
        target.save_btn = null;
        target.name_tv = null;
        target.ss_type_tv = null;
        target.amount_tv = null;
        target.consultation_user_pic_iv = null;
        target.sunday_tv = null;
        target.monday_tv = null;
        target.Tuesday_tv = null;
        target.Wednesday_tv = null;
        target.Thrusday_tv = null;
        target.Friday_tv = null;
        target.saturday_tv = null;

        // Removes both listeners so that the detached views can no longer call into the activity.
        dateEtView.setOnClickListener(null);
        dateEtView = null;
        saveBtnView.setOnClickListener(null);
        saveBtnView = null;
    }
}
