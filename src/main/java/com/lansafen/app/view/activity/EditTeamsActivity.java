/*
 * Shows a profile's teams in a vertical list and lets the profile's owner add, edit or delete
 * them. Team pages arrive through the view model's team LiveData and are appended to mTeamModels,
 * which the adapter shares, so each change to that list is followed by an adapter notification and
 * an empty-view check. Adding and editing open EditSingleTeamActivity with request code 103 and
 * reload the list on success. Deleting goes through a chooser dialog, then a confirmation dialog,
 * then the view model's delete LiveData. When something changed, leaving the screen returns
 * IS_EDITED and MODULE_NAME "TEAM" to the caller.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.TeamModel;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.TeamsAdapter;
import com.lansafen.app.view.decorator.DividerItemDecorator;
import com.lansafen.app.view.fragment.EditDeleteDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import java.util.ArrayList;

import timber.log.Timber;

public class EditTeamsActivity extends RAAppCompatActivity implements TeamsAdapter.ItemClickListener, EditDeleteDialogFragment.EditDeleteListner {


    private TeamsAdapter mRecycleAdapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Handed to TeamsAdapter at construction; the observers change this same list in place and
     * then notify the adapter.
     */
    private ArrayList<TeamModel> mTeamModels;
    private ProfileViewModel mViewModel;

    /**
     * The selection fields are filled by onEditOptionClicked and read later by onClickDelete and
     * the delete observer, which receive no item themselves.
     */
    private TeamModel mSelectedTeamModel;
    private RecyclerView.ViewHolder mSelectedViewHolder;
    private ProfileDetailModel mProfileDetailModel;
    private boolean isOwner;
    private String typeName;
    private int mSelectedPosition;
    /**
     * Becomes true after an add or edit result or a confirmed delete, and decides whether back and
     * up navigation return a result.
     */
    private boolean isAnyItemUpdated;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.add_new_btn)
    Button add_new_btn;

    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;

    private AlertDialog mAlertDialogDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_experiences);
        mTeamModels = new ArrayList<>();

        // The PROFILE_DATA extra must be present: its profile id decides ownership and its
        // username keys every team request.
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        isOwner = RAApplication.isOwner(mProfileDetailModel.getProfile_id());
        typeName = getIntent().getStringExtra(ExtraIntent.TYPE_NAME);
        setupToolBar("Teams");

        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        DividerItemDecorator itemDecorator = new DividerItemDecorator(this);
        recyclerView.addItemDecoration(itemDecorator);

        // When scrolling nears the end, asks the view model for teams with 0 and the flag true;
        // the page number passed in is not used.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mViewModel.getTeamsByProfileId(mProfileDetailModel.getUsername(), 0, true);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // Non-owners get no add button; the adapter also receives isOwner.
        if (!isOwner)
            add_new_btn.setVisibility(View.GONE);
        else
            add_new_btn.setText("Add Team");

        mRecycleAdapter = new TeamsAdapter(this, this, mTeamModels, isOwner);
        recyclerView.setAdapter(mRecycleAdapter);

        // The first load; its result reaches the list through the team LiveData observer.
        mViewModel.getTeamsByProfileId(mProfileDetailModel.getUsername(), 0);

        // Only a warning: the request above has already been made.
        if (!InterenetCheckUtils.isNetworkAvailable(this))
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
    }

    /**
     * Adds team and delete observers to those the base class registers; they are bound to this
     * activity's lifecycle.
     */
    public void attachObserver(ProfileViewModel mViewModel) {
        super.attachObserver(mViewModel);
        mViewModel.getTeamLiveData().observe(this, new Observer<PaginateApiResponse<TeamModel>>() {
            @Override
            public void onChanged(@Nullable PaginateApiResponse<TeamModel> response) {
                // A response appends its page, so two pages of 10 give 20 rows; a null response
                // empties the list.
                if (response != null) {
                    mTeamModels.addAll(response.getPaginateModel().getData());
                } else {
                    mTeamModels.clear();
                }
                mRecycleAdapter.notifyDataSetChanged();
                toggleEmptyView();
            }
        });

        // The response text is not used; the row at mSelectedPosition is removed. If that index is
        // not in the list, for example -1 from a detached holder, remove throws and the exception
        // is only logged.
        mViewModel.getDeleteTeamData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String deleteRes) {
                try {
                    mTeamModels.remove(mSelectedPosition);
                    mRecycleAdapter.notifyItemRemoved(mSelectedPosition);
                    toggleEmptyView();
                } catch (Exception exp) {
                    Timber.e(exp);
                }
            }
        });
    }

    /**
     * Type id "7" and request code 103 match onClickEdit, so onActivityResult handles both flows
     * alike.
     */
    @OnClick(R.id.add_new_btn)
    public void onClickAdd() {
        Intent intent = new Intent(this, EditSingleTeamActivity.class);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Team");
        intent.putExtra(ExtraIntent.TYPE_ID, "7");
        intent.putExtra(ExtraIntent.TYPE_NAME, typeName);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
        startActivityForResult(intent, 103);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 103 && resultCode == RESULT_OK) {
            // If the child returns no IS_EDITED extra the flag defaults to true; the reloaded page
            // is appended by the team observer.
            isAnyItemUpdated = intent.getBooleanExtra("IS_EDITED", true);
            mViewModel.getTeamsByProfileId(mProfileDetailModel.getUsername(), 0);
        }
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object object, int position) {

    }

    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder viewHolder, Object object, int position) {
        mSelectedTeamModel = (TeamModel) object;
        mSelectedViewHolder = viewHolder;
        // The adapter position is taken from the holder at click time, so the later delete removes
        // the row where it currently sits.
        mSelectedPosition = mSelectedViewHolder.getAdapterPosition();
        EditDeleteDialogFragment.newInstance(this, object, typeName).show(getSupportFragmentManager(), "Choose");
    }

    @Override
    public void onClickEdit(Object object) {
        TeamModel mTeamModel = (TeamModel) object;
        Intent intent = new Intent(this, EditSingleTeamActivity.class);
        intent.putExtra(ExtraIntent.OBJECT, mTeamModel);
        intent.putExtra(ExtraIntent.TYPE_ID, "7");
        intent.putExtra(ExtraIntent.TYPE_NAME, typeName);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Edit Team");
        startActivityForResult(intent, 103);
    }

    @Override
    public void onClickDelete() {
        new AlertDialogGenerator();
        // Yes sends the delete by team id and marks the screen as changed; the row itself
        // disappears only when the delete LiveData emits.
        mAlertDialogDelete = AlertDialogGenerator.withYesCancel(this, getResources().getString(R.string.delete_team),
                "Are you sure you want to delete " + mSelectedTeamModel.getName() + "?", new YesCancelListener() {
                    @Override
                    public void onClickYes() {
                        mViewModel.deleteTeam(mSelectedTeamModel.getId());
                        mAlertDialogDelete.dismiss();
                        isAnyItemUpdated = true;
                    }

                    @Override
                    public void onClickCancel() {
                        mAlertDialogDelete.dismiss();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Without changes the normal back behaviour runs and no result is set.
        if (isAnyItemUpdated) {
            Intent intent = new Intent();
            intent.putExtra("IS_EDITED", isAnyItemUpdated);
            intent.putExtra("MODULE_NAME", "TEAM");
            setResult(RESULT_OK, intent);
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // With changes the result is set and the activity finished before the base up handling
        // runs.
        if (isAnyItemUpdated) {
            Intent intent = new Intent();
            intent.putExtra("IS_EDITED", isAnyItemUpdated);
            intent.putExtra("MODULE_NAME", "TEAM");
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onSupportNavigateUp();
    }

    /**
     * The empty-state text shows for a null or empty list and is hidden otherwise.
     */
    private void toggleEmptyView() {
        if (mTeamModels == null || mTeamModels.size() == 0)
            no_item_found_tv.setVisibility(View.VISIBLE);
        else
            no_item_found_tv.setVisibility(View.GONE);

    }
}
