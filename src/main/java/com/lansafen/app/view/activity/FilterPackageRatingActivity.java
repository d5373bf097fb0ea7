/*
 * Lets the user pick ratings from a list the caller supplies, and returns the chosen ones as the
 * activity result. onCreate gives the full list and the earlier selection from the intent to
 * PackageRatingAdapter, which reports taps through onClickRating. That method copies the adapter's
 * selection into mSelectedItems and updates the apply label and the clear link. The clear link
 * empties mSelectedItems, resets the labels itself and tells the adapter to drop its selection.
 * The apply button returns mSelectedItems under ExtraIntent.LIST with RESULT_OK.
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
import com.lansafen.app.bl.model.FilterRatingModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.PackageRatingAdapter;

import java.util.ArrayList;

public class FilterPackageRatingActivity extends RAAppCompatActivity implements PackageRatingAdapter.ItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The rating options from ExtraIntent.LIST, used only to build the adapter.
     */
    public ArrayList<FilterRatingModel> filterpriceModelArrayList;
    /**
     * Replaced in onCreate by the caller's SELECTD_ITEMS_LIST; this is the list the apply button
     * returns.
     */
    ArrayList<FilterRatingModel> mSelectedItems = new ArrayList<>();
    private PackageRatingAdapter mRecycleAdapter;

    @BindView(R.id.aply_btn)
    Button aply_btn;
    /**
     * Not bound by ButterKnife, so onCreate finds it by id.
     */
    TextView clear_tv;
    boolean checkClear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_filter_location);
        setupToolBar("Filter by Rating");
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        clear_tv = findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);
        aply_btn.setVisibility(View.VISIBLE);
        // Unchecked casts: both extras must be ArrayLists of FilterRatingModel, since the
        // listeners call methods on them.
        filterpriceModelArrayList = (ArrayList<FilterRatingModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        mSelectedItems = (ArrayList<FilterRatingModel>) getIntent().getSerializableExtra(ExtraIntent.SELECTD_ITEMS_LIST);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mRecycleAdapter = new PackageRatingAdapter(this, filterpriceModelArrayList, mSelectedItems, this);
        recyclerView.setAdapter(mRecycleAdapter);
        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkClear = true;
                // Sets the activity state and labels directly instead of going through
                // onClickRating, and ClearAllData then resets the adapter's side.
                mSelectedItems.clear();
                clear_tv.setVisibility(View.GONE);
                aply_btn.setText("Apply");
                mRecycleAdapter.ClearAllData();
            }
        });
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);
        }
    }

    @OnClick(R.id.aply_btn)
    public void onClickApply() {
        Intent data = new Intent();
        data.putExtra(ExtraIntent.LIST, mSelectedItems);
        setResult(RESULT_OK, data);
        finish();
    }


    @Override
    public void onClickRating(RecyclerView.ViewHolder holder, Object item, int position) {
        // Example: with two ratings selected, size 2 sets the label to "Apply (2) & continue" and
        // shows the clear link; deselecting both brings the label back to "Apply".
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
     * Callback for a receiver that applies a list of chosen ratings.
     */
    public interface RatingFilterListner {
        void filtrRating(ArrayList<FilterRatingModel> selectedItems);
    }
}
