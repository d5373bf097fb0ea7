/*
 * Builds the time-slot picker for a venue booking. initialize looks at the first arena type of the
 * booking page and registers one titled, horizontally flowing list for each day period that has
 * slots, from early morning to night. setEventListener must be called first. The callback receives
 * both header events and slot clicks.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.VenueBookingPageModel;
import com.lansafen.app.bl.model.VenueTimeSlotModel;
import com.lansafen.app.view.adapter.VenueTimeSlotsAdapter;
import com.lansafen.app.view.viewgenerator.views.HorizontalFlowRecyclerViewHeader;

import java.util.ArrayList;

public class VenueTimeSlotViewGenerator extends AbstractViewGenerator {

    private VenueTimeSlotViewGeneratorCallback upcomingEventViewGeneratorCallback;

    public VenueTimeSlotViewGenerator(Context context) {
        super(context);
    }

    /**
     * slotType tags the adapter with the period (EARLY to NIGHT) its slots belong to. The header
     * gets the stored callback rather than the passed listener.
     */
    public void addTimeSlotView(String mTitle, ArrayList<VenueTimeSlotModel> venueTimeSlotModels, VenueTimeSlotsAdapter.ItemClickListener myBookingEventListener, String slotType) {
        VenueTimeSlotsAdapter venueSlotAdapter = new VenueTimeSlotsAdapter(context, venueTimeSlotModels, myBookingEventListener, slotType);
        register(new HorizontalFlowRecyclerViewHeader(mTitle, venueSlotAdapter, upcomingEventViewGeneratorCallback));
    }


    public void initialize(VenueBookingPageModel venueBookingPageModel) {
        reset();
        if (upcomingEventViewGeneratorCallback == null)
            throw new RuntimeException("setEventListener before calling initialize");
        // Only arena type index 0 is read, so a null or empty arena list throws before any section
        // is added. Each period is skipped when its list is null or empty. For example, with no
        // early slots and three morning slots, the first section is Morning.
        if (venueBookingPageModel.getArena_type().get(0).getEarly() != null && venueBookingPageModel.getArena_type().get(0).getEarly().size() > 0)
            addTimeSlotView("Early Morning", venueBookingPageModel.getArena_type().get(0).getEarly(), upcomingEventViewGeneratorCallback, "EARLY");
        if (venueBookingPageModel.getArena_type().get(0).getMorning() != null && venueBookingPageModel.getArena_type().get(0).getMorning().size() > 0)
            addTimeSlotView("Morning", venueBookingPageModel.getArena_type().get(0).getMorning(), upcomingEventViewGeneratorCallback, "MORNING");
        if (venueBookingPageModel.getArena_type().get(0).getAfternoon() != null && venueBookingPageModel.getArena_type().get(0).getAfternoon().size() > 0)
            addTimeSlotView("Afternoon", venueBookingPageModel.getArena_type().get(0).getAfternoon(), upcomingEventViewGeneratorCallback, "AFTERNOON");
        if (venueBookingPageModel.getArena_type().get(0).getEvening() != null && venueBookingPageModel.getArena_type().get(0).getEvening().size() > 0)
            addTimeSlotView("Evening", venueBookingPageModel.getArena_type().get(0).getEvening(), upcomingEventViewGeneratorCallback, "EVENING");
        if (venueBookingPageModel.getArena_type().get(0).getNight() != null && venueBookingPageModel.getArena_type().get(0).getNight().size() > 0)
            addTimeSlotView("Night", venueBookingPageModel.getArena_type().get(0).getNight(), upcomingEventViewGeneratorCallback, "NIGHT");

    }


    /**
     * Combines the generator, header and slot-click listeners so one object can be passed to every
     * header and adapter built here.
     */
    public interface VenueTimeSlotViewGeneratorCallback extends
            AbstractViewGenerator.EventListener,
            HorizontalFlowRecyclerViewHeader.ItemClickListener,
            VenueTimeSlotsAdapter.ItemClickListener {

    }

    /**
     * Must precede initialize, which throws otherwise; the same object is passed to every adapter
     * and header.
     */
    public void setEventListener(VenueTimeSlotViewGeneratorCallback upcomingEventViewGeneratorCallback) {
        this.upcomingEventViewGeneratorCallback = upcomingEventViewGeneratorCallback;
    }
}
