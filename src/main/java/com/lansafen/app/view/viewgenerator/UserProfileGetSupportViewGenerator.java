/*
 * Builds the list of view sections for a profile's get-support tab from one ProfileApiResponse. A
 * caller first hands in a combined callback through setEventListener and then calls initialize,
 * which reads owner and verification flags from the response and walks a decision tree over
 * verification status, owner status, sponsor status and which lists are present. Each branch adds
 * sections in order through small add helpers; each helper wraps its model list in an adapter
 * where needed and passes the result to the inherited register method. The fields set at the start
 * of initialize are read by the helpers, so their values hold for the whole build.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.AddAwardTournamnetClickListener;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.SponsorContributionModel;
import com.lansafen.app.bl.model.SponsorDetailsModal;
import com.lansafen.app.bl.model.SponsorExistingModal;
import com.lansafen.app.bl.model.SponsorFulfilledModel;
import com.lansafen.app.bl.model.SponsorNeedDetailsModal;
import com.lansafen.app.bl.model.SupportGalleryModel;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.ExistingSponsorAdapter;
import com.lansafen.app.view.adapter.InterestAdapter;
import com.lansafen.app.view.adapter.SponsorAllContributorAdapter;
import com.lansafen.app.view.adapter.SponsorDetailsAdapter;
import com.lansafen.app.view.adapter.SponsorFulfilledDetailsAdapter;
import com.lansafen.app.view.adapter.SponsorFulfilledDetailsListCardAdapter;
import com.lansafen.app.view.adapter.SupportGalleryAdapter;
import com.lansafen.app.view.viewgenerator.views.AddManager;
import com.lansafen.app.view.viewgenerator.views.Announcement;
import com.lansafen.app.view.viewgenerator.views.Awards;
import com.lansafen.app.view.viewgenerator.views.CareerItem;
import com.lansafen.app.view.viewgenerator.views.ConnectionProfileOptions;
import com.lansafen.app.view.viewgenerator.views.EnlistAndMyFund;
import com.lansafen.app.view.viewgenerator.views.EnquiryRequestBrief;
import com.lansafen.app.view.viewgenerator.views.EnrollForTrain;
import com.lansafen.app.view.viewgenerator.views.ExistingSponsor;
import com.lansafen.app.view.viewgenerator.views.ExistingSponsorParentGroup;
import com.lansafen.app.view.viewgenerator.views.FulfilledSponsorParentGroup;
import com.lansafen.app.view.viewgenerator.views.GallerySupport;
import com.lansafen.app.view.viewgenerator.views.HorizontalScrollView;
import com.lansafen.app.view.viewgenerator.views.NewProfileBanner;
import com.lansafen.app.view.viewgenerator.views.NoDetailsToShow;
import com.lansafen.app.view.viewgenerator.views.ProfileBanner;
import com.lansafen.app.view.viewgenerator.views.SectionHeader;
import com.lansafen.app.view.viewgenerator.views.SectionHeaderSubTitle;
import com.lansafen.app.view.viewgenerator.views.SectionHeaderWithCardView;
import com.lansafen.app.view.viewgenerator.views.SectionHeaderWithSeeAll1;
import com.lansafen.app.view.viewgenerator.views.ServiceOverViewVideo;
import com.lansafen.app.view.viewgenerator.views.ServicesTypeCount;
import com.lansafen.app.view.viewgenerator.views.SocialMediaLinks;
import com.lansafen.app.view.viewgenerator.views.SponsorDetails;
import com.lansafen.app.view.viewgenerator.views.SponsorDetailsParentGroup;
import com.lansafen.app.view.viewgenerator.views.SponsorOverview;
import com.lansafen.app.view.viewgenerator.views.SupportGalleryImageAndVideo;
import com.lansafen.app.view.viewgenerator.views.TournamentGroup;
import com.lansafen.app.view.viewgenerator.views.UserConnections;
import com.lansafen.app.view.viewgenerator.views.UserDetails;
import com.lansafen.app.view.viewgenerator.views.ViewAllSection;
import com.lansafen.app.view.viewgenerator.views.WelcomeToLansafenServices;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Extends AbstractViewGenerator and relies on its context field, reset and register. initialize
 * registers sections one after another, so moving a call changes where its section is registered
 * relative to the others.
 */
