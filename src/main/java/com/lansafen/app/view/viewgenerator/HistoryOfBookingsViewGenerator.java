/*
 * Turns a list of booking history models into a sequence of registered views. The sequence starts
 * with an optional sort-by banner. It continues with one HistoryMyBookings view per booking whose
 * payment status is not "initiated", or with a single full-size "history" empty-state view when
 * the list is null or empty. setEventListener must run before initialize, because the stored
 * callback is both the guard that initialize checks and the click listener handed to every booking
 * view.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.adapter.BookingTypesAdapter;
import com.lansafen.app.view.viewgenerator.views.AppliedSortBy;
import com.lansafen.app.view.viewgenerator.views.FilterSortView;
import com.lansafen.app.view.viewgenerator.views.HistoryMyBookings;
import com.lansafen.app.view.viewgenerator.views.NoDetailsToShowFullView;

import java.util.ArrayList;

public class HistoryOfBookingsViewGenerator extends AbstractViewGenerator {

    public ArrayList<BookingsUpcomingHistoryModel> mAppliedFilters;

    ViewGeneratorCallback viewGeneratorCallback;

    public FilterSortView filterItem;
    private boolean statusIndicator;

    public HistoryOfBookingsViewGenerator(Context context) {
        super(context);

    }
    private void addSortByView(String sortByName,boolean isapplied) {

        AppliedSortBy appliedSortByView =
                new AppliedSortBy(sortByName,
                        isapplied);

        register(appliedSortByView);
    }

    private void addHistoryOfBooking(BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel, HistoryMyBookings.ItemClickListner bookingCallback) {

        HistoryMyBookings historyMyBookings = new
                HistoryMyBookings(bookingsUpcomingHistoryModel,bookingCallback, statusIndicator, context);

        register(historyMyBookings);
    }

    private void addNoDetailsToShow(String view) {
        NoDetailsToShowFullView noDetailsToShowFullView = new NoDetailsToShowFullView(view, context);
        register(noDetailsToShowFullView);
    }

    /**
     * The banner is registered only when ModelUtil.validateObjectValues accepts sortBy. Its text
     * is "Previous 1 " followed by sortBy, so "week" gives "Previous 1 week". The banner is
     * registered before any booking or empty-state view, so it always comes first in registration
     * order.
     */
    public void initialize(ArrayList<BookingsUpcomingHistoryModel> bookingsUpcomingHistoryModelList, String sortBy) {

        reset();

        if (viewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }

        //if value is no null add view
        if (ModelUtil.validateObjectValues(sortBy)) {
            addSortByView("Previous 1 " + sortBy, true);
        }

        // A null list and an empty list both end in the same single "history" empty-state view.
        // The sort banner can still sit above it.
        if (bookingsUpcomingHistoryModelList != null) {

            if (bookingsUpcomingHistoryModelList.size() > 0) {
                // A booking is dropped only when its payment status passes validation and equals
                // "initiated" ignoring case. "INITIATED" is skipped. "paid", or a status that
                // fails validation, is still added. If every booking is initiated, no booking
                // views and no empty-state view are registered.
                for (BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel : bookingsUpcomingHistoryModelList) {

                    //filter so that payment status is not initiated
                    if (ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getPayment_status())) {
                        if (!(bookingsUpcomingHistoryModel.getPayment_status().equalsIgnoreCase("initiated"))) {
                            addHistoryOfBooking(bookingsUpcomingHistoryModel, viewGeneratorCallback);
                        }

                    } else //no payment status, add with no check
                        addHistoryOfBooking(bookingsUpcomingHistoryModel, viewGeneratorCallback);


                }

            } else
                addNoDetailsToShow("history");
        } else addNoDetailsToShow("history");
    }


    public void setEventListener(ViewGeneratorCallback eventListener) {
        this.viewGeneratorCallback = eventListener;
    }

    /**
     * Combines the booking-item click listener with the BookingTypesAdapter click listener, so one
     * object can serve both. Only the HistoryMyBookings side is handed on in this class.
     */
    public interface ViewGeneratorCallback
            extends EventListener, HistoryMyBookings.ItemClickListner, BookingTypesAdapter.ItemClickListner {        // Nothing Yet!
    }

}
