/*
 * Pages venue gallery images in a ViewPager. Each page inflates a single image layout, loads the
 * image of the model at that position into it through ImageLoadingHelper, and reports taps back
 * with the page index. mType chooses the source list for both counting and loading, so the page
 * count and page content come from the same list. A type equal to RAConstants.FITNESS, ignoring
 * case, reads the FitnessGalleryModel list; any other type reads the VenueImageModel list.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.FitnessGalleryModel;
import com.lansafen.app.bl.model.VenueImageModel;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class VenueImageAdapter extends PagerAdapter {
    Context mContext;
    LayoutInflater mLayoutInflater;
    ImageLoadingHelper mImageLoadingHelper;

    ItemClickListener listener;
    ArrayList<VenueImageModel> mgallery;
    ArrayList<FitnessGalleryModel> gallery;
    /**
     * Must be non-null, since getCount and instantiateItem call equalsIgnoreCase on it.
     */
    String mType;

    public VenueImageAdapter(Context context, ArrayList<VenueImageModel> gallery, String type, ItemClickListener listener) {
        this.mContext = context;
        this.mType = type;
        this.mgallery = gallery;
        this.listener = listener;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public interface ItemClickListener {
        void onVenueImageClicked(int selectedImagePos);
    }

    @Override
    public int getCount() {

        if (mType.equalsIgnoreCase(RAConstants.FITNESS) ) {
            return gallery.size();
        } else {
            return mgallery.size();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the page key, so an identity check is
        // enough. The cast requires the layout's root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.item_venue_post_detail_image, container, false);

        ImageView imageView = (ImageView) itemView.findViewById(R.id.image_iv);

        if (mType.equalsIgnoreCase(RAConstants.FITNESS) ) {
            mImageLoadingHelper.loadImage(imageView, gallery.get(position).getImage());
        } else {
            mImageLoadingHelper.loadImage(imageView, mgallery.get(position).getImage());
        }

        // The pager expects instantiateItem to add the page to the container itself before
        // returning it.
        container.addView(itemView);

        // Implement Event Listeners
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onVenueImageClicked(position);
            }
        });

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem added, using the key it returned.
        container.removeView((RelativeLayout) object);
    }

}
