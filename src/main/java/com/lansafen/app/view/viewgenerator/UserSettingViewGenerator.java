/*
 * Builds the ordered rows of a profile screen from one ProfileApiResponse, registering one view
 * object per row with the base generator. The caller first hands a single callback to
 * setEventListener, then calls initialize. Initialize clears earlier rows and walks the response
 * section by section: tournaments, awards, career, education, gallery, interests, and, for the
 * profile's owner only, a completion indicator. The owner flag is stored in a field at the start
 * of initialize and read by every row helper. Private predicates decide whether a visitor, as
 * opposed to the owner, sees a section, based on whether it holds data.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.AddAwardTournamnetClickListener;
import com.lansafen.app.bl.model.AwardDetailsModel;
import com.lansafen.app.bl.model.MyGalleryModel;
import com.lansafen.app.bl.model.NoAwardTournamentModel;
import com.lansafen.app.bl.model.ProfileComponentsModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.TournamentGroupModel;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.bl.model.retrofit.TournamentApiResponse;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.InterestAdapter;
import com.lansafen.app.view.viewgenerator.views.AddManager;
import com.lansafen.app.view.viewgenerator.views.Announcement;
import com.lansafen.app.view.viewgenerator.views.Awards;
import com.lansafen.app.view.viewgenerator.views.CareerItem;
import com.lansafen.app.view.viewgenerator.views.ConnectionProfileOptions;
import com.lansafen.app.view.viewgenerator.views.EnquiryRequestBrief;
import com.lansafen.app.view.viewgenerator.views.EnrollForTrain;
import com.lansafen.app.view.viewgenerator.views.FlowRecyclerView;
import com.lansafen.app.view.viewgenerator.views.GalleryUser;
import com.lansafen.app.view.viewgenerator.views.HorizontalScrollView;
import com.lansafen.app.view.viewgenerator.views.NoTournamentAwardAvailable;
import com.lansafen.app.view.viewgenerator.views.ProfileBanner;
import com.lansafen.app.view.viewgenerator.views.ProfileProgressIndicator;
import com.lansafen.app.view.viewgenerator.views.SectionHeader;
import com.lansafen.app.view.viewgenerator.views.SectionHeaderWithSeeAll1;
import com.lansafen.app.view.viewgenerator.views.ServiceOverViewVideo;
import com.lansafen.app.view.viewgenerator.views.ServicesTypeCount;
import com.lansafen.app.view.viewgenerator.views.SocialMediaLinks;
import com.lansafen.app.view.viewgenerator.views.TournamentGroup;
import com.lansafen.app.view.viewgenerator.views.UserConnections;
import com.lansafen.app.view.viewgenerator.views.UserDetails;
import com.lansafen.app.view.viewgenerator.views.ViewAllSection;
import com.lansafen.app.view.viewgenerator.views.WelcomeToLansafenServices;

import java.util.ArrayList;

/**
 * Each private add helper wraps one row type, using the context kept by the base class and, for
 * most rows, the current owner flag.
 */
public class  UserSettingViewGenerator extends AbstractViewGenerator{

    /**
     * The one listener handed to every row. Its interface extends each row's listener type, so
     * initialize can pass it wherever a specific listener is expected. It is null until
     * setEventListener runs, and initialize throws while it is null.
     */
    private UserSettingViewGeneratorCallback userSettingViewGeneratorCallback;
    /**
     * Profile type id copied from the response on each initialize; when it equals 15, the awards,
     * career and education sections are all skipped.
     */
    private int mTypeId;
    private int verified_status;
    /**
     * Whether the current user owns the profile, assigned in initialize before any add helper
     * runs; helpers read this field rather than taking it as an argument.
     */
    private boolean isOwner;
    private int package_count;
    /**
     * Public and starting at 0; replaced through setTabSelectedValue.
     */
    public int tabposition=0;

    public UserSettingViewGenerator(Context context) {
        super(context);
        // `context` is passed to super class's constructor
    }
    // add different types of items with coressponding view
    private void addSectionHeader(String title, SectionHeader.HeaderClickListner headerClickListner) {
        // The header's listener may be null; the career and education headers are added with null.
        register(new SectionHeader(context, title, headerClickListner, isOwner));
    }

