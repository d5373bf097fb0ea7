/*
 * Builds the rows of an upcoming-venues list. setEventListener must be called first; initialize
 * then calls reset and registers one UpcomingVenue row per VenueModel, in list order. Every row
 * gets the same callback object as its click listener, plus the shared statusIndicator flag. The
 * callback interface combines the listeners of the venue rows, filter items, bottom sheet, title
 * dialog and filter activities, so one object can serve all of them.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.VenueModel;
import com.lansafen.app.view.activity.FilterAmenitiesActivity;
import com.lansafen.app.view.activity.FilterDistanceActivity;
import com.lansafen.app.view.activity.FilterLocationVenueActivity;
import com.lansafen.app.view.activity.FilterVenuePriceActivity;
import com.lansafen.app.view.activity.FilterVenueRatingActivity;
import com.lansafen.app.view.activity.FilterVenueSportTypeActivity;
import com.lansafen.app.view.fragment.BottomSheetDialog;
import com.lansafen.app.view.fragment.FilterUpcomingVenuesTitleDialogFragment;
import com.lansafen.app.view.viewgenerator.views.FilterItem;
import com.lansafen.app.view.viewgenerator.views.UpcomingVenue;

import java.util.ArrayList;

public class UpcomingVenuesViewGenerator extends AbstractViewGenerator {

    /**
     * Null until setEventListener is called. initialize refuses to run without it, so no row is
     * ever built with a null click listener.
     */
    private UpcomingVenueViewGeneratorCallback upcomingEventViewGeneratorCallback;
    /**
     * Passed unchanged to every UpcomingVenue row. This class never assigns it, so it keeps Java's
     * default of false.
     */
    private boolean statusIndicator;

    public UpcomingVenuesViewGenerator(Context context) {
        super(context);
    }

    public void initialize(ArrayList<VenueModel> upcomingVenue) {
        // reset() runs before the listener check, so it still runs when the check then throws.
        reset();
        if (upcomingEventViewGeneratorCallback == null)
            throw new RuntimeException("setEventListener before calling initialize");
        // An empty list registers nothing. A null list fails here with a NullPointerException.
        for (VenueModel venueModel : upcomingVenue) {
            addUpcomingVenue(venueModel, upcomingEventViewGeneratorCallback);
        }
    }

    private void addUpcomingVenue(VenueModel venueModel, UpcomingVenue.ItemClickListner itemClickListener) {
        UpcomingVenue upcomingVenue =
                new UpcomingVenue(venueModel, itemClickListener, statusIndicator, context);
        register(upcomingVenue);
    }

    public void setEventListener(UpcomingVenueViewGeneratorCallback callback) {
        this.upcomingEventViewGeneratorCallback = callback;
    }
    public interface UpcomingVenueViewGeneratorCallback extends EventListener
            , UpcomingVenue.ItemClickListner, FilterItem.ViewEventListner
            , BottomSheetDialog.setOusideClickListner, FilterUpcomingVenuesTitleDialogFragment.VenuesTiltleFilterListner
    ,FilterDistanceActivity.DistanceFilterListner, FilterVenuePriceActivity.PriceFilterListner,
            FilterVenueRatingActivity.RatingFilterListner, FilterVenueSportTypeActivity.VenueTypeFilterListner
    ,FilterAmenitiesActivity.EventLocationFilterListner, FilterLocationVenueActivity.EventLocationFilterListner{

        @Override
        void filterByRating();

        void ResetRatingSortings();
    }
}
