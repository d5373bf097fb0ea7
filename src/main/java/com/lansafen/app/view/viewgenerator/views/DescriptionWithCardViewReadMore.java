/*
 * Shows a title and a block of plain text in a card row; both strings come from the constructor
 * and are set unchanged on every bind, and the nested ItemView supplies the layout, view type and
 * holder.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class DescriptionWithCardViewReadMore extends AbstractGeneratedItem {

    /**
     * Both "" defaults are always overwritten by the constructor, even when it is passed null.
     */
    private String description = "";
    private String title = "";

    public DescriptionWithCardViewReadMore(String description, String title) {
        this.title = title;
        this.description = description;
    }

    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        final ItemView.ItemViewHolder holder = (ItemView.ItemViewHolder) holder1;
        // The description goes into readmore_tv and the title into header_label_tv; concatenating
        // with "" turns a null field into the text "null" instead of throwing.
        holder.readmore_tv.setText("" + description);
        holder.header_label_tv.setText("" + title);
    }

    public static class ItemView extends AbstractGeneratedView {
        @Override
        public int getLayoutId() {
            return R.layout.item_cardview_description_readmore;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_DESCRIPTION_READMORE;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View itemView) {
            return new ItemViewHolder(itemView);
        }

        /**
         * Finds the two text views once per created row, so each bind only sets their text.
         */
        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            private final TextView readmore_tv;
            private final TextView header_label_tv;

            public ItemViewHolder(View itemView) {
                super(itemView);
                header_label_tv = (TextView) itemView.findViewById(R.id.header_label_tv);
                readmore_tv = (TextView) itemView.findViewById(R.id.readmore_tv);
            }
        }
    }
}
