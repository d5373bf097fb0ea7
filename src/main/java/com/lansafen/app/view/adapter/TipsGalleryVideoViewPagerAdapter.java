/*
 * Builds one swipeable page per TipsListModel, each showing the tip's thumbnail with a play icon
 * on top. instantiateItem inflates the page, sends a tap on the image to the listener, adds the
 * page to the container and returns the page view itself as its key. isViewFromObject matches
 * pages by that identity, and destroyItem removes the same view from the container.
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
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class TipsGalleryVideoViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater layoutInflater;
    private ArrayList<TipsListModel> images;
    private ImageLoadingHelper mImageLoadingHelper;
    private GalleryItemsClickListner mListener;

    /**
     * Leaves the list, context, helper and listener null, so getCount and instantiateItem work
     * only after the other constructor is used.
     */
    public TipsGalleryVideoViewPagerAdapter(){

    }

    public TipsGalleryVideoViewPagerAdapter(ArrayList<TipsListModel> pImages, Context pContext, GalleryItemsClickListner ppListener) {
        this.images = pImages;
        this.mContext = pContext;
        this.mImageLoadingHelper = new ImageLoadingHelper(mContext);
        this.mListener = ppListener;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.image_fullscreen_preview, container, false);

        ImageView imageView = (ImageView) view.findViewById(R.id.image_preview);
        final ImageView playIcon = (ImageView) view.findViewById(R.id.play);

        final TipsListModel tipsListModel = images.get(position);
        // The play icon is made visible and given the video drawable on every page, whatever the
        // item holds.
        playIcon.setVisibility(View.VISIBLE);

        playIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_video_icon));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap hands over the model captured for this page, not a position.
                mListener.onClickTipsPlayVideo(tipsListModel);
            }
        });

        // Without a thumbnail no load is started, and the image view keeps what the inflated
        // layout shows.
        if (tipsListModel.getThumbnail()!=null){
            mImageLoadingHelper.loadImage(imageView, tipsListModel.getThumbnail());
        }

        container.addView(view);

        return view;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
