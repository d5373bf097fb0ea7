/*
 * Shows a nested vertical list inside one outer recycler row, driven by an adapter the caller
 * supplies. The item remembers the last fully visible child position in visible_item_pos: a scroll
 * listener updates it whenever the scroll state changes, and each bind scrolls the inner list back
 * to it. This lets the row return to the same place after being recycled. The holder builds its
 * own LinearLayoutManager once, and the enroll button starts hidden.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class EventPlans extends AbstractGeneratedItem {

    /**
     * Shared between the scroll listener and the next bind. It starts at 0, so the first bind
     * shows the top of the inner list.
     */
    private int visible_item_pos = 0;
    private final RecyclerView.Adapter recyclerAdapter;
    private final ItemClickListener listner;

    public EventPlans(RecyclerView.Adapter adapter,  ItemClickListener listner) {
        this.recyclerAdapter = adapter;
        this.listner = listner;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        VerticalRecyclerViewHeadFootView.ItemHolder holder = (VerticalRecyclerViewHeadFootView.ItemHolder) viewHolder;

        // With false, the existing inner child views are not forcibly removed and recycled when
        // the adapter is swapped in.
        holder.recyclerView.swapAdapter(recyclerAdapter, false);
        final VerticalRecyclerViewHeadFootView.ItemHolder c_holder = holder;

        // Clearing first keeps one scroll listener per holder; otherwise each rebind would stack
        // another listener that writes into visible_item_pos.
        holder.recyclerView.clearOnScrollListeners();
        holder.recyclerViewlayout.scrollToPosition(visible_item_pos);

        holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Read on every scroll state change. If no child is fully visible, the layout
                // manager reports RecyclerView.NO_POSITION and that value is stored.
                visible_item_pos = c_holder.recyclerViewlayout.findLastCompletelyVisibleItemPosition();

            }
        });

        holder.enroll_now_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enroll clicks carry no model: the listener gets null together with the holder
                // and the outer position.
                listner.onClickEnrollNow(viewHolder,null,position);
            }
        });

    }

    @Override
    public VerticalRecyclerViewHeadFootView getGeneratorClass() {
        return new VerticalRecyclerViewHeadFootView();
    }

    public static class VerticalRecyclerViewHeadFootView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_EVENT_PLANS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_event_plans;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        static class ItemHolder extends RecyclerView.ViewHolder {

            private final RecyclerView recyclerView;
            private final TextView enroll_now_tv;
            private final LinearLayoutManager recyclerViewlayout;

            ItemHolder(View view) {
                super(view);

                enroll_now_tv = (TextView) view.findViewById(R.id.enroll_now_tv);
                enroll_now_tv.setVisibility(View.GONE);

                recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                recyclerView.setHasFixedSize(false);
                // The layout manager is kept in the holder so that bind can scroll it and the
                // scroll listener can query it.
                recyclerViewlayout = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(recyclerViewlayout);
            }
        }
    }

    public interface ItemClickListener {
        void onClickEnrollNow(RecyclerView.ViewHolder viewHolder, Object mModel, int position);
    }
}
