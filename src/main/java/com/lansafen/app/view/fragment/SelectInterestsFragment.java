/*
 * Shows a searchable grid of sport categories and registers the ones the user picks as interests.
 * On view creation it asks SignupViewModel for the sports list. The observer stores it and builds
 * the adapter. Chip clicks keep a running selection count that labels the next button. Pressing
 * next joins the selected category ids and sends them through InterestViewModel, and the host
 * activity's ItemClickListener is notified when that call responds.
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
import com.lansafen.app.bl.model.InterestsModel;
import com.lansafen.app.bl.model.RegisterInterestModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.viewmodels.InterestViewModel;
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
public class SelectInterestsFragment extends RAFragment implements ItemClickListener {
    private ItemClickListener listener;
    private HashMap<String, String> mSocialLoginParams;
    private InterestOptionsAdapter mRecyclerAdapter;
    private InterestViewModel mViewModel;
    ArrayList<InterestsModel> mInterestsModels;
    /**
     * Filled from the sports-interest response and given to the adapter in setAdapter.
     */
    ArrayList<SportsCategoryModel> sportsCategoryModelArrayList;
    private SignupViewModel mSignUpViewModel;
    public Button b;
    /**
     * Number of chips currently selected; the next button sends nothing while it is zero.
     */
    private int mSelectionCount = 0;
    private ConfigApiResponse configApiResponse ;




    /**
     * Assigns the map straight to the field on the new instance and returns it.
     */
    public static SelectInterestsFragment getNewInstance(HashMap<String, String> socialLoginParams){
        SelectInterestsFragment mFragment = new SelectInterestsFragment();
        mFragment.mSocialLoginParams = socialLoginParams;
        return mFragment;
    }

    /**
     * The host activity becomes the listener only if it implements ItemClickListener; otherwise
     * listener stays null and an error is logged.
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
     * Observers are attached to both fragment-scoped ViewModels before getSportsInterest() is
     * called, so its response is observed when it arrives.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_select_interests, container, false);
        mViewModel = ViewModelProviders.of(this).get(InterestViewModel.class);
        attachObserver(mViewModel);

        mSignUpViewModel = ViewModelProviders.of(this).get(SignupViewModel.class);
        attachObserver(mSignUpViewModel);

        mSignUpViewModel.getSportsInterest();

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
     * Sets up search filtering, the flexbox chip list, the next button and the keyboard-visibility
     * callback; recyclerView must be bound here before the first response reaches setAdapter.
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
                // The adapter only exists after the sports list arrives, so this check skips
                // filtering until then. Each keystroke filters on the trimmed text.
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
                // On the search key the trimmed query is re-applied if the field is non-empty,
                // then the keyboard is hidden. Returning true consumes the action; other actions
                // return false so default handling continues.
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
        // Row direction with FLEX_START places chips left to right and wraps them to new lines.
        FlexboxLayoutManager mLayoutManager=new FlexboxLayoutManager(getContext());
        mLayoutManager.setFlexDirection(FlexDirection.ROW);
        mLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(mLayoutManager);


        next_btn = v.findViewById(R.id.next_btn);
        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Precondition: a positive count means selectedItems has an entry at index 0,
                // which is read without a size check.
                if (mSelectionCount>0){
                    RegisterInterestModel interestModel =new RegisterInterestModel();
                    String sportsCategory=""+mRecyclerAdapter.selectedItems.get(0).getSportstype_category_id();
                    // Only the first selected category id is stored in preferences under
                    // SPORT_INTEREST_ID.
                    getRASharedPreferenceManager().setPreference("SPORT_INTEREST_ID", mRecyclerAdapter.selectedItems.get(0).getSportstype_category_id());
                    // Join the selected category ids as a comma-separated list
                    for (int x = 1; x<mRecyclerAdapter.selectedItems.size();x++){
                        sportsCategory +=", "+mRecyclerAdapter.selectedItems.get(x).getSportstype_category_id();
                    }

                    // With ids 2 and 5 selected, the loop yields "2, 5", which is sent together
                    // with the logged-in username.
                    interestModel.setInterests(sportsCategory.toString());
                    interestModel.setUsername(RAApplication.getLoggedInPrefUserName());
                    mViewModel.registerInterest(interestModel);
                } else {
                    showSnackbar("Select atleast one sport", MessageType.VALIDATION_ERROR);
                }
            }
        });

        // The SoftKeyboard helper watches the root layout for the keyboard showing or hiding.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        softKeyboard = new SoftKeyboard(select_interest_rl, imm);
        softKeyboard.setSoftKeyboardCallback(new SoftKeyboard.SoftKeyboardChanged() {
            @Override
            public void onSoftKeyboardHide() {
                // The runnable is posted to the main looper so the visibility change runs on the
                // UI thread.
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
                // While the keyboard is up, the title and next button are removed from layout,
                // leaving more room for the list.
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
     * Any registration response triggers the host listener with null holder, null object and
     * position 0.
     */
    private void attachObserver(InterestViewModel mViewModel){
        super.attachObserver(mViewModel);
        mViewModel.getRegisterInterestData().observe(getViewLifecycleOwner(), response -> {
            listener.onItemClicked(null, null, 0);
        });
    }

    /**
     * Each response replaces the list with getSportsname() and builds a fresh adapter, dropping
     * any filter or selection made earlier.
     */
    private void attachObserver(SignupViewModel mSignUpViewModel){
        super.attachObserver(mSignUpViewModel);
        mSignUpViewModel.getSportsInterestApiResponseMutableLiveData().observe(getViewLifecycleOwner(), response -> {
            sportsCategoryModelArrayList = response.getSportsname();
            setAdapter();
        });
    }




    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object object, int position) {
        // A click on a model whose isSelected() is true lowers the count; any other click raises
        // it. The count matches the adapter only if the flag still holds its pre-click state here.
        // One selected chip and a second tapped gives "Select 2 & Continue".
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
        // Stops the keyboard helper from calling back into views this fragment no longer owns.
        softKeyboard.unRegisterSoftKeyboardCallback();
    }

    /**
     * Builds a new adapter over the current sports list on every call, with this fragment
     * receiving its clicks.
     */
    public void setAdapter() {
        mRecyclerAdapter = new InterestOptionsAdapter(getContext(), sportsCategoryModelArrayList,this);
        recyclerView.setAdapter(mRecyclerAdapter);
    }


}
