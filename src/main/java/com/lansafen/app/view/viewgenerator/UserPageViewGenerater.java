/*
 * Builds the sections of a profile page from one ProfileApiResponse by creating section view
 * objects, and adapters for the list sections, and handing each to the base class's register in
 * the order initialize reaches them. Callers must call setEventListener before initialize, because
 * initialize throws without a callback. That one callback object implements every listener
 * interface the sections and adapters need, so the same reference is passed everywhere. initialize
 * fills the shared fields isOwner, isUserOwner and mTypeId early, and several private add helpers
 * read those fields instead of parameters. Which sections appear depends on the profile's type id,
 * whether the viewer owns the profile, and whether each list in the response has data. Most list
 * sections get a short preview of two or three items, while the header receives the full size.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.AddAwardTournamnetClickListener;
import com.lansafen.app.bl.model.AmmenitiesModel;
import com.lansafen.app.bl.model.AwardDetailsModel;
import com.lansafen.app.bl.model.AwardGroupModel;
import com.lansafen.app.bl.model.ConnectionsCountModel;
import com.lansafen.app.bl.model.CountModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.MyCreationModel;
import com.lansafen.app.bl.model.MyGalleryModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.bl.model.TournamentGroupModel;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.activity.UserPageActivity;
import com.lansafen.app.view.adapter.AchievementGroupAdapter;
import com.lansafen.app.view.adapter.AmmenitiesAcadamyAdapter;
import com.lansafen.app.view.adapter.AnnoncementAdapter;
import com.lansafen.app.view.adapter.AthletesAssAdapter;
import com.lansafen.app.view.adapter.AwardGroupAdapter;
import com.lansafen.app.view.adapter.CareerAndEducationGroupAdapter;
import com.lansafen.app.view.adapter.CirclesAdapter;
import com.lansafen.app.view.adapter.CoachListAdapter;
import com.lansafen.app.view.adapter.CoachListCardAdapter;
import com.lansafen.app.view.adapter.ContributeAdapter;
import com.lansafen.app.view.adapter.InstituteAwardGroupAdapter;
import com.lansafen.app.view.adapter.InterestAdapter;
import com.lansafen.app.view.adapter.OfficeBearerAssAdapter;
import com.lansafen.app.view.adapter.PlayGroundListAdapter;
import com.lansafen.app.view.adapter.PlayerAdapter;
import com.lansafen.app.view.adapter.SponseeAdapter;
import com.lansafen.app.view.adapter.SponseeCardAdapter;
import com.lansafen.app.view.adapter.SponsorAssAdapter;
import com.lansafen.app.view.adapter.SupportStaffAdapter;
import com.lansafen.app.view.adapter.TeamListAdapter;
import com.lansafen.app.view.adapter.TeamTournamentAdapter;
import com.lansafen.app.view.adapter.TournamentGroupAdapter;
import com.lansafen.app.view.viewgenerator.views.AchievementParentGroup;
import com.lansafen.app.view.viewgenerator.views.AddManager;
import com.lansafen.app.view.viewgenerator.views.AnnoncementListParentGroup;
import com.lansafen.app.view.viewgenerator.views.Announcement;
import com.lansafen.app.view.viewgenerator.views.AthletesAssListParentGroup;
import com.lansafen.app.view.viewgenerator.views.Awards;
import com.lansafen.app.view.viewgenerator.views.CareerAndEducationParentGroup;
import com.lansafen.app.view.viewgenerator.views.CareerItem;
import com.lansafen.app.view.viewgenerator.views.CirclesListParentGroup;
import com.lansafen.app.view.viewgenerator.views.CoachListParentGroup;
import com.lansafen.app.view.viewgenerator.views.ConnectionProfileOptions;
import com.lansafen.app.view.viewgenerator.views.ContactSectionHeader;
import com.lansafen.app.view.viewgenerator.views.ContributeListParentGroup;
import com.lansafen.app.view.viewgenerator.views.ContributePage;
import com.lansafen.app.view.viewgenerator.views.EnquiryRequestBrief;
import com.lansafen.app.view.viewgenerator.views.EnrollForTrain;
import com.lansafen.app.view.viewgenerator.views.GalleryUser;
import com.lansafen.app.view.viewgenerator.views.HighlightsItem;
import com.lansafen.app.view.viewgenerator.views.HorizontalScrollView;
import com.lansafen.app.view.viewgenerator.views.InstituteAwardParentGroup;
import com.lansafen.app.view.viewgenerator.views.OfficeBearerAssListParentGroup;
import com.lansafen.app.view.viewgenerator.views.PlayGroundGallery;
import com.lansafen.app.view.viewgenerator.views.PlayerParentGroup;
import com.lansafen.app.view.viewgenerator.views.ProfileBanner;
import com.lansafen.app.view.viewgenerator.views.SectionHeader;
import com.lansafen.app.view.viewgenerator.views.SectionHeaderWithCardView;
import com.lansafen.app.view.viewgenerator.views.SectionHeaderWithSeeAll1;
import com.lansafen.app.view.viewgenerator.views.ServiceOverViewVideo;
import com.lansafen.app.view.viewgenerator.views.ServicesTypeCount;
import com.lansafen.app.view.viewgenerator.views.SocialMediaLinks;
import com.lansafen.app.view.viewgenerator.views.SponseeListParentGroup;
import com.lansafen.app.view.viewgenerator.views.SponsorAssListParentGroup;
import com.lansafen.app.view.viewgenerator.views.SupportStaffParentGroup;
import com.lansafen.app.view.viewgenerator.views.TeamListParentGroup;
import com.lansafen.app.view.viewgenerator.views.TeamsTournamentParentGroup;
import com.lansafen.app.view.viewgenerator.views.TournamentGroup;
import com.lansafen.app.view.viewgenerator.views.TournamentParentGroup;
import com.lansafen.app.view.viewgenerator.views.UserConnections;
import com.lansafen.app.view.viewgenerator.views.UserDetails;
import com.lansafen.app.view.viewgenerator.views.UserPageUserDetails;
import com.lansafen.app.view.viewgenerator.views.ViewAllSection;
import com.lansafen.app.view.viewgenerator.views.ViewJob;
import com.lansafen.app.view.viewgenerator.views.WelcomeToLansafenServices;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Holds per-page state (ownership flags, type id, verification status, package count) that
 * initialize overwrites on each call and the private helpers then read, so a helper called outside
 * initialize sees whatever the last call left behind.
 */
public class UserPageViewGenerater extends AbstractViewGenerator {
    /**
     * Set in initialize from RAApplication.isOwnUser on the profile's user id. It picks owner-only
     * sections such as the tips and gallery placeholders, the contributions entry and the package
     * wording, and addProfileBannerOfUser reads it directly.
     */
    private boolean isUserOwner;
    /**
     * Set in initialize from RAApplication.isOwner on the profile id, which is a different check
     * from isUserOwner's user-id check. It goes to most adapters and parent groups and decides
     * whether empty career and education entries still show.
     */
    private boolean isOwner;
    /**
     * Filled during initialize from the profile JSON stored under PREF_PROFILE_DATA. It is
     * compared with the shown profile's user id to decide whether connection options are offered.
     */
    public int user_id;
    public int tabposition = 0;

    /**
     * Type id of the shown profile, copied from the profile model in initialize. Numeric checks on
     * it throughout initialize choose which sections are built.
     */
    private int mTypeId ;
    /**
     * Copied from the profile in initialize and used only in the package-prompt condition,
     * together with package_count.
     */
    private int verified_status ;
    private int package_count;
    /**
     * Value given to the constructor. When ModelUtil.validateObjectValues accepts it, initialize
     * skips the connection-options section.
     */
    private String modarator;
    /**
     * Single callback passed to every section and adapter. initialize refuses to run while it is
     * still null.
     */
    private UserPageViewGeneraterCallback userPageViewGeneraterCallback;
    /**
     * Only stores the context through the base class and the modarator value. Nothing is built
     * until setEventListener and initialize have been called.
     */
    public UserPageViewGenerater(Context context, String modarator) {
        super(context);
        this.modarator = modarator;
    }

    /**
     * Reads the isUserOwner field instead of taking a parameter, so it gives the right result only
     * after initialize has assigned that field.
     */
    private void addProfileBannerOfUser(ProfileDetailModel profileDetailModel , ProfileBanner.ProfileBannerListener profileBannerListener ) {
        register(new ProfileBanner(context, profileDetailModel, profileBannerListener,isUserOwner));
    }

    /**
     * Mixes sources: the owner flag and type id come in as arguments, but the second ownership
     * flag is read from the isOwner field. That field must already be set for the current profile.
     */
    private void addDetailsOfUser(ProfileApiResponse profileApiResponse, boolean isUserOwner,
                                  int typeId, int isUserProfile, UserPageUserDetails.ItemClickListner profileBannerListener) {

        register(new UserPageUserDetails(context, isUserOwner,this.isOwner, profileApiResponse
                , typeId, isUserProfile,profileBannerListener));
    }


    /**
     * Wraps the response in a ConnectionProfileOptions section. initialize calls it only when
     * another user's profile is viewed outside moderator mode.
     */
    private void addConnectionProfileOptions(ProfileApiResponse profileApiResponse, ConnectionProfileOptions.ConnectionProfileOptionsListener connectionProfileOptionsListener) {
        register(new ConnectionProfileOptions(context,profileApiResponse,connectionProfileOptionsListener));
    }

