/*
 * Shows a one-line label with the currently applied sort option when a sort value exists and the
 * item is marked visible. FilterView inflates item_applied_sort_by and builds the ItemViewHolder
 * that onBindViewHolder casts. Visibility and text are set on every bind, so a recycled holder
 * never keeps an earlier item's state.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class AppliedSortBy extends AbstractGeneratedItem {
private String sortBy;
private boolean isVisible;
    public AppliedSortBy(String sortBy, boolean isVisible) {
        this.sortBy=sortBy;
        this.isVisible=isVisible;
    }



    @Override
    public FilterView getGeneratorClass() {
        return new FilterView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderTe, final int position) {

        final FilterView.ItemViewHolder itemHolder = (FilterView.ItemViewHolder) holderTe;
        // Both conditions are needed: a null sortBy or a false isVisible hides sort_by_ll.
        if(sortBy!=null && isVisible==true){
            itemHolder.sort_by_ll.setVisibility(View.VISIBLE);
        }
        else{
            itemHolder.sort_by_ll.setVisibility(View.GONE);

        }
        // The text is set even when the row is hidden. A null sortBy becomes "null" through the
        // concatenation, but the row is gone in that case.
        itemHolder.applied_sortby_tv.setText(sortBy+"");
    }

    public static class FilterView extends AbstractGeneratedView {

        @Override
        public FilterView.ItemViewHolder createViewHolderForView(View view) {
            return new FilterView.ItemViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_APPLIED_SORT_BY;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_applied_sort_by;
        }


        public static class ItemViewHolder extends RecyclerView.ViewHolder {

            private final LinearLayout sort_by_ll;
            private final TextView applied_sortby_tv;
            public ItemViewHolder(View itemView) {
                super(itemView);
                sort_by_ll = itemView.findViewById(R.id.sort_by_ll);
                applied_sortby_tv = itemView.findViewById(R.id.applied_sortby_tv);
            }
        }
    }

}
