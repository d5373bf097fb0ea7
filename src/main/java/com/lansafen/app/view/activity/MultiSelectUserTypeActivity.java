/*
 * Lets the user pick several user or organization types from the config data saved in shared
 * preferences, and returns them as the activity result. The caller supplies three things: a
 * checkusertype string that sets the title and goes to the adapter, the earlier selection, and
 * optionally a list of type ids that limits which types appear. initViews parses the stored
 * config, narrows its user_type list by those ids, and builds the adapter over the narrowed list
 * and the current selection. Row clicks copy the adapter's selection into mSelectedItems. Apply
 * returns it, together with mCurrentlySelectedItems, only when it is non-empty.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.UserTypeModel;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.MultiSelectUserTypeAdapter;

import java.util.ArrayList;

import timber.log.Timber;

public class MultiSelectUserTypeActivity extends RAAppCompatActivity implements ItemClickListener {
    @BindView(R.id.aply_btn)
    Button aply_btn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_et)
    EditText search_et;
    /**
     * Selection returned on apply. onCreate replaces it with the intent's LIST extra, and each row
     * click refills it in place from the adapter.
     */
    ArrayList<UserTypeModel>  mSelectedItems = new ArrayList<>();
    /**
     * Returned under CURRENTLY_LIST alongside the selection when apply succeeds.
     */
    ArrayList<UserTypeModel>  mCurrentlySelectedItems = new ArrayList<>();
    ArrayList<UserTypeModel>  mUserTypeListAll = new ArrayList<>();
    ArrayList<UserTypeModel>  mUserTypeListFiltered = new ArrayList<>();

    private MultiSelectUserTypeAdapter mRecycleAdapter;
    private int mSelectionCount = 0;
    /**
     * Ids of the types to show; null when the caller sends none, and then every type from the
     * config is listed.
     */
    private ArrayList<Integer> mItemsToShowIds;
    private ConfigApiResponse configApiResponse;
    TextView clear_tv;
    boolean checkClear;
    private String checkUserType;
    private UserTypeModel userTypeModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the sports selection layout; its search box is hidden further down.
        setContentView(R.layout.activity_select_sport);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView mTitle = (TextView) findViewById(R.id.toolbar_title);
        clear_tv = (TextView) findViewById(R.id.clear_tv);
        clear_tv.setVisibility(View.GONE);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        if (!InterenetCheckUtils.isNetworkAvailable(MultiSelectUserTypeActivity.this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
        clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clear_tv.setVisibility(View.GONE);
                aply_btn.setText("Apply");
                checkClear = true;
                mSelectedItems.clear();
                mRecycleAdapter.ClearAllData();

            }
        });
        // checkusertype must be present, since it is compared with equalsIgnoreCase.
        // "organization" in any letter case gives the organization title; any other value gives
        // the user-type title.
        checkUserType = getIntent().getStringExtra("checkusertype");
        if(checkUserType.equalsIgnoreCase("organization")){
            mTitle.setText("Filter by organization type");
        }else {
            mTitle.setText("Filter by user type");
        }
        // The search box is hidden, yet initViews still attaches its listeners.
        search_et.setVisibility(View.GONE);
        mSelectedItems = (ArrayList<UserTypeModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        // Both extras are read before initViews, which filters by mItemsToShowIds and hands
        // mSelectedItems to the adapter.
        mItemsToShowIds = getIntent().getIntegerArrayListExtra(ExtraIntent.INTEGER_OPTIONS);

        initViews();
        setVisibility();

    }

    public void setVisibility() {
        if (mSelectedItems.size() > 0) {
            clear_tv.setVisibility(View.VISIBLE);
        }
    }

    private void initViews() {
        search_et = (EditText) findViewById(R.id.search_et);
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The adapter exists by the time any text can change, because initViews creates it
                // before onCreate returns.
                mRecycleAdapter.getFilter().filter(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    {
                        if(search_et.getText().length()>0){
                            mRecycleAdapter.getFilter().filter(search_et.getText().toString().trim());
                        }

                        hideKeyboard(MultiSelectUserTypeActivity.this);

                        return true;
                    }
                }
                return false;
            }
        });

        //Initialize Userlist
        configApiResponse= (ConfigApiResponse) ConfigApiResponse.parse(getRASharedPreferenceManager().getPreference("PREF_CONFIG_DATA"),
                new TypeToken<ConfigApiResponse>() {}.getType());

        // The config JSON saved under PREF_CONFIG_DATA is parsed, and its user_type list becomes
        // the full list.
        mUserTypeListAll = configApiResponse.getUser_type();
        for(int i=0;i<mUserTypeListAll.size();i++){
            // Logs each type's status at error level.
            Timber.e("mUserTypeListAll2" + mUserTypeListAll.get(i).getStatus());
        }
        // With no id filter, every type from the config is shown.
        mUserTypeListFiltered.addAll(mUserTypeListAll);
        RecyclerView.LayoutManager layoutManager =  new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // With ids given, the list is rebuilt in config order and keeps only types whose id is in
        // mItemsToShowIds. Repeated ids in the extra do not repeat rows, because the check runs
        // once per config type.
        if(mItemsToShowIds != null) {
            mUserTypeListFiltered.clear();
            for (UserTypeModel sportsCategoryModel : mUserTypeListAll) {
                if (mItemsToShowIds.contains(sportsCategoryModel.getType_id())) {
                    mUserTypeListFiltered.add(sportsCategoryModel);
                    // A kept type with id 9 is followed by an extra "On-Field Staff" entry that
                    // has the same id 9 and status active. For example, ids [3, 9] with config
                    // types 3, 5 and 9 give the rows 3, 9 and the added On-Field Staff.
                    if(sportsCategoryModel.getType_id()==9){
                        userTypeModel=new UserTypeModel();
                        userTypeModel.setProfile("On-Field Staff");
                        userTypeModel.setType_id(9);
                        userTypeModel.setStatus("active");
                        mUserTypeListFiltered.add(userTypeModel);
                    }
                }
            }
        }

        // checkUserType is passed to the adapter along with the narrowed list and the selection.
        mRecycleAdapter = new MultiSelectUserTypeAdapter(this, mUserTypeListFiltered, mSelectedItems,checkUserType, this);
        recyclerView.setAdapter(mRecycleAdapter);
    }

    /**
     * Builds twenty placeholder sports categories named "Interest 1" to "Interest 20"; it returns
     * sports models, not user types.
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
        // Two picks give the label "Apply (2) & continue"; no picks hide the clear link and reset
        // the label to "Apply".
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
        // An empty selection keeps the screen open and shows a validation snackbar.
        if(mSelectedItems.size()>0) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra(ExtraIntent.LIST, mSelectedItems);
            returnIntent.putExtra(ExtraIntent.CURRENTLY_LIST, mCurrentlySelectedItems);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        } else  {

            showSnackbar("Please make selection", MessageType.VALIDATION_ERROR);
        }

    }
}
