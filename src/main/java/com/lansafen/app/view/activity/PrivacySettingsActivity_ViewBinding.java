/*
 * Connects PrivacySettingsActivity to its layout through Butter Knife. The constructor looks up
 * every annotated view by id under the given root, assigns it to the activity's field, and
 * installs click listeners that forward to onClickImageView and onClickSave. The three clicked
 * views are kept in fields so that unbind can detach their listeners, and unbind also nulls every
 * activity field so the activity no longer references the views. Binding needs the layout to be
 * set first, and unbind can succeed only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class PrivacySettingsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which makes it a one-shot guard against a second unbind.
   */
  private PrivacySettingsActivity target;

  /**
   * Holds a clicked view only so unbind can remove its listener.
   */
  private View view7f09034d;

  private View view7f0905ac;

  private View view7f0905c0;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content can be found.
   */
  public PrivacySettingsActivity_ViewBinding(PrivacySettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivacySettingsActivity_ViewBinding(final PrivacySettingsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException when the id is absent or the view has the
    // wrong type; the quoted text names the field in that message.
    target.contact_everyone_rb = Utils.findRequiredViewAsType(source, R.id.contact_everyone_rb, "field 'contact_everyone_rb'", RadioButton.class);
    target.contact_only_rb = Utils.findRequiredViewAsType(source, R.id.contact_only_rb, "field 'contact_only_rb'", RadioButton.class);
    target.contact_my_rb = Utils.findRequiredViewAsType(source, R.id.contact_my_rb, "field 'contact_my_rb'", RadioButton.class);
    target.contact_rg = Utils.findRequiredViewAsType(source, R.id.contact_rg, "field 'contact_rg'", RadioGroup.class);
    target.connection_everyone_rb = Utils.findRequiredViewAsType(source, R.id.connection_everyone_rb, "field 'connection_everyone_rb'", RadioButton.class);
    target.connection_only_rb = Utils.findRequiredViewAsType(source, R.id.connection_only_rb, "field 'connection_only_rb'", RadioButton.class);
    target.connection_my_rb = Utils.findRequiredViewAsType(source, R.id.connection_my_rb, "field 'connection_my_rb'", RadioButton.class);
    target.connection_rg = Utils.findRequiredViewAsType(source, R.id.connection_rg, "field 'connection_rg'", RadioGroup.class);
    target.post_everyone_rb = Utils.findRequiredViewAsType(source, R.id.post_everyone_rb, "field 'post_everyone_rb'", RadioButton.class);
    target.post_only_rb = Utils.findRequiredViewAsType(source, R.id.post_only_rb, "field 'post_only_rb'", RadioButton.class);
    target.post_my_rb = Utils.findRequiredViewAsType(source, R.id.post_my_rb, "field 'post_my_rb'", RadioButton.class);
    target.post_rg = Utils.findRequiredViewAsType(source, R.id.post_rg, "field 'post_rg'", RadioGroup.class);
    target.contact_expand_iv = Utils.findRequiredViewAsType(source, R.id.contact_expand_iv, "field 'contact_expand_iv'", ImageView.class);
    // This view is both a field and a click target, so it is looked up once and then cast to its
    // field type.
    view = Utils.findRequiredView(source, R.id.followers_expand_iv, "field 'followers_expand_iv' and method 'onClickImageView'");
    target.followers_expand_iv = Utils.castView(view, R.id.followers_expand_iv, "field 'followers_expand_iv'", ImageView.class);
    view7f09034d = view;
    // The clicked view is passed on, so onClickImageView can switch on its id. The debouncing
    // listener drops a repeated tap that arrives before the main thread has run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_expand_iv, "field 'post_expand_iv' and method 'onClickImageView'");
    target.post_expand_iv = Utils.castView(view, R.id.post_expand_iv, "field 'post_expand_iv'", ImageView.class);
    view7f0905ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageView(p0);
      }
    });
    target.ll_see_followers = Utils.findRequiredViewAsType(source, R.id.ll_see_followers, "field 'll_see_followers'", LinearLayout.class);
    target.ll_posts = Utils.findRequiredViewAsType(source, R.id.ll_posts, "field 'll_posts'", LinearLayout.class);
    // The save button has no field; the reference is kept only so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.privacy_save_btn, "method 'onClickSave'");
    view7f0905c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    // The lists reuse the same views as the single fields, and their order (everyone, my, only)
    // defines the indices the activity stores. Required lookups throw instead of returning null,
    // so filtering keeps all three entries.
    target.contact_rb_list = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.contact_everyone_rb, "field 'contact_rb_list'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.contact_my_rb, "field 'contact_rb_list'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.contact_only_rb, "field 'contact_rb_list'", RadioButton.class));
    target.post_rb_list = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.post_everyone_rb, "field 'post_rb_list'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.post_my_rb, "field 'post_rb_list'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.post_only_rb, "field 'post_rb_list'", RadioButton.class));
    target.connection_rb_list = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.connection_everyone_rb, "field 'connection_rb_list'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.connection_my_rb, "field 'connection_rb_list'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.connection_only_rb, "field 'connection_rb_list'", RadioButton.class));
  }

  @Override
  public void unbind() {
    PrivacySettingsActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contact_everyone_rb = null;
    target.contact_only_rb = null;
    target.contact_my_rb = null;
    target.contact_rg = null;
    target.connection_everyone_rb = null;
    target.connection_only_rb = null;
    target.connection_my_rb = null;
    target.connection_rg = null;
    target.post_everyone_rb = null;
    target.post_only_rb = null;
    target.post_my_rb = null;
    target.post_rg = null;
    target.contact_expand_iv = null;
    target.followers_expand_iv = null;
    target.post_expand_iv = null;
    target.ll_see_followers = null;
    target.ll_posts = null;
    target.contact_rb_list = null;
    target.post_rb_list = null;
    target.connection_rb_list = null;

    // Listeners are removed so the views no longer hold callbacks that reach the activity.
    view7f09034d.setOnClickListener(null);
    view7f09034d = null;
    view7f0905ac.setOnClickListener(null);
    view7f0905ac = null;
    view7f0905c0.setOnClickListener(null);
    view7f0905c0 = null;
  }
}
