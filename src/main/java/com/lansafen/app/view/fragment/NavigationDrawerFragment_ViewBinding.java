/*
 * Binds NavigationDrawerFragment's views using ButterKnife. The constructor looks up the avatar,
 * list, name and description views in the inflated layout, assigns them to the fragment's fields,
 * and wires the profile_ll header to onClickProfileHeader through a debouncing click listener.
 * unbind clears those fields and the listener, and it may run only once.
 */
package com.lansafen.app.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class NavigationDrawerFragment_ViewBinding implements Unbinder {
  private NavigationDrawerFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View profileLlView;

  public NavigationDrawerFragment_ViewBinding(NavigationDrawerFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the quoted field when the layout lacks
    // that view.
    target.civ_user = Utils.findRequiredViewAsType(source, R.id.civ_user, "field 'civ_user'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_profile_description = Utils.findRequiredViewAsType(source, R.id.tv_profile_description, "field 'tv_profile_description'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.profile_ll, "method 'onClickProfileHeader'");
    profileLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfileHeader();
      }
    });
  }

  @Override
  public void unbind() {
    NavigationDrawerFragment target = this.target;
    // target is cleared on the first call, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ_user = null;
    target.recyclerView = null;
    target.tv_username = null;
    target.tv_profile_description = null;

    profileLlView.setOnClickListener(null);
    profileLlView = null;
  }
}
