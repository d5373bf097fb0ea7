/*
 * Shows the booked-venue summary row: a fixed title and a "Starts in N day(s)" line taken from the
 * venue's starts_on value. getGeneratorClass supplies VenueBookedView, which names the
 * item_booked_days_details layout and reports VIEW_TYPE_BOOKED_DETAILS. onBindViewHolder casts the
 * holder back to that view's ItemViewHolder to fill it.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.VenueModel;
import com.lansafen.app.view.viewgenerator.Constants;

public class VenueBookedDetails extends AbstractGeneratedItem {
    private VenueModel venueModel;
    private Context context;
    /**
     * Written and read only inside onBindViewHolder, where it holds the parsed day count.
     */
    private int checkstartday;
    public VenueBookedDetails(VenueModel venueModel,Context context) {
        this.context=context;
        this.venueModel=venueModel;
    }

    @Override
    public AbstractGeneratedView getGeneratorClass() {
        return new VenueBookedView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VenueBookedView.ItemViewHolder viewHolder = (VenueBookedView.ItemViewHolder) holder;
        // On every bind the title comes from a string resource, the approval line is hidden and
        // the day line is shown.
        viewHolder.booked_days_title_tv.setText(context.getResources().getString(R.string.booked_this_venue));
                viewHolder.my_booking_your_approve_tv.setVisibility(View.GONE);
                viewHolder.booked_days_tv.setVisibility(View.VISIBLE);
        // With a null starts_on the day line stays visible, but its text is not set on this bind.
        if(venueModel.getStarts_on()!=null) {
            // starts_on must be a plain integer string; a value such as "3 days" makes parseInt
            // throw NumberFormatException.
            checkstartday = Integer.parseInt(venueModel.getStarts_on());
            // Only counts above 1 get the plural. "5" gives "Starts in 5 days", while "1", "0" or
            // "-2" give "day". The text is built directly in English, not from resources.
            if(checkstartday>1){
                viewHolder.booked_days_tv.setText("Starts in " + venueModel.getStarts_on() + " days");
            }else {
                viewHolder.booked_days_tv.setText("Starts in " + venueModel.getStarts_on() + " day");
            }
        }

    }

    public static class VenueBookedView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_booked_days_details;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_BOOKED_DETAILS;
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            private final TextView booked_days_title_tv;
            private final TextView booked_days_tv;
            private final TextView my_booking_your_approve_tv;
            public ItemViewHolder(View itemView) {
                super(itemView);
                booked_days_title_tv = itemView.findViewById(R.id.booked_days_title_tv);
                booked_days_tv = itemView.findViewById(R.id.booked_days_tv);
                my_booking_your_approve_tv = itemView.findViewById(R.id.my_booking_your_approve_tv);
            }
        }
    }

}
