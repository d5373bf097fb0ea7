/*
 * Looks up EditTournamentsActivity's list, add button and empty label in a root view, assigns them
 * to its fields, and sends add-button clicks to onClickAddTournamet. unbind reverses this once: it
 * clears the fields and the click listener and refuses a second call.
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

public class EditTournamentsActivity_ViewBinding implements Unbinder {
  private EditTournamentsActivity target;

  private View view2131296352;

  /**
   * Uses the activity window's decor view as the root, so the activity's content view must already
   * be set.
   */
  public EditTournamentsActivity_ViewBinding(EditTournamentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditTournamentsActivity_ViewBinding(final EditTournamentsActivity target,
      View source) {
    this.target = target;

    View view;
    // The required-view helpers throw when an id is missing or has the wrong type, and the message
    // names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_new_btn, "field 'add_new_btn' and method 'onClickAddTournamet'");
    target.add_new_btn = Utils.castView(view, R.id.add_new_btn, "field 'add_new_btn'", Button.class);
    // The button is kept so that unbind can detach its click listener.
    view2131296352 = view;
    // A debouncing listener drops a repeat click that arrives before the previous one is handled,
    // so a double tap starts one editor rather than two.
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
    EditTournamentsActivity target = this.target;
    // Clearing the target first makes this unbinder single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.add_new_btn = null;
    target.no_item_found_tv = null;

    view2131296352.setOnClickListener(null);
    view2131296352 = null;
  }
}
