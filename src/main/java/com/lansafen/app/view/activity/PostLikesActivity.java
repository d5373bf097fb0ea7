/*
 * Shows the users who liked a post in a vertical list that loads more as it scrolls, and opens a
 * liker's profile when a name is tapped. onCreate reads the post from the intent and asks the view
 * model for the first batch of likes. It then adds a scroll listener that repeats the same request
 * near the end of the list. Each response the view model posts to its likers LiveData is added to
 * mItems, which the adapter also uses, and then the toolbar title is updated.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.LikersModel;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.PostLikersAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;

public class PostLikesActivity extends RAAppCompatActivity implements PostLikersAdapter.ItemClickListner {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.no_likers_tv)
    TextView no_likers_tv;
    /**
     * The adapter is given this same list object, so adding to it and then calling
     * notifyDataSetChanged is all that refreshes the rows; nothing in this class clears it.
     */
    private ArrayList<LikersModel> mItems = new ArrayList<>();
    private PostLikersAdapter mRecycleAdapter;
    private PostModel mPostModel;
    private PostViewModel mPostViewModel;
    private int mProfileId;
    private EndlessRecyclerViewScrollListener scrollListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_likes);
        setupToolBar("");
        mPostViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        // Must come after mPostViewModel is assigned, because the override below reads that field
        // rather than its parameter.
        attachObserver(mPostViewModel);
        mProfileId = RAApplication.getLoggedInPrefProfileId();
        // The extra is required: if it is missing, mPostModel is null and the getLikes call two
        // steps below fails.
        mPostModel = (PostModel) getIntent().getSerializableExtra("POST_MODEL");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The arguments are the same on every call (post id, "like", 10), so which batch comes
        // back is left to the view model.
        mPostViewModel.getLikes(mPostModel.getPost_id(), "like", 10);

        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page and totalItemsCount arguments are not passed on; this request is
                // identical to the first one.
                mPostViewModel.getLikes(mPostModel.getPost_id(), "like", 10);
            }
        };

        mRecycleAdapter = new PostLikersAdapter(this, this, mItems);
        recyclerView.setAdapter(mRecycleAdapter);
        recyclerView.addOnScrollListener(scrollListener);

        // This is only a warning; the first request has already been made and the list is still
        // set up.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

    }

    public void attachObserver(PostViewModel postViewModel) {
        super.attachObserver(postViewModel);
        // Observing with this activity as owner delivers updates only while it is active and stops
        // them when it is destroyed.
        mPostViewModel.getPostLikersLiveData().observe(this, (PaginateApiResponse<LikersModel> postLikersResponse) -> {
            if (postLikersResponse != null) {
                // Each batch is appended, so rows build up across scroll loads.
                mItems.addAll(postLikersResponse.getPaginateModel().getData());

                if (mItems != null) {
                    // A total of 0 or 1 likers gives the title "Like"; 2 or more gives "Likes",
                    // based on the combined count so far.
                    if (mItems.size() == 1 || mItems.size() == 0)
                        setupToolBar("Like");
                    else
                        setupToolBar("Likes");
                }

                mRecycleAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onNameClicked(RecyclerView.ViewHolder holder, Object item, int position) {
        // The adapter is expected to pass a LikersModel here; any other item type throws
        // ClassCastException.
        LikersModel likersModel = (LikersModel) item;
        Intent intent = new Intent(this, NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, likersModel.getId());
        intent.putExtra(ExtraIntent.USER_NAME, likersModel.getUsername());
        startActivity(intent);
    }
}
