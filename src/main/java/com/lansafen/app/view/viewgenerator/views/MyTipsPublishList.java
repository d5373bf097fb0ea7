/*
 * Binds one published tip into a list row. It shows the heading, a view count, the description
 * with its case normalised, and a Glide thumbnail built from the stored image base URL. The menu
 * area and the image container each report to their own ItemClickListener method with the holder,
 * the tip and the position. MyTipsView supplies the layout, the view type and the holder that
 * onBindViewHolder casts to.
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

import timber.log.Timber;

public class MyTipsPublishList extends AbstractGeneratedItem {

    private TipsListModel tipsListModel;
    private Context mContext;
    private final ItemClickListener listener;
    private String baseUrl;

    /**
     * The base URL is read from RAApplication once at construction and reused on every bind.
     */
    public MyTipsPublishList(TipsListModel tipsListModel, Context mContext, ItemClickListener listener) {
        this.tipsListModel = tipsListModel;
        this.mContext = mContext;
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
        // The count is followed by " Views", so 12 shows as "12 Views".
        holder.tv_tips_views.setText(tipsListModel.getView_count() + " Views");
        try {
            // The first letter is upper-cased and the rest lower-cased, so "gREAT Run" becomes
            // "Great run". A null or empty description throws inside the try, is only logged, and
            // leaves the text empty.
            String desc = tipsListModel.getDescription();
            holder.tv_tips_description.setText(desc.substring(0, 1).toUpperCase() + desc.substring(1).toLowerCase());
        } catch (Exception e) {
            e.printStackTrace();
            holder.tv_tips_description.setText("");
        }

        holder.rl_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickTipsItem(holder, tipsListModel, position);
            }
        });

        // A tap on the image container calls onClickTips, while a tap on the menu area calls
        // onClickTipsItem, so the listener can tell them apart.
        holder.tips_single_post_image_cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickTips(holder, tipsListModel, position);
            }
        });

        // Logs the thumbnail name through Timber at error level on every bind.
        Timber.e(tipsListModel.getThumbnail());

        RequestOptions requestOptions = new RequestOptions();

        // A null thumbnail makes the URL end in "null". thumbnail(0.5f) shows a half-resolution
        // preview first, and DiskCacheStrategy.ALL caches source and resized data.
        Glide.with(mContext).load(baseUrl + tipsListModel.getThumbnail()).thumbnail(0.5f).apply(requestOptions).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.iv_video);

    }

    public interface ItemClickListener {

        void onClickTipsItem(RecyclerView.ViewHolder holder, Object item, int position);

        void onClickTips(RecyclerView.ViewHolder holder, Object item, int position);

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

        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView tv_tips_heading;
            private TextView tv_tips_description;
            private ConstraintLayout tips_single_post_image_cl;
            private ImageView iv_video;
            private final TextView tv_tips_views;
            private RelativeLayout rl_menu;

            public ItemHolder(View view) {
                super(view);
                tv_tips_heading = view.findViewById(R.id.tv_tips_heading);
                tv_tips_description = view.findViewById(R.id.tv_tips_description);
                tips_single_post_image_cl = view.findViewById(R.id.tips_single_post_image_cl);
                iv_video = view.findViewById(R.id.tips_single_post_img_iv);
                tv_tips_views = view.findViewById(R.id.tv_tips_views);
                // The view counter is made visible once, when the holder is created, not on each
                // bind.
                tv_tips_views.setVisibility(View.VISIBLE);
                rl_menu = view.findViewById(R.id.rl_menu);
            }
        }
    }
}
