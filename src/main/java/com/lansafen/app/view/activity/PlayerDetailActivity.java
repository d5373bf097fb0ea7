/*
 * Loads one player's details through ProfileViewModel and fills a header with picture, name, role
 * and debut year. The same response also fills a list of statistic rows. The adapter is built over
 * mItems, and the observer refills that list and notifies the adapter, so the list must stay the
 * same instance.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.PlayerDetailModel;
import com.lansafen.app.bl.model.PlayerObjectModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.adapter.PlayerDetailAdapter;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

/**
 * Shows one team player (PROFILE_ID is the player entry's id): picture, name, role and debut,
 * then the player's statistics.
 */
public class PlayerDetailActivity extends RAAppCompatActivity implements PlayerDetailAdapter.ItemClickListener {

    private ImageView player_image_iv;
    private TextView player_name_tv;
    private TextView player_role_tv;
    private TextView player_debut_tv;
    private PlayerDetailAdapter mRecycleAdapter;
    /**
     * Shared with the adapter, so it is changed in place on each response and never reassigned.
     */
    private ArrayList<PlayerDetailModel> mItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_detail);
        setupToolBar(getResources().getString(R.string.player_details_title));
        player_image_iv = findViewById(R.id.player_image_iv);
        player_name_tv = findViewById(R.id.player_name_tv);
        player_role_tv = findViewById(R.id.player_role_tv);
        player_debut_tv = findViewById(R.id.player_debut_tv);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecycleAdapter = new PlayerDetailAdapter(this, mItems, this, false);
        recyclerView.setAdapter(mRecycleAdapter);

        ProfileViewModel mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        // A missing extra sends id 0.
        mViewModel.getPlayerDetailView(getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0), "view");
    }

    private void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getPlayerDetailMutableLiveData().observe(this, response -> {
            // A null response or missing detail leaves the screen as it is.
            if (response == null || response.getPlayerDetailModel() == null) {
                return;
            }
            PlayerObjectModel player = response.getPlayerDetailModel().getPlayerObjectModel();
            // The header changes only when a player object is present; the statistics list is
            // refreshed either way.
            if (player != null) {
                player_name_tv.setText("" + player.getName());
                player_role_tv.setText("" + player.getRole_name());
                // The debut year is formatted into the player_debut_year string resource.
                player_debut_tv.setText(getResources().getString(R.string.player_debut_year, player.getDebut_year()));
                new ImageLoadingHelper(this).setUserImage(player_image_iv, player.getImage_path(), 1, "");
            }
            // Clearing before adding makes a repeated response replace the rows instead of
            // appending to them.
            mItems.clear();
            if (response.getPlayerDetailModel().getPlayerdetailModel() != null) {
                mItems.addAll(response.getPlayerDetailModel().getPlayerdetailModel());
            }
            mRecycleAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Required by the adapter's listener interface; taps on statistic rows do nothing here.
     */
    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder viewHolder, Object object, int pos) {

    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object object, int pos) {

    }
}
