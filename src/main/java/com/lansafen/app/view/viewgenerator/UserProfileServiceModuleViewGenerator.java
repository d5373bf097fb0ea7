/*
 * Builds the view sections for the service tab of a profile from one ProfileApiResponse and
 * registers each with the base generator in a fixed order. A caller sets the shared listener with
 * setEventListener and then calls initialize. initialize calls reset, stores the type id,
 * verification status, two ownership flags and the first gig description's status in fields,
 * registers the enlist section, and then takes one of two paths. Non-owners get the service
 * sections only when that status is 4, while the other path shows received enquiry requests and
 * the same sections whenever gigs exist. When no gigs are present, owners get a welcome section
 * and others a no-details message. The private add helpers wrap model data in adapters or view
 * objects and register them, and some of them read state from the fields instead of their
 * arguments.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;
import android.text.Html;

import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.AddAwardTournamnetClickListener;
import com.lansafen.app.bl.model.GigsDescriptionModel;
import com.lansafen.app.bl.model.GigsDetailsDataModel;
import com.lansafen.app.bl.model.GigsGalleryModel;
import com.lansafen.app.bl.model.GigsServiceModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.ServiceTypeCountModel;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.EnquiryRequestBriefAdapter;
import com.lansafen.app.view.adapter.InterestAdapter;
import com.lansafen.app.view.adapter.ServiceModuleGalleryAdapter;
import com.lansafen.app.view.adapter.ServicesOfferedAdapter;
import com.lansafen.app.view.viewgenerator.views.AddManager;
import com.lansafen.app.view.viewgenerator.views.Announcement;
import com.lansafen.app.view.viewgenerator.views.Awards;
import com.lansafen.app.view.viewgenerator.views.CareerItem;
import com.lansafen.app.view.viewgenerator.views.ConnectionProfileOptions;
import com.lansafen.app.view.viewgenerator.views.DescriptionWithCardViewReadMore;
import com.lansafen.app.view.viewgenerator.views.EnlistAndMyFund;
import com.lansafen.app.view.viewgenerator.views.EnquiryRequestBrief;
import com.lansafen.app.view.viewgenerator.views.EnquiryRequestParentGroup;
import com.lansafen.app.view.viewgenerator.views.EnquiryRequestViewAll;
import com.lansafen.app.view.viewgenerator.views.EnrollForTrain;
import com.lansafen.app.view.viewgenerator.views.GalleryUser;
import com.lansafen.app.view.viewgenerator.views.HorizontalScrollView;
import com.lansafen.app.view.viewgenerator.views.NoDetailsToShow;
import com.lansafen.app.view.viewgenerator.views.ProfileBanner;
import com.lansafen.app.view.viewgenerator.views.SectionHeader;
import com.lansafen.app.view.viewgenerator.views.SectionHeaderWithSeeAll1;
import com.lansafen.app.view.viewgenerator.views.ServiceGallery;
import com.lansafen.app.view.viewgenerator.views.ServiceModuleFlowRecyclerView;
import com.lansafen.app.view.viewgenerator.views.ServiceOverViewVideo;
import com.lansafen.app.view.viewgenerator.views.ServicesTypeCount;
import com.lansafen.app.view.viewgenerator.views.SocialMediaLinks;
import com.lansafen.app.view.viewgenerator.views.TournamentGroup;
import com.lansafen.app.view.viewgenerator.views.UserConnections;
import com.lansafen.app.view.viewgenerator.views.UserDetails;
import com.lansafen.app.view.viewgenerator.views.ViewAllSection;
import com.lansafen.app.view.viewgenerator.views.WelcomeToLansafenServices;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * initialize recomputes mTypeId, verified_status, isOwnUser, isOwner and gigs_status on every
 * call, so values from an earlier response do not carry over into a later build.
 */
public class UserProfileServiceModuleViewGenerator extends AbstractViewGenerator {
    /**
     * Public tab index written by setTabSelectedValue; initialize does not read it.
     */
    public int tabposition = 0;
    /**
     * One listener that initialize hands to every section it builds; it must be set through
     * setEventListener before initialize, or initialize throws.
     */
    private UserProfileViewGeneratorCallback userProfileViewGeneratorCallback;
    /**
     * Set in initialize from RAApplication.isOwnUser on the profile's user id and
     * RAApplication.isOwner on its profile id; together with mTypeId they pick the path.
     */
    private boolean isOwnUser, isOwner;
    private int mTypeId;
    private int mUserId;
    private int package_count, verified_status;
    private String status;
    private int gigs_status = 0;

    public UserProfileServiceModuleViewGenerator(Context context) {
        super(context);
    }

