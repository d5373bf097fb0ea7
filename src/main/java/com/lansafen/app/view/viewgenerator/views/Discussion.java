/*
 * Places a nested, vertically scrolling RecyclerView of discussion comments in one row of the
 * outer list, showing the adapter handed to the constructor. The item keeps the last fully visible
 * comment position in visible_item_pos: a scroll listener updates it and each bind scrolls back to
 * it, so a recycled row returns to where the user left it. A tap on the start-discussion field
 * goes to the listener.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.adapter.EventDiscussionAdapter;
import com.lansafen.app.view.viewgenerator.Constants;

public class Discussion extends AbstractGeneratedItem {

    private final ViewEventListner callbackListener;
    private RecyclerView.Adapter recyclerAdapter;
    private Context mContext;
    /**
     * Starts at 0, so the first bind shows the top of the list; later it may hold
     * RecyclerView.NO_POSITION (-1) when no comment was fully visible as the scroll state changed.
     */
    private int visible_item_pos = 0;

    public Discussion(RecyclerView.Adapter recyclerAdapter, ViewEventListner callbackListener, Context mContext) {
        this.callbackListener = callbackListener;
        this.mContext = mContext;
        this.recyclerAdapter = recyclerAdapter;
    }

    @Override
    public DiscussionView getGeneratorClass() {
        return new DiscussionView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {

        final DiscussionView.ItemViewHolder holder = (DiscussionView.ItemViewHolder) holder1;

        EventDiscussionAdapter adapter = new EventDiscussionAdapter(mContext);
        // Puts the shared adapter on this holder's inner list; false keeps the views already there
        // instead of removing and recycling them.
        holder.recyclerView.swapAdapter(recyclerAdapter, false);
        // A recycled holder still carries the listener from its earlier bind, which would keep
        // writing to an earlier item's field; clearing first leaves exactly one listener.
        holder.recyclerView.clearOnScrollListeners();
        holder.recyclerViewlayout.scrollToPosition(visible_item_pos);
        holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recorded on every scroll state change, including when the list settles to idle,
                // so the saved position tracks where scrolling stopped.
                visible_item_pos = holder.recyclerViewlayout.findLastCompletelyVisibleItemPosition();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });


        holder.start_discuss_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbackListener.onClickStartDiscussion();
            }
        });
    }

    public interface ViewEventListner {
        void onClickStartDiscussion();

        void onClickDiscussionReply();

        void onClickDiscussionReport();
    }


    public static class DiscussionView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_event_discussion;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_EVENT_DISCUSSION;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View itemView) {
            return new ItemViewHolder(itemView);
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            /**
             * An EditText used here only as a tap target that starts a discussion.
             */
            private final EditText start_discuss_tv;
            private final TextView reply_tv;
            private final RecyclerView recyclerView;
            private final LinearLayoutManager recyclerViewlayout;

            public ItemViewHolder(View itemView) {
                super(itemView);
                start_discuss_tv = (EditText) itemView.findViewById(R.id.start_discuss_tv);
                reply_tv = (TextView) itemView.findViewById(R.id.reply_tv);
                recyclerView = (RecyclerView) itemView.findViewById(R.id.dicussion_comment_rv);
                recyclerView.setHasFixedSize(false);
                // The layout manager is kept in a field so each bind can scroll it and the
                // listener can read the last completely visible position.
                recyclerViewlayout = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(recyclerViewlayout);
            }
        }
    }
}
