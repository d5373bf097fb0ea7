/*
 * Shows one profile page as a tabbed list and lets the viewer edit its sections, connect with or
 * report the profile, and replace its profile or cover image. onCreate reads the profile identity
 * from the launching intent and fires a batch of view-model requests. Every response is written
 * into one shared ProfileApiResponse, and the page is redrawn by rebuilding the selected tab in
 * TabChange, then re-initialising the tab layout generator with all three tab adapters. Until
 * isAnyItemEdited turns true, most observers only store their data. Edit screens return through
 * request code 103, whose MODULE_NAME picks the section to reload.
 */
package com.lansafen.app.view.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.AchievementViewDataModal;
import com.lansafen.app.bl.model.AwardDetailsModel;
import com.lansafen.app.bl.model.AwardGroupModel;
import com.lansafen.app.bl.model.CertificateModel;
import com.lansafen.app.bl.model.CoachModel;
import com.lansafen.app.bl.model.MyContributionModel;
import com.lansafen.app.bl.model.ExperienceModel;
import com.lansafen.app.bl.model.GigsDetailsDataModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.MyCreationModel;
import com.lansafen.app.bl.model.MyGalleryModel;
import com.lansafen.app.bl.model.MyPageModel;
import com.lansafen.app.bl.model.PlayerModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.ReportTypeModel;
import com.lansafen.app.bl.model.SponsorContributionModel;
import com.lansafen.app.bl.model.SponsorDetailsModal;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.SupportGalleryModel;
import com.lansafen.app.bl.model.TeamListDataModal;
import com.lansafen.app.bl.model.TeamListModal;
import com.lansafen.app.bl.model.TeamModel;
import com.lansafen.app.bl.model.TeamsTournamentModal;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.bl.model.TournamentGroupModel;
import com.lansafen.app.bl.model.retrofit.AwardApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsDetailApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsEnquiryCountApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsGalleryApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsGetOrganisedbyApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsProfileApiResponse;
import com.lansafen.app.bl.model.retrofit.InstitutionProfileFacilitiesApiResponse;
import com.lansafen.app.bl.model.retrofit.ManagersApiResponse;
import com.lansafen.app.bl.model.retrofit.MyPageApiResponseCircles;
import com.lansafen.app.bl.model.retrofit.OtherUserProfileApiResponse;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.bl.model.retrofit.SponseeApiResponse;
import com.lansafen.app.bl.model.retrofit.TournamentApiResponse;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.bl.viewmodels.TipsViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.helpers.ShareUtils;
import com.lansafen.app.helpers.imageutils.FileUtil;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.AmmenitiesAcadamyAdapter;
import com.lansafen.app.view.adapter.TabLayoutPageAdapter;
import com.lansafen.app.view.adapter.UserPageAdapter;
import com.lansafen.app.view.adapter.UserPageNotificationAdapter;
import com.lansafen.app.view.adapter.UserPageSettingAdapter;
import com.lansafen.app.view.adapter.UserProfileServiceModuleAdapter;
import com.lansafen.app.view.decorator.DividerItemDecorator;
import com.lansafen.app.view.fragment.EditDeleteDialogFragment;
import com.lansafen.app.view.fragment.ImageUploadOprionsDialogFragment;
import com.lansafen.app.view.fragment.ShareTitleDialogFragment;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.UserNotificationViewGenerator;
import com.lansafen.app.view.viewgenerator.UserPageViewGenerater;
import com.lansafen.app.view.viewgenerator.UserSettingViewGenerator;
import com.lansafen.app.view.viewgenerator.UserTabLayoutViewGenerator;
import com.lansafen.app.view.viewgenerator.views.ConnectionProfileOptions;
import com.lansafen.app.view.viewgenerator.views.ProfileBanner;
import com.lansafen.app.view.viewgenerator.views.TabForPageRecyclerViewItem;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Acts as the single callback target for the tab layout generator, the three tab page generators,
 * the share, edit/delete and image-option dialog fragments, the amenity adapter and the base class
 * image compressor. It therefore holds every click, result and upload step of the page. Most
 * handlers either launch another activity, usually with request code 103 so the result comes back
 * here, or call a view model whose observer refreshes mProfileApiResponse.
 */
