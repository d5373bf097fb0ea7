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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.AwardDetailsModel;
import com.lansafen.app.bl.model.AwardGroupModel;
import com.lansafen.app.bl.model.CertificateModel;
import com.lansafen.app.bl.model.ExperienceModel;
import com.lansafen.app.bl.model.GigsDetailsDataModel;
import com.lansafen.app.bl.model.GigsGalleryModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.MyCreationModel;
import com.lansafen.app.bl.model.MyGalleryModel;
import com.lansafen.app.bl.model.MyPageModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.ReportTypeModel;
import com.lansafen.app.bl.model.SponsorContributionModel;
import com.lansafen.app.bl.model.SponsorDetailsModal;
import com.lansafen.app.bl.model.SponsorFulfilledModel;
import com.lansafen.app.bl.model.SponsorNeedDetailsModal;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.SupportGalleryModel;
import com.lansafen.app.bl.model.TeamModel;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.bl.model.TournamentGroupModel;
import com.lansafen.app.bl.model.retrofit.AllContributersApiResponse;
import com.lansafen.app.bl.model.retrofit.AwardApiResponse;
import com.lansafen.app.bl.model.retrofit.ConsultationListApiResponse;
import com.lansafen.app.bl.model.retrofit.FulfilledApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsDetailApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsEnquiryCountApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsGalleryApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsGetOrganisedbyApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsProfileApiResponse;
import com.lansafen.app.bl.model.retrofit.ManagersApiResponse;
import com.lansafen.app.bl.model.retrofit.MyPageApiResponseCircles;
import com.lansafen.app.bl.model.retrofit.OtherUserProfileApiResponse;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.bl.model.retrofit.SponsorApiResponse;
import com.lansafen.app.bl.model.retrofit.TournamentApiResponse;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.bl.viewmodels.ServiceModuleViewModel;
import com.lansafen.app.bl.viewmodels.TipsViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.helpers.ShareUtils;
import com.lansafen.app.helpers.imageutils.FileUtil;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.UserProfileAboutAdapter;
import com.lansafen.app.view.adapter.UserProfileAdapter;
import com.lansafen.app.view.adapter.UserProfileGetSupportAdapter;
import com.lansafen.app.view.adapter.UserProfileServiceModuleAdapter;
import com.lansafen.app.view.decorator.DividerItemDecorator;
import com.lansafen.app.view.fragment.EditDeleteDialogFragment;
import com.lansafen.app.view.fragment.ImageUploadOprionsDialogFragment;
import com.lansafen.app.view.fragment.ShareTitleDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.UserProfileAboutViewGenerator;
import com.lansafen.app.view.viewgenerator.UserProfileGetSupportViewGenerator;
import com.lansafen.app.view.viewgenerator.UserProfileServiceModuleViewGenerator;
import com.lansafen.app.view.viewgenerator.UserProfileViewGenerator;
import com.lansafen.app.view.viewgenerator.views.ConnectionProfileOptions;
import com.lansafen.app.view.viewgenerator.views.NewProfileBanner;
import com.lansafen.app.view.viewgenerator.views.ProfileBanner;
import com.lansafen.app.view.viewgenerator.views.TabRecyclerViewItem;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * The activity is the listener for all four view generators and for the share, edit-or-delete and
 * image-option dialogs. As RAAppCompatActivity.ImageCompressor it also receives compressImage
 * output in getCompressedImageFile, so most public methods below are callbacks rather than entry
 * points of their own.
 */
