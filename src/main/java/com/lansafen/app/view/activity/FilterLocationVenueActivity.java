/*
 * Lets the user pick one location from a list supplied by the caller and returns the updated list.
 * The list comes from the LIST extra and the same object is passed to MultiSelectLocationAdapter.
 * Row taps and the adapter therefore share one set of selection flags. A row tap marks the
 * matching entry and finishes. The apply button returns the list as it stands. Both end with
 * RESULT_OK and the list under LIST.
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
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.MultiSelectLocationAdapter;

import java.util.ArrayList;

public class FilterLocationVenueActivity extends RAAppCompatActivity implements ItemClickListener {


    public ArrayList<EventFilterLocationModel> filterLocationModelArrayList;
    private MultiSelectLocationAdapter mRecycleAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    int size = 0;
    ArrayList<EventFilterLocationModel> mSelectedItems = new ArrayList<>();
    @BindView(R.id.aply_btn)
    Button aply_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_filter_location);
        setupToolBar("Filter by location");
        // Must follow setContentView; ButterKnife looks the bound views up in the layout set just
        // above.
        ButterKnife.bind(this);

        // The unchecked cast trusts the caller to put an ArrayList of EventFilterLocationModel
        // under LIST.
        filterLocationModelArrayList = (ArrayList<EventFilterLocationModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FilterLocationVenueActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mRecycleAdapter = new MultiSelectLocationAdapter(FilterLocationVenueActivity.this, filterLocationModelArrayList, this);
        recyclerView.setAdapter(mRecycleAdapter);

        // Offline only triggers a snackbar; the screen still works on the list already passed in.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }


    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position) {

        // Each entry is compared by name ignoring case, so entries named "X" and "x" would both be
        // selected by one tap. The result goes out on the last iteration only, after every flag
        // has been written. An empty list skips the loop, and no result is set.
        EventFilterLocationModel model = (EventFilterLocationModel) item;
        for (int i = 0; i < filterLocationModelArrayList.size(); i++) {

            if (model.getName().equalsIgnoreCase(filterLocationModelArrayList.get(i).getName())) {
                filterLocationModelArrayList.get(i).setSelected(true);
            } else {
                filterLocationModelArrayList.get(i).setSelected(false);
            }
            if (filterLocationModelArrayList.size() - 1 == i) {
                Intent intent=new Intent();
                intent.putExtra(ExtraIntent.LIST,filterLocationModelArrayList);
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;

            }
        }
    }

    /**
     * Unlike a row tap, this changes no flags and just hands the current list back.
     */
    @OnClick(R.id.aply_btn)
    public void onClickApply() {
        Intent intent=new Intent();
            intent.putExtra(ExtraIntent.LIST,filterLocationModelArrayList);
            setResult(Activity.RESULT_OK,intent);
        finish();
    }

    public interface EventLocationFilterListner {

        public void filterByLocation(ArrayList<EventFilterLocationModel> list);

        public void ResetLocationSortings();
    }

}
