/*
 * Lists received invitations through ConnectionsViewModel. onCreateView requests the first page,
 * and the endless scroll listener requests later ones; each page's data is appended to
 * mReceivedInvitationsList, which feeds the adapter. Accept and ignore taps store the row's
 * adapter position in mSelectedItemPosition and send a request, and the matching response removes
 * that row. updateViews runs after each change to switch between the empty message and the list
 * and to report the size to the listener.
 */
package com.lansafen.app.view.fragment;

import android.content.Context;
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

import com.lansafen.app.R;
import com.lansafen.app.bl.model.InvitationModel;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.app.view.adapter.ReceivedInvitationsAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

/**
 * The "Received" tab of the invitations screen. Accepting or ignoring an invitation removes its
 * row; the listener always gets the number of rows left.
 */
public class ReceivedInvitationsFragment extends RAFragment implements ReceivedInvitationsAdapter.ItemClickListener {
    private RecyclerView recyclerView;
    private TextView no_item_found_tv;
    private ReceivedInvitationsAdapter mRecycleAdapter;
    /**
     * This list is passed to the adapter in onCreateView, and every change to it here is followed
     * by a notify call.
     */
    private ArrayList<InvitationModel> mReceivedInvitationsList = new ArrayList<>();
    private ConnectionsViewModel mConnectionsViewModel;
    /**
     * A value of -1 means no accept or ignore request is waiting. Only one row is tracked at a
     * time, so a second tap before the first response replaces the stored position.
     */
    private int mSelectedItemPosition = -1;
    private receivedCountListener listener;

    public static ReceivedInvitationsFragment newInstance(receivedCountListener listener) {
        ReceivedInvitationsFragment fragment = new ReceivedInvitationsFragment();
        fragment.listener = listener;
        return fragment;
    }

    /**
     * A fragment the system recreates (after rotation) gets its listener back from the host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof receivedCountListener) {
            listener = (receivedCountListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_recyclerview_only, container, false);
        recyclerView = v.findViewById(R.id.recyclerView);
        no_item_found_tv = v.findViewById(R.id.no_item_found_tv);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // page and totalItemsCount are not used; the view model is called with true each
                // time more items are needed.
                mConnectionsViewModel.getReceivedInvitations(true);
            }
        });
        // This is the AndroidX DividerItemDecoration imported above, not the app's own class of
        // that name.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), mLayoutManager.getOrientation()));
        mRecycleAdapter = new ReceivedInvitationsAdapter(requireContext(), this, mReceivedInvitationsList);
        recyclerView.setAdapter(mRecycleAdapter);

        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);
        attachObserver(mConnectionsViewModel);
        mConnectionsViewModel.getReceivedInvitations();
        return v;
    }

    public void attachObserver(ConnectionsViewModel connectionsViewModel) {
        super.attachObserver(connectionsViewModel);
        connectionsViewModel.getReceivedInvitationsLiveData().observe(this, response -> {
            // A null response empties the list; otherwise the page's items are appended after
            // those already shown.
            if (response == null) {
                mReceivedInvitationsList.clear();
            } else {
                mReceivedInvitationsList.addAll(response.getPaginateModel().getData());
            }
            mRecycleAdapter.notifyDataSetChanged();
            updateViews();
        });
        // Accept and ignore both end the same way: the selected row is removed.
        connectionsViewModel.getAcceptInvitationsApiLiveData().observe(this, response -> removeSelectedRow());
        connectionsViewModel.getCancelInvitationsApiLiveData().observe(this, response -> removeSelectedRow());
    }

    private void removeSelectedRow() {
        // The bounds check skips a stale position, for example when a reload emptied the list
        // before the response came back.
        if (mSelectedItemPosition != -1 && mSelectedItemPosition < mReceivedInvitationsList.size()) {
            mReceivedInvitationsList.remove(mSelectedItemPosition);
            // notifyItemRemoved animates just that row out, and later rows move up one position.
            mRecycleAdapter.notifyItemRemoved(mSelectedItemPosition);
            mSelectedItemPosition = -1;
            updateViews();
        }
    }

    private void updateViews() {
        boolean empty = mReceivedInvitationsList.isEmpty();
        no_item_found_tv.setVisibility(empty ? View.VISIBLE : View.GONE);
        no_item_found_tv.setText(R.string.no_received_invitations);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The listener is called without a null check, so it must come from newInstance or from a
        // host that implements receivedCountListener.
        listener.receivedCount(mReceivedInvitationsList.size());
    }

    @Override
    public void onAcceptInvitationClicked(RecyclerView.ViewHolder mHolder, Object item, int pos) {
        // The holder's current adapter position is stored so that removeSelectedRow deletes the
        // row at its present place in the list.
        mSelectedItemPosition = mHolder.getAdapterPosition();
        mConnectionsViewModel.getAcceptInvitations(((InvitationModel) item).getConnection_id());
    }

    @Override
    public void onIgnoreInvitationClicked(RecyclerView.ViewHolder mHolder, Object item, int pos) {
        mSelectedItemPosition = mHolder.getAdapterPosition();
        mConnectionsViewModel.getCancelInvitations(((InvitationModel) item).getConnection_id());
    }

    @Override
    public void onInvitationNameClicked(RecyclerView.ViewHolder mHolder, Object item, int pos) {
        InvitationModel invitationModel = (InvitationModel) item;
        // Opens the sender's profile, passing the profile id, user id and username.
        Intent i = new Intent(requireContext(), NewUserProfileActivity.class);
        i.putExtra(ExtraIntent.PROFILE_ID, invitationModel.getProfile_id());
        i.putExtra(ExtraIntent.USER_ID, invitationModel.getUser_id());
        i.putExtra(ExtraIntent.USER_NAME, invitationModel.getUsername());
        startActivity(i);
    }

    public interface receivedCountListener {
        void receivedCount(int count);
    }
}
