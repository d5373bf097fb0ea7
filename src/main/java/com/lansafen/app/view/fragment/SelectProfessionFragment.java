/*
 * Runs the signup step where a user picks a profession group, answers its questions, and sends the
 * result as a KYC registration. The groups come from config JSON kept in shared preferences: type
 * ids 1, 2 and 9 become major groups, and one made-up general-user group with type id 15 is added
 * last. The expandable list adapter reports selections through listener callbacks, which set the
 * selection fields read by the next button. Three view models feed support staff types,
 * professional types, sports, other profile types and support-staff sport categories into the
 * adapter through LiveData observers. After registration succeeds, social-login users get a
 * login-status call that opens the marketplace; others are handed back to the host activity.
 */
package com.lansafen.app.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.RegisterKycModel;
import com.lansafen.app.bl.model.RegisterProfessionalModel;
import com.lansafen.app.bl.model.SignupUserTypeOtherModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.SupportStaffTypeModel;
import com.lansafen.app.bl.model.UserTypeModel;
import com.lansafen.app.bl.model.UserTypeQuestionModel;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.LoginStatusApiResponse;
import com.lansafen.app.bl.model.retrofit.RegisterKycApiResponse;
import com.lansafen.app.bl.model.retrofit.RegisterProfessionalApiResponse;
import com.lansafen.app.bl.model.retrofit.RegisterSPQuestionSupportStaffApiResponse;
import com.lansafen.app.bl.model.retrofit.RegisterUserApirespone;
import com.lansafen.app.bl.model.retrofit.SignupUserTypeOtherApiResponse;
import com.lansafen.app.bl.model.retrofit.SportsInterestApiResponse;
import com.lansafen.app.bl.model.retrofit.SupportStaffTypesApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.bl.viewmodels.LoginViewModel;
import com.lansafen.app.bl.viewmodels.RegiterKycViewModel;
import com.lansafen.app.bl.viewmodels.SignupViewModel;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.activity.MarketPlaceActivity;
import com.lansafen.app.view.activity.PrivacyPolicyActivity;
import com.lansafen.app.view.activity.PrivacyTermsAndConditonsActivity;
import com.lansafen.app.view.adapter.UserTypeExpandableListAdapter;
import com.lansafen.app.view.viewgenerator.ProfessionViewGenerator;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

/**
 * Serves as both the profession view generator callback and the adapter listener, so adapter
 * events land in the selection fields below. The next button's click handler later reads those
 * fields.
 */
public class SelectProfessionFragment extends RAFragment implements ProfessionViewGenerator.ProfessionViewGeneratorCallback, UserTypeExpandableListAdapter.UserTypeExpandableListAdapterListener {

    /**
     * Set in onAttach only when the host activity implements ItemClickListener. It is called after
     * a successful KYC registration when the user did not come from social login.
     */
    private ItemClickListener listener;
    private ExpandableListView mExpListView;
    private UserTypeExpandableListAdapter mListAdapter;
    private ConfigApiResponse mConfigApiResponse;
    private ArrayList<UserTypeModel> mUserTypeModels;
    /**
     * Passed to the adapter as the same list instance, so in-place changes such as question edits
     * show up after notifyDataSetChanged.
     */
    private ArrayList<UserTypeModel> mMajorUserTypeModels = new ArrayList<>();
    /**
     * Collects config user types whose id is not 1, 2, 9 or 15.
     */
    private ArrayList<UserTypeModel> mSubUserTypeModels = new ArrayList<>();
    /**
     * Holds the group position passed to onGroupPositionSelected, not a type id.
     */
    private int mSelectedUserTypeId;
    private UserTypeModel mSelectedUserTypeModel;
    private ArrayList<RegisterProfessionalModel> registerProfessionalModels;
    ArrayList<SignupUserTypeOtherModel> signupUserTypeOtherModels;
    private ArrayList<SportsCategoryModel> mInterestList;
    TextView privacytermsandconditions;
    public Button button;
    private RegiterKycViewModel mViewModel;
    int mKycstatus;
    private boolean isFromSocialLogin;
    private HashMap<String, String> mParamsMap;
    private SignupViewModel signupViewModel;
    private LoginViewModel mLoginViewModel;
    /**
     * Type id of the made-up general-user group. It is also sent as type_id for any selected group
     * whose id is not 1, 2 or 9.
     */
    private int USER_TYPE_OTHERS = 15;

