/*
 * Binds one award card: name, organization, year and image from an AwardDetailsModel, plus an edit
 * icon for the owner. An ImageLoadingHelper created in the constructor loads the image into the
 * card. Both the edit icon and the card body forward taps to the ItemClickListener with the
 * holder, the model and the bound position. Each item carries its own model, so one Awards
 * instance stands for one card.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.AwardDetailsModel;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class Awards extends AbstractGeneratedItem {

    private final AwardDetailsModel awardDetailsModel;
    private final Context mContext;

    private final ItemClickListener listener;
    private final boolean isOwner;
    /**
     * One helper per item, built from the context passed at construction.
     */
    ImageLoadingHelper mImageLoadingHelper;

    public Awards(AwardDetailsModel awardDetailsModel, Context mContext, boolean isOwner, ItemClickListener listener) {
        this.awardDetailsModel = awardDetailsModel;
        this.mContext = mContext;
        this.listener = listener;
        this.isOwner = isOwner;
        mImageLoadingHelper = new ImageLoadingHelper(mContext);

    }

    @Override
    public AwardsView getGeneratorClass() {
        return new AwardsView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AwardsView.ItemHolder holder = (AwardsView.ItemHolder) viewHolder;

        // When the stored name is "others" in any case, the free-text other award is shown
        // instead; getAward_name must not return null, since equalsIgnoreCase is called on it.
        if (awardDetailsModel.getAward_name().equalsIgnoreCase("others"))
            holder.award_name_tv.setText("" + awardDetailsModel.getOther_award());
        else
            holder.award_name_tv.setText("" + awardDetailsModel.getAward_name());

        // Prefixing "" converts each value to a string, so a null value displays as the word null.
        holder.organization_name_tv.setText("" + awardDetailsModel.getAward_clubname());

        holder.award_year_tv.setText("" + awardDetailsModel.getAward_year());
        // Without an image, the view is set to transparent so a recycled holder does not show
        // another award's picture.
        if (holder.award_civ != null && awardDetailsModel.getAward_image()!=null) {
            mImageLoadingHelper.loadImage(holder.award_civ,awardDetailsModel.getAward_image());
        } else {
            holder.award_civ.setImageResource(android.R.color.transparent);
        }

        // The owner branch only sets the click handler and leaves the icon's visibility as it is;
        // non-owners have the icon removed from layout with GONE.
        if (isOwner) {
            holder.edit_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickEditSingleAward(holder, awardDetailsModel, position);
                }
            });
        }else {
            holder.edit_iv.setVisibility(View.GONE);
        }
        holder.award_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickAwardView(holder, awardDetailsModel, position);
            }
        });


    }

    /**
     * Implemented by the page; model is the AwardDetailsModel passed as Object, so receivers cast
     * it back.
     */
    public interface ItemClickListener {
        public void onClickEditSingleAward(RecyclerView.ViewHolder holder, Object model, int position);

        public void onClickAwardView(RecyclerView.ViewHolder holder, Object model, int position);
    }

    public static class AwardsView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View itemView) {
            return new ItemHolder(itemView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_USER_AWARDS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_award;
        }

        static class ItemHolder extends RecyclerView.ViewHolder {

            private final LinearLayout award_ll;
            private final ImageView award_civ;
            private final TextView award_name_tv;
            private final TextView award_year_tv;
            private final TextView organization_name_tv;
            private final ImageView edit_iv;

            ItemHolder(View itemView) {
                super(itemView);
                award_ll = itemView.findViewById(R.id.award_ll);
                award_civ = itemView.findViewById(R.id.award_civ);
                award_name_tv = itemView.findViewById(R.id.award_name_tv);
                award_year_tv = itemView.findViewById(R.id.award_year_tv);
                organization_name_tv = itemView.findViewById(R.id.organization_name_tv);

                edit_iv = itemView.findViewById(R.id.edit_iv);

            }
        }
    }
}
