/*
 * Shows a section row whose only behaviour is a tap on its view-all area, which reports the
 * section title to the listener. The nested HeaderView names the item_section_view_all layout and
 * the VIEW_TYPE_SECTION_VIEW_ALL type, and its holder finds the tappable container and its label
 * once.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class ViewAllSection extends AbstractGeneratedItem {

    private final String title;
    /**
     * Optional: the click handler checks it, so a null listener makes the tap do nothing.
     */
    private final ItemClickListner listner;
    private final Context context;
    private final boolean isOwner;

    public interface ItemClickListner {
        void onClickSeeMore(String title);
        void onClickViewAll(String title);
    }

    public ViewAllSection(Context context, String title, ItemClickListner listner, boolean isOwner) {
        this.title = title;
        this.listner = listner;
        this.context = context;
        this.isOwner = isOwner;
    }

    @Override
    public HeaderView getGeneratorClass() {
        return new HeaderView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder must come from HeaderView; any other holder type makes this cast throw
        // ClassCastException.
        final HeaderView.HeaderViewHolder c_holder = (HeaderView.HeaderViewHolder) holder;
        // The handler is set again on each bind, replacing the one left by the holder's previous
        // item.
        c_holder.view_all_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listner != null) {
                    // One tap fires both callbacks, view-all first, then see-more, with the same
                    // title; concatenating "" turns a null title into the string "null".
                    listner.onClickViewAll(title + "");
                    listner.onClickSeeMore(title + "");
                }

            }
        });

    }

    public static class HeaderView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new HeaderViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_SECTION_VIEW_ALL;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_section_view_all;
        }

        public static class HeaderViewHolder extends RecyclerView.ViewHolder {

            private final TextView view_all_tv;
            private final LinearLayout view_all_ll;

            public HeaderViewHolder(View itemView) {
                super(itemView);
                view_all_ll = itemView.findViewById(R.id.view_all_ll);
                view_all_tv = itemView.findViewById(R.id.view_all_tv);
            }
        }
    }

}
