/*
 * Lists the coaches of the institution profile given by the PROFILE_ID extra. It compares the
 * logged-in user's id with the USER_ID extra to choose between the "own" and "other" requests,
 * each sent with a limit of 10. Both LiveData observers append their page data to the shared
 * mItems and notify the adapter, and a null response shows no_item_found_tv. Scrolling near the
 * end repeats the chosen request with the same arguments. Tapping a coach's profile opens
 * NewUserProfileActivity.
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
import com.lansafen.app.bl.model.CoachModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.adapter.CoachListCardAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

import timber.log.Timber;

public class CoachListActivity extends RAAppCompatActivity implements CoachListCardAdapter.ItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;
    private ProfileViewModel mViewModel;
    private EndlessRecyclerViewScrollListener scrollListener;
    private int mProfileId;
    private ArrayList<CoachModel> mItems = new ArrayList<>();
    private int limit = 10;
    CoachListCardAdapter.ItemClickListener listener;
    CoachListCardAdapter coachListCardAdapter;
    boolean OwnUser;
    private String OwnUserOrNot;
    private int user_id, mUserId;
    private boolean isUser;
    private String username;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsees_list);
        setupToolBar("Coaches");
        ButterKnife.bind(this);
        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        username = getIntent().getStringExtra(ExtraIntent.USER_NAME);
        // The ISOWNUSER value read here is always replaced below by the result of the user-id
        // comparison.
        OwnUserOrNot = getIntent().getStringExtra(ExtraIntent.ISOWNUSER);
        // Defaults to 0 when the extra is missing.
        mUserId = getIntent().getIntExtra(ExtraIntent.USER_ID, 0);
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        // The logged-in user decides whether the own or the other coach list is loaded
        user_id = getLoggedInUserModel().getProfile().getUser_id();
        // For example, a logged-in user id of 57 and a USER_ID extra of 57 give "true" and the own
        // request, while an extra of 12 gives "false" and the other request.
        if (user_id == mUserId) {
            isUser = true;
            OwnUserOrNot = "true";
        } else {
            isUser = false;
            OwnUserOrNot = "false";
        }
        if (ModelUtil.validateObjectValues(OwnUserOrNot)) {
            if (OwnUserOrNot.equals("true")) {
                // Only the profile id and the limit are passed, with no page or offset.
                mViewModel.getOwnForInstitutionCoach(mProfileId, limit);
            } else {
                mViewModel.getOtherForInstitutionCoach(mProfileId, limit);
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // page and totalItemsCount are not used, so each scroll load sends exactly the
                // call made in onCreate, and the observers add its result after the items already
                // in the list.
                if (ModelUtil.validateObjectValues(OwnUserOrNot)) {
                    if (OwnUserOrNot.equals("true")) {
                        mViewModel.getOwnForInstitutionCoach(mProfileId, limit);
                    } else {
                        mViewModel.getOtherForInstitutionCoach(mProfileId, limit);
                    }
                }
                Timber.v("Chrckscroll");
            }
        };
        // isUser reflects the user-id comparison above, so the adapter knows whether the list
        // belongs to the logged-in user.
        coachListCardAdapter = new CoachListCardAdapter(this, this, mItems, isUser);

        recyclerView.setAdapter(coachListCardAdapter);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        // Checks only the response for null before reading its page data, and it adds to mItems
        // without clearing it.
        viewModel.getCoachOwnInstitutionLiveData().observe(this, response -> {

            if (response != null) {
                mItems.addAll(response.getPaginateModel().getData());
                coachListCardAdapter.notifyDataSetChanged();
            } else {
                no_item_found_tv.setVisibility(View.VISIBLE);
            }


        });


        // Both observers fill the same mItems, so the list shows whichever request was chosen in
        // onCreate.
        viewModel.getCoachOtherInstitutionLiveData().observe(this, response -> {
            // This list shows the empty-state text when the response or its page data is null.
            if (response != null && response.getPaginateModel().getData() != null) {
                mItems.addAll(response.getPaginateModel().getData());
                coachListCardAdapter.notifyDataSetChanged();
            } else {
                no_item_found_tv.setVisibility(View.VISIBLE);
            }

        });

    }


    /**
     * Tapping the coach item itself has no action.
     */
    @Override
    public void onClickCoachistitem(RecyclerView.ViewHolder holder, Object item, int position) {

    }

    @Override
    public void onClickCoachUserProfile(RecyclerView.ViewHolder holder, Object item, int position) {
        // The cast assumes the adapter reports CoachModel items.
        CoachModel model = (CoachModel) item;
        // An associate profile id of 0 opens nothing; only the profile id and username are passed,
        // without user or type ids.
        if (model.getAssociate_profile_id() != 0) {
            Intent intent = new Intent(this, NewUserProfileActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, model.getAssociate_profile_id());
            intent.putExtra(ExtraIntent.USER_NAME, model.getUsername());
            startActivity(intent);
        }
    }
}
