/*
 * Backs an expandable list where each group is a user type (a UserTypeModel) and each child row is
 * one of that type's questions, shown as a text field. Group rows take their title, image and
 * sub-header from registerProfessionalModels, chosen by type id, and a tap on a group row goes to
 * listener.onGroupPositionSelected. Child rows write typed text back into the group's model
 * through ChildHolder, which also acts as the field's TextWatcher. Questions whose text contains
 * "sport", "support staff category" or "Select profile type" turn into read-only fields that open
 * a picker dialog and store the choice. The setters must supply each picker's list before that
 * picker is opened, and selectSupportStaffRole and otherUserTypeModel are shared by every row.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.RegisterProfessionalModel;
import com.lansafen.app.bl.model.SignupUserTypeOtherModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.SupportStaffTypeModel;
import com.lansafen.app.bl.model.UserTypeModel;
import com.lansafen.app.bl.model.UserTypeQuestionModel;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.customviews.CustomRobotoRegularEditText;
import com.lansafen.app.view.fragment.SelectProfessionFragment;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.List;

public class UserTypeExpandableListAdapter extends BaseExpandableListAdapter {

    private final SelectProfessionFragment mParent;
    private final LayoutInflater mLayoutInflator;
    /**
     * The last choice made in the profile-type picker. Profile-type rows show its name when
     * ModelUtil.validateObjectValues accepts it.
     */
    SignupUserTypeOtherModel otherUserTypeModel;
    /**
     * Source of group titles, images and sub-headers. getGroupView reads indexes 0 to 3 by type
     * id, and while this is null the group titles are not overwritten.
     */
    ArrayList<RegisterProfessionalModel> registerProfessionalModels;
    ArrayList<SignupUserTypeOtherModel> signupUserTypeOtherModels;
    private Context _context;
    private List<UserTypeModel> _listDataHeader; // header titles
    private UserTypeExpandableListAdapterListener listener;

    /**
     * Position kept only for the caller through the setter and getter; -1 means none. The view
     * methods here never read it.
     */
    private int selectedGroupPosition = -1;
    /**
     * Config parsed once in the constructor from the stored "PREF_CONFIG_DATA" preference.
     */
    private ConfigApiResponse apiResponse;
    private ArrayList<SportsCategoryModel> mInterestList;
    private ArrayList<SportsCategoryModel> mSupportStaffSportsCategory;
    /**
     * A single list shared by all sport rows. Each bind of a sport row overwrites it, and a sport
     * picker reads it only when tapped, so it opens whichever list the most recently bound sport
     * row assigned.
     */
    private ArrayList<SportsCategoryModel> mCommonSportsCategoryModel;
    private ArrayList<SupportStaffTypeModel> mSupportStaffTypeList;
    /**
     * Type id compared against the group in "Select profile type" rows.
     */
    private int USER_TYPE_OTHERS = 15;

    private final ImageLoadingHelper mImageLoadingHelper;
    /**
     * The picker dialog that is currently open. Item clicks in its list dismiss it through this
     * reference.
     */
    private AlertDialog alertdialog;
    /**
     * Starts false and is set to true only after a support staff category is picked. Until then,
     * the sport row of a type-9 group is hidden.
     */
    private boolean selectSupportStaffRole;
    /**
     * Text from the free-text field that appears when "Others" is picked as the profile type. It
     * is public so callers can read it.
     */
    public String generalUserOther = "";

    /**
     * Reads the config once from shared preferences using a Gson TypeToken and seeds mInterestList
     * from its interests. setSportCategoryType can replace that list later.
     */
    public UserTypeExpandableListAdapter(Context context, SelectProfessionFragment mParent, ArrayList<UserTypeModel> listDataHeader,
                                         UserTypeExpandableListAdapterListener listener) {
        this._context = context;
        this._listDataHeader = listDataHeader;


        mLayoutInflator = LayoutInflater.from(context);
        this.mParent = mParent;

        this.listener = listener;
        RASharedPreferenceManager mSharedPreferenceManager = RASharedPreferenceManager.getInstance(_context);
        apiResponse = (ConfigApiResponse) ConfigApiResponse.parse(mSharedPreferenceManager.getPreference("PREF_CONFIG_DATA"), new TypeToken<ConfigApiResponse>() {
        }.getType());
        mImageLoadingHelper = new ImageLoadingHelper(_context);
        mInterestList = apiResponse.getInterest();

    }

    public void setGeneralProfileType(ArrayList<SignupUserTypeOtherModel> signupUserTypeOtherModels) {
        this.signupUserTypeOtherModels = signupUserTypeOtherModels;
    }

    public void setProfessionalType(ArrayList<RegisterProfessionalModel> listDataHeader) {
        this.registerProfessionalModels = listDataHeader;
    }

    /**
     * Replaces the interest list taken from config. Sport rows outside type-9 groups use this
     * list.
     */
    public void setSportCategoryType(ArrayList<SportsCategoryModel> interestList) {
        this.mInterestList = interestList;
    }

    /**
     * The sport list used by sport rows in type-9 groups.
     */
    public void setSupportStaffSportCategoryType(ArrayList<SportsCategoryModel> interestList) {
        this.mSupportStaffSportsCategory = interestList;
    }

    public void setSelectedUserTypePosition(int selectedUserTypePosition) {
        this.selectedGroupPosition = selectedUserTypePosition;
    }

    public int getSelectedGroupPosition() {
        return selectedGroupPosition;
    }

    public void setSupportStaffTypes(ArrayList<SupportStaffTypeModel> Supportstafflist) {
        this.mSupportStaffTypeList = Supportstafflist;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this._listDataHeader.get(groupPosition).getQuestion().get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosititon) {
        return childPosititon;
    }

    /**
     * Every child reports type 1 of 2, so all child rows share one recycling pool and type 0 is
     * never produced.
     */
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        return 1;
    }

    @Override
    public int getChildTypeCount() {
        return 2;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ids are plain positions, so they change whenever the lists are reordered.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Binds one question row. The holder is loaded first, the field is reset to a plain editable
     * state, and then any matching picker case replaces that state.
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {

        final ChildHolder childHolder;

        final UserTypeQuestionModel item = (UserTypeQuestionModel) getChild(groupPosition, childPosition);


        if (convertView == null) {
            convertView = mLayoutInflator.inflate(R.layout.user_type_list_item, null);
            childHolder = new ChildHolder();
            convertView.setTag(childHolder);

            childHolder.textInputLayout = (TextInputLayout) convertView
                    .findViewById(R.id.textInputLayout);
            childHolder.txtListChild = (CustomRobotoRegularEditText) convertView
                    .findViewById(R.id.question_et);
            childHolder.general_textInputLayout = (TextInputLayout) convertView
                    .findViewById(R.id.general_textInputLayout);
            childHolder.general_question_et = (CustomRobotoRegularEditText) convertView
                    .findViewById(R.id.general_question_et);

        } else {
            childHolder = ((ChildHolder) convertView.getTag());
        }


        // Loads the saved answer only when this holder now shows a different question object. If
        // the recycled view shows the same question, its text is left as it was.
        childHolder.setQuestionModelType(item, (UserTypeModel) getGroup(groupPosition));
        childHolder.textInputLayout.setHint(item.getQuestion());

        // Clears the visible text with the watcher detached, so the model's stored answer is
        // untouched. Only the picker cases below put text back.
        childHolder.txtListChild.removeTextChangedListener(childHolder);
        childHolder.txtListChild.setText("");
        childHolder.txtListChild.addTextChangedListener(childHolder);
        // A recycled view may still hold a picker's click listener, non-focusable state or GONE
        // visibility, so these are reset on every bind. setFocusableInTouchMode(true) also makes
        // the field focusable again.
        childHolder.txtListChild.setOnClickListener(null);
        childHolder.txtListChild.setFocusableInTouchMode(true);
        childHolder.textInputLayout.setVisibility(View.VISIBLE);
        childHolder.txtListChild.setVisibility(View.VISIBLE);



        // This is a case-sensitive substring test on the question text. For example, "Select your
        // sport" matches, while "Sport" and "support staff category" do not.
        if(item.getQuestion().contains("sport")){
            // In type-9 groups the sport field stays hidden until selectSupportStaffRole is set,
            // and it offers the support-staff sport list rather than the interest list.
            if(((UserTypeModel) getGroup(groupPosition)).getType_id() == 9){
                    if(selectSupportStaffRole){
                        childHolder.textInputLayout.setVisibility(View.VISIBLE);
                        childHolder.txtListChild.setVisibility(View.VISIBLE);
                    }else {
                        childHolder.textInputLayout.setVisibility(View.GONE);
                        childHolder.txtListChild.setVisibility(View.GONE);
                    }
                mCommonSportsCategoryModel = mSupportStaffSportsCategory;
            }else{
                mCommonSportsCategoryModel = mInterestList;
                childHolder.textInputLayout.setVisibility(View.VISIBLE);
                childHolder.txtListChild.setVisibility(View.VISIBLE);
            }
            childHolder.general_textInputLayout.setVisibility(View.GONE);
            childHolder.general_question_et.setVisibility(View.GONE);
            childHolder.txtListChild.setClickable(true);
            // A non-focusable field cannot take the keyboard, so a tap reaches the click listener
            // and opens the picker.
            childHolder.txtListChild.setFocusable(false);
            childHolder.txtListChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SportsProfesstionAdapter sportsProfesstionAdapter = new SportsProfesstionAdapter(_context, mCommonSportsCategoryModel, new ItemClickListener() {
                        @Override
                        public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object model, int position) {
                            SportsCategoryModel categoryModel = (SportsCategoryModel) model;
                            alertdialog.dismiss();
                            // setText fires the attached watcher, which first stores the sport
                            // name under the question key. The next line then overwrites that with
                            // the category id. Swapping the two lines would leave the name as the
                            // answer.
                            childHolder.txtListChild.setText("" + categoryModel.getSportstype_category_name());
                            ((UserTypeModel) getGroup(groupPosition)).setAnswerForKey(item.getKey(), "" + categoryModel.getSportstype_category_id());
                            listener.onSportSelected(model);

                        }
                    });
                    // The dialog is kept in alertdialog so the item click above can dismiss it.
                    alertdialog = AlertDialogGenerator.withRecyclerView(_context, sportsProfesstionAdapter, "");
                }
            });
        }
        if (item.getQuestion().contains("support staff category")) {
            // Prefills the category already chosen in the parent fragment. The watcher is detached
            // during setText so the display name is not stored as the answer.
            if(mParent != null && mParent.mSelectedStaffTypeModel != null) {
                childHolder.txtListChild.removeTextChangedListener(childHolder);
                childHolder.txtListChild.setText(mParent.mSelectedStaffTypeModel.getSupport_staff_category_name());
                childHolder.txtListChild.addTextChangedListener(childHolder);
            }
            childHolder.general_textInputLayout.setVisibility(View.GONE);
            childHolder.general_question_et.setVisibility(View.GONE);
            childHolder.txtListChild.setClickable(true);
            childHolder.txtListChild.setFocusable(false);
            childHolder.txtListChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SupprotStaffTypesAdapter sportsProfesstionAdapter = new SupprotStaffTypesAdapter(_context, mSupportStaffTypeList, new ItemClickListener() {
                        @Override
                        public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object model, int position) {
                            SupportStaffTypeModel categoryModel = (SupportStaffTypeModel) model;
                            alertdialog.dismiss();
                            // As with sports, setText stores the name through the watcher, and the
                            // following line replaces it with the value from
                            // getSportstype_category_id.
                            childHolder.txtListChild.setText("" + categoryModel.getSupport_staff_category_name());
                            ((UserTypeModel) getGroup(groupPosition)).setAnswerForKey(item.getKey(), "" + categoryModel.getSportstype_category_id());
                            listener.onSupportStaffTypeSelected(model);
                            // From its next bind onward, the sport row of a type-9 group becomes
                            // visible.
                            selectSupportStaffRole = true;
                        }
                    });
                    alertdialog = AlertDialogGenerator.withRecyclerView(_context, sportsProfesstionAdapter, "");
                }
            });
        }

        if (item.getQuestion().contains("Select profile type")) {
            // For the "Others" type id (15), this forces the field visible, the same state the
            // reset above already set.
            if(((UserTypeModel) getGroup(groupPosition)).getType_id() == USER_TYPE_OTHERS) {
                childHolder.textInputLayout.setVisibility(View.VISIBLE);
                childHolder.txtListChild.setVisibility(View.VISIBLE);
            }
            if (ModelUtil.validateObjectValues(otherUserTypeModel)) {
                // The watcher is still attached here, so showing the remembered name also stores
                // that name as the answer.
                childHolder.txtListChild.setText("" + otherUserTypeModel.getName());
            }
            childHolder.txtListChild.setClickable(true);
            childHolder.txtListChild.setFocusable(false);
            childHolder.txtListChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OthersTypeListAdapter othersTypeListAdapter = new OthersTypeListAdapter(_context, signupUserTypeOtherModels, new ItemClickListener() {
                        @Override
                        public void onItemClicked(RecyclerView.ViewHolder viewHolder, Object model, int position) {
                            otherUserTypeModel = (SignupUserTypeOtherModel) model;
                            // The match is case-insensitive. Picking "Others" shows the free-text
                            // field; any other choice empties it, and that setText("") also sets
                            // generalUserOther to "" through its watcher.
                            if (otherUserTypeModel.getName().equalsIgnoreCase("Others")) {
                                childHolder.general_textInputLayout.setVisibility(View.VISIBLE);
                                childHolder.general_question_et.setVisibility(View.VISIBLE);
                            } else {
                                childHolder.general_question_et.setText("");
                                childHolder.general_textInputLayout.setVisibility(View.GONE);
                                childHolder.general_question_et.setVisibility(View.GONE);

                            }
                            listener.onOthersTypeSelected(otherUserTypeModel);
                            // Only the name is stored as the answer here, through the watcher.
                            // Unlike the other pickers, no id is written.
                            childHolder.txtListChild.setText("" + otherUserTypeModel.getName());
                            alertdialog.dismiss();
                        }
                    });
                    alertdialog = AlertDialogGenerator.withRecyclerView(_context, othersTypeListAdapter, "");
                }
            });
        }

        return convertView;
    }

    /**
     * One child row per question in the group's question list.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return this._listDataHeader.get(groupPosition).getQuestion().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    /**
     * Binds a group row's title, image, sub-header and expansion icon, reusing the holder cached
     * in the view's tag.
     */
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {

        final GroupHolder groupHolder;
        final UserTypeModel item = (UserTypeModel) getGroup(groupPosition);
        if (convertView == null) {
            convertView = mLayoutInflator.inflate(R.layout.item_user_type_list_group, parent, false);
            groupHolder = new GroupHolder();
            convertView.setTag(groupHolder);
            groupHolder.view = convertView;
            groupHolder.lblListHeader = (TextView) convertView
                    .findViewById(R.id.profssion_name_tv);
            groupHolder.lblListSubHeader = (TextView) convertView.findViewById(R.id.profssion_descrip_tv);
            groupHolder.lblListHeader.setTypeface(null, Typeface.BOLD);
            groupHolder.select_iv = (ImageView) convertView.findViewById(R.id.select_iv);
            groupHolder.profession_iv = (ImageView) convertView.findViewById(R.id.profession_iv);

        } else {
            groupHolder = ((GroupHolder) convertView.getTag());
        }

        // The type id picks the entry: 1 uses index 0, 2 uses 1, 9 uses 2, and any other id uses
        // 3. For example, type 15 reads entry 3, so the list needs at least four items. The image
        // path is image_path concatenated with image_name.
        if (registerProfessionalModels != null) {
            switch (item.getType_id()){
                case 1:
                    groupHolder.lblListHeader.setText(registerProfessionalModels.get(0).getName());
                    mImageLoadingHelper.setRegisterProfileImage(groupHolder.profession_iv,
                            registerProfessionalModels.get(0).getImage_path().concat(registerProfessionalModels.get(0).getImage_name()));
                    // The sub-header is written into the model, so it is still shown later even if
                    // registerProfessionalModels is null.
                    item.setSubHeader(registerProfessionalModels.get(0).getContent());
                    break;
                case 2:
                    groupHolder.lblListHeader.setText(registerProfessionalModels.get(1).getName());
                    mImageLoadingHelper.setRegisterProfileImage(groupHolder.profession_iv,
                            registerProfessionalModels.get(1).getImage_path().concat(registerProfessionalModels.get(1).getImage_name()));
                    item.setSubHeader(registerProfessionalModels.get(1).getContent());
                    break;
                case 9:
                    groupHolder.lblListHeader.setText(registerProfessionalModels.get(2).getName());
                    mImageLoadingHelper.setRegisterProfileImage(groupHolder.profession_iv,
                            registerProfessionalModels.get(2).getImage_path().concat(registerProfessionalModels.get(2).getImage_name()));
                    item.setSubHeader(registerProfessionalModels.get(2).getContent());

                    break;
                default:
                    groupHolder.lblListHeader.setText(registerProfessionalModels.get(3).getName());
                    mImageLoadingHelper.setRegisterProfileImage(groupHolder.profession_iv,
                            registerProfessionalModels.get(3).getImage_path().concat(registerProfessionalModels.get(3).getImage_name()));
                    item.setSubHeader(registerProfessionalModels.get(3).getContent());
                    break;
            }
        }

        if (item.getSubHeader() != null) {
            groupHolder.lblListSubHeader.setText(item.getSubHeader());
            groupHolder.lblListSubHeader.setVisibility(View.VISIBLE);
        } else
            groupHolder.lblListSubHeader.setVisibility(View.GONE);

        // Expanded groups show the blue tick and collapsed groups show the empty ring.
        if (isExpanded) {
            groupHolder.select_iv.setImageResource(R.drawable.ic_tick_circular_blue);
        } else {
            groupHolder.select_iv.setImageResource(R.drawable.oval_circleular_ring);
        }

        // The click listener covers the whole row, so what selecting a group does is left to
        // listener.onGroupPositionSelected.
        groupHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onGroupPositionSelected(groupPosition, item);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * Callbacks for group taps and for each picker's choice. Each picker callback receives the
     * chosen model object.
     */
    public interface UserTypeExpandableListAdapterListener {

        void onGroupPositionSelected(int selectedGroupPosition, UserTypeModel item);

        void onSportSelected(Object sportModel);

        void onSupportStaffTypeSelected(Object supporstStaffTypeModel);

        void onOthersTypeSelected(SignupUserTypeOtherModel model);
    }

    /**
     * Caches a group row's views in the view tag so recycled rows skip findViewById.
     */
    private class GroupHolder {
        private TextView lblListHeader, lblListSubHeader;
        private View view;
        private ImageView select_iv;
        private ImageView profession_iv;
    }

    /**
     * Holds one question row's views and watches its main field, copying every edit into
     * userTypeModel under the question's key.
     */
    private class ChildHolder implements TextWatcher {


        private UserTypeQuestionModel questionModelType;
        public TextInputLayout textInputLayout;
        public EditText txtListChild;
        private UserTypeModel userTypeModel;
        public TextInputLayout general_textInputLayout;
        public EditText general_question_et;

        public void setQuestionModelType(UserTypeQuestionModel questionModelType, UserTypeModel userTypeModel) {
            // This is a reference comparison. A different but equal question object still counts
            // as a change and reloads the answer.
            if (this.questionModelType != questionModelType) {
                this.questionModelType = questionModelType;
                this.userTypeModel = userTypeModel;

                txtListChild.removeTextChangedListener(this);
                // The watcher is detached while the saved answer is loaded, so loading it is not
                // written straight back.
                txtListChild.setText(userTypeModel.getAnswerForKey(questionModelType.getKey()));
                txtListChild.addTextChangedListener(this);

                general_question_et.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        // generalUserOther keeps the latest text from whichever row's free-text
                        // field last changed.
                        if(charSequence != null) {


                            generalUserOther = charSequence.toString();
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

            }
        }

        public UserTypeQuestionModel getQuestionModelType() {
            return questionModelType;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        /**
         * Stores the field's whole current text each time it changes, including an empty string
         * after the text is deleted.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            userTypeModel.setAnswerForKey(questionModelType.getKey(), txtListChild.getText().toString());
        }
    }
}
