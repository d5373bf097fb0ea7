/*
 * Pages through an array of image paths, building each page on demand from the full-screen preview
 * layout with its play button hidden and the image loaded through ImageLoadingHelper. ViewPager
 * calls instantiateItem to add a page to the container and get back the page view as its key.
 * isViewFromObject then matches that key to its view by identity, and destroyItem removes the same
 * view again.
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
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

/**
 * One full-screen page per venue or event image path.
 */
public class VenuesImagesViewPagerAdapter extends PagerAdapter {

    private final String[] images;
    private final LayoutInflater layoutInflater;
    private final ImageLoadingHelper mImageLoadingHelper;

    public VenuesImagesViewPagerAdapter(String[] images, Context context) {
        this.images = images;
        this.layoutInflater = LayoutInflater.from(context);
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly below, once
        // its image is set.
        View itemView = layoutInflater.inflate(R.layout.image_fullscreen_preview, container, false);
        ImageView imageView = itemView.findViewById(R.id.image_preview);
        itemView.findViewById(R.id.play).setVisibility(View.GONE);
        mImageLoadingHelper.loadImage(imageView, images[position]);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the key that instantiateItem returned, which is the page view itself.
        container.removeView((View) object);
    }
}
