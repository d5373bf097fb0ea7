/*
 * A feed row showing a section title and a "see all" label that can be shown or hidden.
 * getGeneratorClass hands the view generator an ItemView, which names the layout and the view type
 * and builds an ItemHolder. The ItemHolder looks up the three child views once per inflated row.
 * onBindViewHolder then fills that holder with this item's title and visibility flag. Both taps
 * forward the title to the ItemClickListener, but only when a listener was supplied.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class SectionHeaderWithSeeAll1 extends AbstractGeneratedItem {

    /**
     * May be null; both click handlers check it, so a null listener leaves the views tappable but
     * silent.
     */
    private final ItemClickListener listner;
    private final String title;
    private final Context mContext;
    private boolean showViewAll;

    public interface ItemClickListener {
        void onClickHeaderSeeAll(String topicName);

        void onHeaderText(String topicName);
    }

    public int status;

    /**
     * Represents a section header in the feed which displays title header
     */
    public SectionHeaderWithSeeAll1(Context c, String text, ItemClickListener listner, boolean isTitle,boolean showViewAll) {
        this.title = text;
        this.listner = listner;
        this.mContext = c;
        this.showViewAll = showViewAll;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder abstractHolder, int position) {
        // The cast relies on the adapter having created this holder through ItemView for the
        // matching view type; any other holder class throws ClassCastException.
        ItemView.ItemHolder itemHolder = (ItemView.ItemHolder) abstractHolder;
        // Concatenating with "" turns a null title into the visible text "null" instead of passing
        // null to the TextView.
        itemHolder.header_label_tv.setText(title + "");
        // Visibility is set in both branches because holders are recycled; setting only VISIBLE
        // would leave a label showing on a row that was rebound with showViewAll false.
        if (showViewAll){
            itemHolder.see_all_tv.setVisibility(View.VISIBLE);
        }else {
            itemHolder.see_all_tv.setVisibility(View.GONE);
        }
        // Listeners are replaced on every bind, so a recycled holder reports this item's title
        // rather than the previous one's.
        itemHolder.see_all_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listner != null) {
                    listner.onClickHeaderSeeAll(title + "");
                }
            }
        });

        itemHolder.sec_header_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listner != null) {
                    listner.onHeaderText(title + "");
                }
            }
        });
    }

    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }

    public static class ItemView extends AbstractGeneratedView {
        @Override
        public int getLayoutId() {
            return R.layout.item_section_header_see_all;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_SECTION_HEADER_WITH_SEE_ALL;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View v) {
            return new ItemHolder(v);
        }

        /**
         * Caches the lookups so each bind avoids findViewById.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {
            private final LinearLayout sec_header_ll;
            private final TextView header_label_tv;
            private final TextView see_all_tv;


            ItemHolder(View itemView) {
                super(itemView);

                sec_header_ll = (LinearLayout) itemView.findViewById(R.id.sec_header_ll);
                header_label_tv = (TextView) itemView.findViewById(R.id.header_label_tv);
                see_all_tv = (TextView) itemView.findViewById(R.id.see_all_tv);

            }
        }
    }
}
