/*
 * Pages through event images in a ViewPager and reports a tap on an image to the listener with
 * that page's index. The type string chooses the backing list: the FITNESS type reads `gallery`,
 * and any other type reads `mgallery`. getCount and instantiateItem must choose the same list for
 * a type, or a page index can fall outside the list.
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

public class EventImageAdapter extends PagerAdapter {

    Context mContext;
    ItemClickListener listener;
    ImageLoadingHelper mImageLoadingHelper;
    ArrayList<FitnessGalleryModel> gallery;
    ArrayList<VenueImageModel> mgallery;
    String mType;
    LayoutInflater mLayoutInflater;

    public EventImageAdapter(Context mContext,  ArrayList<VenueImageModel> gallery,
                              String type, ItemClickListener listener) {
        this.mContext = mContext;
        this.mType = type;
        this.mgallery = gallery;
        this.listener = listener;
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        // This inflater is used for every page, with the container as parent but not attached, and
        // the page is added by hand afterwards.
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Compared without regard to case, and mType must be non-null.
        if(mType.equalsIgnoreCase(RAConstants.FITNESS)) {
            return gallery.size();
        } else {
            return mgallery.size();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object is the page root returned by instantiateItem, so the layout's root must be a
        // RelativeLayout or this cast fails.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View item_gallery = mLayoutInflater.inflate(R.layout.item_venue_post_detail_image, container, false);

        ImageView image = item_gallery.findViewById(R.id.image_iv);
        if(mType.equalsIgnoreCase(RAConstants.FITNESS)) {

            mImageLoadingHelper.loadImage(image, gallery.get(position).getImage());
        } else {
            mImageLoadingHelper.loadImage(image, mgallery.get(position).getImage());
        }
        // The page must join the container before it is returned, as the PagerAdapter contract
        // requires.
        container.addView(item_gallery);

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the page index captured when the page was created.
                listener.onVenueImageClicked(position);

            }
        });

        return item_gallery;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Reverses the addView from instantiateItem, and relies on the same RelativeLayout root.
        container.removeView ((RelativeLayout) object);
    }

    public interface ItemClickListener {
        void onVenueImageClicked (int position);
    }
}
