/*
 * Lets the user pick sport types from a list passed in the launching Intent, starting from a
 * preselected list also passed in, and hands the choice back as the activity result. The adapter
 * tracks the selection itself. After each tap, onClickSport copies the adapter's selection into
 * mSelectedItems. That count sets the Apply button label and whether the Clear link shows. Clear
 * and reset both empty the local list and ask the adapter to clear. Apply returns mSelectedItems
 * under ExtraIntent.LIST with RESULT_OK and finishes.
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
import com.lansafen.app.bl.model.EventFilterModel;
import com.lansafen.app.bl.model.FilterSportTypeModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.VenueSportAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class FilterVenueSportTypeActivity extends RAAppCompatActivity implements  VenueSportAdapter.ItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private VenueSportAdapter mRecycleAdapter;
    ArrayList<FilterSportTypeModel> sportFilterModelArrayList;
    TextView clear_tv;
    int size = 0;
    boolean checkClear;
    /**
     * Local copy of the selection; the same list object is also handed to the adapter at
     * construction.
     */
    private HashMap<String, String> mSelectedTypequeryMap = new HashMap<>();
    @BindView(R.id.aply_btn)
    Button aply_btn;

    private VenueTypeFilterListner listener;

    ArrayList<FilterSportTypeModel> mSelectedItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_filter_sport_type);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = findViewById(R.id.toolbar_title);
        clear_tv = findViewById(R.id.clear_tv);
        // Hidden by default; setVisibility shows it again only when the caller passed a non-empty
        // preselection.
        clear_tv.setVisibility(View.GONE);
        title.setText("Filter by sport type");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        sportFilterModelArrayList = (ArrayList<FilterSportTypeModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        // The caller is expected to supply this list, because setVisibility reads its size a few
        // lines later.
        mSelectedItems = (ArrayList<FilterSportTypeModel>) getIntent().getSerializableExtra(ExtraIntent.SELECTD_ITEMS_LIST);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mRecycleAdapter = new VenueSportAdapter(this, sportFilterModelArrayList, mSelectedItems, this);
        recyclerView.setAdapter(mRecycleAdapter);

        setVisibility();

        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors onClickResetFilter, so the Clear link and the reset view leave the
                // screen in the same state.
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
                // The list is returned even when empty, so the caller always gets a result under
                // ExtraIntent.LIST.
                intent.putExtra(ExtraIntent.LIST, mSelectedItems);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!",
                    MessageType.NO_INTERNET_ERROR);
        }


    }


    public void setVisibility() {
        if (mSelectedItems.size() > 0) {
            clear_tv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView resetTv) {
        mSelectedItems.clear();
        clear_tv.setVisibility(View.GONE);
        aply_btn.setText("Apply");
        mRecycleAdapter.ClearAllData();
    }


    /**
     * Replaces the local list with the adapter's whole selection rather than toggling the tapped
     * item. For example, three selected items give the label "Apply (3) & continue", and zero
     * resets it to "Apply".
     */
    @Override
    public void onClickSport(RecyclerView.ViewHolder holder, Object item, int position) {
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

    public interface VenueTypeFilterListner {
        void filterByEventType(ArrayList<EventFilterModel> eventTypeQueryParams);

        void ResetEventTypeSortings();
    }

}
