/*
 * Shows a profile's tournaments in a vertical list and reports to the calling screen whether any
 * were added, edited or deleted. onCreate reads the profile and an optional preloaded list from
 * the intent, registers the ProfileViewModel observers, and asks the view model for data only when
 * no list was passed. Every observer changes the same mTournamentDetailsModel list that the
 * adapter renders, then refreshes the adapter and the empty label. Edit and delete start from an
 * EditDeleteDialogFragment callback and pass a gate on verification status and the profile's
 * service flags, which either shows a message or goes on. Adding and editing both open
 * EditSingleTournamentActivity with request code 103, and a changed result is passed back with
 * IS_EDITED and MODULE_NAME extras.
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
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.TournamentDetailsModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.TournamentsAdapter;
import com.lansafen.app.view.decorator.DividerItemDecorator;
import com.lansafen.app.view.fragment.EditDeleteDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import java.util.ArrayList;

import timber.log.Timber;

public class EditTournamentsActivity extends RAAppCompatActivity implements TournamentsAdapter.ItemClickListener
        , EditDeleteDialogFragment.EditDeleteListner {

    /**
     * Toolbar title taken from the intent; the grouped-tournaments observer also uses it as the
     * group key to match, ignoring case.
     */
    private String mTitle;
    /**
     * Computed once from the profile id; it hides the add button, goes to the adapter, and picks
     * which fetch call is made.
     */
    private boolean isOwner;
    /**
     * Adapter position captured when the edit/delete menu opens; the delete observer removes
     * exactly this index, so it must still point at the same row when the delete response arrives.
     */
    private int mSelectedPosition;

    @BindView(R.id.recyclerView)
    RecyclerView  recyclerView;

    @BindView(R.id.add_new_btn)
    Button     add_new_btn;

    @BindView(R.id.no_item_found_tv)
    TextView
      no_item_found_tv;

    /**
     * The single list the adapter renders. It may be replaced by the intent's list, but only
     * before the adapter is built; after that it is only changed in place (clear, addAll, remove)
     * so the adapter keeps the same reference.
     */
    private ArrayList<TournamentDetailsModel> mTournamentDetailsModel = new ArrayList<>();

    private TournamentsAdapter                       mRecycleAdapter;
    private RecyclerView.ViewHolder                  mSelectedViewHolder;
    private EndlessRecyclerViewScrollListener        scrollListener;
    private AlertDialog                              mAlertDialogDelete;
    private ProfileViewModel mViewModel;
    private ProfileDetailModel                       mProfileDetailModel;
    /**
     * Row chosen in onEditOptionClicked; onClickDelete and deleteData read it, so a dialog
     * callback must come after a menu open.
     */
    private TournamentDetailsModel                   mSelectedTournamentDetailsModel;
    /**
     * Becomes true after a confirmed delete or an edit result; back and up navigation use it to
     * decide whether to return RESULT_OK.
     */
    private boolean                                  isAnyItemUpdated;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_tournaments);
        Timber.e("edit tour1");
        // The profile extra is required: its id is read on the next line, so a missing extra fails
        // here.
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        isOwner = RAApplication.isOwner(mProfileDetailModel.getProfile_id());


        mTitle = getIntent().getStringExtra(ExtraIntent.TOOLBAR_TITLE);
        // A preloaded list skips the network fetch further down, because the same hasExtra test
        // guards that fetch.
        if (getIntent().hasExtra(ExtraIntent.LIST)) {
            mTournamentDetailsModel = (ArrayList<TournamentDetailsModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        }
        // String concatenation turns a missing title into the text "null" rather than failing.
        setupToolBar("" + mTitle);
        // Scoping the view model to this activity keeps it, and its pending responses, across
        // configuration changes.
        mViewModel = ViewModelProviders.of(EditTournamentsActivity.this).get(ProfileViewModel.class);
        // Observers are registered before any fetch starts, so the first response has a receiver.
        attachObserver(mViewModel);


        final LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecorator decorator = new DividerItemDecorator(this);
        recyclerView.addItemDecoration(decorator);
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        if (!isOwner) {
            add_new_btn.setVisibility(View.GONE);
        }
        // The adapter holds the same list instance, so later notify calls are enough to redraw it.
        mRecycleAdapter = new TournamentsAdapter(this, this, mTournamentDetailsModel, isOwner);
        recyclerView.setAdapter(mRecycleAdapter);

        // Owners fetch tournaments grouped by profile id, while other viewers fetch by username;
        // each answer arrives through a different observer in attachObserver.
        if (!getIntent().hasExtra(ExtraIntent.LIST)) {

            if (isOwner) {
                mViewModel.getTournamentInGroups(mProfileDetailModel.getProfile_id());
            } else {
                mViewModel.getTournamentbyProfileId(mProfileDetailModel.getUsername());
            }
        }

        // Being offline only shows a snackbar; any fetch above has already been requested.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }


    /**
     * Registers four lifecycle-bound observers for grouped, by-profile, paginated and delete
     * responses; the first three append to the shared list rather than replacing it.
     */
    public void attachObserver(final ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getTournamentGroupsLiveData().observe(this, tournamentGroups -> {
            if (tournamentGroups != null) {
                try {
                    if (tournamentGroups == null) {
                        mTournamentDetailsModel.clear();
                    } else {
                        // Scans every group and appends the values of each group whose key matches
                        // mTitle ignoring case. For example, a title "pubg" matches a key "PUBG",
                        // and the toolbar is then reset to show "PUBG".
                        if (tournamentGroups.getTournament().getData() != null && tournamentGroups.getTournament().getData().size() > 0) {
                            for (int i = 0; i < tournamentGroups.getTournament().getData().size(); i++) {
                                if (mTitle.equalsIgnoreCase(tournamentGroups.getTournament().getData().get(i).getKey())) {
                                    setupToolBar("" + tournamentGroups.getTournament().getData().get(i).getKey());
                                    mTournamentDetailsModel.addAll(tournamentGroups.getTournament().getData().get(i).getValue());
                                }
                            }
                        }
                    }
                    mRecycleAdapter.notifyDataSetChanged();
                    toggleEmptyView();
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        });


        // The by-username response uses only the first group; if the data list is empty, get(0)
        // throws and the catch below logs it.
        viewModel.getTournamnetbyprofileid().observe(this, tournamentGroups -> {
            if (tournamentGroups != null) {
                try {
                    if (tournamentGroups == null) {
                        mTournamentDetailsModel.clear();
                    } else {
                            // Unlike the grouped observer, the key is not compared with mTitle;
                            // the first group's key always becomes the toolbar title.
                            setupToolBar("" + tournamentGroups.getTournament().getData().get(0).getKey());
                            mTournamentDetailsModel.addAll(tournamentGroups.getTournament().getData().get(0).getValue());
                    }
                    mRecycleAdapter.notifyDataSetChanged();
                    toggleEmptyView();
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        });

        // A paginated response appends its page data; a null emission clears the whole list
        // instead.
        viewModel.getTournamentsLiveData().observe(this, tournamentDetails -> {
            if (tournamentDetails == null) {
                mTournamentDetailsModel.clear();
            } else {
                mTournamentDetailsModel.addAll(tournamentDetails.getPaginateModel().getData());
            }
            mRecycleAdapter.notifyDataSetChanged();
            toggleEmptyView();
        });

        //delete
        viewModel.getDeleteTournamentData().observe(this, tournamentDetailsModel -> {
            try {
                // The delete payload is ignored; the row at the remembered position is removed,
                // and an out-of-range index ends in the catch.
                mTournamentDetailsModel.remove(mSelectedPosition);
                mRecycleAdapter.notifyItemRemoved(mSelectedPosition);
                toggleEmptyView();
            } catch (Exception e) {
                Timber.e(e);
            }
        });
    }

    /**
     * Opens the editor with no OBJECT extra and the title "Add Tournament"; request code 103 is
     * shared with editing, so onActivityResult handles both the same way.
     */
    @OnClick(R.id.add_new_btn) public void onClickAddTournamet() {
        Intent intent = new Intent(this, EditSingleTournamentActivity.class);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Add Tournament");
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
        startActivityForResult(intent, 103);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the tournament editor are handled; if the editor omits
        // IS_EDITED, the value defaults to true.
        if (requestCode == 103 && resultCode == RESULT_OK) {
            isAnyItemUpdated = data.getBooleanExtra("IS_EDITED", true);
            // A change is passed straight to the caller with the same extras used by back
            // navigation.
            if (isAnyItemUpdated) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("IS_EDITED", isAnyItemUpdated);
                resultIntent.putExtra("MODULE_NAME", "TOURNAMENT");
                setResult(RESULT_OK, resultIntent);
                finish();
            }
            // The list is cleared before refetching because the observers append; without this
            // step, returning from the editor would show duplicate rows.
            mTournamentDetailsModel.clear();
            mRecycleAdapter.notifyDataSetChanged();
            if (isOwner) {
                mViewModel.getTournamentInGroups(mProfileDetailModel.getProfile_id());
            } else {
                mViewModel.getTournamentbyProfileId(mProfileDetailModel.getUsername());
            }
        }
    }

    /**
     * Takes the position from the view holder's adapter position rather than the position
     * argument, then opens the edit/delete dialog, whose callbacks read the stored selection.
     */
    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder viewHolder, Object object, int position) {
        mSelectedTournamentDetailsModel = (TournamentDetailsModel) object;
        mSelectedViewHolder = viewHolder;
        mSelectedPosition = mSelectedViewHolder.getAdapterPosition();
        EditDeleteDialogFragment.newInstance(this, object, getResources().getString(R.string.tournaments)).show(this.getSupportFragmentManager(), "Choose");
    }

    @Override public void onItemClicked(RecyclerView.ViewHolder holder, Object object, int position) {

        TournamentDetailsModel selectedTDM = (TournamentDetailsModel) object;
    }

    @Override
    public void onClickEdit(Object object) {

        // Only verified tournaments are gated; unverified ones go straight to the editor at the
        // final else.
        if (((TournamentDetailsModel) object).getVerification_status().equalsIgnoreCase("verified")) {

            // For type 1, the three flags gigs, coach and sponsorship are tested from the largest
            // combination down to single flags, and the first combination whose flags all pass
            // applies. A flag passes when ModelUtil.validateObjectValues accepts it and it is not
            // "false", ignoring case.
            if(mProfileDetailModel.getType_id()== 1) {
                if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) && !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false")
                        && ModelUtil.validateObjectValues(mProfileDetailModel.getCoach_enabled()) && !mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("false")
                        && ModelUtil.validateObjectValues(mProfileDetailModel.getSponsorship_enabled()) && !mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("false")) {
                    // Within a chosen combination, editing is blocked with a message only when
                    // every flag in it is "true"; a passing value that is not "true" lets the
                    // editor open.
                    if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true") && mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("true")
                            && mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
                        //show message and return
                        showMessage("Professional services , Sponsorship and Coaching package");
                    } else {
                        showSingleTournament(object);
                    }
                } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) && !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false")
                        && ModelUtil.validateObjectValues(mProfileDetailModel.getCoach_enabled()) && !mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("false")) {
                    if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true") && mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("true")) {
                        //show message and return
                        showMessage("Professional services and Coaching package");
                    } else {
                        showSingleTournament(object);
                    }
                } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) && !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false")
                        && ModelUtil.validateObjectValues(mProfileDetailModel.getSponsorship_enabled()) && !mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("false")) {
                    if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true") && mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
                        //show message and return
                        showMessage("Professional services and Sponsorship");
                    } else {
                        showSingleTournament(object);
                    }
                } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getSponsorship_enabled()) && !mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("false")
                        && ModelUtil.validateObjectValues(mProfileDetailModel.getCoach_enabled()) && !mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("false")) {
                    if (mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("true") && mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
                        //show message and return
                        showMessage("Sponsorship and Coaching package");
                    } else {
                        showSingleTournament(object);
                    }
                } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) && !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false")) {
                    if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true")) {
                        //show message and return
                        showMessage("Professional services");
                    } else {
                        showSingleTournament(object);
                    }
                } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getCoach_enabled()) && !mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("false")) {
                    if (mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("true")) {
                        //show message and return
                        showMessage("Coaching package");
                    } else {
                        showSingleTournament(object);
                    }
                } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getSponsorship_enabled()) && !mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("false")) {
                    if (mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
                        //show message and return
                        showMessage("Sponsorship");
                    } else {
                        showSingleTournament(object);
                    }
                } else {
                    // No flag passes, so nothing blocks the edit.
                    showSingleTournament(object);
                }
            } else if(mProfileDetailModel.getType_id()== 2){
                if(ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) && !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false")){
                    if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true")) {
                        //show message and return
                        showMessage("Professional services");
                    } else {
                        showSingleTournament(object);
                    }
                }else{
                    showSingleTournament(object);
                }
            }else {
                showSingleTournament(object);
            }
        } else {
            showSingleTournament(object);
        }
    }

    /**
     * Opens the editor for an existing tournament, passing it as OBJECT along with the profile;
     * the shared request code 103 brings the result back to onActivityResult.
     */
    private void showSingleTournament(Object object) {
        TournamentDetailsModel tournamentDetailsModel = (TournamentDetailsModel) object;
        Intent intent = new Intent(this, EditSingleTournamentActivity.class);
        intent.putExtra(ExtraIntent.OBJECT, tournamentDetailsModel);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE, "Edit Tournament");
        startActivityForResult(intent, 103);
    }

    /**
     * Applies the same verification and service-flag gate as onClickEdit, but to the stored
     * selection and ending in deleteData; if onEditOptionClicked has not run, the selection is
     * null.
     */
    @Override public void onClickDelete() {
        if(mSelectedTournamentDetailsModel.getVerification_status().equalsIgnoreCase("verified")) {
            if(mProfileDetailModel.getType_id()== 1) {
                // Same order of combinations as in onClickEdit: the first one whose flags all pass
                // decides, and only all-"true" values block the delete.
                if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) && !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false")
                        && ModelUtil.validateObjectValues(mProfileDetailModel.getCoach_enabled()) && !mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("false")
                        && ModelUtil.validateObjectValues(mProfileDetailModel.getSponsorship_enabled()) && !mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("false")) {
                    if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true") && mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("true")
                            && mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
                        //show message and return
                        showMessage("Professional services , Sponsorship and Coaching package");
                    } else {
                        deleteData();
                    }
                } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) && !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false")
                        && ModelUtil.validateObjectValues(mProfileDetailModel.getCoach_enabled()) && !mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("false")) {
                    if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true") && mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("true")) {
                        //show message and return
                        showMessage("Professional services and Coaching package");
                    } else {
                        deleteData();
                    }
                } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) && !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false")
                        && ModelUtil.validateObjectValues(mProfileDetailModel.getSponsorship_enabled()) && !mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("false")) {
                    if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true") && mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
                        //show message and return
                        showMessage("Professional services and Sponsorship");
                    } else {
                        deleteData();
                    }
                } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getSponsorship_enabled()) && !mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("false")
                        && ModelUtil.validateObjectValues(mProfileDetailModel.getCoach_enabled()) && !mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("false")) {
                    if (mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("true") && mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
                        //show message and return
                        showMessage("Sponsorship and Coaching package");
                    } else {
                        deleteData();
                    }
                } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) && !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false")) {
                    if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true")) {
                        //show message and return
                        showMessage("Professional services");
                    } else {
                        deleteData();
                    }
                } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getCoach_enabled()) && !mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("false")) {
                    if (mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("true")) {
                        //show message and return
                        showMessage("Coaching package");
                    } else {
                        deleteData();
                    }

                } else if (ModelUtil.validateObjectValues(mProfileDetailModel.getSponsorship_enabled()) && !mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("false")) {

                    if (mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
                        //show message and return
                        showMessage("Sponsorship");
                    } else {
                        deleteData();
                    }

                } else {
                    deleteData();
                }
            } else if(mProfileDetailModel.getType_id()== 2){
                if(ModelUtil.validateObjectValues(mProfileDetailModel.getGigs_enabled()) && !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false")){
                    if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true")) {
                        //show message and return
                        showMessage("Professional services");
                    } else {
                        deleteData();
                    }
                }else{
                    deleteData();
                }
            }else {
                deleteData();
            }
        }else{
            deleteData();
        }
    }

    /**
     * Asks for confirmation first. Yes sends the delete request by id; the row is removed later by
     * the delete observer, not here.
     */
    private void deleteData() {
        AlertDialogGenerator alertDialogGenerator = new AlertDialogGenerator();
        // The dialog is kept in a field so that both listener callbacks can dismiss it.
        mAlertDialogDelete = alertDialogGenerator.withYesCancel(EditTournamentsActivity.this, getResources().getString(R.string.delete_tournament),
                "Are you sure want to delete " + mSelectedTournamentDetailsModel.getTournament_name() + "?", new YesCancelListener() {
                    @Override public void onClickYes() {
                        mViewModel.deleteTournament(mSelectedTournamentDetailsModel.getId());
                        mAlertDialogDelete.dismiss();
                        // The flag is set when the user confirms, not when the server answers, so
                        // leaving the screen reports a change as soon as a delete is requested.
                        isAnyItemUpdated = true;
                    }

                    @Override public void onClickCancel() {
                        mAlertDialogDelete.dismiss();
                    }
                });
    }

    /**
     * With a change pending, the screen finishes with RESULT_OK and the IS_EDITED/MODULE_NAME
     * extras so the caller can reload tournaments; otherwise back behaves as usual.
     */
    @Override public void onBackPressed() {
        if (isAnyItemUpdated) {
            Intent intent = new Intent();
            intent.putExtra("IS_EDITED", isAnyItemUpdated);
            intent.putExtra("MODULE_NAME", "TOURNAMENT");
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sets the same result as the back button before the default up navigation runs.
     */
    @Override public boolean onSupportNavigateUp() {
        if (isAnyItemUpdated) {
            Intent intent = new Intent();
            intent.putExtra("IS_EDITED", isAnyItemUpdated);
            intent.putExtra("MODULE_NAME", "TOURNAMENT");
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onSupportNavigateUp();
    }


    /**
     * Called after every list change; the "no items" label shows when the list is null or empty
     * and hides otherwise.
     */
    private void toggleEmptyView() {
        if (mTournamentDetailsModel == null || mTournamentDetailsModel.size() == 0) {
            no_item_found_tv.setVisibility(View.VISIBLE);
        } else {
            no_item_found_tv.setVisibility(View.GONE);
        }
    }
}
