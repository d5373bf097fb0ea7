/*
 * Lists a user's coaching packages under a header showing that user's name, sport, location, type
 * and verification. onCreate reads the own-user flag, the profile and an optional package from the
 * intent, sets up the list, and then requests the package list and the profile. When the list
 * response has at least one item, the observer gives the adapter a CoachPackageListViewGenerator
 * and fills the header from the response's user_data; the profile reply is only stored. The
 * generator calls back on item and enroll taps, which open the detail or slot selection screen
 * with data from the tapped item and user_data.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.CoachPackageDataModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PackageDataListModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.CoachPackageListApiResponse;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.bl.viewmodels.CoachPackageViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.helpers.ShareUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.CoachPackageListAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.viewgenerator.CoachPackageListViewGenerator;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import timber.log.Timber;

public class CoachPackageListActivity extends RAAppCompatActivity implements CoachPackageListViewGenerator.CoachPackageListViewGeneratorCallback {

    ImageLoadingHelper mImageLoadingHelper;
    CoachPackageViewModel mViewModel;
    private ProfileViewModel mProfileViewModel;
    CoachPackageListAdapter mRecycleAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Boxed, but getBooleanExtra always returns a value, so it is non-null after onCreate.
     */
    Boolean isOwnUser;

    int ownProfileId;
    /**
     * Supplies the profile id for both requests and the fallback username for the share link.
     */
    ProfileDetailModel mProfileDetailModel;

    CoachPackageListApiResponse coachPackageListApiResponse;

    /**
     * Optional intent extra; when it is present, its username is used for the share link instead
     * of the profile's.
     */
    PackageDataListModel coachpackagedetail;

    @BindView(R.id.share_iv)
    ImageView share_iv;

    @BindView(R.id.type_iv)
    ImageView type_iv;

    @BindView(R.id.name_tv)
    TextView name_tv;

    @BindView(R.id.sports_type_tv)
    TextView sports_type_tv;

    @BindView(R.id.location_layout)
    LinearLayout location_layout;

    /**
     * Header location with its first letter uppercased; it stays null when the response's location
     * fails validation.
     */
    String location;

    @BindView(R.id.verification_crown_iv)
    ImageView verification_crown_iv;

    @BindView(R.id.flag_iv)
    ImageView flag_iv;

    @BindView(R.id.location_tv)
    TextView location_tv;

    @BindView(R.id.user_pic_iv)
    ImageView user_pic_iv;

    @BindView(R.id.type_tv)
    TextView type_tv;

    /**
     * Builds the combined location text shown in the header.
     */
    ViewHelper viewHelper;

    ViewProfileApiResponse viewProfileApiResponse;

    CoachPackageListViewGenerator generator;

    String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recycler_view_only_package);
        ButterKnife.bind(this);
        setupToolBar("Coaching Packages");

        // Defaults to false when the extra is missing; it decides the list request type and is
        // passed to the generator.
        isOwnUser = getIntent().getBooleanExtra(ExtraIntent.CHECK_OWN_USER,
                false);
        username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        coachpackagedetail = (PackageDataListModel) getIntent().
                getSerializableExtra("coachpackagedetail");

        ownProfileId = RAApplication.getLoggedInPrefProfileId();

        mImageLoadingHelper = new ImageLoadingHelper(this);
        viewHelper = new ViewHelper(this);

        // Only warns; the requests below are still issued.
        if (!InterenetCheckUtils.isNetworkAvailable(this))
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);

        // Must come before getOrRefreshData, which notifies the adapter created here.
        initializeViews();
        mViewModel = ViewModelProviders.of(this).get(CoachPackageViewModel.class);
        attachObserver(mViewModel);
        getOrRefreshData();

        // get base props
        mProfileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mProfileViewModel);
        // The profile id goes as a string with the app version argument. The reply is only stored;
        // the header comes from the package list's user_data.
        mProfileViewModel.viewProfile(mProfileDetailModel.getProfile_id() + "", ExtraIntent.APPVERSION);

        // The share text is a package link built from a username, taken from the passed package if
        // there is one, otherwise from the profile model, and handed to the system share sheet.
        share_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (coachpackagedetail != null) {
                    String shareShareProfileUrl = "https://sports.example/packages/" + coachpackagedetail.getUsername() + "?type=other&redirection=dashboard";
                    ShareUtils.shareIntent(mContext, shareShareProfileUrl, "Share");
                } else {
                    String shareShareProfileUrl = "https://sports.example/packages/" + mProfileDetailModel.getUsername() + "?type=other&redirection=dashboard";
                    ShareUtils.shareIntent(mContext, shareShareProfileUrl, "Share");
                }
            }
        });
    }

    private void attachObserver(CoachPackageViewModel mViewModel) {
        super.attachObserver(mViewModel);

        // package list
        mViewModel.getCoachPackageListApiResponse().observe(this, new Observer<CoachPackageListApiResponse>() {
            @Override
            public void onChanged(@Nullable CoachPackageListApiResponse response) {
                coachPackageListApiResponse = response;
                // A null or empty package list changes nothing: no generator is set and the header
                // is not filled.
                if (coachPackageListApiResponse.getCoachPackageDataModelArrayList() != null && coachPackageListApiResponse.getCoachPackageDataModelArrayList().size() > 0) {
                    generator = new CoachPackageListViewGenerator(CoachPackageListActivity.this, isOwnUser);
                    generator.setEventListener(CoachPackageListActivity.this);
                    generator.initialize(coachPackageListApiResponse.getCoachPackageDataModelArrayList());
                    mRecycleAdapter.setGenerator(generator);
                    // The header is filled only after the generator is set, so it shows only when
                    // the user has at least one package.
                    SetUserData();
                }
            }
        });
    }

    private void attachObserver(ProfileViewModel mViewModel) {
        super.attachObserver(mViewModel);

        // for getting other base props related to user profile
        mProfileViewModel.getViewProfileLiveData().observe(this, new Observer<ViewProfileApiResponse>() {
            @Override
            public void onChanged(@Nullable ViewProfileApiResponse response) {
                viewProfileApiResponse = response;
            }
        });
    }

    /**
     * Fills every header view from coachPackageListApiResponse.user_data; each field is set only
     * when its value passes validation or is positive, so views keep their layout defaults
     * otherwise.
     */
    private void SetUserData() {
        if (coachPackageListApiResponse != null) {
            if (ModelUtil.validateObjectValues(coachPackageListApiResponse.getUser_data().getSports_name())) {
                sports_type_tv.setText(coachPackageListApiResponse.getUser_data().getSports_name());
            }
            // Uppercases the first letter, e.g. "pune" becomes "Pune"; if validation fails,
            // location keeps its earlier value.
            if (ModelUtil.validateObjectValues(coachPackageListApiResponse.getUser_data().getLocation().getLocation()))
                location = coachPackageListApiResponse.getUser_data().getLocation().getLocation().substring(0, 1).toUpperCase() +
                        coachPackageListApiResponse.getUser_data().getLocation().getLocation().substring(1);
            // The helper merges location, state and city; the + "" turns its result into a String
            // for setText.
            location_tv.setText(viewHelper.getLocationAndStateCity(location,
                    coachPackageListApiResponse.getUser_data().getLocation().getState(),
                    coachPackageListApiResponse.getUser_data().getLocation().getCity()) + "");

            if (coachPackageListApiResponse != null) {
                // The type icon is assigned only for positive type ids.
                if (coachPackageListApiResponse.getUser_data().getType_id() > 0)
                    type_iv.setImageDrawable(ModelUtil.assignUserTypeSymbol(CoachPackageListActivity.this,
                            coachPackageListApiResponse.getUser_data().getType_id()));
            }

            if (coachPackageListApiResponse != null) {
                // The crown is set only for a positive status; the flag is shown only for status 3
                // and hidden for other positive values, and a status of 0 or less leaves both
                // untouched.
                if (coachPackageListApiResponse.getUser_data().getVerification_status() > 0) {
                    verification_crown_iv.setImageDrawable(ModelUtil.assignVerificationSymbolUpdate(CoachPackageListActivity.this,
                            coachPackageListApiResponse.getUser_data().getVerification_status()));
                    if (coachPackageListApiResponse.getUser_data().getVerification_status() == 3) {
                        flag_iv.setVisibility(View.VISIBLE);
                    } else {
                        flag_iv.setVisibility(View.GONE);
                    }
                }

            }

            if (coachPackageListApiResponse != null) {
                if (ModelUtil.validateObjectValues(coachPackageListApiResponse.getUser_data().getProfile_image()))
                    mImageLoadingHelper.loadImageWithCircle(user_pic_iv, coachPackageListApiResponse.getUser_data().getProfile_image());

                if (coachPackageListApiResponse != null && coachPackageListApiResponse.getUser_data().getType_id() > 0) {
                    // Type id 1 shows "Athlete", 2 shows "Coach", and any other positive id shows
                    // "Academy"; in each case the type icon is made visible.
                    if (coachPackageListApiResponse.getUser_data().getType_id() == 1) {
                        type_tv.setText("Athlete");
                        type_iv.setVisibility(View.VISIBLE);
                    } else if (coachPackageListApiResponse.getUser_data().getType_id() == 2) {
                        type_tv.setText("Coach");
                        type_iv.setVisibility(View.VISIBLE);
                    } else {
                        type_tv.setText("Academy");
                        type_iv.setVisibility(View.VISIBLE);
                    }
                }

                if (ModelUtil.validateObjectValues(coachPackageListApiResponse.getUser_data().getName())) {
                    // The name is capitalised; names longer than 23 characters are cut to their
                    // first 20 plus "...". For example, a 24-character name shows 23 characters,
                    // and one of 23 or fewer is shown whole.
                    String FinalUserName = coachPackageListApiResponse.getUser_data().getName().substring(0, 1).toUpperCase() +
                            coachPackageListApiResponse.getUser_data().getName().substring(1);
                    if (FinalUserName.length() > 23) {
                        name_tv.setText(FinalUserName.substring(0, 20) + "...");
                    } else {
                        name_tv.setText(FinalUserName + "");
                    }
                }
            }
        }
    }

    /**
     * Sets up a vertical list with dividers; a failure to build the divider is logged and the list
     * is shown without one.
     */
    private void initializeViews() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        try {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                    mLayoutManager.getOrientation(), R.id.parentLayout);
            recyclerView.addItemDecoration(dividerItemDecoration);
        } catch (IllegalStateException e) {
            Timber.e(e);
        }
        mRecycleAdapter = new CoachPackageListAdapter();
        recyclerView.setAdapter(mRecycleAdapter);

    }


    private void getOrRefreshData() {
        // The second argument is 1 when the viewer owns the profile and 2 otherwise; the list
        // arrives later through the observer.
        if (!isOwnUser) {
            mViewModel.getCoachPackageList(mProfileDetailModel.getProfile_id(), 2);
        } else {
            mViewModel.getCoachPackageList(mProfileDetailModel.getProfile_id(), 1);
        }
        mRecycleAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClickEvent(RecyclerView.ViewHolder holder, Object object, int position) {
        // Callbacks come only from a generator built after a non-empty response, so
        // coachPackageListApiResponse is set when they run. The slug sent here is what the detail
        // screen uses to fetch its data.
        CoachPackageDataModel coachPackageDataModel = (CoachPackageDataModel) object;
        startActivity(new Intent(CoachPackageListActivity.this,
                CoachPackageDetailActivity.class)
                .putExtra("checkforpackage", "frombooking")
                .putExtra(ExtraIntent.CHECK_OWN_USER, isOwnUser)
                .putExtra("coachpackagedetail_id", coachPackageDataModel.getId())
                .putExtra(ExtraIntent.COACH_PACKAGE_TITLE, coachPackageDataModel.getPackage_name())
                .putExtra("slugname", coachPackageDataModel.getSlug_name())
                .putExtra(ExtraIntent.USER_NAME, coachPackageListApiResponse.getUser_data().getName())
                .putExtra(ExtraIntent.TYPE_ID, coachPackageListApiResponse.getUser_data().getType_id()));
    }

    /**
     * Skips the detail screen and sends the same id, title, slug, user name and type extras that
     * the detail screen's enroll button sends.
     */
    @Override
    public void onClickEnrollButton(RecyclerView.ViewHolder holder, Object object, int position) {
        CoachPackageDataModel coachPackageDataModel = (CoachPackageDataModel) object;
        startActivity(new Intent(CoachPackageListActivity.this,
                CoachPackageSlotSelectionActivity.class)
                .putExtra("coachpackagedetail_id", coachPackageDataModel.getId())
                .putExtra(ExtraIntent.COACH_PACKAGE_TITLE, coachPackageDataModel.getPackage_name())
                .putExtra("slugname", coachPackageDataModel.getSlug_name())
                .putExtra(ExtraIntent.USER_NAME, coachPackageListApiResponse.getUser_data().getName())
                .putExtra(ExtraIntent.TYPE_ID, coachPackageListApiResponse.getUser_data().getType_id()));
    }

    /**
     * These callbacks are required by the generator's interface and do nothing on this screen.
     */
    @Override
    public void onClickRating(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    @Override
    public void onClickFilter(String name) {

    }

    @Override
    public void onClickReset() {

    }


}
