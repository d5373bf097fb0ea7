/*
 * Renders one consultation card in a list from a ConsultationListModel. onBindViewHolder fills the
 * name, address, time range, discount badge, hourly cost and athlete-discount note. It wires taps
 * on the whole card and on book-now to the listener, tagging each tap with a module string.
 * isOwnUser picks which control the card shows: the status button styled by the model's status
 * code, or the book-now view. Weekday availability is drawn by the ViewHelper created in the
 * constructor. getGeneratorClass supplies the factory whose layout, view type and holder the bind
 * method casts to.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ConsultationListModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

public class ConsultationListDetails extends AbstractGeneratedItem {
    
    private final ConsultationListModel mItem;
    private Context mContext;
    private ViewHelper viewHelper;
    /**
     * Unboxed in onBindViewHolder, so a null value makes binding throw NullPointerException.
     */
    private Boolean isOwnUser;
    /**
     * Receives both card taps and book-now taps through onClickConsulation.
     */
    private ItemClickListner listner;
    
    public ConsultationListDetails(ConsultationListModel mItem, ItemClickListner listner, Context mContext, Boolean isOwnUser) {
        
        this.mItem = mItem;
        this.mContext = mContext;
        this.listner = listner;
        this.isOwnUser = isOwnUser;
        viewHelper = new ViewHelper(this.mContext);
        
    }
    
    @Override
    public AbstractGeneratedView getGeneratorClass() {
        
        return new CoachPackageDetailsView();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        
        // The cast assumes the holder was built by this class's CoachPackageDetailsView; any other
        // holder type throws ClassCastException.
        CoachPackageDetailsView.ItemHolder itemHolder = (CoachPackageDetailsView.ItemHolder) holder;
        itemHolder.consultation_name_tv.setText("" + mItem.getConsultation_name());
        itemHolder.consultation_location_tv.setText("" + mItem.getAddress());
        itemHolder.consultation_timeanddays_tv.setText(mItem.getStart_time() + " to " + mItem.getEnd_time());
        // No space before the sign here, e.g. 15 gives "15%".
        itemHolder.consultation_discount_tv.setText(mItem.getDiscount() + "%");
        int discount = mItem.getDiscount();
        
        // Both listeners call the same callback. The last argument, "card" or "booknow", tells the
        // host which control was tapped. The holder and position are those captured by this bind.
        itemHolder.consultation_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickConsulation(holder, mItem, position, "card");
            }
        });
        itemHolder.book_now_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickConsulation(holder, mItem, position, "booknow");
            }
        });
        // Badge container is shown only for a discount above 0.
        if (discount > 0) {
            itemHolder.discount_layout_rl.setVisibility(View.VISIBLE);
        } else {
            itemHolder.discount_layout_rl.setVisibility(View.GONE);
        }
        
        // Cost text is set only when it passes validation, as "<rupee symbol> <cost> / hr";
        // otherwise the view keeps its current text.
        if (ModelUtil.validateObjectValues(mItem.getCost())) {
            itemHolder.consultation_amount_tv.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " + mItem.getCost() + " / hr");
        }
        // The athlete flag is checked for validity before the string compare. When it fails that
        // check, nothing about the note view is changed.
        if (ModelUtil.validateObjectValues(mItem.getAthlete_discount())) {
            if (mItem.getAthlete_discount().equalsIgnoreCase("true")) {
                if (ModelUtil.validateObjectValues(mItem.getAthlete_discount_percentage())) {
                    // Float.valueOf throws NumberFormatException for text that is not a number;
                    // e.g. "5" shows "5% off for ...", and "0" hides the note.
                    if (Float.valueOf(mItem.getAthlete_discount_percentage()) > 0) {
                        itemHolder.pro_athlete_discount_tv.setVisibility(View.VISIBLE);
                        itemHolder.pro_athlete_discount_tv.setText("" + setProDiscountPercent("" + mItem.getAthlete_discount_percentage()));
                    } else {
                        itemHolder.pro_athlete_discount_tv.setVisibility(View.GONE);
                    }
                } else {
                    itemHolder.pro_athlete_discount_tv.setVisibility(View.GONE);
                }
            } else {
                // Only when the flag is present but not "true" is the note text also cleared.
                itemHolder.pro_athlete_discount_tv.setVisibility(View.GONE);
                itemHolder.pro_athlete_discount_tv.setText("");
                
            }
        }
        // The owner sees the status button and no book-now; other users see the reverse.
        if (isOwnUser) {
            itemHolder.consultation_status_btn.setVisibility(View.VISIBLE);
            itemHolder.book_now_tv.setVisibility(View.GONE);
            // Status codes map to labels: 4 gives "Published", 2 gives "Verification Pending", 10
            // gives "Inactive" and 14 gives "Fulfilment Completed". Codes 2 and 10 share the same
            // drawable and text color. Any other code leaves the button's background, color and
            // text as they already were.
            if (mItem.getStatus() == 4) {
                itemHolder.consultation_status_btn.setBackground(mContext.getResources()
                        .getDrawable(R.drawable.drawable_rectangle_very_light_green));
                // Color.parseColor converts the hex string into an int color and throws
                // IllegalArgumentException on a malformed string.
                itemHolder.consultation_status_btn.setTextColor(Color.parseColor("#1fbe60"));
                itemHolder.consultation_status_btn.setText("Published");
                
            } else if (mItem.getStatus() == 2) {
                itemHolder.consultation_status_btn.setBackground(mContext.getResources()
                        .getDrawable(R.drawable.drawable_rectangle_light_orange));
                itemHolder.consultation_status_btn.setTextColor(Color.parseColor("#cb7612"));
                itemHolder.consultation_status_btn.setText("Verification Pending");
                
            } else if (mItem.getStatus() == 10) {
                itemHolder.consultation_status_btn.setBackground(mContext.getResources()
                        .getDrawable(R.drawable.drawable_rectangle_light_orange));
                itemHolder.consultation_status_btn.setTextColor(Color.parseColor("#cb7612"));
                itemHolder.consultation_status_btn.setText("Inactive");
            }
            else if (mItem.getStatus() == 14){
                itemHolder.consultation_status_btn.setBackground(mContext.getResources()
                        .getDrawable(R.drawable.drawable_rectangle_light_blue));
                itemHolder.consultation_status_btn.setTextColor(Color.parseColor("#2db0ea"));
                itemHolder.consultation_status_btn.setText("Fulfilment Completed");
                
            }
            
            
        } else {
            itemHolder.consultation_status_btn.setVisibility(View.GONE);
            itemHolder.book_now_tv.setVisibility(View.VISIBLE);
        }
        // The day views go to the helper in Sunday-to-Saturday order, with the model's
        // availability.
        viewHelper.setConsultantModelAvailability(
                
                itemHolder.sunday_tv,
                itemHolder.monday_tv,
                itemHolder.Tuesday_tv,
                itemHolder.Wednesday_tv,
                itemHolder.Thrusday_tv,
                itemHolder.Friday_tv,
                itemHolder.saturday_tv,
                mItem.getAvailability());
        
        
    }
    
    /**
     * Builds "<percent>%" followed by a fixed athlete-discount sentence, e.g. "20" gives "20% off
     * for state, national and international Indian athletes!".
     */
    public String setProDiscountPercent(String percent) {
        StringBuilder builder = new StringBuilder();
        builder.append(percent);
        builder.append("%");
        builder.append(" off for state, national and international Indian athletes!");
        
        return builder.toString();
        
    }
    
    /**
     * Implemented by the host list screen. Unlike the detail card's callback, onClickConsulation
     * here has a module string that tells card taps from book-now taps.
     */
    public interface ItemClickListner {
        
        void onClickEnrollButton(RecyclerView.ViewHolder holder, Object model, int position);
        
        void onClickConsulation(RecyclerView.ViewHolder holder, Object model, int position, String module);
        
        void onClickRating(RecyclerView.ViewHolder holder, Object model, int position);
        
    }
    
    public static class CoachPackageDetailsView extends AbstractGeneratedView {
        
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }
        
        @Override
        public int getLayoutId() {
            // This layout id and the view type below together identify this row kind in the
            // generated adapter.
            return R.layout.item_consultation_list;
        }
        
        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_CONSULTATION_LIST_DETAILS;
        }
        
        /**
         * Finds every child view once in the constructor so that onBindViewHolder only sets values
         * on stored references.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView consultation_name_tv;
            private final TextView consultation_location_tv;
            private final TextView consultation_timeanddays_tv;
            private final TextView consultation_discount_tv;
            private final RelativeLayout discount_layout_rl;
            private final Button consultation_status_btn;
            private final TextView book_now_tv;
            private final TextView consultation_amount_tv;
            private final TextView pro_athlete_discount_tv;
            private final TextView sunday_tv;
            private final TextView saturday_tv;
            private final TextView Friday_tv;
            private final TextView Thrusday_tv;
            private final TextView Wednesday_tv;
            private final TextView Tuesday_tv;
            private final TextView monday_tv;
            private final CardView consultation_cv;
            
            
            public ItemHolder(View itemView) {
                super(itemView);
                consultation_cv = itemView.findViewById(R.id.consultation_cv);
                consultation_name_tv = itemView.findViewById(R.id.consultation_name_tv);
                consultation_location_tv = itemView.findViewById(R.id.consultation_location_tv);
                consultation_timeanddays_tv = itemView.findViewById(R.id.consultation_timeanddays_tv);
                consultation_discount_tv = itemView.findViewById(R.id.consultation_discount_tv);
                discount_layout_rl = itemView.findViewById(R.id.discount_layout_rl);
                consultation_status_btn = itemView.findViewById(R.id.consultation_status_btn);
                book_now_tv=itemView.findViewById(R.id.book_now_tv);
                consultation_amount_tv = itemView.findViewById(R.id.consultation_amount_tv);
                pro_athlete_discount_tv = itemView.findViewById(R.id.pro_athlete_discount_tv);
                sunday_tv = itemView.findViewById(R.id.sunday_tv);
                saturday_tv = itemView.findViewById(R.id.saturday_tv);
                Friday_tv = itemView.findViewById(R.id.Friday_tv);
                Thrusday_tv = itemView.findViewById(R.id.Thrusday_tv);
                Wednesday_tv = itemView.findViewById(R.id.Wednesday_tv);
                Tuesday_tv = itemView.findViewById(R.id.Tuesday_tv);
                monday_tv = itemView.findViewById(R.id.monday_tv);
                
            }
            
        }
    }
}
