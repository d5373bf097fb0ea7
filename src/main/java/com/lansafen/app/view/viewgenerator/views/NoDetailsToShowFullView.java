/*
 * Shows one full-width message row saying there are no bookings to list, and picks the text from a
 * key passed to the constructor. getGeneratorClass supplies the nested view type. That type gives
 * the layout and the view-type constant, and it builds the holder that keeps the message TextView.
 * onBindViewHolder casts that holder and sets the matching string resource.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class NoDetailsToShowFullView extends AbstractGeneratedItem {

    /**
     * Compared, ignoring case, with "upcoming" and "history". Any other value leaves the text as
     * it was, so a recycled row keeps its previous message. A null value makes the bind throw
     * NullPointerException.
     */
    String noDataFound;
    /**
     * Used only to look up the two message strings during binding.
     */
    Context context;

    public NoDetailsToShowFullView(String upcoming, Context context) {
        noDataFound = upcoming;
        this.context = context;
    }

    @Override
    public TournamentGroupView getGeneratorClass() {
        return new TournamentGroupView();
    }

    /**
     * Binding the views with the model class
     * We need to bind the views with the data coming from the model class.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The cast holds because the adapter built this holder from the view type that
        // getGeneratorClass returns for this item.
        NoDetailsToShowFullView.TournamentGroupView.ItemHolder itemHolder = (NoDetailsToShowFullView.TournamentGroupView.ItemHolder) holder;

        if (noDataFound.equalsIgnoreCase("upcoming")) {
            itemHolder.no_data_tv.setText("" + context.getResources().getString(R.string.my_booking_upcoming_no_data));
        } else if (noDataFound.equalsIgnoreCase("history")) {
            itemHolder.no_data_tv.setText("" + context.getResources().getString(R.string.my_booking_history_no_data));
        }


    }

    /**
     * the class which holds the views in RecyclerView it binds the views to the onBindViewHolder in the above class
     */
    public static class TournamentGroupView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_NO_DETAILS_TO_SHOW;
        }

        @Override
        public int getLayoutId() {
            return R.layout.items_no_details_to_show_full_view;

        }

        /**
         * Looks up the message TextView once per holder, so each bind only sets text.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            TextView no_data_tv;

            public ItemHolder(View view) {
                super(view);
                no_data_tv = (TextView) view.findViewById(R.id.no_data_tv);
            }
        }
    }
}
