/*
 * Shows one venue's details and lets the user book it or cancel an existing booking. onCreate
 * reads the slug, ids and booking context from the launching Intent and attaches observers. It
 * then asks VenuesViewModel for the venue. When the LiveData delivers it, the observer fills the
 * price label and the image pager, and builds a VenueDetailsViewGenerator for the list. The save
 * button either opens VenueBookingActivity or, for an existing booking with no cancellation
 * status, confirms and sends a cancel request whose non-null reply hides the button. The pager
 * auto-advances through a Timer that posts to a main-thread Handler; it shares currentPage, is
 * replaced on each rotation start and is cancelled in onDestroy.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.EditPostImageModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.MyGalleryModel;
import com.lansafen.app.bl.model.VenueImageModel;
import com.lansafen.app.bl.model.VenueModel;
import com.lansafen.app.bl.model.retrofit.SingleVenueDetailApiResponse;
import com.lansafen.app.bl.viewmodels.BookingsViewModel;
import com.lansafen.app.bl.viewmodels.VenuesViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.helpers.ShareUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.VenueDetailsAdapter;
import com.lansafen.app.view.adapter.VenueImageAdapter;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.VenueDetailsViewGenerator;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

/**
 * Implements the generator callback so clicks inside the details list come back here as
 * navigation.
 */
public class VenueDetailsActivity extends RAAppCompatActivity implements VenueDetailsViewGenerator.VenueDetailsViewGeneratorCallback {

    private VenuesViewModel mViewModel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private VenueModel mVenueModel;
    private int mVenueId;
    private VenueDetailsAdapter mRecycleAdapter;
    @BindView(R.id.amount_tv)
    TextView amount_tv;
    @BindView(R.id.save_btn)
    Button save_btn;

    /**
     * Last venue response; it is null until the observer first fires and is passed whole to
     * VenueBookingActivity.
     */
    private SingleVenueDetailApiResponse singleVenueDetailApiResponse;
    private  String order_id, cancellation_status;
    private AlertDialog mAlertDialogDelete;
    private BookingsViewModel mBookingsViewModel;
    /**
     * booking_slungname holds the slug of the first venue in the response and is forwarded to the
     * booking screen.
     */
    private String slugname, booking_slungname, booknow, checkfromVenue;
    private ArrayList<MyGalleryModel> mVenueImagesModelList;
    private LinearLayoutManager recyclerViewlayout;
    private ArrayList<String> galleryStringArray;

    /**
     * When non-null, the screen was opened for an existing booking; this drives the price
     * visibility, the button label and what the button does.
     */
    BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel;
    @BindView(R.id.pager)
    ViewPager pager;
    ImageLoadingHelper mImageLoadingHelper;
    String[] gallery;
    private int booking_id;
    ArrayList<EditPostImageModel> mItems = new ArrayList<>();
    String deeplinking = "";

