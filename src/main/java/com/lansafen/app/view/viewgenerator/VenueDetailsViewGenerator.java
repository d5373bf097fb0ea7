/*
 * Builds the section list for a venue screen. Its contents depend on the mode string given at
 * construction. initialize always registers the venue header, and adds arena type and consultation
 * booking views when a booking record is passed. In the bookings mode it adds booked details; in
 * the venue mode it adds amenities, description, extra info and the map. setVenueListener must be
 * called before initialize, and the same callback serves the header, map and amenities views.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.FitnessAmenitiesModel;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.VenueModel;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.view.adapter.VenueAmenitiesAdapter;
import com.lansafen.app.view.adapter.VenueImageAdapter;
import com.lansafen.app.view.viewgenerator.views.AmenitiesHorizontalFlowRecyclerView;
import com.lansafen.app.view.viewgenerator.views.ButtonSingleBookNow;
import com.lansafen.app.view.viewgenerator.views.ConsultationBookingDetails;
import com.lansafen.app.view.viewgenerator.views.MyBookingsArenaType;
import com.lansafen.app.view.viewgenerator.views.VenueAddInfo;
import com.lansafen.app.view.viewgenerator.views.VenueBookedDetails;
import com.lansafen.app.view.viewgenerator.views.VenueDescription;
import com.lansafen.app.view.viewgenerator.views.VenueDetails;
import com.lansafen.app.view.viewgenerator.views.VenueGuideline;
import com.lansafen.app.view.viewgenerator.views.VenueMapDetails;

import java.util.ArrayList;

public class VenueDetailsViewGenerator extends AbstractViewGenerator {

    /**
     * Set by setVenueListener; initialize throws while it is null.
     */
    private VenueDetailsViewGeneratorCallback venueDetailsViewGeneratorCallback;
    /**
     * Mode string, compared case-insensitively with venuefrombookings and fromvenue. Any other
     * value leaves only the header and booking-record views. It must be non-null, because
     * initialize calls equalsIgnoreCase on it.
     */
    private String checkfromVenue;
    private Context context;
    private boolean isOwnUser;
    /**
     * Reused across initialize calls and cleared before each refill, so amenities do not pile up
     * when the screen is rebuilt.
     */
    private ArrayList<FitnessAmenitiesModel> venueAnemitiesModels = new ArrayList<>();
    /**
     * Booking cancellation status. In bookings mode it decides whether the booked details section
     * is added.
     */
    private String cancellation_status;

    public VenueDetailsViewGenerator(Context context, String checkfromVenue, String cancellation_status) {
        super(context);
        this.checkfromVenue = checkfromVenue;
        this.context = context;
        this.cancellation_status = cancellation_status;
    }

    private void addVenueDetails(VenueModel venueModel, BookingsUpcomingHistoryModel upcomingHistoryModel) {
        register(new VenueDetails(venueModel, upcomingHistoryModel, getContext(), venueDetailsViewGeneratorCallback));
    }


    private void addVenueBookedDetails(VenueModel venueModel) {
        register(new VenueBookedDetails(venueModel, getContext()));
    }

    private void addDetails(VenueModel venueModel) {
        register(new VenueDescription(venueModel, getContext()));
    }

    private void addConsultationBookingDetails(BookingsUpcomingHistoryModel upcomingHistoryModel) {
        register(new ConsultationBookingDetails(upcomingHistoryModel, context, isOwnUser, true, false));
    }

    private void addAddInfo(VenueModel venueModel) {
        register(new VenueAddInfo(venueModel, getContext()));
    }

    /**
     * Wraps the list in a new adapter on each call. The listener receives amenity item clicks.
     */
    private void addAmenities(String mTitle, ArrayList<FitnessAmenitiesModel> amenitiesModels, VenueAmenitiesAdapter.ItemClickListener venueAmenitiesViewgenerator) {
        VenueAmenitiesAdapter venueAmenitiesAdapter = new VenueAmenitiesAdapter(context, amenitiesModels, venueAmenitiesViewgenerator);
        register(new AmenitiesHorizontalFlowRecyclerView(context, mTitle, venueAmenitiesAdapter));
    }

    private void addGuidelines(VenueModel venueModel) {
        register(new VenueGuideline(venueModel, getContext()));
    }

    private void addMapDetails(VenueModel venueModel) {
        register(new VenueMapDetails(venueModel, getContext(), RAConstants.VENUE, venueDetailsViewGeneratorCallback));
    }

    private void addButton(ButtonSingleBookNow.ViewEventListner buttonBookNowViewgenerator, String mTitle) {
        register(new ButtonSingleBookNow(buttonBookNowViewgenerator, mTitle));
    }

    private void addArenaType(BookingsUpcomingHistoryModel venueModel, Context context) {
        register(new MyBookingsArenaType(venueModel, context));
    }


    /**
     * upcomingHistoryModel may be null for a plain venue view; venueModel is read in every mode.
     */
    public void initialize(VenueModel venueModel, BookingsUpcomingHistoryModel upcomingHistoryModel) {
        reset();
        if (venueDetailsViewGeneratorCallback == null)
            throw new RuntimeException("setEventListener before calling initialize");

        // The header is registered first and in every mode, with or without a booking record.
        addVenueDetails(venueModel, upcomingHistoryModel);

        if (upcomingHistoryModel != null) {
            addArenaType(upcomingHistoryModel, context);
        }


        if (upcomingHistoryModel != null)
            addConsultationBookingDetails(upcomingHistoryModel);

        // Booked details need the status to pass ModelUtil.validateObjectValues and to differ from
        // 80, compared case-insensitively. Example: mode VenueFromBookings with status 10 adds the
        // section, while status 80 or a value failing validation adds nothing here.
        if (checkfromVenue.equalsIgnoreCase("venuefrombookings")) {
            if (ModelUtil.validateObjectValues(cancellation_status)) {
                if (!cancellation_status.equalsIgnoreCase("80")) {
                    addVenueBookedDetails(venueModel);

                }
            }
        }

        if (checkfromVenue.equalsIgnoreCase("fromvenue")) {
            // Amenities whose getAmenities() is null are skipped. If every entry is skipped, the
            // section is still added with an empty list.
            if (venueModel.getAmenities() != null && venueModel.getAmenities().size() > 0) {
                if (!venueAnemitiesModels.isEmpty()) {
                    venueAnemitiesModels.clear();
                }
                for (FitnessAmenitiesModel amenitiesModel : venueModel.getAmenities()) {
                    if (amenitiesModel.getAmenities() != null) {
                        venueAnemitiesModels.add(amenitiesModel);
                    }
                }
                addAmenities("Amenities", venueAnemitiesModels, venueDetailsViewGeneratorCallback);
            }
        }
        // The fromvenue sections are registered in this order: amenities, description, extra info
        // when the overview is valid, then the map.
        if (checkfromVenue.equalsIgnoreCase("fromvenue"))
            addDetails(venueModel);

        if (checkfromVenue.equalsIgnoreCase("fromvenue")) {
            if (ModelUtil.validateObjectValues(venueModel.getOverview()))
                addAddInfo(venueModel);
        }
        if (checkfromVenue.equalsIgnoreCase("fromvenue"))
            addMapDetails(venueModel);


    }

    /**
     * One object handles clicks for the book button, venue header, amenity items, map and venue
     * images. The header, map and amenities views receive it directly.
     */
    public interface VenueDetailsViewGeneratorCallback extends ButtonSingleBookNow.ViewEventListner,
            VenueDetails.ItemClickListener,
            VenueAmenitiesAdapter.ItemClickListener,
            VenueMapDetails.ItemClickListener, VenueImageAdapter.ItemClickListener {


    }

    public void setVenueListener(VenueDetailsViewGeneratorCallback venueDetailsViewGeneratorCallback) {
        this.venueDetailsViewGeneratorCallback = venueDetailsViewGeneratorCallback;
    }

}
