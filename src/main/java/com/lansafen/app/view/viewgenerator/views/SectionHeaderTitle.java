/*
 * Binds a plain title row in a generated RecyclerView list. The item keeps only its title.
 * HeaderView supplies the title view type, the item_section_header_title layout and a holder that
 * caches the label.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class SectionHeaderTitle extends AbstractGeneratedItem {
    private final String title;

    public SectionHeaderTitle(String title) {
        super();
        this.title = title;
    }

    @Override
    public HeaderView getGeneratorClass() {
        return new HeaderView();
    }

    public static class HeaderView extends AbstractGeneratedView {
        @Override
        public HeaderViewHolder createViewHolderForView(View view) {
            return new HeaderViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_SECTION_HEADER_TITLE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_section_header_title;
        }

        /**
         * Caches the label found in the inflated layout so each bind only sets text.
         */
        public static class HeaderViewHolder extends RecyclerView.ViewHolder {
            private final TextView header_label_tv;

            public HeaderViewHolder(View view) {
                super(view);
                header_label_tv = view.findViewById(R.id.header_label_tv);
            }
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderView.HeaderViewHolder customHolder = (HeaderView.HeaderViewHolder) holder;
        // Text is set on every bind, because a reused holder would otherwise keep the previous
        // item's title.
        customHolder.header_label_tv.setText(title);
    }
}
