/*
 * Lists the talent members of a profile and lets the user open a member's profile or remove a
 * member after confirming. The list comes from ProfileViewModel by the profile id in the launching
 * intent, and its observer feeds the users into a TalentMemberViewGenerator that the adapter draws
 * from. A remove tap records the tapped row's position and shows a yes/cancel dialog, and choosing
 * yes sends a delete by invite id. The delete response removes that row locally and then reloads
 * the whole list. Edit, header and view-all callbacks do nothing here.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.ProfileTalentListModel;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.adapter.TalentListAdapter;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.TalentMemberViewGenerator;

import java.util.ArrayList;

import timber.log.Timber;

public class TalentMemberListActivity extends RAAppCompatActivity implements TalentMemberViewGenerator.TalentMemberViewGeneratorCallback {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private int mProfileId;
    private int mTeamId;
    private TalentMemberViewGenerator generator;
    private int mSelectPosition;
    private AlertDialog mAlertDialogDelete;
    private RecyclerView.ViewHolder mSelectedViewHolder;
    private ArrayList<ProfileTalentListModel> profileTalentListModels;
    TalentListAdapter talentListAdapter;
    private boolean isOwner;
    private int mUserId;
    private String teamName;
    private int user_id;

    private ProfileViewModel mViewModel;
    private ProfileApiResponse mProfileApiResponse = new ProfileApiResponse();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_member_list);
        profileTalentListModels = new ArrayList<>();
        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        teamName = getIntent().getStringExtra(ExtraIntent.TOOLBAR_TITLE);
        // Concatenating with an empty string turns a missing title extra into the text "null"
        // instead of passing null.
        setupToolBar(""+(teamName));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        generator = new TalentMemberViewGenerator(this);
        generator.setEventListener(this);

        talentListAdapter = new TalentListAdapter();
        recyclerView.setAdapter(talentListAdapter);

        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        // Handed to the generator with each list response; it defaults to false when the extra is
        // missing.
        isOwner = getIntent().getBooleanExtra(ExtraIntent.ISOWNUSER,false);
        user_id = getLoggedInUserModel().getProfile().getUser_id();
        // The same request runs again after each handled removal response, so the list is reloaded
        // from the server after a delete.
        getOrRefreshData();
    }
    /**
     * Requests the member list for mProfileId; the result reaches the members observer, which
     * rebuilds the generator from the new list.
     */
    public void getOrRefreshData() {
        mViewModel.getTalentMemberList(mProfileId);
    }


    private void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        viewModel.getTalentMembersApiResponseMutableLiveData().observe(this, response -> {
            // The list field is replaced rather than merged, so the removal observer's index
            // refers to the latest list received.
            profileTalentListModels = response.getUsers();
            generator.initialize(profileTalentListModels, isOwner);
            talentListAdapter.setGenerator(generator);
            talentListAdapter.notifyDataSetChanged();
        });

        viewModel.getRemoveTalentMemberMutableLiveData().observe(this,response -> {
            try {
                // mSelectPosition comes from the tapped holder; if it is RecyclerView.NO_POSITION
                // (-1) or outside the list, remove throws, and the exception is only logged, which
                // skips both the local removal and the reload.
                profileTalentListModels.remove(mSelectPosition);
                // The row disappears at once, and the reload that follows replaces the list with
                // the server's version.
                talentListAdapter.notifyItemRemoved(mSelectPosition);
                getOrRefreshData();
            } catch (Exception e) {
                Timber.e(e);
            }

        });
    }

    @Override
    public void onClickUserProfile(RecyclerView.ViewHolder holder, Object item, int position) {
        ProfileTalentListModel profileTalentListModel = (ProfileTalentListModel) item;
        Intent profileDetails = new Intent(this, NewUserProfileActivity.class);
        profileDetails.putExtra(ExtraIntent.PROFILE_ID, profileTalentListModel.getProfile_id());
        profileDetails.putExtra(ExtraIntent.USER_NAME, profileTalentListModel.getUsername());
        startActivity(profileDetails);
    }

    @Override
    public void onClickEdit(String type, int position) {

    }

    @Override
    public void onHeaderText(String title) {

    }

    @Override
    public void onClickButton(final RecyclerView.ViewHolder holder, Object item, String buttonTitle, int position) {
        final ProfileTalentListModel profileTalentListModel = (ProfileTalentListModel) item;
        mSelectedViewHolder = holder;
        // Reads the holder's current adapter position instead of using the position argument.
        mSelectPosition = mSelectedViewHolder.getAdapterPosition();

        AlertDialogGenerator alertDialogGenerator = new AlertDialogGenerator();
        // Kept in a field because the dialog's own listener dismisses it after either choice.
        mAlertDialogDelete = alertDialogGenerator.withYesCancel(mContext,
                profileTalentListModel.getName(),
                "Are you sure you want to remove this athlete/coach?", new YesCancelListener() {
                    @Override
                    public void onClickYes() {
                        // Nothing changes locally here; the row is removed only when the delete
                        // response reaches the observer.
                        mViewModel.deleteTalentMember(profileTalentListModel.getInviteid());
                        mAlertDialogDelete.dismiss();
                    }

                    @Override
                    public void onClickCancel() {
                        mAlertDialogDelete.dismiss();
                    }
                });
    }

    @Override
    public void onClickViewAll(String type) {

    }
}
