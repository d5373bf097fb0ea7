/*
 * Shows sport categories in a list, lets the user pick several, and returns the picks as the
 * activity result. Both the full list and the already-picked items come from the intent and go to
 * EventSportAdapter, which holds the live selection. Each item click copies the adapter's
 * selection into mSelectedItems and updates the Apply label and the clear link. Apply sends
 * mSelectedItems back under ExtraIntent.LIST with RESULT_OK, while reset or clear empties both the
 * local and the adapter's selection.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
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
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.EventSportAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class FilterEventSportTypeActivity extends RAAppCompatActivity implements EventSportAdapter.ItemClickListener {


    @BindView(R.id.aply_btn)
    Button aply_btn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    TextView clear_tv;
    int size = 0;
    boolean checkClear;
    private EventSportAdapter mRecycleAdapter;
    private VenueTypeFilterListner listener;
    private HashMap<String, String> mSelectedTypequeryMap = new HashMap<>();
    ArrayList<SportsCategoryModel> mSelectedItems = new ArrayList<>();
    ArrayList<SportsCategoryModel> sportFilterModelArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_filter_sport_type);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        clear_tv = findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);
        toolbarTitle.setText("Filter by sport type");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        sportFilterModelArrayList = (ArrayList<SportsCategoryModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        // Replaces the empty initial list. setVisibility reads its size a few lines below, so the
        // caller is expected to pass this extra.
        mSelectedItems = (ArrayList<SportsCategoryModel>) getIntent().getSerializableExtra(ExtraIntent.SELECTD_ITEMS_LIST);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The activity is the click listener. onClickSport reads the adapter's selection rather
        // than its own arguments.
        mRecycleAdapter = new EventSportAdapter(this, sportFilterModelArrayList,mSelectedItems, this);
        recyclerView.setAdapter(mRecycleAdapter);
        // clear_tv was hidden above and shows here only when items were preselected.
        setVisibility();

        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkClear = true;
                mSelectedItems.clear();
                clear_tv.setVisibility(View.GONE);
                aply_btn.setText("Apply");
                mRecycleAdapter.ClearAllData();

            }
        });

        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The result under LIST holds only the picked items, not the full category list
                // the screen was opened with.
                intent.putExtra(ExtraIntent.LIST, mSelectedItems);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });


        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            // Being offline only triggers a warning; the list is built from intent data.
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    public void setVisibility() {
        if (mSelectedItems.size() > 0) {
            clear_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears every item's flag, empties the local and adapter selection and refreshes the list.
     */
    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView view) {
        checkClear = true;
        mSelectedItems.clear();
        clear_tv.setVisibility(View.GONE);
        aply_btn.setText("Apply");
        mRecycleAdapter.ClearAllData();
    }

    @Override
    public void onClickSport(RecyclerView.ViewHolder holder, Object data, int pos) {
        // The local list is emptied and refilled from the adapter's selection, so no earlier picks
        // remain. Example: three picked items give the label "Apply (3) & continue" and show
        // clear_tv.
        if (mRecycleAdapter.mSelectedItems.size() > 0) {
            mSelectedItems.clear();
            mSelectedItems.addAll(mRecycleAdapter.mSelectedItems);
            aply_btn.setText("Apply " + "(" + mSelectedItems.size() + ")" + " & continue");
            clear_tv.setVisibility(View.VISIBLE);
        } else {
            // With nothing picked, the label drops the count and clear_tv is hidden.
            mSelectedItems.clear();
            clear_tv.setVisibility(View.GONE);
            aply_btn.setText("Apply");
        }

    }

    public interface VenueTypeFilterListner {
        void filterByEventType(ArrayList<SportsCategoryModel> sportsCategoryModels);

        void ResetEventTypeSortings();

    }

}
