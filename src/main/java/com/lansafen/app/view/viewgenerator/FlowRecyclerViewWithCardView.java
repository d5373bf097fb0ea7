/*
 * A generated list item that shows a titled card holding a nested RecyclerView, laid out in
 * wrapping rows by a FlexboxLayoutManager. It also shows an edit or add icon for the owner and an
 * expand arrow for long lists. onBindViewHolder swaps the given adapter into the nested list,
 * scrolls back to the remembered position and wires the icon clicks. The isExpand and
 * visible_item_pos fields live on this item, not on the holder, so they survive when a holder is
 * recycled and bound again. checkAmenitiesExpand toggles between a 260-pixel clipped height and
 * full height.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.view.viewgenerator.views.AbstractGeneratedItem;
import com.lansafen.app.view.viewgenerator.views.AbstractGeneratedView;
import com.lansafen.app.view.viewgenerator.views.SectionHeader;

import java.util.ArrayList;

/**
 * This is universal generated view class for Horizontal Flow Recycler View widh title
 */

public class FlowRecyclerViewWithCardView extends AbstractGeneratedItem {
    private final RecyclerView.Adapter recyclerAdapter;
    private Context mContext;
    private ArrayList<SportsCategoryModel> interests;
    private SectionHeader.HeaderClickListner listner;
    private String title;
    /**
     * Starts false, so the list first shows clipped; checkAmenitiesExpand flips it.
     */
    private boolean isExpand;
    private boolean isOwner;
    /**
     * Last completely visible index of the nested list. The scroll listener writes it, and it is
     * used to scroll back after a rebind or an expand.
     */
    private int visible_item_pos = 0;

    /**
     * @param adapter     adapter to be used inside the recyclerview
     * @param interests   list of tabs to be shown
     * @param listner     event listner to capture click events
     * @param title       title of the section.
     * @param isOwner
     */
    public FlowRecyclerViewWithCardView(Context context, RecyclerView.Adapter adapter,
                                        ArrayList<SportsCategoryModel> interests,
                                        SectionHeader.HeaderClickListner listner,
                                        String title, boolean isOwner) {
        this.recyclerAdapter = adapter;
        this.mContext = context;
        this.interests = interests;
        this.listner = listner;
        this.title = title;
        this.isOwner=isOwner;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final HorizontalFlowRecyclerViewHeadFootView.ItemHolder c_holder = (HorizontalFlowRecyclerViewHeadFootView.ItemHolder) holder;
        // The false flag tells RecyclerView not to remove and recycle the old child views during
        // the swap.
        c_holder.recyclerView.swapAdapter(recyclerAdapter, false);
        // Drops listeners left on this holder by an earlier bind, so only the listener added at
        // the end of this method writes into this item's position field.
        c_holder.recyclerView.clearOnScrollListeners();
       /* Keep Current View Visible that visible */
        c_holder.flexboxLayoutManager.scrollToPosition(visible_item_pos);

        // Non-owners see no icon. For the owner, at least one interest gives a grey pencil for
        // editing, and a null or empty list gives a blue plus for adding.
        if (!isOwner)
            c_holder.edit_iv.setVisibility(View.GONE);
        else {
            if (interests != null && interests.size() > 0) {
                ImageViewCompat.setImageTintList(c_holder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.textBrownGrey)));
                c_holder.edit_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_edit_pencil));
                c_holder.edit_iv.setVisibility(View.VISIBLE);
            } else {
                ImageViewCompat.setImageTintList(c_holder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.title_blue)));
                c_holder.edit_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_plus_in_circle));
                c_holder.edit_iv.setVisibility(View.VISIBLE);
            }
        }

        // Concatenation shows a null title as the text "null".
        c_holder.header_label_tv.setText("" + title);
        /*Check tabs size*/
        c_holder.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Runs after the current layout pass through post. With more than 9 interests the
                // list is clipped to 260 unless expanded, and the arrow is shown. With 1 to 9 the arrow is hidden.
                // A null or empty list changes neither.
                if (ModelUtil.validateObjectValues(interests) && !interests.isEmpty()) {
                    if (interests.size() > 9) {
                        c_holder.amenities_expand_iv.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // Uses isExpand, so a rebind keeps the state the user chose. Example: with
                        // 12 interests and isExpand false, the height is 260 pixels with the down
                        // arrow; after one tap, the next bind gives MATCH_PARENT with the up
                        // arrow.
                        params.height = isExpand ? LinearLayout.LayoutParams.MATCH_PARENT : 260;
                        c_holder.recyclerView.setLayoutParams(params);
                        c_holder.amenities_expand_iv.setImageDrawable(mContext.getResources().getDrawable(isExpand ? R.drawable.ic_arrow_up_light_blue : R.drawable.ic_arrow_down_light_blue));
                    } else {
                        c_holder.amenities_expand_iv.setVisibility(View.GONE);
                    }
                }
            }
        });

        c_holder.amenities_expand_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkAmenitiesExpand(c_holder);
            }
        });

        c_holder.edit_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the pencil and the plus report the title and a fixed 0 to the header
                // listener.
                listner.onClickEdit("" + title, 0);
            }
        });

        /*Listen Last complete visible position by generate a callback for recyclerView Srcoll Listeners*/
        c_holder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Saved on each scroll state change, including when scrolling stops. The value can
                // be -1 when no item is fully visible.
                visible_item_pos = c_holder.flexboxLayoutManager.findLastCompletelyVisibleItemPosition();

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    @Override
    public HorizontalFlowRecyclerViewHeadFootView getGeneratorClass() {
        // Returns a new view description on each call; its view type groups the holders that share
        // this layout.
        return new HorizontalFlowRecyclerViewHeadFootView();
    }

    /**
     * A View showing With recyclerview with title header
     */
    public static class HorizontalFlowRecyclerViewHeadFootView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            // The amenity variant uses a different type for the same layout, so each item is bound
            // only with the ItemHolder of its own class and the cast in onBindViewHolder holds.
            return Constants.VIEW_TYPE_HORIZONTAL_FLOW_REECYCLER_HED;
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

            private final FlexboxLayoutManager flexboxLayoutManager;
            private final RecyclerView recyclerView;
            private final ImageView amenities_expand_iv, edit_iv;
            private TextView header_label_tv;


            /**
             * @param view initilize views.
             */
            ItemHolder(View view) {
                super(view);
                this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                this.amenities_expand_iv = (ImageView) view.findViewById(R.id.amenities_expand_iv);
                this.edit_iv = (ImageView) view.findViewById(R.id.edit_iv);
                this.header_label_tv = (TextView) view.findViewById(R.id.header_label_tv);
                // With fixed size off, the nested list may change size as its content or layout
                // params change.
                recyclerView.setHasFixedSize(false);
                this.flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
                // Items run left to right and wrap onto new rows, packed toward the start.
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                recyclerView.setLayoutManager(flexboxLayoutManager);

            }
        }
    }

    public void checkAmenitiesExpand(HorizontalFlowRecyclerViewHeadFootView.ItemHolder holder) {
        // Expanding sets full height and scrolls back to the saved position; collapsing restores
        // the 260-pixel clip and the down arrow. The new params affect only this holder until the
        // next bind, where the posted block sets them again from isExpand.
        isExpand = !isExpand;
        if (isExpand) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            holder.recyclerView.setLayoutParams(params);
            holder.flexboxLayoutManager.scrollToPosition(visible_item_pos);
            holder.amenities_expand_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.height = 260;
            holder.recyclerView.setLayoutParams(params);
            holder.amenities_expand_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }
    }
}
