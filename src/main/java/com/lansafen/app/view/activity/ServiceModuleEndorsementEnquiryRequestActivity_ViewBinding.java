/*
 * Binds the enquiry request activity's labels and its accept and ignore buttons to the views with
 * matching ids under a root view, by default the window's decor view. unbind clears those fields
 * and fails if called a second time. Unlike the endorsement binding, it attaches no click
 * listeners, because the activity sets its own on both buttons.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class ServiceModuleEndorsementEnquiryRequestActivity_ViewBinding implements Unbinder {
  private ServiceModuleEndorsementEnquiryRequestActivity target;

  public ServiceModuleEndorsementEnquiryRequestActivity_ViewBinding(
      ServiceModuleEndorsementEnquiryRequestActivity target) {
    // The activity's content view must be set before this runs, since the lookup starts from the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceModuleEndorsementEnquiryRequestActivity_ViewBinding(
      ServiceModuleEndorsementEnquiryRequestActivity target, View source) {
    this.target = target;

    // The field and id names differ here; the id decides which view is found, and this label
    // receives the organiser name.
    target.enquiry_request_service_type_tv = Utils.findRequiredViewAsType(source, R.id.enquiry_request_service_request_by, "field 'enquiry_request_service_type_tv'", TextView.class);
    target.enquiry_request_sector_category = Utils.findRequiredViewAsType(source, R.id.enquiry_request_sector_category, "field 'enquiry_request_sector_category'", TextView.class);
    target.enquiry_request_brand_name = Utils.findRequiredViewAsType(source, R.id.enquiry_request_brand_name, "field 'enquiry_request_brand_name'", TextView.class);
    target.enquiry_request_tenure = Utils.findRequiredViewAsType(source, R.id.enquiry_request_tenure, "field 'enquiry_request_tenure'", TextView.class);
    target.enquiry_request_no_of_days = Utils.findRequiredViewAsType(source, R.id.enquiry_request_no_of_days, "field 'enquiry_request_no_of_days'", TextView.class);
    target.enquiry_request_requested_date = Utils.findRequiredViewAsType(source, R.id.enquiry_request_date_txt, "field 'enquiry_request_requested_date'", TextView.class);
    target.enquiry_request_service_tv = Utils.findRequiredViewAsType(source, R.id.enquiry_request_service_tv, "field 'enquiry_request_service_tv'", TextView.class);
    target.anote_txt = Utils.findRequiredViewAsType(source, R.id.anote_txt, "field 'anote_txt'", TextView.class);
    // Each lookup throws if its id is absent or the view is of another type, so the layout must
    // provide all ten views.
    target.ignore_btn = Utils.findRequiredViewAsType(source, R.id.ignore_btn, "field 'ignore_btn'", Button.class);
    target.accept_btn = Utils.findRequiredViewAsType(source, R.id.accept_btn, "field 'accept_btn'", Button.class);
  }

  @Override
  public void unbind() {
    ServiceModuleEndorsementEnquiryRequestActivity target = this.target;
    // target is nulled below, so any call after the first unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enquiry_request_service_type_tv = null;
    target.enquiry_request_sector_category = null;
    target.enquiry_request_brand_name = null;
    target.enquiry_request_tenure = null;
    target.enquiry_request_no_of_days = null;
    target.enquiry_request_requested_date = null;
    target.enquiry_request_service_tv = null;
    target.anote_txt = null;
    target.ignore_btn = null;
    target.accept_btn = null;
  }
}
