/*
 * Shows a profile's list of on-field consultations under a header describing the profile, and lets
 * visitors open a booking screen for one. onCreate reads the profile id, user name and profile
 * data from the launching intent, asks ProfileViewModel for the list, and sets up the RecyclerView
 * with an empty adapter. When the view model publishes a non-empty list, the observer builds a
 * ConsultationOnfieldStaffListViewGenerator, hands it to the adapter and fills the header. Row
 * taps come back through the generator callback and, for non-owners only, start
 * ConsultationOnfieldBookingActivity.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ConsultationListModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.ConsultationListApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.helpers.ShareUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.ConsultationOnfiledStaffListAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.viewgenerator.ConsultationOnfieldStaffListViewGenerator;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import timber.log.Timber;

public class ConsultationOnfieldstaffListActivity extends RAAppCompatActivity implements ConsultationOnfieldStaffListViewGenerator.ConsulatationListViewGeneratorCallback {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ConsultationListApiResponse consultationListApiResponse;
    ConsultationOnfiledStaffListAdapter mRecycleAdapter;
    ConsultationOnfieldStaffListViewGenerator generator;
    @BindView(R.id.consultation_user_pic_iv)
    ImageView consultation_user_pic_iv;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.ss_type_tv)
    TextView ss_type_tv;
    @BindView(R.id.consultation_location_tv)
    TextView consultation_location_tv;
    @BindView(R.id.share_iv)
    ImageView share_iv;
    private String booknow,loggedInUserName;
    private ImageLoadingHelper mImageLoadingHelper;
    private ViewHelper viewHelper;
    private boolean isOwner;


    /**
     * Falls back to 0 when the intent carries no PROFILE_ID extra, and isOwner is computed from
     * this value.
     */
    private int mProfileId = 0;
    private String userName;

    ProfileViewModel mViewModel;
    ProfileDetailModel profileDetailModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_view_onfield_consultation);
        setupToolBar("On-Field Staff");

        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        // The observer is registered before isOwner, the helpers and the adapter exist. This works
        // because LiveData only delivers values once the activity is started, which is after
        // onCreate has returned.
        attachObserver(mViewModel);


        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        userName = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        profileDetailModel = (ProfileDetailModel)getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        loggedInUserName = RAApplication.getOwnUserName();
        isOwner = RAApplication.isOwner(mProfileId);
        mImageLoadingHelper = new ImageLoadingHelper(this);
        viewHelper = new ViewHelper(this);
        // The list is requested with mode 1 when the signed-in user owns this profile and 2
        // otherwise; the same flag later decides whether rows can be tapped to book.
        if (isOwner)
            mViewModel.consultationListApicall(userName, 1);
        else
            mViewModel.consultationListApicall(userName, 2);

        initializeViews();
    }


    private void initializeViews() {
        share_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the share link from the profile's username plus fixed type and
                // redirection query parameters, so it depends on the PROFILE_DATA extra having
                // been supplied.
                String url = "https://sportsapp.example/tsconsultations/"+ profileDetailModel.getUsername()+"?" + "type=ts&redirection=dashboard";
                ShareUtils.shareIntent(ConsultationOnfieldstaffListActivity.this, url, "share");
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // If the divider decoration throws IllegalStateException, the exception is logged and the
        // list is simply shown without dividers.
        try {
            DividerItemDecoration dividerDecoration = new DividerItemDecoration(
                    this, mLayoutManager.getOrientation(), R.id.parentLayout);
            recyclerView.addItemDecoration(dividerDecoration);
        } catch (IllegalStateException e) {
            Timber.e(e);
        }

        // The adapter starts with no generator, so the list stays empty until the observer
        // supplies one.
        mRecycleAdapter = new ConsultationOnfiledStaffListAdapter();

        recyclerView.setAdapter(mRecycleAdapter);
    }

    private void attachObserver(ProfileViewModel vmBase) {
        super.attachObserver(vmBase);
        vmBase.getConsultationList().observe(this, (ConsultationListApiResponse listApiResponse) -> {
                    consultationListApiResponse = listApiResponse;
                    // A null or empty list leaves the adapter and header as they were. A non-empty
                    // one replaces the generator each time, so repeated updates rebuild the rows
                    // from the newest response.
                    if (consultationListApiResponse.getContributeModel()!=null&&consultationListApiResponse.getContributeModel().size()>0){
                        generator = new ConsultationOnfieldStaffListViewGenerator(this, isOwner);
                        generator.setEventListener(this);
                        generator.initialize(consultationListApiResponse.getContributeModel());
                        mRecycleAdapter.setGenerator(generator);
                        setDataonViews();
                    }
                }
        );


    }

    @Override
    public void onClickConsulation(RecyclerView.ViewHolder holder, Object data, int position, String value) {
        if (!isOwner) {
            // Owners get no action on tap. For others, the booking screen receives this profile
            // id, the row's slug as its user name, the profile's sport category, and the row id as
            // BOOKING_ID. It also gets the consultation name read from the stored response at the
            // same position.
            ConsultationListModel consultationListModel = (ConsultationListModel) data;
            Intent intent = new Intent(this, ConsultationOnfieldBookingActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
            intent.putExtra(ExtraIntent.USER_NAME, consultationListModel.getSlug_name());
            intent.putExtra("Sports", profileDetailModel.getSportstype_category_name());
            intent.putExtra("BOOKING_ID", consultationListModel.getId());
            intent.putExtra(ExtraIntent.NAME, consultationListApiResponse.getContributeModel().get(position).getConsultation_name());
            startActivity(intent);
        }
    }

    @Override
    public void onClickRating(RecyclerView.ViewHolder holder, Object data, int position) {

    }

    @Override
    public void onClickEnrollButton(RecyclerView.ViewHolder holder, Object data, int position) {

    }

    private void setDataonViews(){
        name_tv.setText(""+profileDetailModel.getName());
        // Both categories must pass ModelUtil.validateObjectValues to be shown together, for
        // example as "Coach | Tennis"; otherwise only the support staff category is shown.
        if(ModelUtil.validateObjectValues(profileDetailModel.getSupport_staff_category_name())
                && ModelUtil.validateObjectValues(profileDetailModel.getSportstype_category_name())) {
            ss_type_tv.setText(profileDetailModel.getSupport_staff_category_name() + " | " + profileDetailModel.getSportstype_category_name());
        }else {
            ss_type_tv.setText(""+profileDetailModel.getSupport_staff_category_name());
        }

        // The location text combines the profile's location, state and city through ViewHelper,
        // and the picture is loaded by image path and type id.
        consultation_location_tv.setText(""+viewHelper.getLocation(profileDetailModel.getLocation(), profileDetailModel.getState(),profileDetailModel.getCity()));
        mImageLoadingHelper.setUserImage(consultation_user_pic_iv, profileDetailModel.getImagePath(),
                profileDetailModel.getType_id(), "");
    }
}