    /**
     * Unlike its neighbours, UserConnections is built without the context. It receives the fixed
     * values true and "organisation" along with the counts model, the owner flag and the type id.
     */
    private void addConnectionsOfUser(ProfileApiResponse profileApiResponse,ConnectionsCountModel myCircles, boolean isUserOwner, int typeId,
                                      UserConnections.ItemClickListner myConnectionsListner) {
        register(new UserConnections(profileApiResponse,myCircles, isUserOwner, typeId, myConnectionsListner,true,
                "organisation"));
    }

    /**
     * The contact header gets two ownership flags. At the call sites the first is the isOwner
     * field and the second is isUserOwner, which arrives here under the name isUserProfile.
     */
    private void addContactSectionHeader(String headerName,ContactSectionHeader.HeaderClickListner headerClickListner
            ,boolean isUserOwner,boolean isUserProfile) {
        register(new ContactSectionHeader(context, headerName, headerClickListner,isUserOwner,isUserProfile));
    }


    /**
     * Plain titled header. Its only caller passes the isUserOwn argument of initialize as the
     * owner flag, not the isUserOwner field.
     */
    private void addSectionHeader(String headerName,SectionHeader.HeaderClickListner headerClickListner,
                                  boolean isUserOwner) {
        register(new SectionHeader(context, headerName, headerClickListner,isUserOwner));
    }

    /**
     * Registers the contributions entry point. initialize calls it only for the profile owner on
     * profiles whose type id is not 21.
     */
    private void addContributions(ContributePage.ItemClickListner headerClickListner,
                                  boolean isUserOwner) {
        register(new ContributePage(context, headerClickListner ,isUserOwner));
    }

    /**
     * Header backed by a card view. initialize uses it as an empty placeholder when the owner has
     * no tips or no gallery images.
     */
    private void addSectionHeaderWithCardView(String headerName,SectionHeaderWithCardView.HeaderClickListner headerClickListner,
                                  boolean isUserOwner) {
        register(new SectionHeaderWithCardView(context, headerName, headerClickListner,isUserOwner));
    }

    /**
     * One Announcement view per item. The caller loops over the whole list, so the number of
     * registered views equals the list size.
     */
    private void addAnnouncement(MyCreationModel myCreationModel, Announcement.ItemClickListner itemClickListner){
        register(new Announcement(context, myCreationModel, itemClickListner));
    }

    /**
     * Gathers every listener interface used by the sections and adapters built here into one type.
     * A single implementing object, usually the hosting screen, can then be passed to every
     * constructor, and each section sees only the interface it declares.
     */
    public interface UserPageViewGeneraterCallback extends EventListener
                , Announcement.ItemClickListner
                , ProfileBanner.ProfileBannerListener ,SectionHeader.HeaderClickListner
                , ContactSectionHeader.HeaderClickListner , GalleryUser.GalleryUserListener
                , ConnectionProfileOptions.ConnectionProfileOptionsListener, UserConnections.ItemClickListner
                ,SectionHeaderWithCardView.HeaderClickListner, InterestAdapter.ProfileInterestRemoveListener
                , HorizontalScrollView.ScrollListner, TournamentGroup.ItemClickListener
                , AddAwardTournamnetClickListener, Awards.ItemClickListener
                , CareerItem.ItemClickListener , UserDetails.ItemClickListner
                , ViewAllSection.ItemClickListner,SocialMediaLinks.ItemClickListner,
                AddManager.ItemClickListner, EnrollForTrain.ItemClickListner
                , TabLayout.OnTabSelectedListener, ServiceOverViewVideo.ItemClickListener,
                ServicesTypeCount.ItemClickListner , SectionHeaderWithSeeAll1.ItemClickListener
                ,EnquiryRequestBrief.ItemClickListener,WelcomeToLansafenServices.ItemClickListener
                ,TournamentGroupAdapter.ItemClickListner, AwardGroupAdapter.ItemClickListener
                ,CareerAndEducationGroupAdapter.ItemClickListener, AchievementGroupAdapter.ItemClickListner
                ,UserPageUserDetails.ItemClickListner,HighlightsItem.ItemClickListener
                ,TeamListAdapter.ItemClickListener,InstituteAwardGroupAdapter.ItemClickListner
                ,CoachListAdapter.ItemClickListener,CoachListCardAdapter.ItemClickListener
                ,SponseeAdapter.ItemClickListener,SponseeCardAdapter.ItemClickListener
                ,AnnoncementAdapter.ItemClickListener,SponseeListParentGroup.OnclickSponsee
                ,ContributeAdapter.ItemClickListener, SponsorAssAdapter.ItemClickListener
                ,OfficeBearerAssAdapter.ItemClickListener, AthletesAssAdapter.ItemClickListener
                ,AnnoncementListParentGroup.Onclickannounce,ContributeListParentGroup.Onclickcotribute
                ,TeamListParentGroup.OnclickTeam,SponsorAssListParentGroup.Onclicksponsor
                ,AthletesAssListParentGroup.OnclickAthlete, OfficeBearerAssListParentGroup.OnclickOfficebearer
                ,AchievementParentGroup.Onclickhighlights,CoachListParentGroup.OnclickCoach
                ,AmmenitiesAcadamyAdapter.AmmenitiesListener,CirclesListParentGroup.OnclickCircles
                ,CirclesAdapter.ItemClickListener,SupportStaffAdapter.ItemClickListener
                ,SupportStaffParentGroup.Onclicksupportstaff,PlayerParentGroup.Onclickplayer
                ,PlayerAdapter.ItemClickListener,TeamsTournamentParentGroup.Onclictournament
                ,TeamTournamentAdapter.ItemClickListener,ViewJob.ItemClickListner,
                PlayGroundListAdapter.ItemClickListner, PlayGroundGallery.GalleryUserListener , ContributePage.ItemClickListner {

        // Four callbacks declared here on top of the inherited listeners. This class never calls
        // them. It only passes the implementing object along.
        void onClickCircleUserProfile(RecyclerView.ViewHolder viewHolder, Object item, int position);
        void onItemClickedsponsor(RecyclerView.ViewHolder viewHolder, Object item, int position);
        void onItemClickedOfficebearer(RecyclerView.ViewHolder viewHolder, Object item, int position);
        void onSupportGalleryImageClicked();

    }

    /**
     * Must run before initialize. Setting it to null again makes the next initialize throw a
     * RuntimeException.
     */
    public void setEventListener(UserPageViewGeneraterCallback userPageViewGeneraterCallback) {
        this.userPageViewGeneraterCallback = userPageViewGeneraterCallback;
    }

    /**
     * Recreated on each initialize call. The teams block adds one entry holding the team total to
     * it, even when that team list turns out to be empty.
     */
    public ArrayList<CountModel> countModel;
    private String title;
    public int size;
    int count;
    int countFacility = 0;
    /**
     * Recreated on each initialize, and again inside the career block for type id 21, so entries
     * from an earlier call never carry over. It collects the labelled totals for the career
     * section, and the talent block later appends to it as well.
     */
    public ArrayList<CountModel> countModels;
    /**
     * Created only inside the education block for type id 21. On other profiles it keeps whatever
     * an earlier call assigned.
     */
    public ArrayList<CountModel> educationcountModels;