    /**
     * Registers the enlist-and-fund section tagged with the literal "service"; the listener passed
     * in is the shared callback.
     */
    private void addEnlistAndMyFund(ProfileApiResponse profileApiResponse, EnlistAndMyFund.EnlistItemClickListner callback) {
        register(new EnlistAndMyFund(context, isOwner, profileApiResponse, mTypeId,callback,"service"));
    }

    /**
     * The adapter gets the rows, the listener and isOwner, and the parent group gets that adapter
     * plus the row count, so 3 requests give a count of 3. The list must be non-null because
     * size() is called on it.
     */
    private void addEnquiryRequestParentGroup(
            ArrayList<GigsDetailsDataModel> datum, EnquiryRequestBriefAdapter.ItemClickListener callback
    ) {
        EnquiryRequestBriefAdapter enquiryRequestBriefAdapter = new EnquiryRequestBriefAdapter(context, callback, datum, isOwner);
        register(new EnquiryRequestParentGroup(context, isOwner, enquiryRequestBriefAdapter, datum.size()));
    }

    /**
     * The registered view gets callback2 as its listener, along with the button label, request
     * type string and enquire_status. service_type_count may be null when no enquiry-count
     * response came back.
     */
    private void addServiceOverviewVideo(ProfileApiResponse profileApiResponse, ServiceTypeCountModel service_type_count, ServiceModuleGalleryAdapter.ItemClickListner callback, String service_status, String requeststatus, boolean isOwner, String enquire_status, ServiceOverViewVideo.ItemClickListener callback2) {
        register(new ServiceOverViewVideo(profileApiResponse, service_type_count, context, service_status, requeststatus, isOwner,enquire_status,callback2));
    }

    /**
     * Wraps the gallery items in an adapter bound to the listener and registers it in a
     * ServiceGallery with the counts model, which may be null.
     */
    private void addServiceGallery(ServiceTypeCountModel service_type_count, ArrayList<GigsGalleryModel> list, ServiceModuleGalleryAdapter.ItemClickListner callback) {
        ServiceModuleGalleryAdapter serviceModuleGalleryAdapter = new ServiceModuleGalleryAdapter(context, list, callback);
        register(new ServiceGallery(service_type_count, context, serviceModuleGalleryAdapter));
    }

    /**
     * Registers the offered services as a flow list; initialize passes the services_offered string
     * resource as the label.
     */
    private void addServicesOfferedList(ArrayList<GigsServiceModel> datum, String servicesOffered) {
        ServicesOfferedAdapter servicesOfferedAdapter = new ServicesOfferedAdapter(context, datum);
        register(new ServiceModuleFlowRecyclerView(servicesOfferedAdapter, servicesOffered));
    }

    /**
     * initialize passes the first description entry's text and the highlights string resource.
     */
    private void addDescriptionReadmore(String description, String highlights) {
        register(new DescriptionWithCardViewReadMore(description, highlights));
    }

    /**
     * Reads verified_status and isOwner from the fields and passes the literal "services". Every
     * caller in initialize passes false for isshowTVGetrequest.
     */
    private void addWelcomeToLansafenServices(ProfileApiResponse profileApiResponse, WelcomeToLansafenServices.ItemClickListener callback, String start_getting_request, boolean isshowTVGetrequest) {
        register(new WelcomeToLansafenServices(profileApiResponse, verified_status, context, isOwner, callback, "services", isshowTVGetrequest));
    }

    /**
     * Registers one no-details message built from server-supplied HTML, or nothing. A null gigs
     * response, or text that fails validateObjectValues, leaves the registered sections unchanged.
     */
    private void addNoDetailsToShow(ProfileApiResponse profileApiResponse, int typeid) {
        if (profileApiResponse.getGigsApiResponse() != null) {
            // Owners see content_one and everyone else sees content_two. The choice reads the
            // isOwner field, so it follows the value initialize computed.
            if (isOwner) {
                // getGigsCommonDetailModel() is dereferenced without a check, so it must be
                // non-null whenever the gigs response is present.
                if (ModelUtil.validateObjectValues(profileApiResponse.getGigsApiResponse().getGigsCommonDetailModel().getContent_one())) {
                    String contet = profileApiResponse.getGigsApiResponse().getGigsCommonDetailModel().getContent_one();
                    // Html.fromHtml parses the markup and toString keeps only the text, so "<b>No
                    // gigs</b>" becomes "No gigs".
                    String descri = Html.fromHtml(contet).toString();
                    // Both typeid cases register the same view with the same arguments, so the
                    // result depends only on isOwner and the stored content.
                    if (typeid == 1 || typeid == 21) {
                        register(new NoDetailsToShow(context, descri, userProfileViewGeneratorCallback));
                    } else {
                        register(new NoDetailsToShow(context, descri, userProfileViewGeneratorCallback));
                    }
                }
            } else {
                if (ModelUtil.validateObjectValues(profileApiResponse.getGigsApiResponse().getGigsCommonDetailModel().getContent_two())) {
                    String contet = profileApiResponse.getGigsApiResponse().getGigsCommonDetailModel().getContent_two();
                    String descri = Html.fromHtml(contet).toString();
                    if (typeid == 1 || typeid == 21) {
                        register(new NoDetailsToShow(context, descri, userProfileViewGeneratorCallback));
                    } else {
                        register(new NoDetailsToShow(context, descri, userProfileViewGeneratorCallback));
                    }
                }
            }
        }
    }

