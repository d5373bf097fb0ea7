/*
 * Edits the amenities attached to a profile: it loads every amenity for the profile's username,
 * shows them as selectable chips, and posts the newly picked ones. The selection passed in by the
 * caller seeds the adapter, and adapter callbacks keep mSelectedItems, the removed count and the
 * add button in step with it. ProfileViewModel LiveData drives the screen: the amenity list
 * rebuilds the adapter, a delete response marks the data as edited, and a create response closes
 * the screen. Leaving by back or up returns RESULT_OK with an IS_EDITED flag and MODULE_NAME
 * "AMENITIES", unless one guard keeps the user on the screen.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.textfield.TextInputLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.AmmenitiesModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.RegisterInterestModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.InterestConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.SelectAmmenitiesAdapter;

import java.util.ArrayList;

import timber.log.Timber;

public class SelectAmmenitiesActivity extends RAAppCompatActivity implements SelectAmmenitiesAdapter.ItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ProfileViewModel mViewModel;
    private ArrayList<AmmenitiesModel> mSelectedItems = new ArrayList<>();
    private ArrayList<SportsCategoryModel> mSportsCategoryModels;
    private SelectAmmenitiesAdapter mInterestAdapter;
    @BindView(R.id.add_btn)
    Button add_btn;
    private int mPreviousCount;
    private int mCurrentCount;
    private ArrayList<AmmenitiesModel> mAllInterestsModels = new ArrayList<>();
    private PaginateApiResponse<AmmenitiesModel> mInterestApiResponse;
    private InterestConfigApiResponse mInterestConfigApiResponse;
    private EditText search_et;
    @BindView(R.id.text_input_layout)
    TextInputLayout text_input_layout;
    private ProfileDetailModel mProfileDetailModel;
    private boolean isAnyItemEdited;
    private int mCurrentlyRemovedCount;
    private boolean isAnyNewItemSelected;
    private ConfigApiResponse configApiResponse;
    private int mType_id;
    private boolean isOwner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_interests);
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        // Requires the LIST and PROFILE_DATA extras; the calls on both below assume they are
        // present.
        mSelectedItems =(ArrayList<AmmenitiesModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        Log.e("mSelectedItems",""+mSelectedItems.size());
        mProfileDetailModel = (ProfileDetailModel)getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        isOwner = RAApplication.isOwner(mProfileDetailModel.getProfile_id());
        mType_id = mProfileDetailModel.getType_id();

        setupToolBar("Edit Amenities");
        // The adapter is not built here; setAdapter runs when the amenities LiveData delivers. The
        // add button stays hidden until an item click reveals it.
        mViewModel.getAllAmmenities(mProfileDetailModel.getUsername());
        add_btn.setVisibility(View.GONE);

        initViews();
        if(!InterenetCheckUtils.isNetworkAvailable(this)){
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }


    /**
     * Attach observer to ViewModel LiveData objects.
     */
    public void attachObserver(ProfileViewModel mViewModel) {
        super.attachObserver(mViewModel);
        // The response is not checked: any delete result counts as an edit, which later sets
        // IS_EDITED true on exit.
        mViewModel.getDeleteInterestData().observe(this,response ->{
            isAnyItemEdited = true;
            });
        mViewModel.getmAmmenitiesLiveData().observe(this,response ->{
            // Replaces the whole list with the new response rather than appending to it.
            mAllInterestsModels = response.getAmmenitiesModel();
            setAdapter();
        });
        mViewModel.getAmmentiesApiResponseMutableLiveData().observe(this,response ->{
            showSnackbar("Successfully Added", MessageType.INFO);
            // The 1000 ms delay keeps the screen open long enough for the snackbar to be seen, and
            // IS_EDITED is always true on this path. LiveData delivers on the main thread, so this
            // Handler posts there.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra("IS_EDITED", true);
                    intent.putExtra("MODULE_NAME", "AMENITIES");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            },1000);



        });


    }

    private void initViews(){
        search_et = findViewById(R.id.search_et);
        text_input_layout.setHint("Search Amenities");
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on each keystroke with trimmed text; before the first response there is
                // no adapter, and setAdapter reapplies the text once it exists.
                if (mInterestAdapter != null) {
                    mInterestAdapter.getFilter().filter(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes only the search action; the filter runs again only for
                // non-empty text, but the keyboard is hidden either way.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(search_et.getText().length()>0 && mInterestAdapter != null){
                        mInterestAdapter.getFilter().filter(search_et.getText().toString().trim());
                    }
                    hideKeyboard(SelectAmmenitiesActivity.this);
                    return true;
                }
                return false;
            }
        });
        // Flexbox lets the amenity chips wrap across rows.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        recyclerView.setLayoutManager(manager);
    }

    private void setAdapter() {
        // A new adapter is built for each response. It is seeded with mSelectedItems as the
        // initial selection, and search text typed earlier is reapplied to it.
        mInterestAdapter = new SelectAmmenitiesAdapter(this, mAllInterestsModels,mSelectedItems,this);
        recyclerView.setAdapter(mInterestAdapter);
        mInterestAdapter.notifyDataSetChanged();
        String query = search_et.getText().toString().trim();
        if (!query.isEmpty()) {
            mInterestAdapter.getFilter().filter(query);
        }
    }

    @OnClick(R.id.add_btn)
    public void onClickAdd() {
        ArrayList<AmmenitiesModel> selectedItems = mInterestAdapter.getSelectedAmmenities();
        // Counts the whole selection, old and recent alike.
        mPreviousCount = selectedItems.size();
        String postString = "";
        // Only items flagged recently selected are posted, joined by a comma and a space: recent
        // ids 4 and 9 plus an older id 2 give "4, 9".
        if(selectedItems.size()>0){
            for(int i=0;i<selectedItems.size();i++){
                if(selectedItems.get(i).isRecentlySelected()){
                    if(postString.length() == 0){
                        postString = postString+ (selectedItems.get(i).getId());
                    }else {
                        postString = postString+ ", "+selectedItems.get(i).getId();
                    }
                }
            }
        }
        // With nothing new picked, no request is sent and only a message is shown.
        if(postString.length() > 0){
            RegisterInterestModel registerInterestModel = new RegisterInterestModel();
            registerInterestModel.setAmmenity(postString);
            registerInterestModel.setProfile_id(mProfileDetailModel.getProfile_id());

            mViewModel.createAmmenities(registerInterestModel);
        }else {
            showSnackbar("Make selection first",MessageType.INFO);
        }

    }


    public ArrayList<AmmenitiesModel> getDummyData() {
        ArrayList<AmmenitiesModel> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            AmmenitiesModel model = new AmmenitiesModel();
            model.setAmenities("Amenities " + (i + 1));
            list.add(model);

        }
        return list;
    }

    /**
     * Callback for when an item has been selected.
     */
    @Override
    public void onItemClicked(RecyclerView.ViewHolder vh, Object o, int position) {
        // Refreshes the activity's list from the adapter's own selection so the back guards see
        // the current size.
        mSelectedItems.clear();
        mSelectedItems.addAll(mInterestAdapter.mSelectedItems);
        ArrayList<AmmenitiesModel> selectedItems = mInterestAdapter.getSelectedAmmenities();
        // Each pass overwrites the button state, so the last entry's flag decides whether it
        // shows, and an empty list leaves it as it was. The label counts the whole selection, not
        // just new picks.
        for(int i=0;i<selectedItems.size();i++){
            if(selectedItems.get(i).isRecentlySelected()){
                add_btn.setVisibility(View.VISIBLE);
                add_btn.setText("Add "+selectedItems.size()+" Amenities");
            }else {
                add_btn.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Callback for when remove icon has been clicked.
     */
    @Override
    public void onRemoveClicked(RecyclerView.ViewHolder vh, Object o, int position) {

    }

    @Override
    public void onSingleInterestRemaining(RecyclerView.ViewHolder vh, Object o, int position) {
        // Called by the adapter when a removal would leave no amenity; this method only shows the
        // message and changes no selection.
        showSnackbar("At least 1 Amenities is required",MessageType.VALIDATION_ERROR);
    }

    @Override
    public void getCurrentlyRemovedCount(int mCurrentlyRemovedCount) {
        Timber.e("currentlyremoved" +mCurrentlyRemovedCount +"selectedcount" +mSelectedItems.size());

        // Stored for the back and up guards, which keep the screen open only while this is 0.
        this.mCurrentlyRemovedCount = mCurrentlyRemovedCount;
    }

    @Override
    public void getCount(int mCurrentCount) {
        // The adapter supplies the count, so the label can change without an item click.
        add_btn.setText("Add "+mCurrentCount+" Amenities");
        this.mCurrentCount = mCurrentCount;
    }


    @Override
    public void onBackPressed() {
        // For example, after a delete response, with no removal pending and one item selected, the
        // press is ignored; in every other case the activity finishes with the current IS_EDITED
        // value.
        if(isAnyItemEdited && mCurrentlyRemovedCount == 0 && mSelectedItems.size() == 1){
            // stay on the screen: only one amenity is left after editing
        }else {
            Intent intent = new Intent();
            intent.putExtra("IS_EDITED", isAnyItemEdited);
            intent.putExtra("MODULE_NAME", "AMENITIES");
            setResult(Activity.RESULT_OK, intent);
            finish();

        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning false here keeps the screen open under the same condition as onBackPressed.
        if(isAnyItemEdited && mCurrentlyRemovedCount == 0 && mSelectedItems.size() == 1){
            return false;
        }else {
            Intent intent = new Intent();
            intent.putExtra("IS_EDITED", isAnyItemEdited);
            intent.putExtra("MODULE_NAME", "AMENITIES");
            setResult(Activity.RESULT_OK, intent);
            finish();
            // The result is set and finish is called before the superclass handles the up
            // navigation.
            return super.onSupportNavigateUp();
        }

    }
}
