/*
 * Shows up to three images from a list of SupportGalleryModel, plus a "+N" counter for the rest.
 * GallerySupport holds the list and listener. GalleryView provides the shared item_gallery layout
 * and the support-gallery view type, and its ItemHolder finds the views once. onBindViewHolder
 * fills the slots in order, hides unused ones and sends a tap on any shown image to
 * GallerySupportListener without an index. A null or empty list clears every slot, so a recycled
 * holder shows nothing left over from an earlier bind.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.SupportGalleryModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class GallerySupport extends AbstractGeneratedItem {

    ImageLoadingHelper mImageLoadingHelper;
    private final Context context;
    private final int size;
    private final boolean isOwner;
    private final ArrayList<SupportGalleryModel> myGallery;
    private final GallerySupportListener callbackListener;
    private final String ImageUrlBase;

    public GallerySupport(Context context, ArrayList<SupportGalleryModel> myGallery, GallerySupportListener callbackListener, boolean isOwner, int size) {
        this.context = context;
        this.isOwner = isOwner;
        this.size = size;
        this.myGallery = myGallery;
        this.callbackListener = callbackListener;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        ImageUrlBase = RAApplication.getPrefImageUrl();
    }

    @Override
    public GalleryView getGeneratorClass() {
        return new GalleryView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GalleryView.ItemHolder itemHolder = (GalleryView.ItemHolder) holder;

        // The first slot is filled whenever the list has at least one entry. This method never
        // hides it; it is only cleared in the empty-list branch.
        if (myGallery != null && myGallery.size() > 0) {
            mImageLoadingHelper.loadImage(itemHolder.img1_iv, myGallery.get(0).getImage());

            //for second view
            if (myGallery.size() >= 2 && myGallery.get(1) != null) {
                // Slot 2 is shown only when a non-null second entry exists. Otherwise it is
                // hidden, so a recycled holder does not keep an old image visible.
                itemHolder.img2_iv.setVisibility(View.VISIBLE);
                mImageLoadingHelper.loadImage(itemHolder.img2_iv, myGallery.get(1).getImage());

            } else {
                itemHolder.img2_iv.setVisibility(View.GONE);
            }

            //for third view
            if (myGallery.size() >= 3 && myGallery.get(2) != null) {
                // Slot 3 follows the same rule for the third entry: it is visible and loaded only
                // when that entry exists and is non-null.
                itemHolder.img3_iv.setVisibility(View.VISIBLE);
                mImageLoadingHelper.loadImage(itemHolder.img3_iv, myGallery.get(2).getImage());

            } else {
                itemHolder.img3_iv.setVisibility(View.GONE);
            }

            // Entries beyond the three slots are counted: a list of 5 shows "+2", and lists of 3
            // or fewer hide the counter.
            if (myGallery.size() > 3) {
                itemHolder.image_count_tv.setText("+" + (myGallery.size() - 3));
                itemHolder.more_images_ll.setVisibility(View.VISIBLE);
            } else {
                itemHolder.more_images_ll.setVisibility(View.GONE);
            }
            // All three slots call the same callback, so the listener learns that the gallery was
            // tapped but not which image. With a null listener, taps do nothing.
            itemHolder.img1_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callbackListener != null) {
                        callbackListener.onSupportGalleryImageClicked();
                    }
                }
            });
            itemHolder.img2_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callbackListener != null) {
                        callbackListener.onSupportGalleryImageClicked();
                    }
                }
            });
            itemHolder.img3_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callbackListener != null) {
                        callbackListener.onSupportGalleryImageClicked();
                    }
                }
            });
        } else {
            // Images and listeners are removed as well as hidden, so a recycled holder can neither
            // show nor react for a previous gallery. Slot 1 is cleared but stays visible.
            itemHolder.img1_iv.setImageDrawable(null);
            itemHolder.img1_iv.setOnClickListener(null);
            itemHolder.img2_iv.setImageDrawable(null);
            itemHolder.img2_iv.setOnClickListener(null);
            itemHolder.img2_iv.setVisibility(View.GONE);
            itemHolder.img3_iv.setImageDrawable(null);
            itemHolder.img3_iv.setOnClickListener(null);
            itemHolder.img3_iv.setVisibility(View.GONE);
            itemHolder.image_count_tv.setText("");
            itemHolder.more_images_ll.setVisibility(View.GONE);
        }

    }

    public interface GallerySupportListener {
        void onSupportGalleryImageClicked();
    }

    /**
     * Uses the same item_gallery layout as GalleryUser's view but its own view type, so each kind
     * of gallery row is bound by its own item class.
     */
    public static class GalleryView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View itemView) {
            return new ItemHolder(itemView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_SUPPORT_GALLERY;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_gallery;
        }

        static class ItemHolder extends RecyclerView.ViewHolder {
            private final ImageView img1_iv;
            private final ImageView img2_iv;
            private final ImageView img3_iv;
            private final ImageView edit_iv;
            private final LinearLayout more_images_ll;
            private final TextView image_count_tv;
            private final TextView header_label_tv;

            ItemHolder(View itemView) {
                super(itemView);
                this.img1_iv = itemView.findViewById(R.id.img1_iv);
                this.img2_iv = itemView.findViewById(R.id.img2_iv);
                this.img3_iv = itemView.findViewById(R.id.img3_iv);
                this.more_images_ll = itemView.findViewById(R.id.more_images_ll);
                this.image_count_tv = itemView.findViewById(R.id.image_count_tv);
                this.edit_iv = itemView.findViewById(R.id.edit_iv);
                this.header_label_tv = itemView.findViewById(R.id.header_label_tv);
            }


        }

    }
}
