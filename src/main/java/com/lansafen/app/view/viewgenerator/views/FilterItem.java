/*
 * Shows a filter bar row whose reset control appears only when the public filterCount is above
 * zero. Reset clicks are forwarded to the ViewEventListner, and the nested FilterView provides the
 * layout, the view type and the holder.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class FilterItem extends AbstractGeneratedItem {

    private final FilterItem.ViewEventListner callbackListener;
    /**
     * Public and mutable, so a caller can change it; the change shows only when the row is bound
     * again.
     */
    public int filterCount;

    public FilterItem(int count, FilterItem.ViewEventListner filterEventListener) {
        this.callbackListener = filterEventListener;
        this.filterCount = count;
    }

    @Override
    public FilterView getGeneratorClass() {
        return new FilterView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterView.ItemViewHolder holder = (FilterView.ItemViewHolder) viewHolder;

        // Any count above zero shows reset: 2 makes it visible, while 0 or a negative value hides
        // it. The count text is cleared in both cases.
        if (filterCount > 0) {
            holder.filter_count_tv.setText("");
            holder.reset_tv.setVisibility(View.VISIBLE);
        } else {
            holder.filter_count_tv.setText("");
            holder.reset_tv.setVisibility(View.GONE);
        }

        // setOnClickListener replaces any earlier handler, so a reused holder sends reset clicks
        // to the item bound last.
        holder.reset_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackListener.onClickReset();
            }
        });

    }

    public static class FilterView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_FILTER;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_filter;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {

            private final TextView filter_count_tv;

            private final TextView reset_tv;
            private final LinearLayout filter_ll;

            public ItemViewHolder(View view) {
                super(view);
                // itemView is the view passed to super, so these lookups search the inflated
                // item_filter layout.
                filter_ll =itemView.findViewById(R.id.filter_ll);
                filter_count_tv =itemView.findViewById(R.id.filter_count_tv);
                reset_tv =itemView.findViewById(R.id.reset_tv);
            }
        }
    }

    /**
     * onClickFilter takes a search string. Within this class, only onClickReset is ever called.
     */
    public interface ViewEventListner {

        void onClickFilter(String search);

        void onClickReset();
    }
}
