/*
 * Lists the user's notifications page by page and opens the screen each one refers to.
 * onCreateView gets NotificationViewModel, attaches the observer and calls initializeViews. That
 * method builds the list, requests the first page with getNotifications(false) and marks
 * notifications as seen; scrolling near the end then requests more with getNotifications(true).
 * Every response reaches one observer, which treats it as the first page while the local list is
 * empty and otherwise appends it, keeping notificationModels, the view generator and the adapter
 * in step. Taps come back through the generator callback and are routed by notification type to
 * profile, post, event, venue, award, tournament or package screens.
 */
package com.lansafen.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.NotificationModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.NotificationApiResponse;
import com.lansafen.app.bl.viewmodels.NotificationViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.activity.CoachPackageListActivity;
import com.lansafen.app.view.activity.EditAwardsActivity;
import com.lansafen.app.view.activity.EditTournamentsActivity;
import com.lansafen.app.view.activity.EventDetailsActivity;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.app.view.activity.PostDetailActivity;
import com.lansafen.app.view.activity.VenueDetailsActivity;
import com.lansafen.app.view.adapter.NotificationAdapter;
import com.lansafen.app.view.decorator.DividerItemDecorationByTag;
import com.lansafen.app.view.helpers.EndlessRecyclerViewScrollListener;
import com.lansafen.app.view.viewgenerator.NotificationViewGenerator;

import java.util.ArrayList;

public class NotificationFragment extends RAFragment implements NotificationViewGenerator.NotificationViewGeneratorCallback {

