/*
 * Builds the ordered list of section views for a profile's about page from one ProfileApiResponse,
 * registering each section with the base generator in the order the page shows them.
 * setEventListener must be called before initialize, because initialize throws without a callback,
 * and that one callback object is handed to every section and adapter as its listener. initialize
 * first works out viewer flags (isOwner, isOwnUser), the profile type id, the verification status
 * and the package count, and keeps them in fields. Those values then decide, section by section,
 * whether a view is registered, with what text, and whether empty data gets a placeholder or
 * nothing. The career and education count lists built along the way stay in public fields after
 * the call.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.AddAwardTournamnetClickListener;
import com.lansafen.app.bl.model.AwardDetailsModel;
import com.lansafen.app.bl.model.AwardGroupModel;
import com.lansafen.app.bl.model.ConnectionsCountModel;
import com.lansafen.app.bl.model.CountModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.MyGalleryModel;
import com.lansafen.app.bl.model.MyPageModel;
import com.lansafen.app.bl.model.NoAwardTournamentModel;
import com.lansafen.app.bl.model.ProfileComponentsModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.bl.model.TournamentGroupModel;
import com.lansafen.app.bl.model.retrofit.AwardApiResponse;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.AwardGroupAdapter;
import com.lansafen.app.view.adapter.CareerAndEducationGroupAdapter;
import com.lansafen.app.view.adapter.CirclesProfileAdapter;
import com.lansafen.app.view.adapter.InstituteAwardGroupAdapter;
import com.lansafen.app.view.adapter.InterestAdapter;
import com.lansafen.app.view.adapter.PlayGroundListAdapter;
import com.lansafen.app.view.adapter.TournamentGroupAdapter;
import com.lansafen.app.view.viewgenerator.views.AddManager;
import com.lansafen.app.view.viewgenerator.views.Announcement;
import com.lansafen.app.view.viewgenerator.views.Awards;
import com.lansafen.app.view.viewgenerator.views.CareerAndEducationParentGroup;
import com.lansafen.app.view.viewgenerator.views.CareerItem;
import com.lansafen.app.view.viewgenerator.views.CirclesProfileListParentGroup;
import com.lansafen.app.view.viewgenerator.views.ConnectionProfileOptions;
import com.lansafen.app.view.viewgenerator.views.ContactSectionHeader;
import com.lansafen.app.view.viewgenerator.views.EnquiryRequestBrief;
import com.lansafen.app.view.viewgenerator.views.EnrollForTrain;
import com.lansafen.app.view.viewgenerator.views.EnrollForTrainTalentConsult;
import com.lansafen.app.view.viewgenerator.views.GalleryUser;
import com.lansafen.app.view.viewgenerator.views.HorizontalScrollView;
import com.lansafen.app.view.viewgenerator.views.InstituteAwardParentGroup;
import com.lansafen.app.view.viewgenerator.views.NewProfileBanner;
import com.lansafen.app.view.viewgenerator.views.NoTournamentAwardAvailable;
import com.lansafen.app.view.viewgenerator.views.PlayGroundGallery;
import com.lansafen.app.view.viewgenerator.views.ProfileBanner;
import com.lansafen.app.view.viewgenerator.views.ProfileProgressIndicator;
import com.lansafen.app.view.viewgenerator.views.SectionHeader;
import com.lansafen.app.view.viewgenerator.views.SectionHeaderWithCardView;
import com.lansafen.app.view.viewgenerator.views.SectionHeaderWithSeeAll1;
import com.lansafen.app.view.viewgenerator.views.ServiceOverViewVideo;
import com.lansafen.app.view.viewgenerator.views.ServicesTypeCount;
import com.lansafen.app.view.viewgenerator.views.SocialMediaLinks;
import com.lansafen.app.view.viewgenerator.views.TipsListGallery;
import com.lansafen.app.view.viewgenerator.views.TournamentGroup;
import com.lansafen.app.view.viewgenerator.views.TournamentParentGroup;
import com.lansafen.app.view.viewgenerator.views.UserConnections;
import com.lansafen.app.view.viewgenerator.views.UserDetails;
import com.lansafen.app.view.viewgenerator.views.ViewAllSection;
import com.lansafen.app.view.viewgenerator.views.WelcomeToLansafenServices;

import java.util.ArrayList;

public class UserProfileAboutViewGenerator extends AbstractViewGenerator {
    /**
     * True when RAApplication.isOwner accepts the profile id. Set only when the profile passes
     * ModelUtil validation, so after a failed validation it keeps its value from an earlier
     * initialize call; the base class's reset() cannot reach this private field. Most owner-only
     * branches below test this flag.
     */
    private boolean isOwner;
    /**
     * Set from the profile's user id on every initialize call. It replaces isOwner as the viewer
     * flag for the type id 21 contact header and the type id 21 career and education rows, and it
     * also decides whether connection options are shown.
     */
    private boolean isOwnUser;
    /**
     * Starts at 0 and is overwritten only when the profile validates. While it stays 0, the career
     * and education block is skipped entirely, because that block requires a non-zero type id.
     */
    private int mTypeId = 0;
    /**
     * Verification status copied from the validated profile. The package enroll row and the add
     * manager row accept only the values 2 and 3.
     */
    private int verified_status;
    /**
     * Package count from the response. The package enroll row needs a value above zero.
     */
    private int package_count;
    /**
     * Rebuilt as a new list on each initialize call that shows the career section, so a caller
     * reading it afterwards sees the rows from the last build. If the section was not shown, the
     * list from an earlier build, or null, remains.
     */
    public ArrayList<CountModel> countModels;
    private UserProfileViewGeneratorCallback userProfileViewGeneratorCallback;
    /**
     * Education rows from the last build that showed the education section. The list is replaced,
     * not cleared, on each such build.
     */
    public ArrayList<CountModel> educationcountModels;
    /**
     * Holds the value passed to setTabSelectedValue. Nothing in initialize reads or changes it.
     */
    public int tabposition = 0;
    /**
     * Profile id of the profile being viewed, copied only when the profile validates. The circles
     * section uses it to leave that profile out of the circles it lists.
     */
    public int mProfileId = 0;


    /**
     * Only the context is stored, by the base class. The callback is not supplied here, so
     * setEventListener has to run before initialize.
     */
    public UserProfileAboutViewGenerator(Context context) {
        super(context);
    }

    /**
     * Every add method hands its view to register, so sections show in the order initialize calls
     * them. This banner row also receives both viewer flags, which lets it tell the owner, the own
     * user and a visitor apart.
     */
    private void addProfileBannerOfUser(ProfileDetailModel model, NewProfileBanner.ProfileBannerListener binder) {
        register(new NewProfileBanner(context, model, binder, isOwner, isOwnUser));
    }

    private void addDetailsOfUser(ProfileApiResponse body, int mTypeId, UserDetails.ItemClickListner listner) {

        // The type id is passed as a parameter rather than read from the field. The caller passes
        // mTypeId, which is 0 when the profile failed validation.
        register(new UserDetails(context, isOwner, isOwnUser, body, mTypeId, listner));
    }

    private void addConnectionProfileOptions(ProfileApiResponse model, ConnectionProfileOptions.ConnectionProfileOptionsListener binder) {
        // Registered only for a viewer who is neither owner nor own user. The callback receives
        // the option clicks.
        register(new ConnectionProfileOptions(context, model, binder));
    }

    private void addConnectionsOfUser(ProfileApiResponse body, ConnectionsCountModel model, boolean isOwnUser ,int mTypeId, UserConnections.ItemClickListner listner) {
        // Unlike the other rows, this view is built without the context. It also receives a fixed
        // false flag and the literal tag "people", and the isOwnUser argument shadows the field of
        // the same name.
        register(new UserConnections(body, model, isOwnUser,mTypeId, listner,false,"people"));
    }

    private void addCirclesProfileParentGroup(boolean isOwner, CirclesProfileAdapter adapter, String circles, int size, CirclesProfileListParentGroup.OnclickCircles onclickCircles) {
        // The adapter already holds the trimmed circle list. The size argument is the separate
        // count of circles other than the viewed profile, so it can be larger than the adapter's
        // item count.
        register(new CirclesProfileListParentGroup(context, isOwner, adapter,circles,size,onclickCircles));
    }
    private void addEnrollForTrain(String enrollTitle,String title,String btnTitle,EnrollForTrain.ItemClickListner onclick, boolean isOwner,String status) {
        // The enroll title, title and button text arrive already chosen by initialize. The status
        // argument is always the literal "status" in the calls below.
        register(new EnrollForTrain(enrollTitle,title,btnTitle, onclick,isOwner,context,status));
    }

    private void addEnrollForTrainTalentConsult(String enrollTitle,String title,String btnTitle,String action,EnrollForTrainTalentConsult.ItemClickListner listner, boolean isOwner,String status) {
        // The action string tells the rows apart: "BOOK_CONSULTATION" for category "ss" and "Book
        // Services" for category "ts". Either title may be an empty string, depending on whether
        // the viewer is the owner.
        register(new EnrollForTrainTalentConsult(enrollTitle,title,btnTitle,action,listner,isOwner,context,status));
    }

    private void addAddManagerSection(AddManager.ItemClickListner listner) {
        register(new AddManager(listner));
    }

    private void addSectionHeader(String title, ContactSectionHeader.HeaderClickListner listner) {
        // Contact info header. initialize registers it only for owners, or for an own user whose
        // type id is 21, and only when privacy is not "yes".
        register(new ContactSectionHeader(context, title, listner, isOwner, isOwnUser));
    }

    private void addSectionHeaderWithCardView(String title, SectionHeaderWithCardView.HeaderClickListner listner) {
        // Card style header used as the empty-state row for the owner's tips and gallery when
        // there is no data. Visitors never get this row.
        register(new SectionHeaderWithCardView(context, title, listner, isOwner));
    }
    private void addNoTournamentAwardAvailable( NoAwardTournamentModel model, AddAwardTournamnetClickListener listner){
        // Placeholder row built from a NoAwardTournamentModel whose icon, type, title and message
        // initialize fills in. It is used for both the empty tournaments case and the empty awards
        // case.
        register(new NoTournamentAwardAvailable(context,model,listner));

    }


    private void addTournamentGroupParent(String title, SectionHeader.HeaderClickListner listner, TournamentGroupAdapter adapter) {
        // The adapter is built by the caller over the tournament data. The same callback serves
        // both as the header listener and as the adapter listener.
        register(new TournamentParentGroup(context, title, listner, isOwner, adapter));
    }

    private void addInstituteAwardGroupParent(String title, SectionHeader.HeaderClickListner listner, boolean isOwner, InstituteAwardGroupAdapter adapter) {
        // Takes isOwner as a parameter. Every call below passes the field, so the result is the
        // same as reading it here.
        register(new InstituteAwardParentGroup(context, title, listner, isOwner, adapter));
    }

    private void addCareerGroupParent(CareerAndEducationGroupAdapter.ItemClickListener listner,ArrayList<CountModel>countModels) {
        // A new adapter is made on each call over the given count rows, so the group shows exactly
        // what initialize collected. That list can be empty for an owner. The header title comes
        // from the career string resource.
        CareerAndEducationGroupAdapter adapter = new CareerAndEducationGroupAdapter(context, listner,countModels, isOwner);
        register(new CareerAndEducationParentGroup(context, context.getResources().getString(R.string.career), listner, isOwner, adapter));
    }
    private void addEducationGroupParent(CareerAndEducationGroupAdapter.ItemClickListener listner,ArrayList<CountModel>countModels) {
        // Same construction as the career group, with the education title. It is fed
        // educationcountModels, which holds college rows followed by school rows.
        CareerAndEducationGroupAdapter adapter = new CareerAndEducationGroupAdapter(context, listner,countModels, isOwner);
        register(new CareerAndEducationParentGroup(context, context.getResources().getString(R.string.education), listner, isOwner, adapter));
    }


    private void addGalleryOfUser(String title, ArrayList<MyGalleryModel> model, GalleryUser.GalleryUserListener binder, boolean isOwner, int size) {
        // The size argument is the full gallery length, because initialize passes the whole list
        // with no trimming.
        register(new GalleryUser(title, context, model, binder, isOwner, size));
    }

    private void addTipsGalleryOfUser(String title, ArrayList<TipsListModel> model, PlayGroundGallery.GalleryUserListener binder, PlayGroundListAdapter.ItemClickListner listner, boolean isOwner, int size,int playGroundListSize) {
        // The adapter and the gallery view share the same list instance. initialize passes at most
        // three tips, so both see the same trimmed entries, and playGroundListSize travels
        // separately to the view.
        PlayGroundListAdapter adapter = new PlayGroundListAdapter(context, model, listner);
        register(new PlayGroundGallery(title,context, adapter, model, binder, isOwner, size,playGroundListSize));
    }

    private void addInterestsOfUser(ArrayList<SportsCategoryModel> models,
                                    InterestAdapter.ProfileInterestRemoveListener listeners,
                                    SectionHeader.HeaderClickListner headerClickListener, String title, boolean isOwner) {
        InterestAdapter interestAdapter = new InterestAdapter(context, models, listeners);
        // The interest adapter gets the same list as the card view. For an owner with no
        // interests, that list is whatever getInterests returned, which may be null or empty.
        register(new FlowRecyclerViewWithCardView(context, interestAdapter, models, headerClickListener, title, isOwner));
    }

    private void addProfileProgressIndicator(int oldValue, int maxValue) {
        // The first argument is the number of completed profile components and the second is how
        // many were checked. For example, 3 completed out of 6 gives (3, 6).
        register(new ProfileProgressIndicator(context, oldValue, maxValue));
    }



    public void initialize(ProfileApiResponse body) {
        // reset() comes before the callback check. A call that then throws still leaves the
        // generator reset.
        reset();
        if (userProfileViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }

        // The banner below receives this model whether or not it passes validation. Only the field
        // updates are guarded.
        ProfileDetailModel profileDetailModel = body.getProfile();
        if (ModelUtil.validateObjectValues(profileDetailModel)) {
            mTypeId = profileDetailModel.getType_id();
            isOwner = RAApplication.isOwner(profileDetailModel.getProfile_id());
            verified_status = profileDetailModel.getVerification_status();
            mProfileId = profileDetailModel.getProfile_id();
        }
        package_count = body.getPackage_count();
        // Read outside the validation guard, so isOwnUser is refreshed on every call even when the
        // other fields are not.
        isOwnUser=RAApplication.isOwnUser(profileDetailModel.getUser_id());

        //Profile Banner
        addProfileBannerOfUser(profileDetailModel,userProfileViewGeneratorCallback);

        //user details
        addDetailsOfUser(body, mTypeId, userProfileViewGeneratorCallback);

        // Connection options if user is not the owner
        if (!isOwner && !isOwnUser) {
            addConnectionProfileOptions(body,
                    userProfileViewGeneratorCallback);
        }

        //Connections of user
        ConnectionsCountModel connectionsCountModel=new ConnectionsCountModel();
        // The counts are copied one by one into a fresh model. The listing count becomes text by
        // string concatenation, so 5 becomes "5".
        connectionsCountModel.setPost_count(body.getPost_count());
        connectionsCountModel.setConnection_count(body.getConnection_count());
        connectionsCountModel.setFollowing_count(body.getFollowing_count());
        connectionsCountModel.setFollower_count(body.getFollower_count());
        connectionsCountModel.setListing_count(body.getListingCount()+"");
        // Connections are hidden when the verification status is 3, or when the type id, turned
        // into text such as "21", is found by contains in RAConstants.ACCOUNT_TYPE_ORGANISATION.
        // Either test alone is enough to hide them.
        if (body.profile!=null && (body.profile.getVerification_status()==3 ||
                RAConstants.ACCOUNT_TYPE_ORGANISATION.contains(body.profile.getType_id() + ""))){
            // do not show connections
            connectionsCountModel.setCanShowConnection(false);
        }else {
            // show connections
            connectionsCountModel.setCanShowConnection(true);
        }
        // The type id is read again from body.getProfile() rather than from mTypeId, so this row
        // gets the raw profile value even when validation left mTypeId unchanged.
        addConnectionsOfUser(body,connectionsCountModel,isOwnUser,body.getProfile().getType_id(), userProfileViewGeneratorCallback);

        // Contact Info Section header
        if(!body.getPrivacy().equalsIgnoreCase("yes")){
            if (isOwner) {
                addSectionHeader(context.getResources().getString(R.string.contact_info), userProfileViewGeneratorCallback);
            }else if (mTypeId==21 && isOwnUser){
                addSectionHeader(context.getResources().getString(R.string.contact_info),
                        userProfileViewGeneratorCallback);
            }
        }

        //enroll for the Train
        if(mTypeId==1||mTypeId==2||mTypeId==23){
            // For type id 1, the verification status must be 2 or 3. Type ids 2 and 23 skip that
            // test. All three need package_count above zero, so type 1 with status 1 and 4
            // packages gets no row, while type 23 with status 0 and 1 package gets one.
            if((verified_status==3 || verified_status==2 || mTypeId==2|| mTypeId==23 )&&package_count>0){
                // A visitor gets the third-person message and the book package label. The owner
                // gets the first-person message and the my package label. Both pass
                // "TRAIN_TALENT_CONSULT" as the button title.
                if(!isOwner){
                    addEnrollForTrain(context.getResources().getString(R.string.myapckage_profile_msg_third_person_view),context.getResources().getString(R.string.bookpackage),"TRAIN_TALENT_CONSULT",
                            userProfileViewGeneratorCallback,isOwner,"status");
                }else {
                    addEnrollForTrain(context.getResources().getString(R.string.myapckage_profile_msg_first_person_view),context.getResources().getString(R.string.mypackage),"TRAIN_TALENT_CONSULT",
                            userProfileViewGeneratorCallback,isOwner,"status");
                }
            }
        }

        //consultation in the profile page
        if(mTypeId==9){
            // Only type id 9 reaches here. The support staff category, compared without regard to
            // case, picks the consultation texts for "ss" or the on-field service texts for "ts".
            // Any other category adds nothing.
            if(body.getProfile().getSupport_staff_category().equalsIgnoreCase("ss")){
                // The validation, isEmpty and size tests together require a non-empty consultation
                // list. With no consultations, no booking row is shown to anyone.
                if(ModelUtil.validateObjectValues(body.getConsultationListModels())
                        && !body.getConsultationListModels().isEmpty()
                        && body.getConsultationListModels().size()>0){
                    if(isOwner){
                        addEnrollForTrainTalentConsult(context.getResources().getString(R.string.consulation_fpv),
                                context.getResources().getString(R.string.consulation_details_fpv),
                                context.getResources().getString(R.string.book_consulation_fpv),"BOOK_CONSULTATION",userProfileViewGeneratorCallback,isOwner,"status");
                    }else {
                        addEnrollForTrainTalentConsult(context.getResources().getString(R.string.consulation_tpv),
                                context.getResources().getString(R.string.consulation_details_tpv),
                                context.getResources().getString(R.string.book_consulation_tpv),"BOOK_CONSULTATION",userProfileViewGeneratorCallback,isOwner,"status");
                    }
                }

            }
            else if(body.getProfile().getSupport_staff_category().equalsIgnoreCase("ts")){
                if(ModelUtil.validateObjectValues(body.getConsultationListModels())
                && !body.getConsultationListModels().isEmpty()
                && body.getConsultationListModels().size()>0){
                    if(isOwner){
                        // For the owner the enroll title is empty and only the description and
                        // button carry text. In the visitor branch below it is the reverse: the
                        // title is set and the description is empty.
                        addEnrollForTrainTalentConsult("",
                                context.getResources().getString(R.string.onfield_service_fpv_desc),
                                context.getResources().getString(R.string.onfield_service_fpv_btn),"Book Services",userProfileViewGeneratorCallback,isOwner,"status");
                    }else {
                        addEnrollForTrainTalentConsult(context.getResources().getString(R.string.onfield_service_tpv),
                                "",
                                context.getResources().getString(R.string.onfield_service_tpv_btn),"Book Services",userProfileViewGeneratorCallback,isOwner,"status");
                    }
                }
            }
            }


        //add Manager in the profile page
            if (isOwner) {
                // The add manager prompt needs an owner, a type id of 1, 2 or 21, and a
                // verification status of 2 or 3. A managers response that fails validation adds
                // nothing.
                if (mTypeId == 1 ||
                        mTypeId == 2
                || mTypeId == 21) {
                    if (verified_status == 3 || verified_status == 2) {
                        if (ModelUtil.validateObjectValues(body.getManagersApiResponse())) {
                            if (ModelUtil.validateObjectValues(body.getManagersApiResponse().getManager())) {
                                // When a manager object exists, the prompt appears only if neither
                                // its business nor its social part validates. When the manager
                                // object itself is missing, the else branch shows the prompt.
                                if (!ModelUtil.validateObjectValues(body.getManagersApiResponse().getManager().getBusiness()) &&
                                        !ModelUtil.validateObjectValues(body.getManagersApiResponse().getManager().getSocial())) {
                                    addAddManagerSection(userProfileViewGeneratorCallback);
                                }
                            } else {
                                addAddManagerSection(userProfileViewGeneratorCallback);
                            }
                        }

                    }
                }
            }

        //Tips List in the profile page
            if(isOwner){
                // Owners and visitors both get at most three tips. Only the owner gets the card
                // header prompt when the list is null or empty.
                if (body.getTipsListModels()!=null && body.getTipsListModels().size()>0){

                    if(body.getTipsListModels().size()<=3){

                        addTipsGalleryOfUser(context.getResources().getString(R.string.tips), body.getTipsListModels(), userProfileViewGeneratorCallback,
                                userProfileViewGeneratorCallback, isOwner, body.getTipsListModels().size(),body.getPlaygroundSize());

                    }else {
                        // With more than three tips, only indices 0 to 2 are copied, so the size
                        // passed is 3. Five tips, for example, show the first three with size 3,
                        // while getPlaygroundSize is passed unchanged.
                        ArrayList<TipsListModel>tipsList=new ArrayList<>();
                        for(int i=0;i<3;i++){
                            TipsListModel tipsListModel=body.getTipsListModels().get(i);
                            tipsList.add(tipsListModel);
                        }

                        addTipsGalleryOfUser(context.getResources().getString(R.string.tips), tipsList, userProfileViewGeneratorCallback,
                                userProfileViewGeneratorCallback, isOwner, tipsList.size(),body.getPlaygroundSize());
                    }

                }else {
                    addSectionHeaderWithCardView(context.getResources().getString(R.string.tips), userProfileViewGeneratorCallback);
                }

            }else {
                // Same trimming as the owner branch, but an empty or null tips list registers
                // nothing for a visitor.
                if(body.getTipsListModels()!=null && body.getTipsListModels().size()>0){
                    if(body.getTipsListModels().size()<=3){
                        addTipsGalleryOfUser(context.getResources().getString(R.string.tips), body.getTipsListModels(), userProfileViewGeneratorCallback,
                                userProfileViewGeneratorCallback, isOwner, body.getTipsListModels().size(),body.getPlaygroundSize());


                    }else {
                        ArrayList<TipsListModel>tipsList=new ArrayList<>();
                        for(int i=0;i<3;i++){
                            TipsListModel tipsListModel=body.getTipsListModels().get(i);
                            tipsList.add(tipsListModel);
                        }

                        addTipsGalleryOfUser(context.getResources().getString(R.string.tips), tipsList, userProfileViewGeneratorCallback,
                                userProfileViewGeneratorCallback, isOwner, tipsList.size(),body.getPlaygroundSize());
                    }

                }
            }

        //Tournaments
        if (mTypeId != 9 && mTypeId!=15) {
            if (body.getTournamentApiResponse()!=null &&
                    body.getTournamentApiResponse().getTournament() != null &&
                    body.getTournamentApiResponse().getTournament().getCount() > 0) {
                ArrayList<TournamentGroupModel> arrayList = body.getTournamentApiResponse().getTournament().getData();
                TournamentGroupAdapter adapter = new TournamentGroupAdapter(context, userProfileViewGeneratorCallback, arrayList);
                addTournamentGroupParent(context.getResources().getString(R.string.tournaments), userProfileViewGeneratorCallback, adapter);
            } else {
                // The empty placeholder is shown only to an owner whose response allows adding
                // tournaments and has isCheckTournamentApi set. A visitor with no tournaments sees
                // no row.
                if (isOwner && body.canAddTournaments() && body.isCheckTournamentApi()) {
                    NoAwardTournamentModel model = new NoAwardTournamentModel();
                    model.setIcon(R.drawable.ic_trophy_coloured);
                    model.setType(context.getResources().getString(R.string.tournaments));
                    model.setTitle(context.getResources().getString(R.string.no_tournaments_title));
                    model.setMsg(context.getResources().getString(R.string.no_tournaments_msg));
                    addNoTournamentAwardAvailable(model, userProfileViewGeneratorCallback);
                }
            }
        }


        //Awards
        if (mTypeId == 1 ||
                mTypeId == 2) {
            // Only type ids 1 and 2 reach the awards block. checkAwardCount decides between the
            // award groups and the empty placeholder.
            if (checkAwardCount(body.getmAwardApiResponse())) {
                ArrayList<AwardDetailsModel> model_awards = body.getmAwardApiResponse().getAwards();
                ArrayList<AwardDetailsModel> model_other_award = body.getmAwardApiResponse().getOther_awards();
                // Groups are built in a fixed order, "National Awards" then "Other Awards", and
                // each is added only when its list is non-empty. The adapter can therefore hold
                // one or two groups.
                ArrayList<AwardGroupModel> awardGroupModels=new ArrayList<>();
                if(model_awards.size()>0){
                    AwardGroupModel national_award=new AwardGroupModel(model_awards,"National Awards");
                    awardGroupModels.add(national_award);
                }
                if(model_other_award.size()>0){
                    AwardGroupModel other_award=new AwardGroupModel(model_other_award,"Other Awards");
                    awardGroupModels.add(other_award);
                }
                // A visitor's award group is registered only when at least one list has entries.
                // The owner branch below registers it without that extra test.
                if (!isOwner) {
                    if (model_awards.size() > 0 || model_other_award.size() > 0) {
                        InstituteAwardGroupAdapter adapter = new InstituteAwardGroupAdapter(context, userProfileViewGeneratorCallback, awardGroupModels);
                        if (body.getProfile().getType_id() == 21) {
                            addInstituteAwardGroupParent(context.getResources().getString(R.string.profileawards),
                                    userProfileViewGeneratorCallback,
                                    isOwner, adapter);
                        } else {
                            addInstituteAwardGroupParent(context.getResources().getString(R.string.profileawards),
                                    userProfileViewGeneratorCallback,
                                    isOwner, adapter);
                        }
                    }
                } else {
                    {
                        InstituteAwardGroupAdapter adapter = new InstituteAwardGroupAdapter(context, userProfileViewGeneratorCallback, awardGroupModels);
                        if (body.getProfile().getType_id() == 21) {
                            addInstituteAwardGroupParent(context.getResources().getString(R.string.profileawards),
                                    userProfileViewGeneratorCallback,
                                    isOwner, adapter);
                        } else {
                            addInstituteAwardGroupParent(context.getResources().getString(R.string.profileawards),
                                    userProfileViewGeneratorCallback,
                                    isOwner, adapter);
                        }
                    }
                }

            } else {
                // The owner's empty-awards placeholder is gated on canAddAwards together with
                // isCheckAwardApi.
                if (isOwner && body.canAddAwards() && body.isCheckAwardApi()) {
                    NoAwardTournamentModel model = new NoAwardTournamentModel();
                    model.setIcon(R.drawable.ic_trophy_coloured);
                    model.setType(context.getResources().getString(R.string.awards));
                    model.setTitle(context.getResources().getString(R.string.no_awards_title));
                    model.setMsg(context.getResources().getString(R.string.no_awards_msg));
                    addNoTournamentAwardAvailable(model, userProfileViewGeneratorCallback);
                }
            }

        }

        //career and education section in the profile page

        if (mTypeId != 15 && mTypeId != 0) {
            if (showCareerSectionOrNot(isOwner, body)) {
                // Each category below adds at most one CountModel, taking its count from the
                // server's getTotal. The singular or plural label depends on the size of the
                // loaded page data, not on the total, so a page with 1 item and a total of 7 reads
                // as "certificate" with 7.
                countModels = new ArrayList<>();
                if (body.canAddExperience()) {
                    if (body.getExperienceApiResponse() != null && body.getExperienceApiResponse().getPaginateModel() != null) {
                        if (mTypeId == 21) {
                            // For type id 21, the experience row uses isOwnUser as the viewer
                            // flag; other types use isOwner. The helper lets the owner through
                            // even with zero items, so an owner can see a zero-count row.
                            if (showCareerOrEducationItemOrNot(isOwnUser, body.getExperienceApiResponse().getPaginateModel().getData().size())) {
                                CountModel countModel=new CountModel(body.getExperienceApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.experience));
                                countModels.add(countModel);
                            }
                        } else {
                            if (showCareerOrEducationItemOrNot(isOwner, body.getExperienceApiResponse().getPaginateModel().getData().size())) {
                                CountModel countModel=new CountModel(body.getExperienceApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.experience));
                                countModels.add(countModel);
                            }
                        }
                    }
                }
                if (body.canAddCertificate()) {
                    if (body.getCertificateApiResponse() != null && body.getCertificateApiResponse().getPaginateModel() != null) {
                        // Certificate rows always use isOwner, even for type id 21. More than one
                        // loaded item selects the plural label.
                        if (showCareerOrEducationItemOrNot(isOwner, body.getCertificateApiResponse().getPaginateModel().getData().size())) {
                            if(body.getCertificateApiResponse().getPaginateModel().getData().size()>1){
                                CountModel countModel=new CountModel(body.getCertificateApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.certificates));
                                countModels.add(countModel);
                            }else {
                                CountModel countModel=new CountModel(body.getCertificateApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.certificate));
                                countModels.add(countModel);
                            }
                        }
                    }
                }
                if (body.canAddTeam()) {
                    if (body.getTeamApiResponse() != null && body.getTeamApiResponse().getPaginateModel() != null) {
                        // For type id 9, team rows also need a valid support staff category that
                        // is not "ts". A page size of 0 or 1 selects the singular label, and
                        // anything larger selects the plural.
                        if (mTypeId == 9) {
                            if(ModelUtil.validateObjectValues(body.getProfile().getSupport_staff_category()) &&
                            !body.getProfile().getSupport_staff_category().equalsIgnoreCase("ts")){
                                if (showCareerOrEducationItemOrNot(isOwner, body.getTeamApiResponse().getPaginateModel().getData().size())){
                                    if(body.getTeamApiResponse().getPaginateModel().getData().size()<=1){
                                        CountModel countModel=new CountModel(body.getTeamApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.team));
                                        countModels.add(countModel);
                                    }else {
                                        CountModel countModel=new CountModel(body.getTeamApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.teams));
                                        countModels.add(countModel);}
                                }

                            }
                        } else if (mTypeId == 21) {
                            if (showCareerOrEducationItemOrNot(isOwnUser, body.getTeamApiResponse().getPaginateModel().getData().size())) {
                                if(body.getTeamApiResponse().getPaginateModel().getData().size()<=1){
                                    CountModel countModel=new CountModel(body.getTeamApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.team));
                                    countModels.add(countModel);
                                }else {
                                    CountModel countModel=new CountModel(body.getTeamApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.teams));
                                    countModels.add(countModel);}
                            }
                        }else {
                            if (showCareerOrEducationItemOrNot(isOwner, body.getTeamApiResponse().getPaginateModel().getData().size())) {
                                if(body.getTeamApiResponse().getPaginateModel().getData().size()<=1){
                                    CountModel countModel=new CountModel(body.getTeamApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.team));
                                    countModels.add(countModel);
                                }else {
                                    CountModel countModel=new CountModel(body.getTeamApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.teams));
                                    countModels.add(countModel);}
                            }

                        }
                    }
                }
                if (body.canAddCoach()) {
                    if (body.getCoachApiResponse() != null && body.getCoachApiResponse().getPaginateModel() != null) {
                        // Coach rows follow the same three-way split as team rows: type id 9 with
                        // the category rule, type id 21 with isOwnUser, and any other type with
                        // isOwner.
                        if (mTypeId == 9) {
                            if(ModelUtil.validateObjectValues(body.getProfile().getSupport_staff_category()) &&
                                    !body.getProfile().getSupport_staff_category().equalsIgnoreCase("ts")) {
                                if (showCareerOrEducationItemOrNot(isOwner, body.getCoachApiResponse().getPaginateModel().getData().size())) {
                                    if (body.getCoachApiResponse().getPaginateModel().getData().size() <= 1) {
                                        CountModel countModel = new CountModel(body.getCoachApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.coach));
                                        countModels.add(countModel);
                                    } else {
                                        CountModel countModel = new CountModel(body.getCoachApiResponse().getPaginateModel().getTotal(), context.getResources().getString(R.string.coaches));
                                        countModels.add(countModel);
                                    }
                                }
                            }
                        }else if (mTypeId == 21) {
                            if (showCareerOrEducationItemOrNot(isOwnUser, body.getCoachApiResponse().getPaginateModel().getData().size())) {
                                if(body.getCoachApiResponse().getPaginateModel().getData().size()<=1){
                                    CountModel countModel=new CountModel(body.getCoachApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.coach));
                                    countModels.add(countModel);
                                }else {
                                    CountModel countModel=new CountModel(body.getCoachApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.coaches));
                                    countModels.add(countModel);}
                            }
                        } else {
                            if (showCareerOrEducationItemOrNot(isOwner, body.getCoachApiResponse().getPaginateModel().getData().size())) {
                                if(body.getCoachApiResponse().getPaginateModel().getData().size()<=1){
                                    CountModel countModel=new CountModel(body.getCoachApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.coach));
                                    countModels.add(countModel);
                                }else {
                                    CountModel countModel=new CountModel(body.getCoachApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.coaches));
                                    countModels.add(countModel);}
                            }
                        }
                    }
                }
                if (body.canAddTalent()) {
                    if (body.getTalentApiResponse() != null && body.getTalentApiResponse().getPaginateModel() != null) {
                        // Talent rows have no type id 21 branch, so a type id 21 profile never
                        // gets a talent row. Type id 9 still applies the category rule that
                        // excludes "ts".
                        if (mTypeId == 9) {
                            if(ModelUtil.validateObjectValues(body.getProfile().getSupport_staff_category()) &&
                                    !body.getProfile().getSupport_staff_category().equalsIgnoreCase("ts")) {
                                if (showCareerOrEducationItemOrNot(isOwner, body.getTalentApiResponse().getPaginateModel().getData().size())) {
                                    if (body.getTalentApiResponse().getPaginateModel().getData().size() > 1) {
                                        CountModel countModel = new CountModel(body.getTalentApiResponse().getPaginateModel().getTotal(), context.getResources().getString(R.string.talents));
                                        countModels.add(countModel);
                                    } else {
                                        CountModel countModel = new CountModel(body.getTalentApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.talent));
                                        countModels.add(countModel);
                                    }
                                }
                            }
                        } else if (mTypeId != 21) {
                            if (showCareerOrEducationItemOrNot(isOwner, body.getTalentApiResponse().getPaginateModel().getData().size())) {
                                if (body.getTalentApiResponse().getPaginateModel().getData().size() > 1) {
                                    CountModel countModel = new CountModel(body.getTalentApiResponse().getPaginateModel().getTotal(), context.getResources().getString(R.string.talents));
                                    countModels.add(countModel);
                                } else {
                                    CountModel countModel = new CountModel(body.getTalentApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.talent));
                                    countModels.add(countModel);
                                }
                            }
                        }
                    }
                }
                if (body.canAddAcademy()) {
                    if (body.getAcademyApiResponse() != null && body.getAcademyApiResponse().getPaginateModel() != null) {
                        // Academy rows repeat the team rule: the category check for type id 9, the
                        // isOwnUser flag for type id 21, and a singular label for a page size of 0
                        // or 1.
                        if (mTypeId == 9) {
                            if(ModelUtil.validateObjectValues(body.getProfile().getSupport_staff_category()) &&
                                    !body.getProfile().getSupport_staff_category().equalsIgnoreCase("ts")) {
                                if (showCareerOrEducationItemOrNot(isOwner, body.getAcademyApiResponse().getPaginateModel().getData().size())) {
                                    if (body.getAcademyApiResponse().getPaginateModel().getData().size() <= 1) {
                                        CountModel countModel = new CountModel(body.getAcademyApiResponse().getPaginateModel().getTotal(), context.getResources().getString(R.string.academy));
                                        countModels.add(countModel);
                                    } else {
                                        CountModel countModel = new CountModel(body.getAcademyApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.academies));
                                        countModels.add(countModel);
                                    }
                                }
                            }
                        }else if (mTypeId == 21) {
                            if (showCareerOrEducationItemOrNot(isOwnUser, body.getAcademyApiResponse().getPaginateModel().getData().size())) {
                                if(body.getAcademyApiResponse().getPaginateModel().getData().size()<=1){
                                    CountModel countModel=new CountModel(body.getAcademyApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.academy));
                                    countModels.add(countModel);
                                }else {
                                    CountModel countModel=new CountModel(body.getAcademyApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.academies));
                                    countModels.add(countModel);}
                            }
                        } else {
                            if (showCareerOrEducationItemOrNot(isOwner, body.getAcademyApiResponse().getPaginateModel().getData().size())) {
                                if(body.getAcademyApiResponse().getPaginateModel().getData().size()<=1){
                                    CountModel countModel=new CountModel(body.getAcademyApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.academy));
                                    countModels.add(countModel);
                                }else {
                                    CountModel countModel=new CountModel(body.getAcademyApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.academies));
                                    countModels.add(countModel);}
                            }
                        }
                    }
                }
                    // Registered whenever showCareerSectionOrNot passed, even if no category added
                    // a row. An owner whose permission checks all fail gets a career group with an
                    // empty list.
                    addCareerGroupParent(userProfileViewGeneratorCallback,countModels);


                }
            // The education block is independent of the career block, although both sit inside the
            // same type id guard. College rows are collected before school rows, and that order is
            // the order shown.
            if(showEducationSectionOrNot(isOwner,body)) {
                educationcountModels = new ArrayList<>();
                if (body.getCollegeApiResponse() != null && body.getCollegeApiResponse().getPaginateModel() != null) {
                    if (mTypeId == 21) {
                        // This if has no braces, so its body is the whole following if-else. When
                        // the helper returns false, no college row is added.
                        if (showCareerOrEducationItemOrNot(isOwnUser, body.getCollegeApiResponse().getPaginateModel().getData().size()))
                            if(body.getCollegeApiResponse().getPaginateModel().getData().size()>1){
                                // College rows use the server total, as school rows do.
                                CountModel countModel=new CountModel(body.getCollegeApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.colleges));
                                educationcountModels.add(countModel);
                            }else {
                                CountModel countModel=new CountModel(body.getCollegeApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.college));
                                educationcountModels.add(countModel);
                            }
                            } else {
                        if (showCareerOrEducationItemOrNot(isOwner, body.getCollegeApiResponse().getPaginateModel().getData().size()))
                            if(body.getCollegeApiResponse().getPaginateModel().getData().size()>1){
                                CountModel countModel=new CountModel(body.getCollegeApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.colleges));
                                educationcountModels.add(countModel);
                            }else {
                                CountModel countModel=new CountModel(body.getCollegeApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.college));
                                educationcountModels.add(countModel);
                            }

                    }
                }
                // School rows mirror college rows: the viewer flag is isOwnUser for type id 21 and
                // isOwner otherwise, and more than one loaded item selects the plural label.
                if (body.getSchoolApiResponse() != null && body.getSchoolApiResponse().getPaginateModel() != null) {
                    if (mTypeId == 21) {
                        if (showCareerOrEducationItemOrNot(isOwnUser, body.getSchoolApiResponse().getPaginateModel().getData().size()))
                            if(body.getSchoolApiResponse().getPaginateModel().getData().size()>1){
                                CountModel countModel=new CountModel(body.getSchoolApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.schools));
                                educationcountModels.add(countModel);
                            }else {
                                CountModel countModel=new CountModel(body.getSchoolApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.school));
                                educationcountModels.add(countModel);
                            }
                            } else {
                        if (showCareerOrEducationItemOrNot(isOwner, body.getSchoolApiResponse().getPaginateModel().getData().size()))
                            if(body.getSchoolApiResponse().getPaginateModel().getData().size()>1){
                                CountModel countModel=new CountModel(body.getSchoolApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.schools));
                                educationcountModels.add(countModel);
                            }else {
                                CountModel countModel=new CountModel(body.getSchoolApiResponse().getPaginateModel().getTotal(),context.getResources().getString(R.string.school));
                                educationcountModels.add(countModel);
                            }

                    }
                }


                // Registered whenever showEducationSectionOrNot passed, so an owner with no
                // college or school data still gets the education group with an empty list.
                addEducationGroupParent(userProfileViewGeneratorCallback,educationcountModels);
            }
        }
        //circles in the profile page
        if(!isOwner && body.getProfile().getType_id()!=21){
            if (body.getMypagecircleListModel()!=null) {
                ArrayList<MyPageModel> arrayList = body.getMypagecircleListModel();
                ArrayList<MyPageModel> arrayList_model=new ArrayList<>();
                // Below three entries, every circle except the viewed profile is kept. From three
                // entries up, the loop keeps the first three that differ from the viewed profile
                // and stops there.
                if(arrayList.size()<3){
                    if(arrayList.size()>0){
                        for(int i=0;i<arrayList.size();i++){
                            if(mProfileId!=arrayList.get(i).getProfile_id()){
                                arrayList_model.add(arrayList.get(i));
                            }
                        }
                    }
                }else {
                    if(arrayList.size()>0){
                        // keep at most three circles other than the viewed profile
                        int j=0;
                        // j counts only the kept entries, so a skipped match for the viewed
                        // profile does not use up one of the three places. With five circles and
                        // the viewed profile at index 1, indices 0, 2 and 3 are kept.
                        for (int i=0;i<arrayList.size();i++){

                            if(mProfileId!=arrayList.get(i).getProfile_id()){
                                arrayList_model.add(arrayList.get(i));
                                j++;
                            }
                            if (j==3) break;
                        }
                    }
                }
                // The visibility test and the count passed on both leave out the viewed profile.
                int circleCount=0;
                // For the same five circles, circleCount is 4 while the adapter holds 3. A list
                // holding only the viewed profile gives 0, and no section is registered.
                for (MyPageModel circle : arrayList) {
                    if (mProfileId!=circle.getProfile_id()) circleCount++;
                }
                if (circleCount > 0) {
                    CirclesProfileAdapter adapter = new CirclesProfileAdapter(context, arrayList_model, userProfileViewGeneratorCallback, isOwner);
                    // The title "Circles" is a fixed literal here, not a string resource.
                    addCirclesProfileParentGroup(isOwner, adapter, "Circles", circleCount, userProfileViewGeneratorCallback);
                }
            }

        }
        //gallery in the profile page
        if (isOwner) {
            // The owner gets the full gallery, or a card header prompt when it is null or empty. A
            // visitor with no gallery gets nothing.
            if (body.getMyGallery()!=null && body.getMyGallery().size() > 0) {
                addGalleryOfUser(context.getResources().getString(R.string.gallery), body.getMyGallery(), userProfileViewGeneratorCallback, isOwner, body.getMyGallery().size());
            }else {
                addSectionHeaderWithCardView(context.getResources().getString(R.string.gallery),userProfileViewGeneratorCallback);
            }
        } else {
            if(body.getMyGallery()!=null && body.getMyGallery().size()>0){
                addGalleryOfUser(context.getResources().getString(R.string.gallery), body.getMyGallery(), userProfileViewGeneratorCallback, isOwner, body.getMyGallery().size());
            }
        }

        //Interests in the profile page
        if(body.getInterests()!=null && body.getInterests().size()>0){
            if(isOwner){
                addInterestsOfUser(body.getInterests(), userProfileViewGeneratorCallback,
                        userProfileViewGeneratorCallback, context.getResources().getString(R.string.interests), isOwner);
            }else {
                addInterestsOfUser(body.getInterests(), userProfileViewGeneratorCallback,
                        userProfileViewGeneratorCallback, context.getResources().getString(R.string.interests), isOwner);
            }
        }else {
            if(isOwner){
                addInterestsOfUser(body.getInterests(), userProfileViewGeneratorCallback,
                        userProfileViewGeneratorCallback, context.getResources().getString(R.string.interests), isOwner);
            }
        }
        //profile progress Indicator in the profile page
        if (isOwner) {
            // Each component is one entry whose completed flag counts toward progress. The first
            // three entries (address, interests, about) are always present, and this code sets no
            // title on them.
            ArrayList<ProfileComponentsModel> arrayList = new ArrayList<>();

            ProfileComponentsModel prof_addr = new ProfileComponentsModel();
            // The address component counts as complete only when both the location and the profile
            // email are non-null. Their contents are not checked.
            if (body.getLocation() != null && profileDetailModel.getEmail() != null) {
                prof_addr.setCompleted(true);
            } else {
                prof_addr.setCompleted(false);
            }
            arrayList.add(prof_addr);

            ProfileComponentsModel sport_intrest = new ProfileComponentsModel();
            if (body.getInterests() != null && body.getInterests().size() > 0) {
                sport_intrest.setCompleted(true);
            } else {
                sport_intrest.setCompleted(false);
            }
            arrayList.add(sport_intrest);

            ProfileComponentsModel about = new ProfileComponentsModel();
            if (profileDetailModel.getDescription() != null && profileDetailModel.getDescription().length() > 0) {
                about.setCompleted(true);
            } else {
                about.setCompleted(false);
            }
            arrayList.add(about);

            // The tournaments component exists only when canAddTournaments is true. It checks the
            // getTournament list, not the tournament response used for the section above.
            if(body.canAddTournaments()){
                ProfileComponentsModel tournament=new ProfileComponentsModel();
                tournament.setTitle(context.getResources().getString(R.string.tournaments));
                tournament.setSubTitile("Highlight sports tournament and certificates you participated in");
                if(body.getTournament()!=null && body.getTournament().size()>0){
                    tournament.setCompleted(true);
                }else {
                    tournament.setCompleted(false);
                }
                arrayList.add(tournament);
            }

            // The awards component likewise reads the getAwards list and exists only when
            // canAddAwards is true.
            if(body.canAddAwards()){
                ProfileComponentsModel award=new ProfileComponentsModel();
                award.setTitle(context.getResources().getString(R.string.award));
                award.setSubTitile("Highlight honors and awards you won");
                if(body.getAwards()!=null && body.getAwards().size()>0){
                    award.setCompleted(true);
                }else {
                    award.setCompleted(false);
                }
                arrayList.add(award);
            }

            ProfileComponentsModel gallery = new ProfileComponentsModel();
            if (body.getMyGallery()!=null && body.getMyGallery().size() > 0) {
                gallery.setCompleted(true);
            } else {
                gallery.setCompleted(false);
            }
            arrayList.add(gallery);

            // The experience and certificate components depend on the same permission flags that
            // gate their career rows. They read the plain getExperience and getCertificate lists.
            if(body.canAddExperience()){
                ProfileComponentsModel experience=new ProfileComponentsModel();
                experience.setTitle(context.getResources().getString(R.string.experience));
                experience.setSubTitile("Add your experience");
                if(body.getExperience()!=null && body.getExperience().size()>0){
                    experience.setCompleted(true);
                }else {
                    experience.setCompleted(false);
                }
                arrayList.add(experience);
            }
            if(body.canAddCertificate()){
                ProfileComponentsModel certicate=new ProfileComponentsModel();
                certicate.setTitle(context.getResources().getString(R.string.certificate));
                certicate.setSubTitile("Add your sporting certifications");
                if(body.getCertificate()!=null && body.getCertificate().size()>0){
                    certicate.setCompleted(true);
                }else {
                    certicate.setCompleted(false);
                }
                arrayList.add(certicate);
            }

            // total counts completed entries. With every optional component included the list has
            // 8 entries, and with none it has 4, so the indicator receives between 0 of 4 and 8 of
            // 8.
            int total = 0;
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).isCompleted()) {
                    total = total + 1;
                }
            }

            addProfileProgressIndicator(total, arrayList.size());

        }



    }



    /**
     * Returns true for the owner at once. For a visitor, it returns true only when college or
     * school page data is non-empty, and a null response or paginate model counts as empty.
     */
    private boolean showEducationSectionOrNot(boolean isOwner, ProfileApiResponse body) {
                if (isOwner) {
                    return true;
                }else {
                    if (body.getCollegeApiResponse()!=null && body.getCollegeApiResponse().getPaginateModel()!=null && body.getCollegeApiResponse().getPaginateModel().getData().size()>0) {
                        return true;
                    }
                    if(body.getSchoolApiResponse()!=null && body.getSchoolApiResponse().getPaginateModel()!=null && body.getSchoolApiResponse().getPaginateModel().getData().size()>0) {
                        return true;
                    }
                }
                return false;
    }

    /**
     * The owner always sees the career section. A visitor sees it only when experience,
     * certificate, team, coach, academy or talent data is non-empty.
     */
    private boolean showCareerSectionOrNot(boolean isOwner, ProfileApiResponse body) {
        if (isOwner) {
            return true;
        }else {
            // The checks run in order and return on the first non-empty list. A null response or
            // paginate model simply moves on to the next category.
            if (body.getExperienceApiResponse()!=null && body.getExperienceApiResponse().getPaginateModel() != null) {
                if (body.getExperienceApiResponse().getPaginateModel().getData().size() > 0) {
                    return true;
                }
            }if (body.getCertificateApiResponse()!=null && body.getCertificateApiResponse().getPaginateModel() != null) {
                if (body.getCertificateApiResponse().getPaginateModel().getData().size() > 0) {
                    return true;
                }
            }
            if (body.getTeamApiResponse()!=null && body.getTeamApiResponse().getPaginateModel() != null) {
                if (body.getTeamApiResponse().getPaginateModel().getData().size() > 0) {
                    return true;
                }
            }
            if (body.getCoachApiResponse()!=null && body.getCoachApiResponse().getPaginateModel() != null) {
                if (body.getCoachApiResponse().getPaginateModel().getData().size() > 0) {
                    return true;
                }
            }
            if (body.getAcademyApiResponse()!=null && body.getAcademyApiResponse().getPaginateModel() != null) {
                if (body.getAcademyApiResponse().getPaginateModel().getData().size() > 0) {
                    return true;
                }
            }
            if (body.getTalentApiResponse()!=null && body.getTalentApiResponse().getPaginateModel() != null) {
                if (body.getTalentApiResponse().getPaginateModel().getData().size() > 0) {
                    return true;
                }
            }

        }

        return false;
    }

    /**
     * Stores the value in the public tabposition field only. The sections already built are not
     * touched.
     */
    public void setTabSelectedValue(int tabSelectedValue) {
        tabposition = tabSelectedValue;
    }


    /**
     * Must be called before initialize. The same object becomes the listener for every section and
     * adapter, so it has to implement every interface in UserProfileViewGeneratorCallback.
     */
    public void setEventListener(UserProfileViewGeneratorCallback binder) {
        this.userProfileViewGeneratorCallback = binder;
    }


    /**
     * Returns true when at least one of the two award lists has entries. For example, empty awards
     * with two other awards gives true, and both empty gives false. When both lists are null, the
     * outer test fails and the method returns false.
     */
    public boolean checkAwardCount(AwardApiResponse mAwardApiResponse) {
        if(mAwardApiResponse.getAwards()!=null || mAwardApiResponse.getOther_awards()!=null)
           if(mAwardApiResponse.getAwards().isEmpty() && mAwardApiResponse.getOther_awards().isEmpty()){
               return false;
           } else return true;
        return false;
    }
    /**
     * The flag, either isOwner or isOwnUser depending on the caller, lets a row through even at
     * zero items. Without it, the row needs a count above zero, so a visitor with count 0 gets
     * false.
     */
    private boolean showCareerOrEducationItemOrNot(boolean isOwner,int count){
        if(isOwner){
            return true;
        }
            if(count <= 0){
                return false;
            }else return true;
    }
        /**
         * Gathers every listener interface used by the sections and adapters into one type, so
         * initialize can pass a single callback to each of them. An implementer must supply the
         * methods of all these interfaces, including the tab selection listener.
         */
        public interface UserProfileViewGeneratorCallback extends EventListener,
            ProfileBanner.ProfileBannerListener, SectionHeader.HeaderClickListner,
            SectionHeaderWithCardView.HeaderClickListner, GalleryUser.GalleryUserListener,TipsListGallery.GalleryUserListener,
            ConnectionProfileOptions.ConnectionProfileOptionsListener, UserConnections.ItemClickListner,
            InterestAdapter.ProfileInterestRemoveListener, HorizontalScrollView.ScrollListner,
            TournamentGroup.ItemClickListener, AddAwardTournamnetClickListener,
            Awards.ItemClickListener, CareerItem.ItemClickListener, UserDetails.ItemClickListner,
            Announcement.ItemClickListner,
            ViewAllSection.ItemClickListner,
            SocialMediaLinks.ItemClickListner, PlayGroundListAdapter.ItemClickListner, AddManager.ItemClickListner, EnrollForTrain.ItemClickListner,
            TabLayout.OnTabSelectedListener, ServiceOverViewVideo.ItemClickListener, ServicesTypeCount.ItemClickListner, SectionHeaderWithSeeAll1.ItemClickListener, EnquiryRequestBrief.ItemClickListener, TournamentGroupAdapter.ItemClickListner, AwardGroupAdapter.ItemClickListener, CareerAndEducationGroupAdapter.ItemClickListener,
        PlayGroundGallery.GalleryUserListener, WelcomeToLansafenServices.ItemClickListener, InstituteAwardGroupAdapter.ItemClickListner, NewProfileBanner.ProfileBannerListener, ContactSectionHeader.HeaderClickListner, EnrollForTrainTalentConsult.ItemClickListner, CirclesProfileAdapter.ItemClickListener, CirclesProfileListParentGroup.OnclickCircles {

    }
}
