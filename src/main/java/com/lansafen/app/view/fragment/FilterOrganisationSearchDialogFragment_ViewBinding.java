/*
 * Connects a FilterOrganisationSearchDialogFragment to the views of its inflated layout. The
 * constructor looks up each required id under source and writes the text view, three filter rows,
 * six RecyclerViews and the apply button into the fragment's fields. It also routes taps on six
 * filter rows to the fragment's onClickSelectFilter. The binder keeps the fragment and the six
 * clicked rows as its own state so that unbind can reverse all of it. The order is fixed:
 * construct once the layout exists, then unbind exactly once when the views go away, and the
 * fragment's bound fields are null after that.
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

public class FilterOrganisationSearchDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value here marks the bindings as already released.
   */
  private FilterOrganisationSearchDialogFragment target;

  /**
   * These six fields hold the clickable rows only so that unbind can detach their listeners; three
   * of these rows are never written into the fragment at all.
   */
  private View filterBySportsLlView;

  private View filterByTypeLlView;

  private View filterByServiceLlView;

  private View filterByPlayerLlView;

  private View filterByLocationLlView;

  private View filterByDistanceLlView;

  /**
   * source must be the root of the inflated layout. Each lookup searches its hierarchy and throws
   * IllegalStateException, quoting the description string, when an id is missing or the view has
   * the wrong type, so a layout lacking any of these ids fails here rather than later.
   */
  public FilterOrganisationSearchDialogFragment_ViewBinding(
      final FilterOrganisationSearchDialogFragment target, View source) {
    this.target = target;

    target.filter_by_designation_tv = Utils.findRequiredViewAsType(source, R.id.filter_by_designation_tv, "field 'filter_by_designation_tv'", TextView.class);
    // One local is reused for every clickable row, so the same view can be both cast into a
    // fragment field and kept for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.filter_by_sports_ll, "field 'filter_by_sports_ll' and method 'onClickSelectFilter'");
    target.filter_by_sports_ll = Utils.castView(view, R.id.filter_by_sports_ll, "field 'filter_by_sports_ll'", LinearLayout.class);
    filterBySportsLlView = view;
    // DebouncingOnClickListener drops a repeat click until the main thread has handled the first
    // one, so a fast double tap does not call onClickSelectFilter twice. castParam turns the
    // clicked View back into the LinearLayout that the handler takes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_by_type_ll, "field 'filter_by_type_ll' and method 'onClickSelectFilter'");
    target.filter_by_type_ll = Utils.castView(view, R.id.filter_by_type_ll, "field 'filter_by_type_ll'", LinearLayout.class);
    filterByTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_by_service_ll, "field 'filter_by_service_ll' and method 'onClickSelectFilter'");
    target.filter_by_service_ll = Utils.castView(view, R.id.filter_by_service_ll, "field 'filter_by_service_ll'", LinearLayout.class);
    filterByServiceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    // These are plain view fields with no listeners, so unbind only has to null them and none
    // needs a View field of its own.
    target.sports_type_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.sports_type_horizontal_recyclerView, "field 'sports_type_horizontal_recyclerView'", RecyclerView.class);
    target.organizationType_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.organizationType_horizontal_recyclerView, "field 'organizationType_horizontal_recyclerView'", RecyclerView.class);
    target.profileType_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.profileType_horizontal_recyclerView, "field 'profileType_horizontal_recyclerView'", RecyclerView.class);
    target.service_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.service_horizontal_recyclerView, "field 'service_horizontal_recyclerView'", RecyclerView.class);
    target.location_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.location_horizontal_recyclerView, "field 'location_horizontal_recyclerView'", RecyclerView.class);
    target.distance_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.distance_horizontal_recyclerView, "field 'distance_horizontal_recyclerView'", RecyclerView.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    // The player, location and distance rows are only wired to the click handler; the fragment
    // gets no field for them.
    view = Utils.findRequiredView(source, R.id.filter_by_player_ll, "method 'onClickSelectFilter'");
    filterByPlayerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_by_location_ll, "method 'onClickSelectFilter'");
    filterByLocationLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_by_distance_ll, "method 'onClickSelectFilter'");
    filterByDistanceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFilter(Utils.<LinearLayout>castParam(p0, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterOrganisationSearchDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views be collected when the fragment's view is gone but the
    // fragment itself lives on.
    target.filter_by_designation_tv = null;
    target.filter_by_sports_ll = null;
    target.filter_by_type_ll = null;
    target.filter_by_service_ll = null;
    target.sports_type_horizontal_recyclerView = null;
    target.organizationType_horizontal_recyclerView = null;
    target.profileType_horizontal_recyclerView = null;
    target.service_horizontal_recyclerView = null;
    target.location_horizontal_recyclerView = null;
    target.distance_horizontal_recyclerView = null;
    target.aply_btn = null;

    // Removing each listener breaks the link from the view back to target held by the anonymous
    // class. Each field is cleared only afterwards, because unbind needs it to reach the view.
    filterBySportsLlView.setOnClickListener(null);
    filterBySportsLlView = null;
    filterByTypeLlView.setOnClickListener(null);
    filterByTypeLlView = null;
    filterByServiceLlView.setOnClickListener(null);
    filterByServiceLlView = null;
    filterByPlayerLlView.setOnClickListener(null);
    filterByPlayerLlView = null;
    filterByLocationLlView.setOnClickListener(null);
    filterByLocationLlView = null;
    filterByDistanceLlView.setOnClickListener(null);
    filterByDistanceLlView = null;
  }
}