    /**
     * Within each path, sections are registered in the order of the add calls, so reordering those
     * calls reorders the registered views.
     */
    public void initialize(ProfileApiResponse profileApiResponse) {
        reset();
        // The listener check comes after reset, so calling initialize without setEventListener
        // throws a RuntimeException after reset has already run.
        if (userProfileViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }
        // profile is dereferenced right away, so getProfile() must be non-null for initialize to
        // get past the field setup.
        ProfileDetailModel profile = profileApiResponse.getProfile();
        ServiceTypeCountModel service_type_count = null;
        // These fields must be set before any add call below. addEnlistAndMyFund reads isOwner and
        // mTypeId, and addWelcomeToLansafenServices reads verified_status, from the fields rather
        // than from parameters.
        mTypeId = profile.getType_id();
        verified_status = profile.getVerification_status();
        isOwnUser = RAApplication.isOwnUser(profileApiResponse.getProfile().getUser_id());
        isOwner = RAApplication.isOwner(profile.getProfile_id());
        // enquire_status stays empty unless the non-owner path finds a gigs profile; the owner
        // path passes an empty string.
        String enquire_status="";
        if (profileApiResponse.getProfile() != null) {
            // Registered before any branch runs, so on both paths it comes ahead of every other
            // section.
            addEnlistAndMyFund(profileApiResponse, userProfileViewGeneratorCallback);
        }
        gigs_status = 0;
        if (ModelUtil.validateObjectValues(profileApiResponse.getGigsApiResponse())) {
            // A non-null description list must hold at least one entry, because get(0) is called
            // without a size check. A status of 0 or less leaves gigs_status at 0.
            if (profileApiResponse.getGigsApiResponse().getGigs() != null && profileApiResponse.getGigsApiResponse().getGigs().getDescription() != null && profileApiResponse.getGigsApiResponse().getGigs().getDescription().get(0).getStatus() > 0) {
                // gigs_status is a field, reset on each initialize and set when the first
                // description has a positive status. The visitor branch shows the service sections
                // only when it equals 4.
                gigs_status = profileApiResponse.getGigsApiResponse().getGigs().getDescription().get(0).getStatus();
            }
        }
        // Visitors only see the service once it is published (status 4)
        if (!isOwner && (mTypeId != 21 || !isOwnUser)) {
            // Verbose log of the three deciding values run together; a non-owner on a type 1
            // profile who is not the user logs "serviceelsefalse1false". A non-owner viewing their
            // own type 21 profile (isOwner false, mTypeId 21, isOwnUser true) skips this branch
            // and takes the owner path.
            Timber.v("serviceelse"  + isOwner + mTypeId + isOwnUser);
            if (profileApiResponse.getGigsApiResponse() != null && profileApiResponse.getGigsApiResponse().getGigs() != null) {
                if (gigs_status == 4) {
                    Timber.v("status" + gigs_status);
                    // The counts model exists only when an enquiry-count response is present, and
                    // its endorsement and event counts are set only when that response's gigs pass
                    // validation. Otherwise null, or a model with unset counts, goes to the video
                    // and gallery sections.
                    if (profileApiResponse.getGigsEnquiryCountApiResponse() != null) {
                        service_type_count = new ServiceTypeCountModel();
                        if (ModelUtil.validateObjectValues(profileApiResponse.getGigsEnquiryCountApiResponse().getGigs())) {
                            service_type_count.setEndrosment_count(profileApiResponse.getGigsEnquiryCountApiResponse().getGigs().getGigs_endorse_accept());
                            service_type_count.setEvents_count(profileApiResponse.getGigsEnquiryCountApiResponse().getGigs().getGigs_event_accept());
                        }
                    }

                    if (profileApiResponse.getGigsProfileApiResponse() != null && profileApiResponse.getGigsProfileApiResponse().getProfile() != null  ) {
                        // Concatenating with "" turns the enquire status into its string form for
                        // the video section.
                        enquire_status = ""+profileApiResponse.getGigsProfileApiResponse().getProfile().getEnquire_status();
                    }

                    if (profileApiResponse.getGigsApiResponse() != null && ModelUtil.validateObjectValues(profileApiResponse.getGigsApiResponse().getGigs())) {
                        if (ModelUtil.validateObjectValues(profileApiResponse.getGigsApiResponse().getGigs().getServices())) {
                            // The overview video checks services only with validateObjectValues,
                            // while the services list below also requires size() > 0.
                            addServiceOverviewVideo(profileApiResponse, service_type_count, userProfileViewGeneratorCallback, context.getResources().getString(R.string.book_now_caps), "ENQUIRY_REQUEST", isOwner,enquire_status, userProfileViewGeneratorCallback);
                        }
                    }
                    if (profileApiResponse.getGigsApiResponse() != null && ModelUtil.validateObjectValues(profileApiResponse.getGigsApiResponse().getGigs())) {
                        if (ModelUtil.validateObjectValues(profileApiResponse.getGigsApiResponse().getGigs().getServices()) && profileApiResponse.getGigsApiResponse().getGigs().getServices().size() > 0) {
                            addServicesOfferedList(profileApiResponse.getGigsApiResponse().getGigs().getServices(), context.getResources().getString(R.string.services_offered));

                        }
                    }
                    if (profileApiResponse.getGigsApiResponse() != null && profileApiResponse.getGigsApiResponse().getGigs() != null && profileApiResponse.getGigsApiResponse().getGigs().getDescription() != null) {
                        // Uses the first description entry, the same entry whose status set
                        // gigs_status.
                        addDescriptionReadmore(profileApiResponse.getGigsApiResponse().getGigs().getDescription().get(0).getDescription(), context.getResources().getString(R.string.highlights));
                    }

                    // Added only for a validated, non-empty gallery list, and it receives the same
                    // counts model as the video.
                    if (profileApiResponse.getGigsGalleryApiResponse() != null && ModelUtil.validateObjectValues(profileApiResponse.getGigsGalleryApiResponse().getGigs())) {
                        if (profileApiResponse.getGigsGalleryApiResponse().getGigs().size() > 0) {
                            addServiceGallery(service_type_count, profileApiResponse.getGigsGalleryApiResponse().getGigs(), userProfileViewGeneratorCallback);
                        }
                    }
                } else if (isOwner) {
                    addWelcomeToLansafenServices(profileApiResponse, userProfileViewGeneratorCallback, "Start getting request", false);
                }else {
                    // isOwner is false here, so the no-details message uses content_two. This case
                    // covers a present gig whose status is not 4.
                    addNoDetailsToShow(profileApiResponse, profileApiResponse.getProfile().getType_id());
                }
            } else if (isOwner) {
                addWelcomeToLansafenServices(profileApiResponse, userProfileViewGeneratorCallback, "Start getting request", false);
            }else {
                // Reached when the gigs response or its gigs are missing; the content_two text is
                // shown.
                addNoDetailsToShow(profileApiResponse, profileApiResponse.getProfile().getType_id());
            }
        } else {
            // On this path the sections appear whenever gigs exist, whatever gigs_status holds.
            if (profileApiResponse.getGigsApiResponse() != null && profileApiResponse.getGigsApiResponse().getGigs() != null) {
                // Received requests come first on this path, and an empty data list registers no
                // group. getData() must be non-null.
                if (profileApiResponse.getGigsDetailApiResponse() != null && ModelUtil.validateObjectValues(profileApiResponse.getGigsDetailApiResponse().getReceivedrequest())) {
                    if (!profileApiResponse.getGigsDetailApiResponse().getReceivedrequest().getData().isEmpty()) {
                        if (profileApiResponse.getGigsDetailApiResponse().getReceivedrequest().getData().size() > 0) {
                            addEnquiryRequestParentGroup(profileApiResponse.getGigsDetailApiResponse().getReceivedrequest().getData(), userProfileViewGeneratorCallback);
                        }
                    }
                }
                // Same counts-model rules as on the non-owner path.
                if (profileApiResponse.getGigsEnquiryCountApiResponse() != null) {

                    service_type_count = new ServiceTypeCountModel();
                    if (ModelUtil.validateObjectValues(profileApiResponse.getGigsEnquiryCountApiResponse().getGigs())) {
                        service_type_count.setEndrosment_count(profileApiResponse.getGigsEnquiryCountApiResponse().getGigs().getGigs_endorse_accept());
                        service_type_count.setEvents_count(profileApiResponse.getGigsEnquiryCountApiResponse().getGigs().getGigs_event_accept());
                    }
                }

                if (profileApiResponse.getGigsApiResponse() != null && ModelUtil.validateObjectValues(profileApiResponse.getGigsApiResponse().getGigs())) {
                    if (ModelUtil.validateObjectValues(profileApiResponse.getGigsApiResponse().getGigs().getServices())) {
                        // On this path enquire_status is passed as an empty string.
                        addServiceOverviewVideo(profileApiResponse, service_type_count, userProfileViewGeneratorCallback, context.getResources().getString(R.string.book_now_caps), "ENQUIRY_REQUEST", isOwner,"", userProfileViewGeneratorCallback);
                    }
                }
                if (profileApiResponse.getGigsApiResponse() != null && ModelUtil.validateObjectValues(profileApiResponse.getGigsApiResponse().getGigs())) {
                    if (ModelUtil.validateObjectValues(profileApiResponse.getGigsApiResponse().getGigs().getServices()) && profileApiResponse.getGigsApiResponse().getGigs().getServices().size() > 0) {
                        addServicesOfferedList(profileApiResponse.getGigsApiResponse().getGigs().getServices(), context.getResources().getString(R.string.services_offered));

                    }
                }
                if (profileApiResponse.getGigsApiResponse() != null && profileApiResponse.getGigsApiResponse().getGigs() != null && profileApiResponse.getGigsApiResponse().getGigs().getDescription() != null) {
                    addDescriptionReadmore(profileApiResponse.getGigsApiResponse().getGigs().getDescription().get(0).getDescription(), context.getResources().getString(R.string.highlights));
                }

                if (profileApiResponse.getGigsGalleryApiResponse() != null && ModelUtil.validateObjectValues(profileApiResponse.getGigsGalleryApiResponse().getGigs())) {
                    if (profileApiResponse.getGigsGalleryApiResponse().getGigs().size() > 0) {
                        addServiceGallery(service_type_count, profileApiResponse.getGigsGalleryApiResponse().getGigs(), userProfileViewGeneratorCallback);
                    }
                }

            } else if (isOwner) {
                // With no gigs, an owner gets the welcome section. When the type 21 own-user rule
                // led here with isOwner false, the next branch shows the no-details message with
                // content_two.
                addWelcomeToLansafenServices(profileApiResponse, userProfileViewGeneratorCallback, "Start getting request", false);
            } else {
                addNoDetailsToShow(profileApiResponse, profileApiResponse.getProfile().getType_id());
            }
        }
    }

