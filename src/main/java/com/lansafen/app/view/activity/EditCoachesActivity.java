/*
 * Shows a profile's coaches and lets the profile owner add, edit or delete them. onCreate reads
 * the ProfileDetailModel extra, sets up the list and asks ProfileViewModel for coaches; observers
 * from attachObserver append the results or drop a deleted row. Add and edit open
 * EditSingleCoachActivity with request code 103, and an OK result triggers a new fetch. Delete
 * goes through EditDeleteDialogFragment and then a yes/cancel alert, relying on the item and
 * position stored by onEditOptionClicked. Leaving the screen returns IS_EDITED and MODULE_NAME
 * "COACH" to the caller when something changed.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.TeamModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.CoachesAdapter;
import com.lansafen.app.view.decorator.DividerItemDecorator;
import com.lansafen.app.view.fragment.EditDeleteDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Implementing both listener interfaces lets the adapter's row callbacks and the dialog's
 * edit/delete choices come back to this activity.
 */
public class EditCoachesActivity extends RAAppCompatActivity implements CoachesAdapter.ItemClickListener, EditDeleteDialogFragment.EditDeleteListner {

    private ProfileDetailModel mProfileDetailModel;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ProfileViewModel mViewModel;
    private CoachesAdapter mRecycleAdapter;
    private ArrayList<TeamModel> mTeamModels;
    private TeamModel mSelectedTeamModel;
    private RecyclerView.ViewHolder mSelectedViewHolder;
    private EndlessRecyclerViewScrollListener scrollListener;

    @BindView(R.id.add_new_btn)
    Button add_new_btn;

    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;
    /**
     * Set by an OK add/edit result or a confirmed delete; decides whether leaving returns
     * RESULT_OK with extras.
     */
    private boolean isAnyItemUpdated;
    private boolean isOwner;
    private AlertDialog mAlertDialogDelete;
    /**
     * Adapter position saved when the options dialog opens; the delete observer removes the row at
     * this index.
     */
    private int mSelectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding requires this layout to contain recyclerView, add_new_btn and
        // no_item_found_tv.
        setContentView(R.layout.activity_edit_experiences);
        mTeamModels = new ArrayList<>();
        // The caller must pass PROFILE_DATA; without it the next line throws a
        // NullPointerException.
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        isOwner = RAApplication.isOwner(mProfileDetailModel.getProfile_id());
        setupToolBar("Coaches");
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecorator dividerItemDecorator = new DividerItemDecorator(EditCoachesActivity.this);
        recyclerView.addItemDecoration(dividerItemDecorator);

        //LOAD MORE
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mViewModel.getCoachByProfileId(mProfileDetailModel.getUsername(), 0,true);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);


        // Non-owners see the list without the add button, and the adapter also receives isOwner.
        if (!isOwner) {
            add_new_btn.setVisibility(View.GONE);
        } else {
            add_new_btn.setText("Add Coach");
        }
        mRecycleAdapter = new CoachesAdapter(EditCoachesActivity.this, this, mTeamModels, isOwner);
        recyclerView.setAdapter(mRecycleAdapter);
        // First request, for page 0; the result reaches the coach observer registered above.
        mViewModel.getCoachByProfileId(mProfileDetailModel.getUsername(), 0);

        // This only warns; the request above has already been made.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

    }

    /**
     * Adds this screen's two observers on top of whatever the base activity attaches.
     */
    public void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getCoachLiveData().observe(this, res -> {
            // A null result empties the list, while other results are appended rather than
            // replacing it, so two results of 10 items give 20 rows.
            if (res == null)
                mTeamModels.clear();
            else
                mTeamModels.addAll(res.getPaginateModel().getData());

            // Refreshes the whole list because the number of appended rows is not tracked.
            mRecycleAdapter.notifyDataSetChanged();
            toggleEmptyView();
        });
        viewModel.getDeleteTeamData().observe(this, res -> {
            try {
                // Removes the row saved in onEditOptionClicked; if that index is invalid, for
                // example -1 from getAdapterPosition, the exception is logged instead of crashing.
                mTeamModels.remove(mSelectedPosition);
                mRecycleAdapter.notifyItemRemoved(mSelectedPosition);
                toggleEmptyView();
            } catch (Exception e) {
                Timber.e(e);
            }
        });

    }

    @OnClick(R.id.add_new_btn)
    public void onClickAdd() {
        Intent intent = new Intent(EditCoachesActivity.this, EditSingleCoachActivity.class);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Coach");
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
        // Add and edit share request code 103, so onActivityResult handles both the same way.
        startActivityForResult(intent,103);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103) {
            if (resultCode == RESULT_OK) {
                // Treated as edited when the result carries no IS_EDITED extra.
                isAnyItemUpdated = data.getBooleanExtra("IS_EDITED", true);
                mViewModel.getCoachByProfileId(mProfileDetailModel.getUsername(), 0);
            }
        }
    }

    /**
     * Row taps do nothing; only the options action is handled.
     */
    @Override
    public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object object, int position) {

    }

    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder viewHolder, Object objectData, int position) {
        mSelectedTeamModel = (TeamModel) objectData;
        mSelectedViewHolder = viewHolder;
        // Uses the holder's current adapter position rather than the position argument.
        mSelectedPosition = mSelectedViewHolder.getAdapterPosition();
        // The dialog calls back onClickEdit or onClickDelete with the chosen item.
        EditDeleteDialogFragment.newInstance(this, objectData, getResources().getString(R.string.coach)).show(getSupportFragmentManager(), "Choose");
    }

    @Override
    public void onClickEdit(Object objectData) {
        TeamModel model = (TeamModel) objectData;
        Intent intent = new Intent(this, EditSingleCoachActivity.class);
        intent.putExtra(ExtraIntent.OBJECT, model);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Edit Coach");
        startActivityForResult(intent,103);
    }

    @Override
    public void onClickDelete() {
        // Uses the item from the last onEditOptionClicked, whose name appears in the question.
        mAlertDialogDelete = new AlertDialogGenerator().withYesCancel(this, getResources().getString(R.string.delete_coach), "Are you sure you want to delete " + mSelectedTeamModel.getName() + "?", new YesCancelListener() {
            @Override
            public void onClickYes() {
                // The alert closes and the flag is set at once; the row itself is removed only
                // when the delete result reaches the observer.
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
        // When something changed, the screen finishes with RESULT_OK and extras so the caller can
        // refresh; otherwise plain back returns no data.
        if (isAnyItemUpdated) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("IS_EDITED", isAnyItemUpdated);
            returnIntent.putExtra("MODULE_NAME", "COACH");
            setResult(RESULT_OK, returnIntent);
            finish();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sets the same result as back, then still lets super handle up navigation.
        if (isAnyItemUpdated) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("IS_EDITED", isAnyItemUpdated);
            returnIntent.putExtra("MODULE_NAME", "COACH");
            setResult(RESULT_OK, returnIntent);
            finish();
        }
        return super.onSupportNavigateUp();
    }

    /**
     * It checks if list is empty
     */
    private void toggleEmptyView() {
        // The empty label shows whenever the list has no items.
        if (mTeamModels == null || mTeamModels.size() == 0) {
            no_item_found_tv.setVisibility(View.VISIBLE);
        } else {
            no_item_found_tv.setVisibility(View.GONE);
        }
    }
}
