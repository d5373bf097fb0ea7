/*
 * Builds the list of past events. initialize clears earlier items, requires the callback from
 * setEventListener, then registers one EventHistory row per model in list order. Each row shares
 * that callback, the statusIndicator flag and the context, and an empty list yields no rows.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.EventModel;
import com.lansafen.app.view.fragment.BottomSheetDialog;
import com.lansafen.app.view.viewgenerator.views.EventHistory;
import com.lansafen.app.view.viewgenerator.views.FilterItem;

import java.util.ArrayList;

public class EventsHistoryViewGenerator extends AbstractViewGenerator {
    private CreatedEventsViewGeneratorCallback createdEventViewGeneratorCallback;
    /**
     * Defaults to false and is handed to each EventHistory row when it is built.
     */
    private boolean statusIndicator;

    public EventsHistoryViewGenerator(Context context) {
        super(context);
    }


    private void addFilterItem(int count, FilterItem.ViewEventListner viewEventListner) {
        register(new FilterItem(count, viewEventListner));
    }

    private void addEventHitory(EventModel eventModel, EventHistory.ItemClickListner savePlayers) {
        register(new EventHistory(eventModel, savePlayers, statusIndicator, context));
    }

    public void initialize(ArrayList<EventModel> eventModel) {
        reset();
        if (createdEventViewGeneratorCallback == null)
            throw new RuntimeException("setEventListener before calling initialize");

        // The list must be non-null because the for-each loop dereferences it.
        for (EventModel data : eventModel) {
            addEventHitory(data, createdEventViewGeneratorCallback);
        }


    }


    public void setEventListener(CreatedEventsViewGeneratorCallback viewGeneratorCallback) {
        this.createdEventViewGeneratorCallback = viewGeneratorCallback;
    }

    /**
     * This nested type is distinct from the same-named interface in CreatedEventsViewGenerator, so
     * a listener must implement this one to be accepted here.
     */
    public interface CreatedEventsViewGeneratorCallback extends AbstractViewGenerator.EventListener, EventHistory.ItemClickListner, BottomSheetDialog.setOusideClickListner, FilterItem.ViewEventListner {

    }


}
