/*
 * Turns a ProfileApiResponse into an ordered run of profile section rows, each registered with the
 * base generator. initialize must follow setEventListener and starts with reset. It reads the
 * profile's type id and whether the viewer owns the profile, and stores both in fields that every
 * add helper reads. It then adds sections in a fixed order: tournaments, awards, career,
 * education, gallery and interests. Owners also get a completion progress indicator last. Owners
 * see placeholders or empty headers where other viewers see nothing, and profile type 15 skips the
 * awards, career and education blocks.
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

public class UserNotificationViewGenerator extends AbstractViewGenerator {

    /**
     * Public and written only by setTabSelectedValue. No method in this class reads it.
     */
    public int tabposition=0;
    private UserNotificationViewGeneratorCallback userNotificationViewGeneratorCallback;
    /**
     * Set near the start of initialize, before any row is created. Each add helper passes it into
     * its row, so helpers called before that point would see the previous profile's value.
     */
    private boolean isOwner;
    /**
     * Compared against 15 in initialize to skip the awards block and the career/education block.
     */
    private int mTypeId;
    private int verified_status;
    private int package_count;
    public UserNotificationViewGenerator(Context context) {
        super(context);
    }

    /**
     * Rebuilds all rows from one response. Calling it again for another profile recomputes every
     * field from that profile.
     */
    public void initialize(ProfileApiResponse profileApiResponse) {
        // reset() comes before the listener check, so it still runs when the check throws.
        reset();
        if (userNotificationViewGeneratorCallback == null)
            throw new RuntimeException("setEventListener before calling initialize");
        // A null profile throws a NullPointerException at getType_id on the next line.
        ProfileDetailModel userProfile = profileApiResponse.getProfile();
        mTypeId=userProfile.getType_id();

        // The owner test uses the profile's id through RAApplication.isOwner. It must run before
        // the first add* call below.
        isOwner = RAApplication.isOwner(userProfile.getProfile_id());
        verified_status=userProfile.getVerification_status();


        ///tournament
        package_count=profileApiResponse.getPackage_count();
        // The chain of null checks stops at the first missing level. The count gate uses
        // getCount(), but the loop iterates getData(), so one row is added per element of the data
        // list.
        if (profileApiResponse.getTournamentApiResponse()!= null && profileApiResponse.getTournamentApiResponse().getTournament()!= null && profileApiResponse.getTournamentApiResponse().getTournament().getCount() > 0)
        {
            addSectionHeader(context.getResources().getString(R.string.tournaments), userNotificationViewGeneratorCallback);
            ArrayList<TournamentGroupModel> tournamentGroupList= profileApiResponse.getTournamentApiResponse().getTournament().getData();
            for(int i =0; i< tournamentGroupList.size(); i++){
                addTournamentGroup(tournamentGroupList.get(i), userNotificationViewGeneratorCallback);
            }
        } else if (isOwner && profileApiResponse.canAddTournaments()) {
            // Builds a placeholder card from string resources and the trophy icon. The callback
            // handles its add action as an AddAwardTournamnetClickListener.
            NoAwardTournamentModel noAwardTournamentModel =new NoAwardTournamentModel();
            noAwardTournamentModel.setIcon(R.drawable.ic_trophy_coloured);
            noAwardTournamentModel.setType(context.getResources().getString(R.string.tournaments));
            noAwardTournamentModel.setTitle(context.getResources().getString(R.string.no_tournaments_title));
            noAwardTournamentModel.setMsg(context.getResources().getString(R.string.no_tournaments_msg));
            addNoTournamentAwardAvailable(noAwardTournamentModel, userNotificationViewGeneratorCallback);

        }


        ////awards
        // profile type 15 shows neither awards nor career/education sections
        if(mTypeId!=15) {
            // A non-null, non-empty award list shows a header, at most three award rows and, if
            // needed, a view-all row.
            if (profileApiResponse.getAwards() != null && profileApiResponse.getAwards().size() > 0) {
                addSectionHeader(context.getResources().getString(R.string.awards), userNotificationViewGeneratorCallback);
                ArrayList<AwardDetailsModel> awards = profileApiResponse.getAwards();
                // Caps the rows at three. With 5 awards, resultCount is 3 and the check below adds
                // a view-all row. With exactly 3 awards, it shows 3 rows and no view-all.
                int resultCount = (profileApiResponse.getAwards().size() > 3) ?
                        3 : profileApiResponse.getAwards().size();

                for (int i = 0; i < resultCount; i++) {
                    addAwardsOfUser(awards.get(i), userNotificationViewGeneratorCallback);
                }

                // The view-all row is added only when some awards were left out, so only when
                // there are more than three.
                if (profileApiResponse.getAwards().size() > 3) {
                    addSectionViewAll(context.getResources().getString(R.string.awards), userNotificationViewGeneratorCallback);
                }
            } else if (isOwner &&  profileApiResponse.canAddAwards()) {
                NoAwardTournamentModel noAwardTournamentModel = new NoAwardTournamentModel();
                noAwardTournamentModel.setIcon(R.drawable.ic_trophy_coloured);
                noAwardTournamentModel.setType(context.getResources().getString(R.string.awards));
                noAwardTournamentModel.setTitle(context.getResources().getString(R.string.no_awards_title));
                noAwardTournamentModel.setMsg(context.getResources().getString(R.string.no_awards_msg));
                addNoTournamentAwardAvailable(noAwardTournamentModel, userNotificationViewGeneratorCallback);
            }
        }

        ///carrier items

        if(mTypeId!=15) {
            // This header and the education header get a null click listener, unlike the other
            // section headers here. Every item below needs its canAdd flag on. The section gate
            // ignores those flags, so a visitor can get a career header with no rows when the only
            // filled response has its flag off.
            if (showCareerSectionOrNot(isOwner, profileApiResponse)) {
                addSectionHeader(context.getResources().getString(R.string.career), null);
                // Each career row needs its flag, a non-null response and a non-null paginate
                // model. getData() itself is not null-checked. Owners get the row even with zero
                // loaded entries; visitors need at least one. The row shows getTotal(), not the
                // number of loaded entries.
                if (profileApiResponse.canAddExperience() && profileApiResponse.getExperienceApiResponse() != null && profileApiResponse.getExperienceApiResponse().getPaginateModel() != null
                        && showCareerOrEducationItemOrNot(isOwner, profileApiResponse.getExperienceApiResponse().getPaginateModel().getData().size()))
                    addCareerItems(context.getResources().getString(R.string.experience), profileApiResponse.getExperienceApiResponse().getPaginateModel().getTotal(), userNotificationViewGeneratorCallback);

                // Same pattern for certificates, with the canAddCertificate flag.
                if (profileApiResponse.canAddCertificate() && profileApiResponse.getCertificateApiResponse() != null && profileApiResponse.getCertificateApiResponse().getPaginateModel() != null &&
                        showCareerOrEducationItemOrNot(isOwner, profileApiResponse.getCertificateApiResponse().getPaginateModel().getData().size()))
                    addCareerItems(context.getResources().getString(R.string.certificate), profileApiResponse.getCertificateApiResponse().getPaginateModel().getTotal(), userNotificationViewGeneratorCallback);

                // Same pattern for teams.
                if (profileApiResponse.canAddTeam() && profileApiResponse.getTeamApiResponse() != null && profileApiResponse.getTeamApiResponse().getPaginateModel() != null
                        && showCareerOrEducationItemOrNot(isOwner, profileApiResponse.getTeamApiResponse().getPaginateModel().getData().size()))
                    addCareerItems(context.getResources().getString(R.string.team), profileApiResponse.getTeamApiResponse().getPaginateModel().getTotal(), userNotificationViewGeneratorCallback);

                // Same pattern for coach entries.
                if (profileApiResponse.canAddCoach() && profileApiResponse.getCoachApiResponse() != null && profileApiResponse.getCoachApiResponse().getPaginateModel() != null
                        && showCareerOrEducationItemOrNot(isOwner, profileApiResponse.getCoachApiResponse().getPaginateModel().getData().size()))
                    addCareerItems(context.getResources().getString(R.string.coach), profileApiResponse.getCoachApiResponse().getPaginateModel().getTotal(), userNotificationViewGeneratorCallback);

                // Same pattern for academies.
                if (profileApiResponse.canAddAcademy() && profileApiResponse.getAcademyApiResponse() != null && profileApiResponse.getAcademyApiResponse().getPaginateModel() != null
                        && showCareerOrEducationItemOrNot(isOwner, profileApiResponse.getAcademyApiResponse().getPaginateModel().getData().size()))
                    addCareerItems(context.getResources().getString(R.string.academy), profileApiResponse.getAcademyApiResponse().getPaginateModel().getTotal(), userNotificationViewGeneratorCallback);
                // Same pattern for talent, the last of the six career rows.
                if (profileApiResponse.canAddTalent() && profileApiResponse.getTalentApiResponse() != null && profileApiResponse.getTalentApiResponse().getPaginateModel() != null
                        && showCareerOrEducationItemOrNot(isOwner, profileApiResponse.getTalentApiResponse().getPaginateModel().getData().size()))
                    addCareerItems(context.getResources().getString(R.string.talent), profileApiResponse.getTalentApiResponse().getPaginateModel().getTotal(), userNotificationViewGeneratorCallback);
            }

            // Owners always get this header. Visitors get it only when school or college has a
            // loaded entry.
            if (showEducationSectionOrNot(isOwner, profileApiResponse)) {
                addSectionHeader(context.getResources().getString(R.string.education), null);
                // School and college rows have no canAdd flag. They depend only on a non-null
                // response and paginate model, and on the owner-or-non-empty test.
                if (profileApiResponse.getSchoolApiResponse() != null && profileApiResponse.getSchoolApiResponse().getPaginateModel() != null
                        && showCareerOrEducationItemOrNot(isOwner, profileApiResponse.getSchoolApiResponse().getPaginateModel().getData().size()))
                    addCareerItems(context.getResources().getString(R.string.school), profileApiResponse.getSchoolApiResponse().getPaginateModel().getTotal(), userNotificationViewGeneratorCallback);

                if (profileApiResponse.getCollegeApiResponse() != null && profileApiResponse.getCollegeApiResponse().getPaginateModel() != null
                        && showCareerOrEducationItemOrNot(isOwner, profileApiResponse.getCollegeApiResponse().getPaginateModel().getData().size()))
                    addCareerItems(context.getResources().getString(R.string.college), profileApiResponse.getCollegeApiResponse().getPaginateModel().getTotal(), userNotificationViewGeneratorCallback);
            }
        }

        //images
        if ( profileApiResponse.getMyGallery() != null && profileApiResponse.getMyGallery().size()>0) {
            addSectionHeader(context.getResources().getString(R.string.gallery), userNotificationViewGeneratorCallback);
            addGalleryOfUser(profileApiResponse.getMyGallery(), userNotificationViewGeneratorCallback);
        }
        else if ((isOwner )) {
            addSectionHeader(context.getResources().getString(R.string.gallery), userNotificationViewGeneratorCallback);
        }

        ////interests
        if(profileApiResponse.getInterests() != null && profileApiResponse.getInterests().size()>0) {
            addSectionHeader(context.getResources().getString(R.string.interests), userNotificationViewGeneratorCallback);
            addInterestsOfUser(profileApiResponse.getInterests(), userNotificationViewGeneratorCallback);
        } else if (isOwner ) {
            addSectionHeader(context.getResources().getString(R.string.interests), userNotificationViewGeneratorCallback);
        }

        // Only the owner sees a completion indicator. Each check below adds one
        // ProfileComponentsModel marked completed or not.
        if(isOwner) {
            // Four items are always added: basics, interests, description and gallery. Four more
            // depend on canAdd flags: tournaments, awards, experience and certificate. The total
            // is therefore between 4 and 8.
            ArrayList<ProfileComponentsModel> profileComponentsModelList= new ArrayList<>();
            ProfileComponentsModel profileComponentsModel = new ProfileComponentsModel();
            // Basics count as done only when both the location and the email are non-null.
            if (profileApiResponse.getLocation() != null && userProfile.getEmail() != null) {
                profileComponentsModel.setCompleted(true);
            } else {
                profileComponentsModel.setCompleted(false);
            }
            profileComponentsModelList.add(profileComponentsModel);

            profileComponentsModel = new ProfileComponentsModel();
            // Interests count as done when the list is non-null and non-empty.
            if (profileApiResponse.getInterests() != null && profileApiResponse.getInterests().size() > 0) {
                profileComponentsModel.setCompleted(true);
            } else {
                profileComponentsModel.setCompleted(false);
            }
            profileComponentsModelList.add(profileComponentsModel);

            profileComponentsModel = new ProfileComponentsModel();
            // The description must be non-null and at least one character long. A description of
            // "" counts as missing.
            if (userProfile.getDescription() != null && userProfile.getDescription().length() > 0) {
                profileComponentsModel.setCompleted(true);
            } else {
                profileComponentsModel.setCompleted(false);
            }
            profileComponentsModelList.add(profileComponentsModel);

            // Tournament completeness reads getTournament(), a different getter from the
            // getTournamentApiResponse() used to build the tournament rows above.
            if (profileApiResponse.canAddTournaments()) {
                profileComponentsModel = new ProfileComponentsModel();
                profileComponentsModel.setTitle(context.getResources().getString(R.string.tournaments));
                profileComponentsModel.setSubTitile("Highlight sports tournament and certificates you participated in");
                if (profileApiResponse.getTournament() != null && profileApiResponse.getTournament().size() > 0) {
                    profileComponentsModel.setCompleted(true);
                } else {
                    profileComponentsModel.setCompleted(false);
                }
                profileComponentsModelList.add(profileComponentsModel);
            }

            // Awards completeness uses the same getAwards() list that drove the award rows.
            if (profileApiResponse.canAddAwards()) {
                profileComponentsModel = new ProfileComponentsModel();
                profileComponentsModel.setTitle(context.getResources().getString(R.string.award));
                profileComponentsModel.setSubTitile("Highlight honors and awards you won");
                if (profileApiResponse.getAwards() != null && profileApiResponse.getAwards().size() > 0) {
                    profileComponentsModel.setCompleted(true);
                } else {
                    profileComponentsModel.setCompleted(false);
                }
                profileComponentsModelList.add(profileComponentsModel);
            }


            profileComponentsModel = new ProfileComponentsModel();
            // Gallery completeness uses the same rule as the gallery section above.
            if (profileApiResponse.getMyGallery() != null && profileApiResponse.getMyGallery().size() > 0) {
                profileComponentsModel.setCompleted(true);
            } else {
                profileComponentsModel.setCompleted(false);
            }
            profileComponentsModelList.add(profileComponentsModel);

            // Experience completeness reads getExperience(), not the paginated experience response
            // used by the career row.
            if (profileApiResponse.canAddExperience()) {
                profileComponentsModel = new ProfileComponentsModel();
                profileComponentsModel.setTitle(context.getResources().getString(R.string.experience));
                profileComponentsModel.setSubTitile("Add your experience");
                if (profileApiResponse.getExperience() != null && profileApiResponse.getExperience().size() > 0) {
                    profileComponentsModel.setCompleted(true);
                } else {
                    profileComponentsModel.setCompleted(false);
                }
                profileComponentsModelList.add(profileComponentsModel);
            }

            // Certificate completeness reads getCertificate(), not the paginated certificate
            // response.
            if (profileApiResponse.canAddCertificate()) {
                profileComponentsModel = new ProfileComponentsModel();
                profileComponentsModel.setTitle(context.getResources().getString(R.string.certificate));
                profileComponentsModel.setSubTitile("Add your sporting certifications");
                if (profileApiResponse.getCertificate() != null && profileApiResponse.getCertificate().size() > 0) {
                    profileComponentsModel.setCompleted(true);
                } else {
                    profileComponentsModel.setCompleted(false);
                }
                profileComponentsModelList.add(profileComponentsModel);
            }

            // Counts completed items. Example: with tournaments and awards allowed, and basics,
            // interests and gallery done, the indicator gets 3 of 6.
            int totalCompletedItems = 0;
            for (int i = 0; i < profileComponentsModelList.size(); i++) {
                if (profileComponentsModelList.get(i).isCompleted()) {
                    totalCompletedItems++;
                }
            }
            addProfileProgressIndicator(totalCompletedItems, profileComponentsModelList.size());
        }

    }

    /**
     * Decides the education header only. The per-row test is done separately in initialize. Owners
     * always pass. Visitors need a non-empty loaded page for college or school, and getData() is
     * not null-checked here.
     */
    private boolean showEducationSectionOrNot(boolean isOwner, ProfileApiResponse profileApiResponse) {

        if (isOwner)
            return true;
        else {

            if (profileApiResponse.getCollegeApiResponse() != null && profileApiResponse.getCollegeApiResponse().getPaginateModel() != null &&
                    profileApiResponse.getCollegeApiResponse().getPaginateModel().getData().size() > 0)
                return true;

            if (profileApiResponse.getSchoolApiResponse() != null && profileApiResponse.getSchoolApiResponse().getPaginateModel() != null &&
                    profileApiResponse.getSchoolApiResponse().getPaginateModel().getData().size() > 0)
                return true;
        }
        return false;
    }

    /**
     * Owners always see the career section. Other viewers need at least one loaded entry in any of
     * the six career responses; the canAdd flags are not consulted here.
     */
    private boolean showCareerSectionOrNot(boolean isOwner, ProfileApiResponse profileApiResponse) {

        if (isOwner)
            return true;
        else {

            if (profileApiResponse.getExperienceApiResponse() != null && profileApiResponse.getExperienceApiResponse().getPaginateModel() != null &&
                    profileApiResponse.getExperienceApiResponse().getPaginateModel().getData().size() > 0)
                return true;

            if (profileApiResponse.getCertificateApiResponse() != null && profileApiResponse.getCertificateApiResponse().getPaginateModel() != null &&
                    profileApiResponse.getCertificateApiResponse().getPaginateModel().getData().size() > 0)
                return true;

            if (profileApiResponse.getTeamApiResponse() != null && profileApiResponse.getTeamApiResponse().getPaginateModel() != null &&
                    profileApiResponse.getTeamApiResponse().getPaginateModel().getData().size() > 0)
                return true;

            if (profileApiResponse.getCoachApiResponse() != null && profileApiResponse.getCoachApiResponse().getPaginateModel() != null &&
                    profileApiResponse.getCoachApiResponse().getPaginateModel().getData().size() > 0)
                return true;

            if (profileApiResponse.getAcademyApiResponse() != null && profileApiResponse.getAcademyApiResponse().getPaginateModel() != null &&
                    profileApiResponse.getAcademyApiResponse().getPaginateModel().getData().size() > 0)
                return true;

            if (profileApiResponse.getTalentApiResponse() != null && profileApiResponse.getTalentApiResponse().getPaginateModel() != null &&
                    profileApiResponse.getTalentApiResponse().getPaginateModel().getData().size() > 0)
                return true;
        }
        return false;
    }

    /**
     * Wraps the placeholder model in a NoTournamentAwardAvailable row. The given listener receives
     * its add action.
     */
    private void addNoTournamentAwardAvailable(NoAwardTournamentModel noAwardTournamentModel, AddAwardTournamnetClickListener addAwardTournamnetClickListener){
        NoTournamentAwardAvailable noTournamentAwardAvailable =new NoTournamentAwardAvailable(context, noAwardTournamentModel, addAwardTournamnetClickListener);
        register(noTournamentAwardAvailable);
    }

    /**
     * Registers one row per tournament group, in the order the caller supplies.
     */
    private void addTournamentGroup(TournamentGroupModel tournamentModel, TournamentGroup.ItemClickListener interactionListener){
        TournamentGroup tournamentGroup =new TournamentGroup(context, tournamentModel, interactionListener);
        register(tournamentGroup);
    }

    /**
     * Every header carries the current isOwner value. The listener may be null, as it is for the
     * career and education headers.
     */
    private void addSectionHeader(String headingType, SectionHeader.HeaderClickListner headerClickListner) {

        SectionHeader sectionHeader = new SectionHeader(context, headingType, headerClickListner,isOwner);
        register(sectionHeader);
    }

    /**
     * Receives the section name so the view-all row can tell its listener which section it belongs
     * to.
     */
    private void addSectionViewAll(String headingType, ViewAllSection.ItemClickListner viewAllClickListener){
        ViewAllSection viewAllSection =new ViewAllSection(context, headingType, viewAllClickListener,isOwner);
        register(viewAllSection);
    }

    /**
     * Each award row also gets isOwner, so initialize must set that field before award rows are
     * built.
     */
    private void addAwardsOfUser(AwardDetailsModel awardModel, Awards.ItemClickListener interactionListener) {

        Awards awards = new Awards( awardModel,context, isOwner, interactionListener);
        register(awards);
    }

    /**
     * totalNumber is the paginate total from the response, so a row can report more entries than
     * were loaded in the first page.
     */
    private void addCareerItems(String titleName, int totalNumber, CareerItem.ItemClickListener itemClickListener) {

        CareerItem careerItem = new CareerItem(context, titleName, totalNumber, isOwner,itemClickListener);
        register(careerItem);
    }

    /**
     * Owners always get the row. Visitors get it only for a positive size. Examples: size 0
     * returns false, size 2 returns true.
     */
    private boolean showCareerOrEducationItemOrNot(boolean isOwner, int size) {
        if (isOwner)
            return true;
        else if (size <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Passes the whole gallery list to a single GalleryUser row, titled with the gallery string
     * resource.
     */
    private void addGalleryOfUser(ArrayList<MyGalleryModel> galleryModel, GalleryUser.GalleryUserListener galleryUserListener) {
        GalleryUser galleryUser = new GalleryUser(context.getResources().getString(R.string.gallery),context, galleryModel, galleryUserListener, isOwner,0);
        register(galleryUser);
    }

    /**
     * The interests are first wrapped in an InterestAdapter with the remove listener. That adapter
     * then goes into a FlowRecyclerView, which is what gets registered.
     */
    private void addInterestsOfUser(ArrayList<SportsCategoryModel> interestsData, InterestAdapter.ProfileInterestRemoveListener profileInterestRemoveListener) {
        InterestAdapter interestsAdapter = new InterestAdapter(context, interestsData, profileInterestRemoveListener);
        FlowRecyclerView flowRecyclerView = new FlowRecyclerView(interestsAdapter);
        register(flowRecyclerView);
    }

    /**
     * Receives the completed count and the number of checked items, e.g. 3 and 6.
     */
    private void addProfileProgressIndicator(int totalCompletedItems, int size) {
        ProfileProgressIndicator profileProgressIndicator = new ProfileProgressIndicator(context, totalCompletedItems, size);
        register(profileProgressIndicator);
    }

    /**
     * Only stores the position. Nothing is rebuilt and no listener is called.
     */
    public void setTabSelectedValue(int position){
        tabposition = position;
    }

    /**
     * Must be called before initialize, which throws while this field is null.
     */
    public void setEventListener(UserNotificationViewGeneratorCallback callback) {
        this.userNotificationViewGeneratorCallback = callback;
    }

    /**
     * One object implementing this interface serves as the listener for every row built here:
     * headers, tournaments, placeholders, awards, view-all, career items, gallery and interest
     * removal. The interface also lists other listeners, such as ProfileBanner, UserConnections
     * and TabLayout.OnTabSelectedListener, whose rows this class never creates.
     */
    public interface UserNotificationViewGeneratorCallback extends EventListener
            , ProfileBanner.ProfileBannerListener, SectionHeader.HeaderClickListner, GalleryUser.GalleryUserListener
            , ConnectionProfileOptions.ConnectionProfileOptionsListener, UserConnections.ItemClickListner
            , InterestAdapter.ProfileInterestRemoveListener, HorizontalScrollView.ScrollListner, TournamentGroup.ItemClickListener
            , AddAwardTournamnetClickListener, Awards.ItemClickListener
            , CareerItem.ItemClickListener, UserDetails.ItemClickListner, Announcement.ItemClickListner, ViewAllSection.ItemClickListner
            , SocialMediaLinks.ItemClickListner, AddManager.ItemClickListner, EnrollForTrain.ItemClickListner, TabLayout.OnTabSelectedListener
            , ServiceOverViewVideo.ItemClickListener, ServicesTypeCount.ItemClickListner, SectionHeaderWithSeeAll1.ItemClickListener,
              EnquiryRequestBrief.ItemClickListener, WelcomeToLansafenServices.ItemClickListener{
    }


}
