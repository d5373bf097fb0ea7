/*
 * A list row with two tappable areas, one for filtering and one for sorting, whose taps go to a
 * listener passed to the constructor. The nested FilterView supplies the layout, the view-type
 * constant and the holder factory. onBindViewHolder casts the holder it receives to that holder
 * type and attaches one click handler to each area.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class FilterSortView extends AbstractGeneratedItem {


    public interface FilterClickListner {
        void onClickFilter();
        void onClickSort();
    }

    /**
     * Both click handlers set in onBindViewHolder call this listener, one calling onClickFilter
     * and the other onClickSort.
     */
    private final FilterClickListner callbackListener;

    public FilterSortView(FilterClickListner callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Override
    public FilterView getGeneratorClass() {
        return new FilterView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // The cast expects a holder built by FilterView.createViewHolderForView. A holder of any
        // other type throws ClassCastException here.
        FilterView.ItemViewHolder holder = (FilterView.ItemViewHolder) vh;

        // setOnClickListener replaces any earlier handler, so binding a reused holder again does
        // not stack up handlers.
        holder.filter_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbackListener.onClickFilter();
            }
        });

        holder.sort_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbackListener.onClickSort();
            }
        });
    }

    public static class FilterView extends AbstractGeneratedView {

        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            private final LinearLayout filter_ll;
            private final LinearLayout sort_ll;

            public ItemViewHolder(View v) {
                super(v);
                filter_ll = (LinearLayout) v.findViewById(R.id.filter_ll);
                sort_ll = (LinearLayout) v.findViewById(R.id.sort_ll);
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_filter_sort;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_FILTER_SORT;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new FilterView.ItemViewHolder(view);
        }
    }
}