public class UserProfileGetSupportViewGenerator extends AbstractViewGenerator {

    /**
     * True when RAApplication.isOwnUser matches the profile's user_id; it is used only together
     * with type id 21 to grant the enrollment card.
     */
    private boolean isOwnUser;
    /**
     * Set from RAApplication.isOwner for the profile id. It chooses between the owner and visitor
     * branches in initialize and is passed to most of the sections the helpers build.
     */
    private boolean isOwner;
    /**
     * Verification status from the profile. The value 1 takes the short branch in initialize, and
     * the value is also handed to WelcomeToLansafenServices.
     */
    private int verified_status;
    /**
     * mTypeId holds the profile's type id; the value 1 turns on the existing-sponsor section.
     * package_count is copied from the response in initialize.
     */
    private int package_count, mTypeId;
    /**
     * Combined listener stored by setEventListener. initialize throws while it is still null, and
     * it is passed as every click, scroll and view-all listener.
     */
    private UserProfileViewGeneratorCallback userProfileViewGeneratorCallback;
    /**
     * Tab index stored by setTabSelectedValue; it is public, so callers can also read or write it
     * directly.
     */
    public int tabposition = 0;
    private int mUserId;

    /**
     * Only forwards the context to the base class; setEventListener must still be called before
     * initialize.
     */
    public UserProfileGetSupportViewGenerator(Context mContext) {
        super(mContext);
    }

