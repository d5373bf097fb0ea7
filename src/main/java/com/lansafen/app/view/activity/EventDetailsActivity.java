/*
 * Shows one event's details, loaded by slug, and drives a single action button whose label and
 * click behaviour depend on the user's booking state. onCreate reads the intent extras into fields
 * and asks EventsViewModel for the event. The LiveData observer then fills the price, the image
 * carousel, the event type and the button, and hands a fresh EventDetailsViewGenerator to the list
 * adapter. Clicks on the button or on generator rows open confirm dialogs that call
 * BookingsViewModel, or start other activities. A successful cancel fetches the event again so the
 * screen is redrawn. Every click handler reads singleEventDetailApiResponse, so it relies on the
 * first fetch having delivered, and the carousel Timer is cancelled in onDestroy.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.EventModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.MyBookingsEventDetails;
import com.lansafen.app.bl.model.VenueImageModel;
import com.lansafen.app.bl.model.retrofit.SingleEventDetailApiResponse;
import com.lansafen.app.bl.viewmodels.BookingsViewModel;
import com.lansafen.app.bl.viewmodels.EventsViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.helpers.ShareUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.EventDetailsAdapter;
import com.lansafen.app.view.adapter.EventImageAdapter;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.EventDetailsViewGenerator;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.math.NumberUtils;

import timber.log.Timber;

/**
 * Acts as the callback target for the rows built by EventDetailsViewGenerator, so taps inside the
 * list come back to the handlers below.
 */
public class EventDetailsActivity extends RAAppCompatActivity implements EventDetailsViewGenerator.EventDetailsViewGeneratorCallback {

    /**
     * Carousel of event images; its adapter is replaced each time UpdateHorizontalViewsAdapter or
     * a rotate method runs.
     */
    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * The one action button; updateBookNowButton, updateCompleteButton and updateBooknowButton set
     * its label and visibility, and OnRegisterButtonClick decides what a tap does from the same
     * fields.
     */
    @BindView(R.id.save_btn)
    Button save_btn;
    private EventDetailsAdapter mRecycleAdapter;
    private EventsViewModel mViewModel;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private int mEventId;
    /**
     * Latest event response, null until the observer first fires; the handlers dereference it
     * through getEvent() without a null check.
     */
    private SingleEventDetailApiResponse singleEventDetailApiResponse;
    /**
     * Origin tag from the intent: "fromevent" makes the fetch include order_id, and
     * "frombookinghistory" forces the disabled Completed button. Null matches neither.
     */
    private String checkeventcamefrom;
    private ImageLoadingHelper mImageLoadingHelper;
    private ArrayList<String> galleryStringArray;
    @BindView(R.id.event_type)
    TextView event_type;
    @BindView(R.id.amount_tv)
    TextView amount_tv;
    /**
     * Optional booking record from the intent; it is the only source of pay_id, request_status and
     * cancellation_status, and the generator also receives it.
     */
    MyBookingsEventDetails myBookingsEventDetails;
    private AlertDialog mAlertDialogDelete;
    private BookingsViewModel mBookingsViewModel;
    /**
     * Booking key sent with a withdraw (delete) request; it is 0 when the extra is absent.
     */
    private int booking_id;
    /**
     * Only its presence matters here: when present, the price label is hidden.
     */
    BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel;
    /**
     * Any value that passes ModelUtil.validateObjectValues counts as cancelled, which hides the
     * button on the accept and enroll paths; the cancel observer sets it to "cancelled".
     */
    private String cancellation_status;
    /**
     * Payment key. On non-closed events, "accept" with a pay_id offers Cancel and without one
     * offers Pay now; the closed-group Pay now path passes it on to the order preview.
     */
    private String pay_id;
    /**
     * Sent with the "fromevent" fetch and with every cancel request.
     */
    private String order_id;
    private String enrollnow;
    /**
     * Without a slug no fetch is made, so the screen keeps its empty adapter and the button keeps
     * its layout state.
     */
    private String slugname;

