/*
 * Looks up the activity's recyclerView by id inside a root view, by default the window's decor
 * view, and assigns it to the activity's field. The field is set back to null on unbind.
 */
package com.lansafen.app.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class JobListActivity_ViewBinding implements Unbinder {
  private JobListActivity target;

  public JobListActivity_ViewBinding(JobListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobListActivity_ViewBinding(JobListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the hierarchy or if the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JobListActivity target = this.target;
    // Only one unbind is allowed; the second throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
