/*
 * Renders a titled section header that hosts a nested vertical list of athletes, with a View All
 * link and, for the user, an add icon. The constructor stores the adapter, title, item count and
 * callback, and saves the application context in a static field that each ItemHolder later reads
 * to build its LinearLayoutManager, so an instance must be constructed before the adapter creates
 * holders. On each bind the nested RecyclerView gets the stored adapter back, and the header's
 * View All link and add icon both report to the one callback object, used both as OnclickAthlete
 * and as a SectionHeader.HeaderClickListner.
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
import com.lansafen.app.view.adapter.AthletesAssAdapter;
import com.lansafen.app.view.viewgenerator.Constants;

public class AthletesAssListParentGroup extends AbstractGeneratedItem {

    private final String title;
    /**
     * Shared by all instances and overwritten by each constructor; ItemHolder, a static nested
     * class, reads it to build its layout manager.
     */
    public static Context context;
    private SectionHeader.HeaderClickListner listners;
    AthletesAssAdapter athletesAssAdapter;
    private final boolean isUser;
    private int size;
    private OnclickAthlete OnclickAthlete;


    public AthletesAssListParentGroup(Context context1, boolean isUser, AthletesAssAdapter athletesAssAdapter,OnclickAthlete OnclickAthlete, String title, int size) {

        this.title = title;
        context = context1.getApplicationContext();
        this.isUser = isUser;
        this.size = size;
        this.athletesAssAdapter = athletesAssAdapter;
        this.OnclickAthlete = OnclickAthlete;
        // The same callback object is cast to the header listener, so it must implement both
        // interfaces or construction throws ClassCastException; a null callback simply casts to
        // null.
        this.listners = (SectionHeader.HeaderClickListner) OnclickAthlete;
    }

    @Override
    public TeamListParentGroupView getGeneratorClass() {
        return new TeamListParentGroupView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TeamListParentGroupView.ItemHolder holder = (TeamListParentGroupView.ItemHolder) viewHolder;
        holder.header_label_tv.setText("" + title);

        // View All appears only for more than two athletes, e.g. size 3 shows it and size 2 hides
        // it; the else branch also clears the listener so a recycled holder keeps no click from an
        // earlier bind.
        if(size > 2){
            holder.award_view_all_tv.setVisibility(View.VISIBLE);
            holder.award_view_all_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(OnclickAthlete != null){
                        OnclickAthlete.OnClickAthleteViewAll();
                    }
                }
            });
        }else {
            holder.award_view_all_tv.setVisibility(View.GONE);
            holder.award_view_all_tv.setOnClickListener(null);
        }

        // The same adapter instance is reattached on every bind; passing false keeps the nested
        // list's existing views rather than recycling them all first.
        holder.tournament_list_rv.swapAdapter(athletesAssAdapter, false);

        // A non-user gets no icon at all (GONE frees its space); the user gets a blue add icon,
        // which the page answers as its header edit for this title (its Add Athlete form).
        if(!isUser){
            holder.edit_iv.setVisibility(View.GONE);
        }else {
            ImageViewCompat.setImageTintList(holder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context , R.color.title_blue)));
            holder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_circle_outline));
            holder.edit_iv.setVisibility(View.VISIBLE);
            // The edit callback always passes index 0 alongside the title.
            holder.edit_iv.setOnClickListener(v -> listners.onClickEdit(title, 0));
        }

    }

    public static class TeamListParentGroupView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View itemView) {
            return new ItemHolder(itemView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_ATHLETE_LIST_ITEM_PARENT_GROUP;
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
                // Uses the outer static context, which is null until some AwardParentGroup-style
                // parent of this class, AthletesAssListParentGroup, has been constructed.
                tournament_list_rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                tournament_list_rv.setHasFixedSize(true);
            }


        }

    }
    /**
     * Implemented by the page to open the full athlete list; the implementer must also be a
     * SectionHeader.HeaderClickListner because of the constructor cast.
     */
    public interface OnclickAthlete {

        public void OnClickAthleteViewAll();

    }
}