    /**
     * Reads every extra before creating the view models, because the observers and the first fetch
     * use those fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_details);
        setupToolBar("About Event");


        // getIntExtra yields 0 when the extra is missing.
        mEventId = getIntent().getIntExtra("EVENT_ID", 0);
        checkeventcamefrom = getIntent().getStringExtra("checkforevent");
        myBookingsEventDetails = (MyBookingsEventDetails) getIntent().getSerializableExtra("MY_BOOKINGS_EVENT_DETAILS");
        bookingsUpcomingHistoryModel = (BookingsUpcomingHistoryModel) getIntent().getSerializableExtra("MY_BOOKINGS_UPCOMING_DETAILS");


        if (bookingsUpcomingHistoryModel != null) {
            amount_tv.setVisibility(View.GONE);
        } else {
            amount_tv.setVisibility(View.VISIBLE);
        }

        // When the booking extra is absent, pay_id and cancellation_status stay null.
        // request_status stays at its "" initializer, so every button path treats the user as
        // having no request.
        if (myBookingsEventDetails != null) {
            pay_id = myBookingsEventDetails.getPay_id();
            request_status = myBookingsEventDetails.getRequest_status();
            cancellation_status = myBookingsEventDetails.getCancellation_status();
            booked_on = myBookingsEventDetails.getBooked_on();
            service_status = myBookingsEventDetails.getService_status();
            set_method = myBookingsEventDetails.getMethod();

        }
        order_id = getIntent().getStringExtra("ORDER_ID");
        slugname = getIntent().getStringExtra("slugname");
        enrollnow = getIntent().getStringExtra("BOOKNOW");
        // "BTNHIDE" carries the value that updateBooknowButton compares with "booking" to hide
        // Book Now on non-closed events.
        booking = getIntent().getStringExtra("BTNHIDE");
        booking_id = getIntent().getIntExtra("BOOKING_ID", 0);

        mImageLoadingHelper = new ImageLoadingHelper(EventDetailsActivity.this);


        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        // the generator is attached once the event data has been fetched
        mRecycleAdapter = new EventDetailsAdapter();
        recyclerView.setAdapter(mRecycleAdapter);

        // ViewModelProviders.of(this) scopes the model to this activity, so it survives a
        // configuration change; the attachObserver overload is chosen by the argument's static
        // type.
        mViewModel = ViewModelProviders.of(this).get(EventsViewModel.class);
        attachObserver(mViewModel);
        mBookingsViewModel = ViewModelProviders.of(this).get(BookingsViewModel.class);
        attachObserver(mBookingsViewModel);


        // Fetch rule: with a slug and origin "fromevent" (any case), the order id goes along; any
        // other origin, including null, fetches by slug alone.
        if (slugname != null) {
            if (checkeventcamefrom != null) {
                if (checkeventcamefrom.equalsIgnoreCase("fromevent")) {
                    mViewModel.getSingleEventDetail(slugname, order_id);
                } else {
                    mViewModel.getSingleEventDetail(slugname);
                }

            } else {
                mViewModel.getSingleEventDetail(slugname);
            }
        }


        // The offline notice only warns; the fetch above has already been requested either way.
        if (!InterenetCheckUtils.isNetworkAvailable(EventDetailsActivity.this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }
    }

    /**
     * Observes the withdraw and cancel results after the base class has attached its own
     * observation of the same model.
     */
    private void attachObserver(final BookingsViewModel mBookingsViewModel) {
        super.attachObserver(mBookingsViewModel);

        // Withdraw results are observed, but this screen takes no action on them.
        mBookingsViewModel.getMyBookingWithdraw().observe(this, addBookingApiResponse -> {


        });
        // A non-null cancel result fetches the event again, using the same slug and order rule as
        // onCreate, so the button picks up the new status. Both places must stay in step. The event
        // answer carries no booking state, so the cancellation is recorded here first.
        mBookingsViewModel.getMyBookingCancel().observe(this, addBookingApiResponse -> {
            if (addBookingApiResponse != null) {
                cancellation_status = "cancelled";
                // A cancel is only offered when request_status is "enroll" or "accept", and
                // request_status is only filled from myBookingsEventDetails, so the record is
                // non-null here.
                myBookingsEventDetails.setCancellation_status(cancellation_status);
                if (slugname != null) {
                    if (checkeventcamefrom != null) {
                        if (checkeventcamefrom.equalsIgnoreCase("fromevent")) {
                            mViewModel.getSingleEventDetail(slugname, order_id);
                        } else {
                            mViewModel.getSingleEventDetail(slugname);
                        }

                    } else {
                        mViewModel.getSingleEventDetail(slugname);
                    }
                }
            }
        });

    }

