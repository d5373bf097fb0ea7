/*
 * Holds one decoded API response built around a ProfileDetailModel `profile`, plus many lists,
 * counts and nested responses. Fields with @SerializedName take their values from the matching
 * Gson JSON keys. The rest carry no annotation and are read and written through accessors. Getters
 * return the stored reference and setters keep the caller's reference without copying, so changes
 * made through either side show up in this object. Only getFollowStatus and the canAdd checks
 * compute anything: the first maps the numeric `follow` flag to a label, the others read type_id
 * from `profile`.
 */
package com.lansafen.app.bl.model.retrofit;

import com.google.gson.annotations.SerializedName;
import com.lansafen.app.bl.model.AbstractConnectionModel;
import com.lansafen.app.bl.model.AchievementViewDataModal;
import com.lansafen.app.bl.model.AchievementViewModal;
import com.lansafen.app.bl.model.AmmenitiesModel;
import com.lansafen.app.bl.model.AnnoncementModel;
import com.lansafen.app.bl.model.AwardDetailsModel;
import com.lansafen.app.bl.model.AwardTypeModel;
import com.lansafen.app.bl.model.BestAwardModel;
import com.lansafen.app.bl.model.BestTournamentModel;
import com.lansafen.app.bl.model.CertificateModel;
import com.lansafen.app.bl.model.CoachModel;
import com.lansafen.app.bl.model.ConsultationListModel;
import com.lansafen.app.bl.model.MyContributionModel;
import com.lansafen.app.bl.model.ExperienceModel;
import com.lansafen.app.bl.model.FitnessTypeModel;
import com.lansafen.app.bl.model.GigsGetOrganisedbyModel;
import com.lansafen.app.bl.model.JobModel;
import com.lansafen.app.bl.model.LocationModel;
import com.lansafen.app.bl.model.MembersModel;
import com.lansafen.app.bl.model.MyGalleryModel;
import com.lansafen.app.bl.model.MyPageModel;
import com.lansafen.app.bl.model.OfficeBearerAssModel;
import com.lansafen.app.bl.model.PlayerModel;
import com.lansafen.app.bl.model.PositionModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.ProfileSportsCategoryModel;
import com.lansafen.app.bl.model.SponseeModel;
import com.lansafen.app.bl.model.SponsorAssModel;
import com.lansafen.app.bl.model.SponsorContributionModel;
import com.lansafen.app.bl.model.SponsorDetailsModal;
import com.lansafen.app.bl.model.SponsorFulfilledModel;
import com.lansafen.app.bl.model.SponsorPaymentModal;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.SportsSubCategoryModel;
import com.lansafen.app.bl.model.SupportStaffModel;
import com.lansafen.app.bl.model.TeamListDataModal;
import com.lansafen.app.bl.model.TeamListModal;
import com.lansafen.app.bl.model.TeamMemberDataModal;
import com.lansafen.app.bl.model.TeamModel;
import com.lansafen.app.bl.model.TeamsTournamentModal;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.bl.model.TournamentDetailsModel;
import com.lansafen.app.bl.model.TournamentTypeModel;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Because the class is Serializable, Java serialization of an instance also writes every
 * non-transient field it references, including those of BaseApiResponse. Every object stored in
 * these fields must therefore be Serializable itself, or writeObject fails with
 * NotSerializableException. The connection accessors required by AbstractConnectionModel are
 * backed by `connect` and `follow` below.
 */
public class ProfileApiResponse extends BaseApiResponse implements AbstractConnectionModel, Serializable {
    /**
     * This count and the others below (view, following, follower, connection, post) stay as the
     * raw JSON string. A missing key leaves null, so any arithmetic on them needs a null check and
     * parsing first.
     */
    @SerializedName("member_count")
    public String member_count;
    @SerializedName("view_count")
    public String view_count;
    /**
     * Source of type_id for every canAdd method. While this is null, all of them return false
     * without touching the profile.
     */
    @SerializedName("profile")
    public ProfileDetailModel profile;
    /**
     * Private, so it is reachable only through getPrivacy and setPrivacy. It stays null when the
     * response has no "privacy" key.
     */
    @SerializedName("privacy")
    private String privacy;
    /**
     * A primitive int, so a missing or null "connection_id" key leaves the default 0 rather than
     * null.
     */
    @SerializedName("connection_id")
    private int connection_id;
    /**
     * Public and also wrapped by getPackage_count/setPackage_count. Both routes read and write the
     * same int, which is 0 when the key is absent.
     */
    @SerializedName("package_count")
    public int package_count;
    /**
     * Numeric flag that getFollowStatus turns into a label: 1 gives "followed" and any other
     * value, including the default 0, gives "follow".
     */
    @SerializedName("follow")
    private int follow;
    /**
     * Backs the overridden getConnect and setConnect, so code that sees this object only as an
     * AbstractConnectionModel reads and writes this int.
     */
    @SerializedName("connect")
    private int connect;
    private ArrayList<TeamMemberDataModal> teamMemberDataModalPaginateApiResponse;
    /**
     * Both flags are public, have no annotation, start false, and can be set directly or through
     * setCheckTournamentApi/setCheckAwardApi.
     */
    public boolean checkTournamentApi;
    public boolean checkAwardApi;
    /**
     * The keys members, athlet_view, coach_view, achievements, timeline and sportscategory all
     * decode into the same element type, SportsSubCategoryModel. Each still fills its own list, so
     * one key's contents never appear in another.
     */
    @SerializedName("members")
    public ArrayList<SportsSubCategoryModel> members;

