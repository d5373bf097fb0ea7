/*
 * Fetches a team's players from ProfileViewModel by username, ten per request, and shows them as
 * cards, appending each response to mItems. An endless scroll listener asks for more as the list
 * nears its end. Each response also decides whether the "no item found" text shows. Tapping a card
 * opens PlayerDetailActivity with that player's id.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.PlayerModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.PlayerCardAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

/**
 * Lists all players of a team page, a page at a time as the user scrolls. A tap opens the
 * player's details.
 */
public class PlayerListActivity extends RAAppCompatActivity implements PlayerCardAdapter.ItemClickListener {

    private TextView no_item_found_tv;
    private ProfileViewModel mViewModel;
    private PlayerCardAdapter mRecycleAdapter;
    private ArrayList<PlayerModel> mItems = new ArrayList<>();
    private String username;
    /**
     * Count passed with every request, the first one and each scroll load alike.
     */
    private int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_list);
        setupToolBar(getResources().getString(R.string.players_title));
        username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        // Owner check against the page's profile id, which is 0 when the extra is missing; the
        // adapter receives the result.
        boolean isOwner = RAApplication.isOwner(getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        no_item_found_tv = findViewById(R.id.no_item_found_tv);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        mRecycleAdapter = new PlayerCardAdapter(this, mItems, this, isOwner);
        recyclerView.setAdapter(mRecycleAdapter);
        // The listener refers to mViewModel, which is assigned below; onLoadMore runs only on
        // later scrolls, after that assignment.
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mViewModel.getPlayer(username, limit, "view");
            }
        });

        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        mViewModel.getPlayer(username, limit, "view");
    }

    private void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.playersLiveData().observe(this, response -> {
            // Responses are appended and never cleared, so each batch adds to the cards already
            // shown.
            if (response != null && response.getPaginateModel().getData() != null) {
                mItems.addAll(response.getPaginateModel().getData());
                mRecycleAdapter.notifyDataSetChanged();
            }
            // Checked after every response, including empty ones, so the empty text shows only
            // while no player has loaded at all.
            no_item_found_tv.setVisibility(mItems.isEmpty() ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void onItemClickedplayercard(RecyclerView.ViewHolder viewHolder, Object object, int pos) {
        PlayerModel model = (PlayerModel) object;
        Intent intent = new Intent(this, PlayerDetailActivity.class);
        // PlayerDetailActivity reads this key as the id of the player to show.
        intent.putExtra(ExtraIntent.PROFILE_ID, model.getId());
        startActivity(intent);
    }

    /**
     * Required by the adapter's listener interface; no edit action is offered here.
     */
    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder viewHolder, Object object, int pos) {

    }
}
