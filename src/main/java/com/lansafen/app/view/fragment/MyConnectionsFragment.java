/*
 * Lists the signed-in user's connections in a vertical RecyclerView that loads further pages
 * through an endless-scroll listener. A ConnectionsViewModel fetches each page, and its live data
 * appends the page to a list that the adapter is given. Tapping remove stores the item and asks
 * the view model to remove it; the item leaves the list only when the removal live data emits.
 * Tapping a name opens NewUserProfileActivity with that connection's ids.
 */
package com.lansafen.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.InvitationModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.app.view.adapter.ConnectedUsersAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

public class MyConnectionsFragment extends RAFragment
        implements ConnectedUsersAdapter.ItemClickListener {

    private ConnectionsViewModel mConnectionsViewModel;

    private PaginateApiResponse<InvitationModel> mConnectedUsersApiResponse;
    /**
     * This instance is handed to the adapter; the observers change it in place and then call
     * notifyDataSetChanged.
     */
    private ArrayList<InvitationModel> mConnectedUsersList = new ArrayList<>();
    private ConnectedUsersAdapter mRecyclerAdapter;
    private EndlessRecyclerViewScrollListener scrollListener;

    private boolean isAnyItemEdited;
    private ProfileDetailModel mProfileDetailModel;
    /**
     * The item whose removal request is in flight; it holds one item at a time.
     */
    private InvitationModel mPendingRemoval;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_only, container, false);
        ButterKnife.bind(this, view);
        // The views are set up first so that the adapter exists before any observer callback uses
        // it.
        initViews(view);

        mProfileDetailModel = getLoggedInUserModel().getProfile();

        // The view model is scoped to this fragment, so the same instance is returned when the
        // fragment is recreated.
        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);
        attachObserver(mConnectionsViewModel);

        // The first request passes no argument; later pages are requested from onLoadMore with
        // true.
        mConnectionsViewModel.getConnectedUsers();

        return view;
    }

    private void initViews(View rootView) {

        // Reassigns the field that ButterKnife already bound, using the same view id.
        recyclerView = rootView.findViewById(R.id.recyclerView);
        final LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);

        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(final int page, final int totalItemsCount, final RecyclerView view) {
                mConnectionsViewModel.getConnectedUsers(true);
            }
        };
        // Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);

        mRecyclerAdapter = new ConnectedUsersAdapter(requireContext(), mConnectedUsersList, this);
        recyclerView.setAdapter(mRecyclerAdapter);

    }

    public void attachObserver(ConnectionsViewModel connectionsViewModel) {
        super.attachObserver(connectionsViewModel);

        mConnectionsViewModel.getConnectedUsersLiveData().observe(this, connectedUsersApiResponse -> {

            mConnectedUsersApiResponse = connectedUsersApiResponse;
            // Each emission is appended, not swapped in, so the list grows by one page per
            // response.
            mConnectedUsersList.addAll(mConnectedUsersApiResponse.getPaginateModel().getData());
            mRecyclerAdapter.notifyDataSetChanged();
        });

        // The emitted value is not inspected; any emission is taken as a successful removal.
        mConnectionsViewModel.getRemoveUserLiveData().observe(this, removeUserLiveData -> {
            showSnackbar("Successfully Removed", MessageType.INFO);
            // After a removal, the removed connection is taken out of the shown list.
            mConnectedUsersList.remove(mPendingRemoval);
            // Cleared once handled, so a later emission has no stale item to remove.
            mPendingRemoval = null;
            mRecyclerAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onRemoveClicked(RecyclerView.ViewHolder viewHolder, Object dataObj, int position) {
        // The adapter passes the row's model as Object; any other type would throw
        // ClassCastException here.
        InvitationModel invitationModel = (InvitationModel) dataObj;
        mPendingRemoval = invitationModel;
        // The request pairs this user's profile id, read from the "PREF_PROFILE_ID" preference,
        // with the connection's profile id.
        mConnectionsViewModel.removeUser(getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID"), invitationModel.getProfile_id());
    }

    @Override
    public void onUserNameClicked(RecyclerView.ViewHolder viewHolder, Object dataObj, int position) {

        InvitationModel invitationModel = (InvitationModel) dataObj;


        // The profile screen receives the connection's profile id, user id and username as extras.
        Intent newUserProfileIntent = new Intent(requireContext(), NewUserProfileActivity.class);
        newUserProfileIntent.putExtra(ExtraIntent.PROFILE_ID, invitationModel.getProfile_id());
        newUserProfileIntent.putExtra(ExtraIntent.USER_ID, invitationModel.getUser_id());
        newUserProfileIntent.putExtra(ExtraIntent.USER_NAME, invitationModel.getUsername());
        startActivity(newUserProfileIntent);
    }

}