    @SerializedName("experience")
    public ArrayList<ExperienceModel> experience;

    /**
     * The key is spelled "athlet_view" exactly. Renaming the annotation value would stop this list
     * from being filled by a response that uses that spelling.
     */
    @SerializedName("athlet_view")
    public ArrayList<SportsSubCategoryModel> athlet_view;

    @SerializedName("coach_view")
    public ArrayList<SportsSubCategoryModel> coach_view;

    /**
     * Private, unlike most list fields here, so getFitness and setFitness are the only way in from
     * outside.
     */
    @SerializedName("fitness")
    private ArrayList<FitnessTypeModel> fitness;

    /**
     * The singular key "achievement" decodes into a single AchievementViewModal object. The plural
     * "achievements" below fills a separate list, and the two never share data.
     */
    @SerializedName("achievement")
    public AchievementViewModal achievementViewModal;

    @SerializedName("achievements")
    public ArrayList<SportsSubCategoryModel> achievements;
    @SerializedName("position")
    public ArrayList<PositionModel> position;
    @SerializedName("timeline")
    public ArrayList<SportsSubCategoryModel> timeline;

    @SerializedName("interests")
    public ArrayList<SportsCategoryModel> interests;

    /**
     * Gson accepts either "award" or "other_award" for this list. If a response carries both keys,
     * the one processed last replaces the other, so getAwards returns only one of them.
     */
    @SerializedName(value = "award", alternate = "other_award")
    public ArrayList<AwardDetailsModel> awards;
    @SerializedName("award_list")
    public ArrayList<AwardTypeModel> award_list;

    @SerializedName("certificate")
    public ArrayList<CertificateModel> certificate;

    /**
     * This private list uses ProfileSportsCategoryModel. The "sports" and "sportsname" keys below
     * decode into SportsCategoryModel instead, so the three lists are not interchangeable.
     */
    @SerializedName("sports_val")
    private ArrayList<ProfileSportsCategoryModel> sports_val;

    @SerializedName("sports")
    public ArrayList<SportsCategoryModel> sports;

    @SerializedName("sportsname")
    public ArrayList<SportsCategoryModel> sportsname;

    @SerializedName("sportscategory")
    public ArrayList<SportsSubCategoryModel> sportscategory;

    /**
     * The "tournament" key fills this list of TournamentDetailsModel. Paginated tournament data is
     * held in `tournamentApiResponse` instead.
     */
    @SerializedName("tournament")
    public ArrayList<TournamentDetailsModel> tournament;
    @SerializedName("tournamenttype")
    public ArrayList<TournamentTypeModel> tournamenttype;
    /**
     * Public and unannotated. It is read and written through getStatus/setStatus as well as
     * directly, and both routes reach the same field.
     */
    public String status;

    /**
     * A single object, not a list. It stays null when the key is absent.
     */
    @SerializedName("best_award")
    public BestAwardModel best_award;

    @SerializedName("current_status")
    public String current_status;

    @SerializedName("following_count")
    public String following_count;
    @SerializedName("follower_count")
    public String follower_count;
    @SerializedName("connection_count")
    public String connection_count;
    @SerializedName("post_count")
    public String post_count;
    /**
     * The key "teamlist" lands in this field, whose name differs from the key. Search by the
     * annotation value when tracing where the JSON goes.
     */
    @SerializedName("teamlist")
    public TeamListModal teamListViewModal;
    /**
     * Private, like `location` below. Both are exposed through getBest_tournament/getLocation and
     * their setters.
     */
    @SerializedName("best_tournament")
    private BestTournamentModel best_tournament;
    @SerializedName("location")
    private LocationModel location;
    /**
     * Shared by two accessor pairs: gigsOrganisedByModelArrayList/setgigsOrganisedByModelArrayList
     * and getGigsGetOrganisedbyModels/setGigsGetOrganisedbyModels. A write through either pair is
     * seen by both getters.
     */
    private ArrayList<GigsGetOrganisedbyModel> gigsGetOrganisedbyModels;
    /**
     * The field name starts with a capital letter. Its setter assigns it without `this` because
     * the parameter differs only in case.
     */
    private ArrayList<MyPageModel> MypagecircleListModel;
    private ArrayList<SponsorFulfilledModel> fulfilledListModel;
    private ArrayList<SponsorContributionModel> sponsorContributionModel;


    private ArrayList<MembersModel> membersModel;
    private ArrayList<AnnoncementModel> annoncementListModel;
    private PaginateApiResponse<MyContributionModel> contributeModel;


    private PaginateApiResponse<OfficeBearerAssModel> officeBearerAssListModel;
    /**
     * Both hold PaginateApiResponse of TeamModel, as do the six fields starting with
     * coachApiResponse. Each field keeps its own instance, so setting one never changes another.
     */
    private PaginateApiResponse<TeamModel> athletesAssListModel;
    private PaginateApiResponse<TeamModel> othertalentAssListModel;


    private PaginateApiResponse<SponsorAssModel> sponsorAssListModel;
    private PaginateApiResponse<SponseeModel> sponseeListModel;

    private PaginateApiResponse<SupportStaffModel> supportStaffModel;
    private PaginateApiResponse<AmmenitiesModel> ammenitiesAssListModel;

    private PaginateApiResponse<PlayerModel> playerModel;

