/*
 * Pages through institution gallery items as full-screen previews in a ViewPager. Each page
 * inflates image_fullscreen_preview, loads the item's image through ImageLoadingHelper, and shows
 * a play overlay when the file type is 3. The inflated view itself is added to the container and
 * returned as the page key. isViewFromObject compares that key by identity, and destroyItem
 * removes it.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.retrofit.InstitutionProfileImageDataModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.List;

public class FacilitiesGalleryImagesViewPagerAdapter extends PagerAdapter {

    List<InstitutionProfileImageDataModel> galleryImages;
    ImageLoadingHelper mImageLoadingHelper;

    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * Leaves the context and the list null; getCount then reports zero pages, so the pager builds
     * none.
     */
    public FacilitiesGalleryImagesViewPagerAdapter() {
    }

    public FacilitiesGalleryImagesViewPagerAdapter(List<InstitutionProfileImageDataModel> galleryImages,
                                                   Context context) {
        this.galleryImages = galleryImages;
        this.context = context;
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflater is looked up from the system service each time a page is built.
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.image_fullscreen_preview, container, false);
        ImageView imageView = view.findViewById(R.id.image_preview);
        ImageView play = view.findViewById(R.id.play);
        InstitutionProfileImageDataModel item = galleryImages.get(position);

        // File type 3 shows the play overlay; every other type hides it.
        if (item.getFile_type() == 3) {
            play.setVisibility(View.VISIBLE);
        } else {
            play.setVisibility(View.GONE);
        }

        mImageLoadingHelper.loadImage(imageView, item.getImage());

        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of failing.
        return galleryImages == null ? 0 : galleryImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
