/*
 * Shows the "verified" circles of the profile given by the PROFILE_ID and USER_NAME extras.
 * onCreate reads both extras, registers the observer and then checks ownership to decide whether
 * to send the one request at all; when it is skipped, the list stays empty. Each non-null response
 * appends seven category lists to mItems and notifies the adapter. Scrolling only logs, so no
 * further pages are requested. Tapping an item opens one of two profile screens, chosen by its
 * type id.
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
import com.lansafen.app.bl.model.MyPageModel;
import com.lansafen.app.bl.model.retrofit.MyPageApiResponseCircles;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.CirclesProfileCardAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

import timber.log.Timber;

public class CirclesProfileListActivity extends RAAppCompatActivity implements CirclesProfileCardAdapter.ItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private ProfileViewModel mViewModel;
    private EndlessRecyclerViewScrollListener scrollListener;
    private int mProfileId;
    private ArrayList<MyPageModel> mItems = new ArrayList<>();
    private int limit = 10;
    private ProfileApiResponse mProfileApiResponse = new ProfileApiResponse();
    CirclesProfileCardAdapter.ItemClickListener listener;
    CirclesProfileCardAdapter circlesCardAdapter;
    boolean OwnUser;
    private boolean isOwner;
    private String username;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsees_list);
        setupToolBar("Circles");
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is missing, and that 0 then goes to the owner check below.
        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        // Must run after mProfileId is read, because the check uses it.
        isOwner = RAApplication.isOwner(mProfileId);
        // Verified circles are loaded only for other profiles, except profile 21
        if (!isOwner && mProfileId != 21) {
            mViewModel.getCirclesProfile(username, "verified");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // onLoadMore only logs, so the list never grows past the first response.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                Timber.v("Chrckscroll");
            }
        };
        // OwnUser is never assigned in this class, so the adapter always receives false.
        circlesCardAdapter = new CirclesProfileCardAdapter(this, mItems, this, OwnUser);

        recyclerView.setAdapter(circlesCardAdapter);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);

        // Unlike the circles list for a user, this observer does not clear mItems, so each
        // response's entries are added after those already shown.
        viewModel.getCirclesProfileLiveData().observe(this, response -> {
            if (response != null) {
                Circles(response.getMyCirclesPageApiResponse());
                circlesCardAdapter.notifyDataSetChanged();
            }


        });

    }


    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position) {
        // The cast assumes the adapter reports MyPageModel items.
        MyPageModel pageModel = (MyPageModel) item;

        // Type 21 opens NewUserProfileActivity and every other type opens UserPageActivity. A
        // profile id of 0 opens nothing.
        if (pageModel.getType_id() != 21) {
            if (pageModel.getProfile_id() != 0) {
                Intent intent = new Intent(this, UserPageActivity.class);
                intent.putExtra(ExtraIntent.PROFILE_ID, pageModel.getProfile_id());
                intent.putExtra(ExtraIntent.USER_ID, pageModel.getUser_id());
                intent.putExtra(ExtraIntent.USER_NAME, pageModel.getUsername());
                intent.putExtra(ExtraIntent.TYPE_ID, pageModel.getType_id());
                startActivity(intent);
            }
        } else {
            // Sends the same four extras as the branch above; only the target activity differs.
            if (pageModel.getProfile_id() != 0) {
                Intent intent = new Intent(this, NewUserProfileActivity.class);
                intent.putExtra(ExtraIntent.PROFILE_ID, pageModel.getProfile_id());
                intent.putExtra(ExtraIntent.USER_ID, pageModel.getUser_id());
                intent.putExtra(ExtraIntent.USER_NAME, pageModel.getUsername());
                intent.putExtra(ExtraIntent.TYPE_ID, pageModel.getType_id());
                startActivity(intent);
            }
        }
    }

    /**
     * The edit option has no action in this list.
     */
    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder holder, Object item, int position) {

    }


    /**
     * Appends athlete, institution, academy, association, corporate, teams and clubs, then
     * moderator lists in that order, skipping any that are null. For example, one athlete, a null
     * institution and two moderators give three items, with the athlete first. This set includes
     * athletes and moderators and has no management category. A null response adds nothing.
     */
    public void Circles(MyPageApiResponseCircles response) {
        if (response != null) {
            if (response.getAthlete() != null) {
                mItems.addAll(response.getAthlete());
            }
            if (response.getInstitution() != null) {
                mItems.addAll(response.getInstitution());
            }
            if (response.getAcademy() != null) {
                mItems.addAll(response.getAcademy());
            }
            if (response.getAssociation() != null) {
                mItems.addAll(response.getAssociation());
            }
            if (response.getCorporate() != null) {
                mItems.addAll(response.getCorporate());
            }
            if (response.getTeamsandclubs() != null) {
                mItems.addAll(response.getTeamsandclubs());
            }
            if (response.getModerator() != null) {
                mItems.addAll(response.getModerator());
            }
            // Records the whole accumulated list on mProfileApiResponse, not just this response's
            // entries.
            mProfileApiResponse.setMypagecircleListModel(mItems);
        }
    }
}
