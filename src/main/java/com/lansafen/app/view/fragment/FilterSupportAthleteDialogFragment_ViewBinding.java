/*
 * Connects a FilterSupportAthleteDialogFragment to its layout when the fragment calls
 * ButterKnife.bind. Four chip RecyclerViews and the apply Button are looked up and stored in the
 * fragment's fields. Clicks on the four entry LinearLayouts go to onClickSelectFilter, and clicks
 * on the reset TextView go to onClickResetFilter. The apply button is only assigned here, because
 * the fragment sets its click listener itself. The clickable views are kept in this object so
 * unbind, which may run once, can detach their listeners and null the fragment's fields.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterSupportAthleteDialogFragment_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind, so a repeated call fails at once.
   */
  private FilterSupportAthleteDialogFragment target;

  private View view7f090315;

  private View view7f09031a;

  private View view7f090317;

  private View view7f090310;

  private View view7f090646;

  public FilterSupportAthleteDialogFragment_ViewBinding(
      final FilterSupportAthleteDialogFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a wrong view type throws IllegalStateException at
    // bind time. That happens before onCreateView reaches its null check on mAppliedFilters.
    target.profile_type_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.profile_type_horizontal_recyclerView, "field 'profile_type_horizontal_recyclerView'", RecyclerView.class);
    target.sports_type_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.sports_type_horizontal_recyclerView, "field 'sports_type_horizontal_recyclerView'", RecyclerView.class);
    target.requirement_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.requirement_horizontal_recyclerView, "field 'requirement_horizontal_recyclerView'", RecyclerView.class);
    target.location_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.location_horizontal_recyclerView, "field 'location_horizontal_recyclerView'", RecyclerView.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    // These ids must match the @OnClick list on onClickSelectFilter, since that method switches on
    // the clicked view's id and only logs for any other id.
    view = Utils.findRequiredView(source, R.id.filter_profile_type_ll, "method 'onClickSelectFilter'");
    view7f090315 = view;
    // The listener is debounced, so a quick double tap on an entry row calls onClickSelectFilter
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectFilter(Utils.castParam(v, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_sport_type_ll, "method 'onClickSelectFilter'");
    view7f09031a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectFilter(Utils.castParam(v, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_requirement_ll, "method 'onClickSelectFilter'");
    view7f090317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectFilter(Utils.castParam(v, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_location_ll, "method 'onClickSelectFilter'");
    view7f090310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectFilter(Utils.castParam(v, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    view7f090646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickResetFilter(Utils.castParam(v, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterSupportAthleteDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the fragment's view fields are null, so none of its methods that read them may
    // run after unbind.
    target.profile_type_horizontal_recyclerView = null;
    target.sports_type_horizontal_recyclerView = null;
    target.requirement_horizontal_recyclerView = null;
    target.location_horizontal_recyclerView = null;
    target.aply_btn = null;

    // Removing each listener releases the anonymous class that holds the fragment.
    view7f090315.setOnClickListener(null);
    view7f090315 = null;
    view7f09031a.setOnClickListener(null);
    view7f09031a = null;
    view7f090317.setOnClickListener(null);
    view7f090317 = null;
    view7f090310.setOnClickListener(null);
    view7f090310 = null;
    view7f090646.setOnClickListener(null);
    view7f090646 = null;
  }
}