    private PaginateApiResponse<TeamsTournamentModal> teamsTournamentModel;
    private TeamsTournamentmentDetailApiResponse teamsTournamentmentDetailApiResponse;

    private PlayerDetailApiResponse playerDetailApiResponse;

    private PaginateApiResponse<JobModel> jobmodel;

    private AwardApiResponse mAwardApiResponse;

    //Gigs Model Class Declaration
    GigsApiResponse gigsApiResponse;
    /**
     * These gigs fields, like gigsApiResponse above them, have no access modifier. Code in the
     * same package can assign them directly as well as through their setters.
     */
    GigsProfileApiResponse gigsProfileApiResponse;
    GigsGalleryApiResponse gigsGalleryApiResponse;
    GigsDetailApiResponse gigsDetailApiResponse;
    GigsEnquiryCountApiResponse gigsEnquiryCountApiResponse;

    /**
     * Six separate slots of the same type, PaginateApiResponse of TeamModel. Each has its own
     * getter and setter further down.
     */
    private PaginateApiResponse<TeamModel> coachApiResponse;
    private PaginateApiResponse<TeamModel> teamApiResponse;
    private PaginateApiResponse<TeamModel> talentApiResponse;
    private PaginateApiResponse<TeamModel> schoolApiResponse;
    private PaginateApiResponse<TeamModel> collegeApiResponse;
    private PaginateApiResponse<TeamModel> academyApiResponse;

    private PaginateApiResponse<CoachModel> coachModelPaginateApiResponse;

    private PaginateApiResponse<TeamListDataModal> teamListApiResponse;
    private PaginateApiResponse<AchievementViewDataModal> achievementViewApiResponse;

    private InstitutionProfileFacilitiesApiResponse institutionFacilitiesViewApiResponse;

    private PaginateApiResponse<CertificateModel> certificateApiResponse;
    private PaginateApiResponse<ExperienceModel> experienceApiResponse;

    //VENUE
    private int listingCount;
    /**
     * Filled from "venue_count". The listingCount field just above has no annotation, so it stays
     * 0 unless setListingCount is called.
     */
    @SerializedName("venue_count")
    private int venue_count;

    private TournamentApiResponse tournamentApiResponse;

    /**
     * Has no annotation and defaults to 0. It is set only through setPlaygroundSize.
     */
    private int playgroundSize;


    /**
     * The JSON key "sponsorship" lands in this list, whose field name differs from the key.
     */
    @SerializedName("sponsorship")
    private ArrayList<SponsorPaymentModal> sponsorPaymentModal;

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from the result changes
     * this response.
     */
    public ArrayList<FitnessTypeModel> getFitness() {
        return fitness;
    }

    public void setFitness(ArrayList<FitnessTypeModel> fitness) {
        this.fitness = fitness;
    }

    /**
     * Like every plain getter here, this returns null until setAthletesAssListModel has stored a
     * value, because the field has no annotation.
     */
    public PaginateApiResponse<TeamModel> getAthletesAssListModel() {
        return athletesAssListModel;
    }

    public void setAthletesAssListModel(PaginateApiResponse<TeamModel> athletesAssListModel) {
        this.athletesAssListModel = athletesAssListModel;
    }

    public PaginateApiResponse<TeamModel> getOthertalentAssListModel() {
        return othertalentAssListModel;
    }

    public void setOthertalentAssListModel(PaginateApiResponse<TeamModel> othertalentAssListModel) {
        this.othertalentAssListModel = othertalentAssListModel;
    }

    public PaginateApiResponse<SupportStaffModel> getSupportStaffModel() {
        return supportStaffModel;
    }

    public void setSupportStaffModel(PaginateApiResponse<SupportStaffModel> supportStaffModel) {
        this.supportStaffModel = supportStaffModel;
    }

    public PaginateApiResponse<PlayerModel> getPlayerModel() {
        return playerModel;
    }

    public void setPlayerModel(PaginateApiResponse<PlayerModel> playerModel) {
        this.playerModel = playerModel;
    }

    public TeamsTournamentmentDetailApiResponse getTeamsTournamentmentDetailApiResponse() {
        return teamsTournamentmentDetailApiResponse;
    }

    public void setTeamsTournamentmentDetailApiResponse(TeamsTournamentmentDetailApiResponse teamsTournamentmentDetailApiResponse) {
        this.teamsTournamentmentDetailApiResponse = teamsTournamentmentDetailApiResponse;
    }

    public PaginateApiResponse<TeamsTournamentModal> getTeamsTournamentModel() {
        return teamsTournamentModel;
    }

    public void setTeamsTournamentModel(PaginateApiResponse<TeamsTournamentModal> teamsTournamentModel) {
        this.teamsTournamentModel = teamsTournamentModel;
    }

    public PlayerDetailApiResponse getPlayerDetailApiResponse() {
        return playerDetailApiResponse;
    }

    public void setPlayerDetailApiResponse(PlayerDetailApiResponse playerDetailApiResponse) {
        this.playerDetailApiResponse = playerDetailApiResponse;
    }

    public PaginateApiResponse<JobModel> getJobmodel() {
        return jobmodel;
    }

    public void setJobmodel(PaginateApiResponse<JobModel> jobmodel) {
        this.jobmodel = jobmodel;
    }

    public PaginateApiResponse<AmmenitiesModel> getAmmenitiesAssListModel() {
        return ammenitiesAssListModel;
    }

