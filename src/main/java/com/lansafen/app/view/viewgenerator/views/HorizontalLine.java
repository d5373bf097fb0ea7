/*
 * Provides a plain divider row for a generated list: HorizontalLineView reports the view type and
 * layout, and its holder only wraps the inflated view. Binding reads no data and changes nothing,
 * so every row of this type looks exactly as the layout defines it.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class HorizontalLine extends AbstractGeneratedItem{


    private Context context;
    public HorizontalLine(Context context) {
        this.context = context;
    }

    @Override
    public HorizontalLineView getGeneratorClass() {
        return new HorizontalLineView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast only checks that the holder is an ItemViewHolder; another holder type throws
        // ClassCastException.
        final HorizontalLineView.ItemViewHolder itemHolder = (HorizontalLineView.ItemViewHolder) holder;
    }

    public static class HorizontalLineView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View mView) {
            return new ItemViewHolder(mView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_HORIZONTAL_LINE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_row_horizontal_line;
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {


            public ItemViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

}
