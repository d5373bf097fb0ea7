/*
 * Renders a titled group row that hosts a nested vertical RecyclerView of contributions, supplied
 * from outside as a ContributeAdapter. The constructor stores the application context in a static
 * field that ItemHolder later reads to build its LinearLayoutManager, so an item must be
 * constructed before the list creates any holder of this type. On bind it sets the title, shows a
 * view-all link when size exceeds 2 that reports OnClickContributeViewAll, and points the nested
 * list at the adapter. An add icon appears only when isUser is true.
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
import com.lansafen.app.view.adapter.ContributeAdapter;
import com.lansafen.app.view.viewgenerator.Constants;

public class ContributeListParentGroup extends AbstractGeneratedItem {
    /**
     * Static, so every instance shares it and the most recently constructed item's context is the
     * one holders and binds read.
     */
    public static Context context;
    private final String title;
    private final boolean isUser;
    private SectionHeader.HeaderClickListner listners;
    ContributeAdapter contributeAdapter;
    private Onclickcotribute onclickcotribute;
    /**
     * Number of contributions, compared with 2 to decide whether the view-all link is shown.
     */
    private int size;

    public ContributeListParentGroup(Context context, boolean isUser, ContributeAdapter contributeAdapter, String title, int size, Onclickcotribute onclickcotribute) {
        this.title = title;
        // Writes the static field with the application context rather than the caller's context,
        // so the field does not hold the caller's context itself.
        this.context = context.getApplicationContext();
        this.isUser = isUser;
        this.size = size;
        this.contributeAdapter = contributeAdapter;
        this.onclickcotribute = onclickcotribute;

    }

    public interface Onclickcotribute {
        void OnClickContributeViewAll();
    }


    @Override
    public TeamListParentGroupView getGeneratorClass() {
        return new TeamListParentGroupView();
    }

    /**
     * The generator class for the generation of a contribution list group
     */
    public static class TeamListParentGroupView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            // This type must differ from every other generated item's type, or a holder of the
            // wrong class will be handed to this bind.
            return Constants.VIEW_TYPE_CONTRIBUTE_LIST_ITEM_PARENT_GROUP;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_team_list;
        }

        @Override
        public ItemHolder createViewHolderForView(View v) {
            return new ItemHolder(v);
        }

        /**
         * ViewHolder class to hold the group header and its contribution list
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            private TextView header_label_tv;
            private RecyclerView tournament_list_rv;
            private ImageView edit_iv;
            private TextView award_view_all_tv;

            public ItemHolder(View itemView) {
                super(itemView);
                header_label_tv = (TextView) itemView.findViewById(R.id.header_label_tv);
                edit_iv = (ImageView) itemView.findViewById(R.id.edit_iv);
                award_view_all_tv = (TextView) itemView.findViewById(R.id.award_view_all_tv);
                tournament_list_rv = (RecyclerView) itemView.findViewById(R.id.tournament_list_rv);
                // Reads the static context set by the constructor; setHasFixedSize tells
                // RecyclerView that adapter changes do not change its own size, so it can skip
                // relayout of itself.
                tournament_list_rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                tournament_list_rv.setHasFixedSize(true);

            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeamListParentGroupView.ItemHolder viewHolder = (TeamListParentGroupView.ItemHolder) holder;
        viewHolder.header_label_tv.setText("" + title);
        // Example: size 3 shows the link; size 2 or less hides it.
        if (size > 2) {
            viewHolder.award_view_all_tv.setVisibility(View.VISIBLE);

            viewHolder.award_view_all_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onclickcotribute != null) {
                        onclickcotribute.OnClickContributeViewAll();
                    }
                }
            });

        } else {
            viewHolder.award_view_all_tv.setVisibility(View.GONE);
            // Clearing the listener keeps a recycled holder from firing an earlier item's view-all
            // callback.
            viewHolder.award_view_all_tv.setOnClickListener(null);
        }

        // swapAdapter with false keeps the nested list's existing child views for reuse instead of
        // removing and recycling them.
        viewHolder.tournament_list_rv.swapAdapter(contributeAdapter, false);


        // The add icon is given no click listener here, so showing it for isUser only changes its
        // look.
        if (!isUser) {
            viewHolder.edit_iv.setVisibility(View.GONE);
        } else {
            ImageViewCompat.setImageTintList(viewHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
            viewHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_circle_outline));
            viewHolder.edit_iv.setVisibility(View.VISIBLE);
        }

    }

}
