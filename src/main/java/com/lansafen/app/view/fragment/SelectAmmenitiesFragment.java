/*
 * Shows a searchable grid of selectable option chips and registers the user's selection. On view
 * creation it requests amenities for the logged-in user through ProfileViewModel. When they
 * arrive, the observer stores them and rebuilds the adapter. The adapter's item clicks update a
 * running selection count that labels the next button. Pressing next, with at least one item
 * selected, sends the joined category ids through InterestViewModel, and that call's response is
 * passed on to the host activity's ItemClickListener.
 */
package com.lansafen.app.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.AmmenitiesModel;
import com.lansafen.app.bl.model.InterestsModel;
import com.lansafen.app.bl.model.RegisterInterestModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.viewmodels.InterestViewModel;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.bl.viewmodels.SignupViewModel;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.SoftKeyboard;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.InterestOptionsAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

/**
 * Acts as the adapter's click listener, so every chip tap comes back through onItemClicked.
 */
public class SelectAmmenitiesFragment extends RAFragment implements ItemClickListener {
    private ItemClickListener listener;
    private HashMap<String, String> mSocialLoginParams;
    private InterestOptionsAdapter mRecyclerAdapter;
    private InterestViewModel mViewModel;
    /**
     * Replaced wholesale by the amenities observer each time a response arrives.
     */
    ArrayList<AmmenitiesModel> ammenitiesModels;

    ArrayList<InterestsModel> mInterestsModels;
    ArrayList<SportsCategoryModel> sportsCategoryModelArrayList;
    private SignupViewModel mSignUpViewModel;
    public Button b;
    /**
     * Number of chips the user has selected, kept in step by onItemClicked and checked by the next
     * button before anything is sent.
     */
    private int mSelectionCount = 0;
    private ConfigApiResponse configApiResponse ;
    private ProfileViewModel mProfileViewModel;
    /**
     * Passed with the username to getAmmenities; the response comes back paginated.
     */
    private int limit = 10;




    /**
     * Assigns the map straight to the field on the new instance and returns it.
     */
    public static SelectAmmenitiesFragment getNewInstance(HashMap<String, String> socialLoginParams){
        SelectAmmenitiesFragment mFragment = new SelectAmmenitiesFragment();
        mFragment.mSocialLoginParams = socialLoginParams;
        return mFragment;
    }

    /**
     * The host activity is taken as the listener only when it implements ItemClickListener;
     * otherwise listener stays null and an error is logged.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ItemClickListener){
            listener = (ItemClickListener)context;

        } else {
            Timber.e("Errorwhile OnAttach");
        }
    }

    /**
     * Both ViewModels are scoped to this fragment and get their observers before the amenities
     * request is made, so the response is observed when it lands.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_select_interests, container, false);
        ammenitiesModels = new ArrayList<>();
        mViewModel = ViewModelProviders.of(this).get(InterestViewModel.class);
        attachObserver(mViewModel);

        mProfileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        attachObserver(mProfileViewModel);

        mProfileViewModel.getAmmenities(
                RAApplication.getLoggedInPrefUserName(),
                limit
        );

        // Views are bound after the request is made; the adapter is only created later, from the
        // observer.
        initViews(root);
        return root;
    }

    private RecyclerView recyclerView;
    private EditText search_et;
    private RelativeLayout select_interest_rl;
    private TextView select_interest_title;
    private Button next_btn;
    private SoftKeyboard softKeyboard;

    /**
     * Wires search, the flex chip list, the next button and the keyboard-visibility callback; the
     * recycler view needs its layout manager here before setAdapter runs.
     */
    private void initViews(View v){
        search_et =  v.findViewById(R.id.search_et);
        select_interest_rl =  v.findViewById(R.id.select_interest_rl);
        select_interest_title =  v.findViewById(R.id.select_interest_title);
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The adapter is null until the first response arrives, so typing before that
                // filters nothing.
                if (mRecyclerAdapter != null) {
                    mRecyclerAdapter.getFilter().filter(charSequence.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key re-applies the trimmed query only when the field is non-empty,
                // then hides the keyboard; returning true consumes the action, and any other
                // action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (search_et.getText().length() > 0 && mRecyclerAdapter != null){
                        mRecyclerAdapter.getFilter().filter(search_et.getText().toString().trim());
                    }
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });


