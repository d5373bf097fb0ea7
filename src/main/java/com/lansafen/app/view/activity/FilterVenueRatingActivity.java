/*
 * Shows venue rating options in a list, marks the caller's prior selection and returns the chosen
 * options when apply is pressed. VenueRatingAdapter tracks row selection and calls onClickRating
 * after each tap, which copies the adapter's selection into mSelectedItems and updates the clear
 * link and the button label. The apply handler is reached through the bound click on aply_btn
 * rather than a listener set in onCreate.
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
import com.lansafen.app.bl.model.FilterPriceModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.VenueRatingAdapter;

import java.util.ArrayList;

public class FilterVenueRatingActivity extends RAAppCompatActivity implements VenueRatingAdapter.ItemClickListener {


    @BindView(R.id.aply_btn)
    Button aply_btn;
    public ArrayList<FilterPriceModel> filterpriceModelArrayList;
    private VenueRatingAdapter mRecycleAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Replaced in onCreate by the prior selection from the intent, refilled from the adapter by
     * onClickRating and returned by onClickApply.
     */
    ArrayList<FilterPriceModel> mSelectedItems = new ArrayList<>();
    boolean checkClear;

    public interface RatingFilterListner {

        void filtrRating(ArrayList<FilterPriceModel> filterratingModelArrayList);

    }

    TextView clear_tv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_filter_location);
        setupToolBar("Filter by Rating");
        // Binding must follow setContentView so aply_btn and recyclerView can be found.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        clear_tv = findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);
        // The clear link starts hidden even when a prior selection is passed in; it first appears
        // after a tap leaves something selected.
        aply_btn.setVisibility(View.VISIBLE);
        filterpriceModelArrayList = (ArrayList<FilterPriceModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        mSelectedItems = (ArrayList<FilterPriceModel>) getIntent().getSerializableExtra(ExtraIntent.SELECTD_ITEMS_LIST);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the full list and the prior selection so it can mark chosen rows; this
        // activity receives its taps.
        mRecycleAdapter = new VenueRatingAdapter(this, filterpriceModelArrayList, mSelectedItems, this);
        recyclerView.setAdapter(mRecycleAdapter);


        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkClear = true;
                // Empties the activity's list, then the adapter's state, so later taps start from
                // nothing.
                mSelectedItems.clear();
                clear_tv.setVisibility(View.GONE);
                aply_btn.setText("Apply");
                mRecycleAdapter.ClearAllData();
            }
        });

        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR); //show error message

        }
    }


    @OnClick(R.id.aply_btn)
    public void onClickApply() {
        Intent output = new Intent();
        // Only the selected entries are returned, not the full option list.
        output.putExtra(ExtraIntent.LIST, mSelectedItems);
        setResult(RESULT_OK, output);
        finish();
    }

    @Override
    public void onClickRating(RecyclerView.ViewHolder holder, Object adapterItem, int position) {
        // With two ratings selected, for example, the list is refilled with those two and the
        // button reads "Apply (2) & continue"; with none it falls back to "Apply" and the clear
        // link is hidden.
        if (mRecycleAdapter.mSelectedItems.size() > 0) {
            mSelectedItems.clear();
            mSelectedItems.addAll(mRecycleAdapter.mSelectedItems);
            aply_btn.setText("Apply " + "(" + mSelectedItems.size() + ")" + " & continue");
            clear_tv.setVisibility(View.VISIBLE);

        } else {
            mSelectedItems.clear();
            clear_tv.setVisibility(View.GONE);
            aply_btn.setText("Apply");
        }

    }
}
