/*
 * Shows one titled card that embeds a nested vertical list of teams, with an optional view-all
 * link and an add icon. The caller supplies the title, the total count, a ready-made
 * TeamListAdapter and the callbacks. onBindViewHolder sets the title, attaches the adapter to the
 * nested RecyclerView and toggles the link and the icon. The application context is kept in a
 * static field that the nested holder reads when it builds its layout manager, so an instance must
 * be created before its holder is.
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
import com.lansafen.app.view.adapter.TeamListAdapter;
import com.lansafen.app.view.viewgenerator.Constants;

public class TeamListParentGroup extends AbstractGeneratedItem {

    private final String title;
    TeamListAdapter teamListAdapter;
    /**
     * Static, and overwritten by each new instance. ItemHolder reads it in its constructor to
     * build the nested layout manager.
     */
    public static Context context;
    private final boolean isUser;
    private SectionHeader.HeaderClickListner listners;

    private OnclickTeam onclickTeam;
    private int size;

    /**
     * Stores the application context rather than the context passed in. size is the full team
     * count and only decides whether view-all appears.
     */
    public TeamListParentGroup(Context context, final boolean user, TeamListAdapter teamlistAdapter, final String title, int size, SectionHeader.HeaderClickListner onclitck, OnclickTeam onclickTeam) {
        this.listners = (SectionHeader.HeaderClickListner) onclickTeam;
        this.title = title;
        this.context = context.getApplicationContext();
        this.isUser = user;
        this.size = size;

        this.teamListAdapter = teamlistAdapter;
        this.onclickTeam = (OnclickTeam) onclitck;
    }

    @Override
    public TeamListParentGroupView getGeneratorClass() {
        return new TeamListParentGroupView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        TeamListParentGroupView.ItemHolder itemHolder = (TeamListParentGroupView.ItemHolder) holder;
        itemHolder.header_label_tv.setText("" + title);

        // With false, swapAdapter puts the given adapter on the nested list without forcing the
        // child views it already holds to be recycled first.
        itemHolder.tournament_list_rv.swapAdapter(teamListAdapter, false);
        // View-all appears only for more than three teams: a size of 4 shows it, and 3 or less
        // hides it. Its click is forwarded only when onclickTeam is set.
        if (size > 3) {
            itemHolder.award_view_all_tv.setVisibility(View.VISIBLE);
            itemHolder.award_view_all_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onclickTeam != null) {
                        onclickTeam.OnClickTeamViewAll();
                    }
                }
            });
        } else {
            itemHolder.award_view_all_tv.setVisibility(View.GONE);
        }
        // Only for the user, the icon is tinted title_blue and given the add-circle outline
        // drawable. Otherwise it is hidden.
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
    public interface OnclickTeam {
        void OnClickTeamViewAll();
    }

    public static class TeamListParentGroupView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_TEAM_LIST_ITEM_PARENT_GROUP;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_team_list;
        }

        /**
         * This holder is static, so it cannot reach the outer instance. It reads the static
         * context, which must already be set when it is built.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {

            private TextView header_label_tv;
            private ImageView edit_iv;
            private TextView award_view_all_tv;
            private RecyclerView tournament_list_rv;


            public ItemHolder(View view) {
                super(view);

                this.header_label_tv = (TextView) itemView.findViewById(R.id.header_label_tv);
                this.edit_iv = (ImageView) itemView.findViewById(R.id.edit_iv);
                this.award_view_all_tv = (TextView) itemView.findViewById(R.id.award_view_all_tv);
                this.tournament_list_rv = (RecyclerView) itemView.findViewById(R.id.tournament_list_rv);
                this.tournament_list_rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                // Passing false lets the nested list change its own size as the adapter's item
                // count changes.
                this.tournament_list_rv.setHasFixedSize(false);

            }
        }


    }
}