    public void setAmmenitiesAssListModel(PaginateApiResponse<AmmenitiesModel> ammenitiesAssListModel) {
        this.ammenitiesAssListModel = ammenitiesAssListModel;
    }

    /**
     * Declared between accessors but still an ordinary instance field. It is reached through
     * getMyPageApiResponse/setMyPageApiResponse near the end of the class.
     */
    private MyPageApiResponse myPageApiResponse;

    /**
     * Returns the capitalised MypagecircleListModel field by reference.
     */
    public ArrayList<MyPageModel> getMypagecircleListModel() {
        return MypagecircleListModel;
    }

    /**
     * The parameter name differs from the field only in its first letter, so the plain assignment
     * targets the field.
     */
    public void setMypagecircleListModel(ArrayList<MyPageModel> mypagecircleListModel) {
        MypagecircleListModel = mypagecircleListModel;
    }

    public ArrayList<SponsorFulfilledModel> getFulfilledListModel() {
        return fulfilledListModel;
    }

    public void setFulfilledListModel(ArrayList<SponsorFulfilledModel> fulfilledListModel) {
        this.fulfilledListModel = fulfilledListModel;
    }

    public ArrayList<SponsorContributionModel> getSponsorContributionModel() {
        return sponsorContributionModel;
    }

    public void setSponsorContributionModel(ArrayList<SponsorContributionModel> sponsorContributionModel) {
        this.sponsorContributionModel = sponsorContributionModel;
    }

    public ArrayList<MembersModel> getMembersModel() {
        return membersModel;
    }

    public void setMembersModel(ArrayList<MembersModel> membersModel) {
        this.membersModel = membersModel;
    }


    public PaginateApiResponse<SponseeModel> getSponseeListModel() {
        return sponseeListModel;
    }

    public void setSponseeListModel(PaginateApiResponse<SponseeModel> sponseeListModel) {
        this.sponseeListModel = sponseeListModel;
    }

    public PaginateApiResponse<OfficeBearerAssModel> getOfficeBearerAssListModel() {
        return officeBearerAssListModel;
    }

    public void setOfficeBearerAssListModel(PaginateApiResponse<OfficeBearerAssModel> officeBearerAssListModel) {
        this.officeBearerAssListModel = officeBearerAssListModel;
    }

    public PaginateApiResponse<SponsorAssModel> getSponsorAssListModel() {
        return sponsorAssListModel;
    }

    public void setSponsorAssListModel(PaginateApiResponse<SponsorAssModel> sponsorAssListModel) {
        this.sponsorAssListModel = sponsorAssListModel;
    }


    public ArrayList<AnnoncementModel> getAnnoncementListModel() {
        return annoncementListModel;
    }

    public void setAnnoncementListModel(ArrayList<AnnoncementModel> annoncementListModel) {
        this.annoncementListModel = annoncementListModel;
    }

    public PaginateApiResponse<MyContributionModel> getContributeModel() {
        return contributeModel;
    }

    public void setContributeModel(PaginateApiResponse<MyContributionModel> contributeModel) {
        this.contributeModel = contributeModel;
    }

    public ArrayList<ProfileSportsCategoryModel> getSports_val() {
        return sports_val;
    }

    public void setSports_val(ArrayList<ProfileSportsCategoryModel> sports_val) {
        this.sports_val = sports_val;
    }

    /**
     * Reads the same field as getGigsGetOrganisedbyModels. The two getters always return the same
     * list reference.
     */
    public ArrayList<GigsGetOrganisedbyModel> gigsOrganisedByModelArrayList() {
        return gigsGetOrganisedbyModels;
    }

    /**
     * Writes the same field as setGigsGetOrganisedbyModels. Whichever setter runs last decides
     * what both getters return.
     */
    public void setgigsOrganisedByModelArrayList(ArrayList<GigsGetOrganisedbyModel> gigsOragnisedByModelArrayList) {
        this.gigsGetOrganisedbyModels = gigsOragnisedByModelArrayList;
    }


    public GigsApiResponse getGigsApiResponse() {
        return gigsApiResponse;
    }

    public void setGigsApiResponse(GigsApiResponse gigsApiResponse) {
        this.gigsApiResponse = gigsApiResponse;
    }

    public GigsProfileApiResponse getGigsProfileApiResponse() {
        return gigsProfileApiResponse;
    }

    public void setGigsProfileApiResponse(GigsProfileApiResponse gigsProfileApiResponse) {
        this.gigsProfileApiResponse = gigsProfileApiResponse;
    }

    public GigsGalleryApiResponse getGigsGalleryApiResponse() {
        return gigsGalleryApiResponse;
    }

    public void setGigsGalleryApiResponse(GigsGalleryApiResponse gigsGalleryApiResponse) {
        this.gigsGalleryApiResponse = gigsGalleryApiResponse;
    }

    public GigsDetailApiResponse getGigsDetailApiResponse() {
        return gigsDetailApiResponse;
    }

    public void setGigsDetailApiResponse(GigsDetailApiResponse gigsDetailApiResponse) {
        this.gigsDetailApiResponse = gigsDetailApiResponse;
    }

    public GigsEnquiryCountApiResponse getGigsEnquiryCountApiResponse() {
        return gigsEnquiryCountApiResponse;
    }

