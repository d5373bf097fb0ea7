/*
 * Shows a list of profile types, lets the user pick some of them as a filter and returns the picks
 * to the caller. The caller passes the full list and the current selection as intent extras, and
 * both go to ProfessionalProfileTypeAdapter, which tracks selection and reports each tap through
 * onClickPrice. That callback copies the adapter's selection into mSelectedItems and updates the
 * clear view and apply label. The apply button sends mSelectedItems back with RESULT_OK, while the
 * clear and reset views empty the selection both here and in the adapter.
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
import com.lansafen.app.bl.model.PlayerTypeModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.ProfessionalProfileTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class FilterProfessionalProfileTypeActivity extends RAAppCompatActivity implements ProfessionalProfileTypeAdapter.ItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.aply_btn)
    Button aply_btn;

    int size = 0;
    TextView clear_tv;
    ArrayList<PlayerTypeModel> filterUserTypeModelArrayList;
    /**
     * The empty list set here is replaced in onCreate by whatever the intent carries.
     */
    ArrayList<PlayerTypeModel> mSelectedItems = new ArrayList<>();
    private ProfessionalProfileTypeAdapter mRecycleAdapter;
    private HashMap<String, String> mSelectedTypequeryMap = new HashMap<>();
    private ProfileTypeFilterListner listener;
    boolean checkClear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_filter_sport_type);

        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        clear_tv =  findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);
        toolbar_title.setText("Filter by Profile Type");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        filterUserTypeModelArrayList = (ArrayList<PlayerTypeModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        // This extra must be present, because setVisibility and both clear handlers call methods
        // on mSelectedItems without a null check.
        mSelectedItems = (ArrayList<PlayerTypeModel>) getIntent().getSerializableExtra(ExtraIntent.SELECTD_ITEMS_LIST);

        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearlayoutmanager);

        // Selection changes are read back from the adapter's own mSelectedItems field in
        // onClickPrice, rather than assumed to land in this list.
        mRecycleAdapter = new ProfessionalProfileTypeAdapter(this,filterUserTypeModelArrayList,mSelectedItems,this);
        recyclerView.setAdapter(mRecycleAdapter);
        // Shows the clear view when items arrive preselected; the apply label is not updated here,
        // only on the first tap that reaches onClickPrice.
        setVisibility();

        // Empties the local selection, hides this view and resets the label, then has the adapter
        // clear its own selection state.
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

        // Only the selected items are returned, under the same LIST key that carried the full list
        // in.
        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra(ExtraIntent.LIST, mSelectedItems);
                setResult(Activity.RESULT_OK, intent);
                finish();

            }
        });

        if(!InterenetCheckUtils.isNetworkAvailable(FilterProfessionalProfileTypeActivity.this)) {
            showSnackbar(getResources().getString(2131755697),MessageType.NO_INTERNET_ERROR);
        }
    }

    public void setVisibility() {
        if (mSelectedItems.size() > 0) {
            clear_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same effect as the clear view's listener, except that checkClear is not set.
     */
    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView view) {
        mSelectedItems.clear();
        clear_tv.setVisibility(View.GONE);
        aply_btn.setText("Apply");
        mRecycleAdapter.ClearAllData();
    }



    @Override
    public void onClickPrice(RecyclerView.ViewHolder holder, Object item, int position) {
        // Replaces the list rather than appending to it, so after each tap the local list matches
        // the adapter's selection; e.g. three selected give "Apply (3) & continue".
        if(mRecycleAdapter.mSelectedItems.size() > 0)
        {
            mSelectedItems.clear();
            mSelectedItems.addAll(mRecycleAdapter.mSelectedItems);
            aply_btn.setText("Apply ("+mSelectedItems.size()+") & continue");
            clear_tv.setVisibility(View.VISIBLE);
        }
        else {
            mSelectedItems.clear();
            clear_tv.setVisibility(View.GONE);
            aply_btn.setText("Apply");
        }
    }

    public interface ProfileTypeFilterListner {
        void filtrByProfileType(ArrayList<PlayerTypeModel> userTypeModellist);

        void ResetPriceSortings();
    }




}
