/*
 * Binds a titled section header, shared by several profile sections, above a nested vertical list
 * fed by an AwardGroupAdapter. The title string chooses the header decoration: when there is no
 * listener or the viewer is not the owner, only the Award and Contact titles get extras, while the
 * owner branch picks an icon per title and can show View All for Tournament and Award. Clicks on
 * the icon, the title text and the header row are forwarded to the
 * SectionHeader.HeaderClickListner with the title, and do nothing when the listener is null. As in
 * the other parent groups, the application context sits in a static field that ItemHolder reads.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.adapter.AwardGroupAdapter;
import com.lansafen.app.view.viewgenerator.Constants;

public class AwardParentGroup extends AbstractGeneratedItem {

    private final boolean isOwner;
    private final String title;
    private final SectionHeader.HeaderClickListner listner;
    /**
     * Shared by all instances and overwritten by each constructor; ItemHolder reads it, so an
     * instance must exist before holders are created.
     */
    public static Context context;
    AwardGroupAdapter awardGroupAdapter;
    /**
     * Number of entries in the section; View All shows only when it exceeds 3.
     */
    private int size;

    public AwardParentGroup(Context context1, String title, SectionHeader.HeaderClickListner listner, boolean isOwner, AwardGroupAdapter awardGroupAdapter, int size) {

        this.title = title;
        this.listner = listner;
        context = context1.getApplicationContext();
        this.isOwner = isOwner;
        this.size = size;
        this.awardGroupAdapter = awardGroupAdapter;
    }

    @Override
    public AwardParentGroupView getGeneratorClass() {
        return new AwardParentGroupView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AwardParentGroupView.ItemHolder holder = (AwardParentGroupView.ItemHolder) viewHolder;
        holder.header_label_tv.setText("" + title);

        holder.tournament_list_rv.swapAdapter(awardGroupAdapter, false);

        // Tint and View All are reset before the switches so a recycled holder does not keep
        // another section's state; the branches below override them per title.
        ImageViewCompat.setImageTintList(holder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_black_74)));
        holder.award_view_all_tv.setVisibility(View.GONE);

        // Either condition takes the viewer path, so a null listener counts as a non-owner even
        // when isOwner is true.
        if (listner == null || !isOwner) {

            // A switch on a String compares with equals, so titles must match exactly, including
            // case; a null title throws NullPointerException here.
            switch (title) {

                case "Award":
                    // E.g. size 4 shows View All, while size 3 keeps it hidden.
                    if (size > 3) {
                        holder.award_view_all_tv.setVisibility(View.VISIBLE);
                        holder.award_view_all_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listner != null) {
                                    listner.onClickViewAll("" + title);
                                }
                            }

                        });
                    }
                    break;
                // Contact gets the same grey arrow in both branches, and its tap still goes
                // through onClickEdit below.
                case "Contact":
                    ImageViewCompat.setImageTintList(holder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                    holder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_right_grey));
                    holder.edit_iv.setVisibility(View.VISIBLE);
                    break;
                // Any other title hides the icon for viewers.
                default:
                    holder.edit_iv.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Titles with no case here leave the icon's visibility and drawable as the holder last
            // had them.
            switch (title) {
                case "Overview":
                    holder.edit_iv.setVisibility(View.GONE);
                    break;
                case "Contact":
                    ImageViewCompat.setImageTintList(holder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                    holder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_right_grey));
                    holder.edit_iv.setVisibility(View.VISIBLE);
                    break;
                // Tournament and Award share the blue plus icon; the edit callback passes the
                // title, which is what distinguishes them.
                case "Tournament":
                case "Award":
                    ImageViewCompat.setImageTintList(holder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
                    holder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plus_in_circle));
                    holder.edit_iv.setVisibility(View.VISIBLE);
                    if (size > 3) {
                        holder.award_view_all_tv.setVisibility(View.VISIBLE);
                        holder.award_view_all_tv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listner != null) {
                                    listner.onClickViewAll("" + title);
                                }
                            }
                        });
                    }
                    break;
                case "Announcements":
                    holder.edit_iv.setVisibility(View.GONE);
                    break;
                case "Interest":
                case "Gallery":
                    ImageViewCompat.setImageTintList(holder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                    holder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_edit_pencil));
                    holder.edit_iv.setVisibility(View.VISIBLE);
                    break;
                case "Career":
                    holder.edit_iv.setVisibility(View.GONE);
                    break;
                case  "Existing Sponsors":
                    holder.edit_iv.setVisibility(View.GONE);
                    break;
                case  "Sponsor Details":
                    holder.edit_iv.setVisibility(View.GONE);
                    break;
                // Interests (plural) sets nothing, so the icon keeps its previous state, while
                // Interest (singular) gets the pencil above.
                case  "Interests":
                    break;
                case  "All Contributor":
                    holder.edit_iv.setVisibility(View.GONE);
                    break;
            }
        }

        // Set for every title, including those whose icon is hidden; the index passed is always 0.
        holder.edit_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listner != null) {
                    listner.onClickEdit("" + title, 0);
                }
            }
        });

        // An empty listener marks the row clickable, so taps on it are handled here and do
        // nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The title text and the header row both report onHeaderText with the title; the text view
        // has its own listener, so a tap on it fires once.
        holder.header_label_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listner!= null){
                listner.onHeaderText(""+title);}
            }
        });

        holder.sec_header_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listner != null)
                    listner.onHeaderText("" + title);
            }
        });

    }

    public static class AwardParentGroupView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View itemView) {
            return new ItemHolder(itemView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_AWARD_PARENT_GROUP;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_tournament_parent_group;
        }


        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final TextView header_label_tv, award_view_all_tv;
            private final LinearLayout sec_header_ll;
            private final ImageView edit_iv;
            private RecyclerView tournament_list_rv;


            public ItemHolder(View itemView) {
                super(itemView);
                sec_header_ll = itemView.findViewById(R.id.sec_header_ll);
                header_label_tv = itemView.findViewById(R.id.header_label_tv);
                edit_iv = itemView.findViewById(R.id.edit_iv);
                award_view_all_tv = itemView.findViewById(R.id.award_view_all_tv);
                tournament_list_rv = itemView.findViewById(R.id.tournament_list_rv);
                // context is the outer class's static field, null until an AwardParentGroup has
                // been constructed.
                tournament_list_rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                tournament_list_rv.setHasFixedSize(true);

            }


        }

    }
}
