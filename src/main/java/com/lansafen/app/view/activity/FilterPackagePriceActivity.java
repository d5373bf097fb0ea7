/*
 * Lets the user pick price ranges from a list the caller passes in, and hands the chosen ones back
 * as the activity result. onCreate reads the full list and the earlier selection from the intent
 * and gives both to PackagePriceAdapter. The adapter reports each tap through onClickPrice, which
 * copies the adapter's selection into mSelectedItems and updates the apply label and the clear
 * link. The clear link deselects every model and then reuses onClickPrice to reset the labels. The
 * apply button returns mSelectedItems under ExtraIntent.LIST with RESULT_OK.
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
import com.lansafen.app.bl.model.EventFilterModel;
import com.lansafen.app.bl.model.FilterPriceModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.PackagePriceAdapter;

import java.util.ArrayList;

public class FilterPackagePriceActivity extends RAAppCompatActivity implements PackagePriceAdapter.ItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Every option shown, as sent under ExtraIntent.LIST; the clear link walks it to unset each
     * model's selected flag.
     */
    public ArrayList<FilterPriceModel> filterpriceModelArrayList;
    /**
     * The empty default is replaced in onCreate by the caller's SELECTD_ITEMS_LIST, and this is
     * the list the apply button returns.
     */
    ArrayList<FilterPriceModel> mSelectedItems = new ArrayList<>();
    private PackagePriceAdapter mRecycleAdapter;

    @BindView(R.id.aply_btn)
    Button aply_btn;
    /**
     * Not bound by ButterKnife, so onCreate looks it up by id itself.
     */
    TextView clear_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_filter_location);
        setupToolBar("Filter by Price");
        // Must run before aply_btn and recyclerView are used below, since binding is what assigns
        // them.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        clear_tv = findViewById(R.id.clear_tv);
        // Starts hidden even when the caller passed earlier selections; it appears only after
        // onClickPrice sees a non-empty adapter selection.
        clear_tv.setVisibility(View.GONE);
        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (FilterPriceModel model : filterpriceModelArrayList) {
                    model.setSelected(false);
                }
                // The adapter's own selection is emptied as well as the flags, so the rows redraw
                // unchecked and the size check in onClickPrice sees zero.
                mRecycleAdapter.mSelectedItems.clear();
                mRecycleAdapter.notifyDataSetChanged();
                // The adapter selection is now empty, so onClickPrice takes its else branch: it
                // empties mSelectedItems, hides this link and sets the button back to "Apply".
                // That method never reads its arguments, so null and -1 have no effect.
                onClickPrice(null, null, -1);
            }
        });
        aply_btn.setVisibility(View.VISIBLE);
        // Unchecked casts: the caller must put ArrayLists of FilterPriceModel under both keys,
        // since the listeners below call methods on these lists.
        filterpriceModelArrayList = (ArrayList<FilterPriceModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        mSelectedItems = (ArrayList<FilterPriceModel>) getIntent().getSerializableExtra(ExtraIntent.SELECTD_ITEMS_LIST);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Built only after both extras are read, because it takes the options and the prior
        // selection.
        mRecycleAdapter = new PackagePriceAdapter(this, filterpriceModelArrayList, mSelectedItems, this);
        recyclerView.setAdapter(mRecycleAdapter);

        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);
        }
    }

    @OnClick(R.id.aply_btn)
    public void onClickApply() {
        Intent data = new Intent();
        data.putExtra(ExtraIntent.LIST, mSelectedItems);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onClickPrice(RecyclerView.ViewHolder holder, Object item, int position) {
        // Rebuilds mSelectedItems from the whole adapter selection on every tap. Example: three
        // rows selected gives size 3, the button reads "Apply (3) & continue" and the clear link
        // shows.
        if (mRecycleAdapter.mSelectedItems.size() > 0) {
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
     * Callbacks for a receiver of this filter: one applies a list of selections, the other resets
     * price sorting.
     */
    public interface PriceFilterListner {
        void filtrByPrice(ArrayList<EventFilterModel> mSelectedItems);

        void ResetPriceSortings();
    }
}
