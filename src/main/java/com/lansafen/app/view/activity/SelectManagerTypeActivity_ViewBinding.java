/*
 * Binds SelectManagerTypeActivity to its layout. The constructor looks up the two radio buttons,
 * sends clicks on both row layouts to onClickLinearLayout and sends clicks on the next button to
 * onClickNextButton, each through a DebouncingOnClickListener. The clicked views are kept in
 * fields so that unbind can remove their listeners after it clears the activity's view fields.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class SelectManagerTypeActivity_ViewBinding implements Unbinder {
  private SelectManagerTypeActivity target;

  private View view2131297227;

  private View view2131296669;

  private View view2131297529;

  /**
   * Takes the window's decor view as the root for every lookup.
   */
  public SelectManagerTypeActivity_ViewBinding(SelectManagerTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectManagerTypeActivity_ViewBinding(final SelectManagerTypeActivity target,
      View source) {
    this.target = target;

    View view;
    target.individual_rb = Utils.findRequiredViewAsType(source, R.id.individual_rb, "field 'individual_rb'", RadioButton.class);
    target.company_rb = Utils.findRequiredViewAsType(source, R.id.company_rb, "field 'company_rb'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.individual_ll, "method 'onClickLinearLayout'");
    view2131297227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to LinearLayout so the handler can read its id; a view
        // of another type fails here rather than inside the handler.
        target.onClickLinearLayout(Utils.castParam(p0, "doClick", 0, "onClickLinearLayout", 0, LinearLayout.class));
      }
    });
    // Both rows share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.company_ll, "method 'onClickLinearLayout'");
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLinearLayout(Utils.castParam(p0, "doClick", 0, "onClickLinearLayout", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onClickNextButton'");
    view2131297529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextButton();
      }
    });
  }

  @Override
  public void unbind() {
    SelectManagerTypeActivity target = this.target;
    // Throws on a second call, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.individual_rb = null;
    target.company_rb = null;

    view2131297227.setOnClickListener(null);
    view2131297227 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131297529.setOnClickListener(null);
    view2131297529 = null;
  }
}
