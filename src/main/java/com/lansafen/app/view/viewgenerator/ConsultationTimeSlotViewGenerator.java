/*
 * Builds the time-slot selection screen from a ConsultationSelectionDateModel, one horizontal-flow
 * header section per non-empty part of the day, each backed by its own
 * ConsultationTimeSlotsAdapter. The callback set through setEventListener must be present before
 * initialize runs, because every section receives it as the header listener, the slot-click
 * listener and the generator event listener. Sections are registered in a fixed order: early
 * morning, morning, afternoon, evening, night.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.ConsultationDetailsSlotModel;
import com.lansafen.app.bl.model.ConsultationSelectionDateModel;
import com.lansafen.app.view.adapter.ConsultationTimeSlotsAdapter;
import com.lansafen.app.view.viewgenerator.views.HorizontalFlowRecyclerViewHeader;

import java.util.ArrayList;

public class ConsultationTimeSlotViewGenerator extends AbstractViewGenerator {

    private ConsultationTimeSlotViewGeneratorCallback consultationTimeSlotViewGeneratorCallback;

    public ConsultationTimeSlotViewGenerator(Context context) {
        super(context);
    }


    /**
     * Wraps the slots in an adapter tagged with the given slot key and registers a header section
     * around it. The header always gets the stored callback field; the itemClickListener argument
     * only reaches the adapter.
     */
    public void addTimeSlotView(String header, ArrayList<ConsultationDetailsSlotModel> consultationDetailsSlotModels, ConsultationTimeSlotsAdapter.ItemClickListener itemClickListener, String timeSlot) {
        ConsultationTimeSlotsAdapter consultationTimeSlotsAdapter = new ConsultationTimeSlotsAdapter(context, consultationDetailsSlotModels, itemClickListener, timeSlot);
        register(new HorizontalFlowRecyclerViewHeader(header, consultationTimeSlotsAdapter, consultationTimeSlotViewGeneratorCallback));
    }

    public void initialize(ConsultationSelectionDateModel consultationDetailsModel) {
        // reset runs first so that calling initialize again replaces the sections instead of
        // appending to the earlier ones.
        reset();

        if (consultationTimeSlotViewGeneratorCallback == null)
            throw new RuntimeException("setEventListener before calling initialize");

        // A null or empty list skips its section entirely. For example, a model with only
        // afternoon and night slots yields two sections, "Afternoon" then "Night", with no empty
        // headers between them.
        if (consultationDetailsModel.getEarly() != null && consultationDetailsModel.getEarly().size() > 0)
            addTimeSlotView("Early Morning", consultationDetailsModel.getEarly(), consultationTimeSlotViewGeneratorCallback, "EARLY");

        if (consultationDetailsModel.getMorning() != null && consultationDetailsModel.getMorning().size() > 0)
            addTimeSlotView("Morning", consultationDetailsModel.getMorning(), consultationTimeSlotViewGeneratorCallback, "MORNING");

        if (consultationDetailsModel.getAfternoon() != null && consultationDetailsModel.getAfternoon().size() > 0)
            addTimeSlotView("Afternoon", consultationDetailsModel.getAfternoon(), consultationTimeSlotViewGeneratorCallback, "AFTERNOON");

        if (consultationDetailsModel.getEvening() != null && consultationDetailsModel.getEvening().size() > 0)
            addTimeSlotView("Evening", consultationDetailsModel.getEvening(), consultationTimeSlotViewGeneratorCallback, "EVENING");

        if (consultationDetailsModel.getNight() != null && consultationDetailsModel.getNight().size() > 0)
            addTimeSlotView("Night", consultationDetailsModel.getNight(), consultationTimeSlotViewGeneratorCallback, "NIGHT");


    }


    public void setEventListener(ConsultationTimeSlotViewGeneratorCallback consultationTimeSlotViewGeneratorCallback) {
        this.consultationTimeSlotViewGeneratorCallback = consultationTimeSlotViewGeneratorCallback;
    }

    /**
     * Merges the three listener contracts so a single object can be handed to the generator, the
     * header views and the adapters alike.
     */
    public interface ConsultationTimeSlotViewGeneratorCallback extends AbstractViewGenerator.EventListener, HorizontalFlowRecyclerViewHeader.ItemClickListener, ConsultationTimeSlotsAdapter.ItemClickListener {

    }


}