    /**
     * Rebuilds the section list for one profile response. After reset and the listener check it
     * records the profile flags and adds the fund and gallery sections when their data exists. A
     * verified status of 1 then shows either the enrollment card or the empty state. Any other
     * status goes through owner and visitor paths that add the sponsor story, needs, existing
     * sponsors, contributors and fulfilled contributions, depending on which lists are non-empty.
     */
    public void initialize(ProfileApiResponse data) {
        // reset comes first so that a repeated initialize starts from the base class's reset
        // state; it runs even when the listener check below then throws.
        reset();

        // Enforces the call order: setEventListener must come first, because the listener is
        // passed straight into the sections below.
        if (userProfileViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }

        // The profile is read here without a null check, so initialize needs a response whose
        // getProfile is non-null to get past these lines.
        ProfileDetailModel profileDetailModel = data.getProfile();

        // The type id is cached in a field because addEnlistAndMyFund reads it and the
        // existing-sponsor blocks test it for 1.
        mTypeId = profileDetailModel.getType_id();
        // Owner status is decided by profile id and own-user status by user id, both through
        // RAApplication.
        isOwner = RAApplication.isOwner(profileDetailModel.getProfile_id());
        isOwnUser = RAApplication.isOwnUser(data.getProfile().getUser_id());

        verified_status = profileDetailModel.getVerification_status();
        package_count = data.getPackage_count();

        // The fund section is registered before any other section, ahead of the gallery.
        if (data.getProfile() != null) {
            addEnlistAndMyFund(data, userProfileViewGeneratorCallback);
        }
        // The gallery is added only when the sponsor details object is non-null and has at least
        // one gallery item. It is registered before the verification branch, so verified and
        // unverified profiles both get it.
        if (data.getSponsorDetailsModal() != null && data.getSponsorDetailsModal().getGalleyModels().size() > 0) {
            addSupportGalleryImageAndVideo(data.getSponsorDetailsModal().getGalleyModels(), userProfileViewGeneratorCallback);
        }
        // A verification status of exactly 1 skips all sponsor content: owners, and own users of a
        // type 21 profile, get the enrollment card, and everyone else gets the empty state.
        if (verified_status == 1) {
            if (isOwner || (data.getProfile().getType_id() == 21 && isOwnUser)) {
                addWelcomeToLansafenServices(data, userProfileViewGeneratorCallback, "Enroll for Support", false);
            } else {
                // Visitors to a verified profile get only the fund section, any gallery and this
                // empty state.
                addNoDetailsToShow();
            }
        } else {
            // This branch runs when ModelUtil.validateObjectValues returns false for the sponsor
            // details. The final else handles a true result with the owner and sponsor-status
            // paths.
            if (!ModelUtil.validateObjectValues(data.getSponsorDetailsModal())) {
                // Same owner test as in the verified branch: the profile owner, or the own user of
                // a type 21 profile, gets the enrollment card first.
                if (isOwner || (data.getProfile().getType_id() == 21 && isOwnUser)) {
                    addWelcomeToLansafenServices(data, userProfileViewGeneratorCallback, "Enroll for Support", false);
                    if (data.getFulfilledListModel() != null && data.getFulfilledListModel().size() > 0) {
                        int pastcontributionLength = data.getFulfilledListModel().size();
                        ArrayList<SponsorFulfilledModel> mastFulfilledListModels = new ArrayList<>();
                        // Fulfilled contributions are capped at four cards, while the full count
                        // goes to the parent group. Example: 7 items copy indices 0 to 3 and pass
                        // 7; 3 items are all copied and pass 3.
                        if (pastcontributionLength > 4) {
                            for (int p = 0; p < 4; p++) {
                                // add at index p appends in order here, because the list grows by
                                // exactly one on each step.
                                mastFulfilledListModels.add(p, data.getFulfilledListModel().get(p));
                            }
                        } else {
                            mastFulfilledListModels.addAll(data.getFulfilledListModel());
                        }
                        // The same callback serves as both the card click listener and the
                        // view-all listener, since the callback interface extends both.
                        addFulfilledSponsor(mastFulfilledListModels, pastcontributionLength, userProfileViewGeneratorCallback, userProfileViewGeneratorCallback);
                    }
                } else {
                    // Visitors see fulfilled contributions only when
                    // ModelUtil.validateObjectValues returns false for the fulfilled list; the
                    // size check below still guards against null and empty.
                    if (!ModelUtil.validateObjectValues(data.getFulfilledListModel())) {
                        if (data.getFulfilledListModel() != null && data.getFulfilledListModel().size() > 0) {
                            int pastcontributionLength = data.getFulfilledListModel().size();
                            ArrayList<SponsorFulfilledModel> mastFulfilledListModels = new ArrayList<>();
                            // Same cap of four cards as in the owner branch above.
                            if (pastcontributionLength > 4) {
                                for (int p = 0; p < 4; p++) {
                                    mastFulfilledListModels.add(p, data.getFulfilledListModel().get(p));
                                }
                            } else {
                                mastFulfilledListModels.addAll(data.getFulfilledListModel());
                            }
                            addFulfilledSponsor(mastFulfilledListModels, pastcontributionLength, userProfileViewGeneratorCallback, userProfileViewGeneratorCallback);
                        }
                    }
                    // The empty state appears only when the sponsor details or the needs list is
                    // null. An empty but non-null list does not trigger it here.
                    if (data.getSponsorDetailsModal() == null || data.getSponsorDetailsModal().getSponsorNeedDetailsModals() == null) {
                        addNoDetailsToShow();
                    }
                }
            } else {
                // Owner path with sponsor details present: story or enrollment card, then needs,
                // then existing sponsors for type 1, and then either contributors or, when there
                // are no contributors, fulfilled contributions.
                if (isOwner) {
                    // The story header is used only when the owner has at least one need; with
                    // none, the enrollment card takes its place.
                    if (data.getSponsorDetailsModal().getSponsorNeedDetailsModals() != null && data.getSponsorDetailsModal().getSponsorNeedDetailsModals().size() > 0) {
                        addSponsorOverView(data.getSponsorDetailsModal(), userProfileViewGeneratorCallback, "Here's my story");
                    } else {
                        addWelcomeToLansafenServices(data, userProfileViewGeneratorCallback, "Enroll for Support", false);
                    }
                    // Needs are listed under the story only when the list is non-empty, which
                    // matches the condition just above.
                    if (data.getSponsorDetailsModal() != null && (data.getSponsorDetailsModal().getSponsorNeedDetailsModals() != null && data.getSponsorDetailsModal().getSponsorNeedDetailsModals().size() > 0)) {
                        ArrayList<SponsorNeedDetailsModal> mSponsorTypeDetails = data.getSponsorDetailsModal().getSponsorNeedDetailsModals();
                        addSponsorNeedDetails(data.getSponsorDetailsModal(), mSponsorTypeDetails, userProfileViewGeneratorCallback);

                    }
                    // Existing sponsors are shown only for profiles with type id 1.
                    if (mTypeId == 1) {
                        if (data.getSponsorDetailsModal() != null && data.getSponsorDetailsModal().getSponsorExistingModals().size() > 0) {
                            ArrayList<SponsorExistingModal> sponsorExistingModals = data.getSponsorDetailsModal().getSponsorExistingModals();
                            int existingSponsorExistingModalsSize = data.getSponsorDetailsModal().getSponsorExistingModals().size();
                            if (existingSponsorExistingModalsSize > 3) {
                                existingSponsorExistingModalsSize = 3;
                            }
                            for (int p = 0; p < existingSponsorExistingModalsSize; p++) {
                                sponsorExistingModals.get(p);
                            }
                            addExistingSponsor(sponsorExistingModals, userProfileViewGeneratorCallback);
                            // A view-all row is added only when there are more than three existing
                            // sponsors. For example, 5 sponsors add the row and 3 do not.
                            if (data.getSponsorDetailsModal().getSponsorExistingModals().size() > 3) {
                                addSectionViewAll(context.getResources().getString(R.string.existing_sponsor), userProfileViewGeneratorCallback);
                            }
                        }
                    }
                    // Contributors get a subtitle with the total count: 6 contributors produce the
                    // all_contributor_support string followed by " (6)". A horizontal list built
                    // from a copied subset and that total follows.
                    if (data.getSponsorContributionModel() != null && data.getSponsorContributionModel().size() > 0) {
                        int allcontributorLength = data.getSponsorContributionModel().size();
                        addSectionHeaderSubTitle(context.getResources().getString(R.string.all_contributor_support) + " (" + allcontributorLength + ")");
                        ArrayList<SponsorContributionModel> mastContributionModal = new ArrayList<>();
                        if (allcontributorLength > 4) {
                            for (int p = 0; p < 5; p++) {
                                mastContributionModal.add(data.getSponsorContributionModel().get(p));
                            }
                        } else {
                            mastContributionModal.addAll(data.getSponsorContributionModel());
                        }
                        addSponsorAllContributors(mastContributionModal, allcontributorLength, userProfileViewGeneratorCallback, userProfileViewGeneratorCallback);
                    } else {
                        // Without contributors, the empty state is added only when the needs list
                        // is null; an empty list does not add it.
                        if (data.getSponsorDetailsModal().getSponsorNeedDetailsModals() == null) {
                            addNoDetailsToShow();
                        }

                        // In the owner path, fulfilled contributions are added only when there are
                        // no contributors, because this block sits in the else branch.
                        if (data.getFulfilledListModel() != null && data.getFulfilledListModel().size() > 0) {
                            int pastcontributionLength = data.getFulfilledListModel().size();
                            ArrayList<SponsorFulfilledModel> mastFulfilledListModels = new ArrayList<>();
                            if (pastcontributionLength > 4) {
                                for (int p = 0; p < 4; p++) {
                                    mastFulfilledListModels.add(p, data.getFulfilledListModel().get(p));
                                }
                            } else {
                                mastFulfilledListModels.addAll(data.getFulfilledListModel());
                            }
                            addFulfilledSponsor(mastFulfilledListModels, pastcontributionLength, userProfileViewGeneratorCallback, userProfileViewGeneratorCallback);
                            // Verbose log of the fulfilled count, for debugging.
                            Timber.v("--usizepast" + pastcontributionLength);
                        }
                    }
                } else {
                    // Visitor path. The sponsor status is a nullable Integer, so it is checked for
                    // null before intValue is called.
                    Integer sponsorStatus = data.getSponsorDetailsModal().getSponsor_status();
                    if (sponsorStatus != null) {
                        // Statuses 4 and 14 show the story without further checks; status 5 shows
                        // it only when there is at least one need. Any other non-null status skips
                        // straight to the fulfilled list below.
                        if (sponsorStatus.intValue() == 4 || sponsorStatus.intValue() == 14 || (sponsorStatus.intValue() == 5 && (data.getSponsorDetailsModal().getSponsorNeedDetailsModals() != null && data.getSponsorDetailsModal().getSponsorNeedDetailsModals().size() > 0))) {
                            addSponsorOverView(data.getSponsorDetailsModal(), userProfileViewGeneratorCallback, "Here's my story");
                            if (data.getSponsorDetailsModal() != null && (data.getSponsorDetailsModal().getSponsorNeedDetailsModals() != null && data.getSponsorDetailsModal().getSponsorNeedDetailsModals().size() > 0)) {
                                ArrayList<SponsorNeedDetailsModal> mSponsorTypeDetails = data.getSponsorDetailsModal().getSponsorNeedDetailsModals();
                                addSponsorNeedDetails(data.getSponsorDetailsModal(), mSponsorTypeDetails, userProfileViewGeneratorCallback);
                            }
                            // Same type 1 existing-sponsor block as in the owner path, with its
                            // view-all row when there are more than three items.
                            if (mTypeId == 1) {
                                if (data.getSponsorDetailsModal() != null && data.getSponsorDetailsModal().getSponsorExistingModals().size() > 0) {
                                    ArrayList<SponsorExistingModal> sponsorExistingModals = data.getSponsorDetailsModal().getSponsorExistingModals();
                                    int existingSponsorExistingModalsSize = data.getSponsorDetailsModal().getSponsorExistingModals().size();
                                    if (existingSponsorExistingModalsSize > 3) {
                                        existingSponsorExistingModalsSize = 3;
                                    }
                                    for (int p = 0; p < existingSponsorExistingModalsSize; p++) {
                                        sponsorExistingModals.get(p);
                                    }
                                    addExistingSponsor(sponsorExistingModals, userProfileViewGeneratorCallback);
                                    if (data.getSponsorDetailsModal().getSponsorExistingModals().size() > 3) {
                                        addSectionViewAll(context.getResources().getString(R.string.existing_sponsor), userProfileViewGeneratorCallback);
                                    }
                                }
                            }
                            // Contributors and the empty state follow the owner-path rules, but
                            // here the fulfilled list below is added whether or not contributors
                            // exist.
                            if (data.getSponsorContributionModel() != null && data.getSponsorContributionModel().size() > 0) {
                                int allcontributorLength = data.getSponsorContributionModel().size();
                                addSectionHeaderSubTitle(context.getResources().getString(R.string.all_contributor_support) + " (" + allcontributorLength + ")");
                                ArrayList<SponsorContributionModel> mastContributionModal = new ArrayList<>();
                                if (allcontributorLength > 4) {
                                    // At most four contributors are copied here. For example, 10
                                    // contributors copy indices 0 to 3, while the subtitle and the
                                    // list still report 10.
                                    for (int p = 0; p < 4; p++) {
                                        mastContributionModal.add(data.getSponsorContributionModel().get(p));
                                    }
                                } else {
                                    mastContributionModal.addAll(data.getSponsorContributionModel());
                                }
                                addSponsorAllContributors(mastContributionModal, allcontributorLength, userProfileViewGeneratorCallback, userProfileViewGeneratorCallback);
                            } else {
                                if (data.getSponsorDetailsModal().getSponsorNeedDetailsModals() == null) {
                                    addNoDetailsToShow();
                                }
                            }
                        }
                        // This sits outside the status condition, so any non-null sponsor status,
                        // matching or not, still gets the fulfilled list.
                        if (data.getFulfilledListModel() != null && data.getFulfilledListModel().size() > 0) {
                            int pastcontributionLength = data.getFulfilledListModel().size();
                            ArrayList<SponsorFulfilledModel> mastFulfilledListModels = new ArrayList<>();
                            if (pastcontributionLength > 4) {
                                for (int p = 0; p < 4; p++) {
                                    mastFulfilledListModels.add(p, data.getFulfilledListModel().get(p));
                                }
                            } else {
                                mastFulfilledListModels.addAll(data.getFulfilledListModel());
                            }
                            addFulfilledSponsor(mastFulfilledListModels, pastcontributionLength, userProfileViewGeneratorCallback, userProfileViewGeneratorCallback);
                        }
                    } else {
                        // A null sponsor status starts with the empty state, then adds fulfilled
                        // contributions and then contributors, which is the reverse of the order
                        // used for a matched status.
                        addNoDetailsToShow();
                        if (data.getFulfilledListModel() != null && data.getFulfilledListModel().size() > 0) {
                            int pastcontributionLength = data.getFulfilledListModel().size();
                            ArrayList<SponsorFulfilledModel> mastFulfilledListModels = new ArrayList<>();
                            if (pastcontributionLength > 4) {
                                for (int p = 0; p < 4; p++) {
                                    mastFulfilledListModels.add(p, data.getFulfilledListModel().get(p));
                                }
                            } else {
                                mastFulfilledListModels.addAll(data.getFulfilledListModel());
                            }
                            addFulfilledSponsor(mastFulfilledListModels, pastcontributionLength, userProfileViewGeneratorCallback, userProfileViewGeneratorCallback);
                        }

                        if (data.getSponsorContributionModel() != null && data.getSponsorContributionModel().size() > 0) {
                            int allcontributorLength = data.getSponsorContributionModel().size();
                            addSectionHeaderSubTitle(context.getResources().getString(R.string.all_contributor_support) + " (" + allcontributorLength + ")");
                            ArrayList<SponsorContributionModel> mastContributionModal = new ArrayList<>();
                            if (allcontributorLength > 4) {
                                for (int p = 0; p < 4; p++) {
                                    mastContributionModal.add(data.getSponsorContributionModel().get(p));
                                }
                            } else {
                                mastContributionModal.addAll(data.getSponsorContributionModel());
                            }
                            addSponsorAllContributors(mastContributionModal, allcontributorLength, userProfileViewGeneratorCallback, userProfileViewGeneratorCallback);
                        } else {
                            if (data.getSponsorDetailsModal().getSponsorNeedDetailsModals() == null) {
                                addNoDetailsToShow();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The String parameter named context shadows the field, so the field is reached as
     * this.context and the parameter supplies the section title text.
     */
    private void addSectionViewAll(String context, ViewAllSection.ItemClickListner viewallListner) {
        register(new ViewAllSection(this.context, context, viewallListner, isOwner));
    }


    /**
     * Passes the whole response rather than just the profile, together with the type id and the
     * fixed "support" tag, to the fund section.
     */
    private void addEnlistAndMyFund(ProfileApiResponse profileDetailModel, EnlistAndMyFund.EnlistItemClickListner itemClickListner) {
        register(new EnlistAndMyFund(context, isOwner, profileDetailModel, mTypeId, itemClickListner, "support"));
    }

    /**
     * Builds the enrollment card from the whole response, the stored verified status and owner
     * flag, and the fixed "Support" label; isNeedToRemoveUpperHor is passed straight through.
     */
    private void addWelcomeToLansafenServices(ProfileApiResponse data, WelcomeToLansafenServices.ItemClickListener userProfileViewGeneratorCallback, String header, boolean isNeedToRemoveUpperHor) {
        WelcomeToLansafenServices view = new WelcomeToLansafenServices(data, verified_status, context, isOwner, userProfileViewGeneratorCallback, "Support", isNeedToRemoveUpperHor);
        register(view);
    }

    /**
     * Registers the sponsor story section with the given header; every call in initialize passes
     * "Here's my story".
     */
    private void addSponsorOverView(SponsorDetailsModal data, SponsorOverview.ItemClickListener userProfileViewGeneratorCallback, String header) {
        register(new SponsorOverview(context, data, isOwner, userProfileViewGeneratorCallback, header));
    }

    /**
     * Wraps the gallery items in an adapter that reports clicks to the listener, then registers
     * the section that holds that adapter.
     */
    private void addSupportGalleryImageAndVideo(ArrayList<SupportGalleryModel> galleyModels, SupportGalleryAdapter.ItemClickListner eventListener) {
        SupportGalleryAdapter supportGalleryAdapter = new SupportGalleryAdapter(context, galleyModels, eventListener);
        register(new SupportGalleryImageAndVideo(context,supportGalleryAdapter));
    }

    /**
     * Owner state is given both to the adapter and to the parent group that hosts it.
     */
    private void addExistingSponsor(ArrayList<SponsorExistingModal> existingSponsorExistingModals, ExistingSponsorAdapter.ItemClickListener eventListener) {
        ExistingSponsorAdapter mExistingSponsorAdapter = new ExistingSponsorAdapter(isOwner, context, eventListener, existingSponsorExistingModals);
        ExistingSponsorParentGroup view = new ExistingSponsorParentGroup(context, isOwner, mExistingSponsorAdapter);
        register(view);
    }

    /**
     * The adapter gets only the capped list, while the parent group gets the full count and the
     * view-all listener, so the section holds a subset alongside the total.
     */
    private void addFulfilledSponsor(ArrayList<SponsorFulfilledModel> mastFulfilledListModels, int pastcontributionLength, SponsorFulfilledDetailsAdapter.ItemClickListener eventListener, FulfilledSponsorParentGroup.PastContributionItemClickListener fulfilledListViewAllListner) {
        SponsorFulfilledDetailsAdapter mSponsorFulfilledDetailsAdapter = new SponsorFulfilledDetailsAdapter(isOwner, context, eventListener, mastFulfilledListModels);
        FulfilledSponsorParentGroup view = new FulfilledSponsorParentGroup(context, pastcontributionLength, isOwner, fulfilledListViewAllListner, mSponsorFulfilledDetailsAdapter);
        register(view);
    }

    /**
     * The adapter receives both the sponsor details object and its needs list, and is then hosted
     * by a parent group that is given the owner flag.
     */
    private void addSponsorNeedDetails(SponsorDetailsModal data, ArrayList<SponsorNeedDetailsModal> mSponsorTypeDetails, SponsorDetailsAdapter.ItemClickListener userProfileViewGeneratorCallback) {
        SponsorDetailsAdapter sponsorDetailsAdapter = new SponsorDetailsAdapter(data, isOwner, context, userProfileViewGeneratorCallback, mSponsorTypeDetails);
        register(new SponsorDetailsParentGroup(context, isOwner, sponsorDetailsAdapter));
    }

    /**
     * Contributors go into a HorizontalScrollView with an empty title string, the total count and
     * the scroll listener; its four boolean flags are fixed values.
     */
    private void addSponsorAllContributors(ArrayList<SponsorContributionModel> sponsorContributionModels, int allcontributorLength, SponsorAllContributorAdapter.ItemClickListner eventListener, HorizontalScrollView.ScrollListner horlistner) {
        SponsorAllContributorAdapter mSponsorAllContributorAdapter = new SponsorAllContributorAdapter(context, sponsorContributionModels, eventListener);
        HorizontalScrollView showAllContributor = new HorizontalScrollView(context, mSponsorAllContributorAdapter, allcontributorLength, "", horlistner, true, false, false, false);
        register(showAllContributor);
    }

    public void setTabSelectedValue(int selectedPosition) {
        this.tabposition = selectedPosition;
    }

    /**
     * Registers a plain subtitle; unlike the other helpers it takes no context and no listener.
     */
    private void addSectionHeaderSubTitle(String tittle) {
        SectionHeaderSubTitle sectionHeaderSubTitle = new SectionHeaderSubTitle(tittle);
        register(sectionHeaderSubTitle);
    }

    /**
     * The empty state uses the profile_get_support string and the stored callback, so it also
     * depends on setEventListener having run.
     */
    private void addNoDetailsToShow() {
        NoDetailsToShow noDetailsToShow = new NoDetailsToShow(context, context.getResources().getString(R.string.profile_get_support), this.userProfileViewGeneratorCallback);
        register(noDetailsToShow);
    }

    /**
     * Must be called before initialize. The stored object is reused by every later initialize
     * until it is replaced.
     */
    public void setEventListener(UserProfileViewGeneratorCallback userProfileViewGeneratorCallback) {
        this.userProfileViewGeneratorCallback = userProfileViewGeneratorCallback;
    }

    /**
     * One interface joins every listener the profile sections use, so a single object passed to
     * setEventListener can serve each helper's listener parameter.
     */
    public interface UserProfileViewGeneratorCallback
            extends
            AbstractViewGenerator.EventListener,
            ProfileBanner.ProfileBannerListener,
            SectionHeader.HeaderClickListner,
            NewProfileBanner.ProfileBannerListener,
            GallerySupport.GallerySupportListener,
            ConnectionProfileOptions.ConnectionProfileOptionsListener,
            UserConnections.ItemClickListner,
            InterestAdapter.ProfileInterestRemoveListener,
            HorizontalScrollView.ScrollListner,
            TournamentGroup.ItemClickListener,
            AddAwardTournamnetClickListener,
            Awards.ItemClickListener,
            CareerItem.ItemClickListener,
            UserDetails.ItemClickListner,
            Announcement.ItemClickListner,
            ViewAllSection.ItemClickListner,
            SocialMediaLinks.ItemClickListner,
            AddManager.ItemClickListner,
            EnrollForTrain.ItemClickListner,
            TabLayout.OnTabSelectedListener,
            ServiceOverViewVideo.ItemClickListener,
            ServicesTypeCount.ItemClickListner,
            SectionHeaderWithSeeAll1.ItemClickListener,
            EnquiryRequestBrief.ItemClickListener,
            WelcomeToLansafenServices.ItemClickListener,
            SponsorDetails.ItemClickListener,
            ExistingSponsor.ItemClickListener,
            SponsorOverview.ItemClickListener,
            SponsorDetailsAdapter.ItemClickListener,
            ExistingSponsorAdapter.ItemClickListener,
            SponsorFulfilledDetailsAdapter.ItemClickListener,
            SponsorFulfilledDetailsListCardAdapter.ItemClickListener,
            SponsorAllContributorAdapter.ItemClickListner,
            EnlistAndMyFund.EnlistItemClickListner,
            SectionHeaderWithCardView.HeaderClickListner,
            FulfilledSponsorParentGroup.PastContributionItemClickListener,
            SupportGalleryAdapter.ItemClickListner,
            NoDetailsToShow.ItemClickListnerEmail {
        // @Override compiles only because a parent interface already declares this method; it is
        // restated here with the gallery click signature of holder, data and position.
        @Override
        void onGalleryItemClickSupport(RecyclerView.ViewHolder holder, Object data, int position);

    }
}
