/*
 * Shows a coach package's sessions, fetched by package id, and lets the user pick one before going
 * on to guest booking. onCreate reads the package details from the intent, sets up the list,
 * attaches the view model observer and requests the details. Each response with sessions builds a
 * new view generator and passes it to the adapter. The generator reports slot picks back through
 * the callback methods, and those set selectedPosition, slotNumber and whether the continue button
 * is enabled. Continue forwards the picked session, the whole response and the intent values to
 * FitnessGuestBookingActivity.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.retrofit.CoachPackageDetailsApiResponse;
import com.lansafen.app.bl.viewmodels.CoachPackageViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.view.adapter.CoachPackageSlotSelectionAdapter;
import com.lansafen.app.view.viewgenerator.CoachPackageSlotSelectionViewGenerator;

/**
 * Lists the sessions of a coach package so the user picks one slot, then continues to the guest
 * selection of the package booking.
 */
public class CoachPackageSlotSelectionActivity extends RAAppCompatActivity implements CoachPackageSlotSelectionViewGenerator.CoachPackageSlotSelectionGeneratorCallback {

    private Button continue_btn;
    private CoachPackageSlotSelectionAdapter mRecycleAdapter;
    /**
     * The last response that had sessions; the continue step reads the picked session from it by
     * index.
     */
    private CoachPackageDetailsApiResponse coachPackageDetailsApiResponse;
    private int _ID;
    private String package_name;
    private String username;
    private int typeid;
    /**
     * Index of the picked session, -1 until the user picks one.
     */
    private int selectedPosition = -1;
    /**
     * The slot count reported with the last card pick, forwarded as the "slotnumber" extra.
     */
    private int slotNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coach_package_slot_selection);
        // A missing id extra gives 0, and the request below is then made for "0".
        _ID = getIntent().getIntExtra("coachpackagedetail_id", 0);
        package_name = getIntent().getStringExtra(ExtraIntent.COACH_PACKAGE_TITLE);
        username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        typeid = getIntent().getIntExtra(ExtraIntent.TYPE_ID, 0);
        setupToolBar(getResources().getString(R.string.select_slot));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        continue_btn = findViewById(R.id.continue_btn);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecycleAdapter = new CoachPackageSlotSelectionAdapter();
        recyclerView.setAdapter(mRecycleAdapter);
        continue_btn.setOnClickListener(v -> onClickContinue());

        CoachPackageViewModel mViewModel = ViewModelProviders.of(this).get(CoachPackageViewModel.class);
        // The observer is attached before the details request is made.
        attachObserver(mViewModel);
        mViewModel.getCoachPackageDetails(String.valueOf(_ID));
    }

    private void attachObserver(CoachPackageViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getCoachPackageDetailsApiResponse().observe(this, response -> {
            // A null response, or one without a session list, is ignored, so the list and the
            // saved response stay as they were.
            if (response != null && response.getSessions() != null) {
                coachPackageDetailsApiResponse = response;
                // A new generator is built for every accepted response and replaces the adapter's
                // previous one.
                CoachPackageSlotSelectionViewGenerator generator = new CoachPackageSlotSelectionViewGenerator(this);
                generator.setEventListener(this);
                generator.initialize(response);
                mRecycleAdapter.setGenerator(generator);
            }
        });
    }

    private void onClickContinue() {
        // selectedPosition is -1 until a card is picked, so continuing without a pick only shows a
        // validation message.
        if (selectedPosition < 0) {
            showSnackbar("Please select a slot", MessageType.VALIDATION_ERROR);
            return;
        }
        Intent intent = new Intent(this, FitnessGuestBookingActivity.class);
        intent.putExtra(ExtraIntent.TYPE_NAME, "package");
        intent.putExtra("coachpackagedetail_id", _ID);
        intent.putExtra("slotnumber", slotNumber);
        intent.putExtra(ExtraIntent.COACH_PACKAGE_TITLE, package_name);
        intent.putExtra(ExtraIntent.USER_NAME, username);
        intent.putExtra(ExtraIntent.TYPE_ID, typeid);
        // selectedPosition comes from a generator built from coachPackageDetailsApiResponse, so
        // this index refers to that response's session list.
        intent.putExtra("coachpackageslotdetail", coachPackageDetailsApiResponse.getSessions().get(selectedPosition));
        intent.putExtra("coachpackagedetail", coachPackageDetailsApiResponse);
        startActivity(intent);
    }

    @Override
    public void onClickSlotCard(int position, int slot_count) {
        selectedPosition = position;
        slotNumber = slot_count;
        continue_btn.setEnabled(true);
    }

    @Override
    public void onDisableSlotBtn() {
        continue_btn.setEnabled(false);
    }

    @Override
    public void onNotifyDataChange() {
        mRecycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickSlot(RecyclerView.ViewHolder holder, Object item, int position) {

    }

    @Override
    public void onClickFilter(String search) {

    }

    @Override
    public void onClickReset() {

    }
}
