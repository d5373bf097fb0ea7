/*
 * Pages through gallery items full-screen in a ViewPager, with one image_fullscreen_preview page
 * per GigsGalleryModel. instantiateItem inflates and fills a page, adds it to the container and
 * returns the view itself as the page key. isViewFromObject and destroyItem rely on that key,
 * comparing and removing the same view. Tapping the play icon hands the item's profile_image value
 * to the GalleryItemsClickListner.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.GalleryItemsClickListner;
import com.lansafen.app.bl.model.GigsGalleryModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.List;

public class ServiceGalleryImagesViewPagerAdapter extends PagerAdapter {
    private Context context;
    private GalleryItemsClickListner mListener;
    List<GigsGalleryModel> galleryImages;
    private ImageLoadingHelper mImageLoadingHelper;
    private ArrayList<GigsGalleryModel> images;
    private LayoutInflater layoutInflater;

    public ServiceGalleryImagesViewPagerAdapter() {

    }

    public ServiceGalleryImagesViewPagerAdapter(ArrayList<GigsGalleryModel> images, Context context, GalleryItemsClickListner mListener) {

        this.images = images;
        this.context = context;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        this.mListener = mListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works because instantiateItem returns the page view as its key.
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflater is fetched from the context each time a page is created.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.image_fullscreen_preview, container, false);

        ImageView imageView = view.findViewById(R.id.image_preview);
        ImageView playIcon = view.findViewById(R.id.play);
        final GigsGalleryModel gigsGalleryModel = images.get(position);

        // The play icon appears only for format_type 3.
        if (gigsGalleryModel.getFormat_type() == 3) {
            playIcon.setVisibility(View.VISIBLE);
        } else {
            playIcon.setVisibility(View.GONE);
        }

        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClickPlayVideo(gigsGalleryModel.getProfile_image());
            }
        });

        mImageLoadingHelper.loadImage(imageView, gigsGalleryModel.getProfile_image());

        // The page must be added to the container before it is returned, because destroyItem later
        // removes this same view.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
