/*
 * Wires a FilterPeopleSearchDialogFragment to its inflated layout, and later removes that wiring.
 * The constructor looks up each required view under source by id and stores seven of them in the
 * target's fields. It also attaches a debounced click listener to five filter rows, and each
 * listener forwards to target.onClickSelectFilter with the tapped row as a LinearLayout. unbind is
 * meant to be called once after the constructor: it nulls the target's fields and detaches every
 * listener, and a second call throws IllegalStateException.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class FilterPeopleSearchDialogFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear the fragment's fields; it is set to null there, which marks the
   * binding as spent.
   */
  private FilterPeopleSearchDialogFragment target;

  /**
   * The five row views are kept so unbind can detach their listeners; of the five, only
   * filter_by_service_ll is also written into a target field.
   */
  private View filterByServiceLlView;

  private View filterBySportsLlView;

  private View filterByPlayerLlView;

  private View filterByTypeLlView;

  private View filterByLocationLlView;

  public FilterPeopleSearchDialogFragment_ViewBinding(
          final FilterPeopleSearchDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class, so a layout lacking any of these views fails here at bind time rather than
    // later with a null field.
    target.sports_type_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.sports_type_horizontal_recyclerView, "field 'sports_type_horizontal_recyclerView'", RecyclerView.class);
    target.player_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.player_horizontal_recyclerView, "field 'player_horizontal_recyclerView'", RecyclerView.class);
    target.designation_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.designation_horizontal_recyclerView, "field 'designation_horizontal_recyclerView'", RecyclerView.class);
    target.service_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.service_horizontal_recyclerView, "field 'service_horizontal_recyclerView'", RecyclerView.class);
    target.location_horizontal_recyclerView = Utils.findRequiredViewAsType(source, R.id.location_horizontal_recyclerView, "field 'location_horizontal_recyclerView'", RecyclerView.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    target.search_parent_ll = Utils.findRequiredViewAsType(source, R.id.search_parent_ll, "field 'search_parent_ll'", LinearLayout.class);
    // One lookup serves both the field and the click handler, which is why its description names
    // both.
    view = Utils.findRequiredView(source, R.id.filter_by_service_ll, "field 'filter_by_service_ll' and method 'onClickSelectFilter'");
    target.filter_by_service_ll = Utils.castView(view, R.id.filter_by_service_ll, "field 'filter_by_service_ll'", LinearLayout.class);
    filterByServiceLlView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so rapid taps on a row reach onClickSelectFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam checks that the tapped view is a LinearLayout before passing it, matching the
        // handler's parameter type.
        target.onClickSelectFilter(Utils.castParam(v, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    // This row and the three after it are bound only for the click handler; the target gets no
    // field for them.
    view = Utils.findRequiredView(source, R.id.filter_by_sports_ll, "method 'onClickSelectFilter'");
    filterBySportsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectFilter(Utils.castParam(v, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_by_player_ll, "method 'onClickSelectFilter'");
    filterByPlayerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectFilter(Utils.castParam(v, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_by_type_ll, "method 'onClickSelectFilter'");
    filterByTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectFilter(Utils.castParam(v, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_by_location_ll, "method 'onClickSelectFilter'");
    filterByLocationLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectFilter(Utils.castParam(v, "doClick", 0, "onClickSelectFilter", 0, LinearLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first so the null check and the clearing below act on the same reference.
    FilterPeopleSearchDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before resetting its fields makes any later unbind throw instead of
    // touching the fragment again.
    this.target = null;

    target.sports_type_horizontal_recyclerView = null;
    target.player_horizontal_recyclerView = null;
    target.designation_horizontal_recyclerView = null;
    target.service_horizontal_recyclerView = null;
    target.location_horizontal_recyclerView = null;
    target.aply_btn = null;
    target.search_parent_ll = null;
    target.filter_by_service_ll = null;

    // Removing each listener drops the anonymous listener's reference to target, so these views no
    // longer keep the fragment reachable.
    filterByServiceLlView.setOnClickListener(null);
    filterByServiceLlView = null;
    filterBySportsLlView.setOnClickListener(null);
    filterBySportsLlView = null;
    filterByPlayerLlView.setOnClickListener(null);
    filterByPlayerLlView = null;
    filterByTypeLlView.setOnClickListener(null);
    filterByTypeLlView = null;
    filterByLocationLlView.setOnClickListener(null);
    filterByLocationLlView = null;
  }
}
