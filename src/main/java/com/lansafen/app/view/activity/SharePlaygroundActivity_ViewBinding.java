/*
 * Looks up ten views of the share screen and stores them in the activity's fields. It adds no
 * listeners, so unbind only clears those fields and marks the binding as released.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class SharePlaygroundActivity_ViewBinding implements Unbinder {
  private SharePlaygroundActivity target;

  public SharePlaygroundActivity_ViewBinding(SharePlaygroundActivity target) {
    // Rooted at the decor view, so this constructor must be used after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public SharePlaygroundActivity_ViewBinding(SharePlaygroundActivity target, View source) {
    this.target = target;

    // Every lookup is required and typed: a missing id or a view of another class throws when
    // binding.
    target.bt_copy = Utils.findRequiredViewAsType(source, R.id.bt_copy, "field 'bt_copy'", Button.class);
    target.btn_continue_s = Utils.findRequiredViewAsType(source, R.id.btn_continue_s, "field 'btn_continue_s'", Button.class);
    target.tv_link = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tv_link'", TextView.class);
    target.card_facebook = Utils.findRequiredViewAsType(source, R.id.card_facebook, "field 'card_facebook'", CardView.class);
    target.card_twitter = Utils.findRequiredViewAsType(source, R.id.card_twitter, "field 'card_twitter'", CardView.class);
    target.card_linkedin = Utils.findRequiredViewAsType(source, R.id.card_linkedin, "field 'card_linkedin'", CardView.class);
    target.card_whatsapp = Utils.findRequiredViewAsType(source, R.id.card_whatsapp, "field 'card_whatsapp'", CardView.class);
    target.iv_playground = Utils.findRequiredViewAsType(source, R.id.iv_playground, "field 'iv_playground'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    // The field name differs from the layout id it is bound to, dialog_subheading_tv.
    target.tv_share_text = Utils.findRequiredViewAsType(source, R.id.dialog_subheading_tv, "field 'tv_share_text'", TextView.class);
  }

  @Override
  public void unbind() {
    SharePlaygroundActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the references the constructor assigned, so the activity no longer points at these
    // views.
    target.bt_copy = null;
    target.btn_continue_s = null;
    target.tv_link = null;
    target.card_facebook = null;
    target.card_twitter = null;
    target.card_linkedin = null;
    target.card_whatsapp = null;
    target.iv_playground = null;
    target.iv_close = null;
    target.tv_share_text = null;
  }
}
