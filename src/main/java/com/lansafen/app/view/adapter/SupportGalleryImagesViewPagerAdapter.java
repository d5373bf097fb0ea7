/*
 * Builds the pages of a ViewPager from a list of SupportGalleryModel entries, one full-screen
 * preview page per entry. instantiateItem inflates the preview layout and loads the entry's image
 * through ImageLoadingHelper. It shows a play icon only for entries whose format type is 3 and
 * hands that icon's taps to the GalleryItemsClickListner, while destroyItem detaches the page
 * again. Each page's root View doubles as the key object the pager tracks. getCount and
 * instantiateItem read the list, context and helper, so the adapter needs the three-argument
 * constructor before it is attached.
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
import com.lansafen.app.bl.model.SupportGalleryModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.List;

public class SupportGalleryImagesViewPagerAdapter extends PagerAdapter {

    List<SupportGalleryModel> galleryImages;

    private GalleryItemsClickListner mListener;

    private ImageLoadingHelper mImageLoadingHelper;
    // Context object

    private Context context;

    // Array of images

    private ArrayList<SupportGalleryModel> images;

    // Layout Inflater

    private LayoutInflater layoutInflater;


    // Viewpager Constructor

    public SupportGalleryImagesViewPagerAdapter(){

    }

    public SupportGalleryImagesViewPagerAdapter(ArrayList<SupportGalleryModel> images, Context context,GalleryItemsClickListner mListener) {

        this.images = images;

        this.context = context;

        this.mImageLoadingHelper = new ImageLoadingHelper(context);

        this.mListener = mListener;

    }

    @Override

    public int getCount() {

        return images.size();

    }

    @Override

    public boolean isViewFromObject(View view, Object object) {

        // Identity comparison works because instantiateItem returns the inflated page view itself
        // as the key.
        return view == (View) object;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View itemView = layoutInflater.inflate(R.layout.image_fullscreen_preview, container, false);

        ImageView imageHome = (ImageView) itemView.findViewById(R.id.image_preview);

        ImageView v_play = (ImageView) itemView.findViewById(R.id.play);

        SupportGalleryModel model = images.get(position);

        if(model.getFormat_type() == 3){
            v_play.setVisibility(View.VISIBLE);
        }else{
            // GONE rather than INVISIBLE, so the hidden icon takes no space in the page layout.
            v_play.setVisibility(View.GONE);
        }

        v_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener receives the same getImage() value that is loaded as the preview
                // below.
                mListener.onClickPlayVideo(model.getImage());
            }
        });

        mImageLoadingHelper.loadImage(imageHome,model.getImage());

        // The pager expects instantiateItem to add the page to the container itself; the returned
        // view is then matched in isViewFromObject and removed in destroyItem.
        container.addView(itemView);

        return itemView;

    }

    @Override

    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);

    }

}
