/*
 * Binds a search-result row for an institute. The only thing binding does is send taps on the
 * follow text to the supplied listener, passing the holder, the fixed payload "Clicked" and the
 * position the row was bound at; the nested view type supplies the layout and the holder lookups.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class InstituteSearch extends AbstractGeneratedItem {


    public int status;

    //Callback listener to be notified for item click and child views click
    private final ViewEventListner callbackListener;

    /**
     * The listener must be non-null, because the follow tap calls it without a check.
     */
    public InstituteSearch( ViewEventListner callbackListener) {
        this.callbackListener = callbackListener;
    }

    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final ItemView.ItemHolder itemHolder = (ItemView.ItemHolder) holder;


        // The position is captured when the row is bound, so the tap reports that value even if
        // the row has moved since without being rebound.
        itemHolder.follow_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbackListener.onFollowClicked(holder, "Clicked", position);

            }
        });

    }

    public static class ItemView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_SEARCH_INSTITUTE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_search_institute;
        }

        @Override
        public ItemHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        /**
         * View Holder Class
         */
        static class ItemHolder extends RecyclerView.ViewHolder {

            private final TextView follow_tv;
            private final TextView name_tv;
            private final TextView more_tv;

            ItemHolder(View itemView) {
                super(itemView);
                follow_tv = itemView.findViewById(R.id.follow_tv);
                name_tv = itemView.findViewById(R.id.name_tv);
                more_tv = itemView.findViewById(R.id.more_tv);

            }

        }
    }

    /**
     * Interface to be notified for View Click events
     */
    public interface ViewEventListner {
        /**
         * Receives the holder, a payload object (here always the string "Clicked") and the bound
         * position.
         */
        void onFollowClicked(RecyclerView.ViewHolder holder, Object myObject, int position);
    }
}
