/*
 * Binds a sponsorship summary card from a SponsorDetailsModal: description, title, funding
 * progress, days left, amounts and a status badge. The layout holds views for both audiences, and
 * isOwner picks which ones bind fills. The owner path shows ll_fpv, hides ll_tpv, writes the
 * balance to total_amount_needed_tv and maps every status to a badge. The viewer path writes the
 * balance to total_amount_tv, labels only status 14 and wires the give-support button to the
 * ItemClickListener with the sponsor id. Progress is set before the branch because the viewer path
 * reads the bar back.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SponsorDetailsModal;
import com.lansafen.app.view.viewgenerator.Constants;

public class SponsorOverview extends AbstractGeneratedItem {

    /**
     * Used only to load the status badge backgrounds.
     */
    private final Context context;
    private final ItemClickListener listener;
    private final boolean isOwner;
    private SponsorDetailsModal sponsorDetailsModal;
    private String title;
    /**
     * Rewritten on every bind and read only within that bind.
     */
    private String balance_amount;

    public SponsorOverview(Context context, SponsorDetailsModal sponsorDetailsModal, boolean isOwner, ItemClickListener listener, String title) {
        this.context = context;
        this.listener = listener;
        this.isOwner = isOwner;
        this.title = title;
        this.sponsorDetailsModal = sponsorDetailsModal;
    }

    @Override
    public SponsorGroupView getGeneratorClass() {
        return new SponsorGroupView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderParam, int position) {
        SponsorGroupView.ItemHolder itemHolder = (SponsorGroupView.ItemHolder) holderParam;

        // Empty-string concatenation shows a missing description as the text "null" instead of
        // throwing.
        itemHolder.readmore_tv.setText(""+sponsorDetailsModal.getDescription());
        itemHolder.header_label_tv.setText(""+title);

        // A real null and the literal string "null" both leave the bar at 0; any other value is
        // parsed as an integer, so "45" sets the bar to 45.
        if (sponsorDetailsModal.getTotal_percentage() != null && !sponsorDetailsModal.getTotal_percentage().equalsIgnoreCase("null")) {
            // Both branches below replace this label with the spaced form, such as "45 %".
            itemHolder.pogress_percentage_tv.setText(sponsorDetailsModal.getTotal_percentage() + "%");
            itemHolder.progress_bar_pb.setProgress(Integer.parseInt(sponsorDetailsModal.getTotal_percentage()));
        } else {
            itemHolder.progress_bar_pb.setProgress(0);
        }

        if (isOwner) {
            // Only the exact value "1" gets the singular; "5" reads "5 days left" and "0" reads "0
            // days left".
            if (sponsorDetailsModal.getDuration().equalsIgnoreCase("1")) {
                itemHolder.day_left_tv.setText(sponsorDetailsModal.getDuration() + " day left");

            } else {
                itemHolder.day_left_tv.setText(sponsorDetailsModal.getDuration() + " days left");

            }

            // The owner sees the remaining balance in total_amount_needed_tv when ModelUtil
            // accepts the value; otherwise "₹ 0" is shown.
            balance_amount = sponsorDetailsModal.getBalance_amount();
            if (ModelUtil.validateObjectValues(balance_amount)) {
                itemHolder.total_amount_needed_tv.setText("₹ " + balance_amount);
            } else {
                itemHolder.total_amount_needed_tv.setText("₹ 0");
            }

            // Amount and total amount fill the two ends of the range, and each falls back to "₹ 0"
            // when null; the viewer branch repeats this.
            if (sponsorDetailsModal.getAmount() != null) {
                itemHolder.min_price_tv.setText("₹ " + sponsorDetailsModal.getAmount());
            } else {
                itemHolder.min_price_tv.setText("₹ 0");
            }

            if (sponsorDetailsModal.getTotal_amount() != null) {
                itemHolder.max_price_tv.setText("₹ " + sponsorDetailsModal.getTotal_amount());
            } else {
                itemHolder.max_price_tv.setText("₹ 0");
            }

            if (sponsorDetailsModal.getTotal_percentage() != null) {
                itemHolder.pogress_percentage_tv.setText(sponsorDetailsModal.getTotal_percentage() + " %");
            } else {
                itemHolder.pogress_percentage_tv.setText("0 %");
            }

            // The owner sees ll_fpv and never ll_tpv; the viewer path sets only ll_fpv, so there
            // ll_tpv keeps whatever the layout gives it.
            itemHolder.ll_fpv.setVisibility(View.VISIBLE);

            itemHolder.ll_tpv.setVisibility(View.GONE);

            // Status codes map to badges: 4 is Published, 2 is Verification Pending, 10 is
            // Inactive and 14 is Fulfilment Completed; any other code shows the same badge as 2.
            if (sponsorDetailsModal.getSponsor_status() == 4) {
                itemHolder.sponsor_status_btn.setBackground(context.getResources().getDrawable(R.drawable.drawable_rectangle_very_light_green));
                itemHolder.sponsor_status_btn.setTextColor(Color.parseColor("#1fbe60"));
                itemHolder.sponsor_status_btn.setText("Published");
            } else if (sponsorDetailsModal.getSponsor_status() == 2) {
                itemHolder.sponsor_status_btn.setBackground(context.getResources().getDrawable(R.drawable.drawable_rectangle_light_orange));
                itemHolder.sponsor_status_btn.setTextColor(Color.parseColor("#cb7612"));
                itemHolder.sponsor_status_btn.setText("Verification Pending");
            } else if (sponsorDetailsModal.getSponsor_status() == 10) {
                itemHolder.sponsor_status_btn.setBackground(context.getResources().getDrawable(R.drawable.drawable_rectangle_light_orange));
                itemHolder.sponsor_status_btn.setTextColor(Color.parseColor("#cb7612"));
                itemHolder.sponsor_status_btn.setText("Inactive");
            } else if (sponsorDetailsModal.getSponsor_status() == 14) {
                itemHolder.sponsor_status_btn.setBackground(context.getResources().getDrawable(R.drawable.drawable_rectangle_light_blue));
                itemHolder.sponsor_status_btn.setTextColor(Color.parseColor("#2db0ea"));
                itemHolder.sponsor_status_btn.setText("Fulfilment Completed");
            } else {
                itemHolder.sponsor_status_btn.setBackground(context.getResources().getDrawable(R.drawable.drawable_rectangle_light_orange));
                itemHolder.sponsor_status_btn.setTextColor(Color.parseColor("#cb7612"));
                itemHolder.sponsor_status_btn.setText("Verification Pending");
            }
        } else {
            // Viewers see a badge and ll_fpv only for status 14; for any other status ll_fpv is
            // hidden and this bind leaves the badge untouched.
            if (sponsorDetailsModal.getSponsor_status() == 14) {
                itemHolder.sponsor_status_btn.setBackground(context.getResources().getDrawable(R.drawable.drawable_rectangle_light_blue));
                itemHolder.sponsor_status_btn.setTextColor(Color.parseColor("#2db0ea"));
                itemHolder.sponsor_status_btn.setText("Fulfilment Completed");
                itemHolder.ll_fpv.setVisibility(View.VISIBLE);
            } else {
                itemHolder.ll_fpv.setVisibility(View.GONE);
            }

            // Reads back the progress set earlier in this bind; moving that code below this check
            // would test a recycled holder's old value. At 100 or more the button is hidden.
            if (itemHolder.progress_bar_pb.getProgress() >= 100) {
                itemHolder.give_support_btn.setVisibility(View.GONE);
            }

            // Viewers get the day count in days_left_tv, a different view from the owner's
            // day_left_tv, with the same singular rule.
            if (sponsorDetailsModal.getDuration().equalsIgnoreCase("1")) {
                itemHolder.days_left_tv.setText(sponsorDetailsModal.getDuration() + " day left");

            } else {
                itemHolder.days_left_tv.setText(sponsorDetailsModal.getDuration() + " days left");

            }

            if (sponsorDetailsModal.getAmount() != null) {
                itemHolder.min_price_tv.setText("₹ " + sponsorDetailsModal.getAmount());
            } else {
                itemHolder.min_price_tv.setText("₹ 0");
            }

            if (sponsorDetailsModal.getTotal_amount() != null) {
                itemHolder.max_price_tv.setText("₹ " + sponsorDetailsModal.getTotal_amount());
            } else {
                itemHolder.max_price_tv.setText("₹ 0");
            }
            // Viewers see the balance in total_amount_tv instead of the owner's
            // total_amount_needed_tv.
            balance_amount = sponsorDetailsModal.getBalance_amount();
            if (ModelUtil.validateObjectValues(balance_amount)) {
                itemHolder.total_amount_tv.setText("₹ " + balance_amount);
            } else {
                itemHolder.total_amount_tv.setText("₹ 0");
            }

            if (sponsorDetailsModal.getTotal_percentage() != null) {
                itemHolder.pogress_percentage_tv.setText(sponsorDetailsModal.getTotal_percentage() + " %");
            } else {
                itemHolder.pogress_percentage_tv.setText("0 %");
            }

            // The tap passes only the sponsor id and the position captured at bind time, not the
            // whole model.
            itemHolder.give_support_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickGiveSupport(holderParam, sponsorDetailsModal.getSponsor_id(), position);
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
            return Constants.VIEW_TYPE_SPONSOR;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sponsor_overview;
        }


        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final Button give_support_btn;
            private final TextView day_left_tv;
            /**
             * Separate from day_left_tv: the owner path writes day_left_tv and the viewer path
             * writes days_left_tv.
             */
            private final TextView days_left_tv;
            private final TextView min_price_tv;
            private final TextView max_price_tv;
            private final TextView pogress_percentage_tv;
            private final LinearLayout ll_fpv;
            private final LinearLayout ll_tpv;
            /**
             * total_amount_tv holds the viewer's balance and total_amount_needed_tv holds the
             * owner's.
             */
            private final TextView total_amount_tv;
            private final TextView total_amount_needed_tv;
            private final TextView readmore_tv;
            private final TextView header_label_tv;
            private ProgressBar progress_bar_pb;
            private final Button sponsor_status_btn;

            public ItemHolder(View itemView) {
                super(itemView);
                give_support_btn = itemView.findViewById(R.id.give_support_btn);
                // Set hidden at creation, before any bind, so the button starts out of view for
                // owner and viewer alike.
                give_support_btn.setVisibility(View.GONE);
                day_left_tv = itemView.findViewById(R.id.day_left_tv);
                days_left_tv = itemView.findViewById(R.id.days_left_tv);
                min_price_tv = itemView.findViewById(R.id.min_price_tv);
                max_price_tv = itemView.findViewById(R.id.max_price_tv);

                pogress_percentage_tv = itemView.findViewById(R.id.pogress_percentage_tv);
                ll_fpv = itemView.findViewById(R.id.ll_fpv);
                ll_tpv = itemView.findViewById(R.id.ll_tpv);
                progress_bar_pb = itemView.findViewById(R.id.progress_bar_pb);
                total_amount_tv = itemView.findViewById(R.id.total_amount_tv);
                total_amount_needed_tv = itemView.findViewById(R.id.total_amount_needed_tv);
                sponsor_status_btn = itemView.findViewById(R.id.sponsor_status_btn);
                readmore_tv = itemView.findViewById(R.id.readmore_tv);
                header_label_tv = itemView.findViewById(R.id.header_label_tv);

            }
        }
    }


    /**
     * Receives give-support taps with the holder, the sponsor id and the bound position.
     */
    public interface ItemClickListener {
        void onClickGiveSupport(RecyclerView.ViewHolder holder, String object, int position);

    }
}
