/*
 * Lists a user's team tournaments as cards and opens the detail screen for a tapped card. onCreate
 * reads the username and profile id from the intent and requests items with limit 10. The endless
 * scroll listener repeats that request as the list is scrolled. Each non-null response is appended
 * to mItems, which the adapter shares.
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
import com.lansafen.app.bl.model.TeamsTournamentModal;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.adapter.TeamTournamentCardAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

public class TeamTournamentListActivity extends RAAppCompatActivity implements TeamTournamentCardAdapter.ItemClickListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ProfileViewModel mViewModel;
    boolean OwnUser;
    TeamTournamentCardAdapter teamTournamentCardAdapter;
    private int limit = 10;
    private String username;
    private ArrayList<TeamsTournamentModal> mItems = new ArrayList<>();
    TeamTournamentCardAdapter.ItemClickListener listener;
    private EndlessRecyclerViewScrollListener scrollListener;
    private int mProfileId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a RecyclerView with id recyclerView, which the binding requires.
        setContentView(R.layout.activity_sponsees_list);
        setupToolBar("Tournaments");
        ButterKnife.bind(this);
        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        mViewModel.getTeamsClubTournament(username,limit);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // onLoadMore does not use page or totalItemsCount; it sends username and limit again, and
        // the observer appends whatever comes back.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mViewModel.getTeamsClubTournament(username,limit);
            }
        };
        teamTournamentCardAdapter = new TeamTournamentCardAdapter(this,mItems,TeamTournamentListActivity.this,OwnUser);
        recyclerView.setAdapter(teamTournamentCardAdapter);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void attachObserver(ProfileViewModel mViewModel) {
        super.attachObserver(mViewModel);
        // Appends instead of replacing, so every batch loaded while scrolling stays in the list.
        mViewModel.teamsTournamentLiveData().observe(this, teamsTournamentModalPaginateApiResponse -> {
            if (teamsTournamentModalPaginateApiResponse != null) {
                mItems.addAll(teamsTournamentModalPaginateApiResponse.getPaginateModel().getData());
                teamTournamentCardAdapter.notifyDataSetChanged();
            }

        });
    }


    /**
     * Only a card with a non-zero id opens TeamTournamentDetailActivity, which reads that id from
     * PROFILE_ID; a card with id 0 does nothing.
     */
    @Override
    public void onItemClicked(RecyclerView.ViewHolder mSelectedViewHolder, Object data, int position) {
        TeamsTournamentModal profileSquadTeamModal = (TeamsTournamentModal) data;
        if (profileSquadTeamModal.getId() != 0) {
            Intent intent = new Intent(this, TeamTournamentDetailActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, profileSquadTeamModal.getId());
            startActivity(intent);
        }

    }

    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder mSelectedViewHolder, Object data, int position) {

    }
}
