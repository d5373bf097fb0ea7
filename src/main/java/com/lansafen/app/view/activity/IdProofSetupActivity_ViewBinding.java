/*
 * Binds IdProofSetupActivity's four view fields and attaches debounced click listeners. The upload
 * label calls onClickUploadImage, the type field calls onClickIdProofType and the save button
 * calls onClickSave. Views that are both fields and click targets are looked up once and then cast
 * to their field type. unbind nulls the fields, removes the three listeners and throws if called a
 * second time.
 */
package com.lansafen.app.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansafen.app.R;

public class IdProofSetupActivity_ViewBinding implements Unbinder {
    private IdProofSetupActivity target;

    /**
     * These three fields hold the clickable views only so unbind can remove their listeners.
     */
    private View view2131298448;
    private View view2131297195;
    private View view2131297917;

    public IdProofSetupActivity_ViewBinding(IdProofSetupActivity target) {
        // The decor view is used as the source so the whole window is searched.
        this(target, target.getWindow().getDecorView());
    }

    public IdProofSetupActivity_ViewBinding(final IdProofSetupActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and castView throws if the view is not a
        // TextView.
        view = Utils.findRequiredView(source, R.id.upload_image_tv, "field 'upload_image_tv' and method 'onClickUploadImage'");
        target.upload_image_tv = Utils.castView(view, R.id.upload_image_tv, "field 'upload_image_tv'", TextView.class);
        view2131298448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUploadImage();
            }
        });
        target.filename_tv = Utils.findRequiredViewAsType(source, R.id.filename_tv, "field 'filename_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.id_proof_type_et, "field 'id_proof_type_et' and method 'onClickIdProofType'");
        target.id_proof_type_et = Utils.castView(view, R.id.id_proof_type_et, "field 'id_proof_type_et'", EditText.class);
        view2131297195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickIdProofType();
            }
        });
        target.id_proof_no_et = Utils.findRequiredViewAsType(source, R.id.id_proof_no_et, "field 'id_proof_no_et'", EditText.class);
        // save_btn has no field in the activity; this binding keeps it only through the listener
        // reference.
        view = Utils.findRequiredView(source, R.id.save_btn, "method 'onClickSave'");
        view2131297917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSave();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled to mark the
        // binding as used.
        IdProofSetupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.upload_image_tv = null;
        target.filename_tv = null;
        target.id_proof_type_et = null;
        target.id_proof_no_et = null;

        // Removing the listeners stops these views from calling back into the activity after
        // unbind.
        view2131298448.setOnClickListener(null);
        view2131298448 = null;
        view2131297195.setOnClickListener(null);
        view2131297195 = null;
        view2131297917.setOnClickListener(null);
        view2131297917 = null;
    }
}
