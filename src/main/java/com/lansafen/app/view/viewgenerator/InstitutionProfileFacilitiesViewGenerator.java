/*
 * Builds the facilities part of an institution profile. It registers a row of tabs, each labelled
 * with one facility's sports-facility name, followed by one recycler item bound to an adapter the
 * caller supplies. The stored callback also acts as the TabLayout tab-selection listener, so
 * setEventListener must come before initialize. setTabSelectedValue only stores an index in the
 * public tabposition field, and nothing in this class rebuilds views from it.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.view.adapter.InstitutionFacilitiesAdapter;
import com.lansafen.app.view.viewgenerator.views.ProfileTabs;
import com.lansafen.app.view.viewgenerator.views.TabForFacilitiesRecyclerViewItem;

import java.util.ArrayList;

public class InstitutionProfileFacilitiesViewGenerator extends AbstractViewGenerator {


    private int mTypeId;
    private boolean isOwner;
    public int tabposition = 0;
    private int verified_status;
    private int package_count;
    private InstitutionProfileFacilitiesViewGeneratorCallback institutionProfileFacilitiesViewGeneratorCallback;

    public InstitutionProfileFacilitiesViewGenerator(Context context) {
        super(context);
    }

    private void addReyclerViewForTab(InstitutionFacilitiesAdapter institutionFacilitiesAdapter, int tabPositionList) {

        TabForFacilitiesRecyclerViewItem tabForRecyclerViewItem =
                new TabForFacilitiesRecyclerViewItem(context, institutionFacilitiesAdapter, tabPositionList);

        register(tabForRecyclerViewItem);
    }
    private void addProfileTabs(ArrayList<String> tabItem,  TabLayout.OnTabSelectedListener tabSelectedListener) {

        ProfileTabs profileTabs =
                new ProfileTabs(tabItem,tabSelectedListener,context,"institutionprofilefacilities");

        register(profileTabs);
    }


    /**
     * When getFacility() returns null, the call only resets. Otherwise exactly two views are
     * registered, the tabs and then the recycler item. For example, two facilities give two tab
     * labels and one recycler item.
     */
    public void initialize(ProfileApiResponse profileApiResponse, InstitutionFacilitiesAdapter institutionFacilitiesAdapter) {

        reset();

        if (institutionProfileFacilitiesViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }

        if (profileApiResponse.getInstitutionFacilitiesViewApiResponse().getFacility() != null) {

            ArrayList<String> arrayList = new ArrayList<String>();

            for (int i = 0; i < profileApiResponse.getInstitutionFacilitiesViewApiResponse().getFacility().size(); i++) {

                // Tab labels keep the facility order, so tab i names facility i.
                arrayList.add(profileApiResponse.getInstitutionFacilitiesViewApiResponse().getFacility().get(i).getSports_facility());
            }

            // The callback is passed as the tab listener, so tab selections reach whatever object
            // was given to setEventListener.
            addProfileTabs(arrayList,institutionProfileFacilitiesViewGeneratorCallback);

            // The recycler item is always created with tab index 0, not the stored tabposition.
            addReyclerViewForTab(institutionFacilitiesAdapter,0);

        }

    }

    public void setTabSelectedValue(int tabposition) {

        this.tabposition = tabposition;

    }

    public void setEventListener(InstitutionProfileFacilitiesViewGeneratorCallback institutionProfileFacilitiesViewGeneratorCallback) {
        this.institutionProfileFacilitiesViewGeneratorCallback = institutionProfileFacilitiesViewGeneratorCallback;
    }

    /**
     * Extends ProfileAbstractViewGenerator's EventListener rather than the one the other
     * generators here use, and adds TabLayout's tab-selected callbacks.
     */
    public interface InstitutionProfileFacilitiesViewGeneratorCallback
            extends ProfileAbstractViewGenerator.EventListener, TabLayout.OnTabSelectedListener  {

        // Nothing Yet!
    }

}
