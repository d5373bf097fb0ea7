/*
 * Builds the item list for an institute search screen: one filter row followed by five institute
 * entries, each handed to the inherited register call after reset. The listener passed to
 * setEventListener becomes the click target of every item, and initialize throws if it has not
 * been set. The nested callback interface combines the event listener with the filter and
 * institute listener types so a single implementation handles every item.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.ProfileResponse;
import com.lansafen.app.view.viewgenerator.views.FilterItem;
import com.lansafen.app.view.viewgenerator.views.InstituteSearch;

public class SearchInstituteViewGenerator extends AbstractViewGenerator {

    /**
     * Package-private and null until setEventListener is called.
     */
    SearchInstituteViewGeneratorCallback searchInstituteViewGeneratorCallback;

    public SearchInstituteViewGenerator(Context context) {
        super(context);
    }

    private void addFilterItem(int sortCount, FilterItem.ViewEventListner listner) {
        register(new FilterItem(sortCount, listner));
    }

    private void addInstitute(InstituteSearch.ViewEventListner viewEventListner) {
        register(new InstituteSearch(viewEventListner));
    }

    /**
     * Always registers six items: the filter row with sort count 0 first, then five institute
     * entries.
     */
    public void initialize(ProfileResponse data) {
        // Called ahead of the null check, so reset takes effect even when initialize throws.
        reset();

        if (searchInstituteViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }
        addFilterItem(0, searchInstituteViewGeneratorCallback);
        addInstitute(searchInstituteViewGeneratorCallback);
        addInstitute(searchInstituteViewGeneratorCallback);
        addInstitute(searchInstituteViewGeneratorCallback);
        addInstitute(searchInstituteViewGeneratorCallback);
        addInstitute(searchInstituteViewGeneratorCallback);
    }

    public void setEventListener(SearchInstituteViewGeneratorCallback callback) {
        this.searchInstituteViewGeneratorCallback = callback;
    }

    public interface SearchInstituteViewGeneratorCallback extends EventListener, FilterItem.ViewEventListner, InstituteSearch.ViewEventListner {

    }
}
