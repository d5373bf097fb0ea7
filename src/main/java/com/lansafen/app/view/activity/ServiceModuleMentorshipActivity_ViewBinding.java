/*
 * Looks up the mentorship request form's views inside a root view, stores them in the activity's
 * fields, and wires click listeners. Taps on the date and location fields go to onClickEditText,
 * and taps on the send button go to OnClickSave. The constructor must run after the activity's
 * layout is set, because every lookup is required and throws if the id is absent. unbind reverses
 * the work: it clears the stored fields and detaches the three listeners, and it may be called
 * only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class ServiceModuleMentorshipActivity_ViewBinding implements Unbinder {
  private ServiceModuleMentorshipActivity target;

  /**
   * Kept so unbind can detach the date field's listener; the other two View fields do the same for
   * the location field and the send button.
   */
  private View view7f090201;

  private View view7f090530;

  private View view7f0906bb;

  public ServiceModuleMentorshipActivity_ViewBinding(
      ServiceModuleMentorshipActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceModuleMentorshipActivity_ViewBinding(
      final ServiceModuleMentorshipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.date_et, "field 'd_date' and method 'onClickEditText'");
    target.d_date = Utils.castView(view, R.id.date_et, "field 'd_date'", EditText.class);
    view7f090201 = view;
    // The debouncing listener drops rapid repeated taps, and the clicked view is cast back to
    // EditText before it is handed to onClickEditText.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.<EditText>castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    target.no_of_people_et = Utils.findRequiredViewAsType(source, R.id.no_of_people_et, "field 'no_of_people_et'", EditText.class);
    target.event_type_et = Utils.findRequiredViewAsType(source, R.id.event_type_et, "field 'event_type_et'", EditText.class);
    target.min_budget_et = Utils.findRequiredViewAsType(source, R.id.min_budget_et, "field 'min_budget_et'", EditText.class);
    target.additional_note_et = Utils.findRequiredViewAsType(source, R.id.additional_note_et, "field 'additional_note_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.organised_location_et, "field 'location_et' and method 'onClickEditText'");
    target.location_et = Utils.castView(view, R.id.organised_location_et, "field 'location_et'", EditText.class);
    view7f090530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.<EditText>castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    target.gisspinner = Utils.findRequiredViewAsType(source, R.id.gisspinner, "field 'gisspinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.send_queryrequest_btn, "method 'OnClickSave'");
    view7f0906bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceModuleMentorshipActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.d_date = null;
    target.no_of_people_et = null;
    target.event_type_et = null;
    target.min_budget_et = null;
    target.additional_note_et = null;
    target.location_et = null;
    target.gisspinner = null;

    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    view7f090530.setOnClickListener(null);
    view7f090530 = null;
    view7f0906bb.setOnClickListener(null);
    view7f0906bb = null;
  }
}