    /**
     * Stores the selected tab position in the public field; nothing shown here reads it.
     */
    public void setTabSelectedValue(int tabPosition) {
        this.tabposition = tabPosition;
    }

    /**
     * Must be called before initialize. The listener is kept until it is replaced and is reused by
     * every later initialize call.
     */
    public void setEventListener(UserProfileViewGeneratorCallback l) {
        userProfileViewGeneratorCallback = l;
    }

    /**
     * Combines every section and adapter listener type into one interface, so a single
     * implementing object can be passed wherever any of those listeners is expected, as initialize
     * does with its one field.
     */
    public interface UserProfileViewGeneratorCallback extends EventListener,
            ProfileBanner.ProfileBannerListener, SectionHeader.HeaderClickListner, GalleryUser.GalleryUserListener, ConnectionProfileOptions.ConnectionProfileOptionsListener,
            UserConnections.ItemClickListner, InterestAdapter.ProfileInterestRemoveListener, HorizontalScrollView.ScrollListner,
            TournamentGroup.ItemClickListener, AddAwardTournamnetClickListener, Awards.ItemClickListener, CareerItem.ItemClickListener,
            UserDetails.ItemClickListner, Announcement.ItemClickListner, ViewAllSection.ItemClickListner, SocialMediaLinks.ItemClickListner, AddManager.ItemClickListner,EnrollForTrain.ItemClickListner,
            TabLayout.OnTabSelectedListener, ServiceOverViewVideo.ItemClickListener,ServicesTypeCount.ItemClickListner, SectionHeaderWithSeeAll1.ItemClickListener,
            EnquiryRequestBrief.ItemClickListener, WelcomeToLansafenServices.ItemClickListener, ServiceModuleGalleryAdapter.ItemClickListner, ServiceGallery.ItemClickListener,
            EnquiryRequestBriefAdapter.ItemClickListener, EnquiryRequestViewAll.VieAllItemClickListner, EnlistAndMyFund.EnlistItemClickListner,
            NoDetailsToShow.ItemClickListnerEmail
    {

    }
}