public class UserPageActivity extends RAAppCompatActivity implements ShareTitleDialogFragment.ShareTiltleFilterListner,
        UserTabLayoutViewGenerator.UserTabLayoutViewGeneratorCallback, UserPageViewGenerater.UserPageViewGeneraterCallback,
        UserNotificationViewGenerator.UserNotificationViewGeneratorCallback, UserSettingViewGenerator.UserSettingViewGeneratorCallback,
        EditDeleteDialogFragment.EditDeleteListner, AmmenitiesAcadamyAdapter.AmmenitiesListener,
        ImageUploadOprionsDialogFragment.ImageUploadOptionListner, RAAppCompatActivity.ImageCompressor {

    /**
     * The one on-screen list; it holds mRecycleAdapter, and the per-tab adapters are drawn inside
     * it through the tab layout generator.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Outer generator for the tab strip and the page body. Every full redraw calls initialize with
     * mProfileApiResponse and all three tab adapters, then sets it on mRecycleAdapter again.
     */
    UserTabLayoutViewGenerator generator;
    /**
     * Generator for tab position 0, the about page. TabChange re-initialises it with the facility
     * count and isUser as well as the profile data.
     */
    UserPageViewGenerater userPageViewGenerater;
    /**
     * Generator for tab position 1. TabChange rebuilds it only from mProfileApiResponse.
     */
    UserNotificationViewGenerator userNotificationViewGenerator;
    /**
     * Generator for tab position 2. Like the position 1 generator, it is rebuilt from
     * mProfileApiResponse alone.
     */
    UserSettingViewGenerator userSettingViewGenerator;
    /**
     * Kept as a field together with its fragment manager so that onRequestPermissionsResult can
     * show the same option dialog that the last camera click created, once permissions are
     * granted.
     */
    ImageUploadOprionsDialogFragment imageUploadOprionsDialogFragment;
    FragmentManager imageUploadOprionsDialogFragmentfm;
    ShareTitleDialogFragment shareTitleDialogFragment;
    /**
     * Uncropped source file of the current image change. The upload observer sends it as the
     * second upload, after the cropped copy.
     */
    File orginalImagePath;
    /**
     * Recreated empty in getCompressedImageFile; no request in this class reads it.
     */
    Map<String, String> mParams;

    private UserPageAdapter mUserPageAdapter;
    private UserPageNotificationAdapter mUserPageNotificationAdapter;
    private UserPageSettingAdapter mUserPageSettingAdapter;
    /**
     * Created up front, not when the profile arrives, because any observer may write its section
     * into it first. For example, the tips observer can store tips before the profile response has
     * been copied in.
     */
    private ProfileApiResponse mProfileApiResponse = new ProfileApiResponse();
    private ViewProfileApiResponse mViewProfileApiResponse;
    private ProfileViewModel mViewModel;
    private ConnectionsViewModel mConnectionsViewModel;
    private OtherUserProfileApiResponse mOtherUserProfileApiResponse;
    /**
     * Profile being shown, from the PROFILE_ID extra. It addresses connection, report and block
     * calls, institution coach and tournament group requests, and the cropped image upload.
     */
    private int mProfileId = 0;
    /**
     * Logged-in profile id, taken from RAApplication; only the enquiry request screen receives it.
     */
    private int ownProfileId = 0;
    /**
     * User id of the shown profile, from the USER_ID extra. It is compared with the logged-in user
     * id to choose the own or other variant of several requests.
     */
    private int mUserId;
    /**
     * isOwner chooses which award list the view-all screen gets. isOwnUser chooses between the
     * own-profile and other-profile loading paths, and between athletes and talent.
     */
    private boolean isOwner, isOwnUser;
    private ManagersApiResponse mManagersApiResponse;
    private PaginateApiResponse<TeamModel> mTeamApiResponse;
    private PaginateApiResponse<TeamModel> mAcademyApiResponse;
    private PaginateApiResponse<TeamModel> mCollegeApiResponse;
    private PaginateApiResponse<TeamModel> mSchoolApiResponse;
    private PaginateApiResponse<TeamModel> mTalentApiResponse;
    private PaginateApiResponse<CoachModel> mCoachApiResponse;
    private PaginateApiResponse<ExperienceModel> mExperienceApiResponse;
    private PaginateApiResponse<CertificateModel> mCertificateApiResponse;
    private PaginateApiResponse<SportsCategoryModel> mInterestApiResponse;
    private PaginateApiResponse<TeamListDataModal> teamListApiResponsePaginateApiResponse;
    private PaginateApiResponse<TeamListModal> mTeamListModalResponse;

    /**
     * Entries of the profile options dialog. Only these two labels can come back from that list,
     * so only the Report and Block cases of its click handler are reached from it.
     */
    private String[] mProfileOptionsArray = {"Report", "Block"};
    private AlertDialog mAlertDialogProfileOptions, mAlertDialogDelete, mAlertDialogDeleteAmenities;
    private ArrayList<MyGalleryModel> mGalleryImagesModelList;
    private ArrayList<SupportGalleryModel> mSupportGalleryImagesModelList;
    /**
     * Adapter position of the award chosen for edit or delete. It is set together with
     * mSelectedViewHolder in onClickEditSingleAward.
     */
    private int mSelectedPosition;
    private RecyclerView.ViewHolder mSelectedViewHolder;
    private TabLayoutPageAdapter mRecycleAdapter;
    private PaginateApiResponse<AchievementViewDataModal> mAchievementModalPaginateApiResponse;
    private TournamentApiResponse mTournamentApiResponse;
    private AwardApiResponse mAwardApiResponse;
    private ProfileDetailModel mProfileDetailModel;
    /**
     * isCheckOriginalImageId is false while the cropped upload is pending and true while the
     * original upload is pending. isAnyItemEdited turns every later response into a full redraw
     * once any edit or connection action has succeeded.
     */
    private boolean isCheckOriginalImageId, isAnyItemEdited;
    /**
     * Upload ids of the cropped image and of the original image. Both must be known before the
     * profile or cover image update call is made.
     */
    private int mImageUploadId, mOriginalImageUploadId;
    private SponsorContributionModel mSelectedItems;
    private SponsorDetailsModal mSponsorDetailsModal;
    /**
     * Accumulated circle memberships. Circles only appends to it, so it keeps growing if circle
     * responses arrive more than once.
     */
    private ArrayList<MyPageModel> MypagecircleListModel;
    /**
     * Set from the IS_EDITED extra of 103 and 110 results and after an award delete is confirmed;
     * no branch in this class reads it.
     */
    private boolean isAnyItemUpdated;
    private UserProfileServiceModuleAdapter mServiceModuleAdapter;
    private GigsApiResponse gigsApiResponse;
    private GigsProfileApiResponse gigsProfileApiResponse;
    private boolean isGigServiceCallMade;
    GigsGetOrganisedbyApiResponse GigsGetOrganisedby;
    private GigsDetailApiResponse gigsDetailApiResponse;
    private GigsEnquiryCountApiResponse gigsEnquiryCountApiResponse;
    private GigsGalleryApiResponse gigsGalleryApiResponse;
    private SponseeApiResponse sponseeApiResponse;
    private InstitutionProfileFacilitiesApiResponse institutionProfileFacilitiesApiResponse;
    private AwardDetailsModel mSelectedItem;
    private ArrayList<AwardDetailsModel> mAwardDetailsModels;
    /**
     * Reason labels for the report spinner, filled from the report config. It stays null until
     * that config arrives, and the dialog then falls back to a single placeholder reason.
     */
    private String[] reportMessages;
    private ArrayList<ReportTypeModel> mReportTypeModels;
    private AlertDialog reportAlertDialog, successfullyReportAlertDialog;
    private TipsViewModel tipsViewModel;
    private ArrayList<TipsListModel> tipsListModels;
    /**
     * True when the logged-in user's id equals mUserId. Several observers recompute it before
     * choosing own or other requests, and it is passed into the about-page generator and the
     * facilities screen.
     */
    private boolean isUser;
    private String mName;
    private int mTypeid;
    private String username;
    /**
     * False for a profile image change and true for a cover image change. It is set by the two
     * camera click handlers and read by both upload steps.
     */
    private boolean cover_image;
    /**
     * Tab chosen in the tab strip (0, 1 or 2). TabChange rebuilds only the adapter for this tab.
     */
    private int tabSeletedPosition = 0;
    String galleryImagePath;
    private Map<String, String> mbioParams;
    private String modarator;
    /**
     * Page size sent with every paged list request in this class.
     */
    private int limit = 10;
    private int user_id;
    private int Owner;
    /**
     * Starts from the FACILITY intent extra and is replaced by the size of each facilities
     * response. For example, a response with 4 facilities sets it to 4 before the next TabChange.
     */
    int countFacility = 0;
    Uri selectedImage;
    /**
     * Query for the tips request, keyed by profile_id but holding the username.
     */
    private Map<String, String> queryMap = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Shows the shared list layout and titles the toolbar before any data exists; the page
        // body stays empty until a response triggers a redraw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_with_toolbar_recyclerview);
        setupToolBar("About");
        // Only warns about a missing connection; every request below is still issued.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
        MypagecircleListModel = new ArrayList();
        mAwardDetailsModels = new ArrayList<AwardDetailsModel>();
        tipsListModels = new ArrayList<>();
        // Initial facility count from the caller, shown until a facilities response replaces it.
        countFacility = getIntent().getIntExtra("FACILITY", 0);
        mTypeid = getIntent().getIntExtra(ExtraIntent.TYPE_ID, 0);
        username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        Timber.v("type_id :" + mTypeid);

        mName = getIntent().getStringExtra(ExtraIntent.NAME);
        // The profile observers are attached before the first profile request is made, so each
        // response of the loading chain finds its handler.
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);

        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Vertical, non-reversed layout; the whole page, tab strip included, scrolls as one list.
        recyclerView
                .setLayoutManager(layoutManager);

        DividerItemDecorator spaceVerticalItem =
                new DividerItemDecorator(this);
        recyclerView.addItemDecoration(spaceVerticalItem);

        // Each generator is given this activity as its event listener, which is why the class
        // implements their callback interfaces.
        generator = new UserTabLayoutViewGenerator(this);
        generator.setEventListener(this);

        modarator = getIntent().getStringExtra(ExtraIntent.MODERATOR);


        // The moderator extra is passed to the about-page generator at construction, so it cannot
        // change for the life of this screen.
        userPageViewGenerater = new UserPageViewGenerater(this, modarator);
        userPageViewGenerater.setEventListener(this);

        userNotificationViewGenerator = new UserNotificationViewGenerator(this);
        userNotificationViewGenerator.setEventListener(this);

        userSettingViewGenerator = new UserSettingViewGenerator(this);
        userSettingViewGenerator.setEventListener(this);

        mRecycleAdapter = new TabLayoutPageAdapter();
        recyclerView.setAdapter(mRecycleAdapter);

        // Nested scrolling is turned off on the outer list.
        recyclerView.setNestedScrollingEnabled(false);

        // These three tab adapters are created once. Later redraws only swap their generators and
        // notify them, and all three are passed to generator.initialize.
        mUserPageAdapter = new UserPageAdapter();

        mUserPageNotificationAdapter = new UserPageNotificationAdapter();

        mUserPageSettingAdapter = new UserPageSettingAdapter();

        mServiceModuleAdapter = new UserProfileServiceModuleAdapter();
        // Identity of the shown profile. Missing extras leave the ids at 0, and then the own-user
        // comparisons against the logged-in ids decide the loading path.
        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        mUserId = getIntent().getIntExtra(ExtraIntent.USER_ID, 0);
        Timber.e("thirduserid--" + mUserId);
        username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        ownProfileId = RAApplication.getLoggedInPrefProfileId();

        // Reads the logged-in user's profile, stored as JSON under PREF_PROFILE_DATA, and parses
        // it with a Gson TypeToken.
        String profileData = getRASharedPreferenceManager().getPreference("PREF_PROFILE_DATA");
        Type type = new TypeToken<ViewProfileApiResponse>() {
        }.getType();
        ViewProfileApiResponse response = (ViewProfileApiResponse) ViewProfileApiResponse.parse(profileData, type);
        // mProfileDetailModel belongs to the logged-in user, not the shown profile. Its profile id
        // addresses the upload of the original image.
        mProfileDetailModel = response.getUser().getProfile();
        user_id = getLoggedInUserModel().getProfile().getUser_id();
        // Example: if the logged-in user id is 12 and the extra USER_ID is 12, isUser is true and
        // the own variants of achievements, awards and coach requests are used.
        if (user_id == mUserId) {
            isUser = true;
        } else {
            isUser = false;
        }

        isOwner = RAApplication.isOwner(mProfileId);
        isOwnUser = RAApplication.isOwnUser(mUserId);

        // The own user loads through viewProfile, whose observer requests managers. Others load
        // through getOtherUserProfile, whose observer refetches almost every section.
        if (isOwnUser) {
            mViewModel.viewProfile(username, ExtraIntent.APPVERSION);
        } else {
            getOrRefreshprofile();
        }
        attachObserver(mConnectionsViewModel);


        // The report reasons are fetched at start so the report dialog can list them without
        // waiting.
        mConnectionsViewModel.getReportConfig();

        // These section requests are issued again by the other-user profile observer, so an
        // other-user page requests them twice on first load.
        mViewModel.getSponseeId(username, limit);
        mViewModel.getAnnoncement(username);
        mViewModel.getContribute(username, limit);
        mViewModel.getSponsor(username, limit);
        mViewModel.getOfficeBearer(username, limit);
        mViewModel.getAmmenities(username, limit);
        // The own page lists athletes, and other pages list talent with a false flag; the same
        // split is repeated after each other-user refresh.
        if (isOwnUser) {
            mViewModel.getAthletes(username, limit);
        } else {
            mViewModel.getTalentByProfileId(username, false);
        }

        tipsViewModel = ViewModelProviders.of(this).get(TipsViewModel.class);
        attachObserver(tipsViewModel);
        // Tips are filtered by the shown username, and the true flag is passed through to the tips
        // view model.
        queryMap.put("profile_id", username);
        tipsViewModel.getTipsList(queryMap, true);
        // Jobs are requested only for type ids 7, 23 and 3. These are the same strings
        // onClickTeam, onClickAcademy and the school/college handlers pass as TYPE_ID; only type 7
        // also loads support staff.
        if (mTypeid == 7 || mTypeid == 23 || mTypeid == 3) {
            mViewModel.getJobs(username, limit);
        }
        if (mTypeid == 7) {
            mViewModel.getTeamsSupportStaff(username, limit);
        }
        // The certificate response starts the chain certificate, interests, gallery when nothing
        // has been edited yet, and the gallery response then sets the generator on the outer
        // adapter. The college response likewise starts college, school, talent.
        mViewModel.getExperienceByProfileId(username, mUserId);
        mViewModel.getCertificateByProfileId(username, mUserId);
        mViewModel.getAcademyByProfileId(username, mUserId);
        mViewModel.getTeamsByProfileId(username, mUserId);
        mViewModel.getCoachByProfileId(username, mUserId);
        mViewModel.getSchoolByProfileId(username);
        mViewModel.getCollegeByProfileId(username);
        mViewModel.getCollegeByProfileId(username);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Another screen can reuse this instance with a profilerefresh extra to force an
        // other-user reload; the own-user path is not reloaded here.
        if (intent.hasExtra("profilerefresh")) {
            getOrRefreshprofile();
        }
    }

    /**
     * Always uses the other-user endpoint, even when called on the owner's page after a connection
     * action.
     */
    final void getOrRefreshprofile() {
        mViewModel.getOtherUserProfile(username);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Stores the tips list and uses the paging total as the playground size. For example, 10 tips
     * returned out of 37 gives a size of 37.
     */
    private void attachObserver(TipsViewModel viewModel) {
        super.attachObserver(viewModel);
        tipsViewModel.getTipsLiveData().observe(this, tipsListResponse -> {
            tipsListModels = tipsListResponse.getPaginateModel().getData();
            mProfileApiResponse.setTipsListModels(tipsListModels);
            mProfileApiResponse.setPlaygroundSize(tipsListResponse.getPaginateModel().getTotal());
        });
    }

    /**
     * Registers every ProfileViewModel observer. Most of them store one section into
     * mProfileApiResponse and redraw only when isAnyItemEdited is true, which means an edit or
     * connection action has already succeeded on this screen.
     */
    private void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        // The other-user profile response copies profile, sports, follow state, privacy and counts
        // into the shared aggregate, then refetches every section. A follow or connect action
        // therefore reloads the whole page.
        mViewModel.getOtherUserProfileLiveData().observe(this, otherUserProfileApiResponse -> {
            try {
                mOtherUserProfileApiResponse = otherUserProfileApiResponse;
                // The tag line is computed from the full view-profile object and written back onto
                // the profile before that profile is copied, so the copy already carries it.
                mOtherUserProfileApiResponse.getViewprofile().getProfile().setTagLine(RAApplication.getUserTagLine(mOtherUserProfileApiResponse.getViewprofile()));

                mProfileApiResponse.setProfile(mOtherUserProfileApiResponse.getViewprofile().getProfile());
                mProfileApiResponse.setSports_val(mOtherUserProfileApiResponse.getViewprofile().getSports_val());
                mProfileApiResponse.setFollow(mOtherUserProfileApiResponse.getViewprofile().getFollow());
                mProfileApiResponse.setPrivacy(mOtherUserProfileApiResponse.getViewprofile().getPrivacy());
                // Counts are turned into strings by concatenation; for example, a post count of 5
                // becomes "5".
                mProfileApiResponse.setPost_count("" + mOtherUserProfileApiResponse.getViewprofile().getPost_count());
                mProfileApiResponse.setFollowing_count("" + mOtherUserProfileApiResponse.getViewprofile().getFollowing_count());
                mProfileApiResponse.setFollower_count("" + mOtherUserProfileApiResponse.getViewprofile().getFollower_count());
                mProfileApiResponse.setMember_count("" + mOtherUserProfileApiResponse.getViewprofile().getMember_count());
                mProfileApiResponse.setPackage_count(mOtherUserProfileApiResponse.getViewprofile().getPackage_count());

                mProfileApiResponse.setView_count(mOtherUserProfileApiResponse.getViewprofile().getView_count() + "");
                // Full redraw sequence used by most observers. The selected tab is rebuilt first,
                // then the outer generator is re-initialised with the aggregate and the three tab
                // adapters, set on the outer adapter again and notified.
                if (isAnyItemEdited) {
                    TabChange();

                    generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                    mRecycleAdapter.setGenerator(generator);
                    mRecycleAdapter.notifyDataSetChanged();
                }

                // The own page loads tournament groups by profile id, and other pages load a flat
                // tournament list by username; the two land in different observers.
                if (user_id == mUserId) {

                    mViewModel.getTournamentInGroups(mProfileId);

                } else {

                    mViewModel.getTournamentbyProfileId(username);

                }

                if (user_id == mUserId) {

                    mViewModel.getInstitutionFacilities(username);

                } else {

                    mViewModel.getOtherInstitutionFacilities(username);
                }
                mViewModel.getInterestsByProfileId(username);

                // isUser is reassigned with the same comparison made in onCreate before the
                // achievement variant is chosen.
                if (user_id == mUserId) {
                    isUser = true;
                    mViewModel.getAchievementsOwnViewbyProfileId(username, limit);
                } else {
                    isUser = false;
                    mViewModel.getAchievementsViewbyProfileId(username, limit);
                }

                // Announcements are fetched only for other users' pages.
                if (!isOwnUser) {
                    mViewModel.getAnnouncements(username);
                }


                mViewModel.getTeamListbyProfileid(username, limit);
                if (user_id == mUserId) {
                    isUser = true;
                    mViewModel.getOwnAward(username);
                } else {
                    isUser = false;
                    mViewModel.getAwardVerifiedbyProfileid(username);
                }
                // Type id 21 skips the institution coach requests.
                if (!(mTypeid == 21)) {
                    if (user_id == mUserId) {
                        isUser = true;
                        mViewModel.getOwnForInstitutionCoach(mProfileId, limit);

                    } else {
                        isUser = false;
                        mViewModel.getOtherForInstitutionCoach(mProfileId, limit);
                    }

                }

                // Section requests repeated on each other-user refresh so the counts and lists
                // stay in step with the new profile state.
                mViewModel.getSponseeId(username, limit);
                mViewModel.getAnnoncement(username);
                mViewModel.getContribute(username, limit);
                mViewModel.getSponsor(username, limit);
                mViewModel.getOfficeBearer(username, limit);

                if (isOwnUser) {
                    mViewModel.getAthletes(username, limit);
                } else {
                    mViewModel.getTalentByProfileId(username, false);
                }


                if (mTypeid == 7 || mTypeid == 23 || mTypeid == 3) {
                    mViewModel.getJobs(username, limit);
                }


                // Players and team tournaments load only for type 7 whose sports discipline passes
                // ModelUtil.validateObjectValues and equals one of the four listed codes.
                if (mTypeid == 7) {
                    if (ModelUtil.validateObjectValues(mProfileApiResponse.getProfile().getSports_discipline()) &&
                            (mProfileApiResponse.getProfile().getSports_discipline().equals("1") ||
                                    mProfileApiResponse.getProfile().getSports_discipline().equals("16") ||
                                    mProfileApiResponse.getProfile().getSports_discipline().equals("17") ||
                                    mProfileApiResponse.getProfile().getSports_discipline().equals("21"))) {
                        mViewModel.getPlayer(username, limit, "view");
                        mViewModel.getTeamsClubTournament(username, limit);
                        mViewModel.teamsTournamentDetail(mUserId, "view");
                    }
                }

                if (mTypeid == 7) {
                    mViewModel.getTeamsSupportStaff(username, limit);
                }

                mViewModel.getExperienceByProfileId(username, mUserId);
                mViewModel.getCertificateByProfileId(username, mUserId);
                mViewModel.getAcademyByProfileId(username, mUserId);
                mViewModel.getTeamsByProfileId(username, mUserId);
                mViewModel.getCoachByProfileId(username, mUserId);
                mViewModel.getSchoolByProfileId(username);
                mViewModel.getCollegeByProfileId(username);

            } catch (Exception e) {
                Timber.e(e);
            }
        });
        // The own profile response fills the same aggregate fields as the other-user path. Privacy
        // is fixed to no, and the counts come from the user object.
        mViewModel.getViewProfileLiveData().observe(this, viewProfileApiResponse -> {
            try {
                mViewProfileApiResponse = viewProfileApiResponse;
                mViewProfileApiResponse.getUser().getProfile().setTagLine(RAApplication.getUserTagLine(mViewProfileApiResponse.getUser()));

                mProfileApiResponse.setProfile(viewProfileApiResponse.getUser().getProfile());
                mProfileApiResponse.setPrivacy("no");
                mProfileApiResponse.setSports_val(mViewProfileApiResponse.getUser().getSports_val());
                mProfileApiResponse.setPost_count("" + mViewProfileApiResponse.getUser().getPost_count());
                mProfileApiResponse.setFollowing_count("" + mViewProfileApiResponse.getUser().getFollowing_count());
                mProfileApiResponse.setFollower_count("" + mViewProfileApiResponse.getUser().getFollower_count());
                mProfileApiResponse.setPackage_count(mViewProfileApiResponse.getUser().getPackage_count());
                mProfileApiResponse.setView_count(mViewProfileApiResponse.getUser().getView_count() + "");
                mProfileApiResponse.setMember_count(mViewProfileApiResponse.getUser().getMember_count() + "");
                // The listing count is the sum of camp, event and venue counts; for example, 2
                // camps, 1 event and 0 venues give 3.
                mProfileApiResponse.setListingCount(mViewProfileApiResponse.getUser().getCamp_count() + mViewProfileApiResponse.getUser().getEvent_count() + mViewProfileApiResponse.getUser().getVenue_count());

                // Without a prior edit, the own path continues by requesting managers; after an
                // edit, it redraws instead.
                if (isAnyItemEdited) {
                    TabChange();

                    generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                    mRecycleAdapter.setGenerator(generator);
                    mRecycleAdapter.notifyDataSetChanged();
                } else {
                    mViewModel.getManagersByProfileId(username);
                }

                if (user_id == mUserId) {

                    mViewModel.getInstitutionFacilities(username);

                } else {

                    mViewModel.getOtherInstitutionFacilities(username);

                }

                if (user_id == mUserId) {
                    isUser = true;
                    mViewModel.getAchievementsOwnViewbyProfileId(username, limit);
                } else {
                    isUser = false;
                    mViewModel.getAchievementsViewbyProfileId(username, limit);
                }
                mViewModel.getInterestsByProfileId(username);

                if (!isOwnUser) {
                    mViewModel.getAnnouncements(username);
                }

                if (mTypeid == 7) {
                    if (ModelUtil.validateObjectValues(mProfileApiResponse.getProfile().getSports_discipline()) &&
                            (mProfileApiResponse.getProfile().getSports_discipline().equals("1") ||
                                    mProfileApiResponse.getProfile().getSports_discipline().equals("16") ||
                                    mProfileApiResponse.getProfile().getSports_discipline().equals("17") ||
                                    mProfileApiResponse.getProfile().getSports_discipline().equals("21"))) {
                        mViewModel.getPlayer(username, limit, "view");
                        mViewModel.getTeamsClubTournament(username, limit);
                        mViewModel.teamsTournamentDetail(mUserId, "view");
                    }
                }

                mViewModel.getTeamListbyProfileid(username, limit);
                if (user_id == mUserId) {

                    mViewModel.getTournamentInGroups(mProfileId);
                } else {

                    mViewModel.getTournamentbyProfileId(username);
                }

                if (user_id == mUserId) {
                    isUser = true;
                    mViewModel.getOwnForInstitutionCoach(mProfileId, limit);
                } else {
                    isUser = false;
                    mViewModel.getOtherForInstitutionCoach(mProfileId, limit);
                }

                if (user_id == mUserId) {
                    isUser = true;
                    mViewModel.getOwnAward(username);
                } else {
                    isUser = false;
                    mViewModel.getAwardVerifiedbyProfileid(username);
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        // Managers are stored only for a non-null response, and they redraw only after an edit.
        mViewModel.getManagersLiveData().observe(this, managersApiResponse -> {
            try {
                if (managersApiResponse != null) {
                    mManagersApiResponse = managersApiResponse;
                    mProfileApiResponse.setManagersApiResponse(managersApiResponse);
                    if (isAnyItemEdited) {
                        TabChange();

                        generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                        mRecycleAdapter.setGenerator(generator);
                        mRecycleAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });

        // Own facilities response. It replaces countFacility with the list size, which tab 0 shows
        // through TabChange.
        mViewModel.getInstitutionProfileFacilitiesViewMutableLiveData().observe(this, institutionProfileFacilitiesViewApiResponse -> {
            try {
                if (institutionProfileFacilitiesViewApiResponse != null) {
                    institutionProfileFacilitiesApiResponse = institutionProfileFacilitiesViewApiResponse;
                    mProfileApiResponse.setInstitutionFacilitiesViewApiResponse(institutionProfileFacilitiesApiResponse);
                    countFacility = institutionProfileFacilitiesApiResponse.getFacility().size();

                    if (isAnyItemEdited) {

                        TabChange();

                        generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                        mRecycleAdapter.setGenerator(generator);
                        mRecycleAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Same handling for another profile's facilities; both observers write the same aggregate
        // field.
        mViewModel.getInstitutionProfileOtherFacilitiesViewMutableLiveData().observe(this, institutionProfileFacilitiesViewApiResponse -> {
            try {
                if (institutionProfileFacilitiesViewApiResponse != null) {
                    institutionProfileFacilitiesApiResponse = institutionProfileFacilitiesViewApiResponse;
                    mProfileApiResponse.setInstitutionFacilitiesViewApiResponse(institutionProfileFacilitiesApiResponse);
                    countFacility = institutionProfileFacilitiesApiResponse.getFacility().size();
                    if (isAnyItemEdited) {

                        TabChange();

                        generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                        mRecycleAdapter.setGenerator(generator);
                        mRecycleAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Own institution coaches. Without a prior edit, other users' pages go on to request
        // announcements.
        mViewModel.getCoachOwnInstitutionLiveData().observe(this, coachApiResponse -> {
            try {
                if (coachApiResponse != null) {
                    mCoachApiResponse = coachApiResponse;
                    if (mCoachApiResponse != null) {
                        mProfileApiResponse.setCoachModelPaginateApiResponse(mCoachApiResponse);
                        if (isAnyItemEdited) {
                            TabChange();
                            generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                            mRecycleAdapter.setGenerator(generator);
                            mRecycleAdapter.notifyDataSetChanged();
                        } else {
                            if (!isOwnUser) {
                                mViewModel.getAnnouncements(username);
                            }
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Other users' institution coaches are stored the same way as own ones, in the same coach
        // field.
        mViewModel.getCoachOtherInstitutionLiveData().observe(this, coachApiResponse -> {
            try {
                if (coachApiResponse != null) {
                    mCoachApiResponse = coachApiResponse;
                    if (mCoachApiResponse != null) {
                        mProfileApiResponse.setCoachModelPaginateApiResponse(mCoachApiResponse);
                        if (isAnyItemEdited) {
                            TabChange();
                            generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                            mRecycleAdapter.setGenerator(generator);
                            mRecycleAdapter.notifyDataSetChanged();
                        } else {
                            if (!isOwnUser) {
                                mViewModel.getAnnouncements(username);
                            }
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Announcement response from getAnnouncements, stored as the creation list, unlike the
        // announcement list filled by the getAnnoncement observer.
        mViewModel.getAnnouncementLiveData().observe(this, result -> {
            try {
                if (result != null) {
                    mProfileApiResponse.setMyCreationApiResponse(result);
                    if (isAnyItemEdited) {
                        TabChange();

                        generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                        mRecycleAdapter.setGenerator(generator);
                        mRecycleAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });

        // Flat tournament list for other users, also requested after a TOURNAMENT edit returns.
        mViewModel.getTournamnetbyprofileid().observe(this, tournamentApiResponse -> {
            try {
                if (tournamentApiResponse != null) {
                    mTournamentApiResponse = tournamentApiResponse;
                    mProfileApiResponse.setTournamentApiResponse(tournamentApiResponse);
                    if (isAnyItemEdited) {
                        TabChange();

                        generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                        mRecycleAdapter.setGenerator(generator);
                        mRecycleAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });


        // Own tournament groups. The check flag is set on the aggregate, and without a prior edit
        // the team list is requested next.
        mViewModel.getTournamentGroupsLiveData().observe(this, tournamentApiResponse -> {
            try {
                if (tournamentApiResponse != null) {
                    mTournamentApiResponse = tournamentApiResponse;
                    mProfileApiResponse.setTournamentApiResponse(tournamentApiResponse);
                    mProfileApiResponse.setCheckTournamentApi(true);
                    if (isAnyItemEdited) {
                        TabChange();
                        generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                        mRecycleAdapter.setGenerator(generator);
                        mRecycleAdapter.notifyDataSetChanged();
                    } else {
                        mViewModel.getTeamListbyProfileid(username, limit);
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        // The team list always notifies the outer adapter, but the generator is re-initialised
        // only after an edit.
        mViewModel.getTeamListLiveDataLiveData().observe(this, teamListApiResponsePaginateApiResponse -> {
            if (teamListApiResponsePaginateApiResponse != null) {
                try {
                    this.teamListApiResponsePaginateApiResponse = teamListApiResponsePaginateApiResponse;
                    mProfileApiResponse.setTeamListApiResponse(teamListApiResponsePaginateApiResponse);
                    if (isAnyItemEdited) {
                        TabChange();
                        generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                        mRecycleAdapter.setGenerator(generator);
                    }

                    mRecycleAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        });
        // Other users' achievements. It shares the field and setter with the own-achievements
        // observer, so whichever arrives last is shown.
        mViewModel.getAchievementViewLiveData().observe(this, achievementModalPaginateApiResponse -> {
            try {
                if (achievementModalPaginateApiResponse != null) {
                    mAchievementModalPaginateApiResponse = achievementModalPaginateApiResponse;
                    mProfileApiResponse.setAchievementViewApiResponse(mAchievementModalPaginateApiResponse);
                    if (isAnyItemEdited) {
                        TabChange();

                        generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                        mRecycleAdapter.setGenerator(generator);
                        mRecycleAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        mViewModel.getAchievementOwnViewLiveData().observe(this, achievementModalPaginateApiResponse -> {
            try {
                if (achievementModalPaginateApiResponse != null) {
                    mAchievementModalPaginateApiResponse = achievementModalPaginateApiResponse;
                    mProfileApiResponse.setAchievementViewApiResponse(mAchievementModalPaginateApiResponse);
                    if (isAnyItemEdited) {
                        TabChange();

                        generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                        mRecycleAdapter.setGenerator(generator);
                        mRecycleAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        // Verified awards response, also reached after an award delete. It shares
        // mAwardApiResponse with the own-award observer.
        mViewModel.getAwardVerifiedLiveData().observe(this, awardApiResponse -> {
            try {
                if (awardApiResponse != null) {
                    mAwardApiResponse = awardApiResponse;
                    mProfileApiResponse.setmAwardApiResponse(mAwardApiResponse);
                    if (isAnyItemEdited) {
                        TabChange();
                        generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                        mRecycleAdapter.setGenerator(generator);
                        mRecycleAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        // Own awards. onClickViewAll later picks getAwards or getOther_awards from whichever award
        // response was stored last.
        mViewModel.getAwardOwnLiveData().observe(this, awardApiResponse -> {
            try {
                if (awardApiResponse != null) {
                    mAwardApiResponse = awardApiResponse;
                    mProfileApiResponse.setmAwardApiResponse(mAwardApiResponse);
                    if (isAnyItemEdited) {
                        TabChange();
                        generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                        mRecycleAdapter.setGenerator(generator);
                        mRecycleAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        // Academy list, stored for the career section and redrawn only after an edit.
        mViewModel.getAcademyLiveData().observe(this, academyApiResponse -> {
            try {
                if (academyApiResponse != null) {
                    mAcademyApiResponse = academyApiResponse;
                    mProfileApiResponse.setAcademyApiResponse(mAcademyApiResponse);
                    if (isAnyItemEdited) {
                        TabChange();
                        generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                        mRecycleAdapter.setGenerator(generator);
                        mRecycleAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        // The interests response stores the data list. Without a prior edit it requests the
        // gallery, continuing the chain that begins with certificates.
        mViewModel.getInterestsLiveData().observe(this, interestsApiResponse -> {
            try {
                if (interestsApiResponse != null) {
                    mInterestApiResponse = interestsApiResponse;
                    mProfileApiResponse.setInterests(mInterestApiResponse.getPaginateModel().getData());
                    if (isAnyItemEdited) {
                        TabChange();
                        generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                        mRecycleAdapter.setGenerator(generator);
                        mRecycleAdapter.notifyDataSetChanged();
                    } else {
                        mViewModel.getMyGallery(username);
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        // The gallery response always rebuilds the selected tab and re-initialises the outer
        // generator, but notifies the outer adapter only after an edit.
        mViewModel.getMyGalleryLiveData().observe(this, galleryApiResponse -> {
            try {
                if (galleryApiResponse != null) {
                    mGalleryImagesModelList = galleryApiResponse.getGallery();
                    mProfileApiResponse.setMyGallery(mGalleryImagesModelList);

                    TabChange();
                    generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                    mRecycleAdapter.setGenerator(generator);
                    if (isAnyItemEdited) {
                        mRecycleAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });

        // A null value clears the award list and any other value appends to it, so the same page
        // delivered twice is held twice; the outer adapter is notified either way.
        mViewModel.getAwardsLiveData().observe(this, awardApiResponsePaginateApiResponse -> {
            if (awardApiResponsePaginateApiResponse == null) {
                mAwardDetailsModels.clear();
            } else {
                mAwardDetailsModels.addAll(awardApiResponsePaginateApiResponse.getPaginateModel().getData());
            }
            mRecycleAdapter.notifyDataSetChanged();
        });

        // After a delete, the verified award list is reloaded whatever the delete response holds,
        // and that observer redraws when isAnyItemEdited is set.
        mViewModel.getDeleteAwardLiveData().observe(this, awardApiResponsePaginateApiResponse -> {
            try {
                mViewModel.getAwardVerifiedbyProfileid(username);
            } catch (Exception e) {
                Timber.e(e);
            }
        });

        // Only a response carrying a success message confirms the delete and reloads amenities,
        // whose observer always redraws.
        mViewModel.getDeleteAmenitiesData().observe(this, deleteAmmentiesApiResponse -> {
            if (deleteAmmentiesApiResponse.getSuccess_message() != null) {
                showSnackbar("Successfully Deleted", MessageType.INFO);
                mViewModel.getAmmenities(username, limit);
            }
        });

        // The cropped image is uploaded first, then the original; both ids are then saved together
        mViewModel.getUploadFileLiveData().observe(this, uploadImageApiResponse -> {
            // The flag toggles once per upload response, so responses are taken in pairs: the
            // first of a pair is the cropped id, and the second is the original id.
            if (isCheckOriginalImageId == false) {
                mImageUploadId = uploadImageApiResponse.getImage_upload_id();
                isCheckOriginalImageId = true;
                if (cover_image == false) {
                    // The original file is sent with the logged-in profile id from the stored
                    // profile, while the cropped file went with mProfileId.
                    mViewModel.uploadFile("profile_image", orginalImagePath, mProfileDetailModel.getProfile_id());

                } else {
                    mViewModel.uploadFile("cover_image", orginalImagePath, mProfileDetailModel.getProfile_id());


                }


            } else {
                mOriginalImageUploadId = uploadImageApiResponse.getImage_upload_id();
                isCheckOriginalImageId = false;
                if (cover_image == false) {
                    // The profile image update takes mProfileId with the original id first and the
                    // cropped id second. The cover update below takes the cropped id first, then
                    // the original id and the username.
                    mViewModel.updateMakeProfileImage(mProfileId, mOriginalImageUploadId, mImageUploadId);

                } else {
                    mViewModel.getProfileCoverImageUpdate(mImageUploadId, mOriginalImageUploadId, username);

                }

            }


        });

        // After the profile image update, the own profile is reloaded so the banner shows the new
        // image.
        mViewModel.getUpdateMakeProfileImageLiveData().observe(this, bioUserResponse -> {
            mViewModel.viewProfile(username, ExtraIntent.APPVERSION);

        });
        // The observers from here through teamsTournamentDeailLiveData only store their data in
        // mProfileApiResponse. What they bring appears on the page at the next rebuild triggered
        // elsewhere; sponsees and athletes reloaded after an add rebuild it themselves.
        mViewModel.getSponseeLiveData().observe(this, sponseeApiResponse -> {
            // The sponsee list redraws only when an edit has already happened; a null value set
            // before a reload is stored as well.
            mProfileApiResponse.setSponseeListModel(sponseeApiResponse);
            if (isAnyItemEdited) {
                TabChange();
                generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                mRecycleAdapter.setGenerator(generator);
                mRecycleAdapter.notifyDataSetChanged();
            }
        });
        mViewModel.getAnnoncementApiResponseMutableLiveData().observe(this, sponseeApiResponse -> {
            // The announcement list is replaced only when the response carries a model, so an
            // empty response leaves the previous list in place.
            if (sponseeApiResponse.getAnnoncement().getAnnoncementModel() != null) {
                mProfileApiResponse.setAnnoncementListModel(sponseeApiResponse.getAnnoncement().getAnnoncementModel());
            }


        });
        mViewModel.getContributeLiveData().observe(this, contributeApiResponse -> {
            mProfileApiResponse.setContributeModel(contributeApiResponse);

        });
        mViewModel.getSponsorLiveData().observe(this, sponsorApiResponse -> {
            mProfileApiResponse.setSponsorAssListModel(sponsorApiResponse);

        });
        mViewModel.getmOfficebearerLiveData().observe(this, officeBearerApiResponse -> {
            mProfileApiResponse.setOfficeBearerAssListModel(officeBearerApiResponse);

        });
        // Athletes are stored and redrawn after an edit. The null that a TALENT result sets first
        // also passes through here.
        mViewModel.getAthleteLiveData().observe(this, athlethesApiResponse -> {
            mProfileApiResponse.setAthletesAssListModel(athlethesApiResponse);
            if (isAnyItemEdited) {
                TabChange();
                generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                mRecycleAdapter.setGenerator(generator);
                mRecycleAdapter.notifyDataSetChanged();
            }

        });
        // This is one of two observers on the talent live data; this one fills the other-talent
        // list, and the later one fills the talent response.
        mViewModel.getTalentLiveData().observe(this, talentApiResponse -> {
            mProfileApiResponse.setOthertalentAssListModel(talentApiResponse);

        });

        // The amenities response always triggers a full redraw, whether or not anything was
        // edited.
        mViewModel.getAmmenitiesLiveData().observe(this, ammentiesApiResponse -> {
            mProfileApiResponse.setAmmenitiesAssListModel(ammentiesApiResponse);
            generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
            mRecycleAdapter.setGenerator(generator);
            mRecycleAdapter.notifyDataSetChanged();
        });
        mViewModel.getCirclesLiveData().observe(this, mycirclesPageApiResponse -> {
            // Circle groups are merged into one list by Circles.
            Circles(mycirclesPageApiResponse.getMyCirclesPageApiResponse());

        });

        mViewModel.getMemberLiveData().observe(this, memberListPaginateApiResponse -> {
            mProfileApiResponse.setMembersModel(memberListPaginateApiResponse.getMembersModel());

        });
        mViewModel.teamsSupportstaffLiveData().observe(this, supportstaffApiResponse -> {
            mProfileApiResponse.setSupportStaffModel(supportstaffApiResponse);

        });

        mViewModel.playersLiveData().observe(this, playerApiResponsePaginateApiResponse -> {
            mProfileApiResponse.setPlayerModel(playerApiResponsePaginateApiResponse);

        });
        mViewModel.getPlayerDetailMutableLiveData().observe(this, playerListModelPaginateApiResponse -> {
            mProfileApiResponse.setPlayerDetailApiResponse(playerListModelPaginateApiResponse);

        });
        mViewModel.jobsLiveData().observe(this, jobVancancyModelPaginateApiResponse -> {
            mProfileApiResponse.setJobmodel(jobVancancyModelPaginateApiResponse);

        });
        mViewModel.teamsTournamentLiveData().observe(this, teamsTournamentModalPaginateApiResponse -> {
            mProfileApiResponse.setTeamsTournamentModel(teamsTournamentModalPaginateApiResponse);

        });
        mViewModel.teamsTournamentDeailLiveData().observe(this, teamsTournamentmentDetailApiResponse -> {
            mProfileApiResponse.setTeamsTournamentmentDetailApiResponse(teamsTournamentmentDetailApiResponse);

        });

        // Both image update observers confirm, then reload the own profile after 200 ms posted on
        // a Handler rather than at once.
        mViewModel.getProfilePageCoverImageLiveData().observe(this, success -> {
            showSnackbar("Updated Successfully", MessageType.INFO);
            new Handler().postDelayed(() -> {
                mViewModel.viewProfile(username, ExtraIntent.APPVERSION);
            }, 200);

        });

        mViewModel.getProfileCoverImageUpdateLiveData().observe(this, success -> {
            showSnackbar("Updated Successfully", MessageType.INFO);
            new Handler().postDelayed(() -> {
                mViewModel.viewProfile(username, ExtraIntent.APPVERSION);
            }, 200);

        });
        // Teams list, also reloaded by TEAM and Team edit results.
        mViewModel.getTeamLiveData().observe(this, teamApiResponse -> {
            try {
                if (teamApiResponse != null) {
                    mTeamApiResponse = teamApiResponse;
                    mProfileApiResponse.setTeamApiResponse(mTeamApiResponse);
                    if (isAnyItemEdited) {
                        TabChange();

                        generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                        mRecycleAdapter.setGenerator(generator);
                        mRecycleAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        // This second observer on the academy live data does the same store and redraw as the
        // first, so each academy response runs both.
        mViewModel.getAcademyLiveData().observe(this, academyApiResponse -> {
            try {
                if (academyApiResponse != null) {
                    mAcademyApiResponse = academyApiResponse;
                    mProfileApiResponse.setAcademyApiResponse(mAcademyApiResponse);
                    if (isAnyItemEdited) {
                        TabChange();
                        generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                        mRecycleAdapter.setGenerator(generator);
                        mRecycleAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        // Both the paging response and its data list are kept. The Experience edit handler reads
        // the list from mExperienceApiResponse, so it needs this response first.
        mViewModel.getExperiencesLiveData().observe(this, experienceApiResponse -> {
            try {
                if (experienceApiResponse != null) {
                    mExperienceApiResponse = experienceApiResponse;
                    mProfileApiResponse.setExperienceApiResponse(mExperienceApiResponse);
                    mProfileApiResponse.setExperience(mExperienceApiResponse.getPaginateModel().getData());
                    if (isAnyItemEdited) {
                        TabChange();
                        generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                        mRecycleAdapter.setGenerator(generator);
                        mRecycleAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        // These repeat the two coach observers above, so each coach response runs two
        // store-and-redraw passes and, without an edit, two announcement requests.
        mViewModel.getCoachOwnInstitutionLiveData().observe(this, coachApiResponse -> {
            try {
                if (coachApiResponse != null) {
                    mCoachApiResponse = coachApiResponse;
                    if (mCoachApiResponse != null) {
                        mProfileApiResponse.setCoachModelPaginateApiResponse(mCoachApiResponse);

                        if (isAnyItemEdited) {
                            TabChange();
                            generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                            mRecycleAdapter.setGenerator(generator);
                            mRecycleAdapter.notifyDataSetChanged();
                        } else {
                            if (!isOwnUser) {
                                mViewModel.getAnnouncements(username);
                            }
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mViewModel.getCoachOtherInstitutionLiveData().observe(this, coachApiResponse -> {
            try {
                if (coachApiResponse != null) {
                    mCoachApiResponse = coachApiResponse;
                    if (mCoachApiResponse != null) {
                        mProfileApiResponse.setCoachModelPaginateApiResponse(mCoachApiResponse);

                        if (isAnyItemEdited) {
                            TabChange();
                            generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                            mRecycleAdapter.setGenerator(generator);
                            mRecycleAdapter.notifyDataSetChanged();
                        } else {
                            if (!isOwnUser) {
                                mViewModel.getAnnouncements(username);
                            }
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Without a prior edit, the college response requests schools, and the school response
        // then requests talent.
        mViewModel.getCollegeLiveData().observe(this, collegeApiResponse -> {
            try {
                if (collegeApiResponse != null) {
                    mCollegeApiResponse = collegeApiResponse;
                    mProfileApiResponse.setCollegeApiResponse(mCollegeApiResponse);
                    if (isAnyItemEdited) {
                        TabChange();
                        generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                        mRecycleAdapter.setGenerator(generator);
                        mRecycleAdapter.notifyDataSetChanged();
                    } else {
                        mViewModel.getSchoolByProfileId(username);
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        mViewModel.getSchoolLiveData().observe(this, schoolApiResponse -> {
            try {
                if (schoolApiResponse != null) {
                    mSchoolApiResponse = schoolApiResponse;
                    mProfileApiResponse.setSchoolApiResponse(mSchoolApiResponse);
                    if (isAnyItemEdited) {
                        TabChange();
                        generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                        mRecycleAdapter.setGenerator(generator);
                        mRecycleAdapter.notifyDataSetChanged();
                    } else {
                        mViewModel.getTalentByProfileId(username);
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        // Talent response stored for the career section. It runs next to the other-talent observer
        // on the same live data.
        mViewModel.getTalentLiveData().observe(this, talentApiResponse -> {
            try {
                if (talentApiResponse != null) {
                    mTalentApiResponse = talentApiResponse;
                    mProfileApiResponse.setTalentApiResponse(mTalentApiResponse);
                    if (isAnyItemEdited) {
                        TabChange();
                        generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                        mRecycleAdapter.setGenerator(generator);
                        mRecycleAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        // The certificate data list is kept for the Certificate editor. Without a prior edit, the
        // response requests interests, which in turn requests the gallery.
        mViewModel.getCertificateLiveData().observe(this, certificateApiREsponse -> {
            try {
                if (certificateApiREsponse != null) {
                    mCertificateApiResponse = certificateApiREsponse;
                    mProfileApiResponse.setCertificateApiResponse(mCertificateApiResponse);
                    mProfileApiResponse.setCertificate(mCertificateApiResponse.getPaginateModel().getData());
                    if (isAnyItemEdited) {
                        TabChange();
                        TabChange();
                        generator.initialize(mProfileApiResponse, mUserPageAdapter, mUserPageNotificationAdapter, mUserPageSettingAdapter);
                        mRecycleAdapter.setGenerator(generator);
                        mRecycleAdapter.notifyDataSetChanged();
                    } else {
                        mViewModel.getInterestsByProfileId(username);
                    }
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });

    }

    /**
     * Connection actions mark the page as edited and reload it through the other-user endpoint, so
     * every section response that follows redraws the page.
     */
    private void attachObserver(ConnectionsViewModel connectionsViewModel) {
        super.attachObserver(connectionsViewModel);
        connectionsViewModel.getSendConnectionRequestLiveData().observe(this, result -> {
            isAnyItemEdited = true;
            showSnackbar("Sent Successfully", MessageType.INFO);
            getOrRefreshprofile();
        });

        connectionsViewModel.getRemoveUserLiveData().observe(this, result -> {
            isAnyItemEdited = true;
            showSnackbar("Removed Successfully", MessageType.INFO);
            getOrRefreshprofile();
        });

        connectionsViewModel.getWithdrawConnectionRequestLiveData().observe(this, result -> {
            isAnyItemEdited = true;
            showSnackbar("Request cancelled successfully", MessageType.INFO);
            getOrRefreshprofile();
        });

        connectionsViewModel.getFollowUserLiveData().observe(this, result -> {
            isAnyItemEdited = true;
            getOrRefreshprofile();
        });

        connectionsViewModel.getUnfollowUserLiveData().observe(this, result -> {
            isAnyItemEdited = true;
            getOrRefreshprofile();
        });
        // Builds the spinner labels from the report reasons in config order; an empty or missing
        // config leaves reportMessages unchanged.
        connectionsViewModel.getReportConfigLiveData().observe(this, result -> {

            mReportTypeModels = result.getBlock_config();

            if (mReportTypeModels != null && mReportTypeModels.size() > 0) {
                reportMessages = new String[result.getBlock_config().size()];
                for (int i = 0; i < result.getBlock_config().size(); i++) {
                    reportMessages[i] = "" + result.getBlock_config().get(i).getReason();
                }
            }

        });
        // A successful report opens the confirmation dialog without refreshing the page.
        connectionsViewModel.getReportUserLiveData().observe(this, result -> {
            showSuccessREportDialog();
        });

        // Blocking confirms and reloads the profile, but unlike the other connection actions it
        // does not set isAnyItemEdited.
        connectionsViewModel.getBlockUserLiveData().observe(this, result -> {
            showSnackbar("Blocked Successfully", MessageType.INFO);
            getOrRefreshprofile();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every editor launched with 103 reports MODULE_NAME and IS_EDITED; a missing IS_EDITED
        // counts as edited, which switches later observers to full redraws.
        if (requestCode == 103) {

            if (resultCode == RESULT_OK) {
                isAnyItemEdited = data.getBooleanExtra("IS_EDITED", true);
                String editedType = data.getStringExtra("MODULE_NAME");
                // Matching is case-sensitive, which is why Academy, Team, School and College
                // labels appear in different spellings as separate cases; unknown names only log.
                switch (editedType) {
                    case "PROFILE":
                        if (isOwnUser) {

                            mViewModel.viewProfile(username, ExtraIntent.APPVERSION);
                        } else {
                            getOrRefreshprofile();
                        }
                        break;
                    case "PAGE":

                        // A PAGE edit can change the username, so the new one replaces the field
                        // before the reload and is handed back on exit.
                        username = data.getStringExtra(ExtraIntent.USER_NAME);

                        if (isOwnUser) {

                            mViewModel.viewProfile(username, ExtraIntent.APPVERSION);
                        } else {
                            getOrRefreshprofile();
                        }

                        break;
                    case "EDIT_CONTACT":

                        if (isOwnUser) {

                            mViewModel.viewProfile(username, ExtraIntent.APPVERSION);
                        } else {
                            getOrRefreshprofile();
                        }

                        break;
                    case "CERTIFICATE":
                        mViewModel.getCertificateByProfileId(username, mUserId);
                        break;
                    case "EXPERIENCE":
                        mViewModel.getExperienceByProfileId(username, mUserId);
                        break;
                    // An award edit reloads both the verified and the own award lists.
                    case "AWARDS":
                        mViewModel.getAwardVerifiedbyProfileid(username);
                        mViewModel.getOwnAward(username);
                        break;
                    case "TOURNAMENT":
                        mViewModel.getTournamentbyProfileId(username);
                        break;
                    case "TEAM":
                        mViewModel.getTeamsByProfileId(username, mUserId);
                        break;
                    case "INTERESTS":
                        mViewModel.getInterestsByProfileId(username);
                        break;
                    case "COACH":
                        mViewModel.getCoachByProfileId(username, mUserId);
                        break;
                    case "ACADEMY":
                        mViewModel.getAcademyByProfileId(username, mUserId);
                        break;
                    case "School":
                        mViewModel.getSchoolByProfileId(username);
                        break;
                    // A TALENT edit reloads talent. It also clears the athlete live data, so the
                    // athlete observer receives null before the fresh athlete list arrives.
                    case "TALENT":
                        mViewModel.getTalentByProfileId(username);
                        mViewModel.getAthleteLiveData().setValue(null);
                        mViewModel.getAthletes(username, limit);
                        break;
                    case "College":
                        mViewModel.getCollegeByProfileId(username);
                        break;
                    case "Academy":
                        mViewModel.getAcademyByProfileId(username, mUserId);
                        break;
                    case "Team":
                        mViewModel.getTeamsByProfileId(username, mUserId);
                        break;
                    case "GALLERY":
                        mViewModel.getMyGallery(username);
                        break;
                    case "AMENITIES":
                        mViewModel.getAmmenities(username, limit);
                        break;
                    // The sponsee live data is cleared before the reload, so the sponsee observer
                    // first stores null.
                    case "SPONSEE":
                        mViewModel.getSponseeLiveData().setValue(null);
                        mViewModel.getSponseeId(username, limit);
                        break;
                    default:
                        Timber.v("profile");
                        break;
                }
            }}

        // Gallery pick. The image that is cropped and uploaded is always data.getData(), while the
        // path of the original file is resolved separately.
        if (requestCode == ExtraIntent.INS_PROFILE_RESULT_CODE_SELECT_IMAGE && resultCode == RESULT_OK && data != null) {
            selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            galleryImagePath = null;
            // For a multi-item pick, each item's file path is read through the MediaStore DATA
            // column, and the last item wins; with three items picked, galleryImagePath holds the
            // third one's path.
            if (data.getClipData() != null) {
                ClipData mClipData = data.getClipData();
                ArrayList<Uri> mArrayUri = new ArrayList<Uri>();
                for (int i = 0; i < mClipData.getItemCount(); i++) {
                    ClipData.Item item = mClipData.getItemAt(i);
                    Uri uri = item.getUri();
                    mArrayUri.add(uri);
                    Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    galleryImagePath = cursor.getString(columnIndex);
                    cursor.close();
                }
            } else {
                galleryImagePath = FileUtil.getRealPathFromURI(this, data.getData());

            }
            orginalImagePath = new File(galleryImagePath.toString());
            startCrop(selectedImage);
        }

        // Camera capture crops mCameraFileUri from the base class, and takes the original file
        // from galleryImagePath.
        if (requestCode == ExtraIntent.CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                orginalImagePath = new File(galleryImagePath.toString());
                Timber.e("Camera_image_uri " + mCameraFileUri);
                startCrop(mCameraFileUri);
            } else {
                Toast.makeText(getApplicationContext(), "Sorry! Failed to capture image", Toast.LENGTH_SHORT).show();
            }
        }

        // The crop result is handled whenever data is present, without checking the result code;
        // handleCropResult then stops if UCrop reports no output.
        if (requestCode == UCrop.REQUEST_CROP) {
            Timber.e("handlecrop" + data);
            if (data != null) {

                handleCropResult(data);

            }
        }

        // This runs for 103 as well, so every successful edit result also reloads the verified
        // awards after the MODULE_NAME switch above.
        if (requestCode == 103 || requestCode == 110) {
            if (resultCode == RESULT_OK) {
                isAnyItemUpdated = data.getBooleanExtra("IS_EDITED", true);
                mViewModel.getAwardVerifiedbyProfileid(username);
            }
        }
    }

    /**
     * Opening and closing a stream on the cropped file checks that it can be read. Any failure is
     * logged and no compression or upload happens; on success, compressImage later calls
     * getCompressedImageFile.
     */
    private void handleCropResult(@NonNull Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            try {
                File inpFile = new File(resultUri.getPath());
                FileInputStream fileInputStream = new FileInputStream(inpFile);
                fileInputStream.close();
                compressImage(inpFile, UserPageActivity.this);

            } catch (Exception e) {
                Timber.e(e);
            }
        }

    }


    @Override
    public void onProfileEditClick(ProfileBanner item) {
        // Type id 21 profiles edit in NewProfileEditActivity, and all others in
        // PageBioEditActivity; both return through 103 with the current profile as input.
        if (mTypeid != 21) {
            Intent intent = new Intent(UserPageActivity.this, PageBioEditActivity.class);

            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);

        } else {
            Intent intent = new Intent(UserPageActivity.this, NewProfileEditActivity.class);

            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);


        }
    }


    @Override
    public void onTipsGalleryImageClicked(boolean isMine) {
        // Own tips open the owner's playground. Others open a list filtered by username with the
        // profile name for display.
        if (isMine) {
            startActivity(new Intent(UserPageActivity.this, MyPlaygroundActivity.class));
        } else {
            Intent profileGalleryPlaygroundList = new Intent(UserPageActivity.this, ProfilePlayGroundListActivity.class);
            profileGalleryPlaygroundList.putExtra("username", username);
            profileGalleryPlaygroundList.putExtra("profilename", mProfileApiResponse.getProfile().getName());
            startActivity(profileGalleryPlaygroundList);
        }


    }

    @Override
    public void onClickEdit(String header, int position) {
        // Routes an edit click by section title; a null title does nothing, and an unknown title
        // only logs.
        if (header != null) {
            switch (header) {
                // Contact and Contact Info open the same contact editor with the profile and its
                // privacy setting.
                case "Contact":
                    Intent intentt = new Intent(UserPageActivity.this, UserPageContactActivity.class);

                    intentt.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                    intentt.putExtra("CONTACT_PRIVACY", mProfileApiResponse.getPrivacy());
                    startActivityForResult(intentt, 103);
                    break;
                case "Contact Info":
                    Intent intent = new Intent(UserPageActivity.this, UserPageContactActivity.class);

                    intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                    intent.putExtra("CONTACT_PRIVACY", mProfileApiResponse.getPrivacy());
                    startActivityForResult(intent, 103);
                    break;

                // A highlight is a tournament of the page or of its athletes and teams.
                case "Highlights":
                case "Tournament":
                    Intent intentTournament = new Intent(this, EditSingleTournamentActivity.class);
                    intentTournament.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Tournament");
                    intentTournament.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                    startActivityForResult(intentTournament, 103);
                    break;
                case "Experience":
                    Intent intent1 = new Intent(UserPageActivity.this, EditExperiencesActivity.class);
                    intent1.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                    // The current experience list is read from the stored experience response, so
                    // the Experience editor needs that response to have arrived; Certificate and
                    // Interests read their responses the same way.
                    intent1.putExtra(ExtraIntent.LIST, mExperienceApiResponse.getPaginateModel().getData());
                    startActivityForResult(intent1, 103);
                    break;
                case "Certificate":
                    Intent intent2 = new Intent(UserPageActivity.this, EditCertificatesActivity.class);
                    intent2.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                    intent2.putExtra(ExtraIntent.LIST, mCertificateApiResponse.getPaginateModel().getData());
                    startActivityForResult(intent2, 103);
                    break;

                // The Award header always opens the single-award editor in add mode.
                case "Award":
                    Intent intent4 = new Intent(this, EditSingleAwardActivity.class);
                    intent4.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Award");
                    intent4.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                    startActivityForResult(intent4, 103);

                    break;
                case "Interests":
                    Intent intent5 = new Intent(UserPageActivity.this, EditInterestsActivity.class);
                    intent5.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                    intent5.putExtra(ExtraIntent.LIST, mInterestApiResponse.getPaginateModel().getData());
                    startActivityForResult(intent5, 103);
                    break;

                // Specialities open the interests editor with the same interests list.
                case "Specialities":
                    Intent intent7 = new Intent(UserPageActivity.this, EditInterestsActivity.class);
                    intent7.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                    intent7.putExtra(ExtraIntent.LIST, mInterestApiResponse.getPaginateModel().getData());
                    startActivityForResult(intent7, 103);
                    break;
                case "Gallery":
                    Intent intent6 = new Intent(UserPageActivity.this, EditGalleryActivity.class);
                    intent6.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                    intent6.putExtra(ExtraIntent.LIST, mGalleryImagesModelList);
                    startActivityForResult(intent6, 103);
                    break;

                // The playground editor is launched with no extras, but its result still comes
                // back through 103.
                case "Playground":
                    Intent intentPlayground = new Intent(UserPageActivity.this, PlaygroundVideoActivity.class);
                    startActivityForResult(intentPlayground, 103);


                    break;

                case "Amenities":
                    Intent intent10 = new Intent(UserPageActivity.this, SelectAmmenitiesActivity.class);
                    intent10.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                    // The amenities editor receives the current amenity list from the aggregate,
                    // which is filled by the amenities observer.
                    intent10.putExtra(ExtraIntent.LIST, mProfileApiResponse.getAmmenitiesAssListModel().getPaginateModel().getData());
                    startActivityForResult(intent10, 103);
                    break;
                // Athletes and Coaches pass the click position on, so position 0 opens the add
                // screen and a larger position opens the list editor.
                case "Athletes":
                    onClickTalent(position);
                    break;
                case "Coaches":
                    onClickCoach(position);
                    break;
                default:
                    Timber.v("Profile");
                    break;
            }
        }
    }

    @Override
    public void onClickViewAll(String header) {
        if (header != null) {
            switch (header) {
                case "Award":
                    Intent awardViewAllIntent = new Intent(UserPageActivity.this, EditAwardsActivity.class);
                    awardViewAllIntent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                    // The owner sees getAwards in the full award list, and everyone else sees
                    // getOther_awards.
                    if (isOwner) {
                        awardViewAllIntent.putExtra(ExtraIntent.LIST, mAwardApiResponse.getAwards());
                    } else {
                        awardViewAllIntent.putExtra(ExtraIntent.LIST, mAwardApiResponse.getOther_awards());
                    }

                    startActivityForResult(awardViewAllIntent, 103);
                    break;
                default:
                    Timber.v("viewall");
            }
        }
    }

    @Override
    public void onHeaderText(String header) {
        // Header taps on contact sections open the contact editor as in onClickEdit, with an
        // INSTITUTION extra added.
        switch (header) {
            case "Contact":

                Intent intente = new Intent(UserPageActivity.this, UserPageContactActivity.class);

                intente.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                intente.putExtra("INSTITUTION", "Institution");
                intente.putExtra("CONTACT_PRIVACY", mProfileApiResponse.getPrivacy());
                startActivityForResult(intente, 103);
                break;
            case "Contact Info":
                Intent intent = new Intent(UserPageActivity.this, UserPageContactActivity.class);

                intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                intent.putExtra("INSTITUTION", "Institution");
                intent.putExtra("CONTACT_PRIVACY", mProfileApiResponse.getPrivacy());
                startActivityForResult(intent, 103);
                break;
            default:
                Timber.v("contact");
        }

    }


    @Override
    public void onClickProfileConnectRemove(ConnectionProfileOptions.ConnectionCountView.ItemViewHolder holder, Object item, int position) {
        // Maps the connection button label to a view-model call. Both spellings of follow and
        // following are accepted; ignore and accept have no observer in this class, so they do not
        // trigger a reload here.
        switch ((String) item) {
            case "Connect":
                mConnectionsViewModel.sendConnectionRequest(mProfileId);
                break;
            case "Connected":
                mConnectionsViewModel.removeUser(RAApplication.getLoggedInPrefProfileId(), mProfileId);
                break;
            case "Remove":
                mConnectionsViewModel.withdrawConnectionRequest(RAApplication.getLoggedInPrefProfileId(), mProfileId);
                break;
            case "Ignore":
                mConnectionsViewModel.ignoreInvitation(mProfileId, RAApplication.getLoggedInPrefProfileId());
                break;
            case "Accept":
                // Accepting an invitation needs the connection id carried in the aggregate, not
                // just the profile id.
                mConnectionsViewModel.acceptInvitation(mProfileId, mProfileApiResponse.getConnection_id());
                break;
            case "Follow":
                mConnectionsViewModel.followUser(mProfileId);
                break;
            case "Following":
                mConnectionsViewModel.unfollowUser(mProfileId);
                break;
            case "FOLLOW":
                mConnectionsViewModel.followUser(mProfileId);
                break;
            case "FOLLOWING":
                mConnectionsViewModel.unfollowUser(mProfileId);
                break;
            default:
                Timber.v("onClickProfileConnectRemove");
        }
    }

    @Override
    public void onClickProfileOptions(ConnectionProfileOptions.ConnectionCountView.ItemViewHolder holder, Object item, int position) {
        // Builds a new options dialog on each tap and dismisses it after any choice, whether or
        // not the choice matched a case.
        mAlertDialogProfileOptions = AlertDialogGenerator.withListView(this, mProfileOptionsArray, "",
                new ItemClickListener() {
                    @Override
                    public void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position) {
                        switch ((String) item) {
                            case "Following":
                                mConnectionsViewModel.unfollowUser(mProfileId);
                                break;
                            case "Follow":
                                mConnectionsViewModel.followUser(mProfileId);
                                break;
                            case "Share":
                                break;
                            case "Report":
                                showReportUserDialog();
                                break;
                            case "Block":
                                mConnectionsViewModel.blockUser(mProfileId, RAApplication.getLoggedInPrefProfileId());

                                break;
                            default:
                                Timber.v("onClickProfileOptions");
                        }

                        mAlertDialogProfileOptions.dismiss();

                    }
                });
    }

    private void showReportUserDialog() {
        // If the report config has not arrived, the spinner shows a single placeholder reason so
        // the dialog can still open.
        if (this.reportMessages == null) {
            reportMessages = new String[]{"No Reason"};
        }
        View view = getLayoutInflater().inflate(R.layout.layout_dialog_report_post, null);
        TextView titleTv = (TextView) view.findViewById(R.id.title_tv);
        titleTv.setText("Report Profile");
        Spinner reason_spinner = (Spinner) view.findViewById(R.id.reason_spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, reportMessages);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reason_spinner.setAdapter(adapter);
        TextView cancelTv = view.findViewById(R.id.cancel_tv);
        Button reportButton = view.findViewById(R.id.report_btn);
        ImageView closeIv = view.findViewById(R.id.close_iv);
        reportButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (reason_spinner.getSelectedItem() != null) {
                                                    ReportTypeModel model = null;
                                                    // The selected label is matched back to its config
                                                    // entry case-insensitively. With no config loaded,
                                                    // nothing matches, so no report is sent, but the
                                                    // dialog still closes.
                                                    for (ReportTypeModel reportTypeModel : mReportTypeModels != null ? mReportTypeModels : new ArrayList<ReportTypeModel>()) {
                                                        if (reportTypeModel.getReason().equalsIgnoreCase("" + reason_spinner.getSelectedItem())) {
                                                            model = reportTypeModel;
                                                            break;
                                                        }
                                                    }
                                                    if (model != null) {
                                                        // The reporter is read from the PREF_PROFILE_ID
                                                        // preference, not from ownProfileId.
                                                        mConnectionsViewModel.reportUser(mProfileId, model.getId(), getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID"));
                                                    }
                                                } else
                                                    showSnackbar("Select Reason", MessageType.VALIDATION_ERROR);
                                                // The dialog closes after every press, including the
                                                // branch that only shows the Select Reason message.
                                                reportAlertDialog.dismiss();
                                            }
                                        }
        );

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportAlertDialog.dismiss();
            }
        });
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportAlertDialog.dismiss();
            }
        });
        // The dialog is kept in a field so the button listeners, created before it exists, can
        // dismiss it when clicked.
        reportAlertDialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        reportAlertDialog.show();
    }

    private void showSuccessREportDialog() {
        View view = getLayoutInflater().inflate(R.layout.layout_dialog_reported_sucessfully, null);
        ImageView closeIv = view.findViewById(R.id.close_iv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                successfullyReportAlertDialog.dismiss();
            }
        });
        // Kept in a field so the close icon listener can dismiss this dialog.
        successfullyReportAlertDialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        successfullyReportAlertDialog.show();
    }

    @Override
    public void onClickPostsCount(RecyclerView.ViewHolder holder, Object item, int position) {
        // Posts open for the shown profile id; because the request code is 103, a result that
        // carries a MODULE_NAME runs the reload switch.
        Intent intent = new Intent(UserPageActivity.this, UsersPostsActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.ISOWNUSER, isOwnUser);
        startActivityForResult(intent, 103);

    }

    @Override
    public void onClickConnectionCount(RecyclerView.ViewHolder holder, Object item, int position) {
        // Connections, following and followers all open the same list screen and differ only in
        // the toolbar title.
        Intent intent = new Intent(UserPageActivity.this, ProfileConnectionsActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Connections");
        startActivity(intent);
    }

    @Override
    public void onClickFollowingCount(RecyclerView.ViewHolder holder, Object item, int position) {
        Intent intent = new Intent(UserPageActivity.this, ProfileConnectionsActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Following");
        startActivity(intent);

    }

    @Override
    public void onClickListingCount(RecyclerView.ViewHolder holder, Object item, int position) {
        // The listing count opens the logged-in user's bookings, not the shown profile's listings.
        startActivity(new Intent(UserPageActivity.this, MyBookingsActivity.class));
    }

    @Override
    public void onClickEventsCount(RecyclerView.ViewHolder holder, Object item, int position) {

    }

    @Override
    public void onClickMembershipCount(RecyclerView.ViewHolder holder, Object item, int position) {

    }

    @Override
    public void onClickFollowerCount(RecyclerView.ViewHolder holder, Object item, int position) {


        Intent intent = new Intent(UserPageActivity.this, ProfileConnectionsActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Followers");
        startActivity(intent);

    }

    @Override
    public void onClickTalentCount(RecyclerView.ViewHolder holder, Object item, int position, boolean ownUser) {
        // The athlete list gets isOwnUser from this activity, while the coach list below passes
        // the ownUser flag supplied by the generator.
        Intent intent = new Intent(UserPageActivity.this, AthletesListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.USER_ID, mUserId);
        intent.putExtra(ExtraIntent.USER_NAME, username);

        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Athletes");
        intent.putExtra(ExtraIntent.ISOWNUSER, isOwnUser);
        startActivity(intent);

    }

    @Override
    public void onClickCoachCount(RecyclerView.ViewHolder holder, Object item, int position, boolean ownUser) {
        Intent intent = new Intent(UserPageActivity.this, CoachListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Coaches");
        intent.putExtra(ExtraIntent.ISOWNUSER, ownUser);

        intent.putExtra(ExtraIntent.USER_ID, mUserId);
        intent.putExtra(ExtraIntent.USER_NAME, username);
        startActivity(intent);
    }

    @Override
    public void onClickSupportStaffCount(RecyclerView.ViewHolder holder, Object item, int position) {
        Intent intent = new Intent(UserPageActivity.this.getApplicationContext(), SupportStaffListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.USER_ID, mUserId);
        intent.putExtra(ExtraIntent.USER_NAME, username);

        startActivity(intent);
    }

    @Override
    public void onClickPlayerCount(RecyclerView.ViewHolder holder, Object item, int position) {
        Intent intent = new Intent(UserPageActivity.this.getApplicationContext(), PlayerListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.USER_ID, mUserId);
        intent.putExtra(ExtraIntent.USER_NAME, username);

        startActivity(intent);
    }

    @Override
    public void onClickStartGettingRequest(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onClickPlayServiceOverViewVideo(String url) {

    }

    @Override
    public void onClickContributeNow(boolean checkOwnUser) {
        Intent intent = new Intent(UserPageActivity.this, SupportAthleteDashBoardActivity.class);
        startActivity(intent);
    }

    @Override
    public void onHorizontalScroll(String header) {
        // Only the Interests row loads more on horizontal scroll, calling the interest request
        // with a true flag.
        switch (header) {
            case "Interests":
                mViewModel.getInterestsByProfileId(username, true);
                break;
            default:
                Timber.v("interest");
        }
    }

    @Override
    public void onProfileInterestRemoveClick(int profileInterestId) {
        // The delete and the reload are issued one after another, without waiting for a delete
        // result.
        mViewModel.deleteInterest(profileInterestId);
        mViewModel.getInterestsByProfileId(username);
    }

    @Override
    public void onClickTeamListitem(RecyclerView.ViewHolder holder, Object item, int position) {

    }

    @Override
    public void onClickTournamentGroup(RecyclerView.ViewHolder holder, Object item, int position) {
        // A tournament group opens its editor with the group key as title, and with both its list
        // and the whole group model.
        TournamentGroupModel model = (TournamentGroupModel) item;
        Intent intent = new Intent(mContext, EditTournamentsActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, model.getKey());
        intent.putExtra(ExtraIntent.LIST, model.getValue());
        intent.putExtra(ExtraIntent.OBJECT, model);
        startActivityForResult(intent, 103);
    }

    @Override
    public void onClickAwardGroup(RecyclerView.ViewHolder holder, Object item, int position) {
        AwardGroupModel model = (AwardGroupModel) item;
        Intent intent = new Intent(mContext, InstituteAwardsActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, model.getKey());
        intent.putExtra(ExtraIntent.LIST, model.getValue());
        startActivityForResult(intent, 103);
    }

    @Override
    public void onAddAwardTournamentClicked(RecyclerView.ViewHolder holder, String type, int position) {
        // The add button type is compared case-insensitively with the tournaments and awards
        // string resources; any other type does nothing.
        if (type.equalsIgnoreCase(mContext.getResources().getString(R.string.tournaments))) {
            Intent intent = new Intent(mContext, EditSingleTournamentActivity.class);
            intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Tournament");
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        } else if (type.equalsIgnoreCase(mContext.getResources().getString(R.string.awards))) {
            Intent intent = new Intent(mContext, EditSingleAwardActivity.class);
            intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Award");
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        }

    }

    @Override
    public void onClickEditSingleAward(RecyclerView.ViewHolder holder, Object item, int position) {
        // The chosen award and its adapter position are saved before the dialog opens, because
        // onClickEdit(Object) and onClickDelete run later and read them.
        mSelectedItem = (AwardDetailsModel) item;
        mSelectedViewHolder = holder;
        mSelectedPosition = mSelectedViewHolder.getAdapterPosition();
        EditDeleteDialogFragment.newInstance(this, item, getResources().getString(R.string.award))
                .show(getSupportFragmentManager(), "Choose");

    }

    @Override
    public void onClickEdit(Object item) {
        // Opens the single-award editor in edit mode with the award model; the result reloads both
        // award lists through 103.
        AwardDetailsModel model = (AwardDetailsModel) item;
        Intent intent = new Intent(mContext, EditSingleAwardActivity.class);
        intent.putExtra(ExtraIntent.OBJECT, model);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Edit Award");
        startActivityForResult(intent, 103);
    }

    @Override
    public void onClickDelete() {
        AlertDialogGenerator alertObj = new AlertDialogGenerator();

        // The confirmation names the selected award. Yes deletes it by id, and the delete observer
        // then reloads the verified awards.
        mAlertDialogDelete = AlertDialogGenerator.withYesCancel(UserPageActivity.this, getResources().getString(R.string.delete_award),
                "Are you sure you want to delete? " + mSelectedItem.getAward_name() + "?", new YesCancelListener() {
                    @Override
                    public void onClickYes() {
                        mViewModel.deleteAward(mSelectedItem.getId());
                        mAlertDialogDelete.dismiss();
                        isAnyItemUpdated = true;
                    }

                    @Override
                    public void onClickCancel() {
                        mAlertDialogDelete.dismiss();
                    }
                });
    }

    @Override
    public void onClickEnquiryRequest(String type) {
        // Passes the shown profile's id with the logged-in profile id, the edit mode string and
        // the gig data fields as they currently hold.
        Intent intent = new Intent(UserPageActivity.this, AddServicesActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileApiResponse.getProfile().getProfile_id());
        intent.putExtra(ExtraIntent.PROFILE_OWNID, ownProfileId);
        intent.putExtra(ExtraIntent.SERVICE_MODULE_ISEDIT, type);
        intent.putExtra(ExtraIntent.SERVICE_MODULE_GIGS_DATA, gigsApiResponse);
        intent.putExtra(ExtraIntent.SERVICE_MODULE_PROFILE_DATA, gigsProfileApiResponse);
        startActivity(intent);
    }

    @Override
    public void onClickCareerItem(RecyclerView.ViewHolder holder, String type, int position, int typeId) {
        // Singular and plural section labels go to the same handler; a null type, or one not
        // listed, only logs.
        if (type != null) {
            switch (type) {
                case "Experience":
                    onClickExperience(position);
                    break;
                case "Experiences":
                    onClickExperience(position);
                    break;
                case "Certificate":
                    onClickCertificate(position);
                    break;
                case "Certificates":
                    onClickCertificate(position);
                    break;
                case "Team":
                    onClickTeam(position);
                    break;
                case "Teams":
                    onClickTeam(position);
                    break;
                case "Coach":
                    onClickCoach(position);
                    break;
                case "Coaches":
                    onClickCoach(position);
                    break;
                case "Academy":
                    onClickAcademy(position);
                    break;
                case "Academies":
                    onClickAcademy(position);
                    break;
                case "School":
                    onClickSchool(position);
                    break;
                case "Schools":
                    onClickSchool(position);
                    break;
                case "College":
                    onClickCollege(position);
                    break;
                case "Colleges":
                    onClickCollege(position);
                    break;
                case "Athlete":
                    onClickTalent(position);
                    break;
                case "Athletes":
                    onClickTalent(position);
                    break;

                default:
                    Timber.v("count");
            }
        }

    }

    @Override
    public void onClickAddDescription() {
        // The organisation description editor returns through 103 like the other editors.
        Intent intent = new Intent(UserPageActivity.this, EditOrganizationProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
        startActivityForResult(intent, 103);
    }

    @Override
    public void onClickFacilities() {
        Intent intent = new Intent(mContext, InstitutionProfileFacilitiesActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);

        // The boolean isUser is sent under the USER_ID key, so the facilities screen must read
        // that extra as a boolean.
        intent.putExtra(ExtraIntent.USER_ID, isUser);
        intent.putExtra(ExtraIntent.USER_NAME, username);
        startActivity(intent);
    }

    @Override
    public void onClickFacebook(String url) {
        // All four social links go through the same base class URL opener.
        openUrlIntet(url);
    }

    @Override
    public void onClickTwitter(String url) {
        openUrlIntet(url);
    }

    @Override
    public void onClickLinkedin(String url) {
        openUrlIntet(url);
    }

    @Override
    public void onClickInstagram(String url) {
        openUrlIntet(url);

    }

    @Override
    public void onClickTeamUserProfile(RecyclerView.ViewHolder holder, Object item, int position) {
        // Opens the team's member list with the team name, its profile id, the team id and the
        // shown user id.
        TeamListDataModal model = (TeamListDataModal) item;
        Intent intent = new Intent(UserPageActivity.this, TeamMemberListActivity.class);
        intent.putExtra("teamname", model.getTeam_name());
        intent.putExtra(ExtraIntent.PROFILE_ID, model.getProfile_id());
        intent.putExtra("TEAM_ID", model.getId());
        intent.putExtra(ExtraIntent.USER_ID, mUserId);
        startActivity(intent);
    }

    @Override
    public void onClickAddManager() {
        Intent intent = new Intent(UserPageActivity.this, SelectManagerTypeActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
        startActivityForResult(intent, 103);
    }

    @Override
    public void onClickGetManaged() {
        showSnackbar("Get Managed Clicked", MessageType.INFO);
    }

    @Override
    public void onClickGuideTalentEnroll(boolean checkOwnUser) {
        Intent intent = new Intent(UserPageActivity.this, CoachPackageListActivity.class);
        intent.putExtra(ExtraIntent.CHECK_OWN_USER, checkOwnUser);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
        startActivity(intent);
    }

    @Override
    public void onClickBookPrsonalAppointment() {
        showSnackbar("Personal Appointment Clicked", MessageType.INFO);
    }

    @Override
    public void onClickEndrosmentCount(RecyclerView.ViewHolder holder, Object item, int position) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // Stores the new tab before TabChange so that the matching tab adapter is rebuilt. It then
        // informs the static tab item and the outer generator, and redraws the list.
        tabSeletedPosition = tab.getPosition();
        TabChange();
        TabForPageRecyclerViewItem.dataChange(tab.getPosition());
        generator.setTabSelectedValue(tab.getPosition());
        mRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onClickHeaderSeeAll(String header) {

    }

    @Override
    public void onClickEnrollforSupport(RecyclerView.ViewHolder holder, int position) {

    }


    @Override
    public void onItemClickedsponsee(RecyclerView.ViewHolder holder, Object item, int position) {

    }


    /**
     * Rebuilds only the generator and adapter of the selected tab; a position other than 0, 1 or 2
     * changes nothing.
     */
    public void TabChange() {
        if (tabSeletedPosition == 0) {
            userPageViewGenerater.initialize(mProfileApiResponse, countFacility, isUser);
            mUserPageAdapter.setGenerator(userPageViewGenerater);
            mUserPageAdapter.notifyDataSetChanged();
        } else if (tabSeletedPosition == 1) {
            userNotificationViewGenerator.initialize(mProfileApiResponse);
            mUserPageNotificationAdapter.setGenerator(userNotificationViewGenerator);
            mUserPageNotificationAdapter.notifyDataSetChanged();
        } else if (tabSeletedPosition == 2) {
            userSettingViewGenerator.initialize(mProfileApiResponse);
            mUserPageSettingAdapter.setGenerator(userSettingViewGenerator);
            mUserPageSettingAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onclickProfileCamera(ImageView view) {
        // Marks the change as a profile image before the option dialog opens, because both upload
        // steps read cover_image.
        cover_image = false;

        imageUploadOprionsDialogFragment = ImageUploadOprionsDialogFragment.newInstance(this);
        imageUploadOprionsDialogFragmentfm = getSupportFragmentManager();


        switch (view.getId()) {

            case R.id.profile_camera_iv:
                // Without all three permissions the dialog is not shown here;
                // onRequestPermissionsResult shows it once the first requested permission is
                // granted.
                if (isStoragePermissionGranted()) {
                    imageUploadOprionsDialogFragment.show(imageUploadOprionsDialogFragmentfm, "Choose");
                }
                break;
            case R.id.edit_banner_iv:
                if (isStoragePermissionGranted()) {
                    imageUploadOprionsDialogFragment.show(imageUploadOprionsDialogFragmentfm, "Choose");
                }

                break;
            default:
                Timber.v("onclickProfileCamera");
        }

    }

    @Override
    public void onclickProfileBannerCamera(ImageView view) {
        // Marks the change as a cover image; the rest follows the profile image path, including
        // the 1:1 crop.
        cover_image = true;

        imageUploadOprionsDialogFragment = ImageUploadOprionsDialogFragment.newInstance(this);
        imageUploadOprionsDialogFragmentfm = getSupportFragmentManager();

        switch (view.getId()) {

            case R.id.profile_banner_edit_iv:
                if (isStoragePermissionGranted()) {
                    imageUploadOprionsDialogFragment.show(imageUploadOprionsDialogFragmentfm, "Choose");
                }
                break;
            case R.id.edit_banner_iv:
                if (isStoragePermissionGranted()) {
                    imageUploadOprionsDialogFragment.show(imageUploadOprionsDialogFragmentfm, "Choose");
                }
                break;
            default:
                Timber.v("onclickProfileBannerCamera");
        }
    }

    @Override
    public void onclickProfilePreviewInstitution(String galleryImage, int typeId) {
        // Opens a full-screen preview of the tapped image with its type id and a profileimage
        // message.
        Intent previewImage = new Intent(this, ShowImageViewActivity.class);
        previewImage.putExtra("GALLERY", galleryImage);
        previewImage.putExtra(ExtraIntent.TYPE_ID1, typeId);
        previewImage.putExtra("message", "profileimage");
        startActivity(previewImage);
    }


    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder holder, Object item, int position) {

    }


    @Override
    public void onClickViewEnquiryRquest(RecyclerView.ViewHolder holder, GigsDetailsDataModel getImageListModalsGigs, int position) {

        // An Endorsement service, compared case-insensitively, opens its own enquiry screen; every
        // other service uses the general one.
        if (!getImageListModalsGigs.getServicename().equalsIgnoreCase("Endorsement")) {
            Intent intent = new Intent(UserPageActivity.this, ServiceModuleEnquiryRequestActivity.class);
            intent.putExtra(ExtraIntent.ENQUIRE_DETAILS, getImageListModalsGigs);
            startActivity(intent);


        } else {
            Intent intent = new Intent(UserPageActivity.this, ServiceModuleEndorsementEnquiryRequestActivity.class);
            intent.putExtra(ExtraIntent.ENQUIRE_DETAILS, getImageListModalsGigs);
            startActivity(intent);

        }
    }

    private void startCrop(@NonNull Uri uri) {
        // The crop always writes to the same file name in the cache directory, so each new crop
        // overwrites the previous one.
        String destinationFileName = "RAProfile" + "CropImage";
        destinationFileName += ".png";
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        UCrop ucrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        ucrop.withOptions(options);
        // Crops to a square with the bottom controls hidden, for profile and cover images alike.
        ucrop.withAspectRatio(1, 1);
        ucrop.start(UserPageActivity.this);

    }

    public boolean isStoragePermissionGranted() {
        // Below API level 23, permissions are granted at install, so this returns true at once.
        // Otherwise it needs write storage, read storage and camera, and requests all three with
        // code 1 if any is missing.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                return true;
            } else {

                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
                return false;
            }
        } else {

            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result, write storage, is checked, and the request code is not. The
        // dialog shown is the one stored by the last camera click, so its profile or cover mode is
        // kept.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            imageUploadOprionsDialogFragment.show(imageUploadOprionsDialogFragmentfm, "Choose");
        }

    }

    @Override
    public void onClickCircleUserProfile(RecyclerView.ViewHolder holder, Object item, int position) {
        MyPageModel model = (MyPageModel) item;
        // A circle entry with profile id 0 is ignored. Otherwise a new instance of this page opens
        // for that profile with its user id, username and type id.
        if (model.getProfile_id() != 0) {
            Intent intent = new Intent(UserPageActivity.this, UserPageActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, model.getProfile_id());
            intent.putExtra(ExtraIntent.USER_ID, model.getUser_id());
            intent.putExtra(ExtraIntent.USER_NAME, model.getUsername());
            intent.putExtra(ExtraIntent.TYPE_ID, model.getType_id());
            startActivity(intent);
        }
    }

    @Override
    public void OnClickSponseeViewAll() {
        Intent intent = new Intent(UserPageActivity.this.getApplicationContext(), SponseeListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.USER_NAME, username);
        startActivity(intent);
    }

    @Override
    public void OnClickAnnounceViewAll() {
        Intent intent = new Intent(UserPageActivity.this.getApplicationContext(), AnnoncementListActivity.class);
        // Passes the stored announcement list object itself, not a profile id, so the list screen
        // shows what this page last loaded.
        intent.putExtra(ExtraIntent.OBJECT, mProfileApiResponse.getAnnoncementListModel());
        startActivity(intent);
    }

    @Override
    public void OnClickContributeViewAll() {
        Intent intent = new Intent(UserPageActivity.this.getApplicationContext(), ContributeListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.USER_NAME, username);
        intent.putExtra(ExtraIntent.USER_ID, mUserId);
        startActivity(intent);
    }

    @Override
    public void OnClickContributerViewAll() {

    }

    @Override
    public void OnClickTeamViewAll() {
        Intent intent = new Intent(UserPageActivity.this.getApplicationContext(), TeamListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);

        intent.putExtra(ExtraIntent.USER_ID, mUserId);
        intent.putExtra(ExtraIntent.USER_NAME, username);
        startActivity(intent);
    }

    @Override
    public void OnClickCircleProfileViewAll() {
        Intent intent = new Intent(UserPageActivity.this.getApplicationContext(), CirclesListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.USER_ID, mUserId);
        intent.putExtra(ExtraIntent.USER_NAME, username);
        startActivity(intent);
    }

    @Override
    public void OnClickCircleViewAll() {


        Intent intent = new Intent(UserPageActivity.this.getApplicationContext(), CirclesListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.USER_ID, mUserId);
        intent.putExtra(ExtraIntent.USER_NAME, username);
        startActivity(intent);
    }

    /**
     * Appends institution, association, teams and clubs, academy, corporate and management groups
     * in that order, skipping null groups. For example, two institutions and one academy add three
     * entries after whatever the list already held.
     */
    public void Circles(MyPageApiResponseCircles circles) {
        if (circles != null) {
            if (circles.getInstitution() != null) {
                MypagecircleListModel.addAll(circles.getInstitution());
            }
            if (circles.getAssociation() != null) {
                MypagecircleListModel.addAll(circles.getAssociation());
            }
            if (circles.getTeamsandclubs() != null) {
                MypagecircleListModel.addAll(circles.getTeamsandclubs());
            }
            if (circles.getAcademy() != null) {
                MypagecircleListModel.addAll(circles.getAcademy());
            }
            if (circles.getCorporate() != null) {
                MypagecircleListModel.addAll(circles.getCorporate());
            }
            if (circles.getManagement() != null) {
                MypagecircleListModel.addAll(circles.getManagement());
            }
            // The aggregate gets the accumulated list; it is drawn at the next full redraw, since
            // this method does not redraw.
            mProfileApiResponse.setMypagecircleListModel(MypagecircleListModel);
        }
    }

    @Override
    public void OnClickAthleteViewAll() {


        Intent intent = new Intent(UserPageActivity.this.getApplicationContext(), AthletesListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.USER_NAME, username);
        intent.putExtra(ExtraIntent.USER_ID, mUserId);
        intent.putExtra(ExtraIntent.ISOWNUSER, isOwnUser);
        startActivity(intent);
    }

    @Override
    public void OnClickOfficebearerViewAll() {
        Intent intent = new Intent(UserPageActivity.this.getApplicationContext(), OfficeBearerListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.USER_NAME, username);
        intent.putExtra(ExtraIntent.USER_ID, mUserId);
        startActivity(intent);
    }

    @Override
    public void OnClickSponsorViewAll() {
        Intent intent = new Intent(UserPageActivity.this.getApplicationContext(), SponsorListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.USER_NAME, username);

        intent.putExtra(ExtraIntent.USER_ID, mUserId);
        startActivity(intent);
    }

    @Override
    public void OnClickHighlightsViewAll() {
        Intent intent = new Intent(UserPageActivity.this.getApplicationContext(), HighlightsListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.USER_ID, mUserId);

        intent.putExtra(ExtraIntent.USER_NAME, username);
        startActivity(intent);
    }

    @Override
    public void OnClickCoachViewAll() {
        Intent intent = new Intent(UserPageActivity.this.getApplicationContext(), CoachListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);

        intent.putExtra(ExtraIntent.USER_NAME, username);
        startActivity(intent);
    }

    @Override
    public void onClickAwardView(RecyclerView.ViewHolder holder, Object item, int position) {

    }


    public void onClickExperience(int position) {
        // Position 0 or below opens the single-item screen titled Add Experience; a positive
        // position, for example 2, opens the full experience editor. The handlers below use the
        // same rule.
        if (position > 0) {
            Intent intent = new Intent(mContext, EditExperiencesActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        } else {
            Intent intent = new Intent(mContext, EditSingleExperienceActivity.class);
            intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Experience");
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        }

    }

    public void onClickCertificate(int position) {
        if (position > 0) {
            Intent intent = new Intent(mContext, EditCertificatesActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        } else {
            Intent intent = new Intent(mContext, EditSingleCertificateActivity.class);
            intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Certificate");
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        }

    }

    public void onClickTeam(int position) {
        if (position > 0) {
            Intent intent = new Intent(mContext, EditTeamsActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            intent.putExtra(ExtraIntent.TYPE_NAME, getResources().getString(R.string.team));
            // Teams are sent with type id string 7 and the team type name in both branches.
            intent.putExtra(ExtraIntent.TYPE_ID, "7");
            startActivityForResult(intent, 103);
        } else {
            Intent intent = new Intent(mContext, EditSingleTeamActivity.class);
            intent.putExtra(ExtraIntent.TYPE_ID, "7");
            intent.putExtra(ExtraIntent.TYPE_NAME, getResources().getString(R.string.team));
            intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Team");
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        }

    }

    public void onClickCoach(int position) {
        if (position > 0) {
            Intent intent = new Intent(mContext, EditCoachesActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            // Coaches are sent with type id string 2.
            intent.putExtra(ExtraIntent.TYPE_ID, "2");
            startActivityForResult(intent, 103);
        } else {
            Intent intent = new Intent(mContext, EditSingleCoachActivity.class);
            intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Coach");
            intent.putExtra(ExtraIntent.TYPE_ID, "2");
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);

        }

    }

    public void onClickAcademy(int position) {

        if (position > 0) {
            Intent intent = new Intent(mContext, EditAcademysActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            intent.putExtra(ExtraIntent.TYPE_NAME, getResources().getString(R.string.academy));
            // Academies use the single-team editor to add, with type id string 23 and the academy
            // type name.
            intent.putExtra(ExtraIntent.TYPE_ID, "23");
            startActivityForResult(intent, 103);
        } else {
            Intent intent = new Intent(mContext, EditSingleTeamActivity.class);
            intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Academy");
            intent.putExtra(ExtraIntent.TYPE_NAME, getResources().getString(R.string.academy));
            intent.putExtra(ExtraIntent.TYPE_ID, "23");
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        }

    }

    public void onClickSchool(int position) {
        if (position > 0) {
            Intent intent = new Intent(mContext, EditSchoolCollegeActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            intent.putExtra(ExtraIntent.TYPE_NAME, "School");
            // Schools and colleges both send type id string 3; only the type name tells the editor
            // which one it is.
            intent.putExtra(ExtraIntent.TYPE_ID, "3");
            startActivityForResult(intent, 103);
        } else {
            Intent intent = new Intent(mContext, EditSingleTeamActivity.class);
            intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add School");
            intent.putExtra(ExtraIntent.TYPE_NAME, "School");
            intent.putExtra(ExtraIntent.TYPE_ID, "3");
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        }

    }

    public void onClickCollege(int position) {
        if (position > 0) {
            Intent intent = new Intent(mContext, EditSchoolCollegeActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            intent.putExtra(ExtraIntent.TYPE_NAME, "College");
            intent.putExtra(ExtraIntent.TYPE_ID, "3");
            startActivityForResult(intent, 103);
        } else {
            Intent intent = new Intent(mContext, EditSingleTeamActivity.class);
            intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add College");
            intent.putExtra(ExtraIntent.TYPE_NAME, "College");
            intent.putExtra(ExtraIntent.TYPE_ID, "3");
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        }

    }

    public void onClickTalent(int position) {
        if (position > 0) {
            Intent intent = new Intent(mContext, EditTalentsActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            // Athletes are sent with type name College and type id string 1.
            intent.putExtra(ExtraIntent.TYPE_NAME, "College");
            intent.putExtra(ExtraIntent.TYPE_ID, "1");

            startActivityForResult(intent, 103);
        } else {
            Intent intent = new Intent(mContext, EditSingleTalentActivity.class);
            intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Athlete");
            intent.putExtra(ExtraIntent.TYPE_NAME, "College");
            intent.putExtra(ExtraIntent.TYPE_ID, "1");

            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        }

    }

    @Override
    public void getCompressedImageBitmap(Bitmap compressedBitmap) {

    }

    /**
     * Called by the base class compressor with the compressed crop. Uploading it starts the
     * two-step upload whose first response is treated as the cropped id.
     */
    @Override
    public void getCompressedImageFile(File compressedImageFile) {
        mParams = new HashMap<>();
        if (cover_image == false) {
            mViewModel.uploadFile("profile_image", compressedImageFile, mProfileId);
        } else {
            mViewModel.uploadFile("cover_image", compressedImageFile, mProfileId);
        }

    }

    @Override
    public void onClickCamera() {
        // Capture is started by the base class; the result returns with the camera request code
        // and goes to the crop step.
        captureImage();
    }

    @Override
    public void onClickGallery() {
        // Picks from external images; the result goes through the gallery branch of
        // onActivityResult, then the crop.
        Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, ExtraIntent.INS_PROFILE_RESULT_CODE_SELECT_IMAGE);
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position) {
        // Team tournament items with id 0 are ignored; others open their detail screen, with the
        // tournament id sent under PROFILE_ID.
        TeamsTournamentModal model = (TeamsTournamentModal) item;
        if (model.getId() != 0) {
            Intent intent = new Intent(UserPageActivity.this, TeamTournamentDetailActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, model.getId());

            startActivity(intent);
        }
    }


    @Override
    public void onItemClickedsponsor(RecyclerView.ViewHolder holder, Object item, int position) {

    }

    @Override
    public void onItemClickListener(RecyclerView.ViewHolder holder, Object item, int position) {

    }

    @Override
    public void onItemClickedOfficebearer(RecyclerView.ViewHolder holder, Object item, int position) {


    }


    @Override
    public void onItemClickedAthlete(RecyclerView.ViewHolder holder, Object item, int position) {
        // Athletes without a linked profile, whose associate id is 0, are not opened; others open
        // in NewUserProfileActivity by associate id and username.
        TeamModel model = (TeamModel) item;
        if (model.getAssociate_profile_id() != 0) {
            Intent intent = new Intent(UserPageActivity.this, NewUserProfileActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, model.getAssociate_profile_id());
            intent.putExtra(ExtraIntent.USER_NAME, model.getUsername());
            startActivity(intent);
        }
    }

    @Override
    public void onItemClickedplayer(RecyclerView.ViewHolder holder, Object item, int position) {
        PlayerModel model = (PlayerModel) item;
        // Opens player detail by player id, sent under the PROFILE_ID key; players with id 0 are
        // ignored.
        if (model.getId() != 0) {
            Intent intent = new Intent(UserPageActivity.this, PlayerDetailActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, model.getId());
            startActivity(intent);
        }
    }

    @Override
    public void onGalleryImageClicked() {
        // Reads the gallery list stored by the gallery observer, so it needs that response to have
        // arrived.
        if (mGalleryImagesModelList.size() > 0) {
            Intent galleryImages = new Intent(this, GalleryImagesActivity.class);
            galleryImages.putExtra(ExtraIntent.LIST, mGalleryImagesModelList);
            startActivityForResult(galleryImages, 103);
        }

    }

    @Override
    public void onSupportGalleryImageClicked() {
        // Opens the support gallery only when that list is set and has items.
        if (mSupportGalleryImagesModelList != null && mSupportGalleryImagesModelList.size() > 0) {
            Intent galleryImages = new Intent(this, GalleryImagesActivity.class);
            galleryImages.putExtra(ExtraIntent.LIST, mSupportGalleryImagesModelList);
            startActivityForResult(galleryImages, 103);
        }
    }

    @Override
    public void onClickSeeMore(String header) {

    }

    @Override
    public void onClickCoachistitem(RecyclerView.ViewHolder holder, Object item, int position) {

        // Coach list items and coach profile taps both open the linked profile when the associate
        // profile id is not 0.
        CoachModel modal = (CoachModel) item;
        if (modal.getAssociate_profile_id() != 0) {


            Intent intent = new Intent(UserPageActivity.this, NewUserProfileActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, modal.getAssociate_profile_id());
            intent.putExtra(ExtraIntent.USER_NAME, modal.getUsername());
            startActivity(intent);
        }
    }

    @Override
    public void onClickCoachUserProfile(RecyclerView.ViewHolder holder, Object item, int position) {
        CoachModel modal = (CoachModel) item;
        if (modal.getAssociate_profile_id() != 0) {
            Intent intent = new Intent(UserPageActivity.this, NewUserProfileActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, modal.getAssociate_profile_id());
            intent.putExtra(ExtraIntent.USER_NAME, modal.getUsername());
            startActivity(intent);


        }

    }

    @Override
    public void onClickContributeUserProfile(RecyclerView.ViewHolder holder, Object item, int position) {
        // Contributors open by their own profile id and username; an entry with id 0 is ignored.
        MyContributionModel modal = (MyContributionModel) item;
        if (modal.getProfile_id() != 0) {
            Intent intent = new Intent(UserPageActivity.this, NewUserProfileActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, modal.getProfile_id());
            intent.putExtra(ExtraIntent.USER_NAME, modal.getUsername());
            startActivity(intent);


        }

    }

    @Override
    public void onAmmnity() {
    }

    @Override
    public void onDeleteClicked(int id) {
        Timber.e("Clicked_delete--" + id);
        AlertDialogGenerator alertObj = new AlertDialogGenerator();

        // Confirms before deleting an amenity by id. The delete observer then shows a message and
        // reloads the amenities, which redraws the page.
        mAlertDialogDeleteAmenities = AlertDialogGenerator.withYesCancel(UserPageActivity.this, "Delete Amenitie",
                "Are you sure want to delete this?", new YesCancelListener() {
                    @Override
                    public void onClickYes() {
                        mViewModel.getDeleteAmmenities(id);
                        mAlertDialogDeleteAmenities.dismiss();
                    }

                    @Override
                    public void onClickCancel() {
                        mAlertDialogDeleteAmenities.dismiss();
                    }
                });
    }

    @Override
    public void onClickShare(String s, int i, String s1) {
        // The share arguments are not used; the share link is always built from the current
        // username.
        showDialog();
    }

    public void showDialog() {
        ShareUtils.shareIntent(this, "https://share.example/profile/" + username, "share");
    }

    @Override
    public void shareByProfile(String s) {
        // The three share-by options each send a single space as the text with an empty title.
        ShareUtils.shareIntent(this, " ", "");
    }

    @Override
    public void shareByServices(String s) {
        ShareUtils.shareIntent(this, " ", "");
    }

    @Override
    public void shareBySupport(String s) {
        ShareUtils.shareIntent(this, " ", "");
    }

    @Override
    public void onBackPressed() {
        // Returns the current username to the caller, since a PAGE edit may have changed it;
        // onSupportNavigateUp does the same.
        Intent intent = new Intent();
        intent.putExtra(ExtraIntent.USER_NAME, username);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        Intent intent = new Intent();
        intent.putExtra(ExtraIntent.USER_NAME, username);
        setResult(RESULT_OK, intent);
        return super.onSupportNavigateUp();
    }

    @Override
    public void SupportstaffViewAll() {
        // Support staff, players, jobs and team tournaments each open their list screen with the
        // shown profile id, user id and username.
        Intent intent = new Intent(UserPageActivity.this.getApplicationContext(), SupportStaffListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.USER_ID, mUserId);
        intent.putExtra(ExtraIntent.USER_NAME, username);

        startActivity(intent);
    }

    @Override
    public void PlayerViewAll() {
        Intent intent = new Intent(UserPageActivity.this.getApplicationContext(), PlayerListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.USER_ID, mUserId);
        intent.putExtra(ExtraIntent.USER_NAME, username);

        startActivity(intent);
    }

    @Override
    public void onClickViewJOb() {

        Intent intent = new Intent(UserPageActivity.this.getApplicationContext(), JobListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.USER_ID, mUserId);
        intent.putExtra(ExtraIntent.USER_NAME, username);

        startActivity(intent);
    }

    @Override
    public void TeamsTournamentViewAll() {
        Intent intent = new Intent(UserPageActivity.this.getApplicationContext(), TeamTournamentListActivity.class);

        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.USER_ID, mUserId);
        intent.putExtra(ExtraIntent.USER_NAME, username);
        startActivity(intent);
    }

    @Override
    public void onClickPlayVideo(RecyclerView.ViewHolder holder, Object item, int position) {
        TipsListModel model = (TipsListModel) item;
        // The tip's username is sent under the PROFILE_ID key, and the video address is the stored
        // video base address followed by the tip's video path.
        Intent intent = new Intent(UserPageActivity.this, PlayGroundPostVideoDetailActivity.class);
        intent.putExtra(ExtraIntent.POST_ID, model.getPost_id());
        intent.putExtra(ExtraIntent.UUID_ID, model.getUuid());
        intent.putExtra(ExtraIntent.PROFILE_ID, model.getUsername());
        intent.putExtra("video_url", RAApplication.getPrefVideoUrl() + model.getTips_video());
        startActivity(intent);
    }

    @Override
    public void onClickPicDelete() {

    }

    @Override
    public void onClickSupportAthleteViewAll() {

    }

    @Override
    public void onClickAnnouncement(RecyclerView.ViewHolder holder, MyCreationModel item, int position) {
    }

}
