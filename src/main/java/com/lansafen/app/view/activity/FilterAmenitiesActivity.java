/*
 * Lets the user pick amenities from a list supplied by the launching screen, and returns the picks
 * as an activity result. onCreate reads the full list and the earlier selection from intent
 * extras. It hands both to AmenitiesAdapter and registers the activity as the adapter's click
 * listener. Each amenity click copies the adapter's selection into mSelectedItems and refreshes
 * the clear link and the Apply label. Apply sends mSelectedItems back with RESULT_OK and closes
 * the screen.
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
import com.lansafen.app.bl.model.FilterAmenitiesModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.AmenitiesAdapter;

import java.util.ArrayList;

public class FilterAmenitiesActivity extends RAAppCompatActivity implements AmenitiesAdapter.ItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.aply_btn)
    Button aply_btn;
    /**
     * Looked up with findViewById in onCreate instead of a binding annotation, so the binding
     * class neither sets nor clears it.
     */
    TextView clear_tv;



    public ArrayList<FilterAmenitiesModel> amenitiesFilterModelArrayList;

    private AmenitiesAdapter mRecycleAdapter;
    /**
     * Selection returned on Apply. onCreate replaces it with the list passed in, and
     * onClickAnemity refills it from the adapter on each click.
     */
    ArrayList<FilterAmenitiesModel> mSelectedItems = new ArrayList<>();
    boolean checkClear = false;
    int size = 0;

    public interface EventLocationFilterListner {
        void filterByLocation(ArrayList<EventFilterLocationModel> data);


        void ResetLocationSortings();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_filter_amenities);
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        clear_tv = findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);
        toolbarTitle.setText("Filter by amenities");

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        // Both extras are expected to hold ArrayList<FilterAmenitiesModel>. mSelectedItems is
        // later used without a null check (size, clear), so the launching screen must supply it.
        amenitiesFilterModelArrayList = (ArrayList<FilterAmenitiesModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        mSelectedItems = (ArrayList<FilterAmenitiesModel>) getIntent().getSerializableExtra(ExtraIntent.SELECTD_ITEMS_LIST);


        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkClear = true;
                mSelectedItems.clear();
                clear_tv.setVisibility(View.GONE);
                aply_btn.setText("Apply");

                // The adapter has its own mSelectedItems field, which onClickAnemity reads, so it
                // is reset here as well as the local list.
                mRecycleAdapter.ClearAllData();
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        mRecycleAdapter = new AmenitiesAdapter(this, amenitiesFilterModelArrayList, mSelectedItems, this);
        recyclerView.setAdapter(mRecycleAdapter);


        // Runs after the adapter is set up, so a selection passed in shows the clear link on first
        // display.
        setVisibility();

        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

    }


    /**
     * Only ever shows the link. Hiding it is left to the clear handler and onClickAnemity.
     */
    public void setVisibility() {
        if (mSelectedItems.size() > 0) {
            clear_tv.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.aply_btn)
    public void onClickApply() {

        Intent resultIntent = new Intent();
        // The result uses the same ExtraIntent.LIST key as the input list, but the value holds
        // only the selected items.
        resultIntent.putExtra(ExtraIntent.LIST, mSelectedItems);
        setResult(RESULT_OK, resultIntent);
        finish();


    }

    @Override
    public void onClickAnemity(RecyclerView.ViewHolder view, Object data, int position) {
        // The adapter's selection drives the state: the local list is rebuilt from it on every
        // click. For example, three ticked amenities give the label "Apply (3) & continue", and an
        // empty adapter selection resets the label to "Apply".
        if (mRecycleAdapter.mSelectedItems.size() > 0) {
            mSelectedItems.clear();
            mSelectedItems.addAll(mRecycleAdapter.mSelectedItems);
            clear_tv.setVisibility(View.VISIBLE);
            aply_btn.setText("Apply (" + mSelectedItems.size() + ") & continue");
        } else {
            mSelectedItems.clear();
            clear_tv.setVisibility(View.GONE);
            aply_btn.setText("Apply");
        }


    }
}
