/*
 * Finds TalentMemberListActivity's recycler view by id under a given root and assigns it to the
 * activity's field; unbind clears both that field and the stored activity.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class TalentMemberListActivity_ViewBinding implements Unbinder {
  private TalentMemberListActivity target;

  public TalentMemberListActivity_ViewBinding(TalentMemberListActivity target) {
    // The one-argument form searches from the window's decor view, which covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public TalentMemberListActivity_ViewBinding(TalentMemberListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TalentMemberListActivity target = this.target;
    // Because target is cleared below, any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
