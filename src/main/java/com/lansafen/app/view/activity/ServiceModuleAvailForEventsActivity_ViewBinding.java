/*
 * Binds the views of the endorsement screen's layout into the activity's fields and wires its
 * click handlers. The one-argument constructor uses the activity's window as the lookup root and
 * delegates to the two-argument one, which resolves each id, casts it and installs listeners. The
 * view references kept here exist so that unbind can detach those listeners later. unbind clears
 * every bound field and listener and may run only once per binding.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class ServiceModuleAvailForEventsActivity_ViewBinding implements Unbinder {
  private ServiceModuleAvailForEventsActivity target;

  private View dateEtView;

  private View organisedLocationEtView;

  private View sendQueryRequestBtnView;

  /**
   * The window's decor view is the root of the whole window, so every id in the content layout can
   * be found from it.
   */
  public ServiceModuleAvailForEventsActivity_ViewBinding(ServiceModuleAvailForEventsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceModuleAvailForEventsActivity_ViewBinding(final ServiceModuleAvailForEventsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.date_et, "field 'd_date' and method 'onClickEditText'");
    target.d_date = Utils.castView(view, R.id.date_et, "field 'd_date'", EditText.class);
    dateEtView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first one has been
    // handled, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to EditText, so onClickEditText receives the tapped
        // field itself.
        target.onClickEditText(Utils.<EditText>castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    target.no_of_people_et = Utils.findRequiredViewAsType(source, R.id.no_of_people_et, "field 'no_of_people_et'", EditText.class);
    target.event_type_et = Utils.findRequiredViewAsType(source, R.id.event_type_et, "field 'event_type_et'", EditText.class);
    target.min_budget_et = Utils.findRequiredViewAsType(source, R.id.min_budget_et, "field 'min_budget_et'", EditText.class);
    target.additional_note_et = Utils.findRequiredViewAsType(source, R.id.additional_note_et, "field 'additional_note_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.organised_location_et, "field 'location_et' and method 'onClickEditText'");
    target.location_et = Utils.castView(view, R.id.organised_location_et, "field 'location_et'", EditText.class);
    organisedLocationEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditText(Utils.<EditText>castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
      }
    });
    target.gisspinner = Utils.findRequiredViewAsType(source, R.id.gisspinner, "field 'gisspinner'", Spinner.class);
    // The button is bound to a method only and has no field; the reference is kept just so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.send_queryrequest_btn, "method 'OnClickSave'");
    sendQueryRequestBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSave();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceModuleAvailForEventsActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.d_date = null;
    target.no_of_people_et = null;
    target.event_type_et = null;
    target.min_budget_et = null;
    target.additional_note_et = null;
    target.location_et = null;
    target.gisspinner = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    dateEtView.setOnClickListener(null);
    dateEtView = null;
    organisedLocationEtView.setOnClickListener(null);
    organisedLocationEtView = null;
    sendQueryRequestBtnView.setOnClickListener(null);
    sendQueryRequestBtnView = null;
  }
}
