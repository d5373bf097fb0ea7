/*
 * Lets the user pick any number of age groups and hands the picks back to the caller. The full
 * list and the earlier picks arrive as intent extras and go to PackageAgegroupAdapter, which keeps
 * its own selection. Each tap reaches onClickPrice, which copies that selection into
 * mSelectedItems and updates the apply label and the clear link. Clear and reset empty both
 * selections, and apply returns mSelectedItems as the LIST extra with RESULT_OK before closing.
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
import com.lansafen.app.bl.model.FilterAgegroupModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.PackageAgegroupAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class FilterPackageAgegroupActivity extends RAAppCompatActivity implements PackageAgegroupAdapter.ItemClickListener {
    @BindView(R.id.aply_btn)
    Button aply_btn;
    ArrayList<FilterAgegroupModel> filterOrgbyModelArrayList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private AgegroupFilterListner listener;
    private PackageAgegroupAdapter mRecycleAdapter;
    boolean checkClear;
    int size = 0;
    TextView clear_tv;
    private HashMap<String, String> mSelectedTypequeryMap = new HashMap<>();
    /**
     * Current picks; onCreate replaces this empty list with the one from the SELECTD_ITEMS_LIST
     * extra.
     */
    ArrayList<FilterAgegroupModel> mSelectedItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_filter_sport_type);
        // Must follow setContentView, since it looks up aply_btn, recyclerView and reset_tv in the
        // inflated layout.
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView title = (TextView) findViewById(R.id.toolbar_title);
        clear_tv=(TextView)findViewById(R.id.clear_tv);
        // Stays hidden unless setVisibility finds earlier picks or a tap leaves at least one item
        // selected.
        clear_tv.setVisibility(View.GONE);
        title.setText("Filter by Age Group");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        filterOrgbyModelArrayList = (ArrayList<FilterAgegroupModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        // The caller must send both extras: setVisibility and onClickPrice call methods on
        // mSelectedItems with no null check.
        mSelectedItems = (ArrayList<FilterAgegroupModel>)getIntent().getSerializableExtra(ExtraIntent.SELECTD_ITEMS_LIST);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mRecycleAdapter = new PackageAgegroupAdapter(this,filterOrgbyModelArrayList,mSelectedItems, this);
        recyclerView.setAdapter(mRecycleAdapter);

        // Runs after the extras are read, so the clear link shows when the screen opens with
        // earlier picks.
        setVisibility();

        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkClear = true;
                mSelectedItems.clear();
                clear_tv.setVisibility(View.GONE);
                aply_btn.setText("Apply");
                // The adapter's selection is cleared too, since onClickPrice copies it back into
                // mSelectedItems on every tap.
                mRecycleAdapter.ClearAllData();
            }
        });
        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // After clear or reset this list is empty, and the label then reads plain Apply.
                intent.putExtra(ExtraIntent.LIST, mSelectedItems);
                setResult(RESULT_OK, intent);
                FilterPackageAgegroupActivity.this.finish();
            }
        });


        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);
        }
    }



    /**
     * Only ever shows the clear link; hiding it is left to the clear, reset and tap handlers.
     */
    public  void setVisibility(){
        if(mSelectedItems.size()>0){
            clear_tv.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Does the same as the clear link's handler, except that checkClear is left as it was.
     */
    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView view) {
        // Deselects every entry and clears the selection. An empty list changes nothing.
        mSelectedItems.clear();
        clear_tv.setVisibility(View.GONE);
        aply_btn.setText("Apply");
        mRecycleAdapter.ClearAllData();
    }

    /**
     * Mirrors the adapter's selection after each tap. With two items selected in the adapter,
     * mSelectedItems holds those two, the button reads Apply (2) & continue and the clear link
     * shows; with none, mSelectedItems ends empty and the button reads Apply.
     */
    @Override
    public void onClickPrice(RecyclerView.ViewHolder holder, Object item, int position) {
        if(mRecycleAdapter.mSelectedItems.size()>0){
            mSelectedItems.clear();
            mSelectedItems.addAll(mRecycleAdapter.mSelectedItems);
            aply_btn.setText("Apply ("+mSelectedItems.size()+") & continue");
            clear_tv.setVisibility(View.VISIBLE);
        }else{
            mSelectedItems.clear();
            clear_tv.setVisibility(View.GONE);
            aply_btn.setText("Apply");
        }
    }

    /**
     * Declares an age-group filter callback with apply and reset methods, while this screen
     * returns its result through setResult.
     */
    public interface AgegroupFilterListner {
        void filtrByAgegroup(ArrayList<FilterAgegroupModel> mSelectedItems);

        void ResetAgegroupSortings();
    }
}
