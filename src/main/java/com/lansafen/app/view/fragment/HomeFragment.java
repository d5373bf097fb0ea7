/*
 * Shows the logged-in user's home feed of posts in a RecyclerView, with rows built by
 * HomeViewGenerator and drawn by PostsAdapter. On start it reads posts from the cache view model
 * and, two seconds later, asks PostViewModel for them; both observers fill the shared
 * mPostsArrayList and re-initialize the generator from it. The flags isCheckPostFromCache,
 * isCheckFirstCall, ispullToRefresh and isNewPostAdded decide whether a result replaces the list
 * or is appended, and queryMap is sent with every request. Row clicks either open other activities
 * or start like, follow, delete and report requests, whose LiveData results are applied to the
 * post remembered in the selection fields.
 */
package com.lansafen.app.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeIntents;
import com.google.android.youtube.player.YouTubePlayer;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.bl.model.PostShareProfileModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.ReportTypeModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.bl.viewmodels.ConnectionsViewModel;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.bl.viewmodels.PostViewModelCache;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.activity.CoachPackageDetailActivity;
import com.lansafen.app.view.activity.CoachPackageListActivity;
import com.lansafen.app.view.activity.CommentsActivity;
import com.lansafen.app.view.activity.ConnectionsActivity;
import com.lansafen.app.view.activity.ConsultationDetailActivity;
import com.lansafen.app.view.activity.ConsultationOnfieldstaffListActivity;
import com.lansafen.app.view.activity.EditInterestsActivity;
import com.lansafen.app.view.activity.EventDetailsActivity;
import com.lansafen.app.view.activity.ExoPlayerActivity;
import com.lansafen.app.view.activity.FitnessDetailsActivity;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.activity.NewPostActivity;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.app.view.activity.PlayGroundPostVideoDetailActivity;
import com.lansafen.app.view.activity.PostImagesActivity;
import com.lansafen.app.view.activity.PostLikesActivity;
import com.lansafen.app.view.activity.PostSharersListActivity;
import com.lansafen.app.view.activity.SearchActivity;
import com.lansafen.app.view.activity.SharePostActivity;
import com.lansafen.app.view.activity.ShowImageViewActivity;
import com.lansafen.app.view.activity.UserPageActivity;
import com.lansafen.app.view.activity.VenueDetailsActivity;
import com.lansafen.app.view.adapter.PostsAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.HomeViewGenerator;
import com.lansafen.app.view.viewgenerator.views.helpers.PostViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Serves as the callback for both the generator's row clicks and the post options dialog, so every
 * click on the feed ends up in one of the methods below.
 */
public class HomeFragment extends RAFragment implements HomeViewGenerator.HomeViewGeneratorCallback, PostOptionsDialogFragment.ItemClickListner {

