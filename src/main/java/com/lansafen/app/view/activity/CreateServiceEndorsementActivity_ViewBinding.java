/*
 * Binds CreateServiceEndorsementActivity's view fields to the views in its layout by id, and
 * routes taps on next_btn to onClickCreate. The constructor does every lookup at once; unbind
 * releases the fields and the listener, and may run only once per binding.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class CreateServiceEndorsementActivity_ViewBinding implements Unbinder {
  private CreateServiceEndorsementActivity target;

  private View view7f0904f9;

  /**
   * Searches the whole window from its decor view, so setContentView must already have run.
   */
  public CreateServiceEndorsementActivity_ViewBinding(CreateServiceEndorsementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateServiceEndorsementActivity_ViewBinding(final CreateServiceEndorsementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'next_btn' and method 'onClickCreate'");
    target.next_btn = Utils.castView(view, R.id.next_btn, "field 'next_btn'", Button.class);
    // Kept so unbind can detach the click listener from the same view.
    view7f0904f9 = view;
    // DebouncingOnClickListener ignores further clicks until the current one's frame has passed,
    // so a quick double tap calls onClickCreate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreate();
      }
    });
    target.fees_et = Utils.findRequiredViewAsType(source, R.id.fees_et, "field 'fees_et'", EditText.class);
    target.gisspinner_associated = Utils.findRequiredViewAsType(source, R.id.gisspinner_associated, "field 'gisspinner_associated'", Spinner.class);
    target.tenure_spinner = Utils.findRequiredViewAsType(source, R.id.tenure_spinner, "field 'tenure_spinner'", Spinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.sector_ll = Utils.findRequiredViewAsType(source, R.id.sector_ll, "field 'sector_ll'", LinearLayout.class);
    target.sector_name_et = Utils.findRequiredViewAsType(source, R.id.sector_name_et, "field 'sector_name_et'", EditText.class);
  }

  @Override
  public void unbind() {
    CreateServiceEndorsementActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.next_btn = null;
    target.fees_et = null;
    target.gisspinner_associated = null;
    target.tenure_spinner = null;
    target.recyclerView = null;
    target.sector_ll = null;
    target.sector_name_et = null;

    // The listener is removed too, since it holds the activity through target.
    view7f0904f9.setOnClickListener(null);
    view7f0904f9 = null;
  }
}
