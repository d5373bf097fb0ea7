/*
 * Shows the teams tied to a username in a vertical list and opens a team's member list when a
 * team's profile is tapped. onCreate reads the profile id, user id and username from the intent,
 * registers the observer and requests a first batch of up to limit teams through ProfileViewModel.
 * It then attaches an adapter over mItems, together with an endless scroll listener that requests
 * again near the end of the list. Every non-null response is appended to mItems and the adapter is
 * refreshed.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.TeamListDataModal;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.adapter.TeamListCardAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

import timber.log.Timber;

public class TeamListActivity extends RAAppCompatActivity implements TeamListCardAdapter.ItemClickListener{

    boolean OwnUser;
    TeamListCardAdapter.ItemClickListener listener;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ProfileViewModel mViewModel;
    private int mProfileId;
    /**
     * Not used for fetching; it is only passed on to the team member screen.
     */
    private int mUserId;
    private String username;
    private EndlessRecyclerViewScrollListener scrollListener;
    TeamListCardAdapter teamListAdapter ;
    /**
     * Only grows: each response, including those from load-more requests, is added after the teams
     * already listed.
     */
    private ArrayList<TeamListDataModal> mItems = new ArrayList<>();
    private int limit = 10;

    @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_sponsees_list);
            setupToolBar("Teams");
            ButterKnife.bind(this);
            mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
            mUserId = getIntent().getIntExtra(ExtraIntent.USER_ID, 0);
            username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
            mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
            attachObserver(mViewModel);
            mViewModel.getTeamListbyProfileid(username,limit);
            final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
            scrollListener = new EndlessRecyclerViewScrollListener(manager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // Requests again with the same username and limit; the page number supplied by
                    // the scroll helper is not sent.
                    mViewModel.getTeamListbyProfileid(username,limit);
                    Timber.v("Chrckscroll");
                }
            };
            teamListAdapter = new TeamListCardAdapter(this,this, mItems, OwnUser);
            recyclerView.setAdapter(teamListAdapter);
            recyclerView.addOnScrollListener(scrollListener);
        }

        public void attachObserver(ProfileViewModel viewModel) {
            super.attachObserver(viewModel);
            viewModel.getTeamListLiveDataLiveData().observe(this, response -> {
               // A null response changes nothing, and this screen has no empty-state view, so an
               // empty result leaves the list as it was.
               if(response !=null) {
                   mItems.addAll(response.getPaginateModel().getData());
                   teamListAdapter.notifyDataSetChanged();
               }
            });
        }

    @Override
    public void onClickTeamUserProfile(RecyclerView.ViewHolder holder, Object item , int position) {
        TeamListDataModal data = (TeamListDataModal) item;
        // Passes on the tapped team's name, owner profile id and team id, together with the user
        // id this screen itself received.
        Intent intent = new Intent(this, TeamMemberListActivity.class);
        intent.putExtra("teamname",data.getTeam_name());
        intent.putExtra(ExtraIntent.PROFILE_ID, data.getProfile_id());
        intent.putExtra("TEAM_ID", data.getId());
        intent.putExtra(ExtraIntent.USER_ID, mUserId);
        startActivity(intent);
    }

    /**
     * Taps on the team item itself have no effect; only the profile tap navigates.
     */
    @Override
    public void onClickTeamListitem(RecyclerView.ViewHolder holder, Object item, int position) {

    }
}