    public Button b;
    private ProfileApiResponse apiResponse;
    /**
     * Builds the row views for the adapter. Whenever mPostsArrayList is replaced, it is
     * re-initialized with the list and the current flags; new pages are then appended through
     * addPostViews.
     */
    private HomeViewGenerator generator;
    private MarketPlaceActivity mActivitContext;
    private RecyclerView.ViewHolder mSelectedPostViewHolder;
    private RelativeLayout mPageLoaderLayout;
    private LinearLayout shimmer_layout;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private PostsAdapter mRecycleAdapter;
    private ProfileViewModel mProfileViewModel;
    private PostViewModel mPostViewModel;
    private PostViewModelCache mCachePostViewModel;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * The post behind the last like, image, delete, follow or report click. The LiveData observers
     * apply their results to this post, so a second click before the first result arrives makes
     * them act on the newer post.
     */
    private PostModel mSelectedPostModel;
    /**
     * Profile and user ids of the logged-in profile, read once in onCreateView; reports are sent
     * with mProfileId, while feed requests use the PREF_PROFILE_ID preference instead.
     */
    private int mProfileId;
    private int mUser_id;
    /**
     * Id of the first post in the first non-empty result, as a string; it goes into queryMap under
     * "post_id" and stays there for every later request.
     */
    private String mPost_id;
    /**
     * The posts behind the feed rows, passed to every generator.initialize call. Clearing or
     * adding to it has to be followed by an initialize or addPostViews and an adapter notify
     * before the screen matches it.
     */
    private ArrayList<PostModel> mPostsArrayList;
    private ArrayList<ReportTypeModel> mReportTypeModels;
    /**
     * Spinner labels for the report dialog: index 0 is the "Select Reason" prompt, followed by
     * each configured reason in order. It stays null until the report config arrives.
     */
    private String[] reportMessages;
    /**
     * Adapter position of the last liked or image-opened post, used by notifyItemChanged once the
     * like, unlike or image result comes back.
     */
    private int mSelectedPostPosition;
    private boolean isOwner;
    /**
     * Adapter position of the post being deleted; after the delete result the list is scrolled to
     * one row above it.
     */
    int mDeleteSelectedPosition;
    private AlertDialog mAlertDialogDelete;
    private AlertDialog reportAlertDialog;
    private AlertDialog successfullyReportAlertDialog;
    /**
     * False until the first non-empty cache or network result. While it is false, each such result
     * writes its first post id into queryMap.
     */
    private boolean isCheckFirstCall;
    /**
     * Index of the commented post in mPostsArrayList, not an adapter position; indexOf gives -1
     * when the model is not in the list.
     */
    private int mCommentSelectionPosition;
    private ShimmerFrameLayout ShimmerLayout;
    /**
     * Set to true in initViews and cleared by the first non-empty network result. While it is
     * true, the cache observer replaces the list, and the posts observer clears the list and
     * requests one more page.
     */
    private boolean isCheckPostFromCache;
    /**
     * Comes from the "share" argument and selects the start path in initViews where the cache read
     * also waits two seconds.
     */
    boolean checkFromShare;
    ViewProfileApiResponse viewProfileApiResponse;
    private PaginateApiResponse<SportsCategoryModel> mInterestApiResponse;
    /**
     * True when the profile has no interests or the interest data is null. The generator is told
     * about it, and setFollowUnfollowStatus shifts post rows by one more when it is set.
     */
    private boolean showInterest;
    /**
     * True after the cache returned an empty list; each initialize call passes it to the
     * generator.
     */
    private boolean isPostEmpty;
    /**
     * Set in onActivityResult after a post is created, edited or shared, so the next non-empty
     * posts result replaces the list instead of being appended.
     */
    private boolean isNewPostAdded;
    private ConnectionsViewModel mConnectionsViewModel;
    /**
     * Tag text from the last onClickTag; the tag-status observer passes it as USER_NAME when it
     * opens the profile.
     */
    String username = "";
    private boolean checkforApicallRepeat;
    private boolean isfirstApiCall;
    /**
     * Set by the swipe listener; the next non-empty posts result clears the list, stops the
     * refresh spinner and resets this flag.
     */
    private boolean ispullToRefresh;
    /**
     * Query parameters shared by every posts request and cache read. They hold the fixed entry
     * added in onCreateView and, after the first non-empty result, the "post_id" entry.
     */
    private Map<String, String> queryMap = new HashMap<>();
    LinearLayoutManager mLayoutManager;
    RecyclerView recyclerView;
    ProfileDetailModel mProfileDetailModel;
    /**
     * Coordinates taken from the fragment arguments, which may be null; they are passed on
     * unchanged to SearchActivity.
     */
    String latitude;
    String longitude;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivitContext is set only when the host is a MarketPlaceActivity. Otherwise it stays null and
        // only a log line is written.
        if (context instanceof MarketPlaceActivity) {
            mActivitContext = (MarketPlaceActivity) context;
        } else {
            Timber.e("Errorwhile OnAttach");
        }
    }


    /**
     * Needed so that onCreateOptionsMenu and onOptionsItemSelected below are called for this
     * fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Starts with the shimmer placeholder and the feed hidden, then wires the view models before
     * initViews. initViews starts the cache read and schedules the first posts request, so the
     * observers have to exist first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        ShimmerLayout = view.findViewById(R.id.ShimmerLayout);
        shimmer_layout = view.findViewById(R.id.shimmer_layout);
        // The shimmer keeps running until a cache result or a non-empty network result stops it.
        // If neither ever comes, the placeholder stays on screen.
        ShimmerLayout.startShimmerAnimation();
        mSwipeRefreshLayout.setVisibility(View.GONE);

        // Each attachObserver overload is chosen by the static type of its argument. Every
        // overload registers that view model's LiveData observers with this fragment as the owner.
        mPostViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        attachObserver(mPostViewModel);

        mCachePostViewModel = ViewModelProviders.of(this).get(PostViewModelCache.class);
        attachObserver(mCachePostViewModel);

        // getArguments() must be non-null here. A missing "share" key gives false, and missing
        // coordinates give null.
        checkFromShare = getArguments().getBoolean("share", false);
        latitude = getArguments().getString("latitude");
        longitude = getArguments().getString("longitude");
        // Both ids come from the logged-in user's profile, so that model and its profile must
        // already exist when the view is created.
        mProfileId = getLoggedInUserModel().getProfile().getProfile_id();
        mUser_id = getLoggedInUserModel().getProfile().getUser_id();
        mProfileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mProfileViewModel);
        // The result is stored in viewProfileApiResponse and later handed to the add-interest
        // screen and the coach package screen.
        mProfileViewModel.viewProfile(mProfileId + "", ExtraIntent.APPVERSION);

        isOwner = RAApplication.isOwner(mProfileId);

        // This entry is set before initViews so that the first cache read and posts request
        // already carry it.
        queryMap.put("limit", "offset");

        initViews(view);
        SetupToolbarImage();

        // Only shows a warning; loading still goes ahead, and each request reports its own result.
        if (!InterenetCheckUtils.isNetworkAvailable(requireContext())) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
        return view;

    }

    /**
     * Sets up the list, the adapter and the generator, the scroll-based paging and the
     * pull-to-refresh. It then starts the first cache read and network load.
     */
    private void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), mLayoutManager.getOrientation(), R.id.divider_card);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // With no item animator, notifyItemChanged redraws a row in place; without this the
        // default animator would cross-fade each like or follow update.
        recyclerView.setItemAnimator(null);

        mPageLoaderLayout = view.findViewById(R.id.page_loader_layout);
        mPageLoaderLayout.setVisibility(View.GONE);

        mConnectionsViewModel = ViewModelProviders.of(this).get(ConnectionsViewModel.class);
        attachObserver(mConnectionsViewModel);

        // Scroll-based paging; the request it sends goes to the same posts observer as every other
        // load.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int ydy = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                // When no row is visible this is -1, and -1 % 3 is -1, so no request is sent.
                int lastItemPosition = mLayoutManager.findLastVisibleItemPosition();

                // Fetch more posts while scrolling down, on every third visible item
                if (dy > 0) {
                    // For example, when the last visible adapter position is 9, a request is sent;
                    // at 10 it is not. Positions count the rows above the posts too. Every
                    // onScrolled call with dy > 0 runs the check again while that row is still the
                    // last visible one.
                    if (lastItemPosition % 3 == 0) {
                        mPostViewModel.getPosts(getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID"), queryMap, true);

                    }
                }
            }
        });




        // The adapter gets its rows from the generator, so setGenerator must come after
        // initialize. The generator starts with an empty list until a result arrives.
        mRecycleAdapter = new PostsAdapter();
        recyclerView.setAdapter(mRecycleAdapter);

        generator = new HomeViewGenerator(getContext());
        generator.setEventListener(this);
        mPostsArrayList = new ArrayList<>();
        generator.initialize(getLoggedInUserModel().getProfile(), mUser_id, mPostsArrayList, "homepost", isPostEmpty, showInterest);
        mRecycleAdapter.setGenerator(generator);

        // Pull-to-refresh sends a normal load; the flags set here make the posts observer clear
        // the list before adding the new page.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Timber.e("onRefresh called from SwipeRefreshLayout");
                // These flags are set before loading. The posts observer then sees ispullToRefresh
                // and replaces the list.
                isfirstApiCall = true;
                ispullToRefresh = true;
                mPageLoaderLayout.setVisibility(View.GONE);
                getOrRefreshData(false);
            }
        });
        // Requested early so that the report dialog can offer reasons; until the config arrives
        // the dialog shows only a fallback entry.
        mPostViewModel.getReportConfig();

        // Set before the cache read so that the cache observer's first non-empty result replaces
        // the list.
        isCheckPostFromCache = true;
        // With "share", the cache read and the network load both wait 2000 ms. Otherwise the cache
        // is read at once and only the network load waits. checkFromShare is cleared at once and
        // again when the delayed task runs.
        if (checkFromShare) {
            // The Handler is created on the main thread here, so the delayed task runs on the main
            // looper and may touch views.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getFromCache(true);
                    isfirstApiCall = true;
                    getOrRefreshData(false);

                    checkFromShare = false;
                }
            }, 2000);
            checkFromShare = false;
        } else {
            getFromCache(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isfirstApiCall = true;
                    getOrRefreshData(false);

                }
            }, 2000);
        }


    }

    /**
     * isRefresh is passed straight through. A pull-to-refresh is detected in the observer by
     * ispullToRefresh, not by this flag.
     */
    public void getOrRefreshData(boolean isRefresh) {
        RASharedPreferenceManager.getInstance(getContext()).getPreference("PREF_AUTH_TOKEN");
        // Sends the shared queryMap, so once the first result has arrived every load also carries
        // its "post_id".
        mPostViewModel.getPosts(getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID"), queryMap, isRefresh);
    }

    /**
     * Stores the viewed profile and, from the interests result, sets showInterest and rebuilds the
     * feed rows. It is called once, from onCreateView.
     */
    private void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        // Observed with the fragment as the owner, so this observer stays registered until the
        // fragment itself is destroyed.
        mProfileViewModel.getViewProfileLiveData().observe(this, userObject -> {
            viewProfileApiResponse = userObject;
        });


        // Three outcomes set showInterest: empty data sets it true, non-empty data sets it false,
        // and null data sets it true. A null response leaves it unchanged. Each outcome
        // re-initializes the generator with the current list so the rows reflect the new flag.
        mProfileViewModel.getInterestsLiveData().observe(this, candidateListResponse -> {
            try {
                if (candidateListResponse != null) {
                    mInterestApiResponse = candidateListResponse;
                    if (mInterestApiResponse.getPaginateModel().getData() != null) {

                        // For example, a user with zero interests gets showInterest true, so
                        // setFollowUnfollowStatus counts two rows above the posts instead of one.
                        if (mInterestApiResponse.getPaginateModel().getData().isEmpty()) {
                            Log.e("checking", "checking1");
                            showInterest = true;
                            generator.initialize(getLoggedInUserModel().getProfile(), mUser_id, mPostsArrayList, "homepost", isPostEmpty, showInterest);
                            mRecycleAdapter.notifyDataSetChanged();
                        } else {
                            Log.e("checking", "checking2");
                            showInterest = false;
                            generator.initialize(getLoggedInUserModel().getProfile(), mUser_id, mPostsArrayList, "homepost", isPostEmpty, showInterest);
                            mRecycleAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Log.e("checking", "checking3");
                        showInterest = true;
                        generator.initialize(getLoggedInUserModel().getProfile(), mUser_id, mPostsArrayList, "homepost", isPostEmpty, showInterest);
                        mRecycleAdapter.notifyDataSetChanged();
                    }
                } else {
                    Log.e("checking", "checking4");
                }
            } catch (Exception e) {
                // Any exception while reading the response is only logged, and the feed keeps its
                // previous rows.
                Timber.e(e);
            }
        });
    }


    /**
     * Handles the tag lookup started by onClickTag: a missing status shows a snackbar, and a found
     * one opens that profile.
     */
    private void attachObserver(ConnectionsViewModel viewModel) {
        super.attachObserver(viewModel);
        mConnectionsViewModel.getStausApiLiveData().observe(this, apiResponse -> {
            if (apiResponse == null || apiResponse.getTagStatusModel() == null) {
                showSnackbar("The profile is unavailable now.", MessageType.NO_INTERNET_ERROR);
            } else {
                Intent intent = new Intent(requireContext(), NewUserProfileActivity.class);
                // NO_HISTORY keeps the opened profile off the back stack once the user leaves it;
                // CLEAR_TOP reuses an existing instance lower in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NO_HISTORY);

                intent.putExtra(ExtraIntent.PROFILE_ID, apiResponse.getTagStatusModel().getId());
                intent.putExtra(ExtraIntent.USER_ID, apiResponse.getTagStatusModel().getUser_id());
                intent.putExtra(ExtraIntent.USER_NAME, username);
                startActivity(intent);
            }
        });
    }

    /**
     * Handles cached posts. A null result is ignored; a non-empty result replaces the list only
     * while isCheckPostFromCache is set; an empty result shows the empty feed state. Every
     * non-null result also asks for the profile's interests again.
     */
    private void attachObserver(final PostViewModelCache viewModel) {
        super.attachObserver(viewModel);
        // The view model outlives the fragment's view, so this guard keeps a later onCreateView on
        // the same fragment from adding a second observer to the same LiveData.
        if (!mCachePostViewModel.getPostsCacheLiveData().hasObservers()) {
            mCachePostViewModel.getPostsCacheLiveData().observe(this, postModels -> {
                if (postModels != null) {
                    if (!postModels.isEmpty()) {
                        if (isCheckPostFromCache) {
                            if (!isCheckFirstCall) {
                                // Only the first non-empty result sets the "post_id" query entry;
                                // isCheckFirstCall, set just below, stops later results from
                                // overwriting it.
                                mPost_id = String.valueOf(postModels.get(0).getPost_id());
                                queryMap.put("post_id", mPost_id);
                            }
                            isCheckFirstCall = true;
                            ShimmerLayout.stopShimmerAnimation();
                            shimmer_layout.setVisibility(View.GONE);
                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                            // The order matters: the list is cleared, the generator is
                            // re-initialized from the empty list, and only then are the posts
                            // added. Appending without that reset would stack the cached posts
                            // onto views already built.
                            mPostsArrayList.clear();
                            isPostEmpty = false;
                            mProfileViewModel.getInterestsByProfileId(getLoggedInUserModel().getProfile().getUsername());
                            generator.initialize(getLoggedInUserModel().getProfile(), mUser_id, mPostsArrayList, "homepost", isPostEmpty, showInterest);
                            mPostsArrayList.addAll(postModels);
                            generator.addPostViews(postModels);
                            mRecycleAdapter.notifyDataSetChanged();
                        } else {
                            // Once the network has taken over, cached posts are no longer shown;
                            // only the empty flag and the interest lookup are refreshed.
                            isPostEmpty = false;
                            mProfileViewModel.getInterestsByProfileId(getLoggedInUserModel().getProfile().getUsername());
                        }
                    } else {
                        // An empty cache result stops the shimmer and shows the feed with
                        // isPostEmpty set, so the generator gets the empty state instead of post
                        // rows.
                        isPostEmpty = true;
                        ShimmerLayout.stopShimmerAnimation();
                        shimmer_layout.setVisibility(View.GONE);
                        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                        mProfileViewModel.getInterestsByProfileId(getLoggedInUserModel().getProfile().getUsername());
                        generator.initialize(getLoggedInUserModel().getProfile(), mUser_id, mPostsArrayList, "homepost", isPostEmpty, showInterest);
                        mRecycleAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Registers the observers for feed pages and for the like, unlike, report, config, follow and
     * delete results. Each result is applied to the list and the adapter, using the selection
     * fields that were set at click time.
     */
    private void attachObserver(PostViewModel viewModel) {
        super.attachObserver(viewModel);


        if (!mPostViewModel.getPostsLiveData().hasObservers()) {
            // Each non-empty page is appended. Before that, pull-to-refresh, a new post, or the
            // first network result after the cache each clear the list and reset the generator.
            // For example, the first network page while isCheckPostFromCache is set drops the
            // cached posts, requests one more page and then adds its own posts.
            mPostViewModel.getPostsLiveData().observe(this, postModels -> {
                // Hidden for every result, even an empty one.
                mPageLoaderLayout.setVisibility(View.GONE);
                if (postModels != null && postModels.size() != 0) {
                    if (ispullToRefresh) {
                        ispullToRefresh = false;
                        mSwipeRefreshLayout.setRefreshing(false);
                        mPostsArrayList.clear();
                        isPostEmpty = false;
                        generator.initialize(getLoggedInUserModel().getProfile(), mUser_id, mPostsArrayList, "homepost", isPostEmpty, showInterest);
                    }
                    if (isNewPostAdded) {
                        mPostsArrayList.clear();
                        isPostEmpty = false;
                        generator.initialize(getLoggedInUserModel().getProfile(), mUser_id, mPostsArrayList, "homepost", isPostEmpty, showInterest);
                        isNewPostAdded = false;
                    }
                    if (isCheckPostFromCache) {
                        mPostsArrayList.clear();
                        isPostEmpty = false;
                        generator.initialize(getLoggedInUserModel().getProfile(), mUser_id, mPostsArrayList, "homepost", isPostEmpty, showInterest);
                        isCheckPostFromCache = false;
                        // This extra request comes back through this same observer; because
                        // isCheckPostFromCache is now false, its posts are appended.
                        mPostViewModel.getPosts(getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID"), queryMap, true);
                    }
                    if (!isCheckFirstCall) {
                        mPost_id = String.valueOf(postModels.get(0).getPost_id());
                        queryMap.put("post_id", mPost_id);
                    }
                    isCheckFirstCall = true;
                    // The posts are added to the list and to the generator's views together, so
                    // rows and models stay in the same order.
                    mPostsArrayList.addAll(postModels);
                    generator.addPostViews(postModels);
                    mRecycleAdapter.notifyDataSetChanged();
                    ShimmerLayout.stopShimmerAnimation();
                    shimmer_layout.setVisibility(View.GONE);
                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                } else {
                    // A null or empty page leaves the list as it is and only stops the refresh
                    // spinner. The shimmer keeps running if no earlier result has stopped it.
                    if (mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
            });
        }
        if (!mPostViewModel.getLikePostLiveData().hasObservers()) {
            mPostViewModel.getLikePostLiveData().observe(this, likeApiResponse -> {
                // The new like id is kept on the post so that a later unlike can send it.
                int post_like_id = likeApiResponse.getPost_like_id();
                // setPostLikeStatus matches the post by id, while the redraw uses the position
                // saved at click time.
                setPostLikeStatus(mSelectedPostModel, post_like_id, 1);
                mRecycleAdapter.notifyItemChanged(mSelectedPostPosition);
            });
        }
        if (!mPostViewModel.getUnLikePostLiveData().hasObservers()) {
            mPostViewModel.getUnLikePostLiveData().observe(this, genericApiResponse -> {
                // Unliking clears the stored like id and lowers the count by one.
                setPostLikeStatus(mSelectedPostModel, 0, 0);
                mRecycleAdapter.notifyItemChanged(mSelectedPostPosition);


            });
        }
        if (!mPostViewModel.getReportPostLiveData().hasObservers()) {
            mPostViewModel.getReportPostLiveData().observe(this, genericApiResponse -> {
                showSuccessREportDialog();
            });
        }
        // Builds the spinner labels. For example, a config with the reasons "A" and "B" gives the
        // array {"Select Reason", "A", "B"}. A null or empty config leaves reportMessages
        // unchanged.
        if (!mPostViewModel.getReportConfigLiveData().hasObservers()) {
            mPostViewModel.getReportConfigLiveData().observe(this, reportConfigApiResponse -> {
                mReportTypeModels = reportConfigApiResponse.getBlock_config();

                if (mReportTypeModels != null && mReportTypeModels.size() > 0) {
                    reportMessages = new String[reportConfigApiResponse.getBlock_config().size() + 1];
                    reportMessages[0] = "Select Reason";
                    for (int i = 0; i < reportConfigApiResponse.getBlock_config().size(); i++) {
                        // Concatenating with "" turns a null reason into the text "null" instead
                        // of leaving a null entry.
                        reportMessages[i + 1] = "" + reportConfigApiResponse.getBlock_config().get(i).getReason();

                    }
                }
            });
        }
        // The new follow state is applied to every post whose author has the selected post's
        // profile id, not just the clicked row.
        if (!mPostViewModel.getUnfollowUserLiveData().hasObservers()) {
            mPostViewModel.getUnfollowUserLiveData().observe(this, profileFollowApiResponse ->
                    setFollowUnfollowStatus(0, mSelectedPostModel.getPost_profile_id()));
        }

        if (!mPostViewModel.getFollowUserLiveData().hasObservers()) {
            mPostViewModel.getFollowUserLiveData().observe(this, profileFollowApiResponse ->
                    setFollowUnfollowStatus(1, mSelectedPostModel.getPost_profile_id()));
        }

        // After a delete, the post is removed from the list, or, when it was the only post, a
        // cache read is started instead. The rows are then rebuilt and the list scrolls back near
        // the deleted position.
        if (!mPostViewModel.getDeletePostLiveData().hasObservers()) {
            mPostViewModel.getDeletePostLiveData().observe(this, genericApiResponse -> {
                if (mPostsArrayList.size() > 1) {
                    // The deleted post itself is taken out: the rows above the posts are the share
                    // box and, for a user with no interests, the add-interest card.
                    mPostsArrayList.remove(mSelectedPostModel);
                } else {
                    // Here the last post stays in the list; the cache observer replaces the list
                    // only while isCheckPostFromCache is still set.
                    getFromCache(true);
                }

                isPostEmpty = false;
                generator.initialize(getLoggedInUserModel().getProfile(), mUser_id, mPostsArrayList, "homepost", isPostEmpty, showInterest);
                mRecycleAdapter.setGenerator(generator);
                // Setting the same adapter again makes the RecyclerView rebind every row from the
                // re-initialized generator. It also resets the scroll position, which is why the
                // delayed scroll below is needed.
                recyclerView.setAdapter(mRecycleAdapter);
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                // For example, deleting the post at adapter position 5 scrolls to
                                // 4; at position 1 the target would be 0, so no scroll is made.
                                if (mDeleteSelectedPosition - 1 != 0) {
                                    recyclerView.scrollToPosition(mDeleteSelectedPosition - 1);
                                }
                            }
                        }, 200);
                showSnackbar("Deleted Successfully", MessageType.INFO);

            });
        }


    }

    /**
     * Unlike the like update, this walks the whole list. Every post by the same profile gets the
     * new follow state and is redrawn. Post i sits below the share box and, when shown, the
     * interest prompt.
     */
    private void setFollowUnfollowStatus(int checkFollow, int profileId) {
        // For example, post index 3 is redrawn at adapter position 4, or at 5 when showInterest is
        // set.
        for (int i = 0; i < mPostsArrayList.size(); i++) {
            if (mPostsArrayList.get(i).getPost_profile_id() == profileId) {
                mPostsArrayList.get(i).setCheckfollow(checkFollow);
                mRecycleAdapter.notifyItemChanged(i + (showInterest ? 2 : 1));
            }
        }
    }


    @Override
    public void onWebLinkClick(String webLink) {
        // ACTION_VIEW hands the link to whatever app handles it; startActivity throws
        // ActivityNotFoundException when no app does.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(webLink));
        startActivity(i);
    }

    @Override
    public void onClickTag(String tags) {
        // The tag is saved before the request so that the tag-status observer can pass it as the
        // user name.
        this.username = tags;
        mConnectionsViewModel.getTagStatus(tags);
    }

    @Override
    public void onClickComment(RecyclerView.ViewHolder viewHolder, Object model, int position) {
        Log.e("checkingcomments", "checkingcomments2");
        // Looks up the model's index in the list rather than using the adapter position passed in.
        // onActivityResult uses this index to update the comment count.
        mCommentSelectionPosition = mPostsArrayList.indexOf(model);
        Intent intent = new Intent(requireContext(), CommentsActivity.class);
        intent.putExtra("POST_MODEL", (PostModel) model);
        startActivityForResult(intent, ExtraIntent.RESULT_CODE_COMMENT);
    }

    @Override
    public void onClickLike(RecyclerView.ViewHolder viewHolder, Object model, int position, String likeset) {
        mSelectedPostModel = (PostModel) model;
        mSelectedPostPosition = position;
        // The label is compared case-insensitively: "Like" likes the post, "Liked" unlikes it with
        // the stored like id, and any other label does nothing.
        if (likeset.equalsIgnoreCase("Like")) {
            mPostViewModel.likePost(getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID"), mSelectedPostModel.getPost_id());
        } else if (likeset.equalsIgnoreCase("Liked")) {
            mPostViewModel.unLikePost(mSelectedPostModel.getPost_like_id());
        }


    }

    /**
     * Changes only the first post whose id matches the given post, then stops. liked 1 sets the
     * like id and raises the count, for example from 4 to 5; liked 0 clears the id and lowers it
     * by one; other values change nothing. It does not notify the adapter, so callers redraw the
     * row.
     */
    public void setPostLikeStatus(PostModel response, int like_id, int liked) {
        if (mPostsArrayList != null) {
            for (int i = 0; i < mPostsArrayList.size(); i++) {
                if (mPostsArrayList.get(i).getPost_id() == response.getPost_id()) {
                    if (liked == 1) {
                        mPostsArrayList.get(i).setPost_like_status(1);
                        mPostsArrayList.get(i).setPost_like_id(like_id);
                        mPostsArrayList.get(i).setPost_liked_count(mPostsArrayList.get(i).getPost_liked_count() + 1);
                    } else if (liked == 0) {
                        mPostsArrayList.get(i).setPost_like_status(0);
                        mPostsArrayList.get(i).setPost_like_id(0);
                        mPostsArrayList.get(i).setPost_liked_count(mPostsArrayList.get(i).getPost_liked_count() - 1);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onClickShare(RecyclerView.ViewHolder viewHolder, Object model, int position) {
        PostModel postModel = (PostModel) model;
        Intent intent = new Intent(requireContext(), SharePostActivity.class);
        intent.putExtra("POST_MODEL", postModel);
        // A successful share comes back in onActivityResult, which reloads the feed as it does for
        // a new post.
        startActivityForResult(intent, ExtraIntent.POST_SHARE_ACTIVITY);
    }

    @Override
    public void onClickOptions(RecyclerView.ViewHolder viewHolder, Object model, int position) {
        // The dialog calls back into this fragment's ItemClickListner methods, such as edit,
        // delete, share, unfollow and report.
        PostOptionsDialogFragment mListDialogFragment = PostOptionsDialogFragment.newInstance(this, viewHolder, model, position);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        if (fm != null)
            mListDialogFragment.show(fm, "Choose");
    }

    @Override
    public void onClickImage(RecyclerView.ViewHolder viewHolder, Object model, int position) {
        mSelectedPostPosition = position;
        mSelectedPostModel = (PostModel) model;
        Intent intent = new Intent(requireContext(), PostImagesActivity.class);
        intent.putExtra("POST_MODEL", (PostModel) model);
        // Request code 105 is shared with the tips video screen. onActivityResult treats its
        // result either as a delete or as an updated like state.
        startActivityForResult(intent, 105);
    }

    @Override
    public void onClickUserName(RecyclerView.ViewHolder viewHolder, Object model, int position) {
        PostModel postModel = (PostModel) model;

        // Profile type ids 1, 2, 9, 15 and 21 open NewUserProfileActivity; every other type opens
        // UserPageActivity, which also gets TYPE_ID. For a "share" post the sharer's profile is
        // opened, otherwise the author's. The post source must be non-null here.
        if (postModel.getPost_profile_type_id() == 1 || postModel.getPost_profile_type_id() == 2 || postModel.getPost_profile_type_id() == 9
                || postModel.getPost_profile_type_id() == 15 || postModel.getPost_profile_type_id() == 21) {
            Intent intent = new Intent(requireContext(), NewUserProfileActivity.class);
            if(postModel.getPost_source().equalsIgnoreCase("share")){
                intent.putExtra(ExtraIntent.PROFILE_ID, postModel.getShare_profile_id());
                intent.putExtra(ExtraIntent.USER_ID, postModel.getShare_user_id());
                intent.putExtra(ExtraIntent.USER_NAME, postModel.getShare_profile_username());

            }else {
                intent.putExtra(ExtraIntent.PROFILE_ID, postModel.getPost_profile_id());
                intent.putExtra(ExtraIntent.USER_ID, postModel.getPost_profile_user_id());
                intent.putExtra(ExtraIntent.USER_NAME, postModel.getPost_profile_username());

            }

            startActivity(intent);
        } else {
            Intent intent = new Intent(requireContext(), UserPageActivity.class);
            if(postModel.getPost_source().equalsIgnoreCase("share")){
                intent.putExtra(ExtraIntent.PROFILE_ID, postModel.getShare_profile_id());
                intent.putExtra(ExtraIntent.USER_ID, postModel.getShare_user_id());
                intent.putExtra(ExtraIntent.USER_NAME, postModel.getShare_profile_username());
                intent.putExtra(ExtraIntent.TYPE_ID, postModel.getShare_type_id());
            }else {
                intent.putExtra(ExtraIntent.PROFILE_ID, postModel.getPost_profile_id());
                intent.putExtra(ExtraIntent.USER_ID, postModel.getPost_profile_user_id());
                intent.putExtra(ExtraIntent.USER_NAME, postModel.getPost_profile_username());
                intent.putExtra(ExtraIntent.TYPE_ID, postModel.getPost_profile_type_id());

            }
            startActivity(intent);
        }
    }

    @Override
    public void onClickSharedByCount(RecyclerView.ViewHolder viewHolder, Object model, int position) {
        PostModel postModel = (PostModel) model;
        if (postModel.getShare_details() != null && postModel.getShare_details().size()>0) {
            // The share list is copied before its first entry is dropped, so the post's own list
            // is unchanged. For example, three entries show two sharers. A null or empty list
            // opens nothing.
            ArrayList<PostShareProfileModel> sharersArray = new ArrayList<>(postModel.getShare_details());
            sharersArray.remove(0);
            Intent intent = new Intent(requireContext(), PostSharersListActivity.class);
            intent.putExtra(ExtraIntent.LIST, sharersArray);
            startActivity(intent);
        }
    }

    /**
     * Unlike onClickUserName, a "share" post opens the original author, and a "share_group" post
     * opens the first entry of the share details. The activity is still chosen by the author's
     * profile type. Any exception, such as an empty share list, is logged and the click does
     * nothing.
     */
    @Override
    public void onClickSharedUserName(RecyclerView.ViewHolder viewHolder, Object model, int position) {
        try{
            PostModel postModel=(PostModel)model;

            if (postModel.getPost_profile_type_id() == 1 || postModel.getPost_profile_type_id() == 2 || postModel.getPost_profile_type_id() == 9
                    || postModel.getPost_profile_type_id() == 15 || postModel.getPost_profile_type_id() == 21) {
                Intent intent = new Intent(requireContext(), NewUserProfileActivity.class);
                if(postModel.getPost_source().equalsIgnoreCase("share")){
                    intent.putExtra(ExtraIntent.PROFILE_ID, postModel.getPost_profile_id());
                    intent.putExtra(ExtraIntent.USER_ID, postModel.getPost_profile_user_id());
                    intent.putExtra(ExtraIntent.USER_NAME, postModel.getPost_profile_username());

                }else if(postModel.getPost_source().equalsIgnoreCase("share_group")){
                    intent.putExtra(ExtraIntent.PROFILE_ID, postModel.getShare_details().get(0).getId());
                    intent.putExtra(ExtraIntent.USER_ID, postModel.getShare_details().get(0).getUser_id());
                    intent.putExtra(ExtraIntent.USER_NAME, postModel.getShare_details().get(0).getUsername());
                }else {
                    intent.putExtra(ExtraIntent.PROFILE_ID, postModel.getPost_profile_id());
                    intent.putExtra(ExtraIntent.USER_NAME, postModel.getPost_profile_username());
                    intent.putExtra(ExtraIntent.USER_ID, postModel.getPost_profile_user_id());

                }

                startActivity(intent);
            } else {
                Intent intent = new Intent(requireContext(), UserPageActivity.class);
                if(postModel.getPost_source().equalsIgnoreCase("share")){
                    intent.putExtra(ExtraIntent.PROFILE_ID, postModel.getPost_profile_id());
                    intent.putExtra(ExtraIntent.USER_ID, postModel.getPost_profile_user_id());
                    intent.putExtra(ExtraIntent.USER_NAME, postModel.getPost_profile_username());
                    intent.putExtra(ExtraIntent.TYPE_ID, postModel.getPost_profile_type_id());
                }else if(postModel.getPost_source().equalsIgnoreCase("share_group")){
                    intent.putExtra(ExtraIntent.PROFILE_ID, postModel.getShare_details().get(0).getId());
                    intent.putExtra(ExtraIntent.USER_ID, postModel.getShare_details().get(0).getUser_id());
                    intent.putExtra(ExtraIntent.USER_NAME, postModel.getShare_details().get(0).getUsername());
                    intent.putExtra(ExtraIntent.TYPE_ID, postModel.getShare_details().get(0).getType_id());
                }else {
                    intent.putExtra(ExtraIntent.PROFILE_ID, postModel.getPost_profile_id());
                    intent.putExtra(ExtraIntent.USER_NAME, postModel.getPost_profile_username());
                    intent.putExtra(ExtraIntent.USER_ID, postModel.getPost_profile_user_id());
                    intent.putExtra(ExtraIntent.TYPE_ID, postModel.getPost_profile_type_id());
                }
                startActivity(intent);
            }
        }catch (Exception e){
            Timber.e(e);
        }

    }
    @Override
    public void onClickChallengeUserName(RecyclerView.ViewHolder viewHolder, Object model, int position) {
        try{
            // POST_ID and UUID come from the first parent tip, while the video path comes from
            // this post's first tip. Both are appended to the video base URL, and any missing
            // entry is only logged.
            PostModel postModel=(PostModel)model;
            Intent intent = new Intent(requireContext(), PlayGroundPostVideoDetailActivity.class);
            intent.putExtra(ExtraIntent.POST_ID, postModel.getParent_tips().get(0).getPost_id());
            intent.putExtra(ExtraIntent.UUID_ID, postModel.getParent_tips().get(0).getUuid());
            intent.putExtra("video_url",RAApplication.getPrefVideoUrl() + postModel.getTips().get(0).getTips_video());
            startActivity(intent);
        }catch (Exception e){
            Timber.e(e);
        }
    }

    @Override
    public void onClickContributor(RecyclerView.ViewHolder viewHolder, Object model, int position) {
        // Always opens NewUserProfileActivity, for the sharer of a "share" post and for the author
        // otherwise. A null post source falls back to the author.
        try{
            PostModel postModel=(PostModel)model;
            Intent intent =  new Intent(requireContext(), NewUserProfileActivity.class);
            if (postModel.getPost_source()!=null) {
                if (postModel.getPost_source().equalsIgnoreCase("share")) {
                    intent.putExtra(ExtraIntent.PROFILE_ID, postModel.getShare_profile_id());
                    intent.putExtra(ExtraIntent.USER_ID, postModel.getShare_user_id());
                    intent.putExtra(ExtraIntent.USER_NAME, postModel.getShare_profile_username());
                }
                else {
                    intent.putExtra(ExtraIntent.PROFILE_ID, postModel.getPost_profile_id());
                    intent.putExtra(ExtraIntent.USER_ID, postModel.getPost_profile_user_id());
                    intent.putExtra(ExtraIntent.USER_NAME, postModel.getPost_profile_username());
                }
            } else {
                intent.putExtra(ExtraIntent.PROFILE_ID, postModel.getPost_profile_id());
                intent.putExtra(ExtraIntent.USER_ID, postModel.getPost_profile_user_id());
                intent.putExtra(ExtraIntent.USER_NAME, postModel.getPost_profile_username());
            }

            // A post_has_type of 15 sends the "service" extra as "support"; every other type sends
            // "service".
            if (postModel.getPost_has_type() == 15) {
                intent.putExtra("service", "support");
                startActivity(intent);
            } else {
                intent.putExtra("service", "service");
                startActivity(intent);
            }
        }catch (Exception e){
            Timber.e(e);
        }
    }

    @Override
    public void onclickHomeAddInterest() {
        Intent intent = new Intent(requireContext(), EditInterestsActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_DATA, viewProfileApiResponse.getUser().getProfile());
        intent.putExtra(ExtraIntent.LIST, mInterestApiResponse.getPaginateModel().getData());
        intent.putExtra("ADD_INTEREST", "ADD_INTEREST");
        startActivityForResult(intent, ExtraIntent.RESULT_CODE_ADDINTEREST);
    }

    @Override
    public void onclickHomeFollow() {
        Intent intent = new Intent(requireContext(), ConnectionsActivity.class);
        startActivityForResult(intent, ExtraIntent.RESULT_CODE_CONNECTION);

    }

    @Override
    public void onClickBookNow(RecyclerView.ViewHolder viewHolder, Object model, int postType, int position) {
        PostModel postModel = (PostModel) model;
        switch (postType) {
            case 18: {
                try {
                    // The host details come from the sharer for a "share" post and from the author
                    // otherwise. The PROFILE_ID extra comes from the consultation entry itself.
                    ProfileDetailModel profileDetail = new ProfileDetailModel();
                    profileDetail.setSupport_staff_category_name(postModel.getConsultationModals().get(0).getRoll());
                    profileDetail.setSportstype_category_name(postModel.getConsultationModals().get(0).getSports());
                    if (postModel.getPost_source() != null) {
                        if (postModel.getPost_source().equalsIgnoreCase("share")) {
                            profileDetail.setName(postModel.getShare_profile_name());
                            profileDetail.setUsername(postModel.getShare_profile_username());
                            profileDetail.setProfile_id(postModel.getShare_profile_id());
                            profileDetail.setType_id(postModel.getShare_type_id());
                            profileDetail.setImagePath(postModel.getShare_profile_image());
                        } else {
                            profileDetail.setName(postModel.getPost_profile_name());
                            profileDetail.setUsername(postModel.getPost_profile_username());
                            profileDetail.setProfile_id(postModel.getPost_profile_id());
                            profileDetail.setType_id(postModel.getPost_profile_type_id());
                            profileDetail.setImagePath(postModel.getPost_profile_profile_image());
                        }
                    } else {
                        profileDetail.setName(postModel.getPost_profile_name());
                        profileDetail.setUsername(postModel.getPost_profile_username());
                        profileDetail.setProfile_id(postModel.getPost_profile_id());
                        profileDetail.setType_id(postModel.getPost_profile_type_id());
                        profileDetail.setImagePath(postModel.getPost_profile_profile_image());
                    }

                    Intent intent = new Intent(requireContext(), ConsultationOnfieldstaffListActivity.class);
                    intent.putExtra(ExtraIntent.PROFILE_ID, postModel.getConsultationModals().get(0).getProfile_id());
                    intent.putExtra(ExtraIntent.USER_NAME, profileDetail.getUsername());
                    intent.putExtra(ExtraIntent.PROFILE_DATA, profileDetail);
                    startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    break;
                }
                break;
            }
            case 13: {
                try {
                    Intent consultationIntent = new Intent(requireContext(), ConsultationDetailActivity.class);
                    consultationIntent.putExtra("FORSUPPORTSTAFF", "CONSULTATION");
                    // Calling equalsIgnoreCase on the literal keeps a null post source from
                    // throwing; a null source falls back to the author's id.
                    consultationIntent.putExtra(ExtraIntent.PROFILE_ID, "share".equalsIgnoreCase(postModel.getPost_source()) ? postModel.getShare_profile_id() : postModel.getPost_profile_id());
                    consultationIntent.putExtra(ExtraIntent.USER_NAME, postModel.getConsultationModals().get(0).getSlug_name());
                    consultationIntent.putExtra(ExtraIntent.HOSTED_USER_NAME, postModel.getPost_profile_username());
                    startActivity(consultationIntent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    break;
                }
                break;
            }
            case 12: {
                try {
                    Intent packageCoachintent = new Intent(requireContext(), CoachPackageDetailActivity.class);
                    packageCoachintent.putExtra("checkforpackage", "frombooking");
                    packageCoachintent.putExtra("coachpackagedetail_id", postModel.getPackageModals().get(0).getId());
                    packageCoachintent.putExtra("slugname", postModel.getPackageModals().get(0).getSlug_name());
                    packageCoachintent.putExtra(ExtraIntent.COACH_PACKAGE_TITLE, postModel.getPackageModals().get(0).getName());
                    // Passes the logged-in user's own profile response, loaded in onCreateView,
                    // not the post author's.
                    packageCoachintent.putExtra(ExtraIntent.PROFILE_DATA, viewProfileApiResponse);
                    startActivity(packageCoachintent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    break;
                }
                break;
            }
            case 6: {
                try {
                    Intent eventintent = new Intent(requireContext(), VenueDetailsActivity.class);
                    eventintent.putExtra("checkforvenue", "fromvenue");
                    eventintent.putExtra("VENUE_ID", postModel.getVenue().get(0).getId());
                    eventintent.putExtra("BOOKNOW", "Book now");
                    eventintent.putExtra("slugname", postModel.getVenue().get(0).getSlug_name());
                    startActivity(eventintent);

                } catch (Exception ex) {
                    ex.printStackTrace();
                    break;
                }
                break;
            }
            case 5: {
                try {
                    Intent eventintent = new Intent(requireContext(), EventDetailsActivity.class);
                    eventintent.putExtra("checkforevent", "fromevent");
                    eventintent.putExtra("EVENT_ID", postModel.getEvent().get(0).getEvent_id());
                    eventintent.putExtra("BOOKNOW", "Enroll now");
                    eventintent.putExtra("slugname", postModel.getEvent().get(0).getSlug_name());
                    startActivity(eventintent);

                } catch (Exception ex) {
                    ex.printStackTrace();
                    break;
                }
                break;
            }
            case 21: {
                try {
                    Intent fitnessintent = new Intent(requireContext(), FitnessDetailsActivity.class);
                    fitnessintent.putExtra("slugname", postModel.getFitnessDetailsDataModel().get(0).getFitnessDetailsModel().getSlug_name());
                    startActivity(fitnessintent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public void onClickPackageSummaryBookNow(RecyclerView.ViewHolder viewHolder, Object model, int position, int type) {
        PostModel postModel = (PostModel) model;
        boolean ownUser = false;
        ProfileDetailModel data = new ProfileDetailModel();
        if (postModel.getPost_source() != null) {
            if (postModel.getPost_source().equalsIgnoreCase("share")) {
                data.setProfile_id(postModel.getShare_profile_id());
                data.setType_id(postModel.getShare_type_id());
                data.setName(postModel.getShare_profile_name());
                ownUser = RAApplication.isOwnUser(postModel.getShare_user_id());
            } else {
                data.setProfile_id(postModel.getPost_profile_id());
                data.setType_id(postModel.getPost_profile_type_id());
                data.setName(postModel.getPost_profile_name());
                ownUser = RAApplication.isOwnUser(postModel.getPost_profile_user_id());
            }
        } else {
            data.setProfile_id(postModel.getPost_profile_id());
            data.setType_id(postModel.getPost_profile_type_id());
            data.setName(postModel.getPost_profile_name());
            ownUser = RAApplication.isOwnUser(postModel.getPost_profile_user_id());
        }
        Intent intent = new Intent(requireContext(), CoachPackageListActivity.class);
        intent.putExtra(ExtraIntent.CHECK_OWN_USER, ownUser);
        intent.putExtra(ExtraIntent.PROFILE_DATA, data);
        startActivity(intent);
    }

    @Override
    public void onClickLikesCount(RecyclerView.ViewHolder viewHolder, Object model, int position) {
        PostModel postModel = (PostModel) model;
        // Only opens the likers list when the post has at least one like.
        if (postModel.getPost_liked_count() > 0) {
            Intent intent = new Intent(requireContext(), PostLikesActivity.class);
            intent.putExtra("POST_MODEL", postModel);
            startActivity(intent);
        }
    }

    @Override
    public void onClickCommentCount(RecyclerView.ViewHolder viewHolder, Object model, int position) {
        Log.e("checkingcomments", "checkingcomments1");
        mCommentSelectionPosition = mPostsArrayList.indexOf(model);
        Intent intent = new Intent(requireContext(), CommentsActivity.class);
        intent.putExtra("POST_MODEL", (PostModel) model);
        startActivityForResult(intent, ExtraIntent.RESULT_CODE_COMMENT);
    }

    @Override
    public void onClickRegisterNowEvent(RecyclerView.ViewHolder viewHolder, Object model, int position) {

        PostModel postModel = (PostModel) model;
        Intent intent = new Intent(requireContext(), EventDetailsActivity.class);
        intent.putExtra("slugname", postModel.getEvent().get(0).getSlug_name());
        startActivity(intent);

    }

    @Override
    public void onClickPlayVideo(RecyclerView.ViewHolder viewHolder, Object model, int position) {
        PostModel postModel = (PostModel) model;
        // post_has_type 4 is played through the YouTube app intent, with fullscreen true and
        // finishOnEnd false. Any other type plays the first image path, prefixed with the video
        // base URL, in ExoPlayerActivity.
        if (postModel.getPost_has_type() == 4) {
            startActivity(YouTubeIntents.createPlayVideoIntentWithOptions(requireContext(), postModel.getYoutube_id(), true, false));
        } else {
            Intent intent = new Intent(requireContext(), ExoPlayerActivity.class);
            intent.putExtra("video_url",RAApplication.getPrefVideoUrl() + postModel.getPost_image().get(0).getImage_path());
            startActivity(intent);
        }
    }

    @Override
    public void onClickPlayTipsVideo(RecyclerView.ViewHolder viewHolder, Object model, int position) {
        PostModel postModel = (PostModel) model;
        Intent intent = new Intent(requireContext(), PlayGroundPostVideoDetailActivity.class);
        intent.putExtra(ExtraIntent.POST_ID, String.valueOf(postModel.getPost_id()));
        intent.putExtra(ExtraIntent.UUID_ID, String.valueOf(postModel.getUuid()));
        // The PROFILE_ID extra here holds the first tip's username as a string, not a numeric id.
        intent.putExtra(ExtraIntent.PROFILE_ID, String.valueOf(postModel.getTips().get(0).getUsername()));
        intent.putExtra("video_url",RAApplication.getPrefVideoUrl() + postModel.getTips().get(0).getTips_video());
        startActivityForResult(intent, 105);
    }

    @Override
    public void onclickProfilePreviewcard(String profileCardImage, int x) {
        Intent intent = new Intent(getActivity(), ShowImageViewActivity.class);
        intent.putExtra("GALLERY", profileCardImage);
        intent.putExtra(ExtraIntent.TYPE_ID1, x);
        intent.putExtra("message", "profileimage");
        startActivity(intent);
    }

    @Override
    public void onYoutubePlayerInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        // A recoverable error shows the library's own error dialog with request code 113; any
        // other error is reported as a snackbar with the result text.
        if (youTubeInitializationResult.isUserRecoverableError()) {
            youTubeInitializationResult.getErrorDialog(requireActivity(), 113).show();
        } else {
            String errorMessage = getResources().getString(R.string.error_string) + "\n" + youTubeInitializationResult.toString();
            showSnackbar("" + errorMessage, MessageType.VALIDATION_ERROR);
        }
    }


    @Override
    public void onClickShareNewPost(RecyclerView.ViewHolder viewHolder, Object model, int position) {
        Intent intent = new Intent(requireContext(), NewPostActivity.class);
        // Request code 100 makes onActivityResult mark a new post and reload the feed.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onClickMyProfileImage(RecyclerView.ViewHolder viewHolder, Object model, int position) {
        Intent intent = new Intent(requireContext(), NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, getLoggedInUserModel().getProfile().getProfile_id());
        intent.putExtra(ExtraIntent.USER_ID, getLoggedInUserModel().getProfile().getUser_id());
        intent.putExtra(ExtraIntent.USER_NAME, getLoggedInUserModel().getProfile().getUsername());

        startActivity(intent);
    }

    /**
     * Handles each request code in its own independent if: new or shared posts reload the feed,
     * 105 applies a delete or a like update, comments update the count, and connections and
     * interests trigger a reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 100 || requestCode == ExtraIntent.POST_SHARE_ACTIVITY) && resultCode == Activity.RESULT_OK) {
            // Set before the load so that the posts observer clears the list before adding the new
            // page.
            isNewPostAdded = true;
            mPostViewModel.getPosts(getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID"), queryMap, false);
        }

        if (requestCode == 105 && resultCode == Activity.RESULT_OK) {
            // data must be non-null here. A missing OPERATION extra gives -1, which is handled as
            // a like update.
            if (data.getIntExtra(ExtraIntent.OPERATION, -1) == ExtraIntent.OPERATION_DELETE) {
                // The deleted post itself is taken out, as on the feed's own delete, and the
                // generator's views are rebuilt from the list.
                mPostsArrayList.remove(mSelectedPostModel);
                generator.initialize(getLoggedInUserModel().getProfile(), mUser_id, mPostsArrayList, "homepost", isPostEmpty, showInterest);
                mRecycleAdapter.notifyDataSetChanged();
            } else {
                // The returned post's like fields are applied through setPostLikeStatus; the row
                // redrawn is the one saved when the image or video was opened.
                PostModel postModel = (PostModel) data.getSerializableExtra(ExtraIntent.OBJECT);
                setPostLikeStatus(postModel, postModel.getPost_like_id(), postModel.getPost_like_status());
                mRecycleAdapter.notifyItemChanged(mSelectedPostPosition);
            }
        }
        if (requestCode == ExtraIntent.RESULT_CODE_COMMENT && resultCode == Activity.RESULT_OK) {
            // Only the first count entry's comment total is copied, into the counts for normal
            // posts or for shared posts. A null source leaves the post unchanged, and a count list
            // of null is skipped.
            PostModel updateModel = (PostModel) data.getSerializableExtra("IS_EDITED");
            // mCommentSelectionPosition is the commented post's index in mPostsArrayList, found in
            // onClickComment or onClickCommentCount.
            if (mPostsArrayList.get(mCommentSelectionPosition).getPost_source() != null) {
                if (mPostsArrayList.get(mCommentSelectionPosition).getPost_source().equals("normal")) {

                    if (mPostsArrayList.get(mCommentSelectionPosition).getAllcountmodel() != null){
                    mPostsArrayList.get(mCommentSelectionPosition).getAllcountmodel().get(0).setAll_comment(updateModel.getAllcountmodel().get(0).getAll_comment());
                    }
                } else {
                    // shared post
                    if (mPostsArrayList.get(mCommentSelectionPosition).getShare_all_count() != null){
                    mPostsArrayList.get(mCommentSelectionPosition).getShare_all_count().get(0).setAll_comment(updateModel.getShare_all_count().get(0).getAll_comment());
                    }
                }
            }
            mRecycleAdapter.notifyDataSetChanged();
        }
        // Reloads for any result code, including a cancel.
        if (requestCode == ExtraIntent.RESULT_CODE_CONNECTION) {
            getOrRefreshData(false);
        }
        // Reads the cache without the fromCache flag after any result from the interests screen.
        if (requestCode == ExtraIntent.RESULT_CODE_ADDINTEREST) {
            getFromCache(false);
        }
    }

    @Override
    public void onClickEditPost(RecyclerView.ViewHolder viewHolder, Object model) {
        PostModel postModel = (PostModel) model;
        Intent intent = new Intent(requireContext(), NewPostActivity.class);
        intent.putExtra(ExtraIntent.OBJECT, postModel);
        // Reuses request code 100, so a saved edit reloads the feed just like a new post.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onClickDeletePost(RecyclerView.ViewHolder viewHolder, Object model, int position) {
        PostModel deleteModel = (PostModel) model;
        // The position, the model and the holder are saved before the dialog opens, because the
        // delete observer uses them after the server replies.
        mDeleteSelectedPosition = position;
        mSelectedPostModel = (PostModel) model;
        mSelectedPostViewHolder = viewHolder;
        AlertDialogGenerator alertDialogGenerator = new AlertDialogGenerator();
        mAlertDialogDelete = alertDialogGenerator.withYesCancel(requireContext(), "Delete",
                "Are you sure you want to delete this post?", new YesCancelListener() {
                    @Override
                    public void onClickYes() {
                        if (!deleteModel.getPost_source().equalsIgnoreCase("normal")) { // if share then delete shared post
                            mPostViewModel.deleteSharedPost(deleteModel.getPost_id());
                        } else { // else delete normal post
                            mPostViewModel.deletePost(deleteModel.getPost_id());
                        }
                        // The dialog is closed right away; success is reported later by the delete
                        // observer's snackbar.
                        mAlertDialogDelete.dismiss();
                    }

                    @Override
                    public void onClickCancel() {
                        mAlertDialogDelete.dismiss();
                    }
                });
    }

    @Override
    public void onClickSharePost(RecyclerView.ViewHolder viewHolder, Object model) {
        PostModel postModel = (PostModel) model;
        Intent intent = new Intent(requireContext(), SharePostActivity.class);
        intent.putExtra("POST_MODEL", postModel);
        startActivityForResult(intent, ExtraIntent.POST_SHARE_ACTIVITY);
    }

    @Override
    public void onClickUnfollowPostOwner(RecyclerView.ViewHolder viewHolder, Object model) {
        // The position is taken from the holder at click time, while the follow observers match
        // posts by the author's profile id.
        mSelectedPostPosition = viewHolder.getAdapterPosition();
        mSelectedPostModel = (PostModel) model;
        // checkfollow 1 means the author is followed, so the click unfollows; any other value
        // follows. The profile id comes from PostViewHelper.
        if (mSelectedPostModel.getCheckfollow() == 1) {
            mPostViewModel.unfollowUser(new PostViewHelper(requireContext()).getPostOwnerProfileId((PostModel) model));
        } else {
            mPostViewModel.followUser(new PostViewHelper(requireContext()).getPostOwnerProfileId((PostModel) model));
        }
    }

    @Override
    public void onClickReportPost(RecyclerView.ViewHolder viewHolder, Object model) {
        mSelectedPostModel = (PostModel) model;
        showReportDialog();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first leaves only this fragment's search menu in the toolbar, whatever the host
        // had inflated.
        menu.clear();
        inflater.inflate(R.menu.search_menu_home, menu);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.search:
                Intent intent = new Intent(requireContext(), SearchActivity.class);
                intent.putExtra("latitude",latitude);
                intent.putExtra("longitude",longitude);
                    startActivity(intent);
                break;
        }
        // Returns true for every item, so the host never handles a menu item while this fragment
        // is shown.
        return true;
    }

    /**
     * Builds a new dialog on each call, with a spinner whose first entry is a disabled prompt.
     * Report sends the chosen reason's id for mSelectedPostModel, and every button closes the
     * dialog.
     */
    private void showReportDialog() {
        if (reportMessages == null) {
            // Before the config arrives, the only entry is this one at index 0, which the adapter
            // disables, so no reason can be sent.
            reportMessages = new String[]{"No Reason"};
        }
        View view = getLayoutInflater().inflate(R.layout.layout_dialog_report_post, null);
        Spinner reason_spinner = view.findViewById(R.id.reason_spinner);
        // Index 0 is greyed out and not selectable, so it works only as the prompt.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item, reportMessages) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    // Set the disable item text color
                    mTextView.setTextColor(Color.GRAY);
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;
                } else {
                    return true;
                }
            }
        };
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reason_spinner.setAdapter(arrayAdapter);
        reason_spinner.setSelection(0);
        TextView cancel_btn = view.findViewById(R.id.cancel_tv);
        Button report_btn = view.findViewById(R.id.report_btn);
        ImageView close_iv = view.findViewById(R.id.close_iv);
        report_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reason_spinner.getSelectedItem() != null) {
                    ReportTypeModel selected_report_type_model = null;
                    // The selected label is matched by reason text, case-insensitively, and the
                    // first match wins. For example, a label of "spam" matches a reason "Spam".
                    // With no config loaded, nothing matches and a snackbar asks for a reason.
                    for (ReportTypeModel r : mReportTypeModels != null ? mReportTypeModels : new ArrayList<ReportTypeModel>()) {
                        if (r.getReason().equalsIgnoreCase(reason_spinner.getSelectedItem() + "")) {
                            selected_report_type_model = r;
                            break;
                        }
                    }
                    if (selected_report_type_model != null && !(reason_spinner.getSelectedItem().toString().equalsIgnoreCase("Select Reason"))) {
                        mPostViewModel.reportPost(mProfileId, selected_report_type_model.getId(), mSelectedPostModel.getPost_id());
                    } else {
                        showSnackbar("Please select Reason", MessageType.VALIDATION_ERROR);
                    }
                } else {
                    showSnackbar("Select Reason", MessageType.VALIDATION_ERROR);
                }
                // The dialog closes on every tap of Report, whether or not a report was sent.
                reportAlertDialog.dismiss();

            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportAlertDialog.dismiss();
            }
        });
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportAlertDialog.dismiss();
            }
        });

        // The listeners read reportAlertDialog when they are clicked, and it is set here before
        // the dialog can be shown or clicked.
        reportAlertDialog = new AlertDialog.Builder(requireContext()).setView(view).create();
        reportAlertDialog.show();
    }

    /**
     * Shown by the report observer after a report succeeds; its close icon dismisses it.
     */
    private void showSuccessREportDialog() {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.layout_dialog_reported_sucessfully, null);

        ImageView close_iv = view.findViewById(R.id.close_iv);
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successfullyReportAlertDialog.dismiss();
            }
        });

        successfullyReportAlertDialog = new AlertDialog.Builder(requireContext()).setView(view).create();
        successfullyReportAlertDialog.show();
    }

    /**
     * Taps on a post's user picture do nothing in the home feed.
     */
    @Override
    public void onClickUserPic(RecyclerView.ViewHolder viewHolder, Object model, int position) {

    }

    /**
     * Hiding a post from the options dialog does nothing here.
     */
    @Override
    public  void onClickHidePost(RecyclerView.ViewHolder viewHolder, Object model)  {
        
    }

    /**
     * The result arrives in the cache observer, which passes the shared queryMap and decides from
     * isCheckPostFromCache whether the list is replaced.
     */
    public void getFromCache(boolean fromCache) {
        mCachePostViewModel.getPostFromCache(fromCache, getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID"), queryMap);
    }




}