    public void setGigsEnquiryCountApiResponse(GigsEnquiryCountApiResponse gigsEnquiryCountApiResponse) {
        this.gigsEnquiryCountApiResponse = gigsEnquiryCountApiResponse;
    }


    public int getPackage_count() {
        return package_count;
    }

    public void setPackage_count(int package_count) {
        this.package_count = package_count;
    }


    /**
     * Returns the field declared just below, which Java allows because methods may refer to fields
     * declared later in the class.
     */
    public RemoveTeamMemberApiResponse getRemoveTeamMemberModel() {
        return removeTeamMemberModel;
    }

    public void setRemoveTeamMemberModel(RemoveTeamMemberApiResponse removeTeamMemberModel) {
        this.removeTeamMemberModel = removeTeamMemberModel;
    }

    /**
     * The JSON key "invite" decodes into this field, even though its name and type say something
     * else. Look here when tracing the "invite" key.
     */
    @SerializedName("invite")
    public RemoveTeamMemberApiResponse removeTeamMemberModel;


    /**
     * The lower-case "m" in the accessor names follows the field name mAwardApiResponse.
     */
    public AwardApiResponse getmAwardApiResponse() {
        return mAwardApiResponse;
    }

    public void setmAwardApiResponse(AwardApiResponse mAwardApiResponse) {
        this.mAwardApiResponse = mAwardApiResponse;
    }

    /**
     * Another unannotated nested response. It stays null until setManagersApiResponse is called.
     */
    private ManagersApiResponse managersApiResponse;

    public ManagersApiResponse getManagersApiResponse() {
        return managersApiResponse;
    }

    public void setManagersApiResponse(ManagersApiResponse managersApiResponse) {
        this.managersApiResponse = managersApiResponse;
    }

    public int getListingCount() {
        return listingCount;
    }

    public void setListingCount(int listingCount) {
        this.listingCount = listingCount;
    }

    public int getVenue_count() {
        return venue_count;
    }

    public void setVenue_count(int venue_count) {
        this.venue_count = venue_count;
    }

    /**
     * Returns camp_count, which is declared a few lines below and filled from the "camp_count"
     * key. It is 0 when that key is absent.
     */
    public int getCamp_count() {
        return camp_count;
    }

    public void setCamp_count(int camp_count) {
        this.camp_count = camp_count;
    }

    /**
     * Declared after its accessors, which does not affect Gson mapping or field access.
     */
    @SerializedName("camp_count")
    private int camp_count;


    private MyCreationApiResponse myCreationApiResponse;

    public MyCreationApiResponse getMyCreationApiResponse() {
        return myCreationApiResponse;
    }

    public void setMyCreationApiResponse(MyCreationApiResponse myCreationApiResponse) {
        this.myCreationApiResponse = myCreationApiResponse;
    }

    public PaginateApiResponse<TeamModel> getTalentApiResponse() {
        return talentApiResponse;
    }

    public void setTalentApiResponse(PaginateApiResponse<TeamModel> talentApiResponse) {
        this.talentApiResponse = talentApiResponse;
    }

    public PaginateApiResponse<TeamModel> getSchoolApiResponse() {
        return schoolApiResponse;
    }

    public void setSchoolApiResponse(PaginateApiResponse<TeamModel> schoolApiResponse) {
        this.schoolApiResponse = schoolApiResponse;
    }

    public PaginateApiResponse<TeamModel> getCollegeApiResponse() {
        return collegeApiResponse;
    }

    public void setCollegeApiResponse(PaginateApiResponse<TeamModel> collegeApiResponse) {
        this.collegeApiResponse = collegeApiResponse;
    }

    public PaginateApiResponse<TeamModel> getAcademyApiResponse() {
        return academyApiResponse;
    }

    public void setAcademyApiResponse(PaginateApiResponse<TeamModel> academyApiResponse) {
        this.academyApiResponse = academyApiResponse;
    }

    public PaginateApiResponse<TeamModel> getCoachApiResponse() {
        return coachApiResponse;
    }

    public void setCoachApiResponse(PaginateApiResponse<TeamModel> coachApiResponse) {
        this.coachApiResponse = coachApiResponse;
    }

    public PaginateApiResponse<TeamModel> getTeamApiResponse() {
        return teamApiResponse;
    }

    public void setTeamApiResponse(PaginateApiResponse<TeamModel> teamApiResponse) {
        this.teamApiResponse = teamApiResponse;
    }

    public PaginateApiResponse<CertificateModel> getCertificateApiResponse() {
        return certificateApiResponse;
    }

    public void setCertificateApiResponse(PaginateApiResponse<CertificateModel> certificateApiResponse) {
        this.certificateApiResponse = certificateApiResponse;
    }

    public TournamentApiResponse getTournamentApiResponse() {
        return tournamentApiResponse;
    }

    public void setTournamentApiResponse(TournamentApiResponse tournamentApiResponse) {
        this.tournamentApiResponse = tournamentApiResponse;
    }

    public boolean isCheckTournamentApi() {
        return checkTournamentApi;
    }

    public void setCheckTournamentApi(boolean checkTournamentApi) {
        this.checkTournamentApi = checkTournamentApi;
    }

    public PaginateApiResponse<ExperienceModel> getExperienceApiResponse() {
        return experienceApiResponse;
    }

    public void setExperienceApiResponse(PaginateApiResponse<ExperienceModel> experienceApiResponse) {
        this.experienceApiResponse = experienceApiResponse;
    }

