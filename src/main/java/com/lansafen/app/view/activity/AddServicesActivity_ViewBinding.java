/*
 * Connects AddServicesActivity's annotated fields and handlers to the views of its layout. The
 * constructor looks up each required view and assigns it to the matching field. It also installs
 * listeners that forward check changes to onCheckChanged and add-button clicks to
 * onClickAddService, and unbind reverses all of this. The View fields hold the listened views only
 * so that unbind can detach their listeners.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class AddServicesActivity_ViewBinding implements Unbinder {
  private AddServicesActivity target;

  private View mentorshipRbView;
  private View availableForEventsRbView;
  private View endorsementRbView;
  private View addServiceBtnView;

  /**
   * Uses the activity window's decor view as the search root, so the content view must already be
   * set.
   */
  public AddServicesActivity_ViewBinding(AddServicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddServicesActivity_ViewBinding(final AddServicesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent from the layout, naming
    // the field and method that need the view.
    view = Utils.findRequiredView(source, R.id.mentorship_rb, "field 'mentorship_rb' and method 'onCheckChanged'");
    target.mentorship_rb = Utils.castView(view, R.id.mentorship_rb, "field 'mentorship_rb'", RadioButton.class);
    mentorshipRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.available_for_events_rb, "field 'available_for_events_rb' and method 'onCheckChanged'");
    target.available_for_events_rb = Utils.castView(view, R.id.available_for_events_rb, "field 'available_for_events_rb'", RadioButton.class);
    availableForEventsRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.endorsement_rb, "field 'endorsement_rb' and method 'onCheckChanged'");
    target.endorsement_rb = Utils.castView(view, R.id.endorsement_rb, "field 'endorsement_rb'", RadioButton.class);
    endorsementRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    target.availforevents_ll = Utils.findRequiredViewAsType(source, R.id.availforevents_ll, "field 'availforevents_ll'", LinearLayout.class);
    target.mentorship_ll = Utils.findRequiredViewAsType(source, R.id.mentorship_ll, "field 'mentorship_ll'", LinearLayout.class);
    target.endorsement_ll = Utils.findRequiredViewAsType(source, R.id.endorsement_ll, "field 'endorsement_ll'", LinearLayout.class);
    target.mentorship_msg_tv = Utils.findRequiredViewAsType(source, R.id.mentorship_msg_tv, "field 'mentorship_msg_tv'", TextView.class);
    target.available_for_events_msg_tv = Utils.findRequiredViewAsType(source, R.id.available_for_events_msg_tv, "field 'available_for_events_msg_tv'", TextView.class);
    target.endorsement_msg_tv = Utils.findRequiredViewAsType(source, R.id.endorsement_msg_tv, "field 'endorsement_msg_tv'", TextView.class);
    target.mentorship_tv = Utils.findRequiredViewAsType(source, R.id.mentorship_tv, "field 'mentorship_tv'", TextView.class);
    target.events_tv = Utils.findRequiredViewAsType(source, R.id.events_tv, "field 'events_tv'", TextView.class);
    target.endorsement_tv = Utils.findRequiredViewAsType(source, R.id.endorsement_tv, "field 'endorsement_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_service_btn, "method 'onClickAddService'");
    addServiceBtnView = view;
    // The debouncing listener ignores rapid repeat clicks until the first has been handled, so a
    // double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddService();
      }
    });
    // The list holds the same three radio button views as the single fields, looked up a second
    // time.
    target.radioButtons = Utils.listFilteringNull(
        Utils.<RadioButton>findRequiredViewAsType(source, R.id.mentorship_rb, "field 'radioButtons'", RadioButton.class),
        Utils.<RadioButton>findRequiredViewAsType(source, R.id.available_for_events_rb, "field 'radioButtons'", RadioButton.class),
        Utils.<RadioButton>findRequiredViewAsType(source, R.id.endorsement_rb, "field 'radioButtons'", RadioButton.class));
  }

  @Override
  public void unbind() {
    AddServicesActivity target = this.target;
    // A second call throws instead of repeating the cleanup, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mentorship_rb = null;
    target.available_for_events_rb = null;
    target.endorsement_rb = null;
    target.availforevents_ll = null;
    target.mentorship_ll = null;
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
    addServiceBtnView.setOnClickListener(null);
    addServiceBtnView = null;
  }
}
