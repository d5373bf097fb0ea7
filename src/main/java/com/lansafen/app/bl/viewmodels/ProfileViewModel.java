/*
 * Android view model that sends profile, page, team, award and consultation requests through the
 * auth API service (or the public one for a few calls) and stores each result in its own
 * MutableLiveData, which screens read through paired getter methods. Each request method
 * subscribes an RAObserver whose onSuccess stores the response with setValue; for deletions and
 * for tournament and sponsee edits it stores only the success string. Paged lists work out their
 * next page by passing the stored PaginateApiResponse to getNextPageNum, and a result of -1 ends
 * the list. Most paged lists use an in-progress flag against overlapping calls, and doOnError
 * clears that flag when a request fails. Interests and amenities are instead loaded as a chain of
 * page requests into an in-memory list. Create and update calls for the same kind of item share
 * one LiveData, so an observer cannot tell which call produced a value.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.AchievementViewDataModal;
import com.lansafen.app.bl.model.AmmenitiesModel;
import com.lansafen.app.bl.model.AwardDetailsModel;
import com.lansafen.app.bl.model.CertificateModel;
import com.lansafen.app.bl.model.CoachModel;
import com.lansafen.app.bl.model.MyContributionModel;
import com.lansafen.app.bl.model.CorporateTypeApiResponse;
import com.lansafen.app.bl.model.ExperienceModel;
import com.lansafen.app.bl.model.JobModel;
import com.lansafen.app.bl.model.OfficeBearerAssModel;
import com.lansafen.app.bl.model.PlayerModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.RegisterInterestModel;
import com.lansafen.app.bl.model.SearchPeopleResultModel;
import com.lansafen.app.bl.model.SponseeModel;
import com.lansafen.app.bl.model.SponsorAssModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.SupportStaffModel;
import com.lansafen.app.bl.model.TeamListDataModal;
import com.lansafen.app.bl.model.TeamMemberDataModal;
import com.lansafen.app.bl.model.TeamModel;
import com.lansafen.app.bl.model.TeamsTournamentModal;
import com.lansafen.app.bl.model.TournamentDetailsModel;
import com.lansafen.app.bl.model.retrofit.AllContributersApiResponse;
import com.lansafen.app.bl.model.retrofit.AmmenitiesApiResponse;
import com.lansafen.app.bl.model.retrofit.AnnoncementApiResponse;
import com.lansafen.app.bl.model.retrofit.AwardApiResponse;
import com.lansafen.app.bl.model.retrofit.AwardConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.BasicInfoApiResponse;
import com.lansafen.app.bl.model.retrofit.BoardTypeApiResponse;
import com.lansafen.app.bl.model.retrofit.ConsultationBookingApiResponse;
import com.lansafen.app.bl.model.retrofit.ConsultationDateValidationApiResponse;
import com.lansafen.app.bl.model.retrofit.ConsultationDetailsApiResponse;
import com.lansafen.app.bl.model.retrofit.ConsultationListApiResponse;
import com.lansafen.app.bl.model.retrofit.ConsultationSelectionDateApiResponse;
import com.lansafen.app.bl.model.retrofit.EventTypeApiResponse;
import com.lansafen.app.bl.model.retrofit.FulfilledApiResponse;
import com.lansafen.app.bl.model.retrofit.GalleryApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsSectorApiResponse;
import com.lansafen.app.bl.model.retrofit.GuestUserApiResponse;
import com.lansafen.app.bl.model.retrofit.IDProofApiResponse;
import com.lansafen.app.bl.model.retrofit.InstitutionProfileFacilitiesApiResponse;
import com.lansafen.app.bl.model.retrofit.InterestConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.InviteUsersApiResponse;
import com.lansafen.app.bl.model.retrofit.ManagersApiResponse;
import com.lansafen.app.bl.model.retrofit.MemberApiResponse;
import com.lansafen.app.bl.model.retrofit.MyBookingTechSupportStaffApiResponse;
import com.lansafen.app.bl.model.retrofit.MyCreationApiResponse;
import com.lansafen.app.bl.model.retrofit.MyPageApiResponse;
import com.lansafen.app.bl.model.retrofit.OtherUserProfileApiResponse;
import com.lansafen.app.bl.model.retrofit.PageCirclesApiResponse;
import com.lansafen.app.bl.model.retrofit.PageManagementApiResponse;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.model.retrofit.PlayLevelApiResponse;
import com.lansafen.app.bl.model.retrofit.PlayerDetailApiResponse;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.bl.model.retrofit.ProfileTalentMembersApiResponse;
import com.lansafen.app.bl.model.retrofit.RemoveTeamMemberApiResponse;
import com.lansafen.app.bl.model.retrofit.SingleAwardDetailApiResponse;
import com.lansafen.app.bl.model.retrofit.SingleCertificateApiResponse;
import com.lansafen.app.bl.model.retrofit.SingleExperienceApiResponse;
import com.lansafen.app.bl.model.retrofit.SingleTeamApiResponse;
import com.lansafen.app.bl.model.retrofit.SingleTournamentDetailApiResponse;
import com.lansafen.app.bl.model.retrofit.SponsorApiResponse;
import com.lansafen.app.bl.model.retrofit.SponsorPaymentApiResponse;
import com.lansafen.app.bl.model.retrofit.SportSubCategoryApiResponse;
import com.lansafen.app.bl.model.retrofit.SuccessApiResponse;
import com.lansafen.app.bl.model.retrofit.SuccessMessageModelApiResponse;
import com.lansafen.app.bl.model.retrofit.TeamsTournamentmentDetailApiResponse;
import com.lansafen.app.bl.model.retrofit.TestApiResponse;
import com.lansafen.app.bl.model.retrofit.TournamentApiResponse;
import com.lansafen.app.bl.model.retrofit.TournamentConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.UploadCoverImageApiResponse;
import com.lansafen.app.bl.model.retrofit.UploadProfileCoverImageApiResponse;
import com.lansafen.app.bl.model.retrofit.UserProfileTypesApiResponse;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.RAApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * RAViewModel supplies getAuthApiService, getPublicApiService, applySchedulers, getNextPageNum,
 * getApplication and the RAObserver base class used by every request here. Each method subscribes
 * at once and keeps no reference to the subscription. Results are written with setValue, which
 * LiveData accepts only on the main thread, so each onSuccess has to be delivered there.
 */
public class ProfileViewModel extends RAViewModel {

    /**
     * Latest profile from getProfileById. Every LiveData in this class starts with no value, so
     * getValue() returns null until the first successful response; the paged methods read that
     * null as "nothing loaded yet".
     */
    private MutableLiveData<ProfileApiResponse> mProfileLiveData = new MutableLiveData<>();

    /**
     * Filled only by getNewProfileById and kept apart from mProfileLiveData, so results from the
     * two profile endpoints never overwrite each other.
     */
    private MutableLiveData<ProfileApiResponse> mNewProfileLiveData = new MutableLiveData<>();

    /**
     * Written by both updateProfile and updateBasicProfile; an observer of
     * getUpdateProfileLiveData sees whichever of the two succeeded last.
     */
    private MutableLiveData<BaseApiResponse> mProfileUpdateData = new MutableLiveData<>();

    /**
     * Page cover result from getProfilePageCoverImage. The profile cover result goes to
     * mProfileCoverImageLiveData below, and getProfileCoverImageUpdate uses a third LiveData, so
     * the three cover calls never share a value.
     */
    private MutableLiveData<UploadCoverImageApiResponse> mProfilePageCoverImageLiveData = new MutableLiveData<>();

    private MutableLiveData<UploadProfileCoverImageApiResponse> mProfileCoverImageLiveData = new MutableLiveData<>();

    private MutableLiveData<BaseApiResponse> mPageProfileContactUpdateData = new MutableLiveData<>();

    /**
     * Set by viewProfile after its optional preference write. When an owner's observer is
     * notified, the cached copy is already stored.
     */
    private MutableLiveData<ViewProfileApiResponse> mViewProfileLiveData = new MutableLiveData<>();

    /**
     * Filled by checkProfile and read through getCheckProfileLiveData.
     */
    private MutableLiveData<TestApiResponse> testApiResponseMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<OtherUserProfileApiResponse> mOtherUserProfileLiveData = new MutableLiveData<>();

    /**
     * Sending an OTP, checking a mobile number and verifying an OTP each get their own LiveData,
     * so they can be observed separately. This class does not enforce any order between those
     * calls.
     */
    private MutableLiveData<BaseApiResponse> mSendOTPLiveData = new MutableLiveData<>();

    private MutableLiveData<BaseApiResponse> mCheckMobileNoLiveData = new MutableLiveData<>();

    private MutableLiveData<BaseApiResponse> verifyOtpLiveData = new MutableLiveData<>();

    private MutableLiveData<UserProfileTypesApiResponse> userProfileTypesLiveData = new MutableLiveData<>();

    private MutableLiveData<TournamentConfigApiResponse> tournamentConfigLiveData = new MutableLiveData<>();

    /**
     * Holds only the success string, not the full response, and is shared by editTournament and
     * createTournament.
     */
    private MutableLiveData<String> editTournamentLiveData = new MutableLiveData<>();

    /**
     * Success string from deleteTournament. LiveData keeps its last value, so an observer attached
     * later still receives the string from the previous deletion.
     */
    private MutableLiveData<String> deleteTournamentLiveData = new MutableLiveData<>();

    private MutableLiveData<SingleTournamentDetailApiResponse> getSingleTournamentLiveData = new MutableLiveData<>();

    /**
     * Holds only the most recent page of tournaments, and each successful page replaces the one
     * before it, so screens must append pages themselves. The paginate model of this stored page
     * is what the next call passes to getNextPageNum.
     */
    private MutableLiveData<PaginateApiResponse<TournamentDetailsModel>> tournamentsLiveData = new MutableLiveData<>();
    /**
     * Guards the two-argument getTournamentsByProfileId against overlap. Without it, two calls
     * could read the same stored page and ask for the same next page.
     */
    private boolean tournamentsApiInProgress = false;

    private MutableLiveData<AwardApiResponse> awardVerifiedLiveData = new MutableLiveData<>();
    /**
     * Public as well as returned by getAwardOwnLiveData; within this class it is written only by
     * getOwnAward.
     */
    public MutableLiveData<AwardApiResponse> awardOwnLiveData = new MutableLiveData<>();
    /**
     * Public; set by deleteTeamMember and returned by getRemoveTeamMemberMutableLiveData.
     */
    public MutableLiveData<RemoveTeamMemberApiResponse> removeTeamMemberMutableLiveData = new MutableLiveData<>();
    /**
     * Paged own-achievement results from getAchievementsOwnViewbyProfileId; no in-progress flag
     * protects this list.
     */
    private MutableLiveData<PaginateApiResponse<AchievementViewDataModal>> achievementOwnViewLiveData = new MutableLiveData<>();
    /**
     * Result of getTournamentInGroups, kept apart from tournamentviewLiveData although both hold a
     * TournamentApiResponse.
     */
    private MutableLiveData<TournamentApiResponse> tournamentGroupsLiveData = new MutableLiveData<>();
    private boolean awardsApiinProgress = false;
    /**
     * Sponsor details from getViewSponsorbyProfileid, read through getSponsorDetailsLiveData.
     */
    private MutableLiveData<SponsorApiResponse> sponser = new MutableLiveData<>();
    /**
     * Result of getAnnouncements as a MyCreationApiResponse; getAnnoncement fills
     * annoncementApiResponseMutableLiveData instead.
     */
    private MutableLiveData<MyCreationApiResponse> announcementLiveData = new MutableLiveData<>();

    /**
     * Shared by updateAward and createAward. It holds the whole BaseApiResponse, unlike the
     * tournament edit LiveData, which holds only a string.
     */
    private MutableLiveData<BaseApiResponse> editAwardLiveData = new MutableLiveData<>();

    private MutableLiveData<String> deleteAwardLiveData = new MutableLiveData<>();

    private MutableLiveData<SingleAwardDetailApiResponse> getSingleAwardLiveData = new MutableLiveData<>();

    /**
     * Most recent page of awards, from the own or the other-user endpoint depending on the owner
     * check; the next page number is worked out from it.
     */
    private MutableLiveData<PaginateApiResponse<AwardDetailsModel>> awardsLiveData = new MutableLiveData<>();
    /**
     * Overlap guard for getAwardsByProfileId, set after the page checks and cleared in onSuccess
     * or by doOnError.
     */
    private boolean awardsApiInProgress = false;

    /**
     * Result of getSponsorPaymentbySponsorId, read through getSponsorPaymentDetailsLiveData.
     */
    private MutableLiveData<SponsorPaymentApiResponse> sponsorPaymentApiLiveData = new MutableLiveData<>();

    /**
     * Award configuration from getAwardConfig.
     */
    private MutableLiveData<AwardConfigApiResponse> awardConfigLiveData = new MutableLiveData<>();

    /**
     * Receives each interests page as it arrives, and at the end of the chain one more response
     * whose data has been replaced by the whole sportsInterests list.
     */
    private MutableLiveData<PaginateApiResponse<SportsCategoryModel>> interestsLiveData = new MutableLiveData<>();
    /**
     * Collects the data of every interests page in the order the pages arrive; within this class
     * it is cleared only by the one-argument getInterestsByProfileId, and only when a value is
     * stored.
     */
    private ArrayList<SportsCategoryModel> sportsInterests = new ArrayList<>();
    /**
     * Plays the same role as sportsInterests for amenity pages; cleared by getAmmenities(id,
     * profileID) when a value is stored.
     */
    private ArrayList<AmmenitiesModel> ammenitiesList = new ArrayList<>();
    private ArrayList<SportsCategoryModel> sportsInterestsFinal = new ArrayList<>();
    /**
     * Chain state for interests. It is reset to 1 when a reload starts, and after each page it
     * becomes getNextPageNum of that page. So it holds either the next page to fetch or -1 once
     * the last page has been appended, and it decides whether a response is appended or used as
     * the final carrier.
     */
    private int interestsPageNum = 1;
    /**
     * Page state of the amenity chain, used the same way as interestsPageNum: 1 means start, above 1 means
     * in progress, -1 means done.
     */
    private int ammenitiesPageNum = 1;
    /**
     * Set while an interests request is in flight; cleared by doOnError and in onSuccess before
     * the next page is requested.
     */
    private boolean interestsApiInProgress = false;

    /**
     * deleteInterest and addInterest publish their full SuccessApiResponse objects to separate
     * LiveData, so add and delete outcomes can be told apart.
     */
    private MutableLiveData<SuccessApiResponse> deleteInterestLiveData = new MutableLiveData<>();

    private MutableLiveData<SuccessApiResponse> addInterestLiveData = new MutableLiveData<>();

    /**
     * Interest configuration from getInterestConfig.
     */
    private MutableLiveData<InterestConfigApiResponse> interestConfigLiveData = new MutableLiveData<>();

    /**
     * Gallery from getMyGallery; a deletion or upload does not update it, so a screen that wants
     * fresh data calls getMyGallery again.
     */
    private MutableLiveData<GalleryApiResponse> mygalleryLiveData = new MutableLiveData<>();

