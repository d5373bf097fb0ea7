/*
 * Lists a profile's awards and lets an owner add, edit or delete them. onCreate reads the profile,
 * the award list and a title from the launching intent, gives that same list to the adapter, and
 * registers two LiveData observers on ProfileViewModel. Adding and editing open
 * EditSingleAwardActivity for a result; an OK result reloads the awards by profile id, and the
 * awards observer refills the list in place. Deleting needs onEditOptionClicked to have stored the
 * selected item and position first; after confirmation deleteAward is called and the delete
 * observer removes that row. Any change sets isAnyItemUpdated, which makes leaving the screen
 * return RESULT_OK with IS_EDITED.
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
import com.lansafen.app.bl.model.AwardDetailsModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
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
 * Serves as both the adapter's row listener and the EditDeleteDialogFragment listener, so a row
 * menu comes back here through onEditOptionClicked and then onClickEdit or onClickDelete.
 */
public class InstituteAwardsActivity extends RAAppCompatActivity implements AwardsAdapter.ItemClickListener,
    EditDeleteDialogFragment.EditDeleteListner {
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.add_new_btn) Button add_new_btn;
  @BindView(R.id.no_item_found_tv) TextView no_item_found_tv;
  private EndlessRecyclerViewScrollListener scrollListener;
  private AwardsAdapter mRecycleAdapter;
  /**
   * onCreate replaces this with the list from the intent, and that instance is passed to the
   * adapter; the observers then clear, refill and shorten it in place, so later changes reach the
   * list the adapter was given.
   */
  private ArrayList<AwardDetailsModel> mAwardDetailsModels = new ArrayList<>();
  private String mTitle;
  /**
   * Set when an add, edit or delete succeeds, and read on back and up navigation to decide whether
   * to return a result.
   */
  private boolean isAnyItemUpdated;
  private String name;
  private AlertDialog mAlertDialogDelete;
  /**
   * Together with mSelectedViewHolder and mSelectedPosition, this is written only by
   * onEditOptionClicked; onClickDelete, deleteData and the delete observer all read it, so they
   * rely on that call coming first.
   */
  private AwardDetailsModel mSelectedItem;
  private RecyclerView.ViewHolder mSelectedViewHolder;
  private ProfileDetailModel mProfileDetailModel;
  private boolean isOwner, isOwnUser;
  private ProfileViewModel mViewModel;
  private int mSelectedPosition;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_awards);
    // The profile extra has to be present, because its ids and type_id are read below with no null
    // check.
    mProfileDetailModel =
        (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
    mAwardDetailsModels =
        (ArrayList<AwardDetailsModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
    mTitle = getIntent().getStringExtra(ExtraIntent.TOOLBAR_TITLE);
    isOwner = RAApplication.isOwner(mProfileDetailModel.getProfile_id());
    isOwnUser = RAApplication.isOwnUser(mProfileDetailModel.getUser_id());
    // Appending an empty string always yields a String; if the extra is missing, the title reads
    // "null".
    setupToolBar(mTitle + "");
    name = getIntent().getStringExtra("AWARDS_PROFILE");
    mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
    // LiveData delivers to these observers no earlier than the STARTED state, which comes after
    // onCreate has assigned mRecycleAdapter below.
    attachObserver(mViewModel);
    LinearLayoutManager layoutManager =
        new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    DividerItemDecorator dividerItemDecorator = new DividerItemDecorator(this);
    recyclerView.addItemDecoration(dividerItemDecorator);
    // The add button shows only for an owner or the profile's own user, and only when type_id is
    // outside 3, 4, 7, 8, 20, 21 and 28. For example, an owner with type_id 5 sees it, but an
    // owner with type_id 7 does not.
    if (!isOwnUser && !isOwner) {
      add_new_btn.setVisibility(View.GONE);
    } else if (mProfileDetailModel.getType_id() == 3 || mProfileDetailModel.getType_id() == 4
        || mProfileDetailModel.getType_id() == 7 || mProfileDetailModel.getType_id() == 8
        || mProfileDetailModel.getType_id() == 20 || mProfileDetailModel.getType_id() == 21
        || mProfileDetailModel.getType_id() == 28) {
      add_new_btn.setVisibility(View.GONE);
    } else {
      add_new_btn.setVisibility(View.VISIBLE);
    }
    mRecycleAdapter =
        new AwardsAdapter(InstituteAwardsActivity.this, InstituteAwardsActivity.this,
            mAwardDetailsModels, isOwner);
    recyclerView.setAdapter(mRecycleAdapter);
    // This only warns; the setup above has already run and nothing is retried.
    if (!InterenetCheckUtils.isNetworkAvailable(this)) {
      showSnackbar("Please check your internet connection and try again!",
          MessageType.NO_INTERNET_ERROR);
    }
  }

  public void attachObserver(ProfileViewModel viewModel) {
    super.attachObserver(viewModel);
    // The reload after an add or edit answers here; its awards replace the rows shown.
    viewModel.getAwardsLiveData().observe(this, response -> {
      // A null response leaves the list empty, so the "no items" text is shown.
      mAwardDetailsModels.clear();
      if (response != null) {
        mAwardDetailsModels.addAll(response.getPaginateModel().getData());
      }
      mRecycleAdapter.notifyDataSetChanged();
      toggleEmptyView();
    });
    // Removes the row at mSelectedPosition whatever value is emitted; an out-of-range index throws
    // and is logged instead of crashing.
    viewModel.getDeleteAwardLiveData().observe(this, isRemoved -> {
      try {
        mAwardDetailsModels.remove(mSelectedPosition);
        mRecycleAdapter.notifyItemRemoved(mSelectedPosition);
        toggleEmptyView();
      } catch (Exception e) {
        Timber.e(e);
      }
    });
  }

  /**
   * Opens the editor without ExtraIntent.OBJECT, under the ADD request code, so the result comes
   * back to onActivityResult.
   */
  @OnClick(R.id.add_new_btn) public void onClickAddAward() {
    Intent addAwards = new Intent(InstituteAwardsActivity.this, EditSingleAwardActivity.class);
    addAwards.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Award");
    addAwards.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
    startActivityForResult(addAwards, ExtraIntent.ADD);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only ADD or EDIT results with RESULT_OK reload. IS_EDITED defaults to true when absent, so a
    // plain OK result still counts as a change.
    if ((requestCode == ExtraIntent.EDIT || requestCode == ExtraIntent.ADD) && resultCode == RESULT_OK) {
      isAnyItemUpdated = data.getBooleanExtra("IS_EDITED", true);
      // The list is not patched here; the awards observer redraws it when this reload answers.
      mViewModel.getAwardsByProfileId(mProfileDetailModel.getProfile_id());
    }
  }

  @Override
  public void onEditOptionClicked(RecyclerView.ViewHolder holder, Object item, int position) {
    mSelectedItem = (AwardDetailsModel) item;
    mSelectedViewHolder = holder;
    // Takes the holder's current adapter position rather than the position argument, and the
    // delete observer later removes at this index.
    mSelectedPosition = mSelectedViewHolder.getAdapterPosition();
    // The dialog reports the user's choice back through onClickEdit or onClickDelete on this
    // activity.
    EditDeleteDialogFragment objAddExperienceDialogFragment =
        EditDeleteDialogFragment.newInstance(this, item,
            getResources().getString(R.string.edit_award_hint));
    objAddExperienceDialogFragment.show(getSupportFragmentManager(), "Choose");
  }

  @Override public void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position) {
  }

  /**
   * Decides whether the editor may open. Awards that are not verified, and profiles whose type_id
   * is neither 1 nor 2, go straight to the editor. For type_id 1, the flags are tried as all
   * three, then each pair, then each single flag; each flag in a group must pass
   * validateObjectValues and not be "false". If every flag in the first matching group is "true",
   * a message naming those services is shown instead; otherwise the editor opens.
   */
  @Override public void onClickEdit(Object item) {
    // The status is compared ignoring case, so "Verified" also counts.
    if (((AwardDetailsModel) item).getVerification_status().equalsIgnoreCase("verified")) {
      if (mProfileDetailModel.getType_id() == 1) {
        if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) &&
            !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false") &&
            ModelUtil.validateObjectValues(mProfileDetailModel.getCoach_enabled()) &&
            !mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("false") &&
            ModelUtil.validateObjectValues(mProfileDetailModel.getSponsorship_enabled()) &&
            !mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("false")) {


          // Example: if gigs is "true", coach is "yes" and sponsorship is "true", and all three
          // pass the outer test, this check fails and the editor opens without trying the pairs or
          // singles.
          if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true") &&
              mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("true") &&
              mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
            showMessage("Professional services , Sponsorship and Coaching package");
          } else {
            showSingleAward(item);
          }
        } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) &&
            !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false") &&
            ModelUtil.validateObjectValues(mProfileDetailModel.getCoach_enabled()) &&
            !mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("false")) {


          // Reached only when the three-flag group failed, for example because sponsorship is
          // "false".
          if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true") &&
              mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("true")) {
            showMessage("Professional services and Coaching package");
          } else {
            showSingleAward(item);
          }
        } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) &&
            !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false") &&
            ModelUtil.validateObjectValues(mProfileDetailModel.getSponsorship_enabled()) &&
            !mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("false")) {

          if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true") &&
              mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
            showMessage("Professional services and Sponsorship");
          } else {
            showSingleAward(item);
          }
        } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getSponsorship_enabled()) &&
            !mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("false") &&
            ModelUtil.validateObjectValues(mProfileDetailModel.getCoach_enabled()) &&
            !mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("false")) {

          if (mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("true") &&
              mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
            showMessage("Sponsorship and Coaching package");
          } else {
            showSingleAward(item);
          }
        } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) &&
            !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false")) {
          // The single-flag groups are reached only when no pair matched.
          if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true")) {
            showMessage("Professional services");
          } else {
            showSingleAward(item);
          }
        } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getCoach_enabled()) &&
            !mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("false")) {
          if (mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("true")) {
            showMessage("Coaching package");
          } else {
            showSingleAward(item);
          }
        } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getSponsorship_enabled()) &&
            !mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("false")) {
          if (mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
            showMessage("Sponsorship");
          } else {
            showSingleAward(item);
          }
        } else {
          showSingleAward(item);
        }
      } else if (mProfileDetailModel.getType_id() == 2) {

        // type_id 2 looks only at gigs_enabled: if it is exactly "true" (ignoring case), a message
        // is shown; any other value opens the editor.
        if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) &&
            !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false")) {
          if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true")) {
            showMessage("Professional services");
          } else {
            showSingleAward(item);
          }
        } else {
          showSingleAward(item);
        }
      } else {
        showSingleAward(item);
      }
    } else {
      showSingleAward(item);
    }
  }

  /**
   * Opens the editor for an existing award under the EDIT request code, passing the award and the
   * profile.
   */
  private void showSingleAward(Object item) {
    AwardDetailsModel objAwardDetailsModel = (AwardDetailsModel) item;
    Intent editAwards = new Intent(InstituteAwardsActivity.this, EditSingleAwardActivity.class);
    editAwards.putExtra(ExtraIntent.OBJECT, objAwardDetailsModel);
    editAwards.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
    editAwards.putExtra(ExtraIntent.TOOLBAR_TITLE, "Edit Award");
    startActivityForResult(editAwards, ExtraIntent.EDIT);
  }

  /**
   * Applies the same verified-status and service-flag checks as onClickEdit, but to mSelectedItem
   * from onEditOptionClicked. Wherever editing would open the editor, this asks for delete
   * confirmation instead.
   */
  @Override public void onClickDelete() {
    if (mSelectedItem.getVerification_status().equalsIgnoreCase("verified")) {
      if (mProfileDetailModel.getType_id() == 1) {
        if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) &&
            !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false") &&
            ModelUtil.validateObjectValues(mProfileDetailModel.getCoach_enabled()) &&
            !mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("false") &&
            ModelUtil.validateObjectValues(mProfileDetailModel.getSponsorship_enabled()) &&
            !mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("false")) {

          if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true") &&
              mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("true") &&
              mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
            showMessage("Professional services , Sponsorship and Coaching package");
          } else {
            deleteData();
          }
        } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) &&
            !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false") &&
            ModelUtil.validateObjectValues(mProfileDetailModel.getCoach_enabled()) &&
            !mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("false")) {

          if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true") &&
              mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("true")) {
            showMessage("Professional services and Coaching package");
          } else {
            deleteData();
          }
        } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) &&
            !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false") &&
            ModelUtil.validateObjectValues(mProfileDetailModel.getSponsorship_enabled()) &&
            !mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("false")) {

          if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true") &&
              mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
            showMessage("Professional services and Sponsorship");
          } else {
            deleteData();
          }
        } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getSponsorship_enabled()) &&
            !mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("false") &&
            ModelUtil.validateObjectValues(mProfileDetailModel.getCoach_enabled()) &&
            !mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("false")) {

          if (mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("true") &&
              mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
            showMessage("Sponsorship and Coaching package");
          } else {
            deleteData();
          }
        } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) &&
            !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false")) {

          if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true")) {
            showMessage("Professional services");
          } else {
            deleteData();
          }
        } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getCoach_enabled()) &&
            !mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("false")) {

          if (mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("true")) {
            showMessage("Coaching package");
          } else {
            deleteData();
          }
        } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getSponsorship_enabled()) &&
            !mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("false")) {

          if (mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
            showMessage("Sponsorship");
          } else {
            deleteData();
          }
        } else {
          // Reached for type_id 1 when no flag group passes, so deletion goes ahead to
          // confirmation.
          deleteData();
        }
      } else if (mProfileDetailModel.getType_id() == 2) {
        if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) &&
            !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false")) {
          if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true")) {
            showMessage("Professional services");
          } else {
            deleteData();
          }
        } else {
          deleteData();
        }
      } else {
        deleteData();
      }
    } else {
      deleteData();
    }
  }

  /**
   * Shows a yes/cancel dialog whose message includes the award name. The dialog is kept in a field
   * so both listener callbacks can dismiss it.
   */
  private void deleteData() {
    AlertDialogGenerator alertDialogGenerator = new AlertDialogGenerator();
    mAlertDialogDelete = alertDialogGenerator.withYesCancel(InstituteAwardsActivity.this,
        getResources().getString(R.string.delete_award),
        "Are you sure you want to delete? " + mSelectedItem.getAward_name() + "?",
        new YesCancelListener() {
          @Override public void onClickYes() {
            // Only the request is sent here; the row disappears when getDeleteAwardLiveData emits.
            // The flag below is set at once, before any response.
            mViewModel.deleteAward(mSelectedItem.getId());
            mAlertDialogDelete.dismiss();
            isAnyItemUpdated = true;
          }

          @Override public void onClickCancel() {
            mAlertDialogDelete.dismiss();
          }
        });
  }

  /**
   * After a change, back navigation returns RESULT_OK with IS_EDITED and MODULE_NAME "AWARDS" so
   * the caller can tell which section to refresh; otherwise the default back handling runs.
   */
  @Override public void onBackPressed() {
    if (isAnyItemUpdated) {
      Intent objIntent = new Intent();
      objIntent.putExtra("IS_EDITED", isAnyItemUpdated);
      objIntent.putExtra("MODULE_NAME", "AWARDS");
      setResult(RESULT_OK, objIntent);
      finish();
    } else {
      super.onBackPressed();
    }
  }

  /**
   * Sets the same result as back navigation. Even after finish, the default up handling still
   * runs, and its value is returned.
   */
  @Override public boolean onSupportNavigateUp() {
    if (isAnyItemUpdated) {
      Intent objIntent = new Intent();
      objIntent.putExtra("IS_EDITED", isAnyItemUpdated);
      objIntent.putExtra("MODULE_NAME", "AWARDS");
      setResult(RESULT_OK, objIntent);
      finish();
    }
    return super.onSupportNavigateUp();
  }

  /**
   * Shows the "no items" text when the list is null or empty, and hides it otherwise.
   */
  private void toggleEmptyView() {
    if (mAwardDetailsModels == null || mAwardDetailsModels.size() == 0) {
      no_item_found_tv.setVisibility(View.VISIBLE);
    } else {
      no_item_found_tv.setVisibility(View.GONE);
    }
  }
}
