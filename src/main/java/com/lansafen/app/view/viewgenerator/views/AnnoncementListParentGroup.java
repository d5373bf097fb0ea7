/*
 * Builds a section row with a title, an optional view-all link and an optional add icon above a
 * nested vertical list fed by the supplied adapter. The template is TeamListParentGroupView, which
 * inflates item_team_list; onBindViewHolder casts the holder it receives to that template's
 * ItemHolder. The static context set by the constructor is read later by onBindViewHolder and by
 * every ItemHolder constructor. An instance must therefore be constructed before any holder of
 * this template is created.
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
import com.lansafen.app.view.adapter.AnnoncementAdapter;
import com.lansafen.app.view.viewgenerator.Constants;

public class AnnoncementListParentGroup extends AbstractGeneratedItem {
    private final String title;
    private final boolean isUser;
    AnnoncementAdapter annoncementAdapter;
    private int size;
    /**
     * Static, so all instances and the nested holder class share it; each constructor overwrites
     * it with the application context.
     */
    public static Context context;
    private SectionHeader.HeaderClickListner listners;
    /**
     * May be null; the view-all click checks it before calling.
     */
    private Onclickannounce onclickannounce;

    public interface Onclickannounce {
        void OnClickAnnounceViewAll();
    }

    public AnnoncementListParentGroup(Context context, boolean isprofile,
                                      AnnoncementAdapter annoncementAdapter,
                                      String title, int size_tm,
                                      Onclickannounce Annoncement_Event_action_listener) {
        this.title = title;
        this.context = context.getApplicationContext();
        this.isUser = isprofile;
        // Only values above 2 show the view-all link.
        this.size = size_tm;
        this.annoncementAdapter = annoncementAdapter;
        onclickannounce = Annoncement_Event_action_listener;
    }

    @Override
    public TeamListParentGroupView getGeneratorClass() {
        return new TeamListParentGroupView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderTe, int position) {

        final TeamListParentGroupView.ItemHolder c_holder = (TeamListParentGroupView.ItemHolder) holderTe;
        c_holder.header_label_tv.setText(title + "");

        // Example: size 5 shows the link with a listener; size 0 hides it and clears the listener,
        // so a reused holder keeps no earlier click.
        if (size > 2) {
            c_holder.award_view_all_tv.setVisibility(View.VISIBLE);
            c_holder.award_view_all_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onclickannounce != null) {
                        onclickannounce.OnClickAnnounceViewAll();
                    }
                }
            });
        } else {
            c_holder.award_view_all_tv.setVisibility(View.GONE);
            c_holder.award_view_all_tv.setOnClickListener(null);
        }
        // With false, existing child views are not all recycled before the new adapter is
        // attached.
        c_holder.tournament_list_rv.swapAdapter(annoncementAdapter, false);

        if (!isUser) {
            c_holder.edit_iv.setVisibility(View.GONE);
        } else {

            // The colour and drawable come from the static application context, not from the
            // holder's own view context.
            ImageViewCompat.setImageTintList(c_holder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
            c_holder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_circle_outline));
            c_holder.edit_iv.setVisibility(View.VISIBLE);

        }

    }

    public static class TeamListParentGroupView extends AbstractGeneratedView {
        @Override
        public ItemHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            // This view type must differ from every other template's type in the same
            // adapter, or RecyclerView may reuse a holder of the wrong class.
            return Constants.VIEW_TYPE_ANNOUNCEMENT_LIST_ITEM_PARENT_GROUP;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_team_list;
        }

        public static class ItemHolder extends RecyclerView.ViewHolder {
            private TextView header_label_tv;
            private ImageView edit_iv;
            private TextView award_view_all_tv;
            private RecyclerView tournament_list_rv;

            public ItemHolder(View itemView) {
                super(itemView);
                header_label_tv = itemView.findViewById(R.id.header_label_tv);
                edit_iv = itemView.findViewById(R.id.edit_iv);
                award_view_all_tv = itemView.findViewById(R.id.award_view_all_tv);
                tournament_list_rv = itemView.findViewById(R.id.tournament_list_rv);
                // Reads the static context, which stays null until a constructor has run; the
                // layout manager gets whichever context the latest instance stored.
                tournament_list_rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                // false because the nested list's size can change with its adapter's contents.
                tournament_list_rv.setHasFixedSize(false);
            }


        }
    }

}
