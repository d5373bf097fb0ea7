/*
 * Provides shared helpers to the app's fragments: reading the stored profile, hiding the keyboard,
 * forwarding snackbars, progress, errors and view-model observation to the host activity, opening
 * a place picker, joining sport ids and setting up the host's toolbar. Most helpers call
 * getActivity, so they need an attached fragment. The forwarding helpers do nothing unless the
 * host is an RAAppCompatActivity, while the toolbar helpers cast the host to MarketPlaceActivity
 * and look up its views by id. createLocationRequest only builds a request object and does not
 * start updates.
 */
package com.lansafen.app.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.gms.location.LocationRequest;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.UserModel;
import com.lansafen.app.bl.model.retrofit.ErrorModel;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.bl.viewmodels.RAViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.activity.RAAppCompatActivity;
import com.lansafen.app.view.viewgenerator.views.AspectRatioImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class RAFragment extends Fragment {
    /**
     * Holds the last request built by createLocationRequest; each call replaces it.
     */
    private LocationRequest mLocationRequest;
    /**
     * Public request code for a date picker dialog; this class does not use it itself.
     */
    public final int DATE_PICKER_DIALOG = 101;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Looks up the preference manager for the current activity on every call; no instance is
     * cached here.
     */
    public RASharedPreferenceManager getRASharedPreferenceManager() {
        return RASharedPreferenceManager.getInstance(getActivity());
    }

    public UserModel getLoggedInUserModel() {
        // Rebuilds the ViewProfileApiResponse saved under PREF_PROFILE_DATA, using a Gson
        // TypeToken for the target type, and returns its user; it parses the stored value again on
        // each call.
        ViewProfileApiResponse viewProfileApiResponse = (ViewProfileApiResponse) ViewProfileApiResponse.parse(
                getRASharedPreferenceManager().getPreference("PREF_PROFILE_DATA"),
                new TypeToken<ViewProfileApiResponse>(){}.getType()
                );
        return viewProfileApiResponse.getUser();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so the call is skipped and the
        // keyboard is left as it is.
        if (getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void showSnackbar(String message, MessageType messageType) {
        // Each of these four forwarders does nothing when the host is not an RAAppCompatActivity,
        // including when the fragment is detached and getActivity returns null.
        if (getActivity() instanceof RAAppCompatActivity) {
            ((RAAppCompatActivity) getActivity()).showSnackbar(message, messageType);
        }
    }

    public void handleProgressView(boolean isVisible) {
        if (getActivity() instanceof RAAppCompatActivity) {
            ((RAAppCompatActivity) getActivity()).handleProgressView(isVisible);
        }
    }

    public void handleErrorResponse(ErrorModel errorModel) {
        if (getActivity() instanceof RAAppCompatActivity) {
            ((RAAppCompatActivity) getActivity()).handleErrorResponse(errorModel);
        }
    }

    public void attachObserver(RAViewModel viewModel) {
        if (getActivity() instanceof RAAppCompatActivity) {
            ((RAAppCompatActivity) getActivity()).attachObserver(viewModel);
        }
    }

    public void openLocationIntent() {
        // Start the autocomplete intent.
        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,
                Place.Field.LAT_LNG);

        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields)
                .build(requireActivity());

        // The chosen place comes back in this fragment's onActivityResult under
        // ExtraIntent.PLACE_AUTOCOMPLETE_REQUEST_CODE, with the fields requested above.
        startActivityForResult(intent, ExtraIntent.PLACE_AUTOCOMPLETE_REQUEST_CODE);
    }

    public String getCommaSeparatedSportsIds(ArrayList<SportsCategoryModel> sportsEnabled){
        String commaSeparated = "";
        // Keeps the list order and puts a comma before every id except the first: ids 3, 7 and 9
        // give "3,7,9", and an empty list gives an empty string.
        for (SportsCategoryModel sportsCategoryModel : sportsEnabled){
            if(commaSeparated.length() == 0) commaSeparated = commaSeparated + sportsCategoryModel.getSportstype_category_id();
            else commaSeparated = commaSeparated + "," + sportsCategoryModel.getSportstype_category_id();
        }
        return commaSeparated;
    }
    public void SetupHomeToolbarTitle(String title){
        // Throws ClassCastException unless the host is a MarketPlaceActivity; the views below are
        // looked up in that activity's layout.
        MarketPlaceActivity mainActivity = ((MarketPlaceActivity) getActivity());
        RelativeLayout RLTittleOne = (RelativeLayout) mainActivity.findViewById(R.id.toolbar_title_rl);
        RelativeLayout RLTittleTwo = (RelativeLayout) mainActivity.findViewById(R.id.toolbar_title_two_rl);
        // Shows the first title bar and hides the second, the reverse of SetupToolbarImage.
        RLTittleOne.setVisibility(View.VISIBLE);
        RLTittleTwo.setVisibility(View.GONE);
        Toolbar toolbar = (Toolbar) mainActivity.findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) mainActivity.findViewById(R.id.toolbar_title);
        ImageView addIcon = (ImageView) mainActivity.findViewById(R.id.ic_toolbar_add_icon);
        AspectRatioImageView logoImage = (AspectRatioImageView) mainActivity.findViewById(R.id.logo);
        logoImage.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);
        // The add icon shows only for the title "Playground" in any letter case; otherwise, or
        // when validateObjectValues rejects title, it becomes INVISIBLE and keeps its space in the
        // layout.
        if(ModelUtil.validateObjectValues(title)){
            if(title.equalsIgnoreCase("Playground")) addIcon.setVisibility(View.VISIBLE);
            else addIcon.setVisibility(View.INVISIBLE);
        }
        else addIcon.setVisibility(View.INVISIBLE);
        toolbarTitle.setText(title);
        // The toolbar must be installed as the support action bar first, so that
        // getSupportActionBar returns its bar for hiding the home and up buttons.
        mainActivity.setSupportActionBar(toolbar);
        mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        mainActivity.getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

    /**
     * Same title, logo and add-icon handling as SetupHomeToolbarTitle, but the two title layouts
     * keep their visibility; "PlayGround" matches the same titles because case is ignored.
     */
    public void SetupToolbarTitle(String title) {
        MarketPlaceActivity mainActivity = ((MarketPlaceActivity) getActivity());
        Toolbar toolbar = (Toolbar) mainActivity.findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) mainActivity.findViewById(R.id.toolbar_title);
        ImageView addIcon = (ImageView) mainActivity.findViewById(R.id.ic_toolbar_add_icon);
        AspectRatioImageView logoImage = (AspectRatioImageView) mainActivity.findViewById(R.id.logo);
        logoImage.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);
        if(ModelUtil.validateObjectValues(title)){
            if(title.equalsIgnoreCase("PlayGround")) addIcon.setVisibility(View.VISIBLE);
            else addIcon.setVisibility(View.INVISIBLE);
        }
        else addIcon.setVisibility(View.INVISIBLE);
        toolbarTitle.setText(title);
        mainActivity.setSupportActionBar(toolbar);
        mainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        mainActivity.getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

    /**
     * Switches to the second title bar, hides its title text and shows the home logo; the action
     * bar setup is not touched.
     */
    public void SetupToolbarImage() {
        MarketPlaceActivity mainActivity = ((MarketPlaceActivity) getActivity());
        RelativeLayout RLTittleOne = (RelativeLayout) mainActivity.findViewById(R.id.toolbar_title_rl);
        RelativeLayout RLTittleTwo = (RelativeLayout) mainActivity.findViewById(R.id.toolbar_title_two_rl);
        RLTittleOne.setVisibility(View.GONE);
        RLTittleTwo.setVisibility(View.VISIBLE);
        TextView titleTwo = (TextView) mainActivity.findViewById(R.id.toolbar_title_two);
        AspectRatioImageView HomeLogo = (AspectRatioImageView) mainActivity.findViewById(R.id.home_logo);
        titleTwo.setVisibility(View.GONE);
        HomeLogo.setVisibility(View.VISIBLE);
    }

    public LocationRequest createLocationRequest() {
        mLocationRequest = LocationRequest.create();
        // Intervals are in milliseconds: updates are wanted every 20 seconds, and are accepted as
        // often as every 10 seconds when location is available sooner.
        mLocationRequest.setInterval(20000);
        mLocationRequest.setFastestInterval(10000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return mLocationRequest;
    }


}
