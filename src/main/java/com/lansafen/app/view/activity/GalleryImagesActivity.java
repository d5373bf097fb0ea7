/*
 * Shows a full-screen, swipeable gallery whose content comes from the launching intent. onCreate
 * reads the first matching extra in a fixed order: venue, fitness or event string arrays, tips,
 * support, service or institution lists, and finally the generic LIST extra. It builds the
 * matching pager adapter and starts on page 0, then attaches the arrow indicator. The adapters
 * call back through the two GalleryItemsClickListner methods, which open video screens.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.GalleryItemsClickListner;
import com.lansafen.app.bl.model.GigsGalleryModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.MyGalleryModel;
import com.lansafen.app.bl.model.SupportGalleryModel;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.bl.model.retrofit.InstitutionProfileImageDataModel;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.FacilitiesGalleryImagesViewPagerAdapter;
import com.lansafen.app.view.adapter.GalleryImagesViewPagerAdapter;
import com.lansafen.app.view.adapter.ServiceGalleryImagesViewPagerAdapter;
import com.lansafen.app.view.adapter.SupportGalleryImagesViewPagerAdapter;
import com.lansafen.app.view.adapter.TipsGalleryVideoViewPagerAdapter;
import com.lansafen.app.view.adapter.VenuesImagesViewPagerAdapter;
import com.sembozdemir.viewpagerarrowindicator.library.ViewPagerArrowIndicator;

import java.util.ArrayList;
import java.util.List;

public class GalleryImagesActivity extends RAAppCompatActivity implements GalleryItemsClickListner {

    /**
     * onCreate fills only one of these source fields, so whichever is non-null decides the adapter
     * built below.
     */
    private String[] mVenueImages;
    private String[] mFitnessImages;
    private String[] mEventImages;
    private ArrayList<TipsListModel> tipsListModels;
    /**
     * At most one adapter is created per launch; the venue adapter serves the venue, event and
     * fitness arrays alike.
     */
    private GalleryImagesViewPagerAdapter mGalleryImagesViewPagerAdapter;
    private TipsGalleryVideoViewPagerAdapter tipsGalleryVideoViewPagerAdapter;
    private VenuesImagesViewPagerAdapter venuesImagesViewPagerAdapter;
    private GalleryItemsClickListner galleryItemsClickListner;
    private ServiceGalleryImagesViewPagerAdapter serviceGalleryImagesViewPagerAdapter;
    private SupportGalleryImagesViewPagerAdapter supportGalleryImagesViewPagerAdapter;
    private FacilitiesGalleryImagesViewPagerAdapter facilitiesGalleryImagesViewPagerAdapter;


    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.viewPagerArrowIndicator)
    ViewPagerArrowIndicator viewPagerArrowIndicator;

    private ArrayList<MyGalleryModel> mImages;
    private ArrayList<SupportGalleryModel> mSupportImages;
    private ArrayList<GigsGalleryModel> mServiceImages;
    private PostViewModel mPostViewModel;
    private int mPostLikeId = -1;
    private boolean mPostEdited;
    List<InstitutionProfileImageDataModel>galleryImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_images);
        setupToolBar("");
        // Kept as a field so the adapters built below receive this activity as their click
        // callback.
        galleryItemsClickListner=this;
        // The else-if chain means an intent carrying several extras uses only the first in this
        // order.
        if (getIntent().hasExtra("VENUEGALLERY")) {
            mVenueImages = getIntent().getStringArrayExtra("VENUEGALLERY");
        } else if (getIntent().hasExtra("FITNESSGALLERY")) {
            mFitnessImages = getIntent().getStringArrayExtra("FITNESSGALLERY");
        } else if (getIntent().hasExtra("EVENTGALLERY")) {
            mEventImages = getIntent().getStringArrayExtra("EVENTGALLERY");
        } else if(getIntent().hasExtra("TIPS_GALLERY")){
            // The cast checks only that the extra is an ArrayList, not its element type.
            tipsListModels = (ArrayList<TipsListModel>) getIntent().getSerializableExtra("TIPS_GALLERY");
        } else if (getIntent().hasExtra(ExtraIntent.SUPPORT_LIST)) {
            mSupportImages = (ArrayList<SupportGalleryModel>) getIntent().getSerializableExtra(ExtraIntent.SUPPORT_LIST);
        } else if (getIntent().hasExtra(ExtraIntent.SERVICE_LIST)) {
            mServiceImages = (ArrayList<GigsGalleryModel>) getIntent().getSerializableExtra(ExtraIntent.SERVICE_LIST);
        }else if(getIntent().hasExtra(ExtraIntent.GALLERYLIST)){
            galleryImages= (ArrayList<InstitutionProfileImageDataModel>) getIntent().getSerializableExtra(ExtraIntent.GALLERYLIST);
        } else {
            // Fallback when none of the named extras is present; if LIST is also absent, mImages
            // stays null.
            mImages = (ArrayList<MyGalleryModel>) getIntent().getSerializableExtra(ExtraIntent.LIST);
        }

        // Tips are tested first and get the video adapter, which is the one that triggers
        // onClickTipsPlayVideo.
        if (tipsListModels != null){
            tipsGalleryVideoViewPagerAdapter=new TipsGalleryVideoViewPagerAdapter(tipsListModels,GalleryImagesActivity.this,galleryItemsClickListner);
            viewPager.setAdapter(tipsGalleryVideoViewPagerAdapter);
            viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
            // Passing false jumps to the first page without a scroll animation.
            viewPager.setCurrentItem(0, false);
        }else {
            if (mVenueImages != null) {
                // Venue, event and fitness branches share one adapter type because all three
                // sources are plain String arrays.
                venuesImagesViewPagerAdapter = new VenuesImagesViewPagerAdapter(mVenueImages, GalleryImagesActivity.this);
                viewPager.setAdapter(venuesImagesViewPagerAdapter);
                viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
                viewPager.setCurrentItem(0, false);

            } else if (mEventImages != null) {
                venuesImagesViewPagerAdapter = new VenuesImagesViewPagerAdapter(mEventImages, GalleryImagesActivity.this);
                viewPager.setAdapter(venuesImagesViewPagerAdapter);
                viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
                viewPager.setCurrentItem(0, false);

            }else if (mSupportImages != null) {
                // Both arguments after the list are this activity, once as a context and once as
                // the click listener.
                supportGalleryImagesViewPagerAdapter = new SupportGalleryImagesViewPagerAdapter(mSupportImages, this,GalleryImagesActivity.this);
                viewPager.setAdapter(supportGalleryImagesViewPagerAdapter);
                viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
                viewPager.setCurrentItem(0, false);
            } else if (mServiceImages != null) {
                serviceGalleryImagesViewPagerAdapter = new ServiceGalleryImagesViewPagerAdapter(mServiceImages, this,galleryItemsClickListner);
                viewPager.setAdapter(serviceGalleryImagesViewPagerAdapter);
                viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
                viewPager.setCurrentItem(0, false);
            }  else if (mFitnessImages != null) {
                venuesImagesViewPagerAdapter = new VenuesImagesViewPagerAdapter(mFitnessImages, GalleryImagesActivity.this);
                viewPager.setAdapter(venuesImagesViewPagerAdapter);
                viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
                viewPager.setCurrentItem(0, false);
            }else if (mImages != null) {
                mGalleryImagesViewPagerAdapter = new GalleryImagesViewPagerAdapter(mImages, GalleryImagesActivity.this,galleryItemsClickListner);
                viewPager.setAdapter(mGalleryImagesViewPagerAdapter);
                viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
                viewPager.setCurrentItem(0, false);
            } else {
                // Reached for the GALLERYLIST extra, and also when every other source is null, in
                // which case galleryImages is null too.
                facilitiesGalleryImagesViewPagerAdapter=new FacilitiesGalleryImagesViewPagerAdapter(galleryImages,this);
                viewPager.setAdapter(facilitiesGalleryImagesViewPagerAdapter);
                viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
                viewPager.setCurrentItem(0, false);

            }
        }

        // The snackbar only warns; the gallery is still built, so images may fail to load while
        // offline.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

            // The arrow drawables are set before bind so the indicator draws with them from the
            // start.
            viewPagerArrowIndicator.setArrowIndicatorRes(R.drawable.ic_keyboard_arrow_left_white_24dp,
                    R.drawable.ic_keyboard_arrow_right_white_24dp);
            // When ModelUtil.validateObjectValues accepts the venue array, the pager gets a new
            // venue adapter over the same array, replacing the one set above.
            if (ModelUtil.validateObjectValues(mVenueImages)) {
                viewPager.setAdapter(new VenuesImagesViewPagerAdapter(mVenueImages, this));
            }
        // Bound last so the indicator tracks the pager with its final adapter.
        viewPagerArrowIndicator.bind(viewPager);
    }

    /**
     * The same listener instance is registered in every adapter branch; none of its callbacks has
     * a body.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {


        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void onClickPlayVideo(String videoUrl) {
        Intent intent = new Intent(GalleryImagesActivity.this, ExoPlayerActivity.class);
        intent.putExtra("video_url", RAApplication.getPrefVideoUrl() + videoUrl);
        startActivity(intent);
    }
    @Override
    public void onClickTipsPlayVideo(TipsListModel tipsListModel) {
        Intent intent = new Intent(GalleryImagesActivity.this, TipsPostVideoDetailActivity.class);
        intent.putExtra(ExtraIntent.POST_ID, tipsListModel.getPost_id());
        intent.putExtra("video_url", RAApplication.getPrefVideoUrl() + tipsListModel.getTips_video());
        startActivity(intent);
    }
}
