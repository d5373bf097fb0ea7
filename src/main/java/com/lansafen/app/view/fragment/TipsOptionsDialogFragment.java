/*
 * Bottom sheet that shows actions for one tip and reports the chosen action back to the caller.
 * `newInstance` stores the listener, list row, model, position and draft flag in plain fields.
 * `onCreateView` binds the rows and picks which ones are visible from the draft flag and the tip's
 * challenge type. A tap on any visible row calls the matching listener method with the stored row
 * data, then closes the sheet.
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
import com.lansafen.app.bl.model.TipsListModel;

public class TipsOptionsDialogFragment extends BottomSheetDialogFragment {

    /**
     * These fields are set only through `newInstance` and are not saved in the arguments bundle. A
     * recreated instance has all of them at their defaults, which the null check in `onCreateView`
     * relies on.
     */
    private ItemClickListner listener;
    private TipsListModel tipsListModel;
    private int position;
    private RecyclerView.ViewHolder viewHolder;
    private boolean isDraft;

    @BindView(R.id.edit_ll)
    LinearLayout edit_ll;
    @BindView(R.id.delete_ll)
    LinearLayout delete_ll;
    @BindView(R.id.publish_ll)
    LinearLayout publish_ll;
    @BindView(R.id.unpublish_ll)
    LinearLayout unpublish_ll;

    /**
     * The public no-argument constructor is what the framework calls when it recreates the
     * fragment. It leaves every field unset.
     */
    public TipsOptionsDialogFragment() {
    }

    /**
     * `model` is cast to `TipsListModel`, so any other type throws `ClassCastException` here. A
     * null model passes the cast, and the sheet then closes itself as soon as its view is created.
     */
    public static TipsOptionsDialogFragment newInstance(ItemClickListner listener, RecyclerView.ViewHolder viewHolder, Object model, int position, boolean isDraft) {
        TipsOptionsDialogFragment fragment = new TipsOptionsDialogFragment();
        fragment.listener = listener;
        fragment.tipsListModel = (TipsListModel) model;
        fragment.viewHolder = viewHolder;
        fragment.position = position;
        fragment.isDraft = isDraft;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tips_options_dialog, container);
        // Binding must happen before the visibility calls below, because the row fields are null
        // until `bind` assigns them.
        ButterKnife.bind(this, view);
        // A sheet the system recreated (after rotation) has neither its tip nor its listener,
        // so it closes.
        if (tipsListModel == null) {
            dismiss();
            // The view is still returned after `dismiss`, since `onCreateView` must return the
            // inflated view.
            return view;
        }

        // Visibility by case: a draft shows edit and delete; a non-draft with challenge type 2
        // shows only delete; any other non-draft shows edit and delete. Every branch hides publish
        // and unpublish.
        if (isDraft) {
            edit_ll.setVisibility(View.VISIBLE);
            delete_ll.setVisibility(View.VISIBLE);
            publish_ll.setVisibility(View.GONE);
            unpublish_ll.setVisibility(View.GONE);
        } else {
            if (tipsListModel.getChallenge_type() == 2) {
                edit_ll.setVisibility(View.GONE);
                delete_ll.setVisibility(View.VISIBLE);
                publish_ll.setVisibility(View.GONE);
                unpublish_ll.setVisibility(View.GONE);
            } else {
                edit_ll.setVisibility(View.VISIBLE);
                delete_ll.setVisibility(View.VISIBLE);
                publish_ll.setVisibility(View.GONE);
                unpublish_ll.setVisibility(View.GONE);
            }
        }

        return view;
    }

    /**
     * All four rows share this handler, which picks the listener method from the tapped row's id.
     * The sheet is dismissed after any tap, even one whose id matches no case.
     */
    @OnClick({R.id.edit_ll, R.id.delete_ll, R.id.publish_ll, R.id.unpublish_ll})
    public void onClickLinearlayouts(LinearLayout linearLayout) {
        switch (linearLayout.getId()) {
            case R.id.edit_ll:
                listener.onClickEditTips(viewHolder, tipsListModel, position);
                break;
            case R.id.delete_ll:
                listener.onClickDeleteTips(viewHolder, tipsListModel, position);
                break;
            case R.id.publish_ll:
                listener.onClickPublishTips(viewHolder, tipsListModel, position);
                break;
            case R.id.unpublish_ll:
                listener.onClickUnpublishTips(viewHolder, tipsListModel, position);
                break;
        }

        dismiss();
    }

    /**
     * Callback the caller supplies to `newInstance`. Each method receives the view holder, model
     * and adapter position exactly as passed in, with the model typed as `Object`, so the receiver
     * must cast it back.
     */
    public interface ItemClickListner {

        void onClickEditTips(RecyclerView.ViewHolder viewHolder, Object model, int adapterPosition);

        void onClickDeleteTips(RecyclerView.ViewHolder viewHolder, Object model, int adapterPosition);

        void onClickPublishTips(RecyclerView.ViewHolder viewHolder, Object model, int adapterPosition);

        void onClickUnpublishTips(RecyclerView.ViewHolder viewHolder, Object model, int adapterPosition);
    }
}
