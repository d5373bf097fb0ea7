/*
 * Wires a FitnessGuestBookingActivity to its layout: each field receives the view with the
 * matching id, and the save button also calls onBookNowButtonClick when tapped. The constructor
 * does every lookup in one pass, while unbind nulls those fields and detaches the click listener,
 * after which the object cannot be used again.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FitnessGuestBookingActivity_ViewBinding implements Unbinder {
  private FitnessGuestBookingActivity target;

  /**
   * Holds the save button so unbind can remove its listener; the listener captures target, so
   * leaving it attached would keep the activity reachable from the view.
   */
  private View view7f09067d;

  public FitnessGuestBookingActivity_ViewBinding(FitnessGuestBookingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FitnessGuestBookingActivity_ViewBinding(FitnessGuestBookingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description if the id is
    // missing from the layout or the view is of another class, so renaming an id or changing a
    // widget class must be mirrored here.
    target.fitness_name_tv = Utils.findRequiredViewAsType(source, R.id.fitness_name_tv, "field 'fitness_name_tv'", TextView.class);
    target.plan_tv = Utils.findRequiredViewAsType(source, R.id.plan_tv, "field 'plan_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.booking_rg = Utils.findRequiredViewAsType(source, R.id.booking_rg, "field 'booking_rg'", RadioGroup.class);
    target.myself_rb = Utils.findRequiredViewAsType(source, R.id.myself_rb, "field 'myself_rb'", RadioButton.class);
    target.guest_rb = Utils.findRequiredViewAsType(source, R.id.guest_rb, "field 'guest_rb'", RadioButton.class);
    target.add_guest_form_ll = Utils.findRequiredViewAsType(source, R.id.add_guest_form_ll, "field 'add_guest_form_ll'", LinearLayout.class);
    target.time_ll = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'time_ll'", LinearLayout.class);
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    target.phone_number_et = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phone_number_et'", EditText.class);
    target.email_et = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'email_et'", EditText.class);
    target.gender_rg = Utils.findRequiredViewAsType(source, R.id.gender_rg, "field 'gender_rg'", RadioGroup.class);
    target.male_rb = Utils.findRequiredViewAsType(source, R.id.male_rb, "field 'male_rb'", RadioButton.class);
    target.female_rb = Utils.findRequiredViewAsType(source, R.id.female_rb, "field 'female_rb'", RadioButton.class);
    // The save button is looked up once as a plain View so the same reference serves both the
    // field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'save_btn' and method 'onBookNowButtonClick'");
    target.save_btn = Utils.castView(view, R.id.save_btn, "field 'save_btn'", Button.class);
    view7f09067d = view;
    // DebouncingOnClickListener ignores a second tap that lands before the main thread's next
    // pass, so a fast double tap yields one onBookNowButtonClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookNowButtonClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.add_guest_tv = Utils.findRequiredViewAsType(source, R.id.add_guest_tv, "field 'add_guest_tv'", TextView.class);
    target.close_iv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'close_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    FitnessGuestBookingActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared first; each binding object
    // supports exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fitness_name_tv = null;
    target.plan_tv = null;
    target.time_tv = null;
    target.booking_rg = null;
    target.myself_rb = null;
    target.guest_rb = null;
    target.add_guest_form_ll = null;
    target.time_ll = null;
    target.name_et = null;
    target.phone_number_et = null;
    target.email_et = null;
    target.gender_rg = null;
    target.male_rb = null;
    target.female_rb = null;
    target.save_btn = null;
    target.recyclerView = null;
    target.add_guest_tv = null;
    target.close_iv = null;

    view7f09067d.setOnClickListener(null);
    view7f09067d = null;
  }
}
