/*
 * Binds EditInstituteTournamentsActivity's view fields from its view tree and routes taps on
 * add_new_btn to onClickAddTournamet through a DebouncingOnClickListener. The one-argument
 * constructor searches the activity window's decor view. unbind clears the fields and the click
 * listener, and it throws IllegalStateException on a second call.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class EditInstituteTournamentsActivity_ViewBinding implements Unbinder {
  private EditInstituteTournamentsActivity target;

  private View view7f090060;

  public EditInstituteTournamentsActivity_ViewBinding(EditInstituteTournamentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditInstituteTournamentsActivity_ViewBinding(final EditInstituteTournamentsActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is absent from the view tree, so each bound view
    // must exist in the inflated layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_new_btn, "field 'add_new_btn' and method 'onClickAddTournamet'");
    target.add_new_btn = Utils.castView(view, R.id.add_new_btn, "field 'add_new_btn'", Button.class);
    // The button is kept so that unbind can remove its listener.
    view7f090060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddTournamet();
      }
    });
    target.no_item_found_tv = Utils.findRequiredViewAsType(source, R.id.no_item_found_tv, "field 'no_item_found_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    EditInstituteTournamentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail instead of running twice.
    this.target = null;

    target.recyclerView = null;
    target.add_new_btn = null;
    target.no_item_found_tv = null;

    view7f090060.setOnClickListener(null);
    view7f090060 = null;
  }
}
