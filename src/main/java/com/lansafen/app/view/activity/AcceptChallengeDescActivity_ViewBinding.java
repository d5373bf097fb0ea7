/*
 * Wires AcceptChallengeDescActivity's description field, share-with field and publish button to
 * their layout views by id, and clears them on unbind.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class AcceptChallengeDescActivity_ViewBinding implements Unbinder {
  private AcceptChallengeDescActivity target;

  /**
   * Uses the window decor view as the lookup root, so the content view must be set first.
   */
  public AcceptChallengeDescActivity_ViewBinding(AcceptChallengeDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AcceptChallengeDescActivity_ViewBinding(AcceptChallengeDescActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field in the
    // message.
    target.tips_desc_et = Utils.findRequiredViewAsType(source, R.id.tips_desc_et, "field 'tips_desc_et'", EditText.class);
    target.tips_share_with_et = Utils.findRequiredViewAsType(source, R.id.tips_share_with_et, "field 'tips_share_with_et'", EditText.class);
    target.publish_btn = Utils.findRequiredViewAsType(source, R.id.publish_btn, "field 'publish_btn'", Button.class);
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, since the first call nulls target.
    AcceptChallengeDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tips_desc_et = null;
    target.tips_share_with_et = null;
    target.publish_btn = null;
  }
}
