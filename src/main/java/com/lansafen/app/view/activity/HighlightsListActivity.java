/*
 * Lists a profile's achievement highlights in a vertical RecyclerView, loading more as the user
 * scrolls. onCreate reads the user id and username from the intent. When that user id equals the
 * logged-in user's id it uses the own-view request, otherwise the other-user request. The scroll
 * listener repeats the same choice when the list nears its end. Responses from either LiveData are
 * appended to mItems, which the adapter displays by reference.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.AchievementViewDataModal;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.adapter.AchievementGroupCardAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

import timber.log.Timber;

public class HighlightsListActivity extends RAAppCompatActivity implements AchievementGroupCardAdapter.ItemClickListner {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Both ids are read from the intent, with 0 as the default when the extra is absent.
     */
    private int mProfileId, mUserId;

    private ProfileViewModel mViewModel;

    /**
     * This list is shared with the adapter. Observers append to this same instance, so replacing
     * it would disconnect the adapter.
     */
    private ArrayList<AchievementViewDataModal> mItems = new ArrayList<>();
    private int user_id;
    boolean OwnUser;

    private EndlessRecyclerViewScrollListener scrollListener;
    AchievementGroupCardAdapter achievementGroupAdapter;
    AchievementGroupCardAdapter.ItemClickListner listener;
    private String username;
    /**
     * Page size sent with every request, first and later.
     */
    private int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsees_list);
        setupToolBar("Highlights");
        ButterKnife.bind(this);
        // Logged-in user's id, compared with mUserId to choose the request. Example: logged in as
        // 42 and opened with USER_ID 42 uses getAchievementsOwnViewbyProfileId.
        user_id = getLoggedInUserModel().getProfile().getUser_id();

        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        mUserId = getIntent().getIntExtra(ExtraIntent.USER_ID, 0);
        username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);

        attachObserver(mViewModel);
        if (user_id == mUserId) {
            mViewModel.getAchievementsOwnViewbyProfileId(username, limit);
        } else {
            mViewModel.getAchievementsViewbyProfileId(username, limit);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // onLoadMore's page and count arguments are not forwarded. Each call sends only username
        // and limit.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (user_id == mUserId) {
                    mViewModel.getAchievementsOwnViewbyProfileId(username, limit);
                } else {
                    mViewModel.getAchievementsViewbyProfileId(username, limit);
                }
                Timber.v("Chrckscroll");
            }
        };

        // The activity is both the context and the click listener. Its onClickTournamentGroup has
        // an empty body.
        achievementGroupAdapter = new AchievementGroupCardAdapter(this, this, mItems);
        recyclerView.setAdapter(achievementGroupAdapter);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getAchievementOwnViewLiveData().observe(this, new Observer<PaginateApiResponse<AchievementViewDataModal>>() {
            @Override
            public void onChanged(PaginateApiResponse<AchievementViewDataModal> rankModelApiResponse) {
                // Null responses are skipped. A non-null page is appended after earlier items and
                // never replaces them.
                if (rankModelApiResponse != null) {
                    mItems.addAll(rankModelApiResponse.getPaginateModel().getData());
                    achievementGroupAdapter.notifyDataSetChanged();
                }
            }
        });

        viewModel.getAchievementViewLiveData().observe(this, new Observer<PaginateApiResponse<AchievementViewDataModal>>() {
            @Override
            public void onChanged(PaginateApiResponse<AchievementViewDataModal> rankModelApiResponse) {
                if (rankModelApiResponse != null) {
                    mItems.addAll(rankModelApiResponse.getPaginateModel().getData());
                    achievementGroupAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public void onClickTournamentGroup(RecyclerView.ViewHolder viewHolder, Object item, int position) {

    }


}
