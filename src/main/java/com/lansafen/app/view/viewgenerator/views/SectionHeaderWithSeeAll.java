/*
 * Binds a section-heading row with a "see all" link in a generated RecyclerView list. The item
 * keeps a title, an optional listener, a context for colour lookup, and an owner flag. ItemView
 * supplies the layout, view type and holder. Binding sets the label text and the icon tint, then
 * routes taps on the see-all text and on the header row to the listener with the title.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class SectionHeaderWithSeeAll extends AbstractGeneratedItem {
    private final String title;
    private final ItemClickListener listner;
    private final Context context;
    private final boolean isOwner;

    /**
     * Both callbacks receive the title this item was built with. onClickHeaderSeeAll gets that
     * title as its type argument.
     */
    public interface ItemClickListener {
        public void onClickHeaderSeeAll(String type);
        public void onHeaderText(String title);
    }

    /**
     * The context is used at bind time to resolve the icon tint colour.
     */
    public SectionHeaderWithSeeAll(Context context, String title, ItemClickListener listner, boolean isOwner) {
        super();
        this.title = title;
        this.listner = listner;
        this.context=context;
        this.isOwner=isOwner;
    }

    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }

    /**
     * Supplies the see-all view-type constant, the item_section_header_see_all layout, and the
     * holder for an inflated row. It has no fields.
     */
    public static class ItemView extends AbstractGeneratedView {
        @Override
        public ItemViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_SECTION_HEADER_WITH_SEE_ALL;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_section_header_see_all;
        }

        /**
         * Finds the header's child views once per inflated row. Binding uses the label, the icon,
         * the see-all text and the row container.
         */
        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            private final TextView header_label_tv;
            private final ImageView edit_iv;
            private final LinearLayout sec_header_ll;
            private final TextView see_all_tv;

            public ItemViewHolder(View view) {
                super(view);
                sec_header_ll = view.findViewById(R.id.sec_header_ll);
                header_label_tv = view.findViewById(R.id.header_label_tv);
                edit_iv = view.findViewById(R.id.edit_iv);
                see_all_tv = view.findViewById(R.id.see_all_tv);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemView.ItemViewHolder customHolder = (ItemView.ItemViewHolder) holder;
        // Concatenating with "" means a null title shows as "null" instead of throwing. Setting
        // the text on every bind replaces whatever a recycled holder showed before.
        customHolder.header_label_tv.setText(""+title);
        // Only the tint is set here; the icon's visibility comes from the layout and is not
        // changed during binding.
        ImageViewCompat.setImageTintList(customHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_black_74)));

        // A null listener makes the tap do nothing.
        customHolder.see_all_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listner!=null){
                    listner.onClickHeaderSeeAll(""+title);
                }
            }
        });
        // Taps on the row container report onHeaderText. The see-all text has its own listener, so
        // its taps go to onClickHeaderSeeAll.
        customHolder.sec_header_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listner!=null){
                    listner.onHeaderText(""+title);
                }
            }
        });
    }
}
