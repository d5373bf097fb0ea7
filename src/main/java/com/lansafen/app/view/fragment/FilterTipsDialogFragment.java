/*
 * Shows a bottom sheet of the filters already applied to a tips list and hands each user action
 * back to the host through TipsTiltleFilterListner. The host must supply the applied-filter list
 * through the first newInstance before the view is built. onCreateView gives each of the five
 * RecyclerViews a wrapping flexbox layout, sorts the mixed filter objects into five de-duplicated
 * name lists, and shows one tag list per non-empty group. Tapping a tag removes its name from the
 * local lists and reports it to the host. Tapping a section row or Apply calls the listener and
 * closes the sheet.
 */
package com.lansafen.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.FilterPlaylevelModel;
import com.lansafen.app.bl.model.PlaygroundProfileTypeModel;
import com.lansafen.app.bl.model.TipsCategoryModel;
import com.lansafen.app.bl.model.TipsLanguageModel;
import com.lansafen.app.bl.model.TipsUserTypeModel;
import com.lansafen.app.view.adapter.AppliedFiltersAdapter;

import java.util.ArrayList;

/**
 * Listens to AppliedFiltersAdapter so that removing a tag in any of the five lists comes back to
 * onClickRemoveSelectedFilter.
 */
public class FilterTipsDialogFragment extends CustomAppCombatDialogFragment implements AppliedFiltersAdapter.AppliedFilterItemClickListner {

    @BindView(R.id.tips_reset_tv)
    TextView tips_reset_tv;
    @BindView(R.id.aply_btn)
    Button aply_btn;
    @BindView(R.id.sport_horizontal_recyclerView)
    RecyclerView sport_horizontal_recyclerView;
    @BindView(R.id.category_horizontal_recyclerView)
    RecyclerView category_horizontal_recyclerView;
    @BindView(R.id.profile_type_horizontal_recyclerView)
    RecyclerView profile_type_horizontal_recyclerView;
    @BindView(R.id.language_horizontal_recyclerView)
    RecyclerView language_horizontal_recyclerView;
    @BindView(R.id.user_type_horizontal_recyclerView)
    RecyclerView user_type_horizontal_recyclerView;

    /**
     * Host callback set only by the static factories; the click handlers call it without a null
     * check.
     */
    private TipsTiltleFilterListner listener;

    /**
     * A mixed list of filter model objects. onCreateView closes the sheet while it is null, so it
     * has to be set before the view is created.
     */
    ArrayList<Object> mAppliedFilters;

    BottomSheetDialog.setOusideClickListner setOusideClickListner;

    /**
     * Tag names shown per section, filled by setDatatoHorizontalScrollData and shrunk by
     * onClickRemoveSelectedFilter. Each list holds a name at most once.
     */
    private ArrayList<String> mSelectedFilterUserType = new ArrayList<>();
    private ArrayList<String> mSelectedFilterSportsType = new ArrayList<>();
    private ArrayList<String> mSelectedCategory = new ArrayList<>();
    private ArrayList<String> mSelectedVerificationType = new ArrayList<>();
    private ArrayList<String> mSelectedLanguage = new ArrayList<>();

    /**
     * One adapter per section, created only when that section's list is non-empty.
     */
    AppliedFiltersAdapter SportTypeAdapter, categoryAdapter, verificationTypeAdapter,userTypeAdapter,languageAdapter;
    /**
     * Holds whichever layout manager was created last. Each RecyclerView needs its own instance,
     * so every initialize method creates a new one.
     */
    FlexboxLayoutManager flexboxLayoutManager;
    private boolean showOnlyDate = false;

    public FilterTipsDialogFragment() {
    }

    /**
     * Hands the outside-click callback to the base dialog class.
     */
    public FilterTipsDialogFragment(BottomSheetDialog.setOusideClickListner listner) {
        super.setListener(listner);
    }
    /**
     * Stores the host callback and the applied-filter list on the instance rather than in
     * arguments, so a recreated fragment has neither.
     */
    public static FilterTipsDialogFragment newInstance(TipsTiltleFilterListner listener, ArrayList<Object> mAppliedFilters, BottomSheetDialog.setOusideClickListner listner) {
        FilterTipsDialogFragment fragment = new FilterTipsDialogFragment(listner);
        fragment.listener = listener;
        fragment.mAppliedFilters = mAppliedFilters;
        return fragment;
    }
    /**
     * Sets the listener and showOnlyDate but not mAppliedFilters; see the null check in
     * onCreateView.
     */
    public static FilterTipsDialogFragment newInstance(TipsTiltleFilterListner listener, boolean showOnlyDate, BottomSheetDialog.setOusideClickListner listner) {
        FilterTipsDialogFragment fragment = new FilterTipsDialogFragment(listner);
        fragment.listener = listener;
        fragment.showOnlyDate = showOnlyDate;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_filter_tips, container);
        // Fills the @BindView fields and click handlers through
        // FilterTipsDialogFragment_ViewBinding, so those fields are usable only after this call.
        ButterKnife.bind(this, view);
        // A sheet the system recreated (after rotation) has neither its filters nor its listener,
        // so it closes.
        if (mAppliedFilters == null) {
            dismiss();
            return view;
        }

