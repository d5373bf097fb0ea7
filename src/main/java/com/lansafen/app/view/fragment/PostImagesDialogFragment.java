/*
 * Shows a bottom sheet with two rows, edit caption and delete, for one post in a list. newInstance
 * keeps the caller's listener, view holder and post in plain fields, so they exist only on the
 * instance it built. onCreateView inflates the layout and lets ButterKnife bind both rows, which
 * sends each tap to onClickLinearlayouts. That handler passes the stored holder and post to the
 * listener method that matches the tapped row, then closes the sheet.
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
import com.lansafen.app.bl.model.PostModel;

import timber.log.Timber;

public class PostImagesDialogFragment extends BottomSheetDialogFragment {
    private ItemClickListner listener;
    /**
     * Passed back unchanged with every callback so the listener can tell which list item the sheet
     * was opened for.
     */
    private RecyclerView.ViewHolder viewHolder;
    private PostModel mPostModel;
    @BindView(R.id.edit_ll)
    LinearLayout edit_ll;
    @BindView(R.id.delete_ll)
    LinearLayout delete_ll;

    public interface ItemClickListner {
        void onClickEditCaption(RecyclerView.ViewHolder viewHolder, Object object);

        void onClickDeletePost(RecyclerView.ViewHolder viewHolder, Object object);
    }

    /**
     * object must be a PostModel, or the cast throws ClassCastException before the fragment is
     * returned; no arguments Bundle is written.
     */
    public static PostImagesDialogFragment newInstance(ItemClickListner parent, RecyclerView.ViewHolder rootView, Object object) {
        PostImagesDialogFragment myFragment = new PostImagesDialogFragment();
        myFragment.listener = parent;
        myFragment.mPostModel = (PostModel) object;
        myFragment.viewHolder = rootView;
        return myFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View pmraView = inflater.inflate(R.layout.fragment_post_image_options, container);
        // Creates the generated binding, which fills edit_ll and delete_ll and attaches their
        // click listeners; it needs the inflated pmraView to find the rows.
        ButterKnife.bind(this, pmraView);
        return pmraView;
    }


    @OnClick({R.id.edit_ll, R.id.delete_ll})
    public void onClickLinearlayouts(LinearLayout llLayout) {
        // After the sheet is recreated (e.g. on rotation) the listener is gone; the host activity
        // is the listener.
        if (listener == null) {
            listener = (ItemClickListner) getActivity();
        }
        // Only the two bound row ids reach this switch, so the default branch just logs.
        switch (llLayout.getId()) {
            case R.id.edit_ll:
                listener.onClickEditCaption(viewHolder, this.mPostModel);
                break;
            case R.id.delete_ll:
                listener.onClickDeletePost(viewHolder, this.mPostModel);
                break;
            default:
                Timber.v("edit");
        }
        // Runs after every branch, so the sheet closes once the listener call returns.
        dismiss();
    }

}
