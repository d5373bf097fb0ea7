/*
 * Fills the consultation detail card from an API response. The card shows the name, time range,
 * discount badge, hourly cost, address, athlete-discount note and weekday availability. All the
 * data is read through the response's nested API model and its details model. Share taps are
 * handled here through ShareUtils. Direction taps are forwarded to the ItemClickListner passed in.
 * getGeneratorClass supplies the factory whose layout, view type and holder the bind method
 * expects, and click listeners are re-set on each bind so a recycled holder acts on this item.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.ConsultationDetailsApiModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.ConsultationDetailsApiResponse;
import com.lansafen.app.helpers.ShareUtils;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

public class ConsultationDetails extends AbstractGeneratedItem {
    
    /**
     * Every bind step reads through
     * getConsultationDetailsApiModel().getConsultationDetailsModel(), so both must be non-null or
     * binding throws NullPointerException.
     */
    private final ConsultationDetailsApiResponse mItem;
    
    private Context mContext;
    private ViewHelper viewHelper;
    private Boolean isOwnUser;
    private BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel;
    /**
     * Host callback; this class calls only onClickDirection, from the directions row.
     */
    private ItemClickListner listner;
    
    public ConsultationDetails(ConsultationDetailsApiResponse mItem, BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel, ItemClickListner listner, Context mContext, Boolean isOwnUser) {
        
        this.mItem = mItem;
        this.mContext = mContext;
        this.listner = listner;
        this.bookingsUpcomingHistoryModel = bookingsUpcomingHistoryModel;
        this.isOwnUser = isOwnUser;
        viewHelper = new ViewHelper(this.mContext);
        
    }
    
    @Override
    public AbstractGeneratedView getGeneratorClass() {
        
        return new CoachPackageDetailsView();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        
        // The cast assumes the holder came from CoachPackageDetailsView.createViewHolderForView;
        // another holder type throws ClassCastException.
        CoachPackageDetailsView.ItemHolder itemHolder = (CoachPackageDetailsView.ItemHolder) holder;
        String name = mItem.getConsultationDetailsApiModel().getConsultationDetailsModel().getConsultation_name();
        // Names over 27 characters are cut to their first 25 plus "...", e.g. a 30-character name
        // shows 25 characters and the ellipsis; names of 26 or 27 characters are shown whole.
        if (name.length() > 27) {
            itemHolder.consultation_name_tv.setText("" + name.substring(0, 25) + "...");
        } else {
            itemHolder.consultation_name_tv.setText("" + name);
        }
        // Shown as "<start> to <end>", e.g. "10:00 to 12:00".
        itemHolder.consultation_timeanddays_tv.setText(mItem.getConsultationDetailsApiModel().getConsultationDetailsModel().getStart_time() + " to " + mItem.getConsultationDetailsApiModel().getConsultationDetailsModel().getEnd_time());
        // Discount text is always set, but its container is shown only for a discount above 0; 0
        // or less hides it.
        itemHolder.consultation_discount_tv.setText(mItem.getConsultationDetailsApiModel().getConsultationDetailsModel().getDiscount() + " %");
        if (mItem.getConsultationDetailsApiModel().getConsultationDetailsModel().getDiscount() > 0) {
            itemHolder.discount_layout_rl.setVisibility(View.VISIBLE);
        } else {
            itemHolder.discount_layout_rl.setVisibility(View.GONE);
        }
        
        // Cost text is written only when the cost passes validation, as "<rupee symbol> <cost> /
        // hr"; otherwise the view keeps whatever text it already has.
        if (ModelUtil.validateObjectValues(mItem.getConsultationDetailsApiModel().getConsultationDetailsModel().getCost())) {
            itemHolder.consultation_amount_tv.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " + mItem.getConsultationDetailsApiModel().getConsultationDetailsModel().getCost() + " / hr");
        }
        if (ModelUtil.validateObjectValues(mItem.getConsultationDetailsApiModel())) {
            // The address comes from the location model inside the API model, not from the details
            // model used above.
            itemHolder.consultation_location_tv.setText("" + mItem.getConsultationDetailsApiModel().getConsultationDetailsLocationModel().getAddress());
        }
        // The flag is a string compared case-insensitively with "true"; the percentage is read
        // from the API model rather than the details model.
        if (mItem.getConsultationDetailsApiModel().getConsultationDetailsModel().getAthlete_discount().equalsIgnoreCase("true")) {
            if (ModelUtil.validateObjectValues(mItem.getConsultationDetailsApiModel().getAthlete_discount_percentage())) {
                // Float.valueOf parses the percentage string and throws NumberFormatException on
                // text that is not a number; e.g. "10" is above 0 and shows "10% off for ...",
                // while "0" hides the note.
                if (Float.valueOf(mItem.getConsultationDetailsApiModel().getAthlete_discount_percentage()) > 0) {
                    itemHolder.pro_athlete_discount_tv.setVisibility(View.VISIBLE);
                    itemHolder.pro_athlete_discount_tv.setText("" + setProDiscountPercent("" + mItem.getConsultationDetailsApiModel().getAthlete_discount_percentage()));
                } else {
                    itemHolder.pro_athlete_discount_tv.setVisibility(View.GONE);
                }
            } else {
                itemHolder.pro_athlete_discount_tv.setVisibility(View.GONE);
            }
        } else {
            // Only this branch also clears the note text; the two inner hidden branches leave the
            // old text in place.
            itemHolder.pro_athlete_discount_tv.setVisibility(View.GONE);
            itemHolder.pro_athlete_discount_tv.setText("");
        }
        // The seven day views are passed in Sunday-to-Saturday order, together with the
        // availability from the API model.
        viewHelper.setConsultantModelAvailability(
                itemHolder.sunday_tv,
                itemHolder.monday_tv,
                itemHolder.Tuesday_tv,
                itemHolder.Wednesday_tv,
                itemHolder.Thrusday_tv,
                itemHolder.Friday_tv,
                itemHolder.saturday_tv,
                mItem.getConsultationDetailsApiModel().getAvailability());
        // Listeners are re-assigned on each bind so a recycled holder shares and navigates for the
        // current item, not an earlier one.
        itemHolder.share_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share link is a fixed web base with the consultation's slug name appended.
                String webUrl = "https://sportsapp.example/consultationdetail/" + mItem.getConsultationDetailsApiModel().getConsultationDetailsModel().getSlug_name();
                ShareUtils.shareIntent(mContext, webUrl, "Share");
            }
        });
        itemHolder.get_direction_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the whole API model to the host so it can take the location data it needs.
                listner.onClickDirection(mItem.getConsultationDetailsApiModel());
            }
        });
        
    }
    
    /**
     * Appends "%" and a fixed athlete-discount sentence to the given text, e.g. "12.5" gives
     * "12.5% off for state, national and international Indian athletes!".
     */
    public String setProDiscountPercent(String percent) {
        StringBuilder builder = new StringBuilder();
        builder.append(percent);
        builder.append("%");
        builder.append(" off for state, national and international Indian athletes!");
        
        return builder.toString();
        
    }
    
    /**
     * Implemented by the host screen.
     */
    public interface ItemClickListner {
        
        void onClickEnrollButton(RecyclerView.ViewHolder holder, Object model, int position);
        
        void onClickConsulation(RecyclerView.ViewHolder holder, Object model, int position);
        
        void onClickRating(RecyclerView.ViewHolder holder, Object model, int position);
        
        void onClickDirection(ConsultationDetailsApiModel consultationDetailsApiModel);
        
        
    }
    
    public static class CoachPackageDetailsView extends AbstractGeneratedView {
        
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }
        
        @Override
        public int getLayoutId() {
            // This layout id and the view type below together mark this row kind in the generated
            // adapter.
            return R.layout.item_consultation_details;
        }
        
        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_CONSULTATION_DETAILS;
        }
        
        /**
         * Views are looked up once here, so each bind reuses the found references instead of
         * searching the tree again.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView pro_athlete_discount_tv;
            private final TextView consultation_name_tv;
            private final TextView consultation_timeanddays_tv;
            private final TextView consultation_discount_tv;
            private final RelativeLayout discount_layout_rl;
            private final Button consultation_status_btn;
            private final TextView consultation_amount_tv;
            private final TextView consultation_location_tv;
            private final TextView sunday_tv;
            private final TextView saturday_tv;
            private final TextView Friday_tv;
            private final TextView Thrusday_tv;
            private final TextView Wednesday_tv;
            private final TextView Tuesday_tv;
            private final TextView monday_tv;
            private ImageView share_iv;
            private LinearLayout get_direction_ll;
            
            
            public ItemHolder(View itemView) {
                super(itemView);
                get_direction_ll = itemView.findViewById(R.id.get_direction_ll);
                pro_athlete_discount_tv = itemView.findViewById(R.id.pro_athlete_discount_tv);
                consultation_name_tv = itemView.findViewById(R.id.consultation_name_tv);
                consultation_timeanddays_tv = itemView.findViewById(R.id.consultation_timeanddays_tv);
                consultation_discount_tv = itemView.findViewById(R.id.consultation_discount_tv);
                discount_layout_rl = itemView.findViewById(R.id.discount_layout_rl);
                consultation_status_btn = itemView.findViewById(R.id.consultation_status_btn);
                consultation_amount_tv = itemView.findViewById(R.id.consultation_amount_tv);
                consultation_location_tv = itemView.findViewById(R.id.consultation_location_tv);
                sunday_tv = itemView.findViewById(R.id.sunday_tv);
                saturday_tv = itemView.findViewById(R.id.saturday_tv);
                Friday_tv = itemView.findViewById(R.id.Friday_tv);
                Thrusday_tv = itemView.findViewById(R.id.Thrusday_tv);
                Wednesday_tv = itemView.findViewById(R.id.Wednesday_tv);
                Tuesday_tv = itemView.findViewById(R.id.Tuesday_tv);
                monday_tv = itemView.findViewById(R.id.monday_tv);
                share_iv = itemView.findViewById(R.id.share_iv);
                
            }
            
        }
    }
}