    public static SelectProfessionFragment getNewInstance(boolean istFromSocialLogin) {
        SelectProfessionFragment selectProfessionFragment = new SelectProfessionFragment();
        // The flag is written straight to the field rather than to an arguments bundle. It decides
        // which path runs after KYC registration succeeds.
        selectProfessionFragment.isFromSocialLogin = istFromSocialLogin;
        return selectProfessionFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Without this cast, listener stays null, and the non-social-login success path in the KYC
        // observer calls onItemClicked on it.
        if (context instanceof ItemClickListener) {
            listener = (ItemClickListener) context;
        } else {
            Timber.e("Errorwhile OnAttach");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_select_profession, container, false);
        // The toolbar belongs to the host activity, so this clears the title shared with the other
        // steps.
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        toolbar.setTitle("");
        // Each view model is scoped to this fragment, and its observers are attached before any
        // request goes out, so no response is missed.
        mViewModel = ViewModelProviders.of(this).get(RegiterKycViewModel.class);
        attachObserver(mViewModel);

        signupViewModel = ViewModelProviders.of(this).get(SignupViewModel.class);
        attachObserver(signupViewModel);

        mLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        attachObserver(mLoginViewModel);

        // initViews must run before the data requests below, because every observer writes into
        // mListAdapter, which initViews creates.
        initViews(root);

        mViewModel.getSupportStaffTypes();

        signupViewModel.getRegisterProfessional();

        signupViewModel.getSportsInterest();


        return root;
    }

