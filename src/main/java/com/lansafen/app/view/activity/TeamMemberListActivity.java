/*
 * Lists the members of one team and lets the viewer open a member's profile or, after a yes/cancel
 * dialog, remove them. onCreate reads the profile, team and user ids from the intent, compares the
 * user id with the logged-in user's and asks ProfileViewModel for either the own or the other
 * member list. Both list observers handle a response the same way: the page data goes into a
 * ProfileApiResponse, TeamMemberViewGenerator is re-initialized with it and the owner flag, and
 * the adapter redraws. A removal response triggers the same fetch again, so the list reloads after
 * each delete.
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
import com.lansafen.app.bl.model.TeamMemberDataModal;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.adapter.TeamMemberListAdapter;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.TeamMemberViewGenerator;

import java.util.ArrayList;

import timber.log.Timber;

public class TeamMemberListActivity extends RAAppCompatActivity implements TeamMemberViewGenerator.TeamMemberViewGeneratorCallback {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ProfileViewModel mViewModel;

    TeamMemberListAdapter teamMemberListAdapter;
    private PaginateApiResponse<TeamMemberDataModal> teamMemberDataModalPaginateApiResponse;
    private ArrayList<TeamMemberDataModal> mTeamMemberDataModals;
    private ArrayList<PaginateApiResponse<TeamMemberDataModal>> teamMemberDataModals;
    /**
     * Reused holder for the current member list; each response overwrites its member data instead
     * of creating a new instance.
     */
    private ProfileApiResponse mProfileApiResponse = new ProfileApiResponse();
    private int mProfileId;
    /**
     * Team and user ids fall back to 0 when the intent lacks the extra.
     */
    private int mTeamId;
    private int mUserId;
    private String teamName;
    private RecyclerView.ViewHolder mSelectedViewHolder;
    private AlertDialog mAlertDialogDelete;
    private int mSelectPosition;
    private ConfigApiResponse configApiResponse;
    /**
     * Logged-in user's id, read once in onCreate and compared with mUserId.
     */
    private int user_id;
    private TeamMemberViewGenerator generator;
    /**
     * Written on each fetch before the request goes out and read by the list observers when the
     * response arrives, so the generator is built in the mode that was requested.
     */
    private boolean isOwner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_member_list);
        teamMemberDataModals = new ArrayList<>();

        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);
        // A missing extra yields null, and the "" + concatenation below then shows the text "null"
        // as the title.
        teamName = getIntent().getStringExtra("teamname");
        setupToolBar(""+teamName);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // One generator serves the whole activity; it is re-initialized on every response rather
        // than recreated, and this activity receives its click callbacks.
        generator = new TeamMemberViewGenerator(this);
        generator.setEventListener(this);
        teamMemberListAdapter = new TeamMemberListAdapter();
        recyclerView.setAdapter(teamMemberListAdapter);
        mProfileId = getIntent().getIntExtra(ExtraIntent.PROFILE_ID, 0);
        mTeamId = getIntent().getIntExtra("TEAM_ID", 0);
        mUserId= getIntent().getIntExtra(ExtraIntent.USER_ID, 0);
        user_id= getLoggedInUserModel().getProfile().getUser_id();
        getOrRefreshData();
    }

    /**
     * Picks the request from ownership. For example, USER_ID 42 in the intent and logged-in id 42
     * loads the own-team list with owner mode on, while 42 against 7 loads the other list with
     * owner mode off. Also called after a removal to reload.
     */
    public void getOrRefreshData() {
        if (mUserId== user_id){
            isOwner =true;
            mViewModel.getOwnTeamMemberListbyProfileid(mProfileId,mTeamId);
        }else {
            isOwner =false;
            mViewModel.getOtherTeamMemberListbyProfileid(mProfileId, mTeamId);
        }
    }

    private void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        // Stores the response, takes the page's data list, hands it to the generator through
        // mProfileApiResponse together with the current owner flag, then re-attaches the generator
        // and redraws the whole list.
        mViewModel.getOtherTeammemberlistliveData().observe(this, teamMemberListApiResponse -> {
            teamMemberDataModalPaginateApiResponse = teamMemberListApiResponse;
            mTeamMemberDataModals = teamMemberDataModalPaginateApiResponse.getPaginateModel().getData();
            mProfileApiResponse.setTeamMemberDataModalPaginateApiResponse(mTeamMemberDataModals);
            generator.initialize(mProfileApiResponse,isOwner);
            teamMemberListAdapter.setGenerator(generator);
            teamMemberListAdapter.notifyDataSetChanged();
        });
        // Same handling as the other-list observer; only the source LiveData differs.
        mViewModel.getOwnTeammemberlistliveData().observe(this, teamMemberListApiResponse -> {
            teamMemberDataModalPaginateApiResponse = teamMemberListApiResponse;
            mTeamMemberDataModals = teamMemberDataModalPaginateApiResponse.getPaginateModel().getData();
            mProfileApiResponse.setTeamMemberDataModalPaginateApiResponse(mTeamMemberDataModals);
            generator.initialize(mProfileApiResponse,isOwner);
            teamMemberListAdapter.setGenerator(generator);
            teamMemberListAdapter.notifyDataSetChanged();
        });
        // Any removal response, whatever its content, reloads the list; an exception thrown while
        // starting the reload is logged instead of escaping the callback.
        mViewModel.getRemoveTeamMemberMutableLiveData().observe(this, removeTeamMemberApiResponse -> {
            try {
                getOrRefreshData();
            } catch (Exception e) {
                Timber.e(e);
            }
        });

    }

    /**
     * Required by the generator callback interface; edits, header text and view-all taps have no
     * action on this screen.
     */
    @Override
    public void onClickEdit(String key, int position) {

    }

    /**
     * The generator must pass a TeamMemberDataModal as data, since it is cast here; the member's
     * id travels as PROFILE_ID and the username as USER_NAME.
     */
    @Override
    public void onClickUserProfile(RecyclerView.ViewHolder mSelectedViewHolder, Object data, int position) {
        TeamMemberDataModal dataModal= (TeamMemberDataModal) data;
        Intent intent= new Intent(TeamMemberListActivity.this, NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID,dataModal.getId());
        intent.putExtra(ExtraIntent.USER_NAME,dataModal.getUsername());
        startActivity(intent);
    }

    @Override
    public void onHeaderText(String key) {

    }

    @Override
    public void onClickViewAll(String key) {

    }

    /**
     * Keeps the tapped holder and its adapter position in fields, then asks for confirmation; a
     * yes calls deleteTeamMember with the member's invite id, and the removal observer reloads the
     * list.
     */
    @Override
    public void onClickButton(RecyclerView.ViewHolder mSelectedViewHolder, Object data, String tag, int position) {
        TeamMemberDataModal teamMemberDataModal = (TeamMemberDataModal) data;
        this.mSelectedViewHolder = mSelectedViewHolder;
        mSelectPosition = this.mSelectedViewHolder.getAdapterPosition();
        AlertDialogGenerator alertDialogGenerator = new AlertDialogGenerator();
        // Both buttons dismiss through mAlertDialogDelete, which holds this call's return value by
        // the time either button can be tapped.
        mAlertDialogDelete = alertDialogGenerator.withYesCancel(mContext, teamMemberDataModal.getName(), "Are you sure you want to remove this athlete/coach?", new YesCancelListener() {
            @Override
            public void onClickYes() {
                mViewModel.deleteTeamMember(teamMemberDataModal.getInviteid());
                mAlertDialogDelete.dismiss();
            }

            @Override
            public void onClickCancel() {
                mAlertDialogDelete.dismiss();

            }
        });
    }
}
