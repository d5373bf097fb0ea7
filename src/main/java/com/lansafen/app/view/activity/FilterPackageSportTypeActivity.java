/*
 * Shows sport categories from the caller, tracks which ones the user selects and returns them as
 * the activity result. onCreate sets up its own toolbar and hands the full list and the caller's
 * earlier selection to PackageSportAdapter. It shows the clear link at once if that selection is
 * non-empty. Taps come back through onClickSport, which copies the adapter's selection into
 * mSelectedItems and updates the apply label. The clear link and the reset view both empty the
 * selection, reset the labels and call ClearAllData on the adapter, and the apply listener set in
 * onCreate returns mSelectedItems under ExtraIntent.LIST with RESULT_OK.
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
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.PackageSportAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class FilterPackageSportTypeActivity extends RAAppCompatActivity implements PackageSportAdapter.ItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.aply_btn)
    Button aply_btn;
    /**
     * The options from ExtraIntent.LIST, used only to build the adapter.
     */
    ArrayList<SportsCategoryModel> sportFilterModelArrayList;
    TextView clear_tv;
    boolean checkClear;
    int size = 0;
    private PackageSportAdapter mRecycleAdapter;
    private HashMap<String, String> mSelectedTypequeryMap = new HashMap<>();
    /**
     * Replaced in onCreate by the caller's SELECTD_ITEMS_LIST, so setVisibility and the apply
     * listener see the incoming selection.
     */
    ArrayList<SportsCategoryModel> mSelectedItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_filter_sport_type);
        ButterKnife.bind(this);
        Toolbar toolbar =  findViewById(R.id.toolbar);
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        clear_tv = findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);
        toolbar_title.setText("Filter by Sport Type");
        setSupportActionBar(toolbar);
        // The action-bar title is blanked because toolbar_title shows the text; the up arrow is
        // turned on while the home icon stays off.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        sportFilterModelArrayList = (ArrayList<SportsCategoryModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        mSelectedItems = (ArrayList<SportsCategoryModel>) getIntent().getSerializableExtra(ExtraIntent.SELECTD_ITEMS_LIST);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mRecycleAdapter = new PackageSportAdapter(this, sportFilterModelArrayList, mSelectedItems, this);
        recyclerView.setAdapter(mRecycleAdapter);
        // Must follow the read of SELECTD_ITEMS_LIST, since before it mSelectedItems is the empty
        // default. Example: two incoming items make the clear link visible, while the button keeps
        // its "Apply" text until the first tap.
        setVisibility();
        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkClear = true;
                mSelectedItems.clear();
                clear_tv.setVisibility(View.GONE);
                aply_btn.setText("Apply");
                mRecycleAdapter.ClearAllData();
            }
        });
        // Apply is wired here by hand; the ButterKnife binding only assigns the field on this
        // screen.
        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent data = new Intent();
                data.putExtra(ExtraIntent.LIST, mSelectedItems);
                setResult(RESULT_OK, data);
                finish();

            }
        });
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);
        }
    }


    /**
     * Only ever shows the link; hiding it is left to the clear, reset and tap handlers.
     */
    public void setVisibility() {
        if (mSelectedItems.size() > 0) {
            clear_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Performs the same reset as the clear link without going through onClickSport.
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
        // Rebuilds mSelectedItems from the whole adapter selection on each tap, so the arguments
        // are not read; an empty selection sets the button back to "Apply".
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
     * Callbacks for a receiver to reset sport-type sorting or to filter by a list of sport
     * categories.
     */
    public interface PackageSportTypeFilterListner {
        void ResetSportTypeSortings();

        void filterBySportType(ArrayList<SportsCategoryModel> mSelectedItems);

    }
}
