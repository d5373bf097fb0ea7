/*
 * A generated list item for amenities that shows a titled card with a nested RecyclerView in
 * wrapping Flexbox rows, an add icon for the owner and an expand arrow. onBindViewHolder swaps in
 * the given adapter, scrolls to visible_item_pos and wires both icon clicks. It does not set the
 * list height or the arrow's visibility, so a holder keeps whatever it already had until the arrow
 * is tapped. checkAmenitiesExpand toggles isExpand and, when collapsing, picks a height from the
 * number of amenities. It shares its layout with FlowRecyclerViewWithCardView but has its own view
 * type.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.chip.ChipGroup;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.AmmenitiesModel;
import com.lansafen.app.view.viewgenerator.views.AbstractGeneratedItem;
import com.lansafen.app.view.viewgenerator.views.AbstractGeneratedView;
import com.lansafen.app.view.viewgenerator.views.SectionHeader;

import java.util.ArrayList;

/**
 * This is universal generated view class for Horizontal Flow Recycler View widh title
 */

public class FlowRecyclerViewWithCardViewAmenity extends AbstractGeneratedItem {
    private final RecyclerView.Adapter recyclerAdapter;
    private Context mContext;
    private ArrayList<AmmenitiesModel> interests, tempList;
    private SectionHeader.HeaderClickListner listner;
    private String title;
    /**
     * Starts false, so the first tap on the arrow expands the list.
     */
    private boolean isExpand;
    private boolean isOwner;
    /**
     * Starts at 0; onBindViewHolder scrolls the nested list to it.
     */
    private int visible_item_pos = 0;

    /**
     * @param adapter     adapter to be used inside the recyclerview
     * @param interests   list of tabs to be shown
     * @param listner     event listner to capture click events
     * @param title       title of the section.
     * @param isOwner
     */
    public FlowRecyclerViewWithCardViewAmenity(Context context, RecyclerView.Adapter adapter,
                                               ArrayList<AmmenitiesModel> interests,
                                               SectionHeader.HeaderClickListner listner,
                                               String title, boolean isOwner) {
        this.recyclerAdapter = adapter;
        this.mContext = context;
        this.interests = interests;
        this.listner = listner;
        this.title = title;
        this.isOwner = isOwner;
        tempList = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final HorizontalFlowRecyclerViewHeadFootView.ItemHolder c_holder = (HorizontalFlowRecyclerViewHeadFootView.ItemHolder) holder;
        // The false flag tells RecyclerView not to remove and recycle the old child views during
        // the swap.
        c_holder.recyclerView.swapAdapter(recyclerAdapter, false);
        // Removes scroll listeners that a recycled holder may still carry from an earlier bind.
        c_holder.recyclerView.clearOnScrollListeners();

       /* Keep Current View Visible that visible */

        c_holder.flexboxLayoutManager.scrollToPosition(visible_item_pos);
        c_holder.header_label_tv.setText("" + title);
        // Owners see a blue plus whatever the list holds; others see no icon.
        if (isOwner) {
            ImageViewCompat.setImageTintList(c_holder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.title_blue)));
            c_holder.edit_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_plus_in_circle));
            c_holder.edit_iv.setVisibility(View.VISIBLE);
        } else
            c_holder.edit_iv.setVisibility(View.GONE);
        c_holder.edit_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click reports the title and a fixed 0 to the header listener.
                listner.onClickEdit("" + title, 0);
            }
        });

        c_holder.amenities_expand_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAmenitiesExpand(c_holder);
            }
        });
    }

    @Override
    public HorizontalFlowRecyclerViewHeadFootView getGeneratorClass() {
        return new HorizontalFlowRecyclerViewHeadFootView();
    }

    /**
     * A View showing With recyclerview with title header
     */
    public static class HorizontalFlowRecyclerViewHeadFootView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            // Differs from FlowRecyclerViewWithCardView's type even though the layout is the same,
            // so each item is bound with the ItemHolder of its own class.
            return Constants.VIEW_TYPE_HORIZONTAL_FLOW_REECYCLER_AMMENITY;
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_recycler_view_with_cardview;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }


        /**
         * Class is used to hold view
         */
        static class ItemHolder extends RecyclerView.ViewHolder {

            /**
             * Created once per holder and kept, so every bind scrolls the same layout manager.
             */
            private final FlexboxLayoutManager flexboxLayoutManager;

            private final RecyclerView recyclerView;
            private final ImageView amenities_expand_iv, edit_iv;
            private TextView header_label_tv;
            private final ChipGroup chipGroup;

            /**
             * @param view initilize views.
             */
            ItemHolder(View view) {
                super(view);
                this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                this.amenities_expand_iv = (ImageView) view.findViewById(R.id.amenities_expand_iv);
                this.edit_iv = (ImageView) view.findViewById(R.id.edit_iv);
                this.header_label_tv = (TextView) view.findViewById(R.id.header_label_tv);
                recyclerView.setHasFixedSize(false);
                this.chipGroup = (ChipGroup) view.findViewById(R.id.chipGroup);
                this.flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
                // Items run left to right and wrap onto new rows, packed toward the start.
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                recyclerView.setLayoutManager(flexboxLayoutManager);

            }
        }
    }

    public void checkAmenitiesExpand(HorizontalFlowRecyclerViewHeadFootView.ItemHolder holder) {
        // Expanding gives MATCH_PARENT height and the up arrow without moving the scroll position.
        // Collapsing picks the height from the amenity count: more than 10 gives 420 pixels, 9 or
        // 10 gives 360, and 8 or fewer gives 255, each with the down arrow. Example: 9 amenities
        // fail the first test and pass size > 8, so the list is clipped to 360.
        isExpand = !isExpand;
        if (isExpand) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            holder.recyclerView.setLayoutParams(params);
            holder.amenities_expand_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        } else {
            if (interests.size() > 10) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.height = 420;
                holder.recyclerView.setLayoutParams(params);
                holder.amenities_expand_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
            } else if (interests.size() > 8) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.height = 360;
                holder.recyclerView.setLayoutParams(params);
                holder.amenities_expand_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.height = 255;
                holder.recyclerView.setLayoutParams(params);
                holder.amenities_expand_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
            }
        }
    }
}
