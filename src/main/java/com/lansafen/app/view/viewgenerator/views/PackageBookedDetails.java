/*
 * Binds a row saying the venue is booked. When the model gives a start offset, it also shows how
 * many days remain until the start. The holder built by VenueBookedView keeps both text views. The
 * title is reloaded from a string resource on each bind.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.VenueModel;
import com.lansafen.app.view.viewgenerator.Constants;

public class PackageBookedDetails extends AbstractGeneratedItem {

    private Context context;
    private VenueModel venueModel;
    /**
     * Written only during binding and holds the start offset parsed in the latest bind.
     */
    private int checkstartday;

    public PackageBookedDetails(VenueModel venueModel, Context context) {
        this.context = context;
        this.venueModel = venueModel;
    }

    @Override
    public AbstractGeneratedView getGeneratorClass() {
        return new VenueBookedView();
    }

    /**
     * Binding the views with the model class
     * We need to bind the views with the data coming from the model class.
     */

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        VenueBookedView.ItemViewHolder itemHolder = (VenueBookedView.ItemViewHolder) holder;

        itemHolder.booked_days_title_tv.setText(context.getResources().getString(R.string.booked_this_venue));
        // starts_on must be an integer string; Integer.parseInt throws NumberFormatException for
        // anything else, such as "2.5" or "". A null value skips the day text, which then keeps
        // whatever a recycled holder showed.
        if (venueModel.getStarts_on() != null) {
            checkstartday = Integer.parseInt(venueModel.getStarts_on());
            // Values above 1 get the plural, so "3" shows "Starts in 3 days". "1", "0" and
            // negative values get "day", as in "Starts in 0 day". The original string is shown, so
            // "03" shows "Starts in 03 days".
            if (checkstartday > 1)
                itemHolder.booked_days_tv.setText("Starts in " + venueModel.getStarts_on() + " days");
            else
                itemHolder.booked_days_tv.setText("Starts in " + venueModel.getStarts_on() + " day");
        }


    }

    public static class VenueBookedView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_BOOKED_DETAILS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_booked_days_details;

        }


        /**
         * Looks up the two text views once per holder.
         */
        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            private final TextView booked_days_title_tv;
            private final TextView booked_days_tv;


            public ItemViewHolder(View view) {
                super(view);


                booked_days_title_tv = (TextView) view.findViewById(R.id.booked_days_title_tv);
                booked_days_tv = (TextView) view.findViewById(R.id.booked_days_tv);


            }
        }
    }

}
