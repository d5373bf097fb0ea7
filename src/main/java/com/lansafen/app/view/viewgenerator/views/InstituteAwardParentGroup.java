/*
 * Renders one collapsible-style section card: the header shows the section title and an optional
 * icon, and a nested vertical list shows whatever adapter the caller supplies. Binding chooses the
 * icon (hidden, plus, pencil or arrow) by exact title text and by whether a listener exists and
 * the viewer is the owner. Icon taps go to the listener's onClickEdit, and taps on the label or
 * the header row go to onHeaderText, each passing the title. The nested view type supplies the
 * layout and builds holders that set up the inner list's layout manager and divider once, at
 * creation.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.adapter.InstituteAwardGroupAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.viewgenerator.Constants;

import timber.log.Timber;

@SuppressWarnings("FieldCanBeLocal")
public class InstituteAwardParentGroup extends AbstractGeneratedItem {

    /**
     * Drives both the header text and the icon choice; it must be non-null, because a Java switch
     * on a null String throws NullPointerException.
     */
    private final String title;
    private final SectionHeader.HeaderClickListner listner;
    private final boolean isOwner;
    /**
     * Shared by every instance and overwritten by each constructor. Holds the application
     * context; views read their own context instead.
     */
    public static Context context;
    /**
     * Swapped into the holder's nested list on every bind, so the holder shows this section's rows
     * whichever section last used it.
     */
    InstituteAwardGroupAdapter adapter;

    public InstituteAwardParentGroup(Context context, String title, SectionHeader.HeaderClickListner listner, boolean isOwner,
                                     InstituteAwardGroupAdapter adapter) {
        this.title = title;
        this.listner = listner;
        InstituteAwardParentGroup.context = context.getApplicationContext();
        this.isOwner = isOwner;
        this.adapter = adapter;
    }

    @Override
    public InstituteAwardParentGroup.InstituteAwardParentGroupView getGeneratorClass() {
        return new InstituteAwardParentGroup.InstituteAwardParentGroupView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder must come from this item's view type; any other holder type throws
        // ClassCastException here.
        final InstituteAwardParentGroup.InstituteAwardParentGroupView.ItemHolder itemHolder = (InstituteAwardParentGroup.InstituteAwardParentGroupView.ItemHolder) holder;
        // Colors and drawables are resolved from the view's own context, not from the static
        // context field.
        final Context context = itemHolder.itemView.getContext();
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // throwing.
        itemHolder.header_label_tv.setText("" + title);
        // Using swapAdapter with false replaces the previous section's adapter on this recycled
        // holder without first recycling all of the inner list's existing child views.
        itemHolder.tournament_list_rv.swapAdapter(adapter, false);
        // The default tint is reset on every bind, because holders are reused; each branch that
        // shows an icon then applies its own tint.
        ImageViewCompat.setImageTintList(itemHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_black_74)));


        // With a listener and ownership, the icon depends on the title; in every other case only
        // "Contact" shows an icon.
        if (listner != null && isOwner) {
            // Matching is exact and case-sensitive: "Awards" gets the plus icon, but "awards"
            // matches no case. Titles that match no case, and "Interests", leave the icon's
            // visibility and drawable as the holder last had them.
            switch (title) {

                // These owner sections offer no header action, so the icon is removed from the
                // layout.
                case "Overview":
                case "Career":
                case "Announcements":
                case "Existing Sponsors":
                case "Sponsor Details":
                case "All Contributor":
                    itemHolder.edit_iv.setVisibility(View.GONE);
                    break;

                // Sections the owner can add entries to get a blue plus icon.
                case "Tournament":
                case "Award":
                case "Awards":
                    ImageViewCompat.setImageTintList(itemHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
                    itemHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plus_in_circle));
                    itemHolder.edit_iv.setVisibility(View.VISIBLE);
                    break;
                // Editable sections get a brown-grey pencil icon.
                case "Gallery":
                case "Interest":
                    ImageViewCompat.setImageTintList(itemHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                    itemHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_edit_pencil));

                    itemHolder.edit_iv.setVisibility(View.VISIBLE);
                    break;
                // "Contact" gets the same grey arrow whether or not the viewer is the owner.
                case "Contact":
                    ImageViewCompat.setImageTintList(itemHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                    itemHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_right_grey));

                    itemHolder.edit_iv.setVisibility(View.VISIBLE);
                    break;
                case "Interests":
                    break;

            }
        } else {
            // Reached when the listener is null or the viewer is not the owner, so every section
            // except "Contact" hides the icon.
            switch (title) {
                case "Contact":
                    ImageViewCompat.setImageTintList(itemHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                    itemHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_right_grey));
                    itemHolder.edit_iv.setVisibility(View.VISIBLE);
                    break;
                default:
                    itemHolder.edit_iv.setVisibility(View.GONE);
                    break;
            }
        }
        // The icon can still be visible when there is no listener (the "Contact" arrow), so the
        // null check guards the tap; the position argument is always 0.
        itemHolder.edit_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listner != null) {
                    listner.onClickEdit("" + title, 0);
                }
            }

        });

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The label and the whole header row report the same onHeaderText event, so a tap anywhere
        // in the header behaves alike.
        itemHolder.header_label_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listner != null) {
                    listner.onHeaderText("" +
                            title);
                }
            }
        });
        itemHolder.sec_header_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listner != null) {
                    listner.onHeaderText("" + title);
                }
            }
        });

    }


    /**
     * Supplies this row's view-type constant, its layout resource and its holder factory.
     */
    public static class InstituteAwardParentGroupView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_Institute_PARENT_GROUP;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tournament_parent_group;
        }

        @Override
        public ItemHolder createViewHolderForView(View view) {
            return new InstituteAwardParentGroup.InstituteAwardParentGroupView.ItemHolder(view);
        }

        /**
         * View Holder Class
         */

        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final CardView tournament_gp_ll;
            private final LinearLayout sec_header_ll;
            private final TextView header_label_tv;
            private final ImageView edit_iv;
            private final TextView view_all_tv;
            private RecyclerView tournament_list_rv;

            /**
             * Runs once per inflated view, so the inner list's setup here is not repeated when the
             * holder is rebound.
             */
            public ItemHolder(View itemView) {

                super(itemView);

                tournament_gp_ll = (CardView) itemView.findViewById(R.id.tournament_gp_ll);
                sec_header_ll = (LinearLayout) itemView.findViewById(R.id.sec_header_ll);
                header_label_tv = (TextView) itemView.findViewById(R.id.header_label_tv);
                edit_iv = (ImageView) itemView.findViewById(R.id.edit_iv);
                view_all_tv = (TextView) itemView.findViewById(R.id.view_all_tv);
                tournament_list_rv = (RecyclerView) itemView.findViewById(R.id.tournament_list_rv);

                // Uses itemView's context.
                LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false);
                tournament_list_rv.setLayoutManager(verticalLayoutManager);

                // An IllegalStateException from building or adding the divider is logged, and the
                // holder is kept without a divider.
                try {
                    tournament_list_rv.addItemDecoration(new DividerItemDecoration(itemView.getContext(), verticalLayoutManager.getOrientation(), R.id.parentLayout));
                } catch (IllegalStateException e) {
                    Timber.e(e);
                }
            }


        }
    }
}
