/*
 * Defines a row that shows the month-with-events-count layout exactly as it is inflated. Binding
 * sets no data, and the holder keeps no view references, so every instance looks the same apart
 * from whatever the layout itself provides.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class MonthWithEventsCount extends AbstractGeneratedItem {


    @Override
    public MonthWithEventsCount.MonthWithEventsCountView getGeneratorClass() {
        return new MonthWithEventsCount.MonthWithEventsCountView();
    }

    /**
     * Nothing is bound, so a recycled holder is shown unchanged.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Ties the view-type constant to the layout resource and to a holder that only wraps the
     * inflated view.
     */
    public static class MonthWithEventsCountView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_MONTH_WITH_EVENTS_COUNT;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_month_with_events_count;
        }

        @Override
        public MonthWithEventsCount.MonthWithEventsCountView.ItemHolder createViewHolderForView(View view) {
            return new MonthWithEventsCount.MonthWithEventsCountView.ItemHolder(view);
        }

        /**
         * View Holder Class
         */
        static class ItemHolder extends RecyclerView.ViewHolder {

            ItemHolder(View itemView) {
                super(itemView);
            }

        }
    }
}
