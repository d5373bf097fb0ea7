/*
 * Displays an amount with a claim control and forwards taps on that control to a listener given at
 * construction. AmountCollectedView inflates item_event_amount_collected and builds the
 * ItemViewHolder that onBindViewHolder casts. The amount text and click listener are set on each
 * bind, so a recycled holder takes the current item's values.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class AmountCollected extends AbstractGeneratedItem {
    private final String heading;
    /**
     * A float shown through string concatenation, so Java's float formatting applies: 12.5f shows
     * as "12.5" and 10f as "10.0".
     */
    private final float amount;
    private final ViewEventListner callbackListener;

    public AmountCollected(String heading, float amount, ViewEventListner callbackListener) {
        this.heading = heading;
        this.amount = amount;
        this.callbackListener = callbackListener;
    }

    /**
     * Receives the claim tap. The callback takes no argument identifying the item, so a listener
     * serving several rows must tell them apart some other way.
     */
    public interface ViewEventListner {
        void onClickClaim();
    }

    @Override
    public AmountCollectedView getGeneratorClass() {
        return new AmountCollectedView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AmountCollectedView.ItemViewHolder itemHolder = (AmountCollectedView.ItemViewHolder) holder;
        itemHolder.claim_amount_tv.setText(amount + "");
        itemHolder.claim_amount_btn_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so callbackListener must be non-null.
                callbackListener.onClickClaim();
            }
        });

    }

    public static class AmountCollectedView extends AbstractGeneratedView {

        @Override
        public ItemViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_AMOUNT_CLAIM;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_event_amount_collected;
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            private final TextView heading_tv;
            private final TextView claim_amount_tv;
            private final TextView claim_amount_btn_tv;

            public ItemViewHolder(View itemView) {
                super(itemView);
                heading_tv = itemView.findViewById(R.id.heading_tv);
                claim_amount_tv = itemView.findViewById(R.id.claim_amount_tv);
                claim_amount_btn_tv = itemView.findViewById(R.id.claim_amount_btn_tv);
            }
        }
    }
}
