/*
 * Lets the user pick one event status and returns it to the caller. onCreate reads the current
 * status from the intent, registers an observer on EventsViewModel and then asks it for the status
 * types. Whenever the observer gets a non-empty list, it refills mTypeListAll and builds a new
 * MultiSelectEventStatusAdapter with the current status. A click on any item closes the screen
 * with RESULT_OK and the clicked model under ExtraIntent.OBJECT.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.EventStatusModel;
import com.lansafen.app.bl.model.retrofit.EventStatusTypesApiResponse;
import com.lansafen.app.bl.viewmodels.EventsViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.MultiSelectEventStatusAdapter;

import java.util.ArrayList;

public class MultiselectEventStatusActivity extends RAAppCompatActivity implements ItemClickListener {

    /**
     * onCreate replaces this with the intent extra, which may be null if the caller supplied none.
     */
    EventStatusModel mSelectedItems = new EventStatusModel();
    ArrayList<EventStatusModel> mTypeListAll = new ArrayList<>();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.aply_btn)
    Button aply_btn;
    private MultiSelectEventStatusAdapter mRecycleAdapter;
    private EventsViewModel mEventViewModel;
    private EventStatusTypesApiResponse mEventStatusApiResponse;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiselect_recyclerview);
        setupToolBar("Select Event Status");
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
        mSelectedItems = (EventStatusModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);
        mEventViewModel = ViewModelProviders.of(this).get(EventsViewModel.class);
        // This calls the overload below, which runs the base attachObserver and also listens for
        // the status list.
        attachObserver(mEventViewModel);
        initializeViews();
        // The observer is registered before this request is made.
        mEventViewModel.getEventStatusTypes();
    }

    private void initializeViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void attachObserver(EventsViewModel mEventViewModel) {
        super.attachObserver(mEventViewModel);
        mEventViewModel.getEventStatusTypesLiveData().observe(this, response -> {
            mEventStatusApiResponse = response;
            // A null or empty list leaves the current adapter, if any, in place, so the list stays
            // blank until a non-empty response arrives.
            if (mEventStatusApiResponse.getEventstatusmaster() != null && mEventStatusApiResponse.getEventstatusmaster().size() != 0){
                mTypeListAll.clear();
                mTypeListAll.addAll(mEventStatusApiResponse.getEventstatusmaster());
                // Each response gets a new adapter instead of refreshing the old one.
                mRecycleAdapter = new MultiSelectEventStatusAdapter(
                        this, mTypeListAll,mSelectedItems,this);
                recyclerView.setAdapter(mRecycleAdapter);

            }
        });
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object model, int position) {
        // mRecycleAdapter is set only after a non-empty list arrives, and clicks come from that
        // adapter. The status returned is the clicked model, not the adapter's selection.
        if (mRecycleAdapter.mSelectedItems != null) {
                Intent intent = new Intent();
                intent.putExtra(ExtraIntent.OBJECT, (EventStatusModel) model);
                setResult(RESULT_OK, intent);
                finish();
        }

    }
}
