/*
 * Binds a collapsible section: a header row with an expand arrow above a nested RecyclerView whose
 * children wrap into rows through a FlexboxLayoutManager. The outer item owns the nested adapter
 * and remembers the last fully visible child position across binds. The nested
 * HorizontalFlowRecyclerViewHeadFootView builds holders that set up the layout manager once, at
 * creation. On each bind the holder gets this item's adapter, loses its old scroll listeners and
 * is scrolled back to the saved position, so a recycled holder shows this item's content where it
 * was left.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class HorizontalFlowRecyclerViewHeader extends AbstractGeneratedItem {
    private final String headerText;

    private final RecyclerView.Adapter recyclerAdapter;
    private final ItemClickListener listener;

    /**
     * Written when the nested list's scroll state changes and read on the next bind to restore the
     * scroll place; 0 starts at the first child.
     */
    private int visible_item_pos = 0;

    public HorizontalFlowRecyclerViewHeader(String headerText, RecyclerView.Adapter recyclerAdapter, ItemClickListener listener) {
        this.recyclerAdapter = recyclerAdapter;
        this.listener = listener;

        this.headerText = headerText;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final HorizontalFlowRecyclerViewHeadFootView.ItemHolder c_holder = (HorizontalFlowRecyclerViewHeadFootView.ItemHolder) holder;

        // Holders are recycled between items, so the adapter is put in on every bind rather than
        // once in the holder.
        c_holder.recyclerView.swapAdapter(recyclerAdapter, false);
        // Clearing before adding leaves one listener per bind, so listeners from earlier binds do
        // not keep writing into another item's saved position.
        c_holder.recyclerView.clearOnScrollListeners();
        c_holder.flexboxLayoutManager.scrollToPosition(visible_item_pos);

        c_holder.expand_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle reads the nested list's current visibility: when visible it collapses
                // and shows the down arrow, otherwise it shows the list and the up arrow.
                if (c_holder.recyclerView.getVisibility() == View.VISIBLE) {
                    c_holder.expand_iv.setImageResource(R.drawable.ic_arrow_down_light_blue);
                    c_holder.recyclerView.setVisibility(View.GONE);
                } else {
                    c_holder.expand_iv.setImageResource(R.drawable.ic_arrow_up_light_blue);
                    c_holder.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });


        c_holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Saving only on state changes records the position once per scroll phase, for
                // example after a fling settles, instead of on every scrolled pixel.
                visible_item_pos = c_holder.flexboxLayoutManager.findLastCompletelyVisibleItemPosition();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // A null header hides the whole header row, expand arrow included; any other text is shown
        // as given.
        if (headerText != null) {
            c_holder.header_tv.setText("" + headerText);
        } else {
            c_holder.header_ll.setVisibility(View.GONE);
        }
    }

    @Override
    public HorizontalFlowRecyclerViewHeadFootView getGeneratorClass() {
        return new HorizontalFlowRecyclerViewHeadFootView();
    }

    public interface ItemClickListener {
        void onExpandClicked(RecyclerView.ViewHolder holder, Object item, int position);
    }

    public static class HorizontalFlowRecyclerViewHeadFootView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View mView) {
            return new ItemHolder(mView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_HORIZONTAL_FLOW_REECYCLER_HED;
        }

        @Override
        public int getLayoutId() {
            return R.layout.layput_horizontal_flow_recycler_header;
        }

        /**
         * Built once per inflated view; the flex layout places children left to right, starts each
         * row at the left edge and wraps to a new row when one fills.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {
            private final FlexboxLayoutManager flexboxLayoutManager;
            private final RecyclerView recyclerView;
            private final TextView header_tv;
            private final LinearLayout header_ll;
            private final ImageView expand_iv;

            ItemHolder(View mView) {
                super(mView);

                header_ll = mView.findViewById(R.id.header_ll);
                header_tv = mView.findViewById(R.id.header_tv);
                expand_iv = mView.findViewById(R.id.expand_iv);

                recyclerView = mView.findViewById(R.id.recyclerView);

                recyclerView.setHasFixedSize(false);
                flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                recyclerView.setLayoutManager(flexboxLayoutManager);
            }
        }
    }
}
