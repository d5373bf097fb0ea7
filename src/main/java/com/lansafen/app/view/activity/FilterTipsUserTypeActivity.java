/*
 * Shows a vertical list of user types for the tips filter, marks entries the caller already chose,
 * and returns the chosen entries as the activity result. The full list and the prior selection
 * come from intent extras and are handed to UserTypeAdapter. After each tap the adapter calls
 * onClickSport, which copies the adapter's selection into mSelectedItems and refreshes the clear
 * link and the apply button label. The clear link and the reset view both empty the selection here
 * and in the adapter. The apply button puts mSelectedItems into the result intent and closes the
 * screen.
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
import com.lansafen.app.bl.model.TipsUserTypeModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.UserTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class FilterTipsUserTypeActivity extends RAAppCompatActivity implements UserTypeAdapter.ItemClickListener {


    int size = 0;

    ArrayList<TipsUserTypeModel> sportFilterModelArrayList;
    private UserTypeAdapter mRecycleAdapter;
    private HashMap<String, String> mSelectedTypequeryMap = new HashMap<>();
    /**
     * Replaced in onCreate by the caller's prior selection, kept in step with the adapter by
     * onClickSport, and returned on apply.
     */
    ArrayList<TipsUserTypeModel> mSelectedItems = new ArrayList<>();
    boolean checkClear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public interface UserTypeFilterListner {
        void ResetEventTypeSortings();

        void filterByEventType(ArrayList<SportsCategoryModel> sportsCategoryModelList);

    }

    private FilterEventSportTypeActivity.VenueTypeFilterListner listener;

    @BindView(R.id.aply_btn)
    Button aply_btn;

    TextView clear_tv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_filter_sport_type);
        // Binds recyclerView and aply_btn and routes reset clicks to onClickResetFilter; it must
        // follow setContentView so those views exist. clear_tv is not bound, so it is looked up by
        // hand below.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        clear_tv = findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);

        toolbarTitle.setText("Filter by user type");

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        sportFilterModelArrayList = (ArrayList<TipsUserTypeModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        mSelectedItems = (ArrayList<TipsUserTypeModel>) getIntent().getSerializableExtra(ExtraIntent.SELECTD_ITEMS_LIST);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets both the full list and the prior selection so it can mark preselected
        // rows; this activity is passed as its click listener.
        mRecycleAdapter = new UserTypeAdapter(this, sportFilterModelArrayList, mSelectedItems, this);
        recyclerView.setAdapter(mRecycleAdapter);
        // Only shows the clear link when a prior selection exists; the button keeps its layout
        // text until the first tap.
        setVisibility();
        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkClear = true;
                // Clears the activity's list first and then the adapter's state, so the next
                // onClickSport starts from an empty selection.
                mSelectedItems.clear();
                clear_tv.setVisibility(View.GONE);
                aply_btn.setText("Apply");
                mRecycleAdapter.ClearAllData();
            }
        });

        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent output = new Intent();
                // Only the selected entries go back, not the full list.
                output.putExtra(ExtraIntent.LIST, mSelectedItems);
                setResult(RESULT_OK, output);
                finish();

            }
        });

        // The check only warns; the screen still loads and can be used offline.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR); //show error message

        }
    }


    public void setVisibility() {

        if (mSelectedItems.size() > 0) {
            clear_tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same steps as the clear link, reached through the reset view's bound click.
     */
    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView tv) {

        checkClear = true;
        mSelectedItems.clear();
        clear_tv.setVisibility(View.GONE);
        aply_btn.setText("Apply");
        mRecycleAdapter.ClearAllData();


    }

    @Override
    public void onClickSport(RecyclerView.ViewHolder holder, Object adapterItem, int position) {

        // The adapter's list decides the result: with three rows selected, the activity list is
        // refilled with those three and the button reads "Apply (3) & continue". When the last row
        // is deselected, the list is emptied, the clear link is hidden and the label falls back to
        // "Apply".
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
