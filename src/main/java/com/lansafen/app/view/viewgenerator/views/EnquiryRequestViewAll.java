/*
 * Renders the "view all" footer of the enquiry requests section. The bind shows the link only when
 * there are more than two requests, and forwards a tap with the item's title to
 * VieAllItemClickListner. EnquiryHeaderView supplies the item_section_view_all layout and its
 * holder.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class EnquiryRequestViewAll extends AbstractGeneratedItem {
    private final String title;
    private final Context context;
    private final VieAllItemClickListner listner;
    private final boolean isOwner;
    private int enquire_size;

    public EnquiryRequestViewAll(Context context, String title, VieAllItemClickListner listner, boolean isOwner, int enquire_size) {
        this.title = title;
        this.listner = listner;
        this.context = context;
        this.isOwner = isOwner;
        this.enquire_size = enquire_size;
    }

    @Override
    public EnquiryHeaderView getGeneratorClass() {

        return new EnquiryHeaderView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EnquiryHeaderView.EnquiryHeaderViewHolder itemHolder = (EnquiryHeaderView.EnquiryHeaderViewHolder) holder;


        // Example: an enquire_size of 3 shows the link, while 2 or fewer hides it.
        if (enquire_size > 2) {
            itemHolder.view_all_ll.setVisibility(View.VISIBLE);
        } else {
            itemHolder.view_all_ll.setVisibility(View.GONE);

        }

        // The click listener is set even while the link is hidden. The null check lets the item be
        // built without a listener, and title + "" passes "null" when no title was given.
        itemHolder.view_all_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listner != null)
                    listner.onClickEnquireRequestViewAll(title + "");
            }
        });
    }


    /**
     * Only onClickEnquireRequestViewAll is called from this item.
     */
    public interface VieAllItemClickListner {
        void onClickEnquireRequestViewAll(String title);

        void onClickEnquireRequestSeeMore(String title);
    }

    public static class EnquiryHeaderView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {

            return new EnquiryHeaderViewHolder(view);
        }

        @Override
        public int getItemViewType() {

            return Constants.ENQUIRY_REQUEST_SECTION_VIEW_ALL;
        }

        @Override
        public int getLayoutId() {

            return R.layout.item_section_view_all;
        }

        /**
         * Casts the found views to their layout types, so a layout with different view classes
         * under these ids throws ClassCastException when the holder is created.
         */
        public static class EnquiryHeaderViewHolder extends RecyclerView.ViewHolder {
            public final LinearLayout view_all_ll;
            private final TextView view_all_tv;

            public EnquiryHeaderViewHolder(View view) {
                super(view);
                view_all_ll = (LinearLayout) view.findViewById(R.id.view_all_ll);
                view_all_tv = (TextView) view.findViewById(R.id.view_all_tv);
            }
        }
    }

}