    /**
     * Builds the whole page for one response in a fixed sequence of blocks, and each block
     * registers at most its own section or sections. isUserProfile is passed only to the details
     * section, while isUserOwn decides connection options and the owner flag of the first
     * announcements header.
     */
    public void initialize(ProfileApiResponse profileApiResponse,int isUserProfile,
                           boolean isUserOwn) {
        // reset runs before the listener check, so it happens even when the call then throws.
        reset();

        if (this.userPageViewGeneraterCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }

        // When the profile model is null, mTypeId keeps its value from the previous call.
        ProfileDetailModel profileDetailModel = profileApiResponse.getProfile();
        if (profileDetailModel!=null){
            mTypeId = profileDetailModel.getType_id();
        }
        // Both ownership fields must be set here, before any add helper runs, because
        // addProfileBannerOfUser, addDetailsOfUser and the career and education helpers read them
        // as fields.
        this.isOwner = RAApplication.isOwner(profileDetailModel.getProfile_id());
        this.isUserOwner = RAApplication.isOwnUser(profileDetailModel.getUser_id());
        // These two values feed only the package prompt further down.
        verified_status = profileDetailModel.getVerification_status();
        package_count = profileApiResponse.getPackage_count();
        // The banner and the details section are registered first, ahead of every conditional
        // section, regardless of type id or ownership.
        addProfileBannerOfUser(profileDetailModel, userPageViewGeneraterCallback);

        addDetailsOfUser(profileApiResponse, isUserOwner, mTypeId,isUserProfile ,userPageViewGeneraterCallback);


        // Casts the context to UserPageActivity to reach its preference manager, so a generator
        // created with any other Context fails here with a ClassCastException. The stored value is
        // the viewer's own profile as JSON.
        String userProfile = ((UserPageActivity)context).getRASharedPreferenceManager().getPreference("PREF_PROFILE_DATA");
        // Gson maps the stored JSON onto ViewProfileApiResponse. The next line walks user, profile
        // and user id from that result to get the viewer's id.
        ViewProfileApiResponse viewProfileApiResponse  = new Gson().fromJson(userProfile, ViewProfileApiResponse.class);
        user_id = viewProfileApiResponse.getUser().getProfile().getUser_id();
        // All three conditions must hold. For example, with isUserOwn false, a profile user id of
        // 12, a stored user_id of 40 and a modarator value the validator rejects, the options are
        // added. If the viewer's id were also 12, or the modarator value passed validation, they
        // would be skipped.
        if (!isUserOwn&&profileDetailModel.getUser_id()!=user_id&&!ModelUtil.validateObjectValues(modarator)){
            addConnectionProfileOptions(profileApiResponse,userPageViewGeneraterCallback);
        }
        // Copies the post, connection, following, follower, member, listing and view counts into a
        // fresh model for the UserConnections section. The listing and view counts are turned into
        // strings by string concatenation.
        ConnectionsCountModel myCircles = new ConnectionsCountModel();
        myCircles.setPost_count(profileApiResponse.getPost_count());
        myCircles.setConnection_count(profileApiResponse.getConnection_count());
        myCircles.setFollowing_count(profileApiResponse.getFollowing_count());
        myCircles.setFollower_count(profileApiResponse.getFollower_count());
        myCircles.setMember_count(profileApiResponse.getMember_count());
        myCircles.setListing_count(profileApiResponse.getListingCount()+"");
        myCircles.setListing_count(profileApiResponse.getListingCount()+"");
        myCircles.setView_count(profileApiResponse.getView_count()+"");

        // Connections are hidden when the profile's verification status is 3, or when the type id,
        // written as a string, is found by contains in ACCOUNT_TYPE_ORGANISATION. A null profile
        // field takes the else branch and shows them.
        if (profileApiResponse.profile != null
                && (profileApiResponse.profile.getVerification_status() == 3
                || RAConstants.ACCOUNT_TYPE_ORGANISATION.contains(profileApiResponse.profile.getType_id()+""))){
            myCircles.setCanShowConnection(false);
        }else {
            myCircles.setCanShowConnection(true);
        }

        // The type id is read again from getProfile here, so it matches mTypeId only when the
        // profile was non-null above.
        addConnectionsOfUser(profileApiResponse, myCircles, isUserOwner,
                profileApiResponse.getProfile().getType_id(), userPageViewGeneraterCallback);

        // The package prompt is limited to type ids 1, 2 and 23, and always needs package_count
        // above zero. Type ids 2 and 23 satisfy the inner status test by themselves, so only type
        // 1 also needs a verification status of 2 or 3. Example: type 1, status 1, 4 packages
        // gives no prompt. Type 2, status 0, 1 package gives a prompt.
        if (mTypeId == 1 || mTypeId == 2 ||mTypeId == 23){
            if ((verified_status == 3
                    || verified_status == 2 ||
                    mTypeId == 2 || mTypeId == 23) && package_count>0){
                // A viewer who is not the owner gets the third-person message and the book-package
                // button. The owner gets the first-person message and the my-package button. Both
                // use the same "TRAIN_TALENT_CONSULT" type and "status" values.
                if (!isUserOwner){
                    addEnrollForTrainTalentConsult(context.getResources().getString(R.string.myapckage_profile_msg_third_person_view)
                            ,context.getResources().getString(R.string.bookpackage),"TRAIN_TALENT_CONSULT"
                            ,userPageViewGeneraterCallback,isUserOwner,"status");
                }else {
                    addEnrollForTrainTalentConsult(context.getResources().getString(R.string.myapckage_profile_msg_first_person_view)
                            ,context.getResources().getString(R.string.mypackage),"TRAIN_TALENT_CONSULT"
                            ,userPageViewGeneraterCallback,isUserOwner,"status");
                }
            }
        }

        // Jobs appear only for type ids 7, 23 and 3. They need a job model whose paginated data
        // passes validateObjectValues and has at least one item.
        if (mTypeId == 7 || mTypeId == 23 || mTypeId == 3){
            if (profileApiResponse.getJobmodel() != null &&
                    ModelUtil.validateObjectValues(profileApiResponse.getJobmodel().getPaginateModel().getData())
                    && !profileApiResponse.getJobmodel().getPaginateModel().getData().isEmpty()
                    && profileApiResponse.getJobmodel().getPaginateModel().getData().size()>0){
                addViewJobSection(userPageViewGeneraterCallback,profileDetailModel ,isUserOwner);
            }
        }



        // For type id 21 the contact header appears only to the owner. Every other type id gets it
        // for every viewer.
        if (mTypeId == 21){
            if (isUserOwner){
                addContactSectionHeader(context.getResources().getString(R.string.contact_info),
                        userPageViewGeneraterCallback,isOwner,isUserOwner);

            }
        }else {
            addContactSectionHeader(context.getResources().getString(R.string.contact_info),
                    userPageViewGeneraterCallback,isOwner,isUserOwner);
        }
        // The owner gets the contributions entry on every type id except 21. The section's owner
        // flag comes from isOwner, not isUserOwner.
        if ( isUserOwner && mTypeId != 21 ){
            addContributions(userPageViewGeneraterCallback,isOwner);
        }

        // The tips preview holds at most three items for both owner and visitor. When there are no
        // tips, the owner gets an empty tips card header and a visitor gets nothing.
        if (isUserOwner){
            if (profileApiResponse.getTipsListModels()!= null &&
                    profileApiResponse.getTipsListModels().size()>0){
                // Up to three tips are passed as they are. Longer lists fall through to the copy
                // below, and the size argument is then the preview size, not the full count.
                if (profileApiResponse.getTipsListModels().size() <= 3){
                    addTipsGalleryOfUser(context.getResources().getString(R.string.tips)
                            , profileApiResponse.getTipsListModels(), userPageViewGeneraterCallback
                            , userPageViewGeneraterCallback, isUserOwner
                            , profileApiResponse.getTipsListModels().size(),profileApiResponse.getPlaygroundSize());
                }else {
                    // Copies the first three tips into a new list. For example, six tips give a
                    // three-item preview and a size argument of 3.
                    ArrayList<TipsListModel> arrayList = new ArrayList<>();
                    for (int i = 0; i <3; i++) {
                        arrayList.add(profileApiResponse.getTipsListModels().get(i));
                    }
                    addTipsGalleryOfUser(context.getResources().getString(R.string.tips)
                            , arrayList, userPageViewGeneraterCallback
                            , userPageViewGeneraterCallback, isUserOwner
                            , arrayList.size(),profileApiResponse.getPlaygroundSize());
                }
            }else {
                addSectionHeaderWithCardView(context.getResources().getString(R.string.tips)
                        ,userPageViewGeneraterCallback,isUserOwner);
            }
        }else {
            // Same preview rule as the owner branch, minus the empty-state header.
            if (profileApiResponse.getTipsListModels()!= null &&
                    profileApiResponse.getTipsListModels().size()>0){
                if (profileApiResponse.getTipsListModels().size() <= 3){
                    addTipsGalleryOfUser(context.getResources().getString(R.string.tips)
                            , profileApiResponse.getTipsListModels(), userPageViewGeneraterCallback
                            , userPageViewGeneraterCallback, isUserOwner
                            , profileApiResponse.getTipsListModels().size(),profileApiResponse.getPlaygroundSize());
                }else {
                    ArrayList<TipsListModel> arrayList = new ArrayList<>();
                    for (int i = 0; i <3; i++) {
                        arrayList.add(profileApiResponse.getTipsListModels().get(i));
                    }
                    addTipsGalleryOfUser(context.getResources().getString(R.string.tips)
                            , arrayList, userPageViewGeneraterCallback
                            , userPageViewGeneraterCallback, isUserOwner
                            , arrayList.size(),profileApiResponse.getPlaygroundSize());
                }
            }
        }


        // The first announcements source renders every item as its own view under an
        // "Announcements" header, with no preview cap. It needs the creation response, its list
        // and at least one entry.
        if (profileApiResponse.getMyCreationApiResponse()!=null&&
                profileApiResponse.getMyCreationApiResponse().getAnnouncementList()!=null&&
                profileApiResponse.getMyCreationApiResponse().getAnnouncementList().size()>0) {
            ArrayList<MyCreationModel> announcementList = profileApiResponse.getMyCreationApiResponse().getAnnouncementList();
            addSectionHeader("Announcements",userPageViewGeneraterCallback,isUserOwn);
            for (int i = 0; i < announcementList.size(); i++) {
                addAnnouncement(announcementList.get(i), userPageViewGeneraterCallback);
            }
        }

        // The second announcements source builds one grouped section. Lists shorter than three are
        // shown whole, and longer lists show only two items. For example, five announcements give
        // a two-item preview and a header count of 5. When both sources have data, two
        // "Announcements" sections are registered.
        if (profileApiResponse.getAnnoncementListModel()!=null) {
            ArrayList announcementList = profileApiResponse.getAnnoncementListModel();
            ArrayList newaAnnoncementList = new ArrayList<>();
            // The else-if below is reached only for sizes of three or more, so its size-above-zero
            // test always passes there.
            if (!announcementList.isEmpty()) {
                if(announcementList.size() < 3){
                    for (int i = 0; i < announcementList.size(); i++) {
                        newaAnnoncementList.add(announcementList.get(i));
                    }
                }else if(announcementList.size() > 0){
                    for (int i = 0; i < 2; i++) {
                        newaAnnoncementList.add(announcementList.get(i));
                    }
                }
                AnnoncementAdapter mAnnoncementAdapter = new AnnoncementAdapter(context,newaAnnoncementList
                        ,userPageViewGeneraterCallback,isOwner);
                addAnnoncementParentGroup(isOwner, mAnnoncementAdapter, "Announcements",
                        announcementList.size(),userPageViewGeneraterCallback);
            }
        }


        // The highlights section is gated on the paginated total being above zero, but the preview
        // and the header count come from the loaded data list. With a total of 10 and 4 loaded
        // items, two items show and the header gets 4.
        if (profileApiResponse.getAchievementViewApiResponse() != null) {
            if (profileApiResponse.getAchievementViewApiResponse().getPaginateModel().getData() != null) {
                if (profileApiResponse.getAchievementViewApiResponse().getPaginateModel().getTotal() > 0) {
                    ArrayList highlightsItemArrayList = profileApiResponse.getAchievementViewApiResponse().getPaginateModel().getData();
                    ArrayList nwhighlightsItemArrayList = new ArrayList<>();
                    if (highlightsItemArrayList.size() < 3) {
                        for (int i = 0; i < highlightsItemArrayList.size(); i++) {
                            nwhighlightsItemArrayList.add(highlightsItemArrayList.get(i));
                        }
                    }else if(highlightsItemArrayList.size() > 0){
                        for (int i = 0; i < 2; i++) {
                            nwhighlightsItemArrayList.add(highlightsItemArrayList.get(i));
                        }
                    }

                    // An AchievementGroupAdapter is stored under the name
                    // mOfficeBearerListAdapter. It holds only the two-or-fewer preview items.
                    AchievementGroupAdapter mOfficeBearerListAdapter = new AchievementGroupAdapter(context,
                            userPageViewGeneraterCallback, nwhighlightsItemArrayList);
                    addAchievementGroupParent("Highlights", highlightsItemArrayList.size(),
                            userPageViewGeneraterCallback, isOwner,userPageViewGeneraterCallback
                            ,mOfficeBearerListAdapter);
                }
            }
        }

        // Both count lists are replaced on each call, so totals from a previous profile are not
        // carried into this one.
        countModel = new ArrayList<>();
        countModels = new ArrayList<>();

        // Office bearers use a three-item preview. Sizes below three are copied whole, which
        // covers zero, and larger lists keep their first three. The section is registered only
        // when the full list is non-empty, and its header gets the full size. Example: seven
        // bearers give three rows and a count of 7.
        if (profileApiResponse.getOfficeBearerAssListModel() != null) {
            ArrayList arrayList = profileApiResponse.getOfficeBearerAssListModel().getPaginateModel().getData();
            ArrayList officeBearerAssListModels = new ArrayList<>();
            if(arrayList.size() < 3 ){
                for (int i = 0; i < arrayList.size(); i++) {
                    officeBearerAssListModels.add(arrayList.get(i));
                }
            }else if(arrayList.size() > 0){
                for (int i = 0; i < 3; i++) {
                    officeBearerAssListModels.add(arrayList.get(i));
                }
            }
            if(arrayList.size() > 0){
                OfficeBearerAssAdapter mOfficeBearerListAdapter = new OfficeBearerAssAdapter(context, officeBearerAssListModels,
                        userPageViewGeneraterCallback, isOwner);
                addOfficeBearerassParentGroup(isOwner, mOfficeBearerListAdapter, "Office Bearers",
                        arrayList.size(), userPageViewGeneraterCallback);
            }
        }

        // Contributions use the same three-item preview and non-empty gate as office bearers. The
        // adapter also receives the title and size fields, which nothing in this class assigns.
        if (profileApiResponse.getContributeModel() != null) {
            ArrayList arrayList = profileApiResponse.getContributeModel().getPaginateModel().getData();
            ArrayList newarrayList = new ArrayList<>();
            if(arrayList.size() < 3 ){
                for (int i = 0; i < arrayList.size(); i++) {
                    newarrayList.add(arrayList.get(i));
                }
            }else if(arrayList.size() > 0){
                for (int i = 0; i < 3; i++) {
                    newarrayList.add(arrayList.get(i));
                }
            }
            if(arrayList.size() > 0){
                ContributeAdapter mContributeAdapter = new ContributeAdapter(context
                        , newarrayList,title,size, userPageViewGeneraterCallback,isOwner);
                addContributeParentGroup(isOwner, mContributeAdapter, "Contributions", arrayList.size(),
                        userPageViewGeneraterCallback);
            }
        }

        // Sponsors follow the same pattern: up to three preview items, a section only when the
        // full list has data, and the full size as the header count.
        if (profileApiResponse.getSponsorAssListModel() != null) {
            ArrayList arrayList = profileApiResponse.getSponsorAssListModel().getPaginateModel().getData();
            ArrayList newSponsorarrayList = new ArrayList<>();
            if(arrayList.size() < 3 ){
                for (int i = 0; i < arrayList.size(); i++) {
                    newSponsorarrayList.add(arrayList.get(i));
                }
            }else if(arrayList.size() > 0){
                for (int i = 0; i < 3; i++) {
                    newSponsorarrayList.add(arrayList.get(i));
                }
            }
            if(arrayList.size() > 0){
                SponsorAssAdapter mOfficeBearerListAdapter = new SponsorAssAdapter(context,newSponsorarrayList,userPageViewGeneraterCallback, isOwner);
                addSponsorassParentGroup(isOwner, mOfficeBearerListAdapter, "Sponsors", arrayList.size(), userPageViewGeneraterCallback);
            }
        }

        // Sponsees follow the same three-item preview. The inner size check adds nothing, because
        // an empty list copies nothing either way.
        if (profileApiResponse.getSponseeListModel()!= null){
            ArrayList arrayList = profileApiResponse.getSponseeListModel().getPaginateModel().getData();
            ArrayList newSponseearrayList = new ArrayList<>();
            if(arrayList.size() < 3 ){
                if(arrayList.size() > 0){
                    for (int i = 0; i < arrayList.size(); i++) {
                        newSponseearrayList.add(arrayList.get(i));
                    }
                }
            }else if(arrayList.size() > 0){
                for (int i = 0; i < 3; i++) {
                    newSponseearrayList.add(arrayList.get(i));
                }
            }
            if(arrayList.size() > 0){
                SponseeAdapter mSponseeAdapter = new SponseeAdapter(context,
                        newSponseearrayList,title,size, userPageViewGeneraterCallback,isOwner);
                addSponseeParentGroup(isOwner, mSponseeAdapter, "Sponsees", arrayList.size(),
                        userPageViewGeneraterCallback);
            }
        }

        // Tournaments need the response, its tournament object and a count above zero. The adapter
        // gets the full data list with no preview trimming.
        if (profileApiResponse.getTournamentApiResponse()!=null) {
            if (profileApiResponse.getTournamentApiResponse().getTournament() != null) {
                if (profileApiResponse.getTournamentApiResponse().getTournament().getCount() > 0) {
                    ArrayList<TournamentGroupModel> tournamentGroupModels = profileApiResponse.getTournamentApiResponse().getTournament().getData();

                    TournamentGroupAdapter mTournamentGroupAdapter = new TournamentGroupAdapter(context
                            ,userPageViewGeneraterCallback,tournamentGroupModels);
                    addTournamentGroupParent(context.getResources().getString(R.string.tournaments),
                            userPageViewGeneraterCallback, isOwner,mTournamentGroupAdapter);
                }
            }
        }

        // Team tournaments are built only for type id 7, using the usual three-item preview and
        // the full size as the count.
        if (mTypeId == 7){
            if (profileApiResponse.getTeamsTournamentModel() != null){
                ArrayList arrayList = profileApiResponse.getTeamsTournamentModel().getPaginateModel().getData();
                ArrayList nwTeamsTournamentModel = new ArrayList<>();
                if(arrayList.size() < 3 ){
                    for (int i = 0; i < arrayList.size(); i++) {
                        nwTeamsTournamentModel.add(arrayList.get(i));
                    }
                }else if(arrayList.size() > 0){
                    for (int i = 0; i < 3; i++) {
                        nwTeamsTournamentModel.add(arrayList.get(i));
                    }
                }
                if(arrayList.size() > 0){
                    TeamTournamentAdapter mTeamTournamentAdapter = new TeamTournamentAdapter(context
                            ,nwTeamsTournamentModel, userPageViewGeneraterCallback, isOwner);
                    addTeamsTournamentParentGroup(isOwner, mTeamTournamentAdapter, "Tournaments",
                            arrayList.size(), userPageViewGeneraterCallback,userPageViewGeneraterCallback);
                }
            }
        }

        // Awards need a count above zero. National and other awards each become a group only when
        // their list is non-empty, so with an award count of 2, no national awards and two other
        // awards, only the "Other Awards" group is built.
        if (profileApiResponse.getmAwardApiResponse()!=null) {
            if (profileApiResponse.getmAwardApiResponse().getCount() > 0) {
                Timber.e("Checking_award");
                ArrayList<AwardDetailsModel> awardDetailsModels = profileApiResponse.getmAwardApiResponse().getAwards();
                ArrayList<AwardDetailsModel> otherAwardDetailsModels = profileApiResponse.getmAwardApiResponse().getOther_awards();
                ArrayList<AwardGroupModel> awardGroupModels = new ArrayList<AwardGroupModel>();

                if(awardDetailsModels.size() > 0){
                    AwardGroupModel nationalAwardGroup = new AwardGroupModel(awardDetailsModels, "National Awards");
                    awardGroupModels.add(nationalAwardGroup);
                }
                if(otherAwardDetailsModels.size() > 0){
                    AwardGroupModel otherAwardGroup = new AwardGroupModel(otherAwardDetailsModels, "Other Awards");
                    awardGroupModels.add(otherAwardGroup);
                }
                // The owner gets the awards section even when both lists are empty and the adapter
                // receives no groups. A visitor gets it only when at least one group exists.
                if(isUserOwner){
                    InstituteAwardGroupAdapter instituteAwardGroupAdapter = new InstituteAwardGroupAdapter(context
                            ,userPageViewGeneraterCallback,awardGroupModels);
                    addInstituteAwardGroupParent(context.getResources().getString(R.string.profileawards),
                            userPageViewGeneraterCallback, isOwner, instituteAwardGroupAdapter);
                }else {
                    if((awardDetailsModels.size() > 0 || otherAwardDetailsModels.size() > 0)){
                        InstituteAwardGroupAdapter instituteAwardGroupAdapter = new InstituteAwardGroupAdapter(context
                                ,userPageViewGeneraterCallback,awardGroupModels);
                        addInstituteAwardGroupParent(context.getResources().getString(R.string.profileawards),
                                userPageViewGeneraterCallback, isOwner,instituteAwardGroupAdapter);
                    }
                }
            }
        }

        // Circles appear only on type id 21 profiles, with a three-item preview and the full size
        // as the header count.
        if (mTypeId == 21) {
            if (profileApiResponse.getMypagecircleListModel() != null) {

                ArrayList arrayList = profileApiResponse.getMypagecircleListModel();
                ArrayList nwMyCirclesModel = new ArrayList<>();

                if(arrayList.size() < 3 ){
                    if(arrayList.size() > 0){
                        for (int i = 0; i < arrayList.size(); i++) {
                            nwMyCirclesModel.add(arrayList.get(i));
                        }
                    }
                }else if(arrayList.size() > 0){
                    for (int i = 0; i < 3; i++) {
                        nwMyCirclesModel.add(arrayList.get(i));
                    }
                }
                if(arrayList.size() > 0){
                    CirclesAdapter mCirclesAdapter = new CirclesAdapter(context,
                            nwMyCirclesModel, userPageViewGeneraterCallback, isOwner);
                    addCirclesParentGroup(isOwner, mCirclesAdapter, "Circles", arrayList.size(),
                            userPageViewGeneraterCallback);
                }
            }
        }

        // Career and education sections are built only for type id 21. Each is added only when its
        // show check passes, which is always true for isOwner.
        if (mTypeId == 21){
            if (showCareerSectionOrNot(isOwner,profileApiResponse)){
                // The list is replaced again here, so the career adapter sees only the entries
                // collected in this block, plus any talent entries appended to the same list later
                // in initialize.
                countModels = new ArrayList<>();

                // Experience is added only when the response allows it. Its label is always the
                // singular experience string, and its count is the paginated total.
                if (profileApiResponse.canAddExperience()){
                    if (profileApiResponse.getExperienceApiResponse()!=null) {
                        if (profileApiResponse.getExperienceApiResponse().getPaginateModel() != null) {

                            if (showCareerOrEducationItemOrNot(isOwner
                                    ,profileApiResponse.getExperienceApiResponse().getPaginateModel().getData().size())) {
                                countModels.add(new CountModel(profileApiResponse.getExperienceApiResponse().getPaginateModel().getTotal(),
                                        context.getResources().getString(R.string.experience)));
                            }
                        }
                    }
                }
                // Certificates use the singular label when one or no item is loaded and the plural
                // label otherwise. The count is always getTotal, so one loaded item with a total
                // of 5 yields the singular label with 5.
                if (profileApiResponse.canAddCertificate())
                {
                    if (profileApiResponse.getCertificateApiResponse()!=null){
                        if (profileApiResponse.getCertificateApiResponse().getPaginateModel() != null){

                            if (showCareerOrEducationItemOrNot(isOwner
                                    ,profileApiResponse.getCertificateApiResponse().getPaginateModel().getData().size())){
                                if (profileApiResponse.getCertificateApiResponse().getPaginateModel().getData().size() <= 1 ){
                                    countModels.add(new CountModel(profileApiResponse.getCertificateApiResponse().getPaginateModel().getTotal(),
                                            context.getResources().getString(R.string.certificate)));
                                }else {
                                    countModels.add(new CountModel(profileApiResponse.getCertificateApiResponse().getPaginateModel().getTotal(),
                                            context.getResources().getString(R.string.certificates)));
                                }
                            }

                        }
                    }
                }

                // Teams follow the certificate pattern: the permission flag, non-null response and
                // paginated model, then the item check, then the singular label for one or fewer
                // loaded items.
                if (profileApiResponse.canAddTeam()){
                    if (profileApiResponse.getTeamApiResponse()!=null) {
                        if (profileApiResponse.getTeamApiResponse().getPaginateModel() != null) {

                            if (mTypeId == 9){
                                if (ModelUtil.validateObjectValues(profileApiResponse.getProfile().getSupport_staff_category())
                                        &&!profileApiResponse.getProfile().getSupport_staff_category().equalsIgnoreCase("ts")){

                                    if (showCareerOrEducationItemOrNot(isOwner,profileApiResponse.getTeamApiResponse().getPaginateModel().getData().size())){
                                        if (profileApiResponse.getTeamApiResponse().getPaginateModel().getData().size() <= 1){
                                            countModels.add(new CountModel(profileApiResponse.getTeamApiResponse().getPaginateModel().getTotal(),
                                                    context.getResources().getString(R.string.team)));
                                        }else {
                                            countModels.add(new CountModel(profileApiResponse.getTeamApiResponse().getPaginateModel().getTotal(),
                                                    context.getResources().getString(R.string.teams)));
                                        }
                                    }
                                }
                            }else {
                                if (showCareerOrEducationItemOrNot(isOwner,profileApiResponse.getTeamApiResponse().getPaginateModel().getData().size())){
                                    if (profileApiResponse.getTeamApiResponse().getPaginateModel().getData().size() <= 1) {
                                        countModels.add(new CountModel(profileApiResponse.getTeamApiResponse().getPaginateModel().getTotal(),
                                                context.getResources().getString(R.string.team)));
                                    }else {
                                        countModels.add(new CountModel(profileApiResponse.getTeamApiResponse().getPaginateModel().getTotal(),
                                                context.getResources().getString(R.string.teams)));
                                    }
                                }
                            }
                        }
                    }
                }
                // Coaches use the same permission, item check and singular-or-plural rule as
                // teams, with the coach strings.
                if (profileApiResponse.canAddCoach()){
                    if (profileApiResponse.getCoachApiResponse()!=null){
                        if (profileApiResponse.getCoachApiResponse().getPaginateModel() != null){

                            if (mTypeId == 9){
                                if (ModelUtil.validateObjectValues(profileApiResponse.getProfile().getSupport_staff_category())
                                        &&!profileApiResponse.getProfile().getSupport_staff_category().equalsIgnoreCase("ts")){

                                    if (showCareerOrEducationItemOrNot(isOwner,profileApiResponse.getCoachApiResponse().getPaginateModel().getData().size())){

                                        if (profileApiResponse.getCoachApiResponse().getPaginateModel().getData().size() <= 1){
                                            countModels.add(new CountModel(profileApiResponse.getCoachApiResponse().getPaginateModel().getTotal(),
                                                    context.getResources().getString(R.string.coach)));
                                        }else {
                                            countModels.add(new CountModel(profileApiResponse.getCoachApiResponse().getPaginateModel().getTotal(),
                                                    context.getResources().getString(R.string.coaches)));
                                        }
                                    }
                                }
                            }else {
                                if (showCareerOrEducationItemOrNot(isOwner,profileApiResponse.getCoachApiResponse().getPaginateModel().getData().size())){
                                    if (profileApiResponse.getCoachApiResponse().getPaginateModel().getData().size() <= 1){

                                        countModels.add(new CountModel(profileApiResponse.getCoachApiResponse().getPaginateModel().getTotal(),
                                                context.getResources().getString(R.string.coach)));
                                    }else {
                                        countModels.add(new CountModel(profileApiResponse.getCoachApiResponse().getPaginateModel().getTotal(),
                                                context.getResources().getString(R.string.coaches)));
                                    }
                                }


                            }
                        }
                    }
                }
                // Academies use the same permission, item check and singular-or-plural rule, with
                // the academy strings.
                if (profileApiResponse.canAddAcademy()){
                    if (profileApiResponse.getAcademyApiResponse() != null){
                        if (profileApiResponse.getAcademyApiResponse().getPaginateModel() != null){
                            if (mTypeId == 9){
                                if (ModelUtil.validateObjectValues(profileApiResponse.getProfile().getSupport_staff_category())
                                        &&!profileApiResponse.getProfile().getSupport_staff_category().equalsIgnoreCase("ts")){

                                    if (showCareerOrEducationItemOrNot(isOwner,profileApiResponse.getAcademyApiResponse().getPaginateModel().getData().size())){
                                        if (profileApiResponse.getAcademyApiResponse().getPaginateModel().getData().size() <= 1){

                                            countModels.add(new CountModel(profileApiResponse.getAcademyApiResponse().getPaginateModel().getTotal(),
                                                    context.getResources().getString(R.string.academy)));
                                        }else {

                                            countModels.add(new CountModel(profileApiResponse.getAcademyApiResponse().getPaginateModel().getTotal(),
                                                    context.getResources().getString(R.string.academies)));
                                        }
                                    }
                                }
                            }else {
                                if (showCareerOrEducationItemOrNot(isOwner,profileApiResponse.getAcademyApiResponse().getPaginateModel().getData().size())){
                                    if (profileApiResponse.getAcademyApiResponse().getPaginateModel().getData().size() <= 1){

                                        countModels.add(new CountModel(profileApiResponse.getAcademyApiResponse().getPaginateModel().getTotal(),
                                                context.getResources().getString(R.string.academy)));
                                    }else {
                                        countModels.add(new CountModel(profileApiResponse.getAcademyApiResponse().getPaginateModel().getTotal(),
                                                context.getResources().getString(R.string.academies)));
                                    }
                                }


                            }
                        }
                    }
                }
                // The career section is registered even when no entry was added. For the owner,
                // showCareerOrEducationItemOrNot accepts empty lists, so each permitted category
                // still contributes an entry carrying its total.
                addCareerGroupParent(userPageViewGeneraterCallback, countModels);
            }
            // Education covers schools, then colleges. Each adds one entry when its response and
            // paginated model exist and the item check passes.
            if (showEducationSectionOrNot(isOwner, profileApiResponse)) {
                educationcountModels = new ArrayList<>();
                if (profileApiResponse.getSchoolApiResponse() != null) {
                    if (profileApiResponse.getSchoolApiResponse().getPaginateModel() != null) {
                        if (showCareerOrEducationItemOrNot(isOwner, profileApiResponse.getSchoolApiResponse().getPaginateModel().getData().size())) {
                            // Unlike the career entries, the plural test here is size greater than
                            // one, which splits the same way: two loaded schools give the plural
                            // label, and one or zero give the singular.
                            if (profileApiResponse.getSchoolApiResponse().getPaginateModel().getData().size() > 1) {
                                educationcountModels.add(new CountModel(profileApiResponse.getSchoolApiResponse().getPaginateModel().getTotal(),
                                        context.getResources().getString(R.string.schools)));
                            } else {
                                educationcountModels.add(new CountModel(profileApiResponse.getSchoolApiResponse().getPaginateModel().getTotal(),
                                        context.getResources().getString(R.string.school)));
                            }
                        }
                    }
                }
                if (profileApiResponse.getCollegeApiResponse() != null) {
                    if (profileApiResponse.getCollegeApiResponse().getPaginateModel() != null) {

                        if (showCareerOrEducationItemOrNot(isOwner, profileApiResponse.getCollegeApiResponse().getPaginateModel().getData().size())) {
                            if (profileApiResponse.getCollegeApiResponse().getPaginateModel().getData().size() > 1) {
                                // College entries carry getTotal, as school entries above do.
                                // The label is plural only when more than one item is loaded.
                                educationcountModels.add(new CountModel(profileApiResponse.getCollegeApiResponse().getPaginateModel().getTotal(),
                                        context.getResources().getString(R.string.colleges)));
                            } else {
                                educationcountModels.add(new CountModel(profileApiResponse.getCollegeApiResponse().getPaginateModel().getTotal(),
                                        context.getResources().getString(R.string.college)));
                            }
                        }
                    }
                }
                // Registers education after career, with its own adapter around the school and
                // college entries.
                addEducationGroupParent(userPageViewGeneraterCallback, educationcountModels);
            }

        }

        // Players are built for every type id whenever the model is present, using the usual
        // three-item preview and the full size as the count.
        if (profileApiResponse.getPlayerModel()!=null) {
            ArrayList playerModels = profileApiResponse.getPlayerModel().getPaginateModel().getData();
            ArrayList mPlayerModel = new ArrayList<>();
            if (playerModels.size() < 3) {
                for (int i = 0; i < playerModels.size(); i++) {
                    mPlayerModel.add(playerModels.get(i));
                }
            }else if(playerModels.size() > 0){
                for (int i = 0; i < 3; i++) {
                    mPlayerModel.add(playerModels.get(i));
                }
            }
            if(playerModels.size() > 0){
                PlayerAdapter playerAdapter = new PlayerAdapter(context, mPlayerModel,userPageViewGeneraterCallback, isOwner);
                addPlayerParentGroup(isOwner,playerAdapter, "Players", playerModels.size(), userPageViewGeneraterCallback,userPageViewGeneraterCallback);
            }
        }

        // Support staff appear only for type id 7, with a three-item preview and the full size
        // passed to the section.
        if (mTypeId == 7){
            if (profileApiResponse.getSupportStaffModel()!=null) {
                ArrayList supportStaffModels = profileApiResponse.getSupportStaffModel().getPaginateModel().getData();
                ArrayList news_supportStaffModels = new ArrayList<>();
                if (supportStaffModels.size() < 3) {
                    for (int i = 0; i < supportStaffModels.size(); i++) {
                        news_supportStaffModels.add(supportStaffModels.get(i));
                    }
                }else if(supportStaffModels.size() > 0){
                    for (int i = 0; i < 3; i++) {
                        news_supportStaffModels.add(supportStaffModels.get(i));
                    }
                }
                if(supportStaffModels.size() > 0){
                    SupportStaffAdapter supportStaffAdapter = new SupportStaffAdapter(context, news_supportStaffModels,
                            userPageViewGeneraterCallback, isOwner);
                    addSupportStaffParentGroup(isOwner, supportStaffAdapter, "Support Staffs", supportStaffModels.size(),
                            userPageViewGeneraterCallback,userPageViewGeneraterCallback);
                }
            }
        }

        // Teams need the response and a non-null data list. Their total is added to countModel
        // before the emptiness check, so the entry exists even when no team section follows.
        if (profileApiResponse.getTeamListApiResponse()!=null){
            if (profileApiResponse.getTeamListApiResponse().getPaginateModel().getData()!=null){


                if (profileApiResponse.canAddTeam()) {
                    Timber.e("Checking_team");

                }

                countModel.add(new CountModel(profileApiResponse.getTeamListApiResponse().getPaginateModel().getTotal(),
                        context.getResources().getString(R.string.teams)));
                ArrayList newteamListModel = new ArrayList<>();

                ArrayList teamListModel = profileApiResponse.getTeamListApiResponse().getPaginateModel().getData();

                // The else branch has no size-above-zero test, but it runs only for three or more
                // items, so taking the first three stays within bounds.
                if(teamListModel.size() < 3 ){
                    for (int i = 0; i < teamListModel.size(); i++) {
                        newteamListModel.add(teamListModel.get(i));
                    }
                }else {
                    for (int i = 0; i < 3; i++) {
                        newteamListModel.add(teamListModel.get(i));
                    }
                }
                if(teamListModel.size() > 0){
                    TeamListAdapter mTeamListAdapter = new TeamListAdapter(context ,userPageViewGeneraterCallback,
                            newteamListModel, isOwner);
                    addTeamsParentGroup(isOwner,mTeamListAdapter, "Teams", teamListModel.size(), userPageViewGeneraterCallback,userPageViewGeneraterCallback);

                }
            }
        }

        // Talents are appended to countModels for any type id the response allows. On type id 9
        // they also need a support staff category that passes validation and does not equal "ts"
        // ignoring case. The label is plural for more than one loaded item.
        if (profileApiResponse.canAddTalent()){
            if (profileApiResponse.getTalentApiResponse()!=null){
                if (profileApiResponse.getTalentApiResponse().getPaginateModel()!=null) {
                    if (mTypeId == 9) {
                        if (ModelUtil.validateObjectValues(profileApiResponse.getProfile().getSupport_staff_category())
                                && !profileApiResponse.getProfile().getSupport_staff_category().equalsIgnoreCase("ts")) {

                            if (showCareerOrEducationItemOrNot(isOwner, profileApiResponse.getTalentApiResponse().getPaginateModel().getData().size())) {

                                if (profileApiResponse.getTalentApiResponse().getPaginateModel().getData().size() > 1) {
                                    countModels.add(new CountModel(profileApiResponse.getTalentApiResponse().getPaginateModel().getTotal(),
                                            context.getResources().getString(R.string.talents)));
                                } else {
                                    countModels.add(new CountModel(profileApiResponse.getTalentApiResponse().getPaginateModel().getTotal(),
                                            context.getResources().getString(R.string.talent)));

                                }
                            }
                        }
                    } else {
                        if (showCareerOrEducationItemOrNot(isOwner, profileApiResponse.getTalentApiResponse().getPaginateModel().getData().size())) {

                            if (profileApiResponse.getTalentApiResponse().getPaginateModel().getData().size() > 1) {
                                countModels.add(new CountModel(profileApiResponse.getTalentApiResponse().getPaginateModel().getTotal(),
                                        context.getResources().getString(R.string.talents)));
                            } else {
                                countModels.add(new CountModel(profileApiResponse.getTalentApiResponse().getPaginateModel().getTotal(),
                                        context.getResources().getString(R.string.talent)));
                            }
                        }


                    }
                }
            }
        }
        // Athletes appear on type ids 4, 3 and 23. The owner's list comes from
        // getAthletesAssListModel and a visitor's from getOthertalentAssListModel, and both use
        // the three-item preview under an "Athletes" header.
        if (isUserOwner){
            if (mTypeId == 4 || mTypeId == 3 || mTypeId == 23 ){
                if (profileApiResponse.getAthletesAssListModel()!=null) {
                    ArrayList datas = profileApiResponse.getAthletesAssListModel().getPaginateModel().getData();
                    ArrayList nwAthletesAssListModel = new ArrayList<>();
                    if(datas.size() < 3 ){
                        for (int i = 0; i < datas.size(); i++) {
                            nwAthletesAssListModel.add(datas.get(i));
                        }
                    }else if(datas.size() > 0){
                        for (int i = 0; i < 3; i++) {
                            nwAthletesAssListModel.add(datas.get(i));
                        }
                    }
                    if(datas.size() > 0){
                        AthletesAssAdapter mAthletesAssAdapter = new AthletesAssAdapter(context
                                ,nwAthletesAssListModel, userPageViewGeneraterCallback, isOwner);
                        addAthleteassParentGroup(isOwner, mAthletesAssAdapter, "Athletes", datas.size(),
                                userPageViewGeneraterCallback);
                    }
                }

            }
        }else{
            if (mTypeId == 4 || mTypeId == 3 || mTypeId == 23 ){
                if (profileApiResponse.getOthertalentAssListModel()!=null) {
                    ArrayList datas = profileApiResponse.getOthertalentAssListModel().getPaginateModel().getData();
                    ArrayList nwAthletesAssListModel = new ArrayList<>();
                    if(datas.size() < 3 ){
                        for (int i = 0; i < datas.size(); i++) {
                            nwAthletesAssListModel.add(datas.get(i));
                        }
                    }else if(datas.size() > 0){
                        for (int i = 0; i < 3; i++) {
                            nwAthletesAssListModel.add(datas.get(i));
                        }
                    }
                    if(datas.size() > 0){
                        AthletesAssAdapter mAthletesAssAdapter = new AthletesAssAdapter(context
                                ,nwAthletesAssListModel, userPageViewGeneraterCallback, isOwner);
                        addAthleteassParentGroup(isOwner, mAthletesAssAdapter, "Athletes", datas.size(),
                                userPageViewGeneraterCallback);
                    }
                }

            }
        }
        // Coaches are listed for every type id except 21. The whole trim runs only when the list
        // is non-empty, and the section is registered under the same condition.
        if ( mTypeId != 21 ){
            if (profileApiResponse.getCoachModelPaginateApiResponse()!=null){
                if (profileApiResponse.getCoachModelPaginateApiResponse().getPaginateModel().getData()!=null){
                    ArrayList coachListModel = profileApiResponse.getCoachModelPaginateApiResponse().getPaginateModel().getData();
                    ArrayList nwCoachListModel = new ArrayList<>();

                    if (coachListModel.size() > 0 ) {
                        if(coachListModel.size() < 3 ){
                            for (int i = 0; i < coachListModel.size(); i++) {
                                nwCoachListModel.add(coachListModel.get(i));
                            }
                        }else {
                            for (int i = 0; i < 3; i++) {
                                nwCoachListModel.add(coachListModel.get(i));
                            }
                        }
                    }
                    if (coachListModel.size() > 0) {
                        CoachListAdapter mCoachListAdapter = new CoachListAdapter(context ,userPageViewGeneraterCallback,
                                nwCoachListModel,isOwner);
                        addCoachParentGroup(isOwner,mCoachListAdapter, "Coaches", coachListModel.size(),
                                userPageViewGeneraterCallback,userPageViewGeneraterCallback);
                    }
                }
            }
        }

        // Amenities appear only for type ids 23 and 10 with at least one item. The full list goes
        // to the flow layout with no preview cap.
        if ((mTypeId == 23 || mTypeId == 10) &&
                profileApiResponse.getAmmenitiesAssListModel()!=null){
            if (profileApiResponse.getAmmenitiesAssListModel().getPaginateModel().getData().size()>0){
                addAmmenityOfUser(profileApiResponse.getAmmenitiesAssListModel().getPaginateModel().getData()
                        , userPageViewGeneraterCallback, userPageViewGeneraterCallback, "Amenities", isUserOwner);
            }
        }



        // A non-empty gallery gets a GalleryUser section. With no images, only the owner gets an
        // empty gallery card header.
        if (profileApiResponse.getMyGallery()!=null && profileApiResponse.getMyGallery().size()>0){
            addGalleryOfUser(profileApiResponse.getMyGallery(), userPageViewGeneraterCallback,isUserOwner);
        }else {
            if (isUserOwner){
                addSectionHeaderWithCardView(context.getResources().getString(R.string.gallery)
                        ,userPageViewGeneraterCallback,isUserOwner);
            }
        }

        // Interests are skipped on type ids 4 and 7, and otherwise shown whenever the list has at
        // least one item.
        if ( mTypeId != 4 && mTypeId != 7 ){
            if (profileApiResponse.getInterests() != null &&
                    profileApiResponse.getInterests().size()>0){
                if (isUserOwner){
                    addInterestsOfUser(profileApiResponse.getInterests(), userPageViewGeneraterCallback, userPageViewGeneraterCallback
                            , context.getResources().getString(R.string.interests), isUserOwner);
                }else {
                    addInterestsOfUser(profileApiResponse.getInterests(), userPageViewGeneraterCallback
                            , userPageViewGeneraterCallback, context.getResources().getString(R.string.interests),
                            isUserOwner);
                }
            }
        }

    }

