/*
 * Shows one achievement row in the item_highlights layout of a RecyclerView. The constructor
 * stores the achievement model, the context, an owner flag and a click listener, and builds an
 * ImageLoadingHelper; onBindViewHolder only blanks every text field and the picture, filling
 * nothing from the model. The nested AwardsView supplies the layout, creates the ItemHolder that
 * onBindViewHolder casts to, and fixes the view type.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.AchievementViewModal;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class HighlightsItem extends AbstractGeneratedItem {

    private final AchievementViewModal achievementViewDataModal;
    private final Context context;
    ImageLoadingHelper mImageLoadingHelper;

    private final boolean isOwner;

    private final ItemClickListener listener;

    /**
     * mImageLoadingHelper is built here from the context, once per item rather than once per bind.
     */
    public HighlightsItem(Context context, AchievementViewModal achievementViewModal, boolean isOwner, ItemClickListener listener) {
        this.achievementViewDataModal = achievementViewModal;

        this.context = context;
        this.listener = listener;
        this.isOwner = isOwner;
        mImageLoadingHelper = new ImageLoadingHelper(context);

    }


    /**
     * Returns a fresh AwardsView on each call; it holds no state.
     */
    @Override
    public AwardsView getGeneratorClass() {
        return new AwardsView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder c_holder, final int position) {

        // Each bind clears the texts and sets the image to a transparent color, so a recycled
        // holder shows nothing left from the row it showed before.
        AwardsView.ItemHolder itemHolder = (AwardsView.ItemHolder) c_holder;
        itemHolder.tournament_name_tv.setText("");
        itemHolder.sponsor_association_name_tv.setText("");
        itemHolder.year_tv.setText("");
        itemHolder.sports_tv.setText("");

        // The image is guarded for null because findViewById returns null when the layout lacks
        // user_image_iv; the text views are used without a guard.
        if (itemHolder.user_image_iv != null) {
            itemHolder.user_image_iv.setImageResource(android.R.color.transparent);
        }
        itemHolder.sport_type_tv.setText("");
        itemHolder.divison_tv.setText("");
        itemHolder.members_tv.setText("");
        itemHolder.meter_tv.setText("");

    }


    public static class AwardsView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_highlights;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            // Builds the holder that onBindViewHolder's cast expects.
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            // RecyclerView pools holders by this value, so this type must stay distinct from other
            // generated views with other layouts.
            return Constants.VIEW_TYPE_USER_HIGHLIGHTS;
        }

        /**
         * Views are looked up once, when the holder is created, so binding only sets content.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {
            private final LinearLayout award_ll;
            private final ImageView user_image_iv;
            private final TextView sponsor_association_name_tv;
            private final TextView divison_tv;
            private final TextView year_tv;
            private final TextView tournament_name_tv;
            private final TextView sport_type_tv;
            private final TextView members_tv;
            private final TextView sports_tv;
            private final TextView meter_tv;


            ItemHolder(View itemView) {
                super(itemView);
                award_ll = itemView.findViewById(R.id.award_ll);
                user_image_iv = itemView.findViewById(R.id.user_image_iv);
                sponsor_association_name_tv = itemView.findViewById(R.id.sponsor_association_name_tv);
                divison_tv = itemView.findViewById(R.id.divison_tv);
                year_tv = itemView.findViewById(R.id.year_tv);
                tournament_name_tv = itemView.findViewById(R.id.tournament_name_tv);
                sport_type_tv  = itemView.findViewById(R.id.sport_type_tv);
                members_tv = itemView.findViewById(R.id.members_tv);
                sports_tv = itemView.findViewById(R.id.sports_tv);
                meter_tv = itemView.findViewById(R.id.meter_tv);

            }

        }
    }

    /**
     * Callbacks get the holder, the achievement as a plain Object and the adapter position, so an
     * implementer must cast the Object back to its model type.
     */
    public interface ItemClickListener {


        void onClickEditSingleAward(RecyclerView.ViewHolder viewHolder, Object displayAchievementModal, int position);

        void onClickAwardView(RecyclerView.ViewHolder viewHolder,Object displayAchievementModal, int position);


    }
}
