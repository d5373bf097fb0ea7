/*
 * Shows the tournaments of one tournament group passed in by intent, lets the user open one
 * tournament for editing or delete it, and reports changes back to the caller. The group's list
 * goes to TournamentsAdapter, whose edit option opens EditDeleteDialogFragment. Its edit choice
 * starts EditSingleTournamentActivity with request code 103, and its delete choice asks for
 * confirmation, calls ProfileViewModel.deleteTournament and drops the item from the shared list. A
 * change sets isAnyItemUpdated; then leaving by back, by up or through a returned edit ends the
 * screen with RESULT_OK plus IS_EDITED and MODULE_NAME TOURNAMENT extras.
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
import com.lansafen.app.bl.model.TournamentDetailsModel;
import com.lansafen.app.bl.model.TournamentGroupModel;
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

public class EditInstituteTournamentsActivity extends RAAppCompatActivity
        implements TournamentsAdapter.ItemClickListener,
        EditDeleteDialogFragment.EditDeleteListner {

    /**
     * After onCreate this points at the group's own list, so the adapter and the delete path work
     * on one list object.
     */
    private ArrayList<TournamentDetailsModel> mTournamentDetailsModels;
    private TournamentGroupModel mTournamentGroupModel;
    private ProfileDetailModel mProfileDetailModel;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private TournamentsAdapter mRecycleAdapter;

    @BindView(R.id.add_new_btn)
    Button add_new_btn;

    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;

    private EndlessRecyclerViewScrollListener scrollListener;
    private ProfileViewModel mViewModel;
    /**
     * Set by onEditOptionClicked and read by onClickDelete, so a delete must follow an edit-option
     * tap that picked this item.
     */
    private TournamentDetailsModel mSelectedTournamentDetailsModel;
    private RecyclerView.ViewHolder mSelectedViewHolder;
    private int mSelectedPosition;
    private AlertDialog mAlertDialogDelete;
    /**
     * Becomes true after a confirmed delete or a returned edit, and decides whether leaving the
     * screen sets RESULT_OK with the edit extras.
     */
    private boolean isAnyItemUpdated;
    /**
     * Result of RAApplication.isOwner for the profile's id, passed on to the adapter.
     */
    private boolean isOwner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_tournaments);

        Timber.e("edit tour");

        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);

        mTournamentDetailsModels = new ArrayList<TournamentDetailsModel>();
        // Both the PROFILE_DATA and OBJECT extras must be present, because the next lines
        // dereference them and would throw on null.
        mProfileDetailModel = (ProfileDetailModel) getIntent().getSerializableExtra(ExtraIntent.PROFILE_DATA);
        isOwner = RAApplication.isOwner(mProfileDetailModel.getProfile_id());
        mTournamentGroupModel = (TournamentGroupModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);

        setupToolBar(mTournamentGroupModel.getKey());

        // Replaces the empty list made above, so removing an item here also changes the list held
        // by mTournamentGroupModel.
        mTournamentDetailsModels=mTournamentGroupModel.getValue();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecorator itemDecorator = new DividerItemDecorator(this);
        recyclerView.addItemDecoration(itemDecorator);

        add_new_btn.setVisibility(View.GONE);
        mRecycleAdapter = new TournamentsAdapter(this, this, mTournamentDetailsModels, isOwner);
        recyclerView.setAdapter(mRecycleAdapter);

        // Only warns about a missing connection; the list still shows, since it comes from the
        // intent data.
        if (!InterenetCheckUtils.isNetworkAvailable(this))
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);

    }

    @OnClick(R.id.add_new_btn)
    public void onClickAddTournamet()
    {
        Intent intent=new Intent(this, EditSingleTournamentActivity.class);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE,"Add Tournament");
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
        // Shares request code 103 with the edit path, so onActivityResult treats add and edit
        // returns alike.
        startActivityForResult(intent,103);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 103 && resultCode == RESULT_OK){
            // A RESULT_OK reply without IS_EDITED counts as edited because the default is true;
            // this screen then closes at once and passes the flag on rather than reloading its
            // list.
            isAnyItemUpdated=data.getBooleanExtra("IS_EDITED",true);
            if(isAnyItemUpdated)
            {
                Intent intent = new Intent();
                intent.putExtra("IS_EDITED", isAnyItemUpdated);
                intent.putExtra("MODULE_NAME", "TOURNAMENT");
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder holder, Object object, int position) {
        mSelectedTournamentDetailsModel =  (TournamentDetailsModel) object;
        mSelectedViewHolder = holder;
        // Uses the holder's current adapter position, not the position argument.
        mSelectedPosition =  mSelectedViewHolder.getAdapterPosition();
        EditDeleteDialogFragment.newInstance(this,
                object,getResources().getString(R.string.tournaments)).show(getSupportFragmentManager(),"Choose");
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object object, int position) {

        TournamentDetailsModel tournamentDetailsModel = (TournamentDetailsModel) object;

    }

    @Override
    public void onClickEdit(Object object) {
        TournamentDetailsModel model = (TournamentDetailsModel) object;
        Intent intent = new Intent(this, EditSingleTournamentActivity.class);
        intent.putExtra(ExtraIntent.OBJECT, model);
        intent.putExtra(ExtraIntent.PROFILE_DATA, mProfileDetailModel);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE,"Edit Tournament");
        startActivityForResult(intent,103);
    }

    @Override
    public void onClickDelete() {
        AlertDialogGenerator alertDialogGenerator= new AlertDialogGenerator();
        // The dialog is kept in mAlertDialogDelete so both button handlers can dismiss it.
        mAlertDialogDelete = alertDialogGenerator.withYesCancel(EditInstituteTournamentsActivity.this,
                getResources().getString(R.string.delete_tournament),"Are you sure want to delete "+mSelectedTournamentDetailsModel.getTournament_name()+"?",
                new YesCancelListener() {
                    @Override
                    public void onClickYes() {
                        // The item leaves the local list right after the request is made, without
                        // waiting for the view model's result; remove drops the first element
                        // equal to the selected model.
                        mViewModel.deleteTournament(mSelectedTournamentDetailsModel.getId());
                        mAlertDialogDelete.dismiss();
                        isAnyItemUpdated =true;
                        mTournamentDetailsModels.remove(mSelectedTournamentDetailsModel);
                        mRecycleAdapter.notifyDataSetChanged();
                        // Shows the empty-state text once the last tournament is gone.
                        toggleEmptyView();
                    }

                    @Override
                    public void onClickCancel() {
                        mAlertDialogDelete.dismiss();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Without a change the default back handling runs with no result set; with one, the screen
        // returns the edit extras.
        if(isAnyItemUpdated)
        {
            Intent intent = new Intent();
            intent.putExtra("IS_EDITED", isAnyItemUpdated);
            intent.putExtra("MODULE_NAME", "TOURNAMENT");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else
            super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {

        if(isAnyItemUpdated)
        {
            Intent intent = new Intent();
            intent.putExtra("IS_EDITED", isAnyItemUpdated);
            intent.putExtra("MODULE_NAME", "TOURNAMENT");
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        // super still runs after finish, and its return value is what the toolbar receives.
        return super.onSupportNavigateUp();
    }

    private void toggleEmptyView() {
        if (mTournamentDetailsModels == null || mTournamentDetailsModels.size() == 0)
            no_item_found_tv.setVisibility(View.VISIBLE);
        else
            no_item_found_tv.setVisibility(View.GONE);
    }

}