    private MutableLiveData<BaseApiResponse> deleteGalleryImageLiveData = new MutableLiveData<>();

    private MutableLiveData<BaseApiResponse> uploadGalleryImageImageLiveData = new MutableLiveData<>();

    /**
     * Most recent experience page, own or other-user. The one-argument getExperienceByProfileId
     * sets it to null to restart from page 1.
     */
    private MutableLiveData<PaginateApiResponse<ExperienceModel>> experienceLiveData = new MutableLiveData<>();
    private boolean experiencesApiInProgress = false;

    /**
     * Success string of deleteAddManager. getDeleteManager publishes to deleteManagerLiveData
     * instead, with a different response type.
     */
    private MutableLiveData<String> deleteAddManagerLiveData = new MutableLiveData<>();

    private MutableLiveData<String> deleteExperienceLiveData = new MutableLiveData<>();

    private MutableLiveData<SingleExperienceApiResponse> getSingleExperienceLiveData = new MutableLiveData<>();

    /**
     * Shared by updateExperience and createExperience.
     */
    private MutableLiveData<BaseApiResponse> getCreateUpdateExperienceLiveData = new MutableLiveData<>();

    /**
     * Most recent certificate page; the paging rules match the experience list.
     */
    private MutableLiveData<PaginateApiResponse<CertificateModel>> certificateLiveData = new MutableLiveData<>();
    private boolean certificateApiInProgress = false;

    private MutableLiveData<String> deleteCertificateLiveData = new MutableLiveData<>();

    private MutableLiveData<SingleCertificateApiResponse> getSingleCertificateLiveData = new MutableLiveData<>();

    /**
     * Shared by updateCertificate and createCertificate, which sits further down the class.
     */
    private MutableLiveData<BaseApiResponse> getCreateUpdateCertificateLiveData = new MutableLiveData<>();

    /**
     * The college, school, talent and team lists each keep their own page of TeamModel and their
     * own flag, so loading one list never blocks another.
     */
    private MutableLiveData<PaginateApiResponse<TeamModel>> collegeLiveData = new MutableLiveData<>();
    private boolean collegeApiInProgress = false;

    private MutableLiveData<PaginateApiResponse<TeamModel>> schoolLiveData = new MutableLiveData<>();
    private boolean schoolApiInProgress = false;

    private MutableLiveData<PaginateApiResponse<TeamModel>> talentLiveData = new MutableLiveData<>();
    private boolean talentApiInProgress = false;

    private MutableLiveData<PaginateApiResponse<TeamModel>> teamLiveData = new MutableLiveData<>();
    private boolean teamApiInProgress = false;

    private MutableLiveData<String> deleteTeamLiveData = new MutableLiveData<>();

    /**
     * Written by getTeamByTeamId and also by getAcademyByAcademyId, and returned by both
     * getSingleTeamLiveData and getSingleAcademyLiveData, so team and academy detail results
     * replace each other.
     */
    private MutableLiveData<SingleTeamApiResponse> getSingleTeamLiveData = new MutableLiveData<>();

    /**
     * Shared by updateTeam and createTeam.
     */
    private MutableLiveData<BaseApiResponse> getCreateUpdateTeamLiveData = new MutableLiveData<>();

    /**
     * Most recent academy page; same paging rules as the team list.
     */
    private MutableLiveData<PaginateApiResponse<TeamModel>> academyLiveData = new MutableLiveData<>();
    private boolean academyApiInProgress = false;

    private MutableLiveData<String> deleteAcademyLiveData = new MutableLiveData<>();

    private MutableLiveData<SingleTeamApiResponse> getSingleAcademyLiveData = new MutableLiveData<>();

    /**
     * Written by updateAcademy and createAcademy.
     */
    private MutableLiveData<BaseApiResponse> getCreateUpdateAcademyLiveData = new MutableLiveData<>();

    /**
     * Result of getInviteUsers; each search replaces the previous one.
     */
    private MutableLiveData<InviteUsersApiResponse> getInviteUsersLiveData = new MutableLiveData<>();

    /**
     * Most recent coach page of TeamModel items, from getCoachByProfileId.
     */
    private MutableLiveData<PaginateApiResponse<TeamModel>> coachLiveData = new MutableLiveData<>();
    private boolean coachApiInProgress = false;

    private MutableLiveData<String> deleteCoachLiveData = new MutableLiveData<>();

    /**
     * Typed SingleCertificateApiResponse because that is the type getSingleCoach delivers to
     * getCoachByTeamId.
     */
    private MutableLiveData<SingleCertificateApiResponse> getSingleCoachLiveData = new MutableLiveData<>();

    /**
     * Shared by updateCoach and createCoach.
     */
    private MutableLiveData<BaseApiResponse> getCreateUpdateCoachLiveData = new MutableLiveData<>();

    private MutableLiveData<PlayLevelApiResponse> playLevelsLiveData = new MutableLiveData<>();

    /**
     * updateProfileImage and updateMakeProfileImage both call updateProfilImage overloads but
     * publish to separate LiveData, so each screen sees only its own result.
     */
    private MutableLiveData<BaseApiResponse> updateProfileImageLiveData = new MutableLiveData<>();

    private MutableLiveData<BaseApiResponse> updateMakeProfileImageLiveData = new MutableLiveData<>();

    private MutableLiveData<SportSubCategoryApiResponse> sportSubCatLiveData = new MutableLiveData<>();

    /**
     * Managers list from getManagersByProfileId; addManager and the delete-manager calls do not
     * refresh it.
     */
    private MutableLiveData<ManagersApiResponse> managersLiveData = new MutableLiveData<>();

    private MutableLiveData<BasicInfoApiResponse> basicInfoLiveData = new MutableLiveData<>();

    private MutableLiveData<BaseApiResponse> addManagerLiveData = new MutableLiveData<>();

    /**
     * Filled by getTournamentbyProfileId and read through getTournamnetbyprofileid.
     */
    private MutableLiveData<TournamentApiResponse> tournamentviewLiveData = new MutableLiveData<>();

    private MutableLiveData<InstitutionProfileFacilitiesApiResponse> institutionProfileFacilitiesViewMutableLiveData = new MutableLiveData<>();

    /**
     * Most recent team-list page, written only by getTeamListbyProfileid, which also reads it to
     * choose the next page.
     */
    private MutableLiveData<PaginateApiResponse<TeamListDataModal>> teamListLiveData = new MutableLiveData<>();

    /**
     * Member lists of other users' teams and of own teams are kept apart, so opening one never
     * overwrites the other.
     */
    private MutableLiveData<PaginateApiResponse<TeamMemberDataModal>> teammemberlistliveData = new MutableLiveData<>();
    private MutableLiveData<PaginateApiResponse<TeamMemberDataModal>> teamOwnmemberlistliveData = new MutableLiveData<>();

    private MutableLiveData<ProfileTalentMembersApiResponse> profileTalentMembersApiResponseMutableLiveData = new MutableLiveData<>();

    /**
     * Most recent achievement page from getAchievementsViewbyProfileId; no flag guards it.
     */
    private MutableLiveData<PaginateApiResponse<AchievementViewDataModal>> achievementViewLiveData = new MutableLiveData<>();

    private MutableLiveData<InstitutionProfileFacilitiesApiResponse> institutionProfileOtherFacilitiesViewMutableLiveData = new MutableLiveData<>();
    /**
     * Public; set by deleteTalentMember and returned by getRemoveTalentMemberMutableLiveData.
     */
    public MutableLiveData<BaseApiResponse> removeTalent = new MutableLiveData<>();

    /**
     * Own and other institution coach pages, each paged from its own stored value without an
     * in-progress flag.
     */
    private MutableLiveData<PaginateApiResponse<CoachModel>> coachOwnInstitutionLiveData = new MutableLiveData<>();

    private MutableLiveData<PaginateApiResponse<CoachModel>> coachOtherInstitutionLiveData = new MutableLiveData<>();

    /**
     * Public; set by getMyPage and also returned by getMyPageMutableLiveData.
     */
    public MutableLiveData<MyPageApiResponse> myPageApiResponseMutableLiveData = new MutableLiveData<>();

    /**
     * Public; set by getMangingPage and returned by getPageManagementMutableLiveData.
     */
    public MutableLiveData<PageManagementApiResponse> pageManagementApiResponseMutableLiveData = new MutableLiveData<>();

    /**
     * Most recent sponsee page. Nothing in this class resets it to null, so once getNextPageNum
     * reports -1, every later getSponseeId call returns without a request.
     */
    private MutableLiveData<PaginateApiResponse<SponseeModel>> mSponseeLiveData = new MutableLiveData<>();
    private boolean SponseeApiInProgress = false;

    private MutableLiveData<AnnoncementApiResponse> annoncementApiResponseMutableLiveData = new MutableLiveData<>();

    /**
     * Contributor pages; same rules as the sponsee list, with no reset in this class.
     */
    private MutableLiveData<PaginateApiResponse<MyContributionModel>> mContributeLiveData = new MutableLiveData<>();
    private boolean ContributeApiInProgress = false;

    private MutableLiveData<String> editSponseeLiveData = new MutableLiveData<>();

    /**
     * Sponsor pages for getSponsor; same rules as the sponsee list.
     */
    private MutableLiveData<PaginateApiResponse<SponsorAssModel>> mSponsorLiveData = new MutableLiveData<>();
    private boolean SponsorApiInProgress = false;

    /**
     * Office-bearer pages for getOfficeBearer; same rules as the sponsee list.
     */
    private MutableLiveData<PaginateApiResponse<OfficeBearerAssModel>> mOfficebearerLiveData = new MutableLiveData<>();
    private boolean OfficeBearerApiInProgress = false;

    /**
     * Athlete pages for getAthletes, holding TeamModel items; same rules as the sponsee list.
     */
    private MutableLiveData<PaginateApiResponse<TeamModel>> mAthleteLiveData = new MutableLiveData<>();
    private boolean AthleteApiInProgress = false;

    /**
     * Receives each amenity page from the chain and finally one response that carries the whole
     * ammenitiesList; getAmmenitiesLiveData returns it.
     */
    private MutableLiveData<PaginateApiResponse<AmmenitiesModel>> mAmmenitiesLiveData = new MutableLiveData<>();
    /**
     * Overlap guard for the amenity chain, cleared by doOnError and in onSuccess.
     */
    private boolean AmmenitiesApiInProgress = false;

    /**
     * Circles from getCircles; getCirclesProfile writes mCirclesProfileLiveData instead, although
     * the type is the same.
     */
    private MutableLiveData<PageCirclesApiResponse> mCirclesLiveData = new MutableLiveData<>();

    private MutableLiveData<MemberApiResponse> mMembersLiveData = new MutableLiveData<>();

    /**
     * Public; set by getCorporateType.
     */
    public MutableLiveData<CorporateTypeApiResponse> CorporateTypeApiResponseMutableLiveData = new MutableLiveData<>();

    /**
     * Public; set by getIdProofEdit.
     */
    public MutableLiveData<IDProofApiResponse> IdproofTypeApiResponseMutableLiveData = new MutableLiveData<>();

    /**
     * Support-staff pages for getTeamsSupportStaff; same rules as the sponsee list.
     */
    private MutableLiveData<PaginateApiResponse<SupportStaffModel>> teamsSupportstaffLiveData = new MutableLiveData<>();
    private boolean teamsSupportstaffApiInProgress = false;

    /**
     * The consultation list, details, date selection and booking each have their own LiveData; the
     * date validation result lives in consultationDateValidationApiResponseMutableLiveData further
     * down.
     */
    private MutableLiveData<ConsultationListApiResponse> consultationListApiResponseMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<ConsultationDetailsApiResponse> consultationDetailsApiResponseMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<ConsultationSelectionDateApiResponse> consultationSelectionDateApiResponseMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<ConsultationBookingApiResponse> consultationBookingApiResponseMutableLiveData = new MutableLiveData<>();

    /**
     * Player pages for getPlayer; same rules as the sponsee list.
     */
    private MutableLiveData<PaginateApiResponse<PlayerModel>> playerLiveData = new MutableLiveData<>();
    private boolean playerApiInProgress = false;

    /**
     * Job pages for getJobs; same rules as the sponsee list.
     */
    private MutableLiveData<PaginateApiResponse<JobModel>> jobsLiveData = new MutableLiveData<>();
    private boolean jobApiInProgress = false;

    private MutableLiveData<PlayerDetailApiResponse> playerdetailLiveData = new MutableLiveData<>();
    /**
     * Written by getProfileCoverImageUpdate; separate from mProfileCoverImageLiveData, although
     * both hold UploadProfileCoverImageApiResponse.
     */
    private MutableLiveData<UploadProfileCoverImageApiResponse> uploadProfileCoverImageApiResponseMutableLiveData = new MutableLiveData<>();

    /**
     * Result of getProfileCoachSentInvite.
     */
    private MutableLiveData<BaseApiResponse> coachsendInvite = new MutableLiveData<>();

    private MutableLiveData<SuccessApiResponse> applyjobLiveData = new MutableLiveData<>();

    /**
     * Team tournament pages for getTeamsClubTournament; same rules as the sponsee list.
     */
    private MutableLiveData<PaginateApiResponse<TeamsTournamentModal>> teamsTournamentLiveData = new MutableLiveData<>();
    private boolean teamsTournamentApiInProgress = false;

    private MutableLiveData<TeamsTournamentmentDetailApiResponse> teamsDetailLiveData = new MutableLiveData<>();

    private MutableLiveData<FulfilledApiResponse> fulfilled = new MutableLiveData<>();

    private MutableLiveData<AllContributersApiResponse> allcontributers = new MutableLiveData<>();

    private MutableLiveData<BoardTypeApiResponse> boardTypeApiResponseMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<EventTypeApiResponse> eventTypeApiResponseMutableLiveData = new MutableLiveData<>();

    /**
     * Most recent professional-service search page; getProfessionalService works out the next page
     * from it unless called with refresh set.
     */
    private MutableLiveData<PaginateApiResponse<SearchPeopleResultModel>> mProfessnalServiceLiveData = new MutableLiveData<>();
    /**
     * Overlap guard for getProfessionalService, cleared in its onSuccess.
     */
    private boolean ProfessnalServiceProgress = false;
    Map<String,String> queryMap = new HashMap<>();

    private MutableLiveData<PageCirclesApiResponse> mCirclesProfileLiveData = new MutableLiveData<>();

    /**
     * Creating and editing an on-field enquiry publish to separate LiveData, so a screen that does
     * both can tell the results apart.
     */
    private MutableLiveData<SuccessApiResponse> onfieldEnquireLiveData = new MutableLiveData<>();

    private MutableLiveData<ConsultationDateValidationApiResponse> consultationDateValidationApiResponseMutableLiveData = new MutableLiveData<>();

    /**
     * getDeleteManager and getDeleteAmmenities each store the full SuccessMessageModelApiResponse,
     * not only a string.
     */
    private MutableLiveData<SuccessMessageModelApiResponse> deleteManagerLiveData = new MutableLiveData<>();

    private MutableLiveData<SuccessMessageModelApiResponse> deleteAmmenitiesLiveData = new MutableLiveData<>();

