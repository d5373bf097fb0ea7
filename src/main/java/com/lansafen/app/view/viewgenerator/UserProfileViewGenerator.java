/*
 * Builds the list of view items for a user profile screen from a profile API response, choosing
 * tab labels and a tab content item from whether the viewer owns the profile, the profile's type
 * id, and its gig and sponsorship settings. setEventListener must be called before initialize,
 * which throws otherwise, and that listener also receives tab selection events.
 * setTabSelectedValue stores the position that initialize later passes to the three-adapter tab
 * item, so it only affects the next initialize call. Each initialize call starts with reset() and
 * then adds items through the inherited register method.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.bl.listeners.AddAwardTournamnetClickListener;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.InterestAdapter;
import com.lansafen.app.view.adapter.UserProfileAboutAdapter;
import com.lansafen.app.view.adapter.UserProfileGetSupportAdapter;
import com.lansafen.app.view.adapter.UserProfileServiceModuleAdapter;
import com.lansafen.app.view.viewgenerator.views.AddManager;
import com.lansafen.app.view.viewgenerator.views.Announcement;
import com.lansafen.app.view.viewgenerator.views.Awards;
import com.lansafen.app.view.viewgenerator.views.CareerItem;
import com.lansafen.app.view.viewgenerator.views.ConnectionProfileOptions;
import com.lansafen.app.view.viewgenerator.views.ContactSectionHeader;
import com.lansafen.app.view.viewgenerator.views.EnquiryRequestBrief;
import com.lansafen.app.view.viewgenerator.views.EnrollForTrain;
import com.lansafen.app.view.viewgenerator.views.EnrollForTrainTalentConsult;
import com.lansafen.app.view.viewgenerator.views.GalleryUser;
import com.lansafen.app.view.viewgenerator.views.HorizontalScrollView;
import com.lansafen.app.view.viewgenerator.views.NewProfileBanner;
import com.lansafen.app.view.viewgenerator.views.ProfileBanner;
import com.lansafen.app.view.viewgenerator.views.ProfileTabs;
import com.lansafen.app.view.viewgenerator.views.SectionHeader;
import com.lansafen.app.view.viewgenerator.views.SectionHeaderWithSeeAll1;
import com.lansafen.app.view.viewgenerator.views.ServiceOverViewVideo;
import com.lansafen.app.view.viewgenerator.views.ServicesTypeCount;
import com.lansafen.app.view.viewgenerator.views.SocialMediaLinks;
import com.lansafen.app.view.viewgenerator.views.TabRecyclerViewItem;
import com.lansafen.app.view.viewgenerator.views.TournamentGroup;
import com.lansafen.app.view.viewgenerator.views.UserConnections;
import com.lansafen.app.view.viewgenerator.views.UserDetails;
import com.lansafen.app.view.viewgenerator.views.ViewAllSection;
import com.lansafen.app.view.viewgenerator.views.WelcomeToLansafenServices;

import java.util.ArrayList;

public class UserProfileViewGenerator extends ProfileAbstractViewGenerator {
    /**
     * Public and also written by setTabSelectedValue; only the three-adapter tab item reads it,
     * while every other branch in initialize passes a fixed position of 0.
     */
    public int tabposition = 0;
    private int verified_status;
    private int package_count;
    private boolean isOwner;
    private boolean isOwnUser;
    private UserProfileViewGeneratorCallback userProfileViewGeneratorCallback;
    private int mTypeId;
    /**
     * Starts as the isMserviceAvalible argument and is cleared once a non-empty gigs list is
     * found, so the later else-if branch depends on its value from the start of the call.
     */
    private boolean isGigServiceCallMade;

    public UserProfileViewGenerator(Context context) {
        super(context);
    }

    /**
     * Registers a tab strip with the given labels and listener plus a fixed label string; label
     * order follows the order of the list built in initialize.
     */
    private void addProfileTabs(ArrayList<String> strArr, TabLayout.OnTabSelectedListener listener) {
        register(new ProfileTabs(strArr, listener, context, "Avail Services"));
    }

    /**
     * This overload and the two below choose among TabRecyclerViewItem constructors: about,
     * support and services adapters with a tab position; about and support with a gigs flag; or
     * the about adapter alone.
     */
    private void addReyclerViewForTab(UserProfileAboutAdapter adapter, UserProfileGetSupportAdapter supportAdapter, UserProfileServiceModuleAdapter moduleAdapter, int tabPosition) {
        register(new TabRecyclerViewItem(context, adapter, supportAdapter, moduleAdapter, tabPosition));
    }

    private void addReyclerViewForTab(UserProfileAboutAdapter adapter, UserProfileGetSupportAdapter supportAdapter, int tabPosition, boolean isGigsEnabled) {
        register(new TabRecyclerViewItem(context, adapter, supportAdapter, tabPosition, isGigsEnabled));
    }

    private void addReyclerViewForTab(UserProfileAboutAdapter adapter, int tabPosition) {
        register(new TabRecyclerViewItem(context, adapter, tabPosition));
    }

    /**
     * Only the profile branches call getProfile, so a null profile makes this throw before any
     * item is registered.
     */
    public void initialize(ProfileApiResponse modal,
                           UserProfileAboutAdapter adapter,
                           UserProfileGetSupportAdapter supportAdapter, UserProfileServiceModuleAdapter getServicesAdapter, boolean isMserviceAvalible) {
        reset();
        // Fails fast because the callback is handed to the tab strip as its selection listener and
        // must not be null.
        if (userProfileViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }
        ProfileDetailModel mModel = modal.getProfile();
        mTypeId = mModel.getType_id();
        // Ownership is decided by profile id and selects between the visitor branch and the owner
        // branch below.
        isOwner = RAApplication.isOwner(mModel.getProfile_id());
        isOwnUser = RAApplication.isOwnUser(mModel.getUser_id());
        verified_status = mModel.getVerification_status();
        package_count = modal.getPackage_count();
        this.isGigServiceCallMade = isMserviceAvalible;
        // Visitor branch: only type ids 1, 2 and 21 get tabs; any other type gets the about-only
        // item at position 0.
        if (!isOwner) {
            if (mTypeId == 1
                    || mTypeId == 2
                    || mTypeId == 21
            ) {
                ArrayList<String> list = new ArrayList<>();
                ProfileDetailModel model = modal.getProfile();

                // When gigs exist, labels are About, then Services if gigs are enabled, then
                // Support for types 1 and 21 with sponsorship enabled; for example, type 2 with
                // gigs enabled gives About and Services, and never Support.
                if (modal.gigsOrganisedByModelArrayList() != null && !modal.gigsOrganisedByModelArrayList().isEmpty() && modal.gigsOrganisedByModelArrayList().size() > 0) {

                    list.add("About");
                    if (checkGisEnabled(model))
                        list.add("Services");

                    isGigServiceCallMade = false;
                    if ((mTypeId == 1 || mTypeId == 21) && checkSponserEnabled(model)) {
                        list.add("Support");
                    }

                    addProfileTabs(list, userProfileViewGeneratorCallback);
                    addReyclerViewForTab(adapter, supportAdapter, getServicesAdapter, tabposition);
                } else if (isGigServiceCallMade && (modal.gigsOrganisedByModelArrayList() == null || modal.gigsOrganisedByModelArrayList().isEmpty())) {
                    // Reached only when the gigs list is null or empty and isMserviceAvalible was
                    // true; if the list is empty and the flag is false, neither branch runs and no
                    // tab or content item is registered.
                    list.add("About");
                    if ((mTypeId == 1 || mTypeId == 21) && checkSponserEnabled(model)) {
                        list.add("Support");
                    }
                    addProfileTabs(list, userProfileViewGeneratorCallback);
                    // Uses the gigs-flag overload with position 0, so a stored tabposition is not
                    // applied here.
                    addReyclerViewForTab(adapter, supportAdapter, 0, true);
                }

            } else
                addReyclerViewForTab(adapter, 0);
        } else {
            // Owner branch for types 1, 2 and 21: About and Enlist Services are always shown, and
            // a funding tab may follow.
            if (mTypeId == 1
                    || mTypeId == 2
                    || mTypeId == 21
            ) {
                ArrayList<String> list = new ArrayList<>();
                list.add("About");
                list.add("Enlist Services");

                // For types 1 and 21 with a non-null needs list, a non-empty list adds My Funds
                // and an empty one adds Raise Funds; for example, type 21 with two needs gives
                // About, Enlist Services, My Funds.
                if ((mTypeId == 1 || mTypeId == 21) && modal.getSponsorDetailsModal() != null && modal.getSponsorDetailsModal().getSponsorNeedDetailsModals() != null) {
                    if (modal.getSponsorDetailsModal().getSponsorNeedDetailsModals().size() > 0) {
                        list.add("My Funds");
                    } else {
                        list.add("Raise Funds");
                    }
                }
                addProfileTabs(list, userProfileViewGeneratorCallback);
                addReyclerViewForTab(adapter, supportAdapter, getServicesAdapter, tabposition);

            } else
                addReyclerViewForTab(adapter, 0);
        }
    }

    /**
     * True only when ModelUtil.validateObjectValues accepts the gigs_enabled string and that
     * string matches "true" ignoring case, so "TRUE" counts and any other text does not.
     */
    private boolean checkGisEnabled(ProfileDetailModel model) {
        return (ModelUtil.validateObjectValues(model.getGigs_enabled()) && model.getGigs_enabled().equalsIgnoreCase("true"));
    }

    /**
     * Works like checkGisEnabled, applied to the sponsorship_enabled string.
     */
    private boolean checkSponserEnabled(ProfileDetailModel model) {
        return ModelUtil.validateObjectValues(model.getSponsorship_enabled()) && model.getSponsorship_enabled().equalsIgnoreCase("true");
    }

    /**
     * Only stores the value; tabs already registered are not rebuilt until initialize runs again.
     */
    public void setTabSelectedValue(int position) {
        tabposition = position;
    }

    public void setEventListener(UserProfileViewGeneratorCallback mEventlistener) {
        userProfileViewGeneratorCallback = mEventlistener;
    }

    /**
     * Combines every listener interface the profile views use, so one callback object, usually the
     * hosting screen, can be passed to all of them.
     */
    public interface UserProfileViewGeneratorCallback extends ProfileAbstractViewGenerator.EventListener,
            ProfileBanner.ProfileBannerListener, SectionHeader.HeaderClickListner,
            ContactSectionHeader.HeaderClickListner,
            GalleryUser.GalleryUserListener, ConnectionProfileOptions.ConnectionProfileOptionsListener, UserConnections.ItemClickListner
            , InterestAdapter.ProfileInterestRemoveListener, HorizontalScrollView.ScrollListner, TournamentGroup.ItemClickListener,
            AddAwardTournamnetClickListener, Awards.ItemClickListener, CareerItem.ItemClickListener, UserDetails.ItemClickListner,
            Announcement.ItemClickListner, ViewAllSection.ItemClickListner, SocialMediaLinks.ItemClickListner, AddManager.ItemClickListner, EnrollForTrain.ItemClickListner,
            TabLayout.OnTabSelectedListener, ServiceOverViewVideo.ItemClickListener, ServicesTypeCount.ItemClickListner, SectionHeaderWithSeeAll1.ItemClickListener,
            EnquiryRequestBrief.ItemClickListener, WelcomeToLansafenServices.ItemClickListener, EnrollForTrainTalentConsult.ItemClickListner, NewProfileBanner.ProfileBannerListener {
    }
}
