/*
 * Pages through gallery images in a ViewPager and loads each page's image with ImageLoadingHelper.
 * The two constructors fill different sources, a FitnessGalleryModel list or a plain array of
 * image strings. On every count and page creation the type string decides which source is read, so
 * it must match the constructor used. Each created page is added to the container and returned as
 * its own key, and destroyItem removes it again.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.FitnessGalleryModel;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

    Context mContext;
    LayoutInflater mLayoutInflater;
    String[] mgallery;
    ArrayList<FitnessGalleryModel> gallery;
    /**
     * Compared to RAConstants.FITNESS ignoring case; any other value selects the string array.
     */
    String mType;

    ImageLoadingHelper mImageLoadingHelper;
    ItemClickListener listener;

    public ImagePagerAdapter(Context context, String[] gallery, String type, ItemClickListener listener) {
        this.mContext = context;
        this.mType = type;
        this.mgallery = gallery;
        this.listener = listener;
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ImagePagerAdapter(Context context, ArrayList<FitnessGalleryModel> gallery, String type, ItemClickListener listener) {
        this.mContext = context;
        this.mType = type;
        this.gallery = gallery;
        this.listener = listener;
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The type picks what to count, not whichever source is set, so a FITNESS type needs the
        // list constructor and any other type the array one.
        if (mType.equalsIgnoreCase(RAConstants.FITNESS)) {
            return gallery.size();
        } else {
            return mgallery.length;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view is its own key, so identity comparison is enough; the cast needs the item
        // layout's root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.item_venue_post_detail_image, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.image_iv);

        if (mType.equalsIgnoreCase(RAConstants.FITNESS)) {
            mImageLoadingHelper.loadImage(imageView, gallery.get(position).getImage());
        } else {
            mImageLoadingHelper.loadImage(imageView, mgallery[position]);
        }
        // PagerAdapter leaves adding the page to the container to the adapter; destroyItem later
        // removes this same view.
        container.addView(itemView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the page index is reported, not the image string or model.
                listener.onVenueImageClicked(position);
            }
        });
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Uses the same cast as isViewFromObject and relies on the page root being a
        // RelativeLayout.
        container.removeView((RelativeLayout) object);
    }

    public interface ItemClickListener {
        void onVenueImageClicked(int position);
    }
}
