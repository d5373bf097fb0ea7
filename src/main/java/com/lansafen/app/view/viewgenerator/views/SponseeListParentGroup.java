/*
 * Binds a titled section whose body is a nested vertical list driven by the caller's
 * SponseeAdapter. The constructor stores the title, count, adapter and view-all callback, and it
 * overwrites the shared static context with the application context. The nested ItemHolder reads
 * that static when it builds its layout manager, so a group must be constructed before the
 * generator creates holders. On bind the section shows a view-all link when the count exceeds
 * three, and for the user it shows an add icon that starts AddSponseeActivity from the host
 * context.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.activity.AddSponseeActivity;
import com.lansafen.app.view.adapter.SponseeAdapter;
import com.lansafen.app.view.viewgenerator.Constants;

/**
 * Section row with a title, a nested vertical list from the given adapter, an optional "view all"
 * link and an add icon, shown only to the user, that opens AddSponseeActivity for the page's result.
 */
public class SponseeListParentGroup extends AbstractGeneratedItem {

    private final String title;
    /**
     * Shared by every instance and replaced by each constructor; the static nested ItemHolder
     * reads it because it has no outer instance.
     */
    public static Context context;
    /**
     * Kept as given, not as the application context, because the add icon casts it to Activity;
     * with isUser true it must be an Activity.
     */
    private final Context hostContext;
    private final boolean isUser;
    SponseeAdapter sponseeAdapter;
    private int size;
    private OnclickSponsee onclickSponsee;

    public SponseeListParentGroup(Context context, boolean isUser, SponseeAdapter sponseeAdapter, String title, int size, OnclickSponsee onclickSponsee) {
        this.title = title;
        SponseeListParentGroup.context = context.getApplicationContext();
        this.hostContext = context;
        this.isUser = isUser;
        this.size=size;
        this.sponseeAdapter=sponseeAdapter;
        this.onclickSponsee=onclickSponsee;
    }

    @Override
    public TeamListParentGroupView getGeneratorClass() {
        return new TeamListParentGroupView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderParam, int position) {
        // The cast holds only for holders made by this class's own generator; same-named
        // ItemHolder classes in other groups are different types.
        TeamListParentGroupView.ItemHolder itemHolder = (TeamListParentGroupView.ItemHolder) holderParam;
        itemHolder.header_label_tv.setText(""+title);
        // swapAdapter with false points the reused nested list at this group's adapter without
        // recycling its current child views first.
        itemHolder.tournament_list_rv.swapAdapter(sponseeAdapter,false);

        // For example, size 4 shows the link and size 3 hides it.
        if(size>3){
            itemHolder.award_view_all_tv.setVisibility(View.VISIBLE);
            itemHolder.award_view_all_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onclickSponsee!=null){
                        onclickSponsee.OnClickSponseeViewAll();
                    }
                }
            });
        } else {
            itemHolder.award_view_all_tv.setVisibility(View.GONE);
        }
        if (!isUser) {
            itemHolder.edit_iv.setVisibility(View.GONE);
        } else {
            // Tint and icon are set on every bind, so the icon gets this look whatever the holder
            // showed before.
            ImageViewCompat.setImageTintList(itemHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(hostContext, R.color.title_blue)));
            Drawable img = hostContext.getResources().getDrawable(R.drawable.ic_add_circle_outline);
            itemHolder.edit_iv.setImageDrawable(img);
            itemHolder.edit_iv.setVisibility(View.VISIBLE);
            // The result returns to the host Activity's onActivityResult under request code 103,
            // which that code must match to react.
            itemHolder.edit_iv.setOnClickListener(v -> ((Activity) hostContext).startActivityForResult(new Intent(hostContext, AddSponseeActivity.class), 103));
        }


    }


    public static class TeamListParentGroupView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_SPONSEE_LIST_ITEM_PARENT_GROUP;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_team_list_sponsee;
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
                // Built once per holder from the static application context, so rebinding only
                // swaps adapters and keeps this vertical layout.
                tournament_list_rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                // False tells the nested list that adapter changes can change its own size, so it
                // re-measures.
                tournament_list_rv.setHasFixedSize(false);
            }
        }
    }

    /**
     * Called when the view-all link is tapped; it may be null, and then the tap does nothing.
     */
    public interface OnclickSponsee{
        void OnClickSponseeViewAll();
    }
}
