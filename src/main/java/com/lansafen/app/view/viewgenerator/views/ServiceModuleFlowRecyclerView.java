/*
 * A titled section whose items come from the supplied adapter and are arranged by a
 * FlexboxLayoutManager in rows packed toward the start edge. The item remembers visible_item_pos
 * across binds. Each bind scrolls back to that position, then installs a scroll listener that
 * updates it whenever the scroll state changes. As a result, a row that is recycled and rebound
 * returns near where the user left it. The holder creates and configures the layout manager once,
 * when it is built.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class ServiceModuleFlowRecyclerView extends AbstractGeneratedItem {


    private final RecyclerView.Adapter recyclerAdapter;
    private String title;

    /**
     * The last completely visible adapter position, as written by the scroll listener; it starts
     * at 0, so the first bind shows the beginning.
     */
    private int visible_item_pos = 0;


    public ServiceModuleFlowRecyclerView(RecyclerView.Adapter recyclerAdapter, String title) {
        this.recyclerAdapter = recyclerAdapter;
        this.title = title;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder abstractHolder, int position) {
        // The cast relies on the holder having been made by the nested generator view for this
        // view type.
        final HorizontalServiceModuleFlowRecyclerViewHeadFootView.ItemHolder c_holder = (HorizontalServiceModuleFlowRecyclerViewHeadFootView.ItemHolder) abstractHolder;
        c_holder.recyclerView.swapAdapter(recyclerAdapter, false);
        // Clearing first leaves exactly one listener; without it, a listener from an item
        // previously bound to this holder would keep writing into that other item's
        // visible_item_pos.
        c_holder.recyclerView.clearOnScrollListeners();
        // The position is restored before the new listener is attached, so this programmatic
        // scroll happens before the listener starts recording.
        c_holder.flexboxLayoutManager.scrollToPosition(visible_item_pos);
        // A null title is shown as the text "null" because of the "" concatenation.
        c_holder.header_label_tv.setText(title + "");

        c_holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recorded on every scroll-state change, so the last change (usually going idle)
                // wins. For example, if items 0 to 7 are fully visible when scrolling stops, 7 is
                // stored, and the next bind calls scrollToPosition(7) to bring item 7 into view.
                visible_item_pos = c_holder.flexboxLayoutManager.findLastCompletelyVisibleItemPosition();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    @Override
    public HorizontalServiceModuleFlowRecyclerViewHeadFootView getGeneratorClass() {
        return new HorizontalServiceModuleFlowRecyclerViewHeadFootView();
    }

    public static class HorizontalServiceModuleFlowRecyclerViewHeadFootView extends AbstractGeneratedView {
        @Override
        public int getLayoutId() {
            return R.layout.layout_service_module_recycler_view;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_HORIZONTAL_FLOW_TAB;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View v) {
            return new ItemHolder(v);
        }

        /**
         * Static, so it takes the context for the layout manager from the RecyclerView instead of
         * from an enclosing item.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {
            private final RecyclerView recyclerView;
            private final FlexboxLayoutManager flexboxLayoutManager;
            private TextView header_label_tv;


            ItemHolder(View itemView) {
                super(itemView);
                recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
                header_label_tv = (TextView) itemView.findViewById(R.id.header_label_tv);

                // Not fixed size, so the RecyclerView re-measures itself when the adapter's
                // contents change.
                recyclerView.setHasFixedSize(false);
                flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
                // Items run along rows in the layout direction and are packed toward the start
                // edge, with no spacing added between them.
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                recyclerView.setLayoutManager(flexboxLayoutManager);
            }
        }
    }


}
