/*
 * Builds the rows of a consultation details screen by registering view objects with the inherited
 * generator in a fixed order. initialize picks one of two layouts from
 * ModelUtil.validateObjectValues on the booking model. When the check passes, a
 * package-and-consultation summary comes first, followed by a booking-details row if booking
 * details are requested and the booking has a method. When it fails, the consultation details row
 * comes first, followed by a description row holding the terms and conditions. setEventListener
 * must be called before initialize, because each view receives the callback reference held at the
 * moment it is built.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.VenueModel;
import com.lansafen.app.bl.model.retrofit.ConsultationDetailsApiResponse;
import com.lansafen.app.view.viewgenerator.views.ConsultationBookingDetails;
import com.lansafen.app.view.viewgenerator.views.ConsultationDetails;
import com.lansafen.app.view.viewgenerator.views.ConsultationMapDetails;
import com.lansafen.app.view.viewgenerator.views.Description;
import com.lansafen.app.view.viewgenerator.views.MyBookingsCoachPackageAndConsultationDetails;
import com.lansafen.app.view.viewgenerator.views.VenueDescription;

public class ConsultationDetailsViewGenerator extends com.lansafen.app.view.viewgenerator.AbstractViewGenerator
{
    private Context mContext;

    private Boolean isOwnUser;

    public void setEventListener(ConsulatationDetailViewGeneratorCallback consulatationListViewGeneratorCallback)
    {
        this.consulatationListViewGeneratorCallback = consulatationListViewGeneratorCallback;
    }

    private ConsulatationDetailViewGeneratorCallback consulatationListViewGeneratorCallback;

    public ConsultationDetailsViewGenerator(Context context)
    {
        super(context);
        this.mContext = context;
    }


    private void addConsultationDetails(ConsultationDetailsApiResponse consultationDetailsApiResponse, BookingsUpcomingHistoryModel modelType,ConsultationDetails.ItemClickListner consulatationListViewGeneratorCallback)
    {
        register(new ConsultationDetails(consultationDetailsApiResponse, modelType, consulatationListViewGeneratorCallback, mContext, isOwnUser));
    }

    private void addConsultationBookingDetails(ConsultationDetailsApiResponse consultationDetailsApiResponse, BookingsUpcomingHistoryModel modelType)
    {
        register(new ConsultationBookingDetails( modelType, mContext,isOwnUser,false,false));
    }

    private void addMapDetails(ConsultationDetailsApiResponse consultationDetailsApiResponse)
    {
        register(new ConsultationMapDetails(consultationDetailsApiResponse,getContext(),consulatationListViewGeneratorCallback));
    }

    private void addDescription(VenueModel venueModel) {
        register(new VenueDescription(venueModel,context));
    }
    public void addPackageAndConsultation(BookingsUpcomingHistoryModel modelType)
    {
        register(new MyBookingsCoachPackageAndConsultationDetails(modelType,mContext));
    }

    public void initialize(ConsultationDetailsApiResponse consultationDetailsArrayList, BookingsUpcomingHistoryModel modelType, boolean bookingDetails)
    {
        // The same check runs four times in initialize, and the order of these blocks fixes the
        // registration order: summary then booking details, or details then description.
        if( ModelUtil.validateObjectValues(modelType))
        {
            addPackageAndConsultation(modelType);

        }

        if( !ModelUtil.validateObjectValues(modelType))
        {
            addConsultationDetails(consultationDetailsArrayList, modelType, consulatationListViewGeneratorCallback);

        }

        if( ModelUtil.validateObjectValues(modelType))
          {
              if(bookingDetails == true)
              {
                  // The extra null test guards the getMethod() call; a null method skips the
                  // booking-details row.
                  if(modelType!= null && modelType.getMethod() !=null) {

                      addConsultationBookingDetails(consultationDetailsArrayList, modelType);
                  }
              }

          }

        if( !ModelUtil.validateObjectValues(modelType))
        {
            // The terms and conditions are wrapped in a VenueModel so that the shared
            // VenueDescription view can show them under the name Consultation.
            VenueModel venueModel = new VenueModel();

                  // This chain assumes the response and its nested models are non-null; a null at
                  // any step throws NullPointerException.
                  venueModel.setDescription(consultationDetailsArrayList.getConsultationDetailsApiModel().getConsultationDetailsModel().getTerms_conditions());
                  venueModel.setVenue_name("Consultation");
                  addDescription(venueModel);

          }
    }


/**
 * Combines the listener interfaces of the generator and of the consultation details, map and
 * description views, so one object can be passed to each of them.
 */
public interface ConsulatationDetailViewGeneratorCallback extends AbstractViewGenerator.EventListener,ConsultationDetails.ItemClickListner, ConsultationMapDetails.ItemClickListener, Description.ViewEventListner
    {

    }

}