        // Layout managers go on before setDatatoHorizontalScrollData attaches the adapters.
        initializeVenueTypeHorizontalScrollView();
        initializeDistanceHorizontalScrollView();
        initializeAmenitiesHorizontalScrollView();
        initializeLocationHorizontalScrollView();
        initializePriceHorizontalScrollView();
        setDatatoHorizontalScrollData();

        setApplyCount();


        // Apply reports the submit to the host first and then closes the sheet.
        aply_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSubmitApplyFilter();
                dismiss();

            }
        });

        // Reset asks the host to clear sortings but leaves the sheet open.
        tips_reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.ResetSortings();
            }
        });

        return view;
    }

    /**
     * Shows Reset and Apply only when at least one filter was passed in. With an empty list, both
     * are GONE.
     */
    private void setApplyCount() {

        if (mAppliedFilters.size() > 0) {

            tips_reset_tv.setVisibility(View.VISIBLE);
            aply_btn.setVisibility(View.VISIBLE);

            // The three concat calls build the label "Apply & Filter".
            String s = "Apply".concat(" ");

            s = s.concat("& ");

            s = s.concat("Filter");

            aply_btn.setText("" + s);

        } else {
            tips_reset_tv.setVisibility(View.GONE);
            aply_btn.setVisibility(View.GONE);
        }

    }


    /**
     * Despite its name, this sets up the user-type list: tags run in a row from the start edge,
     * and the flexbox manager wraps them onto further lines.
     */
    private void initializeVenueTypeHorizontalScrollView() {

        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());

        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        user_type_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);

    }

    /**
     * The same row layout, for the profile-type list.
     */
    private void initializeDistanceHorizontalScrollView() {

        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());

        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        profile_type_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);

    }

    /**
     * The same row layout, for the category list.
     */
    private void initializePriceHorizontalScrollView() {

        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());

        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        category_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);

    }

    /**
     * The same row layout, for the language list.
     */
    private void initializeAmenitiesHorizontalScrollView() {

        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());

        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        language_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);

    }

    /**
     * The same row layout, for the sport list.
     */
    private void initializeLocationHorizontalScrollView() {

        flexboxLayoutManager = new FlexboxLayoutManager(requireContext());

        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        sport_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);

    }


    /**
     * Per-section toggles read by onClickSelectFilter. Each starts false, so a first tap calls the
     * matching filterBy method on the listener.
     */
    private boolean isdistanceCheckStatus;
    private boolean isamenitiesCheckStaus;
    private boolean isvenuesporttypeCheckStatus;
    private boolean islocationCheckStaus;
    private boolean ispriceCheckStaus;
    private boolean isratingCheckStatus;

    /**
     * One handler for the five section rows, chosen by view id. If a section's flag is set, it
     * calls ResetSortings and flips the flag back to false; otherwise it opens that section's
     * filter through the listener. It closes the sheet in every case.
     */
    @OnClick({R.id.filter_sport_ll, R.id.filter_category_ll, R.id.filter_lanuage_ll, R.id.filter_profile_type_ll,R.id.filter_user_type_ll})
    public void onClickSelectFilter(LinearLayout ll_view) {

        switch (ll_view.getId()) {

            // The sport row is keyed to islocationCheckStaus; the other cases pair their flags the
            // same way by position, not by name.
            case R.id.filter_sport_ll:
                if (islocationCheckStaus) {
                    listener.ResetSortings();
                    islocationCheckStaus = !islocationCheckStaus;
                } else {
                    listener.filterBySport();
                }
                dismiss();

                break;

            case R.id.filter_category_ll:
                if (isdistanceCheckStatus) {
                    listener.ResetSortings();
                    isdistanceCheckStatus = !isdistanceCheckStatus;
                } else {
                    listener.filterByCategory();
                }
                dismiss();

                break;

            case R.id.filter_lanuage_ll:
                if (isamenitiesCheckStaus) {
                    listener.ResetSortings();
                    isamenitiesCheckStaus = !isamenitiesCheckStaus;

                } else {
                    listener.filterByLanguage();
                }

                dismiss();
                break;

            case R.id.filter_profile_type_ll:
                if (ispriceCheckStaus) {
                    ispriceCheckStaus = !ispriceCheckStaus;
                } else {
                    listener.filterByProfileType();
                }

                dismiss();
                break;

            case R.id.filter_user_type_ll:
                if (isvenuesporttypeCheckStatus) {
                    listener.ResetSortings();
                    isvenuesporttypeCheckStatus = !isvenuesporttypeCheckStatus;

                } else {
                    listener.filterByUserType();
                }

                dismiss();

                break;


        }

    }



    /**
     * Turns the mixed mAppliedFilters list into display names per section and builds the adapters.
     * It adds to the existing field lists, so a second call only adds names not already present.
     */
    private void setDatatoHorizontalScrollData() {

        setApplyCount();


            // Objects of any other type are skipped. The contains check keeps names unique: two
            // TipsLanguageModel entries named the same give one tag.
            for (Object obj : mAppliedFilters) {

                if (obj instanceof TipsUserTypeModel) {

                    TipsUserTypeModel filterUserTypeModel = (TipsUserTypeModel) obj;

                    if (!mSelectedFilterUserType.contains(filterUserTypeModel.getType_name())) {
                        mSelectedFilterUserType.add(filterUserTypeModel.getType_name());
                    }

                }

                // Sub-category names go into the sport list, which is shown in
                // sport_horizontal_recyclerView.
                if (obj instanceof TipsCategoryModel.TipsSubCategoryModel) {

                    TipsCategoryModel.TipsSubCategoryModel filterSportsTypeModel = (TipsCategoryModel.TipsSubCategoryModel) obj;

                    if (!mSelectedFilterSportsType.contains(filterSportsTypeModel.getTips_subcategory_name())) {
                        mSelectedFilterSportsType.add(filterSportsTypeModel.getTips_subcategory_name());
                    }

                }

                // Play-level names go into the category list.
                if (obj instanceof FilterPlaylevelModel) {

                    FilterPlaylevelModel filterPlayLevelTypeModel = (FilterPlaylevelModel) obj;

                    if (!mSelectedCategory.contains(filterPlayLevelTypeModel.getType_name())) {
                        mSelectedCategory.add(filterPlayLevelTypeModel.getType_name());
                    }

                }

                // Profile-type names go into mSelectedVerificationType, which is shown in the
                // profile-type list.
                if (obj instanceof PlaygroundProfileTypeModel) {

                    PlaygroundProfileTypeModel filterVerificationTypeModel = (PlaygroundProfileTypeModel) obj;

                    if (!mSelectedVerificationType.contains(filterVerificationTypeModel.getType_name())) {
                        mSelectedVerificationType.add(filterVerificationTypeModel.getType_name());
                    }

                }
                if (obj instanceof TipsLanguageModel) {

                    TipsLanguageModel filterLanguageModel = (TipsLanguageModel) obj;

                    if (!mSelectedLanguage.contains(filterLanguageModel.getName())) {
                        mSelectedLanguage.add(filterLanguageModel.getName());
                    }

                }


            }


        // For user type, sport and language, the tag count picks the height. With 5 tags, the
        // height is set to 196 pixels on the existing params; with 1 to 4 tags, the list wraps its
        // content.
        if (mSelectedFilterUserType.size() > 0) {

            if (mSelectedFilterUserType.size()> 4){

                // Fixed height once more than four tags are shown
                ViewGroup.LayoutParams params = user_type_horizontal_recyclerView.getLayoutParams();

                params.height = 196;
            }else {
                // These new params are LinearLayout ones, which matches a LinearLayout parent; a
                // different parent type would need different params.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

                user_type_horizontal_recyclerView.setLayoutParams(params);
            }


            userTypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterUserType, this);
            user_type_horizontal_recyclerView.setAdapter(userTypeAdapter);
            user_type_horizontal_recyclerView.setVisibility(View.VISIBLE);

        } else {
            user_type_horizontal_recyclerView.setVisibility(View.GONE);
        }


        // Profile-type and category lists get no height rule and keep their layout-file size.
        if (mSelectedVerificationType.size() > 0) {
            verificationTypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedVerificationType, this);
            profile_type_horizontal_recyclerView.setAdapter(verificationTypeAdapter);
            profile_type_horizontal_recyclerView.setVisibility(View.VISIBLE);

        } else {
            profile_type_horizontal_recyclerView.setVisibility(View.GONE);

        }

        if (mSelectedCategory.size() > 0) {
            categoryAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedCategory, this);
            category_horizontal_recyclerView.setAdapter(categoryAdapter);
            category_horizontal_recyclerView.setVisibility(View.VISIBLE);

        } else {
            category_horizontal_recyclerView.setVisibility(View.GONE);

        }

        // The same rule as the user-type block: more than four languages give a height of 196,
        // otherwise the list wraps its content.
        if (mSelectedLanguage.size() > 0) {

            if (mSelectedLanguage.size()> 4){

                ViewGroup.LayoutParams params = language_horizontal_recyclerView.getLayoutParams();

                params.height = 196;
            }else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

                language_horizontal_recyclerView.setLayoutParams(params);
            }

            languageAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedLanguage, this);
            language_horizontal_recyclerView.setAdapter(languageAdapter);
            language_horizontal_recyclerView.setVisibility(View.VISIBLE);

        } else {
            language_horizontal_recyclerView.setVisibility(View.GONE);

        }

        // The same rule again, applied to the sport tags.
        if (mSelectedFilterSportsType.size() > 0) {
            if (mSelectedFilterSportsType.size()> 4){

                ViewGroup.LayoutParams params = sport_horizontal_recyclerView.getLayoutParams();

                params.height = 196;
            }else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

                sport_horizontal_recyclerView.setLayoutParams(params);
            }

            SportTypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterSportsType, this);
            sport_horizontal_recyclerView.setAdapter(SportTypeAdapter);
            sport_horizontal_recyclerView.setVisibility(View.VISIBLE);

        } else {
            sport_horizontal_recyclerView.setVisibility(View.GONE);

        }


    }

    @OnClick({R.id.reset_tv})
    public void onClickResetFilter(TextView textView) {
    }

    /**
     * Called by any of the five adapters when a tag is removed. Only the string value is used, so
     * the same name is removed from every section that holds it.
     */
    @Override
    public void onClickRemoveSelectedFilter(RecyclerView.ViewHolder holder, Object item, int position) {

        // Every adapter here is built from a List of String, so the item is always a tag name.
        String strValue = (String) item;


        // The host is told first, before the local lists change.
        listener.onClickRemoveSelectedTag(strValue);

        // Each list drops the name, if present, and its adapter redraws. A list emptied this way
        // keeps its current visibility.
        if (!mSelectedFilterUserType.isEmpty() && mSelectedFilterUserType.size() > 0) {

            if (mSelectedFilterUserType.contains(strValue)) {

                mSelectedFilterUserType.remove(strValue);

                userTypeAdapter.notifyDataSetChanged();

            }

        }

        if (!mSelectedFilterSportsType.isEmpty() && mSelectedFilterSportsType.size() > 0) {

            if (mSelectedFilterSportsType.contains(strValue)) {

                mSelectedFilterSportsType.remove(strValue);

                SportTypeAdapter.notifyDataSetChanged();

            }
        }
        if (!mSelectedCategory.isEmpty() && mSelectedCategory.size() > 0) {

            if (mSelectedCategory.contains(strValue)) {

                mSelectedCategory.remove(strValue);

                categoryAdapter.notifyDataSetChanged();
            }
        }
        if (!mSelectedVerificationType.isEmpty() && mSelectedVerificationType.size() > 0) {

            if (mSelectedVerificationType.contains(strValue)) {

                mSelectedVerificationType.remove(strValue);

                verificationTypeAdapter.notifyDataSetChanged();
            }
        }
        if (!mSelectedLanguage.isEmpty() && mSelectedLanguage.size() > 0) {

            if (mSelectedLanguage.contains(strValue)) {

                mSelectedLanguage.remove(strValue);

                languageAdapter.notifyDataSetChanged();
            }
        }

    }


    /**
     * Callbacks the host implements. The filterBy methods open one section's picker, ResetSortings
     * clears the applied state, and onClickRemoveSelectedTag receives the removed tag's name.
     */
    public interface TipsTiltleFilterListner {
        void onSubmitApplyFilter();

        void filterByUserType();

        void filterBySport();

        void filterByCategory();

        void filterByLanguage();

        void filterByProfileType();

        void ResetSortings();

        void onClickRemoveSelectedTag(String obj);

    }
}
