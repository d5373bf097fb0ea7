/*
 * Shows one row per event ticket plan with its name, per-ticket price, chosen count and total,
 * plus add and remove buttons. The adapter never changes a count itself. Taps go to the
 * ItemClickListener, which is expected to update the EventPlanModel's enroll count and notify the
 * adapter so the row rebinds with the new total.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.EventPlanModel;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.apache.commons.lang3.math.NumberUtils;

public class EventPlanTicketsAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final LayoutInflater mLayoutInflator;
    private final ItemClickListener listener;

    private ArrayList<EventPlanModel> mItems;

    public EventPlanTicketsAdapter(Context context, ItemClickListener listener, ArrayList<EventPlanModel> items) {
        this.context = context;
        this.mItems = items;

        mLayoutInflator = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_book_event_ticket_plan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mholder, int position) {
        ViewHolder holder = (ViewHolder) mholder;
        // The model is captured for the click listeners below, so a tap reports the plan bound to
        // this row.
        EventPlanModel model = mItems.get(position);

        holder.plan_name_tv.setText(""+model.getPlan_name());

        // Both date fields are cleared because rows are recycled and could otherwise keep text
        // from an earlier bind.
        holder.plan_event_date_tv.setText("");

        // The price string is shown as is after the rupee_symbol resource, with no formatting or
        // rounding.
        holder.per_ticket_price_tv.setText(context.getResources().getString(R.string.rupee_symbol)+model.getPlan_price());

        holder.event_conduct_date_tv.setText("");
        holder.event_conduct_date_tv.setVisibility(View.GONE);

        // Concatenation turns the count into text; an int passed alone to setText would be read as
        // a string resource id.
        holder.ticket_count_tv.setText(""+model.getEnroll_count());

        // Total = count × price when the price is numeric, e.g. 3 tickets at "250" shows ₹750.
        // isNumber also accepts decimal forms like "99.5", so the total is computed as a decimal.
        if (NumberUtils.isNumber(model.getPlan_price())) {
            holder.total_price_tv.setText(context.getResources().getString(R.string.rupee_symbol)+
                    new BigDecimal(model.getPlan_price()).multiply(BigDecimal.valueOf(model.getEnroll_count())).toPlainString());
        } else {
            // A price that is not a number, such as "Free", cannot be multiplied, so it is shown
            // after the symbol in place of a total.
            holder.total_price_tv.setText(context.getResources().getString(R.string.rupee_symbol) + model.getPlan_price());
        }

        // With no tickets chosen, remove is disabled, so the listener is not asked to go below
        // zero.
        if (model.getEnroll_count() == 0) {
            holder.remove_ticket_iv.setEnabled(false);
        } else {
            holder.remove_ticket_iv.setEnabled(true);
        }

        holder.add_ticket_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so it gives the row's current place, or
                // NO_POSITION if the row has just been removed.
                listener.onAddTicketClicked(holder, model, holder.getAdapterPosition());
            }
        });

        holder.remove_ticket_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRemoveTicketClicked(holder, model, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }


    private class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView plan_name_tv;
        private final ImageView remove_ticket_iv;
        private final TextView plan_event_date_tv;
        private final TextView ticket_count_tv;
        private final ImageView add_ticket_iv;
        private final TextView total_price_tv;
        private final TextView per_ticket_price_tv;
        private final TextView event_conduct_date_tv;

        public ViewHolder(View itemView) {
            super(itemView);

            plan_name_tv = itemView.findViewById(R.id.plan_name_tv);
            remove_ticket_iv = itemView.findViewById(R.id.remove_ticket_iv);
            plan_event_date_tv = itemView.findViewById(R.id.plan_event_date_tv);
            ticket_count_tv = itemView.findViewById(R.id.ticket_count_tv);
            add_ticket_iv = itemView.findViewById(R.id.add_ticket_iv);
            total_price_tv = itemView.findViewById(R.id.total_price_tv);
            per_ticket_price_tv = itemView.findViewById(R.id.per_ticket_price_tv);
            event_conduct_date_tv = itemView.findViewById(R.id.event_conduct_date_tv);

        }
    }

    public interface ItemClickListener {

         /**
          * Both methods receive the holder, the row's EventPlanModel as an Object, and the adapter
          * position.
          */
         void onAddTicketClicked (RecyclerView.ViewHolder holder, Object item,
                                 int position);
         void onRemoveTicketClicked (RecyclerView.ViewHolder holder, Object item,
                                 int position);

    }
}