    /**
     * Returns true at once for the owner. For anyone else, the empty college and school branches
     * fall through to the final return true, so the section shows when either list has loaded
     * items. Example: a visitor with no colleges and two schools gets true, and one with neither
     * gets false.
     */
    private boolean showEducationSectionOrNot(boolean isOwner, ProfileApiResponse profileApiResponse) {
        if (isOwner){
            return true;
        }else {
            if (profileApiResponse.getCollegeApiResponse()!=null && profileApiResponse.getCollegeApiResponse().getPaginateModel() != null &&
                    profileApiResponse.getCollegeApiResponse().getPaginateModel().getData().size()>0){
            }else if (profileApiResponse.getSchoolApiResponse()!=null && profileApiResponse.getSchoolApiResponse().getPaginateModel() != null &&
                    profileApiResponse.getSchoolApiResponse().getPaginateModel().getData().size()>0){
            }else {
                return false;
            }
        }
        return true;
    }

    /**
     * Decides whether one career or education entry is added. The owner always passes. Others pass
     * only with a positive loaded size, so a visitor on a profile with zero certificates gets no
     * certificate entry.
     */
    private boolean showCareerOrEducationItemOrNot(boolean isOwner, int dataSize) {
        if(isOwner){
            return true;
        }else if (dataSize <= 0){
            return false;
        }
        return true;
    }

