/*
 * A bottom sheet of options for a sub comment, which shows the edit and delete rows only when the
 * comment belongs to the current user. The caller hands over the listener, the adapter's view
 * holder, the comment model and its position through newInstance. A tap on either row passes those
 * same three values back to the listener and closes the sheet.
 */
package com.lansafen.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.SubCommentModel;
import com.lansafen.app.view.RAApplication;

import timber.log.Timber;

public class SubCommentOptionsDialogFragment extends BottomSheetDialogFragment {

    /**
     * All four fields are set only by newInstance, and they are passed back unchanged on every
     * tap.
     */
    private ItemClickListner listener;
    private SubCommentModel mSubCommentModel;
    private RecyclerView.ViewHolder viewHolder;
    private int position;

    @BindView(R.id.delete_ll)
    LinearLayout delete_ll;
    @BindView(R.id.edit_ll)
    LinearLayout edit_ll;

    public static SubCommentOptionsDialogFragment newInstance(ItemClickListner listener, RecyclerView.ViewHolder viewHolder, Object model, int position) {
        SubCommentOptionsDialogFragment fragment = new SubCommentOptionsDialogFragment();
        fragment.listener = listener;
        // The model is cast here, so passing anything other than a SubCommentModel throws
        // ClassCastException when the sheet is created.
        fragment.mSubCommentModel = (SubCommentModel) model;
        fragment.viewHolder = viewHolder;
        fragment.position = position;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment_options, container);
        ButterKnife.bind(this, view);
        // A sheet the system recreated (after rotation) has neither its comment nor its listener,
        // so it closes.
        if (mSubCommentModel == null) {
            dismiss();
            return view;
        }
        // Ownership is decided by the comment's author id; for any other user both rows are
        // hidden.
        if (RAApplication.isOwnUser(mSubCommentModel.getSub_comments_user_id())) {
            delete_ll.setVisibility(View.VISIBLE);
            edit_ll.setVisibility(View.VISIBLE);
        } else {
            delete_ll.setVisibility(View.GONE);
            edit_ll.setVisibility(View.GONE);
        }
        return view;
    }


    @OnClick({R.id.delete_ll, R.id.edit_ll})
    public void onClickLinearlayouts(LinearLayout linearLayout) {
        switch (linearLayout.getId()) {
            case R.id.edit_ll:
                // The listener receives the holder and position that were given to newInstance,
                // not values read from the tapped view.
                listener.onUpdateSubCommentClicked(viewHolder, mSubCommentModel, position);
                break;
            case R.id.delete_ll:
                listener.onDeleteSubCommentClicked(viewHolder, mSubCommentModel, position);
                break;
            default:
                Timber.v("post");
                break;
        }
        // Closes the sheet after either action, and also after any unexpected id.
        dismiss();
    }

    public interface ItemClickListner {

        void onUpdateSubCommentClicked(RecyclerView.ViewHolder viewHolder, Object model, int position);

        void onDeleteSubCommentClicked(RecyclerView.ViewHolder viewHolder, Object model, int position);
    }
}
