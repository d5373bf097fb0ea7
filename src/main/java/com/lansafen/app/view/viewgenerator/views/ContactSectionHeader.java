/*
 * Renders one section-header row in a generated RecyclerView list. The item keeps the title,
 * context, listener and two flags, while the nested HeaderView supplies the view type, layout and
 * HeaderViewHolder the list uses to inflate the row. On bind, the title decides whether the
 * trailing icon shows and which drawable and tint it gets, with a wider set of cases only when a
 * listener exists and isOwnUser is true. Taps on the icon report onClickEdit, and taps on the
 * label or its container report onHeaderText, each carrying the title.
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

/**
 * Section header to be displayed as a separate item in a list
 */
public class ContactSectionHeader extends AbstractGeneratedItem {


    /**
     * Both the displayed text and the key for the icon rules in bind; it must be non-null, because
     * bind calls equalsIgnoreCase on it and switches on it.
     */
    private final String title;
    private final Context context;
    private final boolean isOwner;
    private final boolean isOwnUser;
    /**
     * May be null: bind then falls back to the reduced icon rules, and every click handler below
     * checks it before calling.
     */
    private final HeaderClickListner listner;

    public ContactSectionHeader(Context context, String title, HeaderClickListner listner, boolean isOwner, boolean isOwnUser) {
        this.title = title;
        this.listner = listner;
        this.context = context;
        this.isOwner = isOwner;
        this.isOwnUser = isOwnUser;
    }

    @Override
    public HeaderView getGeneratorClass() {
        return new HeaderView();
    }

    /**
     * Callbacks this row raises; onClickEdit is always given index 0 here, and each callback
     * receives the title as the header string.
     */
    public interface HeaderClickListner {
        void onClickEdit(String header, int index);

        void onClickViewAll(String header);

        void onHeaderText(String header);
    }

    /**
     * The generator class for the generation of a section header
     */
    public static class HeaderView extends AbstractGeneratedView {

        /**
         * The list pairs this type with HeaderViewHolder, so onBindViewHolder can cast the holder
         * it receives.
         */
        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_CONTACT_SECTION_HEADER;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_contact_section_header;
        }

        @Override
        public HeaderViewHolder createViewHolderForView(View v) {
            return new HeaderViewHolder(v);
        }

        public static class HeaderViewHolder extends RecyclerView.ViewHolder {

            private final TextView header_label_tv;
            private final TextView not_found_data_tv;
            private final ImageView edit_iv;
            private final TextView view_all_tv;
            private final LinearLayout sec_header_ll;

            /**
             * Looks up the child views once per holder, so each bind reuses these references
             * instead of searching the layout again.
             */
            public HeaderViewHolder(View itemView) {
                super(itemView);
                sec_header_ll = (LinearLayout) itemView.findViewById(R.id.sec_header_ll);
                header_label_tv = (TextView) itemView.findViewById(R.id.header_label_tv);
                edit_iv = (ImageView) itemView.findViewById(R.id.edit_iv);
                view_all_tv = (TextView) itemView.findViewById(R.id.view_all_tv);
                not_found_data_tv = (TextView) itemView.findViewById(R.id.not_found_data_tv);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderView.HeaderViewHolder viewHolder = (HeaderView.HeaderViewHolder) holder;
        // Resets the label to visible on every bind, because a recycled holder may have hidden it
        // for the empty-state title below.
        viewHolder.header_label_tv.setVisibility(View.VISIBLE);
        viewHolder.header_label_tv.setText("" + title);
        // Matches regardless of case, so "no members to display" also shows the not-found text and
        // hides the label; the switches below compare titles exactly.
        if (title.equalsIgnoreCase("No members to display")) {
            viewHolder.not_found_data_tv.setVisibility(View.VISIBLE);
            viewHolder.header_label_tv.setVisibility(View.GONE);
        }

        // Sets the default tint first, so cases that set no tint of their own, such as "Overview"
        // or "Specialities", end with title_black_74.
        ImageViewCompat.setImageTintList(viewHolder.edit_iv,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_black_74)));

