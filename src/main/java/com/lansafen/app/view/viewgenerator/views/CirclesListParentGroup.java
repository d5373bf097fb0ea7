/*
 * Builds a group header row for a list of circles: a title, a nested vertical list driven by an
 * adapter supplied by the caller, an optional view-all link and an add icon for the user. The
 * constructor stores its inputs and writes the application context into a static field that both
 * bind and the nested holder read. That means an instance must be constructed before any holder is
 * created. Binding sets the link and icon state from size and isUser, resetting both on every call
 * because holders are recycled. Taps on the link go to an OnclickCircles callback, which may be
 * null.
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
import com.lansafen.app.view.adapter.CirclesAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.viewgenerator.Constants;

import timber.log.Timber;

public class CirclesListParentGroup extends AbstractGeneratedItem {

    private final String title;
    /**
     * Static and shared, so each new instance overwrites it; ItemHolder reads it when building the
     * inner list, not the holder's own view context.
     */
    public static Context context;
    CirclesAdapter circlesAdapter;
    private final boolean isUser;
    /**
     * Compared against 3 on each bind to decide whether the view-all link appears.
     */
    private int size;
    private OnclickCircles onclickCircles;

    /**
     * getApplicationContext is called on the argument, so a null context throws here.
     */
    public CirclesListParentGroup(Context context, boolean isUser, CirclesAdapter tournamentAdpater, String title, int size, OnclickCircles onclickCircles) {
        this.title = title;
        this.context = context.getApplicationContext();
        this.isUser = isUser;
        this.size = size;
        this.circlesAdapter = tournamentAdpater;
        this.onclickCircles = onclickCircles;
    }

    public TeamListParentGroupView getGeneratorClass() {
        return new TeamListParentGroupView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeamListParentGroupView.ItemHolder viewHolder = (TeamListParentGroupView.ItemHolder) holder;
        viewHolder.header_label_tv.setText(""+title);
        // Passing false keeps the inner list's existing item views rather than recycling them all
        // before the adapter binds.
        viewHolder.tournament_list_rv.swapAdapter(circlesAdapter,false);

        // The link is shown only when there are more than three circles: a size of 4 shows it, a
        // size of 3 does not. For sizes of three or fewer, this bind hides the link.
        if (size > 3) {
            viewHolder.award_view_all_tv.setVisibility(View.VISIBLE);
            viewHolder.award_view_all_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null callback is allowed: the link still shows, and a tap on it does
                    // nothing.
                    if (onclickCircles != null) {
                        onclickCircles.OnClickCircleViewAll();
                    }
                }
            });
        } else {
            viewHolder.award_view_all_tv.setVisibility(View.GONE);
            // Clearing the listener keeps a recycled holder from reporting taps for a group that
            // no longer shows the link.
            viewHolder.award_view_all_tv.setOnClickListener(null);
        }
        // Both branches set visibility, so a recycled holder cannot keep the icon state of another
        // group; when shown, the icon is tinted blue and given the add-circle drawable.
        if(!isUser){
            viewHolder.edit_iv.setVisibility(View.GONE);
        }else {
            ImageViewCompat.setImageTintList(viewHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
            viewHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_circle_outline));
            viewHolder.edit_iv.setVisibility(View.VISIBLE);
        }


    }

    public interface OnclickCircles {
        void OnClickCircleViewAll();
        void OnClickCircleProfileViewAll();
    }

    public static class TeamListParentGroupView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_CIRCLES_LIST_ITEM_PARENT_GROUP;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_team_list_sponsee;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new CirclesListParentGroup.TeamListParentGroupView.ItemHolder(view);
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
                // Built from the static context, so some instance of the outer class must have
                // been constructed before this holder is created.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                tournament_list_rv.setLayoutManager(linearLayoutManager);
                // An IllegalStateException from adding the divider is logged and swallowed; the
                // inner list then works without a divider.
                try {
                    tournament_list_rv.addItemDecoration(new DividerItemDecoration(context, linearLayoutManager.getOrientation(), R.id.parentLayout));
                } catch (IllegalStateException e) {
                    Timber.e(e);
                }
            }

        }
    }
}