    /**
     * Owners always get the career section. Other viewers need at least one loaded item in
     * experience, certificates, teams, coaches, academies or talents. A matching branch is empty
     * and falls through to return true.
     */
    private boolean showCareerSectionOrNot(boolean isOwner,ProfileApiResponse profileApiResponse) {

        // The empty branches below are intentional fall-throughs to the final return true.
        if (isOwner){
            return true;
        }else {
            if (profileApiResponse.getExperienceApiResponse()!=null && profileApiResponse.getExperienceApiResponse().getPaginateModel() != null &&
                    profileApiResponse.getExperienceApiResponse().getPaginateModel().getData().size()>0){
            }else if (profileApiResponse.getCertificateApiResponse()!=null && profileApiResponse.getCertificateApiResponse().getPaginateModel() != null &&
                    profileApiResponse.getCertificateApiResponse().getPaginateModel().getData().size()>0){
            }else if (profileApiResponse.getTeamApiResponse()!=null && profileApiResponse.getTeamApiResponse().getPaginateModel() != null &&
                    profileApiResponse.getTeamApiResponse().getPaginateModel().getData().size()>0){
            }else if (profileApiResponse.getCoachApiResponse()!=null && profileApiResponse.getCoachApiResponse().getPaginateModel() != null &&
                    profileApiResponse.getCoachApiResponse().getPaginateModel().getData().size()>0){
            }else if (profileApiResponse.getAcademyApiResponse()!=null && profileApiResponse.getAcademyApiResponse().getPaginateModel() != null &&
                    profileApiResponse.getAcademyApiResponse().getPaginateModel().getData().size()>0){
            }else if (profileApiResponse.getTalentApiResponse()!=null && profileApiResponse.getTalentApiResponse().getPaginateModel() != null &&
                    profileApiResponse.getTalentApiResponse().getPaginateModel().getData().size()>0){
            }else {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a CareerAndEducationGroupAdapter over the collected entries with the isOwner field.
     * The section is titled with the career string.
     */
    private void addCareerGroupParent(CareerAndEducationGroupAdapter.ItemClickListener itemClickListener
            , ArrayList<CountModel> countModels) {
        CareerAndEducationGroupAdapter careerAndEducationGroupAdapter =
                new CareerAndEducationGroupAdapter(context, itemClickListener,countModels,isOwner);
        register(new CareerAndEducationParentGroup(context, context.getResources().getString(R.string.career)
                ,itemClickListener, isOwner,careerAndEducationGroupAdapter));
    }

    /**
     * Identical to the career helper except that the section is titled with the education string.
     */
    private void addEducationGroupParent(CareerAndEducationGroupAdapter.ItemClickListener itemClickListener
            , ArrayList<CountModel> countModels) {
        CareerAndEducationGroupAdapter careerAndEducationGroupAdapter =
                new CareerAndEducationGroupAdapter(context, itemClickListener,countModels,isOwner);
        register(new CareerAndEducationParentGroup(context, context.getResources().getString(R.string.education)
                ,itemClickListener, isOwner,careerAndEducationGroupAdapter));
    }
    /**
     * The tournament section gets the callback as a header listener, the owner flag and an adapter
     * that already holds every tournament group.
     */
    private void addTournamentGroupParent(String headerName, SectionHeader.HeaderClickListner headerClickListner,
                                          boolean isOwner, TournamentGroupAdapter tournamentGroupAdapter) {
        register(new TournamentParentGroup(context,
                headerName, headerClickListner,isOwner,tournamentGroupAdapter));
    }

    /**
     * The awards section receives the pre-built adapter. Any national and other groups were
     * decided by the caller.
     */
    private void addInstituteAwardGroupParent(String headerName, SectionHeader.HeaderClickListner headerClickListner,
                                          boolean isOwner, InstituteAwardGroupAdapter instituteAwardGroupAdapter) {
        register(new InstituteAwardParentGroup(context,
                headerName, headerClickListner,isOwner,instituteAwardGroupAdapter));
    }

    /**
     * Receives the count separately from the adapter, because the adapter holds only the preview
     * while the header shows the full loaded size.
     */
    private void addAchievementGroupParent(String headerName,int count, SectionHeader.HeaderClickListner headerClickListner,
                                           boolean isOwner, AchievementParentGroup.Onclickhighlights onclickhighlights,
                                           AchievementGroupAdapter mAchievementGroupAdapter) {
        register(new AchievementParentGroup(context,
                headerName, count,headerClickListner,isOwner,onclickhighlights,mAchievementGroupAdapter));
    }

    /**
     * EnrollForTrain receives the context after its other arguments. The status value is passed
     * through as given, and initialize always supplies "status".
     */
    private void addEnrollForTrainTalentConsult(String ques, String btnText,String type
            , EnrollForTrain.ItemClickListner itemClickListener,boolean isOwner
            ,String status) {

        register(new EnrollForTrain(ques, btnText,type ,itemClickListener,
                isOwner ,context, status));
    }

    /**
     * Wraps the trimmed announcement adapter in a list section whose size argument is the
     * untrimmed count.
     */
    private void addAnnoncementParentGroup(boolean isOwner, AnnoncementAdapter annoncementAdapter,
                                        String label, int size, AnnoncementListParentGroup.Onclickannounce onclickannounce) {
        register(new AnnoncementListParentGroup(context, isOwner, annoncementAdapter, label,size, onclickannounce));
    }

    /**
     * Same wrapping for contributions: a trimmed adapter, the full count and the click callback.
     */
    private void addContributeParentGroup(boolean isOwner, ContributeAdapter contributeAdapter,
                                           String label, int size, ContributeListParentGroup.Onclickcotribute onclickcotribute) {
        register(new ContributeListParentGroup(context, isOwner, contributeAdapter, label,size, onclickcotribute));
    }

    /**
     * Same wrapping for sponsees, so the header can show more than the adapter holds.
     */
    private void addSponseeParentGroup(boolean isOwner, SponseeAdapter sponseeAdapter,
                                        String label, int size, SponseeListParentGroup.OnclickSponsee onclickSponsee) {
        register(new SponseeListParentGroup(context, isOwner, sponseeAdapter, label,size, onclickSponsee));
    }

    /**
     * ViewJob is built without a context. It receives the listener, the profile model and the
     * owner flag.
     */
    private void addViewJobSection(ViewJob.ItemClickListner itemClickListner, ProfileDetailModel profileDetailModel, boolean isOwner) {
        register(new ViewJob(itemClickListner,profileDetailModel ,isOwner));
    }

    /**
     * Parameters are reordered for the section constructor: label, size and header listener first,
     * then the owner flag, the support-staff click listener and finally the adapter.
     */
    private void addSupportStaffParentGroup(boolean isOwner, SupportStaffAdapter supportStaffAdapter, String label,
                                               int size, SectionHeader.HeaderClickListner headerClickListner,
                                               SupportStaffParentGroup.Onclicksupportstaff onclicksupportstaff) {
        register(new SupportStaffParentGroup(context,label,size,headerClickListner, isOwner,
                onclicksupportstaff,supportStaffAdapter));
    }

    /**
     * Uses the same argument order as the support-staff helper, with the player click listener and
     * adapter.
     */
    private void addPlayerParentGroup(boolean isOwner, PlayerAdapter playerAdapter, String label,
                                            int size, SectionHeader.HeaderClickListner headerClickListner,
                                            PlayerParentGroup.Onclickplayer onclickplayer) {
        register(new PlayerParentGroup(context,label,size,headerClickListner
                , isOwner,onclickplayer, playerAdapter));
    }

    /**
     * Uses the same argument order, for team tournaments.
     */
    private void addTeamsTournamentParentGroup(boolean isOwner, TeamTournamentAdapter teamTournamentAdapter, String label,
                                          int size, SectionHeader.HeaderClickListner headerClickListner,
                                          TeamsTournamentParentGroup.Onclictournament onclictournament) {
        register(new TeamsTournamentParentGroup(context,label,size,headerClickListner,
                isOwner,onclictournament, teamTournamentAdapter));
    }

    /**
     * The constructor receives the header listener before the team click listener, the opposite of
     * this method's parameter order. initialize passes the same callback for both, so the swap
     * makes no difference there.
     */
    private void addTeamsParentGroup(boolean isUserOwnProfile, TeamListAdapter mTeamListAdapter, String headerName,
                                          int count, TeamListParentGroup.OnclickTeam onclickTeam,
                                     SectionHeader.HeaderClickListner headerClickListner) {
        register(new TeamListParentGroup(context, isUserOwnProfile,
                mTeamListAdapter, headerName, count, headerClickListner,onclickTeam));
    }

    /**
     * Passes the header listener, then the coach click listener, after the owner flag, adapter,
     * header name and count.
     */
    private void addCoachParentGroup(boolean isUserOwnProfile, CoachListAdapter mCoachListAdapter, String headerName,
                                          int count, SectionHeader.HeaderClickListner headerClickListner,
                                     CoachListParentGroup.OnclickCoach onclickCoach) {
        register(new CoachListParentGroup(context, isUserOwnProfile, mCoachListAdapter, headerName,
                count, headerClickListner,onclickCoach));
    }

    /**
     * Unlike most list helpers, this constructor takes the click listener before the header name
     * and count.
     */
    private void addOfficeBearerassParentGroup(boolean isUserOwnProfile, OfficeBearerAssAdapter mOfficeBearerListAdapter,
                                               String headerName, int count,
                                               OfficeBearerAssListParentGroup.OnclickOfficebearer onclickOfficebearer) {
        register(new OfficeBearerAssListParentGroup(context, isUserOwnProfile,
                mOfficeBearerListAdapter, onclickOfficebearer,headerName, count));
    }

    /**
     * Uses the same argument order as the office-bearer helper, for sponsors.
     */
    private void addSponsorassParentGroup(boolean isUserOwnProfile, SponsorAssAdapter mOfficeBearerListAdapter,
                                          String headerName, int count,
                                          SponsorAssListParentGroup.Onclicksponsor onclicksponsor) {
        register(new SponsorAssListParentGroup(context, isUserOwnProfile,
                mOfficeBearerListAdapter, onclicksponsor, headerName, count));
    }

    /**
     * Uses the same argument order, for athletes.
     */
    private void addAthleteassParentGroup(boolean isUserOwnProfile, AthletesAssAdapter mAthleteListAdapter, String headerName,
                                          int count, AthletesAssListParentGroup.OnclickAthlete onclickAthlete) {
        register(new AthletesAssListParentGroup(context, isUserOwnProfile,
                mAthleteListAdapter, onclickAthlete,headerName, count));
    }

    /**
     * The InterestAdapter gets the remove listener, and the flow section gets the same interests
     * list plus the header listener and title.
     */
    private void addInterestsOfUser(ArrayList<SportsCategoryModel> interests,
                                    InterestAdapter.ProfileInterestRemoveListener profileInterestRemoveListener,
                                    SectionHeader.HeaderClickListner headerClickListner,
                                    String header, boolean isUserProfile) {

        InterestAdapter interestAdapter = new InterestAdapter(context, interests, profileInterestRemoveListener);

        register(new FlowRecyclerViewWithCardView(context,interestAdapter, interests, headerClickListner,
                header, isUserProfile));
    }

    /**
     * The adapter and the gallery section receive the same tips list. size is the preview length
     * chosen by the caller, and playgroundSize comes straight from the response.
     */
    private void addTipsGalleryOfUser(String header, ArrayList<TipsListModel> tipsListModels,
                                      PlayGroundGallery.GalleryUserListener galleryListner,
                                      PlayGroundListAdapter.ItemClickListner galleryItemClickListener,
                                      boolean isUserProfile,int size,int playgroundSize) {
        PlayGroundListAdapter playGroundListAdapter = new PlayGroundListAdapter(context, tipsListModels,
                galleryItemClickListener);
        register(new PlayGroundGallery(header, context, playGroundListAdapter, tipsListModels,
                galleryListner, isUserProfile,size,playgroundSize));
    }

    /**
     * The gallery section always gets its title from the gallery string resource, and the final
     * constructor argument is fixed at 0.
     */
    private void addGalleryOfUser(ArrayList<MyGalleryModel> supportStaffGallery,
                                  GalleryUser.GalleryUserListener galleryListner,
                                  boolean isUserProfile) {
        register(new GalleryUser(context.getResources().getString(R.string.gallery),
                context, supportStaffGallery, galleryListner,
                isUserProfile,0));
    }

    /**
     * Wraps the trimmed circles adapter with the owner flag, header name, full count and click
     * listener.
     */
    private void addCirclesParentGroup(boolean isUserOwnProfile, CirclesAdapter mCirclesListAdapter, String headerName,
                                    int count, CirclesListParentGroup.OnclickCircles onclickCircles) {
        register(new CirclesListParentGroup(context, isUserOwnProfile,
                mCirclesListAdapter, headerName, count,  onclickCircles));
    }
    /**
     * The amenities adapter and the flow section both receive the owner flag, and the section also
     * gets the same list and the header listener.
     */
    private void addAmmenityOfUser(ArrayList<AmmenitiesModel> amenities, AmmenitiesAcadamyAdapter.AmmenitiesListener itemClickListner,
                                   SectionHeader.HeaderClickListner headerClickListner, String header, boolean isUserProfile) {

        AmmenitiesAcadamyAdapter ammenitiesAdapter = new AmmenitiesAcadamyAdapter(context, amenities, itemClickListner, isUserProfile);

        register(new FlowRecyclerViewWithCardViewAmenity(context, ammenitiesAdapter, amenities, headerClickListner, header, isUserProfile));
    }

}