    /**
     * Returns the raw string from "connection_count". The matching setter appears further down,
     * after setFollowing_count.
     */
    public String getConnection_count() {
        return connection_count;
    }

    /**
     * Returns the int from "connection_id", which is 0 when the key was missing.
     */
    public int getConnection_id() {
        return connection_id;
    }

    /**
     * Unannotated gallery list. It is set only through setMyGallery.
     */
    private ArrayList<MyGalleryModel> myGallery;

    public ArrayList<MyGalleryModel> getMyGallery() {
        return myGallery;
    }

    public void setMyGallery(ArrayList<MyGalleryModel> myGallery) {
        this.myGallery = myGallery;
    }

    /**
     * Returns the private "privacy" string as received, or whatever setPrivacy stored last.
     */
    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    /**
     * Same reference as the public `profile` field. Replacing it through setProfile changes what
     * every canAdd check sees.
     */
    public ProfileDetailModel getProfile() {
        return profile;
    }

    public void setProfile(ProfileDetailModel profile) {
        this.profile = profile;
    }

    public ArrayList<PositionModel> getPosition() {
        return position;
    }

    public void setPosition(ArrayList<PositionModel> position) {
        this.position = position;
    }

    public String getFollower_count() {
        return follower_count;
    }

    public void setFollower_count(String follower_count) {
        this.follower_count = follower_count;
    }

    public String getFollowing_count() {
        return following_count;
    }

    public void setFollowing_count(String following_count) {
        this.following_count = following_count;
    }

    /**
     * Setter for the field returned by getConnection_count above. Both sit apart but refer to one
     * field.
     */
    public void setConnection_count(String connection_count) {
        this.connection_count = connection_count;
    }

    public String getPost_count() {
        return post_count;
    }

    public void setPost_count(String post_count) {
        this.post_count = post_count;
    }

    public String getView_count() {
        return view_count;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }

    /**
     * Overwrites the value decoded from "connection_id". A later call replaces it again.
     */
    public void setConnection_id(int connection_id) {
        this.connection_id = connection_id;
    }


    public ArrayList<TournamentDetailsModel> getTournament() {
        return tournament;
    }

    public void setTournament(ArrayList<TournamentDetailsModel> tournament) {
        this.tournament = tournament;
    }

    public ArrayList<SportsCategoryModel> getInterests() {
        return interests;
    }

    public void setInterests(ArrayList<SportsCategoryModel> interests) {
        this.interests = interests;
    }

    public BestTournamentModel getBest_tournament() {
        return best_tournament;
    }

    public void setBest_tournament(BestTournamentModel best_tournament) {
        this.best_tournament = best_tournament;
    }


    public LocationModel getLocation() {
        return location;
    }

    public void setLocation(LocationModel location) {
        this.location = location;
    }


    public ArrayList<ExperienceModel> getExperience() {
        return experience;
    }

    public void setExperience(ArrayList<ExperienceModel> experience) {
        this.experience = experience;
    }

    /**
     * Returns the list filled from either "award" or "other_award". Nothing records which key
     * supplied it.
     */
    public ArrayList<AwardDetailsModel> getAwards() {
        return awards;
    }

    public void setAwards(ArrayList<AwardDetailsModel> awards) {
        this.awards = awards;
    }

    /**
     * Returns the list from "award_list", which is separate from the list held in `awards`.
     */
    public ArrayList<AwardTypeModel> getAward_list() {
        return award_list;
    }

    /**
     * Reads the public flag `checkAwardApi`, which is false unless set.
     */
    public boolean isCheckAwardApi() {
        return checkAwardApi;
    }

    public void setCheckAwardApi(boolean checkAwardApi) {
        this.checkAwardApi = checkAwardApi;
    }

    public void setAward_list(ArrayList<AwardTypeModel> award_list) {
        this.award_list = award_list;
    }

    public ArrayList<CertificateModel> getCertificate() {
        return certificate;
    }

    public void setCertificate(ArrayList<CertificateModel> certificate) {
        this.certificate = certificate;
    }

    /**
     * Returns the "sports" list. The "sportsname" and "interests" lists share its element type but
     * are separate lists.
     */
    public ArrayList<SportsCategoryModel> getSports() {
        return sports;
    }

    public void setSports(ArrayList<SportsCategoryModel> sports) {
        this.sports = sports;
    }

    public ArrayList<SportsCategoryModel> getSportsname() {
        return sportsname;
    }

    public void setSportsname(ArrayList<SportsCategoryModel> sportsname) {
        this.sportsname = sportsname;
    }

    public ArrayList<TournamentTypeModel> getTournamenttype() {
        return tournamenttype;
    }

    public void setTournamenttype(ArrayList<TournamentTypeModel> tournamenttype) {
        this.tournamenttype = tournamenttype;
    }

    public ArrayList<SportsSubCategoryModel> getSportscategory() {
        return sportscategory;
    }

    public void setSportscategory(ArrayList<SportsSubCategoryModel> sportscategory) {
        this.sportscategory = sportscategory;
    }

    /**
     * Returns the list decoded from the key "athlet_view".
     */
    public ArrayList<SportsSubCategoryModel> getAthlet_view() {
        return athlet_view;
    }

    public void setAthlet_view(ArrayList<SportsSubCategoryModel> athlet_view) {
        this.athlet_view = athlet_view;
    }

    public ArrayList<SportsSubCategoryModel> getCoach_view() {
        return coach_view;
    }

