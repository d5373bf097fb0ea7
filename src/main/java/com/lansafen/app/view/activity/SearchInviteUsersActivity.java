/*
 * Lets the user pick someone to invite from a searchable list and hands the pick back to the
 * calling activity as its result. The type id from the intent and the current keyword are sent to
 * ProfileViewModel on start and on every search change, and the LiveData observer rebuilds the
 * item list each time a response arrives. A made-up "Others" row is always put first, and tapping
 * any row, that one included, finishes the activity with RESULT_OK.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SearchView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.InviteUserModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.adapter.InviteUsersAdapter;

import java.util.ArrayList;

public class SearchInviteUsersActivity extends RAAppCompatActivity implements InviteUsersAdapter.ItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    public SearchView searchView;
    private ProfileViewModel mViewModel;
    private InviteUsersAdapter mRecyclerAdapter;
    private ArrayList<InviteUserModel> mItems = new ArrayList<>();
    private String mKeyword = "";
    private String mTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_invite_users);
        setupToolBar("Invite Users");

        // Kept as a string for the request; getOtherModel later parses it as an int, so it must
        // hold a decimal number such as "3".
        mTypeId = getIntent().getStringExtra(ExtraIntent.TYPE_ID);

        mViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mViewModel);

        initializeViews();
        // The first request goes out with an empty keyword before the network check, which only
        // shows a message and does not stop the call.
        getOrRefreshData();
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    private void getOrRefreshData() {
        mViewModel.getInviteUsers(mKeyword,mTypeId);
    }

    private void initializeViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // add a divider after each item for more clarity
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerAdapter = new InviteUsersAdapter(this, mItems, this);
        recyclerView.setAdapter(mRecyclerAdapter);
    }

    private void attachObserver(ProfileViewModel mViewModel) {
        super.attachObserver(mViewModel);
        // The list is replaced for every non-null result, including an empty one. A null response
        // leaves the previous rows on screen.
        mViewModel.getInviteUsersLiveData().observe(this, inviteUsersApiResponse -> {
            if (inviteUsersApiResponse != null && inviteUsersApiResponse.getInviteSearchResults() !=
                    null) {
                mItems.clear();
                // Added before the results so it is always row 0; with an empty result list it is
                // the only row.
                InviteUserModel usersModel = getOtherModel();
                mItems.add(usersModel);
                mItems.addAll(inviteUsersApiResponse.getInviteSearchResults());
                mRecyclerAdapter.notifyDataSetChanged();
            }
        });
    }

    private InviteUserModel getOtherModel() {
        InviteUserModel model = new InviteUserModel();
        model.setName("Others");
        // Id -1 sets this row apart from real search results; its type_id is the parsed mTypeId,
        // so "3" gives 3.
        model.setId(-1);
        model.setType_id(Integer.parseInt(mTypeId));
        return model;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.search);
        searchView = (SearchView) searchItem.getActionView();
        // Opens the search field expanded straight away instead of as an icon.
        searchView.setIconified(false);
        searchView.setQueryHint("Search");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mKeyword = query;
                getOrRefreshData();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // TextUtils.isEmpty also catches null, so the keyword is never null. Every
                // keystroke issues a request, and a submit repeats one for text already sent.
                if (TextUtils.isEmpty(s)) {
                    mKeyword = "";
                } else {
                    mKeyword = s;
                }
                getOrRefreshData();
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Callback for when an item has been selected.
     */
    @Override
    public void onItemClicked(RecyclerView.ViewHolder vh, Object o, int position) {
        // The chosen model travels back under ExtraIntent.OBJECT; the caller can tell the Others
        // row by its id of -1.
        InviteUserModel model = (InviteUserModel) o;
        Intent intent = new Intent();
        intent.putExtra(ExtraIntent.OBJECT, model);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
