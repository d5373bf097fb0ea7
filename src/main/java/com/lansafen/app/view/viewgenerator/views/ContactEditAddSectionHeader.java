/*
 * Binds a section header row: the title text plus an edit or add icon. The icon's drawable, tint
 * and visibility depend on the exact, case-sensitive title, on the viewer being the owner, and on
 * a listener being present. Icon taps report the title to onClickEdit, label taps report it to
 * onHeaderText, and taps on the row itself do nothing. switch on a String throws
 * NullPointerException when the title is null, so the title must be set.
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
import com.lansafen.app.view.viewgenerator.Constants;

public class ContactEditAddSectionHeader extends AbstractGeneratedItem {
    private final Context context;
    private final ItemClickListener listner;
    private final boolean isOwner;
    private final String title;

    public ContactEditAddSectionHeader(Context context, String title, ItemClickListener listner, boolean isOwner) {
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderView.HeaderViewHolder item = (HeaderView.HeaderViewHolder) holder;
        item.header_label_tv.setText("" + title);
        // Resets the tint at the start of every bind, so a reused holder does not keep an earlier
        // header's colour.
        ImageViewCompat.setImageTintList(item.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_black_74)));
        // When the viewer is the owner and a listener exists, these titles get a grey pencil: "My
        // Details", "Contact", "Interest", "Interests" and "Gallery". "Tournament" and "Award" get
        // a blue add icon, and "Career" and "Announcements" hide the icon. A title with no case
        // keeps whatever drawable and visibility the view already had.
        if (listner != null && isOwner) {
            switch (title) {
                case "My Details":
                    ImageViewCompat.setImageTintList(item.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                    item.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_edit_pencil));
                    item.edit_iv.setVisibility(View.VISIBLE);
                    break;
                case "Contact":
                case "Interest":
                case "Interests":
                    ImageViewCompat.setImageTintList(item.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                    item.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_edit_pencil));
                    item.edit_iv.setVisibility(View.VISIBLE);
                    break;
                case "Tournament":
                case "Award":
                    ImageViewCompat.setImageTintList(item.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
                    item.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_circle_outline));

                    item.edit_iv.setVisibility(View.VISIBLE);

                    break;
                case "Gallery":
                    ImageViewCompat.setImageTintList(item.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                    item.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_edit_pencil));
                    item.edit_iv.setVisibility(View.VISIBLE);
                    break;
                case "Career":
                case "Announcements":
                    item.edit_iv.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Every title, listed or not, reaches the default branch and hides the icon, so
            // without a listener or ownership the icon is never shown.
            switch (title) {
                case "Career":
                case "Announcements":
                case "Tournament":
                case "Award":
                case "Contact":
                case "Interests":
                case "My Details":
                default:
                    item.edit_iv.setVisibility(View.GONE);
                    break;
            }
        }

        // No null check is needed here. The icon is hidden whenever listner is null, and hidden
        // views get no clicks.
        item.edit_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position argument is always 0, so receivers can rely only on the title key.
                listner.onClickEdit("" + title, 0);
            }
        });
        // The empty listener still marks the row as clickable, so taps on it are taken and do
        // nothing.
        item.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        item.header_label_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is always visible, so this path may run without a listener and must
                // check for null.
                if (listner != null) {
                    listner.onHeaderText("" + title);

                }
            }
        });

    }

    /**
     * Only onClickEdit and onHeaderText are called from this item; onClickViewAll is never invoked
     * here.
     */
    public interface ItemClickListener {
        void onClickEdit(String key, int position);

        void onClickViewAll(String key);

        void onHeaderText(String key);
    }

    /**
     * Gives the contacts header view type, the shared section header layout and the holder
     * factory.
     */
    public static class HeaderView extends AbstractGeneratedView {
        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_SECTION_HEADER_CONTACTS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_section_header;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View v) {
            return new HeaderViewHolder(v);
        }


        public static class HeaderViewHolder extends RecyclerView.ViewHolder {
            private final TextView header_label_tv;
            private final ImageView edit_iv;
            private final TextView view_all_tv;

            public HeaderViewHolder(View v) {
                super(v);
                header_label_tv = v.findViewById(R.id.header_label_tv);
                edit_iv = v.findViewById(R.id.edit_iv);
                view_all_tv = v.findViewById(R.id.view_all_tv);
            }

        }
    }
}
