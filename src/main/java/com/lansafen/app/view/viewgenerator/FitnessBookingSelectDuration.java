/*
 * A generated list item that holds a booking model, a context, a listener and a view helper,
 * paired with FitnessView, which inflates item_fitness_details and builds the holder.
 * getGeneratorClass returns a new FitnessView each time it is called. FitnessView creates the
 * holder, and that holder looks up its child views once when it is constructed.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.view.viewgenerator.views.AbstractGeneratedItem;
import com.lansafen.app.view.viewgenerator.views.AbstractGeneratedView;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

public class FitnessBookingSelectDuration extends AbstractGeneratedItem {

    private final ItemClickListener listener;
    private BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel;
    private Context context;
    private ViewHelper viewHelper;
    /**
     * The ViewHelper is created from the given context at construction time.
     */
    public FitnessBookingSelectDuration(BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel, Context context, ItemClickListener listener) {
        this.bookingsUpcomingHistoryModel = bookingsUpcomingHistoryModel;
        this.listener = listener;
        this.context = context;
        viewHelper = new ViewHelper(context);
    }

    @Override
    public FitnessView getGeneratorClass() {
        return new FitnessView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast throws ClassCastException for any holder not created by
        // FitnessView.createViewHolderForView.
        FitnessView.ItemViewHolder itemViewHolder = (FitnessView.ItemViewHolder) holder;





    }

    public static class FitnessView extends AbstractGeneratedView {



        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            // Reports Constants.VIEW_TYPE_VENUE_DETAILS as the view type that RecyclerView uses to
            // match recycled holders to this layout.
            return Constants.VIEW_TYPE_VENUE_DETAILS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_fitness_details;
        }

        /**
         * Looks up the child views of item_fitness_details once per holder, so binding does not
         * repeat findViewById calls.
         */
        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            private TextView contact_details_tv, availability_details_weekend_tv,location_tv,fitness_name_tv;
            private TextView availability_details_weekdays_tv;
            private final SimpleRatingBar simpleRatingBar;
            private final LinearLayout sports_type_ll;
            private ImageView share_iv;

            public ItemViewHolder(View itemView) {
                super(itemView);
                share_iv = (ImageView) itemView.findViewById(R.id.share_iv);
                simpleRatingBar = (SimpleRatingBar) itemView.findViewById(R.id.rating);
                availability_details_weekdays_tv = itemView.findViewById(R.id.availability_details_weekdays_tv);
                availability_details_weekend_tv = itemView.findViewById(R.id.availability_details_weekend_tv);
                location_tv = itemView.findViewById(R.id.location_tv);
                fitness_name_tv = itemView.findViewById(R.id.fitness_name_tv);
                sports_type_ll = (LinearLayout) itemView.findViewById(R.id.sports_type_ll);

            }
        }
    }


    /**
     * Click callbacks: one for share, given the holder, an object and a position, and one for the
     * host name, given two positions, an id and the is_hosted_by string.
     */
    public interface ItemClickListener {
        void onClickShare(RecyclerView.ViewHolder holder, Object object, int position);

        void onClickHostedName(int position, int adapterPosition, int id, String is_hosted_by);
    }


}
