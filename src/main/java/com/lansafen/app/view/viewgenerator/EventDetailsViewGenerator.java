/*
 * Builds the event detail screen, choosing sections by where the screen was opened from and by the
 * event's status. The constructor fixes the source string and the booking details, and
 * setEventListener supplies the callback that initialize requires. initialize clears earlier items
 * and registers sections in this order: event details, consultation booking details, booked
 * details, plans, amount collected, description. Source "fromevent" adds the standard plan list
 * and the description, while "eventfrombookings" adds booked details and the booking's own plans.
 * Every section is built with the same callback.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.EventModel;
import com.lansafen.app.bl.model.EventPlanModel;
import com.lansafen.app.bl.model.MyBookingsEventDetails;
import com.lansafen.app.bl.model.retrofit.SingleEventDetailApiResponse;
import com.lansafen.app.view.adapter.EventImageAdapter;
import com.lansafen.app.view.adapter.EventPlansAdapter;
import com.lansafen.app.view.adapter.MyBookingsEventPlansAdapter;
import com.lansafen.app.view.viewgenerator.views.AmountCollected;
import com.lansafen.app.view.viewgenerator.views.ButtonSingle;
import com.lansafen.app.view.viewgenerator.views.ConsultationBookingDetails;
import com.lansafen.app.view.viewgenerator.views.Description;
import com.lansafen.app.view.viewgenerator.views.Discussion;
import com.lansafen.app.view.viewgenerator.views.EventAction;
import com.lansafen.app.view.viewgenerator.views.EventBookedDetails;
import com.lansafen.app.view.viewgenerator.views.EventDetails;
import com.lansafen.app.view.viewgenerator.views.EventPlans;
import com.lansafen.app.view.viewgenerator.views.Participants;

import java.util.ArrayList;

public class EventDetailsViewGenerator extends AbstractViewGenerator {

    private EventDetailsViewGeneratorCallback eventDetailsViewGeneratorCallback;
 /**
  * Supplied by the constructor and passed to each booked-details row.
  */
 MyBookingsEventDetails myBookingsEventDetails;
    /**
     * Holds the same context that is passed to super; the helpers here build views and adapters
     * with this copy.
     */
    private Context context;
    /**
     * Compared case-insensitively with "fromevent" and "eventfrombookings" to choose sections. A
     * null or other value leaves only the sections that do not depend on the source.
     */
    private String checkeventcamefrom;
    /**
     * Passed to each ConsultationBookingDetails row when it is built.
     */
    private boolean isOwnUser;

    public EventDetailsViewGenerator(Context context, MyBookingsEventDetails
                                             myBookingsEventDetails,String checkeventcamefrom) {
        super(context);
        this.myBookingsEventDetails = myBookingsEventDetails;
        this.context = context;
        this.checkeventcamefrom = checkeventcamefrom;
    }

    /**
     * Hands EventDetails both models, the callback and the source string.
     */
    private void addEventDetails(EventModel eventModel, BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel) {
        register(new EventDetails(eventModel, bookingsUpcomingHistoryModel, getContext(), eventDetailsViewGeneratorCallback, this.checkeventcamefrom));

    }

    private void addEventBookedDetails(EventModel eventModel) {
        register(new EventBookedDetails(eventModel,getContext(), myBookingsEventDetails));
    }

    private void addConsultationBookingDetails(BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel) {
        register(new ConsultationBookingDetails(bookingsUpcomingHistoryModel,context,isOwnUser,false,false));
    }

    private void addParticipants(){
        register(new Participants());
    }

    private void addEventAction(EventAction.ViewEventListner viewEventListner, String status) {
        register(new EventAction(viewEventListner, status));
    }

    private void addEventPlans(ArrayList<EventPlanModel> eventPlanModels, EventPlans.ItemClickListener itemClickListener) {
        EventPlansAdapter adapter = new EventPlansAdapter(context, eventPlanModels);
        register(new EventPlans(adapter, itemClickListener));
    }
    /**
     * The adapter is built from the booking's plan list rather than from eventPlanModels, so
     * bookingsUpcomingHistoryModel must be non-null here.
     */
    private void addMyBookingsEventPlans(ArrayList<EventPlanModel> eventPlanModels, EventPlans.ItemClickListener itemClickListener,BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel) {
        MyBookingsEventPlansAdapter adapter = new MyBookingsEventPlansAdapter(context, bookingsUpcomingHistoryModel.getPlan());
        register(new EventPlans(adapter, itemClickListener));
    }

    private void addDescription(EventModel eventModel, Description.ViewEventListner viewEventListner){
        register(new Description(context,eventModel,viewEventListner));
    }

    private void addButton(ButtonSingle.ViewEventListner viewEventListner,String status){
        register(new ButtonSingle(viewEventListner,status));
    }
    private void addAmountCollected(String status,float amount, AmountCollected.ViewEventListner viewEventListner){
        register(new AmountCollected(status,amount,viewEventListner));
    }

    private void addDiscussion(Discussion.ViewEventListner viewEventListner, ArrayList<EventPlanModel> eventPlanModels){
        EventPlansAdapter adapter = new EventPlansAdapter(context, eventPlanModels);
        register(new Discussion(adapter,viewEventListner, context));
    }

    /**
     * The response and its event must be non-null, and so must the event status, because
     * equalsIgnoreCase is called on it.
     */
    public void initialize(SingleEventDetailApiResponse singleEventDetailApiResponse,BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel) {
        reset();


        if (eventDetailsViewGeneratorCallback == null)
            throw new RuntimeException("setEventListener before calling initialize");
        EventModel eventModel = singleEventDetailApiResponse.getEvent();

        // The details section always comes first, even when there is no booking model.
        addEventDetails(eventModel, bookingsUpcomingHistoryModel);

        // Booking details are shown only when a booking model is given and its method is set.
        if (bookingsUpcomingHistoryModel != null){
            if (bookingsUpcomingHistoryModel.getMethod() != null)
                addConsultationBookingDetails(bookingsUpcomingHistoryModel);
        }


        if (this.checkeventcamefrom != null && this.checkeventcamefrom.equalsIgnoreCase("eventfrombookings"))
        addEventBookedDetails(eventModel);

        if (this.checkeventcamefrom != null && this.checkeventcamefrom.equalsIgnoreCase("fromevent")){
            // Plans are shown only while the status is "registration open" and the plan list is
            // non-empty. For example, a "closed" event opened with "fromevent" shows details and
            // description but no plans.
            if (eventModel.getEvent_status().equalsIgnoreCase("registration open")) {
                if (eventModel.getPlan() != null && eventModel.getPlan().size() > 0) {
                    addEventPlans(eventModel.getPlan(), eventDetailsViewGeneratorCallback);
                }
            }

        }
        if (this.checkeventcamefrom != null && this.checkeventcamefrom.equalsIgnoreCase("eventfrombookings")) {
            if (eventModel.getEvent_status().equalsIgnoreCase("registration open")) {
                if (eventModel.getPlan() != null && eventModel.getPlan().size() > 0) {
                    addMyBookingsEventPlans(eventModel.getPlan(), eventDetailsViewGeneratorCallback,bookingsUpcomingHistoryModel);
                }
            }
        }

        // The claim section does not depend on the source; it shows the event's claim amount with
        // a null status.
        if (eventModel.getEvent_status().equalsIgnoreCase("claim")){
            addAmountCollected(null, eventModel.getClaim(), eventDetailsViewGeneratorCallback);
        }


        if (this.checkeventcamefrom != null && this.checkeventcamefrom.equalsIgnoreCase("fromevent"))
        addDescription(eventModel, eventDetailsViewGeneratorCallback);


    }

    public void setEventListener(EventDetailsViewGeneratorCallback eventDetailsViewGeneratorCallback) {
        this.eventDetailsViewGeneratorCallback = eventDetailsViewGeneratorCallback;
    }


    /**
     * Merges every section listener contract so one object serves all registered rows and the
     * image adapter.
     */
    public interface EventDetailsViewGeneratorCallback extends AbstractViewGenerator.EventListener, EventDetails.ItemClickListener,
            ButtonSingle.ViewEventListner, Description.ViewEventListner, Discussion.ViewEventListner, EventAction.ViewEventListner, AmountCollected.ViewEventListner, EventPlans.ItemClickListener,
            EventImageAdapter.ItemClickListener {

    }


}
