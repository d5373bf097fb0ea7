/*
 * Shows support staff locations for multi-selection and returns the chosen ones to the calling
 * activity. onCreate reads the full list and any earlier selection from the intent, hands both to
 * SupportStaffLocationAdapter, and wires the clear link and the apply button. Each item click
 * reaches onClickSupportStaffType, which copies the adapter's current selection into
 * mSelectedItems and updates the button label and the clear link. Clear, reset and apply all act
 * on mSelectedItems, and apply sends it back under ExtraIntent.LIST with RESULT_OK.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.SupportStaffLocationAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lets the user select support staff locations and returns the selected items.
 * Extends RAAppCompatActivity.
 */

public class FilterSupportStaffLocationActivity extends RAAppCompatActivity implements SupportStaffLocationAdapter.ItemClickListener {
    private FilterSupportStaffTypeActivity.SupportStaffTypeFilterListner listener;
    /**
     * Adapter and list of locations shown in the recycler view.
     */
    private SupportStaffLocationAdapter mRecycleAdapter;
    ArrayList<EventFilterLocationModel> sportFilterModelArrayList;
    /**
     * Define a int variable type
     */
    int size = 0;
    /**
     * Set to true whenever the selection is emptied by the clear link or the reset view.
     */
    boolean checkClear;
    private HashMap<String, String> mSelectedTypequeryMap = new HashMap<>();
    /**
     * Selection returned by apply; onCreate replaces it with the list from the intent, and each
     * item click refills it from the adapter.
     */
    ArrayList<EventFilterLocationModel> mSelectedItems = new ArrayList<>();

    /*Bind the all view components*/
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.aply_btn)
    Button aply_btn;
    /**
     * Not bound by ButterKnife; onCreate finds it with findViewById and hides it until there is a
     * selection.
     */
    TextView clear_tv;
    /**
     * Sets up the toolbar, the location list and the clear and apply actions.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_filter_sport_type);
        // Must follow setContentView so recyclerView and aply_btn can be found and the reset view
        // gets its click handler.
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tv = (TextView) findViewById(R.id.toolbar_title);
        clear_tv = (TextView) findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);
        tv.setText("Filter by Location");
         /*Set up toolBar*/
        setSupportActionBar(toolbar);
        // The custom toolbar_title shows the text, so the action bar title is blanked; these calls
        // need setSupportActionBar first.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        sportFilterModelArrayList = (ArrayList<EventFilterLocationModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        // Earlier selection from the caller; setVisibility below shows the clear link when it has
        // items.
        mSelectedItems = (ArrayList<EventFilterLocationModel>) getIntent().getSerializableExtra(ExtraIntent.SELECTD_ITEMS_LIST);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mRecycleAdapter = new SupportStaffLocationAdapter(this,sportFilterModelArrayList,mSelectedItems,this);
        recyclerView.setAdapter(mRecycleAdapter);
        setVisibility();
        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same steps as onClickResetFilter: empty the selection, hide the link, restore
                // the plain label and have the adapter drop its checks.
                checkClear=true;
                mSelectedItems.clear();
                clear_tv.setVisibility(View.GONE);
                aply_btn.setText("Apply");
                mRecycleAdapter.ClearAllData();
            }
        });

        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Sends back only the selected locations, not the full list.
                intent.putExtra(ExtraIntent.LIST, mSelectedItems);
                setResult(RESULT_OK, intent);
                finish();

            }
        });
        // call the internet check method
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

    }

    /**
     * Only ever shows the clear link, when the incoming selection has an item; onCreate has
     * already hidden it.
     */
    public void setVisibility(){
        if(mSelectedItems.size()>0) {
            clear_tv.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Clears every location, as Clear does.
     *
     * @param view
     */
    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView view) {
        checkClear = true;
        mSelectedItems.clear();
        clear_tv.setVisibility(View.GONE);
        aply_btn.setText("Apply");
        mRecycleAdapter.ClearAllData();
    }

    /**
     * Callbacks for resetting and applying an event type filter.
     */
    public interface SupportStaffTypeFilterListner {
        void ResetEventTypeSortings();

        void filterByEventType(ArrayList<SportsCategoryModel> sportsNameSortedList);
    }


    @Override
    public void onClickSupportStaffType(RecyclerView.ViewHolder holder, Object o, int i) {

        // Mirrors the adapter's own selection: with three items checked, mSelectedItems gets those
        // three and the button reads Apply (3) & continue; with none checked, the list is emptied,
        // the link is hidden and the label goes back to Apply.
        if(mRecycleAdapter.mSelectedItems.size()>0) {
            mSelectedItems.clear();
            mSelectedItems.addAll(mRecycleAdapter.mSelectedItems);
            aply_btn.setText("Apply (" + mSelectedItems.size() + ") & continue");
            clear_tv.setVisibility(View.VISIBLE);
        }else {
            mSelectedItems.clear();
            clear_tv.setVisibility(View.GONE);
            aply_btn.setText("Apply");
        }

    }
}
