/*
 * Shows an optional header above a flex-wrapped list of availability entries that can be collapsed
 * to a fixed height or expanded with an arrow toggle. Each bind reattaches the adapter, resets the
 * list to wrap its content, and posts a check that runs after layout to decide from the measured
 * height whether the toggle is needed and which height to apply. The isExpand flag and the last
 * fully visible position are item fields, so they persist across rebinds of the same item: a
 * scroll listener records the position, and checkAmenitiesExpand flips the flag and scrolls back
 * to that position when expanding.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.Constants;

public class AvailabilityHorizontalFlowRecyclerView extends AbstractGeneratedItem {

    private final String headerText;
    private Context context;
    private final RecyclerView.Adapter recyclerAdapter;
    /**
     * Starts false, so a tall list first binds collapsed; only checkAmenitiesExpand changes it.
     */
    private boolean isExpand;
    /**
     * Index of the last completely visible entry, sampled when the scroll state changes; it stays
     * 0 until the first scroll.
     */
    private int visible_item_pos = 0;

    public AvailabilityHorizontalFlowRecyclerView(Context context, String headerText, RecyclerView.Adapter recyclerAdapter) {
        this.recyclerAdapter = recyclerAdapter;
        this.headerText = headerText;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HorizontalFlowRecyclerViewHeadFootView.ItemHolder holder = ((HorizontalFlowRecyclerViewHeadFootView.ItemHolder) viewHolder);
        // Passing true recycles the views already in the list before the adapter is attached.
        holder.recyclerView.swapAdapter(recyclerAdapter, true);

        // Clearing first stops listeners from earlier binds of a recycled holder from piling up,
        // since a new one is added below on every bind.
        holder.recyclerView.clearOnScrollListeners();

        // Restoring the full height lets the posted check measure the whole list on every bind.
        holder.recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // post defers the height check until after the layout pass caused by the new params, when
        // getHeight reflects the full content; read right away it could still be the previous or
        // zero height.
        holder.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Heights under 158 dp hide the expand arrow; taller lists show it and follow the
                // saved expand state, collapsed being 103 dp, the same height checkAmenitiesExpand restores.
                if (holder.recyclerView.getHeight() < ModelUtil.getSizeInDp(158, context)) {
                    holder.amenitiesImageView.setVisibility(View.GONE);
                } else {
                    holder.amenitiesImageView.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, isExpand ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
                    if (!isExpand) {
                        params.height = ModelUtil.getSizeInDp(103, context);
                    }
                    holder.recyclerView.setLayoutParams(params);
                    holder.amenitiesImageView.setImageDrawable(context.getResources().getDrawable(isExpand ? R.drawable.ic_arrow_up_light_blue : R.drawable.ic_arrow_down_light_blue));
                }

            }
        });

        holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The position is sampled only when scrolling starts, settles or stops, not on
                // every onScrolled call.
                visible_item_pos = holder.flexboxLayoutManager.findLastCompletelyVisibleItemPosition();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Each bind replaces the click listener with one bound to the current holder.
        holder.amenitiesImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAmenitiesExpand(holder);

            }
        });

        // A null header hides the whole header row with GONE; an empty string still shows it.
        if (headerText != null) {
            holder.header_tv.setText("" + headerText);
            holder.header_ll.setVisibility(View.VISIBLE);
        } else {
            holder.header_ll.setVisibility(View.GONE);
        }
    }

    @Override
    public HorizontalFlowRecyclerViewHeadFootView getGeneratorClass() {
        return new HorizontalFlowRecyclerViewHeadFootView();
    }

    /**
     * Each call flips the flag: expanded uses MATCH_PARENT height and an up arrow, collapsed
     * restores 103 dp and a down arrow.
     */
    public void checkAmenitiesExpand(HorizontalFlowRecyclerViewHeadFootView.ItemHolder holder) {
        // The flag lives on the item rather than the holder, so the next bind's posted check
        // reapplies the same state.
        isExpand = !isExpand;
        if (isExpand) {
            LinearLayout.LayoutParams recyclerparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            holder.recyclerView.setLayoutParams(recyclerparams);
            // Scroll to the desired position in the RecyclerView
            holder.flexboxLayoutManager.scrollToPosition(visible_item_pos);
            holder.amenitiesImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height = ModelUtil.getSizeInDp(103, context);
            holder.recyclerView.setLayoutParams(params);
            holder.amenitiesImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }
    }

    public static class HorizontalFlowRecyclerViewHeadFootView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View itemView) {
            return new ItemHolder(itemView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_COACH_PACKAGE_AVAILABILITY;
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_coach_horizontal_flow_recycler;
        }

        static class ItemHolder extends RecyclerView.ViewHolder {

            private final LinearLayout header_ll;
            private final TextView header_tv;
            private final RecyclerView recyclerView;
            private final ImageView amenitiesImageView;
            private final FlexboxLayoutManager flexboxLayoutManager;

            ItemHolder(@NonNull View itemView) {
                super(itemView);
                header_ll = itemView.findViewById(R.id.header_ll);
                header_tv = itemView.findViewById(R.id.header_tv);
                recyclerView = itemView.findViewById(R.id.recyclerView);
                // Fixed size stays off because the list's height follows its content and the
                // expand toggle.
                recyclerView.setHasFixedSize(false);
                amenitiesImageView = itemView.findViewById(R.id.amenities_expand_iv);

                // Row direction with FLEX_START lays entries left to right, wrapping onto new
                // lines, packed toward the start.
                flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                recyclerView.setLayoutManager(flexboxLayoutManager);


            }
        }
    }
}