    /**
     * Index of the next page to show, shared by both rotators and changed only inside their Update
     * runnables on the handler's thread.
     */
    int currentPage = 0;
    Timer timer;
    final long DELAY_MS = 500;//delay in milliseconds before task is to be executed
    /**
     * The first advance comes 500 ms after scheduling, then one every 3000 ms.
     */
    final long PERIOD_MS = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venue_details);
        setupToolBar("About Venue");


        // Defaults to 0 when the extra is missing.
        mVenueId = getIntent().getIntExtra("VENUE_ID", 0);
        checkfromVenue = getIntent().getStringExtra("checkforvenue");
        order_id = getIntent().getStringExtra("ORDER_ID");
        slugname = getIntent().getStringExtra("slugname");
        booknow=getIntent().getStringExtra("BOOKNOW");
        cancellation_status=getIntent().getStringExtra("cancelation_status");
        mBookingsViewModel = ViewModelProviders.of(this).get(BookingsViewModel.class);
        attachObserver(mBookingsViewModel);
        bookingsUpcomingHistoryModel = (BookingsUpcomingHistoryModel) getIntent().getSerializableExtra("MY_BOOKINGS_UPCOMING_DETAILS");
        deeplinking = getIntent().getStringExtra("DEEPLINKING");
        booking_id = getIntent().getIntExtra("BOOKING_ID", 0);

        mImageLoadingHelper = new ImageLoadingHelper(this);

        LinearLayoutManager recyclerViewlayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(recyclerViewlayout);
        mRecycleAdapter = new VenueDetailsAdapter();
        recyclerView.setAdapter(mRecycleAdapter);


        // The hourly price is hidden when viewing an existing booking.
        if (bookingsUpcomingHistoryModel != null) {
            amount_tv.setVisibility(View.GONE);
        } else {
            amount_tv.setVisibility(View.VISIBLE);
        }



        // The observer is attached before the request, so the reply is handled in onChanged.
        mViewModel = ViewModelProviders.of(this).get(VenuesViewModel.class);
        attachObserver(mViewModel);
        // With no slug, no request is made and the screen stays empty; from bookings the order id
        // and booking id go too, the id as text, e.g. 42 becomes "42" and a missing extra becomes
        // "0".
        if (slugname != null) {
            if (checkfromVenue.equalsIgnoreCase("venuefrombookings")) {
                String booking_ID = String.valueOf(booking_id);
                mViewModel.getSingleVenueDetail(slugname, order_id,booking_ID);

            }else {
                mViewModel.getSingleVenueDetail(slugname);

            }

        }
    }

    /**
     * Uses the venue's gallery list directly as pages, then starts auto-rotation; if the gallery
     * fails validation, the pager keeps its previous adapter.
     */
    public void RotateImage() {
        if (ModelUtil.validateObjectValues(mVenueModel.getGallery())) {
            VenueImageAdapter adapter = new VenueImageAdapter(this, mVenueModel.getGallery(), RAConstants.VENUE,VenueDetailsActivity.this);
            pager.setAdapter(adapter);
        }
        // Created on the calling thread (the observer's main thread), so Update touches the pager
        // only there.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // currentPage is shared by both rotators and is reset from -1 or past the last
                // page.
                if (currentPage == -1 || currentPage >= pager.getAdapter().getCount()) {
                    // Example with 3 pages: the pages shown are 0, 1, 2, then currentPage is 3,
                    // which is not below the count, so it resets and page 0 shows again.
                    currentPage = 0;
                }
                pager.setCurrentItem(currentPage++, true);
            }
        };

        // Cancelling the old timer keeps only one rotation running when the pager is rebuilt; each
        // new Timer runs its own background thread.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer(); // This will create a new Thread
        timer.schedule(new TimerTask() { // task to be scheduled

            @Override
            public void run() {
                // The TimerTask runs on the timer's thread, so it only posts Update to the
                // handler.
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    /**
     * Same rotation as RotateImage, but over the list it is given instead of the venue's gallery.
     */
    public void RotateImage2(ArrayList<VenueImageModel> gallery) {
        if (ModelUtil.validateObjectValues(gallery)) {
            VenueImageAdapter adapter = new VenueImageAdapter(this,gallery, RAConstants.VENUE,VenueDetailsActivity.this);
            pager.setAdapter(adapter);
        }
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                if (currentPage == -1 || currentPage >= pager.getAdapter().getCount()) {
                    currentPage = 0;
                }
                pager.setCurrentItem(currentPage++, true);
            }
        };

        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer(); // This will create a new Thread
        timer.schedule(new TimerTask() { // task to be scheduled

            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so no further page changes are posted after the activity goes away.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void attachObserver(BookingsViewModel viewModel) {
        super.attachObserver(viewModel);

        // Any non-null cancel reply hides the button, so the same booking cannot be cancelled
        // again from this screen.
        viewModel.getMyBookingCancel().observe(this, baseApiResponse -> {
            if (baseApiResponse != null) {

                save_btn.setVisibility(View.GONE);
            }
        });
    }


    private void attachObserver(VenuesViewModel viewModel) {
        super.attachObserver(viewModel);

        viewModel.getsingleVenueDetailLiveData().observe(this, new Observer<SingleVenueDetailApiResponse>() {
            @Override
            public void onChanged(SingleVenueDetailApiResponse singleVenueDetailApiResponse) {
                // Stored even when null, which is what later booking intents will carry.
                VenueDetailsActivity.this.singleVenueDetailApiResponse = singleVenueDetailApiResponse;

                if (VenueDetailsActivity.this.singleVenueDetailApiResponse != null) {
                    try {
                        // Only the first venue in the response is used.
                        if (singleVenueDetailApiResponse.getVenue() != null && singleVenueDetailApiResponse.getVenue().size() > 0) {
                            mVenueModel=singleVenueDetailApiResponse.getVenue().get(0);
                            booking_slungname=singleVenueDetailApiResponse.getVenue().get(0).getSlug_name();

                            // Resource symbol, a space, the price and " / hr", e.g. a price of 500
                            // gives "<symbol> 500 / hr".
                            amount_tv.setText(getResources().getString(R.string.rupee_symbol)+ " " +mVenueModel.getPrice()+" / hr");
                            VenueDetailsActivity.this.UpdateHorizontalViewsAdapter();


                            VenueDetailsViewGenerator venueDetailsViewGenerator = new VenueDetailsViewGenerator(VenueDetailsActivity.this, checkfromVenue, cancellation_status);
                            venueDetailsViewGenerator.setVenueListener(VenueDetailsActivity.this);
                            venueDetailsViewGenerator.initialize(mVenueModel, bookingsUpcomingHistoryModel);
                            // Must follow the assignment of mVenueModel, because enableBookNow
                            // reads its profile id.
                            enableBookNow();

                            mRecycleAdapter.setGenerator(venueDetailsViewGenerator);

                        }
                    } catch (Exception e) {
                        timber.log.Timber.e(e);
                    }
                }

            }

        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The share menu item only shows a toast; other items go to the superclass.
        if (item.getItemId() == R.id.share) {
            Toast.makeText(this, "Share Clicked", Toast.LENGTH_SHORT).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onButtonClick(String profilecallingnumber) {
        Intent mIntent = new Intent(this, VenueBookingActivity.class);
        mIntent.putExtra("venue_details", singleVenueDetailApiResponse);
        mIntent.putExtra("slugname",booking_slungname);
        mIntent.putExtra("VENUE_ID", mVenueId);

        startActivity(mIntent);

    }

    @OnClick(R.id.save_btn)
    public void onBookNowButtonClick() {

        // For an existing booking, the confirm dialog appears only while cancellation_status fails
        // validation; otherwise the tap does nothing.
        if (bookingsUpcomingHistoryModel != null) {
            if(!ModelUtil.validateObjectValues(cancellation_status)) {

                AlertDialogGenerator generator = new AlertDialogGenerator();
                mAlertDialogDelete = generator.withYesCancel(this, "Cancel", "Are you sure you want to cancel this request?", new YesCancelListener() {
                    @Override
                    public void onClickYes() {
                        // The result arrives through the getMyBookingCancel observer, which hides
                        // the button.
                        mBookingsViewModel.getCancelRequest(order_id);
                        mAlertDialogDelete.dismiss();
                    }

                    @Override
                    public void onClickCancel() {
                        mAlertDialogDelete.dismiss();
                    }
                });
            }

        } else {
            // With no booking context, the tap starts a new booking with the latest response, slug
            // and venue id.
            Intent mIntent = new Intent(this, VenueBookingActivity.class);
            mIntent.putExtra("venue_details", singleVenueDetailApiResponse);
            mIntent.putExtra("slugname",booking_slungname);
            mIntent.putExtra("VENUE_ID", mVenueId);

            startActivity(mIntent);
        }


    }

    @Override
    public void onClickHostedName(int profile_id, int type_id, int assignedby_type_id, String assignedby_type_name) {
        // Ids 1, 2, 9 and 15 open NewUserProfileActivity; any other id opens UserPageActivity,
        // which also gets the id, e.g. 9 goes to the first screen and 3 to the second.
        if (assignedby_type_id == 1 || assignedby_type_id == 2 || assignedby_type_id == 9 || assignedby_type_id == 15) {

            Intent mIntent = new Intent(this, NewUserProfileActivity.class);
            mIntent.putExtra(ExtraIntent.PROFILE_ID, profile_id);
            mIntent.putExtra(ExtraIntent.USER_ID, type_id);
            mIntent.putExtra(ExtraIntent.USER_NAME, assignedby_type_name);
            startActivity(mIntent);
        } else {


            Intent mIntent = new Intent(this, UserPageActivity.class);
            mIntent.putExtra(ExtraIntent.PROFILE_ID, profile_id);
            mIntent.putExtra(ExtraIntent.USER_ID, type_id);
            mIntent.putExtra(ExtraIntent.USER_NAME, assignedby_type_name);
            mIntent.putExtra(ExtraIntent.TYPE_ID, assignedby_type_id);

            startActivity(mIntent);



        }

    }

    @Override
    public void onClickShare(RecyclerView.ViewHolder viewHolder, Object item, int position) {
        // The share link is a fixed venue URL prefix followed by the venue's slug; the item is
        // cast to VenueModel.
        ShareUtils.shareIntent(this, "https://sportsvenue.example/venue/" + ((VenueModel)item).getSlug_name(), "share");
    }

    @Override
    public void onClickAnemity(RecyclerView.ViewHolder viewHolder, Object item, int position) {
        
    }

    @Override
    public void onClickGetDirections(VenueModel venueModel) {
        // Hands the venue's name and coordinates to the inherited map opener.
        openGoogleMaps(venueModel.getVenue_name(),venueModel.getLatitude(), venueModel.getLongitude());
    }

    /**
     * position is ignored; the viewer always starts from the full list. With a main image and a
     * non-empty gallery, the list is the main image followed by the gallery images, e.g. one main
     * and two gallery images give a 3-entry array. A main image alone opens a single-image viewer.
     * A gallery alone sends only the gallery images.
     */
    @Override
    public void onVenueImageClicked(int position) {

        if (mVenueModel.getGallery() != null && mVenueModel.getImage().getImage() != null) {
            if (!mVenueModel.getGallery().isEmpty() && mVenueModel.getGallery().size() > 0) {

                galleryStringArray=new ArrayList<>();

                galleryStringArray.add(mVenueModel.getImage().getImage());

                for(int i=0;i<mVenueModel.getGallery().size();i++){
                    galleryStringArray.add(mVenueModel.getGallery().get(i).getImage());

                }

                // Copies the URLs into a String array because the extra is passed as an array.
                String[] stockArr = new String[galleryStringArray.size()];
                stockArr = galleryStringArray.toArray(stockArr);



                Intent mIntent = new Intent(this, GalleryImagesActivity.class);

                mIntent.putExtra("VENUEGALLERY",stockArr);
                startActivity(mIntent);
            }else{
                Intent mIntent = new Intent(this, ShowImageViewActivity.class);
                mIntent.putExtra("VENUEGALLERY", mVenueModel.getImage().getImage());
                startActivity(mIntent);
            }
        } else if (mVenueModel.getImage().getImage() != null) {
                Intent mIntent = new Intent(this, ShowImageViewActivity.class);
                mIntent.putExtra("VENUEGALLERY", mVenueModel.getImage().getImage());
                startActivity(mIntent);

        }else if (mVenueModel.getGallery() != null) {

            if (!mVenueModel.getGallery().isEmpty() && mVenueModel.getGallery().size() > 0) {
                galleryStringArray=new ArrayList<>();

                for(int i=0;i<mVenueModel.getGallery().size();i++){
                    galleryStringArray.add(mVenueModel.getGallery().get(i).getImage());

                }

                String[] stockArr = new String[galleryStringArray.size()];
                stockArr = galleryStringArray.toArray(stockArr);



                Intent mIntent = new Intent(this, GalleryImagesActivity.class);

                mIntent.putExtra("VENUEGALLERY",stockArr);
                startActivity(mIntent);


            }

        }
    }

    /**
     * An owner's view is left unchanged. For others, an existing booking with no cancellation
     * status shows "Cancel", one with a status hides the button, and a new booking shows it.
     */
    public void enableBookNow() {
        if (!RAApplication.isOwner(mVenueModel.getProfile_id())) {
            if (bookingsUpcomingHistoryModel != null) {
                if(!ModelUtil.validateObjectValues(cancellation_status)){
                    save_btn.setVisibility(View.VISIBLE);
                    save_btn.setText("Cancel");
                }else{
                    save_btn.setVisibility(View.GONE);

                }

            } else {
                save_btn.setVisibility(View.VISIBLE);
            }

        }
    }


    /**
     * Chooses the pager pages. A main image plus a non-empty gallery gives the main image first,
     * then the gallery, copied into new VenueImageModel objects, with rotation. A gallery alone is
     * used as is, with rotation. A main image alone gives one page and starts no new timer. For
     * example, one main and two gallery images give 3 rotating pages.
     */
    public void UpdateHorizontalViewsAdapter() {

        if (mVenueModel.getGallery() != null && mVenueModel.getImage().getImage() != null) {
            if (!mVenueModel.getGallery().isEmpty() && mVenueModel.getGallery().size() > 0) {
                galleryStringArray=new ArrayList<>();

                ArrayList<VenueImageModel> galleryModelArrayList= new ArrayList<>();

                VenueImageModel model1= new VenueImageModel();
                model1.setImage(mVenueModel.getImage().getImage());
                galleryModelArrayList.add(model1);
                for(int i=0;i<mVenueModel.getGallery().size();i++){
                    VenueImageModel model= new VenueImageModel();
                    model.setImage(mVenueModel.getGallery().get(i).getImage());

                    galleryModelArrayList.add(model);

                }
                VenueImageAdapter adapter = new VenueImageAdapter(VenueDetailsActivity.this, galleryModelArrayList, RAConstants.VENUE,VenueDetailsActivity.this);
                pager.setAdapter(adapter);

                // Starts auto-rotation over the combined list built above.
                RotateImage2(galleryModelArrayList);
            } else {
                // An empty gallery with a valid main image gives one page and no rotation.
                if (ModelUtil.validateObjectValues(mVenueModel.getImage())) {
                    ArrayList<VenueImageModel> galleryModelArrayList= new ArrayList<>();

                    VenueImageModel model1= new VenueImageModel();
                    model1.setImage(mVenueModel.getImage().getImage());
                    galleryModelArrayList.add(model1);
                    VenueImageAdapter adapter = new VenueImageAdapter(VenueDetailsActivity.this, galleryModelArrayList, RAConstants.VENUE,VenueDetailsActivity.this);
                    pager.setAdapter(adapter);

                }
            }

        } else {
            if (mVenueModel.getGallery() != null) {
                if (!mVenueModel.getGallery().isEmpty() && mVenueModel.getGallery().size() > 0) {
                    VenueImageAdapter adapter = new VenueImageAdapter(VenueDetailsActivity.this, mVenueModel.getGallery(), RAConstants.VENUE,VenueDetailsActivity.this);
                    pager.setAdapter(adapter);

                    RotateImage();
                } else {
                    if (ModelUtil.validateObjectValues(mVenueModel.getImage())) {
                        ArrayList<VenueImageModel> galleryModelArrayList= new ArrayList<>();

                        VenueImageModel model1= new VenueImageModel();
                        model1.setImage(mVenueModel.getImage().getImage());
                        galleryModelArrayList.add(model1);
                        VenueImageAdapter adapter = new VenueImageAdapter(VenueDetailsActivity.this, galleryModelArrayList, RAConstants.VENUE,VenueDetailsActivity.this);
                        pager.setAdapter(adapter);



                    }
                }
            } else {
                // With no gallery, only a valid main image produces a page.
                if (ModelUtil.validateObjectValues(mVenueModel.getImage())) {
                    ArrayList<VenueImageModel> galleryModelArrayList= new ArrayList<>();

                    VenueImageModel model1= new VenueImageModel();
                    model1.setImage(mVenueModel.getImage().getImage());
                    galleryModelArrayList.add(model1);
                    VenueImageAdapter adapter = new VenueImageAdapter(VenueDetailsActivity.this, galleryModelArrayList, RAConstants.VENUE,VenueDetailsActivity.this);
                    pager.setAdapter(adapter);




                }
            }
        }
    }
}
