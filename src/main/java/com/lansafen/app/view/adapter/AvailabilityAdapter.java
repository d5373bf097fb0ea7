/*
 * Shows one time-slot cell for each AvailabilityModel entry and highlights a cell when any
 * CoachPackageDetAvailabilityModel in mItems has a matching availability. The list length and the
 * labels come only from the availability list. The holder records the cell's default text colours
 * and background when it is created, so each bind can reset a recycled cell before deciding on the
 * highlight.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.AvailabilityModel;
import com.lansafen.app.bl.model.CoachPackageDetAvailabilityModel;

import java.util.ArrayList;

public class AvailabilityAdapter extends RecyclerView.Adapter {


    private final Context mContext;
    private final LayoutInflater mLayoutInflator;
    private ArrayList<CoachPackageDetAvailabilityModel> mItems = new ArrayList<>();
    /**
     * Filled in the constructor with the list's elements at that moment; elements added to the
     * caller's list later do not appear here.
     */
    private ArrayList<CoachPackageDetAvailabilityModel> mItemsOriginal = new ArrayList<>();

    private ItemClickListener itemClickListener;

    private ArrayList<AvailabilityModel> availbility;

    public AvailabilityAdapter(Context context,
                               ArrayList<CoachPackageDetAvailabilityModel> itemDtos,
                               ArrayList<AvailabilityModel> availbility, ItemClickListener itemClickListener) {
        this.mItems = itemDtos;
        this.mContext = context;
        this.itemClickListener = itemClickListener;
        this.availbility = availbility;
        this.mLayoutInflator = LayoutInflater.from(this.mContext);
        mItemsOriginal.addAll(mItems);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_availability_time_slot, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final int pos = holder.getAdapterPosition();

        // getDays supplies the label, while getCheck_days is the value that is matched against
        // each package availability.
        viewHolder.time_tv.setText(availbility.get(pos).getDays());
        // The reset comes first so a recycled cell that was highlighted for another slot does not
        // keep the blue style.
        viewHolder.time_tv.setTextColor(viewHolder.defaultTextColors);
        viewHolder.time_tv.setBackground(viewHolder.defaultBackground);

        // Highlight the slot if the coach package lists it as available
        for (CoachPackageDetAvailabilityModel item : mItems) {
            if (item.getAvailability().equalsIgnoreCase(availbility.get(pos).getCheck_days())) {
                viewHolder.time_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                viewHolder.time_tv.setBackgroundResource(R.drawable.blue_rectangle_curved_detail);
            }
        }

    }

    @Override
    public int getItemCount() {
        return availbility.size();
    }

    public interface ItemClickListener {
        public void onClickAvailability(RecyclerView.ViewHolder viewHolder, Object object, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView time_tv;
        /**
         * Captured from the freshly inflated layout, before any bind has changed the cell, so
         * these are the layout's own defaults.
         */
        private final ColorStateList defaultTextColors;
        private final Drawable defaultBackground;

        public ViewHolder(View itemView) {
            super(itemView);

            time_tv = (TextView) itemView.findViewById(R.id.textView);
            defaultTextColors = time_tv.getTextColors();
            defaultBackground = time_tv.getBackground();

        }
    }

}
