/*
 * Shows the tips fetched with status filter 1 in a paged vertical list, with per-item callbacks
 * for an options dialog, editing and a confirmed delete. onCreateView binds the views, sets up the
 * list and its load-more listener, attaches observers on two view models and then requests the
 * first page. The tips observer merges each page into tipsListModels, builds a view generator over
 * the whole list and hands it to the adapter. A confirmed delete goes through CreateTipsViewModel,
 * and its result triggers a fresh first-page load; checkFirstCall decides whether a response
 * replaces or extends the list.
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
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.activity.PlaygroundVideoActivity;
import com.lansafen.app.view.adapter.MyTipsDraftAdapter;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.MyTipsDraftViewGenerator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyTipsDraftFragment extends RAFragment implements MyTipsDraftViewGenerator.MyTipsDraftViewGeneratorCallback, TipsOptionsDialogFragment.ItemClickListner {
    private Context mContext;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerview;
    private MyTipsDraftViewGenerator generator;
    private ArrayList<TipsListModel> tipsListModels;
    /**
     * Query sent with every list request; it holds the status filter set in onCreateView, and the
     * reload after a delete removes any "page" entry from it.
     */
    private Map<String, String> mQueryMap = new HashMap<>();
    private MyTipsDraftAdapter myTipsDraftAdapter;
    private RelativeLayout mPageLoaderLayout;
    private EndlessRecyclerViewScrollListener scrollListener;
    private Map<String, String> queryMap = new HashMap<>();
    private TipsViewModel tipsViewModel;
    /**
     * While true, each list response replaces the shown items. Load-more sets it false so its
     * response is appended; the reload after a delete sets it back to true.
     */
    private Boolean checkFirstCall = true;
    private AlertDialog mAlertDialogDelete;
    private CreateTipsViewModel createTipsViewModel;
    private TextView no_item_found_tv;

    public static MyTipsDraftFragment newInstance(String param1, String param2) {
        MyTipsDraftFragment fragment = new MyTipsDraftFragment();
        return fragment;
    }

    /**
     * Opens the options dialog for the tapped item with this fragment as its listener and true as
     * the last argument, where the other tips list passes false.
     */
    @Override
    public void onClickTipsItem(RecyclerView.ViewHolder v, Object model, int position) {
        TipsOptionsDialogFragment dialog = TipsOptionsDialogFragment.newInstance(this, v, model, position, true);
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager != null) {
            dialog.show(fragmentManager, "Choose");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_tips_draft, container, false);
        // Binding must come before initializeViews, because that method configures the bound
        // recyclerview field.
        ButterKnife.bind(this, root);
        initializeViews();
        no_item_found_tv = root.findViewById(R.id.no_item_found_tv);
        // The loader layout is read by the load-more listener, so it must be set before the list
        // can scroll.
        mPageLoaderLayout = root.findViewById(R.id.page_loader_layout);
        // The list must exist before the first response arrives, since the observer clears and
        // adds to it.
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
        // The status filter "1" stays in the map, so load-more requests and the reload after a
        // delete use it too.
        mQueryMap.put("status", String.valueOf(1));
        // First-page request; true matches the initial checkFirstCall, so its response replaces
        // the list.
        tipsViewModel.getTipsList(mQueryMap, true);

        return root;
    }

    /**
     * Registers with the base class first, then observes the list responses through the
     * tipsViewModel field.
     */
    private void attachObserver(TipsViewModel mainViewModel) {
        super.attachObserver(mainViewModel);
        tipsViewModel.getTipsLiveData().observe(this, (tipsListModelBaseApiResponse) -> {
            // A null or empty page hides the list and shows the empty text only on a first-page
            // load or when nothing is loaded yet. Only a non-empty page hides the loader here.
            if (tipsListModelBaseApiResponse.getPaginateModel().getData() != null && tipsListModelBaseApiResponse.getPaginateModel().getData().size() > 0) {
                mPageLoaderLayout.setVisibility(View.GONE);
                if (tipsListModelBaseApiResponse.getPaginateModel().getData().size() > 0) {
                    // On a first or reload response the old items are dropped before adding; on
                    // load-more the page is appended. Example: 10 items shown, a load-more page of
                    // 10 makes 20, and a reload after a delete returning 9 leaves 9.
                    if (checkFirstCall) {
                        if (tipsListModels != null && !tipsListModels.isEmpty()) {
                            tipsListModels.clear();
                        }
                    }
                    tipsListModels.addAll(tipsListModelBaseApiResponse.getPaginateModel().getData());
                    no_item_found_tv.setVisibility(View.GONE);
                    // A new generator is built over the whole accumulated list on every response,
                    // not just the new page, and it replaces the one the adapter held.
                    generator = new MyTipsDraftViewGenerator(requireContext());
                    generator.setEventListener(this);
                    generator.initialize(tipsListModels);
                    myTipsDraftAdapter.setGenerator(generator);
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
     * Registers with the base class first, then watches only the delete result of the create view
     * model.
     */
    private void attachObserver(CreateTipsViewModel mainViewModel) {
        super.attachObserver(mainViewModel);
        // Any non-null delete result re-requests the first page with the same filter.
        createTipsViewModel.getDeleteTipsLiveData().observe(this, new Observer<BaseApiResponse>() {
            @Override
            public void onChanged(BaseApiResponse data) {
                if (data != null) {
                    checkFirstCall = true;
                    // Drops any "page" entry from the shared query map before asking for the list
                    // again, while the status filter stays.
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
        // onLoadMore runs when scrolling reaches the end of the list, and each call asks for more
        // items with the same query map.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                mPageLoaderLayout.setVisibility(View.VISIBLE);
                if (totalItemsCount > 2) {
                    mPageLoaderLayout.setVisibility(View.VISIBLE);
                }
                // The loader is hidden 3000 ms later whatever happens; a non-empty response hides
                // it sooner through the tips observer.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPageLoaderLayout.setVisibility(View.GONE);
                    }
                }, 3000);
                // Set before the request so the coming response is appended rather than replacing
                // the list.
                checkFirstCall = false;
                tipsViewModel.getTipsList(mQueryMap, checkFirstCall);
            }
        };
        recyclerview.addOnScrollListener(scrollListener);
        // The adapter starts without a generator; the tips observer gives it one once data
        // arrives.
        myTipsDraftAdapter = new MyTipsDraftAdapter();
        recyclerview.setAdapter(myTipsDraftAdapter);
    }

    /**
     * Opens the video screen with the tapped model under "TIPS_UPDATE" and the flag
     * "TIPS_LIST_UPDATE" set to true.
     */
    @Override
    public void onClickEditTips(RecyclerView.ViewHolder v, Object model, int position) {
        TipsListModel tipsListData = (TipsListModel) model;
        Intent i = new Intent(requireContext(), PlaygroundVideoActivity.class);
        i.putExtra("TIPS_UPDATE", tipsListData);
        i.putExtra("TIPS_LIST_UPDATE", true);
        startActivity(i);
    }

    @Override
    public void onClickPublishTips(RecyclerView.ViewHolder v, Object model, int position) {

    }

    @Override
    public void onClickUnpublishTips(RecyclerView.ViewHolder v, Object model, int position) {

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
                        // The model id goes through Integer.valueOf before the delete call, and
                        // the dialog is dismissed right after the request is sent.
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
