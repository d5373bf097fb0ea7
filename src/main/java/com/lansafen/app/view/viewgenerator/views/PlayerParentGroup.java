/*
 * Shows a card section of players: a header title, a nested vertical list fed by the caller's
 * PlayerAdapter, a "view all" link when there are more than three players, and an add icon only
 * when isUser is true. The constructor stores the application context in a static field, because
 * the static nested ItemHolder reads it to build its LinearLayoutManager. A PlayerParentGroup must
 * therefore be constructed before any of these holders, and each new instance overwrites the
 * shared value. The generator class, AchievementParentGroupView, supplies the
 * item_tournament_parent_group layout and the Constants.VIEW_TYPE_PLAYER view type.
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
import com.lansafen.app.view.adapter.PlayerAdapter;
import com.lansafen.app.view.viewgenerator.Constants;

public class PlayerParentGroup extends AbstractGeneratedItem {
    private final String title;
    private final SectionHeader.HeaderClickListner listner;
    /**
     * One value is shared by every instance and every holder. It is set again by each constructor
     * call.
     */
    public static Context context;
    private final boolean isUser;
    PlayerAdapter playerAdapter;
    /**
     * Compared with three to decide whether "view all" appears. For example, 4 shows the link and
     * 3 hides it.
     */
    int size;

    private Onclickplayer onclickplayer;

    public interface Onclickplayer {
        void PlayerViewAll();

    }

    public PlayerParentGroup(Context context1, String headerLabel, int size , SectionHeader.HeaderClickListner listener, boolean isUser, Onclickplayer onclickplayer, PlayerAdapter playerAdapter) {
        this.title = headerLabel;
        this.listner = listener;
        // Stores the application-wide context rather than the caller's, because this static field
        // can outlive any one screen.
        context = context1.getApplicationContext();
        this.isUser = isUser;
        this.playerAdapter = playerAdapter;
        this.onclickplayer = onclickplayer;
        this.size = size;
    }

    @Override
    public AchievementParentGroupView getGeneratorClass() {
        return new AchievementParentGroupView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final AchievementParentGroupView.ItemHolder holder = (AchievementParentGroupView.ItemHolder) viewHolder;



        holder.header_label_tv.setText("" + title);
        // Attaches the caller's adapter on every bind without recycling the existing child views
        // first.
        holder.tournament_list_rv.swapAdapter(playerAdapter, false);

        // "view all" is shown and wired only above three players. At three or fewer, this bind
        // hides it and clears its listener.
        if (size>3){
            holder.view_all_tv.setVisibility(View.VISIBLE);

        holder.view_all_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback is allowed here. The tap is then ignored.
                if (onclickplayer != null) {
                    onclickplayer.PlayerViewAll();
                }
            }
        });
        } else {
            holder.view_all_tv.setVisibility(View.GONE);
            holder.view_all_tv.setOnClickListener(null);
        }



        // Non-users get no add icon. Users get ic_add_circle_outline tinted title_blue, loaded
        // through the static context.
        if (!isUser) {
            holder.edit_iv.setVisibility(View.GONE);

        } else {
            ImageViewCompat.setImageTintList(holder.edit_iv,
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
            holder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_circle_outline));
            holder.edit_iv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Static, so its holder cannot reach instance fields. That is why the context it needs is kept
     * in a static field.
     */
    public static class AchievementParentGroupView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View parentView) {
            return new AchievementParentGroupView.ItemHolder(parentView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_PLAYER;

        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tournament_parent_group;
        }



        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final CardView tournament_gp_ll;
            private final LinearLayout sec_header_ll;
            private final TextView header_label_tv;
            private final ImageView edit_iv;
                private RecyclerView tournament_list_rv;
            private final TextView view_all_tv;

            public ItemHolder(View itemView) {
                super(itemView);
                tournament_gp_ll = itemView.findViewById(R.id.tournament_gp_ll);
                sec_header_ll = itemView.findViewById(R.id.sec_header_ll);
                header_label_tv = itemView.findViewById(R.id.header_label_tv);
                edit_iv = itemView.findViewById(R.id.edit_iv);

                // This field is bound to the award_view_all_tv id in the shared layout.
                view_all_tv = itemView.findViewById(R.id.award_view_all_tv);

                tournament_list_rv = itemView.findViewById(R.id.tournament_list_rv);
                // Relies on the static context set by the PlayerParentGroup constructor.
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                tournament_list_rv.setLayoutManager(mLayoutManager);
                // Tells RecyclerView that adapter changes never change the list's own size, so it
                // can skip remeasuring itself on those changes.
                tournament_list_rv.setHasFixedSize(true);

            }
        }
    }
}