    public void setCoach_view(ArrayList<SportsSubCategoryModel> coach_view) {
        this.coach_view = coach_view;
    }

    public BestAwardModel getBest_award() {
        return best_award;
    }

    public void setBest_award(BestAwardModel best_award) {
        this.best_award = best_award;
    }

    /**
     * Returns the "current_status" string. This is a different field from `status`, which has no
     * annotation.
     */
    public String getCurrent_status() {
        return current_status;
    }

    public void setCurrent_status(String current_status) {
        this.current_status = current_status;
    }


    /**
     * Returns the unannotated `status` field, not `current_status`.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<SportsSubCategoryModel> getAchievements() {
        return achievements;
    }

    public void setAchievements(ArrayList<SportsSubCategoryModel> achievements) {
        this.achievements = achievements;
    }

    public ArrayList<SportsSubCategoryModel> getMembers() {
        return members;
    }

    public void setMembers(ArrayList<SportsSubCategoryModel> members) {
        this.members = members;
    }

    public ArrayList<SportsSubCategoryModel> getTimeline() {
        return timeline;
    }

    public void setTimeline(ArrayList<SportsSubCategoryModel> timeline) {
        this.timeline = timeline;
    }

    public String getMember_count() {
        return member_count;
    }

    public void setMember_count(String member_count) {
        this.member_count = member_count;
    }

    /**
     * Returns the raw int that getFollowStatus interprets.
     */
    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    /**
     * Implements AbstractConnectionModel by returning the `connect` int decoded from the "connect"
     * key.
     */
    @Override
    public int getConnect() {
        return connect;
    }

    /**
     * Overwrites `connect`. A later getConnect returns this value until another set.
     */
    @Override
    public void setConnect(int connect) {
        this.connect = connect;
    }

    /**
     * Builds the label from `follow` on every call, with nothing cached. Example: follow 1 gives
     * "followed"; follow 0 turns into the text "0", which does not equal "followed" ignoring case,
     * so the result is "follow".
     */
    @Override
    public String getFollowStatus() {
        return (getFollow() == 1 || "followed".equalsIgnoreCase(getFollow() + "")) ? "followed" : "follow";
    }

    /**
     * The body is empty, so the argument is dropped. getFollowStatus keeps deriving its result
     * from `follow`, which only setFollow changes.
     */
    @Override
    public void setFollowStatus(String status) {

    }


    /**
     * Evaluates `profile != null` first so getType_id is never called on null. Type 1 or 21
     * passes. Example: type 2 fails both comparisons and returns false.
     */
    public boolean canAddCoach() {
        return profile != null && (profile.getType_id() == 1 || profile.getType_id() == 21);
    }

    /**
     * Accepts type ids 9, 2 and 21 only. Unlike canAddCoach, type 1 returns false here; type 21
     * returns true in both.
     */
    public boolean canAddTalent() {
        return profile != null && (profile.getType_id() == 9
                || profile.getType_id() == 2 || profile.getType_id() == 21);
    }

    /**
     * Accepts type ids 1, 2, 9 and 21. canAddTournaments, canAddAwards, canAddExperience and
     * canAddCertificate test the same four ids, so changing one set does not change the others.
     */
    public boolean canAddAcademy() {
        return profile != null && (profile.getType_id() == 1
                || profile.getType_id() == 2 || profile.getType_id() == 9
                || profile.getType_id() == 21);
    }

    /**
     * Same four ids as canAddAcademy. Example: type 9 returns true, type 3 returns false.
     */
    public boolean canAddTournaments() {
        return profile != null && (profile.getType_id() == 1
                || profile.getType_id() == 2 || profile.getType_id() == 9
                || profile.getType_id() == 21);
    }

    /**
     * Same four ids as canAddAcademy, each checked by its own call to getType_id.
     */
    public boolean canAddAwards() {
        return profile != null && (profile.getType_id() == 1
                || profile.getType_id() == 2 || profile.getType_id() == 9
                || profile.getType_id() == 21);
    }

    /**
     * Same four ids as canAddAcademy. A null profile returns false before any comparison.
     */
    public boolean canAddExperience() {
        return profile != null && (profile.getType_id() == 1
                || profile.getType_id() == 2 || profile.getType_id() == 9
                || profile.getType_id() == 21);
    }

    /**
     * The only check that also accepts type id 3. Example: type 3 gives true here but false in
     * canAddAcademy, canAddAwards and the other four-id checks.
     */
    public boolean canAddTeam() {
        return profile != null && (profile.getType_id() == 1
                || profile.getType_id() == 2 || profile.getType_id() == 9
                || profile.getType_id() == 3 || profile.getType_id() == 21);
    }

    /**
     * Same four ids as canAddAcademy. Example: type 21 returns true.
     */
    public boolean canAddCertificate() {
        return profile != null && (profile.getType_id() == 1
                || profile.getType_id() == 2 || profile.getType_id() == 9
                || profile.getType_id() == 21);
    }


    /**
     * Returns sponsorDetailsModal, an unannotated field declared just below its setter.
     */
    public SponsorDetailsModal getSponsorDetailsModal() {
        return sponsorDetailsModal;
    }

    public void setSponsorDetailsModal(SponsorDetailsModal sponsorDetailsModal) {
        this.sponsorDetailsModal = sponsorDetailsModal;
    }

    private SponsorDetailsModal sponsorDetailsModal;


