/*
 * Shows a bottom sheet with edit and delete options for one comment and reports the tapped option
 * to the caller's ItemClickListner, along with the comment, its view holder and its position.
 * newInstance stores those values on the instance. onCreateView binds the two option rows and
 * shows them only when RAApplication.isOwnUser accepts the comment's author id.
 * onClickLinearlayouts sends a tap to the matching callback and then closes the sheet.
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
import com.lansafen.app.bl.model.CommentModel;
import com.lansafen.app.view.RAApplication;

import timber.log.Timber;

public class CommentOptionsDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.edit_ll)
    LinearLayout edit_ll;
    @BindView(R.id.delete_ll)
    LinearLayout delete_ll;

    private ItemClickListner listener;

    private CommentModel mCommentModel;


    private int position;
    private RecyclerView.ViewHolder viewHolder;


    public static CommentOptionsDialogFragment newInstance(final ItemClickListner listener,
                                                           RecyclerView.ViewHolder viewHolder, Object object, int position) {
        CommentOptionsDialogFragment mInstance;
        mInstance = new CommentOptionsDialogFragment();
        mInstance.listener = listener;
        // The cast needs a CommentModel; any other object throws ClassCastException here, before
        // the sheet is ever shown.
        mInstance.mCommentModel = (CommentModel) object;
        mInstance.viewHolder = viewHolder;
        mInstance.position = position;
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_comment_options, container);
        // Binding must come before the checks below, because edit_ll and delete_ll stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this, view);
        // A sheet the system recreated (after rotation) has neither its comment nor its listener,
        // so it closes.
        if (mCommentModel == null) {
            dismiss();
            return view;
        }

        //check wether user is same
        if (RAApplication.isOwnUser(mCommentModel.getPost_comment_user_id())) {
            delete_ll.setVisibility(View.VISIBLE);
            edit_ll.setVisibility(View.VISIBLE);
        } else {
            delete_ll.setVisibility(View.GONE);
            edit_ll.setVisibility(View.GONE);
        }
        return view;
    }

    @OnClick({R.id.edit_ll, R.id.delete_ll})
    public void onClickLinearlayouts(LinearLayout layout) {
        // Only edit_ll and delete_ll are bound to this method, so the default branch is not
        // reached through those bindings.
        switch (layout.getId()) {
            case R.id.edit_ll:
                listener.onUpdateCommentClicked(viewHolder, mCommentModel, position);
                break;
            case R.id.delete_ll:
                listener.onDeleteCommentClicked(viewHolder, mCommentModel, position);
                break;
            default:
                Timber.v("post");
                break;
        }

        // Every tap closes the sheet, after its callback has run.
        dismiss();
    }


    public interface ItemClickListner {
        void onDeleteCommentClicked(RecyclerView.ViewHolder holder, Object item, int position);

        void onUpdateCommentClicked(RecyclerView.ViewHolder holder, Object item, int position);

    }
}
