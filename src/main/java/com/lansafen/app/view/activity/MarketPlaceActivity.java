/*
 * Hosts the logged-in tabs: the bottom bar swaps fragments into R.id.container, the drawer opens
 * profile and menu screens, and the toolbar is set up here. Startup does three things: the drawer
 * fragment's profile fetch triggers the first tab, a single location fix refreshes the static
 * coordinates, and a DEEPLINKING extra opens its target once. Logging out runs as a chain:
 * unregister the push token, log out, then restart at LoginOrSignupActivity on a cleared task.
 */
package com.lansafen.app.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.viewmodels.LoginViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.helpers.SingleShotLocationProvider;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.NavigationDrawerAdapter;
import com.lansafen.app.view.fragment.HomeFragment;
import com.lansafen.app.view.fragment.MarketPlaceFragment;
import com.lansafen.app.view.fragment.MyBookingFragment;
import com.lansafen.app.view.fragment.NavigationDrawerFragment;
import com.lansafen.app.view.fragment.NotificationFragment;
import com.lansafen.app.view.fragment.TipsFragment;

/**
 * Logged-in shell: a toolbar the tab fragments title through RAFragment, a bottom bar of tabs and
 * the navigation drawer. The feed tab is shown once the drawer has cached the own profile, which
 * HomeFragment reads. latitude and longitude hold the last known position for searches.
 */
