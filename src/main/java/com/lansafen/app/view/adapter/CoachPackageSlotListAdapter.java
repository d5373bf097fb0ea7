/*
 * Shows coach package sessions as numbered slot rows, each with a name label and a time text built
 * from the session's start and end times. onCreateViewHolder inflates item_slot rows,
 * onBindViewHolder fills each one from the list it was given, and setSlotTime joins the two times
 * for the row.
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
import com.lansafen.app.bl.model.CoachPackageDetSessionModel;
import com.lansafen.app.bl.model.ModelUtil;

import java.util.ArrayList;

public class CoachPackageSlotListAdapter extends RecyclerView.Adapter {

    /**
     * The list is kept by reference, not copied, so changes the caller makes to it show up here
     * once the adapter is notified.
     */
    private ArrayList<CoachPackageDetSessionModel> mItems;
    private final LayoutInflater mLayoutInflator;
    private Context mContext;

    public CoachPackageSlotListAdapter(Context context, ArrayList<CoachPackageDetSessionModel> items, ItemClickListener listener) {
        this.mItems = items;
        this.mContext = context;
        mLayoutInflator = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = mLayoutInflator.inflate(R.layout.item_slot, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        ItemViewHolder holder = (ItemViewHolder) viewHolder;

        // The label uses the zero-based adapter position, so the first row reads "Slot 0" and the
        // third reads "Slot 2".
        holder.slot_name_tv.setText("Slot"
                .concat(" ")
                .concat(position + ""));

        holder.slot_time_tv.setText(setSlotTime(mItems.get(position).getStart_time(), mItems.get(position).getEnd_time()));

    }

    @Override
    public int getItemCount() {
        return mItems.size();

    }

    /**
     * Uses whichever times ModelUtil.validateObjectValues accepts. Both accepted gives "09:00 -
     * 10:00", only the start gives "09:00", and only the end gives the end time. If neither is
     * accepted it returns null, which TextView.setText shows as empty text.
     */
    public String setSlotTime(String startTime, String endTime) {
        if (ModelUtil.validateObjectValues(startTime) && ModelUtil.validateObjectValues(endTime)) {
            return startTime
                    .concat(" - ")
                    .concat(endTime);
        } else if (ModelUtil.validateObjectValues(startTime)) {
            return startTime;
        } else if (ModelUtil.validateObjectValues(endTime)) {
            return endTime;
        }

        return null;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView slot_name_tv, slot_time_tv;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            slot_name_tv = itemView.findViewById(R.id.slot_name_tv);
            slot_time_tv = itemView.findViewById(R.id.slot_time_tv);
        }
    }

    public interface ItemClickListener {
        void onClickSlot(RecyclerView.ViewHolder holder, Object item, int position);
    }
}