    /**
     * Every emission, null included, replaces the stored response before anything is drawn.
     */
    private void attachObserver(final EventsViewModel mViewModel) {
        super.attachObserver(mViewModel);

        mViewModel.getsingleEventDetailLiveData().observe(this, singleEventDetailApiResponse -> {
            this.singleEventDetailApiResponse = singleEventDetailApiResponse;
            // A null response leaves the previous screen state as it was.
            if (singleEventDetailApiResponse != null) {
                try {
                    if (singleEventDetailApiResponse.getEvent() != null) {
                        // Price cases: an invalid price shows "Free"; a numeric "0" shows "Free";
                        // a numeric "250" shows the rupee_symbol string plus " 250"; "0.0" is
                        // numeric but not "0", so it shows the symbol plus " 0.0". A non-numeric
                        // value is shown as it is.
                        if (ModelUtil.validateObjectValues(singleEventDetailApiResponse.getEvent().getEvent_price())) {
                            if (NumberUtils.isNumber(singleEventDetailApiResponse.getEvent().getEvent_price())) {
                                if ((singleEventDetailApiResponse.getEvent().getEvent_price() + "").equalsIgnoreCase("0")) {
                                    amount_tv.setText("Free");
                                } else {
                                    amount_tv.setText(getResources().getString(R.string.rupee_symbol) + " " + ((singleEventDetailApiResponse.getEvent().getEvent_price())));
                                }
                            } else {
                                amount_tv.setText("" + (singleEventDetailApiResponse.getEvent().getEvent_price()));
                            }

                        } else {
                            amount_tv.setText("Free");
                        }


                    }

                    // If getEvent() is null, the price block is skipped but this call throws; the
                    // catch logs it and the rest of the steps are skipped for that response.
                    UpdateHorizontalViewsAdapter();
                    // A new generator is built for each response, so after a cancel the list is
                    // rebuilt from the fresh data and the new cancellation_status.
                    final EventDetailsViewGenerator generator = new EventDetailsViewGenerator(EventDetailsActivity.this, myBookingsEventDetails, checkeventcamefrom);

                    generator.setEventListener(this);
                    generator.initialize(this.singleEventDetailApiResponse, bookingsUpcomingHistoryModel);
                    // Comparing from the literal keeps a null origin safe; only booking history
                    // gets the disabled Completed button.
                    if ("frombookinghistory".equalsIgnoreCase(checkeventcamefrom)) {
                        updateCompleteButton();
                    } else {
                        updateBookNowButton();
                    }
                    setEventType();
                    // The generator is handed over last, after the button and type are set, so a
                    // failure in any earlier step leaves the list without it.
                    mRecycleAdapter.setGenerator(generator);
                } catch (Exception ex) {
                    Timber.e(ex);
                }
            }
        });

    }

    /**
     * Picks the carousel pages from three cases. With a cover URL and a non-empty gallery, the
     * cover leads and the gallery follows. With a non-empty gallery but no cover URL, the gallery
     * is shown alone. Otherwise a single cover page is shown when the image object is valid. Only
     * the multi-image cases start the auto-rotation.
     */
    public void UpdateHorizontalViewsAdapter() {
        if ((singleEventDetailApiResponse.getEvent().getGallery() != null) && (singleEventDetailApiResponse.getEvent().getImage().getImage() != null)) {
            // Example: a cover plus 3 gallery items gives 4 pages, with the cover at index 0.
            if (!singleEventDetailApiResponse.getEvent().getGallery().isEmpty() && singleEventDetailApiResponse.getEvent().getGallery().size() > 0) {
                ArrayList<VenueImageModel> venueImageModels = new ArrayList<>();
                VenueImageModel mVenueImageModel = new VenueImageModel();
                mVenueImageModel.setImage((singleEventDetailApiResponse.getEvent().getImage().getImage()));
                venueImageModels.add(mVenueImageModel);
                for (int i = 0; i < singleEventDetailApiResponse.getEvent().getGallery().size(); i++) {
                    VenueImageModel mVenueImageModels = new VenueImageModel();
                    mVenueImageModels.setImage(singleEventDetailApiResponse.getEvent().getGallery().get(i).getImage());
                    venueImageModels.add(mVenueImageModels);
                }
                EventImageAdapter mEventImageAdapter = new EventImageAdapter(EventDetailsActivity.this, venueImageModels, RAConstants.EVENT, this);
                pager.setAdapter(mEventImageAdapter);
                // Starts the timer over the same cover-plus-gallery list and resets the adapter to
                // it.
                RotateImage2(venueImageModels);
            } else {
                String[] imageurl;
                if (ModelUtil.validateObjectValues(this.singleEventDetailApiResponse.getEvent().getImage())) {
                    imageurl = new String[1];
                    imageurl[0] = singleEventDetailApiResponse.getEvent().getImage().getImage();
                    ArrayList<VenueImageModel> venueImageModels = new ArrayList<>();
                    VenueImageModel mVenueImageModel = new VenueImageModel();
                    mVenueImageModel.setImage((singleEventDetailApiResponse.getEvent().getImage().getImage()));
                    venueImageModels.add(mVenueImageModel);
                    EventImageAdapter mEventImageAdapter = new EventImageAdapter(EventDetailsActivity.this, venueImageModels, RAConstants.EVENT, this);
                    pager.setAdapter(mEventImageAdapter);
                }
            }
        } else if (singleEventDetailApiResponse.getEvent().getGallery() != null
                && (!singleEventDetailApiResponse.getEvent().getGallery().isEmpty())
                && singleEventDetailApiResponse.getEvent().getGallery().size() > 0) {
            if (!singleEventDetailApiResponse.getEvent().getGallery().isEmpty() && singleEventDetailApiResponse.getEvent().getGallery().size() > 0) {
                EventImageAdapter mEventImageAdapter = new EventImageAdapter(EventDetailsActivity.this, singleEventDetailApiResponse.getEvent().getGallery(), RAConstants.EVENT, this);

                pager.setAdapter(mEventImageAdapter);
                RotateImage();
            } else {
                String[] imageurl;
                if (ModelUtil.validateObjectValues(this.singleEventDetailApiResponse.getEvent().getImage())) {
                    imageurl = new String[1];
                    imageurl[0] = singleEventDetailApiResponse.getEvent().getImage().getImage();
                    ArrayList<VenueImageModel> venueImageModels = new ArrayList<>();
                    VenueImageModel mVenueImageModel = new VenueImageModel();
                    mVenueImageModel.setImage((singleEventDetailApiResponse.getEvent().getImage().getImage()));
                    venueImageModels.add(mVenueImageModel);
                    EventImageAdapter mEventImageAdapter = new EventImageAdapter(EventDetailsActivity.this, venueImageModels, RAConstants.EVENT, this);
                    pager.setAdapter(mEventImageAdapter);
                }
            }
        } else {
            String[] imageurl;
            if (ModelUtil.validateObjectValues(this.singleEventDetailApiResponse.getEvent().getImage())) {
                imageurl = new String[1];
                imageurl[0] = singleEventDetailApiResponse.getEvent().getImage().getImage();
                ArrayList<VenueImageModel> venueImageModels = new ArrayList<>();
                VenueImageModel mVenueImageModel = new VenueImageModel();
                mVenueImageModel.setImage((singleEventDetailApiResponse.getEvent().getImage().getImage()));
                venueImageModels.add(mVenueImageModel);

                EventImageAdapter mEventImageAdapter = new EventImageAdapter(EventDetailsActivity.this, venueImageModels, RAConstants.EVENT, this);
                pager.setAdapter(mEventImageAdapter);
            }
        }
    }


