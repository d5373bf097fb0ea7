/*
 * Builds the list of created events. initialize clears earlier items, checks that the callback
 * from setEventListener is set, then registers one UpcomingEvent row per model in list order. Each
 * row is built with the shared callback, the statusIndicator flag and the context, and an empty
 * list leaves the generator with no rows.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.EventModel;
import com.lansafen.app.view.fragment.BottomSheetDialog;
import com.lansafen.app.view.viewgenerator.views.FilterItem;
import com.lansafen.app.view.viewgenerator.views.UpcomingEvent;

import java.util.ArrayList;

public class CreatedEventsViewGenerator extends AbstractViewGenerator {
    private CreatedEventsViewGeneratorCallback createdEventViewGeneratorCallback;
    /**
     * Handed unchanged to each UpcomingEvent row when it is built.
     */
    private boolean statusIndicator = false;

    public CreatedEventsViewGenerator(Context context) {
        super(context);
    }


    private void addFilterItem(int count, FilterItem.ViewEventListner viewEventListner) {
        register(new FilterItem(count, viewEventListner));
    }

    private void addUpcomingEvent(EventModel eventModel, UpcomingEvent.ItemClickListner savePlayers) {
        register(new UpcomingEvent(eventModel,savePlayers,statusIndicator,context));
    }

    public void initialize(ArrayList<EventModel> eventModel) {
        reset();
        if (createdEventViewGeneratorCallback == null)
            throw new RuntimeException("setEventListener before calling initialize");

        // The list must be non-null because the for-each loop dereferences it.
        for (EventModel data : eventModel){
            addUpcomingEvent(data, createdEventViewGeneratorCallback);
        }



    }


    public void setEventListener(CreatedEventsViewGeneratorCallback viewGeneratorCallback) {
        this.createdEventViewGeneratorCallback = viewGeneratorCallback;
    }

    /**
     * Merges the row, filter and bottom-sheet listener contracts into the single callback type
     * this generator accepts.
     */
    public interface CreatedEventsViewGeneratorCallback extends AbstractViewGenerator.EventListener, BottomSheetDialog.setOusideClickListner, UpcomingEvent.ItemClickListner, FilterItem.ViewEventListner {

    }


}
