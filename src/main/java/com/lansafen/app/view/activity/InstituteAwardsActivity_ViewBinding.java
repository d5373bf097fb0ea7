/*
 * Links InstituteAwardsActivity's three view fields to the layout and routes clicks on add_new_btn
 * to onClickAddAward. The one-argument constructor searches from the window's decor view. unbind
 * clears the fields and the click listener and may run only once; a second call throws
 * IllegalStateException.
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

public class InstituteAwardsActivity_ViewBinding implements Unbinder {
  private InstituteAwardsActivity target;

  private View add_new_btn;

  public InstituteAwardsActivity_ViewBinding(InstituteAwardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InstituteAwardsActivity_ViewBinding(final InstituteAwardsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing, and the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_new_btn, "field 'add_new_btn' and method 'onClickAddAward'");
    target.add_new_btn = Utils.castView(view, R.id.add_new_btn, "field 'add_new_btn'", Button.class);
    add_new_btn = view;
    // Debouncing drops a second tap that arrives before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddAward();
      }
    });
    target.no_item_found_tv = Utils.findRequiredViewAsType(source, R.id.no_item_found_tv, "field 'no_item_found_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    InstituteAwardsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.add_new_btn = null;
    target.no_item_found_tv = null;

    // The button is kept in its own field so its listener can still be removed after the target's
    // fields are nulled.
    add_new_btn.setOnClickListener(null);
    add_new_btn = null;
  }
}
