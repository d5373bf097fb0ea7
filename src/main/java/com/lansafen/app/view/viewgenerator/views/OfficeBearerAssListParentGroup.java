/*
 * Binds a section card with a heading, an optional "View all" link, an optional add icon and a
 * nested vertical list. The list is fed by an OfficeBearerAssAdapter given at construction. The
 * item stores the adapter, the title, an entry count and the isUser flag. onBindViewHolder swaps
 * that adapter into the holder's nested RecyclerView and sets visibility from the count and the
 * flag. Taps on "View all" go to the OnclickOfficebearer callback, which may be null.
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
import com.lansafen.app.view.adapter.OfficeBearerAssAdapter;
import com.lansafen.app.view.viewgenerator.Constants;

public class OfficeBearerAssListParentGroup extends AbstractGeneratedItem {

    private final boolean isUser;
    private final String title;
    /**
     * Static and overwritten by each construction with the application context of the most
     * recently passed context. Holders and binding use their own view's context.
     */
    public static Context context;
    /**
     * Entry count supplied by the caller. It only decides whether "View all" shows and is never
     * compared with the adapter's own item count.
     */
    private int size;
    private OnclickOfficebearer onclickOfficebearer;
    OfficeBearerAssAdapter officeBearerAssAdapter;
    private SectionHeader.HeaderClickListner listners;

    public OfficeBearerAssListParentGroup(Context context, boolean isUser, OfficeBearerAssAdapter officeBearerAssAdapter, OnclickOfficebearer onclickOfficebearer, String title, int size) {
        this.title = title;
        this.context = context.getApplicationContext();
        this.isUser = isUser;
        this.size=size;
        this.officeBearerAssAdapter = officeBearerAssAdapter;
        this.onclickOfficebearer = onclickOfficebearer;
    }

    @Override
    public TeamListParentGroupView getGeneratorClass() {
        return new TeamListParentGroupView();
    }

    /**
     * Binding the views with the model class
     * We need to bind the views with the data coming from the model class.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        TeamListParentGroupView.ItemHolder itemHolder = (TeamListParentGroupView.ItemHolder) holder;
        itemHolder.header_label_tv.setText("" + title);
        // "View all" appears only for more than 3 entries. For 3 or fewer, it is hidden.
        if (size> 3){
            itemHolder.award_view_all_tv.setVisibility(View.VISIBLE);
            itemHolder.award_view_all_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                // The null check lets a caller pass no callback; the link then shows but does
                // nothing when tapped.
                if(onclickOfficebearer!=null){
                    onclickOfficebearer.OnClickOfficebearerViewAll();
                }
                }
            });
        } else {
            itemHolder.award_view_all_tv.setVisibility(View.GONE);
            // Clearing the listener means a recycled holder keeps no callback from a previous row
            // that had more than 3 entries.
            itemHolder.award_view_all_tv.setOnClickListener(null);
        }

        // swapAdapter treats the new adapter as compatible with the old one. The nested list keeps
        // its recycled view pool when a reused holder is bound to another item's adapter.
        itemHolder.tournament_list_rv.swapAdapter(officeBearerAssAdapter, false);

        // When isUser is true the edit icon shows a blue-tinted add-circle drawable; otherwise the
        // icon is hidden.
        if (!isUser) {
            itemHolder.edit_iv.setVisibility(View.GONE);
        } else {
            // This local context comes from the holder's view, not from the static application
            // context field, so the colour and drawable resolve against the screen showing the
            // row.
            Context context = itemHolder.itemView.getContext();
            ImageViewCompat.setImageTintList(itemHolder.edit_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
            itemHolder.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_circle_outline));
            itemHolder.edit_iv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * the class which holds the views in RecyclerView it binds the views to the onBindViewHolder in the above class
     */
    public static class TeamListParentGroupView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_OFFICE_BEARER_LIST_ITEM_PARENT_GROUP;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_team_list;

        }

        public static class ItemHolder extends RecyclerView.ViewHolder {
            private ImageView edit_iv;
            private TextView header_label_tv,award_view_all_tv;
            private RecyclerView tournament_list_rv;

            public ItemHolder(View view) {
                super(view);

                header_label_tv = (TextView) view.findViewById(R.id.header_label_tv);
                edit_iv = (ImageView) view.findViewById(R.id.edit_iv);
                award_view_all_tv = (TextView)view.findViewById(R.id.award_view_all_tv);
                tournament_list_rv = (RecyclerView) view.findViewById(R.id.tournament_list_rv);
                // Uses the context of the holder's own view.
                tournament_list_rv.setLayoutManager(new LinearLayoutManager(view.getContext(),LinearLayoutManager.VERTICAL,false));
                // setHasFixedSize tells the nested list that its own size does not depend on
                // adapter content, so adapter changes need not trigger a full relayout.
                tournament_list_rv.setHasFixedSize(true);
            }
        }
    }
/**
 * Callback for the "View all" link, supplied by whoever creates this item.
 */
public  interface OnclickOfficebearer{
        public void OnClickOfficebearerViewAll();
}
}
