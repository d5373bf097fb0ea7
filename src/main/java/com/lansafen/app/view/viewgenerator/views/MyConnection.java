/*
 * Turns a RecyclerView row into a clickable entry that forwards taps on its connections container
 * to a listener given at construction. ConnectionCountView supplies the layout and view type, and
 * its ItemViewHolder exposes the container and a count text view. Each bind installs a new click
 * listener, which replaces the one set on the recycled holder by the previous bind.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class MyConnection extends AbstractGeneratedItem{

    /**
     * The listener must be non-null, or the first click throws NullPointerException.
     */
    private final ConnectionsCountListener callbackListener;

    public MyConnection(ConnectionsCountListener mcallbackListener)
    {
        callbackListener=mcallbackListener;
    }

    @Override
    public ConnectionCountView getGeneratorClass() {
        return new ConnectionCountView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ConnectionCountView.ItemViewHolder itemViewHolder = (ConnectionCountView.ItemViewHolder)holder;
        itemViewHolder.connections_count_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the holder, a new plain Object and the position captured when the row was
                // bound.
                callbackListener.onConnectinosCountClick(itemViewHolder,new Object(),position);
            }
        });

    }

    public interface  ConnectionsCountListener
    {
        public void onConnectinosCountClick(ConnectionCountView.ItemViewHolder itemViewHolder,Object object,int position);

    }

    public static class ConnectionCountView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_PROFILE_OPTIONS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_connections;
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder
        {
            /**
             * Both views are public, so the listener that receives this holder can reach them
             * directly.
             */
            public final  TextView connections_count_tv;
            public  final LinearLayout connections_count_ll;
            public ItemViewHolder(View v)
            {
                super(v);
                connections_count_ll=(LinearLayout)v.findViewById(R.id.connections_count_ll);
                connections_count_tv = v.findViewById(R.id.connections_count_tv);
            }
        }
    }

}
