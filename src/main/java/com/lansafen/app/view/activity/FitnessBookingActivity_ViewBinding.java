/*
 * Binds FitnessBookingActivity's views from a root view into its fields, and sends clicks on the
 * date and duration edit texts to the activity's onClickEditText. The constructor does the lookups
 * and wiring, and unbind undoes them. Each lookup is required, so a layout missing any listed id
 * or holding a view of the wrong type fails as soon as binding starts. unbind may run only once
 * and must run after the constructor, because it clears the target and detaches both click
 * listeners.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FitnessBookingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared and makes
   * a second unbind throw.
   */
  private FitnessBookingActivity target;

  /**
   * Kept only so unbind can remove the click listeners, because the target's own fields are nulled
   * before that happens.
   */
  private View dateEtView;
  private View durationEtView;

  /**
   * Uses the window's decor view as the search root, so it only finds views once the activity's
   * content view has been set.
   */
  public FitnessBookingActivity_ViewBinding(FitnessBookingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FitnessBookingActivity_ViewBinding(final FitnessBookingActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message if the id is missing, and it names
    // both the field and the click method tied to this view.
    view = Utils.findRequiredView(source, R.id.date_et, "field 'date_et' and method 'onClickEditText'");
    target.date_et = Utils.castView(view, R.id.date_et, "field 'date_et'", EditText.class);
    dateEtView = view;
    // Butter Knife's debouncing listener ignores repeated clicks that arrive in quick succession,
    // so one tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both edit texts call the same handler, so the clicked view is passed in after being cast
        // to EditText, letting the activity tell date from duration.
        target.onClickEditText(Utils.<EditText>castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.duration_et, "field 'duration_et' and method 'onClickEditText'");
    target.duration_et = Utils.castView(view, R.id.duration_et, "field 'duration_et'", EditText.class);
    durationEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.<EditText>castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    // The remaining views are bound without listeners; each must exist in the layout with exactly
    // the stated widget type.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.plan_name_tv = Utils.findRequiredViewAsType(source, R.id.plan_name_tv, "field 'plan_name_tv'", TextView.class);
    target.sports_type_ll = Utils.findRequiredViewAsType(source, R.id.sports_type_ll, "field 'sports_type_ll'", LinearLayout.class);
    target.sunday_tv = Utils.findRequiredViewAsType(source, R.id.sunday_tv, "field 'sunday_tv'", TextView.class);
    target.monday_tv = Utils.findRequiredViewAsType(source, R.id.monday_tv, "field 'monday_tv'", TextView.class);
    target.Tuesday_tv = Utils.findRequiredViewAsType(source, R.id.Tuesday_tv, "field 'Tuesday_tv'", TextView.class);
    target.Wednesday_tv = Utils.findRequiredViewAsType(source, R.id.Wednesday_tv, "field 'Wednesday_tv'", TextView.class);
    target.Thrusday_tv = Utils.findRequiredViewAsType(source, R.id.Thrusday_tv, "field 'Thrusday_tv'", TextView.class);
    target.Friday_tv = Utils.findRequiredViewAsType(source, R.id.Friday_tv, "field 'Friday_tv'", TextView.class);
    target.saturday_tv = Utils.findRequiredViewAsType(source, R.id.saturday_tv, "field 'saturday_tv'", TextView.class);
    target.save_btn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'save_btn'", Button.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.availability_rl = Utils.findRequiredViewAsType(source, R.id.availability_rl, "field 'availability_rl'", RelativeLayout.class);
    target.time_ll = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'time_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FitnessBookingActivity target = this.target;
    // Reading into a local and then nulling the field makes a repeated unbind fail loudly instead
    // of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date_et = null;
    target.duration_et = null;
    target.name_tv = null;
    target.plan_name_tv = null;
    target.sports_type_ll = null;
    target.sunday_tv = null;
    target.monday_tv = null;
    target.Tuesday_tv = null;
    target.Wednesday_tv = null;
    target.Thrusday_tv = null;
    target.Friday_tv = null;
    target.saturday_tv = null;
    target.save_btn = null;
    target.time_tv = null;
    target.availability_rl = null;
    target.time_ll = null;

    // The listeners' anonymous classes hold the activity, so detaching them here releases it along
    // with the cached views.
    dateEtView.setOnClickListener(null);
    dateEtView = null;
    durationEtView.setOnClickListener(null);
    durationEtView = null;
  }
}