    /**
     * Only added after the award rows, and only when there are more than three awards.
     */
    private void addSectionViewAll(String title, ViewAllSection.ItemClickListner itemClickListner) {
        register(new ViewAllSection(context, title, itemClickListner, isOwner));
    }

    /**
     * Placeholder card used only for an owner who is allowed to add tournaments or awards but has
     * none.
     */
    private void addNoTournamentAwardAvailable(NoAwardTournamentModel model, AddAwardTournamnetClickListener listner) {
        register(new NoTournamentAwardAvailable(context, model, listner));
    }

    private void addTournamentGroup(TournamentGroupModel myTournamentModels, TournamentGroup.ItemClickListener itemClickListner) {
        register(new TournamentGroup(context,myTournamentModels, itemClickListner));
    }

    private void addAwardsOfUser(AwardDetailsModel awardsModel, Awards.ItemClickListener itemClickListner) {
        // Unlike the other rows, Awards takes the model before the context.
        register(new Awards(awardsModel, context, isOwner, itemClickListner));
    }

    private void addCareerItems(String title, int countNo, CareerItem.ItemClickListener listner) {
        register(new CareerItem(context, title, countNo, isOwner, listner));
    }

    private void addGalleryOfUser(ArrayList<MyGalleryModel> galleryModels, GalleryUser.GalleryUserListener eventListner) {
        // The whole gallery list goes into a single GalleryUser row, titled from the gallery
        // string resource.
        register(new GalleryUser(context.getResources().getString(R.string.gallery), context, galleryModels, eventListner, isOwner, 0));
    }

    private void addInterestsOfUser(ArrayList<SportsCategoryModel> interestModels, InterestAdapter.ProfileInterestRemoveListener eventListner) {
        // Every interest lives in this one adapter, so all interests form a single
        // FlowRecyclerView row, with removals reported to the given listener.
        InterestAdapter adapter = new InterestAdapter(context, interestModels, eventListner);
        register(new FlowRecyclerView(adapter));
    }

    private void addProfileProgressIndicator(int completed, int total) {
        // Both counts come straight from the component tally at the end of initialize.
        register(new ProfileProgressIndicator(context, completed, total));
    }

