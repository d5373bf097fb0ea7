/*
 * Connects FilterLanguageTipsActivity's annotated fields and its reset click to the layout views,
 * and clears that connection in unbind. The constructor resolves recyclerView and aply_btn under a
 * root view, keeps reset_tv, and forwards its clicks to onClickResetFilter. Unbind may succeed
 * only once.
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

public class FilterLanguageTipsActivity_ViewBinding implements Unbinder {
  private FilterLanguageTipsActivity target;

  private View view1857;

  public FilterLanguageTipsActivity_ViewBinding(FilterLanguageTipsActivity target) {
    // The decor view serves as the root, so the views are searched for across the full activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public FilterLanguageTipsActivity_ViewBinding(final FilterLanguageTipsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id cannot be found or the view is of another type, and
    // the message names the quoted field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.aply_btn = Utils.findRequiredViewAsType(source, R.id.aply_btn, "field 'aply_btn'", Button.class);
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onClickResetFilter'");
    view1857 = view;
    // Rapid repeat clicks are ignored, and castParam confirms the clicked view is a TextView
    // before the call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetFilter(Utils.castParam(p0, "doClick", 0, "onClickResetFilter", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    FilterLanguageTipsActivity target = this.target;
    // target is cleared on the next line, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.aply_btn = null;

    // Clearing the listener drops the handler's reference to the activity.
    view1857.setOnClickListener(null);
    view1857 = null;
  }
}
