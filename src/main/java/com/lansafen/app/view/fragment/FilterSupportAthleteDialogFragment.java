/*
 * Shows the filters already applied to a search as removable chips in four rows: profile type,
 * sports type, requirement and location. Four entry rows pass control to a listener so it can open
 * one filter picker. newInstance supplies that listener and a mixed list of models. onCreateView
 * binds the views, gives each chip row a flexbox layout, sorts the models by runtime class into
 * four lists of names, and attaches one AppliedFiltersAdapter per non-empty list. Chip removals
 * return through onClickRemoveSelectedFilter; the apply button and every entry row call the
 * listener and then close the sheet.
 */
package com.lansafen.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.EventFilterLocationModel;
import com.lansafen.app.bl.model.NeedmasterModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.viewmodels.ServiceTypeModel;
import com.lansafen.app.view.adapter.AppliedFiltersAdapter;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Implements AppliedFilterItemClickListner so each chip adapter reports removals back to this
 * sheet.
 */
public class FilterSupportAthleteDialogFragment extends CustomAppCombatDialogFragment implements AppliedFiltersAdapter.AppliedFilterItemClickListner {

    @BindView(R.id.aply_btn)
    Button aply_btn;

    @BindView(R.id.profile_type_horizontal_recyclerView)
    RecyclerView profile_type_horizontal_recyclerView;

    @BindView(R.id.sports_type_horizontal_recyclerView)
    RecyclerView sports_type_horizontal_recyclerView;

    @BindView(R.id.requirement_horizontal_recyclerView)
    RecyclerView requirement_horizontal_recyclerView;

    @BindView(R.id.location_horizontal_recyclerView)
    RecyclerView location_horizontal_recyclerView;


  private boolean showOnlyDate = false;

  /**
   * Per-row flags tested in onClickSelectFilter; all of them start false.
   */
  private boolean isProfileTypeCheckStatus;
  private boolean isSportsTypeCheckStaus;
  private boolean isRequirementCheckStatus;
  private boolean isLocationCheckStatus;
  private SupportAthleteFilterListner listener;
  FlexboxLayoutManager profileTypeFlexboxLayoutManager;
  FlexboxLayoutManager sportsTypeFlexboxLayoutManager;
  FlexboxLayoutManager flexboxLayoutManager;
  /**
   * Names shown as chips, one list per row. They are filled from mAppliedFilters without
   * duplicates and edited in place on chip removal, so an adapter sees the change after
   * notifyDataSetChanged.
   */
  private ArrayList<String> mSelectedFilterProfileType = new ArrayList<>();
  private ArrayList<String> mSelectedFilterSportsType = new ArrayList<>();
  private ArrayList<String> mSelectedRequirement = new ArrayList<>();
  private ArrayList<String> mSelectedLocation = new ArrayList<>();

  AppliedFiltersAdapter sportTypeAdapter;
  AppliedFiltersAdapter ProfileTypeAdapter;
  AppliedFiltersAdapter locationAdapter;
  AppliedFiltersAdapter requirementAdapter;

  /**
   * The caller's list, held by reference. It mixes ServiceTypeModel, SportsCategoryModel,
   * NeedmasterModel and EventFilterLocationModel objects, and it decides both the chips and
   * whether the apply button shows.
   */
  ArrayList<Object> mAppliedFilters;

  public FilterSupportAthleteDialogFragment() {
  }

  public FilterSupportAthleteDialogFragment(BottomSheetDialog.setOusideClickListner listners) {
    this.setListener(listners);
  }

  /**
   * mAppliedFilters is kept by reference and read in onCreateView, which closes the sheet on a null list.
   * commanFilterListner must be set before any row click, chip removal or apply.
   */
  public static FilterSupportAthleteDialogFragment newInstance(SupportAthleteFilterListner commanFilterListner, BottomSheetDialog.setOusideClickListner listner, ArrayList<Object> mAppliedFilters) {

    FilterSupportAthleteDialogFragment fragment = new FilterSupportAthleteDialogFragment(listner);
    fragment.listener = commanFilterListner;
    fragment.mAppliedFilters = mAppliedFilters;
    return fragment;
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_filter_support_athlete, container);
    ButterKnife.bind(this, view);
    // A sheet the system recreated (after rotation) has neither its filters nor its listener,
    // so it closes.
    if (mAppliedFilters == null) {
      dismiss();
      return view;
    }
    // Layout managers are set before setDatatoHorizontalScrollData attaches adapters. The
    // setApplyCount call after it repeats the one made at the start of that method.
    initializeFitnessCenterTypeHorizontalScrollView();
    initializePriceHorizontalScrollView();
    initializeLocationHorizontalScrollView();
    initializeDistanceHorizontalScrollView();
    setDatatoHorizontalScrollData();
    setApplyCount();

