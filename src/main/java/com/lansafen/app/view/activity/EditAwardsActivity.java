/*
 * Lists one profile's awards and routes the add, edit and delete actions for them. onCreate reads
 * the profile passed in the intent, registers ProfileViewModel observers and requests the first
 * page. The awards observer appends each page to the list given to AwardsAdapter, and a scroll
 * listener asks for further pages. Choosing an item's edit option stores the selection and opens a
 * dialog; its callbacks either launch EditSingleAwardActivity or confirm a delete through the view
 * model. Any add, edit or delete sets isAnyItemUpdated, so leaving the screen then returns
 * RESULT_OK with IS_EDITED and MODULE_NAME AWARDS.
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

import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.DismissDialogListener;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.AwardDetailsModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.AwardsAdapter;
import com.lansafen.app.view.decorator.DividerItemDecorator;
import com.lansafen.app.view.fragment.EditDeleteDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Acts as the click listener for its own adapter and as the listener for the edit/delete dialog,
 * so each step of the edit flow calls back into this activity.
 */
public class EditAwardsActivity extends RAAppCompatActivity implements AwardsAdapter.ItemClickListener,
        EditDeleteDialogFragment.EditDeleteListner, DismissDialogListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.add_new_btn)
    Button add_new_btn;
    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;
    private AwardsAdapter mRecycleAdapter;
    private ArrayList<AwardDetailsModel> mAwardDetailsModels;
    private ProfileViewModel mViewModel;
    private EndlessRecyclerViewScrollListener scrollListener;
    private ProfileDetailModel mProfileDetailModel;
    /**
     * Award picked through onEditOptionClicked; onClickDelete reads its name and id, so the dialog
     * must have been opened before delete runs.
     */
    private AwardDetailsModel mSelectedItem;
    private AlertDialog mAlertDialogDelete;
    /**
     * Profile parsed from the PREF_PROFILE_DATA preference, separate from mProfileDetailModel,
     * which comes from the intent; only its type id is read.
     */
    private ProfileDetailModel mProfileDetail;
    /**
     * mTypeId comes from the stored preference profile and only controls the add button;
     * mSelectedPosition is the adapter position captured when the dialog opened, and the delete
     * observer removes the item at that index.
     */
    private int mTypeId,mSelectedPosition;
    /**
     * isAnyItemUpdated decides whether back or up navigation reports a result to the caller.
     */
    private boolean isOwner, isAnyItemUpdated;
    private RecyclerView.ViewHolder mSelectedViewHolder;

    /**
     * Plain item taps do nothing; only the edit option starts a flow.
     */
    @Override
    public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object clickedObject, int position) {

    }

    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder viewHolder, Object selectedObject, int position) {
        showEditDeleteDialog(selectedObject, viewHolder);
    }

    /**
     * Stores the award, its holder and its current adapter position before showing the dialog,
     * because onClickDelete and the delete observer later read these fields rather than receiving
     * arguments.
     */
    private void showEditDeleteDialog(Object _selectedObject, RecyclerView.ViewHolder viewHolder) {
        mSelectedItem = (AwardDetailsModel) _selectedObject;
        mSelectedViewHolder = viewHolder;
        mSelectedPosition = mSelectedViewHolder.getAdapterPosition();
        EditDeleteDialogFragment.newInstance(this, _selectedObject, getResources().getString(R.string.edit_award_hint))
                .show(getSupportFragmentManager(), "Choose");
    }

    /**
     * Profiles whose type id is neither 1 nor 2 always open the editor. For type 1 or 2, the first
     * of the gigs, coach and sponsorship flags that passes ModelUtil.validateObjectValues and is
     * not "false" decides the outcome. If that flag is exactly "true" (any case), a message naming
     * the feature is shown instead of the editor; any other value opens the editor. If no flag
     * qualifies, the editor opens. Example: gigs "false" and coach "TRUE" shows "Coaching
     * package".
     */
    @Override
    public void onClickEdit(Object selectedObject) {
        Timber.e("Checking000");
        if (mProfileDetailModel.getType_id() != 1 && mProfileDetailModel.getType_id() != 2) {
            Timber.e("Checking7");
            showSingleAward(selectedObject);
        } else {
            if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) &&
                    !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false")) {
                if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true")) {
                    Timber.e("Checking0");
                    showMessage("Professional services and Sponsorship");
                } else {
                    Timber.e("Checking1");
                    showSingleAward(selectedObject);
                }
            } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getCoach_enabled()) &&
                    !mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("false")) {
                if (mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("true")) {
                    Timber.e("Checking2");
                    showMessage("Coaching package");
                } else {
                    Timber.e("Checking3");
                    showSingleAward(selectedObject);
                }
            } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getSponsorship_enabled()) &&
                    !mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("false")) {
                if (mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
                    Timber.e("Checking4");
                    showMessage("Sponsorship");
                } else {
                    Timber.e("Checking5");
                    showSingleAward(selectedObject);
                }
            } else {
                Timber.e("Checking6");
                showSingleAward(selectedObject);
            }
        }
    }

    /**
     * The observers are attached before the adapter exists. This works because LiveData only
     * delivers to a lifecycle-bound observer once the activity is started, which happens after
     * onCreate returns, so mRecycleAdapter is already set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_awards);
        mAwardDetailsModels = new ArrayList<>();
        // Callers must put a ProfileDetailModel under PROFILE_DATA, because the next line
        // dereferences it.
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);

        isOwner = RAApplication.isOwner(mProfileDetailModel.getProfile_id());
        // Reads the stored profile response JSON and parses it with a Gson type token to get the
        // stored profile's type id.
        String str = getRASharedPreferenceManager().getPreference("PREF_PROFILE_DATA");
        ViewProfileApiResponse ResponseModel = (ViewProfileApiResponse) ViewProfileApiResponse.parse(str,
                new TypeToken<ViewProfileApiResponse>() {
        }.getType());
        mProfileDetail = ResponseModel.getUser().getProfile();
        mTypeId = mProfileDetail.getType_id();
        /*
        Initialize ToolBar
         */
        setupToolBar("Awards");
        /*
        initialize ViewModel
         */
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        /*
        Initialize RecyclerView layout
         */
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecorator dividerItemDecorator = new DividerItemDecorator(this);
        recyclerView.addItemDecoration(dividerItemDecorator);

        // Each time the endless listener asks for more items, another request is made with the
        // extra true argument, and the observer appends whatever page arrives.
        scrollListener = new EndlessRecyclerViewScrollListener((LinearLayoutManager) layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mViewModel.getAwardsByProfileId(mProfileDetailModel.getProfile_id(), true);
            }
        };
        //Set Listener of the Recyclerview
        recyclerView.addOnScrollListener(scrollListener);
        /*
        Hide the add button for non-owners and for some profile types
         */
        if (!isOwner || mTypeId == 21 || mTypeId == 3 ||
                mTypeId == 4 || mTypeId == 7 ||
                mTypeId == 20 || mTypeId == 23 ||
                mTypeId == 8) {
            // The type tested here is mTypeId from the stored preference profile, not the viewed
            // profile's type.
            add_new_btn.setVisibility(View.GONE);
        }
        /*
        Set Recycler Adapter
         */
        mRecycleAdapter = new AwardsAdapter(this, this,
                mAwardDetailsModels, isOwner);
        recyclerView.setAdapter(mRecycleAdapter);


        // First request; its result arrives through the awards observer registered in
        // attachObserver.
        mViewModel.getAwardsByProfileId(mProfileDetailModel.getProfile_id());

        // Only shows a warning; the request above has already been sent whatever the connectivity.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    /**
     * Registers the base observers first, then the two award observers. Each call adds another set
     * of observers, so it should run once.
     */
    public void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getAwardsLiveData().observe(this, response -> {
            // A null response empties the list. Otherwise the page's items are appended to the
            // existing list rather than replacing it.
            if (response == null) {
                mAwardDetailsModels.clear();
            } else {
                mAwardDetailsModels.addAll(response.getPaginateModel().getData());
            }

            // A full refresh is used because an appended page changes an unknown range of items.
            mRecycleAdapter.notifyDataSetChanged();
            toggleEmptyView();
        });

        // Runs when the delete LiveData emits and removes the entry at mSelectedPosition. The
        // catch logs any failure of remove, such as an out-of-range index, instead of crashing.
        viewModel.getDeleteAwardLiveData().observe(this, aVoid -> {
            try {
                mAwardDetailsModels.remove(mSelectedPosition);
                mRecycleAdapter.notifyItemRemoved(mSelectedPosition);
                toggleEmptyView();
            } catch (Exception ex) {
                Timber.e(ex);
            }
        });
    }

    /**
     * Opens the editor without an OBJECT extra and with request code ADD; onActivityResult reloads
     * on RESULT_OK.
     */
    @OnClick(R.id.add_new_btn)
    public void onClickAddAward() {
        Intent intent = new Intent(this, EditSingleAwardActivity.class);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Award");
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
        startActivityForResult(intent, ExtraIntent.ADD);
    }

    /**
     * For ADD or EDIT with RESULT_OK, stores IS_EDITED (defaulting to true when the extra is
     * absent) and requests the awards again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == ExtraIntent.EDIT || requestCode == ExtraIntent.ADD) && resultCode == RESULT_OK) {
            isAnyItemUpdated = data.getBooleanExtra("IS_EDITED", true);
            mViewModel.getAwardsByProfileId(mProfileDetailModel.getProfile_id());
        }
    }

    /**
     * Passes the award under OBJECT along with the profile, using request code EDIT so that
     * onActivityResult handles the return the same way as an add.
     */
    private void showSingleAward(Object selectedObject) {
        AwardDetailsModel awardDetailsModel = (AwardDetailsModel) selectedObject;
        Intent intent = new Intent(this, EditSingleAwardActivity.class);
        intent.putExtra(ExtraIntent.OBJECT, awardDetailsModel);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Edit Award");
        startActivityForResult(intent, ExtraIntent.EDIT);
    }

    /**
     * Builds the confirmation from mSelectedItem, which showEditDeleteDialog set. Yes sends the
     * delete, but the row only disappears later, in the delete observer.
     */
    @Override
    public void onClickDelete() {
        new AlertDialogGenerator();
        mAlertDialogDelete = AlertDialogGenerator.withYesCancel(EditAwardsActivity.this,
                getResources().getString(R.string.delete_award),
                "Are you sure you want to delete " + mSelectedItem.getAward_name() +"?",
                new YesCancelListener() {
                    @Override
                    public void onClickYes() {
                        mViewModel.deleteAward(mSelectedItem.getId());
                        mAlertDialogDelete.dismiss();
                        // Set on Yes, before the delete result arrives, so leaving the screen
                        // immediately still reports IS_EDITED.
                        isAnyItemUpdated = true;
                    }

                    @Override
                    public void onClickCancel() {
                        mAlertDialogDelete.dismiss();
                    }
                }
        );
    }

    /**
     * When something changed, finishes with RESULT_OK, IS_EDITED and MODULE_NAME AWARDS. Otherwise
     * the default back action runs and no result is set.
     */
    @Override
    public void onBackPressed() {
        if (isAnyItemUpdated) {
            Intent intent = new Intent();
            intent.putExtra("IS_EDITED", isAnyItemUpdated);
            intent.putExtra("MODULE_NAME", "AWARDS");
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sets the same result as onBackPressed when something changed; the base navigate-up runs
     * afterwards in both cases.
     */
    @Override
    public boolean onSupportNavigateUp() {
        if (isAnyItemUpdated) {
            Intent intent = new Intent();
            intent.putExtra("IS_EDITED", isAnyItemUpdated);
            intent.putExtra("MODULE_NAME", "AWARDS");
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onSupportNavigateUp();
    }

    /**
     * Shows the empty text when the list is null or empty. Every list change must call this, since
     * nothing else updates that view.
     */
    private void toggleEmptyView() {
        if (mAwardDetailsModels != null && mAwardDetailsModels.size() != 0) {
            no_item_found_tv.setVisibility(View.GONE);
        } else {
            no_item_found_tv.setVisibility(View.VISIBLE);
        }
    }
}
