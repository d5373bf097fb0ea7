/*
 * Lets the user pick several sports categories, fetched through ConfigViewModel and narrowed by a
 * text search, and returns the picked ones as the activity result. onCreate takes the earlier
 * selection from the intent and sets up the search box, the flex layout and the clear link. It
 * then registers the LiveData observer and asks the view model for the categories. Each response
 * builds a new adapter over the returned list and the current selection, then reapplies any search
 * text already typed. Row clicks copy the adapter's selection into mSelectedItems, and apply
 * returns it with RESULT_OK only when it is non-empty.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.retrofit.SportsCategoryApiResponse;
import com.lansafen.app.bl.viewmodels.ConfigViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.MultiSelectSportAdapter;

import java.util.ArrayList;

public class MultiSelectSportActivity extends RAAppCompatActivity implements ItemClickListener {
    @BindView(R.id.aply_btn)
    Button aply_btn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_et)
    EditText search_et;
    /**
     * Selection returned on apply. It is taken from the intent's LIST extra, and each row click
     * refills it in place from the adapter, so the same list object is kept.
     */
    ArrayList<SportsCategoryModel>  mSelectedItems = new ArrayList<>();
    private ConfigViewModel mConfigViewModel;
    private SportsCategoryApiResponse mSportsCategoryApiResponse;
    private MultiSelectSportAdapter mRecycleAdapter;
    TextView clear_tv;
    boolean checkClear;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_sport);
        ButterKnife.bind(this);
        if(!InterenetCheckUtils.isNetworkAvailable(MultiSelectSportActivity.this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView mTitle = (TextView) findViewById(R.id.toolbar_title);
        clear_tv =(TextView)findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);
        mTitle.setText("Filter by sports");
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        // The earlier selection is read before the observer is attached, because every adapter the
        // observer creates is given this list.
        mSelectedItems = (ArrayList<SportsCategoryModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        initializeViews();

        // The observer is attached first and the fetch started after it; the adapter only appears
        // once a response arrives.
        mConfigViewModel = ViewModelProviders.of(this).get(ConfigViewModel.class);
        attachObserver(mConfigViewModel);
        mConfigViewModel.getSportsCategory();
        setVisibility();

    }
    //attach observer
    private void attachObserver(ConfigViewModel viewModel) {
        super.attachObserver(viewModel);
        // Runs for every posted response. A response with a non-empty sports list replaces the
        // adapter; a null or empty list leaves the previous adapter in place.
        viewModel.getSportsCategoryLiveData().observe(MultiSelectSportActivity.this, response -> {
            mSportsCategoryApiResponse = response;
            if(mSportsCategoryApiResponse.getSportsname() != null && mSportsCategoryApiResponse.getSportsname().size() > 0) {
                mRecycleAdapter = new MultiSelectSportAdapter(this, mSportsCategoryApiResponse.getSportsname(), mSelectedItems, this);
                recyclerView.setAdapter(mRecycleAdapter);
                // Text typed before the data arrived would otherwise be lost, so the new adapter
                // is filtered with it at once; an empty query leaves the full list.
                String query = search_et.getText().toString().trim();
                if (!query.isEmpty()) {
                    mRecycleAdapter.getFilter().filter(query);
                }
            }
        });
    }

    public void setVisibility() {
        if (mSelectedItems.size() > 0) {
            clear_tv.setVisibility(View.VISIBLE);
        }
    }

    private void initializeViews() {
        // Reassigns the same view that ButterKnife has already bound to this id.
        search_et = (EditText) findViewById(R.id.search_et);
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The adapter is null until the first response arrives, so typing before then
                // filters nothing.
                if (mRecycleAdapter != null) {
                    mRecycleAdapter.getFilter().filter(charSequence.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled, returning true to consume it; any other
                // action returns false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    {
                        // An empty box is not filtered here; the text watcher has already applied
                        // the empty query when the text was cleared.
                        if(search_et.getText().length()>0 && mRecycleAdapter != null){
                            mRecycleAdapter.getFilter().filter(search_et.getText().toString().trim());
                        }

                        hideKeyboard(MultiSelectSportActivity.this);

                        return true;
                    }
                }
                return false;
            }
        });

        // A row-direction flex layout with space between lets the items wrap across several lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        recyclerView.setLayoutManager(layoutManager);
        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clear_tv.setVisibility(View.GONE);
                aply_btn.setText("Apply");
                checkClear=true;
                mSelectedItems.clear();
                // The clear link can show before any response has built the adapter, because
                // setVisibility depends only on the intent's selection; hence the null check.
                if (mRecycleAdapter != null) {
                    mRecycleAdapter.ClearAllData();
                }

            }
        });
    }

    /**
     * Builds twenty placeholder categories named "Interest 1" to "Interest 20".
     */
    public ArrayList<SportsCategoryModel> getDummyData() {
        ArrayList<SportsCategoryModel> typeModels = new ArrayList<>();
        for(int i = 0; i < 20; i++) {
            SportsCategoryModel typeModel = new SportsCategoryModel();
            typeModel.setSportstype_category_name("Interest " + (i+1));
            typeModels.add(typeModel);
        }
        return typeModels;
    }


    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object data, int position) {
        // Copies the adapter's selection into the existing list. For example, two picks give
        // "Apply (2) & continue"; none hides the clear link and resets the label to "Apply".
        if(mRecycleAdapter.mSelectedItems.size()>0){
            mSelectedItems.clear();
            mSelectedItems.addAll(mRecycleAdapter.mSelectedItems);
            clear_tv.setVisibility(View.VISIBLE);
            aply_btn.setText("Apply ("+mSelectedItems.size()+") & continue");
        }else {
            mSelectedItems.clear();
            clear_tv.setVisibility(View.GONE);
            aply_btn.setText("Apply");

        }

    }

    @OnClick(R.id.aply_btn)
    public void onClickApply() {
        // Nothing is returned for an empty selection; the user gets a snackbar instead.
        if(mSelectedItems.size()>0) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra(ExtraIntent.LIST, mSelectedItems);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } else  {

            showSnackbar("Please make selection", MessageType.VALIDATION_ERROR);
        }

    }
}
