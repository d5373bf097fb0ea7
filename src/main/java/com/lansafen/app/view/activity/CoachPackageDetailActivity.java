/*
 * Shows one coaching package. onCreate reads the package id, title, slug, user name and type id
 * from the launching intent, builds the vertical list and its adapter, then asks
 * CoachPackageViewModel for the details by slug. When the details LiveData emits, the observer
 * resets the title, recomputes whether the viewer owns the package, toggles the enroll button, and
 * gives the adapter a new CoachPackageDetailViewGenerator. The enroll button passes the current
 * id, title, slug, user name and type id on to the slot selection screen. initializeViews must run
 * before getOrRefreshData, because the latter notifies the adapter that initializeViews creates.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.AvailabilityModel;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.CoachPackageDetPackageModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.CoachPackageDetailsApiResponse;
import com.lansafen.app.bl.viewmodels.CoachPackageViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.CoachPackageDetailAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.viewgenerator.CoachPackageDetailViewGenerator;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Acts as the generator's event listener, so taps inside the list rows (such as directions) are
 * handled here.
 */
public class CoachPackageDetailActivity extends RAAppCompatActivity implements CoachPackageDetailViewGenerator.CoachPackageDetailViewGeneratorCallback {

    ImageLoadingHelper mImageLoadingHelper;
    CoachPackageViewModel mViewModel;
    private ProfileViewModel mProfileViewModel;
    CoachPackageDetailAdapter mRecycleAdapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.enroll_now_btn)
    Button enroll_now_btn;

    CoachPackageDetailsApiResponse coachPackageDetailsApiResponse;

    /**
     * Starts from the intent extra (false if absent) and is overwritten by the owner check on
     * every details response.
     */
    boolean isOwnUser;
    int ownProfileId;
    /**
     * Starts as the intent value and is replaced by the id in each details response, so the enroll
     * button sends the server's id once data has arrived.
     */
    int coachPackageDetailId;

    String package_name;
    /**
     * The only key used to fetch the details; it stays null when the intent has no "slugname"
     * extra.
     */
    String slug_name;
    /**
     * Toolbar title: the package name with its first letter uppercased, e.g. "yoga basics" becomes
     * "Yoga basics".
     */
    String name;
    String username;
    int typeid;
    String loca;
    CoachPackageDetailViewGenerator generator;

    /**
     * Static, so it is shared by every instance and replaced whenever any instance runs
     * initializeViews.
     */
    public static ArrayList<AvailabilityModel> availability;
    /**
     * When the intent carries this extra, the enroll button stays hidden and the model is also
     * handed to the generator.
     */
    private BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_package_detail);
        ButterKnife.bind(this);

        username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        // Defaults to 0 when absent; here it is only forwarded to the slot selection screen.
        typeid = getIntent().getIntExtra(ExtraIntent.TYPE_ID, 0);

        if (getIntent().hasExtra("coachpackagedetail_id")) {
            coachPackageDetailId = getIntent().getIntExtra("coachpackagedetail_id", 0);
        }

        if (getIntent().hasExtra(ExtraIntent.CHECK_OWN_USER))
            isOwnUser = getIntent().getBooleanExtra(ExtraIntent.CHECK_OWN_USER,
                    false);

        if (getIntent().hasExtra(ExtraIntent.COACH_PACKAGE_TITLE)) {
            package_name = getIntent().getStringExtra(ExtraIntent.COACH_PACKAGE_TITLE);
        }

        if (getIntent().hasExtra("slugname")) {
            slug_name = getIntent().getStringExtra("slugname");
        }

        // name is built only when validateObjectValues accepts the title; otherwise it stays null
        // until a response sets it.
        if (ModelUtil.validateObjectValues(package_name))
            name=package_name.substring(0, 1).toUpperCase() + package_name.substring(1);

        mImageLoadingHelper = new ImageLoadingHelper(this);

        ownProfileId = getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID");

        setupToolBar(name);

        // Must be read before initializeViews, because setButtonVisibility inside it checks this
        // model.
        bookingsUpcomingHistoryModel=(BookingsUpcomingHistoryModel) getIntent().getSerializableExtra("MY_BOOKINGS_UPCOMING_DETAILS");

        // Creates mRecycleAdapter, which getOrRefreshData calls right after the view model is
        // attached.
        initializeViews();

        mViewModel = ViewModelProviders.of(this).get(CoachPackageViewModel.class);
        attachObserver(mViewModel);
        getOrRefreshData();

        // Only warns with a snackbar; the details request above has already been issued either
        // way.
        if (!InterenetCheckUtils.isNetworkAvailable(this))
            showSnackbar(getResources().getString(2131755697),MessageType.NO_INTERNET_ERROR);
    }

    private void attachObserver(CoachPackageViewModel mViewModel) {
        super.attachObserver(mViewModel);

        // package details
        mViewModel.getCoachPackageDetailsApiResponse().observe(this, new Observer<CoachPackageDetailsApiResponse>() {
            @Override
            public void onChanged(@Nullable CoachPackageDetailsApiResponse response) {
                coachPackageDetailsApiResponse = response;
                // A null emission only clears the stored response; the toolbar, button and list
                // keep their previous state.
                if (coachPackageDetailsApiResponse != null) {
                    package_name=coachPackageDetailsApiResponse.getMypackage().getPackage_name();
                    name=package_name.substring(0, 1).toUpperCase() + package_name.substring(1);
                    setupToolBar(name);
                    // The owner check is based on the package's user_id, so a stale or missing
                    // intent flag is corrected here before the button visibility is recomputed.
                    isOwnUser=RAApplication.isOwnUser(coachPackageDetailsApiResponse.getMypackage().getUser_id());
                    setButtonVisibility();

                    coachPackageDetailId = coachPackageDetailsApiResponse.getMypackage().getId();
                    // A new generator is built on each emission and replaces the previous one in
                    // the adapter.
                    generator = new CoachPackageDetailViewGenerator(CoachPackageDetailActivity.this, coachPackageDetailId, isOwnUser);
                    generator.setEventListener(CoachPackageDetailActivity.this);
                    generator.initialize(coachPackageDetailsApiResponse,bookingsUpcomingHistoryModel,loca);
                    mRecycleAdapter.setGenerator(generator);
                }

            }
        });

    }

    @OnClick(R.id.enroll_now_btn)
    public void submit(Button button) {
        // Before any response arrives, coachPackageDetailId is the intent value, or 0 if the extra was absent.
        startActivity(new Intent(this, CoachPackageSlotSelectionActivity.class)
                .putExtra("coachpackagedetail_id", coachPackageDetailId)
                .putExtra(ExtraIntent.COACH_PACKAGE_TITLE, package_name)
                .putExtra("slugname", slug_name)
                .putExtra(ExtraIntent.USER_NAME, username)
                .putExtra(ExtraIntent.TYPE_ID, typeid));
    }

    // if user itself is accessing the package...need to hide buttons
    private void setButtonVisibility() {
        // Ownership wins first, then an attached booking; the button is visible only when neither
        // applies.
        if (isOwnUser) {
            enroll_now_btn.setVisibility(View.GONE);
        } else if(bookingsUpcomingHistoryModel!=null){
            enroll_now_btn.setVisibility(View.GONE);
        }else{
            enroll_now_btn.setVisibility(View.VISIBLE);
        }
    }

    private void initializeViews() {
        setButtonVisibility();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        try {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                    mLayoutManager.getOrientation(), R.id.parentLayout);
            recyclerView.addItemDecoration(dividerItemDecoration);
        } catch (IllegalStateException e) {
            Timber.e(e);
        }

        // Seven day entries from Sunday to Saturday, each with a one-letter label and a
        // three-letter name.
        availability=new ArrayList<AvailabilityModel>();
        availability.add(new AvailabilityModel("S","Sun"));
        availability.add(new AvailabilityModel("M","Mon"));
        availability.add(new AvailabilityModel("T","Tue"));
        availability.add(new AvailabilityModel("W","Wed"));
        availability.add(new AvailabilityModel("T","Thu"));
        availability.add(new AvailabilityModel("F","Fri"));
        availability.add(new AvailabilityModel("S","Sat"));

        mRecycleAdapter = new CoachPackageDetailAdapter();
        recyclerView.setAdapter(mRecycleAdapter);

    }


    /**
     * Results arrive asynchronously through the observer; the notify only redraws the adapter with
     * whatever generator it already has.
     */
    private void getOrRefreshData() {
        mViewModel.getCoachPackageDetails(slug_name);
        mRecycleAdapter.notifyDataSetChanged();

    }



    @Override
    public void onClickDirection(CoachPackageDetPackageModel model) {
        // Opens maps with the package name as the label and the package's coordinates.
        openGoogleMaps(model.getPackage_name(),model.getLatitude(),model.getLongitude());
    }

    /**
     * The remaining callbacks are required by the generator's interface and do nothing on this
     * screen.
     */
    @Override
    public void onClickAvailability(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    @Override
    public void onClickPackageAvailablity(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    @Override
    public void onClickAnemity(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    @Override
    public void onClickFilter(String name) {

    }

    @Override
    public void onClickReset() {

    }


}
