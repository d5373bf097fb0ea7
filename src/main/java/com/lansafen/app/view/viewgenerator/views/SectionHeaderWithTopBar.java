/*
 * A profile section header whose edit/add and delete icons depend on who is viewing and on what
 * data exists. Icons appear and clicks are wired only when a listener is present and isOwner is
 * true; otherwise both icons are hidden and their click handlers cleared. isDataAvailable chooses
 * between a pencil (edit) and an add-circle icon, and the same flag later decides whether the icon
 * fires onClickEdit or onClickAdd. The profile model's type id, and the title compared against two
 * string resources, further decide whether the delete icon shows. ItemView and ItemViewHolder
 * supply the layout, view type and cached child views.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.view.viewgenerator.Constants;

public class SectionHeaderWithTopBar extends AbstractGeneratedItem {

    private final ItemClickListener listner;
    private final String title;
    private final Context context;
    /**
     * Together with a non-null listener, this gates all icon display and click wiring in bind.
     */
    private final boolean isOwner;
    int id;
    /**
     * Chooses edit versus add mode: the icon, its tint and the callback that edit_iv fires.
     */
    private boolean isDataAvailable = false;
    /**
     * Read only on the owner path, where bind calls getType_id on it; it must be non-null whenever
     * isOwner is true and a listener is given, or bind throws NullPointerException.
     */
    private ProfileDetailModel mProfileDetailModel;

    public interface ItemClickListener {
        void onClickViewAll(String topicName);

        void onClickAdd(String title, int id);

        void onClickEdit(String title, int id);

        void onClickEditDelete(String title);

        void onHeaderText(String topicName);

    }

    /**
     * Represents a section header in the feed which displays title header
     */
    public SectionHeaderWithTopBar(Context context, String text, ItemClickListener listner, boolean isOwner, int id, boolean isDataAvailable, ProfileDetailModel mProfileDetailModel) {
        this.title = text;
        this.listner = listner;
        this.isDataAvailable = isDataAvailable;
        this.mProfileDetailModel = mProfileDetailModel;
        this.context = context;
        this.isOwner = isOwner;
        this.id = id;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder abstractHolder, int position) {
        ItemView.ItemViewHolder itemHolder = (ItemView.ItemViewHolder) abstractHolder;
        itemHolder.header_label_tv.setText(title + "");
        // Both icons first get the default tint so the non-owner path has a defined colour; the
        // owner branches below overwrite these tints.
        ImageViewCompat.setImageTintList(itemHolder.edit_iv,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_black_74)));
        ImageViewCompat.setImageTintList(itemHolder.delete_iv,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_black_74)));
        if (listner != null && this.isOwner) {

            switch (title) {
                case "Manager details":

            }

            // Data present: the pencil always shows, and the delete icon's visibility is decided
            // case by case below.
            if (isDataAvailable) {
                ImageViewCompat.setImageTintList(itemHolder.edit_iv,
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                itemHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_edit_pencil));
                itemHolder.edit_iv.setVisibility(View.VISIBLE);
                // When the type id is 21, delete stays hidden even though data exists.
                if (mProfileDetailModel.getType_id() == 21) {
                    ImageViewCompat.setImageTintList(itemHolder.delete_iv,
                            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                    itemHolder.delete_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_delete_photo));
                    itemHolder.delete_iv.setVisibility(View.GONE);
                } else if (title.equalsIgnoreCase(context.getResources().getString(R.string.business_manager)) || title.equalsIgnoreCase(context.getResources().getString(R.string.social_media_manager_details))) {
                    ImageViewCompat.setImageTintList(itemHolder.delete_iv,
                            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                    itemHolder.delete_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_delete_photo));
                    itemHolder.delete_iv.setVisibility(View.GONE);
                } else {
                    ImageViewCompat.setImageTintList(itemHolder.delete_iv,
                            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                    itemHolder.delete_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_delete_photo));
                    itemHolder.delete_iv.setVisibility(View.VISIBLE);
                }
            } else {
                // With type id 21 the add icon is hidden too, so this header shows no icons at
                // all.
                if (mProfileDetailModel.getType_id() == 21) {
                    ImageViewCompat.setImageTintList(itemHolder.edit_iv,
                            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
                    itemHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_circle_outline));
                    itemHolder.edit_iv.setVisibility(View.GONE);
                } else {
                    ImageViewCompat.setImageTintList(itemHolder.edit_iv,
                            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
                    itemHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_circle_outline));
                    itemHolder.edit_iv.setVisibility(View.VISIBLE);
                }
                ImageViewCompat.setImageTintList(itemHolder.delete_iv,
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                itemHolder.delete_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_delete_photo));
                itemHolder.delete_iv.setVisibility(View.GONE);
            }

            // The flag is read when the click happens, but it is final in practice after
            // construction, so the pencil always leads to onClickEdit and the add-circle to
            // onClickAdd; both pass id.
            itemHolder.edit_iv.setOnClickListener(view -> {
                if (isDataAvailable) {
                    listner.onClickEdit(title + "", id);
                } else
                    listner.onClickAdd(title + "", id);
            });

            itemHolder.delete_iv.setOnClickListener(view -> {
                // Unlike the other callbacks, this passes title without the "" concatenation, so a
                // null title arrives as null.
                listner.onClickEditDelete(title);
            });

            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // On the owner path, only the title text reports onHeaderText, not the rest of the
            // row.
            itemHolder.header_label_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listner.onHeaderText(title + "");
                }
            });

        } else {
            // Both icons are hidden here and their click handlers are cleared, so a recycled
            // holder keeps no action from another section.
            itemHolder.edit_iv.setVisibility(View.GONE);
            itemHolder.delete_iv.setVisibility(View.GONE);
            itemHolder.edit_iv.setOnClickListener(null);
            itemHolder.delete_iv.setOnClickListener(null);
        }
    }


    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }

    public static class ItemView extends AbstractGeneratedView {
        @Override
        public int getLayoutId() {
            return R.layout.item_section_header_with_top_bar;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_SECTION_HEADER_WITH_TOP_BAR;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View v) {
            return new ItemViewHolder(v);
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            private final TextView header_label_tv;
            private final ImageView edit_iv;
            private final ImageView delete_iv;
            private final TextView view_all_tv;


            public ItemViewHolder(View itemView) {
                super(itemView);
                header_label_tv = (TextView) itemView.findViewById(R.id.header_label_tv);
                edit_iv = (ImageView) itemView.findViewById(R.id.edit_iv);
                delete_iv = (ImageView) itemView.findViewById(R.id.delete_iv);
                view_all_tv = (TextView) itemView.findViewById(R.id.view_all_tv);
            }
        }
    }
}
