/*
 * Binds a plain subtitle row in a generated RecyclerView list. The item keeps only its title.
 * HeaderSubTitleView supplies the subtitle view type, the layout and a holder that caches the
 * single label.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class SectionHeaderSubTitle extends AbstractGeneratedItem {
    private final String title;

    public SectionHeaderSubTitle(String title) {
        super();
        this.title = title;
    }

    @Override
    public HeaderSubTitleView getGeneratorClass() {
        return new HeaderSubTitleView();
    }

    public static class HeaderSubTitleView extends AbstractGeneratedView {
        @Override
        public HeaderSubTitleViewHolder createViewHolderForView(View view) {
            return new HeaderSubTitleViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_SECTION_HEADER_SUBTITLE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_section_header_subtitle;
        }

        /**
         * Finds the label once per inflated row. Binding then only sets its text.
         */
        public static class HeaderSubTitleViewHolder extends RecyclerView.ViewHolder {
            private final TextView header_label_tv;

            public HeaderSubTitleViewHolder(View view) {
                super(view);
                header_label_tv = view.findViewById(R.id.header_label_tv);
            }
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderSubTitleView.HeaderSubTitleViewHolder customHolder = (HeaderSubTitleView.HeaderSubTitleViewHolder) holder;
        // Sets the text on every bind, so a recycled holder shows this item's title and not the
        // one from its last use.
        customHolder.header_label_tv.setText(title);
    }
}
