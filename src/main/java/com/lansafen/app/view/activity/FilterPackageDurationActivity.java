/*
 * Shows a list of duration filters passed in by the caller and sends it back with the selection
 * flags updated. onCreate reads the list from the intent, hands it to PackageDurationAdapter, and
 * shows a snackbar when no network is available. Tapping a row marks the entries whose name
 * matches the tapped one, clears the rest, and at once finishes with RESULT_OK. The Apply button
 * returns the list unchanged. On both paths the returned extra is the same list object the adapter
 * was built from.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.FilterDurationModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.PackageDurationAdapter;

import java.util.ArrayList;

/**
 * Filter by duration activity.
 */
public class FilterPackageDurationActivity extends RAAppCompatActivity implements ItemClickListener {

    /**
     * Built in onCreate over filterDurationModelArrayList, with this activity as its click
     * listener.
     */
    private PackageDurationAdapter mRecycleAdapter;

    @BindView(R.id.aply_btn)
    Button aply_btn;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read from the ExtraIntent.LIST extra and changed in place by onItemClicked before being sent
     * back.
     */
    public ArrayList<FilterDurationModel> filterDurationModelArrayList;

    ArrayList<FilterDurationModel> mSelectedItems = new ArrayList<>();




    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain aply_btn and recyclerView, because the binding below requires
        // both.
        setContentView(R.layout.activity_event_filter_location);

        setupToolBar("Filter by Duration");

        ButterKnife.bind(this);


        // Unchecked cast: the caller must put an ArrayList of FilterDurationModel under
        // ExtraIntent.LIST, and the adapter and onItemClicked both need it to be non-null.
        filterDurationModelArrayList = (ArrayList<FilterDurationModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mRecycleAdapter = new PackageDurationAdapter(this,filterDurationModelArrayList,this);
        recyclerView.setAdapter(mRecycleAdapter);


        // Only a warning; the list is still shown, since nothing here loads from the network.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);
        }
    }


    @OnClick(R.id.aply_btn)
    public void onClickApply() {
        // Returns the list as received, with whatever selection flags it already carried.
        Intent intent = new Intent();
        intent.putExtra(ExtraIntent.LIST, filterDurationModelArrayList);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder itemHolder, Object record, int position) {

        // Select only the clicked duration, then return the list right away
        final FilterDurationModel filterDurationModel = (FilterDurationModel) record;
        for (int i =0 ;i<filterDurationModelArrayList.size();i++){
            // Names are compared ignoring case, so every entry whose type_param_name differs from
            // the tapped one only in case is also selected; all other entries are cleared.
            if (filterDurationModel.getType_param_name().equalsIgnoreCase(filterDurationModelArrayList.get(i).getType_param_name())){
                filterDurationModelArrayList.get(i).setSelected(true);
            }else {
                filterDurationModelArrayList.get(i).setSelected(false);
            }

            // The result is sent on the last index so the whole list is updated first; with three
            // entries it is sent when i == 2. With an empty list the body never runs, so no result
            // is set and the screen stays open.
            if (filterDurationModelArrayList.size()-1==i){
                Intent intent = new Intent();
                intent.putExtra(ExtraIntent.LIST, filterDurationModelArrayList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
        }

    }

    /**
     * The interface Duration filter listner.
     */
    public interface DurationFilterListner {
        /**
         * Reset duration sortings.
         */
        void ResetDurationSortings();

        /**
         * Filtr by duration.
         *
         * @param filterDurationModelArrayList the duration filters
         */
        void filtrByDuration(ArrayList<FilterDurationModel> filterDurationModelArrayList);
    }
}
