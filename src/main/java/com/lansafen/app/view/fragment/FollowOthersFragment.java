/*
 * Shows follow suggestions for the logged-in user and registers the ones the user picks.
 * onCreateView asks FollowingViewModel for suggestions, and the suggestion observer builds a
 * FollowViewGenerator and FollowAdapter around the shared mFollowModels list. Taps flip each
 * entry's follow_type in that same list. The next button joins the picked usernames into one
 * comma-separated string and registers them. A registration response, or an empty pick, opens a
 * completion dialog that sends the user either back to login or to MarketPlaceActivity, depending
 * on the stored KYC status.
 */
package com.lansafen.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.FollowModel;
import com.lansafen.app.bl.model.RegisterFollowingModel;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.bl.viewmodels.FollowingViewModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.activity.LoginActivity;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.activity.PrivacyPolicyActivity;
import com.lansafen.app.view.activity.PrivacyTermsAndConditonsActivity;
import com.lansafen.app.view.activity.UserRegistrationActivity;
import com.lansafen.app.view.adapter.FollowAdapter;
import com.lansafen.app.view.viewgenerator.FollowViewGenerator;
import com.lansafen.app.view.viewgenerator.views.Follow;

import java.util.ArrayList;

public class FollowOthersFragment extends RAFragment implements FollowViewGenerator.FollowViewGeneratorCallback {
    /**
     * Suggestion list that the observer replaces on every non-empty response; onFollowClick and
     * getSelectedItems index into it, so its order must match the rows built from it, and it
     * starts empty so getSelectedItems returns "" before data arrives.
     */
    private ArrayList<FollowModel> mFollowModels = new ArrayList<>();
    private FollowingViewModel mViewModel;
    private FollowViewGenerator generator;
    private ConfigApiResponse mConfigApiResponse;
    private FollowAdapter mRecyclerAdapter;
    int followingCount = 0;
    @BindView(R.id.privacytermsandconditions)
    TextView privacytermsandconditions;
    private RecyclerView recyclerView;
    private int profile_id;
    public Button button;
    private UserRegistrationActivity mActivity;
    private Button next_btn;

