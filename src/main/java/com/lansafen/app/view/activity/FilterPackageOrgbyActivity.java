/*
 * Lets the user pick several organiser filters and returns only the picked ones. onCreate reads
 * the full list and the earlier selection from the intent, gives both to PackageOrgbyAdapter, and
 * sets up the toolbar, the Clear view and the Apply button by hand. Each row tap calls
 * onClickPrice, which copies the adapter's current selection into mSelectedItems and updates the
 * button label and Clear visibility. Clear and reset both empty the selection and tell the adapter
 * to clear. Apply finishes with RESULT_OK, carrying mSelectedItems under ExtraIntent.LIST.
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
import com.lansafen.app.bl.model.FilterOrgbyModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.PackageOrgbyAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class FilterPackageOrgbyActivity extends RAAppCompatActivity implements PackageOrgbyAdapter.ItemClickListener {

    private OrgbyFilterListner listener;

    private PackageOrgbyAdapter mRecycleAdapter;

    @BindView(R.id.aply_btn)
    Button aply_btn;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Looked up by hand in onCreate rather than bound; it starts hidden until there is a
     * selection.
     */
    TextView clear_tv;
    private HashMap<String, String> mSelectedTypequeryMap = new HashMap<>();
    boolean checkClear;
    /**
     * Every choice the adapter shows, taken from ExtraIntent.LIST.
     */
    ArrayList<FilterOrgbyModel> filterOrgbyModelArrayList;
    /**
     * The working selection: onCreate replaces it with the list from the intent, each tap refills
     * it from the adapter, and Apply returns it.
     */
    ArrayList<FilterOrgbyModel> mSelectedItems = new ArrayList<>();
    int size = 0;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_filter_sport_type);
        // Must follow setContentView, because binding searches the current content for the views.
        ButterKnife.bind(this);


        TextView tv_header = findViewById(R.id.toolbar_title);
        clear_tv = findViewById(R.id.clear_tv);
        // Hidden first; setVisibility below shows it again only when an earlier selection was
        // passed in.
        clear_tv.setVisibility(View.GONE);
        tv_header.setText("Filter by Organised By");


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The header text goes in toolbar_title, so the action bar's own title is blanked;
        // getSupportActionBar depends on setSupportActionBar having run just before.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);


        filterOrgbyModelArrayList = (ArrayList<FilterOrgbyModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);

        // Replaces the empty list from the field initialiser. setVisibility and the click handlers
        // call methods on it, so this extra has to be present.
        mSelectedItems = (ArrayList<FilterOrgbyModel>) getIntent().getSerializableExtra(ExtraIntent.SELECTD_ITEMS_LIST);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter exposes its own mSelectedItems field, and onClickPrice copies from that
        // field.
        mRecycleAdapter = new PackageOrgbyAdapter(this, filterOrgbyModelArrayList, mSelectedItems, this);
        recyclerView.setAdapter(mRecycleAdapter);

        setVisibility();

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


        // Set here directly because the binding class attaches no listener to aply_btn. Only the
        // picked entries are returned, not the full list.
        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.putExtra(ExtraIntent.LIST, mSelectedItems);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);
        }
    }


    public void setVisibility() {
        // Only shows Clear and never hides it, so a call with an empty selection leaves the
        // current visibility as it is.
        if (mSelectedItems.size() > 0) {
            clear_tv.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView view) {
        // The selection, adapter and views are reset as Clear does. An empty list only resets the
        // views.
        mSelectedItems.clear();
        clear_tv.setVisibility(View.GONE);
        aply_btn.setText("Apply");
        mRecycleAdapter.ClearAllData();
    }


    @Override
    public void onClickPrice(RecyclerView.ViewHolder itemHolder, Object record, int position) {

        // For example, once the adapter holds two entries the button reads "Apply (2) & continue"
        // and Clear shows. When the adapter holds none, the label returns to "Apply" and Clear
        // hides.
        if (mRecycleAdapter.mSelectedItems.size() > 0) {
            // Clearing and then refilling makes mSelectedItems match the adapter's selection in
            // order and count, instead of adding up over taps.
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
     * The interface Organised by listner.
     */
    public interface OrgbyFilterListner {
        /**
         * Reset organised by sortings.
         */
        void ResetPriceSortings();

        /**
         * Filter by organised by.
         *
         * @param selectedTypes the selected types
         */
        void filtrByOrgby(ArrayList<FilterOrgbyModel> selectedTypes);
    }
}
