/*
 * Shows either a profile's schools or its colleges, chosen by the TYPE_NAME extra, and loads the
 * list page by page through ProfileViewModel. LiveData observers receive the pages and the delete
 * responses, change mTeamModels (the list handed to TeamsAdapter), and then notify the adapter.
 * Owners open EditSingleTeamActivity to add or edit an entry, and can delete one after a
 * confirmation dialog. Tapping a row's edit option must come first, because it records the entry
 * and position that the edit, delete and removal steps reuse. A returned edit or a confirmed
 * delete sets a flag, and the flag makes back or up navigation return RESULT_OK with IS_EDITED and
 * MODULE_NAME.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.TeamModel;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.TeamsAdapter;
import com.lansafen.app.view.decorator.DividerItemDecorator;
import com.lansafen.app.view.fragment.EditDeleteDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Lists a profile's schools or colleges (TYPE_NAME "School" or "College"). The owner adds, edits
 * and deletes entries through EditSingleTeamActivity; a change is reported back on exit.
 */
public class EditSchoolCollegeActivity extends RAAppCompatActivity implements TeamsAdapter.ItemClickListener, EditDeleteDialogFragment.EditDeleteListner {

    private RecyclerView recyclerView;
    private TextView no_item_found_tv;
    private TeamsAdapter mRecycleAdapter;
    /**
     * Holds every entry received so far, and the same list is given to TeamsAdapter. The observers
     * below therefore change this list and then notify the adapter.
     */
    private ArrayList<TeamModel> mTeamModels = new ArrayList<>();
    private ProfileViewModel mViewModel;
    private ProfileDetailModel mProfileDetailModel;
    private TeamModel mSelectedTeamModel;
    private String typeName;
    private String typeId;
    private boolean isSchool;
    /**
     * Adapter position of the entry whose edit option was tapped last. The delete observer removes
     * the row at this index.
     */
    private int mSelectedPosition;
    /**
     * Set by a confirmed delete or by an editor result. It decides whether leaving the screen
     * reports a change.
     */
    private boolean isAnyItemUpdated;
    /**
     * Kept in a field so the dialog's own Yes and Cancel callbacks can dismiss it.
     */
    private AlertDialog mAlertDialogDelete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_school_college);
        // The profile extra must be present: its id is read below and its username in loadList, so
        // a missing extra throws a NullPointerException.
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        typeName = getIntent().getStringExtra(ExtraIntent.TYPE_NAME);
        typeId = getIntent().getStringExtra(ExtraIntent.TYPE_ID);
        // Only the exact string "School" selects schools. Any other value, including a missing
        // extra, is treated as college.
        isSchool = "School".equals(typeName);
        boolean isOwner = RAApplication.isOwner(mProfileDetailModel.getProfile_id());
        setupToolBar(isSchool ? "Schools" : "Colleges");

        recyclerView = findViewById(R.id.recyclerView);
        no_item_found_tv = findViewById(R.id.no_item_found_tv);
        Button add_new_btn = findViewById(R.id.add_new_btn);

        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        // Observers are registered before the adapter exists. LiveData delivers to this activity
        // only once it is started, which is after onCreate has set mRecycleAdapter.
        attachObserver(mViewModel);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecorator(this));
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page and item-count arguments are not used; each request for more rows
                // simply calls the paged form of loadList.
                loadList(true);
            }
        });
        // For non-owners the add button becomes GONE and cannot be tapped, and TeamsAdapter also
        // receives false for ownership.
        if (!isOwner)
            add_new_btn.setVisibility(View.GONE);
        else
            add_new_btn.setText("Add " + typeName);
        add_new_btn.setOnClickListener(v -> openEditor(null, "Add " + typeName));

        mRecycleAdapter = new TeamsAdapter(this, this, mTeamModels, isOwner);
        recyclerView.setAdapter(mRecycleAdapter);
        // Requests the first page; rows appear when the list observer fires.
        loadList(false);
    }

    /**
     * The first page (nextPage false) starts the list again; later pages append.
     */
    private void loadList(boolean nextPage) {
        String username = mProfileDetailModel.getUsername();
        // Each view model method has a one-argument form for the first page and a two-argument
        // form, called with true, for the next page.
        if (isSchool) {
            if (nextPage) mViewModel.getSchoolByProfileId(username, true);
            else mViewModel.getSchoolByProfileId(username);
        } else {
            if (nextPage) mViewModel.getCollegeByProfileId(username, true);
            else mViewModel.getCollegeByProfileId(username);
        }
    }

    public void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        // isSchool picks which of the two list LiveData objects this screen listens to.
        MutableLiveData<PaginateApiResponse<TeamModel>> listLiveData = isSchool ? viewModel.getSchoolLiveData() : viewModel.getCollegeLiveData();
        listLiveData.observe(this, response -> {
            // A non-null response is appended to what is already shown, and a null response
            // empties the list. Example: a page of 10 entries followed by a page of 4 leaves 14
            // rows.
            if (response != null) {
                mTeamModels.addAll(response.getPaginateModel().getData());
            } else {
                mTeamModels.clear();
            }
            mRecycleAdapter.notifyDataSetChanged();
            toggleEmptyView();
        });
        viewModel.getDeleteTeamData().observe(this, deleteRes -> {
            // The delete response's content is not read: any emission removes the row at
            // mSelectedPosition. If that index no longer exists, the exception is logged with
            // Timber and not rethrown.
            try {
                mTeamModels.remove(mSelectedPosition);
                mRecycleAdapter.notifyItemRemoved(mSelectedPosition);
                toggleEmptyView();
            } catch (Exception exp) {
                Timber.e(exp);
            }
        });
    }

    private void openEditor(TeamModel teamModel, String title) {
        Intent intent = new Intent(this, EditSingleTeamActivity.class);
        // A null model means a new entry: no OBJECT extra is sent, and the caller's title reads
        // "Add" plus the type name.
        if (teamModel != null)
            intent.putExtra(ExtraIntent.OBJECT, teamModel);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, title);
        intent.putExtra(ExtraIntent.TYPE_ID, typeId);
        intent.putExtra(ExtraIntent.TYPE_NAME, typeName);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
        // 103 is the request code that onActivityResult checks for.
        startActivityForResult(intent, 103);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 103 && resultCode == RESULT_OK) {
            // When the editor returns RESULT_OK without an IS_EDITED extra, the default of true
            // counts the return as a change.
            isAnyItemUpdated = intent.getBooleanExtra("IS_EDITED", true);
            // After any successful return from the editor, the list is requested again from its
            // first page.
            loadList(false);
        }
    }

    /**
     * Tapping a row itself does nothing; edit and delete go through the edit option.
     */
    @Override
    public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object object, int position) {

    }

    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder viewHolder, Object object, int position) {
        mSelectedTeamModel = (TeamModel) object;
        // The position is read from the holder at tap time, not from the position argument, and is
        // kept for the delete observer.
        mSelectedPosition = viewHolder.getAdapterPosition();
        // The chooser dialog calls back onClickEdit or onClickDelete on this activity.
        EditDeleteDialogFragment.newInstance(this, object, typeName).show(getSupportFragmentManager(), "Choose");
    }

    @Override
    public void onClickEdit(Object object) {
        openEditor((TeamModel) object, "Edit " + typeName);
    }

    @Override
    public void onClickDelete() {
        // Both the message and the id to delete come from mSelectedTeamModel, which the last
        // onEditOptionClicked set.
        mAlertDialogDelete = AlertDialogGenerator.withYesCancel(this, "Delete " + typeName,
                "Are you sure you want to delete " + mSelectedTeamModel.getName() + "?", new YesCancelListener() {
                    @Override
                    public void onClickYes() {
                        mViewModel.deleteTeam(mSelectedTeamModel.getId());
                        mAlertDialogDelete.dismiss();
                        // The flag is set when the request is sent, before the delete observer
                        // reports back.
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
        // With a change recorded, the result is set and the activity finishes. Otherwise default
        // back handling runs and no result is set here.
        if (isAnyItemUpdated) {
            setEditedResult();
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation sets the same result before the default handling closes the screen.
        if (isAnyItemUpdated)
            setEditedResult();
        return super.onSupportNavigateUp();
    }

    private void setEditedResult() {
        Intent intent = new Intent();
        // MODULE_NAME carries the TYPE_NAME extra this screen was started with.
        intent.putExtra("IS_EDITED", true);
        intent.putExtra("MODULE_NAME", typeName);
        setResult(RESULT_OK, intent);
    }

    private void toggleEmptyView() {
        // The empty message is visible exactly when mTeamModels has no entries.
        no_item_found_tv.setVisibility(mTeamModels.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