public class MarketPlaceActivity extends RAAppCompatActivity implements NavigationDrawerAdapter.NavigationDrawerItemClickListner, BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Public and static so other screens can read them; they start empty, take the stored
     * preference values in onCreate and are replaced when a location fix arrives.
     */
    public static String latitude = "";
    public static String longitude = "";

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    private BottomNavigationView bottomNavigation;
    private LoginViewModel mLoginViewModel;
    /**
     * Kept so the marketplace tab receives it each time that tab is created.
     */
    private String mDeepLinkingUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_place);
        // Binding must happen before the drawer icon's listener first uses drawer_layout.
        ButterKnife.bind(this);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle("");
        findViewById(R.id.drawer_menu_iv).setOnClickListener(v -> drawer_layout.openDrawer(GravityCompat.START));
        findViewById(R.id.ic_toolbar_add_icon).setOnClickListener(v -> startActivity(new Intent(this, PlaygroundVideoActivity.class)));

        bottomNavigation = findViewById(R.id.bottomNavigation);
        bottomNavigation.setOnNavigationItemSelectedListener(this);

        mLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        attachObserver(mLoginViewModel);

        NavigationDrawerFragment drawerFragment = (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
        // The drawer fragment must be in the layout; its listener is set before its recycler view
        // is built.
        drawerFragment.setupNavigationDrawerListner(this);
        drawerFragment.setupRecyclerView();
        // The drawer fragment's own view model fetches the profile; the first tab waits for it.
        ViewModelProviders.of(drawerFragment).get(ProfileViewModel.class).getViewProfileLiveData().observe(this, response -> {
            // Only the first profile response selects a tab. Once a fragment is in the container,
            // including one restored after recreation, later responses leave it alone.
            if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
                onNavigationItemSelected(bottomNavigation.getMenu().findItem(R.id.nav_home));
            }
        });

        latitude = getRASharedPreferenceManager().getPreference("PREF_LATITUDE");
        longitude = getRASharedPreferenceManager().getPreference("PREF_LONGITUDE");
        // No permission request is made here; without an earlier grant the stored or empty
        // coordinates are used.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            SingleShotLocationProvider.requestSingleUpdate(this, location -> {
                latitude = String.valueOf(location.latitude);
                longitude = String.valueOf(location.longitude);
                // Stored so the next launch starts from this fix until a new one arrives.
                getRASharedPreferenceManager().setPreference("PREF_LATITUDE", latitude);
                getRASharedPreferenceManager().setPreference("PREF_LONGITUDE", longitude);
            });
        }

        mDeepLinkingUrl = getIntent().getStringExtra(ExtraIntent.DEEPLINKING);
        // Opened only on a fresh creation, so recreating the activity does not reopen the link.
        if (savedInstanceState == null && ModelUtil.validateObjectValues(mDeepLinkingUrl)) {
            openDeepLink(mDeepLinkingUrl);
        }
    }

    private void attachObserver(LoginViewModel viewModel) {
        super.attachObserver(viewModel);
        // The push token is expired while the auth token is still valid; logout then clears it.
        viewModel.getUnRegisterPushTokenLiveData().observe(this, response -> viewModel.logout());
        viewModel.getLogoutData().observe(this, response -> {
            Intent intent = new Intent(this, LoginOrSignupActivity.class);
            intent.putExtra(ExtraIntent.IS_LOGOUT, true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
    }

    /**
     * Links look like <host>/venue/<slug>, <host>/event/<slug> or <host>/profile/<username>[/tab];
     * profile links are resolved by NewUserProfileActivity.
     */
    private void openDeepLink(String link) {
        String[] parts = link.split("/");
        // The second-to-last segment picks the target; e.g. "x/venue/abc" splits to x, venue, abc,
        // giving kind venue and slug abc. split drops trailing empty strings, so a trailing slash
        // changes nothing, and a link without a slash yields an empty kind and goes to the profile
        // screen.
        String kind = parts.length > 1 ? parts[parts.length - 2] : "";
        Intent intent;
        if (kind.equalsIgnoreCase("venue")) {
            intent = new Intent(this, VenueDetailsActivity.class);
            intent.putExtra("checkforvenue", "fromvenue");
            intent.putExtra("slugname", parts[parts.length - 1]);
        } else if (kind.equalsIgnoreCase("event")) {
            intent = new Intent(this, EventDetailsActivity.class);
            intent.putExtra("checkforevent", "fromevent");
            intent.putExtra("slugname", parts[parts.length - 1]);
        } else {
            // Anything else, including profile links with a tab segment, is passed whole for the
            // profile screen to parse.
            intent = new Intent(this, NewUserProfileActivity.class);
            intent.putExtra(ExtraIntent.DEEPLINKING, link);
        }
        startActivity(intent);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        Fragment fragment;
        switch (item.getItemId()) {
            case R.id.nav_marketplace:
                // Coordinates are read when the tab is created, so a fix that arrives later
                // reaches only tabs created after it.
                fragment = MarketPlaceFragment.newInstance(latitude, longitude, mDeepLinkingUrl);
                break;
            case R.id.nav_playground:
                fragment = new TipsFragment();
                break;
            case R.id.nav_bookings:
                fragment = MyBookingFragment.newInstance();
                break;
            case R.id.nav_notifications:
                fragment = new NotificationFragment();
                break;
            default:
                // nav_home and any unlisted item id both land here, with the coordinates passed as
                // arguments.
                fragment = new HomeFragment();
                Bundle args = new Bundle();
                args.putString("latitude", latitude);
                args.putString("longitude", longitude);
                fragment.setArguments(args);
                break;
        }
        // Titled tabs use the first title bar; the logo tabs switch to the second themselves.
        findViewById(R.id.toolbar_title_rl).setVisibility(View.VISIBLE);
        findViewById(R.id.toolbar_title_two_rl).setVisibility(View.GONE);
        // replace drops the current tab fragment, so each selection builds a new instance.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        // Returning true lets the bottom bar mark the item as selected.
        return true;
    }

    @Override
    public void onNavigationDrawerHeaderClicked() {
        drawer_layout.closeDrawer(GravityCompat.START);
        // Type id and name come from the profile returned by RAApplication and the ids and user
        // name from its other getters; checkProfile gets an empty last argument.
        ProfileDetailModel profile = RAApplication.getLoggedInUserProfileModel();
        checkProfile(RAApplication.getLoggedInPrefProfileId(), profile.getType_id(), RAApplication.getLoggedInPrefUserId(),
                profile.getName(), RAApplication.getLoggedInPrefUserName(), "");
    }

    /**
     * Positions follow NavigationDrawerFragment.getNavigationItems.
     */
    @Override
    public void onNavigationDrawerItemClicked(RecyclerView.ViewHolder holder, Object model, int position) {
        drawer_layout.closeDrawer(GravityCompat.START);
        // Unlisted positions do nothing.
        switch (position) {
            case 0:
                startActivity(new Intent(this, ConnectionsActivity.class));
                break;
            case 1:
                startActivity(new Intent(this, MyDashboardListActivity.class));
                break;
            case 2:
                startActivity(new Intent(this, InvitationsActivity.class));
                break;
            case 3:
                startActivity(new Intent(this, MyBookingsActivity.class));
                break;
            case 4:
                startActivity(new Intent(this, MyTipsActivity.class));
                break;
            case 5:
                startActivity(new Intent(this, ManagePostActivity.class));
                break;
            case 6:
                startActivity(new Intent(this, MyPageActivity.class));
                break;
            case 7:
                startActivity(new Intent(this, SettingsPrivacyActivity.class));
                break;
            case 8:
                startActivity(new Intent(this, HelpAndSupportActivity.class));
                break;
            case 9:
                startActivity(new Intent(this, PrivacyTermsAndConditonsActivity.class));
                break;
            case 10:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
            case 11:
                Intent faqIntent = new Intent(this, CommonWebViewActivity.class);
                faqIntent.putExtra("title", "FAQ");
                faqIntent.putExtra("url", "https://faq.sportsapp.example/faq");
                startActivity(faqIntent);
                break;
            case 12:
                // Logging out starts here; the observers in attachObserver carry it through to the
                // login screen.
                mLoginViewModel.unRegisterPushToken();
                break;
        }
    }
}
