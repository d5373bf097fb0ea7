/*
 * Shows the signed-in user's playground tip videos in a paged two-column grid, with a horizontal
 * strip of playground types, a search field and a status filter dialog. Every change of search
 * text, type or filter, and every finished delete or unpublish, goes through getOrRefreshData,
 * which rebuilds the query map and asks TipsViewModel for tips. The tips observer then either
 * replaces or extends tipsListModels, depending on the shared checkFirstCall flag, and rebuilds
 * the view generator that the grid adapter draws from. Callers set checkFirstCall and filter
 * before calling getOrRefreshData, so the observer reads the same flag the request was made with.
 * Playground types are requested once in onCreate, and an "All" entry is put in front of them.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.PlaygroundlistModel;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.bl.model.TipsUserTypeModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.viewmodels.CreateTipsViewModel;
import com.lansafen.app.bl.viewmodels.TipsViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.MyPlaygroundAdapter;
import com.lansafen.app.view.adapter.PlaygroundTypesAdapter;
import com.lansafen.app.view.fragment.PlaygroundFilterDialogFragment;
import com.lansafen.app.view.fragment.TipsOptionsDialogFragment;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.helpers.GridItemDecoration;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.MyPlaygroundViewGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class MyPlaygroundActivity extends RAAppCompatActivity
        implements MyPlaygroundViewGenerator.MyPlaygroundViewGeneratorCallback, PlaygroundTypesAdapter.ItemClickListner, TipsOptionsDialogFragment.ItemClickListner, PlaygroundFilterDialogFragment.ItemClickListner {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;

    @BindView(R.id.playgroundTypeRecyclerView)
    RecyclerView playgroundTypeRecyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_loader)
    RelativeLayout rl_loader;
    @BindView(R.id.shimmer_view)
    ShimmerFrameLayout shimmer_view;
    private MyPlaygroundAdapter myPlaygroundAdapter;
    private SearchView searchView;
    private String mSearchQuery;
    /**
     * When true, the next tips response replaces the list (new search, type or filter); when false
     * it is appended (next page from scrolling). It starts false, so the first request in onCreate
     * fills the empty list.
     */
    private Boolean checkFirstCall = false;
    private Map<String, String> mQueryMap = new HashMap<>();
    private TextView no_item_found_tv;
    private RelativeLayout mPageLoaderLayout;
    private TipsViewModel tipsViewModel;
    private CreateTipsViewModel createTipsViewModel;
    /**
     * Set together with mRemovedPostViewHolder when a delete or unpublish is chosen. The response
     * observers read the holder's adapter position later to find the entry to drop.
     */
    private int removedPosition;
    private RecyclerView.ViewHolder mRemovedPostViewHolder;
    private MyPlaygroundViewGenerator generator;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Holds every page received since the last replacing request; the generator is rebuilt from
     * this whole list on each response.
     */
    private ArrayList<TipsListModel> tipsListModels;
    private PlaygroundTypesAdapter playgroundTypesAdapter;
    private LinearLayoutManager recyclerViewlayout;
    private AlertDialog mAlertDialogDelete, mAlertDialogUnPublish;
    /**
     * Cleared and refilled on every getOrRefreshData call, so no key from an earlier search or
     * filter carries over.
     */
    private Map<String, String> queryMap = new HashMap<>();
    public String profileSlugName = "";
    /**
     * Holds one of "all", "one", "four" or "acc", the values getOrRefreshData turns into status
     * and challenge parameters.
     */
    public String filter = "all";
    private ArrayList<PlaygroundlistModel> playgroundlistModels;
    /**
     * Id of the chosen playground type; 0 is the id given to the "All" entry and adds no
     * playground_type parameter.
     */
    private int selectedPlayGroundType = 0;

    public ArrayList<TipsUserTypeModel> tipsUserTypeModels = new ArrayList<>();
    public ArrayList<TipsUserTypeModel> mSelectedTipsUserTypeModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_playground);
        setupToolDisableBackBar("");
        toolbar_title.setText("My Playground");
        ButterKnife.bind(this);
        no_item_found_tv = (TextView) findViewById(R.id.no_item_found_tv);
        mPageLoaderLayout = (RelativeLayout) findViewById(R.id.page_loader_layout);
        tipsListModels = new ArrayList<>();
        // Both view models are observed here, before any request is sent below, so their responses
        // reach the observers in this class.
        tipsViewModel = ViewModelProviders.of(this).get(TipsViewModel.class);
        attachObserver(tipsViewModel);
        createTipsViewModel = ViewModelProviders.of(this).get(CreateTipsViewModel.class);
        attachObserver(createTipsViewModel);
        // Without a network only a message is shown; the requests below are still sent.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
        createTipsViewModel.getPlayGround();
        getOrRefreshData(checkFirstCall, filter);
        initializeViews();
        iv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filter dialog reports the chosen option back through onAllClicked,
                // onPublishedClicked, onUnpublishedClicked or onAcceptedAllClicked.
                PlaygroundFilterDialogFragment playgroundFilterDialogFragment = PlaygroundFilterDialogFragment.newInstance(MyPlaygroundActivity.this);
                FragmentManager fragmentManager = getSupportFragmentManager();
                if (fragmentManager != null) {
                    playgroundFilterDialogFragment.show(fragmentManager, "Choose");
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menu.clear();
        menuInflater.inflate(R.menu.my_playground_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        searchView = (SearchView) searchItem.getActionView();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");
        // Submitting the query and every change to its text both reload from the first page.
        // Clearing the text stores an empty query, so getOrRefreshData then leaves out the search
        // key.
        searchView.setOnQueryTextListener(
                new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(String s) {
                        mSearchQuery = s;
                        checkFirstCall = true;
                        hideKeyboard();
                        getOrRefreshData(checkFirstCall, filter);
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(String s) {
                        if (TextUtils.isEmpty(s)) {
                            mSearchQuery = "";
                            checkFirstCall = true;
                        } else {
                            mSearchQuery = s;
                            checkFirstCall = true;
                        }
                        getOrRefreshData(checkFirstCall, filter);
                        return false;
                    }
                });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Handle item selection
        checkFirstCall = true;
        switch (menuItem.getItemId()) {
            // The create item opens PlaygroundVideoActivity; the flag set above means the next
            // tips response replaces the list.
            case R.id.create:
                startActivity(new Intent(this, PlaygroundVideoActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * Flag 0 shows the filled filter icon, used when a narrowing filter is active; any other value
     * shows the plain icon. onAllClicked passes 1 and the other filter callbacks pass 0.
     */
    private void setFilterFilledMenu(int flag) {
        if (flag == 0)
            iv_filter.setImageResource(R.drawable.ic_fiter_filled_icon);
        else
            iv_filter.setImageResource(R.drawable.ic_filter_icon_new);
    }

    private void attachObserver(TipsViewModel viewModel) {
        super.attachObserver(viewModel);
        tipsViewModel.getTipsLiveData().observe(this, tipsListApiResponse -> {
            // A null or empty first page hides the grid and shows the empty message. The page loader is
            // left as it is here and is hidden by the delayed task started in onLoadMore.
            if (tipsListApiResponse.getPaginateModel().getData() == null || tipsListApiResponse.getPaginateModel().getData().size() <= 0) {
                // An empty response clears the grid only on a replacing request or when nothing is
                // shown yet. For example, with 20 tips shown and a scroll page coming back empty,
                // checkFirstCall is false and the 20 stay visible.
                if (checkFirstCall || tipsListModels.isEmpty()) {
                    recyclerview.setVisibility(View.GONE);
                    no_item_found_tv.setVisibility(View.VISIBLE);
                    no_item_found_tv.setText("No data to display");
                }
            } else {
                mPageLoaderLayout.setVisibility(View.GONE);
                if (tipsListApiResponse.getPaginateModel().getData().size() > 0) {
                    // On a replacing request the old items are dropped first. With 20 shown, a new
                    // search returning 5 leaves 5; a following scroll page of 5 with the flag
                    // false makes 10.
                    if (checkFirstCall && tipsListModels != null && !tipsListModels.isEmpty()) {
                        tipsListModels.clear();
                    }
                    this.tipsListModels.addAll(tipsListApiResponse.getPaginateModel().getData());
                    Timber.e(this.tipsListModels.size() + "---");
                    no_item_found_tv.setVisibility(View.GONE);
                    // A new generator is built from the full accumulated list on each response and
                    // handed to the adapter, which then draws from it.
                    generator = new MyPlaygroundViewGenerator(this);
                    generator.setEventListener(this);
                    generator.initialize(this.tipsListModels, profileSlugName);
                    myPlaygroundAdapter.setGenerator(generator);
                    recyclerview.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    no_item_found_tv.setVisibility(View.VISIBLE);
                    no_item_found_tv.setText("No data to display");
                }
            }
        });
    }

    private void attachObserver(CreateTipsViewModel viewModel) {
        super.attachObserver(viewModel);
        createTipsViewModel.getDeleteTipsLiveData().observe(this, new Observer<BaseApiResponse>() {
            @Override
            public void onChanged(BaseApiResponse commentApiResponse) {
                if (commentApiResponse != null) {
                    try {
                        // After a delete, the filter goes back to "all" and a replacing reload is
                        // requested. Meanwhile the entry at the holder's adapter position minus
                        // one is removed locally, so adapter position 3 removes list index 2.
                        checkFirstCall = true;
                        filter = "all";
                        getOrRefreshData(checkFirstCall, filter);
                        tipsListModels.remove(mRemovedPostViewHolder.getAdapterPosition() - 1);
                        generator.initialize(tipsListModels, "");
                        myPlaygroundAdapter.setGenerator(generator);
                        recyclerview.setAdapter(myPlaygroundAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        createTipsViewModel.getUnpublishTipsLiveData().observe(this, new Observer<BaseApiResponse>() {
            @Override
            public void onChanged(BaseApiResponse commentApiResponse) {
                if (commentApiResponse != null) {
                    try {
                        // Same handling as for delete: reset to "all", request a replacing reload,
                        // and drop the entry at the holder's adapter position minus one from the
                        // local list.
                        checkFirstCall = true;
                        filter = "all";
                        getOrRefreshData(checkFirstCall, filter);
                        tipsListModels.remove(mRemovedPostViewHolder.getAdapterPosition() - 1);
                        generator.initialize(tipsListModels, profileSlugName);
                        myPlaygroundAdapter.setGenerator(generator);
                        recyclerview.setAdapter(myPlaygroundAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The types list is rebuilt with an "All" entry first. It has id 0 and starts selected,
        // which matches selectedPlayGroundType 0, the value that adds no type parameter to the
        // query.
        createTipsViewModel.getPlayGroundApiResponseMutableLiveData().observe(this, playGroundApiResponse -> {
            if (playGroundApiResponse != null) {
                playgroundlistModels = new ArrayList<>();
                PlaygroundlistModel playgroundlistModel = new PlaygroundlistModel();
                playgroundlistModel.setVirtual_playground_name("All");
                playgroundlistModel.setHeader_name("All");
                playgroundlistModel.setSelected(true);
                playgroundlistModel.setId(0);
                playgroundlistModel.setTips_category_id("");
                playgroundlistModels.add(playgroundlistModel);
                for (int i = 0; i < playGroundApiResponse.getPlaygroud().size(); i++) {
                    playgroundlistModels.add(playGroundApiResponse.getPlaygroud().get(i));
                }
                setPlayGrondTypeAdapter();
                // The shimmer placeholder is removed only once the types have arrived, after a
                // further two-second delay.
                hideShimmer();
            }
        });
    }

    /**
     * The Handler is created on the thread that calls this, the main thread when called from the
     * LiveData observer. The shimmer is stopped and hidden 2000 ms later.
     */
    private void hideShimmer() {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                shimmer_view.stopShimmerAnimation();
                shimmer_view.setVisibility(View.GONE);
            }
        }, 2000);
    }

    private void initializeViews() {
        // The shimmer is started only if it isn't already running, so calling this again does not
        // restart it.
        if (!shimmer_view.isAnimationStarted()) {
            shimmer_view.startShimmerAnimation();
            shimmer_view.setVisibility(View.VISIBLE);
        }
        // Two-column vertical grid. The same layout manager is given to the endless scroll
        // listener below, so it measures the grid's own positions.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerview.addItemDecoration(new GridItemDecoration(10, 2));
        recyclerview.setLayoutManager(mLayoutManager);
        rl_loader.setVisibility(View.GONE);

        // Each time the listener asks for more items, a request is sent with checkFirstCall false,
        // so the observer appends. The page argument is not passed on: getTipsList receives only
        // the query map and the flag.
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mPageLoaderLayout.setVisibility(View.VISIBLE);
                rl_loader.setVisibility(View.GONE);
                if (totalItemsCount > 2) {
                    mPageLoaderLayout.setVisibility(View.VISIBLE);
                }
                final Handler handler = new Handler();
                // The page loader is hidden after 3000 ms whatever the response. A non-empty
                // response hides it earlier in the tips observer.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPageLoaderLayout.setVisibility(View.GONE);
                    }
                }, 3000);
                checkFirstCall = false;
                getOrRefreshData(checkFirstCall, filter);
            }
        };
        recyclerview.addOnScrollListener(scrollListener);
        myPlaygroundAdapter = new MyPlaygroundAdapter();
        recyclerview.setAdapter(myPlaygroundAdapter);

        // Horizontal strip for the playground types; its adapter is set only when the types
        // response arrives.
        playgroundTypeRecyclerView.setHasFixedSize(false);
        recyclerViewlayout = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        playgroundTypeRecyclerView.setLayoutManager(recyclerViewlayout);
    }

    @Override
    public void onClickTipsItem(RecyclerView.ViewHolder holder, Object item, int position) {
        Timber.e("item clicked");
        // The options dialog gets true for status "1" and false for any other status. Its choices
        // come back through onClickEditTips, onClickDeleteTips, onClickUnpublishTips or
        // onClickPublishTips.
        if (((TipsListModel) item).getStatus().equals("1")) {
            TipsOptionsDialogFragment tipsOptionsDialogFragment = TipsOptionsDialogFragment.newInstance(this, holder, item, position, true);
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager != null) {
                tipsOptionsDialogFragment.show(fragmentManager, "Choose");
            }
        } else {
            TipsOptionsDialogFragment tipsOptionsDialogFragment = TipsOptionsDialogFragment.newInstance(this, holder, item, position, false);
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager != null) {
                tipsOptionsDialogFragment.show(fragmentManager, "Choose");
            }
        }
    }

    @Override
    public void onClickTips(RecyclerView.ViewHolder holder, Object item, int position) {
        Timber.e("item clicked");
        TipsListModel tipsListModel = (TipsListModel) item;

        // Only status "4" tips open the detail screen; a tap on any other status does nothing. The
        // video URL is the stored base URL followed by the tip's video path.
        if (tipsListModel.getStatus().equals("4")) {
            Intent intent = new Intent(this, PlayGroundPostVideoDetailActivity.class);
            intent.putExtra(ExtraIntent.POST_ID, tipsListModel.getPost_id());
            intent.putExtra(ExtraIntent.UUID_ID, tipsListModel.getUuid());
            intent.putExtra(ExtraIntent.PROFILE_ID, tipsListModel.getUsername());
            intent.putExtra("video_url", RAApplication.getPrefVideoUrl() + tipsListModel.getTips_video());
            startActivity(intent);
        }
    }

    @Override
    public void onClickEditTips(RecyclerView.ViewHolder holder, Object item, int position) {
        TipsListModel tipsData = (TipsListModel) item;
        // Status "4" tips open CreateTipsActivity with TIPS_LIST_PUB_UPDATE; all others open
        // PlaygroundVideoActivity with TIPS_LIST_UPDATE. Both receive the model under TIPS_UPDATE.
        if (tipsData.getStatus().equalsIgnoreCase("4")) {
            Intent intent = new Intent(this, CreateTipsActivity.class);
            intent.putExtra("TIPS_LIST_PUB_UPDATE", true);
            intent.putExtra("TIPS_UPDATE", tipsData);
            Timber.e("test--" + tipsData.getId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, PlaygroundVideoActivity.class);
            intent.putExtra("TIPS_UPDATE", tipsData);
            intent.putExtra("TIPS_LIST_UPDATE", true);
            startActivity(intent);
        }
    }

    @Override
    public void onClickDeleteTips(RecyclerView.ViewHolder holder, Object item, int position) {
        TipsListModel tipsData = (TipsListModel) item;
        removedPosition = position;
        // The holder is kept so the delete observer can read its adapter position when the server
        // answers.
        mRemovedPostViewHolder = holder;
        AlertDialogGenerator mAlertDialogGenerator = new AlertDialogGenerator();
        mAlertDialogDelete = mAlertDialogGenerator.withYesCancel(this,
                "Delete video on playground",
                "Are you sure want to delete this ?",
                new YesCancelListener() {
                    @Override
                    public void onClickYes() {
                        // The id string must parse as an integer, or Integer.valueOf throws
                        // NumberFormatException before the request. The result arrives through
                        // getDeleteTipsLiveData.
                        createTipsViewModel.deleteTips(Integer.valueOf(tipsData.getId()));
                        mAlertDialogDelete.dismiss();
                    }

                    @Override
                    public void onClickCancel() {
                        mAlertDialogDelete.dismiss();
                    }
                });
    }

    @Override
    public void onClickUnpublishTips(RecyclerView.ViewHolder holder, Object item, int position) {
        TipsListModel tipsData = (TipsListModel) item;
        removedPosition = position;
        // The holder is kept so the unpublish observer can read its adapter position when the
        // server answers.
        mRemovedPostViewHolder = holder;
        AlertDialogGenerator mAlertDialogGenerator = new AlertDialogGenerator();
        mAlertDialogUnPublish = mAlertDialogGenerator.withYesCancel(this,
                "Unpublish video on playground",
                "Are you sure you want to unpublish this?",
                new YesCancelListener() {
                    @Override
                    public void onClickYes() {
                        // The result arrives through getUnpublishTipsLiveData, whose observer
                        // reloads the list and drops the entry locally.
                        createTipsViewModel.unpublishTips(Integer.valueOf(tipsData.getId()));
                        mAlertDialogUnPublish.dismiss();
                    }

                    @Override
                    public void onClickCancel() {
                        mAlertDialogUnPublish.dismiss();
                    }
                });
    }

    /**
     * The filter parameter is used, not the field of the same name. For example, search "ball",
     * type 3 and filter "acc" produce search=ball, playground_type=3, status=4, challenge_type=2
     * and profile_id set to the logged-in user name. A filter value other than the four listed
     * adds no status key.
     */
    private void getOrRefreshData(boolean checkFirstCall, String filter) {
        queryMap.clear();
        if (mSearchQuery != null && mSearchQuery.length() > 0) {
            queryMap.put("search", mSearchQuery);
        }
        if (selectedPlayGroundType > 0) {
            queryMap.put("playground_type", selectedPlayGroundType + "");
        }
        // "all" covers statuses 1 and 4 and challenge types 2 and 1 for the logged-in user. "one"
        // and "four" send only a status, with no profile_id.
        if (filter.equalsIgnoreCase("all")) {
            queryMap.put("status", "1,4");
            queryMap.put("challenge_type", "2,1");
            queryMap.put("profile_id", RAApplication.getLoggedInPrefUserName());
        } else if (filter.equalsIgnoreCase("one")) {
            queryMap.put("status", "1");
        } else if (filter.equalsIgnoreCase("four")) {
            queryMap.put("status", "4");
        } else if (filter.equalsIgnoreCase("acc")) {
            queryMap.put("status", "4");
            queryMap.put("challenge_type", "2");
            queryMap.put("profile_id", RAApplication.getLoggedInPrefUserName());
        }
        tipsViewModel.getTipsList(queryMap, checkFirstCall);
    }


    /**
     * Choosing a type marks it selected, resets the filter to "all" and requests a replacing
     * reload. The strip then scrolls so the chosen entry sits 20 px from its start, and is redrawn
     * to show the new selection.
     */
    @Override
    public void onClickPlayGrondType(RecyclerView.ViewHolder holder, Object item, int position) {
        PlaygroundlistModel tipsUserTypeModel = (PlaygroundlistModel) item;
        updateSelectedPlayGroundTypeStatus(tipsUserTypeModel.getId());
        selectedPlayGroundType = tipsUserTypeModel.getId();
        Timber.e("Selected ID" + selectedPlayGroundType);
        checkFirstCall = true;
        filter = "all";
        getOrRefreshData(checkFirstCall, filter);
        recyclerViewlayout.scrollToPositionWithOffset(playgroundlistModels.indexOf(tipsUserTypeModel), 20);
        playgroundTypesAdapter.notifyDataSetChanged();
    }

    private void setPlayGrondTypeAdapter() {
        playgroundTypesAdapter = new PlaygroundTypesAdapter(this, playgroundlistModels, this);
        playgroundTypeRecyclerView.setAdapter(playgroundTypesAdapter);
        playgroundTypesAdapter.notifyDataSetChanged();
    }

    /**
     * Sets selected on every entry whose id matches and clears it on all others, so with unique
     * ids exactly one entry is highlighted. Id 0 selects "All".
     */
    private void updateSelectedPlayGroundTypeStatus(int id) {
        for (int i = 0; i < playgroundlistModels.size(); i++) {
            if (playgroundlistModels.get(i).getId() == id) {
                playgroundlistModels.get(i).setSelected(true);
            } else {
                playgroundlistModels.get(i).setSelected(false);
            }
        }
    }

    @Override
    public void onAllClicked() {
        Timber.e("this-all");
        setFilterFilledMenu(1);
        checkFirstCall = true;
        filter = "all";
        getOrRefreshData(checkFirstCall, filter);
    }

    @Override
    public void onPublishedClicked() {
        setFilterFilledMenu(0);
        checkFirstCall = true;
        // "four" requests status 4 only.
        filter = "four";
        getOrRefreshData(checkFirstCall, filter);
    }

    @Override
    public void onUnpublishedClicked() {
        Timber.e("this-all");
        setFilterFilledMenu(0);
        checkFirstCall = true;
        // "one" requests status 1 only.
        filter = "one";
        getOrRefreshData(checkFirstCall, filter);
    }

    @Override
    public void onAcceptedAllClicked() {
        setFilterFilledMenu(0);
        checkFirstCall = true;
        // "acc" requests status 4 with challenge type 2 for the logged-in user.
        filter = "acc";
        getOrRefreshData(checkFirstCall, filter);
    }

    @Override
    public void onClickPublishTips(RecyclerView.ViewHolder holder, Object item, int position) {
    }
}