    // This listener is set here rather than through ButterKnife, so it is not debounced. The
    // submit callback runs before the sheet closes.
    aply_btn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onSubmitApplyFilter();
        dismiss();
      }
    });

    return view;
  }

  /**
   * Shows the apply button only while mAppliedFilters holds at least one object. The label is
   * fixed: "Apply" + " " + "& " + "Filter" gives "Apply & Filter". The method reads the caller's
   * list rather than the chip lists and runs only while the view is built, so removing chips does
   * not hide the button.
   */
  private void setApplyCount() {
    if (mAppliedFilters.size() > 0) {
      aply_btn.setVisibility(View.VISIBLE);
      String stringbuilder = "Apply"
          .concat(" ")
          .concat("& ")
          .concat("Filter");
      aply_btn.setText("" + stringbuilder);
    } else {
      aply_btn.setVisibility(View.GONE);
    }
  }

  /**
   * Profile type row: a FlexboxLayoutManager in ROW direction with FLEX_START justification places
   * chips from the start edge and wraps them onto new lines as width runs out.
   */
  private void initializeFitnessCenterTypeHorizontalScrollView() {
    profileTypeFlexboxLayoutManager = new FlexboxLayoutManager(requireContext());
    profileTypeFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
    profileTypeFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
    profile_type_horizontal_recyclerView.setLayoutManager(profileTypeFlexboxLayoutManager);
  }

  /**
   * Same setup for the sports type row, which gets its own manager.
   */
  private void initializePriceHorizontalScrollView() {
    sportsTypeFlexboxLayoutManager = new FlexboxLayoutManager(requireContext());
    sportsTypeFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
    sportsTypeFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
    sports_type_horizontal_recyclerView.setLayoutManager(sportsTypeFlexboxLayoutManager);
  }

  /**
   * Same setup for the location row.
   */
  private void initializeLocationHorizontalScrollView() {
    flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
    flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
    location_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
  }

  /**
   * Requirement row. Reassigning flexboxLayoutManager leaves the field pointing at this row's
   * manager, while the location row keeps the instance it was given earlier.
   */
  private void initializeDistanceHorizontalScrollView() {
    flexboxLayoutManager = new FlexboxLayoutManager(requireContext());
    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
    flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
    requirement_horizontal_recyclerView.setLayoutManager(flexboxLayoutManager);
  }

  @OnClick({R.id.filter_profile_type_ll, R.id.filter_sport_type_ll, R.id.filter_requirement_ll, R.id.filter_location_ll})
  public void onClickSelectFilter(LinearLayout selectedLl) {
    switch (selectedLl.getId()) {
      case R.id.filter_profile_type_ll:
        if (isProfileTypeCheckStatus) {
          listener.ResetSortings();
          isProfileTypeCheckStatus = !isProfileTypeCheckStatus;
        } else {
          listener.filterByProfileType();
        }
        dismiss();
        break;

      case R.id.filter_sport_type_ll:
        if (isSportsTypeCheckStaus) {
          isSportsTypeCheckStaus = !isSportsTypeCheckStaus;
        } else {
          listener.filterBySportsType();
        }
        dismiss();
        break;
      case R.id.filter_requirement_ll:
        if (isRequirementCheckStatus) {
          isRequirementCheckStatus = !isRequirementCheckStatus;
        } else {
          listener.filterByRequirement();
        }
        dismiss();
        break;
      case R.id.filter_location_ll:
        if (isLocationCheckStatus) {
          listener.ResetSortings();
          isLocationCheckStatus = !isLocationCheckStatus;
        } else {
          listener.filterByLocation();
        }
        dismiss();
        break;
      // Only the four bound row ids reach this switch, so this branch only logs.
      default:
        Timber.v("event");
    }

  }

  @OnClick(R.id.reset_tv)
  public void onClickResetFilter(TextView view) {
  }

  /**
   * Sorts each applied model into its row by runtime class, taking the type name, the sports
   * category name, the need or the location name. Objects of any other class are ignored. A name
   * already in its list is skipped, so two models with the same name give one chip, and a second
   * run on the same instance adds no duplicates.
   */
  private void setDatatoHorizontalScrollData() {
    setApplyCount();
    for (Object mAppliedFilter : mAppliedFilters) {
      if (mAppliedFilter instanceof ServiceTypeModel) {
        ServiceTypeModel serviceTypeModel = (ServiceTypeModel) mAppliedFilter;
        if (!mSelectedFilterProfileType.contains(serviceTypeModel.getType_name())) {
          mSelectedFilterProfileType.add(serviceTypeModel.getType_name());
        }
      } else if (mAppliedFilter instanceof SportsCategoryModel) {
        SportsCategoryModel sportsCategoryModel = (SportsCategoryModel) mAppliedFilter;
        if (!mSelectedFilterSportsType.contains(sportsCategoryModel.getSportstype_category_name())) {
          mSelectedFilterSportsType.add(sportsCategoryModel.getSportstype_category_name());
        }
      } else if (mAppliedFilter instanceof NeedmasterModel) {
        NeedmasterModel needmasterModel = (NeedmasterModel) mAppliedFilter;
        if (!mSelectedRequirement.contains(needmasterModel.getNeed())) {
          mSelectedRequirement.add(needmasterModel.getNeed());
        }
      } else if (mAppliedFilter instanceof EventFilterLocationModel) {
        EventFilterLocationModel eventFilterLocationModel = (EventFilterLocationModel) mAppliedFilter;
        if (!mSelectedLocation.contains(eventFilterLocationModel.getName())) {
          mSelectedLocation.add(eventFilterLocationModel.getName());
        }
      }
    }
    // A row's adapter is built only when its list is non-empty; otherwise the row is hidden. So
    // any list that later contains a tag has an adapter for onClickRemoveSelectedFilter to notify.
    if (mSelectedFilterProfileType.size() > 0) {
      ProfileTypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterProfileType, FilterSupportAthleteDialogFragment.this);
      profile_type_horizontal_recyclerView.setAdapter(ProfileTypeAdapter);
      profile_type_horizontal_recyclerView.setVisibility(View.VISIBLE);
    } else {
      profile_type_horizontal_recyclerView.setVisibility(View.GONE);
    }
    if (mSelectedFilterSportsType.size() > 0) {
      // More than four sports chips fix the row height at 196 pixels and make the row focusable in
      // touch mode. Four or fewer replace its params with full width and content height. For
      // example, five chips give a 196-pixel row, while three give a row as tall as its chips.
      if (mSelectedFilterSportsType.size() > 4) {
        sports_type_horizontal_recyclerView.getLayoutParams().height = 196;
        sports_type_horizontal_recyclerView.setFocusableInTouchMode(true);
      } else {
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        sports_type_horizontal_recyclerView.setLayoutParams(layoutParams);
      }
      sportTypeAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedFilterSportsType, FilterSupportAthleteDialogFragment.this);
      sports_type_horizontal_recyclerView.setAdapter(sportTypeAdapter);
      sports_type_horizontal_recyclerView.setVisibility(View.VISIBLE);
    } else {
      sports_type_horizontal_recyclerView.setVisibility(View.GONE);
    }
    if (mSelectedLocation.size() > 0) {
      // Same height rule as the sports row, without the focus change.
      if (mSelectedLocation.size() > 4) {
        location_horizontal_recyclerView.getLayoutParams().height = 196;
      } else {
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        location_horizontal_recyclerView.setLayoutParams(layoutParams);
      }
      locationAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedLocation, FilterSupportAthleteDialogFragment.this);
      location_horizontal_recyclerView.setAdapter(locationAdapter);
      location_horizontal_recyclerView.setVisibility(View.VISIBLE);
    } else {
      location_horizontal_recyclerView.setVisibility(View.GONE);
    }
    if (mSelectedRequirement.size() > 0) {
      requirementAdapter = new AppliedFiltersAdapter(requireContext(), mSelectedRequirement, FilterSupportAthleteDialogFragment.this);
      requirement_horizontal_recyclerView.setAdapter(requirementAdapter);
      requirement_horizontal_recyclerView.setVisibility(View.VISIBLE);
    } else {
      requirement_horizontal_recyclerView.setVisibility(View.GONE);
    }

  }

  @Override
  public void onClickRemoveSelectedFilter(RecyclerView.ViewHolder holder, Object selectedItem, int position) {
    // Items come from the String lists handed to the adapters, so this cast holds.
    String tagName = (String) selectedItem;
    // The listener hears about the removal before the local lists change.
    listener.removeSelectedTag(tagName);

    // The tag is removed from every row list that holds it, matched by string equality. Duplicates
    // were skipped when the lists were filled, so one remove clears it from a list.
    if (!mSelectedFilterProfileType.isEmpty() && mSelectedFilterProfileType.size() > 0 && mSelectedFilterProfileType.contains(tagName)) {
      mSelectedFilterProfileType.remove(tagName);
      ProfileTypeAdapter.notifyDataSetChanged();
    }

    if (!mSelectedFilterSportsType.isEmpty() && mSelectedFilterSportsType.size() > 0 && mSelectedFilterSportsType.contains(tagName)) {
      mSelectedFilterSportsType.remove(tagName);
      sportTypeAdapter.notifyDataSetChanged();
    }

    if (!mSelectedLocation.isEmpty() && mSelectedLocation.size() > 0 && mSelectedLocation.contains(tagName)) {
      mSelectedLocation.remove(tagName);
      locationAdapter.notifyDataSetChanged();
    }

    if (!mSelectedRequirement.isEmpty() && mSelectedRequirement.size() > 0 && mSelectedRequirement.contains(tagName)) {
      mSelectedRequirement.remove(tagName);
      requirementAdapter.notifyDataSetChanged();
    }

  }

  /**
   * Callbacks to the host. The four filterBy methods come from entry-row taps and
   * removeSelectedTag from chip removal. ResetSortings comes from a tap on a profile type or
   * location row whose flag is set, and onSubmitApplyFilter from the apply button.
   */
  public interface SupportAthleteFilterListner {
    void filterByProfileType();

    void filterByRequirement();

    void filterBySportsType();

    void filterByLocation();

    void removeSelectedTag(String  selectedTag);

    void ResetSortings();

    void onSubmitApplyFilter();
  }
}