public class NewUserProfileActivity extends RAAppCompatActivity
        implements ShareTitleDialogFragment.ShareTiltleFilterListner, UserProfileViewGenerator.UserProfileViewGeneratorCallback, UserProfileAboutViewGenerator.UserProfileViewGeneratorCallback, UserProfileServiceModuleViewGenerator.UserProfileViewGeneratorCallback, UserProfileGetSupportViewGenerator.UserProfileViewGeneratorCallback, EditDeleteDialogFragment.EditDeleteListner, ImageUploadOprionsDialogFragment.ImageUploadOptionListner, RAAppCompatActivity.ImageCompressor {

    /**
     * Filled from the "service" extra or, by setDeepLinking, from the last path segment of a
     * profile link that does not end at the slug. The 9.5 s scroll check in onCreate compares a
     * captured copy of it with "service" and "support", ignoring case.
     */
    public static String deepLinkSupportOrService = "";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Assigned only when the profile's type_id is 9 and its support_staff_category is "ss" or
     * "ts", because only then is consultationListApicall made. Its models reach
     * mProfileApiResponse only when the list is non-empty, so an empty reply leaves any earlier
     * list in place.
     */
    ConsultationListApiResponse consultationListApiResponse;
    /**
     * Builds the rows of the main list from mProfileApiResponse. Its initialize call also receives
     * the about, get-support and service-module adapters and the isGigServiceCallMade flag, so the
     * tab sections live inside rows this generator produces.
     */
    UserProfileViewGenerator generator;
    UserProfileAboutViewGenerator aboutViewGenerator;
    UserProfileServiceModuleViewGenerator userProfileServiceModuleViewGenerator;
    UserProfileGetSupportViewGenerator userProfileGetSupportViewGenerator;
    /**
     * Position of the selected tab, 0, 1 or 2. TabChange rebuilds only the section for this
     * position, and the start value 0 makes the about section the one built during loading.
     */
    private int tabSeletedPosition = 0;
    private int Owner;
    /**
     * True when RAApplication.isOwner accepts mProfileId. It alone chooses viewProfile over
     * getOtherUserProfile in onCreate, onNewIntent and several result branches, while isOwnUser
     * tests the USER_ID extra instead and joins it in the award, tournament and consultation
     * choices.
     */
    boolean isOwner;
    Map<String, String> mParams;
    /**
     * Set by the organised-by response, the same reply that turns isGigServiceCallMade true.
     */
    GigsGetOrganisedbyApiResponse GigsGetOrganisedby;
    ShimmerFrameLayout ShimmerLayout;
    LinearLayout shimmer_layout;
    /**
     * Text of the last selected tab. At position 1 the texts "Get Support" and "Support", in any
     * case, build the get-support section, and any other text builds the service module.
     */
    private String mySelectedTab = "";
    UserProfileAdapter mRecycleAdapter;
    LinearLayoutManager mLayoutManager;
    /**
     * PROFILE_ID extra, 0 when absent. It is the target of every connection, follow, report and
     * block call and of getTournamentInGroups, and it is passed on to the count screens.
     */
    private int mProfileId = 0;
    private int mPageUserid;
    /**
     * Logged-in profile id from RAApplication. getgigsOrganisedby and AddServicesActivity receive
     * it whichever profile is shown.
     */
    private int ownProfileId = 0;
    UserProfileAboutAdapter mAboutRecycleAdapter;
    private boolean isOwnUser;
    /**
     * The one aggregate that every observer writes into and every generator reads on initialize. A
     * section therefore shows new data only after its setter has run and a later TabChange or
     * setintializeGenerator rebuilds from it.
     */
    ProfileApiResponse mProfileApiResponse = new ProfileApiResponse();
    ProfileViewModel mViewModel;
    /**
     * Set by connection actions, award deletion and by child results on request 103. It is never reset, so once it
     * is true, every later response rebuilds the list rather than continuing the load chain.
     */
    private boolean isAnyItemEdited;
    private boolean isAnyItemUpdated;
    private OtherUserProfileApiResponse mOtherUserProfileApiResponse;
    private ViewProfileApiResponse mViewProfileApiResponse;
    private ManagersApiResponse mManagersApiResponse;
    private ConnectionsViewModel mConnectionsViewModel;
    /**
     * Parsed once in onCreate from the stored PREF_PROFILE_DATA preference. Each uploadFile call
     * uses its profile_id, so uploads are tied to the logged-in user's stored profile and not to
     * mProfileId.
     */
    private ProfileDetailModel mProfileDetailModel;
    private AlertDialog mAlertDialogDelete;
    private AlertDialog mAlertDialogProfileOptions;
    /**
     * The options dialog lists only these two labels, so of the five labels its handler maps, only
     * Report (action 3) and Block (action 4) can be picked from this menu.
     */
    private String[] mProfileOptionsArray = {"Report", "Block"};


    private SponsorContributionModel mSelectedItems;

    /**
     * Adapter position of the award or support need last tapped, written in onClickEditSingleAward
     * and onClickItem.
     */
    private int mSelectedPosition;
    private ImageView view;
    /**
     * Award picked in onClickEditSingleAward. onClickDelete reads its name and id, so the delete
     * dialog relies on that call having run first.
     */
    private AwardDetailsModel mSelectedItem;
    private RecyclerView.ViewHolder mSelectedViewHolder;
    private PaginateApiResponse<AwardDetailsModel> mAwardApiResponse;
    private PaginateApiResponse<SportsCategoryModel> mInterestApiResponse;
    private PaginateApiResponse<ExperienceModel> mExperienceApiResponse;
    private PaginateApiResponse<CertificateModel> mCertificateApiResponse;
    private PaginateApiResponse<TeamModel> mTalentApiResponse;
    private PaginateApiResponse<TeamModel> mCoachApiResponse;
    private PaginateApiResponse<TeamModel> mCollegeApiResponse;
    private PaginateApiResponse<TeamModel> mSchoolApiResponse;
    private PaginateApiResponse<TeamModel> mTeamApiResponse;
    private PaginateApiResponse<TeamModel> mAcademyApiResponse;
    private SponsorApiResponse sponsorApiResponse;
    /**
     * Upload id of the cropped and compressed image. The first upload reply stores it, and it is
     * later sent together with the original's id to the image update call.
     */
    private int mImageUploadId;
    String galleryImagePath;
    /**
     * Latest own or verified award response. The "Award" view-all and onClickAwardView pass its
     * getAwards() list on, so both need an award reply to have arrived.
     */
    private AwardApiResponse mAwardApiResponse1;
    AllContributersApiResponse allContributersApiResponse;
    private SponsorDetailsModal mSponsorDetailsModal;
    FulfilledApiResponse fulfilledApiResponse;
    private TournamentApiResponse mTournamentApiResponse;
    /**
     * Turned on by an EDIT_CONTACT result. From then on, back and up navigation finish with
     * RESULT_OK and MODULE_NAME "PROFILE", so the calling screen can refresh.
     */
    private boolean mProfileEditorNot;
    private boolean mIsFileAvailable;
    private int mUserId = 0;
    private String followStatus = "";
    /**
     * Filled only by getAwardsByProfileId replies: each non-null reply appends its page and a null
     * one empties the list.
     */
    private ArrayList<AwardDetailsModel> mAwardDetailsModels;
    String deeplinkingurl = "";
    String redirectToBookService = "";
    /**
     * Stays false until the gigs organised-by reply arrives, then is passed to
     * generator.initialize on every rebuild.
     */
    private boolean isGigServiceCallMade;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * A single list instance reused by Circles. Each circles reply clears and refills it, and the
     * same instance is handed to mProfileApiResponse.
     */
    private ArrayList<MyPageModel> MyprofilecircleListModel;
    String deepLinkSlugName = "";
    String deepLinkCheckEventOrVenueOrProfile = "";
    /**
     * Profile key for almost every request. It starts as the USER_NAME extra; setDeepLinking,
     * which runs after the extra is read, may replace it, and an EDIT_PROFILE result sets it to
     * the logged-in username.
     */
    String slugName = "";
    private String isFromNotiPackage;


    private Map<String, String> mbioParams;
    /**
     * False after a profile camera tap and true after a banner tap. It chooses the "profile_image"
     * or "cover_image" upload field and which update call the second upload reply makes.
     */
    private boolean cover_image;
    /**
     * Null until the gallery reply arrives. onGalleryImageClicked reads its size, and the
     * "Gallery" edit passes it on.
     */
    private ArrayList<MyGalleryModel> mGalleryImagesModelList;
    private UserProfileGetSupportAdapter mGetSupportAdapter;
    /**
     * Support gallery taken from the sponsor details reply and read by both support gallery click
     * handlers.
     */
    private ArrayList<SupportGalleryModel> mSupportGalleryImagesModelList;
    ShareTitleDialogFragment shareTitleDialogFragment;
    ImageUploadOprionsDialogFragment imageUploadOprionsDialogFragment;


    private AlertDialog reportAlertDialog;
    private ArrayList<ReportTypeModel> mReportTypeModels;
    private AlertDialog successfullyReportAlertDialog;
    /**
     * One entry per block_config item, in the same order, each holding its reason text. The report
     * button finds the model again by matching the spinner's text against those reasons, ignoring
     * case.
     */
    private String[] reportMessages;
    private UserProfileServiceModuleAdapter mServiceModuleAdapter;
    FragmentManager imageUploadOprionsDialogFragmentfm;
    private ServiceModuleViewModel serviceModuleViewModel;
    private GigsApiResponse gigsApiResponse;
    private GigsProfileApiResponse gigsProfileApiResponse;
    /**
     * Gallery list from the gigs gallery reply. onGalleryItemClick sends image taps to
     * GalleryImagesActivity when the list has entries and to a single image view otherwise.
     */
    private ArrayList<GigsGalleryModel> mGalleryServiceImagesModelList;
    private GigsGalleryApiResponse gigsGalleryApiResponse;
    private GigsDetailApiResponse gigsDetailApiResponse;
    private GigsEnquiryCountApiResponse gigsEnquiryCountApiResponse;
    private ArrayList<TipsListModel> tipsListModels;
    private TipsViewModel tipsViewModel;
    Uri selectedImage;
    private int mOriginalImageUploadId;
    private boolean isCheckOriginalImageId;
    /**
     * The uncropped source file, kept from pick or capture until the first upload reply sends it
     * as the second upload.
     */
    File orginalImagePath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity_common_with_toolbar_recyclerview);
        setupToolBar("Profile");

        mAwardDetailsModels = new ArrayList<>();
        MyprofilecircleListModel = new ArrayList<>();
        tipsListModels = new ArrayList<>();

        ShimmerLayout = findViewById(R.id.ShimmerLayout);
        shimmer_layout = findViewById(R.id.shimmer_layout);
        // The shimmer runs and the list stays GONE while the requests below load. The gallery
        // reply later posts NewUserProfileShimmerRunnable1 on the list.
        ShimmerLayout.startShimmerAnimation();
        recyclerView.setVisibility(View.GONE);

        // Java picks the private attachObserver overload by the argument's static type, and each
        // overload calls the base version first. Each ViewModel gets its observers before the
        // first request on it is made.
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);

        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);
        serviceModuleViewModel = ViewModelProviders.of(this).get(ServiceModuleViewModel.class);
        attachObserver(serviceModuleViewModel);


        // Vertical and not reversed, so position itemCount - 1 is the bottom row that the scroll
        // helpers aim at.
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        DividerItemDecorator itemDecorator = new DividerItemDecorator(this);
        recyclerView.addItemDecoration(itemDecorator);


        // Each generator gets this activity as its listener, which is where the many click
        // callbacks below come from.
        generator = new UserProfileViewGenerator(this);
        generator.setEventListener(this);


        aboutViewGenerator = new UserProfileAboutViewGenerator(this);
        aboutViewGenerator.setEventListener(this);

        userProfileServiceModuleViewGenerator = new UserProfileServiceModuleViewGenerator(this);
        userProfileServiceModuleViewGenerator.setEventListener(this);

        userProfileGetSupportViewGenerator = new UserProfileGetSupportViewGenerator(this);
        userProfileGetSupportViewGenerator.setEventListener(this);


        // The main adapter has no generator yet; setintializeGenerator gives it one when a reply
        // triggers a rebuild.
        mRecycleAdapter = new UserProfileAdapter();
        recyclerView.setAdapter(mRecycleAdapter);

        // Adapters of the tab sections
        mAboutRecycleAdapter = new UserProfileAboutAdapter();
        // These tab adapters are not attached to any RecyclerView here. generator.initialize
        // receives them on each rebuild, and TabChange fills them.
        mServiceModuleAdapter = new UserProfileServiceModuleAdapter();
        mGetSupportAdapter = new UserProfileGetSupportAdapter();


        // Both extras default to 0 when missing, and isOwner and isOwnUser below are computed from
        // these values.
        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        mUserId = getIntent().getIntExtra(ExtraIntent.USER_ID, 0);
        // Null when the extra is missing. setDeepLinking or an EDIT_PROFILE result may replace it
        // later.
        slugName = getIntent().getStringExtra(ExtraIntent.USER_NAME);


        // The same "service" value goes to redirectToBookService, which both delayed scroll checks
        // read, and to the static deepLinkSupportOrService.
        if (getIntent().hasExtra("service")) {
            redirectToBookService = getIntent().getStringExtra("service");
            deepLinkSupportOrService = getIntent().getStringExtra("service");
        }

        deeplinkingurl = getIntent().getExtras().getString("DEEPLINKING");

        // When a DEEPLINKING string is present, setDeepLinking either starts a venue or event
        // screen or rewrites slugName. Either way this happens before any request below uses the
        // slug.
        if (deeplinkingurl != null) {

            setDeepLinking();
        }

        ownProfileId = RAApplication.getLoggedInPrefProfileId();
        // The stored profile JSON is parsed with Gson's TypeToken for ViewProfileApiResponse. Only
        // its profile part is kept, for the upload calls.
        mProfileDetailModel = ((ViewProfileApiResponse) ViewProfileApiResponse.parse(getRASharedPreferenceManager().getPreference("PREF_PROFILE_DATA"),
                new TypeToken<ViewProfileApiResponse>() {
                }.getType())).getUser().getProfile();

        isOwner = RAApplication.isOwner(mProfileId);
        isOwnUser = RAApplication.isOwnUser(mUserId);
        // Without a network only a snackbar appears; the requests below are still issued.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
        // The owner path fetches the logged-in username through viewProfile and continues in the
        // view-profile observer. Every other profile continues in the other-user observer.
        if (isOwner) {

            mViewModel.viewProfile(RAApplication.getLoggedInPrefUserName(), ExtraIntent.APPVERSION);
        } else {
            getOrRefreshprofile();
        }
        // tipsViewModel must be assigned before attachObserver, because that observer reads the
        // field rather than its parameter.
        tipsViewModel = ViewModelProviders.of(this).get(TipsViewModel.class);
        attachObserver(tipsViewModel);
        // queryMap is initialised at its declaration, so it exists here even though it is declared
        // near the end of the class. The slug is sent under the "profile_id" key.
        queryMap.put("profile_id",slugName);
        tipsViewModel.getTipsList(queryMap,true);



        // The report configuration requested next becomes the spinner entries of the report
        // dialog. Until it arrives, the dialog offers a single "No Reason" entry.
        attachObserver(mConnectionsViewModel);
        mConnectionsViewModel.getReportConfig();


        // Sponsor details and fulfilled needs are also requested by slug right away. The interests
        // reply and both profile observers request them again later.
        mViewModel.getViewSponsorbyProfileid(slugName);

        mViewModel.getViewFulfilledProfileid(slugName);

        final String deepLinkSupportOrServiceAtStart = deepLinkSupportOrService;

        // Nine and a half seconds after creation, a redirectToBookService value that passes
        // validateObjectValues places the last row 500 px below the top. Otherwise an ADD_INTEREST
        // extra smooth-scrolls to the bottom, and failing both, a captured deep-link value of
        // "service" or "support" jumps to the last row. For example, a profile link ending in
        // "/support" with no "service" extra takes that third branch.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (com.lansafen.app.bl.model.ModelUtil.validateObjectValues(redirectToBookService)) {
                    mLayoutManager.scrollToPositionWithOffset(recyclerView.getAdapter().getItemCount() - 1, 500);
                } else if (getIntent().hasExtra("ADD_INTEREST")) {
                    scrollToBottom(recyclerView);
                } else if ((com.lansafen.app.bl.model.ModelUtil.validateObjectValues(redirectToBookService) && redirectToBookService.equalsIgnoreCase("service") || (com.lansafen.app.bl.model.ModelUtil.validateObjectValues(redirectToBookService) && redirectToBookService.equalsIgnoreCase("support")
                        || deepLinkSupportOrServiceAtStart.equalsIgnoreCase("service") || deepLinkSupportOrServiceAtStart.equalsIgnoreCase("support")))) {
                    mLayoutManager.scrollToPositionWithOffset(recyclerView.getAdapter().getItemCount() - 1, 500);
                }

            }
        }, 9500);

        // This runs 3.5 s before the scroll check above (6000 ms against 9500 ms). That check
        // reads the value captured before it was posted, so this reset does not change it. The
        // field is static, so the reset reaches every instance.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                deepLinkSupportOrService = "none";

            }
        }, 6000);


    }

    /**
     * Refetches the shown profile by slug. Its observer either rebuilds the list, once
     * isAnyItemEdited is set, or restarts the full load chain, which is why each connection action
     * calls this after its reply.
     */
    final void getOrRefreshprofile() {


        mViewModel.getOtherUserProfile(slugName);
    }


    private void attachObserver(TipsViewModel model) {
        super.attachObserver(model);
        // The tips reply only fills mProfileApiResponse, so tips appear with whichever rebuild
        // runs next.
        tipsViewModel.getTipsLiveData().observe(this, response->{
            tipsListModels=response.getPaginateModel().getData();
            mProfileApiResponse.setTipsListModels(tipsListModels);
            // The playground size is the paginated total, not the size of the returned page. A
            // first page of 10 tips with a total of 42 stores 42.
            mProfileApiResponse.setPlaygroundSize(response.getPaginateModel().getTotal());
        });
    }

    private void attachObserver(ServiceModuleViewModel model) {
        // Each service-module observer stores its reply in mProfileApiResponse and rebuilds only
        // the service-module section. The exception is organised-by, which rebuilds the main list.
        super.attachObserver(model);

        model.getGigsLiveData().observe(this, gigsApiResponse -> {

            if (gigsApiResponse != null) {
                try {
                    this.gigsApiResponse = gigsApiResponse;

                    if (this.gigsApiResponse.getGigs() != null) {
                        // The gallery request uses the first description's id, so get(0) needs at
                        // least one description. An exception here goes to the catch below and
                        // also skips the setter and the rebuild.
                        serviceModuleViewModel.getGigsGalleryProfile(this.gigsApiResponse.getGigs().getDescription().get(0).getId());
                    }

                    mProfileApiResponse.setGigsApiResponse(this.gigsApiResponse);
                    setServiceModuleViewGenerator();


                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        });

        //gigs get organised by

        model.getgigsLiveData().observe(this, response -> {

            if (response != null) {
                this.GigsGetOrganisedby = response;
                // The flag is set before the rebuild, so the generator sees it true on this and
                // every later initialize.
                isGigServiceCallMade = true;
                mProfileApiResponse.setgigsOrganisedByModelArrayList(GigsGetOrganisedby.gigsModelArrayList());
                setintializeGenerator();


            }

        });


        model.getGigsProfileLiveData().observe(this, gigsProfileApiResponse -> {

            if (gigsProfileApiResponse != null) {
                try {
                    this.gigsProfileApiResponse = gigsProfileApiResponse;
                    mProfileApiResponse.setGigsProfileApiResponse(this.gigsProfileApiResponse);

                    setServiceModuleViewGenerator();

                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        });


        model.getGigsGalleryApiResponseMutableLiveData().observe(this, gigsGalleryApiResponse -> {

            if (gigsGalleryApiResponse != null) {
                try {
                    this.gigsGalleryApiResponse = gigsGalleryApiResponse;
                    mProfileApiResponse.setGigsGalleryApiResponse(this.gigsGalleryApiResponse);
                    mGalleryServiceImagesModelList = gigsGalleryApiResponse.getGigs();

                    // TabChange rebuilds whichever tab is selected, and the service section is
                    // rebuilt as well. The main adapter is notified only after an edit.
                    TabChange();
                    setServiceModuleViewGenerator();
                    if (isAnyItemEdited) {
                        mRecycleAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        });


        model.getGigsDetailApiResponseMutableLiveData().observe(this, gigsDetailApiResponse -> {

            // getGigsDetail is called with no profile argument from both profile observers; its
            // reply only rebuilds the service section.
            if (gigsDetailApiResponse != null) {
                try {
                    this.gigsDetailApiResponse = gigsDetailApiResponse;
                    mProfileApiResponse.setGigsDetailApiResponse(this.gigsDetailApiResponse);
                    setServiceModuleViewGenerator();

                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        });

        model.getGigsEnquiryCountApiResponseMutableLiveData().observe(this, gigsEnquiryCountApiResponse -> {

            // The enquiry count is requested by slug on every profile reply and, like the details,
            // rebuilds only the service section.
            if (gigsEnquiryCountApiResponse != null) {
                try {
                    this.gigsEnquiryCountApiResponse = gigsEnquiryCountApiResponse;

                    mProfileApiResponse.setGigsEnquiryCountApiResponse(this.gigsEnquiryCountApiResponse);

                    setServiceModuleViewGenerator();

                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        });



    }

    private void scrollToBottom(final RecyclerView recyclerView) {

        // The last position is taken now. Inside the posted runnable, which runs after layout, a
        // smooth scroll starts only if that row already has a view: with 12 rows, lastItemPosition
        // is 11, and nothing happens unless findViewByPosition(11) returns a view.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        final RecyclerView.Adapter adapter = recyclerView.getAdapter();
        final int lastItemPosition = adapter.getItemCount() - 1;

        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                View lastChild = layoutManager.findViewByPosition(lastItemPosition);
                if (lastChild != null) {
                    int recyclerViewHeight = recyclerView.getMeasuredHeight();
                    int lastChildHeight = lastChild.getMeasuredHeight();


                    // The item count is read again here, so rows added since the post are included
                    // in the target.
                    layoutManager.smoothScrollToPosition(
                            recyclerView, null, adapter.getItemCount() - 1);
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void attachObserver(ProfileViewModel model) {
        // Profile replies send out the section requests. Section replies store their data and
        // either chain the next request or, once isAnyItemEdited is set, rebuild the list.
        super.attachObserver(model);

        model.getConsultationList().observe(this, response ->{
            consultationListApiResponse = response;
            // Consultations reach the aggregate only when the list is non-empty, so an empty reply
            // keeps the previous models.
            if (consultationListApiResponse.getContributeModel() != null && consultationListApiResponse.getContributeModel().size() > 0) {
                mProfileApiResponse.setConsultationListModels(consultationListApiResponse.getContributeModel());
            }
        });

        model.getAllcontributersLiveData().observe(this, response -> {

            // The contributor list replaces the previous one. A rebuild happens only after an
            // edit; otherwise the value waits for the gallery rebuild.
            mProfileApiResponse.setSponsorContributionModel(response.getSponsorContributionModel());
            if (isAnyItemEdited) {
                TabChange();
                setintializeGenerator();
            }
        });

        mViewModel.getCirclesProfileLiveData().observe(this, response -> {
            // Circles are only stored, through Circles; no rebuild follows.
            Circles( response.getMyCirclesPageApiResponse());

        });

        model.getfulfilledLiveData().observe(this, response -> {

            // Fulfilled needs are requested at start and again by each profile reply, and each
            // reply overwrites the list.
            mProfileApiResponse.setFulfilledListModel(response.getSponsorFulfilledModels());
            if (isAnyItemEdited) {
                TabChange();
                setintializeGenerator();
            }
        });

        mViewModel.getOtherUserProfileLiveData().observe(this, mOtherUserProfileApiResponse -> {
            try {

                this.mOtherUserProfileApiResponse = mOtherUserProfileApiResponse;
                // The tag line is computed from the whole view-profile object before the profile
                // is copied. Counts are stored as strings built by appending "", so 7 becomes "7".
                this.mOtherUserProfileApiResponse.getViewprofile().getProfile().setTagLine(RAApplication.getUserTagLine(this.mOtherUserProfileApiResponse.getViewprofile()));
                mProfileApiResponse.setProfile(this.mOtherUserProfileApiResponse.getViewprofile().getProfile());
                mProfileApiResponse.setFollow(this.mOtherUserProfileApiResponse.getViewprofile().getFollow());
                mProfileApiResponse.setPrivacy(this.mOtherUserProfileApiResponse.getViewprofile().getPrivacy());
                mProfileApiResponse.setPost_count(this.mOtherUserProfileApiResponse.getViewprofile().getPost_count()+"");
                mProfileApiResponse.setFollowing_count(this.mOtherUserProfileApiResponse.getViewprofile().getFollowing_count()+"");
                mProfileApiResponse.setFollower_count(this.mOtherUserProfileApiResponse.getViewprofile().getFollower_count()+"");
                mProfileApiResponse.setPackage_count(this.mOtherUserProfileApiResponse.getViewprofile().getPackage_count());
                mProfileApiResponse.setView_count(this.mOtherUserProfileApiResponse.getViewprofile().getView_count()+"");


                // After an edit this re-initializes the same generator object that
                // setintializeGenerator hands to the adapter, then redraws. Before any edit it
                // starts the tournament request instead: owner or own user get grouped tournaments
                // by mProfileId, visitors the list by slug.
                if (isAnyItemEdited) {
                    TabChange();
                    generator.initialize(mProfileApiResponse, mAboutRecycleAdapter, mGetSupportAdapter, mServiceModuleAdapter, isGigServiceCallMade);
                    mRecycleAdapter.notifyDataSetChanged();
                } else {
                    if(isOwner || isOwnUser)
                    {
                        mViewModel.getTournamentInGroups(mProfileId);
                    }else{
                        mViewModel.getTournamentbyProfileId(slugName);
                    }
                }


                // Consultations load only for type_id 9 with support_staff_category "ss" or "ts",
                // using mode 1 for owner or own user and 2 for visitors.
                if (this.mOtherUserProfileApiResponse.getViewprofile().getProfile().getType_id() == 9 && (this.mOtherUserProfileApiResponse.getViewprofile().getProfile().getSupport_staff_category().equalsIgnoreCase("ss") || this.mOtherUserProfileApiResponse.getViewprofile().getProfile().getSupport_staff_category().equalsIgnoreCase("ts"))) {
                    if (isOwner || isOwnUser) {
                        mViewModel.consultationListApicall(slugName, 1);
                    } else {
                        mViewModel.consultationListApicall(slugName, 2);
                    }
                }


                // The gig requests go out on every profile reply, refreshes included. The gigs
                // profile is fetched only when the viewer is not the owner.
                serviceModuleViewModel.getGigs(slugName);
                serviceModuleViewModel.getGigsDetail();
                if(isOwner==false){
                    serviceModuleViewModel.getGigsProfile(slugName,RAApplication.getLoggedInPrefUserName());
                }

                serviceModuleViewModel.getGigsEnquiryCountData(slugName);
                serviceModuleViewModel.getgigsOrganisedby(ownProfileId);
                // Owners and own users get their own award list and visitors the verified one;
                // both observers set checkAwardApi.
                if(isOwner || isOwnUser) {

                    mViewModel.getOwnAward(slugName);
                }else{
                    mViewModel.getAwardVerifiedbyProfileid(slugName);
                }
                // These five requests start the section loads. Coach leads on to college, school
                // and talent, and certificate leads on to interests, sponsor details and the
                // gallery that completes the build.
                mViewModel.getExperienceByProfileId(slugName, mUserId);
                mViewModel.getCertificateByProfileId(slugName, mUserId);

                mViewModel.getAcademyByProfileId(slugName, mUserId);
                mViewModel.getTeamsByProfileId(slugName, mUserId);
                mViewModel.getCoachByProfileId(slugName, mUserId);



                // Managers lead to tournaments and announcements, and announcements ask for
                // tournaments once more. On a first visitor load, tournaments are therefore
                // requested up to three times.
                mViewModel.getManagersByProfileId(slugName);

                mViewModel.getViewFulfilledProfileid(slugName);

                mViewModel.getEventType();

                // Circles are loaded only for someone else's profile whose type_id is not 21.
                if (isOwner ==false && isOwnUser==false && mOtherUserProfileApiResponse.getViewprofile().getProfile().getType_id() != 21) {


                    mViewModel.getCirclesProfile(slugName, "verified");


                }




                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 2000);

            }
            catch (Exception e) {
                Timber.e(e);
            }
        });


        mViewModel.getViewProfileLiveData().observe(this, mViewProfileApiResponse -> {
            try {

                this.mViewProfileApiResponse = mViewProfileApiResponse;
                this.mViewProfileApiResponse.getUser().getProfile().setTagLine(RAApplication.getUserTagLine(this.mViewProfileApiResponse.getUser()));
                mProfileApiResponse.setProfile(mViewProfileApiResponse.getUser().getProfile());
                // Privacy is fixed to "no" on this path, where the logged-in user views their own
                // profile.
                mProfileApiResponse.setPrivacy("no");
                mProfileApiResponse.setPost_count(this.mViewProfileApiResponse.getUser().getPost_count()+"");
                mProfileApiResponse.setFollowing_count(this.mViewProfileApiResponse.getUser().getFollowing_count()+"");
                mProfileApiResponse.setFollower_count(this.mViewProfileApiResponse.getUser().getFollower_count()+"");
                mProfileApiResponse.setPackage_count(this.mViewProfileApiResponse.getUser().getPackage_count());

                mProfileApiResponse.setView_count(this.mViewProfileApiResponse.getUser().getView_count()+"");
                // The listing count is the sum of camps, events and venues; 2 camps, 3 events and
                // 1 venue give 6.
                mProfileApiResponse.setListingCount(this.mViewProfileApiResponse.getUser().getCamp_count()+this.mViewProfileApiResponse.getUser().getEvent_count()+this.mViewProfileApiResponse.getUser().getVenue_count());

                // After an edit this rebuilds. Otherwise managers are requested, and they lead to
                // the tournament and announcement requests, since this path asks for tournaments
                // in no other place.
                if (isAnyItemEdited) {
                    TabChange();
                    setintializeGenerator();
                } else {
                    mViewModel.getManagersByProfileId(slugName);
                }


                serviceModuleViewModel.getGigs(slugName);
                serviceModuleViewModel.getGigsDetail();
                if(isOwner==false){
                    serviceModuleViewModel.getGigsProfile(slugName,RAApplication.getLoggedInPrefUserName());
                }


                serviceModuleViewModel.getGigsEnquiryCountData(slugName);
                serviceModuleViewModel.getgigsOrganisedby(ownProfileId);

                // On this path the consultation mode is decided by isOwner alone.
                if (this.mViewProfileApiResponse.getUser().getProfile().getType_id() == 9 && (this.mViewProfileApiResponse.getUser().getProfile().getSupport_staff_category().equalsIgnoreCase("ss") || this.mViewProfileApiResponse.getUser().getProfile().getSupport_staff_category().equalsIgnoreCase("ts"))) {
                    if (isOwner) {
                        mViewModel.consultationListApicall(slugName, 1);
                    } else {
                        mViewModel.consultationListApicall(slugName, 2);
                    }
                }

                // Same circles rule as the visitor path: someone else's profile whose type_id is
                // not 21.
                if (isOwner ==false && isOwnUser==false && mViewProfileApiResponse.getUser().getProfile().getType_id() != 21) {


                    mViewModel.getCirclesProfile(slugName, "verified");

                }


                // Visitors get verified awards, and the owner or own user the own list.
                if (isOwner ==false && isOwnUser==false) {


                    mViewModel.getAwardVerifiedbyProfileid(slugName);

                }else{
                    mViewModel.getOwnAward(slugName);
                }
                mViewModel.getExperienceByProfileId(slugName, mUserId);
                mViewModel.getCertificateByProfileId(slugName, mUserId);

                mViewModel.getAcademyByProfileId(slugName, mUserId);
                mViewModel.getTeamsByProfileId(slugName, mUserId);
                mViewModel.getCoachByProfileId(slugName, mUserId);


                mViewModel.getViewFulfilledProfileid(slugName);

                mViewModel.getEventType();



                // Two seconds after each own-profile reply, including those after uploads and
                // edits, a redirectToBookService value that passes validateObjectValues jumps to
                // the last row 500 px from the top. Otherwise a GET_SUPPORT or ADD_INTEREST extra
                // smooth-scrolls to the bottom.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (com.lansafen.app.bl.model.ModelUtil.validateObjectValues(redirectToBookService)) {
                            mLayoutManager.scrollToPositionWithOffset(recyclerView.getAdapter().getItemCount() - 1, 500);
                        } else if (getIntent().hasExtra("GET_SUPPORT")) {

                            scrollToBottom(recyclerView);

                        } else if (getIntent().hasExtra("ADD_INTEREST")) {
                            scrollToBottom(recyclerView);
                        }

                    }
                }, 2000);

            }
            catch (Exception e) {
                Timber.e(e);
            }
        });


        mViewModel.getManagersLiveData().observe(this, mManagersApiResponse -> {

            try {
                // A null managers reply is still stored but starts nothing further. A non-null one
                // goes on to tournaments unless an edit made it rebuild, and it requests
                // announcements in both cases.
                if (mManagersApiResponse != null) {
                    this.mManagersApiResponse = mManagersApiResponse;
                    mProfileApiResponse.setManagersApiResponse(mManagersApiResponse);

                    if (isAnyItemEdited) {
                        TabChange();
                        setintializeGenerator();
                    } else {
                        if(isOwner || isOwnUser){
                            mViewModel.getTournamentInGroups(mProfileId);
                        }else{
                            mViewModel.getTournamentbyProfileId(slugName);
                        }
                    }

                    mViewModel.getAnnouncements(slugName);
                } else {
                    this.mManagersApiResponse = mManagersApiResponse;
                    mProfileApiResponse.setManagersApiResponse(mManagersApiResponse);
                }
            } catch (Exception e) {
                Timber.e(e);
            }

        });

        // Announcements

        mViewModel.getAnnouncementLiveData().observe(this, response -> {

            if (response != null) {
                try {
                    // Announcements are stored. After an edit the list is rebuilt; otherwise
                    // tournaments are requested once more.
                    mProfileApiResponse.setMyCreationApiResponse(response);
                    if (isAnyItemEdited) {
                        TabChange();
                        setintializeGenerator();
                    } else {
                        if(isOwner || isOwnUser){
                            mViewModel.getTournamentInGroups(mProfileId);
                        }else{
                            mViewModel.getTournamentbyProfileId(slugName);
                        }
                    }
                }  catch (Exception e) {
                    Timber.e(e);
                }
            }

        });


        //getTournament Data

        mViewModel.getTournamentGroupsLiveData().observe(this, mTournamentApiResponse -> {

            if (mTournamentApiResponse != null) {

                try {
                    this.mTournamentApiResponse = mTournamentApiResponse;
                    // Grouped tournaments and the by-profile list below write the same setter and
                    // both set checkTournamentApi to true.
                    mProfileApiResponse.setTournamentApiResponse(mTournamentApiResponse);
                    mProfileApiResponse.setCheckTournamentApi(true);

                    if (isAnyItemEdited) {
                        TabChange();
                        setintializeGenerator();
                    }

                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        });


        //OtherUserTournament

        mViewModel.getTournamnetbyprofileid().observe(this, mTournamentApiResponse -> {

            if (mTournamentApiResponse != null) {

                try {
                    this.mTournamentApiResponse = mTournamentApiResponse;

                    // Visitor tournaments: same fields and flag as the grouped reply above.
                    mProfileApiResponse.setTournamentApiResponse(mTournamentApiResponse);
                    mProfileApiResponse.setCheckTournamentApi(true);

                    if (isAnyItemEdited) {
                        TabChange();
                        setintializeGenerator();
                    }

                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        });


        //Team
        mViewModel.getTeamLiveData().observe(this, mTeamApiResponse -> {

            if (mTeamApiResponse != null) {

                try {

                    this.mTeamApiResponse = mTeamApiResponse;

                    // Team and academy replies are only stored, so without an edit they wait for
                    // the gallery rebuild.
                    mProfileApiResponse.setTeamApiResponse(this.mTeamApiResponse);
                    if (isAnyItemEdited) {
                        TabChange();
                        setintializeGenerator();
                    }

                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        });

        //Academy
        mViewModel.getAcademyLiveData().observe(this, mAcademyApiResponse -> {

            if (mAcademyApiResponse != null) {

                try {

                    this.mAcademyApiResponse = mAcademyApiResponse;

                    // Academy follows the team pattern: stored, and rebuilt only after an edit.
                    mProfileApiResponse.setAcademyApiResponse(this.mAcademyApiResponse);

                    if (isAnyItemEdited) {
                        TabChange();
                        setintializeGenerator();
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        });

        // Experience
        mViewModel.getExperiencesLiveData().observe(this, mExperienceApiResponse -> {

            if (mExperienceApiResponse != null) {

                try {

                    this.mExperienceApiResponse = mExperienceApiResponse;

                    // Experience is kept both as the whole paginated reply, which the "Experience"
                    // edit reads, and as its data list on the aggregate.
                    mProfileApiResponse.setExperienceApiResponse(this.mExperienceApiResponse);

                    mProfileApiResponse.setExperience(mExperienceApiResponse.getPaginateModel().getData());

                    if (isAnyItemEdited) {
                        TabChange();
                        setintializeGenerator();
                    }

                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        });


        //Coach

        mViewModel.getCoachLiveData().observe(this, mCoachApiResponse -> {

            if (mCoachApiResponse != null) {

                try {
                    this.mCoachApiResponse = mCoachApiResponse;
                    mProfileApiResponse.setCoachApiResponse(this.mCoachApiResponse);
                    if (isAnyItemEdited) {
                        TabChange();
                        setintializeGenerator();
                    }
                    else{

                        // Without an edit, the coach reply asks for college by slug, the first
                        // link of the coach, college, school, talent chain.
                        mViewModel.getCollegeByProfileId(slugName);
                    }

                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        });



        //College

        mViewModel.getCollegeLiveData().observe(this, mCollegeApiResponse -> {

            if (mCollegeApiResponse != null) {

                try {
                    this.mCollegeApiResponse = mCollegeApiResponse;
                    mProfileApiResponse.setCollegeApiResponse(this.mCollegeApiResponse);
                    if (isAnyItemEdited) {
                        TabChange();
                        setintializeGenerator();
                    }
                    else{

                        // Without an edit, college leads on to school.
                        mViewModel.getSchoolByProfileId(slugName);

                    }

                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        });

        // School

        mViewModel.getSchoolLiveData().observe(this, mSchoolApiResponse -> {

            if (mSchoolApiResponse != null) {

                try {

                    this.mSchoolApiResponse = mSchoolApiResponse;

                    mProfileApiResponse.setSchoolApiResponse(this.mSchoolApiResponse);
                    if (isAnyItemEdited) {
                        TabChange();
                        setintializeGenerator();
                    }
                    else
                    {
                        // Without an edit, school leads on to talent, the last link of this chain.
                        mViewModel.getTalentByProfileId(slugName);
                    }

                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        });



        //Talent

        mViewModel.getTalentLiveData().observe(this, mTalentApiResponse -> {

            if (mTalentApiResponse != null) {

                try {

                    this.mTalentApiResponse = mTalentApiResponse;
                    // Talent ends its chain: the reply is stored, and the list is rebuilt only
                    // after an edit.
                    mProfileApiResponse.setTalentApiResponse(this.mTalentApiResponse);
                    if (isAnyItemEdited) {
                        TabChange();
                        setintializeGenerator();
                    }

                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        });

        //Certificate

        mViewModel.getCertificateLiveData().observe(this, mCertificateApiResponse -> {

            if (mCertificateApiResponse != null) {

                try {
                    this.mCertificateApiResponse = mCertificateApiResponse;
                    mProfileApiResponse.setCertificateApiResponse(this.mCertificateApiResponse);

                    // Certificates are stored as the whole reply, which the "Certificate" edit
                    // reads, and as their data list.
                    mProfileApiResponse.setCertificate(this.mCertificateApiResponse.getPaginateModel().getData());
                    if (isAnyItemEdited) {
                        TabChange();
                        setintializeGenerator();
                    }

                    else{

                        // Without an edit, certificates lead to interests, which lead to sponsor
                        // details and then the gallery.
                        mViewModel.getInterestsByProfileId(slugName);
                    }


                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        });


        //AwardApiResponse

        mViewModel.getAwardVerifiedLiveData().observe(this, mAwardApiResponse -> {

            if (mAwardApiResponse != null) {

                try {
                    this.mAwardApiResponse1 = mAwardApiResponse;
                    mProfileApiResponse.setmAwardApiResponse(this.mAwardApiResponse1);
                    // checkAwardApi is set whichever award list answered, verified here or own
                    // below.
                    mProfileApiResponse.setCheckAwardApi(true);
                    if (isAnyItemEdited) {
                        TabChange();
                        setintializeGenerator();
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        });

        mViewModel.getAwardOwnLiveData().observe(this, mAwardApiResponse -> {

            if (mAwardApiResponse != null) {

                try {
                    this.mAwardApiResponse1 = mAwardApiResponse;
                    mProfileApiResponse.setmAwardApiResponse(this.mAwardApiResponse1);
                    mProfileApiResponse.setCheckAwardApi(true);
                    if (isAnyItemEdited) {
                        TabChange();
                        setintializeGenerator();
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        });


        //Interest

        mViewModel.getInterestsLiveData().observe(this, mInterestApiResponse -> {

            if (mInterestApiResponse != null) {

                try {

                    this.mInterestApiResponse = mInterestApiResponse;

                    // Only the data list goes to the aggregate; the whole reply stays in the field
                    // for the "Interests" edit.
                    mProfileApiResponse.setInterests(mInterestApiResponse.getPaginateModel().getData());

                    if (isAnyItemEdited) {
                        TabChange();
                        setintializeGenerator();
                    }

                    else{

                        // Without an edit, interests lead to sponsor details. This also happens
                        // for the requests from onHorizontalScroll, so each of those asks for
                        // sponsor details again.
                        mViewModel.getViewSponsorbyProfileid(slugName);
                    }

                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        });

        //Tabs SponsorDetailsModal

        mViewModel.getSponsorDetailsLiveData().observe(this, response -> {

            if (response != null) {
                try {

                    mSponsorDetailsModal = response.getSponsorDetailsModal();

                    mProfileApiResponse.setSponsorDetailsModal(mSponsorDetailsModal);
                    // The support gallery list is taken from the sponsor details before the
                    // rebuild below, so both support gallery clicks see it afterwards.
                    mSupportGalleryImagesModelList = mSponsorDetailsModal.getGalleyModels();
                    mSponsorDetailsModal.setSponsorContributionModels(mSponsorDetailsModal.getSponsorContributionModels());
                    mSponsorDetailsModal.setSponsorExistingModals(mSponsorDetailsModal.getSponsorExistingModals());
                    mSponsorDetailsModal.setSponsorNeedDetailsModals(mSponsorDetailsModal.getSponsorNeedDetailsModals());
                    mSponsorDetailsModal.setSponsorFulfilledModels(mSponsorDetailsModal.getSponsorFulfilledModels());
                    mSponsorDetailsModal.setAmount(mSponsorDetailsModal.getAmount());
                    mSponsorDetailsModal.setCount(mSponsorDetailsModal.getCount());
                    mSponsorDetailsModal.setDescription(mSponsorDetailsModal.getDescription());
                    mSponsorDetailsModal.setDuration(mSponsorDetailsModal.getDuration());
                    mSponsorDetailsModal.setSponsor_id(mSponsorDetailsModal.getSponsor_id());
                    mSponsorDetailsModal.setTotal_amount(mSponsorDetailsModal.getTotal_amount());
                    mSponsorDetailsModal.setTotal_percentage(mSponsorDetailsModal.getTotal_percentage());
                    mSponsorDetailsModal.setSponsor_status(mSponsorDetailsModal.getSponsor_status());
                    mSponsorDetailsModal.setSponsorNeedDetailsModals(response.getSponsorDetailsModal().getSponsorNeedDetailsModals());

                    // Contributors are requested only for the first need's needs_id, and only when
                    // needs exist.
                    if(mSponsorDetailsModal.getSponsorNeedDetailsModals() !=null)
                    {
                        if(mSponsorDetailsModal.getSponsorNeedDetailsModals().size() > 0)
                        {
                            mViewModel.getViewallcontributersProfileid(mSponsorDetailsModal.getSponsorNeedDetailsModals().get(0).getNeeds_id());
                        }

                    }



                    if (isAnyItemEdited) {
                        TabChange();
                        setintializeGenerator();
                    }
                    else{

                        // Without an edit, sponsor details lead to the gallery, the final request
                        // of the chain.
                        mViewModel.getMyGallery(slugName);

                    }

                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        });





        //Tabs MyGallery

        mViewModel.getMyGalleryLiveData().observe(this, response -> {

            if (response != null) {
                try {
                    // The gallery ends the first-load chain. It rebuilds the current tab and the
                    // main list whether or not anything was edited, and it posts
                    // NewUserProfileShimmerRunnable1 on the list.
                    this.mGalleryImagesModelList = response.getGallery();
                    mProfileApiResponse.setMyGallery(mGalleryImagesModelList);
                    TabChange();
                    setintializeGenerator();
                    recyclerView.post(new NewUserProfileShimmerRunnable1(this));
                    if (isAnyItemEdited) {

                        mRecycleAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }

        });

        //Get Award

        mViewModel.getAwardsLiveData().observe(this, response -> {
            // Replies for getAwardsByProfileId, which onActivityResult issues. Non-null replies
            // append, a null reply empties the list, and the main adapter is notified either way.
            if (response == null) {
                mAwardDetailsModels.clear();
            } else {
                mAwardDetailsModels.addAll(response.getPaginateModel().getData());
            }

            mRecycleAdapter.notifyDataSetChanged();

        });

        // Delete Award

        mViewModel.getDeleteAwardLiveData().observe(this, response -> {
            try {

                // Deleting an award marks the screen edited and refetches the matching award list.
                // That observer then rebuilds, because the flag is now set.
                isAnyItemEdited = true;
                if (isOwner || isOwnUser) {
                    mViewModel.getOwnAward(slugName);
                } else {
                    mViewModel.getAwardVerifiedbyProfileid(slugName);
                }

            } catch (Exception e) {
                Timber.e(e);
            }

        });


        // Profile update
        mViewModel.getUpdateProfileLiveData().observe(this, response -> {
            // 1.5 s after a profile update, the profile is reloaded by the username in
            // mProfileApiResponse, with the version string given here.
            showSnackbar("Updated Successfully", MessageType.INFO);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mViewModel.viewProfile(mProfileApiResponse.getProfile().getUsername(), "1.4.2");
                }
            }, 1500);
        });


        mViewModel.getProfileCoverImageLiveData().observe(this, response -> {
            // This cover-image reply reloads by the logged-in user's username after 200 ms.
            showSnackbar("Updated Successfully", MessageType.INFO);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mViewModel.viewProfile(getLoggedInUserModel().getProfile().getUsername(), ExtraIntent.APPVERSION);
                }
            }, 200);

        });


        mViewModel.getProfileCoverImageUpdateLiveData().observe(this, response -> {
            // This cover-image update reply reloads by the shown profile's username after 200 ms.
            showSnackbar("Updated Successfully", MessageType.INFO);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mViewModel.viewProfile(mProfileApiResponse.getProfile().getUsername(), ExtraIntent.APPVERSION);
                }
            }, 200);

        });


        // The first upload returns the cropped image id, the second one the original image id
        mViewModel.getUploadFileLiveData().observe(this, response -> {

            // For one image, the compressed crop is uploaded first. Its reply finds this flag
            // false, saves the cropped id, sets the flag and uploads the original file. The second
            // reply finds the flag true, saves the original id, clears the flag and sends both ids
            // to the profile or cover update.
            if (isCheckOriginalImageId) {

                mOriginalImageUploadId = response.getImage_upload_id();
                isCheckOriginalImageId = false;


                if (cover_image == false) {


                    // type_id 21 updates the shown profile's image; any other type updates the
                    // logged-in user's own profile.
                    if(mProfileApiResponse.getProfile().getType_id()==21){
                        mViewModel.updateMakeProfileImage(mProfileApiResponse.getProfile().getProfile_id(),mOriginalImageUploadId, mImageUploadId);
                    }else{
                        mViewModel.updateMakeProfileImage(getLoggedInUserModel().getProfile().getProfile_id(),mOriginalImageUploadId, mImageUploadId);
                    }

                } else {


                    if(mProfileApiResponse.getProfile().getType_id()==21){
                        mViewModel.getProfileCoverImageUpdate(mImageUploadId, mOriginalImageUploadId, mProfileApiResponse.getProfile().getUsername());
                    }else{
                        mViewModel.getProfileCoverImageUpdate(mImageUploadId, mOriginalImageUploadId, getLoggedInUserModel().getProfile().getUsername());
                    }


                }



            } else {
                mImageUploadId = response.getImage_upload_id();
                isCheckOriginalImageId = true;

                if (cover_image == false) {

                    // The original file goes under the same field name as the crop, chosen by
                    // cover_image.
                    mViewModel.uploadFile("profile_image", orginalImagePath, mProfileDetailModel.getProfile_id());

                } else {

                    mViewModel.uploadFile("cover_image", orginalImagePath, mProfileDetailModel.getProfile_id());

                }

            }

        });

        mViewModel.getUpdateMakeProfileImageLiveData().observe(this, response -> {
            // After the profile image is made, the profile is reloaded by the shown username,
            // which rebuilds the banner from fresh data.
            mViewModel.viewProfile(mProfileApiResponse.getProfile().getUsername(), ExtraIntent.APPVERSION);


        });

    }

    private void attachObserver(ConnectionsViewModel model) {
        super.attachObserver(model);

        // Send Connection Request
        model.getSendConnectionRequestLiveData().observe(this, response -> {
            // Every connection or follow change marks the screen edited and refetches the visitor
            // profile, whose observer then rebuilds instead of reloading each section.
            isAnyItemEdited = true;
            showSnackbar("Sent Successfully", MessageType.INFO);
            getOrRefreshprofile();
        });

        model.getRemoveUserLiveData().observe(this, response -> {
            isAnyItemEdited = true;
            showSnackbar("Removed Successfully", MessageType.INFO);
            getOrRefreshprofile();
        });

        model.getWithdrawConnectionRequestLiveData().observe(this, response -> {
            isAnyItemEdited = true;
            showSnackbar("Request cancaled successfully", MessageType.INFO);
            getOrRefreshprofile();
        });

        model.getFollowUserLiveData().observe(this, response -> {
            isAnyItemEdited = true;
            // Follow and unfollow refresh without a snackbar.
            getOrRefreshprofile();
        });

        model.getUnfollowUserLiveData().observe(this, response -> {
            isAnyItemEdited = true;
            getOrRefreshprofile();
        });

        model.getReportConfigLiveData().observe(this, reportApiResponse -> {
            // Each block_config reason becomes one spinner string. A null or empty config leaves
            // reportMessages unchanged, which is null on the first load.
            mReportTypeModels = reportApiResponse.getBlock_config();
            if (mReportTypeModels != null && mReportTypeModels.size() > 0) {
                reportMessages = new String[reportApiResponse.getBlock_config().size()];
                for (int i = 0; i < reportApiResponse.getBlock_config().size(); i++) {
                    reportMessages[i] = "" + reportApiResponse.getBlock_config().get(i).getReason();
                }
            }
        });

        model.getReportUserLiveData().observe(this, response -> {
            // A report success shows a dialog instead of a snackbar and does not refresh the
            // profile.
            showSuccessREportDialog();
        });

        model.getBlockUserLiveData().observe(this, response -> {
            // Blocking refreshes without setting isAnyItemEdited. Unless an earlier action set it,
            // the refreshed profile restarts the whole load chain.
            showSnackbar("Blocked Successfully", MessageType.INFO);
            getOrRefreshprofile();
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for 103 come from the many edit screens; MODULE_NAME picks the one section to
        // refetch.
        if (requestCode == 103 && resultCode == RESULT_OK) {


            // A missing IS_EDITED extra counts as an edit, so the refetched section rebuilds the
            // list when it arrives.
            isAnyItemEdited = data.getBooleanExtra("IS_EDITED", true);

            // Labels are matched case-sensitively: "Academy" and "ACADEMY", and "Team" and "TEAM",
            // are separate cases with the same refetch.
            switch (data.getStringExtra("MODULE_NAME")) {

                case "TOURNAMENT":
                    // Here the tournament source is picked by isOwner alone, not by isOwner or
                    // isOwnUser as on the first load.
                    if(isOwner){
                        mViewModel.getTournamentInGroups(mProfileId);
                    }else{
                        mViewModel.getTournamentbyProfileId(slugName);
                    }

                    break;
                case "Academy":
                    mViewModel.getAcademyByProfileId(slugName, mUserId);
                    break;
                case "ACADEMY":
                    mViewModel.getAcademyByProfileId(slugName, mUserId);
                    break;
                case "Team":
                    mViewModel.getTeamsByProfileId(slugName, mUserId);
                    break;
                case "AWARDS":

                    // The owner's list is the own one, a visitor's the verified one, as on the first load.
                    if (isOwner || isOwnUser) {
                        mViewModel.getOwnAward(slugName);
                    } else {
                        mViewModel.getAwardVerifiedbyProfileid(slugName);
                    }
                    break;
                case "INTERESTS":
                    mViewModel.getInterestsByProfileId(slugName);
                    break;
                case "EXPERIENCE":
                    mViewModel.getExperienceByProfileId(slugName, mUserId);
                    break;
                case "CERTIFICATE":
                    mViewModel.getCertificateByProfileId(slugName, mUserId);
                    break;
                case "TALENT":
                    mViewModel.getTalentByProfileId(slugName);
                    break;
                case "COACH":
                    mViewModel.getCoachByProfileId(slugName, mUserId);
                    break;
                case "GALLERY":
                    mViewModel.getMyGallery(slugName);
                    break;
                case "School":
                    mViewModel.getSchoolByProfileId(slugName);
                    break;
                case "TEAM":
                    mViewModel.getTeamsByProfileId(slugName, mUserId);
                    break;
                case "College":
                    mViewModel.getCollegeByProfileId(slugName);
                    break;
                case "EDIT_PROFILE":

                    // The slug is reset to the logged-in username before reloading, so later
                    // section requests use that name.
                    slugName=RAApplication.getLoggedInPrefUserName();
                    if (isOwner) {
                        mViewModel.viewProfile(RAApplication.getLoggedInPrefUserName(), ExtraIntent.APPVERSION);
                    }else{
                        getOrRefreshprofile();
                    }
                    break;

                case "EDIT_CONTACT":

                    // EDIT_CONTACT sets the result that back or up navigation returns. Profiles of
                    // type_id 21 reload by their own username through viewProfile; others follow
                    // the usual owner test.
                    mProfileEditorNot = true;

                    if(mProfileApiResponse.getProfile().getType_id()==21){
                        mViewModel.viewProfile(mProfileApiResponse.getProfile().getUsername(), ExtraIntent.APPVERSION);
                    }else{
                        if (isOwner) {
                            mViewModel.viewProfile(RAApplication.getLoggedInPrefUserName(), ExtraIntent.APPVERSION);
                        }else{
                            getOrRefreshprofile();
                        }
                    }

                    break;
                default:
                    Timber.v("Onactivity Result");
            }


        }


        // This runs in addition to the switch above. Any OK result for 103 or 110 also reloads the
        // award details by the shown profile id, and that observer appends to mAwardDetailsModels.
        if ((requestCode == 103 || requestCode == 110) && resultCode == RESULT_OK) {
            isAnyItemUpdated = data.getBooleanExtra("IS_EDITED", true);
            mViewModel.getAwardsByProfileId(mProfileApiResponse.getProfile().getProfile_id());
        }

        if (requestCode == ExtraIntent.RESULT_CODE_SELECT_IMAGE && resultCode == RESULT_OK && data != null) {

            // The picked Uri becomes the crop source, and the file path resolved below is kept as
            // the original for the second upload.
            selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            galleryImagePath = null;

            // With several items, each is resolved through the MediaStore DATA column and the loop
            // keeps only the last path: with three picked images, the third one's path is used.
            if (data.getClipData() != null) {
                //Multiple images
                ClipData mClipData = data.getClipData();
                ArrayList<Uri> mArrayUri = new ArrayList<>();
                for (int i = 0; i < mClipData.getItemCount(); i++) {

                    ClipData.Item item = mClipData.getItemAt(i);
                    Uri uri = item.getUri();
                    mArrayUri.add(uri);
                    // Get the cursor
                    Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                    // Move to first row
                    cursor.moveToFirst();
                    galleryImagePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));

                    cursor.close();
                }
            } else {
                //Single image
                galleryImagePath = FileUtil.getRealPathFromURI(this, data.getData());


            }
            // The crop starts from selectedImage, the intent's data Uri, while orginalImagePath
            // comes from the resolved file path.
            orginalImagePath = new File(galleryImagePath.toString());
            startCrop(selectedImage);
        }

        if (requestCode == ExtraIntent.CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {

            if (resultCode == RESULT_OK) {
                // mCameraFileUri is inherited and set by captureImage. The captured file serves as
                // both the original and the crop source.
                orginalImagePath = new File((mCameraFileUri.getPath()));
                startCrop(mCameraFileUri);
            } else {

                Toast.makeText(getApplicationContext(), "Sorry! Failed to capture image", Toast.LENGTH_SHORT).show();
            }
        }

        // The crop screen's result. resultCode is not tested here; handleCropResult goes on only
        // when UCrop.getOutput yields a Uri.
        if (requestCode == 69 && data != null) {

            handleCropResult(data);


        }


    }


    @Override
    public void onProfileEditClick(ProfileBanner banner) {
        // The edit screen opens for 103, and its result comes back through onActivityResult under
        // the MODULE_NAME it sets.
        Intent intent = new Intent(this, NewProfileEditActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        startActivityForResult(intent, 103);
    }

    @Override
    public void onTipsGalleryImageClicked(boolean isOwner) {
        // isOwner here is the caller's argument, which shadows the field. The owner sees their own
        // playground; others see this profile's list by username and name.
        if (isOwner) {
                startActivity(new Intent(this, MyPlaygroundActivity.class));
            } else {


                Intent intent = new Intent(this, ProfilePlayGroundListActivity.class);
                intent.putExtra("username", slugName);
                intent.putExtra("profilename", mProfileApiResponse.getProfile().getName());


                startActivity(intent);

            }

    }

    @Override
    public void onClickEdit(String type, int index) {
        // Labels come both singular and plural ("Award" and "Awards"), each opening the same
        // screen. The Experience, Certificate and Interests cases read their stored replies, so
        // those sections must have loaded first.
        if (type != null) {
            switch (type) {
                case "Contact":
                    Intent intent = new Intent(this, ContactInfoActivity.class);
                    intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                    intent.putExtra("CONTACT_PRIVACY", mProfileApiResponse.getPrivacy());
                    startActivityForResult(intent, 103);
                    break;

                case "Contact Info":

                    intent = new Intent(this, ContactInfoActivity.class);
                    intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                    intent.putExtra("CONTACT_PRIVACY", mProfileApiResponse.getPrivacy());
                    startActivityForResult(intent, 103);

                    break;

                case "Tournament":

                    intent = new Intent(this, EditSingleTournamentActivity.class);
                    intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Tournament");
                    intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                    startActivityForResult(intent, 103);
                    break;


                case "Experience":

                    intent = new Intent(this, EditExperiencesActivity.class);
                    intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                    intent.putExtra(ExtraIntent.LIST, mExperienceApiResponse.getPaginateModel().getData());
                    startActivityForResult(intent, 103);
                    break;


                case "Certificate":

                    intent = new Intent(this, EditCertificatesActivity.class);
                    intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                    intent.putExtra(ExtraIntent.LIST, mCertificateApiResponse.getPaginateModel().getData());
                    startActivityForResult(intent, 103);
                    break;
                case "Award":

                    intent = new Intent(this, EditSingleAwardActivity.class);
                    intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Award");
                    intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                    startActivityForResult(intent, 103);
                    break;

                case "Awards":

                    intent = new Intent(this, EditSingleAwardActivity.class);
                    intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Award");
                    intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                    startActivityForResult(intent, 103);
                    break;


                case "Interests":

                    intent = new Intent(this, EditInterestsActivity.class);
                    intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                    intent.putExtra(ExtraIntent.LIST, mInterestApiResponse.getPaginateModel().getData());
                    startActivityForResult(intent, 103);
                    break;

                case "Gallery":

                    intent = new Intent(this, EditGalleryActivity.class);
                    intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                    intent.putExtra(ExtraIntent.LIST, mGalleryImagesModelList);
                    startActivityForResult(intent, 103);
                    break;

                case "Playground":

                    startActivityForResult(new Intent(this, PlaygroundVideoActivity.class), 103);
                    break;
                default:
                    Timber.v("onclickedit");
            }
        }
    }

    @Override
    public void onClickViewAll(String header) {
        // "Contact Info" opens contact editing for 103, and "Award" passes the stored award list
        // to EditAwardsActivity.
        if (header != null) {
            switch (header) {


                case "Contact Info":
                    startActivityForResult(new Intent(this, EditContactActivity.class), 103);

                    break;


                case "Award":
                    Timber.e("CheckingEditAward");
                    Intent intent = new Intent(this, EditAwardsActivity.class);
                    intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                    intent.putExtra(ExtraIntent.LIST, mAwardApiResponse1.getAwards());
                    startActivityForResult(intent, 103);
                    break;


                default:
                    Timber.v("onclickedit");
            }
        }
    }

    @Override
    public void onHeaderText(String header) {
        // "Contact Info" and "Contact" both open ContactInfoActivity with the profile and its
        // privacy value, for request 103.
        switch (header) {

            case "Contact Info":
                Intent intent = new Intent(mContext, ContactInfoActivity.class);
                intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                intent.putExtra("CONTACT_PRIVACY", mProfileApiResponse.getPrivacy());

                startActivityForResult(intent, 103);
                break;
            case "Contact":
                intent = new Intent(mContext, ContactInfoActivity.class);
                intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
                intent.putExtra("CONTACT_PRIVACY", mProfileApiResponse.getPrivacy());

                startActivityForResult(intent,103);
                break;
            default:
                Timber.v("contact");
        }

    }

    @Override
    public void onClickProfileConnectRemove(ConnectionProfileOptions.ConnectionCountView.ItemViewHolder viewHolder, Object
            item, int position) {
        // The tapped button's label chooses the action. Upper-case and mixed-case follow labels
        // behave alike and record followStatus, which onBackPressed returns to the caller.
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
                // Accepting uses the connection id stored in mProfileApiResponse, together with
                // the shown profile id.
                mConnectionsViewModel.acceptInvitation(mProfileId, mProfileApiResponse.getConnection_id());
                break;
            case "Follow":
                followStatus = "Follow";
                mConnectionsViewModel.followUser(mProfileId);
                break;
            case "Following":
                followStatus = "Following";
                mConnectionsViewModel.unfollowUser(mProfileId);
                break;
            case "FOLLOW":
                followStatus = "Follow";
                mConnectionsViewModel.followUser(mProfileId);
                break;
            case "FOLLOWING":
                followStatus = "Following";
                mConnectionsViewModel.unfollowUser(mProfileId);
                break;

            default:
              Timber.v("onClickProfileConnectRemove");
        }
    }

    @Override
    public void onClickProfileOptions(ConnectionProfileOptions.
            ConnectionCountView.ItemViewHolder viewHolder, Object item, int position) {

        // mAlertDialogProfileOptions is read inside the listener, which runs only after
        // withListView has returned and the field has been assigned.
        mAlertDialogProfileOptions = AlertDialogGenerator.withListView(this, mProfileOptionsArray, "", new ItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object item, int index) {
                int action;
                switch ((String) item) {
                    case "Share":
                        action = 0;
                        break;
                    case "Follow":
                        action = 1;
                        break;
                    case "Following":
                        action = 2;
                        break;
                    case "Report":
                        action = 3;
                        break;
                    case "Block":
                        action = 4;
                        break;
                    default:
                        action = -1;
                }
                // Labels are first mapped to numbers, then dispatched. Action 0 does nothing, an
                // unknown label only logs, and the dialog is dismissed after any choice.
                switch (action) {
                    case 0:
                        break;
                    case 1:
                        mConnectionsViewModel.followUser(mProfileId);
                        break;
                    case 2:
                        mConnectionsViewModel.unfollowUser(mProfileId);

                        break;
                    case 3:

                        showReportUserDialog();

                        break;
                    case 4:
                        mConnectionsViewModel.blockUser(mProfileId, RAApplication.getLoggedInPrefProfileId());
                        break;
                    default:
                        Timber.v("action");
                }
                mAlertDialogProfileOptions.dismiss();
            }
        });
    }

    private void showReportUserDialog() {
        // Without a loaded report config the spinner offers only "No Reason". Pressing report then
        // finds no matching ReportTypeModel, sends nothing and just closes the dialog.
        if (reportMessages == null) {
            reportMessages = new String[]{"No Reason"};
        }
        View view = getLayoutInflater().inflate(R.layout.layout_dialog_report_post, null);
        Spinner reason_spinner = view.findViewById(R.id.reason_spinner);
        TextView header = view.findViewById(R.id.title_tv);
        header.setText("Report Profile");
        ArrayAdapter reasonAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, reportMessages);
        reasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //Setting the ArrayAdapter data on the Spinner
        reason_spinner.setAdapter(reasonAdapter);

        TextView cancel_tv = view.findViewById(R.id.cancel_tv);

        Button report_btn = view.findViewById(R.id.report_btn);
        ImageView close_iv = view.findViewById(R.id.close_iv);

        report_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A Spinner with entries selects its first entry by default.
                if(reason_spinner.getSelectedItem()!=null)
                {

                    ReportTypeModel mResultReportTypeModel=null;

                    for (ReportTypeModel mReportTypeModel : mReportTypeModels != null ? mReportTypeModels : new ArrayList<ReportTypeModel>()) {

                        // Reasons are matched by text ignoring case, and the first match wins.
                        if(mReportTypeModel.getReason().equalsIgnoreCase(reason_spinner.getSelectedItem()+""))
                        {
                            mResultReportTypeModel=mReportTypeModel;
                            break;
                        }

                    }

                    if (mResultReportTypeModel != null) {
                        mConnectionsViewModel.reportUser(mProfileId,mResultReportTypeModel.getId(),RAApplication.getLoggedInPrefProfileId());
                    }




                }
                else
                {
                    showSnackbar("Select Reason", MessageType.VALIDATION_ERROR);
                }


                // The dialog closes after any press of the report button, whether or not a report
                // was sent.
                reportAlertDialog.dismiss();
            }


        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportAlertDialog.dismiss();
            }
        });


        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportAlertDialog.dismiss();
            }
        });


        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setView(view);

        // reportAlertDialog is assigned here, before any of the listeners above can run and
        // dismiss it.
        reportAlertDialog = builder.create();
        reportAlertDialog.show();
    }

    private void showSuccessREportDialog() {
        View view = getLayoutInflater().inflate(R.layout.layout_dialog_reported_sucessfully, null);
        // The close icon dismisses the dialog through the field assigned below, which is set
        // before the icon can be tapped.
        ImageView close_iv = view.findViewById(R.id.close_iv);


        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successfullyReportAlertDialog.dismiss();
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setView(view);

        successfullyReportAlertDialog = builder.create();
        successfullyReportAlertDialog.show();
    }

    @Override
    public void onClickPostsCount(RecyclerView.ViewHolder viewHolder, Object
            item, int position) {
        // The posts and following lists open for 103, while connections and followers use
        // startActivity and report nothing back.
        Intent intent = new Intent(this, UsersPostsActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        startActivityForResult(intent, 103);
    }

    @Override
    public void onClickConnectionCount(RecyclerView.ViewHolder viewHolder, Object
            item, int position) {
        Intent intent = new Intent(this, ProfileConnectionsActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);

        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Connections");
        startActivity(intent);
    }

    @Override
    public void onClickFollowingCount(RecyclerView.ViewHolder viewHolder, Object
            item, int position) {
        Intent intent = new Intent(this, ProfileConnectionsActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Following");
        startActivityForResult(intent, 103);
    }

    @Override
    public void onClickListingCount(RecyclerView.ViewHolder viewHolder, Object
            item, int position) {
        // The listing count opens bookings without any profile id, so the shown profile does not
        // affect that screen.
        Intent mybookingsIntent = new Intent(this, MyBookingsActivity.class);
        startActivity(mybookingsIntent);
    }

    @Override
    public void onClickFollowerCount(RecyclerView.ViewHolder viewHolder, Object
            item, int position) {
        Intent intent = new Intent(this, ProfileConnectionsActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Followers");
        startActivity(intent);
    }

    @Override
    public void onClickTalentCount(RecyclerView.ViewHolder viewHolder, Object
            item, int position, boolean isOwn) {
        // The athletes list receives the profile id, user id and slug, plus the caller's ownership
        // flag.
        Intent intent = new Intent(this, AthletesListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.USER_ID, mUserId);
        intent.putExtra(ExtraIntent.USER_NAME, slugName);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Athletes");
        intent.putExtra(ExtraIntent.ISOWNUSER, isOwn);
        startActivity(intent);

    }



    @Override
    public void onGalleryImageClicked() {

        // Needs the gallery reply first, since the list is null before it arrives.
        if (mGalleryImagesModelList.size() > 0) {


            Intent intent = new Intent(this, GalleryImagesActivity.class);
            intent.putExtra(ExtraIntent.LIST, mGalleryImagesModelList);
            startActivityForResult(intent, 103);

        }
    }


    @Override
    public void onHorizontalScroll(String header) {
        switch (header) {
            case "Interests":
                // Called with a second argument of true, unlike the load-chain call; the reply
                // lands in the same interests observer.
                mViewModel.getInterestsByProfileId(slugName,true);
                break;
            default:
                Timber.v("interest");

        }
    }

    @Override
    public void OnClickContributerViewAll() {
        Intent intent = new Intent(this, AllContributersListActivity.class);
        intent.putExtra(ExtraIntent.SUPPORT_CONTRIBUTE_DATA, mProfileApiResponse.getSponsorContributionModel());
        startActivity(intent);
    }

    @Override
    public void onProfileInterestRemoveClick(int id) {

        // The refetch is sent right after the delete request, without waiting for the delete's
        // reply.
        mViewModel.deleteInterest(id);
        mViewModel.getInterestsByProfileId(slugName);
    }


    @Override
    public void onClickTournamentGroup(RecyclerView.ViewHolder viewHolder, Object item, int position) {


        // The item is cast to TournamentGroupModel. Its key becomes the toolbar title and its
        // value the list to edit.
        TournamentGroupModel tournamentGroupModel = (TournamentGroupModel) item;
        Intent intent = new Intent(mContext, EditTournamentsActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, tournamentGroupModel.getKey());
        intent.putExtra(ExtraIntent.LIST, tournamentGroupModel.getValue());
        intent.putExtra(ExtraIntent.OBJECT, tournamentGroupModel);
        startActivityForResult(intent, 103);
    }




    @Override
    public void onAddAwardTournamentClicked(RecyclerView.ViewHolder viewHolder, String type, int position) {
        Intent intent;
        // The type is compared with the tournaments and awards string resources, ignoring case;
        // any other type does nothing.
        if (type.equalsIgnoreCase(mContext.getResources().getString(R.string.tournaments))) {


            intent = new Intent(mContext, EditSingleTournamentActivity.class);
            intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Tournament");
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        } else if (type.equalsIgnoreCase(mContext.getResources().getString(R.string.awards))) {


            intent = new Intent(mContext, EditSingleAwardActivity.class);
            intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Award");
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);

        }


    }

    @Override
    public void onClickEditSingleAward(RecyclerView.ViewHolder viewHolder, Object
            item, int position) {

        // Stores the award and its holder's adapter position, then opens the edit-or-delete
        // dialog, whose callbacks return as onClickEdit(Object) and onClickDelete.
        mSelectedItem = (AwardDetailsModel) item;
        mSelectedViewHolder = viewHolder;
        mSelectedPosition = mSelectedViewHolder.getAdapterPosition();

        EditDeleteDialogFragment.newInstance(this, item, getResources().getString(R.string.award)).show(getSupportFragmentManager(), "Choose");

    }

    @Override
    public void onClickEdit(Object item) {
        // Editing reuses EditSingleAwardActivity with the award as OBJECT and the title "Edit
        // Award", for request 103.
        AwardDetailsModel awardDetailsModel = (AwardDetailsModel) item;
        Intent intent = new Intent(mContext, EditSingleAwardActivity.class);
        intent.putExtra(ExtraIntent.OBJECT, awardDetailsModel);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Edit Award");

        startActivityForResult(intent, 103);

    }


    @Override
    public void onClickCamera() {
        // captureImage is inherited; its result returns under CAMERA_CAPTURE_IMAGE_REQUEST_CODE.
        captureImage();
    }

    @Override
    public void onClickGallery() {

        // ACTION_PICK on external images; the result returns under RESULT_CODE_SELECT_IMAGE.
        Intent intent = new Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        startActivityForResult(intent, ExtraIntent.RESULT_CODE_SELECT_IMAGE);
    }

    @Override
    public void onClickDelete() {

        AlertDialogGenerator alert = new AlertDialogGenerator();


        // Yes deletes the award stored by onClickEditSingleAward, and the delete observer then
        // refetches the award list.
        mAlertDialogDelete = AlertDialogGenerator.withYesCancel(this, getResources().getString(R.string.delete_award), "Are you sure you want to delete? " + mSelectedItem.getAward_name() + "?", new YesCancelListener() {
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
    public void onClickAwardView(RecyclerView.ViewHolder viewHolder, Object
            item, int position) {
        // Same as the "Award" view-all: the stored award list goes to EditAwardsActivity.
        Intent intent = new Intent(mContext, EditAwardsActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
        intent.putExtra(ExtraIntent.LIST, mAwardApiResponse1.getAwards());
        startActivityForResult(intent, 103);

    }

    @Override
    public void onClickCareerItem(RecyclerView.ViewHolder viewHolder, String item, int position, int Size) {
        // Singular and plural section labels go to the same handler. Position then picks list
        // editing (above 0) or adding a first item (0).
        if (item != null) {
            switch (item) {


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
                    Timber.v("onclick");
            }
        }
    }

    @Override
    public void onClickAddDescription() {
        // Adding a description opens EditProfileActivity with the profile, for request 103.
        Intent intent = new Intent(this, EditProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
        startActivityForResult(intent, 103);
    }


    @Override
    public void onClickAnnouncement(RecyclerView.ViewHolder viewHolder, MyCreationModel item, int position) {
        // Opens event details by the announcement's id, with the same "fromevent" marker that
        // event deep links use.
        Intent eventIntent = new Intent(mContext, EventDetailsActivity.class);
        eventIntent.putExtra("checkforevent", "fromevent");
        eventIntent.putExtra("EVENT_ID", item.getId());
        startActivity(eventIntent);
    }

    @Override
    public void onClickFacebook(String websiteValue) {
        // All four social links open through the inherited openUrlIntet with the stored value.
        openUrlIntet(websiteValue);
    }

    @Override
    public void onClickTwitter(String websiteValue) {
        openUrlIntet(websiteValue);
    }

    @Override
    public void onClickLinkedin(String websiteValue) {
        openUrlIntet(websiteValue);
    }

    @Override
    public void onClickInstagram(String websiteValue) {
        openUrlIntet(websiteValue);
    }

    @Override
    public void onClickAddManager() {
        // Adding a manager opens the contact screen with the profile and its privacy value.
        Intent intent = new Intent(this, ContactInfoActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
        intent.putExtra("CONTACT_PRIVACY", mProfileApiResponse.getPrivacy());

        startActivityForResult(intent, 103);
    }

    @Override
    public void onClickGetManaged() {

        showSnackbar("Get Managed Clicked", MessageType.INFO);

    }

    @Override
    public void onClickGuideTalentEnroll(boolean isOwn) {
        // The guide enrol screen receives the caller's ownership flag and the profile.
        Intent intent = new Intent(this, CoachPackageListActivity.class);
        intent.putExtra(ExtraIntent.CHECK_OWN_USER, isOwn);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
        startActivity(intent);
    }

    @Override
    public void onClickBookPrsonalAppointment() {
        showSnackbar("Personal Appointment Clicked", MessageType.INFO);
    }


    @Override
    public void onClickEnquiryRequest(String isEdit) {

        // The gigs and gigs-profile replies are passed as stored, null if they have not arrived.
        Intent intent = new Intent(this, AddServicesActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileApiResponse.getProfile().getProfile_id());
        intent.putExtra(ExtraIntent.USER_NAME, mProfileApiResponse.getProfile().getUsername());
        intent.putExtra(ExtraIntent.PROFILE_OWNID, ownProfileId);
        intent.putExtra(ExtraIntent.SERVICE_MODULE_ISEDIT, isEdit);
        intent.putExtra(ExtraIntent.SERVICE_MODULE_GIGS_DATA, gigsApiResponse);
        intent.putExtra(ExtraIntent.SERVICE_MODULE_PROFILE_DATA, gigsProfileApiResponse);
        startActivity(intent);

    }


    public void TabChange() {
        // Position 0 rebuilds the about section, 1 builds support or the service module depending
        // on the tab text, and 2 builds get-support. A tab "Support" at position 1 builds
        // get-support, and any tab at position 2 does too.
        if (tabSeletedPosition == 0) {

            aboutViewGenerator.initialize(mProfileApiResponse);
            mAboutRecycleAdapter.setGenerator(aboutViewGenerator);
            mAboutRecycleAdapter.notifyDataSetChanged();
        } else if (tabSeletedPosition == 1) {
            if (mySelectedTab.equalsIgnoreCase("Get Support") || mySelectedTab.equalsIgnoreCase("Support")) {
                userProfileGetSupportViewGenerator.initialize(mProfileApiResponse);
                mGetSupportAdapter.setGenerator(userProfileGetSupportViewGenerator);
                mGetSupportAdapter.notifyDataSetChanged();

            } else {
                setServiceModuleViewGenerator();
            }

        } else if (tabSeletedPosition == 2) {
            userProfileGetSupportViewGenerator.initialize(mProfileApiResponse);
            mGetSupportAdapter.setGenerator(userProfileGetSupportViewGenerator);
            mGetSupportAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // Text and position are stored before TabChange, so it builds the newly chosen section.
        // TabRecyclerViewItem and the generator then learn the position, and the whole main list
        // redraws.
        mySelectedTab = tab.getText().toString();
        tabSeletedPosition = tab.getPosition();
        TabChange();
        TabRecyclerViewItem.dataChange(tab.getPosition());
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
    public void onClickStartGettingRequest(RecyclerView.ViewHolder viewHolder, int position) {
        // Starting a support request opens the duration screen with no extras.
        Intent intent = new Intent(mContext, AddGetSupportDurationActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClickEnrollforSupport(RecyclerView.ViewHolder viewHolder, int position) {
        // Enrolling for support passes the profile's type_id to CreateServicesActivity.
        Intent intent = new Intent(mContext, CreateServicesActivity.class);
        intent.putExtra(ExtraIntent.TYPE_ID, mProfileApiResponse.getProfile().getType_id());
        startActivity(intent);
    }


    @Override
    public void onGalleryItemClick(RecyclerView.ViewHolder viewHolder, Object item, int position) {
        GigsGalleryModel gigsGalleryModel = (GigsGalleryModel) item;

        // format_type 2 opens images, with the whole service gallery when it has entries or a
        // single image otherwise. Any other value plays the file by appending its name to the
        // video base URL.
        if(gigsGalleryModel.getFormat_type()==2)
        {

            if (mGalleryServiceImagesModelList.size() > 0) {


                Intent intent = new Intent(this, GalleryImagesActivity.class);
                intent.putExtra("GALLERY", gigsGalleryModel.getProfile_image());
                intent.putExtra("description", gigsGalleryModel.getDescription());
                intent.putExtra(ExtraIntent.SERVICE_LIST, mGalleryServiceImagesModelList);
                startActivityForResult(intent, 103);

            }
            else
            {

                Intent intent = new Intent(this, ShowImageViewActivity.class);
                intent.putExtra("GALLERY", gigsGalleryModel.getProfile_image());
                intent.putExtra("description", gigsGalleryModel.getDescription());

                startActivityForResult(intent, 103);
            }

        }
        else
        {
            Intent intent = new Intent(mContext, ExoPlayerActivity.class);
            intent.putExtra("video_url", RAApplication.getPrefVideoUrl() + gigsGalleryModel.getProfile_image());

            startActivity(intent);

        }


    }

    @Override
    public void onGalleryItemClickSupport(RecyclerView.ViewHolder viewHolder, Object item, int position) {
        // Needs the sponsor details reply first; the whole support gallery opens for request 103.
        if (mSupportGalleryImagesModelList.size() > 0) {
            Intent intent = new Intent(this, GalleryImagesActivity.class);
            intent.putExtra(ExtraIntent.SUPPORT_LIST, mSupportGalleryImagesModelList);
            startActivityForResult(intent, 103);

        }
    }

    @Override
    public void onClickViewEnquiryRquest(RecyclerView.ViewHolder viewHolder, GigsDetailsDataModel item, int position) {
        // "Endorsement", in any case, gets its own enquiry screen, and every other service shares
        // the general one.
        if (!item.getServicename().equalsIgnoreCase("Endorsement")) {

            Intent intent = new Intent(this, ServiceModuleEnquiryRequestActivity.class);
            intent.putExtra(ExtraIntent.ENQUIRE_DETAILS, item);
            startActivity(intent);

        } else {
            Intent intent = new Intent(this, ServiceModuleEndorsementEnquiryRequestActivity.class);
            intent.putExtra(ExtraIntent.ENQUIRE_DETAILS, item);
            startActivity(intent);
        }
    }

    // Get Support Clicks
    @Override
    public void onClickGiveSupport(RecyclerView.ViewHolder viewHolder, String item, int position) {
        // The item string is passed as SPONSOR_ID, along with the shown profile id.
        Intent intent = new Intent(mContext, GiveSupportMoneyActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileApiResponse.getProfile().getProfile_id());
        intent.putExtra("SPONSOR_ID", item);
        startActivity(intent);
    }


    @Override
    public void onClickEnquireRequestViewAll(String header) {
        Intent intent = new Intent(this, ServiceModuleEnquireRequestListActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClickItem(RecyclerView.ViewHolder viewHolder, Object item, int Position) {
        SponsorNeedDetailsModal sponsorNeedDetailsModal = (SponsorNeedDetailsModal) item;
        // need_type 1 opens product support and stores the holder's position; any other type opens
        // money support.
        if (sponsorNeedDetailsModal.getNeed_type() == 1) {

            mSelectedViewHolder = viewHolder;
            mSelectedPosition = mSelectedViewHolder.getAdapterPosition();


            Intent intent = new Intent(mContext, GiveSupportProductActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, mProfileApiResponse.getProfile().getProfile_id());
            intent.putExtra("SPONSOR_DETAILS_DATA", sponsorNeedDetailsModal);
            startActivity(intent);

        } else {
            Intent intent = new Intent(mContext, GiveSupportMoneyActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, mProfileApiResponse.getProfile().getProfile_id());
            intent.putExtra("SPONSOR_DETAILS_DATA", sponsorNeedDetailsModal);
            startActivity(intent);
        }

    }

    @Override
    public void onWebLinkClicksupport(RecyclerView.ViewHolder viewHolder, Object item, int position, String header) {

        // Here the header carries the URL, which opens only when it passes validateObjectValues.
        if (com.lansafen.app.bl.model.ModelUtil.validateObjectValues(header)) {
            openUrlIntet(header);
        }
    }

    /**
     * Appends each non-null group in a fixed order: athlete, institution, academy, association,
     * corporate, teams and clubs, moderator. The list is cleared first, so a later response
     * replaces the earlier one.
     */
    public void Circles(MyPageApiResponseCircles PageApiResponseCircles) {
        if (PageApiResponseCircles != null) {
            MyprofilecircleListModel.clear();
            if (PageApiResponseCircles.getAthlete() != null) {
                MyprofilecircleListModel.addAll(PageApiResponseCircles.getAthlete());
            }
            if (PageApiResponseCircles.getInstitution() != null) {
                MyprofilecircleListModel.addAll(PageApiResponseCircles.getInstitution());
            }
            if (PageApiResponseCircles.getAcademy() != null) {
                MyprofilecircleListModel.addAll(PageApiResponseCircles.getAcademy());
            }

            if (PageApiResponseCircles.getAssociation() != null) {
                MyprofilecircleListModel.addAll(PageApiResponseCircles.getAssociation());
            }

            if (PageApiResponseCircles.getCorporate() != null) {
                MyprofilecircleListModel.addAll(PageApiResponseCircles.getCorporate());
            }

            if (PageApiResponseCircles.getTeamsandclubs() != null) {
                MyprofilecircleListModel.addAll(PageApiResponseCircles.getTeamsandclubs());
            }

            if (PageApiResponseCircles.getModerator() != null) {
                MyprofilecircleListModel.addAll(PageApiResponseCircles.getModerator());
            }

            mProfileApiResponse.setMypagecircleListModel(MyprofilecircleListModel);

        }
    }


    @Override
    public void onClickContribute(RecyclerView.ViewHolder viewHolder, Object item, int position, String mSponsorType) {
        // The caller's sponsor type goes along with the need id and type. The show-interest
        // handler below fixes that type to "showninterest".
        SponsorFulfilledModel sponsorFulfilledModel = (SponsorFulfilledModel) item;
        Intent intent = new Intent(mContext, ContributionListActivity.class);
        intent.putExtra(ExtraIntent.NEEDS_ID, sponsorFulfilledModel.getNeeds_id());
        intent.putExtra(ExtraIntent.NEEDS_TYPE, sponsorFulfilledModel.getNeed_type());
        intent.putExtra(ExtraIntent.SPONSOR_CHECK_TYPE, mSponsorType);
        startActivity(intent);

    }

    @Override
    public void onClickRedirectMoneyItem(RecyclerView.ViewHolder viewHolder, Object item, int position) {
        SponsorNeedDetailsModal sponsorNeedDetailsModal = (SponsorNeedDetailsModal) item;

        Intent intent = new Intent(mContext, GiveSupportMoneyActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileApiResponse.getProfile().getProfile_id());
        intent.putExtra("SPONSOR_DETAILS_DATA", sponsorNeedDetailsModal);
        startActivity(intent);

    }

    @Override
    public void onClickSponsorDetailsShowInterest(RecyclerView.ViewHolder viewHolder, Object item, int position) {
        SponsorNeedDetailsModal sponsorNeedDetailsModal = (SponsorNeedDetailsModal) item;

        Intent intent = new Intent(mContext, ContributionListActivity.class);
        intent.putExtra(ExtraIntent.NEEDS_ID, sponsorNeedDetailsModal.getNeeds_id());
        intent.putExtra(ExtraIntent.NEEDS_TYPE, sponsorNeedDetailsModal.getNeed_type());
        intent.putExtra(ExtraIntent.SPONSOR_CHECK_TYPE, "showninterest");

        startActivity(intent);
    }

    @Override
    public void onClickContributorName(RecyclerView.ViewHolder viewHolder, Object item, int position) {
        SponsorContributionModel mSponsorContributionModel = (SponsorContributionModel) item;
        // Opens another copy of this activity for the contributor with only PROFILE_ID and
        // USER_NAME, so there mUserId is 0.
        Intent intent = new Intent(mContext, NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mSponsorContributionModel.getId());

        intent.putExtra(ExtraIntent.USER_NAME, mSponsorContributionModel.getUsername());
        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // With mProfileEditorNot set, the result carries the profile, its id and followStatus so
        // the caller can update. finish and the default back handling both follow.
        if (mProfileEditorNot) {
            Intent intent = new Intent();

            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
            intent.putExtra("followstatus", followStatus);
            intent.putExtra("IS_EDITED", true);
            intent.putExtra("MODULE_NAME", "PROFILE");
            setResult(RESULT_OK, intent);
            finish();

        }
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation returns a smaller result, with only IS_EDITED and MODULE_NAME.
        if (mProfileEditorNot) {
            Intent intent = new Intent();
            intent.putExtra("IS_EDITED", true);
            intent.putExtra("MODULE_NAME", "PROFILE");
            setResult(RESULT_OK, intent);
            finish();

        }
        return super.onSupportNavigateUp();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a "profilerefresh" extra causes a reload, chosen by the owner test.
        if (intent.hasExtra("profilerefresh")) {
            if (isOwner) {
                mViewModel.viewProfile(RAApplication.getLoggedInPrefUserName(), ExtraIntent.APPVERSION);
            } else {
                getOrRefreshprofile();
            }
        }
    }




    @Override
    public void onNewProfileEditClick(NewProfileBanner banner) {
            // Same screen as onProfileEditClick but without the profile id extra.
            Intent intent = new Intent(this, NewProfileEditActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
    }


    @Override
    public void onclickProfileCamera(ImageView viewHolder) {


        // With cover_image false, the later upload goes as a profile image. The dialog shows only
        // when permissions are already granted; otherwise isStoragePermissionGranted asks, and
        // onRequestPermissionsResult shows this same dialog.
        cover_image = false;
        imageUploadOprionsDialogFragment = ImageUploadOprionsDialogFragment.newInstance(this);

        imageUploadOprionsDialogFragmentfm = getSupportFragmentManager();


        switch (viewHolder.getId()) {

            case R.id.profile_camera_iv:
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
                Timber.v("onclickprofilecamara");
        }


    }


    @Override
    public void onclickProfileBannerCamera(ImageView viewHolder) {


        // With cover_image true, the upload and update go to the cover image. Permission handling
        // is the same as for the profile camera.
        cover_image = true;
        imageUploadOprionsDialogFragment = ImageUploadOprionsDialogFragment.newInstance(this);

        imageUploadOprionsDialogFragmentfm = getSupportFragmentManager();


        switch (viewHolder.getId()) {

            case R.id.profile_banner_camera_iv:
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
                Timber.v("onclickprofilebanner");
        }


    }


    @Override
    public void onclickProfilePreviewInstitution(String profile_images, int typeid) {
        // Both previews open ShowImageViewActivity with the image, its type id and the
        // "profileimage" message.
        Intent intent = new Intent(this, ShowImageViewActivity.class);
        intent.putExtra("GALLERY", profile_images);
        intent.putExtra(ExtraIntent.TYPE_ID1, typeid);
        intent.putExtra("message", "profileimage");
        startActivity(intent);

    }

    @Override
    public void onclickProfilePreview(String profile_image, int type_id) {


        Intent intent = new Intent(this, ShowImageViewActivity.class);
        intent.putExtra("GALLERY", profile_image);
        intent.putExtra(ExtraIntent.TYPE_ID1, type_id);
        intent.putExtra("message", "profileimage");
        startActivity(intent);
    }


    @Override
    public void onClickShare(String mProfile_ID, int facilityList, String tile) {

        // Only the title reaches the share dialog.
        showDialog(tile);
    }


    public void showDialog(String filtername) {
        // The dialog gets this activity as listener, the profile, two zeros and the title.
        shareTitleDialogFragment = ShareTitleDialogFragment.newInstance(this, mProfileApiResponse.getProfile(), 0, 0, filtername);
        FragmentManager fm = getSupportFragmentManager();
        shareTitleDialogFragment.show(fm, "filter");
    }


    @Override
    public void shareByProfile(String strnig) {

        // The profile link is built from the shown profile's username.
        String profileShareAdressUrl = "https://sportsapp.example/profile/" + mProfileApiResponse.getProfile().getUsername();

        ShareUtils.shareIntent(this, profileShareAdressUrl, "Share");


    }

    @Override
    public void shareByServices(String string) {
        int type_id = mProfileApiResponse.getProfile().getType_id();
        int Verifcation_id = mProfileApiResponse.getProfile().getVerification_status();

        // A service link is shared only for type_id 1 or 2. The first gig description is read
        // first, so gigs must have loaded.
        if (type_id == 1 || type_id == 2) {

            int datastatus = mProfileApiResponse.getGigsApiResponse().getGigs().getDescription().get(0).getStatus();
            String profileShareAdressUrl = "https://sportsapp.example/profile/" + mProfileApiResponse.getProfile().getUsername() + "/service";
            ShareUtils.shareIntent(this, profileShareAdressUrl, "Share");

        }


    }


    @Override
    public void shareBySupport(String strnig) {
        int type_id = mProfileApiResponse.getProfile().getType_id();
        int Verifcation_id = mProfileApiResponse.getProfile().getVerification_status();

        // A support link is shared only for type_id 1; any other type shares nothing.
        if (type_id == 1) {


            String profileShareAdressUrl = "https://sportsapp.example/profile/" + mProfileApiResponse.getProfile().getUsername() + "/support";
            ShareUtils.shareIntent(this, profileShareAdressUrl, "Share");


        }

    }

    @Override
    public void getCompressedImageBitmap(Bitmap bitmap) {

    }


    @Override
    public void getCompressedImageFile(File file) {

        // The compressed crop is the first upload, and its reply starts the two-step sequence in
        // the upload observer.
        mParams = new HashMap<>();

        if (cover_image == false) {

            mViewModel.uploadFile("profile_image", file, mProfileDetailModel.getProfile_id());


        } else {

            mViewModel.uploadFile("cover_image", file, mProfileDetailModel.getProfile_id());

        }


    }


    private void startCrop(@NonNull Uri uri) {
        // The fixed cache file name means each crop overwrites the previous output. The crop is
        // square with the bottom controls hidden, and start launches it for a result on this
        // activity.
        String destinationFileName = "RAProfileCropImage";
        destinationFileName += ".png";


        UCrop.Options options = new UCrop.Options();

        options.setHideBottomControls(true);

        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        uCrop = uCrop.withOptions(options);

        uCrop.withAspectRatio(1, 1);


        uCrop.start(NewUserProfileActivity.this);

    }

    private void handleCropResult(@NonNull Intent result) {
        // The crop file is opened and closed at once, so an unreadable file throws and is logged
        // before compression. compressImage then calls back getCompressedImageFile.
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            File cropImage;
            try {
                cropImage = new File(resultUri.getPath());
                FileInputStream inputStreamReader = new FileInputStream(cropImage);
                inputStreamReader.close();

                compressImage(cropImage, this);


            } catch (Exception e) {
                Timber.e(e);
            }


        }


    }


    @Override
    public void onClickAwardGroup(RecyclerView.ViewHolder viewHolder, Object item, int position) {
        // The award group key becomes the title and its value the list, marked with
        // "AWARDS_PROFILE", for request 103.
        AwardGroupModel awardGroupModel = (AwardGroupModel) item;
        Intent intent = new Intent(mContext, InstituteAwardsActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, awardGroupModel.getKey());
        intent.putExtra(ExtraIntent.LIST, awardGroupModel.getValue());
        intent.putExtra("AWARDS_PROFILE", "AWARDS_PROFILE");
        startActivityForResult(intent, 103);
    }

    public void onClickExperience(int position) {
        Intent intent;
        // Position above 0 opens the experience list editor; 0 or less opens the single add screen
        // titled "Add Experience".
        if (position > 0) {
            intent = new Intent(mContext, EditExperiencesActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        } else {
            intent = new Intent(mContext, EditSingleExperienceActivity.class);
            intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Experience");
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        }
    }

    public void onClickCertificate(int position) {
        Intent intent;
        // Position above 0 opens the certificate list; otherwise the single add screen.
        if (position > 0) {
            intent = new Intent(mContext, EditCertificatesActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        } else {
            intent = new Intent(mContext, EditSingleCertificateActivity.class);
            intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Certificate");
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        }
    }

    public void onClickTeam(int position) {
        Intent intent;
        // Team screens get TYPE_ID "7" and the team name in both branches.
        if (position > 0) {
            intent = new Intent(mContext, EditTeamsActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            intent.putExtra(ExtraIntent.TYPE_NAME, getResources().getString(R.string.team));
            intent.putExtra(ExtraIntent.TYPE_ID, "7");
            startActivityForResult(intent, 103);
        } else {
            intent = new Intent(mContext, EditSingleTeamActivity.class);
            intent.putExtra(ExtraIntent.TYPE_ID, "7");
            intent.putExtra(ExtraIntent.TYPE_NAME, getResources().getString(R.string.team));
            intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Team");
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        }
    }

    public void onClickCoach(int position) {
        Intent intent;
        // Coach screens get TYPE_ID "2" in both branches.
        if (position > 0) {
            intent = new Intent(mContext, EditCoachesActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            intent.putExtra(ExtraIntent.TYPE_ID, "2");
            startActivityForResult(intent, 103);
        } else {
            intent = new Intent(mContext, EditSingleCoachActivity.class);
            intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Coach");
            intent.putExtra(ExtraIntent.TYPE_ID, "2");
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        }
    }

    public void onClickAcademy(int position) {
        Intent intent;
        // Academy uses its own list editor, but adding reuses EditSingleTeamActivity with TYPE_ID
        // "23".
        if (position > 0) {
            intent = new Intent(mContext, EditAcademysActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            intent.putExtra(ExtraIntent.TYPE_NAME, getResources().getString(R.string.academy));
            intent.putExtra(ExtraIntent.TYPE_ID, "23");
            startActivityForResult(intent, 103);
        } else {
            intent = new Intent(mContext, EditSingleTeamActivity.class);
            intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Academy");
            intent.putExtra(ExtraIntent.TYPE_NAME, getResources().getString(R.string.academy));
            intent.putExtra(ExtraIntent.TYPE_ID, "23");
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        }
    }

    public void onClickSchool(int position) {
        Intent intent;
        // School and College share TYPE_ID "3" and the same screens, and differ only in TYPE_NAME
        // and title.
        if (position > 0) {
            intent = new Intent(mContext, EditSchoolCollegeActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            intent.putExtra(ExtraIntent.TYPE_NAME, "School");
            intent.putExtra(ExtraIntent.TYPE_ID, "3");
            startActivityForResult(intent, 103);
        } else {
            intent = new Intent(mContext, EditSingleTeamActivity.class);
            intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add School");
            intent.putExtra(ExtraIntent.TYPE_NAME, "School");
            intent.putExtra(ExtraIntent.TYPE_ID, "3");
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        }
    }

    public void onClickCollege(int position) {
        Intent intent;
        // Same screens as school, told apart by TYPE_NAME "College".
        if (position > 0) {
            intent = new Intent(mContext, EditSchoolCollegeActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            intent.putExtra(ExtraIntent.TYPE_NAME, "College");
            intent.putExtra(ExtraIntent.TYPE_ID, "3");
            startActivityForResult(intent, 103);
        } else {
            intent = new Intent(mContext, EditSingleTeamActivity.class);
            intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add College");
            intent.putExtra(ExtraIntent.TYPE_NAME, "College");
            intent.putExtra(ExtraIntent.TYPE_ID, "3");
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        }
    }

    public void onClickTalent(int position) {
        Intent intent;
        // Athlete screens get TYPE_ID "1"; the add title is "Add athlete".
        if (position > 0) {
            intent = new Intent(mContext, EditTalentsActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            intent.putExtra(ExtraIntent.TYPE_NAME, "College");
            intent.putExtra(ExtraIntent.TYPE_ID, "1");
            startActivityForResult(intent, 103);
        } else {
            intent = new Intent(mContext, EditSingleTalentActivity.class);
            intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add athlete");
            intent.putExtra(ExtraIntent.TYPE_NAME, "College");
            intent.putExtra(ExtraIntent.TYPE_ID, "1");
            intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());
            startActivityForResult(intent, 103);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Every request code lands here, and only the first grant result is checked. When it is
        // granted, the option dialog created by the last camera tap is shown.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                imageUploadOprionsDialogFragment.show(imageUploadOprionsDialogFragmentfm, "Choose");

            }
        }
    }


    public boolean isStoragePermissionGranted() {
        // On API 23 and above, write storage, read storage and camera are all required. If any is
        // missing, all three are requested with code 1 and false is returned; below 23,
        // install-time grants make this true.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED &&
                    checkSelfPermission(Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED) {

                return true;
            } else {

                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation


            return true;

        }
    }

    @Override
    public void onClickCoachCount(RecyclerView.ViewHolder viewHolder, Object item, int position, boolean isOwn) {

    }

    @Override
    public void onClickPlayerCount(RecyclerView.ViewHolder viewHolder, Object item, int position) {
    }

    @Override
    public void onClickEndrosmentCount(RecyclerView.ViewHolder viewHolder, Object item, int position) {
    }

    @Override
    public void onClickEventsCount(RecyclerView.ViewHolder viewHolder, Object item, int position) {
    }

    @Override
    public void onClickMembershipCount(RecyclerView.ViewHolder viewHolder, Object item, int position) {
    }

    @Override
    public void onClickSupportStaffCount(RecyclerView.ViewHolder viewHolder, Object item, int position) {
    }

    @Override
    public void onClickSupportAthleteViewAll() {

    }

    @Override
    public void onClickHeaderSeeAll(String header) {

    }

    @Override
    public void onClickSeeMore(String header) {

    }

    @Override
    public void onClickEnquireRequestSeeMore(String enquiertequestname) {

    }

    @Override
    public void onClickFacilities() {

    }

    @Override
    public void onClickPicDelete() {

    }

    @Override
    public void onClickPlayServiceOverViewVideo(String videoUrl) {

    }

    @Override
    public void onClickEditSingleExistingSponsor(RecyclerView.ViewHolder viewHolder, Object item, int position) {

    }


    @Override
    public void onClickDeleteContributor(RecyclerView.ViewHolder viewHolder, Object item, int position) {

    }

    @Override
    public void onClickUserName() {

    }







    public void setintializeGenerator() {

        // Hands the tab adapters to the generator on each rebuild, then sets it on the main
        // adapter and redraws the whole list.
        generator.initialize(mProfileApiResponse, mAboutRecycleAdapter,mGetSupportAdapter,mServiceModuleAdapter, isGigServiceCallMade);
        mRecycleAdapter.setGenerator(generator);
        mRecycleAdapter.notifyDataSetChanged();
    }

    public void setServiceModuleViewGenerator() {
        // Rebuilds only the service-module section from the aggregate.
        userProfileServiceModuleViewGenerator.initialize(mProfileApiResponse);
        mServiceModuleAdapter.setGenerator(userProfileServiceModuleViewGenerator);
        mServiceModuleAdapter.notifyDataSetChanged();
    }


    private Map<String, String> queryMap = new HashMap<>();

    // Getting the deeplinkingurl from the url

    public void setDeepLinking() {


        if (com.lansafen.app.bl.model.ModelUtil.validateObjectValues(deeplinkingurl)) {


            String slugObject[] = deeplinkingurl.split("/");


            if (slugObject.length > 0) {
                deepLinkSlugName = "" + slugObject[slugObject.length - 1];
                deepLinkCheckEventOrVenueOrProfile = "" + slugObject[slugObject.length - 2];

                if (deepLinkCheckEventOrVenueOrProfile.equalsIgnoreCase("venue")) {
                    Intent in = new Intent(this, VenueDetailsActivity.class);
                    in.putExtra("checkforvenue", "fromvenue");
                    in.putExtra("slugname", deepLinkSlugName);
                    startActivity(in);
                } else if (deepLinkCheckEventOrVenueOrProfile.equalsIgnoreCase("event")) {
                    Intent in = new Intent(this, EventDetailsActivity.class);
                    in.putExtra("checkforevent", "fromevent");
                    in.putExtra("slugname", deepLinkSlugName);
                    startActivity(in);
                } else {


                    if (deepLinkCheckEventOrVenueOrProfile.equalsIgnoreCase("profile") && slugObject.length == 5) {
                        deepLinkSlugName = "" + slugObject[slugObject.length - 1];
                        slugName = deepLinkSlugName;

                    } else {
                        deepLinkSlugName = "" + slugObject[slugObject.length - 2];
                        slugName = deepLinkSlugName;
                        deepLinkSupportOrService = slugObject[slugObject.length - 1];

                    }


                }

            }


        }

    }

    @Override
    public void onSupportGalleryImageClicked() {

        // The support gallery must have arrived with the sponsor details; it opens for request
        // 103.
        if (mSupportGalleryImagesModelList.size() > 0) {


            Intent intent = new Intent(this, GalleryImagesActivity.class);
            intent.putExtra(ExtraIntent.SUPPORT_LIST, mSupportGalleryImagesModelList);
            startActivityForResult(intent, 103);

        }
    }

    @Override
    public void OnClickFullFilledViewAll() {
        // The fulfilled list from the aggregate goes to the fulfilment list screen.
        Intent intent = new Intent(this, SupportFullfillmentListActivity.class);
        intent.putExtra(ExtraIntent.SUPPORT_FULLFILLED_DATA, mProfileApiResponse.getFulfilledListModel());
        startActivity(intent);
    }

    @Override
    public void OnClickProfileCircleViewAll() {
        // The circles list screen gets profile id, user id and slug.
        Intent intent = new Intent(this, CirclesProfileListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.USER_ID, mUserId);
        intent.putExtra(ExtraIntent.USER_NAME, slugName);
        startActivity(intent);
    }


        @Override
        public void onClickCircleUserProfile(RecyclerView.ViewHolder viewHolder, Object item, int position) {

            MyPageModel myPageModel = (MyPageModel) item;


            // type_id 21 opens this activity again, any other non-zero type opens
            // UserPageActivity, and 0 opens nothing.
            if (myPageModel.getType_id() == 21) {
                if (myPageModel.getType_id() != 0) {
                    Intent intent = new Intent(this, NewUserProfileActivity.class);

                    intent.putExtra(ExtraIntent.PROFILE_ID, myPageModel.getProfile_id());
                    intent.putExtra(ExtraIntent.USER_ID, myPageModel.getUser_id());
                    intent.putExtra(ExtraIntent.USER_NAME, myPageModel.getUsername());
                    intent.putExtra(ExtraIntent.TYPE_ID, myPageModel.getType_id());
                    startActivity(intent);

                }
            } else {

                if (myPageModel.getType_id() != 0) {
                    Intent intent = new Intent(this, UserPageActivity.class);
                    intent.putExtra(ExtraIntent.PROFILE_ID, myPageModel.getProfile_id());
                    intent.putExtra(ExtraIntent.USER_ID, myPageModel.getUser_id());
                    intent.putExtra(ExtraIntent.USER_NAME, myPageModel.getUsername());
                    intent.putExtra(ExtraIntent.TYPE_ID, myPageModel.getType_id());
                    startActivity(intent);
                }
            }
        }

    @Override
    public void onClickEmail() {

        // A send intent to a fixed address, limited by setPackage to one mail app and wrapped in a
        // chooser.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@sportsapp.example"});
        emailIntent.setType("text/html");
        emailIntent.setPackage("com.google.android.gm");
        startActivity(Intent.createChooser(emailIntent, "Send mail"));

    }

    @Override
    public void onClickPlayVideo(RecyclerView.ViewHolder viewHolder, Object item, int position) {
        // The tip's username travels under PROFILE_ID, and the video URL is the base video URL
        // plus the tip's file name.
        TipsListModel tipsListModel = (TipsListModel) item;

        Intent intent = new Intent(this, PlayGroundPostVideoDetailActivity.class);
        intent.putExtra(ExtraIntent.POST_ID, tipsListModel.getPost_id());
        intent.putExtra(ExtraIntent.UUID_ID, tipsListModel.getUuid());
        intent.putExtra(ExtraIntent.PROFILE_ID, tipsListModel.getUsername());
        intent.putExtra("video_url", RAApplication.getPrefVideoUrl() + tipsListModel.getTips_video());
        startActivity(intent);
    }

    @Override
    public void onClickTrainConsultation(boolean isOwn) {
        // Both consultation screens receive the profile id, the username and the profile.
        Intent intent = new Intent(this, ConsultationListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);


        intent.putExtra(ExtraIntent.USER_NAME, mProfileApiResponse.getProfile().getUsername());
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());

        startActivity(intent);
    }

    @Override
    public void onClickTrainOnField(boolean isOwn) {
        Intent intent = new Intent(this, ConsultationOnfieldstaffListActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);


        intent.putExtra(ExtraIntent.USER_NAME, mProfileApiResponse.getProfile().getUsername());
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileApiResponse.getProfile());

        startActivity(intent);
    }

}
