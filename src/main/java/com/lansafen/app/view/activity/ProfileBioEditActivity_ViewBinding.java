/*
 * Binds the activity's four annotated view fields to views looked up by id, and routes save-button
 * clicks to onClickSavs. unbind reverses both and can run only once.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class ProfileBioEditActivity_ViewBinding implements Unbinder {
    private ProfileBioEditActivity target;

    /**
     * Keeps the save button so unbind can detach its listener.
     */
    private View view7f09067d;

    public ProfileBioEditActivity_ViewBinding(ProfileBioEditActivity target) {
        // Searches the window's decor view, so the content view must already be set; onCreate
        // binds after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ProfileBioEditActivity_ViewBinding(final ProfileBioEditActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type throws, with a message that names the field.
        target.institute_name_et = Utils.findRequiredViewAsType(source, R.id.institute_name_et, "field 'institute_name_et'", EditText.class);
        target.profile_username_et = Utils.findRequiredViewAsType(source, R.id.profile_username_et, "field 'profile_username_et'", EditText.class);
        target.description_et = Utils.findRequiredViewAsType(source, R.id.description_et, "field 'description_et'", EditText.class);
        target.username_status_iv = Utils.findRequiredViewAsType(source, R.id.username_status_iv, "field 'username_status_iv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.save_btn, "method 'onClickSavs'");
        view7f09067d = view;
        // The debouncing listener filters rapid repeat clicks, so a single tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickSavs();
            }
        });
    }

    @Override
    public void unbind() {
        ProfileBioEditActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.institute_name_et = null;
        target.profile_username_et = null;
        target.description_et = null;
        target.username_status_iv = null;

        view7f09067d.setOnClickListener(null);
        view7f09067d = null;
    }
}
