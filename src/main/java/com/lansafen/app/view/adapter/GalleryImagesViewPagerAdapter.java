/*
 * Shows a list of MyGalleryModel items as pages, one full-screen image preview per page. Each page
 * inflates image_fullscreen_preview and loads the item's users_gallery path into the image view. A
 * play button shows only when the format type is 3, and tapping it passes that same path to
 * onClickPlayVideo. Pages are the inflated views themselves, so isViewFromObject is an identity
 * check and destroyItem just removes the view.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.GalleryItemsClickListner;
import com.lansafen.app.bl.model.MyGalleryModel;
import com.lansafen.app.bl.model.retrofit.InstitutionProfileImageDataModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.List;

public class GalleryImagesViewPagerAdapter extends PagerAdapter {

    private Context context;

    private ImageLoadingHelper mImageLoadingHelper;

    private LayoutInflater layoutInflater;

    private ArrayList<MyGalleryModel> images;

    List<InstitutionProfileImageDataModel>  galleryImages;
    private GalleryItemsClickListner mListener;

    /**
     * Leaves every field null. instantiateItem and getCount rely on the list, context, helper and
     * listener that only the three-argument constructor sets.
     */
    public GalleryImagesViewPagerAdapter()
    {

    }

    public GalleryImagesViewPagerAdapter(ArrayList<MyGalleryModel> images, Context context, GalleryItemsClickListner mListener) {
        this.images = images;
        this.context = context;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // The inflater comes from the context's system service for each page. The page is inflated
        // unattached because the container adds it explicitly below.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = layoutInflater.inflate(R.layout.image_fullscreen_preview, container, false);

        ImageView imageView =  itemView.findViewById(R.id.image_preview);
        ImageView play = itemView.findViewById(R.id.play);
        final MyGalleryModel myGalleryModel = images.get(position);

        // Only format type 3 shows the play button. For example, type 1 or 2 hides it, and the
        // page is just an image.
        if (myGalleryModel.getFormat_type() == 3) {
            play.setVisibility(View.VISIBLE);
        } else {
            play.setVisibility(View.GONE);
        }

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClickPlayVideo(myGalleryModel.getUsers_gallery());
            }
        });

        mImageLoadingHelper.loadImage(imageView, myGalleryModel.getUsers_gallery());
        // PagerAdapter needs the page added to the container here. The returned view becomes the
        // key that isViewFromObject compares and destroyItem removes.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == (View) object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
