/*
 * Places a caller-supplied adapter in a nested vertical RecyclerView between optional header and
 * footer labels. The holder sets up the vertical LinearLayoutManager and a divider once, when the
 * view is created. Each bind attaches the adapter, scrolls back to the position remembered in
 * visible_item_pos, and replaces the scroll listener that keeps that position current. Header and
 * footer taps go to the ItemClickListener, and a null title hides its label.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class VerticalRecyclerViewHeadFoot extends AbstractGeneratedItem {
    private final String headerTitle;
    /**
     * Footer text; when null the footer label is hidden and no click handler is set on it.
     */
    private final String foolterTitle;
    private final RecyclerView.Adapter recyclerAdapter;
    private final ItemClickListener listener;
    /**
     * Kept on the item, not the holder, so the saved scroll position outlives holder recycling; it
     * starts at 0, the top of the list.
     */
    private int visible_item_pos = 0;

    public VerticalRecyclerViewHeadFoot(String headerTitle, String foolterTitle, RecyclerView.Adapter recyclerAdapter, ItemClickListener listener) {
        this.recyclerAdapter = recyclerAdapter;
        this.listener = listener;
        this.headerTitle = headerTitle;
        this.foolterTitle = foolterTitle;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final VerticalRecyclerViewHeadFootView.ItemHolder c_holder = (VerticalRecyclerViewHeadFootView.ItemHolder) holder;
        // Passing false keeps the nested list's current child views instead of removing and
        // recycling them all during the swap.
        c_holder.recyclerView.swapAdapter(recyclerAdapter, false);
        // A recycled holder still carries the listener from its previous bind, which writes to
        // that earlier item's visible_item_pos; clearing first leaves only this item's listener.
        c_holder.recyclerView.clearOnScrollListeners();

        // The saved position is restored before the new listener is added.
        c_holder.recyclerViewlayout.scrollToPosition(visible_item_pos);
        c_holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Saved only when the scroll state changes, not on every scrolled pixel; e.g. if
                // rows 3 to 7 are fully visible when a fling settles, 7 is stored and the next
                // bind scrolls to row 7. findLastCompletelyVisibleItemPosition returns
                // RecyclerView.NO_POSITION (-1) when no row is fully visible.
                visible_item_pos = c_holder.recyclerViewlayout.findLastCompletelyVisibleItemPosition();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        if (headerTitle == null) {
            c_holder.header_label_tv.setVisibility(View.GONE);
        } else {
            c_holder.header_label_tv.setText(headerTitle + "");
            c_holder.header_label_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item argument is always null here; position is this row's place in the
                    // outer list.
                    listener.onVerticalRecyclerHeaderClicked(holder, null, position);
                }
            });
        }

        if (foolterTitle == null) {
            c_holder.footer_label_tv.setVisibility(View.GONE);
        } else {
            c_holder.footer_label_tv.setText(foolterTitle + "");
            c_holder.footer_label_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same arguments as the header tap; only the callback differs.
                    listener.onViewMoreClicked(holder, null, position);
                }
            });
        }

    }

    @Override
    public VerticalRecyclerViewHeadFootView getGeneratorClass() {
        return new VerticalRecyclerViewHeadFootView();
    }


    public static class VerticalRecyclerViewHeadFootView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_VERTICAL_REECYCLER_HED_FOOT;
        }

        @Override
        public int getLayoutId() {
            return R.layout.layput_header_recycler_footer;
        }

        static class ItemHolder extends RecyclerView.ViewHolder {
            private final LinearLayoutManager recyclerViewlayout;
            private final TextView header_label_tv, footer_label_tv;
            private final RecyclerView recyclerView;


            ItemHolder(View itemView) {
                super(itemView);
                header_label_tv = itemView.findViewById(R.id.header_label_tv);
                recyclerView = itemView.findViewById(R.id.recyclerView);
                footer_label_tv = itemView.findViewById(R.id.footer_label_tv);
                // With fixed size off, adapter changes can resize the nested list and trigger a
                // new layout pass.
                recyclerView.setHasFixedSize(false);

                recyclerViewlayout = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(recyclerViewlayout);
                // Draws a divider between the vertical rows, matching the layout manager's
                // orientation.
                DividerItemDecoration ided = new DividerItemDecoration(recyclerView.getContext(), LinearLayoutManager.VERTICAL);//If you want to draw the horizontal decoration, simply use DividerItemDecoration.HORIZONTAL
                recyclerView.addItemDecoration(ided);

            }
        }
    }

    public interface ItemClickListener {
        void onVerticalRecyclerHeaderClicked(RecyclerView.ViewHolder holder, Object item, int position);

        void onViewMoreClicked(RecyclerView.ViewHolder holder, Object item, int position);

    }

}
