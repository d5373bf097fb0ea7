/*
 * Supplies one search-association row to the generated list. ItemView tells the adapter which view
 * type and layout to inflate, and builds an ItemHolder that looks up the follow text view once.
 * onBindViewHolder wires that view's click to the listener given at construction, which receives
 * the holder, the fixed model string "Clicked" and the bound position, so the receiver tells rows
 * apart by position rather than by model.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class AssociationSearch extends AbstractGeneratedItem {

    private final ViewEventListner callbackListener;
    public int status;

    public AssociationSearch(final ViewEventListner editDataInterface) {
        this.callbackListener = editDataInterface;
    }

    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast assumes the holder came from ItemView.createViewHolderForView; a holder of any
        // other class throws ClassCastException here.
        final ItemView.ItemHolder holder = (ItemView.ItemHolder) viewHolder;
        holder.follow_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, so if rows move without a rebind
                // the callback reports the old index.
                callbackListener.onFollowClicked(viewHolder, "Clicked",position);
            }
        });


    }

    public interface ViewEventListner {

        public void onFollowClicked(RecyclerView.ViewHolder holder, Object model, int position);


    }

    public static class ItemView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View itemView) {
            return new ItemHolder(itemView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_SEARCH_ASSOCIATION;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_search_association;
        }

        static class ItemHolder extends RecyclerView.ViewHolder {

            private final TextView follow_tv;

            ItemHolder(View itemView) {
                super(itemView);
                follow_tv = itemView.findViewById(R.id.follow_tv);

            }
        }
    }
}