        recyclerView = v.findViewById(R.id.recyclerView);
        // Row direction with FLEX_START lays chips out left to right, wrapping to new lines as
        // each fills.
        FlexboxLayoutManager mLayoutManager=new FlexboxLayoutManager(getContext());
        mLayoutManager.setFlexDirection(FlexDirection.ROW);
        mLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(mLayoutManager);


        next_btn = v.findViewById(R.id.next_btn);
        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Precondition: when the count is positive, the adapter's selectedItems must hold
                // at least one entry, because get(0) is read without a size check.
                if (mSelectionCount>0){
                    RegisterInterestModel interestModel =new RegisterInterestModel();
                    String sportsCategory=""+mRecyclerAdapter.selectedItems.get(0).getSportstype_category_id();
                    // Only the first selected item's category id is saved under SPORT_INTEREST_ID;
                    // the rest go only into the request.
                    getRASharedPreferenceManager().setPreference("SPORT_INTEREST_ID", mRecyclerAdapter.selectedItems.get(0).getSportstype_category_id());
                    // Join the selected category ids as a comma-separated list
                    for (int x = 1; x<mRecyclerAdapter.selectedItems.size();x++){
                        sportsCategory +=", "+mRecyclerAdapter.selectedItems.get(x).getSportstype_category_id();
                    }

                    // For selected ids 3, 7 and 9 the loop builds "3", then "3, 7", then "3, 7,
                    // 9", which is sent with the logged-in username.
                    interestModel.setInterests(sportsCategory.toString());
                    interestModel.setUsername(RAApplication.getLoggedInPrefUserName());
                    mViewModel.registerInterest(interestModel);
                } else {
                    // Nothing is sent while the count is zero; a validation snackbar is shown
                    // instead.
                    showSnackbar("Select atleast one sport", MessageType.VALIDATION_ERROR);
                }
            }
        });

        // The SoftKeyboard helper watches the root layout and reports when the keyboard appears or
        // disappears.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        softKeyboard = new SoftKeyboard(select_interest_rl, imm);
        softKeyboard.setSoftKeyboardCallback(new SoftKeyboard.SoftKeyboardChanged() {
            @Override
            public void onSoftKeyboardHide() {
                // Posting to the main looper keeps these view changes on the UI thread, whichever
                // thread the helper calls back on.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        select_interest_title.setVisibility(View.VISIBLE);
                        next_btn.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onSoftKeyboardShow() {
                // The title and next button are hidden while the keyboard is up and come back when
                // it hides.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        select_interest_title.setVisibility(View.GONE);
                        next_btn.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    /**
     * Once interest registration returns, the host activity's listener is called with null
     * arguments and position 0, whatever the response contains.
     */
    private void attachObserver(InterestViewModel mViewModel){
        super.attachObserver(mViewModel);
        mViewModel.getRegisterInterestData().observe(getViewLifecycleOwner(), response -> {
            listener.onItemClicked(null, null, 0);
        });
    }

    /**
     * Each amenities response replaces the stored list and rebuilds the adapter, so an earlier
     * filter or selection is not carried over.
     */
    private void attachObserver(ProfileViewModel mProfileViewModel){
        super.attachObserver(mProfileViewModel);
        mProfileViewModel.getAmmenitiesLiveData().observe(getViewLifecycleOwner(), response -> {
            ammenitiesModels = response.getPaginateModel().getData();
            setAdapter();
        });
    }




    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object object, int position) {
        // The count goes down when the clicked model's isSelected() is true and up otherwise. It
        // stays in step with the adapter's selection only if the flag is reported as it was before
        // the tap. For example, two chips selected and a third tapped gives "Select 3 & Continue".
        if (((SportsCategoryModel)object).isSelected()){
            mSelectionCount--;
        } else {
            mSelectionCount++;
        }

        if (mSelectionCount==0){
            next_btn.setText("Select & Continue");
        } else {
            next_btn.setText("Select " + mSelectionCount + " & Continue");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the keyboard callback so the helper stops calling into this fragment's
        // views.
        softKeyboard.unRegisterSoftKeyboardCallback();
    }

    /**
     * Builds a new adapter each time it is called and passes this fragment as its click listener.
     */
    public void setAdapter() {
        mRecyclerAdapter = new InterestOptionsAdapter(getContext(), sportsCategoryModelArrayList,this);
        recyclerView.setAdapter(mRecyclerAdapter);
    }


}
