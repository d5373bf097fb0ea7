/*
 * Binds the views of ConsultationListActivity's layout to its fields and clears them again on
 * unbind. The one-argument constructor searches the activity's whole window decor view, while the
 * two-argument form searches any root it is given. Each lookup throws an exception naming the
 * field if the id is missing or the view has a different type. A layout change must therefore keep
 * every id listed here.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class ConsultationListActivity_ViewBinding implements Unbinder {
  private ConsultationListActivity target;

  public ConsultationListActivity_ViewBinding(ConsultationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationListActivity_ViewBinding(ConsultationListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.consultation_user_pic_iv = Utils.findRequiredViewAsType(source, R.id.consultation_user_pic_iv, "field 'consultation_user_pic_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.ss_type_tv = Utils.findRequiredViewAsType(source, R.id.ss_type_tv, "field 'ss_type_tv'", TextView.class);
    target.consultation_location_tv = Utils.findRequiredViewAsType(source, R.id.consultation_location_tv, "field 'consultation_location_tv'", TextView.class);
    target.share_iv = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'share_iv'", ImageView.class);
    target.timing_ll = Utils.findRequiredViewAsType(source, R.id.timing_ll, "field 'timing_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before any field is nulled, so a second unbind call hits the
    // null check and throws instead of running twice.
    ConsultationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.consultation_user_pic_iv = null;
    target.name_tv = null;
    target.ss_type_tv = null;
    target.consultation_location_tv = null;
    target.share_iv = null;
    target.timing_ll = null;
  }
}
