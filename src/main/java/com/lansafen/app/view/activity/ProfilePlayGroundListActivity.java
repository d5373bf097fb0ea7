/*
 * Shows one profile's playground tips in a two-column grid, with a horizontal row of playground
 * type filters above it and a search field in the toolbar. onCreate reads the profile from the
 * intent and asks CreateTipsViewModel for the type list and TipsViewModel for the first page of
 * tips; one LiveData observer fills the filter row and the other fills the grid. Every tips
 * request goes through getOrRefreshData, which rebuilds the shared queryMap from
 * selectedPlayGroundType, mSearchQuery and profileSlugName. checkFirstCall travels with each
 * request and also tells the tips observer whether an arriving page replaces tipsListModels or is
 * appended to it: filter clicks and searches set it to true, and scrolling to the end sets it to
 * false.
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
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PlaygroundlistModel;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.bl.model.TipsUserTypeModel;
import com.lansafen.app.bl.viewmodels.CreateTipsViewModel;
import com.lansafen.app.bl.viewmodels.TipsViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.MyPlaygroundAdapter;
import com.lansafen.app.view.adapter.PlaygroundTypesAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.helpers.GridItemDecoration;
import com.lansafen.app.view.viewgenerator.MyPlaygroundViewGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class ProfilePlayGroundListActivity extends RAAppCompatActivity implements MyPlaygroundViewGenerator.MyPlaygroundViewGeneratorCallback, PlaygroundTypesAdapter.ItemClickListner {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;
    @BindView(R.id.playgroundTypeRecyclerView)
    RecyclerView playgroundTypeRecyclerView;
    private RecyclerView.ViewHolder mRemovedPostViewHolder;
    private int removedPosition;
    private PostModel mPostModel;
    private ArrayList<TipsListModel> tipsListModels;
    private ArrayList<PlaygroundlistModel> playgroundlistModels;
    private TipsViewModel tipsViewModel;
    private CreateTipsViewModel createTipsViewModel;
    /**
     * True while the next tips page should replace the list, false while it should be appended;
     * onLoadMore is the only place that sets it to false.
     */
    private Boolean checkFirstCall = Boolean.TRUE;
    /**
     * Reused for every request and cleared first each time, so a filter or search left out of one
     * call is not sent by mistake.
     */
    private Map<String, String> queryMap = new HashMap<>();
    private RelativeLayout mPageLoaderLayout;
    private String mSearchQuery;
    /**
     * Id of the selected filter chip; 0 is the synthetic "All" entry and adds no playground_type
     * parameter.
     */
    private int selectedPlayGroundType = 0;
    /**
     * Sent as profile_id on every tips request and handed to the view generator; stays empty when
     * the intent has no "username" extra.
     */
    public String profileSlugName = "";
    public String profileName = "";
    private TextView no_item_found_tv;

    private MyPlaygroundViewGenerator generator;
    private MyPlaygroundAdapter myPlaygroundAdapter;
    private PlaygroundTypesAdapter playgroundTypesAdapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    private LinearLayoutManager recyclerViewlayout;
    private AlertDialog mAlertDialogDelete;
    private AlertDialog mAlertDialogUnPublish;
    private SearchView searchView;
    public ArrayList<TipsUserTypeModel> tipsUserTypeModels = new ArrayList<>();
    public ArrayList<TipsUserTypeModel> mSelectedTipsUserTypeModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_play_ground_list);
        setupToolBar("Playground");
        ButterKnife.bind(this);
        no_item_found_tv = findViewById(R.id.no_item_found_tv);
        mPageLoaderLayout = findViewById(R.id.page_loader_layout);
        tipsListModels = new ArrayList<TipsListModel>();
        tipsViewModel = ViewModelProviders.of(ProfilePlayGroundListActivity.this).get(TipsViewModel.class);
        attachObserver(tipsViewModel);
        createTipsViewModel = ViewModelProviders.of(ProfilePlayGroundListActivity.this).get(CreateTipsViewModel.class);
        attachObserver(createTipsViewModel);
        if (!InterenetCheckUtils.isNetworkAvailable(ProfilePlayGroundListActivity.this))
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        if (getIntent().hasExtra("username")) {
            profileSlugName = getIntent().getStringExtra("username");
            profileName = getIntent().getStringExtra("profilename");
            // Names longer than 19 characters are cut to their first 17, so a 20-character name
            // becomes 17 characters followed by "...'s Playground".
            if (ModelUtil.validateObjectValues(profileName)) {
            if (profileName.length()>19)
                profileName = profileName.substring(0, 17) + "...'s Playground";
            else {
                profileName = profileName + "'s Playground";
            }}
            // Replaces the default "Playground" title set earlier, only when a username was
            // passed.
            setupToolBar(""+profileName);
        }

        // The two loads and initializeViews run in this order, while the tips observer uses
        // myPlaygroundAdapter, which only initializeViews creates.
        createTipsViewModel.getPlayGround();
        getOrRefreshData(false);
        initializeViews();
    }

    /**
     * Calls the base class hookup first and then observes the tips list; the parameter shadows the
     * field, and both refer to the same view model passed in onCreate.
     */
    private void attachObserver(TipsViewModel tipsViewModel) {
        super.attachObserver(tipsViewModel);
        this.tipsViewModel.getTipsLiveData().observe(this, response -> {
            // A null or empty first page hides the grid and shows the empty message, and the list
            // is left as it was.
            if (response.getPaginateModel().getData() == null || response.getPaginateModel().getData().size() <= 0) {
                // When a later page comes back empty while items are already listed, the grid
                // stays as it is, so the list just stops growing.
                if (checkFirstCall || tipsListModels.isEmpty()) {
                    recyclerview.setVisibility(View.GONE);
                    no_item_found_tv.setVisibility(View.VISIBLE);
                    no_item_found_tv.setText("No data to display");
                }
                return;
            }

            mPageLoaderLayout.setVisibility(View.GONE);

            if (response.getPaginateModel().getData().size() > 0) {
                // Only a fresh request (filter, search or first load) clears the items already
                // held; a follow-up page keeps them and adds to the end.
                if (checkFirstCall)
                    if (tipsListModels != null && !tipsListModels.isEmpty())
                        tipsListModels.clear();
                tipsListModels.addAll(response.getPaginateModel().getData());
                no_item_found_tv.setVisibility(View.GONE);
                // A new generator is built over the whole accumulated list on every page and
                // handed to the adapter, so the grid is redrawn from all items, not only the new
                // ones.
                generator = new MyPlaygroundViewGenerator(ProfilePlayGroundListActivity.this);
                generator.setEventListener(ProfilePlayGroundListActivity.this);
                generator.initialize(tipsListModels, profileSlugName);
                myPlaygroundAdapter.setGenerator(generator);

                recyclerview.setVisibility(View.VISIBLE);
            } else {
                recyclerview.setVisibility(View.GONE);
                no_item_found_tv.setVisibility(View.VISIBLE);
                no_item_found_tv.setText("No data to display");
            }

        });
    }

    /**
     * Builds the filter row from the type response, always putting a selected "All" entry with id
     * 0 first, so a response with three types gives four chips with the real types from index 1
     * on.
     */
    private void attachObserver(CreateTipsViewModel createTipsViewModel) {
        super.attachObserver(createTipsViewModel);
        this.createTipsViewModel.getPlayGroundApiResponseMutableLiveData().observe(this, response -> {

            if (response != null) {
                playgroundlistModels = new ArrayList<>();
                PlaygroundlistModel playgroundlistModel = new PlaygroundlistModel();
                playgroundlistModel.setVirtual_playground_name("All");
                playgroundlistModel.setHeader_name("All");
                playgroundlistModel.setSelected(true);
                playgroundlistModel.setId(0);
                playgroundlistModel.setTips_category_id("");
                playgroundlistModels.add(playgroundlistModel);
                for (int i = 0; i < response.getPlaygroud().size(); i++) {
                    playgroundlistModels.add(response.getPlaygroud().get(i));
                }
                // The adapter is created anew each time a type list arrives, so a later response
                // replaces the whole chip row.
                setPlayGrondTypeAdapter();
            }

        });

    }

    /**
     * Sets up the two-column grid with its endless scroll listener and the horizontal filter row;
     * the filter row gets its adapter only once the type list arrives.
     */
    private void initializeViews() {
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2,
                GridLayoutManager.VERTICAL, false);
        recyclerview.addItemDecoration(new GridItemDecoration(10, 2));
        recyclerview.setLayoutManager(mLayoutManager);
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The loader is shown on each load-more and hidden by a 3000 ms timer, whether or
                // not the next page has arrived by then.
                mPageLoaderLayout.setVisibility(View.VISIBLE);
                if (totalItemsCount > 2)
                    mPageLoaderLayout.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPageLoaderLayout.setVisibility(View.GONE);
                    }
                }, 3000);
                // The page number from the listener is not passed on; only checkFirstCall set to
                // false marks this as a follow-up request, which makes the observer append.
                checkFirstCall = false;
                getOrRefreshData(checkFirstCall);
            }
        };
        recyclerview.addOnScrollListener(scrollListener);
        myPlaygroundAdapter = new MyPlaygroundAdapter();
        recyclerview.setAdapter(myPlaygroundAdapter);
        playgroundTypeRecyclerView.setHasFixedSize(false);
        recyclerViewlayout = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        playgroundTypeRecyclerView.setLayoutManager(recyclerViewlayout);

    }


    @Override
    public void onClickTips(RecyclerView.ViewHolder viewHolder, Object object, int position) {
        Timber.e("item clicked");
        // Only items with status "4" open the video detail screen, and clicks on any other status
        // do nothing.
        TipsListModel tipsListModel = (TipsListModel) object;
        if (tipsListModel.getStatus().equals("4")) {
            Intent intent = new Intent(this, PlayGroundPostVideoDetailActivity.class);
            intent.putExtra(ExtraIntent.POST_ID, tipsListModel.getPost_id());
            intent.putExtra(ExtraIntent.PROFILE_ID, tipsListModel.getUsername());
            // The full video address is the prefix stored in RAApplication followed by the item's
            // tips_video value.
            intent.putExtra("video_url", RAApplication.getPrefVideoUrl() + tipsListModel.getTips_video());
            startActivity(intent);
        }
    }

    @Override
    public void onClickTipsItem(RecyclerView.ViewHolder viewHolder, Object object, int position) {
    }

    /**
     * For example, type 3, search "yoga" and profile "some-user" give playground_type=3,
     * search=yoga and profile_id=some-user; type 0 and an empty or null search leave those two
     * keys out, while profile_id is always sent.
     */
    private void getOrRefreshData(boolean checkFirstCall) {
        queryMap.clear();
        if (selectedPlayGroundType > 0)
            queryMap.put("playground_type", "" + selectedPlayGroundType);
        if (mSearchQuery != null && mSearchQuery.length() > 0)
            queryMap.put("search", mSearchQuery);
        queryMap.put("profile_id", profileSlugName);
        tipsViewModel.getTipsList(queryMap, checkFirstCall);
    }

    @Override
    public void onClickPlayGrondType(RecyclerView.ViewHolder viewHolder, Object object, int position) {
        // The chips are marked before the id is stored and the list is refetched, and
        // notifyDataSetChanged then redraws the chips with the new highlight.
        PlaygroundlistModel model = (PlaygroundlistModel) object;
        updateSelectedPlayGroundTypeStatus(model.getId());
        selectedPlayGroundType = model.getId();
        checkFirstCall = true;
        getOrRefreshData(checkFirstCall);
        playgroundTypesAdapter.notifyDataSetChanged();
    }

    private void setPlayGrondTypeAdapter() {
        playgroundTypesAdapter = new PlaygroundTypesAdapter(this, playgroundlistModels, this);
        playgroundTypeRecyclerView.setAdapter(playgroundTypesAdapter);
        playgroundTypesAdapter.notifyDataSetChanged();
    }


    /**
     * Marks every entry whose id matches as selected and clears all others; passing 0 highlights
     * "All".
     */
    private void updateSelectedPlayGroundTypeStatus(int Id) {
        for (int i = 0; i < playgroundlistModels.size(); i++) {
            if (playgroundlistModels.get(i).getId() == Id)
                playgroundlistModels.get(i).setSelected(true);
            else
                playgroundlistModels.get(i).setSelected(false);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Clearing first keeps items from doubling up if the menu is built more than once.
        menu.clear();
        menuInflater.inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.search);
        searchView = (SearchView) searchItem.getActionView();
        // Without this the expanded search field would not span the toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // configure the SearchView
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search");

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mSearchQuery = query;
                checkFirstCall = true;
                hideKeyboard();
                getOrRefreshData(checkFirstCall);
                // Returning true marks the submit as handled after the keyboard is hidden.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every text change returns to the first page, so its results replace the list.
                if (TextUtils.isEmpty(newText)) {
                    // An empty string rather than null, which getOrRefreshData likewise treats as
                    // no search, so clearing the field reloads the unfiltered list.
                    mSearchQuery = "";
                    checkFirstCall = true;
                } else {
                    mSearchQuery = newText;
                    checkFirstCall = true;
                }
                getOrRefreshData(checkFirstCall);
                // Returning false leaves the SearchView to run its own default handling of the
                // change.
                return false;
            }
        });
        return true;
    }

}
