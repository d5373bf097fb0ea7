/*
 * Binds one sponsorship need as a row: its SVG image, the need name, a rupee price and a product
 * label that appears only for need type 1. For viewers who are not the owner, the row's container
 * forwards taps to the ItemClickListener with the holder, the need model and the position given at
 * bind time. For the owner, no listener is attached here. The model, owner flag and listener are
 * fixed at construction, so each need in a list gets its own SponsorDetails instance.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.SponsorNeedDetailsModal;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class SponsorDetails extends AbstractGeneratedItem {

    private final Context context;
    private final ItemClickListener listener;
    private final boolean isOwner;
    private SponsorNeedDetailsModal sponsorNeedDetailsModal;
    /**
     * Created once per item from the constructor's context and reused on every bind of this row.
     */
    private ImageLoadingHelper mImageLoadingHelper;

    public SponsorDetails(Context context, SponsorNeedDetailsModal sponsorDetailsModal, boolean isOwner, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.isOwner = isOwner;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        this.sponsorNeedDetailsModal = sponsorDetailsModal;
    }

    @Override
    public SponsorGroupView getGeneratorClass() {
        return new SponsorGroupView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderParam, int position) {
        SponsorGroupView.ItemHolder itemHolder = (SponsorGroupView.ItemHolder) holderParam;

        // The helper loads the model's image value into image_iv as an SVG.
        mImageLoadingHelper.setSvgImage(itemHolder.image_iv, sponsorNeedDetailsModal.getImage());

        itemHolder.sponsor_name_tv.setText(sponsorNeedDetailsModal.getNeed());

        // The price is appended after the rupee sign, so a price of 500 shows as "₹ 500".
        itemHolder.sponsor_price_tv.setText("₹ " + sponsorNeedDetailsModal.getPrice());

        // Visibility is set in both branches, so a recycled holder never keeps the label from a
        // previous need.
        if (sponsorNeedDetailsModal.getNeed_type() == 1) {
            itemHolder.sponsor_product_tv.setVisibility(View.VISIBLE);
        } else {
            itemHolder.sponsor_product_tv.setVisibility(View.GONE);
        }

        if (!isOwner) {
            // The listener receives the whole SponsorNeedDetailsModal as an Object, plus the
            // position captured when this bind ran.
            itemHolder.ll_sponsor_Details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickItem(holderParam, sponsorNeedDetailsModal, position);
                }
            });
        }


    }

    public static class SponsorGroupView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_SPONSOR_DETAILS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sponsor_details;
        }


        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final ImageView edit_iv;
            private final ImageView image_iv;
            private final TextView sponsor_name_tv;
            private final TextView sponsor_price_tv;
            private final TextView sponsor_product_tv;
            private final LinearLayout ll_sponsor_Details;

            public ItemHolder(View itemView) {
                super(itemView);
                edit_iv = itemView.findViewById(R.id.edit_iv);
                image_iv = itemView.findViewById(R.id.image_iv);
                sponsor_name_tv = itemView.findViewById(R.id.sponsor_name_tv);
                sponsor_price_tv = itemView.findViewById(R.id.sponsor_price_tv);
                sponsor_product_tv = itemView.findViewById(R.id.sponsor_product_tv);
                ll_sponsor_Details = itemView.findViewById(R.id.ll_sponsor_Details);


            }
        }
    }


    /**
     * Receives taps on a need row; the object argument is the bound need model.
     */
    public interface ItemClickListener {
        void onClickItem(RecyclerView.ViewHolder holder, Object object, int position);

    }
}
