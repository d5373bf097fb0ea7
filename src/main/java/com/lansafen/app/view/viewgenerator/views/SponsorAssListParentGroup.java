/*
 * Binds a titled section holding a nested vertical list from a SponsorAssAdapter, with a view-all
 * link once the count passes two and a tinted add icon shown only when isUser is true. The
 * constructor saves the title, count, adapter and callback, and it overwrites the shared static
 * context with the application context. Both the nested holder's layout manager and the icon tint
 * later read that context. This code gives the icon no click listener, and it clears the link's
 * listener whenever the link is hidden.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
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
import com.lansafen.app.view.adapter.SponsorAssAdapter;
import com.lansafen.app.view.viewgenerator.Constants;

public class SponsorAssListParentGroup extends AbstractGeneratedItem {

    private final String title;
    /**
     * Static so the static nested ItemHolder can reach it; a constructor must have set it before
     * any holder is created, and each new instance replaces it.
     */
    public static Context context;
    private final boolean isUser;
    SponsorAssAdapter annoncementAdapter;
    private int size;
    private SectionHeader.HeaderClickListner listners;
    private Onclicksponsor onclicksponsor;

    public SponsorAssListParentGroup(Context context, boolean isUser, SponsorAssAdapter annoncementAdapter, Onclicksponsor onclicksponsor,String title, int size) {
        this.title = title;
        SponsorAssListParentGroup.context = context.getApplicationContext();
        this.isUser = isUser;
        this.size=size;
        this.annoncementAdapter=annoncementAdapter;
        this.onclicksponsor=onclicksponsor;
    }

    @Override
    public TeamListParentGroupView getGeneratorClass() {
        return new TeamListParentGroupView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderParam, int position) {
        TeamListParentGroupView.ItemHolder itemHolder = (TeamListParentGroupView.ItemHolder) holderParam;
        // Concatenating with an empty string turns a null title into the text "null" rather than
        // throwing.
        itemHolder.header_label_tv.setText(""+title);

        // With size 3 the link shows and a tap calls OnClickSponsorViewAll if a callback was
        // given; with size 2 or less it is hidden.
        if(size>2){
            itemHolder.award_view_all_tv.setVisibility(View.VISIBLE);
            itemHolder.award_view_all_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onclicksponsor!=null){
                        onclicksponsor.OnClickSponsorViewAll();
                    }
                }
            });
        } else {
            itemHolder.award_view_all_tv.setVisibility(View.GONE);
            // Clearing the listener keeps a recycled holder from carrying over a tap handler from
            // when it last showed the link.
            itemHolder.award_view_all_tv.setOnClickListener(null);
        }

        // Swaps in this group's adapter while keeping the layout manager the holder built once.
        itemHolder.tournament_list_rv.swapAdapter(annoncementAdapter,false);


        if (!isUser) {
            itemHolder.edit_iv.setVisibility(View.GONE);
        } else {
            // Colour and drawable come from the static application context, since nothing here
            // needs an Activity.
            ImageViewCompat.setImageTintList(itemHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
            Drawable img = context.getResources().getDrawable(R.drawable.ic_add_circle_outline);
            itemHolder.edit_iv.setImageDrawable(img);
            itemHolder.edit_iv.setVisibility(View.VISIBLE);
        }


    }


    public static class TeamListParentGroupView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_SPONSORASS_LIST_ITEM_PARENT_GROUP;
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
                tournament_list_rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                // True tells the nested list its own size does not depend on adapter content, so
                // item changes relayout children without re-measuring the list.
                tournament_list_rv.setHasFixedSize(true);
            }
        }
    }

    /**
     * Callback for the view-all link; null is allowed and makes the tap do nothing.
     */
    public interface Onclicksponsor{
        void OnClickSponsorViewAll();
    }
}
