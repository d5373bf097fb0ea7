/*
 * Shows a vertical list of requirement entries from the launching intent and lets the user tick
 * several. The picks go back to the caller as the activity result. The adapter holds the live
 * selection. Every item click lands in onClickSport, which copies that selection into
 * mSelectedItems and refreshes the apply label and the clear link. Clear and reset empty both
 * lists, and apply returns mSelectedItems under the LIST key with RESULT_OK.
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
import com.lansafen.app.bl.model.NeedmasterModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.SupportAthleteSponsorTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class FilterSupportAthleteRequirementActivity extends RAAppCompatActivity implements SupportAthleteSponsorTypeAdapter.ItemClickListener {
    @BindView(R.id.aply_btn)
    Button aply_btn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Every requirement option, read from the intent's LIST extra.
     */
    ArrayList<NeedmasterModel> needFilterModelArrayList;
    private SupportAthleteSponsorTypeAdapter mRecycleAdapter;

    private HashMap<String, String> mSelectedTypequeryMap = new HashMap<String, String>();


    int size = 0;
    boolean checkClear;
    TextView clear_tv;

    private FilterEventSportTypeActivity.VenueTypeFilterListner listener;

    /**
     * Replaced in onCreate by the caller's preselected items and shared with the adapter by
     * reference. Apply sends this list back.
     */
    ArrayList<NeedmasterModel> mSelectedItems = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_filter_sport_type);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = findViewById(R.id.toolbar_title);
        clear_tv = findViewById(R.id.clear_tv);
        // Hidden until setVisibility finds preselected items.
        clear_tv.setVisibility(View.GONE);
        title.setText("Filter by requirement");
        setSupportActionBar(toolbar);
        // The action bar's title is blanked since the heading lives in toolbar_title.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        // Preselected items come under a literal key here, not the shared SELECTD_ITEMS_LIST
        // constant, so the caller must use that exact string.
        needFilterModelArrayList = (ArrayList<NeedmasterModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        mSelectedItems = (ArrayList<NeedmasterModel>) getIntent().getSerializableExtra("SELECTD_SPONS_ITEMS_LIST");

        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(horizontalLayoutManager);
        mRecycleAdapter = new SupportAthleteSponsorTypeAdapter(this, needFilterModelArrayList, mSelectedItems, this);
        recyclerView.setAdapter(mRecycleAdapter);
        // Runs only once mSelectedItems holds the intent's list, because it reads that list's
        // size.
        setVisibility();
        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkClear = true;
                // Clears the local list before the adapter's, and resets the label to Apply with
                // no count.
                mSelectedItems.clear();
                clear_tv.setVisibility(View.GONE);
                aply_btn.setText("Apply");
                mRecycleAdapter.ClearAllData();

            }
        });
        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result holds the current selection even when it is empty.
                Intent data = new Intent();
                data.putExtra(ExtraIntent.LIST, mSelectedItems);
                // Activity finished ok, return the data
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // Just a warning; the list still works from the data passed in.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    /**
     * Switches the clear link on when items are preselected; it never hides it.
     */
    public void setVisibility() {
        if (mSelectedItems.size() > 0) {
            clear_tv.setVisibility(View.VISIBLE);


        }
    }


    /**
     * Called through the reset_tv click binding and has the same effect as the clear link.
     */
    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView view) {
        // Deselects every entry of the requirement list
        mSelectedItems.clear();
        clear_tv.setVisibility(View.GONE);
        aply_btn.setText("Apply");
        mRecycleAdapter.ClearAllData();


    }

    @Override
    public void onClickSport(RecyclerView.ViewHolder holder, Object data, int position) {
        // Mirrors the adapter's selection. With 4 picked, the label shows "Apply (4) & continue"
        // and the link is visible; with none, it shows "Apply" and the link is hidden.
        if (mRecycleAdapter.mSelectedItems.size() > 0) {
            mSelectedItems.clear();
            mSelectedItems.addAll(mRecycleAdapter.mSelectedItems);
            aply_btn.setText("Apply (" + mSelectedItems.size() + ") & continue");
            clear_tv.setVisibility(View.VISIBLE);
        } else {
            mSelectedItems.clear();
            clear_tv.setVisibility(View.GONE);
            aply_btn.setText("Apply");
        }

    }
}
