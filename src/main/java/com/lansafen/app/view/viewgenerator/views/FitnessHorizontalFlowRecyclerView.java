/*
 * Binds a section with an optional header and a nested RecyclerView whose items, from the adapter
 * passed to the constructor, are laid out in rows by a FlexboxLayoutManager. Each bind installs
 * the adapter, resets the list height and posts a check. Once the list is laid out, that check
 * decides whether the expand arrow is needed and collapses tall content. A scroll listener
 * remembers the last fully visible item, and the arrow's click handler calls checkAmenitiesExpand,
 * which flips isExpand and resizes the list. isExpand and visible_item_pos live on the item, so
 * they persist when any holder is bound again.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.Constants;

/**
 * Generated item that shows a header and a flexbox-wrapped block of items from the given adapter.
 * The block toggles between a fixed 103 dp height and full height.
 */
public class FitnessHorizontalFlowRecyclerView extends AbstractGeneratedItem {

    /**
     * Adapter for the nested list, installed into whichever holder this item is bound to.
     */
    private final RecyclerView.Adapter recyclerAdapter;
    private final String headerText;
    /**
     * Starts false, so tall content stays collapsed until the arrow is tapped. The posted height
     * check reads it, and checkAmenitiesExpand flips it.
     */
    private boolean isExpand;
    /**
     * Last completely visible item position, recorded when the scroll state changes and used as
     * the scroll target when expanding. It stays 0 until a scroll happens.
     */
    private int visible_item_pos = 0;
    private Context context;

    public FitnessHorizontalFlowRecyclerView(Context mContext, String headerText, RecyclerView.Adapter recyclerAdapter) {
        this.recyclerAdapter = recyclerAdapter;
        this.headerText = headerText;
        this.context = mContext;

    }

    @Override
    public HorizontalFlowRecyclerViewHeadFootView getGeneratorClass() {
        return new HorizontalFlowRecyclerViewHeadFootView();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HorizontalFlowRecyclerViewHeadFootView.ItemHolder c_holder = (HorizontalFlowRecyclerViewHeadFootView.ItemHolder) holder;
        // Passing true removes and recycles the views of any adapter this holder showed before, so
        // items from another section are not reused here.
        c_holder.recyclerView.swapAdapter(recyclerAdapter, true);
        // Drops listeners added by earlier binds of this holder, so that only the listener added
        // below updates visible_item_pos.
        c_holder.recyclerView.clearOnScrollListeners();
        // Restore the content height so the posted check measures the whole list.
        c_holder.recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Posting defers the check until after the layout pass, when getHeight returns the
        // measured height of the full content rather than 0 or an old value.
        c_holder.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Content under 158 dp needs no collapsing, so the expand arrow is hidden. Taller
                // content shows the arrow and is collapsed to 103 dp unless it is expanded.
                if (c_holder.recyclerView.getHeight() < ModelUtil.getSizeInDp(158, context)) {
                    c_holder.amenitiesImageView.setVisibility(View.GONE);
                } else {
                    c_holder.amenitiesImageView.setVisibility(View.VISIBLE);
                    if (!isExpand) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.height = ModelUtil.getSizeInDp(103, context);
                        c_holder.recyclerView.setLayoutParams(params);
                    }
                }
            }
        });

        c_holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Read on every scroll state change, so the value reflects where the user stopped
                // scrolling.
                visible_item_pos = c_holder.flexboxLayoutManager.findLastCompletelyVisibleItemPosition();

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });


        c_holder.amenitiesImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAmenitiesExpand(c_holder);
            }
        });

        // A null header hides the header row; any other text, even an empty one, shows it.
        if (headerText != null) {
            c_holder.header_tv.setText("" + headerText);
            c_holder.header_ll.setVisibility(View.VISIBLE);
        } else {
            c_holder.header_ll.setVisibility(View.GONE);
        }

    }

    public static class HorizontalFlowRecyclerViewHeadFootView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new HorizontalFlowRecyclerViewHeadFootView.ItemHolder(view);
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_fitness_horizontal_flow_recycler;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_AMENITIES_HORIZONTAL_FLOW_REECYCLER_VIEW;
        }

        static class ItemHolder extends RecyclerView.ViewHolder {
            private final LinearLayout header_ll;
            private final TextView header_tv;
            private final RecyclerView recyclerView;
            private final ImageView amenitiesImageView;
            private final FlexboxLayoutManager flexboxLayoutManager;

            ItemHolder(View view) {
                super(view);

                header_ll = view.findViewById(R.id.header_ll);
                header_tv = view.findViewById(R.id.header_tv);


                recyclerView = view.findViewById(R.id.recyclerView);
                recyclerView.setHasFixedSize(false);
                amenitiesImageView = view.findViewById(R.id.amenities_expand_iv);

                // Lays items out along the row direction, packed toward the start edge.
                flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                recyclerView.setLayoutManager(flexboxLayoutManager);


            }


        }
    }

    /**
     * Toggles the expanded state, starting from collapsed, so the first tap expands. Expanding
     * uses MATCH_PARENT height, scrolls to the remembered position and shows the up arrow.
     * Collapsing returns to 103 dp and shows the down arrow. The state is kept on the item, not
     * the holder.
     */
    public void checkAmenitiesExpand(HorizontalFlowRecyclerViewHeadFootView.ItemHolder itemHolder) {

        // Flips the flag: false becomes true, and the next call makes it false again.
        isExpand = isExpand ? false : true;

        if (isExpand) {
            //Expand view
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            itemHolder.recyclerView.setLayoutParams(params);
            // Scrolls to the position recorded by the scroll listener, so the expanded list starts
            // at the last item the user saw fully.
            itemHolder.flexboxLayoutManager.scrollToPosition(visible_item_pos);
            itemHolder.amenitiesImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));

        } else {
            //Collapse view

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // This is the same 103 dp height that the posted check applies on bind, so both
            // collapse paths match.
            params.height = ModelUtil.getSizeInDp(103, context);
            itemHolder.recyclerView.setLayoutParams(params);

            itemHolder.amenitiesImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }


    }


}
