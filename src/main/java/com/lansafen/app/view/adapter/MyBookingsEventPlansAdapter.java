/*
 * Lists the event plans of a booking, one row per plan, each showing the plan's name, a ticket
 * count and a price. The price is the per-ticket price times the count, shown after the rupee
 * string from resources with two decimals. It reads "Free" when the price fails validation, or is
 * "free" or "0". A divider is shown in every row only when there are two or more plans.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.MyBookingEventPlanModel;

import java.util.ArrayList;

public class MyBookingsEventPlansAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final LayoutInflater mLayoutInflator;
    private ArrayList<MyBookingEventPlanModel> mItems;

    public MyBookingsEventPlansAdapter(Context context, ArrayList<MyBookingEventPlanModel> myBookingEventPlanModelList) {
        this.context = context;
        this.mItems = myBookingEventPlanModelList;
        mLayoutInflator = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_mybookings_event_plan_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        MyBookingEventPlanModel myBookingEventPlanModel = mItems.get(position);

        // Concatenating with "" makes a null name show as the text "null".
        holder.my_bookings_plan_name_tv.setText(myBookingEventPlanModel.getEvent_item_name() + "");

        // Both branches set the same ticket text. Only the price line depends on whether
        // validateObjectValues accepts the price.
        if (ModelUtil.validateObjectValues(myBookingEventPlanModel.getEvent_item_price())) {
            // A count above 1 uses the plural: count 3 gives "x 3 Tickets", while count 1 gives "x
            // 1 Ticket".
            if (myBookingEventPlanModel.getCount() > 1)
                holder.my_bookings_total_person_tv.setText("x " + myBookingEventPlanModel.getCount() + " Tickets");
            else
                holder.my_bookings_total_person_tv.setText("x " + myBookingEventPlanModel.getCount() + " Ticket");
            // Only "free" or "0", in any case, give Free. A price such as "0.00" is parsed instead
            // and shows as the currency string and "0.00".
            if (myBookingEventPlanModel.getEvent_item_price().equalsIgnoreCase("free") || myBookingEventPlanModel
                    .getEvent_item_price().equalsIgnoreCase("0")) {
                holder.my_bookings_plan_price_tv.setText("Free");
            } else {
                // Price "250" with count 3 gives 750.0, shown as the currency string, a space, and
                // "750.00". Float.parseFloat throws NumberFormatException on a non-numeric price.
                float finalPrice = Float.parseFloat(myBookingEventPlanModel.getEvent_item_price()) * myBookingEventPlanModel.getCount();
                holder.my_bookings_plan_price_tv.setText(context.getResources().getString(R.string.rupee_symbol) + " " + String.format("%.2f", finalPrice));
            }
        } else {
            if (myBookingEventPlanModel.getCount() > 1)
                holder.my_bookings_total_person_tv.setText("x " + myBookingEventPlanModel.getCount() + " Tickets");
            else
                holder.my_bookings_total_person_tv.setText("x " + myBookingEventPlanModel.getCount() + " Ticket");

            holder.my_bookings_plan_price_tv.setText("Free");
        }

        // This depends on the list size, not the position, so with two or more plans every row,
        // including the last, shows the divider.
        if (mItems.size() > 1) {
            holder.horizontal_line.setVisibility(View.VISIBLE);
        } else {
            holder.horizontal_line.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface ItemClickListener {
        void onReminderClicked(RecyclerView.ViewHolder holder, Object data, int pos);
    }

    /**
     * Caches the name, price, ticket-count and divider views of one row.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView my_bookings_plan_name_tv;
        private final TextView my_bookings_plan_price_tv;
        private final TextView my_bookings_total_person_tv;
        private final View horizontal_line;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            this.my_bookings_plan_name_tv = itemView.findViewById(R.id.my_bookings_plan_name_tv);
            this.my_bookings_plan_price_tv = itemView.findViewById(R.id.my_bookings_plan_price_tv);
            this.my_bookings_total_person_tv = itemView.findViewById(R.id.my_bookings_total_person_tv);
            this.horizontal_line = itemView.findViewById(R.id.horizontal_line);
        }
    }

}
