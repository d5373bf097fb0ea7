/*
 * Shows a bottom sheet with two rows, one to make an image the profile picture and one to delete
 * it, and reports the choice to an EditDeleteListner. onCreateView inflates the layout, lets
 * ButterKnife bind both rows and send their clicks to onClickLinearLayout, then relabels the two
 * text views. The make-profile row reports at once. The delete row first asks for confirmation in
 * an AlertDialog built on the attached Context, and only Yes reports the deletion. Every tap on a
 * row ends by dismissing the sheet.
 */
package com.lansafen.app.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;

import timber.log.Timber;

public class MakeProfileDeleteImageFragment extends BottomSheetDialogFragment {

    private TextView edit_tv, delete_tv;
    private EditDeleteListner listener;
    private AlertDialog mAlertDialogDelete;
    private Object object;
    /**
     * Set in onAttach. The delete confirmation dialog is built with this Context, not with the
     * sheet's own views.
     */
    private Context mContext;

    @BindView(R.id.make_profile_ll)
    LinearLayout make_profile_ll;
    @BindView(R.id.delete_ll)
    LinearLayout delete_ll;

    /**
     * Only this factory sets the listener; a sheet the framework recreates has none, and its taps
     * then only close it. The object is handed back unchanged to onClickMakeProfilePic.
     */
    public static MakeProfileDeleteImageFragment newInstance(EditDeleteListner listener, Object object) {
        MakeProfileDeleteImageFragment fragment = new MakeProfileDeleteImageFragment();
        fragment.listener = listener;
        fragment.object = object;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_edit_images, container);
        ButterKnife.bind(this, view);
        initViews(view);

        return view;
    }

    private void initViews(View view) {
        edit_tv = view.findViewById(R.id.edit_tv);
        delete_tv = view.findViewById(R.id.delete_tv);

        // The labels are set in code, so they replace whatever text the layout gives these views.
        edit_tv.setText("Make Profile");
        delete_tv.setText("Delete Image");
    }

    @OnClick({R.id.make_profile_ll, R.id.delete_ll})
    public void onClickLinearLayout(LinearLayout layout) {
        switch (layout.getId()) {

            case R.id.delete_ll:
                AlertDialogGenerator alertDialogGenerator = new AlertDialogGenerator();
                // The dialog is stored in a field so both callbacks can dismiss it. Yes notifies
                // the listener first, if there is one, and then closes it; Cancel only closes it.
                mAlertDialogDelete = alertDialogGenerator.withYesCancel(mContext, "Delete", "Are you sure you want to delete this image", new YesCancelListener() {
                    @Override
                    public void onClickYes() {
                        if (listener != null) {
                            listener.onClickDelete();
                        }
                        mAlertDialogDelete.dismiss();
                    }

                    @Override
                    public void onClickCancel() {

                        mAlertDialogDelete.dismiss();
                    }
                });
                break;

            case R.id.make_profile_ll:
                if (listener != null) {
                    listener.onClickMakeProfilePic(object);
                }
                break;
            default:
                Timber.v("profile");
                break;
        }
        // Runs after either case. On delete, this happens right after the confirmation dialog is
        // requested, so the deletion is reported from the dialog's Yes callback rather than from
        // the sheet.
        dismiss();

    }

    /**
     * onClickDelete fires only after a confirmed delete. onClickMakeProfilePic receives the object
     * given to newInstance.
     */
    public interface EditDeleteListner {
        public void onClickDelete();

        public void onClickMakeProfilePic(Object object);
    }
}
