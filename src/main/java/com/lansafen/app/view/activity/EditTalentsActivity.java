/*
 * Shows the athlete entries of the profile passed in PROFILE_DATA, fetched by user name through
 * ProfileViewModel, with further pages requested by the scroll listener. Only the profile's owner
 * sees the add button. Add and edit both go through openEditor to EditSingleTalentActivity under
 * request code 103, and a successful return reloads the list. Deletion runs from a row's options
 * through EditDeleteDialogFragment and a yes/cancel alert, and removes the row remembered when the
 * options were opened. isAnyItemUpdated records any add, edit or delete, so that leaving sets an
 * IS_EDITED result for the caller.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.TeamModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.TalentsAdapter;
import com.lansafen.app.view.decorator.DividerItemDecorator;
import com.lansafen.app.view.fragment.EditDeleteDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Lists a profile's athlete (talent) links. The owner adds, edits and deletes entries through
 * EditSingleTalentActivity; a change is reported back on exit.
 */
public class EditTalentsActivity extends RAAppCompatActivity implements TalentsAdapter.ItemClickListener, EditDeleteDialogFragment.EditDeleteListner {

    private RecyclerView recyclerView;
    private TextView no_item_found_tv;
    private TalentsAdapter mRecycleAdapter;
    /**
     * Backing list shared with TalentsAdapter by reference; the observers change it in place and
     * then notify the adapter.
     */
    private ArrayList<TeamModel> mTeamModels = new ArrayList<>();
    private ProfileViewModel mViewModel;
    private ProfileDetailModel mProfileDetailModel;
    private TeamModel mSelectedTeamModel;
    private String typeName;
    private String typeId;
    /**
     * Adapter position captured when the options dialog opens; the delete observer removes this
     * index when the server replies.
     */
    private int mSelectedPosition;
    /**
     * Set by a confirmed delete or an editor result; read on back and up navigation to decide
     * whether to report IS_EDITED.
     */
    private boolean isAnyItemUpdated;
    private AlertDialog mAlertDialogDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_talents);
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        typeName = getIntent().getStringExtra(ExtraIntent.TYPE_NAME);
        typeId = getIntent().getStringExtra(ExtraIntent.TYPE_ID);
        // Decides both the add button's visibility and the adapter's mode; the profile extra must
        // be present or this dereference fails.
        boolean isOwner = RAApplication.isOwner(mProfileDetailModel.getProfile_id());
        setupToolBar("Athletes");

        recyclerView = findViewById(R.id.recyclerView);
        no_item_found_tv = findViewById(R.id.no_item_found_tv);
        Button add_new_btn = findViewById(R.id.add_new_btn);

        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecorator(this));
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Each time the scroll listener asks for more, the next page is requested with the
                // paging flag set.
                loadList(true);
            }
        });
        if (!isOwner)
            add_new_btn.setVisibility(View.GONE);
        else
            add_new_btn.setText("Add athlete");
        // No model is passed, so the editor opens empty for a new entry.
        add_new_btn.setOnClickListener(v -> openEditor(null, "Add athlete"));

        mRecycleAdapter = new TalentsAdapter(this, this, mTeamModels, isOwner);
        recyclerView.setAdapter(mRecycleAdapter);
        // Initial request; its results arrive through the talent observer below.
        loadList(false);
    }

    /**
     * The first page (nextPage false) starts the list again; later pages append.
     */
    private void loadList(boolean nextPage) {
        if (nextPage) mViewModel.getTalentByProfileId(mProfileDetailModel.getUsername(), true);
        else mViewModel.getTalentByProfileId(mProfileDetailModel.getUsername());
    }

    public void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getTalentLiveData().observe(this, response -> {
            if (response != null) {
                // A non-null response appends its page to what is already shown; a null response
                // empties the list. Both cases end by refreshing the adapter and the empty-state
                // label.
                mTeamModels.addAll(response.getPaginateModel().getData());
            } else {
                mTeamModels.clear();
            }
            mRecycleAdapter.notifyDataSetChanged();
            toggleEmptyView();
        });
        viewModel.getDeleteTeamData().observe(this, deleteRes -> {
            try {
                // An out-of-range index throws here and is only logged, leaving the list
                // unchanged.
                mTeamModels.remove(mSelectedPosition);
                mRecycleAdapter.notifyItemRemoved(mSelectedPosition);
                toggleEmptyView();
            } catch (Exception exp) {
                Timber.e(exp);
            }
        });
    }

    private void openEditor(TeamModel teamModel, String title) {
        Intent intent = new Intent(this, EditSingleTalentActivity.class);
        if (teamModel != null)
            intent.putExtra(ExtraIntent.OBJECT, teamModel);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, title);
        intent.putExtra(ExtraIntent.TYPE_ID, typeId);
        intent.putExtra(ExtraIntent.TYPE_NAME, typeName);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
        // 103 is matched in onActivityResult; an editor that finishes with RESULT_OK triggers a
        // reload.
        startActivityForResult(intent, 103);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 103 && resultCode == RESULT_OK) {
            // A result without the IS_EDITED extra counts as edited, because the default passed is
            // true.
            isAnyItemUpdated = intent.getBooleanExtra("IS_EDITED", true);
            loadList(false);
        }
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object object, int position) {

    }

    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder viewHolder, Object object, int position) {
        mSelectedTeamModel = (TeamModel) object;
        // The holder's current adapter position is stored rather than the position argument.
        mSelectedPosition = viewHolder.getAdapterPosition();
        EditDeleteDialogFragment.newInstance(this, object, "athlete").show(getSupportFragmentManager(), "Choose");
    }

    @Override
    public void onClickEdit(Object object) {
        openEditor((TeamModel) object, "Edit athlete");
    }

    @Override
    public void onClickDelete() {
        // Reads mSelectedTeamModel, which is set in onEditOptionClicked, so this depends on an
        // options click having come first.
        mAlertDialogDelete = AlertDialogGenerator.withYesCancel(this, "Delete athlete",
                "Are you sure you want to delete " + mSelectedTeamModel.getName() + "?", new YesCancelListener() {
                    @Override
                    public void onClickYes() {
                        // The row is removed later by the delete observer, not here; the flag is
                        // set as soon as the user confirms.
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
        if (isAnyItemUpdated) {
            // The result must be set before finish so the caller receives it; with no change the
            // default back handling runs and no result is set.
            setEditedResult();
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (isAnyItemUpdated)
            setEditedResult();
        // Up navigation sets the result the same way but always leaves the finishing to the
        // superclass.
        return super.onSupportNavigateUp();
    }

    private void setEditedResult() {
        Intent intent = new Intent();
        intent.putExtra("IS_EDITED", true);
        intent.putExtra("MODULE_NAME", "TALENT");
        setResult(RESULT_OK, intent);
    }

    private void toggleEmptyView() {
        // The label is shown exactly when the backing list is empty.
        no_item_found_tv.setVisibility(mTeamModels.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
