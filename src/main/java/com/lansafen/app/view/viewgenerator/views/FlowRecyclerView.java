/*
 * Shows a caller-supplied adapter inside a nested RecyclerView laid out by a FlexboxLayoutManager,
 * so child items flow in rows from the start edge. FlowRecyclerView is the bound item, and its
 * nested HorizontalFlowRecyclerViewHeadFootView supplies the layout id, view type and ItemHolder.
 * The holder builds the layout manager once, when it is created. Each bind attaches the adapter,
 * scrolls to the position saved in visible_item_pos and installs a scroll listener that updates
 * that position, so the scroll position outlives holder recycling.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

/**
 *
 * Flow Recycler View for Horixontal conditions
 *
 */
public class FlowRecyclerView extends AbstractGeneratedItem {

    /**
     * Shared across binds: the same adapter is swapped into whichever holder this item is bound
     * to.
     */
    private final RecyclerView.Adapter recyclerAdapter;


    /**
     * Position restored on each bind. It starts at 0, so the first bind shows the start of the
     * list, and it is overwritten whenever the scroll state changes.
     */
    private int visible_item_pos = 0;

    public FlowRecyclerView(RecyclerView.Adapter adapter) {
        this.recyclerAdapter = adapter;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final HorizontalFlowRecyclerViewHeadFootView.ItemHolder itemHolder = (HorizontalFlowRecyclerViewHeadFootView.ItemHolder) holder;
        // Passing false keeps the views already attached instead of removing and recycling them
        // during the swap.
        itemHolder.recyclerView.swapAdapter(recyclerAdapter, false);
        // A recycled holder still carries the listener from its previous bind. Clearing first
        // leaves exactly one listener, so a stale one cannot overwrite this item's saved position.
        itemHolder.recyclerView.clearOnScrollListeners();

        itemHolder.flexboxLayoutManager.scrollToPosition(visible_item_pos);
        itemHolder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Saved on every scroll-state change, including when scrolling stops, and used as
                // the scrollToPosition target on the next bind.
                visible_item_pos = itemHolder.flexboxLayoutManager.findLastCompletelyVisibleItemPosition();

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public HorizontalFlowRecyclerViewHeadFootView getGeneratorClass() {
        return new HorizontalFlowRecyclerViewHeadFootView();
    }

    public static class HorizontalFlowRecyclerViewHeadFootView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View itemView) {
            return new ItemHolder(itemView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_HORIZONTAL_FLOW_REECYCLER_HED;
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_recycler_view_left_right_padding;
        }

        static class ItemHolder extends RecyclerView.ViewHolder {
            private final RecyclerView recyclerView;

            private final FlexboxLayoutManager flexboxLayoutManager;

            ItemHolder(View itemView) {
                super(itemView);
                this.recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
                recyclerView.setHasFixedSize(false);
                flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);

                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

                recyclerView.setLayoutManager(flexboxLayoutManager);
            }


        }
    }
}
