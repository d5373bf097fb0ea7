/*
 * Connects CreateServicesActivity to its layout. The constructor finds each view by id and stores
 * it in the activity's fields. It also installs listeners that forward check changes to
 * onCheckChanged and clicks on add_service_btn to onClickAddService. unbind reverses this by
 * clearing the fields and removing the listeners, and it can run only once per binding.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class CreateServicesActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds null and throws.
   */
  private CreateServicesActivity target;

  /**
   * These are kept only so that unbind can remove the listeners set in the constructor.
   */
  private View mentorshipRbView;
  private View availableForEventsRbView;
  private View endorsementRbView;
  private View addServiceBtnView;

  public CreateServicesActivity_ViewBinding(CreateServicesActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CreateServicesActivity_ViewBinding(final CreateServicesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source. The description string names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.mentorship_rb, "field 'mentorship_rb' and method 'onCheckChanged'");
    // castView throws if the view found is not a CheckBox.
    target.mentorship_rb = Utils.castView(view, R.id.mentorship_rb, "field 'mentorship_rb'", CheckBox.class);
    mentorshipRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.available_for_events_rb, "field 'available_for_events_rb' and method 'onCheckChanged'");
    target.available_for_events_rb = Utils.castView(view, R.id.available_for_events_rb, "field 'available_for_events_rb'", CheckBox.class);
    availableForEventsRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.endorsement_rb, "field 'endorsement_rb' and method 'onCheckChanged'");
    target.endorsement_rb = Utils.castView(view, R.id.endorsement_rb, "field 'endorsement_rb'", CheckBox.class);
    endorsementRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    // These views only need a lookup and a type check; they get no listeners.
    target.availforevents_ll = Utils.findRequiredViewAsType(source, R.id.availforevents_ll, "field 'availforevents_ll'", LinearLayout.class);
    target.workshop_ll = Utils.findRequiredViewAsType(source, R.id.workshop_ll, "field 'workshop_ll'", LinearLayout.class);
    target.endorsement_ll = Utils.findRequiredViewAsType(source, R.id.endorsement_ll, "field 'endorsement_ll'", LinearLayout.class);
    target.mentorship_msg_tv = Utils.findRequiredViewAsType(source, R.id.mentorship_msg_tv, "field 'mentorship_msg_tv'", TextView.class);
    target.available_for_events_msg_tv = Utils.findRequiredViewAsType(source, R.id.available_for_events_msg_tv, "field 'available_for_events_msg_tv'", TextView.class);
    target.endorsement_msg_tv = Utils.findRequiredViewAsType(source, R.id.endorsement_msg_tv, "field 'endorsement_msg_tv'", TextView.class);
    target.mentorship_tv = Utils.findRequiredViewAsType(source, R.id.mentorship_tv, "field 'mentorship_tv'", TextView.class);
    target.events_tv = Utils.findRequiredViewAsType(source, R.id.events_tv, "field 'events_tv'", TextView.class);
    target.endorsement_tv = Utils.findRequiredViewAsType(source, R.id.endorsement_tv, "field 'endorsement_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_service_btn, "method 'onClickAddService'");
    addServiceBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap calls onClickAddService only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddService();
      }
    });
    // The same three boxes are looked up again. listFilteringNull drops null entries, but each
    // required lookup either returns a view or throws, so the list holds three boxes in the
    // annotation's order.
    target.radioButtons = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.mentorship_rb, "field 'radioButtons'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.available_for_events_rb, "field 'radioButtons'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.endorsement_rb, "field 'radioButtons'", CheckBox.class));
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so its fields can still be
    // reset below.
    CreateServicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later unbind throw instead of clearing the fields a
    // second time.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views after unbinding.
    target.mentorship_rb = null;
    target.available_for_events_rb = null;
    target.endorsement_rb = null;
    target.availforevents_ll = null;
    target.workshop_ll = null;
    target.endorsement_ll = null;
    target.mentorship_msg_tv = null;
    target.available_for_events_msg_tv = null;
    target.endorsement_msg_tv = null;
    target.mentorship_tv = null;
    target.events_tv = null;
    target.endorsement_tv = null;
    target.radioButtons = null;

    ((CompoundButton) mentorshipRbView).setOnCheckedChangeListener(null);
    mentorshipRbView = null;
    ((CompoundButton) availableForEventsRbView).setOnCheckedChangeListener(null);
    availableForEventsRbView = null;
    ((CompoundButton) endorsementRbView).setOnCheckedChangeListener(null);
    endorsementRbView = null;
    // As with the check boxes above, the listener is detached before the reference is dropped, so
    // the view no longer calls back into the activity.
    addServiceBtnView.setOnClickListener(null);
    addServiceBtnView = null;
  }
}
