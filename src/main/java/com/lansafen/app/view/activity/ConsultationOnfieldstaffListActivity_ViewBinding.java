/*
 * Binds ConsultationOnfieldstaffListActivity's list, profile picture, name, category, location and
 * share views to its fields, and clears them on unbind. The one-argument constructor searches the
 * activity's window decor view. An id missing from the layout, or bound to a view of another type,
 * makes the lookup throw with the field named. These ids must therefore stay in the layout the
 * activity inflates.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class ConsultationOnfieldstaffListActivity_ViewBinding implements Unbinder {
  private ConsultationOnfieldstaffListActivity target;

  public ConsultationOnfieldstaffListActivity_ViewBinding(ConsultationOnfieldstaffListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationOnfieldstaffListActivity_ViewBinding(ConsultationOnfieldstaffListActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.consultation_user_pic_iv = Utils.findRequiredViewAsType(source, R.id.consultation_user_pic_iv, "field 'consultation_user_pic_iv'", ImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.ss_type_tv = Utils.findRequiredViewAsType(source, R.id.ss_type_tv, "field 'ss_type_tv'", TextView.class);
    target.consultation_location_tv = Utils.findRequiredViewAsType(source, R.id.consultation_location_tv, "field 'consultation_location_tv'", TextView.class);
    target.share_iv = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'share_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before nulling the fields makes a second unbind throw, and afterwards the
    // activity keeps no view references.
    ConsultationOnfieldstaffListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.consultation_user_pic_iv = null;
    target.name_tv = null;
    target.ss_type_tv = null;
    target.consultation_location_tv = null;
    target.share_iv = null;
  }
}
