/*
 * Shows one manager of the signed-in user's profile, either as a read-only card (parent_ll) or as
 * an editable form (manager_edit_ll), and saves it. onCreate reads the toolbar title, the manager
 * type and an optional ManagerDetailsModel from the intent, and parses the cached profile JSON. It
 * then picks a set*Data routine by the stored category. After that, the radio listeners swap
 * between the myself, lansafen and other modes through the *FromProfile routines. Every routine
 * first writes checkRadioButton, which the number watcher, validateFormData and
 * checkSocialCheckBoxEnable read. Saving builds mParams and calls ProfileViewModel.addManager, and
 * observers registered in onCreate react to the add, delete and number-lookup results.
 */
package com.lansafen.app.view.activity;

import static com.lansafen.app.bl.model.ModelUtil.validateObjectValues;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.ManagerDetailsModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.bl.viewmodels.ProfileViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.customviews.CustomRobotoRegularCheckBox;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.HashMap;

import timber.log.Timber;

/**
 * Relies on RAAppCompatActivity for setupToolBar, showSnackbar, attachObserver, the
 * shared-preference manager and the logged-in user model, none of which are declared here.
 */
public class AddEditManagerActivity extends RAAppCompatActivity {

    /**
     * Its text is chosen in onCreate: the social wording when the toolbar title contains "Social",
     * the account wording otherwise.
     */
    @BindView(R.id.got_promo_tv)
    TextView got_promo_tv;

    /**
     * When checked, validateFormData sends a fixed manager name instead of name_et; its listener,
     * set in setDetailsOnViews, also overwrites the name and number fields.
     */
    @BindView(R.id.display_in_contact_info_cb)
    CustomRobotoRegularCheckBox display_in_contact_info_cb;

    /**
     * Holds "myself", "lansafen" or "other", always compared ignoring case. Every set*Data and
     * *FromProfile method assigns it first, because checkSocialCheckBoxEnable, the contact-number
     * watcher and validateFormData all read it. The default "other" matches the blank form shown
     * when no manager is passed.
     */
    private String checkRadioButton = "other";
    /**
     * Scratch values filled by validateFormData and copied into mParams; cname is set to null
     * outside "other" mode, so company_name is left out of the request.
     */
    String name, cname, email, mobile;

    @BindView(R.id.company_name_et)
    EditText company_name_et;

    /**
     * Visible only while the company radio applies; the individual and lansafen/myself paths hide
     * it.
     */
    @BindView(R.id.company_name_til)
    LinearLayout company_name_til;

    @BindView(R.id.name_til)
    TextInputLayout name_til;

    /**
     * Sent as mgr_sendinvite. It is hidden and unchecked when a number lookup finds a user or for
     * myself/lansafen, and forced checked and unclickable when the lookup returns an empty list.
     */
    @BindView(R.id.invite_cb)
    CustomRobotoRegularCheckBox invite_cb;

    /**
     * In business mode its checked state chooses "business-social" over "business" for
     * manager_type and type; it is hidden when mManagerType is "social".
     */
    @BindView(R.id.social_by_same_person_cb)
    CustomRobotoRegularCheckBox social_by_same_person_cb;


    /**
     * setDetailsOnViews hides it in both title branches; its listener fills the same fixed values
     * as display_in_contact_info_cb.
     */
    @BindView(R.id.social_by_same_person_cb_social)
    CustomRobotoRegularCheckBox social_by_same_person_cb_social;

    @BindView(R.id.save_btn)
    Button save_btn;

    @BindView(R.id.email_et)
    EditText email_et;

    @BindView(R.id.name_et)
    EditText name_et;

    @BindView(R.id.contact_number_et)
    EditText contact_number_et;

    /**
     * Chooses myself, lansafen or other; its listener is attached only at the end of onCreate, so
     * the setChecked calls made during setup do not run the *FromProfile routines.
     */
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;

    /**
     * Chooses company or individual inside "other" mode; its listener is also attached late, so
     * the radio checks in setDetailsOnViews do not trigger prefill.
     */
    @BindView(R.id.individualradiogroup)
    RadioGroup individualradiogroup;

    @BindView(R.id.myself_radio)
    RadioButton myself_radio;

    @BindView(R.id.lansafen_radio)
    RadioButton lansafen_radio;

    @BindView(R.id.other_radio)
    RadioButton other_radio;

    @BindView(R.id.company_lansafen_radio)
    RadioButton company_lansafen_radio;

    @BindView(R.id.individual_lansafen_radio)
    RadioButton individual_lansafen_radio;