    // builds all the profile sections from the api response
    public void initialize(ProfileApiResponse profileApiResponse) {
        // The reset comes before the listener check, so a call that throws still leaves the
        // generator cleared.
        reset();    // call this every time before re-initializing the views

        if (userSettingViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }

        //USER PROFILE DETAILS CALL
        int i;
        // The profile must not be null, since its getters are called right away; the fields below
        // are all refreshed from this response.
        ProfileDetailModel profileDetailModel = profileApiResponse.getProfile();
        mTypeId = profileDetailModel.getType_id();
        // Assigned before the first add helper call, because those helpers read this field for
        // visibility and for the flag they pass to each row.
        isOwner = RAApplication.isOwner(profileDetailModel.getProfile_id());
        verified_status = profileDetailModel.getVerification_status();
        package_count = profileApiResponse.getPackage_count();
        //TOURNAMENT
        TournamentApiResponse tournamentApiResponse = profileApiResponse.getTournamentApiResponse();
        // The header and groups need a tournament block whose count is above 0, but the loop runs
        // over getData, so one row is added per data entry. For example, count 2 with two groups
        // in data gives a header plus two TournamentGroup rows.
        if (tournamentApiResponse != null && profileApiResponse.getTournamentApiResponse().getTournament() != null
                && profileApiResponse.getTournamentApiResponse().getTournament().getCount() > 0) {
            addSectionHeader(context.getResources().getString(R.string.tournaments), userSettingViewGeneratorCallback);
            ArrayList<TournamentGroupModel> tournamentGroupModels = profileApiResponse.getTournamentApiResponse().getTournament().getData();
            for (i=0;i<tournamentGroupModels.size();i++) {
                addTournamentGroup(tournamentGroupModels.get(i), userSettingViewGeneratorCallback);
            }
        } else if (isOwner && profileApiResponse.canAddTournaments()) {
            NoAwardTournamentModel model = new NoAwardTournamentModel();
            model.setIcon(R.drawable.ic_trophy_coloured);
            model.setType(context.getResources().getString(R.string.tournaments));
            model.setTitle(context.getResources().getString(R.string.no_tournaments_title));
            model.setMsg(context.getResources().getString(R.string.no_tournaments_msg));
            addNoTournamentAwardAvailable(model, userSettingViewGeneratorCallback);
        }

        //AWARDS
        if (mTypeId != 15) {
            if (profileApiResponse.getAwards() != null && profileApiResponse.getAwards().size() > 0) {
                addSectionHeader(context.getResources().getString(R.string.awards), userSettingViewGeneratorCallback);
                ArrayList<AwardDetailsModel> awardsModels = profileApiResponse.getAwards();
                int awardSize = profileApiResponse.getAwards().size();
                // At most three award rows are shown inline.
                if (awardSize > 3) {
                    awardSize = 3;
                }
                for (i = 0; i < awardSize; i++) {
                    addAwardsOfUser(awardsModels.get(i), userSettingViewGeneratorCallback);
                }
                // The full list size, not the capped count, decides the view-all row. Five awards
                // give three Awards rows plus a ViewAllSection; exactly three give three rows and
                // no view-all.
                if (profileApiResponse.getAwards().size() > 3) {
                    addSectionViewAll(context.getResources().getString(R.string.awards), userSettingViewGeneratorCallback);
                }
            } else if (isOwner && profileApiResponse.canAddAwards()) {
                NoAwardTournamentModel model = new NoAwardTournamentModel();
                model.setIcon(R.drawable.ic_trophy_coloured);
                model.setType(context.getResources().getString(R.string.awards));
                model.setTitle(context.getResources().getString(R.string.no_awards_title));
                model.setMsg(context.getResources().getString(R.string.no_awards_msg));
                addNoTournamentAwardAvailable(model, userSettingViewGeneratorCallback);
            }
        }

        //CAREER
        if (mTypeId != 15) {
            // The header gets a null listener, so it carries no click handler of its own.
            if (showCareerSectionOrNot(isOwner, profileApiResponse)) {
                addSectionHeader(context.getResources().getString(R.string.career), null);

                // Each career item needs three things in turn: its can-add flag, a non-null
                // response with a paginate model, and a pass from showCareerOrEducationItemOrNot.
                // The owner passes even with empty data; a visitor needs at least one entry.
                if (profileApiResponse.canAddExperience()) {
                    if (profileApiResponse.getExperienceApiResponse() != null && profileApiResponse.getExperienceApiResponse().getPaginateModel() != null) {
                        if (showCareerOrEducationItemOrNot(isOwner, profileApiResponse.getExperienceApiResponse().getPaginateModel().getData().size())) {
                            // The row shows the paginate total, while the size of the current data
                            // page only decides visibility. For an owner with no experience, the
                            // row shows a total of whatever getTotal returns, typically 0.
                            addCareerItems(context.getResources().getString(R.string.experience), profileApiResponse.getExperienceApiResponse().getPaginateModel().getTotal(), userSettingViewGeneratorCallback);
                        }
                    }
                }
                if (profileApiResponse.canAddCertificate()) {
                    if (profileApiResponse.getCertificateApiResponse() != null && profileApiResponse.getCertificateApiResponse().getPaginateModel() != null) {
                        if (showCareerOrEducationItemOrNot(isOwner, profileApiResponse.getCertificateApiResponse().getPaginateModel().getData().size())) {
                            addCareerItems(context.getResources().getString(R.string.certificate), profileApiResponse.getCertificateApiResponse().getPaginateModel().getTotal(), userSettingViewGeneratorCallback);
                        }
                    }
                }
                if (profileApiResponse.canAddTeam()) {
                    if (profileApiResponse.getTeamApiResponse() != null && profileApiResponse.getTeamApiResponse().getPaginateModel() != null) {
                        if (showCareerOrEducationItemOrNot(isOwner, profileApiResponse.getTeamApiResponse().getPaginateModel().getData().size())) {
                            addCareerItems(context.getResources().getString(R.string.team), profileApiResponse.getTeamApiResponse().getPaginateModel().getTotal(), userSettingViewGeneratorCallback);
                        }
                    }
                }

                if (profileApiResponse.canAddCoach()) {
                    if (profileApiResponse.getCoachApiResponse() != null && profileApiResponse.getCoachApiResponse().getPaginateModel() != null) {
                        if (showCareerOrEducationItemOrNot(isOwner, profileApiResponse.getCoachApiResponse().getPaginateModel().getData().size())) {
                            addCareerItems(context.getResources().getString(R.string.coach), profileApiResponse.getCoachApiResponse().getPaginateModel().getTotal(), userSettingViewGeneratorCallback);
                        }
                    }
                }
                if (profileApiResponse.canAddAcademy()) {
                    if (profileApiResponse.getAcademyApiResponse() != null && profileApiResponse.getAcademyApiResponse().getPaginateModel() != null) {
                        if (showCareerOrEducationItemOrNot(isOwner, profileApiResponse.getAcademyApiResponse().getPaginateModel().getData().size())) {
                            addCareerItems(context.getResources().getString(R.string.academy), profileApiResponse.getAcademyApiResponse().getPaginateModel().getTotal(), userSettingViewGeneratorCallback);
                        }
                    }
                }
                if (profileApiResponse.canAddTalent()) {
                    if (profileApiResponse.getTalentApiResponse() != null && profileApiResponse.getTalentApiResponse().getPaginateModel() != null) {
                        if (showCareerOrEducationItemOrNot(isOwner, profileApiResponse.getTalentApiResponse().getPaginateModel().getData().size())) {
                            addCareerItems(context.getResources().getString(R.string.talent), profileApiResponse.getTalentApiResponse().getPaginateModel().getTotal(), userSettingViewGeneratorCallback);
                        }
                    }
                }

            }
        }

        // Also skipped for type id 15.
        if (mTypeId != 15) {
            //EDUCATION
            if (showEducationSectionOrNot(isOwner, profileApiResponse)) {
                // Unlike the career items, school and college have no can-add flag; they are
                // checked in that order, school first.
                addSectionHeader(context.getResources().getString(R.string.education), null);
                if (profileApiResponse.getSchoolApiResponse() != null && profileApiResponse.getSchoolApiResponse().getPaginateModel() != null) {
                    if (showCareerOrEducationItemOrNot(isOwner, profileApiResponse.getSchoolApiResponse().getPaginateModel().getData().size())) {
                        addCareerItems(context.getResources().getString(R.string.school), profileApiResponse.getSchoolApiResponse().getPaginateModel().getTotal(), userSettingViewGeneratorCallback);
                    }
                }
                if (profileApiResponse.getCollegeApiResponse() != null && profileApiResponse.getCollegeApiResponse().getPaginateModel() != null) {
                    if (showCareerOrEducationItemOrNot(isOwner, profileApiResponse.getCollegeApiResponse().getPaginateModel().getData().size())) {
                        addCareerItems(context.getResources().getString(R.string.college), profileApiResponse.getCollegeApiResponse().getPaginateModel().getTotal(), userSettingViewGeneratorCallback);
                    }
                }
            }
        }
        //MY GALLERY
        if (profileApiResponse.getMyGallery() != null && profileApiResponse.getMyGallery().size() > 0) {
            addSectionHeader(context.getResources().getString(R.string.gallery), userSettingViewGeneratorCallback);
            addGalleryOfUser(profileApiResponse.getMyGallery(), userSettingViewGeneratorCallback);
        } else if (isOwner) {
            addSectionHeader(context.getResources().getString(R.string.gallery), userSettingViewGeneratorCallback);
        }

        //MY INTERESTS
        if (profileApiResponse.getInterests() != null && profileApiResponse.getInterests().size() > 0) {
            addSectionHeader(context.getResources().getString(R.string.interests), userSettingViewGeneratorCallback);
            addInterestsOfUser(profileApiResponse.getInterests(), userSettingViewGeneratorCallback);
        } else if (isOwner) {
            addSectionHeader(context.getResources().getString(R.string.interests), userSettingViewGeneratorCallback);
        }

        // Progress Indicator
        if (isOwner) {
            // Bio, interests, description and gallery are always counted. Tournaments, awards,
            // experience and certificate count only when their can-add flag is set, so the total
            // ranges from 4 to 8.
            ArrayList<ProfileComponentsModel> componentsModels = new ArrayList<>();

            //add BioDetails section
            ProfileComponentsModel model = new ProfileComponentsModel();
            // Bio counts as done only when both the response location and the profile email are
            // non-null.
            if (profileApiResponse.getLocation() != null && profileDetailModel.getEmail() != null) {
                model.setCompleted(true);
            } else {
                model.setCompleted(false);
            }
            componentsModels.add(model);

            //Add Interest section
            model = new ProfileComponentsModel();
            if (profileApiResponse.getInterests() != null && profileApiResponse.getInterests().size() > 0) {
                model.setCompleted(true);
            } else {
                model.setCompleted(false);
            }
            componentsModels.add(model);

            //Add Description section
            model = new ProfileComponentsModel();
            // An empty description string counts as not done, just like a null one.
            if (profileDetailModel.getDescription() != null && profileDetailModel.getDescription().length() > 0) {
                model.setCompleted(true);
            } else {
                model.setCompleted(false);
            }
            componentsModels.add(model);

            //Add tournaments section
            if (profileApiResponse.canAddTournaments()) {
                model = new ProfileComponentsModel();
                model.setTitle(context.getResources().getString(R.string.tournaments));
                model.setSubTitile("Highlight sports tournament and certificates you participated in");

                // Completion here uses the response's getTournament list, not the count inside the
                // tournament response used for the rows above.
                if (profileApiResponse.getTournament() != null && profileApiResponse.getTournament().size() > 0) {
                    model.setCompleted(true);
                } else {
                    model.setCompleted(false);
                }
                componentsModels.add(model);
            }

            //Add awards section
            if (profileApiResponse.canAddAwards()) {
                model = new ProfileComponentsModel();
                model.setTitle(context.getResources().getString(R.string.award));
                model.setSubTitile("Highlight honors and awards you won");

                // The awards component is done when at least one award exists, the same test that
                // shows the award rows.
                if (profileApiResponse.getAwards() != null && profileApiResponse.getAwards().size() > 0) {
                    model.setCompleted(true);
                } else {
                    model.setCompleted(false);
                }
                componentsModels.add(model);
            }

            //Add Gallery section
            model = new ProfileComponentsModel();
            // The gallery component is always counted; it is done when the gallery list is
            // non-empty.
            if (profileApiResponse.getMyGallery() != null && profileApiResponse.getMyGallery().size() > 0) {
                model.setCompleted(true);
            } else {
                model.setCompleted(false);
            }
            componentsModels.add(model);

            //Add Experience section
            if (profileApiResponse.canAddExperience()) {
                model = new ProfileComponentsModel();
                model.setTitle(context.getResources().getString(R.string.experience));
                model.setSubTitile("Add your experience");
                // Completion reads getExperience, not the paginate data used for the experience
                // career row.
                if (profileApiResponse.getExperience() != null && profileApiResponse.getExperience().size() > 0) {
                    model.setCompleted(true);
                } else {
                    model.setCompleted(false);
                }
                componentsModels.add(model);
            }

            //Add Certificate section
            if (profileApiResponse.canAddCertificate()) {
                model = new ProfileComponentsModel();
                model.setTitle(context.getResources().getString(R.string.certificate));
                model.setSubTitile("Add your sporting certifications");

                // The certificate component likewise reads getCertificate rather than the
                // certificate paginate data.
                if (profileApiResponse.getCertificate() != null && profileApiResponse.getCertificate().size() > 0) {
                    model.setCompleted(true);
                } else {
                    model.setCompleted(false);
                }
                componentsModels.add(model);
            }

            // Take an owner allowed to add tournaments and experience: there are 6 components. If
            // bio, interests and gallery are done, the indicator gets 3 of 6.
            int totalCompletedItems = 0;
            for (int j = 0; j < componentsModels.size(); j++) {
                if (componentsModels.get(j).isCompleted()) {
                    totalCompletedItems++;
                }
            }
            // With all four optional flags set and nothing filled in, the indicator gets 0 of 8.
            addProfileProgressIndicator(totalCompletedItems, componentsModels.size());
        }
    }

