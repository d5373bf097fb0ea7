/*
 * Lets the user pick sports interests for a profile from the full interest list in the cached
 * config, send the newly picked ones to the server and remove existing ones. EditInterestAdapter
 * shows all interests with the current selection from the LIST extra, filters them by the search
 * text and calls back on taps, removals and counts. onItemClicked mirrors that selection and shows
 * the add button, onClickAdd posts the new ids through ProfileViewModel.addInterest, and
 * onRemoveClicked calls deleteInterest. The view model's observers set the edited flag after a
 * delete and, after an add, close the screen one second later.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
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
import com.lansafen.app.view.adapter.EditInterestAdapter;

import java.util.ArrayList;

import timber.log.Timber;

public class EditInterestsActivity extends RAAppCompatActivity implements EditInterestAdapter.ItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.add_btn)
    Button add_btn;

    private ProfileViewModel mViewModel;

    private ConfigApiResponse configApiResponse;
    private PaginateApiResponse<SportsCategoryModel> mInterestApiResponse;
    private InterestConfigApiResponse mInterestConfigApiResponse;
    private ArrayList<SportsCategoryModel> mSportsCategoryModels;
    private EditText search_et;
    private ProfileDetailModel mProfileDetailModel;
    private boolean isAnyNewItemSelected;
    private boolean isAnyItemEdited;
    /**
     * This empty list is replaced in onCreate by the LIST extra, then kept in step with the
     * adapter's selection in onItemClicked.
     */
    private ArrayList<SportsCategoryModel> mSelectedItems = new ArrayList<SportsCategoryModel>();
    private ArrayList<SportsCategoryModel> mAllInterestsModels= new ArrayList<SportsCategoryModel>();
    private EditInterestAdapter mInterestAdapter;
    /**
     * Set when the ADD_INTEREST extra is present; a successful add then only finishes, without
     * setting the IS_EDITED result.
     */
    boolean mFirstAddInterest;
    /**
     * mCurrentlyRemovedCount is reported by the adapter through getCurrentlyRemovedCount and is
     * checked when leaving the screen.
     */
    private int mPreviousCount, mCurrentlyRemovedCount, mCurrentCount;
    private boolean isOwner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_interests);

        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);

        mSelectedItems = (ArrayList<SportsCategoryModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        // The PROFILE_DATA extra must be present, because its profile id is read here.
        isOwner = RAApplication.isOwner(mProfileDetailModel.getProfile_id());
        setupToolBar("Edit Interest");
        if(getIntent().hasExtra("ADD_INTEREST"))
        {
            mFirstAddInterest=true;
            // The toolbar is set a second time, so in the add flow Add Interest replaces Edit
            // Interest.
            setupToolBar("Add Interest");

        }

        // The full interest list is parsed from the config JSON saved under PREF_CONFIG_DATA, so
        // that preference must be filled before this screen opens, since the next line reads the
        // parse result.
        configApiResponse = (ConfigApiResponse) ConfigApiResponse.parse(getRASharedPreferenceManager().getPreference("PREF_CONFIG_DATA"), new TypeToken<ConfigApiResponse>() {
        }.getType());
        mAllInterestsModels = configApiResponse.getInterest();

        add_btn.setVisibility(View.GONE);
        initViews();

        if (!InterenetCheckUtils.isNetworkAvailable(this))
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
    }

    public void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        // Any delete response marks the screen as edited; the response itself is not inspected.
        viewModel.getDeleteInterestData().observe(this, response -> {
            isAnyItemEdited = true;
       });

        viewModel.getAddInterestData().observe(this, response -> {
                showSnackbar("Successfully Updated", MessageType.INFO);
                // The one-second delay lets the success snackbar show before the screen closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mFirstAddInterest)
                            EditInterestsActivity.this.finish();
                        else {
                            Intent intent = new Intent();
                            intent.putExtra("IS_EDITED", true);
                            intent.putExtra("MODULE_NAME", "INTERESTS");
                            setResult(Activity.RESULT_OK, intent);
                            EditInterestsActivity.this.finish();
                        }
                    }
                }, 1000);

        });
    }

    private void initViews() {
        search_et = (EditText)findViewById(R.id.search_et);
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke re-filters the adapter on the trimmed text.
                mInterestAdapter.getFilter().filter(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // The search key re-applies the filter only when there is text, but it always
                    // hides the keyboard and consumes the action.
                    if (search_et.getText().length() > 0)
                        mInterestAdapter.getFilter().filter(search_et.getText().toString().trim());

                    hideKeyboard(EditInterestsActivity.this);
                    return true;
                }
                return false;
            }
        });

        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        // The adapter is given mSelectedItems itself, which is why the list is filled from the
        // intent before initViews runs.
        mInterestAdapter=new EditInterestAdapter(this,mAllInterestsModels,mSelectedItems, this);
        recyclerView.setAdapter(mInterestAdapter);

    }
    @OnClick(R.id.add_btn)
    public void onClickAdd()
    {
       ArrayList<SportsCategoryModel> mSelectedInterests = mInterestAdapter.getSelectedInterests();
        mPreviousCount=mSelectedInterests.size();
       // Only items flagged isRecentlySelected are sent, joined with a comma and a space: for a
       // selection of 3 (already held), 7 and 9 (new), the string is "7, 9".
       String IdsToSend = "";
       if(mSelectedInterests.size() > 0)
       {
           for (int i = 0; i < mSelectedInterests.size(); i++)
           {
               if(mSelectedInterests.get(i).isRecentlySelected())
                   if (IdsToSend.length() == 0)
                       IdsToSend = IdsToSend + mSelectedInterests.get(i).getSportstype_category_id();
                   else
                       IdsToSend = IdsToSend + ", " + mSelectedInterests.get(i).getSportstype_category_id();
           }
       }
       // An empty id string means nothing new was picked, so no request is sent.
       if(IdsToSend.length() >0) {
           RegisterInterestModel registerInterestModel = new RegisterInterestModel();
           registerInterestModel.setInterest(IdsToSend);
           registerInterestModel.setProfile_id(mProfileDetailModel.getProfile_id());
           mViewModel.addInterest(registerInterestModel);
       }
       else
           showSnackbar("Make selection first",MessageType.INFO);

    }

    /**
     * Builds 20 models named Interest 1 to Interest 20, with no ids set; onCreate takes its list
     * from the config instead.
     */
    public ArrayList<SportsCategoryModel> getDummyData()
    {
        ArrayList<SportsCategoryModel> models = new ArrayList<SportsCategoryModel>();
        for( int i = 0; i < 20; i++)
        {
            SportsCategoryModel sportsCategoryModel=new SportsCategoryModel();
            sportsCategoryModel.setSportstype_category_name("Interest "+(i+1));
            models.add(sportsCategoryModel);
        }
        return models;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object object, int position) {
        // Copies the adapter's public mSelectedItems field into this list, which the back checks
        // read.
        mSelectedItems.clear();
        mSelectedItems.addAll(mInterestAdapter.mSelectedItems);
       ArrayList<SportsCategoryModel> mSelectedInterests = mInterestAdapter.getSelectedInterests();
        // Each pass overwrites the visibility, so the last selected item decides it. The label
        // counts only the newly selected items, which are the ones sent on add.
        int newCount = 0;
        for (SportsCategoryModel model : mSelectedInterests)
            if (model.isRecentlySelected())
                newCount++;
        for(int i=0; i<mSelectedInterests.size(); i++)
        {
            if(mSelectedInterests.get(i).isRecentlySelected()) {
                add_btn.setVisibility(View.VISIBLE);
                add_btn.setText("Add " + newCount + " Interest");
            }
            else
                add_btn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRemoveClicked(RecyclerView.ViewHolder holder, Object object, int position) {
        SportsCategoryModel model = (SportsCategoryModel)object;
        // The delete goes out at once with no confirmation step, and the delete observer then sets
        // isAnyItemEdited.
        mViewModel.deleteInterest(model.getId());

    }

    @Override
    public void onSingleInterestRemaining(RecyclerView.ViewHolder holder, Object object, int position) {
        showSnackbar("At least 1 interest is required",MessageType.VALIDATION_ERROR);
    }

    @Override
    public void getCurrentlyRemovedCount(int currentlyremovedcount) {
        Timber.e("currentlyremoved"+currentlyremovedcount+"selectedcount"+mSelectedItems.size());
        mCurrentlyRemovedCount = currentlyremovedcount;
    }

    @Override
    public void getCount(int size) {
        // The count the adapter reports overwrites the label set in onItemClicked.
        add_btn.setText("Add " + size + " Interest");
        mCurrentCount =size;

    }


    @Override
    public void onBackPressed() {
        // Back is ignored only when something was deleted, the adapter reports no current removals
        // and exactly one item is selected; in every other case the screen returns RESULT_OK with
        // IS_EDITED set to isAnyItemEdited, even when that is false.
        if(isAnyItemEdited && mCurrentlyRemovedCount == 0 && mSelectedItems.size()==1)
        {
            // stay on this screen
        }else {
            Intent intent = new Intent();
            intent.putExtra("IS_EDITED", isAnyItemEdited);
            intent.putExtra("MODULE_NAME", "INTERESTS");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        }

    @Override
    public boolean onSupportNavigateUp() {
            if(isAnyItemEdited && mCurrentlyRemovedCount == 0 && mSelectedItems.size()==1)
            {
                // Returning false keeps the screen open, which matches the back-press rule above.
                return false;
            }
            else
            {
                Intent intent = new Intent();
                intent.putExtra("IS_EDITED", isAnyItemEdited);
                intent.putExtra("MODULE_NAME", "INTERESTS");
                setResult(Activity.RESULT_OK, intent);
                finish();

            }
        // Reached only from the else branch, after finish.
        return super.onSupportNavigateUp();
    }
}