    /**
     * Returns the list decoded from the "sponsorship" key.
     */
    public ArrayList<SponsorPaymentModal> getSponsorPaymentModal() {
        return sponsorPaymentModal;
    }

    public void setSponsorPaymentModal(ArrayList<SponsorPaymentModal> sponsorPaymentModal) {
        this.sponsorPaymentModal = sponsorPaymentModal;
    }

    /**
     * Returns the single object decoded from "achievement", not the "achievements" list.
     */
    public AchievementViewModal getAchievementViewModal() {
        return achievementViewModal;
    }

    public void setAchievementViewModal(AchievementViewModal achievementViewModal) {
        this.achievementViewModal = achievementViewModal;
    }


    /**
     * Returns the object decoded from the "teamlist" key.
     */
    public TeamListModal getTeamListViewModal() {
        return teamListViewModal;
    }

    public void setTeamListViewModal(TeamListModal teamListViewModal) {
        this.teamListViewModal = teamListViewModal;
    }

    /**
     * Second getter for the gigsGetOrganisedbyModels field. It returns the same reference as
     * gigsOrganisedByModelArrayList.
     */
    public ArrayList<GigsGetOrganisedbyModel> getGigsGetOrganisedbyModels() {
        return gigsGetOrganisedbyModels;
    }

    /**
     * Second setter for that field. A value stored here is also returned by
     * gigsOrganisedByModelArrayList.
     */
    public void setGigsGetOrganisedbyModels(ArrayList<GigsGetOrganisedbyModel> gigsGetOrganisedbyModels) {
        this.gigsGetOrganisedbyModels = gigsGetOrganisedbyModels;
    }

    public PaginateApiResponse<AchievementViewDataModal> getAchievementViewApiResponse() {
        return achievementViewApiResponse;
    }

    public void setAchievementViewApiResponse(PaginateApiResponse<AchievementViewDataModal> achievementViewApiResponse) {
        this.achievementViewApiResponse = achievementViewApiResponse;
    }

    public PaginateApiResponse<TeamListDataModal> getTeamListApiResponse() {
        return teamListApiResponse;
    }

    public void setTeamListApiResponse(PaginateApiResponse<TeamListDataModal> teamListApiResponse) {
        this.teamListApiResponse = teamListApiResponse;
    }

    public InstitutionProfileFacilitiesApiResponse getInstitutionFacilitiesViewApiResponse() {
        return institutionFacilitiesViewApiResponse;
    }

    public void setInstitutionFacilitiesViewApiResponse(InstitutionProfileFacilitiesApiResponse institutionFacilitiesViewApiResponse) {
        this.institutionFacilitiesViewApiResponse = institutionFacilitiesViewApiResponse;
    }

    /**
     * Returns the plain ArrayList of TeamMemberDataModal, despite the accessor name, or null if
     * nothing was set.
     */
    public ArrayList<TeamMemberDataModal> getTeamMemberDataModalPaginateApiResponse() {
        return teamMemberDataModalPaginateApiResponse;
    }

    public void setTeamMemberDataModalPaginateApiResponse(ArrayList<TeamMemberDataModal> teamMemberDataModalPaginateApiResponse) {
        this.teamMemberDataModalPaginateApiResponse = teamMemberDataModalPaginateApiResponse;
    }

    public PaginateApiResponse<CoachModel> getCoachModelPaginateApiResponse() {
        return coachModelPaginateApiResponse;
    }

    public void setCoachModelPaginateApiResponse(PaginateApiResponse<CoachModel> coachModelPaginateApiResponse) {
        this.coachModelPaginateApiResponse = coachModelPaginateApiResponse;
    }

    public MyPageApiResponse getMyPageApiResponse() {
        return myPageApiResponse;
    }

    public void setMyPageApiResponse(MyPageApiResponse myPageApiResponse) {
        this.myPageApiResponse = myPageApiResponse;
    }

    /**
     * Returns pageManagementApiResponse, declared further down with no annotation.
     */
    public PageManagementApiResponse getPageManagementApiResponse() {
        return pageManagementApiResponse;
    }

    public void setPageManagementApiResponse(PageManagementApiResponse pageManagementApiResponse) {
        this.pageManagementApiResponse = pageManagementApiResponse;
    }

    /**
     * Returns the consultation list declared further down. It is null until
     * setConsultationListModels runs.
     */
    public ArrayList<ConsultationListModel> getConsultationListModels() {
        return consultationListModels;
    }

    public void setConsultationListModels(ArrayList<ConsultationListModel> consultationListModels) {
        this.consultationListModels = consultationListModels;
    }

    /**
     * Declared after its accessors, like consultationListModels below. Neither has an annotation.
     */
    private PageManagementApiResponse pageManagementApiResponse;

    private ArrayList<ConsultationListModel> consultationListModels;

    public ArrayList<TipsListModel> getTipsListModels() {
        return tipsListModels;
    }

    public void setTipsListModels(ArrayList<TipsListModel> tipsListModels) {
        this.tipsListModels = tipsListModels;
    }

    /**
     * Unannotated tips list. It is set only through setTipsListModels.
     */
    private ArrayList<TipsListModel> tipsListModels;


    /**
     * Returns the unannotated int, which is 0 until setPlaygroundSize stores a value.
     */
    public int getPlaygroundSize() {
        return playgroundSize;
    }

    public void setPlaygroundSize(int playgroundSize) {
        this.playgroundSize = playgroundSize;
    }

}