    private void initViews(View v) {
        mExpListView = v.findViewById(R.id.user_type_expandable_lv);
        privacytermsandconditions = v.findViewById(R.id.privacytermsandconditions);
        // The spans are built over the layout's text for this view, so they depend on that string
        // staying exactly as laid out.
        String text = privacytermsandconditions.getText().toString();
        Spannable spannable = new SpannableString(text);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(getContext(), PrivacyTermsAndConditonsActivity.class));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the default link underline while keeping the rest of the default link
                // styling.
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(getContext(), PrivacyPolicyActivity.class));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // The span ranges are fixed character offsets into the text read above; if the string
        // resource changes length or wording, they cover the wrong characters or go out of range.
        spannable.setSpan(clickableSpan1, 39, 58, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(clickableSpan2, 61, 77, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Greys a short range that overlaps the ends of both clickable ranges, between the two
        // link texts.
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.grey_c3c3c3)), 59, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacytermsandconditions.setText(spannable);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        privacytermsandconditions.setMovementMethod(LinkMovementMethod.getInstance());

        mExpListView.setChildDivider(getResources().getDrawable(R.color.white));

        // Must run before the adapter is built, because the adapter receives mMajorUserTypeModels
        // and shows whatever this fills in.
        setupUserTypeLists();

        signupViewModel.getOtherUserType();
        // The fragment is passed twice, once for each callback interface it implements.
        mListAdapter = new UserTypeExpandableListAdapter(requireContext(), this, mMajorUserTypeModels, this);
        mExpListView.setAdapter(mListAdapter);

        mExpListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                // Shows the group and its question text for the tapped child. Returning false
                // leaves the click unconsumed, so default handling still runs.
                Toast.makeText(requireContext(),
                        mMajorUserTypeModels.get(groupPosition)
                                + " : "
                                + mMajorUserTypeModels.get(groupPosition).getQuestion().get(childPosition).getQuestion(),
                        Toast.LENGTH_SHORT).show();
                return false;
            }
        });

        next_btn = v.findViewById(R.id.next_btn);
        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Five slots default to empty strings; only the first three are ever sent, as
                // question1 to question3.
                String[] mQuesAns = {"", "", "", "", ""};
                try {
                    if (mSelectedUserTypeModel != null) {
                        mParamsMap = new HashMap<>();
                        RegisterKycModel registerKycModel = new RegisterKycModel();

                        if (mSelectedUserTypeModel.getAnswers() != null) {
                            // Answers are matched by index: answer i is looked up using the key of
                            // question i. For example, a type 1 group with three answers fills
                            // slots 0 to 2. Type 9 groups skip this step, so their slots stay
                            // empty.
                            for (int i = 0; i < mSelectedUserTypeModel.getAnswers().size(); i++) {
                                if (mSelectedUserTypeModel.getType_id() != 9) {
                                    mQuesAns[i] = mSelectedUserTypeModel.getAnswerForKey(mSelectedUserTypeModel.getQuestion().get(i).getKey());
                                }
                            }
                        }
                        // The username comes from the application's stored logged-in name and is
                        // sent for every type.
                        mParamsMap.put("username", "" + RAApplication.getLoggedInPrefUserName());
                        int type_id = mSelectedUserTypeModel.getType_id();
                        // Types 1, 2 and 9 are sent as they are. Every other group, including the
                        // general-user group, is sent as type 15 with the chosen other profile
                        // type as generaltype. When no profile type is chosen, this branch shows a
                        // snackbar but does not return, and the flow continues.
                        if (type_id == 1 || type_id == 2 || type_id == 9) {
                            mParamsMap.put("type_id", "" + type_id);
                        } else {
                            Timber.e("checking other type two");
                            mParamsMap.put("type_id", USER_TYPE_OTHERS + "");
                            if (ModelUtil.validateObjectValues(otherUserTypeModel)) {
                                mParamsMap.put("generaltype", "" + otherUserTypeModel.getId());
                            } else {
                                showSnackbar("Please select the profile type", MessageType.VALIDATION_ERROR);
                            }
                        }
                        // Type 9 needs a chosen support staff type, sent as sp_question. If that
                        // type's category is "ts", a sport is also needed and sent as
                        // sp_sub_question. Any other type sends the three question answers
                        // instead.
                        if (mParamsMap.get("type_id") != null && mParamsMap.get("type_id").equalsIgnoreCase("9")) {
                            if (ModelUtil.validateObjectValues(mSelectedStaffTypeModel)) {
                                mParamsMap.put("sp_question", "" + mSelectedStaffTypeModel.getId());
                                if (mSelectedStaffTypeModel.getSupport_staff_category().equalsIgnoreCase("ts")) {
                                    if (mSelectedSport != null) {
                                        mParamsMap.put("sp_sub_question", "" + mSelectedSport.getSportstype_category_id());
                                    } else {
                                        showSnackbar("Select sport type", MessageType.VALIDATION_ERROR);
                                        return;
                                    }
                                }
                            } else {
                                showSnackbar("Please select the category ", MessageType.VALIDATION_ERROR);
                                return;
                            }
                        } else {
                            mParamsMap.put("question1", "" + mQuesAns[0]);
                            mParamsMap.put("question2", "" + mQuesAns[1]);
                            mParamsMap.put("question3", "" + mQuesAns[2]);
                        }

                        // Final dispatch. Type 9 with category "ss" registers at once; other type
                        // 9 categories, and types 1 and 2 in the last branch, need a selected
                        // sport before registerKYC is called.
                        if (mParamsMap.get("type_id").equalsIgnoreCase("9")) {
                            if (mSelectedStaffTypeModel.getSupport_staff_category().equalsIgnoreCase("ss")) {
                                mViewModel.registerKYC(mParamsMap);
                            } else {
                                if (mSelectedSport != null) {
                                    mViewModel.registerKYC(mParamsMap);
                                } else {
                                    showSnackbar("Please select atleast one primary sports", MessageType.VALIDATION_ERROR);
                                }
                            }
                        } else if (mParamsMap.get("type_id").equalsIgnoreCase(USER_TYPE_OTHERS + "")) {
                            Timber.e("checking other type five");
                            // If the chosen profile type is named "Others", the free text typed
                            // into the adapter's generalUserOther must be present and is sent as
                            // general_other_name. Any other named type registers directly.
                            if (otherUserTypeModel.getName().equalsIgnoreCase("Others")) {
                                if (ModelUtil.validateObjectValues(mListAdapter.generalUserOther)) {
                                    mParamsMap.put("general_other_name", "" + mListAdapter.generalUserOther);
                                    mViewModel.registerKYC(mParamsMap);
                                } else {
                                    showSnackbar("Please enter the other name", MessageType.VALIDATION_ERROR);
                                }
                            } else {
                                mViewModel.registerKYC(mParamsMap);
                            }
                        } else {
                            if (mSelectedSport != null) {
                                mViewModel.registerKYC(mParamsMap);
                            } else {
                                showSnackbar("Please select atleast one primary sports", MessageType.VALIDATION_ERROR);
                            }
                        }
                    } else
                        showSnackbar("Please provide profession details", MessageType.VALIDATION_ERROR);
                } catch (Exception ex) {
                    // Any exception in this handler is printed and swallowed, so the tap sends
                    // nothing and the screen stays as it is.
                    ex.printStackTrace();
                }
            }
        });
    }

    private void setupUserTypeLists() {
        // Rebuilds the config object from the JSON string saved under PREF_CONFIG_DATA, using a
        // Gson TypeToken for the target type.
        mConfigApiResponse = (ConfigApiResponse) ConfigApiResponse.parse(getRASharedPreferenceManager().getPreference("PREF_CONFIG_DATA"),
                new TypeToken<ConfigApiResponse>() {
                }.getType());
        mUserTypeModels = mConfigApiResponse.getUser_type();
        for (UserTypeModel model : mUserTypeModels) {
            // Sorts config types into three buckets: 1, 2 and 9 become list groups, 15 is skipped
            // because the general-user group is made below, and the rest go to mSubUserTypeModels.
            if (model.getType_id() == 1 || model.getType_id() == 2 || model.getType_id() == 9) {
                if (model.getType_id() == 9) {
                    // The type 9 group gets two extra questions, category and sport, appended to
                    // its config question list in place. onSupportStaffTypeSelected later adds or
                    // removes the sport entry from this list.
                    UserTypeQuestionModel questionModel = new UserTypeQuestionModel();
                    questionModel.setQuestion("Select the support staff category");
                    questionModel.setStatus("active");
                    UserTypeQuestionModel questionModelTwo = new UserTypeQuestionModel();
                    questionModelTwo.setQuestion("Select sport");
                    questionModelTwo.setStatus("active");
                    ArrayList<UserTypeQuestionModel> userTypeQuestionModels = model.getQuestion();
                    userTypeQuestionModels.add(questionModel);
                    userTypeQuestionModels.add(questionModelTwo);
                    model.setQuestion(userTypeQuestionModels);

                }
                mMajorUserTypeModels.add(model);
            } else if (model.getType_id() == USER_TYPE_OTHERS) {
                // the general user group is added separately below
            } else {
                mSubUserTypeModels.add(model);
            }
        }
        // The general-user group is built here rather than taken from config. It gets a single
        // question, used by the adapter to pick a profile type, and is added as the last group.
        UserTypeModel subModel = new UserTypeModel();
        subModel.setProfile("General User");
        subModel.setType_id(USER_TYPE_OTHERS);
        subModel.setStatus("active");
        UserTypeQuestionModel questionModel = new UserTypeQuestionModel();
        questionModel.setQuestion("Select profile type");
        questionModel.setStatus("active");
        ArrayList<UserTypeQuestionModel> userTypeQuestionModels = new ArrayList<>();
        userTypeQuestionModels.add(questionModel);
        subModel.setQuestion(userTypeQuestionModels);
        mMajorUserTypeModels.add(subModel);


    }


    /**
     * Keeps at most one group expanded: the given position is expanded and every other expanded
     * group is collapsed. It only calls expand or collapse when the state actually changes.
     */
    private void expandGroup(int position) {
        // Collapse other groups
        for (int i = 0; i < mListAdapter.getGroupCount(); i++) {
            if (i == position) {
                if (!mExpListView.isGroupExpanded(i)) {
                    mExpListView.expandGroup(i);
                }
            } else {
                if (mExpListView.isGroupExpanded(i)) {
                    mExpListView.collapseGroup(i);
                }
            }
        }
    }

    private Button next_btn;

    private void attachObserver(LoginViewModel loginViewModel) {
        super.attachObserver(loginViewModel);

        // Fires after the social-login path requests login status. It marks onboarding as done,
        // then clears the task stack so the marketplace becomes the only activity.
        mLoginViewModel.getLoginStatusData().observe(this, new Observer<LoginStatusApiResponse>() {
            @Override
            public void onChanged(LoginStatusApiResponse s) {
                getRASharedPreferenceManager().setPreference("IS_ONBOARDING_COMPLETED", true);
                Intent contentIntent = new Intent(getContext(), MarketPlaceActivity.class);
                contentIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(contentIntent);
            }
        });

    }

    private void attachObserver(RegiterKycViewModel viewModel) {
        super.attachObserver(viewModel);
        mViewModel.getRegisterKycData().observe(this, new Observer<RegisterKycApiResponse>() {
            @Override
            public void onChanged(RegisterKycApiResponse s) {
                // The KYC status is saved before branching, so both paths see it in preferences.
                RASharedPreferenceManager.getInstance(getActivity()).setPreference("PREF_KYC_STATUS", s.getStatus());

                if (isFromSocialLogin) {
                    if (s != null) {
                        // Social-login users go on through the login-status request observed in
                        // the login view model. Others are handed back to the host activity with
                        // null arguments and position 0.
                        mLoginViewModel.getLoginStatus();
                    }
                } else {
                    listener.onItemClicked(null, null, 0);
                }
            }
        });
        mViewModel.getSupportStafftypeLiveData().observe(this, new Observer<SupportStaffTypesApiResponse>() {
            @Override
            public void onChanged(SupportStaffTypesApiResponse response) {
                // Support staff types reach the adapter only when the response has at least one
                // entry; an empty or null list leaves the adapter's earlier data in place.
                if (response.getSupportstaff_type() != null && response.getSupportstaff_type().size() > 0) {
                    mSupportStaffTypeList = response.getSupportstaff_type();
                    mListAdapter.setSupportStaffTypes(mSupportStaffTypeList);
                }
            }
        });
    }

    private ArrayList<SportsCategoryModel> mSupportStaffSportsCategory;

    private void attachObserver(SignupViewModel signupViewModel) {
        super.attachObserver(signupViewModel);
        signupViewModel.getRegisterUserData().observe(this, new Observer<RegisterUserApirespone>() {
            @Override
            public void onChanged(RegisterUserApirespone registerUserApirespone) {
                // When a register-user response carries a token, the current mParamsMap is sent to
                // registerKYC again with the username refreshed. This relies on the next button
                // having built the map first.
                if (registerUserApirespone.getData().token != null) {
                    mParamsMap.put("username", "" + RAApplication.getLoggedInPrefUserName());
                    mViewModel.registerKYC(mParamsMap);
                }
            }
        });

        signupViewModel.getOtherApiResponseMutableLiveData().observe(this, new Observer<SignupUserTypeOtherApiResponse>() {
            @Override
            public void onChanged(SignupUserTypeOtherApiResponse otherApiResponse) {
                // Fills the adapter's profile-type choices for the general-user group; these are
                // the choices that reach onOthersTypeSelected.
                if (otherApiResponse.getOthersType() != null) {
                    signupUserTypeOtherModels = otherApiResponse.getOthersType();
                    mListAdapter.setGeneralProfileType(signupUserTypeOtherModels);
                }
            }
        });
        signupViewModel.getRegisterProfessionalApiResponseMutableLiveData().observe(this, new Observer<RegisterProfessionalApiResponse>() {
            @Override
            public void onChanged(RegisterProfessionalApiResponse professionalApiResponse) {
                // Each data observer below ignores a null list and otherwise stores it and
                // refreshes the adapter.
                if (professionalApiResponse.getRegisterProfessionalModels() != null) {
                    registerProfessionalModels = professionalApiResponse.getRegisterProfessionalModels();
                    mListAdapter.setProfessionalType(registerProfessionalModels);
                    mListAdapter.notifyDataSetChanged();
                }
            }
        });
        signupViewModel.getSportsInterestApiResponseMutableLiveData().observe(this, new Observer<SportsInterestApiResponse>() {
            @Override
            public void onChanged(SportsInterestApiResponse interestApiResponse) {
                if (interestApiResponse.getSportsname() != null) {
                    mInterestList = interestApiResponse.getSportsname();
                    mListAdapter.setSportCategoryType(mInterestList);
                    mListAdapter.notifyDataSetChanged();
                }
            }
        });
        // This data arrives after onSupportStaffTypeSelected calls getSpQuestions for the chosen
        // staff type, and gives the sport choices for that type.
        signupViewModel.getRegisterSPQuestionSupportStaffApiResponseMutableLiveData().observe(this, new Observer<RegisterSPQuestionSupportStaffApiResponse>() {
            @Override
            public void onChanged(RegisterSPQuestionSupportStaffApiResponse response) {
                if (response.getSportsCategoryModelArrayList() != null) {
                    mSupportStaffSportsCategory = response.getSportsCategoryModelArrayList();
                    mListAdapter.setSupportStaffSportCategoryType(mSupportStaffSportsCategory);
                    mListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onProfessionClick(Object profession) {
        // Only shows a toast; no selection state changes here.
        Toast.makeText(getContext(), "Selected", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGroupPositionSelected(int groupPosition, UserTypeModel userTypeModel) {
        // Clears the sport and other profile type so a choice made under a previous group cannot
        // be submitted with the new one. The group is looked up by position, and the passed model
        // is only used for the type check below.
        mSelectedSport = null;
        otherUserTypeModel = null;
        mSelectedUserTypeModel = mMajorUserTypeModels.get(groupPosition);

        mSelectedUserTypeId = groupPosition;
        mListAdapter.setSelectedUserTypePosition(groupPosition);
        mListAdapter.notifyDataSetChanged();
        expandGroup(groupPosition);
        // Every group except the general-user group gets a second adapter refresh.
        if (userTypeModel.getType_id() != USER_TYPE_OTHERS) {
            mListAdapter.notifyDataSetChanged();
        }
    }

    private SportsCategoryModel mSelectedSport;

    @Override
    public void onSportSelected(Object sport) {
        // The adapter passes a plain Object, which is cast here. The next button reads the result
        // for types 1, 2 and for type 9 when the category is not "ss".
        mSelectedSport = (SportsCategoryModel) sport;
    }

    public SupportStaffTypeModel mSelectedStaffTypeModel;
    private ArrayList<SupportStaffTypeModel> mSupportStaffTypeList;

    @Override
    public void onSupportStaffTypeSelected(Object staffType) {
        // Requests the sport categories for this staff type, then changes the selected group's
        // question list in place. The size checks treat a two-entry list as category plus sport:
        // "ts" adds a sport question when the count is not two, and any other category removes
        // index 1 when it is. For example, [category, sport] with "ss" becomes [category].
        mSelectedStaffTypeModel = (SupportStaffTypeModel) staffType;
        signupViewModel.getSpQuestions(mSelectedStaffTypeModel.getId());
        ArrayList<UserTypeQuestionModel> questionModels = mSelectedUserTypeModel.getQuestion();

        if (mSelectedStaffTypeModel.getSupport_staff_category().equalsIgnoreCase("ts")) {
            if (questionModels.size() != 2) {
                UserTypeQuestionModel questionModel = new UserTypeQuestionModel();
                questionModel.setQuestion("Select sport");
                questionModel.setStatus("active");
                questionModels.add(questionModel);
            }
        } else {
            if (questionModels.size() == 2) {
                questionModels.remove(1);
            }
        }

        // The same changed list is set back on every type 9 group, then the adapter is refreshed
        // so the sport row appears or disappears.
        for (int i = 0; i < mMajorUserTypeModels.size(); i++) {
            if (mMajorUserTypeModels.get(i).getType_id() == 9) {
                mMajorUserTypeModels.get(i).setQuestion(questionModels);
            }
        }
        mListAdapter.notifyDataSetChanged();
    }

    SignupUserTypeOtherModel otherUserTypeModel;

    @Override
    public void onOthersTypeSelected(SignupUserTypeOtherModel otherUserTypeModel) {
        // Saved for the next button, which needs it for every group sent as type 15.
        this.otherUserTypeModel = otherUserTypeModel;
    }

    RegisterKycModel registerKycModel;

    private void startHomeActivity() {
        // Opens the marketplace with a cleared task, the same way the login-status observer does.
        Intent roleIntent = new Intent(requireContext(), MarketPlaceActivity.class);
        roleIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(roleIntent);
    }
}
