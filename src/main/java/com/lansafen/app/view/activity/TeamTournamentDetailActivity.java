/*
 * Shows one team tournament: its name, year, location and image in a header, with per-player
 * statistics listed below. onCreate binds the views, reads the tournament id from the PROFILE_ID
 * extra and asks ProfileViewModel for the detail. The observer appends the statistics to mItems,
 * which the adapter shares, and fills the header through SetData. About one second after each
 * non-null response the activity also sets a RESULT_OK result carrying PROFILE_DATA "PAGE" for the
 * activity that started it.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PlayerDetailModel;
import com.lansafen.app.bl.model.retrofit.TeamsTournamentmentDetailApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.adapter.TeamsTournamentDetailAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class TeamTournamentDetailActivity extends RAAppCompatActivity implements TeamsTournamentDetailAdapter.ItemClickListener {


    @BindView(R.id.image_cv)
    ImageView image_cv;
    @BindView(R.id.tournament_name_tv)
    TextView tournament_name_tv;
    @BindView(R.id.year_tv)
    TextView year_tv;
    @BindView(R.id.location_tv)
    TextView location_tv;
    /**
     * Passed to the adapter in onCreate; nothing in this class assigns it, so the adapter gets
     * false.
     */
    boolean OwnUser;
    ImageLoadingHelper mImageLoadingHelper;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ProfileViewModel mViewModel;
    TeamsTournamentDetailAdapter tournamentDetailAdapter;
    private int limit = 10;
    private String username;
    /**
     * Backing list shared with the adapter by reference; the observer appends to it and then
     * notifies the adapter.
     */
    private ArrayList<PlayerDetailModel> mItems = new ArrayList<>();
    TeamsTournamentDetailAdapter.ItemClickListener listener;
    private TeamsTournamentmentDetailApiResponse teamsTournamentmentDetailApiResponse;
    private EndlessRecyclerViewScrollListener scrollListener;
    private int mProfileId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_tournament_detail);
        setupToolBar("Team Performance");
        ButterKnife.bind(this);
        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        // The request goes out before the adapter is built; the observer touches
        // tournamentDetailAdapter only when LiveData delivers, which happens once the activity is
        // started, after onCreate has set the adapter.
        mViewModel.teamsTournamentDetail(mProfileId,"view");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        tournamentDetailAdapter = new TeamsTournamentDetailAdapter(this,mItems,TeamTournamentDetailActivity.this,OwnUser);
        recyclerView.setAdapter(tournamentDetailAdapter);
    }

    public void attachObserver(ProfileViewModel mViewModel) {
        super.attachObserver(mViewModel);
        // Null responses are ignored; a non-null one is kept in the field that SetData reads, and
        // its statistics are appended, not replaced.
        mViewModel.teamsTournamentDeailLiveData().observe(this, teamsTournamentmentDetailApiResponse -> {
            if (teamsTournamentmentDetailApiResponse  != null) {
                this.teamsTournamentmentDetailApiResponse  = teamsTournamentmentDetailApiResponse ;
                // Posted to a Handler on the current (main) thread, so setResult runs on the UI
                // thread 1000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra(ExtraIntent.PROFILE_DATA, "PAGE");
                        setResult(RESULT_OK, returnIntent);
                    }
                },1000);

                mItems.addAll(teamsTournamentmentDetailApiResponse.getTournament().getStatics());
                tournamentDetailAdapter.notifyDataSetChanged();
                SetData();
            }
        });
    }

    /**
     * Fills the header from the stored response; the name, location and year are written only when
     * ModelUtil.validateObjectValues accepts them, otherwise those views keep what they showed
     * before.
     */
    public void SetData() {
        if (ModelUtil.validateObjectValues(teamsTournamentmentDetailApiResponse.getTournament().getTournamentdetail().getTournament_name())) {
            // Upper-cases only the first character: "spring open" becomes "S" + "pring open", i.e.
            // "Spring open".
            String first = teamsTournamentmentDetailApiResponse.getTournament().getTournamentdetail().getTournament_name().substring(0, 1).toUpperCase();
            String mName = first + teamsTournamentmentDetailApiResponse.getTournament().getTournamentdetail().getTournament_name().substring(1);
            tournament_name_tv.setText(""+mName);
        }
        if (ModelUtil.validateObjectValues(teamsTournamentmentDetailApiResponse.getTournament().getTournamentdetail().getLocation())) {
            location_tv.setText("" + teamsTournamentmentDetailApiResponse.getTournament().getTournamentdetail().getLocation());
        }
        if (ModelUtil.validateObjectValues(teamsTournamentmentDetailApiResponse.getTournament().getTournamentdetail().getYear())) {
            year_tv.setText("" + teamsTournamentmentDetailApiResponse.getTournament().getTournamentdetail().getYear());
        }

        // Runs without a check, so the image helper gets whatever value the detail holds.
        mImageLoadingHelper.loadImageWithCircle(image_cv, teamsTournamentmentDetailApiResponse.getTournament().getTournamentdetail().getTournament_image());

    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder mSelectedViewHolder, Object data, int position) {

    }

    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder mSelectedViewHolder, Object data, int position) {

    }
}
