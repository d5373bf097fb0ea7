/*
 * Shows an optional header above a nested list whose items flow left to right and wrap onto new
 * lines, with an arrow that collapses or expands the list's height. The outer item owns the
 * adapter, the header text and two pieces of state, isExpand and visible_item_pos, so that state
 * survives rebinding onto a different holder. On bind it swaps in the adapter and resets the list
 * to wrap content. After layout it either hides the arrow or collapses the list. A scroll listener
 * records the last fully visible position, and checkAmenitiesExpand scrolls back to that position
 * when expanding.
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

public class CoachPackageAvailabilityHorizontalFlow extends AbstractGeneratedItem {

    /**
     * When null, onBindViewHolder hides the whole header row instead of showing empty text.
     */
    private final String headerText;
    private Context context;
    /**
     * Starts false, which the toggle treats as collapsed, so the first click expands.
     */
    private boolean isExpand;
    /**
     * Holds the flexbox manager's last completely visible item index; it starts at 0 and is
     * updated only when the scroll state changes.
     */
    private int visible_item_pos=0;
    private final RecyclerView.Adapter recyclerAdapter;

    public CoachPackageAvailabilityHorizontalFlow(Context context, String headerText, RecyclerView.Adapter recyclerAdapter) {
        this.recyclerAdapter = recyclerAdapter;
        this.headerText = headerText;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HorizontalFlowRecyclerViewHeadFootView.ItemHolder c_holder = (HorizontalFlowRecyclerViewHeadFootView.ItemHolder) holder;

        // Passing true removes and recycles the previous adapter's views, so a reused holder does
        // not show another row's items.
        c_holder.recyclerView.swapAdapter(recyclerAdapter, true);

        // A recycled holder still carries the listener from its earlier bind, so clearing first
        // keeps exactly one listener writing visible_item_pos.
        c_holder.recyclerView.clearOnScrollListeners();
        // Start from the natural content height so the measurement below is not the collapsed one.
        c_holder.recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Posting waits for layout so getHeight reflects the measured content. Heights 158 and 103
        // are dp, converted to the screen's pixels.
        c_holder.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Short lists need no expand toggle; longer ones start collapsed
                if(c_holder.recyclerView.getHeight()<ModelUtil.getSizeInDp(158, context)){
                    c_holder.amenitiesImageView.setVisibility(View.GONE);
                }else{
                    // The collapsed height of 103 dp is below the 158 dp threshold, so any list
                    // tall enough to get the arrow is shown clipped at first.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.height=ModelUtil.getSizeInDp(103, context);
                    c_holder.recyclerView.setLayoutParams(params);
                    c_holder.amenitiesImageView.setVisibility(View.VISIBLE);
                }

            }
        });

        c_holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Reading the position only on state changes, for example when a fling settles,
                // avoids work on every scrolled pixel.
                visible_item_pos = c_holder.flexboxLayoutManager.findLastCompletelyVisibleItemPosition();

            }

            // Only defers to the base class and tracks nothing per scroll.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The listener captures this holder, while the toggle state it flips lives on the item.
        c_holder.amenitiesImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAmenitiesExpand(c_holder);
            }
        });

        if(headerText != null)
        {
            // The empty-string prefix converts headerText to a new String before it is set.
            c_holder.header_tv.setText(""+headerText);
            c_holder.header_ll.setVisibility(View.VISIBLE);
        }else{
            c_holder.header_ll.setVisibility(View.GONE);
        }
    }

    @Override
    public HorizontalFlowRecyclerViewHeadFootView getGeneratorClass() {
        return new HorizontalFlowRecyclerViewHeadFootView();
    }


    /**
     * Each call flips the state. Expanded means MATCH_PARENT height, a scroll to the saved
     * position and an up arrow. Collapsed means 103 dp height and a down arrow.
     */
    public void checkAmenitiesExpand(HorizontalFlowRecyclerViewHeadFootView.ItemHolder c_holder) {
        isExpand=!isExpand;
        if(isExpand) {
            // MATCH_PARENT lets the list take the full height its parent allows, instead of a
            // fixed cut-off.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            c_holder.recyclerView.setLayoutParams(params);
            // Brings back the item that was last fully visible, using visible_item_pos as recorded
            // by the scroll listener.
            c_holder.flexboxLayoutManager.scrollToPosition(visible_item_pos);
            c_holder.amenitiesImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        }else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Uses the same 103 dp height as the first bind, so the collapsed look matches the
            // list's initial state.
            params.height=ModelUtil.getSizeInDp(103, context);
            c_holder.recyclerView.setLayoutParams(params);
            c_holder.amenitiesImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }
    }
    public static class HorizontalFlowRecyclerViewHeadFootView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View v) {
            return new HorizontalFlowRecyclerViewHeadFootView.ItemHolder(v);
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
            private final TextView header_tv;
            private final LinearLayout header_ll;
            private final RecyclerView recyclerView;
            private final FlexboxLayoutManager flexboxLayoutManager;
            private final ImageView amenitiesImageView;

            ItemHolder(View itemView) {
                super(itemView);

                header_ll = (LinearLayout) itemView.findViewById(R.id.header_ll);
                header_tv = (TextView) itemView.findViewById(R.id.header_tv);

                recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
                // The list changes size with its content and with the expand toggle, so it is not
                // marked as fixed size.
                recyclerView.setHasFixedSize(false);

                amenitiesImageView = (ImageView) itemView.findViewById(R.id.amenities_expand_iv);
                // The row direction with FLEX_START packs items from the start edge and wraps them
                // onto new lines, which gives the flowing layout.
                flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

                recyclerView.setLayoutManager(flexboxLayoutManager);
            }
        }
    }
}
