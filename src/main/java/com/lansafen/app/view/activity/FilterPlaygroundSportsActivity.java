/*
 * Shows sub-categories from the caller for a sport filter and returns the user's selection as the
 * activity result. onCreate sets up the toolbar and hands the full list and the caller's earlier
 * selection to FilterPlaygroundSportsAdapter. It shows the clear link if that selection is
 * non-empty. Taps come back through onClickSport, which copies the adapter's selection into
 * mSelectedItems and updates the apply label. The clear link and the reset handler each empty the
 * selection, reset the labels and call ClearAllData, and the apply listener returns mSelectedItems
 * under ExtraIntent.LIST with RESULT_OK.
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
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.TipsCategoryModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.FilterPlaygroundSportsAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class FilterPlaygroundSportsActivity extends RAAppCompatActivity implements
        FilterPlaygroundSportsAdapter.ItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.aply_btn)
    Button aply_btn;
    /**
     * Items from ExtraIntent.LIST, used only to build the adapter.
     */
    ArrayList<TipsCategoryModel.TipsSubCategoryModel> sportFilterModelArrayList;
    TextView clear_tv;
    boolean checkClear;
    int size = 0;
    private FilterPlaygroundSportsAdapter mRecycleAdapter;
    private HashMap<String, String> mSelectedTypequeryMap = new HashMap<>();
    /**
     * The empty default is replaced in onCreate by SELECTD_ITEMS_LIST, which is the list the apply
     * listener sends back.
     */
    ArrayList<TipsCategoryModel.TipsSubCategoryModel> mSelectedItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_filter_sport_type);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        clear_tv = findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);
        toolbar_title.setText("Filter by Sport Type");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        // Unchecked casts: both extras must be ArrayLists of TipsSubCategoryModel, since later
        // code calls methods on them.
        sportFilterModelArrayList = (ArrayList<TipsCategoryModel.TipsSubCategoryModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        mSelectedItems = (ArrayList<TipsCategoryModel.TipsSubCategoryModel>) getIntent().getSerializableExtra(ExtraIntent.SELECTD_ITEMS_LIST);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mRecycleAdapter = new FilterPlaygroundSportsAdapter(this, sportFilterModelArrayList, mSelectedItems, this);
        recyclerView.setAdapter(mRecycleAdapter);
        // Runs after the intent read so it checks the caller's selection rather than the empty
        // default; a single incoming item is enough to show the clear link.
        setVisibility();

        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkClear = true;
                mSelectedItems.clear();
                clear_tv.setVisibility(View.GONE);
                aply_btn.setText("Apply");
                // Resets the activity state directly, then ClearAllData clears the adapter side so
                // the rows redraw unselected.
                mRecycleAdapter.ClearAllData();
            }
        });

        // Set by hand rather than through a ButterKnife click annotation.
        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent data = new Intent();
                data.putExtra(ExtraIntent.LIST, mSelectedItems);
                setResult(RESULT_OK, data);
                finish();

            }
        });

        InterenetCheckUtils.isNetworkAvailable(this);
    }


    /**
     * Only shows the link; the handlers below are what hide it.
     */
    public void setVisibility() {
        if (mSelectedItems.size() > 0) {
            clear_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Performs the same reset as the clear link, bound by annotation to the reset_tv view.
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
    public void onClickSport(RecyclerView.ViewHolder holder, Object item, int position) {
        // Example: picking one sub-category gives size 1, so the label reads "Apply (1) &
        // continue" and the clear link shows; unpicking it empties mSelectedItems and restores
        // "Apply".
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
    /**
     * Callbacks for a receiver to reset sport-type sorting or to filter by a list of
     * SportsCategoryModel.
     */
    public interface PackageSportTypeFilterListner {
        void ResetSportTypeSortings();

        void filterBySportType(ArrayList<SportsCategoryModel> mSelectedItems);

    }
}
