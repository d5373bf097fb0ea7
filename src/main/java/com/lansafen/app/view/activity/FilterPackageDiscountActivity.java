/*
 * Offers a single choice of discount. The options come from the LIST extra and go to
 * PackageDiscountAdapter. A tap on one marks every option whose type parameter name matches it,
 * ignoring case, as selected and all others as not, then returns the whole list as the LIST extra
 * with RESULT_OK and closes. The apply button returns the list as it stands.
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
import com.lansafen.app.bl.model.FilterDiscountModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.PackageDiscountAdapter;

import java.util.ArrayList;

public class FilterPackageDiscountActivity extends RAAppCompatActivity implements ItemClickListener {
    @BindView(R.id.aply_btn)
    Button aply_btn;
    /**
     * The list is marked in place and sent back whole, so its selected flags carry the choice.
     */
    public ArrayList<FilterDiscountModel> filterDiscountModelArrayList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private PackageDiscountAdapter mRecycleAdapter;
    int size = 0;
    ArrayList<FilterDiscountModel> mSelectedItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_event_filter_location);
        setupToolBar("Filter by Discount");
        ButterKnife.bind(this);

        // The caller must send the LIST extra; the click handler walks it with no null check.
        filterDiscountModelArrayList = (ArrayList<FilterDiscountModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mRecycleAdapter = new PackageDiscountAdapter(this, filterDiscountModelArrayList, this);
        recyclerView.setAdapter(mRecycleAdapter);

        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);
        }
    }


    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position) {
        // The adapter must pass a FilterDiscountModel as the item, or this cast throws.
        FilterDiscountModel listData = (FilterDiscountModel) item;
        for (int i = 0; i < filterDiscountModelArrayList.size(); i++) {
            // Compared by name, not by position: given Ten, ten and Five, a tap on Ten selects the
            // first two.
            if (listData.getType_param_name()
                    .equalsIgnoreCase(filterDiscountModelArrayList.get(i).getType_param_name())) {
                filterDiscountModelArrayList.get(i).setSelected(true);
            } else {
                filterDiscountModelArrayList.get(i).setSelected(false);
            }

            // The result is sent only when the loop reaches the last index, after every entry has
            // been marked; with an empty list the loop never runs and the screen stays open.
            if ((filterDiscountModelArrayList.size() - 1) == i) {
                Intent intent = new Intent();
                intent.putExtra(ExtraIntent.LIST, filterDiscountModelArrayList);
                setResult(RESULT_OK, intent);
                FilterPackageDiscountActivity.this.finish();
                break;
            }
        }
    }

    /**
     * Returns the list with its flags as they came in.
     */
    @OnClick(R.id.aply_btn)
    public void onClickApply() {

        Intent intent = new Intent();
        intent.putExtra(ExtraIntent.LIST, filterDiscountModelArrayList);
        setResult(RESULT_OK, intent);
        FilterPackageDiscountActivity.this.finish();
    }

    /**
     * Declares a discount filter callback, while this screen returns its result through setResult.
     */
    public interface DiscountFilterListner {
        void filtrByDiscount(ArrayList<FilterDiscountModel> filterDiscountModelArrayList);

        void ResetDiscountSortings();
    }
}
