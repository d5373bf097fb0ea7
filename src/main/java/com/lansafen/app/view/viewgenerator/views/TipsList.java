/*
 * Binds one tip to a recycled list row: it writes the author's name, a profile-type line, the tip
 * category, heading, description, view count and badges, loads the avatar and optional video
 * thumbnail, and routes clicks to an ItemClickListener. The nested TipsView supplies the row
 * layout, view type and ItemHolder, and the adapter calls onBindViewHolder with a holder it
 * created. The type id selects which name TextView is shown and how the type line is built.
 * onBindViewHolder rewrites the profileName and profileTypeName fields on each call.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class TipsList extends AbstractGeneratedItem {


    /**
     * profileName and profileTypeName are rewritten by onBindViewHolder; height and width are
     * written only by getMeasurement, as decimal strings.
     */
    private String height, width, profileName, profileTypeName;
    private Context mContext;
    private TipsListModel tipsListModel;
    private final ItemClickListener listener;
    /**
     * Built from the constructor's context and used in onBindViewHolder for the circular profile
     * picture and the thumbnail.
     */
    private ImageLoadingHelper mImageLoadingHelper;

    public TipsList(TipsListModel tipsListModel, Context mContext, ItemClickListener listener) {

        this.tipsListModel = tipsListModel;
        this.mContext = mContext;
        this.listener = listener;
        mImageLoadingHelper = new ImageLoadingHelper(this.mContext);
    }

    @Override
    public AbstractGeneratedView getGeneratorClass() {
        return new TipsView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds only when the adapter created this holder through TipsView, which happens
        // for this item's view type.
        final TipsView.ItemHolder holder = (TipsView.ItemHolder) viewHolder;

        if (ModelUtil.validateObjectValues(tipsListModel.getDescription())) {
            holder.tv_desc.setText("" + tipsListModel.getDescription());
        } else {
            holder.tv_desc.setText("");
        }

        holder.playground_name_tv.setText("" + tipsListModel.getVirtual_playground_name());

        profileName = tipsListModel.getName();
        // A name over 19 characters is cut shorter when the verification status is 2 or 3. For
        // example, a 25-character name becomes 12 characters plus "..." (15 in all) with status 2
        // or 3, and 17 plus "..." (20) otherwise. A name of exactly 19 is shown whole.
        if (profileName.length() > 19) {
            if (tipsListModel.getVerification_status() == 2 || tipsListModel.getVerification_status() == 3) {
                holder.name_tv.setText(profileName.substring(0, 12) + "...");
            } else {
                holder.name_tv.setText(profileName.substring(0, 17) + "...");
            }
        } else {
            holder.name_tv.setText("" + profileName);
        }

        // Three layouts: type 9 builds the type line from support-staff fields, type 15 centres
        // the name and hides the normal name and type lines, and every other type joins the type
        // name with the sport category.
        if (tipsListModel.getType_id() == 9) {
            holder.type_name_tv.setVisibility(View.VISIBLE);
            holder.name_tv_center.setVisibility(View.GONE);
            holder.name_tv.setVisibility(View.VISIBLE);
            // Both values are compared case-insensitively. A type-9 item whose staff type is
            // neither "ts" nor "ss" leaves profileTypeName as this instance last set it, or null
            // before any bind.
            if (tipsListModel.getSupport_staff_type().equalsIgnoreCase("ts")) {
                if (ModelUtil.validateObjectValues(tipsListModel.getSupport_staff_category()) && ModelUtil.validateObjectValues(tipsListModel.getSportstype_category_name())) {
                    // With both parts accepted, a category "A" and sport "B" give "A | B". If only
                    // the staff category passes, it is shown alone; otherwise the sport category
                    // name is used even if it did not pass.
                    profileTypeName = tipsListModel.getSupport_staff_category() + " | " + tipsListModel.getSportstype_category_name();
                } else if (ModelUtil.validateObjectValues(tipsListModel.getSupport_staff_category())) {
                    profileTypeName = "" + tipsListModel.getSupport_staff_category();
                } else {
                    profileTypeName = "" + tipsListModel.getSportstype_category_name();
                }
            } else if (tipsListModel.getSupport_staff_type().equalsIgnoreCase("ss")) {
                profileTypeName = "" + tipsListModel.getSupport_staff_category();
            }
        } else if (tipsListModel.getType_id() == 15) {
            if (ModelUtil.validateObjectValues(tipsListModel.getGeneral_type())) {
                // For "Others", in any letter case, the free-text general_other_name replaces the
                // general type after the type name.
                if (tipsListModel.getGeneral_type().equalsIgnoreCase("Others")) {
                    profileTypeName = tipsListModel.getType_name() + " | " + tipsListModel.getGeneral_other_name();
                } else {
                    profileTypeName = tipsListModel.getType_name() + " | " + tipsListModel.getGeneral_type();
                }
            } else {
                profileTypeName = "" + tipsListModel.getType_name();
            }


            // The centred name always uses the 17-character cut, whatever the verification status.
            if (profileName.length() > 19) {
                holder.name_tv_center.setText(profileName.substring(0, 17) + "...");
            } else {
                holder.name_tv_center.setText("" + profileName);
            }

            holder.name_tv_center.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the space of the hidden name and type lines, so the
            // surrounding layout does not shift.
            holder.name_tv.setVisibility(View.INVISIBLE);
            holder.type_name_tv.setVisibility(View.INVISIBLE);
        } else {
            if (ModelUtil.validateObjectValues(tipsListModel.getSportstype_category_name())) {
                profileTypeName = tipsListModel.getType_name() + " | " + tipsListModel.getSportstype_category_name();
            } else {
                profileTypeName = "" + tipsListModel.getType_name();
            }
            holder.type_name_tv.setVisibility(View.VISIBLE);
            holder.name_tv_center.setVisibility(View.GONE);
            holder.name_tv.setVisibility(View.VISIBLE);
        }

        if (ModelUtil.validateObjectValues(profileTypeName)) {
            // Long type lines are cut to 24 characters plus "...". For example, a 30-character
            // line shows as 27 characters, while 26 characters or fewer are shown whole.
            if (profileTypeName.length() > 26) {
                holder.type_name_tv.setText(profileTypeName.substring(0, 24) + "...");
            } else {
                holder.type_name_tv.setText("" + profileTypeName);
            }
        } else {
            holder.type_name_tv.setText("");
        }

        if (tipsListModel.getView_count() > 1) {
            holder.total_views_tv.setText("" + tipsListModel.getView_count());
        } else {
            holder.total_views_tv.setText("" + tipsListModel.getView_count());
        }

        if (ModelUtil.validateObjectValues(tipsListModel.getTips_category_name())) {
            // A category named "Others", in any letter case, shows the user's own tips_others text
            // instead.
            if (tipsListModel.getTips_category_name().equalsIgnoreCase("Others")) {
                holder.tips_categoryname_tv.setText("" + tipsListModel.getTips_others());
            } else {
                holder.tips_categoryname_tv.setText("" + tipsListModel.getTips_category_name());
            }
        } else {
            holder.tips_categoryname_tv.setText("");
        }


        if (ModelUtil.validateObjectValues(tipsListModel.getTips_heading())) {
            // Only the first character is upper-cased and the rest is kept as given, so "how to
            // pass" becomes "How to pass".
            String headerTips = tipsListModel.getTips_heading().substring(0, 1).toUpperCase() + tipsListModel.getTips_heading().substring(1);
            holder.tips_heading_tv.setText("" + headerTips);
        } else {
            holder.tips_heading_tv.setText("");
        }


        // The flag needs status 3, while the crown below appears for status 2 or 3, so status 3
        // shows both.
        if (tipsListModel.getVerification_status() == 3) {
            holder.country_flag_civ.setVisibility(View.VISIBLE);
        } else {
            holder.country_flag_civ.setVisibility(View.GONE);
        }

        if (tipsListModel.getVerification_status() == 2 || tipsListModel.getVerification_status() == 3) {
            holder.crown_iv.setVisibility(View.VISIBLE);
        } else {
            holder.crown_iv.setVisibility(View.GONE);
        }

        mImageLoadingHelper.setUserImageWithCircle(holder.tips_user_pic_iv, tipsListModel.getProfile_image(), tipsListModel.getType_id(), "");

        // A thumbnail is shown only when one is set and its status equals "yes" in any letter
        // case; the play icon follows the same test.
        if (tipsListModel.getThumbnail() != null && tipsListModel.getThumbnail_status().equalsIgnoreCase("yes")) {
            mImageLoadingHelper.loadPlaygroundImage(holder.tips_single_post_img_iv, tipsListModel.getThumbnail(), "618", "506");
            holder.iv_play_icon.setVisibility(View.VISIBLE);
        } else {
            // Clearing the drawable stops a recycled row from still showing the previous item's
            // thumbnail.
            holder.tips_single_post_img_iv.setImageDrawable(null);
            holder.iv_play_icon.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind, replacing those from the holder's previous item.
        // The position passed to the listener is the one given to this bind.
        holder.tips_single_post_image_cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickTipsItem(holder, tipsListModel, position);
            }
        });

        // The avatar and the name_tv label both report a profile click; the centred name used for
        // type 15 has no listener.
        holder.tips_user_pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickProfile(holder, tipsListModel, position);
            }
        });
        holder.name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickProfile(holder, tipsListModel, position);
            }
        });

    }

    public void getMeasurement(ImageView iv) {
        // Records the measured size of the view once, just before it is first drawn
        iv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener before reading the sizes makes it run for one pre-draw
                // only, and returning true lets that draw go ahead.
                iv.getViewTreeObserver().removeOnPreDrawListener(this);
                height = "" + iv.getMeasuredHeight();
                width = "" + iv.getMeasuredWidth();

                return true;
            }
        });
    }


    /**
     * Callbacks receive the bound holder, this item's TipsListModel passed as Object, and the
     * adapter position from bind time.
     */
    public interface ItemClickListener {
        void onClickTipsItem(RecyclerView.ViewHolder holder, Object model, int position);

        void onClickProfile(RecyclerView.ViewHolder holder, Object model, int position);

    }

    /**
     * Ties the tips row layout to its view-type constant and to the holder that caches that
     * layout's views.
     */
    public static class TipsView extends AbstractGeneratedView {
        @Override
        public androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolderForView(View layout) {
            return new ItemHolder(layout);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_TIPS_DETAILS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_new_tips_row;
        }


        /**
         * Looks each child view up once per inflated row, so binding reuses these references
         * instead of searching the tree again.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final TextView playground_name_tv;
            private final ImageView crown_iv;
            private final ImageView country_flag_civ;
            private final ImageView tips_user_pic_iv;
            private final TextView name_tv;
            private final TextView type_name_tv;
            private CardView divider_card;
            private LinearLayout tips_post_ll;
            private RelativeLayout tips_single_post_image_cl;
            private final TextView tips_categoryname_tv;
            private final TextView tips_heading_tv;
            private final TextView name_tv_center;
            private final ImageView tips_single_post_img_iv;
            private final TextView total_views_tv;
            private final TextView hashtags_tv;
            private final TextView tv_desc;
            private final ImageView iv_play_icon;

            public ItemHolder(View itemView) {
                super(itemView);

                playground_name_tv = itemView.findViewById(R.id.playground_name_tv);
                crown_iv = itemView.findViewById(R.id.crown_iv);
                country_flag_civ = itemView.findViewById(R.id.country_flag_civ);
                tips_user_pic_iv = itemView.findViewById(R.id.tips_user_pic_iv);
                name_tv = itemView.findViewById(R.id.name_tv);
                tv_desc = itemView.findViewById(R.id.tv_desc);
                hashtags_tv = itemView.findViewById(R.id.hashtags_tv);
                type_name_tv = itemView.findViewById(R.id.type_name_tv);
                divider_card = itemView.findViewById(R.id.divider_card);
                iv_play_icon = itemView.findViewById(R.id.iv_play_icon);
                tips_post_ll = itemView.findViewById(R.id.tips_post_ll);
                tips_single_post_image_cl = itemView.findViewById(R.id.tips_single_post_image_cl);
                total_views_tv = itemView.findViewById(R.id.total_views_tv);
                tips_categoryname_tv = itemView.findViewById(R.id.tips_categoryname_tv);
                tips_heading_tv = itemView.findViewById(R.id.tips_heading_tv);
                name_tv_center = itemView.findViewById(R.id.name_tv_center);
                tips_single_post_img_iv = itemView.findViewById(R.id.tips_single_post_img_iv);
            }
        }
    }
}
