/*
 * Binds one section-heading row in a generated RecyclerView list. The item keeps a title, an
 * optional click listener, a context for colour and drawable lookups, and an owner flag.
 * HeaderView supplies the layout, view type and holder that the item binds into. On each bind the
 * title is shown, the exact title "No members to display" swaps the label for an empty-state text,
 * and a switch on the title decides whether a trailing icon shows and which drawable and tint it
 * gets. Taps on the icon, the label or the header row are passed to the listener along with the
 * title.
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

public class SectionHeader extends AbstractGeneratedItem {
    private final String title;
    /**
     * May be null. Every click handler checks it before calling, and the owner switch in
     * onBindViewHolder also needs it to be non-null.
     */
    private final HeaderClickListner listner;
    private final Context context;
    /**
     * Used only together with a non-null listener, to choose the owner switch with its add, edit
     * and arrow icons. Otherwise only "Contact" gets an icon.
     */
    private final boolean isOwner;

    /**
     * Callbacks get the title this item was built with. From this class, onClickEdit always
     * receives 0 as its type.
     */
    public interface HeaderClickListner {
        public void onClickViewAll(String title);
        public void onClickEdit(String title, int type);
        public void onHeaderText(String title);
    }

    /**
     * The title must be non-null, because binding calls equalsIgnoreCase on it and switches on it.
     * The context must be usable for resource lookups, because binding resolves colours and
     * drawables through it.
     */
    public SectionHeader(Context context,String title, HeaderClickListner listner, boolean isOwner) {
        super();
        this.title = title;
        this.listner = listner;
        this.context=context;
        this.isOwner=isOwner;
    }

    @Override
    public HeaderView getGeneratorClass() {
        return new HeaderView();
    }

    /**
     * Describes the row to the generator: the view-type constant, the layout to inflate, and how
     * to wrap the inflated view in a holder. It has no fields, so a fresh instance per
     * getGeneratorClass call carries no state.
     */
    public static class HeaderView extends AbstractGeneratedView {
        @Override
        public HeaderViewHolder createViewHolderForView(View view) {
            return new HeaderViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_SECTION_HEADER;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_section_header;
        }

        /**
         * Looks up the child views once per inflated row so binding does not search the hierarchy
         * again. Each id must exist in item_section_header, otherwise findViewById returns null
         * and binding throws.
         */
        public static class HeaderViewHolder extends RecyclerView.ViewHolder {
            private final TextView header_label_tv;
            private final ImageView edit_iv;
            private final LinearLayout sec_header_ll;
            private final TextView view_all_tv;
            private final TextView not_found_data_tv;

            public HeaderViewHolder(View view) {
                super(view);
                sec_header_ll = view.findViewById(R.id.sec_header_ll);
                header_label_tv = view.findViewById(R.id.header_label_tv);
                edit_iv = view.findViewById(R.id.edit_iv);
                view_all_tv = view.findViewById(R.id.view_all_tv);
                not_found_data_tv = view.findViewById(R.id.not_found_data_tv);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderView.HeaderViewHolder customHolder = (HeaderView.HeaderViewHolder) holder;

        // Visibility is reset at the start because RecyclerView reuses holders. Without this, a
        // holder last bound to the empty-state title would keep its label hidden for the next
        // title.
        customHolder.header_label_tv.setVisibility(View.VISIBLE);
        customHolder.header_label_tv.setText(""+title);
        customHolder.not_found_data_tv.setVisibility(View.GONE);
        // The comparison ignores case, so "no members to display" also shows the empty-state text.
        // The switch below, by contrast, matches case exactly.
        if (title.equalsIgnoreCase("No members to display")) {
            customHolder.not_found_data_tv.setVisibility(View.VISIBLE);
            customHolder.header_label_tv.setVisibility(View.GONE);
        }
        // Applies the default tint on every bind. Cases that show an icon override it, and
        // resetting it here stops a recycled holder from keeping, say, the blue tint left by
        // "Award".
        ImageViewCompat.setImageTintList(customHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_black_74)));
        // The owner branch runs only when both conditions hold. For example, isOwner true with a
        // null listener falls through to the else branch.
        if (listner!=null&&isOwner) {
            // Titles with no case here, and the empty "Specialities" and "Interests" cases, keep
            // the icon hidden.
            customHolder.edit_iv.setVisibility(View.GONE);
            // Matching is exact and case-sensitive, so "gallery" matches no case and the icon
            // stays hidden. Shown icons come in three styles: a grey arrow for "Contact Info" and
            // "Contact", a grey pencil for "Interest", and a blue plus-in-circle for "Award",
            // "Tournament", "Gallery" and "HighLights".
            switch (title) {
                case "Overview":
                    customHolder.edit_iv.setVisibility(View.GONE);
                    break;

                case "Contact Info":
                    ImageViewCompat.setImageTintList(customHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                    customHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow));
                    customHolder.edit_iv.setVisibility(View.VISIBLE);
                    break;

                case "Contact":
                    ImageViewCompat.setImageTintList(customHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                    customHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow));
                    customHolder.edit_iv.setVisibility(View.VISIBLE);
                    break;

                case "Specialities":

                    break;

                case "Interests":

                    break;

                 // The singular "Interest" gets the pencil icon, while "Interests" above leaves
                 // the icon hidden.
                 case "Interest":
                    ImageViewCompat.setImageTintList(customHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                    customHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_edit_pencil));
                    customHolder.edit_iv.setVisibility(View.VISIBLE);
                    break;

                case "Award":
                    ImageViewCompat.setImageTintList(customHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
                    customHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plus_in_circle));
                    customHolder.edit_iv.setVisibility(View.VISIBLE);
                    break;

                case "Career":
                    customHolder.edit_iv.setVisibility(View.GONE);
                    break;

                case "Tournament":
                    ImageViewCompat.setImageTintList(customHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
                    customHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plus_in_circle));
                    customHolder.edit_iv.setVisibility(View.VISIBLE);
                    break;

                case "Gallery":
                    ImageViewCompat.setImageTintList(customHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
                    customHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plus_in_circle));
                    customHolder.edit_iv.setVisibility(View.VISIBLE);
                    break;

                case "Announcements":
                    customHolder.edit_iv.setVisibility(View.GONE);
                    break;


                case "Existing Sponsors":
                    customHolder.edit_iv.setVisibility(View.GONE);
                    break;

                case "Sponsor Details":
                    customHolder.edit_iv.setVisibility(View.GONE);
                    break;

                case "HighLights":
                    ImageViewCompat.setImageTintList(customHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
                    customHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plus_in_circle));
                    customHolder.edit_iv.setVisibility(View.VISIBLE);
                    break;

                case "All Contributor":
                    customHolder.edit_iv.setVisibility(View.GONE);
                    break;

                case "Managing Page":
                    customHolder.edit_iv.setVisibility(View.GONE);
                    break;
            }
        }else{
            // Used when the viewer is not the owner or no listener was given. Here only "Contact"
            // shows the arrow; "Contact Info" reaches the default and is hidden, even though the
            // owner branch shows it.
            switch (title){
                case "Contact":
                    ImageViewCompat.setImageTintList(customHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                    customHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow));
                    customHolder.edit_iv.setVisibility(View.VISIBLE);
                    break;
                case "Managing Page":
                    customHolder.edit_iv.setVisibility(View.GONE);
                    break;
                default:
                    customHolder.edit_iv.setVisibility(View.GONE);
                    break;
            }
        }

        // Attached on every bind whatever the icon's visibility. A GONE view receives no taps, so
        // in practice this fires only for titles whose icon was made visible above.
        customHolder.edit_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listner!=null){
                    listner.onClickEdit(""+title,0);
                }
            }
        });
        customHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The label has its own listener, so a tap on it is handled here and reported once, with
        // the same callback as a tap on the surrounding row.
        customHolder.header_label_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listner!=null){
                    listner.onHeaderText(""+title);
                }
            }
        });
        // Covers taps on the rest of the header row that fall outside the label and the icon.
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