    @BindView(R.id.user_pic_civ)
    ImageView user_pic_civ;

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.contact_tv)
    TextView contact_tv;

    @BindView(R.id.email_tv)
    TextView email_tv;

    @BindView(R.id.email_ll)
    LinearLayout email_ll;

    /**
     * Read-only card; the set* routines show either this or manager_edit_ll, and save_btn is
     * usually shown only with the form.
     */
    @BindView(R.id.parent_ll)
    CardView parent_ll;

    @BindView(R.id.radiogroup_ll)
    LinearLayout radiogroup_ll;

    @BindView(R.id.manager_edit_ll)
    LinearLayout manager_edit_ll;

    @BindView(R.id.manager_delete_iv)
    ImageView manager_delete_iv;
    /**
     * Written by validateFormData on failure and shown by onClickSavs; it is reset to empty only
     * in "other" mode.
     */
    private String mErrorMsg;
    private ProfileViewModel mProfileViewModel;
    /**
     * Request body for addManager; it is replaced by a new map on each valid save, so keys from an
     * earlier attempt never leak in.
     */
    private HashMap<String, String> mParams;
    /**
     * Expected to be "business" or "social"; it must be non-null because equalsIgnoreCase is
     * called on it, and any other value leaves manager_type and type unset.
     */
    private String mManagerType;
    /**
     * Parsed once in onCreate and read by the lansafen paths through
     * getUser().getLansafen_profile().
     */
    private ViewProfileApiResponse apiResponse;
    private AlertDialog mAlertDialogDelete;
    /**
     * Null means a new manager is being added; every routine that reads it without its own null
     * check is reached only when it is non-null.
     */
    private ManagerDetailsModel mManagerDetailsModel;
    /**
     * The same object as mOwnUserProfileDetailModel; this one drives the delete rules and the
     * username passed to getOtherUserProfile.
     */
    private ProfileDetailModel mProfileDetailModel;
    ImageLoadingHelper mImageLoadingHelper;
    private String IS_EDITED;
    /**
     * Checked with contains() for "Social" and "Edit", so the TOOLBAR_TITLE extra must be present
     * or those calls throw.
     */
    private String title;
    private String companyname = "";

    /**
     * Supplies the name, email, number and picture for the "myself" option.
     */
    private ProfileDetailModel mOwnUserProfileDetailModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_single_manager);
        title = getIntent().getStringExtra(ExtraIntent.TOOLBAR_TITLE);
        setupToolBar("" + title);
        // Binding must follow setContentView so the @BindView fields resolve to the inflated
        // layout; every view access below depends on it.
        ButterKnife.bind(this);

        mProfileViewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        // Registers the add, delete and lookup observers once, before any request can be made from
        // the UI.
        attachObserver(mProfileViewModel);

        // Null here puts the screen in add mode with an empty editable form.
        mManagerDetailsModel = (ManagerDetailsModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);

        mImageLoadingHelper = new ImageLoadingHelper(this);
        mManagerType = getIntent().getStringExtra(ExtraIntent.TYPE_NAME);

        // The cached profile JSON is the only source for the user's own details and for the
        // lansafen profile used by the "lansafen" option.
        apiResponse = (ViewProfileApiResponse) ViewProfileApiResponse.parse(getRASharedPreferenceManager().getPreference("PREF_PROFILE_DATA"), new TypeToken<ViewProfileApiResponse>() {
        }.getType());

        // The cached profile must contain a user, since getUser().getProfile() is dereferenced
        // without checks.
        mOwnUserProfileDetailModel = apiResponse.getUser().getProfile();

        mProfileDetailModel = apiResponse.getUser().getProfile();

        // The delete icon asks for confirmation first; only Yes runs the delete rules, and both
        // buttons dismiss the stored dialog.
        manager_delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is kept in a field because the listener callbacks run later and need
                // it to dismiss itself.
                mAlertDialogDelete = AlertDialogGenerator.withYesCancel(AddEditManagerActivity.this, getResources().getString(R.string.delete_manager), "Are you sure you want to delete? " , new YesCancelListener() {
                    @Override
                    public void onClickYes() {
                        deleteConfirmDialog();
                        mAlertDialogDelete.dismiss();
                    }

                    @Override
                    public void onClickCancel() {
                        mAlertDialogDelete.dismiss();

                    }
                });
            }
        });

        // A missing or empty category falls back to "other"; a non-empty category that matches
        // none of the three leaves the layout as inflated.
        if(mManagerDetailsModel != null) {
            if (ModelUtil.validateObjectValues(mManagerDetailsModel.getManager_category())) {

                if (mManagerDetailsModel.getManager_category().equalsIgnoreCase("lansafen")) {
                    setLansaFenData();
                } else if (mManagerDetailsModel.getManager_category().equalsIgnoreCase("myself")) {
                    setMySelfData();
                } else if (mManagerDetailsModel.getManager_category().equalsIgnoreCase("other")) {
                    setOtherData();
                }
            }  else {
                setOtherData();
            }

        } else {

            // Add mode: other selected, all three fields unlocked and the empty form shown with
            // Save.
            checkRadioButton = "other";

            other_radio.setChecked(true);

            company_lansafen_radio.setVisibility(View.VISIBLE);

            email_et.setEnabled(true);
            name_et.setEnabled(true);
            contact_number_et.setEnabled(true);

            // No existing manager: show the empty edit form
            save_btn.setVisibility(View.VISIBLE);
            parent_ll.setVisibility(View.GONE);
            manager_edit_ll.setVisibility(View.VISIBLE);
        }

        // Runs after the category routine so the edit fields and company/individual radios are
        // prefilled even when the card is shown.
        if(mManagerDetailsModel!= null) {
            setDetailsOnViews();
        }


        if(title.contains("Social")) {
            got_promo_tv.setText("My social media accounts are handled by");
        } else {
            got_promo_tv.setText("My account is handled by");
        }

        // Attaching the number watcher only now means the number prefilled by setDetailsOnViews
        // does not start a lookup.
        initializeViews();

        // Only warns; the screen stays usable offline.
        if (!InterenetCheckUtils.isNetworkAvailable(this))
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);

        // Each choice rebuilds the layout and fields for that mode from the cached profile or the
        // stored manager.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.myself_radio :
                        setMySelfDataFromProfile();
                        break;
                    case R.id.lansafen_radio :
                        setLansafenDataFromProfile();
                        break;
                    case R.id.other_radio :
                        setOtherDataFromProfile();
                        break;
                    default:
                        Timber.v("lansafen");
                }
            }
        });

        // Prefill here runs only while "other" is checked. For individual, a stored "other"
        // manager gets the card fill if accepted or the form fill if not; a stored manager of
        // another category changes nothing; in add mode only the company name is cleared. For
        // company, only a stored manager is refilled.
        individualradiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.individual_lansafen_radio :

                        company_name_til.setVisibility(View.GONE);
                        if(other_radio.isChecked()) {
                            if(mManagerDetailsModel != null) {
                                if (mManagerDetailsModel.getManager_category().equalsIgnoreCase("other")) {
                                    if (mManagerDetailsModel.getAccept_status().equalsIgnoreCase("accept")) {
                                        setIndividualAceptData();
                                    } else {
                                        setIndividualData();
                                    }
                                }
                            } else {
                                setIndividualData();
                            }
                        }

                        break;
                    case R.id.company_lansafen_radio :
                        company_name_til.setVisibility(View.VISIBLE);
                        if(other_radio.isChecked()) {
                            if (mManagerDetailsModel != null) {

                                if (mManagerDetailsModel.getManager_category().equalsIgnoreCase("other")) {
                                    if(mManagerDetailsModel.getAccept_status().equalsIgnoreCase("accept")){
                                        setCompanyAceptData();
                                    } else {
                                        setCompanyData();
                                    }
                                } else {
                                    setCompanyData();
                                }
                            }
                        }

                        break;
                    default:
                        Timber.v("lansafen");
                }
            }
        });

    }

    /**
     * Only a profile with type_id 1 is handled; any other type does nothing. A flag counts as set
     * when it passes validateObjectValues and is not "false". The first matching combination
     * decides: if all its flags equal "true", showDeleteMessage runs; otherwise the delete request
     * is sent. For example, with gigs "true", coach "false" and sponsorship null, the gigs-only
     * branch matches and the message is shown. With gigs "yes", the same branch matches but "yes"
     * is not "true", so the delete is requested.
     */
    private void deleteConfirmDialog() {
        if (mProfileDetailModel.getType_id() == 1) {
            if (validateObjectValues(mProfileDetailModel.getGigs_enabled()) && !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false") &&
                    validateObjectValues(mProfileDetailModel.getCoach_enabled()) && !mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("false") &&
                    validateObjectValues(mProfileDetailModel.getSponsorship_enabled()) && !mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("false")) {
                if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true") && mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("true") && mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
                    showDeleteMessage();
                } else {
                    // Sends the stored manager's id with the "manager" kind; the result arrives at
                    // the delete observer registered in attachObserver.
                    mProfileViewModel.getDeleteManager(mManagerDetailsModel.getId(), "manager");
                }
            } else if (validateObjectValues(mProfileDetailModel.getGigs_enabled()) && !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false") &&
                    validateObjectValues(mProfileDetailModel.getCoach_enabled()) && !mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("false")) {
                if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true") && mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("true")) {
                    showDeleteMessage();
                } else {
                    mProfileViewModel.getDeleteManager(mManagerDetailsModel.getId(), "manager");
                }
            } else if (validateObjectValues(mProfileDetailModel.getGigs_enabled()) && !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false") &&
                    validateObjectValues(mProfileDetailModel.getSponsorship_enabled()) && !mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("false")) {
                if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true") && mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
                    showDeleteMessage();
                } else {
                    mProfileViewModel.getDeleteManager(mManagerDetailsModel.getId(), "manager");
                }
            } else if (validateObjectValues(mProfileDetailModel.getSponsorship_enabled()) && !mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("false") &&
                    validateObjectValues(mProfileDetailModel.getCoach_enabled()) && !mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("false")) {
                if (mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("true") && mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
                    showDeleteMessage();
                } else {
                    mProfileViewModel.getDeleteManager(mManagerDetailsModel.getId(), "manager");
                }
            } else if (validateObjectValues(mProfileDetailModel.getGigs_enabled()) && !mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("false")) {
                if (mProfileDetailModel.getGigs_enabled().equalsIgnoreCase("true")) {
                    showDeleteMessage();
                } else {
                    mProfileViewModel.getDeleteManager(mManagerDetailsModel.getId(), "manager");
                }
            } else if (validateObjectValues(mProfileDetailModel.getCoach_enabled()) && !mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("false")) {
                if (mProfileDetailModel.getCoach_enabled().equalsIgnoreCase("true")) {
                    showDeleteMessage();
                } else {
                    mProfileViewModel.getDeleteManager(mManagerDetailsModel.getId(), "manager");
                }
            } else if (validateObjectValues(mProfileDetailModel.getSponsorship_enabled()) && !mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("false")) {
                if (mProfileDetailModel.getSponsorship_enabled().equalsIgnoreCase("true")) {
                    showDeleteMessage();
                } else {
                    mProfileViewModel.getDeleteManager(mManagerDetailsModel.getId(), "manager");
                }
            } else {
                // No flag is set, so deletion goes ahead without a message.
                mProfileViewModel.getDeleteManager(mManagerDetailsModel.getId(), "manager");
            }
        }
    }

    /**
     * Fills the three form fields, using empty text for missing values, then locks them all,
     * including the number, so the watcher's re-enable step in afterTextChanged cannot reopen
     * them.
     */
    private void setTextOnCheckChange(String email, String name, String contact_number) {
        if(validateObjectValues(email)) {
            email_et.setText("" + email);
        }else {
            email_et.setText("");
        }
        if(validateObjectValues(name)) {
            name_et.setText("" + name);
        } else {
            name_et.setText("");
        }

        if(validateObjectValues(contact_number)) {
            contact_number_et.setText(""+contact_number);
        } else {
            contact_number_et.setText("");
        }
        email_et.setEnabled(false);
        name_et.setEnabled(false);
        contact_number_et.setEnabled(false);
    }

    /**
     * The watcher only acts in "other" mode, where the number is typed by hand.
     */
    private void initializeViews()
    {

        contact_number_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(checkRadioButton.equalsIgnoreCase("other")) {
                    if (charSequence.length() > 0) {
                        // A full number looks up an existing user; dropping below it clears the lookup
                        if(charSequence.length()==10){
                            mProfileViewModel.getBasicInfo(getLoggedInUserModel().getProfile().getProfile_id() + "", contact_number_et.getText().toString());
                        }else if(charSequence.length()==9){
                            clearBasicInfo();
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit while the number is editable reopens the other fields, so fields
                // locked by a lookup reopen on the next keystroke until the next lookup result
                // arrives.
                if(checkRadioButton.equalsIgnoreCase("other")) {
                    if (contact_number_et.isEnabled()) {
                        company_name_et.setEnabled(true);
                        email_et.setEnabled(true);
                        name_et.setEnabled(true);
                        social_by_same_person_cb.setEnabled(true);
                        display_in_contact_info_cb.setEnabled(true);
                        invite_cb.setEnabled(true);
                        social_by_same_person_cb_social.setEnabled(true);
                    }
                }
            }

        });
    }

    public void toggleCompanyFields(boolean works) {
        if(works) {
            company_name_et.setVisibility(View.VISIBLE);
        } else {
            company_name_et.setVisibility(View.GONE);

        }
    }

    /**
     * Card fill for an accepted company manager; the radios are hidden so the category cannot
     * change. The company name still goes into the hidden edit field.
     */
    private void setCompanyAceptData() {

        mImageLoadingHelper.loadImageWithCircle(user_pic_civ, mManagerDetailsModel.getProfile_image());

        radiogroup_ll.setVisibility(View.GONE);

        if(validateObjectValues(mManagerDetailsModel.getEmail())) {
            email_tv.setText("" + mManagerDetailsModel.getEmail());
        } else {
            email_tv.setText("");
        }

        if(validateObjectValues(mManagerDetailsModel.getMobile_number())) {
            contact_tv.setText("" + mManagerDetailsModel.getMobile_number());
        }else {
            contact_tv.setText("");
        }

        if(validateObjectValues(mManagerDetailsModel.getCompany_name())) {
            company_name_et.setText(mManagerDetailsModel.getCompany_name());
        }else {
            company_name_et.setText("");
        }

        if(validateObjectValues(mManagerDetailsModel.getManager_name())) {
            title_tv.setText("" + mManagerDetailsModel.getManager_name());
        } else {
            title_tv.setText("");
        }
    }

    /**
     * Same fill as setCompanyAceptData, reached from the individual radio instead.
     */
    private void setIndividualAceptData() {

        mImageLoadingHelper.loadImageWithCircle(user_pic_civ, mManagerDetailsModel.getProfile_image());

        radiogroup_ll.setVisibility(View.GONE);

        if(validateObjectValues(mManagerDetailsModel.getEmail())) {
            email_tv.setText("" + mManagerDetailsModel.getEmail());
        } else {
            email_tv.setText("");
        }

        if(validateObjectValues(mManagerDetailsModel.getMobile_number())) {
            contact_tv.setText("" + mManagerDetailsModel.getMobile_number());
        }else {
            contact_tv.setText("");
        }

        if(validateObjectValues(mManagerDetailsModel.getCompany_name())) {
            company_name_et.setText(mManagerDetailsModel.getCompany_name());
        }else {
            company_name_et.setText("");
        }

        if(validateObjectValues(mManagerDetailsModel.getManager_name())) {
            title_tv.setText("" + mManagerDetailsModel.getManager_name());
        }else {
            title_tv.setText("");
        }
    }

    /**
     * Requires a non-null mManagerDetailsModel. A stored company name means the manager was saved
     * as a company, so all form fields are filled from it; otherwise the form is cleared so
     * company details start empty.
     */
    private void setCompanyData() {
        contact_number_et.setEnabled(true);

        if(validateObjectValues(mManagerDetailsModel.getCompany_name())) {

            if(validateObjectValues(mManagerDetailsModel.getEmail())) {
                email_et.setText("" + mManagerDetailsModel.getEmail());
            } else {
                email_et.setText("");
            }

            if(validateObjectValues(mManagerDetailsModel.getMobile_number())) {
                contact_number_et.setText("" + mManagerDetailsModel.getMobile_number());
            }else {
                contact_number_et.setText("");
            }

            if(validateObjectValues(mManagerDetailsModel.getCompany_name())) {
                company_name_et.setText(mManagerDetailsModel.getCompany_name());
            }else {
                company_name_et.setText("");
            }

            if(validateObjectValues(mManagerDetailsModel.getManager_name())) {
                name_et.setText("" + mManagerDetailsModel.getManager_name());
            }else {
                name_et.setText("");
            }



        } else {
            email_et.setText("");
            contact_number_et.setText("");
            company_name_et.setText("");
            name_et.setText("");
        }
    }

    /**
     * Mirror of setCompanyData. A stored company name clears everything because the individual
     * form has nothing to show; a stored "other" individual is refilled without a company; any
     * other category clears the form.
     */
    private void setIndividualData() {
        contact_number_et.setEnabled(true);

        // Add mode: the fields keep what the user typed and only the company name is dropped.
        if(mManagerDetailsModel == null) {
            company_name_et.setText("");
            return;
        }

        if(validateObjectValues(mManagerDetailsModel.getCompany_name())) {

            email_et.setText("");
            contact_number_et.setText("");
            company_name_et.setText("");
            name_et.setText("");

        } else {

            if(mManagerDetailsModel.getManager_category().equalsIgnoreCase("other")) {

                company_name_et.setText("");

                if(validateObjectValues(mManagerDetailsModel.getEmail())) {
                    email_et.setText("" + mManagerDetailsModel.getEmail());
                } else {
                    email_et.setText("");
                }

                if(validateObjectValues(mManagerDetailsModel.getMobile_number())) {
                    contact_number_et.setText("" + mManagerDetailsModel.getMobile_number());
                }else {
                    contact_number_et.setText("");
                }

                if(validateObjectValues(mManagerDetailsModel.getManager_name())) {
                    name_et.setText("" + mManagerDetailsModel.getManager_name());
                }else {
                    name_et.setText("");
                }

            } else {

                email_et.setText("");
                contact_number_et.setText("");
                company_name_et.setText("");
                name_et.setText("");
            }
        }
    }

    /**
     * Prefills the edit form from the stored manager regardless of whether the card or the form is
     * visible.
     */
    private void setDetailsOnViews() {

        if(validateObjectValues(mManagerDetailsModel.getManager_name())) {
            // A stored name equal to the fixed name used by validateFormData ticks the display
            // checkbox; its listener is attached at the end of this method, so this check does not
            // overwrite the fields.
            if (mManagerDetailsModel.getManager_name().equalsIgnoreCase("Run Adam")) {
                display_in_contact_info_cb.setChecked(true);
                name_et.setText("" + mManagerDetailsModel.getManager_name());
            } else {
                name_et.setText("" + mManagerDetailsModel.getManager_name());
            }
        }

        if(validateObjectValues(mManagerDetailsModel.getEmail())) {
            email_et.setText("" + mManagerDetailsModel.getEmail());
        }

        if(validateObjectValues(mManagerDetailsModel.getMobile_number())) {
            contact_number_et.setText("" + mManagerDetailsModel.getMobile_number());
        }

        if (mManagerDetailsModel.getCompany_name() == null) {
            if(validateObjectValues(mManagerDetailsModel.getCompany_name())) {
                company_name_et.setText(mManagerDetailsModel.getCompany_name());
                company_lansafen_radio.setChecked(true);
            } else {
                individual_lansafen_radio.setChecked(true);
            }
        }

        // A stored company name selects the company radio and shows its field; without one, the
        // company field stays hidden.
        if(validateObjectValues(mManagerDetailsModel.getCompany_name())) {
            company_name_et.setText(mManagerDetailsModel.getCompany_name());
            company_lansafen_radio.setChecked(true);
            company_name_til.setVisibility(View.VISIBLE);
        } else {
            company_name_til.setVisibility(View.GONE);
        }

        // The display checkbox is hidden only for social titles; the social-variant checkbox is
        // hidden in both cases.
        if (title.contains("Social")) {
            social_by_same_person_cb_social.setVisibility(View.GONE);
            display_in_contact_info_cb.setVisibility(View.GONE);
        } else {
            social_by_same_person_cb_social.setVisibility(View.GONE);
        }

        // Ticking fills a fixed name and number; unticking clears both, even if the user had typed
        // their own.
        display_in_contact_info_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    name_et.setText("Run adam");
                    contact_number_et.setText("0123456789");
                } else {
                    name_et.setText("");
                    contact_number_et.setText("");
                }
            }
        });
        social_by_same_person_cb_social.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    name_et.setText("Run adam");
                    contact_number_et.setText("0123456789");
                } else {
                    name_et.setText("");
                    contact_number_et.setText("");
                }
            }
        });
    }

    /**
     * Validation also rebuilds mParams, so addManager always receives the values from this click.
     */
    @OnClick(R.id.save_btn)
    public void onClickSavs() {
        if (validateFormData()) {
            mProfileViewModel.addManager(mParams);
        } else {
            showSnackbar(mErrorMsg, MessageType.VALIDATION_ERROR);
        }
    }
    private void getOrRefreshprofile() {
        mProfileViewModel.getOtherUserProfile(mProfileDetailModel.getUsername());
    }
    /**
     * The parameter shadows the field; both refer to the same ViewModel created in onCreate, and
     * the observers are registered on the field.
     */
    private void attachObserver(ProfileViewModel mProfileViewModel) {
        super.attachObserver(mProfileViewModel);
        // Any emission counts as success. The screen finishes with RESULT_OK after one second, so
        // the snackbar is visible before the caller refreshes using the IS_EDITED and MODULE_NAME
        // extras.
        this.mProfileViewModel.getAddManagerLiveData().observe(this, response -> {
            if (title.contains("Edit")) {
                showSnackbar("Successfully Updated", MessageType.INFO);
            } else {
                showSnackbar("Successfully Added", MessageType.INFO);
            }
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.putExtra("IS_EDITED", true);
                    intent.putExtra("MODULE_NAME", "EDIT_CONTACT");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, 1000);
        });

        // Only a non-null success message produces the snackbar; the screen stays open after a
        // delete.
        this.mProfileViewModel.getDeleteManagerData().observe(this, response -> {
            if (((BaseApiResponse) response).getSuccess_message() != null) {
                showSnackbar("Successfully Deleted",MessageType.INFO);
            }
        });

        // A non-empty list means the number belongs to an existing user: the first entry fills and
        // locks name and email, and the invite option is dropped. An empty list clears the fields
        // and forces the invite on.
        this.mProfileViewModel.getBasicInfoLiveData().observe(this, response -> {
            if (ModelUtil.validateObjectValues(response.getDetail()))
                if(!response.getDetail().isEmpty()) {
                    invite_cb.setChecked(false);
                    invite_cb.setVisibility(View.GONE);
                    setBasicInfo(response.getDetail().get(0));
                }else{
                    clearBasicInfo();
                    invite_cb.setChecked(true);
                    invite_cb.setFocusable(false);
                    invite_cb.setClickable(false);
                    invite_cb.setVisibility(View.VISIBLE);
                }
        });
    }

    /**
     * Only values that pass validateObjectValues overwrite and lock a field; a missing email
     * leaves email_et as it was and editable.
     */
    private void setBasicInfo(ProfileDetailModel response){
        if (ModelUtil.validateObjectValues(response)) {
            if (ModelUtil.validateObjectValues(response.getName())) {
                name_et.setText(response.getName());
                name_et.setEnabled(false);
            }
            if (ModelUtil.validateObjectValues(response.getEmail())) {
                email_et.setText(response.getEmail());
                email_et.setEnabled(false);
            }
        }
    }

    /**
     * Undoes setBasicInfo: empties and reopens name and email so the user can type them.
     */
    private void clearBasicInfo(){
        name_et.setText("");
        name_et.setEnabled(true);
        email_et.setText("");
        email_et.setEnabled(true);
    }

    /**
     * In "other" mode the checks stop at the first applicable rule. The contact number is checked
     * first. If an email is entered, only the email is then checked and the company and name
     * checks are skipped. Otherwise the company radio requires a company name, and the individual
     * case requires a name. "lansafen" and "myself" are always valid and take their values from the
     * cached profile rather than the form. mParams is rebuilt only when the form is valid.
     */
    private boolean validateFormData() {
        boolean isvalid = false;

        // In lansafen or myself mode this name is overwritten below, so the checkbox only matters
        // in "other" mode.
        if(display_in_contact_info_cb.isChecked()){
            name = "Run Adam";
        } else {
            name = name_et.getText().toString().trim();
        }

        Timber.e("mobile"+checkRadioButton);

        if (checkRadioButton.equalsIgnoreCase("other")) {

            cname = company_name_et.getText().toString().trim();
            email = email_et.getText().toString().trim();
            mobile = contact_number_et.getText().toString().trim();

            mErrorMsg = "";

            // Nothing after the first failing rule is checked. For example, a valid number with
            // any email entered is judged on the email alone, even if the name is empty.
            if (!FormValidator.requiredField(mobile, 10)) {
                mErrorMsg = "Please enter valid contact number";
            } else if (email.length() > 0) {

                if (!FormValidator.requiredField(email, 1)) {
                    mErrorMsg = "Please enter a valid email";
                } else {
                    isvalid = true;
                }
            } else if (company_lansafen_radio.isChecked()) {
                if (!FormValidator.requiredField(cname, 3)) {
                    mErrorMsg = "Please enter a company name";
                } else {
                    isvalid = true;
                }
            } else if (!FormValidator.requiredField(name, 3)) {
                mErrorMsg = "Please enter a valid name";
            } else {
                isvalid = true;
            }
        } else {
            // Company is never sent for myself or lansafen.
            cname = null;
            if (checkRadioButton.equalsIgnoreCase("lansafen")) {
                name = apiResponse.getUser().getLansafen_profile().getName();
                email = apiResponse.getUser().getLansafen_profile().getEmail();
                mobile = apiResponse.getUser().getLansafen_profile().getContact_number();
                Timber.e("mobile"+mobile+"cc"+apiResponse.getUser().getLansafen_profile().getContact_number());
            } else if (checkRadioButton.equalsIgnoreCase("myself")) {
                name = mOwnUserProfileDetailModel.getName();
                email = mOwnUserProfileDetailModel.getEmail();
                mobile = mOwnUserProfileDetailModel.getMobile_number();
            }
            // No checks run in these modes; the values come straight from the cached profile.
            isvalid = true;
        }

        if (isvalid) {
            mParams = new HashMap<>();
            mParams.put("profile_id", "" + getLoggedInUserModel().getProfile().getProfile_id());
            // The name and mobile number are always put, even when empty or null; email and
            // company are added only when present.
            mParams.put("manager_name", name);
            if (ModelUtil.validateObjectValues(cname)) {
                mParams.put("company_name", cname);
            }
            if (ModelUtil.validateObjectValues(email)) {
                mParams.put("email", email);
            }
            mParams.put("mobile_number", mobile);
            // Sent as the text "true" or "false".
            mParams.put("mgr_sendinvite", "" + invite_cb.isChecked());
            // The current mode, not the stored one, becomes the saved category.
            mParams.put("manager_category", checkRadioButton);

            if (mManagerType.equalsIgnoreCase("business")) {

                // Both manager_type and type carry the same value, chosen by the shared-social
                // checkbox.
                if (social_by_same_person_cb.isChecked()) {
                    mParams.put("manager_type", "business-social");
                    mParams.put("type", "business-social");
                } else {
                    mParams.put("manager_type", "business");
                    mParams.put("type", "business");
                }
            } else if (mManagerType.equalsIgnoreCase("social")) {
                mParams.put("manager_type", "social");
                mParams.put("type", "social");

                social_by_same_person_cb.setVisibility(View.GONE);
            }
        }
        return isvalid;
    }

    /**
     * Layout for a stored "myself" manager: card only, with no save and no delete.
     * checkRadioButton must be set before checkSocialCheckBoxEnable, which compares against it.
     */
    private void setMySelfData() {

        checkRadioButton = "myself";

        checkSocialCheckBoxEnable();
        checkSocialCheckBoxVisible();

        myself_radio.setChecked(true);

        parent_ll.setVisibility(View.VISIBLE);
        manager_edit_ll.setVisibility(View.GONE);
        individual_lansafen_radio.setVisibility(View.GONE);
        // Forces the shared-social box on, overriding whatever checkSocialCheckBoxEnable decided
        // just above.
        social_by_same_person_cb.setChecked(true);

        manager_delete_iv.setVisibility(View.GONE);

        save_btn.setVisibility(View.GONE);

        // The picture comes from the user's own profile, while the number, email and name come
        // from the stored manager.
        mImageLoadingHelper.loadImageWithCircle(user_pic_civ, mOwnUserProfileDetailModel.getImagePath());

        contact_tv.setText(""+mManagerDetailsModel.getMobile_number());
        if(validateObjectValues(mManagerDetailsModel.getEmail())) {
            email_tv.setText("" + mManagerDetailsModel.getEmail());
        } else {
            email_tv.setText("");
            email_ll.setVisibility(View.GONE);
        }
        if(validateObjectValues(mManagerDetailsModel.getManager_name())) {
            title_tv.setText("" + mManagerDetailsModel.getManager_name());
        } else {
            title_tv.setText("");
        }
    }

    /**
     * A lansafen manager is also shown only as a card, with no save and no delete.
     */
    private void setLansaFenData() {

        // Set first because the two checkbox helpers below depend on it.
        checkRadioButton = "lansafen";

        checkSocialCheckBoxEnable();
        checkSocialCheckBoxVisible();

        lansafen_radio.setChecked(true);

        parent_ll.setVisibility(View.VISIBLE);
        manager_edit_ll.setVisibility(View.GONE);
        individual_lansafen_radio.setVisibility(View.GONE);

        save_btn.setVisibility(View.GONE);
        manager_delete_iv.setVisibility(View.GONE);

        mImageLoadingHelper.loadImageWithCircle(user_pic_civ, mManagerDetailsModel.getProfile_image());

        contact_tv.setText(""+mManagerDetailsModel.getMobile_number());
        email_tv.setText("" + mManagerDetailsModel.getEmail());

        if(validateObjectValues(mManagerDetailsModel.getEmail())) {
            email_tv.setText(""+mManagerDetailsModel.getEmail());
        } else {
            email_tv.setText("");
            email_ll.setVisibility(View.GONE);
        }
        if(validateObjectValues(mManagerDetailsModel.getManager_name())) {
            title_tv.setText("" + mManagerDetailsModel.getManager_name());
        } else {
            title_tv.setText("");
        }
    }

    /**
     * A stored "other" manager that has accepted is shown as a card with delete and no radios; one
     * that has not accepted opens the editable form. getAccept_status must be non-null here.
     */
    private void setOtherData() {
        checkRadioButton = "other";

        checkSocialCheckBoxEnable();
        checkSocialCheckBoxVisible();

        other_radio.setChecked(true);

        company_lansafen_radio.setVisibility(View.VISIBLE);

        if (mManagerDetailsModel.getAccept_status().equalsIgnoreCase("accept")) {
            manager_edit_ll.setVisibility(View.GONE);
            parent_ll.setVisibility(View.VISIBLE);

            save_btn.setVisibility(View.GONE);
            manager_delete_iv.setVisibility(View.VISIBLE);

            contact_tv.setText(""+mManagerDetailsModel.getMobile_number());
            email_tv.setText("" + mManagerDetailsModel.getEmail());

            mImageLoadingHelper.loadImageWithCircle(user_pic_civ, mManagerDetailsModel.getProfile_image());

            // Hiding the radios stops an accepted manager from being switched to another category.
            radiogroup_ll.setVisibility(View.GONE);

            if(validateObjectValues(mManagerDetailsModel.getEmail())) {
                email_tv.setText("" + mManagerDetailsModel.getEmail());
                email_ll.setVisibility(View.VISIBLE);
            } else {
                email_tv.setText("");
                email_ll.setVisibility(View.GONE);
            }

            if(validateObjectValues(mManagerDetailsModel.getManager_name())) {
                title_tv.setText("" + mManagerDetailsModel.getManager_name());
            } else {
                title_tv.setText("");
            }

        } else {
            save_btn.setVisibility(View.VISIBLE);
            parent_ll.setVisibility(View.GONE);
            manager_edit_ll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs when the user picks the lansafen option. Save appears only when this differs from the
     * stored category, or when adding.
     */
    private void setLansafenDataFromProfile() {
        // Set before the helpers so checkSocialCheckBoxEnable compares the new mode with the
        // stored category.
        checkRadioButton = "lansafen";

        checkSocialCheckBoxEnable();
        checkSocialCheckBoxVisible();

        individual_lansafen_radio.setVisibility(View.GONE);

        String name = apiResponse.getUser().getLansafen_profile().getName();
        String email = apiResponse.getUser().getLansafen_profile().getEmail();
        String contact_number = apiResponse.getUser().getLansafen_profile().getContact_number();

        // The lansafen values are put in the form and locked, so a save sends them unchanged.
        setTextOnCheckChange(email, name, contact_number);

        company_lansafen_radio.setVisibility(View.GONE);

        company_name_til.setVisibility(View.GONE);
        // This fires the individual radio listener, but "other" is not checked, so it only hides
        // the company field.
        individual_lansafen_radio.setChecked(true);

        invite_cb.setChecked(false);
        invite_cb.setVisibility(View.GONE);

        parent_ll.setVisibility(View.VISIBLE);
        manager_edit_ll.setVisibility(View.GONE);

        mImageLoadingHelper.setUserImageWithCircle(user_pic_civ, "", 2, "");

        contact_tv.setText(""+contact_number);
        email_tv.setText("" + email);

        title_tv.setText("" + name);

        email_ll.setVisibility(View.VISIBLE);
        manager_delete_iv.setVisibility(View.GONE);

        // An existing manager whose category is missing leaves save_btn visibility as it was.
        if(mManagerDetailsModel != null) {
            if (validateObjectValues(mManagerDetailsModel.getManager_category())) {
                if (mManagerDetailsModel.getManager_category().equalsIgnoreCase("lansafen")) {
                    save_btn.setVisibility(View.GONE);
                } else {
                    save_btn.setVisibility(View.VISIBLE);
                }
            }
        } else {
            save_btn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flow as the lansafen option, with the user's own profile as the source and the
     * shared-social box forced on.
     */
    private void setMySelfDataFromProfile() {

        checkRadioButton = "myself";

        checkSocialCheckBoxEnable();
        checkSocialCheckBoxVisible();

        individual_lansafen_radio.setVisibility(View.GONE);

        String name = mOwnUserProfileDetailModel.getName();
        String email = mOwnUserProfileDetailModel.getEmail();
        String contact_number = mOwnUserProfileDetailModel.getMobile_number();

        mImageLoadingHelper.loadImageWithCircle(user_pic_civ, mOwnUserProfileDetailModel.getImagePath());

        setTextOnCheckChange(email, name, contact_number);

        company_lansafen_radio.setVisibility(View.GONE);

        company_name_til.setVisibility(View.GONE);
        // Fires the individual listener, which only hides the company field because "other" is
        // unchecked.
        individual_lansafen_radio.setChecked(true);

        social_by_same_person_cb.setChecked(true);

        invite_cb.setChecked(false);
        invite_cb.setVisibility(View.GONE);

        parent_ll.setVisibility(View.VISIBLE);
        manager_edit_ll.setVisibility(View.GONE);
        manager_delete_iv.setVisibility(View.GONE);

        contact_tv.setText(""+contact_number);
        if(validateObjectValues(email)) {
            email_tv.setText("" + email);
            email_ll.setVisibility(View.VISIBLE);
        } else {
            email_ll.setVisibility(View.GONE);
        }
        title_tv.setText("" + name);

        // Save is hidden only when "myself" is already the stored category; adding or switching
        // from another category shows it.
        if(mManagerDetailsModel != null) {
            if (validateObjectValues(mManagerDetailsModel.getManager_category())) {
                if (mManagerDetailsModel.getManager_category().equalsIgnoreCase("myself")) {
                    save_btn.setVisibility(View.GONE);
                } else {
                    save_btn.setVisibility(View.VISIBLE);
                }
            }
        } else {
            save_btn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs when the user picks "other": first the card/form layout is chosen from the stored
     * manager, then the fields are prefilled by the company/individual radio.
     */
    private void setOtherDataFromProfile() {
        checkRadioButton = "other";

        checkSocialCheckBoxEnable();
        checkSocialCheckBoxVisible();

        individual_lansafen_radio.setVisibility(View.VISIBLE);
        company_lansafen_radio.setVisibility(View.VISIBLE);

        // A stored non-"other" manager switching to "other", and add mode, both get the editable
        // form with Save.
        if(mManagerDetailsModel != null) {
            if (mManagerDetailsModel.getManager_category().equalsIgnoreCase("other")) {

                if (mManagerDetailsModel.getAccept_status().equalsIgnoreCase("accept")) {
                    manager_edit_ll.setVisibility(View.GONE);
                    parent_ll.setVisibility(View.VISIBLE);

                    save_btn.setVisibility(View.GONE);
                    manager_delete_iv.setVisibility(View.VISIBLE);
                } else {
                    save_btn.setVisibility(View.VISIBLE);
                    parent_ll.setVisibility(View.GONE);
                    manager_edit_ll.setVisibility(View.VISIBLE);
                }
            } else {
                save_btn.setVisibility(View.VISIBLE);
                parent_ll.setVisibility(View.GONE);
                manager_edit_ll.setVisibility(View.VISIBLE);
            }
        } else {
            save_btn.setVisibility(View.VISIBLE);
            parent_ll.setVisibility(View.GONE);
            manager_edit_ll.setVisibility(View.VISIBLE);
        }


        // The company radio decides which prefill applies. In add mode the fields are blanked and
        // unlocked, undoing the lock from the myself or lansafen options.
        if (company_lansafen_radio.isChecked()) {
            company_name_til.setVisibility(View.VISIBLE);
            if(mManagerDetailsModel != null) {

                if (mManagerDetailsModel.getManager_category().equalsIgnoreCase("other")) {
                    if(mManagerDetailsModel.getAccept_status().equalsIgnoreCase("accept")){
                        setCompanyAceptData();
                    } else {
                        setCompanyData();
                    }

                } else {
                    setCompanyData();
                }
            } else  {
                email_et.setText("");
                name_et.setText("");
                contact_number_et.setText("");

                email_et.setEnabled(true);
                name_et.setEnabled(true);
                contact_number_et.setEnabled(true);
            }
        } else {

            if(mManagerDetailsModel != null) {
                if (mManagerDetailsModel.getManager_category().equalsIgnoreCase("other")) {
                    if(mManagerDetailsModel.getAccept_status().equalsIgnoreCase("accept")){
                        setIndividualAceptData();
                    } else {
                        setIndividualData();
                    }
                } else {
                    setIndividualData();
                }
            } else  {
                email_et.setText("");
                name_et.setText("");
                contact_number_et.setText("");

                email_et.setEnabled(true);
                name_et.setEnabled(true);
                contact_number_et.setEnabled(true);
            }
            company_name_til.setVisibility(View.GONE);
        }
    }

    /**
     * Depends only on mManagerType: the option is offered solely for non-social managers.
     */
    private void checkSocialCheckBoxVisible() {
            if(mManagerType.equalsIgnoreCase("social")) {
                social_by_same_person_cb.setVisibility(View.GONE);
            } else {
                social_by_same_person_cb.setVisibility(View.VISIBLE);
            }
    }

    /**
     * A stored title of "BUSINESS MANAGER" always unticks the box; otherwise it is ticked only
     * when the current mode equals the stored category. For example, stored "myself" with lansafen
     * picked gives unticked. With no stored manager or no title, the box is left unchanged.
     */
    private void checkSocialCheckBoxEnable() {
        if(mManagerDetailsModel != null) {
            if (mManagerDetailsModel.getTitle() != null) {
                if (mManagerDetailsModel.getTitle().equalsIgnoreCase("BUSINESS MANAGER")) {
                    social_by_same_person_cb.setChecked(false);
                } else if (checkRadioButton.equalsIgnoreCase(mManagerDetailsModel.getManager_category())) {
                    social_by_same_person_cb.setChecked(true);
                } else {
                    social_by_same_person_cb.setChecked(false);
                }
            }
        }
    }
}