    private String username;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_follow_others, container, false);
        ButterKnife.bind(this, view);
        mViewModel = ViewModelProviders.of(this).get(FollowingViewModel.class);
        // The observer uses recyclerView, which initViews sets further down; LiveData only
        // delivers once the fragment is started, which is after onCreateView returns.
        attachObserver(mViewModel);
        mInterestId = getRASharedPreferenceManager().getIntPreference("SPORT_INTEREST_ID");
        profile_id = RAApplication.getLoggedInPrefProfileId();
        username = RAApplication.getLoggedInPrefUserName();

        // The result arrives later through getFollowingSuggestionLiveData, not as a return value.
        mViewModel.getFollowingSuggestion(username);
        // Spans are laid over the label's existing text from the layout, so the fixed offsets
        // below depend on that string.
        String description = privacytermsandconditions.getText().toString();
        Spannable spannableString = new SpannableString(description);
        // Opens the terms screen; updateDrawState keeps the default link styling from super but
        // removes the underline.
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent emailIntent = new Intent(getContext(), PrivacyTermsAndConditonsActivity.class);
                startActivity(emailIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Same as the terms span, but opens the privacy policy screen.
        ClickableSpan clickablePolicy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent emailIntent = new Intent(getContext(), PrivacyPolicyActivity.class);
                startActivity(emailIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Offsets match the terms and privacy policy links in the label text
        spannableString.setSpan(clickable, 39, 58, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickablePolicy, 61, 77, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundolorSpan = new ForegroundColorSpan(getResources().getColor(R.color.grey_c3c3c3));
        // Greys characters 59 through 61, starting just past the terms link.
        spannableString.setSpan(foregroundolorSpan,59,62,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        privacytermsandconditions.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // neither link would open.
        privacytermsandconditions.setMovementMethod(LinkMovementMethod.getInstance());
        initViews(view);
        return view;
    }

    /**
     * Each time the page becomes visible, suggestions are fetched again; the response rebuilds the
     * list and adapter, so follow toggles made before are lost.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mInterestId = getRASharedPreferenceManager().getIntPreference("SPORT_INTEREST_ID");
            mViewModel.getFollowingSuggestion(username);
        }

    }

    /**
     * Registers both observers against the fragment's lifecycle, so each runs on the main thread
     * while the fragment is started.
     */
    private void attachObserver(FollowingViewModel observer) {
        super.attachObserver(observer);
        mViewModel.getFollowingSuggestionLiveData().observe(this, updateData -> {
            // A null or empty recommendation list skips the rebuild below, so the adapter built
            // from the last non-empty response stays in place.
            mFollowModels = updateData.getRecommendation();
            if (mFollowModels != null && mFollowModels.size() > 0) {
                for (int i = 0; i < mFollowModels.size(); i++) {

                    // Entries the server already reports as followed ("true", any case) are marked
                    // "Following", so they start out toggled on and are counted by
                    // getSelectedItems.
                    if (mFollowModels.get(i).getFollow().equalsIgnoreCase("true")) {
                        mFollowModels.get(i).setFollow_type("Following");

                    }
                }
                // A new generator and adapter are built for every response, not updated in place.
                generator = new FollowViewGenerator(getContext());
                generator.setEventListener(this);
                generator.initialize(mFollowModels);
                mRecyclerAdapter = new FollowAdapter();
                mRecyclerAdapter.setGenerator(generator);
                recyclerView.setAdapter(mRecyclerAdapter);
            }
        });
        // Any registration response opens the dialog; its content is not read.
        mViewModel.getRegisterFollowingData().observe(this, updateData -> {
            showCongratsDialog();
        });
    }

    @BindView(R.id.next_btn)
    Button nextButton;
    int mKycstatus;
    private int mInterestId;

    /**
     * Example: if ann and cy are toggled on, "ann,cy" is sent with the username and the
     * PREF_PROFILE_ID preference; if nothing is toggled, no request is made and the dialog opens
     * at once.
     */
    @OnClick(R.id.next_btn)
    public void onClickNext() {
        String userlist = getSelectedItems();
        if (userlist.length() > 0) {
            RegisterFollowingModel registerFollowingModel = new RegisterFollowingModel();
            registerFollowingModel.setFollow(userlist);
            registerFollowingModel.setUsername(RAApplication.getLoggedInPrefUserName());
            registerFollowingModel.setProfile_id(getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID"));
            mViewModel.registerFollowing(registerFollowingModel);
        } else {
            showCongratsDialog();
        }
    }

    /**
     * Collects entries whose follow_type is "followed" or "Following" (case-insensitive) and joins
     * their usernames with commas; for [ann Following, bob follow, cy followed] it returns
     * "ann,cy".
     */
    public String getSelectedItems() {
        String userlist = "";
        ArrayList<FollowModel> mFollowListSelect = new ArrayList<>();

        for (int i = 0; i < mFollowModels.size(); i++) {
            if ((mFollowModels.get(i).getFollow_type() != null && mFollowModels.get(i).getFollow_type().equalsIgnoreCase("followed"))
                    || (mFollowModels.get(i).getFollow_type() != null && mFollowModels.get(i).getFollow_type().equalsIgnoreCase("Following"))) {
                mFollowListSelect.add(mFollowModels.get(i));
            }
        }
        if (mFollowListSelect.size() > 0) {
            for (int i = 0; i < mFollowListSelect.size(); i++) {
                // The first name has no leading comma; every later one is prefixed with one.
                if (i == 0)
                    userlist = userlist + mFollowListSelect.get(i).getUsername();
                else
                    userlist = userlist + "," + mFollowListSelect.get(i).getUsername();
            }
        }
        return userlist;
    }

    private void setCount() {
        nextButton.setText("Apply (" + followingCount + ") & continue");
    }

    /**
     * Builds a non-cancelable completion dialog whose message and button action both depend on
     * PREF_KYC_STATUS, read here when the dialog is built.
     */
    private void showCongratsDialog() {
        View congratsView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_dialog_profile_complete, null);
        Button button = congratsView.findViewById(R.id.next_btn);
        ImageView mClose = congratsView.findViewById(R.id.close_iv);
        mKycstatus = getRASharedPreferenceManager().getIntPreference("PREF_KYC_STATUS");
        TextView subheadingTv = congratsView.findViewById(R.id.dialog_subheading_tv);
        button.setText("CONTINUE");
        if (mKycstatus == 0) {
            subheadingTv.setText(getActivity().getResources().getString(R.string.profile_complte_dialog_msg2));
        } else {
            subheadingTv.setText(getActivity().getResources().getString(R.string.profile_completed_dialog_message));
        }


        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setView(congratsView);
        AlertDialog alertDialog = builder.create();

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mKycstatus == 0) {
                    // With KYC status 0, all shared preferences are cleared and LoginActivity
                    // starts in a new task that clears the current one, so the registration
                    // screens cannot be reached with Back.
                    RASharedPreferenceManager.getInstance(getActivity()).clearPreference();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    alertDialog.dismiss();
                } else {
                    startHomeActivity();
                    alertDialog.dismiss();
                }
            }
        });

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon reads the KYC status again before choosing, then takes the same
                // two paths as the button.
                mKycstatus = getRASharedPreferenceManager().getIntPreference("PREF_KYC_STATUS");
                if (mKycstatus == 0) {
                    RASharedPreferenceManager.getInstance(getActivity()).clearPreference();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    alertDialog.dismiss();

                } else {
                    startHomeActivity();
                    alertDialog.dismiss();
                }
            }
        });
        // Back and outside taps cannot dismiss the dialog, so only the button or the close icon
        // leave it.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    /**
     * Only the layout manager is set here; the adapter is attached by the suggestion observer.
     */
    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
    }

    /**
     * NEW_TASK with CLEAR_TASK makes the marketplace the only activity in the task.
     */
    private void startHomeActivity() {
        Intent intent = new Intent(requireContext(), MarketPlaceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Toggles the tapped row: "followed" or "Following" becomes "follow", and anything else,
     * including null, becomes "Following". The list index is taken from the holder's adapter
     * position, and notifyItemChanged redraws only that row.
     */
    @Override
    public void onFollowClick(Follow.FollowView.ItemViewHolder holder, Object object, int position) {
        FollowModel model = (FollowModel) object;
        if ((model.getFollow_type() != null && model.getFollow_type().equalsIgnoreCase("followed"))
                || (model.getFollow_type() != null && model.getFollow_type().equalsIgnoreCase("Following"))) {
            mFollowModels.get(holder.getAdapterPosition()).setFollow_type("follow");

        } else {
            mFollowModels.get(holder.getAdapterPosition()).setFollow_type("Following");

        }
        mRecyclerAdapter.notifyItemChanged(holder.getAdapterPosition());
    }
}