    private MutableLiveData<GigsSectorApiResponse> gigsSectorApiResponseMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<SuccessApiResponse> createprofessionalServiceLiveData = new MutableLiveData<>();

    /**
     * Result of CreateGuestUserFitness; the fetched guest data from GetGuestUserFitness goes to
     * getguestUserFitnessLiveData.
     */
    private MutableLiveData<SuccessApiResponse> guestUserFitnessLiveData = new MutableLiveData<>();
    private MutableLiveData<GuestUserApiResponse> getguestUserFitnessLiveData = new MutableLiveData<>();
    private MutableLiveData<MyBookingTechSupportStaffApiResponse> myBookingTechSupportStaffApiResponseMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<SuccessApiResponse> onfieldEnquireEditLiveData = new MutableLiveData<>();
    private MutableLiveData<SuccessApiResponse> emailVerifyLiveData = new MutableLiveData<>();

    private MutableLiveData<SuccessApiResponse> getInactiveLiveData = new MutableLiveData<>();

    /**
     * Public result of getAllAmmenities. getmAmmenitiesLiveData returns this field, while
     * getAmmenitiesLiveData returns the paged mAmmenitiesLiveData.
     */
    public MutableLiveData<AmmenitiesApiResponse> allAmmenitiesLiveData = new MutableLiveData<>();

    /**
     * Result of createAmmenities, returned by getAmmentiesApiResponseMutableLiveData.
     */
    private MutableLiveData<SuccessApiResponse> successApiAmenitiesMutableLiveData = new MutableLiveData<>();

    /**
     * Passes the Application to RAViewModel. All fields are set up inline, so nothing has to be
     * called before the request methods can be used.
     */
    public ProfileViewModel(Application application) {
        super(application);
    }

