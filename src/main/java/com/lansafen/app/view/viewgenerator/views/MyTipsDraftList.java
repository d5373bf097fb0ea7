/*
 * Binds one draft tip into a list row. The row shows the heading, the description and a thumbnail
 * that Glide fetches from the stored image base URL plus the tip's thumbnail name. A tap on the
 * menu area reports the holder, the tip and the position to ItemClickListener. MyTipsView provides
 * the layout, view type and holder that onBindViewHolder casts to.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.Constants;

public class MyTipsDraftList  extends AbstractGeneratedItem {

    private TipsListModel tipsListModel;
    private Context mContext;
    private final ItemClickListener listener;
    private String baseUrl;

    /**
     * The image base URL is read from RAApplication once here, so every later bind of this item
     * uses that same value.
     */
    public MyTipsDraftList(TipsListModel tipsListModel, Context context, ItemClickListener listener) {
        this.tipsListModel = tipsListModel;
        this.mContext = context;
        this.listener = listener;
        this.baseUrl = RAApplication.getPrefImageUrl();
    }

    @Override
    public AbstractGeneratedView getGeneratorClass() {
        return new MyTipsView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MyTipsView.ItemHolder holder = (MyTipsView.ItemHolder) viewHolder;

        holder.tv_tips_heading.setText("" + tipsListModel.getTips_heading());

        try {
            // A null description clears the text rather than showing "null". Any exception is only
            // printed, leaving the previous text.
            if (tipsListModel.getDescription() != null) {
                holder.tv_tips_description.setText("" + tipsListModel.getDescription());
            } else {
                holder.tv_tips_description.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.rl_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickTipsItem(holder, tipsListModel, position);
            }
        });

        RequestOptions requestOptions = new RequestOptions();

        // The URL is plain concatenation, so a null thumbnail becomes "...null". thumbnail(0.5f)
        // first shows the image at half resolution, dontAnimate turns off the fade-in, and
        // DiskCacheStrategy.ALL caches both the source and the resized image on disk.
        Glide.with(mContext).load(baseUrl + tipsListModel.getThumbnail()).thumbnail(0.5f).apply(requestOptions).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iv_video);

    }

    public interface ItemClickListener {

        void onClickTipsItem(RecyclerView.ViewHolder holder, Object item, int position);

    }


    public static class MyTipsView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.my_tips_list_row;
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
         * Finds the heading, description, image container, thumbnail image and menu area once per
         * inflated row.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView tv_tips_heading;
            private final TextView tv_tips_description;
            private ConstraintLayout tips_single_post_image_cl;
            private ImageView iv_video;
            private RelativeLayout rl_menu;

            public ItemHolder(View view) {
                super(view);
                tv_tips_heading = view.findViewById(R.id.tv_tips_heading);
                tv_tips_description = view.findViewById(R.id.tv_tips_description);
                tips_single_post_image_cl = view.findViewById(R.id.tips_single_post_image_cl);
                iv_video = view.findViewById(R.id.tips_single_post_img_iv);
                rl_menu = view.findViewById(R.id.rl_menu);
            }
        }
    }
}
