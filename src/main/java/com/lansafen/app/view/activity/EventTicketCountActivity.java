/*
 * Lets a user choose ticket counts per plan of an event, asking EventsViewModel for a fresh total
 * after every change. The adapter shares mPlans and reports plus and minus taps. changeCount
 * applies each tap to the plan object, mirrors the count into mPlanEnrollCountMap and sends the
 * counts as plan[id] parameters. Proceed books the non-zero counts. The booking response opens
 * EventAttendeeListFormActivity with the participation id and the count map, and this screen
 * finishes.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.EventModel;
import com.lansafen.app.bl.model.EventPlanModel;
import com.lansafen.app.bl.viewmodels.EventsViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.view.adapter.EventPlanTicketsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Picks how many tickets of each plan of the event (OBJECT) to book. Every change asks the server
 * for the total; Proceed books the counts and continues to the attendee forms.
 */
public class EventTicketCountActivity extends RAAppCompatActivity implements EventPlanTicketsAdapter.ItemClickListener {

    private TextView total_amount_tv;
    private EventModel mEventModel;
    private EventsViewModel mViewModel;
    private EventPlanTicketsAdapter mRecycleAdapter;
    private ArrayList<EventPlanModel> mPlans = new ArrayList<>();
    /**
     * Ticket count per plan id, sent with the booking and handed on to the next screens.
     */
    private HashMap<String, Integer> mPlanEnrollCountMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_ticket_count);
        mEventModel = (EventModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);
        setupToolBar("" + mEventModel.getEvent_name());

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        total_amount_tv = findViewById(R.id.total_amount_tv);
        Button proceed_btn = findViewById(R.id.proceed_btn);

        // Counts start at zero for every plan, whatever the event extra carried; an event without
        // plans shows an empty list.
        if (mEventModel.getPlan() != null) {
            for (EventPlanModel plan : mEventModel.getPlan()) {
                plan.setEnroll_count(0);
                mPlans.add(plan);
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecycleAdapter = new EventPlanTicketsAdapter(this, this, mPlans);
        recyclerView.setAdapter(mRecycleAdapter);
        proceed_btn.setOnClickListener(v -> onClickProceed());

        mViewModel = ViewModelProviders.of(this).get(EventsViewModel.class);
        attachObserver(mViewModel);
    }

    private void attachObserver(EventsViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getOrderCalculationsLiveData().observe(this, response -> {
            if (response != null && response.getEventbookcal() != null) {
                // The total is replaced only when the calculation block is present; otherwise the
                // previous text stays.
                total_amount_tv.setText(getResources().getString(R.string.rupee_symbol) + response.getEventbookcal().getEvent_total_amount());
            }
        });
        viewModel.getBookProceedLiveData().observe(this, response -> {
            if (response != null) {
                Intent intent = new Intent(this, EventAttendeeListFormActivity.class);
                intent.putExtra(ExtraIntent.OBJECT, mEventModel);
                intent.putExtra(ExtraIntent.EVENT_PARTICIPATION_ID, response.getParticipation_id());
                intent.putExtra(ExtraIntent.EVENT_PLANID_ENROLL_COUNTS_MAP, mPlanEnrollCountMap);
                startActivity(intent);
                // Finishing removes this screen from the back stack once the attendee step has
                // started.
                finish();
            }
        });
    }

    @Override
    public void onAddTicketClicked(RecyclerView.ViewHolder holder, Object item, int position) {
        changeCount((EventPlanModel) item, position, 1);
    }

    @Override
    public void onRemoveTicketClicked(RecyclerView.ViewHolder holder, Object item, int position) {
        changeCount((EventPlanModel) item, position, -1);
    }

    private void changeCount(EventPlanModel plan, int position, int change) {
        // Blocks going below zero: at count 0 a remove tap returns before any state change or
        // request.
        if (plan.getEnroll_count() + change < 0) {
            return;
        }
        plan.setEnroll_count(plan.getEnroll_count() + change);
        // Keyed by the plan id as text. Entries that drop back to 0 stay in the map, so the
        // calculation sends every plan touched so far; e.g. plan 7 at 2 and plan 9 back at 0 sends
        // plan[7]=2 and plan[9]=0.
        mPlanEnrollCountMap.put(String.valueOf(plan.getId()), plan.getEnroll_count());
        mRecycleAdapter.notifyItemChanged(position);
        Map<String, Integer> params = new HashMap<>();
        for (Map.Entry<String, Integer> entry : mPlanEnrollCountMap.entrySet()) {
            params.put("plan[" + entry.getKey() + "]", entry.getValue());
        }
        // Called on every accepted tap, with the whole map rather than only the changed plan.
        mViewModel.getOrderCalculations(mEventModel.getEvent_id(), params);
    }

    private void onClickProceed() {
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, Integer> entry : mPlanEnrollCountMap.entrySet()) {
            // Zero counts are left out of the booking, so a plan that was touched and then reset
            // is not booked.
            if (entry.getValue() > 0) {
                params.put("plan[" + entry.getKey() + "]", String.valueOf(entry.getValue()));
            }
        }
        // Nothing to book, e.g. no taps yet or every count back at 0: warn and send nothing.
        if (params.isEmpty()) {
            showSnackbar("Please add your tickets", MessageType.VALIDATION_ERROR);
            return;
        }
        mViewModel.bookProceedEvent(mEventModel.getEvent_id(), params);
    }
}
