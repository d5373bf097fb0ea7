/*
 * Shows the invitations the user has sent as a paged, endlessly scrolling list, lets the user
 * withdraw one or open the invitee's profile, and reports the current count to a
 * sendCountListener. onCreateView builds the list, scopes a ConnectionsViewModel to the fragment,
 * registers the observers and asks for the first page; later pages are requested by the scroll
 * listener. The LiveData observers either append a page or remove the withdrawn row, editing
 * mSentInvitationsList and then notifying mRecycleAdapter. mSelectedItemPosition carries the
 * tapped row from the click handler to the observer that removes it.
 */
package com.lansafen.app.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.InvitationModel;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.app.view.adapter.SentInvitationsAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

public class SentInvitationsFragment extends RAFragment implements SentInvitationsAdapter.ItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_item_found_tv)
    TextView no_item_found_tv;
    CardView filter_cd;
    private SentInvitationsAdapter mRecycleAdapter;
    private ArrayList<InvitationModel> mSentInvitationsList = new ArrayList<>();
    private ConnectionsViewModel mConnectionsViewModel;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Row chosen for withdrawal; -1 means none, and it equals RecyclerView.NO_POSITION, so a
     * holder without a position is skipped by the same check.
     */
    private int mSelectedItemPosition = -1;
    /**
     * Receives the count after every load or removal; set by newInstance or restored in onAttach.
     */
    private sendCountListener listener;

    public static SentInvitationsFragment newInstance(sendCountListener listener) {
        SentInvitationsFragment sentInvitationsFragment = new SentInvitationsFragment();
        sentInvitationsFragment.listener = listener;
        return sentInvitationsFragment;
    }

    /**
     * A fragment the system recreates (after rotation) gets its listener back from the host.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof sendCountListener) {
            listener = (sendCountListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_recyclerview_only, container, false);
        // Binding fills the @BindView fields that the observers later read, and initViews builds
        // the adapter before any observer can call notifyDataSetChanged on it.
        ButterKnife.bind(this, v);
        initViews(v);
        filter_cd = v.findViewById(R.id.filter_cd);
        filter_cd.setVisibility(View.GONE);
        // Scoped to this fragment, so the view model and its LiveData live as long as the fragment
        // rather than its host.
        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);
        attachObserver(mConnectionsViewModel);
        // Requested after the observers are registered, so the first page reaches the list through
        // them.
        mConnectionsViewModel.getSentInvitations();
        return v;
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(false);
        // onLoadMore runs on scroll, after onCreateView has assigned mConnectionsViewModel; the
        // true argument asks for the next page, which the observer appends.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mConnectionsViewModel.getSentInvitations(true);
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), mLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        mRecycleAdapter = new SentInvitationsAdapter(requireContext(), this, mSentInvitationsList);
        recyclerView.setAdapter(mRecycleAdapter);
    }

    public void attachObserver(ConnectionsViewModel connectionsViewModel) {
        super.attachObserver(connectionsViewModel);

        // Each response is added to the list rather than replacing it, so pages accumulate: a
        // first page of 10 and then a page of 5 leave 15 rows and sendCount(15). A null response
        // clears the list and shows the empty message with a count of 0.
        mConnectionsViewModel.getSentInvitationsLiveData().observe(this, response -> {
            if (response == null) {
                mSentInvitationsList.clear();
                no_item_found_tv.setVisibility(View.VISIBLE);
                no_item_found_tv.setText("You’ve not sent any invitation yet.");
                recyclerView.setVisibility(View.GONE);
                listener.sendCount(0);
            } else {
                mSentInvitationsList.addAll(response.getPaginateModel().getData());
                if (!mSentInvitationsList.isEmpty() && mSentInvitationsList.size() > 0) {
                    listener.sendCount(mSentInvitationsList.size());
                    no_item_found_tv.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    listener.sendCount(mSentInvitationsList.size());
                } else {
                    no_item_found_tv.setVisibility(View.VISIBLE);
                    no_item_found_tv.setText("You’ve not sent any invitation yet.");
                    recyclerView.setVisibility(View.GONE);
                    listener.sendCount(0);
                }
            }
            // Runs after both branches so the adapter redraws after a clear or an append.
            mRecycleAdapter.notifyDataSetChanged();
        });


        // Both the withdraw and the cancel results remove the row saved by onWithdrawClicked and
        // report the smaller count; the response itself is not read.
        mConnectionsViewModel.getWithdrawConnectionRequestLiveData().observe(this, response -> {
            if (mSelectedItemPosition != -1) {
                mSentInvitationsList.remove(mSelectedItemPosition);
                mRecycleAdapter.notifyItemRemoved(mSelectedItemPosition);
                listener.sendCount(mSentInvitationsList.size());
            }
        });

        // onWithdrawClicked calls getCancelInvitations, so this is the observer its result
        // reaches.
        mConnectionsViewModel.getCancelInvitationsApiLiveData().observe(this, response -> {
            if (mSelectedItemPosition != -1) {
                mSentInvitationsList.remove(mSelectedItemPosition);
                mRecycleAdapter.notifyItemRemoved(mSelectedItemPosition);
                listener.sendCount(mSentInvitationsList.size());
            }
        });
    }

    @Override
    public void onWithdrawClicked(RecyclerView.ViewHolder holder, Object item, int position) {
        // Reads the holder's position at tap time, so the observer removes the row that was tapped
        // even if earlier rows have been removed since it was bound.
        mSelectedItemPosition = holder.getAdapterPosition();
        InvitationModel invitationModel = (InvitationModel) item;
        // The row stays in the list until the view model posts the cancel result.
        mConnectionsViewModel.getCancelInvitations(invitationModel.getConnection_id());
    }

    @Override
    public void onUserNameClicked(RecyclerView.ViewHolder holder, Object item, int position) {
        InvitationModel invitationModel = (InvitationModel) item;
        // Opens the invitee's profile, passing profile id, user id and username as extras.
        Intent i = new Intent(requireContext(), NewUserProfileActivity.class);
        i.putExtra(ExtraIntent.PROFILE_ID, invitationModel.getProfile_id());
        i.putExtra(ExtraIntent.USER_ID, invitationModel.getUser_id());
        i.putExtra(ExtraIntent.USER_NAME, invitationModel.getUsername());
        startActivity(i);
    }

    /**
     * Implemented by whoever shows this fragment, to display the number of sent invitations.
     */
    public interface sendCountListener {
        void sendCount(int countSize);
    }
}
