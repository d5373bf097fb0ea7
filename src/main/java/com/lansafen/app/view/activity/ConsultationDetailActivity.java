/*
 * Shows the details of one consultation in a generator-driven list. When the intent carries a
 * booking model, the generator is built at once from that booking with no response, and no request
 * is made. Otherwise the consultation is requested by the USER_NAME slug. Each non-empty response
 * is stored, the generator is rebuilt, and the book button is shown only to someone who is not the
 * profile owner. Book Now passes the profile id, the slug and the stored response to
 * ConsultationBookingActivity, and the direction callbacks open maps at the consultation's
 * location.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.ConsultationDetailsApiModel;
import com.lansafen.app.bl.model.retrofit.ConsultationDetailsApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.ConsultationDetailsAdapter;
import com.lansafen.app.view.viewgenerator.ConsultationDetailsViewGenerator;

/**
 * Shows one consultation. Opened with a booking from My Bookings it shows the booking summary;
 * otherwise it loads the consultation by its slug (USER_NAME) and lets other users book it.
 */
public class ConsultationDetailActivity extends RAAppCompatActivity implements ConsultationDetailsViewGenerator.ConsulatationDetailViewGeneratorCallback {

    private RecyclerView recyclerView;
    private Button book_now_btn;
    private ConsultationDetailsAdapter mRecycleAdapter;
    private ProfileViewModel mViewModel;
    /**
     * Set only by the observer; Book Now forwards it as the "CONSULTATIONDETAILS" extra.
     */
    private ConsultationDetailsApiResponse consultationDetailsApiResponse;
    private BookingsUpcomingHistoryModel bookingModel;
    private String userName;
    private int mProfileId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_detail);
        setupToolBar(getResources().getString(R.string.consultation_title));
        recyclerView = findViewById(R.id.recyclerView);
        book_now_btn = findViewById(R.id.book_now_btn);

        userName = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        // A non-null booking model picks the booking-summary path in onCreate.
        bookingModel = (BookingsUpcomingHistoryModel) getIntent().getSerializableExtra("MY_BOOKINGS_UPCOMING_DETAILS");

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecycleAdapter = new ConsultationDetailsAdapter();
        recyclerView.setAdapter(mRecycleAdapter);
        book_now_btn.setOnClickListener(v -> onClickBookNow());

        if (bookingModel != null) {
            // The booking path builds the generator with a null response, and the button's
            // visibility is left as the layout sets it.
            setGenerator(null);
        } else {
            // The view model and its observer are only set up on the path that loads by slug.
            mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
            attachObserver(mViewModel);
            mViewModel.consultationDetailsApicall(userName);
        }
    }

    private void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getConsultationDetails().observe(this, response -> {
            if (response != null && response.getConsultationDetailsApiModel() != null) {
                consultationDetailsApiResponse = response;
                setGenerator(response);
                // The owner of the profile gets no Book Now button; every other user sees it.
                book_now_btn.setVisibility(RAApplication.isOwner(mProfileId) ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void setGenerator(ConsultationDetailsApiResponse response) {
        ConsultationDetailsViewGenerator generator = new ConsultationDetailsViewGenerator(this);
        generator.setEventListener(this);
        // The generator gets both the response and bookingModel, and one of them is null depending
        // on which path opened the screen.
        generator.initialize(response, bookingModel, true);
        mRecycleAdapter.setGenerator(generator);
    }

    private void onClickBookNow() {
        Intent intent = new Intent(this, ConsultationBookingActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra(ExtraIntent.USER_NAME, userName);
        intent.putExtra("CONSULTATIONDETAILS", consultationDetailsApiResponse);
        startActivity(intent);
    }

    @Override
    public void onClickDirection(ConsultationDetailsApiModel model) {
        // The address and both coordinates all come from the model's location object, which is
        // passed to openGoogleMaps.
        openGoogleMaps(model.getConsultationDetailsLocationModel().getAddress(),
                model.getConsultationDetailsLocationModel().getLatitude(),
                model.getConsultationDetailsLocationModel().getLongitude());
    }

    @Override
    public void onClickGetDirections(ConsultationDetailsApiResponse response) {
        // Passes the response's inner model on to onClickDirection, so both callbacks open the
        // same map.
        onClickDirection(response.getConsultationDetailsApiModel());
    }

    @Override
    public void onClickEnrollButton(RecyclerView.ViewHolder holder, Object model, int position) {

    }

    @Override
    public void onClickConsulation(RecyclerView.ViewHolder holder, Object model, int position) {

    }

    @Override
    public void onClickRating(RecyclerView.ViewHolder holder, Object model, int position) {

    }

    @Override
    public void onClickReadMore() {

    }
}
