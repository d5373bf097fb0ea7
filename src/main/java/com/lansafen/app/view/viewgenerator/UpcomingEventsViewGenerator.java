/*
 * Builds the upcoming-events list by registering one UpcomingEvent view per EventModel, each bound
 * to the callback set through setEventListener. initialize throws when that callback is missing.
 * The event list must be non-null, and an empty one registers no views. addAppliedFilters
 * separately wraps a list of applied filter labels in an AppliedFiltersAdapter, placed inside a
 * HorizontalScrollView.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.EventFilterModel;
import com.lansafen.app.bl.model.EventModel;
import com.lansafen.app.bl.model.EventTypeModel;
import com.lansafen.app.view.adapter.AppliedFiltersAdapter;
import com.lansafen.app.view.fragment.BottomSheetDialog;
import com.lansafen.app.view.fragment.FilterUpcomingEventsDateDialogFragment;
import com.lansafen.app.view.fragment.FilterUpcomingEventsPriceDialogFragment;
import com.lansafen.app.view.fragment.FilterUpcomingEventsTitleDialogFragment;
import com.lansafen.app.view.viewgenerator.views.FilterItem;
import com.lansafen.app.view.viewgenerator.views.HorizontalScrollView;
import com.lansafen.app.view.viewgenerator.views.UpcomingEvent;

import java.util.ArrayList;

public class UpcomingEventsViewGenerator extends AbstractViewGenerator {
    private boolean statusIndicator;
    private UpcomingEventViewGeneratorCallback upcomingEventViewGeneratorCallback;

    private void addUpcomingEvent(EventModel eventModel, UpcomingEvent.ItemClickListner callback) {
        register(new UpcomingEvent(eventModel, callback, statusIndicator, context));
    }

    private void addFilterItem(int filterMode, FilterItem.ViewEventListner eventListner) {
        register(new FilterItem(filterMode, eventListner));
    }

    /**
     * Extends the row, filter item, title, price and date filter, bottom-sheet and applied filter
     * listener types. It adds event type and distance filtering and a reset of event type sorting,
     * so the hosting screen implements every filter callback in one object.
     */
    public interface UpcomingEventViewGeneratorCallback extends AbstractViewGenerator.EventListener, UpcomingEvent.ItemClickListner, FilterItem.ViewEventListner, FilterUpcomingEventsTitleDialogFragment.EventTiltleFilterListner, BottomSheetDialog.setOusideClickListner, FilterUpcomingEventsPriceDialogFragment.PriceFilterListner, FilterUpcomingEventsDateDialogFragment.DateeventFilterListner, AppliedFiltersAdapter.AppliedFilterItemClickListner {
        void filterByEventType(ArrayList<EventTypeModel> eventTypeModel);

        void ResetEventTypeSortings();

        void filtrByDistance(ArrayList<EventFilterModel> eventFilterModel);
    }

    public UpcomingEventsViewGenerator(Context context) {
        super(context);
    }

    public void addAppliedFilters(ArrayList<String> mAppliedFilters, AppliedFiltersAdapter.AppliedFilterItemClickListner categoryItemClickListener) {
        // Builds a fresh adapter on every call. The given listener, not the stored generator
        // callback, receives the chip clicks.
        AppliedFiltersAdapter mCategoryListAdapter = new AppliedFiltersAdapter(context, mAppliedFilters, categoryItemClickListener);
        register(new HorizontalScrollView(context, mCategoryListAdapter, 0, "", null, false, false, false,false));
    }

    public void initialize(ArrayList<EventModel> upcomingEventModels, String listtype) {
        reset();
        // reset runs before this check, so a call without a listener has still reset the
        // generator.
        if (upcomingEventViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }
        // The loop has no null check, so callers must pass a list, even an empty one. A null list
        // throws NullPointerException.
        for (EventModel model : upcomingEventModels) {
            addUpcomingEvent(model, upcomingEventViewGeneratorCallback);
        }
    }

    public void setEventListener(UpcomingEventViewGeneratorCallback upcomingEventViewGeneratorCallback) {
        this.upcomingEventViewGeneratorCallback = upcomingEventViewGeneratorCallback;
    }
}
