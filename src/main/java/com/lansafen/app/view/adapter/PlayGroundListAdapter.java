/*
 * Binds tip posts into gallery rows: author name and picture, playground name, description, a type
 * label, view count, tip category, heading, badge icons and an optional thumbnail. Each bind
 * writes every one of these views in all branches, because holders are recycled and would
 * otherwise show the previous post's values. The type label is built from different model fields
 * according to type_id, and the badges follow verification_status. A tap on the image container
 * calls onClickPlayVideo on the listener given at construction, with the holder, the model and the
 * bind position.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class PlayGroundListAdapter extends RecyclerView.Adapter
{
    private final LayoutInflater mLayoutInflator;
    private ArrayList<TipsListModel> mItems;
    private ItemClickListner listner;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final Context mContext;

    public PlayGroundListAdapter(Context context, ArrayList<TipsListModel> tipsListDTOS, ItemClickListner listner) {
        this.mContext = context;
        this.mItems = tipsListDTOS;
        this.listner = listner;
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        this.mLayoutInflator = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_playground_gallery_row, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int bindPosition) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Captured for the click handler, so the listener gets the position the row had when it
        // was bound, not when it was tapped.
        final int position = bindPosition;
        final TipsListModel tipsListModel = mItems.get(position);
        // Concatenating with "" turns a null value into the text "null" rather than throwing.
        itemHolder.name_tv.setText("" + tipsListModel.getName());
        itemHolder.playground_name_tv.setText("" + tipsListModel.getVirtual_playground_name());
        if(ModelUtil.validateObjectValues(tipsListModel.getDescription()))
            itemHolder.tv_desc.setText(""+tipsListModel.getDescription());
        else
            itemHolder.tv_desc.setText("");
        // For type 9 the label stays blank unless the support staff type is "ts" or "ss" in any
        // case and the staff category is non-null; then it reads "type name | category". For 15 it
        // appends the general type, or the general other name when that type is "Others". Any
        // other id appends the sports category name when ModelUtil accepts it, so "Coach" with
        // "Football" gives "Coach | Football"; otherwise only the type name is shown.
        if(tipsListModel.getType_id() == 9)
        {
            itemHolder.type_name_tv.setText("");
            if(tipsListModel.getSupport_staff_type() != null
                    && (tipsListModel.getSupport_staff_type().equalsIgnoreCase("ts")
                    || tipsListModel.getSupport_staff_type().equalsIgnoreCase("ss")) )
            {
                if(tipsListModel.getSupport_staff_category() != null){
                    itemHolder.type_name_tv.setText(tipsListModel.getType_name()+" | "+tipsListModel.getSupport_staff_category());
                }
            }
        }
        else if(tipsListModel.getType_id() == 15)
        {
            if(ModelUtil.validateObjectValues(tipsListModel.getGeneral_type())){
                if(tipsListModel.getGeneral_type() .equalsIgnoreCase("Others")){
                    itemHolder.type_name_tv.setText(tipsListModel.getType_name()+" | "+tipsListModel.getGeneral_other_name());
                }
                else
                    itemHolder.type_name_tv.setText(tipsListModel.getType_name()+" | "+tipsListModel.getGeneral_type());
            }
            else
                itemHolder.type_name_tv.setText(""+tipsListModel.getType_name());
        }
        else {
            if (ModelUtil.validateObjectValues(tipsListModel.getSportstype_category_name()))
                itemHolder.type_name_tv.setText(tipsListModel.getType_name() + " | " + tipsListModel.getSportstype_category_name());
            else {
                itemHolder.type_name_tv.setText("" + tipsListModel.getType_name());
            }
        }
        if (tipsListModel.getView_count() > 1)
            itemHolder.total_views_tv.setText("" + tipsListModel.getView_count());
        else
            itemHolder.total_views_tv.setText("" + tipsListModel.getView_count());

        // Shows the free-text tips_others value when the category is "Others" in any case. The
        // text is blank when ModelUtil rejects the category name.
        if(ModelUtil.validateObjectValues(tipsListModel.getTips_category_name())){
            if(tipsListModel.getTips_category_name() .equalsIgnoreCase("Others")){
                itemHolder.tips_categoryname_tv.setText(""+tipsListModel.getTips_others());
            }else
                itemHolder.tips_categoryname_tv.setText(""+tipsListModel.getTips_category_name());
        }
        else
            itemHolder.tips_categoryname_tv.setText("");
        if(ModelUtil.validateObjectValues(tipsListModel.getTips_heading())) {
            // Uppercases only the first character, so "warm up" becomes "Warm up"; substring(0, 1)
            // needs a heading of at least one character.
            String capitalizeCaps = tipsListModel.getTips_heading().substring(0, 1).toUpperCase() + tipsListModel.getTips_heading().substring(1);
            itemHolder.tips_heading_tv.setText("" + capitalizeCaps);
        }
        else
            itemHolder.tips_heading_tv.setText("");

        // Status 3 shows both the flag and the crown, 2 shows only the crown, and every other
        // value hides both.
        if (tipsListModel.getVerification_status() == 3) {
            itemHolder.country_flag_civ.setVisibility(View.VISIBLE);
        }
        else {
            itemHolder.country_flag_civ.setVisibility(View.GONE);
        }
        if (tipsListModel.getVerification_status() == 2 || tipsListModel.getVerification_status() == 3) {
            itemHolder.crown_iv.setVisibility(View.VISIBLE);
        }
        else{
            itemHolder.crown_iv.setVisibility(View.GONE);
        }
        mImageLoadingHelper.setUserImageWithCircle(itemHolder.tips_user_pic_iv,tipsListModel.getProfile_image(),tipsListModel.getType_id(),"");
        // getThumbnail_status() must be non-null, since equalsIgnoreCase is called on it. Without
        // a "yes" status and a non-null thumbnail, the drawable is cleared so a recycled row does
        // not keep the last post's image.
        if(tipsListModel.getThumbnail_status().equalsIgnoreCase("yes")&&tipsListModel.getThumbnail()!=null)
            mImageLoadingHelper.loadImage(itemHolder.tips_single_post_img_iv, tipsListModel.getThumbnail());
        else
            itemHolder.tips_single_post_img_iv.setImageDrawable(null);

        itemHolder.tips_single_post_image_cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickPlayVideo(itemHolder,tipsListModel,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView playground_name_tv;
        private final ImageView crown_iv;
        private final ImageView country_flag_civ;
        private final ImageView tips_user_pic_iv;
        private final TextView name_tv;
        private final TextView tv_desc;
        private final TextView hashtags_tv;
        private final TextView type_name_tv;
        private CardView divider_card;
        private LinearLayout tips_post_ll;
        private RelativeLayout tips_single_post_image_cl;
        private final TextView total_views_tv;
        private final TextView tips_categoryname_tv;
        private final TextView tips_heading_tv;
        private final ImageView tips_single_post_img_iv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            playground_name_tv = (TextView) itemView.findViewById(R.id.playground_name_tv);
            crown_iv = itemView.findViewById(R.id.crown_iv);
            country_flag_civ = itemView.findViewById(R.id.country_flag_civ);
            tips_user_pic_iv = (ImageView) itemView.findViewById(R.id.tips_user_pic_iv);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            hashtags_tv = (TextView) itemView.findViewById(R.id.hashtags_tv);
            type_name_tv = (TextView) itemView.findViewById(R.id.type_name_tv);
            divider_card = itemView.findViewById(R.id.divider_card);
            tips_post_ll = itemView.findViewById(R.id.tips_post_ll);
            tips_single_post_image_cl = itemView.findViewById(R.id.tips_single_post_image_cl);
            total_views_tv = (TextView) itemView.findViewById(R.id.total_views_tv);
            tips_categoryname_tv = (TextView) itemView.findViewById(R.id.tips_categoryname_tv);
            tips_heading_tv = (TextView) itemView.findViewById(R.id.tips_heading_tv);
            tips_single_post_img_iv = (ImageView) itemView.findViewById(R.id.tips_single_post_img_iv);
        }
    }
    /**
     * Callback for taps on the image container; the object passed is the row's TipsListModel.
     */
    public interface ItemClickListner{
        public void onClickPlayVideo(RecyclerView.ViewHolder viewHolder, Object object, int position);
    }
}
