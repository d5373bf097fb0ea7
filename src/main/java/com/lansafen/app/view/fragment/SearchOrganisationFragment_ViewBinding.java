/*
 * Connects SearchOrganisationFragment's result list, reset label and filter count label to views
 * in its layout, and sends taps on the filter bar to onClickSelectFilter. The constructor fills
 * the fields from the source view. unbind clears the fields, detaches the listener and may run
 * only once.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

/**
 * Binds the result list, the filter count and reset labels, and routes the filter bar's clicks to
 * onClickSelectFilter.
 */
public class SearchOrganisationFragment_ViewBinding implements Unbinder {
  private SearchOrganisationFragment target;

  /**
   * Held only so that unbind can remove the click listener from this view.
   */
  private View viewFilter;

  public SearchOrganisationFragment_ViewBinding(SearchOrganisationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // fails here rather than as a null later.
    target.search_resut_rv = Utils.findRequiredViewAsType(source, R.id.search_resut_rv, "field 'search_resut_rv'", RecyclerView.class);
    target.reset_tv = Utils.findRequiredViewAsType(source, R.id.reset_tv, "field 'reset_tv'", TextView.class);
    target.filter_count_tv = Utils.findRequiredViewAsType(source, R.id.filter_count_tv, "field 'filter_count_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selectfilter_layout, "method 'onClickSelectFilter'");
    viewFilter = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap opens the filter
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam casts the tapped view to LinearLayout to match the handler's parameter, and
        // throws if it is any other type.
        target.onClickSelectFilter(Utils.castParam(clicked, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    SearchOrganisationFragment target = this.target;
    // target is cleared before the fields, so a second call to unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_resut_rv = null;
    target.reset_tv = null;
    target.filter_count_tv = null;

    viewFilter.setOnClickListener(null);
    viewFilter = null;
  }
}