    /**
     * Requests the profile through the auth service and replaces the stored value. Only onSuccess
     * is overridden and RAObserver cannot reach this private field, so a failed call leaves any
     * earlier profile in place.
     */
    public void getProfileById(final String profileId){
        getAuthApiService().getProfileById(profileId).compose(applySchedulers()).subscribe(new RAObserver<ProfileApiResponse>() {
            @Override
            public void onSuccess(ProfileApiResponse response) {
                mProfileLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<ProfileApiResponse> getProfileLiveData(){
        return mProfileLiveData;
    }

    /**
     * Same flow as getProfileById, but it calls a different endpoint and writes a separate
     * LiveData.
     */
    public void getNewProfileById(final String profileId){
        getAuthApiService().getNewProfileById(profileId).compose(applySchedulers()).subscribe(new RAObserver<ProfileApiResponse>() {
            @Override
            public void onSuccess(ProfileApiResponse response) {
                mNewProfileLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<ProfileApiResponse> getNewProfileLiveData(){
        return mNewProfileLiveData;
    }

    /**
     * Sends the field map for profileId. The response goes to mProfileUpdateData, which
     * updateBasicProfile also writes.
     */
    public void updateProfile(final Map<String,String> map, final String profileId){
        getAuthApiService().updateProfile(profileId, map).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                mProfileUpdateData.setValue(response);
            }
        });
    }

    public void updateBasicProfile(final ProfileDetailModel profileDetailModel, final String profileId){
        // Clears the model's _method value before the model is sent as the request body. The
        // caller's ProfileDetailModel is changed in place and keeps the null afterwards.
        profileDetailModel.set_method(null);
        getAuthApiService().updateBasicProfile(profileId, profileDetailModel).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                mProfileUpdateData.setValue(response);
            }
        });
    }

    public MutableLiveData<BaseApiResponse> getUpdateProfileLiveData(){
        return mProfileUpdateData;
    }

    /**
     * Calls updatePageProfileCoverimage with the map, so this is an update request despite the get
     * prefix. The UploadCoverImageApiResponse it returns goes to its own LiveData.
     */
    public void getProfilePageCoverImage(final Map<String,String> map, final String profileId){
        getAuthApiService().updatePageProfileCoverimage(profileId, map).compose(applySchedulers()).subscribe(new RAObserver<UploadCoverImageApiResponse>() {
            @Override
            public void onSuccess(UploadCoverImageApiResponse response) {
                mProfilePageCoverImageLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<UploadCoverImageApiResponse> getProfilePageCoverImageLiveData(){
        return mProfilePageCoverImageLiveData;
    }

    /**
     * Calls updateProfileCoverimage with the map and publishes the result.
     * getProfileCoverImageUpdate further down uses a different endpoint, profileCoverUpdateimage,
     * and a different LiveData.
     */
    public void getProfileCoverImage(final Map<String,String> map, final String profileId){
        getAuthApiService().updateProfileCoverimage(profileId, map).compose(applySchedulers()).subscribe(new RAObserver<UploadProfileCoverImageApiResponse>() {
            @Override
            public void onSuccess(UploadProfileCoverImageApiResponse response) {
                mProfileCoverImageLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<UploadProfileCoverImageApiResponse> getProfileCoverImageLiveData(){
        return mProfileCoverImageLiveData;
    }

    /**
     * Sends the contact fields for an int page id rather than a string profile id.
     */
    public void updatePageProfileContact(final Map<String, String> map, int pageId){
        getAuthApiService().updatePageProfileContact(pageId, map).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                mPageProfileContactUpdateData.setValue(response);
            }
        });
    }

    public MutableLiveData<BaseApiResponse> getPageProfileContactData(){
        return mPageProfileContactUpdateData;
    }

    /**
     * Loads the profile view for profileId, also passing appVersion. If the loaded profile belongs
     * to the signed-in owner, it caches a copy in shared preferences before observers are
     * notified.
     */
    public void viewProfile(String profileId, String appVersion){
        getAuthApiService().viewProfile(profileId, appVersion).compose(applySchedulers()).subscribe(new RAObserver<ViewProfileApiResponse>(false) {
            @Override
            public void onSuccess(ViewProfileApiResponse response) {
                // The owner check uses the profile id inside the response, not the profileId
                // argument. The cache is written under the key PREF_PROFILE_DATA as the JSON from
                // ProfileApiResponse.toJson; other users' profiles are never cached.
                if(RAApplication.isOwner(response.getUser().getProfile().getProfile_id())){
                    RASharedPreferenceManager.getInstance(getApplication()).setPreference("PREF_PROFILE_DATA", ProfileApiResponse.toJson(response));
                }
                mViewProfileLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<ViewProfileApiResponse> getViewProfileLiveData(){
        return mViewProfileLiveData;
    }

    /**
     * Takes the same kind of arguments as viewProfile but calls checkProfile, publishes a
     * TestApiResponse and writes no cache.
     */
    public void checkProfile(String profileId, String appVersion){
        getAuthApiService().checkProfile(profileId, appVersion).compose(applySchedulers()).subscribe(new RAObserver<TestApiResponse>(true) {
            @Override
            public void onSuccess(TestApiResponse response) {
                testApiResponseMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<TestApiResponse> getCheckProfileLiveData(){
        return testApiResponseMutableLiveData;
    }

    /**
     * Looks up a profile by user id rather than profile id; the result has its own LiveData.
     */
    public void getOtherUserProfile(String userId){
        getAuthApiService().getOtherUserProfile(userId).compose(applySchedulers()).subscribe(new RAObserver<OtherUserProfileApiResponse>() {
            @Override
            public void onSuccess(OtherUserProfileApiResponse response) {
                mOtherUserProfileLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<OtherUserProfileApiResponse> getOtherUserProfileLiveData(){
        return mOtherUserProfileLiveData;
    }

    /**
     * Asks the server to send an OTP to mobileNo during profile editing; the response is published
     * unchanged.
     */
    public void sendOtpEditProfile(String mobileNo){
        getAuthApiService().sendOtpEditProfile(mobileNo).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                mSendOTPLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<BaseApiResponse> getSendOtpLiveData(){
        return mSendOTPLiveData;
    }

    /**
     * Publishes the server's answer on whether mobileNo is already in use. It stands apart from
     * the OTP calls, and this class does not run it first.
     */
    public void checkMobileNoExists(String mobileNo){
        getAuthApiService().checkMobileNoExists(mobileNo).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                mCheckMobileNoLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<BaseApiResponse> getCheckMobileNoLiveData(){
        return mCheckMobileNoLiveData;
    }

    /**
     * Goes through getPublicApiService instead of the auth service used by most methods here,
     * sending the mobile number and OTP together.
     */
    public void verifyOtp(String mobile, String otp) {
        getPublicApiService().verifyOtp(mobile,otp).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                verifyOtpLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<BaseApiResponse> verifyOTPData(){
        return verifyOtpLiveData;
    }

    /**
     * Loads the list of profile types; the result replaces any earlier list.
     */
    public void getUserProfileTypes(){
        getAuthApiService().getUserProfileTypes().compose(applySchedulers()).subscribe(new RAObserver<UserProfileTypesApiResponse>() {
            @Override
            public void onSuccess(UserProfileTypesApiResponse response) {
                userProfileTypesLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<UserProfileTypesApiResponse> getUserProfileTypesLiveData(){
        return userProfileTypesLiveData;
    }

    /**
     * Loads the tournament configuration through the public API service.
     */
    public void getTournamentConfig(){
        getPublicApiService().getTournamentConfig().compose(applySchedulers()).subscribe(new RAObserver<TournamentConfigApiResponse>() {
            @Override
            public void onSuccess(TournamentConfigApiResponse response) {
                tournamentConfigLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<TournamentConfigApiResponse> getTournamentConfigLiveData(){
        return tournamentConfigLiveData;
    }

    /**
     * Returns the success string from editTournament or createTournament, whichever finished last.
     */
    public MutableLiveData<String> getEditTournamentData(){
        return editTournamentLiveData;
    }

    /**
     * Publishes only response.getSuccess(). The tournament lists are not refreshed here, so a
     * screen must reload them itself.
     */
    public void deleteTournament(int tournamentId){
        getAuthApiService().deleteTournament(tournamentId).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>() {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                deleteTournamentLiveData.setValue(response.getSuccess());
            }
        });
    }

    public MutableLiveData<String> getDeleteTournamentData() {
        return deleteTournamentLiveData;
    }

    /**
     * Loads one tournament for editing or display.
     */
    public void getTournamentByTournamentId(int tournamentId){
        getAuthApiService().getSingleTournament(tournamentId).compose(applySchedulers()).subscribe(new RAObserver<SingleTournamentDetailApiResponse>() {
            @Override
            public void onSuccess(SingleTournamentDetailApiResponse response) {
                getSingleTournamentLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<SingleTournamentDetailApiResponse> getSingleTournamentData(){
        return getSingleTournamentLiveData;
    }

    /**
     * Starts the tournament list again from page 1. Setting the stored value to null makes the
     * two-argument overload request page 1. setValue(null) notifies active observers with null, so
     * they must accept null. The reset runs only when a value is stored, which avoids a needless
     * null notification.
     */
    public void getTournamentsByProfileId(int profileId){
        if(tournamentsLiveData.getValue() != null){
            tournamentsLiveData.setValue(null);
        }
        getTournamentsByProfileId(profileId, false);
    }

    /**
     * Loads the next tournament page. With nothing stored it asks for page 1. Otherwise it asks
     * for the page that getNextPageNum derives from the stored response: for example, a result of
     * 3 requests page 3, and a result of -1 ends the call with no request.
     */
    public void getTournamentsByProfileId(final int profileId, boolean refresh){
        if(tournamentsApiInProgress)
            return;

        int pageNum = 1;
        if(tournamentsLiveData.getValue() != null){
            pageNum = getNextPageNum(tournamentsLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }
        // Set only after the early returns, so a call that stops at the last page leaves the guard
        // clear. In this method the flag is reset in onSuccess or on an error.
        tournamentsApiInProgress = true;
        // RAApplication.isOwner(profileId) chooses between the own and the other-user tournament
        // endpoints; both write the same LiveData.
        if(RAApplication.isOwner(profileId)){
            // doOnError sits before subscribe, so a failed page clears the flag and a later call
            // can retry. Without it, one error would block every further tournament request in
            // this view model.
            getAuthApiService().getOwnTournamentsByProfileId(profileId, pageNum).compose(applySchedulers()).doOnError(e -> tournamentsApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<TournamentDetailsModel>>(false) {
                @Override
                public void onSuccess(PaginateApiResponse<TournamentDetailsModel> response) {
                    // Replaces the stored page, so the next call works out its page number from
                    // this response.
                    tournamentsLiveData.setValue(response);
                    tournamentsApiInProgress = false;
                }
            });
        } else {
            getAuthApiService().getOtherUserTournamentsByProfileId(profileId, pageNum).compose(applySchedulers()).doOnError(e -> tournamentsApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<TournamentDetailsModel>>(false) {
                @Override
                public void onSuccess(PaginateApiResponse<TournamentDetailsModel> response) {
                    tournamentsLiveData.setValue(response);
                    tournamentsApiInProgress = false;
                }
            });
        }
    }

    public MutableLiveData<PaginateApiResponse<TournamentDetailsModel>> getTournamentsLiveData() {
        return tournamentsLiveData;
    }

    /**
     * Fetches tournaments for a string profile id with no paging and publishes them to
     * tournamentviewLiveData, which is read through getTournamnetbyprofileid.
     */
    public void getTournamentbyProfileId(String profile_id) {
        getAuthApiService().getTournamentbyProfileId(profile_id).compose(applySchedulers()).subscribe(new RAObserver<TournamentApiResponse>() {
            @Override
            public void onSuccess(TournamentApiResponse response) {
                tournamentviewLiveData.setValue(response);
            }
        });
    }

    /**
     * Loads the groups of one tournament into their own LiveData.
     */
    public void getTournamentInGroups(int tournamentId) {
        getAuthApiService().getTournamentInGroups(tournamentId).compose(applySchedulers()).subscribe(new RAObserver<TournamentApiResponse>() {
            @Override
            public void onSuccess(TournamentApiResponse response) {
                tournamentGroupsLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<TournamentApiResponse> getTournamentGroupsLiveData() {
        return tournamentGroupsLiveData;
    }

    /**
     * Passes the fixed type "announcement" along with profile_id; the result is a
     * MyCreationApiResponse, not the AnnoncementApiResponse used by getAnnoncement.
     */
    public void getAnnouncements(String profile_id) {
        getAuthApiService().getAnnouncements(profile_id, "announcement").compose(applySchedulers()).subscribe(new RAObserver<MyCreationApiResponse>() {
            @Override
            public void onSuccess(MyCreationApiResponse response) {
                announcementLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<MyCreationApiResponse> getAnnouncementLiveData() {
        return announcementLiveData;
    }

    /**
     * Sends the changed award fields; the result shares editAwardLiveData with createAward.
     */
    public void updateAward(String awardId, final Map<String,String> map){
        getAuthApiService().updateAward(awardId, map).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                editAwardLiveData.setValue(response);
            }
        });
    }

    /**
     * Creates an award from the field map and publishes the whole response to the LiveData that
     * updateAward also writes.
     */
    public void createAward(final Map<String,String> map){
        getAuthApiService().createAward(map).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                editAwardLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<BaseApiResponse> getAddUpdateAwardLiveData(){
        return editAwardLiveData;
    }

    /**
     * Publishes only the success string; the stored award pages are left as they are.
     */
    public void deleteAward(int awardId){
        getAuthApiService().deleteAward(awardId).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>() {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                deleteAwardLiveData.setValue(response.getSuccess());
            }
        });
    }

    public MutableLiveData<String> getDeleteAwardLiveData() {
        return deleteAwardLiveData;
    }

    /**
     * Loads one award into getSingleAwardLiveData.
     */
    public void getAwardById(int awardId){
        getAuthApiService().getAwardById(awardId).compose(applySchedulers()).subscribe(new RAObserver<SingleAwardDetailApiResponse>() {
            @Override
            public void onSuccess(SingleAwardDetailApiResponse response) {
                getSingleAwardLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<SingleAwardDetailApiResponse> getSingleAwardLiveData(){
        return getSingleAwardLiveData;
    }

    /**
     * Starts the award list from page 1 by clearing the stored page first; active observers
     * receive null before the first page arrives.
     */
    public void getAwardsByProfileId(int profileId){
        if(awardsLiveData.getValue() != null){
            awardsLiveData.setValue(null);
        }
        getAwardsByProfileId(profileId, false);
    }

    /**
     * Same paging as getTournamentsByProfileId. showProgress matters only on the other-user
     * branch, where its negation is passed to RAObserver; the own-award branch always passes
     * false.
     */
    public void getAwardsByProfileId(final int profileId,boolean showProgress){
        if(awardsApiInProgress)
            return;

        int pageNum = 1;

        if(awardsLiveData.getValue() != null){
            pageNum = getNextPageNum(awardsLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }
        // Set after the page checks. In this method the flag is reset in onSuccess or on an error.
        awardsApiInProgress = true;
        // The own and other-user endpoints are chosen by RAApplication.isOwner on the int profile
        // id; both write awardsLiveData.
        if(RAApplication.isOwner(profileId)){
            getAuthApiService().getOwnAwardsByProfileId(profileId, pageNum).compose(applySchedulers()).doOnError(e -> awardsApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<AwardDetailsModel>>(false) {
                @Override
                public void onSuccess(PaginateApiResponse<AwardDetailsModel> response) {
                    awardsLiveData.setValue(response);
                    awardsApiInProgress = false;
                }
            });
        } else {
            getAuthApiService().getOtherUserAwardsByProfileId(profileId, pageNum).compose(applySchedulers()).doOnError(e -> awardsApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<AwardDetailsModel>>(!showProgress) {
                @Override
                public void onSuccess(PaginateApiResponse<AwardDetailsModel> response) {
                    awardsLiveData.setValue(response);
                    awardsApiInProgress = false;
                }
            });
        }
    }

    public MutableLiveData<PaginateApiResponse<AwardDetailsModel>> getAwardsLiveData() {
        return awardsLiveData;
    }

    /**
     * Publishes only the success string, into the LiveData that createTournament also writes.
     */
    public void editTournament(String tournamentId, final Map<String,String> map){
        getAuthApiService().editTournament(tournamentId, map).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>() {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                editTournamentLiveData.setValue(response.getSuccess());
            }
        });
    }

    /**
     * Creates a tournament from the field map; observers of getEditTournamentData see this result
     * or editTournament's, whichever came last.
     */
    public void createTournament(final Map<String,String> map){
        getAuthApiService().createTournament(map).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>() {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                editTournamentLiveData.setValue(response.getSuccess());
            }
        });
    }

    /**
     * Loads award configuration into awardConfigLiveData.
     */
    public void getAwardConfig(){
        getAuthApiService().getAwardConfig().compose(applySchedulers()).subscribe(new RAObserver<AwardConfigApiResponse>() {
            @Override
            public void onSuccess(AwardConfigApiResponse response) {
                awardConfigLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<AwardConfigApiResponse> getAwardConfigLiveData(){
        return awardConfigLiveData;
    }

    /**
     * Restarts the interests chain. sportsInterests grows only in onSuccess, which also stores a
     * value, so within this class a null value means the list is already empty and needs no
     * clearing.
     */
    public void getInterestsByProfileId(String slugname){
        if(interestsLiveData.getValue() != null){
            interestsLiveData.setValue(null);
            sportsInterests.clear();
        }
        // The reset has to run even when nothing is stored. A value left at -1 would make
        // onSuccess treat the first page as the end-of-chain answer instead of appending it.
        interestsPageNum = 1;
        getInterestsByProfileId(slugname, false);
    }

    /**
     * Loads interests page by page through onSuccess, as the inner comments trace. showProgress is
     * not passed to RAObserver, which always receives false here.
     */
    public void getInterestsByProfileId(final String slugname,boolean showProgress){
        if(interestsApiInProgress)
            return;

        int pageNum = 1;

        if(interestsLiveData.getValue() != null) {
            // interestsPageNum above 1 means a page has already been appended in this chain, so the page
            // number comes from the stored response. At interestsPageNum 1 or -1 the request goes for page
            // 1.
            if(interestsPageNum > 1 ) {
                pageNum = getNextPageNum(interestsLiveData.getValue().getPaginateModel());
            }
        }

        // Unlike the other paged methods, there is no -1 early return; the end of the chain is
        // handled in onSuccess instead.
        interestsApiInProgress = true;
        // doOnError clears the flag so a failed page does not block a later reload.
        getAuthApiService().getInterestsByProfileId(slugname, pageNum).compose(applySchedulers()).doOnError(e -> interestsApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<SportsCategoryModel>>(false) {
            @Override
            public void onSuccess(PaginateApiResponse<SportsCategoryModel> response) {
                // interestsPageNum is -1 only after the last page has been appended. At that point this
                // response is used just as a carrier for the collected list.
                if(interestsPageNum != -1){
                    // The page is appended before it is published, so the list already holds this
                    // page when observers run. Until the chain ends, each emission carries only
                    // its own page's data.
                    sportsInterests.addAll(response.getPaginateModel().getData());
                    interestsLiveData.setValue(response);
                    interestsPageNum = getNextPageNum(response.getPaginateModel());
                    interestsApiInProgress = false;
                    // Asks for the next page straight away, so one call loads every page. Each
                    // page is published to observers as it arrives. Example, assuming
                    // getNextPageNum returns 2, 3 and then -1: pages 1, 2 and 3 are requested and
                    // appended, then interestsPageNum is -1. That makes the following call request page 1
                    // again, and the else branch below answers it with the collected list.
                    getInterestsByProfileId(slugname,true);
                } else {
                    // The data of the page-1 response is replaced, so the page fetched again at
                    // the end contributes only its paginate fields; its items are already in
                    // sportsInterests.
                    response.getPaginateModel().setData(sportsInterests);
                    interestsLiveData.setValue(response);
                }
                interestsApiInProgress = false;
            }
        });
    }

    public MutableLiveData<PaginateApiResponse<SportsCategoryModel>> getInterestsLiveData() {
        return interestsLiveData;
    }

    /**
     * Publishes the whole SuccessApiResponse, unlike deleteAward, which publishes only the string.
     * The interests chain is not reloaded here.
     */
    public void deleteInterest(int interestId){
        getAuthApiService().deleteInterest(interestId).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>(false) {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                deleteInterestLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<SuccessApiResponse> getDeleteInterestData(){
        return deleteInterestLiveData;
    }

    /**
     * Sends a RegisterInterestModel body; createAmmenities sends the same model type to a
     * different endpoint.
     */
    public void addInterest(RegisterInterestModel newInterest){
        getAuthApiService().addInterest(newInterest).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>(false) {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                addInterestLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<SuccessApiResponse> getAddInterestData(){
        return addInterestLiveData;
    }

    /**
     * Loads the configuration for one interest into interestConfigLiveData.
     */
    public void getInterestConfig(int interestId) {
        getAuthApiService().getInterestConfig(interestId).compose(applySchedulers()).subscribe(new RAObserver<InterestConfigApiResponse>() {
            @Override
            public void onSuccess(InterestConfigApiResponse response) {
                interestConfigLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<InterestConfigApiResponse> getInterestConfigLiveData(){
        return interestConfigLiveData;
    }

    /**
     * Loads the gallery for profileId; each call replaces the stored gallery.
     */
    public void getMyGallery(String profileId) {
        getAuthApiService().getMyGallery(profileId).compose(applySchedulers()).subscribe(new RAObserver<GalleryApiResponse>() {
            @Override
            public void onSuccess(GalleryApiResponse response) {
                mygalleryLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<GalleryApiResponse> getMyGalleryLiveData(){
        return mygalleryLiveData;
    }

    /**
     * Deletes one image by id. The result is read through the method named
     * deleteGalleryImageLiveData, not a get-prefixed getter.
     */
    public void deleteGalleryImage(int imageId) {
        getAuthApiService().deleteGalleryImage(imageId).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                deleteGalleryImageLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<BaseApiResponse> deleteGalleryImageLiveData(){
        return deleteGalleryImageLiveData;
    }

    /**
     * Sends the file name and the x and y sizes together with profile_id; the result is read
     * through uploadGalleryImageLiveData.
     */
    public void uploadGalleryImage(String profile_id , String file_name , int x_size , int y_size) {
        getAuthApiService().uploadGalleryImage(profile_id, file_name, "", x_size, y_size).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                uploadGalleryImageImageLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<BaseApiResponse> uploadGalleryImageLiveData(){
        return uploadGalleryImageImageLiveData;
    }

    /**
     * Restarts the experience list at page 1; active observers receive null first.
     */
    public void getExperienceByProfileId(String profileId, int userId){
        if(experienceLiveData.getValue() != null){
            experienceLiveData.setValue(null);
        }
        getExperienceByProfileId(profileId, userId, false);
    }

    /**
     * Same paging as the tournament list, with the flag set after the page checks and cleared in
     * onSuccess or doOnError.
     */
    public void getExperienceByProfileId(String profileId, int userId, boolean refresh){
        if(experiencesApiInProgress)
            return;

        int pageNum = 1;
        if(experienceLiveData.getValue() != null){
            pageNum = getNextPageNum(experienceLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }
        experiencesApiInProgress = true;
        // The own endpoint is used if either check passes, by profile username or by user id; only
        // when both fail is the other-user endpoint called.
        if(RAApplication.isOwnerUsername(profileId) || RAApplication.isOwnUser(userId)){
            getAuthApiService().getOwnExperienceByProfileId(profileId, pageNum).compose(applySchedulers()).doOnError(e -> experiencesApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<ExperienceModel>>(false) {
                @Override
                public void onSuccess(PaginateApiResponse<ExperienceModel> response) {
                    experienceLiveData.setValue(response);
                    experiencesApiInProgress = false;
                }
            });
        } else {
            getAuthApiService().getOtherUserExperienceByProfileId(profileId, pageNum).compose(applySchedulers()).doOnError(e -> experiencesApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<ExperienceModel>>(false) {
                @Override
                public void onSuccess(PaginateApiResponse<ExperienceModel> response) {
                    experienceLiveData.setValue(response);
                    experiencesApiInProgress = false;
                }
            });
        }
    }

    public MutableLiveData<PaginateApiResponse<ExperienceModel>> getExperiencesLiveData() {
        return experienceLiveData;
    }

    /**
     * Removes an access user by id and publishes the success string. It is a different call from
     * getDeleteManager, with its own LiveData and response type.
     */
    public void deleteAddManager(int accessuser_id){
        getAuthApiService().deleteAddManager(accessuser_id).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>() {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                deleteAddManagerLiveData.setValue(response.getSuccess());
            }
        });
    }

    public MutableLiveData<String> getDeleteAddmanagerData(){
        return deleteAddManagerLiveData;
    }

    /**
     * Publishes only the success string; the experience pages are not refreshed here.
     */
    public void deleteExperience(int experienceId){
        getAuthApiService().deleteExperience(experienceId).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>() {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                deleteExperienceLiveData.setValue(response.getSuccess());
            }
        });
    }

    public MutableLiveData<String> getDeleteExperienceData(){
        return deleteExperienceLiveData;
    }

    /**
     * Loads one experience into getSingleExperienceLiveData.
     */
    public void getExperienceByExperienceId(int experienceId){
        getAuthApiService().getSingleExperience(experienceId).compose(applySchedulers()).subscribe(new RAObserver<SingleExperienceApiResponse>() {
            @Override
            public void onSuccess(SingleExperienceApiResponse response) {
                getSingleExperienceLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<SingleExperienceApiResponse> getSingleExperienceData(){
        return getSingleExperienceLiveData;
    }

    /**
     * Sends the changed experience fields; the result shares a LiveData with createExperience.
     */
    public void updateExperience(int experienceId, final Map<String,String> map){
        getAuthApiService().updateExperience(experienceId, map).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                getCreateUpdateExperienceLiveData.setValue(response);
            }
        });
    }

    /**
     * Creates an experience from the field map, writing the LiveData that updateExperience also
     * writes.
     */
    public void createExperience(final Map<String,String> map) {
        getAuthApiService().createExperience(map).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                getCreateUpdateExperienceLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<BaseApiResponse> getCreateUpdateExperienceData(){
        return getCreateUpdateExperienceLiveData;
    }

    /**
     * Restarts the certificate list at page 1, with the same null notification as the other
     * resets.
     */
    public void getCertificateByProfileId(String profileId, int user_id){
        if(certificateLiveData.getValue() != null){
            certificateLiveData.setValue(null);
        }
        getCertificateByProfileId(profileId, user_id, false);
    }

    /**
     * Same paging and guard as the experience list.
     */
    public void getCertificateByProfileId(String profileId, int user_id, boolean refresh){
        if(certificateApiInProgress)
            return;

        int pageNum = 1;
        if(certificateLiveData.getValue() != null){
            pageNum = getNextPageNum(certificateLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }
        certificateApiInProgress = true;
        // Owner detection matches the experience list: a username match or a user-id match picks
        // the own endpoint.
        if(RAApplication.isOwnerUsername(profileId) || RAApplication.isOwnUser(user_id)){
            getAuthApiService().getOwnCertificateByProfileId(profileId, pageNum).compose(applySchedulers()).doOnError(e -> certificateApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<CertificateModel>>(false) {
                @Override
                public void onSuccess(PaginateApiResponse<CertificateModel> response) {
                    certificateLiveData.setValue(response);
                    certificateApiInProgress = false;
                }
            });
        } else {
            getAuthApiService().getOtherUserCertificateByProfileId(profileId, pageNum).compose(applySchedulers()).doOnError(e -> certificateApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<CertificateModel>>(false) {
                @Override
                public void onSuccess(PaginateApiResponse<CertificateModel> response) {
                    certificateLiveData.setValue(response);
                    certificateApiInProgress = false;
                }
            });
        }
    }

    public MutableLiveData<PaginateApiResponse<CertificateModel>> getCertificateLiveData() {
        return certificateLiveData;
    }

    /**
     * Publishes only the success string for the deleted certificate.
     */
    public void deleteCertificate(int certificateId){
        getAuthApiService().deleteCertificate(certificateId).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>() {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                deleteCertificateLiveData.setValue(response.getSuccess());
            }
        });
    }

    public MutableLiveData<String> getDeleteCertificateData(){
        return deleteCertificateLiveData;
    }

    /**
     * Loads one certificate into getSingleCertificateLiveData.
     */
    public void getCertificateByCertificateId(int certificateId){
        getAuthApiService().getSingleCertificate(certificateId).compose(applySchedulers()).subscribe(new RAObserver<SingleCertificateApiResponse>() {
            @Override
            public void onSuccess(SingleCertificateApiResponse response) {
                getSingleCertificateLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<SingleCertificateApiResponse> getSingleCertificateData(){
        return getSingleCertificateLiveData;
    }

    /**
     * Sends the changed certificate fields; createCertificate, further down, writes the same
     * LiveData.
     */
    public void updateCertificate(int certificateId, final Map<String,String> map){
        getAuthApiService().updateCertificate(certificateId, map).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                getCreateUpdateCertificateLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<BaseApiResponse> getCreateUpdateCertificateData(){
        return getCreateUpdateCertificateLiveData;
    }

    /**
     * Restarts the college list at page 1.
     */
    public void getCollegeByProfileId(String profileId){
        if(collegeLiveData.getValue() != null){
            collegeLiveData.setValue(null);
        }
        getCollegeByProfileId(profileId, false);
    }

    /**
     * Same paging and guard as the other lists, but the owner check uses only isOwnerUsername, as
     * there is no user id argument.
     */
    public void getCollegeByProfileId(String profileId, boolean refresh){
        if(collegeApiInProgress)
            return;

        int pageNum = 1;
        if(collegeLiveData.getValue() != null){
            pageNum = getNextPageNum(collegeLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }
        collegeApiInProgress = true;
        if(RAApplication.isOwnerUsername(profileId)){
            getAuthApiService().getOwnCollegeByProfileId(profileId, pageNum).compose(applySchedulers()).doOnError(e -> collegeApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<TeamModel>>(false) {
                @Override
                public void onSuccess(PaginateApiResponse<TeamModel> response) {
                    collegeLiveData.setValue(response);
                    collegeApiInProgress = false;
                }
            });
        } else {
            getAuthApiService().getOtherUserCollegeByProfileId(profileId, pageNum).compose(applySchedulers()).doOnError(e -> collegeApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<TeamModel>>(false) {
                @Override
                public void onSuccess(PaginateApiResponse<TeamModel> response) {
                    collegeLiveData.setValue(response);
                    collegeApiInProgress = false;
                }
            });
        }
    }

    public MutableLiveData<PaginateApiResponse<TeamModel>> getCollegeLiveData() {
        return collegeLiveData;
    }

    /**
     * Restarts the school list at page 1.
     */
    public void getSchoolByProfileId(String profileId){
        if(schoolLiveData.getValue() != null){
            schoolLiveData.setValue(null);
        }
        getSchoolByProfileId(profileId, false);
    }

    /**
     * Same paging as the college list, with its own flag and LiveData.
     */
    public void getSchoolByProfileId(String profileId, boolean refresh){
        if(schoolApiInProgress)
            return;

        int pageNum = 1;
        if(schoolLiveData.getValue() != null){
            pageNum = getNextPageNum(schoolLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }
        schoolApiInProgress = true;
        if(RAApplication.isOwnerUsername(profileId)){
            getAuthApiService().getOwnSchoolByProfileId(profileId, pageNum).compose(applySchedulers()).doOnError(e -> schoolApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<TeamModel>>(false) {
                @Override
                public void onSuccess(PaginateApiResponse<TeamModel> response) {
                    schoolLiveData.setValue(response);
                    schoolApiInProgress = false;
                }
            });
        } else {
            getAuthApiService().getOtherUserSchoolByProfileId(profileId, pageNum).compose(applySchedulers()).doOnError(e -> schoolApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<TeamModel>>(false) {
                @Override
                public void onSuccess(PaginateApiResponse<TeamModel> response) {
                    schoolLiveData.setValue(response);
                    schoolApiInProgress = false;
                }
            });
        }
    }

    public MutableLiveData<PaginateApiResponse<TeamModel>> getSchoolLiveData() {
        return schoolLiveData;
    }

    /**
     * Restarts the talent list at page 1.
     */
    public void getTalentByProfileId(String profileId){
        if(talentLiveData.getValue() != null){
            talentLiveData.setValue(null);
        }
        getTalentByProfileId(profileId, false);
    }

    /**
     * Same paging as the college list; ownership is decided only by the profile username.
     */
    public void getTalentByProfileId(String profileId, boolean refresh){
        if(talentApiInProgress)
            return;

        int pageNum = 1;
        if(talentLiveData.getValue() != null){
            pageNum = getNextPageNum(talentLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }

        talentApiInProgress = true;
        if(RAApplication.isOwnerUsername(profileId)){
            getAuthApiService().getOwnTalentByProfileId(profileId, pageNum).compose(applySchedulers()).doOnError(e -> talentApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<TeamModel>>(false) {
                @Override
                public void onSuccess(PaginateApiResponse<TeamModel> response) {
                    talentLiveData.setValue(response);
                    talentApiInProgress = false;
                }
            });
        } else {
            getAuthApiService().getOtherUserTalentByProfileId(profileId, pageNum).compose(applySchedulers()).doOnError(e -> talentApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<TeamModel>>(false) {
                @Override
                public void onSuccess(PaginateApiResponse<TeamModel> response) {
                    talentLiveData.setValue(response);
                    talentApiInProgress = false;
                }
            });
        }
    }

    public MutableLiveData<PaginateApiResponse<TeamModel>> getTalentLiveData() {
        return talentLiveData;
    }

    /**
     * Restarts the team list at page 1.
     */
    public void getTeamsByProfileId(String profileId, int user_id){
        if(teamLiveData.getValue() != null){
            teamLiveData.setValue(null);
        }
        getTeamsByProfileId(profileId, user_id, false);
    }

    /**
     * Same paging and guard as the other lists; either the username or the user-id check selects
     * the own endpoint.
     */
    public void getTeamsByProfileId(String profileId, int user_id, boolean refresh){
        if(teamApiInProgress)
            return;

        int pageNum = 1;
        if(teamLiveData.getValue() != null){
            pageNum = getNextPageNum(teamLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }

        teamApiInProgress = true;
        if(RAApplication.isOwnerUsername(profileId) || RAApplication.isOwnUser(user_id)){
            getAuthApiService().getOwnTeamsByProfileId(profileId, pageNum).compose(applySchedulers()).doOnError(e -> teamApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<TeamModel>>(false) {
                @Override
                public void onSuccess(PaginateApiResponse<TeamModel> response) {
                    teamLiveData.setValue(response);
                    teamApiInProgress = false;
                }
            });
        } else {
            getAuthApiService().getOtherUserTeamsByProfileId(profileId, pageNum).compose(applySchedulers()).doOnError(e -> teamApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<TeamModel>>(false) {
                @Override
                public void onSuccess(PaginateApiResponse<TeamModel> response) {
                    teamLiveData.setValue(response);
                    teamApiInProgress = false;
                }
            });
        }
    }

    public MutableLiveData<PaginateApiResponse<TeamModel>> getTeamLiveData() {
        return teamLiveData;
    }

    /**
     * Calls deleteTeam and publishes the success string; deleteCoach calls the same endpoint but
     * publishes to deleteCoachLiveData.
     */
    public void deleteTeam(int id){
        getAuthApiService().deleteTeam(id).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>() {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                deleteTeamLiveData.setValue(response.getSuccess());
            }
        });
    }

    public MutableLiveData<String> getDeleteTeamData(){
        return deleteTeamLiveData;
    }

    /**
     * Loads one team into getSingleTeamLiveData, which getAcademyByAcademyId also writes.
     */
    public void getTeamByTeamId(int teamId){
        getAuthApiService().getSingleTeam(teamId).compose(applySchedulers()).subscribe(new RAObserver<SingleTeamApiResponse>() {
            @Override
            public void onSuccess(SingleTeamApiResponse response) {
                getSingleTeamLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<SingleTeamApiResponse> getSingleTeamLiveData(){
        return getSingleTeamLiveData;
    }

    /**
     * Sends the changed team fields; the result shares a LiveData with createTeam.
     */
    public void updateTeam(int teamId, Map<String, String> map){
        getAuthApiService().updateTeam(teamId, map).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                getCreateUpdateTeamLiveData.setValue(response);
            }
        });
    }

    /**
     * Creates a team; createAcademy calls the same endpoint but publishes to the academy LiveData.
     */
    public void createTeam(Map<String, String> map) {
        getAuthApiService().createTeam(map).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                getCreateUpdateTeamLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<BaseApiResponse> getCreateUpdateTeamLiveData(){
        return getCreateUpdateTeamLiveData;
    }

    /**
     * Restarts the academy list at page 1.
     */
    public void getAcademyByProfileId(String profileId, int user_id){
        if(academyLiveData.getValue() != null){
            academyLiveData.setValue(null);
        }
        getAcademyByProfileId(profileId, user_id, false);
    }

    /**
     * Same paging and guard as the team list, with the academy endpoints.
     */
    public void getAcademyByProfileId(String profileId, int user_id, boolean refresh){
        if(academyApiInProgress)
            return;

        int pageNum = 1;
        if(academyLiveData.getValue() != null){
            pageNum = getNextPageNum(academyLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }

        academyApiInProgress = true;
        if(RAApplication.isOwnerUsername(profileId) || RAApplication.isOwnUser(user_id)){
            getAuthApiService().getOwnAcademyByProfileId(profileId, pageNum).compose(applySchedulers()).doOnError(e -> academyApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<TeamModel>>(false) {
                @Override
                public void onSuccess(PaginateApiResponse<TeamModel> response) {
                    academyLiveData.setValue(response);
                    academyApiInProgress = false;
                }
            });
        } else {
            getAuthApiService().getOtherUserAcademyByProfileId(profileId, pageNum).compose(applySchedulers()).doOnError(e -> academyApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<TeamModel>>(false) {
                @Override
                public void onSuccess(PaginateApiResponse<TeamModel> response) {
                    academyLiveData.setValue(response);
                    academyApiInProgress = false;
                }
            });
        }
    }

    public MutableLiveData<PaginateApiResponse<TeamModel>> getAcademyLiveData() {
        return academyLiveData;
    }

    /**
     * Uses its own deleteAcademy endpoint, unlike coaches, which are deleted through deleteTeam.
     */
    public void deleteAcademy(int academyId){
        getAuthApiService().deleteAcademy(academyId).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>() {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                deleteAcademyLiveData.setValue(response.getSuccess());
            }
        });
    }

    public MutableLiveData<String> getDeleteAcademyLiveData(){
        return deleteAcademyLiveData;
    }

    /**
     * Calls getSingleTeam and stores the result in getSingleTeamLiveData, so an academy detail and
     * a team detail replace each other in one LiveData.
     */
    public void getAcademyByAcademyId(int academyId){
        getAuthApiService().getSingleTeam(academyId).compose(applySchedulers()).subscribe(new RAObserver<SingleTeamApiResponse>() {
            @Override
            public void onSuccess(SingleTeamApiResponse response) {
                getSingleTeamLiveData.setValue(response);
            }
        });
    }

    /**
     * Returns the team detail LiveData, the same object getSingleTeamLiveData returns.
     */
    public MutableLiveData<SingleTeamApiResponse> getSingleAcademyLiveData(){
        return getSingleTeamLiveData;
    }

    /**
     * Sends academy changes to updateAcademy and publishes to getCreateUpdateAcademyLiveData.
     */
    public void updateAcademy(int academyId, Map<String, String> map){
        getAuthApiService().updateAcademy(academyId, map).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                getCreateUpdateAcademyLiveData.setValue(response);
            }
        });
    }

    /**
     * Creates the academy through the createTeam endpoint. The result goes to the academy
     * LiveData, so the team create/update observers do not see it.
     */
    public void createAcademy(final Map<String,String> map) {
        getAuthApiService().createTeam(map).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                getCreateUpdateAcademyLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<BaseApiResponse> getCreateUpdateAcademyLiveData(){
        return getCreateUpdateAcademyLiveData;
    }

    /**
     * Searches users to invite by userId and name; each result replaces the previous one.
     */
    public void getInviteUsers(String userId, String name){
        getAuthApiService().getInviteUsers(userId, name).compose(applySchedulers()).subscribe(new RAObserver<InviteUsersApiResponse>(false) {
            @Override
            public void onSuccess(InviteUsersApiResponse response) {
                getInviteUsersLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<InviteUsersApiResponse> getInviteUsersLiveData(){
        return getInviteUsersLiveData;
    }

    /**
     * Restarts the coach list at page 1.
     */
    public void getCoachByProfileId(String profileId, int user_id){
        if(coachLiveData.getValue() != null){
            coachLiveData.setValue(null);
        }
        getCoachByProfileId(profileId, user_id, false);
    }

    /**
     * Same paging and guard as the team list, with the coach endpoints and TeamModel items.
     */
    public void getCoachByProfileId(String profileId, int user_id, boolean refresh){
        if(coachApiInProgress)
            return;

        int pageNum = 1;
        if(coachLiveData.getValue() != null){
            pageNum = getNextPageNum(coachLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }
        coachApiInProgress = true;
        if(RAApplication.isOwnerUsername(profileId) || RAApplication.isOwnUser(user_id)){
            getAuthApiService().getOwnCoachByProfileId(profileId, pageNum).compose(applySchedulers()).doOnError(e -> coachApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<TeamModel>>(false) {
                @Override
                public void onSuccess(PaginateApiResponse<TeamModel> response) {
                    coachLiveData.setValue(response);
                    coachApiInProgress = false;
                }
            });
        } else {
            getAuthApiService().getOtherUserCoachByProfileId(profileId, pageNum).compose(applySchedulers()).doOnError(e -> coachApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<TeamModel>>(false) {
                @Override
                public void onSuccess(PaginateApiResponse<TeamModel> response) {
                    coachLiveData.setValue(response);
                    coachApiInProgress = false;
                }
            });
        }
    }

    public MutableLiveData<PaginateApiResponse<TeamModel>> getCoachLiveData() {
        return coachLiveData;
    }

    /**
     * Deletes through deleteTeam with the coach id and publishes the success string to
     * deleteCoachLiveData.
     */
    public void deleteCoach(int coachId){
        getAuthApiService().deleteTeam(coachId).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>() {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                deleteCoachLiveData.setValue(response.getSuccess());
            }
        });
    }

    public MutableLiveData<String> getDeleteCoachLiveData(){
        return deleteCoachLiveData;
    }

    /**
     * Loads one coach by id through getSingleCoach.
     */
    public void getCoachByTeamId(int coachId){
        getAuthApiService().getSingleCoach(coachId).compose(applySchedulers()).subscribe(new RAObserver<SingleCertificateApiResponse>() {
            @Override
            public void onSuccess(SingleCertificateApiResponse response) {
                getSingleCoachLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<SingleCertificateApiResponse> getSingleCoachData(){
        return getSingleCoachLiveData;
    }

    /**
     * Sends a CoachModel body instead of a field map; the result shares a LiveData with
     * createCoach.
     */
    public void updateCoach(int coachId, CoachModel coachModel){
        getAuthApiService().updateCoach(coachId, coachModel).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                getCreateUpdateCoachLiveData.setValue(response);
            }
        });
    }

    /**
     * Creates a coach from a CoachModel body, writing the same LiveData as updateCoach.
     */
    public void createCoach(final CoachModel coachModel) {
        getAuthApiService().createCoach(coachModel).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                getCreateUpdateCoachLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<BaseApiResponse> getCreateUpdateCoachData(){
        return getCreateUpdateCoachLiveData;
    }

    /**
     * Loads play levels into playLevelsLiveData.
     */
    public void getPlayLevels(){
        getAuthApiService().getPlayLevels().compose(applySchedulers()).subscribe(new RAObserver<PlayLevelApiResponse>() {
            @Override
            public void onSuccess(PlayLevelApiResponse response) {
                playLevelsLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<PlayLevelApiResponse> getPlayLevelLiveData(){
        return playLevelsLiveData;
    }

    /**
     * Sends the fixed value "gallery" with the image id and profile id; the result goes to
     * updateProfileImageLiveData.
     */
    public void updateProfileImage(int id, int profile_id){
        getAuthApiService().updateProfilImage(id, profile_id, "gallery").compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                updateProfileImageLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<BaseApiResponse> getUpdateProfileImageLiveData(){
        return updateProfileImageLiveData;
    }

    /**
     * Uses the overload that takes the original image id.
     */
    public void updateMakeProfileImage(int profileId, int originalImageId, int imageId){
        // The result goes to updateMakeProfileImageLiveData, so observers of
        // getUpdateProfileImageLiveData never see it.
        getAuthApiService().updateProfilImage(profileId, originalImageId, imageId).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>(true) {
            @Override
            public void onSuccess(BaseApiResponse response) {
                updateMakeProfileImageLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<BaseApiResponse> getUpdateMakeProfileImageLiveData(){
        return updateMakeProfileImageLiveData;
    }

    /**
     * Loads one sport subcategory by id.
     */
    public void getSportSubCatBySubCatId(int subCategoryId) {
        getAuthApiService().getSportSubCategory(subCategoryId).compose(applySchedulers()).subscribe(new RAObserver<SportSubCategoryApiResponse>() {
            @Override
            public void onSuccess(SportSubCategoryApiResponse response) {
                sportSubCatLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<SportSubCategoryApiResponse> getSportSubCatLiveData(){
        return sportSubCatLiveData;
    }

    /**
     * Loads the managers of a profile.
     */
    public void getManagersByProfileId(String profileId) {
        getAuthApiService().getManagersByProfileId(profileId).compose(applySchedulers()).subscribe(new RAObserver<ManagersApiResponse>() {
            @Override
            public void onSuccess(ManagersApiResponse response) {
                managersLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<ManagersApiResponse> getManagersLiveData(){
        return managersLiveData;
    }

    /**
     * Passes type and profileId unchanged; the result replaces any earlier basic info.
     */
    public void getBasicInfo(String type, String profileId) {
        getAuthApiService().getBasicInfo(type, profileId).compose(applySchedulers()).subscribe(new RAObserver<BasicInfoApiResponse>() {
            @Override
            public void onSuccess(BasicInfoApiResponse response) {
                basicInfoLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<BasicInfoApiResponse> getBasicInfoLiveData(){
        return basicInfoLiveData;
    }

    /**
     * Sends the manager fields; the managers list is not reloaded here.
     */
    public void addManager(HashMap<String,String> managerParams) {
        getAuthApiService().addManager(managerParams).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                addManagerLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<BaseApiResponse> getAddManagerLiveData(){
        return addManagerLiveData;
    }

    /**
     * Loads verified awards for a string profile id; the result is read through
     * getAwardVerifiedLiveData.
     */
    public void getAwardVerifiedbyProfileid(String profileId) {
        getAuthApiService().getAwardVerifiedbyProfileid(profileId).compose(applySchedulers()).subscribe(new RAObserver<AwardApiResponse>() {
            @Override
            public void onSuccess(AwardApiResponse response) {
                awardVerifiedLiveData.setValue(response);
            }
        });
    }

    /**
     * Returns tournamentviewLiveData, filled by getTournamentbyProfileId.
     */
    public MutableLiveData<TournamentApiResponse> getTournamnetbyprofileid() {
        return tournamentviewLiveData;
    }

    /**
     * Writes the public awardOwnLiveData.
     */
    public void getOwnAward(String profileId) {
        getAuthApiService().getOwnAward(profileId).compose(applySchedulers()).subscribe(new RAObserver<AwardApiResponse>() {
            @Override
            public void onSuccess(AwardApiResponse response) {
                awardOwnLiveData.setValue(response);
            }
        });
    }

    /**
     * Creates a certificate and writes the LiveData that updateCertificate also writes.
     */
    public void createCertificate(final Map<String,String> map) {
        getAuthApiService().createCertificate(map).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                getCreateUpdateCertificateLiveData.setValue(response);
            }
        });
    }

    /**
     * Loads payment details for a sponsor id.
     */
    public void getSponsorPaymentbySponsorId(int id) {
        getAuthApiService().getSponsorPaymentbySponsorId(id).compose(applySchedulers()).subscribe(new RAObserver<SponsorPaymentApiResponse>() {
            @Override
            public void onSuccess(SponsorPaymentApiResponse response) {
                sponsorPaymentApiLiveData.setValue(response);
            }
        });
    }

    /**
     * Loads sponsor details for a profile into sponser.
     */
    public void getViewSponsorbyProfileid(String profile_id) {
        getAuthApiService().getViewSponsorbyProfileid(profile_id).compose(applySchedulers()).subscribe(new RAObserver<SponsorApiResponse>() {
            @Override
            public void onSuccess(SponsorApiResponse response) {
                sponser.setValue(response);
            }
        });
    }

    public MutableLiveData<SponsorApiResponse> getSponsorDetailsLiveData() {
        return sponser;
    }

    public MutableLiveData<SponsorPaymentApiResponse> getSponsorPaymentDetailsLiveData() {
        return sponsorPaymentApiLiveData;
    }

    /**
     * Pages the team list without an in-progress flag, so two calls made before a response arrives
     * both ask for the same page. Nothing in this class clears teamListLiveData, so once
     * getNextPageNum returns -1, later calls return without a request, even for a different
     * profile or team_type.
     */
    public void getTeamListbyProfileid(String profile_id,int team_type) {
        int pageNum = 1;

        if(teamListLiveData.getValue() != null) {
            pageNum = getNextPageNum(teamListLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }

        getAuthApiService().getTeamListbyProfileid(profile_id, team_type, pageNum).compose(applySchedulers()).subscribe(new RAObserver<PaginateApiResponse<TeamListDataModal>>() {
            @Override
            public void onSuccess(PaginateApiResponse<TeamListDataModal> response) {
                teamListLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<PaginateApiResponse<TeamListDataModal>> getTeamListLiveDataLiveData(){
        return teamListLiveData;
    }

    /**
     * Requests members with no page number even though the response type is paged, so each call
     * replaces the stored list with whatever the server returns.
     */
    public void getOtherTeamMemberListbyProfileid(int profile_id, int teamid) {
        getAuthApiService().getOtherTeamMemberListbyProfileid(profile_id,teamid).compose(applySchedulers()).subscribe(new RAObserver<PaginateApiResponse<TeamMemberDataModal>>() {
            @Override
            public void onSuccess(PaginateApiResponse<TeamMemberDataModal> response) {
                teammemberlistliveData.setValue(response);
            }
        });
    }

    public MutableLiveData<PaginateApiResponse<TeamMemberDataModal>> getOtherTeammemberlistliveData(){
        return teammemberlistliveData;
    }

    /**
     * Same as the other-team member call, but on the own-team endpoint and its own LiveData.
     */
    public void getOwnTeamMemberListbyProfileid(int profileId, int teamid) {
        getAuthApiService().getOwnTeamMemberListbyProfileid(profileId,teamid).compose(applySchedulers()).subscribe(new RAObserver<PaginateApiResponse<TeamMemberDataModal>>() {
            @Override
            public void onSuccess(PaginateApiResponse<TeamMemberDataModal> response) {
                teamOwnmemberlistliveData.setValue(response);
            }
        });
    }

    public MutableLiveData<PaginateApiResponse<TeamMemberDataModal>> getOwnTeammemberlistliveData(){
        return teamOwnmemberlistliveData;
    }

    /**
     * Loads the talent members of a profile in one response, with no paging.
     */
    public void getTalentMemberList(int profileId){
        getAuthApiService().getTalentMembers(profileId).compose(applySchedulers()).subscribe(new RAObserver<ProfileTalentMembersApiResponse>() {
            @Override
            public void onSuccess(ProfileTalentMembersApiResponse response) {
                profileTalentMembersApiResponseMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<ProfileTalentMembersApiResponse> getTalentMembersApiResponseMutableLiveData(){
        return profileTalentMembersApiResponseMutableLiveData;
    }

    /**
     * Paged like getTeamListbyProfileid: no flag and no reset in this class, so the list stops at
     * the last page for every later call.
     */
    public void getAchievementsViewbyProfileId(String id, int profileId) {
        int pageNum = 1;

        if(achievementViewLiveData.getValue() != null) {
            pageNum = getNextPageNum(achievementViewLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }

        getAuthApiService().getAchievementsViewbyProfileId(id, profileId, pageNum).compose(applySchedulers()).subscribe(new RAObserver<PaginateApiResponse<AchievementViewDataModal>>() {
            @Override
            public void onSuccess(PaginateApiResponse<AchievementViewDataModal> response) {
                achievementViewLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<AwardApiResponse> getAwardVerifiedLiveData() {
        return awardVerifiedLiveData;
    }

    public MutableLiveData<PaginateApiResponse<AchievementViewDataModal>> getAchievementViewLiveData() {
        return achievementViewLiveData;
    }

    /**
     * Same paging as getAchievementsViewbyProfileId, but on the own-achievement endpoint and
     * LiveData.
     */
    public void getAchievementsOwnViewbyProfileId(String id, int profileId) {
        int pageNum = 1;

        if(achievementOwnViewLiveData.getValue() != null) {
            pageNum = getNextPageNum(achievementOwnViewLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }

        getAuthApiService().getAchievementsOwnViewbyProfileId(id, profileId, pageNum).compose(applySchedulers()).subscribe(new RAObserver<PaginateApiResponse<AchievementViewDataModal>>() {
            @Override
            public void onSuccess(PaginateApiResponse<AchievementViewDataModal> response) {
                achievementOwnViewLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<PaginateApiResponse<AchievementViewDataModal>> getAchievementOwnViewLiveData() {
        return achievementOwnViewLiveData;
    }

    /**
     * Loads the institution's own facilities; getOtherInstitutionFacilities writes a different
     * LiveData.
     */
    public void getInstitutionFacilities(String profile_id) {
        getAuthApiService().getInstitutionFacilities(profile_id).compose(applySchedulers()).subscribe(new RAObserver<InstitutionProfileFacilitiesApiResponse>() {
            @Override
            public void onSuccess(InstitutionProfileFacilitiesApiResponse response) {
                institutionProfileFacilitiesViewMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<InstitutionProfileFacilitiesApiResponse> getInstitutionProfileFacilitiesViewMutableLiveData() {
        return institutionProfileFacilitiesViewMutableLiveData;
    }

    /**
     * Loads facilities for another institution by id.
     */
    public void getOtherInstitutionFacilities(String id) {
        getAuthApiService().getOtherInstitutionFacilities(id).compose(applySchedulers()).subscribe(new RAObserver<InstitutionProfileFacilitiesApiResponse>() {
            @Override
            public void onSuccess(InstitutionProfileFacilitiesApiResponse response) {
                institutionProfileOtherFacilitiesViewMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<InstitutionProfileFacilitiesApiResponse> getInstitutionProfileOtherFacilitiesViewMutableLiveData() {
        return institutionProfileOtherFacilitiesViewMutableLiveData;
    }

    public MutableLiveData<AwardApiResponse> getAwardOwnLiveData() {
        return awardOwnLiveData;
    }

    /**
     * Deletes a team member and publishes the full RemoveTeamMemberApiResponse; the member lists
     * are not reloaded.
     */
    public void deleteTeamMember(int teamMemberID) {
        getAuthApiService().deleteTeamMember(teamMemberID).compose(applySchedulers()).subscribe(new RAObserver<RemoveTeamMemberApiResponse>() {
            @Override
            public void onSuccess(RemoveTeamMemberApiResponse response) {
                removeTeamMemberMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<RemoveTeamMemberApiResponse> getRemoveTeamMemberMutableLiveData(){
        return removeTeamMemberMutableLiveData;
    }

    /**
     * Removes a talent member by calling getTalentInviteMembers with memberId and publishes the
     * result to removeTalent.
     */
    public void deleteTalentMember(int memberId) {
        getAuthApiService().getTalentInviteMembers(memberId).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                removeTalent.setValue(response);
            }
        });
    }

    public MutableLiveData<BaseApiResponse> getRemoveTalentMemberMutableLiveData(){
        return removeTalent;
    }

    /**
     * Pages own institution coaches without a flag or reset, so after the last page later calls
     * return at once.
     */
    public void getOwnForInstitutionCoach(int id, int profileId) {
        int pageNum = 1;
        if(coachOwnInstitutionLiveData.getValue() != null){
            pageNum = getNextPageNum(coachOwnInstitutionLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }
        getAuthApiService().getOwnForInstitutionCoach(id, profileId, pageNum).compose(applySchedulers()).subscribe(new RAObserver<PaginateApiResponse<CoachModel>>() {
            @Override
            public void onSuccess(PaginateApiResponse<CoachModel> response) {
                coachOwnInstitutionLiveData.setValue(response);
            }
        });

    }

    public MutableLiveData<PaginateApiResponse<CoachModel>> getCoachOwnInstitutionLiveData(){
        return coachOwnInstitutionLiveData;
    }

    /**
     * Same paging as the own-institution coach call, using the other-institution endpoint and
     * LiveData.
     */
    public void getOtherForInstitutionCoach(int id, int profileId) {
        int pageNum = 1;
        if(coachOtherInstitutionLiveData.getValue() != null){
            pageNum = getNextPageNum(coachOtherInstitutionLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }
        getAuthApiService().getOtherForInstitutionCoach(id, profileId, pageNum).compose(applySchedulers()).subscribe(new RAObserver<PaginateApiResponse<CoachModel>>() {
            @Override
            public void onSuccess(PaginateApiResponse<CoachModel> response) {
                coachOtherInstitutionLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<PaginateApiResponse<CoachModel>> getCoachOtherInstitutionLiveData(){
        return coachOtherInstitutionLiveData;
    }
    /**
     * Loads the user's pages into the public myPageApiResponseMutableLiveData.
     */
    public void getMyPage(){
        getAuthApiService().getMyPage().compose(applySchedulers()).subscribe(new RAObserver<MyPageApiResponse>(true) {
            @Override
            public void onSuccess(MyPageApiResponse response) {
                myPageApiResponseMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<MyPageApiResponse> getMyPageMutableLiveData(){
        return myPageApiResponseMutableLiveData;
    }

    /**
     * Loads management data for one page id.
     */
    public void getMangingPage(int page_id){
        getAuthApiService().getMangingPage(page_id).compose(applySchedulers()).subscribe(new RAObserver<PageManagementApiResponse>() {
            @Override
            public void onSuccess(PageManagementApiResponse response) {
                pageManagementApiResponseMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<PageManagementApiResponse> getPageManagementMutableLiveData(){
        return pageManagementApiResponseMutableLiveData;
    }

    public MutableLiveData<PaginateApiResponse<SponseeModel>> getSponseeLiveData() {
        return mSponseeLiveData;
    }

    /**
     * Loads the next sponsee page. This method has no reset entry: the first call asks for page 1,
     * later calls ask for the page after the stored one, and after the last page no request is
     * made.
     */
    public void getSponseeId(String id, int profileId){
        if(SponseeApiInProgress)
            return;

        int pageNum = 1;
        if(mSponseeLiveData.getValue() != null){
            pageNum = getNextPageNum(mSponseeLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }

        // Set after the page checks. It is reset in onSuccess or on an error.
        SponseeApiInProgress = true;
        getAuthApiService().getSponsee(id, profileId, pageNum).compose(applySchedulers()).doOnError(e -> SponseeApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<SponseeModel>>() {
            @Override
            public void onSuccess(PaginateApiResponse<SponseeModel> response) {
                mSponseeLiveData.setValue(response);
                SponseeApiInProgress = false;
            }
        });

    }

    /**
     * Loads one announcement by id into annoncementApiResponseMutableLiveData.
     */
    public void getAnnoncement(String id){
        getAuthApiService().getAnnouncement(id).compose(applySchedulers()).subscribe(new RAObserver<AnnoncementApiResponse>() {
            @Override
            public void onSuccess(AnnoncementApiResponse response) {
                annoncementApiResponseMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<AnnoncementApiResponse> getAnnoncementApiResponseMutableLiveData(){
        return annoncementApiResponseMutableLiveData;
    }

    public MutableLiveData<PaginateApiResponse<MyContributionModel>> getContributeLiveData() {
        return mContributeLiveData;
    }

    /**
     * Same guarded paging as getSponseeId, on the contributors endpoint.
     */
    public void getContribute(String id, int profileId){
        if(ContributeApiInProgress)
            return;

        int pageNum = 1;
        if(mContributeLiveData.getValue() != null){
            pageNum = getNextPageNum(mContributeLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }

        ContributeApiInProgress = true;
        getAuthApiService().getContributers(id, profileId, pageNum).compose(applySchedulers()).doOnError(e -> ContributeApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<MyContributionModel>>() {
            @Override
            public void onSuccess(PaginateApiResponse<MyContributionModel> response) {
                mContributeLiveData.setValue(response);
                ContributeApiInProgress = false;
            }
        });

    }

    /**
     * Publishes only the success string, into the LiveData that addSponsee also writes.
     */
    public void editSponsee(String id, Map<String,String> map){
        getAuthApiService().editSponsee(id, map).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>() {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                editSponseeLiveData.setValue(response.getSuccess());
            }
        });
    }

    /**
     * Adds a sponsee; observers of getEditSponseeLiveData see this result or editSponsee's,
     * whichever came last.
     */
    public void addSponsee(final Map<String,String> map){
        getAuthApiService().addSponsee(map).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>() {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                editSponseeLiveData.setValue(response.getSuccess());
            }
        });
    }

    public MutableLiveData<String> getEditSponseeLiveData() {
        return editSponseeLiveData;
    }

    public MutableLiveData<PaginateApiResponse<SponsorAssModel>> getSponsorLiveData() {
        return mSponsorLiveData;
    }

    /**
     * Same guarded paging as getSponseeId, on the sponsors endpoint.
     */
    public void getSponsor(String id, int profileId){
        if(SponsorApiInProgress)
            return;

        int pageNum = 1;
        if(mSponsorLiveData.getValue() != null){
            pageNum = getNextPageNum(mSponsorLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }

        SponsorApiInProgress = true;
        getAuthApiService().getSponsorsAss(id, profileId, pageNum).compose(applySchedulers()).doOnError(e -> SponsorApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<SponsorAssModel>>() {
            @Override
            public void onSuccess(PaginateApiResponse<SponsorAssModel> response) {
                mSponsorLiveData.setValue(response);
                SponsorApiInProgress = false;
            }
        });

    }

    public MutableLiveData<PaginateApiResponse<OfficeBearerAssModel>> getmOfficebearerLiveData() {
        return mOfficebearerLiveData;
    }

    /**
     * Same guarded paging as getSponseeId, on the office-bearers endpoint.
     */
    public void getOfficeBearer(String id, int profileId){
        if(OfficeBearerApiInProgress)
            return;

        int pageNum = 1;
        if(mOfficebearerLiveData.getValue() != null){
            pageNum = getNextPageNum(mOfficebearerLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }

        OfficeBearerApiInProgress = true;
        getAuthApiService().getOfficeBearersAss(id, profileId, pageNum).compose(applySchedulers()).doOnError(e -> OfficeBearerApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<OfficeBearerAssModel>>() {
            @Override
            public void onSuccess(PaginateApiResponse<OfficeBearerAssModel> response) {
                mOfficebearerLiveData.setValue(response);
                OfficeBearerApiInProgress = false;
            }
        });

    }

    public MutableLiveData<PaginateApiResponse<TeamModel>> getAthleteLiveData() {
        return mAthleteLiveData;
    }

    /**
     * Same guarded paging as getSponseeId, on the athletes endpoint.
     */
    public void getAthletes(String id, int profileID){
        if(AthleteApiInProgress)
            return;

        int pageNum = 1;
        if(mAthleteLiveData.getValue() != null){
            pageNum = getNextPageNum(mAthleteLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }

        AthleteApiInProgress = true;
        getAuthApiService().getAthletesAss(id, profileID, pageNum).compose(applySchedulers()).doOnError(e -> AthleteApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<TeamModel>>() {
            @Override
            public void onSuccess(PaginateApiResponse<TeamModel> response) {
                mAthleteLiveData.setValue(response);
                AthleteApiInProgress = false;
            }
        });

    }

    public MutableLiveData<PaginateApiResponse<AmmenitiesModel>> getAmmenitiesLiveData() {
        return mAmmenitiesLiveData;
    }

    /**
     * Starts a full reload of amenities. The stored value and the collected list are cleared only
     * if a value was already stored, but ammenitiesPageNum is always reset to 1.
     */
    public void getAmmenities(String id, final int profileID){

        if(mAmmenitiesLiveData.getValue() != null){
            mAmmenitiesLiveData.setValue(null);
            ammenitiesList.clear();
            Log.e("checking","checking9999");
        }
        // The reset runs even when no value was stored. A value left at -1 would make the next
        // response count as the end-of-chain answer, not an appended page.
        ammenitiesPageNum = 1;
        Log.e("checking","checking7");
        getAmmenities(id, false,profileID);
    }

    /**
     * Loads amenity pages one after another in the same way as getInterestsByProfileId. Each page
     * is appended to ammenitiesList and published. Once ammenitiesPageNum reaches -1, one more page-1
     * request is answered with the collected list.
     */
    public void getAmmenities(final String id, boolean refresh, int profileId){

        if(AmmenitiesApiInProgress) {
            Log.e("checking","checking8");
            return;
        }

        int pageNum = 1;

        // A stored value with ammenitiesPageNum at 1 or -1 gives page 1. Only above 1, while the
        // chain is running, does the page come from the stored response.
        if(mAmmenitiesLiveData.getValue() != null) {
            if(ammenitiesPageNum > 1 ){
                pageNum = getNextPageNum(mAmmenitiesLiveData.getValue().getPaginateModel());
                Log.e("checking","checking9");
            }
        }

        // Set before the request and cleared by doOnError or in onSuccess; a call arriving
        // meanwhile returns early.
        AmmenitiesApiInProgress = true;
        getAuthApiService().getAmmenitiesAca(id, profileId, pageNum).compose(applySchedulers()).doOnError(e -> AmmenitiesApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<AmmenitiesModel>>(false) {
            @Override
            public void onSuccess(PaginateApiResponse<AmmenitiesModel> response) {
                // While the chain is running, each page is appended and published, and then the
                // next page is requested at once. Example, assuming getNextPageNum gives 2 and
                // then -1: pages 1 and 2 are appended, and a final page-1 request is answered with
                // the full list.
                if(ammenitiesPageNum != -1){
                    ammenitiesList.addAll(response.getPaginateModel().getData());
                    mAmmenitiesLiveData.setValue(response);
                    ammenitiesPageNum = getNextPageNum(response.getPaginateModel());
                    AmmenitiesApiInProgress = false;
                    getAmmenities(id,true,profileId);
                } else {
                    // The page-1 items in this response are replaced by ammenitiesList, so
                    // observers get every collected amenity in one emission.
                    response.getPaginateModel().setData(ammenitiesList);
                    mAmmenitiesLiveData.setValue(response);
                }
                AmmenitiesApiInProgress = false;
            }
        });

    }

    /**
     * Loads circles for a page id into mCirclesLiveData.
     */
    public void getCircles(String id){
        getAuthApiService().getFetchCirclesPage(id).compose(applySchedulers()).subscribe(new RAObserver<PageCirclesApiResponse>() {
            @Override
            public void onSuccess(PageCirclesApiResponse response) {
                mCirclesLiveData.setValue(response);
            }
        });

    }

    public MutableLiveData<PageCirclesApiResponse> getCirclesLiveData() {
        return mCirclesLiveData;
    }

    public MutableLiveData<MemberApiResponse> getMemberLiveData() {
        return mMembersLiveData;
    }

    /**
     * Loads page members into mMembersLiveData.
     */
    public void getMemberPage(String id){
        getAuthApiService().getMembersPage(id).compose(applySchedulers()).subscribe(new RAObserver<MemberApiResponse>() {
            @Override
            public void onSuccess(MemberApiResponse response) {
                mMembersLiveData.setValue(response);
            }
        });

    }

    /**
     * Calls getCorSector and stores the result in the public
     * CorporateTypeApiResponseMutableLiveData.
     */
    public void getCorporateType() {
        getAuthApiService().getCorSector().compose(applySchedulers()).subscribe(new RAObserver<CorporateTypeApiResponse>() {
            @Override
            public void onSuccess(CorporateTypeApiResponse response) {
                CorporateTypeApiResponseMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<CorporateTypeApiResponse> getCorporateTypeMutableLiveData(){
        return CorporateTypeApiResponseMutableLiveData;
    }

    /**
     * Loads ID proof data for editing into the public IdproofTypeApiResponseMutableLiveData.
     */
    public void getIdProofEdit(int id) {
        getAuthApiService().getIdProofEditData(id).compose(applySchedulers()).subscribe(new RAObserver<IDProofApiResponse>() {
            @Override
            public void onSuccess(IDProofApiResponse response) {
                IdproofTypeApiResponseMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<IDProofApiResponse> getIdProofLiveData(){
        return IdproofTypeApiResponseMutableLiveData;
    }

    public MutableLiveData<PaginateApiResponse<SupportStaffModel>> teamsSupportstaffLiveData() {
        return teamsSupportstaffLiveData;
    }

    /**
     * Same guarded paging as getSponseeId, on the support-staff endpoint.
     */
    public void getTeamsSupportStaff(String id, int profileId){
        if(teamsSupportstaffApiInProgress)
            return;

        int pageNum = 1;
        if(teamsSupportstaffLiveData.getValue() != null){
            pageNum = getNextPageNum(teamsSupportstaffLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }

        teamsSupportstaffApiInProgress = true;
        getAuthApiService().getSupportStaff(id, profileId, pageNum).compose(applySchedulers()).doOnError(e -> teamsSupportstaffApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<SupportStaffModel>>() {
            @Override
            public void onSuccess(PaginateApiResponse<SupportStaffModel> response) {
                teamsSupportstaffLiveData.setValue(response);
                teamsSupportstaffApiInProgress = false;
            }
        });

    }


    public MutableLiveData<ConsultationListApiResponse> getConsultationList() {
        return consultationListApiResponseMutableLiveData;
    }

    /**
     * Loads the consultation list for a string id and an int profile id.
     */
    public void consultationListApicall(String id, int pid) {
        getAuthApiService().getConsultationlist(id, pid).compose(applySchedulers()).subscribe(new RAObserver<ConsultationListApiResponse>() {
            @Override
            public void onSuccess(ConsultationListApiResponse response) {
                consultationListApiResponseMutableLiveData.setValue(response);
            }
        });
    }



    public MutableLiveData<ConsultationDetailsApiResponse> getConsultationDetails() {
        return consultationDetailsApiResponseMutableLiveData;
    }

    /**
     * Loads details of one consultation.
     */
    public void consultationDetailsApicall(String id) {
        getAuthApiService().getConsultationDetails(id).compose(applySchedulers()).subscribe(new RAObserver<ConsultationDetailsApiResponse>() {
            @Override
            public void onSuccess(ConsultationDetailsApiResponse response) {
                consultationDetailsApiResponseMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<ConsultationSelectionDateApiResponse> getConsultationSelectDate() {
        return consultationSelectionDateApiResponseMutableLiveData;
    }

    /**
     * Sends the chosen date for a consultation; the result has its own LiveData.
     */
    public void consultationSelectDateApicall(String id, String date) {
        getAuthApiService().getConsultationDateChange(id, date).compose(applySchedulers()).subscribe(new RAObserver<ConsultationSelectionDateApiResponse>() {
            @Override
            public void onSuccess(ConsultationSelectionDateApiResponse response) {
                consultationSelectionDateApiResponseMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<ConsultationBookingApiResponse> getConsultationApiBooking() {
        return consultationBookingApiResponseMutableLiveData;
    }

    /**
     * Books a consultation with the date and time strings as given; this class does not check them
     * first against consultationDateValidation.
     */
    public void consultationBookingcall(int id, String date, String time, int pid) {
        getAuthApiService().getConsultationBooking(id, date, time, pid).compose(applySchedulers()).subscribe(new RAObserver<ConsultationBookingApiResponse>() {
            @Override
            public void onSuccess(ConsultationBookingApiResponse response) {
                consultationBookingApiResponseMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<PaginateApiResponse<PlayerModel>> playersLiveData() {
        return playerLiveData;
    }

    /**
     * Passes both the int profileId and the string profile_id to getPLayers along with the page;
     * paging follows getSponseeId.
     */
    public void getPlayer(String id, int profileId,String profile_id){
        if(playerApiInProgress)
            return;

        int pageNum = 1;
        if(playerLiveData.getValue() != null){
            pageNum = getNextPageNum(playerLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }

        playerApiInProgress = true;
        getAuthApiService().getPLayers(id, profileId,profile_id, pageNum).compose(applySchedulers()).doOnError(e -> playerApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<PlayerModel>>() {
            @Override
            public void onSuccess(PaginateApiResponse<PlayerModel> response) {
                playerLiveData.setValue(response);
                playerApiInProgress = false;
            }
        });

    }

    public MutableLiveData<PaginateApiResponse<JobModel>> jobsLiveData() {
        return jobsLiveData;
    }

    /**
     * Same guarded paging as getSponseeId, on the jobs endpoint.
     */
    public void getJobs(String id, int profileId){
        if(jobApiInProgress)
            return;

        int pageNum = 1;
        if(jobsLiveData.getValue() != null){
            pageNum = getNextPageNum(jobsLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }

        jobApiInProgress = true;
        getAuthApiService().getViewJobs(id, profileId, pageNum).compose(applySchedulers()).doOnError(e -> jobApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<JobModel>>() {
            @Override
            public void onSuccess(PaginateApiResponse<JobModel> response) {
                jobsLiveData.setValue(response);
                jobApiInProgress = false;
            }
        });
    }

    /**
     * Loads one player's details by user id and profile id.
     */
    public void getPlayerDetailView(int userId, String profileId) {
        getAuthApiService().getPlayerDetailView(userId, profileId).compose(applySchedulers()).subscribe(new RAObserver<PlayerDetailApiResponse>() {
            @Override
            public void onSuccess(PlayerDetailApiResponse response) {
                playerdetailLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<PlayerDetailApiResponse> getPlayerDetailMutableLiveData(){
        return playerdetailLiveData;
    }

    /**
     * Calls profileCoverUpdateimage with the image id, original image id and username; the result
     * is separate from getProfileCoverImage's.
     */
    public void getProfileCoverImageUpdate(int imageId, int originalImageId, String username) {
        getAuthApiService().profileCoverUpdateimage(imageId, originalImageId, username).compose(applySchedulers()).subscribe(new RAObserver<UploadProfileCoverImageApiResponse>() {
            @Override
            public void onSuccess(UploadProfileCoverImageApiResponse response) {
                uploadProfileCoverImageApiResponseMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<UploadProfileCoverImageApiResponse> getProfileCoverImageUpdateLiveData(){
                return uploadProfileCoverImageApiResponseMutableLiveData;
    }

    /**
     * Sends a coach invite built from the map; the result is read through profileCoachSentInvite.
     */
    public void getProfileCoachSentInvite(Map<String,String> map){
        getAuthApiService().createCoachSendInvite(map).compose(applySchedulers()).subscribe(new RAObserver<BaseApiResponse>() {
            @Override
            public void onSuccess(BaseApiResponse response) {
                coachsendInvite.setValue(response);
            }
        });
    }

    public MutableLiveData<BaseApiResponse> profileCoachSentInvite(){
        return coachsendInvite;
    }

    /**
     * Applies to a job by id; the result is read through teamsandclubapplyjobLiveData.
     */
    public void teamsandclubapplyjob(int jobId) {
        getAuthApiService().teamsandclubapplyjob(jobId).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>() {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                applyjobLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<SuccessApiResponse> teamsandclubapplyjobLiveData(){
        return applyjobLiveData;
    }

    public MutableLiveData<PaginateApiResponse<TeamsTournamentModal>> teamsTournamentLiveData() {
        return teamsTournamentLiveData;
    }

    /**
     * Same guarded paging as getSponseeId, on the teams tournament endpoint.
     */
    public void getTeamsClubTournament(String id, int profileId){
        if(teamsTournamentApiInProgress)
            return;

        int pageNum = 1;
        if(teamsTournamentLiveData.getValue() != null){
            pageNum = getNextPageNum(teamsTournamentLiveData.getValue().getPaginateModel());
            if(pageNum == -1)
                return;
        }

        teamsTournamentApiInProgress = true;
        getAuthApiService().getTeamsTournament(id, profileId, pageNum).compose(applySchedulers()).doOnError(e -> teamsTournamentApiInProgress = false).subscribe(new RAObserver<PaginateApiResponse<TeamsTournamentModal>>() {
            @Override
            public void onSuccess(PaginateApiResponse<TeamsTournamentModal> response) {
                teamsTournamentLiveData.setValue(response);
                teamsTournamentApiInProgress = false;
            }
        });

    }

    /**
     * Loads one team tournament's details.
     */
    public void teamsTournamentDetail(int id, String profileId) {
        getAuthApiService().getTeamTournamentDetail(id, profileId).compose(applySchedulers()).subscribe(new RAObserver<TeamsTournamentmentDetailApiResponse>() {
            @Override
            public void onSuccess(TeamsTournamentmentDetailApiResponse response) {
                teamsDetailLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<TeamsTournamentmentDetailApiResponse> teamsTournamentDeailLiveData(){
        return teamsDetailLiveData;
    }

    /**
     * Loads fulfilled items for a profile into fulfilled.
     */
    public void getViewFulfilledProfileid(String profile_id) {
        getAuthApiService().getViewFulfilledProfileid(profile_id).compose(applySchedulers()).subscribe(new RAObserver<FulfilledApiResponse>() {
            @Override
            public void onSuccess(FulfilledApiResponse response) {
                fulfilled.setValue(response);
            }
        });
    }

    public MutableLiveData<FulfilledApiResponse> getfulfilledLiveData(){
        return fulfilled;
    }

    /**
     * Loads all contributors in one response, unlike the paged getContribute.
     */
    public void getViewallcontributersProfileid(int profile_id) {
        getAuthApiService().getViewAllcontributersProfileid(profile_id).compose(applySchedulers()).subscribe(new RAObserver<AllContributersApiResponse>() {
            @Override
            public void onSuccess(AllContributersApiResponse response) {
                allcontributers.setValue(response);
            }
        });
    }

    public MutableLiveData<AllContributersApiResponse> getAllcontributersLiveData(){
        return allcontributers;
    }

    /**
     * Loads board types.
     */
    public void getBoardType() {
        getAuthApiService().getBoardType().compose(applySchedulers()).subscribe(new RAObserver<BoardTypeApiResponse>() {
            @Override
            public void onSuccess(BoardTypeApiResponse response) {
                boardTypeApiResponseMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<BoardTypeApiResponse> getBoardTypeApiResponseMutableLiveData(){
        return boardTypeApiResponseMutableLiveData;
    }

    /**
     * Loads event types.
     */
    public void getEventType() {
        getAuthApiService().getEventType().compose(applySchedulers()).subscribe(new RAObserver<EventTypeApiResponse>() {
            @Override
            public void onSuccess(EventTypeApiResponse response) {
                eventTypeApiResponseMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<EventTypeApiResponse> getEventTypeApiResponseMutableLiveData(){
        return eventTypeApiResponseMutableLiveData;
    }

    public MutableLiveData<PaginateApiResponse<SearchPeopleResultModel>> geProfessnalServiceLiveData() {
        return mProfessnalServiceLiveData;
    }



    /**
     * With refresh true, the caller's map is sent as is and the stored page is not read. Otherwise
     * the next page number is worked out from the stored response and written into the map under
     * "page"; at -1 no request is made.
     */
    public void getProfessionalService(final Map<String,String> maps, boolean refresh){
        if(ProfessnalServiceProgress)
            return;

        int pageNum = 1;

        if(!refresh){
            if(mProfessnalServiceLiveData.getValue() != null){
                pageNum = getNextPageNum(mProfessnalServiceLiveData.getValue().getPaginateModel());
                if(pageNum == -1)
                    return;
            }
            // The caller's map is changed in place, so a map reused for the next call already
            // carries the last page number.
            maps.put("page",String.valueOf(pageNum));
        }
            ProfessnalServiceProgress = true;
        getAuthApiService().getProfessionalService(maps).compose(applySchedulers()).subscribe(new RAObserver<PaginateApiResponse<SearchPeopleResultModel>>() {
            @Override
            public void onSuccess(PaginateApiResponse<SearchPeopleResultModel> response) {
                mProfessnalServiceLiveData.setValue(response);
                ProfessnalServiceProgress = false;
            }
        });
    }

    /**
     * Loads circles for a profile id and date into mCirclesProfileLiveData.
     */
    public void getCirclesProfile(String id, String date){
        getAuthApiService().getFetchCirclesProfile(id, date).compose(applySchedulers()).subscribe(new RAObserver<PageCirclesApiResponse>() {
            @Override
            public void onSuccess(PageCirclesApiResponse response) {
                mCirclesProfileLiveData.setValue(response);
            }
        });

    }

    public MutableLiveData<PageCirclesApiResponse> getCirclesProfileLiveData() {
        return mCirclesProfileLiveData;
    }

    /**
     * Creates an on-field enquiry; editing one publishes to a different LiveData.
     */
    public void onFieldEnquire(Map<String,String> map){
        getAuthApiService().CreateOnfieldEnquiry(map).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>() {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                onfieldEnquireLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<SuccessApiResponse> onFieldEnquireLiveData(){
        return onfieldEnquireLiveData;
    }

    /**
     * Validates consultation dates for an id and stores the result.
     */
    public void consultationDateValidation(int id) {
        getAuthApiService().getConsultationDateValidation(id).compose(applySchedulers()).subscribe(new RAObserver<ConsultationDateValidationApiResponse>() {
            @Override
            public void onSuccess(ConsultationDateValidationApiResponse response) {
                consultationDateValidationApiResponseMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<ConsultationDateValidationApiResponse> getConsultationdateValidation(){
        return consultationDateValidationApiResponseMutableLiveData;
    }

    /**
     * Deletes a manager by id and profile_id and publishes the full message response.
     */
    public void getDeleteManager(int id, String profile_id) {
        getAuthApiService().getDeleteManager(id,profile_id).compose(applySchedulers()).subscribe(new RAObserver<SuccessMessageModelApiResponse>() {
            @Override
            public void onSuccess(SuccessMessageModelApiResponse response) {
                deleteManagerLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<SuccessMessageModelApiResponse> getDeleteManagerData(){
        return deleteManagerLiveData;
    }

    /**
     * Deletes one amenity. Neither ammenitiesList nor mAmmenitiesLiveData is touched, so the paged
     * list shows the change only after getAmmenities(id, profileID) reloads it.
     */
    public void getDeleteAmmenities(int id) {
        getAuthApiService().getAmmenitiesDelete(id).compose(applySchedulers()).subscribe(new RAObserver<SuccessMessageModelApiResponse>() {
            @Override
            public void onSuccess(SuccessMessageModelApiResponse response) {
                deleteAmmenitiesLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<SuccessMessageModelApiResponse> getDeleteAmenitiesData(){
        return deleteAmmenitiesLiveData;
    }

    /**
     * Loads gig sectors, read through getgetSectorApiResponseMutableLiveData.
     */
    public void getGigsSector() {
        getAuthApiService().getGigsSector().compose(applySchedulers()).subscribe(new RAObserver<GigsSectorApiResponse>() {
            @Override
            public void onSuccess(GigsSectorApiResponse response) {
                gigsSectorApiResponseMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<GigsSectorApiResponse> getgetSectorApiResponseMutableLiveData(){
        return gigsSectorApiResponseMutableLiveData;
    }

    /**
     * Creates a professional service; the search results in mProfessnalServiceLiveData are not
     * refreshed.
     */
    public void createProfessionalService(Map<String,String> map){
        getAuthApiService().CreateProfessionalService(map).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>() {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                createprofessionalServiceLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<SuccessApiResponse> createprofessionalServiceLiveDataLiveData(){
        return createprofessionalServiceLiveData;
    }

    /**
     * Sends guest fitness data from the map.
     */
    public void CreateGuestUserFitness(Map<String,String> map){
        getAuthApiService().CreateGuestFitness(map).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>() {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                guestUserFitnessLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<SuccessApiResponse> guestUserFitnessLiveData(){
        return guestUserFitnessLiveData;
    }

    /**
     * Loads stored guest fitness data into getguestUserFitnessLiveData.
     */
    public void GetGuestUserFitness(){
        getAuthApiService().GetGuestDataFitness().compose(applySchedulers()).subscribe(new RAObserver<GuestUserApiResponse>() {
            @Override
            public void onSuccess(GuestUserApiResponse response) {
                getguestUserFitnessLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<GuestUserApiResponse> getguestUserFitnessLiveData(){
        return getguestUserFitnessLiveData;
    }

    public MutableLiveData<MyBookingTechSupportStaffApiResponse> getMyBookingsTechSupportDetails(){
        return myBookingTechSupportStaffApiResponseMutableLiveData;
    }
    /**
     * Loads tech support booking details for an id and profile id.
     */
    public void getMyBookingTechSupportEnquiry(String id, int profile_id){
        getAuthApiService().getMyBookingTechSupportEnquiry(id,profile_id).compose(applySchedulers()).subscribe(new RAObserver<MyBookingTechSupportStaffApiResponse>() {
            @Override
            public void onSuccess(MyBookingTechSupportStaffApiResponse response) {
                myBookingTechSupportStaffApiResponseMutableLiveData.setValue(response);
            }
        });
    }

    /**
     * Edits an on-field enquiry by id and publishes to its own LiveData.
     */
    public void onFieldEnquireEdit(String id,Map<String,String> map){
        getAuthApiService().editOnfieldEnquiry(id,map).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>() {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                onfieldEnquireEditLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<SuccessApiResponse> onFieldEnquireEditLiveData(){
        return onfieldEnquireEditLiveData;
    }

    /**
     * Sends the email verification id through the public API service.
     */
    public void getEmailVerify(String id) {
        getPublicApiService().getEmailVerify(id).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>() {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                emailVerifyLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<SuccessApiResponse> getemailVerifyLiveData(){
        return emailVerifyLiveData;
    }

    /**
     * Sends the account-inactive request with the caller's map.
     */
    public void getAccountInactive(Map<String,String> map) {
        getAuthApiService().getInactive(map).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>() {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                getInactiveLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<SuccessApiResponse> getAccountInactiveLiveData(){
        return getInactiveLiveData;
    }

    /**
     * Loads every amenity for the profile in one response into allAmmenitiesLiveData, which is
     * separate from the paged amenity chain.
     */
    public void getAllAmmenities(String profileId) {
        getAuthApiService().getAmmenitiesPage(profileId).compose(applySchedulers()).subscribe(new RAObserver<AmmenitiesApiResponse>() {
            @Override
            public void onSuccess(AmmenitiesApiResponse response) {
                allAmmenitiesLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<AmmenitiesApiResponse> getmAmmenitiesLiveData(){
        return allAmmenitiesLiveData;
    }

    /**
     * Creates amenities from a RegisterInterestModel body and publishes the result to
     * successApiAmenitiesMutableLiveData.
     */
    public void createAmmenities(RegisterInterestModel newInterest) {
        getAuthApiService().createAmmenities(newInterest).compose(applySchedulers()).subscribe(new RAObserver<SuccessApiResponse>() {
            @Override
            public void onSuccess(SuccessApiResponse response) {
                successApiAmenitiesMutableLiveData.setValue(response);
            }
        });
    }

    public MutableLiveData<SuccessApiResponse> getAmmentiesApiResponseMutableLiveData(){
        return successApiAmenitiesMutableLiveData;
    }

}