        // Example: "Gallery" with a listener and isOwnUser true gets a visible grey pencil; with a
        // null listener or isOwnUser false it falls to the second switch and is hidden.
        if (listner != null && isOwnUser)
            switch (title) {
                // "Contact" and "Contact Info" show a grey arrow in both switches.
                case "Contact":
                    ImageViewCompat.setImageTintList(viewHolder.edit_iv,
                            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                    viewHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow));
                    viewHolder.edit_iv.setVisibility(View.VISIBLE);
                    break;
                case "Contact Info":
                    ImageViewCompat.setImageTintList(viewHolder.edit_iv,
                            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                    viewHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow));
                    viewHolder.edit_iv.setVisibility(View.VISIBLE);
                    break;
                // Editable sections get a grey pencil icon.
                case "Interest":
                case "Gallery":
                    ImageViewCompat.setImageTintList(viewHolder.edit_iv,
                            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                    viewHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_edit_pencil));
                    viewHolder.edit_iv.setVisibility(View.VISIBLE);
                    break;
                // "HighLights", "Award", "Tournament" and the two "Add ..." titles get an
                // add-circle icon tinted title_blue.
                case "HighLights":
                    ImageViewCompat.setImageTintList(viewHolder.edit_iv,
                            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
                    viewHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_circle_outline));
                    viewHolder.edit_iv.setVisibility(View.VISIBLE);
                    break;
                case "Award":
                case "Tournament":
                    ImageViewCompat.setImageTintList(viewHolder.edit_iv,
                            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
                    viewHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_circle_outline));
                    viewHolder.edit_iv.setVisibility(View.VISIBLE);
                    break;
                case "Add contact details":
                    ImageViewCompat.setImageTintList(viewHolder.edit_iv,
                            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
                    viewHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_circle_outline));
                    viewHolder.edit_iv.setVisibility(View.VISIBLE);
                    break;
                case "Add KYC details":
                    ImageViewCompat.setImageTintList(viewHolder.edit_iv,
                            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
                    viewHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_circle_outline));
                    viewHolder.edit_iv.setVisibility(View.VISIBLE);
                    break;
                // These titles hide the icon even for the own user.
                case "Overview":
                    viewHolder.edit_iv.setVisibility(View.GONE);
                    break;
                case "Announcements":
                    viewHolder.edit_iv.setVisibility(View.GONE);
                    break;
                // "Specialities", "Interests" and any title not listed leave the icon's visibility
                // and drawable as they already stand on the view, since this switch has no
                // default.
                case "Specialities":
                    break;
                case "Interests":

                    break;
                case "Career":
                    viewHolder.edit_iv.setVisibility(View.GONE);
                    break;
                case "All Contributor":
                    viewHolder.edit_iv.setVisibility(View.GONE);
                    break;
                case "Existing Sponsors":
                    viewHolder.edit_iv.setVisibility(View.GONE);
                    break;
                case "Sponsor Details":
                    viewHolder.edit_iv.setVisibility(View.GONE);
                    break;
            }
        else
            switch (title) {
                case "Contact":
                case "Contact Info":
                    ImageViewCompat.setImageTintList(viewHolder.edit_iv,
                            ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                    viewHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow));
                    viewHolder.edit_iv.setVisibility(View.VISIBLE);
                    break;
                default:
                    viewHolder.edit_iv.setVisibility(View.GONE);

                    break;
            }


        // Rebuilt on each bind so the handler captures this item's title, not a previous item's
        // from a recycled holder.
        viewHolder.edit_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listner != null) {
                    listner.onClickEdit("" + title, 0);
                }
            }
        });

        // Gives the row a listener that does nothing, so a tap on the bare row raises no callback.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The label and its container below both report the same onHeaderText event.
        viewHolder.header_label_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listner != null) {
                    listner.onHeaderText("" + title);
                }

            }
        });
        viewHolder.sec_header_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listner != null) {
                    listner.onHeaderText("" + title);
                }

            }
        });

    }
}
