/*
 * Lists received enquiry requests for a gig, one EnquiryRequestBrief per entry in the response's
 * received-request data, in list order. setEventListener stores the click callback, and initialize
 * throws if it is missing. Every brief receives the same callback.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.GigsDetailsDataModel;
import com.lansafen.app.bl.model.retrofit.GigsDetailApiResponse;
import com.lansafen.app.view.viewgenerator.views.EnquiryRequestBrief;

public class ServiceModuleEnquireRequestViewGenerator extends AbstractViewGenerator {

    private ServiceModuleEnquireRequestViewGeneratorCallback callback;

    public ServiceModuleEnquireRequestViewGenerator(Context context) {
        super(context);
    }

    private void addEnquiryRequest(GigsDetailsDataModel gigsDetailsDataModel, EnquiryRequestBrief.ItemClickListener callback) {
        EnquiryRequestBrief enquiryRequestBrief = new EnquiryRequestBrief(context, gigsDetailsDataModel, callback);
        register(enquiryRequestBrief);
    }

    /**
     * A null response registers nothing, leaving the list empty after reset; a non-null response
     * must carry a non-null received-request block and data list, otherwise the loop throws
     * NullPointerException.
     */
    public void initialize(GigsDetailApiResponse data) {
        reset();

        if (this.callback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }

        if (data != null) {
            // The getter chain is evaluated again on every iteration, both for the size check and
            // for the get; for example, three entries give three briefs in indexes 0, 1, 2.
            for (int i = 0; i < data.getReceivedrequest().getData().size(); i++) {
                addEnquiryRequest(data.getReceivedrequest().getData().get(i), this.callback);
            }
        }
    }

    public void setEventListener(ServiceModuleEnquireRequestViewGeneratorCallback callback) {
        this.callback = callback;
    }

    public interface ServiceModuleEnquireRequestViewGeneratorCallback extends EventListener, EnquiryRequestBrief.ItemClickListener {

    }
}
