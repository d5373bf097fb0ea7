/*
 * Shows the tips fetched with status filter 4 in a paged vertical list, with item callbacks that
 * open a detail screen, an options dialog, and confirm dialogs for unpublish and delete.
 * onCreateView binds the views, sets up the list and its load-more listener, attaches observers on
 * two view models and then requests the first page. The tips observer merges each page into
 * tipsListModels, builds a view generator over the whole list and hands it to the adapter. A
 * delete or unpublish result both lead to a fresh first-page load, and checkFirstCall decides
 * whether a response replaces or extends the list.
 */
package com.lansafen.app.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.viewmodels.CreateTipsViewModel;
import com.lansafen.app.bl.viewmodels.TipsViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.activity.TipsPostVideoDetailActivity;
import com.lansafen.app.view.adapter.MyTipsPublishAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.MyTipsPublishViewGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyTipsPublishFragment extends RAFragment implements MyTipsPublishViewGenerator.MyTipsPublishViewGeneratorCallback, TipsOptionsDialogFragment.ItemClickListner {
    private Context mContext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;
    private MyTipsPublishViewGenerator generator;
    private ArrayList<TipsListModel> tipsListModels;
    /**
     * Query sent with every list request; it holds the status filter set in onCreateView, and each
     * reload after a delete or unpublish removes any "page" entry from it.
     */
    private Map<String, String> mQueryMap = new HashMap<>();
    private MyTipsPublishAdapter myTipsPublishAdapter;
    private RelativeLayout mPageLoaderLayout;
    private EndlessRecyclerViewScrollListener scrollListener;
    private Map<String, String> queryMap = new HashMap<>();
    private TipsViewModel tipsViewModel;
    /**
     * While true, each list response replaces the shown items. Load-more sets it false, and a
     * reload after delete or unpublish sets it back to true.
     */
    private Boolean checkFirstCall = true;
    private AlertDialog mAlertDialogDelete;
    private CreateTipsViewModel createTipsViewModel;
    private AlertDialog mAlertDialogUnPublish;
    private TextView no_item_found_tv;

    public static MyTipsPublishFragment newInstance(String param1, String param2) {
        MyTipsPublishFragment fragment = new MyTipsPublishFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_tips_publish, container, false);
        // Binding must come before initializeViews, which configures the bound recyclerview.
        ButterKnife.bind(this, root);
        initializeViews();
        no_item_found_tv = root.findViewById(R.id.no_item_found_tv);
        // The load-more listener and the tips observer both change this loader layout, so it must
        // be set before data or scrolling arrive.
        mPageLoaderLayout = root.findViewById(R.id.page_loader_layout);
        // Created before the first request, since the observer clears and adds to this list.
        tipsListModels = new ArrayList<>();
        // Both view models are obtained through ViewModelProviders scoped to this fragment.
        tipsViewModel = ViewModelProviders.of(this).get(TipsViewModel.class);
        attachObserver(tipsViewModel);
        createTipsViewModel = ViewModelProviders.of(this).get(CreateTipsViewModel.class);
        attachObserver(createTipsViewModel);
        // The offline warning does not stop the request below; the first page is still asked for.
        if (!InterenetCheckUtils.isNetworkAvailable(requireActivity())) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
        // The status filter "4" stays in the map for every later request, including load-more and
        // all reloads.
        mQueryMap.put("status", String.valueOf(4));
        // First-page request; true matches the initial checkFirstCall, so the response replaces
        // the list.
        tipsViewModel.getTipsList(mQueryMap, true);
        return root;
    }

    /**
     * Registers with the base class first, then observes list responses through the tipsViewModel
     * field.
     */
    private void attachObserver(TipsViewModel mainViewModel) {
        super.attachObserver(mainViewModel);
        tipsViewModel.getTipsLiveData().observe(this, (data) -> {
            // The loader is hidden on every response, empty ones included.
            mPageLoaderLayout.setVisibility(View.GONE);
            // A null or empty first page hides the list and shows the empty text; an empty later
            // page leaves the loaded items shown.
            if (data.getPaginateModel().getData() != null && data.getPaginateModel().getData().size() > 0) {
                mPageLoaderLayout.setVisibility(View.GONE);
                if (data.getPaginateModel().getData().size() > 0) {
                    // A first or reload response drops the old items; after load-more the page is
                    // appended. Example: 10 shown plus a page of 10 gives 20, while an unpublish
                    // reload returning 8 leaves 8.
                    if (checkFirstCall) {
                        if (tipsListModels != null && !tipsListModels.isEmpty()) {
                            tipsListModels.clear();
                        }
                    }
                    tipsListModels.addAll(data.getPaginateModel().getData());
                    no_item_found_tv.setVisibility(View.GONE);
                    // A fresh generator over the whole accumulated list replaces the adapter's
                    // previous one on each response.
                    generator = new MyTipsPublishViewGenerator(requireContext());
                    generator.setEventListener(this);
                    generator.initialize(tipsListModels);
                    myTipsPublishAdapter.setGenerator(generator);
                    recyclerview.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.GONE);
                    no_item_found_tv.setVisibility(View.VISIBLE);
                    no_item_found_tv.setText("No data to display");
                }
            } else if (checkFirstCall || tipsListModels.isEmpty()) {
                recyclerview.setVisibility(View.GONE);
                no_item_found_tv.setVisibility(View.VISIBLE);
                no_item_found_tv.setText("No data to display");

            }

        });
    }

    /**
     * Registers with the base class first, then observes both the delete and the unpublish results
     * of the create view model.
     */
    private void attachObserver(CreateTipsViewModel mainViewModel) {
        super.attachObserver(mainViewModel);
        // Any non-null delete or unpublish result re-requests the first page with the same filter.
        createTipsViewModel.getDeleteTipsLiveData().observe(this, new Observer<BaseApiResponse>() {
            @Override
            public void onChanged(BaseApiResponse data) {
                if (data != null) {
                    checkFirstCall = true;
                    // Drops any "page" entry from the shared query map while keeping the status
                    // filter, then asks for the list again.
                    mQueryMap.remove("page");
                    tipsViewModel.getTipsList(mQueryMap, true);
                }
            }
        });
        createTipsViewModel.getUnpublishTipsLiveData().observe(this, new Observer<BaseApiResponse>() {
            @Override
            public void onChanged(BaseApiResponse data) {
                if (data != null) {
                    checkFirstCall = true;
                    mQueryMap.remove("page");
                    tipsViewModel.getTipsList(mQueryMap, true);
                }
            }
        });
    }

    /**
     * Needs the bound recyclerview, so onCreateView calls it only after binding.
     */
    private void initializeViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        // onLoadMore runs when scrolling reaches the end of the list and asks for more with the
        // same query map.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The loader shows only when more than two items are loaded: with 2 items nothing
                // appears, with 3 it does.
                if (totalItemsCount > 2) {
                    mPageLoaderLayout.setVisibility(View.VISIBLE);
                }
                // The loader is hidden 3000 ms later whatever the response; the tips observer
                // hides it sooner when a response arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPageLoaderLayout.setVisibility(View.GONE);
                    }
                }, 3000);
                // Set before the request so its response is appended rather than replacing the
                // list.
                checkFirstCall = false;
                tipsViewModel.getTipsList(mQueryMap, checkFirstCall);
            }
        };
        recyclerview.addOnScrollListener(scrollListener);
        // The adapter starts without a generator; the tips observer sets one once data arrives.
        myTipsPublishAdapter = new MyTipsPublishAdapter();
        recyclerview.setAdapter(myTipsPublishAdapter);
    }

    @Override
    public void onClickTipsItem(RecyclerView.ViewHolder v, Object model, int position) {
        // Opens the options dialog for the tapped item with this fragment as its listener and
        // false as the last argument, where the other tips list passes true.
        TipsOptionsDialogFragment dialog = TipsOptionsDialogFragment.newInstance(this, v, model, position, false);
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager != null) {
            dialog.show(fragmentManager, "Choose");
        }
    }

    @Override
    public void onClickEditTips(RecyclerView.ViewHolder v, Object model, int position) {

    }

    /**
     * Opens the detail screen for the tapped tip, passing its post id under ExtraIntent.POST_ID
     * and a video address under "video_url".
     */
    @Override
    public void onClickTips(RecyclerView.ViewHolder v, Object model, int position) {
        TipsListModel tipsPublishListData = (TipsListModel) model;
        Intent i = new Intent(requireContext(), TipsPostVideoDetailActivity.class);
        i.putExtra(ExtraIntent.POST_ID, tipsPublishListData.getPost_id());
        // The address is plain string concatenation of the base prefix from RAApplication and the
        // tip's video value, so no separator is added between them.
        i.putExtra("video_url", RAApplication.getPrefVideoUrl() + tipsPublishListData.getTips_video());
        startActivity(i);

    }

    @Override
    public void onClickPublishTips(RecyclerView.ViewHolder v, Object model, int position) {

    }

    /**
     * Asks for confirmation first; only "Yes" sends the unpublish, and the unpublish observer then
     * reloads the first page.
     */
    @Override
    public void onClickUnpublishTips(RecyclerView.ViewHolder v, Object model, int position) {
        TipsListModel tipsData = (TipsListModel) model;

        new AlertDialogGenerator();
        // Kept in its own field, apart from the delete dialog, because both listener methods
        // dismiss it after the assignment.
        mAlertDialogUnPublish = AlertDialogGenerator.withYesCancel(
                requireContext(),
                "Unpublish",
                "Are you sure you want to Unpublish this tips?", new YesCancelListener() {
                    @Override
                    public void onClickYes() {
                        // The model id goes through Integer.valueOf before the unpublish call.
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
     * Asks for confirmation first; only "Yes" sends the delete, and the delete observer then
     * reloads the first page.
     */
    @Override
    public void onClickDeleteTips(RecyclerView.ViewHolder v, Object model, int position) {
        TipsListModel tipsData = (TipsListModel) model;
        new AlertDialogGenerator();
        // The dialog is kept in a field because both listener methods dismiss it, and they run
        // only on a button tap, after this assignment.
        mAlertDialogDelete = AlertDialogGenerator.withYesCancel(
                requireContext(),
                "Delete",
                "Are you sure you want to delete this tips?", new YesCancelListener() {
                    @Override
                    public void onClickYes() {
                        // The model id goes through Integer.valueOf before the delete call.
                        createTipsViewModel.deleteTips(Integer.valueOf(tipsData.getId()));
                        mAlertDialogDelete.dismiss();
                    }

                    @Override
                    public void onClickCancel() {
                        mAlertDialogDelete.dismiss();
                    }
                });
    }
}
