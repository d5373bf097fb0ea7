/*
 * Shows a profile's experience entries in a paged list, and for the owner lets them be added,
 * edited or deleted. onCreate reads the ProfileDetailModel from the intent, works out ownership
 * and asks ProfileViewModel for the first page. The observers in attachObserver append each page
 * to mExperienceModels, the list the adapter shares, or clear it on null. Adds and edits open
 * EditSingleExperienceActivity under request code 103 and reload the list on RESULT_OK; deletes go
 * through a confirm dialog and the view model. isAnyItemUpdated records changes so the back and up
 * paths can return RESULT_OK with IS_EDITED and MODULE_NAME extras.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.ExperienceModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.ExperiencesAdapter;
import com.lansafen.app.view.decorator.DividerItemDecorator;
import com.lansafen.app.view.fragment.EditDeleteDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import java.util.ArrayList;

import timber.log.Timber;

public class EditExperiencesActivity extends RAAppCompatActivity implements ExperiencesAdapter.ItemClickListener, EditDeleteDialogFragment.EditDeleteListner {
    /**
     * This same list instance is handed to the adapter, so changing it and then calling a notify
     * method is how the screen updates.
     */
    private ArrayList<ExperienceModel> mExperienceModels;
    private ExperiencesAdapter mRecycleAdapter;
    private ExperienceModel mSelectedExperienceDetailsModel;
    private RecyclerView.ViewHolder mSelectedViewHolder;
    /**
     * Set after a confirmed delete or a RESULT_OK from the editor; decides whether back and up
     * navigation return a result.
     */
    private boolean isAnyItemUpdated;
    private ProfileViewModel mViewModel;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Adapter position captured when the options dialog opens; the delete observer removes the row
     * at this index.
     */
    private int mSelectedPosition;
    private AlertDialog mAlertDialogDelete;
    private ProfileDetailModel mProfileDetailModel;
    private boolean isOwner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.add_new_btn)
    Button add_new_btn;
    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_experiences);

        mExperienceModels = new ArrayList<>();
        // The PROFILE_DATA extra is required: without it the next line fails on a null model.
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        isOwner = RAApplication.isOwner(mProfileDetailModel.getProfile_id());
        setupToolBar("Experience");
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecorator(this));
        // onLoadMore ignores page and totalItemsCount and calls the three-argument overload with
        // true, so which page comes next is left to the view model.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mViewModel.getExperienceByProfileId(mProfileDetailModel.getUsername(), mProfileDetailModel.getUser_id(), true);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        if (!isOwner) {
            add_new_btn.setVisibility(View.GONE);
        }
        // isOwner is passed so the adapter can vary the rows for non-owners, matching the hidden
        // add button above.
        mRecycleAdapter = new ExperiencesAdapter(this, this, mExperienceModels, isOwner);
        recyclerView.setAdapter(mRecycleAdapter);
        mViewModel.getExperienceByProfileId(mProfileDetailModel.getUsername(), mProfileDetailModel.getUser_id());
        // The first request has already been sent; this check only warns the user and does not
        // stop it.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    public void attachObserver(ProfileViewModel profileViewModel) {
        super.attachObserver(profileViewModel);
        // A non-null result is appended to the existing items rather than replacing them; only a
        // null emission empties the list.
        profileViewModel.getExperiencesLiveData().observe(this, experiencesModel -> {
            if (experiencesModel == null) mExperienceModels.clear();
            else mExperienceModels.addAll(experiencesModel.getPaginateModel().getData());

            mRecycleAdapter.notifyDataSetChanged();
            toggleEmptyView();
        });

        // The emitted value is ignored and the row at mSelectedPosition is removed; an index
        // outside the list throws, and the exception is only logged.
        profileViewModel.getDeleteExperienceData().observe(this, integers -> {
            try {
                //noinspection ConstantConditions
                mExperienceModels.remove(mSelectedPosition);
                mRecycleAdapter.notifyItemRemoved(mSelectedPosition);
                toggleEmptyView();
            } catch (Exception e) {
                Timber.e(e);
            }
        });
    }

    @OnClick(R.id.add_new_btn)
    public void onClickAdd() {
        Intent intent = new Intent(this, EditSingleExperienceActivity.class);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Experience");
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
        // The add path shares request code 103 with the edit path, so onActivityResult handles
        // both the same way.
        startActivityForResult(intent, 103);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 103:
                if (resultCode == RESULT_OK) {
                    // data is read without a null check when the result is RESULT_OK; a missing
                    // IS_EDITED extra counts as true.
                    isAnyItemUpdated = data.getBooleanExtra("IS_EDITED", true);
                    // The reload goes through the two-argument call and passes 0, not the
                    // profile's user id.
                    mViewModel.getExperienceByProfileId(mProfileDetailModel.getUsername(), 0);
                }
                break;
        }
    }

    /**
     * Row taps are deliberately left with no action; only the options button leads anywhere.
     */
    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object mExperienceModelsElement, int position) {

    }

    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder viewHolder, Object mExperienceModelsElement, int position) {
        mSelectedExperienceDetailsModel = (ExperienceModel) mExperienceModelsElement;
        mSelectedViewHolder = viewHolder;
        // The position comes from the holder at click time, not from the position parameter, so it
        // matches the adapter's current layout.
        mSelectedPosition = mSelectedViewHolder.getAdapterPosition();
        EditDeleteDialogFragment.newInstance(this, mExperienceModelsElement, getResources().getString(R.string.experience)).show(getSupportFragmentManager(), "Choose");
    }

    @Override
    public void onClickEdit(Object mExperienceModelsElement) {
        // Only one case is blocked with a message: a verified entry on a profile with type id 2
        // whose gigs_enabled is valid and equals "true", ignoring case. For example, verified,
        // type 2 and "TRUE" shows the message, while "yes", "false", type 1 or an unverified entry
        // all open the editor. The verification status must not be null.
        if (((ExperienceModel)mExperienceModelsElement).getVerification_status().equalsIgnoreCase("verified")) {
            if (mProfileDetailModel.getType_id() == 2) {
                if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) && !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false")) {
                    if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true")) {
                        showMessage("Professional services");
                    } else {
                        showSingleExperience(mExperienceModelsElement);
                    }
                } else
                    showSingleExperience(mExperienceModelsElement);
            } else
                showSingleExperience(mExperienceModelsElement);
        } else
            showSingleExperience(mExperienceModelsElement);
    }

    private void showSingleExperience(Object mExperienceModelsElement) {
        ExperienceModel experienceModel = (ExperienceModel)mExperienceModelsElement;
        Intent intent = new Intent(this, EditSingleExperienceActivity.class);
        intent.putExtra(ExtraIntent.OBJECT, experienceModel);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Edit Experience");
        startActivityForResult(intent, 103);
    }

    @Override
    public void onClickDelete() {
        // This runs the same check as onClickEdit, but on the model stored by onEditOptionClicked,
        // so that method must have run first.
        if (mSelectedExperienceDetailsModel.getVerification_status().equalsIgnoreCase("verified")) {
            if (mProfileDetailModel.getType_id() == 2) {
                if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) && !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false")) {
                    if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true")) {
                        showMessage("Professional services");
                    } else {
                        deleteData();
                    }
                } else
                    deleteData();
            } else
                deleteData();
        } else
            deleteData();
    }

    private void deleteData() {
        // The dialog is kept in a field so the listener callbacks can dismiss it.
        mAlertDialogDelete = new AlertDialogGenerator().withYesCancel(this, getResources().getString(R.string.delete_experience),
                "Are you sure you want to delete " + mSelectedExperienceDetailsModel.getTitle() + "?", new YesCancelListener() {
                    @Override
                    public void onClickYes() {
                        // The updated flag is set once the delete is requested, before the view
                        // model replies; the row itself is removed only when the delete observer
                        // fires.
                        mViewModel.deleteExperience(mSelectedExperienceDetailsModel.getId());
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
        // A result is returned only when something changed; otherwise the default back behaviour
        // runs and the caller gets no data.
        if (isAnyItemUpdated) {
            Intent intent = new Intent();
            intent.putExtra("IS_EDITED", isAnyItemUpdated);
            intent.putExtra("MODULE_NAME", "EXPERIENCE");
            setResult(RESULT_OK, intent);
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // When something changed, the result is set and finish called before the default up
        // handling still runs below.
        if (isAnyItemUpdated) {
            Intent intent = new Intent();
            intent.putExtra("IS_EDITED", isAnyItemUpdated);
            intent.putExtra("MODULE_NAME", "EXPERIENCE");
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onSupportNavigateUp();
    }

    private void toggleEmptyView() {
        // A null or empty list shows the empty-state text; any item hides it.
        if (mExperienceModels == null || mExperienceModels.size() == 0)
            no_item_found_tv.setVisibility(View.VISIBLE);
        else
            no_item_found_tv.setVisibility(View.GONE);
    }
}
