/*
 * Binds a horizontally scrolling list framed by a header label and an optional footer label. The
 * outer item holds the texts, the nested adapter and the last fully visible child position. The
 * nested HorizontalRecyclerViewHeadFootView builds holders that set up a horizontal
 * LinearLayoutManager and a divider once, at creation. Each bind puts this item's adapter into the
 * holder, replaces its scroll listeners and scrolls back to the saved position before the labels
 * are filled.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class HorizontalRecyclerViewHeadFoot extends AbstractGeneratedItem {
    private final String headerText;
    private final String footerText;

    private final RecyclerView.Adapter recyclerAdapter;
    private final ItemClickListener listener;

    /**
     * Saved when the nested list's scroll state changes and restored on the next bind, so the list
     * keeps its place after its row is recycled and bound again; 0 starts at the first child.
     */
    private int visible_item_pos = 0;

    public HorizontalRecyclerViewHeadFoot(String headerText, String footerText, RecyclerView.Adapter recyclerAdapter, ItemClickListener listener) {
        this.recyclerAdapter = recyclerAdapter;
        this.listener = listener;

        this.headerText = headerText;
        this.footerText = footerText;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final HorizontalRecyclerViewHeadFootView.ItemHolder c_holder = (HorizontalRecyclerViewHeadFootView.ItemHolder) holder;

        // Holders move between items, so the adapter is swapped in on every bind instead of once
        // when the holder is made.
        c_holder.recyclerView.swapAdapter(recyclerAdapter, false);
        // Cleared before adding so each bind leaves a single listener, the one that writes into
        // this item's field.
        c_holder.recyclerView.clearOnScrollListeners();
        c_holder.recyclerViewlayout.scrollToPosition(visible_item_pos);


        c_holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the end of a scroll phase updates the saved position; onScrolled adds
                // nothing beyond the base call.
                visible_item_pos = c_holder.recyclerViewlayout.findLastCompletelyVisibleItemPosition();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // With a null header the label is cleared, so no earlier binding's text remains.
        if (headerText != null){
            c_holder.header_label_tv.setText(""+headerText);
        } else {
            c_holder.header_label_tv.setText("");
        }

        // A non-null footerText is shown on the label, and null hides it.
        if (footerText == null){
            c_holder.footer_label_tv.setVisibility(View.GONE);
        } else {
            c_holder.footer_label_tv.setText(""+footerText);
            c_holder.footer_label_tv.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public HorizontalRecyclerViewHeadFootView getGeneratorClass() {
        return new HorizontalRecyclerViewHeadFootView();
    }

    public interface ItemClickListener {
        void onHeaderClicked(RecyclerView.ViewHolder holder, Object item, int position);

        void onFooterClicked(RecyclerView.ViewHolder holder, Object item, int position);
    }

    public static class HorizontalRecyclerViewHeadFootView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View mView) {
            return new ItemHolder(mView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_HORIZONTAL_REECYCLER_HED_FOOT;
        }

        @Override
        public int getLayoutId() {
            return R.layout.layput_header_recycler_footer;
        }

        /**
         * Views are looked up and the layout manager set once per inflated view; binding only
         * changes content and scroll place.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {
            private final LinearLayoutManager recyclerViewlayout;
            private final RecyclerView recyclerView;
            private final TextView header_label_tv;
            private final TextView footer_label_tv;

            ItemHolder(View mView) {
                super(mView);

                header_label_tv = mView.findViewById(R.id.header_label_tv);
                recyclerView = mView.findViewById(R.id.recyclerView);
                footer_label_tv = mView.findViewById(R.id.footer_label_tv);

                recyclerView.setHasFixedSize(false);
                recyclerViewlayout = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false);
                recyclerView.setLayoutManager(recyclerViewlayout);
                // The decoration uses VERTICAL orientation while the list runs horizontally; that
                // orientation draws its line below each child.
                recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
            }
        }
    }
}
