/*
 * Lists the consultations of the profile passed in the intent, under a header filled from that
 * profile's data. onCreate reads the profile id, slug and profile model, and decides ownership by
 * the profile id. It fills the header and share button, then asks the view model for the list in
 * owner or public mode. Each non-empty response builds a generator that knows the ownership flag
 * and passes it to the adapter. Tapping a card opens ConsultationBookingActivity for that
 * consultation's slug, but only when the viewer is not the owner.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ConsultationListModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.helpers.ShareUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.ConsultationListAdapter;
import com.lansafen.app.view.viewgenerator.ConsultationListViewGenerator;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

/**
 * Lists a support staff member's consultations under a profile header. Other users open booking
 * from a card; the owner sees each consultation's status instead.
 */
public class ConsultationListActivity extends RAAppCompatActivity implements ConsultationListViewGenerator.ConsulatationListViewGeneratorCallback {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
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
    @BindView(R.id.timing_ll)
    LinearLayout timing_ll;

    private ProfileViewModel mViewModel;
    /**
     * Taken from the intent's PROFILE_DATA extra; the header and share link both read it, so it
     * must be present.
     */
    private ProfileDetailModel profileDetailModel;
    private ConsultationListAdapter mRecycleAdapter;
    private ImageLoadingHelper mImageLoadingHelper;
    private ViewHelper viewHelper;
    /**
     * Worked out once in onCreate from the profile id; it picks the list mode, how the generator
     * behaves and whether card taps open booking.
     */
    private boolean isOwner;
    private int mProfileId;
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_list);
        setupToolBar(getResources().getString(R.string.consultations_title));

        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        userName = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        profileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        isOwner = RAApplication.isOwner(mProfileId);
        mImageLoadingHelper = new ImageLoadingHelper(this);
        viewHelper = new ViewHelper(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecycleAdapter = new ConsultationListAdapter();
        recyclerView.setAdapter(mRecycleAdapter);
        // The share link is built from the profile's username when the icon is tapped, not when
        // the screen opens.
        share_iv.setOnClickListener(v -> ShareUtils.shareIntent(this,
                "https://sportsapp.example/tsconsultations/" + profileDetailModel.getUsername() + "?type=ss&redirection=dashboard", "share"));
        setDataOnViews();

        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        // 1 lists every consultation of the owner, 2 only those others may book.
        mViewModel.consultationListApicall(userName, isOwner ? 1 : 2);
    }

    private void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getConsultationList().observe(this, response -> {
            if (response != null && response.getContributeModel() != null) {
                // The generator gets isOwner, so the cards can show the owner's view.
                ConsultationListViewGenerator generator = new ConsultationListViewGenerator(this, isOwner);
                generator.setEventListener(this);
                generator.initialize(response.getContributeModel());
                mRecycleAdapter.setGenerator(generator);
            }
        });
    }

    private void setDataOnViews() {
        // Joining with "" turns a null name into the text "null" rather than throwing.
        name_tv.setText("" + profileDetailModel.getName());
        // With both categories present the line reads, for example, "Physio | Cricket"; otherwise
        // only the support staff category is shown.
        if (ModelUtil.validateObjectValues(profileDetailModel.getSupport_staff_category_name())
                && ModelUtil.validateObjectValues(profileDetailModel.getSportstype_category_name())) {
            ss_type_tv.setText(profileDetailModel.getSupport_staff_category_name() + " | " + profileDetailModel.getSportstype_category_name());
        } else {
            ss_type_tv.setText("" + profileDetailModel.getSupport_staff_category_name());
        }
        // getLocation puts together the location, state and city into the single line shown in the
        // header.
        consultation_location_tv.setText("" + viewHelper.getLocation(profileDetailModel.getLocation(), profileDetailModel.getState(), profileDetailModel.getCity()));
        // The profile's type id is passed along with the image path when the header picture is
        // loaded.
        mImageLoadingHelper.setUserImage(consultation_user_pic_iv, profileDetailModel.getImagePath(), profileDetailModel.getType_id(), "");
    }

    @Override
    public void onClickConsulation(RecyclerView.ViewHolder holder, Object model, int position, String module) {
        // Taps from the owner do nothing; only other users go on to booking.
        if (!isOwner) {
            ConsultationListModel consultationListModel = (ConsultationListModel) model;
            Intent intent = new Intent(this, ConsultationBookingActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
            // The consultation's slug is sent as USER_NAME, the key the booking screen reads it
            // from.
            intent.putExtra(ExtraIntent.USER_NAME, consultationListModel.getSlug_name());
            startActivity(intent);
        }
    }

    @Override
    public void onClickEnrollButton(RecyclerView.ViewHolder holder, Object model, int position) {

    }

    @Override
    public void onClickRating(RecyclerView.ViewHolder holder, Object model, int position) {

    }
}
