/*
 * Shows who contributed to, or showed interest in, the item whose id arrives in the launch intent.
 * onCreate reads the extras, sets up the list and the view model, and attaches the observers. It
 * then sends one request, chosen by the check-type extra. Each observer waits for its own LiveData
 * and swaps in a fresh adapter, or shows the empty-state text when there is nothing to list. The
 * product answer is drawn by SupportContributorListAdapter. The money and shown-interest answers
 * are drawn by ContributorListAdapter.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ContributeFulfilledModel;
import com.lansafen.app.bl.model.SponsorContributionModel;
import com.lansafen.app.bl.model.retrofit.ContributeListApiResponse;
import com.lansafen.app.bl.viewmodels.GetSupportViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.ContributorListAdapter;
import com.lansafen.app.view.adapter.SupportContributorListAdapter;
import com.lansafen.app.view.decorator.DividerItemDecorator;

import java.util.ArrayList;

/**
 * One activity serves both adapters, so it is passed to each of them as its click listener.
 */
public class ContributionListActivity extends RAAppCompatActivity implements ContributorListAdapter.ItemClickListner, SupportContributorListAdapter.ItemClickListner{


    /**
     * Taken from ViewModelProviders with this activity as owner, so a recreated activity can get
     * back the same instance.
     */
    GetSupportViewModel getSupportViewModel;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_likers_tv)
    TextView no_likers_tv;

    /**
     * Rows now shown for a money or shown-interest answer; each delivery replaces it.
     */
    ArrayList<ContributeFulfilledModel> postShareProfileModels = new ArrayList<>();
    ArrayList<SponsorContributionModel> supportSponsorContributeModels = new ArrayList<>();

    /**
     * Holds "product", "money" or "showninterest", compared without regard to case; it sets both
     * the toolbar title and which request is sent.
     */
    String check_type;
    int needs_id;
    int needs_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_likes);

        // An absent id extra reads as 0, and that 0 is then passed to the request.
        needs_id = getIntent().getIntExtra(ExtraIntent.NEEDS_ID, 0);
        needs_type = getIntent().getIntExtra(ExtraIntent.NEEDS_TYPE, 0);
        check_type = getIntent().getStringExtra(ExtraIntent.SPONSOR_CHECK_TYPE);

        // Only "showninterest" gets its own title; "product", "money" and any other value share
        // "Contributors".
        if (check_type.equalsIgnoreCase("showninterest")){
            setupToolBar("Shown Interest");
        }else {
            setupToolBar("Contributors");
        }



        LinearLayoutManager manager = new LinearLayoutManager(ContributionListActivity.this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        DividerItemDecorator dividerItemDecoration = new DividerItemDecorator(this);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // The observers are attached here, before any request below is issued.
        getSupportViewModel = ViewModelProviders.of(this).get(GetSupportViewModel.class);
        attachObserver(getSupportViewModel);

        no_likers_tv.setText("No data to display");



        // Exactly one request is sent per launch; a check type outside these three sends none.
        if (check_type.equalsIgnoreCase("product")){
            getSupportViewModel.getproduct(needs_id);
        }else if (check_type.equalsIgnoreCase("money")){
            getSupportViewModel.getmoney(needs_id);
        }else if (check_type.equalsIgnoreCase("showninterest")){
            getSupportViewModel.getshownInterest(needs_id);
        }

        // The request above has already been sent; offline, this only adds a warning snackbar.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    /**
     * Hooks one LiveData to a product observer, and two more (shown interest and money) to a
     * single shared contributor observer.
     */
    private void attachObserver(GetSupportViewModel getSupportViewModel) {
        super.attachObserver(getSupportViewModel);

        // A non-empty sponsor list goes to a new SupportContributorListAdapter; a null response,
        // or a null or empty sponsor list, shows the empty-state text instead.
        getSupportViewModel.getSupportProduct().observe(this, likersListApiResponse -> {
            if (likersListApiResponse != null) {

                if (likersListApiResponse.getSponsorContributionModel() != null && likersListApiResponse.getSponsorContributionModel() != null &&
                        !likersListApiResponse.getSponsorContributionModel().isEmpty() && !likersListApiResponse.getSponsorContributionModel().isEmpty()) {

                    supportSponsorContributeModels = new ArrayList<>();
                    supportSponsorContributeModels = likersListApiResponse.getSponsorContributionModel();
                    if (supportSponsorContributeModels != null && supportSponsorContributeModels.size() > 0) {
                        no_likers_tv.setVisibility(View.GONE);
                        SupportContributorListAdapter adapter = new SupportContributorListAdapter(this, this, supportSponsorContributeModels);
                        recyclerView.setAdapter(adapter);
                    } else no_likers_tv.setVisibility(View.VISIBLE);
                } else if (likersListApiResponse.getSponsorContributionModel() != null && !likersListApiResponse.getSponsorContributionModel().isEmpty()) {
                    supportSponsorContributeModels = likersListApiResponse.getSponsorContributionModel();
                    if (supportSponsorContributeModels != null && supportSponsorContributeModels.size() > 0) {
                        no_likers_tv.setVisibility(View.GONE);
                        SupportContributorListAdapter adapter = new SupportContributorListAdapter(this, this, supportSponsorContributeModels);
                        recyclerView.setAdapter(adapter);
                    } else no_likers_tv.setVisibility(View.VISIBLE);
                } else if (likersListApiResponse.getSponsorContributionModel() != null && !likersListApiResponse.getSponsorContributionModel().isEmpty()) {
                    supportSponsorContributeModels = likersListApiResponse.getSponsorContributionModel();
                    if (supportSponsorContributeModels != null && supportSponsorContributeModels.size() > 0) {
                        no_likers_tv.setVisibility(View.GONE);
                        SupportContributorListAdapter adapter = new SupportContributorListAdapter(this, this, supportSponsorContributeModels);
                        recyclerView.setAdapter(adapter);
                    } else no_likers_tv.setVisibility(View.VISIBLE);
                } else {
                    no_likers_tv.setVisibility(View.VISIBLE);
                }
            } else no_likers_tv.setVisibility(View.VISIBLE);


        });

        // Merges the money and product contributor lists into one ContributorListAdapter. If only
        // one list is non-empty, that list alone is shown. A null response, or both lists empty or
        // null, shows the empty-state text. The money and shown-interest requests both answer in
        // this shape, so both are drawn by it.
        Observer<ContributeListApiResponse> contributorsObserver = likersListApiResponse -> {
            if (likersListApiResponse != null) {

                if (likersListApiResponse.getContributeMoneyModel() != null && likersListApiResponse.getContributeProductModel() != null &&
                        !likersListApiResponse.getContributeProductModel().isEmpty() && !likersListApiResponse.getContributeMoneyModel().isEmpty()) {

                    // Example: 2 money rows and 3 product rows give 5 rows, with the money rows
                    // first.
                    postShareProfileModels = new ArrayList<>();
                    // Both lists are copied into the new ArrayList, so the response's own money
                    // list is left as it came and a redelivered response shows the same rows.
                    postShareProfileModels.addAll(likersListApiResponse.getContributeMoneyModel());
                    postShareProfileModels.addAll(likersListApiResponse.getContributeProductModel());
                    if (postShareProfileModels != null && postShareProfileModels.size() > 0) {
                        no_likers_tv.setVisibility(View.GONE);
                        ContributorListAdapter adapter = new ContributorListAdapter(this, this, postShareProfileModels);
                        recyclerView.setAdapter(adapter);
                    } else no_likers_tv.setVisibility(View.VISIBLE);
                } else if (likersListApiResponse.getContributeProductModel() != null && !likersListApiResponse.getContributeProductModel().isEmpty()) {
                    // Unlike the merge branch, this uses the response's list object itself rather
                    // than a copy.
                    postShareProfileModels = likersListApiResponse.getContributeProductModel();
                    if (postShareProfileModels != null && postShareProfileModels.size() > 0) {
                        no_likers_tv.setVisibility(View.GONE);
                        ContributorListAdapter adapter = new ContributorListAdapter(this, this, postShareProfileModels);
                        recyclerView.setAdapter(adapter);
                    } else no_likers_tv.setVisibility(View.VISIBLE);
                } else if (likersListApiResponse.getContributeMoneyModel() != null && !likersListApiResponse.getContributeMoneyModel().isEmpty()) {
                    postShareProfileModels = likersListApiResponse.getContributeMoneyModel();
                    if (postShareProfileModels != null && postShareProfileModels.size() > 0) {
                        no_likers_tv.setVisibility(View.GONE);
                        ContributorListAdapter adapter = new ContributorListAdapter(this, this, postShareProfileModels);
                        recyclerView.setAdapter(adapter);
                    } else no_likers_tv.setVisibility(View.VISIBLE);
                } else {
                    no_likers_tv.setVisibility(View.VISIBLE);
                }
            } else no_likers_tv.setVisibility(View.VISIBLE);


        };
        // Both subscriptions share one observer instance, so whichever answer arrives last decides
        // what the list shows.
        getSupportViewModel.getSupportShownInterest().observe(this, contributorsObserver);
        getSupportViewModel.getSupportMoney().observe(this, contributorsObserver);
    }

    /**
     * Name taps reported through this callback are ignored.
     */
    @Override
    public void onNameClicked(RecyclerView.ViewHolder holder, Object object, int position) {

    }

}
