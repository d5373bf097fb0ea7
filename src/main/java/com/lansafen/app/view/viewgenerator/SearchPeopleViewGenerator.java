/*
 * Turns a people-search result list into one PeopleSearch row per result, registered in list
 * order. initialize stores the applied filters and the search type in public fields, checks that a
 * listener was set, then builds the rows; each row reads checkSearchType when it is constructed.
 * The applied-filter strip is a separate public step, addAppliedFilters, which wraps the filters
 * in an adapter inside a HorizontalScrollView. The callback interface merges five listener types
 * so one object can handle row clicks, filter events and bottom-sheet outside clicks.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.SearchPeopleResultModel;
import com.lansafen.app.view.adapter.AppliedFiltersForPeopleAdapter;
import com.lansafen.app.view.fragment.BottomSheetDialog;
import com.lansafen.app.view.fragment.FilterPeopleSearchDialogFragment;
import com.lansafen.app.view.viewgenerator.views.FilterItem;
import com.lansafen.app.view.viewgenerator.views.HorizontalScrollView;
import com.lansafen.app.view.viewgenerator.views.PeopleSearch;

import java.util.ArrayList;

public class SearchPeopleViewGenerator extends AbstractViewGenerator {

    SearchPeopleViewGeneratorCallback searchPeopleViewGeneratorCallback;
    public FilterItem filterItem;
    public String checkSearchType;
    /**
     * Holds the list passed to the most recent initialize call; it is assigned directly, not
     * copied.
     */
    public ArrayList<Object> mAppliedFilters;

    public SearchPeopleViewGenerator(Context context) {
        super(context);
    }

    /**
     * Registers the applied-filter strip as a single HorizontalScrollView item around an
     * AppliedFiltersForPeopleAdapter; clicks on individual chips go to the given listener, not to
     * the generator's callback.
     */
    public void addAppliedFilters(ArrayList<Object> appliedFiltersForPeopleArrayList, AppliedFiltersForPeopleAdapter.AppliedFilterItemClickListner appliedFilterItemClickListner) {
        AppliedFiltersForPeopleAdapter appliedFiltersForPeopleAdapter = new AppliedFiltersForPeopleAdapter(context, appliedFiltersForPeopleArrayList, appliedFilterItemClickListner);
        register(new HorizontalScrollView(context, appliedFiltersForPeopleAdapter, 0, "", null, false, false, false, false));
    }

    /**
     * Reads the checkSearchType field, so that field has to be assigned before any row is built.
     */
    private void addPeople(SearchPeopleResultModel people, PeopleSearch.ViewEventListner viewEventListner) {
        PeopleSearch peopleSearch = new PeopleSearch(context, people, viewEventListner, checkSearchType);
        register(peopleSearch);
    }

    public void initialize(ArrayList<Object> appliedFiltersForPeopleArrayList, ArrayList<SearchPeopleResultModel> peopleHubList, String checkSearchType) {
        reset();
        mAppliedFilters = appliedFiltersForPeopleArrayList;
        // Set before the loop below so that every PeopleSearch row is constructed with this call's
        // search type rather than the previous one.
        this.checkSearchType = checkSearchType;

        if (searchPeopleViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }

        // An empty list registers no rows; a null list throws NullPointerException from the
        // for-each.
        for (SearchPeopleResultModel model : peopleHubList) {
            addPeople(model, searchPeopleViewGeneratorCallback);
        }
    }

    public void setEventListener(SearchPeopleViewGeneratorCallback callback) {
        this.searchPeopleViewGeneratorCallback = callback;
    }


    /**
     * Declares nothing itself; it only unites the listener types that the rows and dialogs expect.
     */
    public interface SearchPeopleViewGeneratorCallback extends EventListener, FilterItem.ViewEventListner, PeopleSearch.ViewEventListner, BottomSheetDialog.setOusideClickListner, FilterPeopleSearchDialogFragment.PeopleFilterListner {

    }
}
