/*
 * Lets the user pick several service types from a list the caller passes in, and returns the
 * chosen ones as the activity result. onCreate reads the earlier selection and the full list from
 * the launching intent. It then builds a vertical list whose adapter gets both, and shows the
 * clear link when something is already chosen. Each row click copies the adapter's selection into
 * mSelectedItems and updates the clear link and the apply label. Apply returns that list with
 * RESULT_OK only when it is non-empty.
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
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.viewmodels.ServiceTypeModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.MultiSelectServiceAdapter;

import java.util.ArrayList;

public class MultiSelectServiceActivity extends RAAppCompatActivity implements ItemClickListener {
    @BindView(R.id.aply_btn)
    Button aply_btn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Selection that the apply button returns. onCreate replaces it with the caller's list, and
     * onItemClicked refills it from the adapter.
     */
    ArrayList<ServiceTypeModel>  mSelectedItems = new ArrayList<>();
    ArrayList<ServiceTypeModel>  mCurrentlySelectedItems = new ArrayList<>();
    ArrayList<ServiceTypeModel> mTypeListAll = new ArrayList<>();
    /**
     * Copy of the full list that the adapter displays; onCreate fills it once, before initViews
     * runs.
     */
    ArrayList<ServiceTypeModel> mTypeListFiltered = new ArrayList<>();
    private MultiSelectServiceAdapter mRecycleAdapter;
    private int mSelectionCount = 0;
    private ArrayList<Integer> mItemsToShowIds = new ArrayList<>();
    private ConfigApiResponse configApiResponse;
    TextView clear_tv;
    boolean checkClear;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_service);
        ButterKnife.bind(this);
        // The network check only warns with a snackbar; the screen still loads, because its list
        // comes from the intent.
        if(!InterenetCheckUtils.isNetworkAvailable(MultiSelectServiceActivity.this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView mTitle = (TextView) findViewById(R.id.toolbar_title);
        clear_tv =(TextView)findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);
        mTitle.setText("Filter by Services");
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clear_tv.setVisibility(View.GONE);
                aply_btn.setText("Apply");
                checkClear=true;
                // The adapter keeps its own selection, so it is cleared as well as mSelectedItems.
                mSelectedItems.clear();
                mRecycleAdapter.ClearAllData();

            }
        });
        Runtime.getRuntime().gc();

        // Both extras must be present: addAll reads mTypeListAll and setVisibility calls size() on
        // mSelectedItems, so a missing extra throws.
        mSelectedItems = (ArrayList<ServiceTypeModel>) getIntent().getSerializableExtra(ExtraIntent.SELECTD_ITEMS_LIST);
        mTypeListAll = (ArrayList<ServiceTypeModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        mTypeListFiltered.addAll(mTypeListAll);

        // initViews must run after the lists are read, because the adapter is built from
        // mTypeListFiltered and mSelectedItems as they are at that moment.
        initViews();
        setVisibility();

    }

    /**
     * Only ever shows the clear link; the clear click and onItemClicked are what hide it again.
     */
    public void setVisibility() {
        if (mSelectedItems.size() > 0) {
            clear_tv.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        RecyclerView.LayoutManager layoutManager =  new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The activity passes itself as the ItemClickListener, so row clicks reach onItemClicked.
        mRecycleAdapter = new MultiSelectServiceAdapter(this, mTypeListFiltered, mSelectedItems,this);
        recyclerView.setAdapter(mRecycleAdapter);
    }

    /**
     * Builds five placeholder models named "Interest 1" to "Interest 5", with only the name set.
     */
    public ArrayList<ServiceTypeModel> getDummyData() {
        ArrayList<ServiceTypeModel> typeModels = new ArrayList<>();
        for(int i = 0; i < 5; i++) {
            ServiceTypeModel typeModel = new ServiceTypeModel();
            typeModel.setType_name("Interest " + (i+1));
            typeModels.add(typeModel);
        }
        return typeModels;
    }


    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object data, int position) {
        // The adapter's mServiceSelectedItems decides the state; for example, with three rows
        // picked the button reads "Apply (3) & continue".
        if(mRecycleAdapter.mServiceSelectedItems.size()>0){
            // A fresh list is assigned here, so from now on mSelectedItems is a different object
            // from the list handed to the adapter in initViews.
            mSelectedItems=new ArrayList<>();
            mSelectedItems.clear();
            mSelectedItems.addAll(mRecycleAdapter.mServiceSelectedItems);
            clear_tv.setVisibility(View.VISIBLE);
            aply_btn.setText("Apply ("+mSelectedItems.size()+") & continue");
        }else {
            mSelectedItems.clear();
            clear_tv.setVisibility(View.GONE);
            aply_btn.setText("Apply");
        }

    }

    @OnClick(R.id.aply_btn)
    public void onClickApply() {
        // An empty selection never finishes the screen; the user gets a validation snackbar and
        // stays.
        if(mSelectedItems.size()>0) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra(ExtraIntent.LIST, mSelectedItems);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } else  {

            showSnackbar("Please make service selection", MessageType.VALIDATION_ERROR);
        }

    }
}
