/*
 * Shows a list of profile types from which the user picks several, then returns the picks to the
 * caller. onCreate reads the full list and the earlier selection from the intent extras. It hands
 * a copy of the full list, plus that same selection list, to MultiSelectVerificationTypeAdapter.
 * Each item click copies the adapter's selection into mSelectedItems and updates the clear link
 * and the apply button label; the clear link empties both selections. onClickApply returns a
 * non-empty mSelectedItems under ExtraIntent.LIST with RESULT_OK.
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
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.PlayerTypeModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.MultiSelectVerificationTypeAdapter;

import java.util.ArrayList;

public class MultiSelectVerificationStatusActivity extends RAAppCompatActivity implements ItemClickListener {

    /**
     * Holds the current selection. onCreate replaces it with the list from the intent, and item
     * clicks then keep it equal to the adapter's own selection list.
     */
    ArrayList<PlayerTypeModel> mSelectedItems = new ArrayList<>();
    ArrayList<PlayerTypeModel> mCurrentlySelectedItems = new ArrayList<>();
    ArrayList<PlayerTypeModel> mTypeListAll = new ArrayList<>();
    ArrayList<PlayerTypeModel> mTypeListFiltered = new ArrayList<>();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.aply_btn)
    Button aply_btn;
    private MultiSelectVerificationTypeAdapter mRecycleAdapter;
    private ConfigApiResponse configApiResponse;
    private int mSelectionCount = 0;
    private ArrayList<Integer> mItemsToShowIds = new ArrayList<>();
    boolean checkClear;
    TextView clear_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiselect_recyclerview);
        // Binding has to come first, because recyclerView and aply_btn stay null until it runs.
        ButterKnife.bind(this);
        // This only warns; the screen is still built from the intent extras, which need no
        // network.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        clear_tv = findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);
        toolbar_title.setText("Filter by profile type");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);


        // Clearing empties both this activity's selection and the adapter's, and sets the button
        // label back to plain "Apply".
        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clear_tv.setVisibility(View.GONE);
                aply_btn.setText("Apply");
                checkClear = true;
                mSelectedItems.clear();
                mRecycleAdapter.ClearAllData();
            }
        });

        // Both extras are cast without a check, and the empty list from the field initializer is
        // replaced here.
        mSelectedItems = (ArrayList<PlayerTypeModel>)getIntent().getSerializableExtra(ExtraIntent.SELECTD_ITEMS_LIST);
        mTypeListAll = (ArrayList<PlayerTypeModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        // The adapter receives this copy, so mTypeListAll keeps the full list unchanged.
        mTypeListFiltered.addAll(mTypeListAll);
        initViews();
        setVisibility();
    }

    /**
     * The clear link starts hidden in onCreate and appears only when the intent brought an earlier
     * selection.
     */
    public void setVisibility(){
        if (mSelectedItems.size() > 0){
            clear_tv.setVisibility(View.VISIBLE);
        }
    }
    private void initViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        mRecycleAdapter = new MultiSelectVerificationTypeAdapter(
                this, mTypeListFiltered, mSelectedItems,this);
        recyclerView.setAdapter(mRecycleAdapter);
    }

    public ArrayList<SportsCategoryModel> getDummyData() {
        ArrayList<SportsCategoryModel> interestList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            SportsCategoryModel model = new SportsCategoryModel();
            model.setSportstype_category_name("Interest ".concat(String.valueOf(i + 1)));
            interestList.add(model);
        }
        return interestList;
    }

    /**
     * mSelectedItems is rebuilt from the adapter's list on every click instead of adding or
     * removing the clicked model, which keeps the two equal. With three items selected the button
     * reads "Apply (3) & continue"; with none it goes back to "Apply" and the clear link hides.
     */
    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object model, int position) {

        if (mRecycleAdapter.mSelectedItems.size() > 0) {
            // This check covers the case where the intent carried no selection extra.
            if (mSelectedItems == null) {
                mSelectedItems = new ArrayList<>();
            }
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

    @OnClick(R.id.aply_btn)
    public void onClickApply() {
        // An empty selection is refused with a validation message, and the screen stays open.
        if (mSelectedItems.size() > 0) {
            Intent intent = new Intent();
            intent.putExtra(ExtraIntent.LIST, mSelectedItems);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showSnackbar("Please make selection", MessageType.VALIDATION_ERROR);
        }
    }
}
