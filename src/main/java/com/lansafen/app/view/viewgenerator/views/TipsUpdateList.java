/*
 * Shows one tip from a TipsUpdateModel as a recycled list row. TipsView supplies the layout, the
 * view type and an ItemHolder that looks up the row's views once. onBindViewHolder casts the
 * holder back to that ItemHolder and fills it from the model. Along the way it trims long names
 * and subtitles and switches between a left-aligned name with a subtitle and a centred name alone,
 * depending on the type id. Taps on the image area, the profile picture and the name are passed to
 * ItemClickListener with the model and the bind-time position.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.TipsUpdateModel;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class TipsUpdateList extends AbstractGeneratedItem {
    /**
     * One model per item. profileName and profileTypeName are working values that each bind fills,
     * and they are kept as fields between binds.
     */
    private  TipsUpdateModel tipsListModel;
    private String profileName, profileTypeName;
    private Context mContext;
    private final ItemClickListener listener;
    private ImageLoadingHelper mImageLoadingHelper;

    /**
     * Only the context is needed to build the image helper, which is created once per item and
     * reused by every bind of that item.
     */
    public TipsUpdateList(TipsUpdateModel tipsListModel, Context context, ItemClickListener listener) {
        this.tipsListModel = tipsListModel;
        this.mContext = context;
        this.listener=listener;
        mImageLoadingHelper = new ImageLoadingHelper(mContext);

    }

    @Override
    public AbstractGeneratedView getGeneratorClass() {
        // A new TipsView is returned on each call. Its layout id, view type and holder factory are
        // what tie this item to its row layout.
        return new TipsView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The holder must come from TipsView.createViewHolderForView. Any other holder type makes
        // this cast throw ClassCastException.
        final TipsView.ItemHolder holder1 = (TipsView.ItemHolder) holder;

        // When the description fails the check, the text is cleared rather than left alone, so a
        // recycled row does not show another tip's description.
        if (ModelUtil.validateObjectValues(tipsListModel.getDescription())) {
            holder1.tv_desc.setText("" + tipsListModel.getDescription());
        } else {
            holder1.tv_desc.setText("");
        }
        holder1.playground_name_tv.setText("" + tipsListModel.getVirtual_playground_name());



        profileName = tipsListModel.getName();
        // Names longer than 19 characters are cut. Verified statuses 2 and 3, which also show the
        // crown at the end of this method, keep only 12 characters. For a 25-character name,
        // status 2 shows 12 + "..." = 15 characters, and other statuses show 17 + "..." = 20.
        // Names of 19 characters or fewer are shown whole.
        if (profileName.length() > 19) {


            if (tipsListModel.getVerification_status() == 2 || tipsListModel.getVerification_status() == 3) {
                holder1.name_tv.setText(profileName.substring(0, 12) + "...");
            } else {
                holder1.name_tv.setText(profileName.substring(0, 17) + "...");
            }


        } else {


            holder1.name_tv.setText("" + profileName);
        }

        // Type id 9 uses the left-aligned name with the subtitle. Support staff type "ts" builds
        // the subtitle from the staff category and the sport category, and "ss" uses the staff
        // category alone; both are compared ignoring case.
        if (tipsListModel.getType_id() == 9) {
            holder1.type_name_tv.setVisibility(View.VISIBLE);
            holder1.name_tv_center.setVisibility(View.GONE);
            holder1.name_tv.setVisibility(View.VISIBLE);
            if (tipsListModel.getSupport_staff_type().equalsIgnoreCase("ts")) {
                // With both categories present the subtitle reads "staff | sport". With only the
                // staff category, that category is used. Otherwise the sport category name is used
                // alone.
                if (ModelUtil.validateObjectValues(tipsListModel.getSupport_staff_category()) && ModelUtil.validateObjectValues(tipsListModel.getSportstype_category_name())) {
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
                // A general type of "Others", in any case, is replaced by the free-text
                // general_other_name.
                if (tipsListModel.getGeneral_type().equalsIgnoreCase("Others")) {
                    profileTypeName = tipsListModel.getType_name() + " | " + tipsListModel.getGeneral_other_name();
                } else {
                    profileTypeName = tipsListModel.getType_name() + " | " + tipsListModel.getGeneral_type();
                }
            } else {
                profileTypeName = "" + tipsListModel.getType_name();
            }

            // The centred name is always cut at 17 characters, whatever the verification status,
            // because no crown check applies here.
            if (profileName.length() > 19) {
                holder1.name_tv_center.setText(profileName.substring(0, 17) + "...");

            } else {
                holder1.name_tv_center.setText("" + profileName);
            }
            holder1.name_tv_center.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the space of name_tv and type_name_tv, so nearby
            // views do not shift. Rows are recycled, and the other branches set all three views
            // back.
            holder1.name_tv.setVisibility(View.INVISIBLE);
            holder1.type_name_tv.setVisibility(View.INVISIBLE);


        } else {

            // Other type ids show the type name, followed by " | sport category" when that
            // category passes the check.
            if (ModelUtil.validateObjectValues(tipsListModel.getSportstype_category_name()))
                profileTypeName = tipsListModel.getType_name() + " | " + tipsListModel.getSportstype_category_name();
            else
                profileTypeName = "" + tipsListModel.getType_name();

            holder1.type_name_tv.setVisibility(View.VISIBLE);
            holder1.name_tv_center.setVisibility(View.GONE);
            holder1.name_tv.setVisibility(View.VISIBLE);
        }

        if (ModelUtil.validateObjectValues(profileTypeName)) {
            // Subtitles longer than 26 characters keep 24 characters plus "...". A 30-character
            // subtitle becomes 27 characters, and one of exactly 26 characters is shown whole.
            if (profileTypeName.length() > 26)
                holder1.type_name_tv.setText(profileTypeName.substring(0, 24) + "...");
            else
                holder1.type_name_tv.setText("" + profileTypeName);
        } else {
            holder1.type_name_tv.setText("");
        }

        if (tipsListModel.getView_count() > 1) {

            holder1.total_views_tv.setText("" + tipsListModel.getView_count());
        } else {

            holder1.total_views_tv.setText("" + tipsListModel.getView_count());

        }

        //Tips Category Name
        if (ModelUtil.validateObjectValues(tipsListModel.getTips_category_name())) {
            // The category "Others", in any case, shows the free-text tips_others value instead of
            // the category name.
            if (tipsListModel.getTips_category_name().equalsIgnoreCase("Others")) {
                holder1.tips_categoryname_tv.setText("" + tipsListModel.getTips_others());
            } else {
                holder1.tips_categoryname_tv.setText("" + tipsListModel.getTips_category_name());
            }
        } else {
            holder1.tips_categoryname_tv.setText("");
        }

        //Tips Heading
        if (ModelUtil.validateObjectValues(tipsListModel.getTips_heading())) {

            // Only the first character is upper-cased and the rest is kept, so "warm up drills"
            // becomes "Warm up drills".
            String tipsHeading = tipsListModel.getTips_heading().substring(0, 1).toUpperCase()
                    + tipsListModel.getTips_heading().substring(1);
            holder1.tips_heading_tv.setText("" + tipsHeading);

        } else {
            holder1.tips_heading_tv.setText("");
        }



        // Status 3 shows both the flag and the crown, status 2 shows the crown only, and every
        // other status hides both.
        if (tipsListModel.getVerification_status() == 3) {
            holder1.country_flag_civ.setVisibility(View.VISIBLE);

        } else {
            holder1.country_flag_civ.setVisibility(View.GONE);
        }
        if (tipsListModel.getVerification_status() == 2 || tipsListModel.getVerification_status() == 3) {
            holder1.crown_iv.setVisibility(View.VISIBLE);
        } else {
            holder1.crown_iv.setVisibility(View.GONE);
        }

        // The profile picture is loaded as a circle, and the type id is passed along to the
        // helper.
        mImageLoadingHelper.setUserImageWithCircle(holder1.tips_user_pic_iv, tipsListModel.getProfile_image(),
                tipsListModel.getType_id(), "");

        // The thumbnail is loaded only when it is present and its status is "yes" (in any case).
        // Otherwise the image is cleared and the play icon is hidden.
        if (tipsListModel.getThumbnail() != null &&
                tipsListModel.getThumbnail_status().equalsIgnoreCase("yes")) {
            mImageLoadingHelper.loadImage(holder1.tips_single_post_img_iv, tipsListModel.getThumbnail());
            holder1.iv_play_icon.setVisibility(View.VISIBLE);
        } else {
            holder1.tips_single_post_img_iv.setImageDrawable(null);
            holder1.iv_play_icon.setVisibility(View.GONE);
        }


        // Listeners are set again on every bind, so each recycled row calls back with this item's
        // model and the position it was bound at.
        holder1.tips_single_post_image_cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickTipsItem(holder1,
                        tipsListModel,position);

            }
        });

        // The picture and the name both route to onClickProfile, so a tap on either one opens the
        // same profile callback.
        holder1.tips_user_pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickProfile(holder1,
                        tipsListModel,position);
            }
        });

        holder1.name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickProfile(holder1,
                        tipsListModel,position);
            }
        });


    }


    /**
     * Implemented by the list's owner. The model argument is this item's TipsUpdateModel, passed
     * as Object.
     */
    public interface ItemClickListener {

        void onClickTipsItem(RecyclerView.ViewHolder holder, Object model, int position);
        void onClickProfile(RecyclerView.ViewHolder holder, Object model, int position);
    }



    /**
     * Stateless description of the row: which layout to inflate, which view type it reports, and
     * how to wrap an inflated view.
     */
    public static class TipsView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_new_tips_row;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_TIPS_DETAILS;
        }

        /**
         * Looks up every view once, when the row is inflated, so binds only set values. The outer
         * class reads the private fields directly.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {


            private LinearLayout tips_post_ll;
            private RelativeLayout tips_single_post_image_cl;
            private final ImageView iv_play_icon, tips_user_pic_iv, crown_iv, country_flag_civ;
            private final TextView total_views_tv, playground_name_tv, tips_categoryname_tv, tips_heading_tv, name_tv, tv_desc,
                    hashtags_tv, type_name_tv, name_tv_center;
            private final ImageView tips_single_post_img_iv;
            private CardView divider_card;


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
