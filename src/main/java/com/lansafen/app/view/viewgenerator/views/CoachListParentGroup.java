/*
 * Builds a group header row for a coach list: a title, a nested vertical list fed by the caller's
 * adapter, an add icon for the user that reports to a section-header listener, and a view-all link
 * when there are more than three coaches. Like the circles groups, it writes the application
 * context into a static field on construction, and both bind and the nested holder read it. Unlike
 * them, the holder adds no divider and marks the inner list as fixed size. Two callbacks are
 * involved: HeaderClickListner for the icon and OnclickCoach for the link.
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
import com.lansafen.app.view.adapter.CoachListAdapter;
import com.lansafen.app.view.viewgenerator.Constants;

public class CoachListParentGroup extends AbstractGeneratedItem {

    private final String title;
    /**
     * Static and shared by every instance; the last constructor call wins, and ItemHolder uses it
     * to build the inner list's layout manager.
     */
    public static Context context;
    CoachListAdapter coachListAdapter;
    private final boolean isUser;
    private int size;
    /**
     * Called without a null check when the icon is tapped, so it must be non-null whenever isUser
     * is true.
     */
    private SectionHeader.HeaderClickListner listners;
    private OnclickCoach onclickCoach;

    /**
     * getApplicationContext is called on the argument, so a null context throws before the other
     * fields are set.
     */
    public CoachListParentGroup(Context context, boolean isUser, CoachListAdapter tournamentAdpater, String title, int size, SectionHeader.HeaderClickListner listners, OnclickCoach onclickCoach) {
        this.listners = listners;
        this.title = title;
        this.context = context.getApplicationContext();
        this.isUser = isUser;
        this.size = size;
        this.coachListAdapter = tournamentAdpater;
        this.onclickCoach = onclickCoach;
    }

    public CoachListParentGroupView getGeneratorClass() {
        return new CoachListParentGroupView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CoachListParentGroupView.ItemHolder viewHolder = (CoachListParentGroupView.ItemHolder) holder;
        viewHolder.header_label_tv.setText(""+title);
        // Passing false keeps the inner list's existing item views instead of recycling them all
        // before the adapter binds.
        viewHolder.tournament_list_rv.swapAdapter(coachListAdapter,false);

        // The edit icon is reused as a blue add-circle icon, shown only when isUser is true; a tap
        // is the header listener's edit for this title (its Add Coach form).
        if(!isUser){
            viewHolder.edit_iv.setVisibility(View.GONE);
        }else {
            ImageViewCompat.setImageTintList(viewHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
            viewHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_circle_outline));
            viewHolder.edit_iv.setVisibility(View.VISIBLE);
            // The tap reports this group's title with a fixed 0 as the second argument; what that
            // number means is up to the listener's implementation.
            viewHolder.edit_iv.setOnClickListener(v -> listners.onClickEdit(title, 0));
        }


        // The link is shown only when there are more than three coaches: a size of 4 shows it, a
        // size of 3 does not. For sizes of three or fewer, this bind hides the link and clears its listener.
        if (size > 3) {
            viewHolder.award_view_all_tv.setVisibility(View.VISIBLE);
            viewHolder.award_view_all_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null callback is tolerated: the link shows, but tapping it does nothing.
                    if (onclickCoach != null) {
                        onclickCoach.OnClickCoachViewAll();
                    }
                }
            });
        } else {
            viewHolder.award_view_all_tv.setVisibility(View.GONE);
            // Clearing the listener keeps a recycled holder from reacting for a group whose link
            // is hidden.
            viewHolder.award_view_all_tv.setOnClickListener(null);
        }

    }

    public interface OnclickCoach {
        void OnClickCoachViewAll();
    }

    public static class CoachListParentGroupView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_COACH_LIST_ITEM_PARENT_GROUP;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_team_list;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new CoachListParentGroup.CoachListParentGroupView.ItemHolder(view);
        }

        /**
         * The ViewHolder for the view
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {

            private TextView header_label_tv;
            private RecyclerView tournament_list_rv;
            private TextView award_view_all_tv;
            private ImageView edit_iv;

            public ItemHolder(View itemView) {
                super(itemView);

                header_label_tv = itemView.findViewById(R.id.header_label_tv);
                edit_iv = itemView.findViewById(R.id.edit_iv);
                award_view_all_tv = itemView.findViewById(R.id.award_view_all_tv);
                tournament_list_rv = itemView.findViewById(R.id.tournament_list_rv);
                // Built from the static context, so an outer instance must be constructed before
                // the adapter creates this holder.
                tournament_list_rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                // Declares that changes to the adapter's contents do not change the inner list's
                // own size, letting RecyclerView skip relaying out the list itself when items
                // change.
                tournament_list_rv.setHasFixedSize(true);
            }

        }
    }
}
