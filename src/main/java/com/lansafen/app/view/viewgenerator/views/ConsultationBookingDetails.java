/*
 * Builds one booking-summary row for a RecyclerView list from a single booking model. The
 * constructor stores the model and display flags and creates a ViewHelper once, so binding can
 * reuse it. The adapter uses getGeneratorClass to get the factory that supplies the layout, view
 * type and holder. onBindViewHolder then fills that holder's widgets from the stored model.
 * Because holders are recycled, each bind sets visibility explicitly on both branches, and it
 * clears the time-chip container before adding chips.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import timber.log.Timber;

public class ConsultationBookingDetails extends AbstractGeneratedItem {
    
    
    private Context mContext;
    boolean iscardfilled;
    /**
     * Booking time row is shown only when this is true and the booking's business type id is not
     * 1.
     */
    private Boolean ischeckbookingtime;
    private BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel;
    private ViewHelper viewHelper;
    
    
    public ConsultationBookingDetails(BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel, Context mContext, Boolean isfreeclass, boolean ischeckbookingtime, boolean cardfilled) {
        
        this.mContext = mContext;
        this.bookingsUpcomingHistoryModel = bookingsUpcomingHistoryModel;
        iscardfilled = cardfilled;
        this.ischeckbookingtime=ischeckbookingtime;
        // Created here, bound to the stored context, so that onBindViewHolder can build a chip
        // view for each book time without making a new helper on each bind.
        viewHelper = new ViewHelper(this.mContext);
        
        
    }
    
    @Override
    public AbstractGeneratedView getGeneratorClass() {
        
        // A new factory is returned on each call; its layout, view type and ItemHolder must match
        // the cast done in onBindViewHolder.
        return new CoachPackageDetailsView();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast assumes the adapter made this holder through CoachPackageDetailsView; any other
        // holder type throws ClassCastException.
        CoachPackageDetailsView.ItemHolder itemHolder = (CoachPackageDetailsView.ItemHolder) holder;
        // Prefixing with "" turns the value into a String, so a null value is shown as the text
        // "null".
        itemHolder.booking_date.setText("" + bookingsUpcomingHistoryModel.getBooked_on());
        itemHolder.booking_id_tv.setText("" + bookingsUpcomingHistoryModel.getOrder_id());
        // Amount is prefixed with the rupee-symbol string resource and a space, e.g. amount 500
        // gives "<symbol> 500".
        itemHolder.amount_paid_tv.setText(mContext.getResources().getString(R.string.rupee_symbol) + " " + bookingsUpcomingHistoryModel.getAmount());
        if (bookingsUpcomingHistoryModel.getBusiness_type_id() == 1) {
            itemHolder.arena_type_ll.setVisibility(View.GONE);
        } else {
            itemHolder.arena_type_ll.setVisibility(View.GONE);
        }
        // Outcomes: flag true and type 1 gives GONE, flag true and any other type gives VISIBLE,
        // flag false gives GONE.
        if(ischeckbookingtime){
            if(bookingsUpcomingHistoryModel.getBusiness_type_id()==1){
                itemHolder.booking_time_ll.setVisibility(View.GONE);
            }
            else {
                itemHolder.booking_time_ll.setVisibility(View.VISIBLE);

            }

        }
        else {
            itemHolder.booking_time_ll.setVisibility(View.GONE);
        }
        
        // substring(0, 1) needs at least one character; the method string is capitalised on its
        // first letter only, e.g. "card" becomes "Card".
        if (ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getMethod())) {
            String paymenttype = bookingsUpcomingHistoryModel.getMethod().substring(0, 1).toUpperCase() + bookingsUpcomingHistoryModel
                    .getMethod()
                    .substring(1);
            itemHolder.payment_method_tv.setText("" + paymenttype);
            itemHolder.payment_method_ll.setVisibility(View.VISIBLE);
            Timber.e("amount" + bookingsUpcomingHistoryModel.getMethod());
            // Case-insensitive match, so "cash" or "CASH" both get the "Amount to be Paid: " label
            // and any other method gets "Amount Paid: ".
            if(bookingsUpcomingHistoryModel.getMethod().equalsIgnoreCase("Cash")){
                itemHolder.amount_paid.setText("Amount to be Paid: ");
                
            }
            else {
                itemHolder.amount_paid.setText("Amount Paid: ");
                itemHolder.payment_method_tv.setText(""+paymenttype);
            }


            
        } else {
            // When no method passes validation the whole payment row is hidden, and the amount
            // label text is not changed on this path.
            itemHolder.payment_method_ll.setVisibility(View.GONE);
        }
        // Cleared first because a recycled holder may still hold chips from an earlier booking,
        // and otherwise chips would pile up across binds.
        itemHolder.sports_type_ll.removeAllViews();
        // A null or empty consultation list leaves the container empty after the clear above.
        if (bookingsUpcomingHistoryModel.getConsultationBookModel() != null && bookingsUpcomingHistoryModel.getConsultationBookModel()
                .size() > 0) {
            for (int i = 0; i < bookingsUpcomingHistoryModel.getConsultationBookModel().size(); i++) {
                // One view is added per book time, in list order.
                View v = viewHelper.setSportTypeBlueViews(bookingsUpcomingHistoryModel
                        .getConsultationBookModel()
                        .get(i).getBook_time());
                itemHolder.sports_type_ll.addView(v);
            }
        }
        
        
        
    }
    
    public static class CoachPackageDetailsView extends AbstractGeneratedView {
        
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }
        
        @Override
        public int getLayoutId() {
            return R.layout.item_consultation_booking_details;
        }
        
        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_CONSULTATION_BOOKING_DETAILS;
        }
        
        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final LinearLayout payment_method_ll;
            private final TextView payment_method_tv;
            private final LinearLayout arena_type_ll;
            private final TextView amount_paid_tv;
            private final TextView booking_id_tv;
            private final TextView booking_date;
            private final LinearLayout sports_type_ll;
            private final LinearLayout booking_time_ll;
            private final TextView amount_paid;
            
            
            public ItemHolder(View itemView) {
                super(itemView);
                payment_method_ll = itemView.findViewById(R.id.payment_method_ll);
                payment_method_tv = itemView.findViewById(R.id.payment_method_tv);
                arena_type_ll = itemView.findViewById(R.id.arena_type_ll);
                amount_paid_tv = itemView.findViewById(R.id.amount_paid_tv);
                booking_id_tv = itemView.findViewById(R.id.booking_id_tv);
                booking_date = itemView.findViewById(R.id.booking_date);
                sports_type_ll = itemView.findViewById(R.id.sports_type_ll);
                booking_time_ll=itemView.findViewById(R.id.booking_time_ll);
                amount_paid=itemView.findViewById(R.id.amount_paid);
            }
            
        }
    }
}
