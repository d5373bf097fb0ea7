/*
 * Binds a gallery card that previews a list of tip videos: it shows a title, an edit icon only for
 * the owner, up to three thumbnails and a "+N" badge for the rest. Taps on the thumbnails and on
 * the edit icon go to a GalleryUserListener. The nested GalleryView gives the adapter the layout,
 * view type and ItemHolder, and onBindViewHolder fills that holder from the title, owner flag and
 * list passed to the constructor.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class TipsListGallery extends AbstractGeneratedItem {
    private final Context context;
    private final boolean isOwner;
    private final String title;
    private final GalleryUserListener callbackListener;
    private final int size;
    /**
     * The list is held by reference, so onBindViewHolder reads its size and first three elements
     * as they are at bind time.
     */
    private final ArrayList<TipsListModel> myGallery;
    private final String ImageUrlBase;
    ImageLoadingHelper mImageLoadingHelper;

    public TipsListGallery(String title, Context context, ArrayList<TipsListModel> myGallery, GalleryUserListener callbackListener, boolean isOwner, int size) {
        this.context = context;
        this.isOwner = isOwner;
        this.size = size;
        this.title = title;
        this.myGallery = myGallery;
        this.callbackListener = callbackListener;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        // Read once from RAApplication when the item is built and kept in ImageUrlBase.
        ImageUrlBase = RAApplication.getPrefImageUrl();

    }

    @Override
    public GalleryView getGeneratorClass() {
        return new GalleryView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast relies on the adapter having created this holder through GalleryView for this
        // item's view type.
        GalleryView.ItemHolder holder = (GalleryView.ItemHolder) viewHolder;

        holder.header_label_tv.setText("" + title);


        if (isOwner)
            holder.edit_iv.setVisibility(View.VISIBLE);
        else
            holder.edit_iv.setVisibility(View.GONE);

        // The play icon and the "Videos" label are set on every bind, whatever the list holds.
        holder.iv_play_icon.setVisibility(View.VISIBLE);

        holder.images_name_tv.setText("Videos");

        holder.edit_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit callback always passes this card's title and position 0, not the
                // adapter position.
                callbackListener.onClickEdit("" + title, 0);
            }
        });


        // When the list is null or empty, none of the thumbnail views, the badge or their click
        // listeners are changed by this bind.
        if (myGallery != null && myGallery.size() > 0) {

            mImageLoadingHelper.loadImage(holder.img1_iv, myGallery.get(0).getThumbnail());

            // A slot is hidden when the list is too short or holds null at that index, so a list
            // of one shows only the first thumbnail.
            if (myGallery.size() < 2 || myGallery.get(1) == null)
                holder.img2_iv.setVisibility(View.GONE);
            else {
                holder.img2_iv.setVisibility(View.VISIBLE);
                mImageLoadingHelper.loadImage(holder.img2_iv, myGallery.get(1).getThumbnail());
            }

            if (myGallery.size() < 3 || myGallery.get(2) == null)
                holder.img3_iv.setVisibility(View.GONE);
            else {
                holder.img3_iv.setVisibility(View.VISIBLE);
                mImageLoadingHelper.loadImage(holder.img3_iv, myGallery.get(2).getThumbnail());
            }

            // Only the count beyond the three previews is shown. For example, 5 videos give "+2",
            // and 3 or fewer hide the badge.
            if (myGallery.size() > 3) {
                holder.image_count_tv.setText("+" + (myGallery.size() - 3));
                holder.more_images_ll.setVisibility(View.VISIBLE);
            } else {
                holder.more_images_ll.setVisibility(View.GONE);
            }

            // Each of the three thumbnails reports the same event with the owner flag only, not
            // which image was tapped, and does nothing when no listener was given.
            holder.img1_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callbackListener != null) {
                        callbackListener.onTipsGalleryImageClicked(isOwner);
                    }
                }
            });
            holder.img2_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callbackListener != null) {
                        callbackListener.onTipsGalleryImageClicked(isOwner);
                    }

                }

            });
            holder.img3_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callbackListener != null) {
                        callbackListener.onTipsGalleryImageClicked(isOwner);
                    }

                }
            });

        }


    }


    /**
     * onTipsGalleryImageClicked receives the owner flag; onClickEdit receives the card title and
     * 0.
     */
    public interface GalleryUserListener {
        void onTipsGalleryImageClicked(boolean isOwner);

        void onClickEdit(String title, int position);

    }

    /**
     * Pairs the gallery layout with its view-type constant and the holder that caches its views.
     */
    public static class GalleryView extends AbstractGeneratedView {
        @Override
        public androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolderForView(View layout) {
            return new ItemHolder(layout);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_POST_TIPS_VIDEO_GALLERY;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_gallery;
        }

        /**
         * Caches the card's views once per inflated row for reuse across binds.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {

            private final ImageView iv_play_icon, img1_iv, edit_iv, img2_iv, img3_iv;
            private final TextView image_count_tv, header_label_tv, images_name_tv;
            private final LinearLayout more_images_ll;

            ItemHolder(View itemView) {
                super(itemView);

                iv_play_icon = itemView.findViewById(R.id.iv_play_icon);
                img1_iv = itemView.findViewById(R.id.img1_iv);
                img2_iv = itemView.findViewById(R.id.img2_iv);
                img3_iv = itemView.findViewById(R.id.img3_iv);
                images_name_tv = itemView.findViewById(R.id.images_name_tv);
                more_images_ll = itemView.findViewById(R.id.more_images_ll);
                image_count_tv = itemView.findViewById(R.id.image_count_tv);
                edit_iv = itemView.findViewById(R.id.edit_iv);
                header_label_tv = itemView.findViewById(R.id.header_label_tv);
            }
        }
    }
}
