/*
 * Shows consultation time slots as "start - end" cells and styles each cell from its selected flag
 * and booking value. A tap hands the slot, its current position and the from tag to the
 * ItemClickListener. The adapter reads the caller's list directly, and the constructor also copies
 * its entries into a second list.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ConsultationDetailsSlotModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;

import java.util.ArrayList;

public class ConsultationTimeSlotsAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final LayoutInflater mLayoutInflator;
    private final RASharedPreferenceManager mSharedPreferenceManager;
    /**
     * A tag fixed at construction and passed back unchanged with every slot tap.
     */
    private final String from;
    private ItemClickListener itemClickListener;
    /**
     * The constructor replaces this empty list with the caller's list, so it is the same object
     * the caller holds.
     */
    private ArrayList<ConsultationDetailsSlotModel> mItems = new ArrayList<>();
    private ArrayList<ConsultationDetailsSlotModel> mItemsOriginal = new ArrayList<>();

    public ConsultationTimeSlotsAdapter(Context context, ArrayList<ConsultationDetailsSlotModel> items, ItemClickListener listener, String from) {
        this.mItems = items;
        this.from = from;
        this.context = context;
        itemClickListener = listener;
        mLayoutInflator = LayoutInflater.from(context);
        mSharedPreferenceManager = RASharedPreferenceManager.getInstance(context);
        // The copy is a new list, so later adds or removes on the caller's list do not change it;
        // the slot objects themselves are shared.
        mItemsOriginal.addAll(mItems);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_time_slot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The item is looked up by the holder's current adapter position, not by the position
        // argument.
        int adapterPosition = holder.getAdapterPosition();
        ConsultationDetailsSlotModel model = mItems.get(adapterPosition);
        viewHolder.time_tv.setText(model.getStart_time() + " - " + model.getEnd_time());

        // Selection style is applied first; the booking check below can override it.
        if (model.isSelected()) {
            viewHolder.time_tv.setBackground(context.getResources().getDrawable(R.drawable.drawable_rectangle_solid_blue));
            viewHolder.time_tv.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.time_tv.setBackground(context.getResources().getDrawable(R.drawable.drawable_border_black));
            viewHolder.time_tv.setTextColor(context.getResources().getColor(R.color.title_black));
        }

        viewHolder.time_tv.setGravity(Gravity.CENTER);
        // Re-enabled on every bind because a recycled cell may have been disabled for an
        // unbookable slot earlier.
        viewHolder.time_tv.setEnabled(true);
        if (model.getBooking() != null) {

            // A booking value of "false" (any letter case) disables the cell and greys it out,
            // overriding selection. Any other non-null value reapplies the selection style, and
            // null keeps the style set above.
            if (model.getBooking().equalsIgnoreCase("false")) {
                viewHolder.time_tv.setEnabled(false);
                viewHolder.time_tv.setBackground(context.getResources().getDrawable(R.drawable.drawable_border_grey));
                viewHolder.time_tv.setTextColor(context.getResources().getColor(R.color.subtitle_grey));
            } else {

                if (model.isSelected()) {
                    viewHolder.time_tv.setBackground(context.getResources().getDrawable(R.drawable.drawable_rectangle_solid_blue));
                    viewHolder.time_tv.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    viewHolder.time_tv.setBackground(context.getResources().getDrawable(R.drawable.drawable_border_black));
                    viewHolder.time_tv.setTextColor(context.getResources().getColor(R.color.title_black));
                }
            }
        }

        viewHolder.time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, so it reflects where the slot is at
                // that moment rather than when it was bound.
                itemClickListener.onClickTimeSlot(holder, model, holder.getAdapterPosition(), from);
            }
        });


    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface ItemClickListener {
        /**
         * In this adapter, slotModel is the tapped ConsultationDetailsSlotModel.
         */
        void onClickTimeSlot(RecyclerView.ViewHolder holder, Object slotModel, int position, String from);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView time_tv;

        public ViewHolder(View view) {
            super(view);
            // The slot text view is looked up by the id textView in item_time_slot.
            time_tv = view.findViewById(R.id.textView);
        }
    }
}
