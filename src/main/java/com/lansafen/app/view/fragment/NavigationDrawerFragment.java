/*
 * Shows the drawer header and menu for the logged-in user. onCreateView binds the views, asks
 * ProfileViewModel for the user's profile, and the LiveData observer fills in the name, role
 * description and circular avatar when a response arrives. setupRecyclerView builds the menu from
 * fixed string and drawable resources and hands it to NavigationDrawerAdapter together with the
 * listener stored by setupNavigationDrawerListner. Header taps and item taps both go to that
 * listener, so the host must register it before building the list or letting the header be tapped.
 */
package com.lansafen.app.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.NavigationDrawerModel;
import com.lansafen.app.bl.model.UserTypeModel;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.adapter.NavigationDrawerAdapter;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

import timber.log.Timber;

public class NavigationDrawerFragment extends RAFragment {

    /**
     * Host kept from onAttach and used as the context of the image helper; it stays null when the
     * fragment is attached to any other kind of context.
     */
    private MarketPlaceActivity mActivity;
    NavigationDrawerAdapter adapter;
    @BindView(R.id.civ_user)
    ImageView civ_user;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_profile_description)
    TextView tv_profile_description;
    /**
     * Receives header clicks here and item clicks through the adapter; set only by
     * setupNavigationDrawerListner.
     */
    private NavigationDrawerAdapter.NavigationDrawerItemClickListner navItemListner;
    private ProfileViewModel mViewModel;
    ImageLoadingHelper mImageLoadingHelper;
    /**
     * Last profile response delivered by the LiveData, which may be null.
     */
    private ViewProfileApiResponse mViewProfileApiResponse;
    private PostViewModel mPostViewModel;
    /**
     * Derived from the profile id saved in shared preferences each time the view is created.
     */
    private boolean isOwner;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only a MarketPlaceActivity host is stored; any other host is just logged and mActivity
        // keeps its previous value.
        if(context instanceof MarketPlaceActivity) {
            mActivity=(MarketPlaceActivity) context;
        }
        else {
            Timber.e("Errorwhile OnAttach");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        ButterKnife.bind(this,view);
        // Built after onAttach has run, so it receives the activity stored there.
        mImageLoadingHelper=new ImageLoadingHelper(mActivity);
        mViewModel=ViewModelProviders.of(this).get(ProfileViewModel.class);
        // The observer is registered before the request is sent, because the profile comes back
        // through getViewProfileLiveData rather than as a return value.
        attachObserver(mViewModel);
        mViewModel.viewProfile(RAApplication.getLoggedInPrefUserName(), ExtraIntent.APPVERSION);
        // Reads the integer stored under PREF_PROFILE_ID and checks ownership against it.
        int profileId = getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID");
        isOwner = RAApplication.isOwner(profileId);
        return view;
    }

    /**
     * Registers the base observers through the superclass, then observes the profile LiveData with
     * this fragment as lifecycle owner, so delivery follows the fragment's lifecycle.
     */
    private void attachObserver(ProfileViewModel viewModel) {
        super.attachObserver(viewModel);
        mViewModel.getViewProfileLiveData().observe(this, viewProfileApiResponse -> {
            // Any exception while walking the nested user and profile objects or setting views is
            // logged, and the rest of that update is skipped.
            try {
                mViewProfileApiResponse = viewProfileApiResponse;
                if (mViewProfileApiResponse != null) {
                    // Concatenating with an empty string turns a null name into the text "null"
                    // rather than throwing.
                    tv_username.setText("" + mViewProfileApiResponse.getUser().getProfile().getName());
                    // Takes the first user type whose type id equals the profile's type id and
                    // stops there; when none matches, the description view is left unchanged.
                    for (UserTypeModel userTypeModel : RAApplication.getUserTypeModels()) {
                        if(userTypeModel.getType_id() == mViewProfileApiResponse.getUser().getProfile().getType_id()) {
                            // When ModelUtil.validateObjectValues accepts the support staff
                            // category, "ts" in any letter case shows On-field Staff and any other
                            // value shows the type's profile label. Otherwise type id 15 hides the
                            // description and every other type shows its label. Example: category
                            // "TS" gives On-field Staff, and an unaccepted category with type id
                            // 15 gives GONE.
                            if (ModelUtil.validateObjectValues(mViewProfileApiResponse.getUser().getProfile().getSupport_staff_category())) {
                                if (mViewProfileApiResponse.getUser().getProfile().getSupport_staff_category().equalsIgnoreCase("ts")) {
                                    tv_profile_description.setText("On-field Staff");
                                } else {
                                    tv_profile_description.setText("" + userTypeModel.getProfile());
                                }
                                tv_profile_description.setVisibility(View.VISIBLE);
                            } else if (userTypeModel.getType_id() == 15) {
                                tv_profile_description.setVisibility(View.GONE);
                            } else {
                                tv_profile_description.setVisibility(View.VISIBLE);
                                tv_profile_description.setText("" + userTypeModel.getProfile());
                            }
                            break;
                        }
                    }

                    // The avatar is loaded for every non-null response, even when no user type
                    // matched. The profile's type id is passed along with the image path.
                    mImageLoadingHelper.setUserImageWithCircle(civ_user, mViewProfileApiResponse.getUser().getProfile().getImagePath(), mViewProfileApiResponse.getUser().getProfile().getType_id(), "");
                }
            }
            catch (Exception e){
                Timber.e(e);
            }


        });
    }
    /**
     * Call this before setupRecyclerView, because the adapter takes the listener when it is
     * constructed, and before the header can be clicked.
     */
    public void setupNavigationDrawerListner(NavigationDrawerAdapter.NavigationDrawerItemClickListner navigationDrawerItemClickListener){
        this.navItemListner=navigationDrawerItemClickListener;
    }

    /**
     * Needs the bound recyclerView, so call it after onCreateView. Each call builds a new adapter
     * and replaces the previous one.
     */
    public void setupRecyclerView()
    {
        LinearLayoutManager layoutManager=new LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        adapter=new NavigationDrawerAdapter(getNavigationItems(),requireContext(),navItemListner);
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.profile_ll)
    public void onClickProfileHeader(){
        // Forwards a tap on the profile_ll header to the host's listener.
        navItemListner.onNavigationDrawerHeaderClicked();
    }



    /**
     * Builds a fresh list of 13 entries, each pairing a string resource with a drawable, in the
     * order they are handed to the adapter.
     */
    private ArrayList<NavigationDrawerModel> getNavigationItems(){
        ArrayList<NavigationDrawerModel> navigationDrawerModels=new ArrayList<>();
        navigationDrawerModels.add(new NavigationDrawerModel(getResources().getString(R.string.nav_connections), R.drawable.ic_connection_normal));
        navigationDrawerModels.add(new NavigationDrawerModel(getResources().getString(R.string.nav_mydashboard), R.drawable.ic_dashboard_icon));
        navigationDrawerModels.add(new NavigationDrawerModel(getResources().getString(R.string.invitation), R.drawable.ic_group_invi));
        navigationDrawerModels.add(new NavigationDrawerModel(getResources().getString(R.string.my_bookings), R.drawable.ic_home_mybooking));
        navigationDrawerModels.add(new NavigationDrawerModel(getResources().getString(R.string.my_tips), R.drawable.ic_my_tips_icon));
        navigationDrawerModels.add(new NavigationDrawerModel(getResources().getString(R.string.nav_manage_post), R.drawable.ic_manage_post_normal));
        navigationDrawerModels.add(new NavigationDrawerModel(getResources().getString(R.string.nav_my_page), R.drawable.my_pages));
        navigationDrawerModels.add(new NavigationDrawerModel(getResources().getString(R.string.nav_settings_privacy), R.drawable.ic_settings_grey));
        navigationDrawerModels.add(new NavigationDrawerModel(getResources().getString(R.string.nav_help_and_support), R.drawable.ic_role));
        navigationDrawerModels.add(new NavigationDrawerModel(getResources().getString(R.string.nav_terms_and_conditions), R.drawable.secure));
        navigationDrawerModels.add(new NavigationDrawerModel(getResources().getString(R.string.nav_privacy_policy), R.drawable.privacy));
        navigationDrawerModels.add(new NavigationDrawerModel(getResources().getString(R.string.nav_faq), R.drawable.faq));
        navigationDrawerModels.add(new NavigationDrawerModel(getResources().getString(R.string.nav_sign_out), R.drawable.ic_sign_out_grey));
        return navigationDrawerModels;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
