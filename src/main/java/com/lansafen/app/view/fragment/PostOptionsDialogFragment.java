/*
 * Shows a bottom sheet of actions for one post (edit, delete, share, hide, unfollow, report) and
 * decides in onCreateView which of those rows the current user sees. Row visibility depends on
 * whether PostViewHelper reports the user as the post's owner, on the post's type number and on
 * its source; the follow row's label depends on the post's follow flag. A tap on any row passes
 * the stored view holder and post to the listener, plus the list position for delete, and then
 * closes the sheet. All inputs live in fields set by newInstance.
 */
package com.lansafen.app.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.view.viewgenerator.views.helpers.PostViewHelper;

import timber.log.Timber;

public class PostOptionsDialogFragment extends BottomSheetDialogFragment {
    private ItemClickListner listener;
    /**
     * List position captured when the sheet is opened; only the delete callback receives it.
     */
    private int position;
    private PostModel mPostModel;
    private RecyclerView.ViewHolder viewHolder;
    @BindView(R.id.edit_ll)
    LinearLayout edit_ll;
    @BindView(R.id.delete_ll)
    LinearLayout delete_ll;
    @BindView(R.id.share_ll)
    LinearLayout share_ll;
    @BindView(R.id.hide_ll)
    LinearLayout hide_ll;
    @BindView(R.id.unfollow_ll)
    LinearLayout unfollow_ll;
    @BindView(R.id.report_ll)
    LinearLayout report_ll;
    @BindView(R.id.follow_unfollow_msg_tv)
    TextView follow_unfollow_msg_tv;

    public interface ItemClickListner {
        void onClickEditPost(RecyclerView.ViewHolder viewHolder, Object object);

        void onClickDeletePost(RecyclerView.ViewHolder viewHolder, Object object, int position);

        void onClickSharePost(RecyclerView.ViewHolder viewHolder, Object object);

        void onClickHidePost(RecyclerView.ViewHolder viewHolder, Object object);

        void onClickUnfollowPostOwner(RecyclerView.ViewHolder viewHolder, Object object);

        void onClickReportPost(RecyclerView.ViewHolder viewHolder, Object object);
    }

    /**
     * object is cast to PostModel here, so any other type throws before the sheet is shown.
     */
    public static PostOptionsDialogFragment newInstance(ItemClickListner parent, RecyclerView.ViewHolder rootView, Object object, int position) {
        PostOptionsDialogFragment myFragment = new PostOptionsDialogFragment();
        myFragment.listener = parent;
        myFragment.mPostModel = (PostModel) object;
        myFragment.viewHolder = rootView;
        myFragment.position = position;
        return myFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View pmraView = inflater.inflate(R.layout.fragment_post_options, container);
        ButterKnife.bind(this, pmraView);
        // A sheet the system recreated (after rotation) has neither its post nor its listener,
        // so it closes.
        if (mPostModel == null) {
            dismiss();
            return pmraView;
        }
        final PostViewHelper postViewHelper = new PostViewHelper(requireContext());
        boolean isPostOwner = postViewHelper.isPostOwner(mPostModel);

        String name = postViewHelper.getPostOwnerName(mPostModel);
        // For the owner, delete is always shown and unfollow and report are hidden. Edit shows
        // only for type 2, and not when the source is "share" in any letter case or the type is
        // 10. For example, an owner's type 2 post with source "SHARE" first shows edit and then
        // hides it again in the second check.
        if (isPostOwner) {
            delete_ll.setVisibility(View.VISIBLE);
            if (mPostModel.getPost_has_type() == 2) {
                edit_ll.setVisibility(View.VISIBLE);
                delete_ll.setVisibility(View.VISIBLE);
            } else {
                edit_ll.setVisibility(View.GONE);
            }
            delete_ll.setVisibility(View.VISIBLE);
            if ((mPostModel.getPost_source() != null && mPostModel.getPost_source().equalsIgnoreCase("share")) || mPostModel.getPost_has_type() == 10) {
                edit_ll.setVisibility(View.GONE);

            }
            unfollow_ll.setVisibility(View.GONE);
            report_ll.setVisibility(View.GONE);
        } else {
            // Non-owners never see edit or delete.
            delete_ll.setVisibility(View.GONE);
            edit_ll.setVisibility(View.GONE);
        }

        // Non-owner posts of type 1 show unfollow and report; for other types these two rows keep
        // whatever visibility the layout gives them, as share and hide do in every case.
        if (!isPostOwner && mPostModel.getPost_has_type() == 1) {
            unfollow_ll.setVisibility(View.VISIBLE);
            report_ll.setVisibility(View.VISIBLE);
            delete_ll.setVisibility(View.GONE);
            edit_ll.setVisibility(View.GONE);
        }

        if (mPostModel != null) {
            // A flag of 1 labels the row "Unfollow" plus the owner's name; 0 or any other value
            // gives "Follow" plus the name.
            if (mPostModel.getCheckfollow() == 1) {
                follow_unfollow_msg_tv.setText("Unfollow " + name);
            } else {
                follow_unfollow_msg_tv.setText("Follow " + name);
            }
        }

        return pmraView;
    }


    @OnClick({R.id.edit_ll, R.id.delete_ll, R.id.share_ll, R.id.hide_ll, R.id.unfollow_ll, R.id.report_ll})
    public void onClickLinearlayouts(LinearLayout llLayout) {
        switch (llLayout.getId()) {
            case R.id.edit_ll:
                listener.onClickEditPost(viewHolder, this.mPostModel);
                break;
            case R.id.delete_ll:
                // Delete is the only action that also carries the position captured in
                // newInstance.
                listener.onClickDeletePost(viewHolder, this.mPostModel, position);
                break;
            case R.id.share_ll:
                listener.onClickSharePost(viewHolder, this.mPostModel);
                break;
            case R.id.hide_ll:
                listener.onClickHidePost(viewHolder, this.mPostModel);
                break;
            case R.id.unfollow_ll:
                listener.onClickUnfollowPostOwner(viewHolder, this.mPostModel);
                break;
            case R.id.report_ll:
                listener.onClickReportPost(viewHolder, this.mPostModel);
                break;
            default:
                Timber.v("post");
        }
        // Runs for every row, so the sheet closes right after the listener call returns.
        dismiss();
    }


}