    /**
     * Next page index, shared by both rotation runnables. With 4 pages it steps 0, 1, 2, 3 and
     * then wraps to 0.
     */
    int currentPage = 0;
    /**
     * Holds at most one rotation schedule; each rotate method cancels the previous Timer before
     * making a new one.
     */
    Timer timer;
    /**
     * First step after 500 ms, then one every 3000 ms.
     */
    final long DELAY_MS = 500;
    final long PERIOD_MS = 3000;

    /**
     * Rotation over the raw gallery list, used when there is no cover URL; it sets the adapter
     * again only when the gallery passes validation.
     */
    public void RotateImage() {
        if (ModelUtil.validateObjectValues(this.singleEventDetailApiResponse.getEvent().getGallery())) {
            EventImageAdapter mEventImageAdapter = new EventImageAdapter(EventDetailsActivity.this, singleEventDetailApiResponse.getEvent().getGallery(), RAConstants.EVENT, this);
            pager.setAdapter(mEventImageAdapter);
        }
        // The Handler is created on the calling thread, which is the main thread here because the
        // observer runs there. TimerTask runs on the Timer's own thread and must not touch the
        // pager directly.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Bounds are rechecked on every tick because the adapter can be replaced by a
                // smaller one between ticks.
                if (currentPage == -1 || currentPage >= pager.getAdapter().getCount()) {
                    currentPage = 0;
                }

                // Post-increment shows the current index and stores the next one in the same step.
                pager.setCurrentItem(currentPage++, true);
            }

        };

        // advances the pager on the main thread after DELAY_MS, then every PERIOD_MS
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);

    }

    /**
     * Same schedule as RotateImage, but over a list the caller built; used for cover-plus-gallery
     * pages.
     */
    public void RotateImage2(ArrayList<VenueImageModel> imagelist) {

        if (ModelUtil.validateObjectValues(imagelist)) {
            EventImageAdapter mEventImageAdapter = new EventImageAdapter(EventDetailsActivity.this, imagelist, RAConstants.EVENT, this);
            pager.setAdapter(mEventImageAdapter);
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
        timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);

    }

    /**
     * Cancelling stops further ticks, so the timer thread no longer posts pager updates once the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.share_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The menu's share item only shows a toast; the share link itself is sent from
            // onClickShare.
            case R.id.share:

                Toast.makeText(this, "Share Clicked", Toast.LENGTH_SHORT).show();

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Button taps follow the labels set by updateBookNowButton. For closed-group events: "pending"
     * offers a withdraw sent with booking_id, "enroll" offers a cancel sent with order_id,
     * "accept" with no cancellation opens the order preview with pay_id, and "delete" only logs.
     * Any other value, or an empty status, opens ticket selection while the status is
     * "registration open".
     */
    @OnClick({R.id.save_btn})
    public void OnRegisterButtonClick() {
        if (singleEventDetailApiResponse.getEvent().getEvent_category().equalsIgnoreCase("closed-group")) {
            if (ModelUtil.validateObjectValues(request_status)) {
                if (request_status.equalsIgnoreCase("pending")) {
                    AlertDialogGenerator alertDialogGenerator = new AlertDialogGenerator();
                    // The dialog is stored in a field so the listener can dismiss it after either
                    // choice.
                    mAlertDialogDelete = alertDialogGenerator.withYesCancel(this, "Delete", "Are you sure you want to withdraw this request?", new YesCancelListener() {
                        @Override
                        public void onClickYes() {
                            mBookingsViewModel.getDeleteRequest(booking_id);
                            mAlertDialogDelete.dismiss();
                        }

                        @Override
                        public void onClickCancel() {
                            mAlertDialogDelete.dismiss();
                        }
                    });
                } else if (request_status.equalsIgnoreCase("enroll")) {
                    AlertDialogGenerator alertDialogGenerator = new AlertDialogGenerator();
                    mAlertDialogDelete = alertDialogGenerator.withYesCancel(this, "Cancel", "Are you sure you want to cancel this request?", new YesCancelListener() {
                        @Override
                        public void onClickYes() {
                            if (request_status.equalsIgnoreCase("enroll")) {
                                mBookingsViewModel.getCancelRequest(order_id);
                            }
                            mAlertDialogDelete.dismiss();
                        }

                        @Override
                        public void onClickCancel() {
                            mAlertDialogDelete.dismiss();
                        }
                    });
                } else if (request_status.equalsIgnoreCase("accept")) {
                    // Once a cancellation is recorded, an accepted request no longer leads to
                    // payment.
                    if (!ModelUtil.validateObjectValues(cancellation_status)) {
                        Intent intent = new Intent(EventDetailsActivity.this, EventTicketOrderPreviewActivity.class);
                        intent.putExtra("checkforeventmybookings", "checkforeventmybookings");
                        intent.putExtra(ExtraIntent.EVENT_PAY_ID, pay_id);
                        intent.putExtra(ExtraIntent.PROFILE_ID, singleEventDetailApiResponse.getEvent().getProfile_profileid());
                        startActivity(intent);

                    }
                } else if (request_status.equalsIgnoreCase("delete")) {
                    Timber.e("No action done");
                } else {
                    if (singleEventDetailApiResponse.getEvent().getEvent_status().equalsIgnoreCase("registration open")) {
                        Intent intent = new Intent(EventDetailsActivity.this, EventTicketCountActivity.class);
                        intent.putExtra(ExtraIntent.OBJECT, singleEventDetailApiResponse.getEvent());
                        startActivity(intent);
                    }
                }
            } else {
                if (singleEventDetailApiResponse.getEvent().getEvent_status().equalsIgnoreCase("registration open")) {
                    Intent intent = new Intent(EventDetailsActivity.this, EventTicketCountActivity.class);
                    intent.putExtra(ExtraIntent.OBJECT, singleEventDetailApiResponse.getEvent());
                    startActivity(intent);
                }
            }

        } else {
            // For events that are not closed-group, a non-empty status acts when it is "enroll", or
            // "accept" with a stored pay_id, where the button reads "Cancel" (updateBookNowButton).
            // Every other status falls through with no action.
            if (ModelUtil.validateObjectValues(request_status)) {
                if (request_status.equalsIgnoreCase("enroll") || (request_status.equalsIgnoreCase("accept") && ModelUtil.validateObjectValues(pay_id))) {
                    AlertDialogGenerator alertDialogGenerator = new AlertDialogGenerator();
                    mAlertDialogDelete = alertDialogGenerator.withYesCancel(this, "Cancel", "Are you sure you want to cancel this request?", new YesCancelListener() {
                        @Override
                        public void onClickYes() {
                            if (request_status.equalsIgnoreCase("enroll") || request_status.equalsIgnoreCase("accept")) {
                                mBookingsViewModel.getCancelRequest(order_id);
                            }
                            mAlertDialogDelete.dismiss();
                        }

                        @Override
                        public void onClickCancel() {
                            mAlertDialogDelete.dismiss();
                        }
                    });
                }
            } else {
                if (singleEventDetailApiResponse.getEvent().getEvent_status().equalsIgnoreCase("registration open")) {
                    Intent intent = new Intent(EventDetailsActivity.this, EventTicketCountActivity.class);
                    intent.putExtra(ExtraIntent.OBJECT, singleEventDetailApiResponse.getEvent());
                    startActivity(intent);
                }
            }

        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * The message is ignored; every button event from the generator opens ticket selection for
     * this event.
     */
    @Override
    public void onButtonClick(String message) {
        Intent intent = new Intent(EventDetailsActivity.this, EventTicketCountActivity.class);
        intent.putExtra(ExtraIntent.OBJECT, singleEventDetailApiResponse.getEvent());
        startActivity(intent);

    }

    /**
     * position is ignored. Mirrors the carousel cases: cover plus gallery opens the gallery viewer
     * with every URL, cover only opens the single-image viewer, and gallery only opens the gallery
     * viewer without a cover. If neither exists, nothing opens.
     */
    @Override
    public void onVenueImageClicked(int position) {

        if ((singleEventDetailApiResponse.getEvent().getGallery() != null) && (singleEventDetailApiResponse.getEvent().getImage().getImage() != null)) {
            // Example: a cover plus 2 gallery items sends a 3-element array with the cover first.
            if (!singleEventDetailApiResponse.getEvent().getGallery().isEmpty() && singleEventDetailApiResponse.getEvent().getGallery().size() > 0) {
                galleryStringArray = new ArrayList<>();
                galleryStringArray.add(singleEventDetailApiResponse.getEvent().getImage().getImage());
                for (int i = 0; i < singleEventDetailApiResponse.getEvent().getGallery().size(); i++) {
                    galleryStringArray.add(singleEventDetailApiResponse.getEvent().getGallery().get(i).getImage());
                }
                String[] url = new String[(galleryStringArray.size())];
                // The array is sized to the list, so toArray fills and returns that same array.
                String[] pics = galleryStringArray.toArray(url);

                Intent faq_intent = new Intent(EventDetailsActivity.this, GalleryImagesActivity.class);
                faq_intent.putExtra("VENUEGALLERY", pics);
                startActivity(faq_intent);
            } else {
                // Both viewers use the key "VENUEGALLERY", but this one receives a single String
                // where the gallery viewer receives a String[].
                Intent faq_intent = new Intent(EventDetailsActivity.this, ShowImageViewActivity.class);
                faq_intent.putExtra("VENUEGALLERY", singleEventDetailApiResponse.getEvent().getImage().getImage());
                startActivity(faq_intent);
            }
        } else if ((singleEventDetailApiResponse.getEvent().getImage().getImage() != null)) {
            Intent faq_intent = new Intent(EventDetailsActivity.this, ShowImageViewActivity.class);
            faq_intent.putExtra("VENUEGALLERY", singleEventDetailApiResponse.getEvent().getImage().getImage());
            startActivity(faq_intent);
        } else if ((singleEventDetailApiResponse.getEvent().getGallery() != null) && (!singleEventDetailApiResponse.getEvent().getGallery().isEmpty() && singleEventDetailApiResponse.getEvent().getGallery().size() > 0)) {
            galleryStringArray = new ArrayList<>();

            for (int i = 0; i < singleEventDetailApiResponse.getEvent().getGallery().size(); i++) {
                galleryStringArray.add(singleEventDetailApiResponse.getEvent().getGallery().get(i).getImage());
            }
            String[] url = new String[(galleryStringArray.size())];
            String[] pics = galleryStringArray.toArray(url);

            Intent faq_intent = new Intent(EventDetailsActivity.this, GalleryImagesActivity.class);
            faq_intent.putExtra("VENUEGALLERY", pics);
            startActivity(faq_intent);
        }

    }


    @Override
    public void onClickGetDirections(RecyclerView.ViewHolder viewHolder, Object object, int id) {
        // The row object must be an EventModel, or the cast throws ClassCastException.
        EventModel selectedEventModel = (EventModel) object;
        openGoogleMaps(selectedEventModel.getEvent_name(), selectedEventModel.getLatitude(), selectedEventModel.getLongitude());
    }

    @Override
    public void onClickHostedName(int id, int from_user, int typeId, String typeUser) {
        // Type ids 1, 2, 9 and 15 open NewUserProfileActivity; every other id opens
        // UserPageActivity, which also receives the type id.
        if (typeId == 1 || typeId == 2 || typeId == 9 || typeId == 15) {
            Intent intent = new Intent(EventDetailsActivity.this, NewUserProfileActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, id);
            intent.putExtra(ExtraIntent.USER_ID, from_user);
            intent.putExtra(ExtraIntent.USER_NAME, typeUser);
            startActivity(intent);
        } else {
            Intent intent = new Intent(EventDetailsActivity.this, UserPageActivity.class);
            intent.putExtra(ExtraIntent.PROFILE_ID, id);
            intent.putExtra(ExtraIntent.USER_ID, from_user);
            intent.putExtra(ExtraIntent.USER_NAME, typeUser);
            intent.putExtra(ExtraIntent.TYPE_ID, typeId);
            startActivity(intent);
        }

    }

    @Override
    public void onClickShare(RecyclerView.ViewHolder viewHolder, Object object, int id) {
        EventModel selectedEventModel = (EventModel) object;
        // The link is a fixed event path with the slug appended; a null slug is appended as the
        // text null.
        String message = "https://sportsapp.example/event/" + selectedEventModel.getSlug_name();
        ShareUtils.shareIntent(this, message, "share");

    }

    /**
     * Enroll from a list row. It differs from the button: for closed-group events "pending" offers
     * delete, "delete" and "enroll" only log, and any other status opens ticket selection. No
     * check is made here that registration is open.
     */
    @Override
    public void onClickEnrollNow(RecyclerView.ViewHolder viewHolder, Object object, int id) {
        if (singleEventDetailApiResponse.getEvent().getEvent_category().equalsIgnoreCase("closed-group")) {
            if (ModelUtil.validateObjectValues(request_status)) {
                if (request_status.equalsIgnoreCase("pending")) {
                    AlertDialogGenerator alertDialogGenerator = new AlertDialogGenerator();
                    mAlertDialogDelete = alertDialogGenerator.withYesCancel(this, "Delete", "Are you sure you want to delete this post?", new YesCancelListener() {
                        @Override
                        public void onClickYes() {
                            mBookingsViewModel.getDeleteRequest(booking_id);
                            mAlertDialogDelete.dismiss();
                        }

                        @Override
                        public void onClickCancel() {
                            mAlertDialogDelete.dismiss();
                        }
                    });
                } else if (request_status.equalsIgnoreCase("delete") || request_status.equalsIgnoreCase("enroll")) {

                    Timber.e("No action required");
                } else {
                    Intent intent = new Intent(EventDetailsActivity.this, EventTicketCountActivity.class);
                    intent.putExtra(ExtraIntent.OBJECT, singleEventDetailApiResponse.getEvent());
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(EventDetailsActivity.this, EventTicketCountActivity.class);
                intent.putExtra(ExtraIntent.OBJECT, singleEventDetailApiResponse.getEvent());
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(EventDetailsActivity.this, EventTicketCountActivity.class);
            intent.putExtra(ExtraIntent.OBJECT, singleEventDetailApiResponse.getEvent());
            startActivity(intent);
        }

    }

    @Override
    public void onClickEventAction(String action) {

    }

    /**
     * These start as empty strings. When no booking record is passed, request_status stays empty
     * and the button takes the no-request paths; booking stays empty unless the "BTNHIDE" extra
     * supplies a value.
     */
    private String request_status = "", booking = "", booked_on = "", service_status = "";

    private String set_method = "";


    private void setEventType() {

        // Concatenating with "" turns any type value into text, so a null type is shown as the
        // word null.
        event_type.setText(singleEventDetailApiResponse.getEvent().getEvent_type() + "");
    }

    /**
     * Sets the button from the event category, the event status and request_status. For
     * closed-group events with an empty status, the button is left in its layout state. After the
     * cancel observer stores "cancelled" and the event is fetched again, the accept and enroll
     * paths hide the button.
     */
    private void updateBookNowButton() {
        if (singleEventDetailApiResponse.getEvent().getEvent_category().equalsIgnoreCase("closed-group")) {
            if (ModelUtil.validateObjectValues(request_status)) {
                if (request_status.equalsIgnoreCase("accept")) {
                    if ((ModelUtil.validateObjectValues(cancellation_status))) {
                        save_btn.setVisibility(View.GONE);
                    } else {
                        save_btn.setText("Pay now");
                        save_btn.setVisibility(View.VISIBLE);
                    }
                } else if (request_status.equalsIgnoreCase("pending")) {
                    save_btn.setText("Withdraw");
                    save_btn.setVisibility(View.VISIBLE);
                } else if (request_status.equalsIgnoreCase("delete")) {
                    save_btn.setText("You have withdrawn the request");
                    save_btn.setVisibility(View.GONE);
                } else if (request_status.equalsIgnoreCase("enroll")) {
                    if (ModelUtil.validateObjectValues(cancellation_status)) {
                        save_btn.setVisibility(View.GONE);
                    } else {
                        save_btn.setVisibility(View.VISIBLE);
                    }
                    // The Cancel label is set even when the button is hidden, so it is ready if
                    // the same view is shown again.
                    save_btn.setText("Cancel");
                } else {
                    updateBooknowButton("Enroll now");
                }
            }
        } else {
            // An inactive non-closed event shows "Inactive" whatever the request status; a tap
            // then runs OnRegisterButtonClick's status checks as usual.
            if (ModelUtil.validateObjectValues(singleEventDetailApiResponse.getEvent().getEvent_status()) && singleEventDetailApiResponse.getEvent().getEvent_status().equalsIgnoreCase("inactive")) {
                save_btn.setVisibility(View.VISIBLE);
                save_btn.setText("Inactive");
            } else {
                if (ModelUtil.validateObjectValues(request_status)) {
                    Timber.v("--event-req_status" + request_status);
                    if (request_status.equalsIgnoreCase("accept")) {
                        // Example: request "accept", no cancellation, pay_id "P1" gives a visible
                        // "Cancel", and a tap opens the cancel dialog in OnRegisterButtonClick;
                        // without a pay_id the label is "Pay now".
                        if ((ModelUtil.validateObjectValues(cancellation_status))) {
                            save_btn.setVisibility(View.GONE);
                        } else {
                            if (ModelUtil.validateObjectValues(pay_id)) {
                                save_btn.setText("Cancel");
                            } else {
                                save_btn.setText("Pay now");
                                save_btn.setVisibility(View.VISIBLE);
                            }
                            save_btn.setVisibility(View.VISIBLE);
                        }
                    } else if (request_status.equalsIgnoreCase("pending")) {
                        save_btn.setText("Withdraw");
                        save_btn.setVisibility(View.VISIBLE);
                    } else if (request_status.equalsIgnoreCase("delete")) {
                        save_btn.setText("You have withdrawn the request");
                        save_btn.setVisibility(View.GONE);
                    } else if (request_status.equalsIgnoreCase("enroll")) {
                        if (ModelUtil.validateObjectValues(cancellation_status)) {
                            save_btn.setVisibility(View.GONE);
                        } else {
                            save_btn.setVisibility(View.VISIBLE);
                            save_btn.setText("Cancel");
                        }
                    } else {
                        updateBooknowButton("Book now");
                    }
                } else {
                    if (ModelUtil.validateObjectValues(singleEventDetailApiResponse.getEvent().getEvent_status())) {
                        // Completed here stays enabled, unlike updateCompleteButton, and a tap
                        // with no request and a "completed" status does nothing.
                        if (singleEventDetailApiResponse.getEvent().getEvent_status().equalsIgnoreCase("completed")) {
                            save_btn.setVisibility(View.VISIBLE);
                            save_btn.setText("Completed");
                        } else {
                            updateBooknowButton("Book now");
                        }
                    } else {
                        updateBooknowButton("Book now");
                    }
                }
            }

        }
    }

    /**
     * Disabling the button means OnRegisterButtonClick cannot fire for booking-history views.
     */
    public void updateCompleteButton() {
        save_btn.setText("Completed");
        save_btn.setEnabled(false);
        save_btn.setVisibility(View.VISIBLE);
    }

    /**
     * For closed-group events the label is value; for other events value is ignored and the label
     * is always "Book Now", unless the "BTNHIDE" extra equals "booking", which hides it.
     */
    public void updateBooknowButton(String value) {
        // the event owner gets no booking button
        if (!RAApplication.isOwnUser(Integer.parseInt(singleEventDetailApiResponse.getEvent().getUser_id()))) {
            if (singleEventDetailApiResponse.getEvent().getEvent_category().equalsIgnoreCase("closed-group")) {
                save_btn.setVisibility(View.VISIBLE);
                save_btn.setText(value + "");
            } else {

                if (ModelUtil.validateObjectValues(booking)) {
                    if (booking.equals("booking")) {
                        save_btn.setVisibility(View.GONE);
                    } else {
                        save_btn.setVisibility(View.VISIBLE);
                        save_btn.setText("Book Now");
                    }
                } else {
                    save_btn.setVisibility(View.VISIBLE);
                    save_btn.setText("Book Now");
                }
            }
        } else {
            save_btn.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClickDiscussionReply() {

    }

    @Override
    public void onClickDiscussionReport() {

    }

    @Override
    public void onClickStartDiscussion() {

    }

    @Override
    public void onClickReadMore() {

    }

    @Override
    public void onClickClaim() {

    }


}
