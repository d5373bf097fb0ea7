/*
 * Connects HelpAndSupportActivity's click handlers to its views. The service field calls
 * onClickEditText with the view cast to EditText, and the send button calls OnClickSave, both
 * through debouncing listeners. unbind removes both listeners, drops the view references and may
 * run only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class HelpAndSupportActivity_ViewBinding implements Unbinder {
    private HelpAndSupportActivity target;

    /**
     * These two fields hold the clicked views so unbind can clear their listeners.
     */
    private View view2131297161;
    private View view2131297977;

    public HelpAndSupportActivity_ViewBinding(HelpAndSupportActivity target) {
        // The decor view is used as the source so the whole window is searched.
        this(target, target.getWindow().getDecorView());
    }

    public HelpAndSupportActivity_ViewBinding(final HelpAndSupportActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.help_et, "method 'onClickEditText'");
        view2131297161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEditText(Utils.castParam(p0, "doClick", 0, "onClickEditText", 0, EditText.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.send_btn, "method 'OnClickSave'");
        view2131297977 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickSave();
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131297161.setOnClickListener(null);
        view2131297161 = null;
        view2131297977.setOnClickListener(null);
        view2131297977 = null;
    }
}
