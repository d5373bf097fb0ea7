/*
 * Lets the user choose several play-level filters and returns only the chosen ones. onCreate takes
 * the full list and the earlier selection from the intent, builds PackagePlaylevelAdapter over
 * them, and wires the Clear view and Apply button directly. Each row tap runs onClickPrice, which
 * copies the adapter's selection into mSelectedItems and refreshes the button text and Clear
 * visibility. Clear and reset empty the selection and tell the adapter to clear. Apply ends with
 * RESULT_OK, carrying mSelectedItems under ExtraIntent.LIST. The caller can replace the header
 * text through ExtraIntent.NAME.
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
import com.lansafen.app.bl.model.FilterPlaylevelModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.PackagePlaylevelAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class FilterPackagePlaylevelActivity extends RAAppCompatActivity implements PackagePlaylevelAdapter.ItemClickListener{


    private PlaylevelFilterListner listener;

    private PackagePlaylevelAdapter mRecycleAdapter;

    @BindView(R.id.aply_btn)
    Button aply_btn;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Found by hand after binding rather than bound; hidden until something is selected.
     */
    TextView clear_tv;
    private HashMap<String, String> mSelectedTypequeryMap = new HashMap<>();
    boolean checkClear;
    /**
     * Every option the adapter lists, taken from ExtraIntent.LIST.
     */
    ArrayList<FilterPlaylevelModel> filterPlaylevelodelArrayList;
    /**
     * The working selection: replaced from the intent in onCreate, rebuilt from the adapter on
     * each tap, and sent back by Apply.
     */
    ArrayList<FilterPlaylevelModel> mSelectedItems = new ArrayList<>();
    int size = 0;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_filter_sport_type);
        // Has to come after setContentView so the required views exist in the content.
        ButterKnife.bind(this);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tv_header = findViewById(R.id.toolbar_title);
        clear_tv = findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);
        // A name supplied by the caller replaces the default header text.
        if (getIntent().hasExtra(ExtraIntent.NAME)) {
            tv_header.setText("" + getIntent().getStringExtra(ExtraIntent.NAME));
        } else {
            tv_header.setText("Filter by Play Level");
        }
        setSupportActionBar(toolbar);
        // The header lives in toolbar_title, so the action bar title is set empty; this call
        // depends on setSupportActionBar just above.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);


        filterPlaylevelodelArrayList = (ArrayList<FilterPlaylevelModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);

        // Overwrites the empty initial list. setVisibility and the click handlers use it directly,
        // so the caller must provide this extra.
        mSelectedItems = (ArrayList<FilterPlaylevelModel>) getIntent().getSerializableExtra(ExtraIntent.SELECTD_ITEMS_LIST);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Both lists go to the adapter, and onClickPrice later reads the adapter's mSelectedItems.
        mRecycleAdapter = new PackagePlaylevelAdapter(this, filterPlaylevelodelArrayList, mSelectedItems, this);
        recyclerView.setAdapter(mRecycleAdapter);

        setVisibility();

        // Empties the selection here and in the adapter and resets the label, the same steps as
        // onClickResetFilter.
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


        // Wired here because the binding attaches no listener to aply_btn; the result holds only
        // the chosen entries.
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
        // Can only make Clear visible; with an empty selection it leaves the view as it was.
        if (mSelectedItems.size() > 0) {
            clear_tv.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.reset_tv)
    public void onClickResetFilter(TextView view) {
        // Unselects every entry and empties the selection. An empty list does nothing.
        mSelectedItems.clear();
        // These view updates run whether or not anything was selected.
        clear_tv.setVisibility(View.GONE);
        aply_btn.setText("Apply");
        mRecycleAdapter.ClearAllData();
    }



    @Override
    public void onClickPrice(RecyclerView.ViewHolder itemHolder, Object record, int position) {
        // For example, with three entries picked in the adapter the label becomes "Apply (3) &
        // continue" and Clear appears. With none picked, it returns to "Apply" and Clear hides.
        if (mRecycleAdapter.mSelectedItems.size() > 0) {
            // Clearing before addAll keeps mSelectedItems an exact copy of the adapter's selection
            // instead of adding to it.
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
     * The interface Plylevel listner.
     */
    public interface PlaylevelFilterListner {
        /**
         * Reset plylevel sortings.
         */
        void ResetPriceSortings();

        /**
         * Filter by play level.
         *
         * @param selectedTypes the selected types
         */
        void filtrByPlaylevel(ArrayList<FilterPlaylevelModel> selectedTypes);
    }
}
