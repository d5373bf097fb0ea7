/*
 * Produces the upcoming-bookings list: an optional AppliedSortBy label, then one
 * UpcomingMyBookings row for each booking that passes the payment check. When the list is null or
 * empty, it shows a NoDetailsToShowFullView instead. initialize requires the callback from
 * setEventListener, which each booking row gets as its click listener. Bookings are filtered only
 * by payment status, payment mode or method, and business type id, and the input order is kept.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.adapter.BookingTypesAdapter;
import com.lansafen.app.view.viewgenerator.views.AppliedSortBy;
import com.lansafen.app.view.viewgenerator.views.FilterSortView;
import com.lansafen.app.view.viewgenerator.views.NoDetailsToShowFullView;
import com.lansafen.app.view.viewgenerator.views.UpcomingMyBookings;

import java.util.ArrayList;

public class UpcomingBookingsViewGenerator extends AbstractViewGenerator {
    private boolean statusIndicator;
    UpcomingBookingsViewGeneratorCallback upcomingBookingsViewGeneratorCallback;
    public ArrayList<BookingsUpcomingHistoryModel> mAppliedFilters;

    public FilterSortView filterItem;

    private void addSortByView(String text, boolean shadowRequired) {
        register(new AppliedSortBy(text, shadowRequired));
    }

    private void addUpcomingBookings(BookingsUpcomingHistoryModel bookingsDataList, UpcomingMyBookings.ItemClickListner callback) {
        register(new UpcomingMyBookings(bookingsDataList, callback, statusIndicator, context));
    }

    private void addNoDetailsToShow(String notext) {
        register(new NoDetailsToShowFullView(notext, context));
    }

    /**
     * Lets one object handle generator events, booking row clicks and booking type adapter clicks.
     */
    public interface UpcomingBookingsViewGeneratorCallback extends AbstractViewGenerator.EventListener,UpcomingMyBookings.ItemClickListner,BookingTypesAdapter.ItemClickListner {

    }

    public UpcomingBookingsViewGenerator(Context context) {
        super(context);
    }

    public void initialize(ArrayList<BookingsUpcomingHistoryModel> upcomingHistoryEventModels, String listtype) {
        reset();
        if (upcomingBookingsViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }

        // The label is added only when listtype passes the ModelUtil check. With listtype "week"
        // the text is "Next 1 week". It is registered before any booking row or placeholder.
        if (ModelUtil.validateObjectValues(listtype)) {
            addSortByView("Next 1 " + listtype, true);

        }

        if (upcomingHistoryEventModels != null) {
            if (upcomingHistoryEventModels.size() > 0) {
                for (BookingsUpcomingHistoryModel model : upcomingHistoryEventModels) {

                    // A booking is listed with no further tests when its payment status fails the
                    // ModelUtil check, or when the status is anything other than initiated
                    // (compared ignoring case).
                    if (ModelUtil.validateObjectValues(model.getPayment_status())) {

                        // Example: status "INITIATED", mode "Cash", business type 4 is listed. The
                        // same booking with business type 10 is dropped, and so is an initiated
                        // booking whose mode and method are both something other than cash. Either
                        // mode or method may carry the cash value.
                        if (model.getPayment_status().equalsIgnoreCase("initiated")) {

                            // Initiated bookings are only listed when paid in cash and not of business type 10
                            if ((ModelUtil.validateObjectValues(model.getPayment_mode()) && model.getPayment_mode().equalsIgnoreCase("cash") && model.getBusiness_type_id() != 10) ||
                                    (ModelUtil.validateObjectValues(model.getMethod()) && model.getMethod().equalsIgnoreCase("cash") && model.getBusiness_type_id() != 10)) {
                                addUpcomingBookings(model, upcomingBookingsViewGeneratorCallback);
                            }
                        } else {
                            addUpcomingBookings(model, upcomingBookingsViewGeneratorCallback);
                        }
                    } else {
                        addUpcomingBookings(model, upcomingBookingsViewGeneratorCallback);
                    }

                }
            } else {
                // An empty list and a null list both show the same "upcoming" placeholder.
                addNoDetailsToShow("upcoming");
            }
        } else {

            addNoDetailsToShow("upcoming");
        }
    }

    public void setEventListener(UpcomingBookingsViewGeneratorCallback upcomingBookingsViewGeneratorCallback) {
        this.upcomingBookingsViewGeneratorCallback = upcomingBookingsViewGeneratorCallback;
    }

}
