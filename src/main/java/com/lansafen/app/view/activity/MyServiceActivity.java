/*
 * Shows the logged-in user's professional-service enquiries and lets them filter, search, accept
 * or ignore each one. Every load goes through getOrRefreshData, which builds a fresh query map
 * from the user name, the selected distance option and the search text, and then asks
 * MyDashboardViewModel for the enquiries. The first LiveData observer replaces the whole list with
 * each response. The second observer reloads after any accept or ignore response. Filter state is
 * kept in two pairs: a working pair (supportStaffDistance, mAppliedFilters) that the filter dialog
 * edits, and a snapshot pair (previousSupportStaffDistance, mPreviousAppliedFilters) that
 * submitting the filter copies into and cancelling copies back from.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.DistanceFilterModel;
import com.lansafen.app.bl.model.GigsDetailsDataModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfessionalServiceEnquiryModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.viewmodels.MyDashboardViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.helpers.RAFileUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.MyServiceEnquiryAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.fragment.FilterMyServiceEnquiryDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.MyServiceEnquiryViewGenerator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Receives row events from MyServiceEnquiryViewGenerator, and the yes or cancel answer from the
 * "apply filter changes" prompt shown by setOusideClick.
 */
public class MyServiceActivity extends RAAppCompatActivity implements MyServiceEnquiryViewGenerator.MyProfViewGeneratorCallback,
        YesCancelListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.reset_tv)
    TextView reset_tv;
    @BindView(R.id.filter_tv)
    TextView filter_tv;
    private TextView no_item_found_tv;
    /**
     * Set to true by changeAppliedFilters. Together with removeCurrentlySelectedFilter, it decides
     * whether the apply prompt appears.
     */
    private boolean checkforRecentlyAddorRemove;

    MyServiceEnquiryViewGenerator generator;

    ArrayList<ProfessionalServiceEnquiryModel> professionalServiceEnquiryModelArrayList = new ArrayList<>();

    private EndlessRecyclerViewScrollListener scrollListener;
    GigsDetailsDataModel gigsDetailsDataModel;
    MyServiceEnquiryAdapter myServiceAdapter;

    private RelativeLayout mPageLoaderLayout;

    /**
     * Working list of distance or status options, loaded from the asset in getDistance. Each
     * option carries its own selected flag.
     */
    public ArrayList<DistanceFilterModel> supportStaffDistance = new ArrayList<>();
    /**
     * Snapshot of the options as they were at the last submit. onClickCancel restores the working
     * list from it.
     */
    public ArrayList<DistanceFilterModel> previousSupportStaffDistance = new ArrayList<>();

    /**
     * The selected options taken from supportStaffDistance by changeAppliedFilters. Their count is
     * shown in the filter label.
     */
    private ArrayList<Object> mAppliedFilters = new ArrayList<>();
    private ArrayList<Object> mPreviousAppliedFilters = new ArrayList<>();
    private Map<String, String> queryMap = new HashMap<>();
    private Map<String, String> queryIgnoreOrAcceptMap = new HashMap<>();

    MyDashboardViewModel myDashboardViewModel;
    AlertDialog reportAlertDialog;
    private String status = "";
    /**
     * Controls the null-response case in the observer. When true, a null response shows the empty
     * message; when false, the current list stays. onLoadMore sets it to false; submit and search
     * set it back to true.
     */
    private Boolean checkFirstCall = true;

    /**
     * mSupportStaffDistance holds the type_param_name of the first selected filter, and
     * getOrRefreshData sends it as "status".
     */
    private String userName = "", mName = "", mSupportStaffDistance = "";
    private int previousSelectedItemSize = 0;
    String mSearchQuery = "";

    FilterMyServiceEnquiryDialogFragment fragmentDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recyclerview_with_filter);
        ButterKnife.bind(this);
        myDashboardViewModel = ViewModelProviders.of(this).get(MyDashboardViewModel.class);
        attachObserver(myDashboardViewModel);
        mPageLoaderLayout = findViewById(R.id.page_loader_layout);
        no_item_found_tv = findViewById(R.id.no_item_found_tv);
        userName = RAApplication.getLoggedInPrefUserName();
        setupToolBar("My Services");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        try {
            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this,
                    linearLayoutManager.getOrientation(), R.id.parentLayout);
            recyclerView.addItemDecoration(mDividerItemDecoration);
        } catch (IllegalStateException e) {
            Timber.e(e);
        }

        // When the user scrolls near the end of a list of 9 or more items, this shows the page
        // loader and clears checkFirstCall. A later null response then leaves the list on screen.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (totalItemsCount >= 9) {
                    mPageLoaderLayout.setVisibility(View.VISIBLE);
                    checkFirstCall = false;
                }
            }
        };
        reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResetAll();
                setFilterCount();
            }
        });

        recyclerView.addOnScrollListener(scrollListener);
        // onResume, which runs right after onCreate, sends the same request again.
        getOrRefreshData(true);
        getDistance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getOrRefreshData(true);
    }

    private void getDistance() {
        // Both lists start from the same asset text. Only the first list is changed while the user
        // edits a filter.
        String data = RAFileUtils.getStringFromAssets(this, "onfield_enquiry.json");
        Type mType = new TypeToken<ArrayList<DistanceFilterModel>>() {
        }.getType();
        supportStaffDistance = (ArrayList<DistanceFilterModel>) BaseApiResponse.parse(data, mType);
        previousSupportStaffDistance = (ArrayList<DistanceFilterModel>) BaseApiResponse.parse(data, mType);
    }

    /**
     * Rebuilds queryMap from scratch on every call, so no earlier value carries over. For example,
     * with no filter and search "bob" the map is page_name=userName, type=2, name=bob; with a
     * filter selected it also gets status. An optional key is added only when
     * ModelUtil.validateObjectValues accepts the value.
     */
    private void getOrRefreshData(boolean isUpdate) {
        getUserTypeAndSportCat();
        queryMap = new HashMap<>();
        queryMap.put("page_name", userName);
        queryMap.put("type", "2");
        if (ModelUtil.validateObjectValues(mSupportStaffDistance))
            queryMap.put("status", mSupportStaffDistance);
        if (ModelUtil.validateObjectValues(mSearchQuery))
            queryMap.put("name", mSearchQuery);
        myDashboardViewModel.getProfessionEnquiry(queryMap, true);
    }

    /**
     * Derives mSupportStaffDistance from mAppliedFilters. Because text is appended only while the
     * string is still empty, only the first non-empty type_param_name is kept. For example, with
     * selections A then B the result is "A".
     */
    private void getUserTypeAndSportCat() {
        mSupportStaffDistance = "";
        for (Object obj : mAppliedFilters) {
            if (obj instanceof DistanceFilterModel) {
                DistanceFilterModel filterModel = (DistanceFilterModel) obj;
                if (mSupportStaffDistance.length() == 0)
                    mSupportStaffDistance = mSupportStaffDistance + filterModel.getType_param_name();
            }
        }
    }

    @OnClick(R.id.filter_ll)
    public void onFilterClick() {
        onClickFilter();
    }

    public void onClickFilter() {
        // A new dialog is shown on each call. The fragmentDialog field keeps the latest one so
        // that onClickYes and onClickCancel can dismiss it.
        fragmentDialog = FilterMyServiceEnquiryDialogFragment.newInstance(this, this, mAppliedFilters);
        FragmentManager fm = getSupportFragmentManager();
        fragmentDialog.show(fm, "filter");
    }

    /**
     * A new adapter and generator are built for every response, so the list is replaced rather
     * than appended to.
     */
    private void setData() {
        myServiceAdapter = new MyServiceEnquiryAdapter();
        generator = new MyServiceEnquiryViewGenerator(this);
        generator.setEventListener(this);
        generator.initialize(professionalServiceEnquiryModelArrayList);
        myServiceAdapter.setGenerator(generator);
        recyclerView.setAdapter(myServiceAdapter);
    }

    private void attachObserver(MyDashboardViewModel vm) {
        super.attachObserver(vm);
        // Three outcomes: non-empty data replaces the list; null or empty data shows the empty
        // message; a null response shows the empty message only when checkFirstCall is true.
        // getPaginateModel() is read without a null check.
        vm.getMyProfessServiceLiveData().observe(this, response -> {
            if (response != null) {
                if (response.getPaginateModel().getData() == null || response.getPaginateModel().getData().isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    no_item_found_tv.setVisibility(View.VISIBLE);
                    no_item_found_tv.setText(getResources().getString(R.string.my_profess_service_no_data) + "");
                } else if (response.getPaginateModel().getData().size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    no_item_found_tv.setVisibility(View.GONE);
                    professionalServiceEnquiryModelArrayList = response.getPaginateModel().getData();
                    setData();
                } else {
                    recyclerView.setVisibility(View.GONE);
                    no_item_found_tv.setVisibility(View.VISIBLE);
                    no_item_found_tv.setText(getResources().getString(R.string.my_profess_service_no_data) + "");
                }
            } else if (checkFirstCall) {
                recyclerView.setVisibility(View.GONE);
                no_item_found_tv.setVisibility(View.VISIBLE);
                no_item_found_tv.setText(getResources().getString(R.string.my_profess_service_no_data) + "");
            }
        });
        // Any non-null accept or ignore response reloads the list with the current filters and
        // search text.
        vm.onFieldEnquireIgnoreOrAcceptLiveData().observe(this, response -> {
            if (response != null) {
                getOrRefreshData(true);
            }
        });
    }

    @Override
    public void onClickView(RecyclerView.ViewHolder holder, Object object, int position) {
        ProfessionalServiceEnquiryModel enquiryModel = (ProfessionalServiceEnquiryModel) object;
        GigsDetailsDataModel gigDetailsModel = new GigsDetailsDataModel();
        gigDetailsModel.setId(enquiryModel.getId());
    }

    @Override
    public void onClickManagerName(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    @Override
    public void onClickManagerPic(RecyclerView.ViewHolder holder, Object object, int position) {

    }

    /**
     * Accept is sent at once, with the enquiry id, enquire_status=accept, and the current user as
     * verified_by.
     */
    @Override
    public void onClickAccept(RecyclerView.ViewHolder holder, Object object, int position) {
        ProfessionalServiceEnquiryModel enquiryModel = (ProfessionalServiceEnquiryModel) object;
        queryIgnoreOrAcceptMap = new HashMap<>();
        queryIgnoreOrAcceptMap.put("id", "" + enquiryModel.getId());
        queryIgnoreOrAcceptMap.put("enquire_status", "accept");
        queryIgnoreOrAcceptMap.put("verified_by", userName);
        myDashboardViewModel.onFieldIgnoreOrAccept(queryIgnoreOrAcceptMap);

    }

    /**
     * Ignore builds the same map with enquire_status=ignore but sends nothing here. The request
     * leaves only from the reason dialog, once a reason has been entered.
     */
    @Override
    public void onClickIgnore(RecyclerView.ViewHolder holder, Object object, int position) {
        ProfessionalServiceEnquiryModel enquiryModel = (ProfessionalServiceEnquiryModel) object;
        queryIgnoreOrAcceptMap = new HashMap<>();
        queryIgnoreOrAcceptMap.put("id", "" + enquiryModel.getId());
        queryIgnoreOrAcceptMap.put("enquire_status", "ignore");
        queryIgnoreOrAcceptMap.put("verified_by", userName);
        showReportUserDialog(queryIgnoreOrAcceptMap);

    }


    /**
     * Passes the working options to the full filter screen. The result comes back in
     * onActivityResult under the same request code.
     */
    @Override
    public void filterBySupportStaffType() {
        Intent intent = new Intent(this, FilterMyServiceEnquiryActivity.class);
        intent.putExtra(ExtraIntent.LIST, supportStaffDistance);
        startActivityForResult(intent, Constants.VIEW_TYPE_SUPPORT_STAFF_DISTANCE);
    }


    /**
     * Unselects every option whose type_name matches, ignoring case, then rebuilds
     * mAppliedFilters. The snapshot is not touched and nothing is reloaded, so setOusideClick can
     * detect the change later.
     */
    @Override
    public void removeSelectedTag(String mselected) {
        if (supportStaffDistance != null && supportStaffDistance.size() > 0) {
            for (int i = 0; i < supportStaffDistance.size(); i++) {
                if (supportStaffDistance.get(i).getType_name().equalsIgnoreCase(mselected))
                    supportStaffDistance.get(i).setSelected(false);
            }
        }
        changeAppliedFilters();
    }

    /**
     * Commits the working filter. ArrayList.addAll copies references, so after this the snapshot
     * and working lists hold the same DistanceFilterModel objects.
     */
    @Override
    public void onSubmitApplyFilter() {
        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size() > 0) {
            mPreviousAppliedFilters.clear();
        }
        if (!previousSupportStaffDistance.isEmpty() && previousSupportStaffDistance.size() > 0) {
            previousSupportStaffDistance.clear();
        }
        previousSupportStaffDistance.addAll(supportStaffDistance);
        mPreviousAppliedFilters.addAll(mAppliedFilters);
        // Setting checkFirstCall to true makes a null response for the new filter show the empty
        // message.
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
        setFilterCount();
        changeAppliedFilters();

    }

    /**
     * Label example: with 2 applied filters, "Filter".concat("( ").concat("2").concat(")") gives
     * "Filter( 2)" and the reset link is shown. With 0, the label is plain "Filter" and the link
     * is hidden.
     */
    public void setFilterCount() {
        int filterCount = mAppliedFilters.size();
        if (filterCount > 0) {
            String strFilter = "Filter";
            String filter_count = strFilter.concat("( ").concat(filterCount + "").concat(")");
            filter_tv.setText(filter_count);
            reset_tv.setVisibility(View.VISIBLE);
        } else {
            filter_tv.setText("Filter");
            reset_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Clears both applied lists, unselects every working option and snapshot option, then reloads.
     * The reload recomputes an empty status from the now-empty mAppliedFilters. The reset click
     * listener then calls setFilterCount to update the label.
     */
    public void setResetAll() {
        filter_tv.setText("Filter");
        clearPreviousData();
        mSupportStaffDistance = "";
        if (supportStaffDistance != null && supportStaffDistance.size() > 0) {
            for (int i = 0; i < supportStaffDistance.size(); i++) {
                supportStaffDistance.get(i).setSelected(false);
            }
        }
        getOrRefreshData(true);
    }

    /**
     * Snapshot options are unselected here rather than removed. Both applied lists are emptied.
     */
    public void clearPreviousData() {
        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size() > 0) {
            mPreviousAppliedFilters.clear();
        }
        if (!mAppliedFilters.isEmpty() && mAppliedFilters.size() > 0) {
            mAppliedFilters.clear();
        }
        if (!previousSupportStaffDistance.isEmpty() && previousSupportStaffDistance.size() > 0) {
            for (int i = 0; i < previousSupportStaffDistance.size(); i++) {
                if (previousSupportStaffDistance.get(i).isSelected())
                    previousSupportStaffDistance.get(i).setSelected(false);
            }
        }
    }

    /**
     * On an OK result for the filter request, the working list is replaced by the list returned in
     * the intent. For every result, applied filters are then rebuilt from the working list and the
     * filter dialog is reopened.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        hideKeyboard();
        if (requestCode == Constants.VIEW_TYPE_SUPPORT_STAFF_DISTANCE && resultCode == Activity.RESULT_OK) {
            mSupportStaffDistance = "";
            supportStaffDistance = (ArrayList<DistanceFilterModel>) data.getSerializableExtra(ExtraIntent.LIST);
        }
        changeAppliedFilters();
        onClickFilter();
    }

    /**
     * Rebuilds mAppliedFilters as the selected options, in list order. Calling setSelected(false)
     * on an unselected option leaves it as it is.
     */
    private void changeAppliedFilters() {
        checkforRecentlyAddorRemove = true;
        mAppliedFilters.clear();
        if (supportStaffDistance != null && supportStaffDistance.size() > 0) {
            for (int i = 0; i < supportStaffDistance.size(); i++) {
                boolean mis_selected = supportStaffDistance.get(i).isSelected();
                if (mis_selected)
                    mAppliedFilters.add(supportStaffDistance.get(i));
                else
                    supportStaffDistance.get(i).setSelected(false);
            }
        }


    }

    /**
     * && binds tighter than ||. The prompt appears when the selected count differs from the
     * snapshot, or when a change was recorded and removeCurrentlySelectedFilter returns true.
     */
    @Override
    public void setOusideClick() {
        // previous_size is actually the current working count, and previousSelectedItemSize is the
        // snapshot count. For example, a snapshot of 1 and a working count of 2 always prompts.
        int previous_size;
        if (!mAppliedFilters.isEmpty() && mAppliedFilters.size() > 0)
            previous_size = mAppliedFilters.size();
        else previous_size = 0;
        previousSelectedItemSize = mPreviousAppliedFilters.size();
        if (checkforRecentlyAddorRemove && removeCurrentlySelectedFilter() || previousSelectedItemSize != previous_size) {
            // Assigns the inherited alertDialog field, which onClickYes and onClickCancel dismiss.
            // When no change is found, nothing is shown and the filter dialog stays open.
            alertDialog = AlertDialogGenerator.withYesNoWithOutTitleCancel(this, "Apply filter changes", "Would you like to apply the changes?", this);
        }
    }


    /**
     * Returns true when a snapshot entry matches no applied entry in the nested loop. Returns false
     * when either list is empty.
     */
    public boolean removeCurrentlySelectedFilter() {

        // Entries are compared by distance name, ignoring case. For example, snapshot [A] and
        // applied [B] gives no match for A, so the result is true. Snapshot [A] and applied [A, B]
        // gives false, because only snapshot entries are checked.
        boolean check_remove_filters;
        check_remove_filters = false;
        if (!mPreviousAppliedFilters.isEmpty() && mPreviousAppliedFilters.size() > 0) {
            for (int i = 0; i < mPreviousAppliedFilters.size(); i++) {
                Object previous_data = mPreviousAppliedFilters.get(i);
                // An entry that is not a DistanceFilterModel keeps "" and so matches any applied
                // entry that also yields "".
                String previous_list_type = "";
                if (previous_data instanceof DistanceFilterModel) {
                    DistanceFilterModel filterobj = (DistanceFilterModel) previous_data;
                    previous_list_type = filterobj.getDistance_name();
                }

                if (!mAppliedFilters.isEmpty() && mAppliedFilters.size() > 0) {
                    boolean matched = false;
                    for (int j = 0; j < mAppliedFilters.size(); j++) {
                        Object applied_data = mAppliedFilters.get(j);
                        String applied_list_type = "";
                        if (applied_data instanceof DistanceFilterModel) {
                            DistanceFilterModel filterobj = (DistanceFilterModel) applied_data;
                            applied_list_type = filterobj.getDistance_name();
                        }
                        if (previous_list_type != null && previous_list_type.equalsIgnoreCase(applied_list_type)) {
                            Timber.e("check_remove_filters");
                            matched = true;
                        }
                    }
                    if (!matched) {
                        check_remove_filters = true;
                    }
                }
            }


        }
        return check_remove_filters;
    }


    /**
     * Submits and reloads first, then closes both the prompt and the filter dialog. fragmentDialog
     * must already be set by onClickFilter.
     */
    @Override
    public void onClickYes() {
        onSubmitApplyFilter();
        alertDialog.dismiss();
        fragmentDialog.dismiss();
    }

    /**
     * Restores list membership from the snapshot. Each option's selected flag is whatever its
     * object holds now, because after a submit both lists share the same objects.
     */
    @Override
    public void onClickCancel() {
        if (!mAppliedFilters.isEmpty() && mAppliedFilters.size() > 0) {
            mAppliedFilters.clear();
        }
        if (!supportStaffDistance.isEmpty() && supportStaffDistance.size() > 0) {
            supportStaffDistance.clear();
        }
        supportStaffDistance.addAll(previousSupportStaffDistance);
        mAppliedFilters.addAll(mPreviousAppliedFilters);
        alertDialog.dismiss();
        fragmentDialog.dismiss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // reload the enquiries filtered by the submitted query
                mSearchQuery = query;
                hideKeyboard();
                checkFirstCall = true;
                getOrRefreshData(checkFirstCall);
                // Returning true marks the submit as handled, so SearchView does not run its
                // default search action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                if (TextUtils.isEmpty(query)) {
                    mSearchQuery = "";
                    checkFirstCall = true;
                    getOrRefreshData(checkFirstCall);
                } else {
                    mSearchQuery = query;
                }
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * A non-empty trimmed reason is needed. It is added as reason_desc and the request is sent
     * through the same view-model call as accept; otherwise the reason_tv hint is shown. The
     * listeners use reportAlertDialog, which is assigned before any click can happen.
     */
    private void showReportUserDialog(final Map<String, String> queryIgnoreOrAcceptMap) {
        View view = getLayoutInflater().inflate(R.layout.layout_dialog_reason, null);
        EditText reason = view.findViewById(R.id.reason_et);
        TextView submit = view.findViewById(R.id.submit_tv);
        TextView reason_tv = view.findViewById(R.id.reason_tv);
        ImageView close_iv = view.findViewById(R.id.close_iv);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mReason = reason.getText().toString().trim();
                if (mReason.length() > 0) {
                    queryIgnoreOrAcceptMap.put("reason_desc", "" + mReason);
                    myDashboardViewModel.onFieldIgnoreOrAccept(queryIgnoreOrAcceptMap);
                    reportAlertDialog.dismiss();
                } else {
                    reason_tv.setVisibility(View.VISIBLE);
                }
            }
        });
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportAlertDialog.dismiss();
            }
        });
        reportAlertDialog = new AlertDialog.Builder(this).setView(view).create();
        reportAlertDialog.show();
    }

    /**
     * Part of the callback interface; this screen has no sorting to reset.
     */
    @Override
    public void ResetSortings() {

    }
}
