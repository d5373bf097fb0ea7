/*
 * Binds the activity's view fields to views found under a root view and clears them again. The
 * one-argument constructor uses the window's decor view as that root. The two-argument one looks
 * up each id and assigns it, casting TextView and Button fields to their types and keeping add_v
 * as a plain View. unbind nulls the same fields and works once per binding.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class ServiceModuleEnquiryRequestActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets this to null, which marks the binding as
     * cleared.
     */
    private ServiceModuleEnquiryRequestActivity target;

    public ServiceModuleEnquiryRequestActivity_ViewBinding(ServiceModuleEnquiryRequestActivity target) {
        // The decor view is the window's top view, so any id in the content layout can be found
        // there. The content view must already be set, as onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public ServiceModuleEnquiryRequestActivity_ViewBinding(ServiceModuleEnquiryRequestActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is missing or has another type, putting the
        // quoted field description in its message.
        target.enquiry_request_place_tv = Utils.findRequiredViewAsType(source, R.id.enquiry_request_place_tv, "field 'enquiry_request_place_tv'", TextView.class);
        target.organizer_name = Utils.findRequiredViewAsType(source, R.id.organizer_name, "field 'organizer_name'", TextView.class);
        target.enquiry_request_service_request_by = Utils.findRequiredViewAsType(source, R.id.enquiry_request_service_request_by, "field 'enquiry_request_service_request_by'", TextView.class);
        target.enquiry_request_event_type_tv = Utils.findRequiredViewAsType(source, R.id.enquiry_request_event_type_tv, "field 'enquiry_request_event_type_tv'", TextView.class);
        target.enquiry_request_event_date = Utils.findRequiredViewAsType(source, R.id.enquiry_request_event_date, "field 'enquiry_request_event_date'", TextView.class);
        target.enquiry_request_event_time = Utils.findRequiredViewAsType(source, R.id.enquiry_request_event_time, "field 'enquiry_request_event_time'", TextView.class);
        target.enquiry_request_service_tv = Utils.findRequiredViewAsType(source, R.id.enquiry_request_service_tv, "field 'enquiry_request_service_tv'", TextView.class);
        target.enquiry_request_overall_duration_tv = Utils.findRequiredViewAsType(source, R.id.enquiry_request_overall_duration_tv, "field 'enquiry_request_overall_duration_tv'", TextView.class);
        target.enquiry_request_noof_people_tv = Utils.findRequiredViewAsType(source, R.id.enquiry_request_noof_people_tv, "field 'enquiry_request_noof_people_tv'", TextView.class);
        target.enquiry_request_date_txt = Utils.findRequiredViewAsType(source, R.id.enquiry_request_date_txt, "field 'enquiry_request_date_txt'", TextView.class);
        target.anote_txt = Utils.findRequiredViewAsType(source, R.id.anote_txt, "field 'anote_txt'", TextView.class);
        target.ignore_btn = Utils.findRequiredViewAsType(source, R.id.ignore_btn, "field 'ignore_btn'", Button.class);
        target.accept_btn = Utils.findRequiredViewAsType(source, R.id.accept_btn, "field 'accept_btn'", Button.class);
        target.no_of_txt = Utils.findRequiredViewAsType(source, R.id.no_of_txt, "field 'no_of_txt'", TextView.class);
        target.accept_txt = Utils.findRequiredViewAsType(source, R.id.accept_txt, "field 'accept_txt'", TextView.class);
        target.add_txt = Utils.findRequiredViewAsType(source, R.id.add_txt, "field 'add_txt'", TextView.class);
        // add_v is bound with no type cast because the field is declared as View.
        target.add_v = Utils.findRequiredView(source, R.id.add_v, "field 'add_v'");
    }

    @Override
    public void unbind() {
        ServiceModuleEnquiryRequestActivity target = this.target;
        // A second unbind call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the binding no longer holds the activity.
        this.target = null;

        // Nulling every view field releases the views; using any of them after unbind fails with a
        // NullPointerException.
        target.enquiry_request_place_tv = null;
        target.organizer_name = null;
        target.enquiry_request_service_request_by = null;
        target.enquiry_request_event_type_tv = null;
        target.enquiry_request_event_date = null;
        target.enquiry_request_event_time = null;
        target.enquiry_request_service_tv = null;
        target.enquiry_request_overall_duration_tv = null;
        target.enquiry_request_noof_people_tv = null;
        target.enquiry_request_date_txt = null;
        target.anote_txt = null;
        target.ignore_btn = null;
        target.accept_btn = null;
        target.no_of_txt = null;
        target.accept_txt = null;
        target.add_txt = null;
        target.add_v = null;
    }
}
