/*
 * Shows one titled card with a nested vertical list of team tournaments, an optional view-all link
 * and an add icon for the user. The caller provides the title, the count, a TeamTournamentAdapter
 * and the view-all callback. onBindViewHolder fills in the header, attaches the adapter and
 * toggles the link and the icon. Its generator is the nested AchievementParentGroupView, which
 * supplies the tournament parent group layout. That holder builds the nested layout manager from
 * the static context, so an instance must exist before a holder is created.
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
import com.lansafen.app.view.adapter.TeamTournamentAdapter;
import com.lansafen.app.view.viewgenerator.Constants;

public class TeamsTournamentParentGroup extends AbstractGeneratedItem {

    private final String title;
    TeamTournamentAdapter teamTournamentAdapter;
    private final SectionHeader.HeaderClickListner listner;
    /**
     * Static application context shared by all instances and replaced by each constructor. The
     * holder depends on it.
     */
    public static Context context;
    private final boolean isUser;
    private Onclictournament onclictournament;

    /**
     * Total tournament count, only compared against 2 to decide whether the view-all link appears.
     */
    int size;

    /**
     * Keeps the application context, not the context passed in, in the static field.
     */
    public TeamsTournamentParentGroup(Context context, String title, int size, SectionHeader.HeaderClickListner listners, boolean isUser, Onclictournament onclictournament, TeamTournamentAdapter teamTournamentAdapter1) {
        this.title = title;
        this.listner = listners;
        this.context = context.getApplicationContext();
        this.isUser = isUser;

        this.teamTournamentAdapter = teamTournamentAdapter1;
        this.onclictournament = onclictournament;
        this.size = size;


    }

    /**
     * The returned generator's holder is what onBindViewHolder casts to; both refer to
     * AchievementParentGroupView.
     */
    @Override
    public AchievementParentGroupView getGeneratorClass() {
        return new AchievementParentGroupView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AchievementParentGroupView.ItemHolder itemHolder = (AchievementParentGroupView.ItemHolder) holder;
        itemHolder.header_label_tv.setText("" + title);
        // With false, swapAdapter replaces the nested list's adapter without first recycling the
        // views it already holds.
        itemHolder.tournament_list_rv.swapAdapter(teamTournamentAdapter, false);
        // The link is shown for more than two tournaments: a size of 3 shows it. At a size of 2 or
        // less it is hidden.
        if (size > 2) {
            itemHolder.view_all_tv.setVisibility(View.VISIBLE);
            // The click is forwarded only when an onclictournament callback was given.
            itemHolder.view_all_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onclictournament != null) {
                        onclictournament.TeamsTournamentViewAll();

                    }
                }
            });
        } else {
            itemHolder.view_all_tv.setVisibility(View.GONE);
        }
        // The add icon shows only for the user, tinted title_blue and given the add-circle outline
        // drawable.
        if (isUser == false) {
            itemHolder.edit_iv.setVisibility(View.GONE);
        } else {
            ImageViewCompat.setImageTintList(itemHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));


            itemHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_circle_outline));
            itemHolder.edit_iv.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Callback fired by the view-all link.
     */
    public interface Onclictournament {

        void TeamsTournamentViewAll();
    }

    public static class AchievementParentGroupView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_TEAM_TOURNAMENT;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tournament_parent_group;
        }

        /**
         * This holder is static and reads the static context. Its view-all link is the view with
         * the id award_view_all_tv.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final CardView tournament_gp_ll;
            private final LinearLayout sec_header_ll;
            private final TextView header_label_tv;
            private final ImageView edit_iv;
            private final TextView view_all_tv;

            private RecyclerView tournament_list_rv;

            public ItemHolder(View itemView) {
                super(itemView);

                this.tournament_gp_ll = (CardView) itemView.findViewById(R.id.tournament_gp_ll);
                this.sec_header_ll = (LinearLayout) itemView.findViewById(R.id.sec_header_ll);
                this.header_label_tv = (TextView) itemView.findViewById(R.id.header_label_tv);
                this.edit_iv = (ImageView) itemView.findViewById(R.id.edit_iv);
                this.view_all_tv = (TextView) itemView.findViewById(R.id.award_view_all_tv);
                this.tournament_list_rv = (RecyclerView) itemView.findViewById(R.id.tournament_list_rv);
                this.tournament_list_rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                // Passing true tells the nested list that its own size does not change with
                // adapter content. The team list holder passes false instead.
                this.tournament_list_rv.setHasFixedSize(true);

            }
        }
    }
}