    /**
     * The owner always sees education. A visitor sees it when college or school has at least one
     * entry in its paginate data. For example, one school entry and no college response still
     * returns true.
     */
    private boolean showEducationSectionOrNot(boolean isOwner, ProfileApiResponse profileApiResponse) {
        if (isOwner) {
            return true;
        } else {
            if ((profileApiResponse.getCollegeApiResponse() != null && profileApiResponse.getCollegeApiResponse().getPaginateModel() != null && profileApiResponse.getCollegeApiResponse().getPaginateModel().getData().size() > 0)
                    || (profileApiResponse.getSchoolApiResponse() != null && profileApiResponse.getSchoolApiResponse().getPaginateModel() != null && profileApiResponse.getSchoolApiResponse().getPaginateModel().getData().size() > 0)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * The owner always sees career. A visitor sees it when any of the six career sources has at
     * least one paginate entry. The can-add flags are not consulted here.
     */
    private boolean showCareerSectionOrNot(boolean isOwner, ProfileApiResponse profileApiResponse) {
        if (isOwner) {
            return true;
        } else {
            if ((profileApiResponse.getExperienceApiResponse() != null && profileApiResponse.getExperienceApiResponse().getPaginateModel() != null && profileApiResponse.getExperienceApiResponse().getPaginateModel().getData().size() > 0)
                    || (profileApiResponse.getCertificateApiResponse() != null && profileApiResponse.getCertificateApiResponse().getPaginateModel() != null && profileApiResponse.getCertificateApiResponse().getPaginateModel().getData().size() > 0)
                    || (profileApiResponse.getTeamApiResponse() != null && profileApiResponse.getTeamApiResponse().getPaginateModel() != null && profileApiResponse.getTeamApiResponse().getPaginateModel().getData().size() > 0)
                    || (profileApiResponse.getCoachApiResponse() != null && profileApiResponse.getCoachApiResponse().getPaginateModel() != null && profileApiResponse.getCoachApiResponse().getPaginateModel().getData().size() > 0)
                    || (profileApiResponse.getAcademyApiResponse() != null && profileApiResponse.getAcademyApiResponse().getPaginateModel() != null && profileApiResponse.getAcademyApiResponse().getPaginateModel().getData().size() > 0)
                    || (profileApiResponse.getTalentApiResponse() != null && profileApiResponse.getTalentApiResponse().getPaginateModel() != null && profileApiResponse.getTalentApiResponse().getPaginateModel().getData().size() > 0)) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Stores the position in the public field as given, without range checks.
     */
    public void setTabSelectedValue(int tabposition) {
        this.tabposition=tabposition;
    }

    /**
     * Must run before initialize; each row added afterward receives this same object as its
     * listener.
     */
    public void setEventListener(UserSettingViewGeneratorCallback userSettingViewGeneratorCallback) {
        this.userSettingViewGeneratorCallback = userSettingViewGeneratorCallback;
    }


    /**
     * Common listener for click events generated by ViewHolder's views
     * <p>
     * All the listeners of all items should be included here
     */
    public interface UserSettingViewGeneratorCallback extends AbstractViewGenerator.EventListener,
            ProfileBanner.ProfileBannerListener,
            SectionHeader.HeaderClickListner,
            GalleryUser.GalleryUserListener,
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
            WelcomeToLansafenServices.ItemClickListener {
    }

    /**
     * Shared by every career and education item. The owner always gets the row, while a visitor
     * gets it only when size is above 0.
     */
    private boolean showCareerOrEducationItemOrNot(boolean isOwner, int size) {
        if (isOwner) {
            return true;
        } else {
            if (size > 0) {
                return true;
            } else {
                return false;
            }
        }
    }
}
