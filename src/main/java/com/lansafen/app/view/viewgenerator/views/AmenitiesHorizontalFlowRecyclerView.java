/*
 * Shows a flex-laid list of items from a caller-supplied adapter under an optional header, with an
 * arrow that collapses the list to a fixed height or expands it. Each bind resets the list to wrap
 * its content, then a posted runnable measures it after layout: short lists hide the arrow, and
 * taller ones show it and collapse unless already expanded. A scroll listener records the last
 * completely visible position, which checkAmenitiesExpand scrolls back to when expanding. isExpand
 * and visible_item_pos live on the item, not the holder, so they persist across rebinds of the
 * same item.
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

public class AmenitiesHorizontalFlowRecyclerView extends AbstractGeneratedItem {

    private final RecyclerView.Adapter recyclerAdapter;
    private final String headerText;
    /**
     * Last position reported completely visible when a scroll state changes; it starts at 0, so
     * expanding before any scroll goes to the first item.
     */
    private int visible_item_pos = 0;
    private Context context;
    /**
     * Expansion state toggled by the arrow; it starts false, so a list tall enough for the arrow
     * starts collapsed.
     */
    private boolean isExpand;

    public AmenitiesHorizontalFlowRecyclerView(final Context context, String headerText,
                                               RecyclerView.Adapter reecyclerViewAdapter) {
        this.recyclerAdapter = reecyclerViewAdapter;
        this.headerText = headerText;
        this.context=context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderTe, int position) {
        final HorizontalFlowRecyclerViewHeadFootView.ItemHolder c_holder = (HorizontalFlowRecyclerViewHeadFootView.ItemHolder) holderTe;
        // With true, the holder's existing child views are recycled before the new adapter is
        // attached.
        c_holder.recyclerView.swapAdapter(recyclerAdapter,true);
        // Removes scroll listeners from earlier binds so only the one added below updates
        // visible_item_pos, and only for this item.
        c_holder.recyclerView.clearOnScrollListeners();
        // Restore the content height so the posted check measures the whole list.
        c_holder.recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));


        // post delays the check until the view has been laid out; reading getHeight right away may
        // give the old or zero height.
        c_holder.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // getHeight and params.height are in pixels, so 158 and 103 dp are converted to
                // the screen's pixels.
                int height_recycle = c_holder.recyclerView.getHeight();
                //Short list: no need for the expand/collapse arrow
                if(height_recycle < ModelUtil.getSizeInDp(158, context)){
                    c_holder.amenitiesImageView.setVisibility(View.GONE);
                }
                else{
                    c_holder.amenitiesImageView.setVisibility(View.VISIBLE);
                    //Collapse the list to a fixed height unless it is expanded
                    if(!isExpand){
                     LinearLayout.LayoutParams params  = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                     // The collapsed height is below the 158 dp threshold, so a collapsed list is
                     // always shorter than any list that earns the arrow.
                     params.height=ModelUtil.getSizeInDp(103, context);
                     c_holder.recyclerView.setLayoutParams(params );
                    }
                }

            }
        });

        c_holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recorded on each scroll state change rather than per scrolled pixel; onScrolled
                // below adds nothing beyond the superclass.
                visible_item_pos = c_holder.flexboxLayoutManager.findLastCompletelyVisibleItemPosition();

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });


        // Each bind replaces the arrow listener, binding it to this item's isExpand and holder.
        c_holder.amenitiesImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAmenitiesExpand(c_holder);
            }
        });


        // With a header text, the text is set and header_ll shown. With null, header_ll is hidden.
        if (headerText!=null) {
            c_holder.header_tv.setText(headerText+"");
            c_holder.header_ll.setVisibility(View.VISIBLE);
        } else {
            c_holder.header_ll.setVisibility(View.GONE);
        }

    }

    @Override
    public HorizontalFlowRecyclerViewHeadFootView getGeneratorClass() {
        return new HorizontalFlowRecyclerViewHeadFootView();
    }

    /**
     * Toggles expansion. Expanded: height becomes MATCH_PARENT, the list scrolls to the remembered
     * item, and the arrow points up. Collapsed: height returns to 103 dp and the arrow points
     * down.
     */
    public void checkAmenitiesExpand(final HorizontalFlowRecyclerViewHeadFootView.ItemHolder c_holder){

        // The flag is flipped first, so the branch below applies the new state.
        isExpand = !isExpand;
        if(isExpand){
            LinearLayout.LayoutParams params  = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
            c_holder.recyclerView.setLayoutParams(params);
            // Brings the last position seen completely visible back into view after the list is
            // resized.
            c_holder.flexboxLayoutManager.scrollToPosition(visible_item_pos);
            c_holder.amenitiesImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        }
        else{
            LinearLayout.LayoutParams params  = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.height=ModelUtil.getSizeInDp(103, context);
            c_holder.recyclerView.setLayoutParams(params);
            c_holder.amenitiesImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }
    }


    /**
     * Template for this row: inflates the flow-list layout and builds the ItemHolder that
     * onBindViewHolder casts.
     */
    public static class HorizontalFlowRecyclerViewHeadFootView extends AbstractGeneratedView {
        @Override
        public ItemHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_AMENITIES_HORIZONTAL_FLOW_REECYCLER_VIEW;
        }

        @Override
        public int getLayoutId() {
            return R.layout.layput_anemities_horizontal_flow_recycler;
        }

        static class ItemHolder extends RecyclerView.ViewHolder {

            private final LinearLayout header_ll;
            private final TextView header_tv;
            private final RecyclerView recyclerView;
            private final ImageView amenitiesImageView;
            /**
             * Kept on the holder so the scroll listener and checkAmenitiesExpand query and scroll
             * the same layout manager.
             */
            private final FlexboxLayoutManager flexboxLayoutManager;


            ItemHolder(View itemView) {
                super(itemView);
                header_ll = itemView.findViewById(R.id.header_ll);
                header_tv = itemView.findViewById(R.id.header_tv);
                recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
                // false because the list's height changes with its content and with the collapse
                // and expand params.
                recyclerView.setHasFixedSize(false);
                amenitiesImageView = (ImageView) itemView.findViewById(R.id.amenities_expand_iv);
                flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
                // Row direction with FLEX_START places items horizontally, packed toward the start
                // edge.
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                recyclerView.setLayoutManager(flexboxLayoutManager);
            }
        }


    }

}
