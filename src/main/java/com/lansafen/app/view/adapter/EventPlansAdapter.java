/*
 * Lists an event's plans as rows of name and price, with a divider on each row when there is more
 * than one plan. It holds the caller's list and only reads it; no click handling is attached here.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.EventPlanModel;
import com.lansafen.app.bl.model.ModelUtil;

import java.util.ArrayList;

public class EventPlansAdapter extends RecyclerView.Adapter {

    private final Context context;

    private final LayoutInflater mLayoutInflator;

    private ArrayList<EventPlanModel> mItems;

    public EventPlansAdapter(Context context, ArrayList<EventPlanModel> items) {
        this.context = context;
        this.mItems = items;

        mLayoutInflator = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_event_plan_list, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mholder, int position) {
        ItemViewHolder holder = (ItemViewHolder) mholder;
        EventPlanModel model = mItems.get(position);

        holder.plan_name_tv.setText("" + model.getPlan_name());

        // When validateObjectValues rejects the price, plan_price_tv is cleared.
        if (ModelUtil.validateObjectValues(model.getPlan_price())) {
            // Free and zero-priced plans skip the currency symbol, matched without regard to case.
            // For example, "FREE" shows " FREE" while "250" shows the rupee_symbol, a space, then
            // "250".
            if (model.getPlan_price().equalsIgnoreCase("free") || model.getPlan_price().equalsIgnoreCase("0")){
                // The leading space keeps the text in line with priced rows that show the symbol
                // and a space.
                holder.plan_price_tv.setText(" "+model.getPlan_price());
            } else {
                holder.plan_price_tv.setText(context.getResources().getString(R.string.rupee_symbol)+" "+
                        model.getPlan_price());
            }
        } else {
            // Cleared explicitly so a recycled row does not show the previous plan's price.
            holder.plan_price_tv.setText("");
        }

        // The test is the size of the whole list, not the row's place in it. With two or more
        // plans, every row, the last included, shows its divider; a single plan shows none.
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

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView plan_name_tv;
        private final TextView plan_price_tv;
        private final View horizontal_line;

        public ItemViewHolder(View itemView) {
            super(itemView);
            plan_name_tv = itemView.findViewById(R.id.plan_name_tv);
            plan_price_tv = itemView.findViewById(R.id.plan_price_tv);
            horizontal_line = itemView.findViewById(R.id.horizontal_line);
        }
    }

    public interface ItemClickListener {
        void onReminderClicked(RecyclerView.ViewHolder holder, Object item, int position);
    }
}
