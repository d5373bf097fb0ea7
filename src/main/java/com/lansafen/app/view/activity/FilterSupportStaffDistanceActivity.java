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
import com.lansafen.app.bl.model.DistanceFilterModel;
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.SupportStaffDistanceAdapter;

import java.util.ArrayList;

/**
 * Lets the user pick a distance filter for support staff and returns the updated list.
 * Extends RAAppCompatActivity.
 */
public class FilterSupportStaffDistanceActivity extends RAAppCompatActivity implements ItemClickListener {
    /**
     * Define a variable data type of ArrayList<DistanceFilterModel>.
     */
    public ArrayList<DistanceFilterModel> filterLocationModelArrayList;
    /**
     * Define a variable data type of int.
     */
    int size = 0;
    /**
     * Define a variable data type of ArrayList<DistanceFilterModel>.
     */
    ArrayList<DistanceFilterModel> mSelectedItems = new ArrayList<>();
    /**
     * Bind data a view.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.aply_btn)
    Button aply_btn;

    private SupportStaffDistanceAdapter mRecycleAdapter;

    /**
     * Sets up the toolbar and the list of distances passed in the intent.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, since binding looks up recyclerView and
        // aply_btn in it and throws if either is missing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_filter_location);
        setupToolBar("Filter by Distance");
        ButterKnife.bind(this);
        // The caller must pass the distance list under ExtraIntent.LIST. This same list object is
        // shown, changed on click and sent back.
        filterLocationModelArrayList = (ArrayList<DistanceFilterModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        mRecycleAdapter = new SupportStaffDistanceAdapter(this, filterLocationModelArrayList, this);
        recyclerView.setAdapter(mRecycleAdapter);


        // The offline check only shows a message. The list stays usable.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }


    }

    /**
     * Marks only the clicked distance as selected and returns the list as the result.
     *
     * @param holder
     * @param item
     * @param position
     */
    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position) {
        DistanceFilterModel filterModel = (DistanceFilterModel) item;
        // Every entry's flag is set, so any earlier selection is cleared. Names are compared
        // ignoring case, so entries that differ only in case are selected together.
        for (int i = 0; i < filterLocationModelArrayList.size(); i++) {
            /**
             * Select the entry whose name matches the clicked item, deselect the others.
             */
            if (filterModel.getDistance_name().equalsIgnoreCase(filterLocationModelArrayList.get(i).getDistance_name())) {
                filterLocationModelArrayList.get(i).setSelected(true);
            } else {
                filterLocationModelArrayList.get(i).setSelected(false);
            }
            /**
             * After the last entry, send the list back to the caller.
             */
            if ((filterLocationModelArrayList.size() - 1) == i) {
                // The screen finishes on the row click itself, so picking a distance needs no
                // Apply press.
                Intent intent = new Intent();
                intent.putExtra(ExtraIntent.LIST, filterLocationModelArrayList);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
        }
    }

    /**
     * This returns the whole list with its selected flags, not only the chosen entry, the same as
     * a row click does.
     */
    @OnClick(R.id.aply_btn)
    public void onClickApply() {
        Intent intent = new Intent();
        intent.putExtra(ExtraIntent.LIST, filterLocationModelArrayList);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Define a filter with EventLocation Filter listner.
     */
    public interface EventLocationFilterListner {
        void ResetLocationSortings();

        void filterByLocation(ArrayList<EventFilterLocationModel> sportsNameSortedList);
    }
}
