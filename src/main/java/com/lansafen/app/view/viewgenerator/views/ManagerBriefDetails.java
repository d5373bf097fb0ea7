/*
 * Binds one manager summary row from a ManagerDetailsModel: a circular profile picture, the
 * manager name, the company name, and an invite-status badge. The badge is shown only when the
 * model has both a category and a status, the category is "other" and the status is "pending",
 * both compared without regard to case. The nested view type supplies the layout and the holder
 * that looks up the row's views.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ManagerDetailsModel;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class ManagerBriefDetails extends AbstractGeneratedItem {

    private final ManagerDetailsModel mManagetDetailsModel;
    private final ItemClickListener listener;
    private final ImageLoadingHelper mImageLoadingHelper;


    public ManagerBriefDetails(Context context, ManagerDetailsModel mManagetDetailsModel, ItemClickListener listener) {
        this.listener = listener;
        this.mManagetDetailsModel = mManagetDetailsModel;
        // Each item builds its own image helper from the context passed to the constructor.
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final ItemView.ItemHolder itemHolder = (ItemView.ItemHolder) holder;


        // The profile image URL from the model is loaded into the picture view, cropped to a
        // circle.
        mImageLoadingHelper.loadImageWithCircle(itemHolder.user_pic_civ, mManagetDetailsModel.getProfile_image());
        // A null name shows as the text "null".
        itemHolder.title_tv.setText("" + mManagetDetailsModel.getManager_name());
        // When the company is null the subtitle is not set, so a recycled holder keeps whatever
        // subtitle it showed before.
        if (mManagetDetailsModel.getCompany_name() != null) {
            itemHolder.subtitle_tv.setText("" + mManagetDetailsModel.getCompany_name());
        }
        // Every path except the "other" plus "pending" case sets the badge to GONE, so a reused
        // holder never keeps a stale badge. For example, category "OTHER" with status "Pending"
        // shows "Pending", while category "other" with status "accepted" hides the badge.
        if (mManagetDetailsModel.getAccept_status() != null) {
            if (mManagetDetailsModel.getManager_category() != null) {
                if (mManagetDetailsModel.getManager_category().equalsIgnoreCase("other")) {
                    if (mManagetDetailsModel.getAccept_status().equalsIgnoreCase("pending")) {
                        itemHolder.invite_status_tv.setVisibility(View.VISIBLE);
                        // The badge shows the status exactly as stored, so "PENDING" stays in
                        // upper case.
                        itemHolder.invite_status_tv.setText("" + mManagetDetailsModel.getAccept_status());
                    } else {
                        itemHolder.invite_status_tv.setVisibility(View.GONE);
                    }
                } else {
                    itemHolder.invite_status_tv.setVisibility(View.GONE);
                }
            } else {
                itemHolder.invite_status_tv.setVisibility(View.GONE);
            }
        } else {
            itemHolder.invite_status_tv.setVisibility(View.GONE);
        }

    }

    public static class ItemView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_MANAGER_BRIEF_DETAILS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_manager_brief_details;
        }

        @Override
        public ItemHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        /**
         * View Holder Class
         */
        static class ItemHolder extends RecyclerView.ViewHolder {

            private final TextView invite_status_tv;
            private final TextView title_tv;
            private final TextView subtitle_tv;
            private final TextView status_tv;
            private final LinearLayout parent_ll;
            private final ImageView user_pic_civ;

            ItemHolder(View itemView) {
                super(itemView);
                parent_ll = (LinearLayout) itemView.findViewById(R.id.parent_ll);
                user_pic_civ = (ImageView) itemView.findViewById(R.id.user_pic_civ);
                title_tv = (TextView) itemView.findViewById(R.id.title_tv);
                subtitle_tv = (TextView) itemView.findViewById(R.id.subtitle_tv);
                status_tv = (TextView) itemView.findViewById(R.id.status_tv);
                invite_status_tv = (TextView) itemView.findViewById(R.id.invite_status_tv);
            }

        }

    }

    /**
     * Callbacks for taps on the manager's name or picture, each given the holder, a payload object
     * and a position.
     */
    public interface ItemClickListener {
        void onClickManagerName(RecyclerView.ViewHolder holder, Object myObject, int position);

        void onClickManagerPic(RecyclerView.ViewHolder holder, Object myObject, int position);
    }
}
