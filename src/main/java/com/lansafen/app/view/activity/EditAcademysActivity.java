/*
 * Lists a profile's academies in a scrolling list and lets the profile owner add, edit and delete
 * them. Data flows from the profile view model's live data into a shared list that the adapter
 * reads, with an empty-state text toggled after each change. Add and edit open another activity
 * under request code 103, and a successful return reloads the list. Edit and delete share the item
 * and position saved when the item's options are opened, so those must be chosen first. Any change
 * is reported back to the caller as IS_EDITED with MODULE_NAME ACADEMY when leaving.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
import com.lansafen.app.view.adapter.AcademysAdapter;
import com.lansafen.app.view.decorator.DividerItemDecorator;
import com.lansafen.app.view.fragment.EditDeleteDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import java.util.ArrayList;

import timber.log.Timber;

public class EditAcademysActivity extends RAAppCompatActivity implements AcademysAdapter.ItemClickListener, EditDeleteDialogFragment.EditDeleteListner {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Computed once from the viewed profile's id; it decides whether the add button shows and is
     * passed to the adapter.
     */
    private boolean isOwner;
    @BindView(R.id.add_new_btn)
    Button add_new_btn;
    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;
    private ProfileDetailModel mProfileDetailModel;
    private ProfileViewModel mViewModel;
    private ArrayList<TeamModel> mAcademyModels;
    private AcademysAdapter mRecycleAdapter;
    /**
     * Saved on each options click and read later by the delete observer to know which row to
     * remove.
     */
    private RecyclerView.ViewHolder mSelectedViewHolder;
    private int mSelectedPosition;
    /**
     * Once true, leaving the screen returns RESULT_OK so the caller knows to refresh.
     */
    private boolean isAnyItemUpdated;
    private AlertDialog mAlertDialogDelete;
    private TeamModel mSelectedAcademyDetailsModel;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Read from the launching intent and forwarded unchanged to the add and edit screens.
     */
    private String type_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_experiences);
        mAcademyModels = new ArrayList<>();
        // The launching intent must carry a profile under PROFILE_DATA; the next line dereferences
        // it without a null check.
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);

        isOwner = RAApplication.isOwner(mProfileDetailModel.getProfile_id());
        setupToolBar("Academies");

        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);

        type_id = getIntent().getStringExtra(ExtraIntent.TYPE_ID);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecorator dividerItemDecoration = new DividerItemDecorator(this);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Each scroll-triggered load requests page 0 with an extra true flag rather than the page
        // number supplied to onLoadMore.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mViewModel.getAcademyByProfileId(mProfileDetailModel.getUsername(), 0,true);

            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        if (!isOwner) {
            add_new_btn.setVisibility(View.GONE);
        } else {
            add_new_btn.setText("Add Academy");
        }
        // The adapter is given the same list instance, so later changes to mAcademyModels show
        // after a notify call.
        mRecycleAdapter = new AcademysAdapter(this, this, mAcademyModels, isOwner);
        recyclerView.setAdapter(mRecycleAdapter);

        // The first load runs before the network warning, so it is sent even when offline.
        mViewModel.getAcademyByProfileId(mProfileDetailModel.getUsername(), 0);
        if (!InterenetCheckUtils.isNetworkAvailable(this))
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);


    }

    public void attachObserver(ProfileViewModel mViewModel) {
        super.attachObserver(mViewModel);
        // A null response empties the list; otherwise the new page is appended to what is already
        // there without clearing it first.
        mViewModel.getAcademyLiveData().observe(this, response -> {
            if (response == null) {
                mAcademyModels.clear();
            } else {
                mAcademyModels.addAll(response.getPaginateModel().getData());
            }
            mRecycleAdapter.notifyDataSetChanged();
            toggleEmptyView();
        });

        // Any delete response removes the row at mSelectedPosition; if that index is no longer
        // valid, for example -1 from a detached holder, the exception is only logged.
        mViewModel.getDeleteAcademyLiveData().observe(this, response -> {
            try {
                mAcademyModels.remove(mSelectedPosition);
                mRecycleAdapter.notifyItemRemoved(mSelectedPosition);
                toggleEmptyView();
            } catch (Exception e) {
                Timber.e(e);
            }
        });


    }


    /*
        ----------------------------------------------------------------------------------------
                                        OnClickEvents
        ----------------------------------------------------------------------------------------
        */


    @OnClick(R.id.add_new_btn)
    public void onClickAdd() {
        Intent intent = new Intent(this, EditSingleTeamActivity.class);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Academy");
        intent.putExtra(ExtraIntent.TYPE_ID, type_id);
        intent.putExtra(ExtraIntent.TYPE_NAME, getResources().getString(R.string.academy));
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);

        // Request code 103 is the one onActivityResult checks, for both add and edit.
        startActivityForResult(intent, 103);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {

            // Defaults to true when the extra is absent, so any RESULT_OK from the edit screen
            // counts as a change.
            isAnyItemUpdated = data.getBooleanExtra("IS_EDITED", true);
            mViewModel.getAcademyByProfileId(mProfileDetailModel.getUsername(), 0);

        }
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object dataModel, int pos) {

    }

    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder holder, Object dataModel, int pos) {

        mSelectedAcademyDetailsModel = (TeamModel) dataModel;
        mSelectedViewHolder = holder;
        // Uses the holder's adapter position at tap time rather than pos, so the index matches the
        // list as it is now.
        mSelectedPosition = mSelectedViewHolder.getAdapterPosition();

        // The dialog calls back onClickEdit or onClickDelete on this activity, which rely on the
        // fields just set.
        EditDeleteDialogFragment editDeleteDialogFragment = EditDeleteDialogFragment.newInstance(this, dataModel, getResources().getString(R.string.academy));
        editDeleteDialogFragment.show(getSupportFragmentManager(), "Choose");
    }

    @Override
    public void onClickEdit(Object obj) {
        TeamModel academyModel = (TeamModel) obj;
        Intent intent = new Intent(this, EditSingleTeamActivity.class);
        intent.putExtra(ExtraIntent.OBJECT, academyModel);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
        intent.putExtra(ExtraIntent.TYPE_NAME, getResources().getString(R.string.academy));
        intent.putExtra(ExtraIntent.TYPE_ID, type_id);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Edit Academy");
        startActivityForResult(intent, 103);
    }

    @Override
    public void onClickDelete() {
        AlertDialogGenerator alertDialogGenerator = new AlertDialogGenerator();
        this.mAlertDialogDelete = alertDialogGenerator.withYesCancel(this, getResources().getString(R.string.delete_academy),
                "Are you sure you want to delete " + mSelectedAcademyDetailsModel.getName() + "?", new YesCancelListener() {
                    @Override
                    public void onClickYes() {
                        mViewModel.deleteAcademy(mSelectedAcademyDetailsModel.getId());
                        mAlertDialogDelete.dismiss();
                        // Flagged as changed when the request is sent, before any response
                        // confirms it.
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
        // With changes, the result is set and the screen finishes directly instead of calling
        // super.
        if (isAnyItemUpdated) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("IS_EDITED", isAnyItemUpdated);
            returnIntent.putExtra("MODULE_NAME", "ACADEMY");
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
            return;
        } else
            super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // With changes it sets the result and finishes, yet still returns the superclass's answer
        // after that.
        if (isAnyItemUpdated) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("IS_EDITED", isAnyItemUpdated);
            returnIntent.putExtra("MODULE_NAME", "ACADEMY");
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        }


        return super.onSupportNavigateUp();
    }


    /*
        ----------------------------------------------------------------------------------------
                                        Utility
        ----------------------------------------------------------------------------------------
        */

    private void toggleEmptyView() {
        // Shows the empty text for a null or empty list, e.g. after the last academy is deleted.
        if (mAcademyModels == null || mAcademyModels.size() == 0)
            no_item_found_tv.setVisibility(View.VISIBLE);
        else
            no_item_found_tv.setVisibility(View.GONE);

    }
}
