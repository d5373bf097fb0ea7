/*
 * Describes one section row of a RecyclerView built from generated items: a title, an optional
 * view-all link and an optional add icon above a nested vertical list whose adapter is supplied by
 * the caller. getGeneratorClass returns the template that inflates item_tournament_parent_group
 * and builds an ItemHolder, and onBindViewHolder casts the holder it receives to that ItemHolder,
 * so the two must come from the same item type. All content comes from the constructor's
 * arguments. Binding copies those values onto the views and wires the click callbacks.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.adapter.AchievementGroupAdapter;
import com.lansafen.app.view.viewgenerator.Constants;

public class AchievementParentGroup extends AbstractGeneratedItem {
    /**
     * Adapter for the nested list; the same instance is swapped into whichever holder this item is
     * bound to.
     */
    AchievementGroupAdapter achievementGroupAdapter;
    /**
     * Count that decides whether the view-all link appears; only values above 2 show it.
     */
    int size;
    private final String title;
    private final boolean isUser;
    private final SectionHeader.HeaderClickListner listner;
    /**
     * May be null; the view-all click checks it before calling.
     */
    private Onclickhighlights onclickhighlights;
    /**
     * Static and shared by every instance; each constructor call overwrites it with the
     * application context.
     */
    public static Context context;

    /**
     * Callback fired when the view-all link is tapped.
     */
    public interface Onclickhighlights {
        void OnClickHighlightsViewAll();
    }

    public AchievementParentGroup(Context context, String title, int size_tm, SectionHeader.HeaderClickListner listner,
                            boolean isprofile, Onclickhighlights click_event_listner, AchievementGroupAdapter achievementGroupAdapter) {
        this.title=title;
        this.listner = listner;
        this.context = context.getApplicationContext();
        isUser = isprofile;
        this.achievementGroupAdapter = achievementGroupAdapter;
        onclickhighlights=click_event_listner;
        size=size_tm;
    }

    @Override
    public AchievementParentGroupView getGeneratorClass() {
        return new AchievementParentGroupView();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holderTe, int position) {
        // The cast throws ClassCastException if a holder from another template is passed, so the
        // adapter must pair holders and items by getItemViewType.
        final AchievementParentGroupView.ItemHolder c_holder = (AchievementParentGroupView.ItemHolder) holderTe;
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // passing null to setText.
        c_holder.header_label_tv.setText(title + "");
        // With false, swapAdapter does not recycle all existing child views first, so the nested
        // list can reuse them under the new adapter.
        c_holder.tournament_list_rv.swapAdapter(achievementGroupAdapter, false);
        // Example: size 3 shows the link and sets its listener; size 2 or less hides it and clears
        // the listener, so a recycled holder keeps no click from an earlier bind.
        if (size>2) {
            c_holder.view_all_tv.setVisibility(View.VISIBLE);
            c_holder.view_all_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onclickhighlights != null) {
                        onclickhighlights.OnClickHighlightsViewAll();
                    }
                }
            });
        } else {
            c_holder.view_all_tv.setVisibility(View.GONE);
            c_holder.view_all_tv.setOnClickListener(null);
        }

        // The edit icon is hidden for other users and shown, tinted blue with the add drawable,
        // for the owner; a tap is the header listener's edit for this title (its Add Tournament form).
        if(!isUser){
            c_holder.edit_iv.setVisibility(View.GONE);
        }
        else{
            Context viewContext = c_holder.itemView.getContext();
            ImageViewCompat.setImageTintList(c_holder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(viewContext, R.color.title_blue)));
            c_holder.edit_iv.setImageDrawable(viewContext.getResources().getDrawable(R.drawable.ic_add_circle_outline));
            c_holder.edit_iv.setVisibility(View.VISIBLE);
            // listner is called without a null check, so an owner row needs a non-null header
            // listener; 0 is passed as the second argument.
            c_holder.edit_iv.setOnClickListener(v -> listner.onClickEdit(title, 0));
        }

    }

    /**
     * Template for this row; its view type ties ItemHolder instances to AchievementParentGroup
     * items.
     */
    public static class AchievementParentGroupView extends AbstractGeneratedView {
        @Override
        public ItemHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_ACHIEVEMENT_PARENT_GROUP;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tournament_parent_group;
        }

        /**
         * Looks up the row's views once per inflated layout and prepares the nested list.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView header_label_tv;
            private final ImageView edit_iv;
            private final TextView view_all_tv;
            private RecyclerView tournament_list_rv;

            public ItemHolder(View itemView) {
                super(itemView);
                header_label_tv = itemView.findViewById(R.id.header_label_tv);
                edit_iv = itemView.findViewById(R.id.edit_iv);
                view_all_tv = itemView.findViewById(R.id.award_view_all_tv);
                tournament_list_rv = itemView.findViewById(R.id.tournament_list_rv);
                // Uses the context of the item view.
                tournament_list_rv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
                // Tells RecyclerView the nested list's own size does not depend on its adapter's
                // contents, so item changes need not trigger a relayout of it.
                tournament_list_rv.setHasFixedSize(true);
            }


        }
    }

}
