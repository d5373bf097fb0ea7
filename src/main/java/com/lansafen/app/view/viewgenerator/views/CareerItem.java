/*
 * Builds one tappable row for a career category, showing its name (optionally prefixed with a
 * count) and a trailing icon whose look depends on the count and on ownership. When the holder is
 * first created it records the icon and tint that the layout gives add_show_iv. Bind restores
 * those for the plain case, because holders are reused across rows. Taps on the row go to an
 * ItemClickListener with the holder, the unprefixed name, the count and the position passed to
 * this bind. The nested view class supplies the view type, the layout and holder creation.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

/**
 * The generated Item
 */
public class CareerItem extends AbstractGeneratedItem {


    private final String mCareerTypeName;
    /**
     * Used for colour and drawable lookups on every bind, so it must be non-null.
     */
    private final Context context;

    private final boolean isOwner;
    private final ItemClickListener listener;

    /**
     * Zero or a negative value leaves the name unprefixed and falls through to the owner or
     * default icon branches.
     */
    private final int count;

    public CareerItem(Context context, String mCareerTypeName, int count, boolean isOwner, ItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.isOwner = isOwner;
        this.mCareerTypeName = mCareerTypeName;
        this.count = count;
    }

    public TournamentGroupView getGeneratorClass() {
        return new TournamentGroupView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CareerItem.TournamentGroupView.ItemHolder viewHolder = (CareerItem.TournamentGroupView.ItemHolder) holder;
        String itemName = mCareerTypeName;
         // A positive count is prefixed to the name, for example 3 and "Jobs" gives "3 Jobs", with
         // a grey arrow. Otherwise an owner sees a blue plus, and a non-owner sees the icon from
         // the layout.
         if(count >0){
             itemName = count+" "+mCareerTypeName;
             ImageViewCompat.setImageTintList(viewHolder.add_show_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
             viewHolder.add_show_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_right));

         }

        else if(isOwner){
             ImageViewCompat.setImageTintList(viewHolder.add_show_iv, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
             viewHolder.add_show_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plus_in_circle));
         }
        else {
             // Restores the drawable and tint the layout had before any bind; without this, a
             // recycled holder would keep the arrow or plus set for another row.
             ImageViewCompat.setImageTintList(viewHolder.add_show_iv, viewHolder.defaultTint);
             viewHolder.add_show_iv.setImageDrawable(viewHolder.defaultIcon);
         }
        viewHolder.mCareerTypeName_tv.setText(itemName);
        viewHolder.career_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bare name is sent, not the displayed text, so a count of 3 with "Jobs"
                // reports "Jobs" and 3. The position is the value captured at bind time and is not
                // refreshed if the row moves without a rebind.
                listener.onClickCareerItem(holder,mCareerTypeName,count,position);
            }
        });
    }

    public interface ItemClickListener {

        /**
         * model receives the row's view holder, not a data object.
         */
        void onClickCareerItem(RecyclerView.ViewHolder model, String mCareerTypeName,int count,int position);
    }

    public static class TournamentGroupView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_CAREER_ITEM;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_career_type;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        /**
         * The ViewHolder for the view
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final TextView mCareerTypeName_tv;
            private final ImageView add_show_iv;
            private final Drawable defaultIcon;
            private final ColorStateList defaultTint;

            private final LinearLayout career_ll;

            public ItemHolder(View itemView) {
                super(itemView);

                career_ll = itemView.findViewById(R.id.career_ll);
                mCareerTypeName_tv = itemView.findViewById(R.id.mCareerTypeName_tv);
                add_show_iv = itemView.findViewById(R.id.add_show_iv);
                // Captured before any bind can change the icon, so these are the layout's own
                // values; the tint is null when the layout sets none, and restoring null then
                // clears any tint applied by an earlier bind.
                defaultIcon = add_show_iv.getDrawable();
                defaultTint = ImageViewCompat.getImageTintList(add_show_iv);
            }
        }
    }
}
