/*
 * Creates one UpcomingProfessionalServices view per SearchPeopleResultModel. For each model it
 * asks RAApplication.isOwnUser with the profile's user id and passes the result into that view.
 * The listener must be set through setProfessnalServiceListener before initialize, which otherwise
 * throws after resetting. Unlike the other generators, the add helper takes the full callback type
 * rather than only the row click interface, so each view receives the object that also handles
 * filter and bottom-sheet events.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.PlayerTypeModel;
import com.lansafen.app.bl.model.SearchPeopleResultModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.UserTypeModel;
import com.lansafen.app.bl.viewmodels.ServiceTypeModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.activity.FilterLocationVenueActivity;
import com.lansafen.app.view.activity.FilterProfessionalProfileTypeActivity;
import com.lansafen.app.view.activity.FilterProfessionalServiceTypeActivity;
import com.lansafen.app.view.activity.FilterProfessionalUserTypeActivity;
import com.lansafen.app.view.fragment.BottomSheetDialog;
import com.lansafen.app.view.fragment.FilterProfessionalServicesDialogFragment;
import com.lansafen.app.view.viewgenerator.views.FilterItem;
import com.lansafen.app.view.viewgenerator.views.UpcomingProfessionalServices;

import java.util.ArrayList;

public class UpcomingProfessionalServicesViewGenerator extends AbstractViewGenerator {
    private boolean isOwnUser;
    private boolean statusIndicator;
    private boolean isOwner;
    private UpcomingProfessionalServicesViewGeneratorCallback upcomingProfessionalServicesViewGeneratorCallback;

    private void addUpcomingProffessnalServices(SearchPeopleResultModel upcomingProfessionalServicesModel, UpcomingProfessionalServicesViewGeneratorCallback callback, boolean isOwner) {
        register(new UpcomingProfessionalServices(upcomingProfessionalServicesModel, callback, statusIndicator, context, isOwner));
    }

    /**
     * removeSelectedTag restates a method from one of the extended listeners. The sport type, user
     * type, profile type and service filters are declared here, which gives the host screen one
     * contract for rows, sheets and every professional services filter.
     */
    public interface UpcomingProfessionalServicesViewGeneratorCallback extends AbstractViewGenerator.EventListener, UpcomingProfessionalServices.ItemClickListner, FilterItem.ViewEventListner, BottomSheetDialog.setOusideClickListner, FilterProfessionalServicesDialogFragment.ProfessnalServicesTitileFilterListner, FilterLocationVenueActivity.EventLocationFilterListner, FilterProfessionalUserTypeActivity.UserTypeFilterListner, FilterProfessionalProfileTypeActivity.ProfileTypeFilterListner, FilterProfessionalServiceTypeActivity.ServicesFilterListner {
        @Override
        void removeSelectedTag(String id);
        void filterBySportType(ArrayList<SportsCategoryModel> upcomingSportsCategoryModels);
        void filterByUserType(ArrayList<UserTypeModel> UserTypeModels);
        void filterByProfileType(ArrayList<PlayerTypeModel> profileTypeModels);
        void filterByServices(ArrayList<ServiceTypeModel> serviceTypeModels);
    }

    public UpcomingProfessionalServicesViewGenerator(Context context) {
        super(context);
    }

    public void initialize( ArrayList<SearchPeopleResultModel> upcomingProfessionalServicesModels) {
        reset();
        if (upcomingProfessionalServicesViewGeneratorCallback == null) {
            throw new RuntimeException("setProfessionalServices before calling initialize");
        }
        // The list must be non-null. An empty list registers nothing.
        for (SearchPeopleResultModel model : upcomingProfessionalServicesModels) {

            // The isOwner field is overwritten on every pass, so after the loop it holds the
            // result for the last model only, while each view already got its own value.
            // getProfile() must be non-null for every model, or this line throws.
            isOwner = RAApplication.isOwnUser(model.getProfile().getUser_id());
            addUpcomingProffessnalServices(model, upcomingProfessionalServicesViewGeneratorCallback, isOwner);
        }
    }

    public void setProfessnalServiceListener(UpcomingProfessionalServicesViewGeneratorCallback upcomingProfessionalServicesViewGeneratorCallback) {
        this.upcomingProfessionalServicesViewGeneratorCallback = upcomingProfessionalServicesViewGeneratorCallback;
    }
}
