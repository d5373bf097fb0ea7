/*
 * Builds the item list for an association search screen: one filter row followed by five
 * association entries, each handed to the inherited register call after reset. A single listener,
 * supplied through setEventListener, is passed to every item, so setEventListener must be called
 * before initialize or initialize throws. The nested callback interface joins the generator's
 * event listener with both item listener types, so one implementation can serve the whole screen.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.ProfileResponse;
import com.lansafen.app.view.viewgenerator.views.AssociationSearch;
import com.lansafen.app.view.viewgenerator.views.FilterItem;

public class SearchAssociationViewGenerator extends AbstractViewGenerator {

    /**
     * Package-private and null until setEventListener runs; initialize refuses to build without
     * it.
     */
    SearchAssociationViewGeneratorCallback searchAssociationViewGeneratorCallback;

    public SearchAssociationViewGenerator(Context context) {
        super(context);
    }

    private void addFilterItem(int sortCount, FilterItem.ViewEventListner listner) {
        register(new FilterItem(sortCount, listner));
    }

    private void addAssociation(AssociationSearch.ViewEventListner viewEventListner) {
        register(new AssociationSearch(viewEventListner));
    }

    /**
     * Produces exactly six items in a fixed order: the filter row with sort count 0, then five
     * association entries that all share the same listener.
     */
    public void initialize(ProfileResponse data) {
        // Runs before the listener check, so reset has already been applied even when initialize
        // then throws.
        reset();

        if (searchAssociationViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }
        addFilterItem(0, searchAssociationViewGeneratorCallback);
        addAssociation(searchAssociationViewGeneratorCallback);
        addAssociation(searchAssociationViewGeneratorCallback);
        addAssociation(searchAssociationViewGeneratorCallback);
        addAssociation(searchAssociationViewGeneratorCallback);
        addAssociation(searchAssociationViewGeneratorCallback);
    }

    public void setEventListener(SearchAssociationViewGeneratorCallback callback) {
        this.searchAssociationViewGeneratorCallback = callback;
    }

    /**
     * Declares no methods of its own; it exists so one object satisfies all three listener types
     * at once.
     */
    public interface SearchAssociationViewGeneratorCallback extends EventListener, FilterItem.ViewEventListner, AssociationSearch.ViewEventListner {

    }
}
