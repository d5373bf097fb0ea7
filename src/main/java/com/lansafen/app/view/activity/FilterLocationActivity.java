/*
 * Shows the location filter entries passed in by the caller and returns that list with one entry
 * marked as selected. onCreate reads the list from the LIST extra and gives the same list object
 * to MultiSelectLocationAdapter. Selection flags set on the list here are therefore what the
 * caller gets back. Tapping a row selects that entry and finishes at once. The apply button
 * returns the list in whatever state it already holds. Both paths finish with RESULT_OK and put
 * the list under the same LIST key.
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
import com.lansafen.app.bl.viewmodels.EventsViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.MultiSelectLocationAdapter;

import java.util.ArrayList;

public class FilterLocationActivity extends RAAppCompatActivity implements ItemClickListener {


    public ArrayList<EventFilterLocationModel> filterLocationModelArrayList;
    private MultiSelectLocationAdapter mRecycleAdapter;
    public ArrayList<EventFilterLocationModel> filterLocationModelArrayList2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    int size = 0;
    ArrayList<EventFilterLocationModel> mSelectedItems = new ArrayList<>();
    private EventsViewModel mEventViewModel;
    @BindView(R.id.aply_btn)
    Button aply_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_filter_location);
        setupToolBar("Filter by location");
        // Binding has to run after setContentView so that the bound views exist, and before
        // recyclerView is used below.
        ButterKnife.bind(this);

        // The cast is unchecked, so the element type of the list under LIST is not verified here;
        // the caller has to supply an ArrayList of EventFilterLocationModel.
        filterLocationModelArrayList = (ArrayList<EventFilterLocationModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(FilterLocationActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mRecycleAdapter = new MultiSelectLocationAdapter(FilterLocationActivity.this, filterLocationModelArrayList, this);
        recyclerView.setAdapter(mRecycleAdapter);


        // The network check only warns; the list is still built from the intent data whatever the
        // result.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);

        }
    }


    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position) {

        // Selection is single-choice: each entry whose name equals the tapped name, ignoring case,
        // is marked and every other entry is cleared. For entries A, B, C and a tap on "b", only
        // index 1 ends up selected. The result is sent only when i reaches the last index, after
        // all flags are set. With an empty list the loop never runs and the screen stays open.
        EventFilterLocationModel model = (EventFilterLocationModel) item;
        for (int i = 0; i < filterLocationModelArrayList.size(); i++) {

            if (model.getName().equalsIgnoreCase(filterLocationModelArrayList.get(i).getName())) {
                filterLocationModelArrayList.get(i).setSelected(true);
            } else {
                filterLocationModelArrayList.get(i).setSelected(false);
            }
            if (filterLocationModelArrayList.size() - 1 == i) {
                Intent intent = new Intent();
                intent.putExtra(ExtraIntent.LIST, filterLocationModelArrayList);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;

            }
        }
    }

    /**
     * Sends the list back without touching any selection flag, so it keeps whatever state the
     * adapter or earlier taps left.
     */
    @OnClick(R.id.aply_btn)
    public void onClickApply() {
        Intent intent = new Intent();
        intent.putExtra(ExtraIntent.LIST, filterLocationModelArrayList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public interface EventLocationFilterListner {

        public void filterByLocation(ArrayList<EventFilterLocationModel> list);

        public void ResetLocationSortings();
    }

}
