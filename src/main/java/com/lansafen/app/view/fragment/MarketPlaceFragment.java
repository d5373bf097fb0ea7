/*
 * Builds the marketplace screen: a vertical RecyclerView whose MarketPlaceAdapter draws rows
 * through a MarketPlaceViewGenerator fed with three lists. The booking and explore lists are
 * parsed from asset JSON files when the view is created. The support athlete list comes from
 * GetSupportViewModel, and its LiveData observer appends each response and re-initializes the
 * generator. The generator reports taps back through the callback methods, which open activities
 * chosen by type id or start a search carrying the latitude and longitude read from the
 * newInstance arguments.
 */
package com.lansafen.app.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.BookingTypeModel;
import com.lansafen.app.bl.model.SupportAthleteModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.viewmodels.GetSupportViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.helpers.RAFileUtils;
import com.lansafen.app.view.activity.EventActivity;
import com.lansafen.app.view.activity.FitnessDashboardActivity;
import com.lansafen.app.view.activity.NewUserProfileActivity;
import com.lansafen.app.view.activity.OnfieldStaffDashboardActivity;
import com.lansafen.app.view.activity.PackageDashboardActivity;
import com.lansafen.app.view.activity.ProfessionalServicesActivity;
import com.lansafen.app.view.activity.SearchActivity;
import com.lansafen.app.view.activity.SupportAthleteDashBoardActivity;
import com.lansafen.app.view.activity.SupportStaffDashboardActivity;
import com.lansafen.app.view.activity.VenueHomeActivity;
import com.lansafen.app.view.adapter.MarketPlaceAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.viewgenerator.MarketPlaceViewGenerator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class MarketPlaceFragment extends RAFragment implements MarketPlaceViewGenerator.MarketPlaceViewGeneratorCallback {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Context mContext;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private GetSupportViewModel mViewModel;

    private String mLatitude;
    private String mLongitude;
    private String mDeepLinkingUrl;

    /**
     * Starts empty so the generator can be initialized before any response. Each response's data
     * is appended, never replaced, and this same list object is passed to the generator every
     * time.
     */
    private ArrayList<SupportAthleteModel> supportAthleteModelArrayList = new ArrayList<>();
    private ArrayList<BookingTypeModel> marketPlaceBookModelArrayList;
    private ArrayList<BookingTypeModel> marketPlaceExploreModelArrayList;
    private MarketPlaceAdapter marketPlaceAdapter;
    /**
     * Passed to getSupportAthlete as it is. Nothing in this class adds entries, so the request is
     * sent with an empty map.
     */
    private Map<String, String> queryMap = new HashMap<>();
    private MarketPlaceViewGenerator marketPlaceViewGenerator;

    /**
     * Argument keys shared by newInstance and onCreate. A null value passed to newInstance comes
     * back as null in onCreate and is stored that way.
     */
    private static final String ARG_LATITUDE = "latitude";
    private static final String ARG_LONGITUDE = "longitude";
    private static final String ARG_DEEP_LINKING_URL = "deepLinkingUrl";

    public static MarketPlaceFragment newInstance(String mLatitude, String mLongitude, String mDeepLinkingUrl) {
        MarketPlaceFragment marketPlaceFragment = new MarketPlaceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LATITUDE, mLatitude);
        args.putString(ARG_LONGITUDE, mLongitude);
        args.putString(ARG_DEEP_LINKING_URL, mDeepLinkingUrl);
        marketPlaceFragment.setArguments(args);
        return marketPlaceFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked, and the search menu would not
        // replace the host's items.
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        if (args != null) {
            mLatitude = args.getString(ARG_LATITUDE);
            mLongitude = args.getString(ARG_LONGITUDE);
            mDeepLinkingUrl = args.getString(ARG_DEEP_LINKING_URL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_market_place, container, false);
        ButterKnife.bind(this, view);

        SetupToolbarImage();

        fragmentManager = getActivity().getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();

        // ViewModelProviders.of(this) scopes the view model to this fragment, so it returns the
        // same instance for as long as the fragment lives.
        mViewModel = ViewModelProviders.of(this).get(GetSupportViewModel.class);
        attachObserver(mViewModel);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        try {
            // requireContext throws IllegalStateException when the fragment is not attached. That
            // case is only logged, and the list is shown without dividers.
            DividerItemDecoration itemDecorator = new DividerItemDecoration(requireContext(), linearLayoutManager.getOrientation(), R.id.parentLayout);
            recyclerView.addItemDecoration(itemDecorator);
        } catch (IllegalStateException e) {
            Timber.e(e);
        }
        // The order matters. setBookData must fill the book list before setExploreData initializes
        // the generator with it. Both must run before the request, because the observer uses the
        // adapter and generator that setExploreData creates.
        setBookData();
        setExploreData();

        // Starts the support athlete request; the result is handled by the observer registered in
        // attachObserver.
        mViewModel.getSupportAthlete(queryMap, true);

        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void attachObserver(GetSupportViewModel viewModel) {
        super.attachObserver(viewModel);

        // A null response is ignored. Otherwise the page's data is added to the athlete list, the
        // generator is re-initialized with all three lists, and the adapter redraws everything.
        // For example, two responses of 10 athletes each leave 20 athletes in the list.
        viewModel.getSupportAthleteLiveData().observe(this, new Observer<PaginateApiResponse<SupportAthleteModel>>() {
            @Override
            public void onChanged(@Nullable PaginateApiResponse<SupportAthleteModel> response) {
                if (response != null) {
                    supportAthleteModelArrayList.addAll(response.getPaginateModel().getData());

                    marketPlaceViewGenerator.initialize(marketPlaceBookModelArrayList, supportAthleteModelArrayList, marketPlaceExploreModelArrayList);
                    marketPlaceAdapter.setGenerator(marketPlaceViewGenerator);
                    marketPlaceAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void setBookData() {
        marketPlaceBookModelArrayList = new ArrayList<>();
        // The empty list made just above is replaced by the parse result. The TypeToken hands the
        // parser the full ArrayList<BookingTypeModel> type, so the elements come back typed.
        Type marketplacetype = new TypeToken<ArrayList<BookingTypeModel>>() {
        }.getType();
        marketPlaceBookModelArrayList = BaseApiResponse.parse(RAFileUtils.getStringFromAssets(requireContext(), "marketplace_book.json"), marketplacetype);
    }

    private void setExploreData() {
        marketPlaceExploreModelArrayList = new ArrayList<>();
        Type exploretype = new TypeToken<ArrayList<BookingTypeModel>>() {
        }.getType();
        marketPlaceExploreModelArrayList = BaseApiResponse.parse(RAFileUtils.getStringFromAssets(requireContext(), "marketplace_explore.json"), exploretype);
        // The adapter and generator are created here, before any response arrives. At that point
        // the generator holds the two asset lists and the still-empty athlete list.
        marketPlaceAdapter = new MarketPlaceAdapter();
        recyclerView.setAdapter(marketPlaceAdapter);

        marketPlaceViewGenerator = new MarketPlaceViewGenerator(requireContext());
        // The fragment receives every tap the generator reports, through the callback methods
        // below.
        marketPlaceViewGenerator.setEventListener(this);

        marketPlaceViewGenerator.initialize(marketPlaceBookModelArrayList, supportAthleteModelArrayList, marketPlaceExploreModelArrayList);
        marketPlaceAdapter.setGenerator(marketPlaceViewGenerator);
    }

    /**
     * This callback, like the other empty ones below, takes no action on this screen.
     */
    @Override
    public void onClickEdit(String type, int position) {
    }

    @Override
    public void onClickBook(RecyclerView.ViewHolder vh, Object object, int position) {
        // The cast relies on the generator passing a BookingTypeModel for book taps; any other
        // object throws ClassCastException.
        BookingTypeModel bookModel = (BookingTypeModel) object;

        // Ids 1, 2, 9, 15, 16, 17 and 18 each open one fixed activity. Ids 3, 4, 7, 8 and 23 start
        // a search with the type's id and name. Any other id does nothing.
        switch (bookModel.getType_id()) {
            case 1:
                startActivity(new Intent(mContext, EventActivity.class));
                break;

            case 2:
                //Intent Venue
                startActivity(new Intent(mContext, VenueHomeActivity.class));
                break;

            case 3:
                startSearch(bookModel.getType_id(), bookModel.getType_name());

                break;

            case 4:
                startSearch(bookModel.getType_id(), bookModel.getType_name());

                break;

            case 7:
                startSearch(bookModel.getType_id(), bookModel.getType_name());
                break;
            case 8:
            case 23:
                startSearch(bookModel.getType_id(), bookModel.getType_name());
                break;
            case 9:
                startActivity(new Intent(mContext, PackageDashboardActivity.class));
                break;

            case 15:
                startActivity(new Intent(mContext, SupportStaffDashboardActivity.class));
                break;

            case 16:
                startActivity(new Intent(mContext, FitnessDashboardActivity.class));
                break;

            case 17:
                startActivity(new Intent(mContext, OnfieldStaffDashboardActivity.class));
                break;

            case 18:
                startActivity(new Intent(mContext, ProfessionalServicesActivity.class));
                break;
        }
    }

    /**
     * The extras hold the type and the location strings exactly as stored from the arguments,
     * which may be null. For example, a tap on type 7 sends typeId 7 together with that type's
     * name.
     */
    private void startSearch(int type_id, String type_name) {
        Intent intent = new Intent(mContext, SearchActivity.class);
        intent.putExtra("typeId", type_id);
        intent.putExtra("typeName", type_name);
        intent.putExtra("latitude", mLatitude);
        intent.putExtra("longitude", mLongitude);
        startActivity(intent);
    }

    @Override
    public void onClickEmail() {

    }

    @Override
    public void onClickSupportAthlete(RecyclerView.ViewHolder vh, Object object, int position) {
        // The tapped athlete's profile supplies the profile id, user id and username. These go to
        // the profile screen under ExtraIntent keys, together with service set to "support".
        SupportAthleteModel model = (SupportAthleteModel) object;


        Intent intent = new Intent(mContext, NewUserProfileActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, model.getProfile().getProfile_id());
        intent.putExtra(ExtraIntent.USER_ID, model.getProfile().getUser_id());
        intent.putExtra(ExtraIntent.USER_NAME, model.getProfile().getUsername());
        intent.putExtra("service", "support");
        startActivity(intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes all items already in the menu before inflating the search menu, so only the
        // search items appear while this fragment is shown.
        menu.clear();
        inflater.inflate(R.menu.search_menu_home, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns true for every item, not just search, so no other handler is asked to process
        // any selection.
        if (menuItem.getItemId() == R.id.search) {
            startActivity(new Intent(requireContext(), SearchActivity.class));
        }
        return true;
    }

    @Override
    public void onClickUserName() {

    }

    @Override
    public void onHorizontalScroll(String type) {

    }

    @Override
    public void onHeaderText(String value) {

    }

    @Override
    public void onClickSupportAthleteViewAll() {
        startActivity(new Intent(requireContext(), SupportAthleteDashBoardActivity.class));
    }

    @Override
    public void onClickViewAll(String type) {

    }

    @Override
    public void OnClickContributerViewAll() {

    }
}
