/*
 * Shows a list of DistanceFilterModel entries that the caller passes in under ExtraIntent.LIST,
 * and lets the user pick one. A click on a row marks that entry as the only selected one and
 * returns the whole list as the activity result straight away. The apply button returns the list
 * with whatever flags it already has. The list object read from the intent is changed in place and
 * sent back, so the caller reads the choice from the isSelected flags.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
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
import com.lansafen.app.bl.model.DistanceFilterModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.MyEnquiryAdapter;

import java.util.ArrayList;

public class FilterMyServiceEnquiryActivity extends RAAppCompatActivity implements ItemClickListener {
    @BindView(R.id.aply_btn)
    Button aply_btn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Filled from the intent in onCreate. The adapter and onItemClicked both work on this same
     * list, so flags set in the click handler are the ones sent back.
     */
    public ArrayList<DistanceFilterModel> filterDurationModelArrayList;
    ArrayList<DistanceFilterModel> mSelectedItems = new ArrayList<>();

    private MyEnquiryAdapter mRecycleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_my_service_enquiry);
        setupToolBar("Filter by Service");
        ButterKnife.bind(this);
        //get input data
        filterDurationModelArrayList = (ArrayList<DistanceFilterModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The activity passes itself as the click listener, which is how row clicks reach
        // onItemClicked.
        mRecycleAdapter = new MyEnquiryAdapter(this, filterDurationModelArrayList, this);
        recyclerView.setAdapter(mRecycleAdapter);
        // The network check only shows a warning; the list is still set up and usable.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder vh, Object item, int position) {
        DistanceFilterModel filterDurationModel = (DistanceFilterModel) item;
        // select only the clicked entry, then return the list once the last entry is reached
        for (int i = 0; i < filterDurationModelArrayList.size(); i++) {
            // Entries are matched by type_param_name, ignoring case, so two entries that share a
            // name both end up selected. With names A, B and C and a click on B, the flags become
            // false, true, false, and the result is sent when i reaches 2.
            if (filterDurationModel.getType_param_name().equalsIgnoreCase((filterDurationModelArrayList.get(i).getType_param_name()))) {
                filterDurationModelArrayList.get(i).setSelected(true);
            } else {
                filterDurationModelArrayList.get(i).setSelected(false);
            }
            // The result is built only after the last entry's flag is set, so every flag is
            // updated before the list leaves. An empty list skips the loop, and the activity stays
            // open.
            if (filterDurationModelArrayList.size() - 1 == i) {
                Intent intent = new Intent();
                intent.putExtra(ExtraIntent.LIST, filterDurationModelArrayList);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            }
        }

    }

    @OnClick(R.id.aply_btn)
    public void onClickApply() {
        Intent intent = new Intent();
        intent.putExtra(ExtraIntent.LIST, filterDurationModelArrayList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
