/*
 * Shows a profile's connection and following counts as one list row and reports taps on either
 * group to a ConnectionsCountListener. The outer class keeps the two count strings and the
 * listener. onBindViewHolder writes the strings into the holder built by the nested
 * ConnectionCountView and wires the two click handlers. The view class supplies the layout, the
 * view-type constant and a holder that looks up its views once.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

/**
 * Creates a view that shows the connections and following counts
 */
public class ConnectionCount extends AbstractGeneratedItem {


    /**
     * The counts are kept as strings and shown as given. Because onBindViewHolder builds the text
     * by string concatenation, a null value is displayed as the text null.
     */
    private final String connectionCount;
    private final String followingCount;
    private final ConnectionsCountListener callbackListener;

    public ConnectionCount(String connectionCount, String followingCount, ConnectionsCountListener callbackListener) {
        this.connectionCount = connectionCount;
        this.followingCount = followingCount;
        this.callbackListener = callbackListener;
    }

    @Override
    public ConnectionCountView getGeneratorClass() {

        return new ConnectionCountView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast needs a holder made by ConnectionCountView.createViewHolderForView.
        final ConnectionCountView.ItemViewHolder itemViewHolder = (ConnectionCountView.ItemViewHolder) holder;
        itemViewHolder.connections_count_tv.setText(connectionCount + "");
        itemViewHolder.following_count_tv.setText(followingCount + "");

        itemViewHolder.follower_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Object is passed as the payload, so the listener gets no count data and
                // has only the holder and the position.
                callbackListener.onConnectinosFollowerCountClicked(itemViewHolder, new Object(), position);
            }
        });

        itemViewHolder.following_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackListener.onConnectinosFollowingCountClicked(itemViewHolder, new Object(), position);
            }
        });

    }


    /**
     * Implementers handle both taps. Follower taps come from follower_ll and following taps from
     * following_ll, each with the position the row was bound at.
     */
    public interface ConnectionsCountListener {

        void onConnectinosFollowerCountClicked(ConnectionCountView.ItemViewHolder holder, Object object, int position);

        void onConnectinosFollowingCountClicked(ConnectionCountView.ItemViewHolder holder, Object object, int position);

    }

    public static class ConnectionCountView extends AbstractGeneratedView {
        @Override
        public int getLayoutId() {
            return R.layout.item_connections_count;
        }


        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_PROFILE_OPTIONS;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        /**
         * The fields are public so listeners that receive the holder can reach the views directly.
         */
        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            public final LinearLayout follower_ll;
            public final LinearLayout following_ll;
            public final LinearLayout connections_count_ll;
            public final TextView connections_count_tv;
            public final TextView following_count_tv;

            public ItemViewHolder(View view) {
                super(view);
                follower_ll = view.findViewById(R.id.follower_ll);
                following_ll = view.findViewById(R.id.following_ll);
                connections_count_ll = view.findViewById(R.id.connections_count_ll);
                connections_count_tv = view.findViewById(R.id.connections_count_tv);
                following_count_tv = view.findViewById(R.id.following_count_tv);
            }
        }
    }


}
