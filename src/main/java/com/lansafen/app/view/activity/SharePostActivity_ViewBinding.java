/*
 * Connects SharePostActivity's layout to its fields by finding each view id in a source view and
 * assigning the result to the matching field. The one-argument constructor uses the window's decor
 * view as the source, and the required lookups throw rather than leave a field null. cancel_tv and
 * share_tv both send debounced clicks to onClickTextViews, and those two views are kept in
 * view2131296554 and view2131298015 so unbind can remove their listeners. unbind clears every
 * field it set and may be called only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class SharePostActivity_ViewBinding implements Unbinder {
  private SharePostActivity target;

  private View view2131296554;

  private View view2131298015;

  public SharePostActivity_ViewBinding(SharePostActivity target) {
    // Looks up views in the whole window, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public SharePostActivity_ViewBinding(final SharePostActivity target, View source) {
    this.target = target;

    View view;
    target.ll_share_post = Utils.findRequiredViewAsType(source, R.id.ll_share_post, "field 'll_share_post'", LinearLayout.class);
    target.share_user_pic_iv = Utils.findRequiredViewAsType(source, R.id.share_user_pic_iv, "field 'share_user_pic_iv'", ImageView.class);
    target.share_username_tv = Utils.findRequiredViewAsType(source, R.id.share_username_tv, "field 'share_username_tv'", TextView.class);
    target.share_post_datetime_tv = Utils.findRequiredViewAsType(source, R.id.share_post_datetime_tv, "field 'share_post_datetime_tv'", TextView.class);
    target.comment_et = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'comment_et'", EditText.class);
    target.user_pic_civ = Utils.findRequiredViewAsType(source, R.id.user_pic_civ, "field 'user_pic_civ'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancel_tv' and method 'onClickTextViews'");
    target.cancel_tv = Utils.castView(view, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    view2131296554 = view;
    // Debouncing keeps a rapid double tap from being delivered twice, and the cast checks that the
    // clicked view is a TextView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextViews(Utils.<TextView>castParam(p0, "doClick", 0, "onClickTextViews", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.share_tv, "field 'share_tv' and method 'onClickTextViews'");
    target.share_tv = Utils.castView(view, R.id.share_tv, "field 'share_tv'", TextView.class);
    view2131298015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTextViews(Utils.<TextView>castParam(p0, "doClick", 0, "onClickTextViews", 0, TextView.class));
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SharePostActivity target = this.target;
    // A second call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_share_post = null;
    target.share_user_pic_iv = null;
    target.share_username_tv = null;
    target.share_post_datetime_tv = null;
    target.comment_et = null;
    target.user_pic_civ = null;
    target.cancel_tv = null;
    target.share_tv = null;
    target.recyclerView = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    view2131296554.setOnClickListener(null);
    view2131296554 = null;
    view2131298015.setOnClickListener(null);
    view2131298015 = null;
  }
}
