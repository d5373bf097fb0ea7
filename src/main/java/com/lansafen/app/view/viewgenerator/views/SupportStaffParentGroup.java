/*
 * Shows a titled support-staff section whose nested vertical list is driven by a
 * SupportStaffAdapter created elsewhere. AchievementParentGroupView supplies the shared tournament
 * group layout and the holder. The holder sets up the nested list's layout manager once at
 * creation. onBindViewHolder swaps the given adapter in, shows or hides the view-all link from the
 * size passed at construction, and shows a tinted add icon only when isUser is true. A view-all
 * tap is forwarded to Onclicksupportstaff when one was given.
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
import com.lansafen.app.view.adapter.SupportStaffAdapter;
import com.lansafen.app.view.viewgenerator.Constants;

public class SupportStaffParentGroup extends AbstractGeneratedItem {

    private final String title;
    private final SectionHeader.HeaderClickListner listner;
    /**
     * This context is static and each constructor overwrites it with the application context.
     * Holders and binding use the context of their own views instead.
     */
    public static Context context;
    private final boolean isUser;
    SupportStaffAdapter supportStaffAdapter;
    private Onclicksupportstaff onclicksupportstaff;
    /**
     * Entry count fixed at construction. Binding uses it only to decide whether view-all shows,
     * and nothing in this class updates it later.
     */
    int size;

    /**
     * Stores the caller's adapter and callbacks as given. The context argument is used only to
     * overwrite the shared static context with its application context.
     */
    public SupportStaffParentGroup(Context brandCentralConsultationListActivity, String header_title, int size, SectionHeader.HeaderClickListner listner, boolean isUser, Onclicksupportstaff onclicksupportstaff, SupportStaffAdapter supportStaffAdapter) {
        this.title = header_title;
        this.listner = listner;
        context = brandCentralConsultationListActivity.getApplicationContext();
        this.isUser = isUser;
        this.supportStaffAdapter = supportStaffAdapter;
        this.onclicksupportstaff = onclicksupportstaff;
        this.size = size;

    }

    @Override
    public AchievementParentGroupView getGeneratorClass() {
        return new AchievementParentGroupView();
    }

    /**
     * Each bind sets the title, swaps the nested adapter, and resets both the view-all link and
     * the edit icon, because a recycled holder may carry another item's state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final AchievementParentGroupView.ItemHolder holder = (AchievementParentGroupView.ItemHolder) viewHolder;

        holder.header_label_tv.setText("" + title);
        // Passing false replaces the nested list's adapter without first removing and recycling
        // the child views it already shows.
        holder.tournament_list_rv.swapAdapter(supportStaffAdapter, false);
        // The view-all link appears only for more than two entries, so a size of 3 shows it and 2
        // does not. It is hidden and its click handler cleared when the size is 2 or less.
        if (size > 2) {
            holder.view_all_tv.setVisibility(View.VISIBLE);
            holder.view_all_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no callback supplied, a tap on view-all does nothing.
                    if (onclicksupportstaff != null) {
                        onclicksupportstaff.SupportstaffViewAll();
                    }
                }
            });

        } else {
            holder.view_all_tv.setVisibility(View.GONE);
            holder.view_all_tv.setOnClickListener(null);
        }
        // Non-users get no icon. Users get the add-circle drawable tinted title_blue, with the
        // color and drawable both read through the holder view's context.
        if (!isUser) {
            holder.edit_iv.setVisibility(View.GONE);
        } else {

            ImageViewCompat.setImageTintList(holder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(holder.itemView.getContext(), R.color.title_blue)));
            holder.edit_iv.setImageDrawable(holder.itemView.getContext().getResources().getDrawable(R.drawable.ic_add_circle_outline));
            holder.edit_iv.setVisibility(View.VISIBLE);

        }


    }

    /**
     * The single callback, fired by the view-all link.
     */
    public interface Onclicksupportstaff {
        void SupportstaffViewAll();
    }

    /**
     * Ties this item to the item_tournament_parent_group layout and the VIEW_TYPE_SUPPORTSTAFF
     * view type.
     */
    public static class AchievementParentGroupView extends AbstractGeneratedView {
        @Override
        public int getLayoutId() {
            return R.layout.item_tournament_parent_group;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_SUPPORTSTAFF;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(final View view) {
            return new ItemHolder(view);
        }

        /**
         * Holds the header, icon, view-all link and nested list. The link is looked up under the
         * award_view_all_tv id.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final CardView tournament_gp_ll;
            private final LinearLayout sec_header_ll;
            private final TextView header_label_tv;
            private RecyclerView tournament_list_rv;
            private final ImageView edit_iv;
            private final TextView view_all_tv;

            public ItemHolder(View view) {
                super(view);
                tournament_gp_ll = view.findViewById(R.id.tournament_gp_ll);
                sec_header_ll = view.findViewById(R.id.sec_header_ll);
                header_label_tv = view.findViewById(R.id.header_label_tv);
                edit_iv = view.findViewById(R.id.edit_iv);
                view_all_tv = view.findViewById(R.id.award_view_all_tv);
                tournament_list_rv = view.findViewById(R.id.tournament_list_rv);
                // Uses the context of this holder's view. setHasFixedSize tells
                // RecyclerView that adapter content changes do not change this list's own size.
                tournament_list_rv.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false));
                tournament_list_rv.setHasFixedSize(true);
            }
        }
    }
}