    @BindView(R.id.no_notification_tv)
    TextView no_notification_tv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * One list shared by the observer, the view generator and the adapter; whether it is empty
     * decides if a response is handled as the first page.
     */
    private ArrayList<NotificationModel> notificationModels = new ArrayList<>();
    private NotificationAdapter mRecycleAdapter;
    /**
     * Turns notificationModels into row views for the adapter and reports taps back to this
     * fragment.
     */
    private NotificationViewGenerator mNotificationViewGenerator;
    private NotificationViewModel mViewModel;
    private NotificationApiResponse mNotificationsListApiResponse;
    /**
     * Bottom loader that onLoadMore can show and the observer hides when a later page arrives.
     */
    private RelativeLayout mPageLoaderLayout;
    private EndlessRecyclerViewScrollListener scrollListener;
/**
 * A single instance that the award and tournament handlers overwrite before putting it into an
 * intent; the package handler builds its own.
 */
private ProfileDetailModel mProfileDetailModel=new ProfileDetailModel();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_notification, container, false);
        ButterKnife.bind(this, view);
        mViewModel = ViewModelProviders.of(this).get(NotificationViewModel.class);
        // The observer is attached before initializeViews sends the first request.
        attachObserver(mViewModel);
        mPageLoaderLayout = view.findViewById(R.id.page_loader_layout);
        mPageLoaderLayout.setVisibility(View.GONE);
        initializeViews();
        SetupHomeToolbarTitle("Notifications");
        // Without a network the screen is still built and data is still requested; only a snackbar
        // warns the user.
        if (!InterenetCheckUtils.isNetworkAvailable(requireContext())) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to be called, so this fragment can replace the host's
        // menu.
        setHasOptionsMenu(true);
    }

    private void initializeViews() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecorationByTag itemDecorator = new DividerItemDecorationByTag(requireContext(), layoutManager.getOrientation());

        recyclerView.addItemDecoration(itemDecorator);
        // Runs when scrolling nears the end of the list. The loader shows only when more than 5
        // rows already exist: with 4 rows the next page is requested silently, and with 6 the
        // loader appears first. The request is sent in both cases.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView recyclerView) {
                if (totalItemsCount > 5) {
                    mPageLoaderLayout.setVisibility(View.VISIBLE);
                }
                    mViewModel.getNotifications(true);


            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        // Set up on the still-empty list here, then re-initialized each time the observer adds
        // rows.
        mNotificationViewGenerator = new NotificationViewGenerator(requireContext());
        mNotificationViewGenerator.setEventListener(this);
        mNotificationViewGenerator.initialize(notificationModels);
        mRecycleAdapter = new NotificationAdapter();
        mRecycleAdapter.setGenerator(mNotificationViewGenerator);
        recyclerView.setAdapter(mRecycleAdapter);
        // Requests the first page; its result goes to the observer, not back here.
        getOrRefreshData();
        // Marks notifications as seen for the logged-in username as soon as the screen is built.
        mViewModel.updateNotificationSeenStatus(getLoggedInUserModel().getProfile().getUsername());
    }


    public void attachObserver(NotificationViewModel viewModel) {
        super.attachObserver(viewModel);
        // Observed with this fragment as lifecycle owner; every page, first or later, arrives
        // here.
        mViewModel.getNotificationsListLiveData().observe(this, notificationsListResponseObserver -> {

            // An empty local list means a first page: the rows are copied in, the generator
            // re-reads them and a new adapter is attached. If that page is empty the list stays
            // empty, so the next response is again handled as a first page.
            if (notificationModels.size() == 0) {                notificationModels.addAll(notificationsListResponseObserver.getNotification().getData());
                mNotificationViewGenerator.initialize(notificationModels);
                mRecycleAdapter = new NotificationAdapter();
                mRecycleAdapter.setGenerator(mNotificationViewGenerator);
                recyclerView.setAdapter(mRecycleAdapter);
            } else {
                // Later pages hide the loader, are appended, and the adapter is told about the
                // inserted range. An empty page changes nothing but the loader.
                mPageLoaderLayout.setVisibility(View.GONE);
                if (notificationsListResponseObserver != null) {
                    if (notificationsListResponseObserver.getNotification().getData().size() > 0) {

                        // Example: with 10 rows held and a page of 5, start is 10 and the adapter
                        // is told that 5 rows were inserted at position 10, so only the new rows
                        // are bound.
                        int start = notificationModels.size();
                        notificationModels.addAll(notificationsListResponseObserver.getNotification().getData());
                        // The generator is re-initialized with the grown list before the adapter
                        // is notified of the inserted range.
                        mNotificationViewGenerator.initialize(notificationModels);
                        mRecycleAdapter.notifyItemRangeInserted(start, notificationModels.size() - start);
                    }
                }            }
            // The empty-state text shows whenever no rows are held after a response, including
            // after an empty first page.
            if (notificationModels == null || notificationModels.size() == 0) {
                no_notification_tv.setVisibility(View.VISIBLE);
            } else {
                no_notification_tv.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Routes on the notification's type string, which the switch matches exactly and
     * case-sensitively. Unknown types fall to the default branch and open the sender's profile, as
     * acceptrequest and the connection types do.
     */
    @Override
    public void onClickNotification(NotificationModel notificationModel) {


            switch (notificationModel.getType()) {
                case "acceptrequest":
                    Intent intent = new Intent(requireContext(),  NewUserProfileActivity.class);
                    intent.putExtra(ExtraIntent.PROFILE_ID, notificationModel.getProfile_id());
                    intent.putExtra(ExtraIntent.USER_ID, notificationModel.getUser_id());
                    intent.putExtra(ExtraIntent.USER_NAME, notificationModel.getUser_name());
                    startActivity(intent);
                    break;
                // Like, share, profilepicture, comment and posttag all open the post detail, with
                // the post id passed as a string.
                case "like":
                    case "share":
                case "profilepicture":
                case "comment":
                case "posttag":
                Intent postDetailIntent = new Intent(requireContext(),  PostDetailActivity.class);
                    postDetailIntent.putExtra(ExtraIntent.POST_ID, notificationModel.getPost_id()+"");
                    startActivity(postDetailIntent);
                    break;
                case "connectioninvite":
                case "connectionrequest":
                Intent connectionProfileIntent = new Intent(requireContext(),  NewUserProfileActivity.class);
                    connectionProfileIntent.putExtra(ExtraIntent.PROFILE_ID, notificationModel.getProfile_id());
                    connectionProfileIntent.putExtra(ExtraIntent.USER_ID, notificationModel.getUser_id());
                    connectionProfileIntent.putExtra(ExtraIntent.USER_NAME, notificationModel.getUser_name());
                    startActivity(connectionProfileIntent);
                    break;
                // Award and tournament types, with and without the -thirdview suffix, go to
                // handlers that build identical intents for each pair.
                case "verifiedaward":
                    onClickAward(notificationModel);
                    break;
                case "verifiedaward-thirdview":
                    onClickAwardThirdView(notificationModel);
                    break;
                case "eventpublished-thirdview":
                    onClickEvent(notificationModel);
                    break;
                case "venue_publish-thirdview":
                    onClickVenue(notificationModel);
                    break;
                case "verifiedtournament-thirdview":
                    onClickTournamentThirdView(notificationModel);
                    break;
                case "verifiedtournament":
                    onClickTournament(notificationModel);
                    break;
                case "package_publish-thirdview":
                    onClickPackage(notificationModel);
                    break;
                // Challenges open the post detail screen, the same as post-related types.
                case "challenge":
                    onClickChallenge(notificationModel);
                    break;
                default:
                    Intent profileIntent = new Intent(requireContext(), NewUserProfileActivity.class);
                    profileIntent.putExtra(ExtraIntent.PROFILE_ID, notificationModel.getProfile_id());
                    profileIntent.putExtra(ExtraIntent.USER_ID, notificationModel.getUser_id());
                    profileIntent.putExtra(ExtraIntent.USER_NAME, notificationModel.getUser_name());
                    startActivity(profileIntent);
                    break;
            }


    }

    /**
     * Opens the notification user's profile with the same three extras that the default case
     * sends.
     */
    @Override
    public void onClickProfilePicture(NotificationModel mModel) {
        Intent profileIntent= new Intent(requireContext(),  NewUserProfileActivity.class);
        profileIntent.putExtra(ExtraIntent.PROFILE_ID,mModel.getProfile_id());
        profileIntent.putExtra(ExtraIntent.USER_ID,mModel.getUser_id());
        profileIntent.putExtra(ExtraIntent.USER_NAME,mModel.getUser_name());
        startActivity(profileIntent);
    }

    @Override
    public void onClickTag(String userName) {

    }
    /**
     * Passes false, whereas onLoadMore passes true.
     */
    private void getOrRefreshData() {
        mViewModel.getNotifications(false);
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears the items already in the menu before inflating search_menu_notification, so only
        // this fragment's menu shows.
        menu.clear();
        inflater.inflate(R.menu.search_menu_notification, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        return true;
    }

    public void onClickChallenge(NotificationModel notificationModel){
        Intent intent = new Intent(requireContext(), PostDetailActivity.class);
        intent.putExtra(ExtraIntent.POST_ID, notificationModel.getPost_id()+"");
        startActivity(intent);
    }

    /**
     * Extras use literal keys rather than ExtraIntent constants, so the receiving screen must read
     * these exact strings.
     */
    public void onClickEvent(NotificationModel notificationModel){
        Intent intent=new Intent(requireContext(), EventDetailsActivity.class);
        intent.putExtra("checkforevent","fromevent");
        intent.putExtra("EVENT_ID",notificationModel.getEvent_id());
        intent.putExtra("slugname",notificationModel.getSlug_name());
        intent.putExtra("BOOKNOW","Book now");
        startActivity(intent);
    }

    /**
     * The venue id is taken from the notification's own id field, not from a venue-specific
     * getter.
     */
    public void onClickVenue(NotificationModel notificationModel){
        Intent   intentvenue = new Intent(requireContext(), VenueDetailsActivity.class);
        intentvenue.putExtra("checkforvenue", "fromvenue");
        intentvenue.putExtra("VENUE_ID", notificationModel.getId());
        intentvenue.putExtra("slugname", notificationModel.getSlug_name());
        startActivity(intentvenue);
    }

    /**
     * Writes into the shared mProfileDetailModel, then sends it along with the notification key as
     * the toolbar title.
     */
    public void onClickTournament(NotificationModel notificationModel){
        mProfileDetailModel.setProfile_id(notificationModel.getProfile_id());
        mProfileDetailModel.setUsername(notificationModel.getUser_name());
        Intent intent=new Intent(requireContext(), EditTournamentsActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_DATA,mProfileDetailModel);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE,notificationModel.getKey());
        startActivity(intent);
    }

    public void onClickTournamentThirdView(NotificationModel notificationModel){
        mProfileDetailModel.setProfile_id(notificationModel.getProfile_id());
        mProfileDetailModel.setUsername(notificationModel.getUser_name());
        Intent intent=new Intent(requireContext(), EditTournamentsActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_DATA,mProfileDetailModel);
        intent.putExtra(ExtraIntent.TOOLBAR_TITLE,notificationModel.getKey());
        startActivity(intent);
    }

    /**
     * Same as the tournament handlers but without a toolbar title extra.
     */
    public void onClickAward(NotificationModel notificationModel){
        mProfileDetailModel.setProfile_id(notificationModel.getProfile_id());
        mProfileDetailModel.setUsername(notificationModel.getUser_name());
        Intent intent=new Intent(requireContext(), EditAwardsActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_DATA,mProfileDetailModel);
        startActivity(intent);
    }

    public void onClickAwardThirdView(NotificationModel notificationModel){
        mProfileDetailModel.setProfile_id(notificationModel.getProfile_id());
        mProfileDetailModel.setUsername(notificationModel.getUser_name());
        Intent intent=new Intent(requireContext(), EditAwardsActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_DATA,mProfileDetailModel);
        startActivity(intent);
    }

    /**
     * Builds a fresh ProfileDetailModel from the notification's profile id, type id and name.
     * Ownership is checked by user id when the type id is 23 and by profile id otherwise. Example:
     * type id 23 calls isOwnUser with the user id, and any other type calls isOwner with the
     * profile id. The result is sent as CHECK_OWN_USER.
     */
    public void onClickPackage(NotificationModel notificationModel){
        ProfileDetailModel profileDetailModel = new ProfileDetailModel();
        profileDetailModel.setProfile_id(notificationModel.getProfile_id());
        profileDetailModel.setType_id(notificationModel.getType_id());
        profileDetailModel.setName(notificationModel.getName());
        boolean isOwnUser = false;
        if (notificationModel.getType_id() == 23) {
            isOwnUser = RAApplication.isOwnUser(notificationModel.getUser_id());
        } else {
            isOwnUser = RAApplication.isOwner(notificationModel.getProfile_id());

        }
        Intent intent=new Intent(requireContext(), CoachPackageListActivity.class);
        intent.putExtra(ExtraIntent.CHECK_OWN_USER,isOwnUser);
        intent.putExtra(ExtraIntent.PROFILE_DATA, profileDetailModel);
        startActivity(intent);
    }

}
