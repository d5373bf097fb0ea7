/*
 * Lists athletes for the profile named by the USER_NAME extra, and opens a profile when a linked
 * athlete is tapped. Comparing the logged-in user's id with the USER_ID extra chooses one of two
 * view-model requests. That same request is used for the first load and again each time the
 * endless-scroll listener wants more. Two LiveData observers append each returned page to the
 * shared mItems and refresh the adapter, or show the no-items text when a page has no data.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.AthletesAssModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.TeamModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.adapter.AthletesAssCardAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

import timber.log.Timber;

public class AthletesListActivity extends RAAppCompatActivity implements AthletesAssCardAdapter.ItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;

    private ArrayList<TeamModel> mItems = new ArrayList<>();
    AthletesAssCardAdapter athletesAssAdapter;
    AthletesAssCardAdapter.ItemClickListener listener;

    private ProfileViewModel mViewModel;

    private EndlessRecyclerViewScrollListener scrollListener;
    private String username;

    private int user_id;
    private boolean isUser;
    private int mUserId;
    private String OwnUserOrNot;
    boolean OwnUser;
    private int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsees_list);
        setupToolBar("Athletes");
        ButterKnife.bind(this);
        username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        // Defaults to 0 when the extra is absent, so the own-profile branch is then taken only if
        // the logged-in user id is also 0.
        mUserId = getIntent().getIntExtra(ExtraIntent.USER_ID, 0);
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        // Observers are registered before athletesAssAdapter is assigned. LiveData delivers only
        // once the activity is started, which is after onCreate has created the adapter.
        attachObserver(mViewModel);

        user_id = getLoggedInUserModel().getProfile().getUser_id();
        // Example: logged-in user_id 42 with USER_ID 42 gives isUser true and "true", so
        // getAthletes(username, 10) runs. USER_ID 7 gives "false", so
        // getTalentByProfileId(username, false) runs instead.
        if (user_id == mUserId) {
            isUser = true;
            OwnUserOrNot = "true";
        } else {
            isUser = false;
            OwnUserOrNot = "false";
        }

        if (ModelUtil.validateObjectValues(OwnUserOrNot)) {
            if (OwnUserOrNot.equals("true")) {
                mViewModel.getAthletes(username, limit);
            } else
                mViewModel.getTalentByProfileId(username, false);
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Each load-more call repeats the first-load request chosen by OwnUserOrNot with the same
        // arguments. page and totalItemsCount are not passed on.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                // Triggered only when new data needs to be appended to the list
                if (OwnUserOrNot.equals("true"))
                    mViewModel.getAthletes(username, limit);
                else
                    mViewModel.getTalentByProfileId(username, false);
                Timber.v("Chrckscroll");

            }
        };

        // Passes isUser so the adapter knows whether the list belongs to the logged-in user.
        athletesAssAdapter = new AthletesAssCardAdapter(this, mItems, this, isUser);
        recyclerView.setAdapter(athletesAssAdapter);
        // Added after the adapter is set, so scrolling is tracked over the populated list.
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);

        // Each response is appended to mItems, which is never cleared here, so successive pages
        // accumulate. A response whose page has null data only reveals the no-items text.
        viewModel.getAthleteLiveData().observe(this, teamModelPaginateApiResponse -> {
            if (teamModelPaginateApiResponse.getPaginateModel().getData() != null) {
                mItems.addAll(teamModelPaginateApiResponse.getPaginateModel().getData());
                athletesAssAdapter.notifyDataSetChanged();
            } else
                no_item_found_tv.setVisibility(View.VISIBLE);
        });

        // Handles talent responses the same way and writes into the same mItems, so whichever
        // request was chosen fills one list.
        viewModel.getTalentLiveData().observe(this, teamModelPaginateApiResponse -> {
            if (teamModelPaginateApiResponse.getPaginateModel().getData() != null) {
                mItems.addAll(teamModelPaginateApiResponse.getPaginateModel().getData());
                athletesAssAdapter.notifyDataSetChanged();
            } else
                no_item_found_tv.setVisibility(View.VISIBLE);
        });

    }

    @Override
    public void onItemClickedAthlete(RecyclerView.ViewHolder holder, Object object, int pos) {
        final AthletesAssModel athletesAssModel = (AthletesAssModel) object;
        // An associate profile id of 0 means the athlete has no linked profile, so the tap does
        // nothing.
        if (athletesAssModel.getAssociate_profile_id() != 0) {
            Intent intent = new Intent(AthletesListActivity.this, NewUserProfileActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, athletesAssModel.getAssociate_profile_id());
            intent.putExtra(ExtraIntent.USER_NAME, athletesAssModel.getUsername());
            startActivity(intent);
        }

    }

    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder holder, Object data, int pos) {

    }
}
