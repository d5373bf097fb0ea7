/*
 * Supplies full-screen image pages to a ViewPager, one page per EditPostImageModel, with the play
 * overlay always hidden. Each page view is added to the container and is also returned as that
 * page's key. This is why isViewFromObject compares the view to the key directly and destroyItem
 * removes that same view.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.EditPostImageModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class PostImagesViewPagerAdapter extends PagerAdapter {
    private ImageLoadingHelper mImageLoadingHelper;
    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<EditPostImageModel> images;

    public PostImagesViewPagerAdapter(ArrayList<EditPostImageModel> images, Context context) {
        this.images = images;
        this.context = context;
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    public PostImagesViewPagerAdapter() {

    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (View) object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The inflater is fetched from the context each time a page is built. This needs the
        // two-argument constructor, so that context and images are set.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.image_fullscreen_preview, container, false);
        ImageView previewImage = view.findViewById(R.id.image_preview);
        ImageView play = view.findViewById(R.id.play);
        play.setVisibility(View.GONE);
        final EditPostImageModel image = images.get(position);
        mImageLoadingHelper.loadImage(previewImage, image.getImage_path());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
