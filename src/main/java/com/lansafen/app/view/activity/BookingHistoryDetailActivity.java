/*
 * Shows the details of one past or upcoming booking that arrives in the intent, and lets the user
 * rate it. onCreate reads the serialized booking model, the order id and the stored profile, and
 * picks between the consultation-style card and the cover-image layout from the model's business
 * type id. It then calls updateOnViews to fill the texts, chip rows, payment lines and type icons.
 * The booking type list loaded from the MyBookingTypes.json asset is matched by position in both
 * setTypeImage and apiCallupdateRating. Submitting the rating dialog shows the new rating at once,
 * sends it through BookingsViewModel and asks for the booking details again two seconds later.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.BookingTypeModel;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.bl.viewmodels.BookingsViewModel;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.helpers.RAFileUtils;
import com.lansafen.app.helpers.ratingbar.RatingDialog;
import com.lansafen.app.view.customviews.CustomRobotoMediumTextView;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.apache.commons.lang3.text.WordUtils;

/**
 * Every value on screen comes from the booking model carried by the intent; the observers attached
 * here only store rating responses and never redraw the views.
 */
public class BookingHistoryDetailActivity extends RAAppCompatActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.cover_image_iv)
    ImageView cover_image_iv;

    @BindView(R.id.location_tv)
    TextView location_tv;
    @BindView(R.id.hosted_by_name_tv)
    TextView hosted_by_name_tv;
    @BindView(R.id.review_tv)
    TextView review_tv;
    @BindView(R.id.venue_sports_type_ll)
    LinearLayout venue_sports_type_ll;
    @BindView(R.id.booked_on_date_tv)
    TextView booked_on_date_tv;
    @BindView(R.id.booking_date)
    TextView booking_date;
    @BindView(R.id.booking_id_tv)
    TextView booking_id_tv;
    @BindView(R.id.booked_id_tv)
    TextView booked_id_tv;
    @BindView(R.id.amount_paid_tv)
    TextView amount_paid_tv;
    @BindView(R.id.amount_paid)
    TextView amount_paid;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.start_date_time_tv)
    TextView start_date_time_tv;


    @BindView(R.id.get_direction_ll)
    LinearLayout get_direction_ll;
    @BindView(R.id.days_ll)
    LinearLayout days_ll;
    @BindView(R.id.payment_method_tv)
    TextView payment_method_tv;
    @BindView(R.id.payment_method_ll)
    LinearLayout payment_method_ll;
    @BindView(R.id.rating_ll)
    LinearLayout rating_ll;

    @BindView(R.id.booking_id_ll)
    LinearLayout booking_id_ll;
    @BindView(R.id.booking_date_ll)
    LinearLayout booking_date_ll;

    @BindView(R.id.rating)
    SimpleRatingBar mRatingBar;
    @BindView(R.id.add_rating_btn_ll)
    LinearLayout add_rating_btn_ll;

    @BindView(R.id.relativelayout_consultation_rl)
    RelativeLayout relativelayout_consultation_rl;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.ss_type_tv)
    TextView ss_type_tv;
    @BindView(R.id.sports_type_tv)
    TextView sports_type_tv;
    @BindView(R.id.consultation_user_pic_iv)
    ImageView consultation_user_pic_iv;
    @BindView(R.id.item_consultation_details_booking_ll)
    LinearLayout item_consultation_details_booking_ll;
    @BindView(R.id.plan_name)
    TextView plan_name;
    @BindView(R.id.consultation_location_tv)
    TextView consultation_location_tv;
    @BindView(R.id.sports_type_ll1)
    LinearLayout sports_type_ll1;

    @BindView(R.id.booking_type_iv)
    ImageView booking_type_iv;

    private ImageLoadingHelper mImageLoadingHelper;
    private BookingsViewModel mBookingsViewModel;
    /**
     * Holds the latest response from either rating LiveData; both observers write here, so it
     * reflects whichever one arrived last.
     */
    private BaseApiResponse baseApiResponse;
    /**
     * Comes from the ORDER_ID extra and stays null if that extra is absent; it is shown as the
     * booking id and is the key for the details request.
     */
    private String mOrderId;
    /**
     * Date text from the bookingon extra, shown as it is after a leading space.
     */
    private String booked_on;
    /**
     * Booking name, used for the title and passed to RatingDialog; it only changes when the model
     * name is non-null.
     */
    String name;
    /**
     * Booking type string that picks the rating request in apiCallupdateRating; it is set only in
     * updateOnViews, so that method must run before any rating is submitted.
     */
    String type;
    /**
     * Current rating: it is the dialog's starting value and the fallback that is sent when the
     * dialog returns less than one whole star.
     */
    int book_rating;
    /**
     * id and booked_id are copied from the model only when they are positive, otherwise they stay
     * 0; both are passed unchanged to the rating requests.
     */
    int id;
    int booked_id;
    /**
     * Read from the stored profile JSON in onCreate and sent with the event, venue and package
     * rating requests.
     */
    int user_id;
    private BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel;
    /**
     * Profile id from PREF_PROFILE_ID; it is sent with every rating request, including the
     * consultation one.
     */
    private int ownProfileId = 0;
    /**
     * Chooses the layout; onCreate first reads it from the intent and then replaces it with the
     * model's value.
     */
    private int business_type_id = 0;
    @BindView(R.id.booking_type_iv2)
    ImageView booking_type_iv2;

    @BindView(R.id.hosted_by_ll)
    LinearLayout hosted_by_ll;
    @BindView(R.id.fitness_detail_time_ll)
    LinearLayout fitness_detail_time_ll;
    @BindView(R.id.fitness_booking_date_tv)
    TextView fitness_booking_date_tv;
    @BindView(R.id.fitness_location_tv)
    TextView fitness_location_tv;
    @BindView(R.id.item_fitness_booking_ll)
    LinearLayout item_fitness_booking_ll;
    @BindView(R.id.fitness_plan_name_tv)
    TextView fitness_plan_name_tv;
    @BindView(R.id.fitness_sports_type_ll1)
    LinearLayout fitness_sports_type_ll1;
    @BindView(R.id.fitness_sports_type_ll)
    LinearLayout fitness_sports_type_ll;

    /**
     * Plan label built in updateOnViews; it keeps its previous value when fewer than two of the
     * plan parts are valid.
     */
    private String fitness_plan_name;
    /**
     * Parsed asset list read by index: setTypeImage checks entries 0 to 6 and apiCallupdateRating
     * checks entries 0, 1, 2 and 4, so entry order in the asset decides behaviour.
     */
    private ArrayList<BookingTypeModel> bookingTypeModels;

    @BindView(R.id.venue_arena_type_ll)
    LinearLayout venue_arena_type_ll;
    @BindView(R.id.venue_sports_type_parent_ll)
    LinearLayout venue_sports_type_parent_ll;
    @BindView(R.id.arena_type_tv)
    TextView arena_type_tv;
    @BindView(R.id.rating_submit_btn)
    ImageView rating_submit_btn;
    @BindView(R.id.package_plan_name_tv)
    TextView package_plan_name_tv;
    @BindView(R.id.package_plan_name_ll)
    LinearLayout package_plan_name_ll;
    @BindView(R.id.location_ll)
    LinearLayout location_ll;

    /**
     * Separate from business_type_id; updateOnViews compares it with 2 to choose the fitness
     * block.
     */
    private int business_type = 0;
    /**
     * Value of the FITNESSUPCOMINGORHISTORY extra; only a case-insensitive "upcoming" changes the
     * screen.
     */
    private String mCheckFitnessHistoryOrUpcoming = "";

    /**
     * Order matters here: the asset list, viewHelper and mImageLoadingHelper must all exist before
     * updateOnViews, which uses each of them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_history_detail);
        // Default title, which is replaced with the booking name further down for upcoming
        // bookings.
        setupToolBar("Booking History Details");
        // Load the booking types from assets
        getBookingTypes();
        // Get the intent
        Intent intent = getIntent();
        // Get the order id
        if (intent.hasExtra("ORDER_ID"))
            mOrderId = getIntent().getStringExtra("ORDER_ID");

        if (intent.hasExtra("bookingon"))
            booked_on = intent.getStringExtra("bookingon");
        ownProfileId = getRASharedPreferenceManager().getIntPreference("PREF_PROFILE_ID");
        // This intent value is overwritten from the model before it is ever read.
        business_type_id = getIntent().getIntExtra("BUSINESS_TYPE_ID", 0);
        //get the viewhelper class
        viewHelper = new ViewHelper(this);


        // The caller must put this serializable model in the intent, because its fields are read
        // immediately below.
        bookingsUpcomingHistoryModel = ((BookingsUpcomingHistoryModel) getIntent().getSerializableExtra("historybookingdetails"));
        business_type = bookingsUpcomingHistoryModel.getBusiness_type();
        if (intent.hasExtra("FITNESSUPCOMINGORHISTORY")) {
            mCheckFitnessHistoryOrUpcoming = intent.getStringExtra("FITNESSUPCOMINGORHISTORY");
            // A case-insensitive match, so "UPCOMING" also counts; it hides the rating row and
            // titles the toolbar with the booking name.
            if (mCheckFitnessHistoryOrUpcoming.equalsIgnoreCase("upcoming")) {
                rating_ll.setVisibility(View.GONE);
                setupToolBar(bookingsUpcomingHistoryModel.getName() + "");
            }
        }


        // The direction row is hidden only when both coordinates are null; when either one is
        // present the row stays visible and hands both coordinates to openGoogleMaps.
        if (bookingsUpcomingHistoryModel.getLatitude() == null && bookingsUpcomingHistoryModel.getLongitude() == null) {
            get_direction_ll.setVisibility(View.GONE);
        } else {
            get_direction_ll.setVisibility(View.VISIBLE);

            get_direction_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openGoogleMaps(bookingsUpcomingHistoryModel.getName(), bookingsUpcomingHistoryModel.getLatitude(), bookingsUpcomingHistoryModel.getLongitude());
                }
            });
        }

        // Stored profile JSON, parsed with Gson to get the user id; getUser and getProfile are
        // chained without checks, so the preference must hold a full profile.
        String mProfilePref = getRASharedPreferenceManager().getPreference("PREF_PROFILE_DATA");

        booked_id_tv.setText(" " + mOrderId);
        Gson gson = new Gson();
        ViewProfileApiResponse viewProfileApiResponse = gson.fromJson(mProfilePref, ViewProfileApiResponse.class);
        user_id = viewProfileApiResponse.getUser().getProfile().getUser_id();

        // Only shows a warning; the screen still renders from the intent model, which needs no
        // network.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar("Please check your internet connection and try again!", MessageType.NO_INTERNET_ERROR);
        }

        // The model's value replaces the intent extra, so both the layout choice and updateOnViews
        // follow the model.
        business_type_id = bookingsUpcomingHistoryModel.getBusiness_type_id();
        // Package (5), consultation (8) and jobs (10) use the consultation layout
        if (business_type_id == 5 ||
                business_type_id == 8
                || business_type_id == 10) {
            cover_image_iv.setVisibility(View.GONE);
            relativelayout_consultation_rl.setVisibility(View.VISIBLE);
            venue_arena_type_ll.setVisibility(View.GONE);
            title_tv.setVisibility(View.GONE);
            booking_type_iv.setVisibility(View.GONE);
            hosted_by_ll.setVisibility(View.GONE);
            // setMargins takes pixels: 15 on the left, top and right and 38 at the bottom;
            // requestLayout makes the card pick up the changed params.
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
            marginParams.setMargins(15, 15,
                    15, 38);
            cardView.requestLayout();
            if (business_type_id == 5) {
                package_plan_name_ll.setVisibility(View.GONE);
                package_plan_name_tv.setText(" " + bookingsUpcomingHistoryModel.getName());
            } else {
                package_plan_name_ll.setVisibility(View.GONE);
            }

        } else {
            cover_image_iv.setVisibility(View.VISIBLE);
            relativelayout_consultation_rl.setVisibility(View.GONE);
            title_tv.setVisibility(View.VISIBLE);
            booking_type_iv.setVisibility(View.VISIBLE);
        }


        // Created before updateOnViews, which loads the cover image, the user image and the type
        // icons through it.
        mImageLoadingHelper = new ImageLoadingHelper(this);

        // Scoped to this activity, so the rating LiveData observed below belong to the same view
        // model instance that sends the requests.
        mBookingsViewModel = ViewModelProviders.of(this).get(BookingsViewModel.class);

        // Attach observer
        attachObserver(mBookingsViewModel);

        // Update the views
        updateOnViews();

    }

    /**
     * Reads the asset into a string and parses it as a list of BookingTypeModel; a TypeToken is
     * needed because a generic list type cannot be given as a plain class.
     */
    private void getBookingTypes() {
        String json;
        json = RAFileUtils.getStringFromAssets(this, "MyBookingTypes.json");
        Type bookingType = new TypeToken<ArrayList<BookingTypeModel>>() {
        }.getType();
        bookingTypeModels = (ArrayList<BookingTypeModel>) BaseApiResponse.parse(json, bookingType);
    }

    /**
     * Runs the base observer setup first, then observes the event and venue rating results with
     * this activity as lifecycle owner, so the observers stop when the activity is destroyed.
     */
    private void attachObserver(BookingsViewModel bookingsViewModel) {
        super.attachObserver(bookingsViewModel);
        // Observe the rating responses
        mBookingsViewModel.getMyBookingEventRating().observe(this, rating -> {
            baseApiResponse = rating;
        });

        mBookingsViewModel.getMyBookingvenueRating().observe(this, rating -> {
            baseApiResponse = rating;
        });
    }


    public void showRatingDialog() {

        // The dialog opens with the current book_rating and the booking name.
        RatingDialog mRatingDialog = new RatingDialog(this, book_rating, name);
        mRatingDialog.setRatingDialogListener(new RatingDialog.RatingDialogInterFace() {
            @Override
            public void onSubmit(String reviewText, float mRatingValue) {

                // The float is truncated, so 3.7 stars sends 3 and 0.5 counts as no rating.
                // Example: the existing rating is 4 and the dialog returns 0.5, so 4 is sent again
                // together with the new review text.
                if ((int) mRatingValue > 0) {
                    apiCallupdateRating(reviewText, (int) mRatingValue);
                } else {
                    //no rating
                    if (ModelUtil.validateObjectValues(book_rating) && book_rating > 0) {
                        apiCallupdateRating(reviewText, book_rating);
                    } else {
                        // There is no rating now or before, so no request is sent.
                        book_rating = 0;
                    }
                }

                // Runs in every case, including when no request was sent; the dialog is closed
                // straight after the refresh is scheduled.
                apiCallBookingDetails();

                mRatingDialog.dismissDialog();
            }
        });
        mRatingDialog.showDialog();

    }

    /**
     * Bound to the rating bar itself, so touching the stars opens the dialog instead of changing
     * the value in place.
     */
    @OnClick({R.id.rating})
    public void onClickRatingLayout() {
        showRatingDialog();
    }

    /**
     * Sends the details request for mOrderId; this class does not read the response back.
     */
    public void getHistoryDetailsResult() {
        //call the api
        mBookingsViewModel.getBookingsHistoryDetailsPost(mOrderId);
    }

    /**
     * Assigned in onCreate before updateOnViews; it builds the coloured chip views that go into
     * the chip rows.
     */
    private ViewHelper viewHelper;

    /*
    Update data on the view.
     */
    public void updateOnViews() {

        // Picks one of three branches: ids 5, 8 and 10 fill the consultation card, otherwise
        // business_type 2 fills the fitness block, and anything else hides the consultation block.
        // The venue section and the common fields further down run for every booking.
        if (business_type_id == 5 ||
                business_type_id == 8 ||
                business_type_id == 10) {
            // For id 10 only the type and sport line are filled; the detail block and the date row
            // are hidden.
            if (business_type_id == 10) {
                ss_type_tv.setText("" + bookingsUpcomingHistoryModel.getUser_type());
                sports_type_tv.setText(" | " + bookingsUpcomingHistoryModel.getSports_name());
                item_consultation_details_booking_ll.setVisibility(View.GONE);
                booking_date_ll.setVisibility(View.GONE);
            } else if (business_type_id == 8) {

                name_tv.setText("" + bookingsUpcomingHistoryModel.getHosted_by());
                ss_type_tv.setText("" + bookingsUpcomingHistoryModel.getSupport_staff_category_name());
                plan_name.setText("" + bookingsUpcomingHistoryModel.getName());
                mImageLoadingHelper.setUserImage(consultation_user_pic_iv, bookingsUpcomingHistoryModel.getHosted_profile_image(), bookingsUpcomingHistoryModel.getHosted_type_id(), "");
                sports_type_tv.setVisibility(View.GONE);
                item_consultation_details_booking_ll.setVisibility(View.VISIBLE);
                booking_id_tv.setText("" + bookingsUpcomingHistoryModel.getOrder_id());
                booking_date.setText("" + bookingsUpcomingHistoryModel.getDate());
                consultation_location_tv.setText(bookingsUpcomingHistoryModel.getAddress());
                // The row is cleared before adding, so the time chips are not duplicated if this
                // method runs again; there is one blue chip per booked time.
                sports_type_ll1.removeAllViews();
                if (bookingsUpcomingHistoryModel.getConsultationBookModel() != null && bookingsUpcomingHistoryModel.getConsultationBookModel().size() > 0) {

                    for (int i = 0; i < bookingsUpcomingHistoryModel.getConsultationBookModel().size(); i++) {
                        sports_type_ll1.addView(viewHelper.setSportTypeBlueViews(bookingsUpcomingHistoryModel.getConsultationBookModel().get(i).getBook_time()));
                    }
                }
                booking_id_ll.setVisibility(View.GONE);
                location_ll.setVisibility(View.GONE);
                booking_date_ll.setVisibility(View.VISIBLE);
                days_ll.setVisibility(View.GONE);
            } else {

                item_consultation_details_booking_ll.setVisibility(View.VISIBLE);
                booking_id_tv.setText("" + bookingsUpcomingHistoryModel.getOrder_id());
                plan_name.setText("" + bookingsUpcomingHistoryModel.getName());
                // getDuration must return a non-null array, and only its first element is shown.
                // For example, duration "1 Month" and date D give "1 Month  |  D"; an empty array
                // shows D alone.
                if (bookingsUpcomingHistoryModel.getDuration().length > 0) {
                    booking_date.setText(bookingsUpcomingHistoryModel.getDuration()[0] + "  |  " + bookingsUpcomingHistoryModel.getDate());
                } else {
                    booking_date.setText("" + bookingsUpcomingHistoryModel.getDate());
                }

                consultation_location_tv.setText(bookingsUpcomingHistoryModel.getAddress());
                sports_type_ll1.removeAllViews();
                if (bookingsUpcomingHistoryModel.getConsultationBookModel() != null && bookingsUpcomingHistoryModel.getConsultationBookModel().size() > 0) {
                    for (int i = 0; i < bookingsUpcomingHistoryModel.getConsultationBookModel().size(); i++) {
                        sports_type_ll1.addView(viewHelper.setSportTypeBlueViews(bookingsUpcomingHistoryModel.getConsultationBookModel().get(i).getBook_time()));
                    }
                }
                booking_id_ll.setVisibility(View.GONE);
                booking_date_ll.setVisibility(View.VISIBLE);
                location_ll.setVisibility(View.GONE);
                days_ll.setVisibility(View.GONE);

                name_tv.setText("" + bookingsUpcomingHistoryModel.getHosted_by());
                sports_type_tv.setText(" | " + bookingsUpcomingHistoryModel.getSports_name());
                ss_type_tv.setText("" + bookingsUpcomingHistoryModel.getType_name());
                mImageLoadingHelper.setUserImage(consultation_user_pic_iv, bookingsUpcomingHistoryModel.getHosted_profile_image(), bookingsUpcomingHistoryModel.getHosted_type_id(), "");

            }
            // The venue rows are hidden here and hidden again by the venue section below, because
            // these ids are not 1.
            venue_arena_type_ll.setVisibility(View.GONE);
            venue_sports_type_parent_ll.setVisibility(View.GONE);

        } else if (business_type == 2) {

            item_fitness_booking_ll.setVisibility(View.VISIBLE);
            hosted_by_ll.setVisibility(View.GONE);
            // The plan label joins the valid parts with " | " in a fixed order of preference: all
            // three, then type and subtype, then subtype and plan, then type and plan. Example:
            // Yoga, Hatha and Monthly give "Yoga | Hatha | Monthly", and with the plan invalid the
            // result is "Yoga | Hatha". getPlans must be non-null.
            if (ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getPlans().getFitness_type_name()) && ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getPlans().getFitness_subtype_name()) && ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getPlans().getPlan_name())) {
                fitness_plan_name = bookingsUpcomingHistoryModel.getPlans().getFitness_type_name().concat(" | ").concat(bookingsUpcomingHistoryModel.getPlans().getFitness_subtype_name()).concat(" | ").concat(bookingsUpcomingHistoryModel.getPlans().getPlan_name());
            } else if (ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getPlans().getFitness_type_name()) && ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getPlans().getFitness_subtype_name())) {
                fitness_plan_name = bookingsUpcomingHistoryModel.getPlans().getFitness_type_name().concat(" | ").concat(bookingsUpcomingHistoryModel.getPlans().getFitness_subtype_name());
            } else if (ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getPlans().getFitness_subtype_name()) && ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getPlans().getPlan_name())) {
                fitness_plan_name = bookingsUpcomingHistoryModel.getPlans().getFitness_subtype_name().concat(" | ").concat(bookingsUpcomingHistoryModel.getPlans().getPlan_name());
            } else if (ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getPlans().getFitness_type_name()) && ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getPlans().getPlan_name())) {
                fitness_plan_name = bookingsUpcomingHistoryModel.getPlans().getFitness_type_name().concat(" | ").concat(bookingsUpcomingHistoryModel.getPlans().getPlan_name());
            }
            fitness_plan_name_tv.setText("" + fitness_plan_name);
            // Start date, with the session count only when it is not 0
            if (bookingsUpcomingHistoryModel.getDuration().length > 0 && ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getStart_from()) && ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getTotal_sessions())) {
                // Example: duration "3 Months", start S and 12 sessions give "3 Months  |  S | 12
                // Sessions". The separator after the duration has two spaces on each side and the
                // one before the count has one. When the start value is not valid, no branch sets
                // the text.
                if (bookingsUpcomingHistoryModel.getTotal_sessions() == 0) {
                    fitness_booking_date_tv.setText(bookingsUpcomingHistoryModel.getDuration()[0] + "  |  " + bookingsUpcomingHistoryModel.getStart_from());
                } else {
                    fitness_booking_date_tv.setText(bookingsUpcomingHistoryModel.getDuration()[0] + "  |  " + bookingsUpcomingHistoryModel.getStart_from() + " | " + getSessionName(bookingsUpcomingHistoryModel.getTotal_sessions()));
                }
            } else if (bookingsUpcomingHistoryModel.getDuration().length > 0 && ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getStart_from())) {
                fitness_booking_date_tv.setText(bookingsUpcomingHistoryModel.getDuration()[0] + "  |  " + bookingsUpcomingHistoryModel.getStart_from());
            } else if (ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getStart_from()) && ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel.getTotal_sessions())) {
                if (bookingsUpcomingHistoryModel.getTotal_sessions() == 0) {
                    fitness_booking_date_tv.setText("" + bookingsUpcomingHistoryModel.getStart_from());
                } else {
                    fitness_booking_date_tv.setText(bookingsUpcomingHistoryModel.getStart_from() + " | " + getSessionName(bookingsUpcomingHistoryModel.getTotal_sessions()));
                }
            }


            // The type chips alternate colour by position: the first, third and fifth are blue and
            // the second and fourth are orange, because (i + 1) % 2 is 0 only for odd i.
            fitness_sports_type_ll.removeAllViews();
            if (bookingsUpcomingHistoryModel.getFitnessTypeModels() != null && bookingsUpcomingHistoryModel.getFitnessTypeModels().size() > 0) {
                for (int i = 0; i < bookingsUpcomingHistoryModel.getFitnessTypeModels().size(); i++) {
                    if ((i + 1) % 2 == 0) {
                        fitness_sports_type_ll.addView(viewHelper.setSportTypeOrangeViews(bookingsUpcomingHistoryModel.getFitnessTypeModels().get(i).getFitness_type_name()));
                    } else {
                        fitness_sports_type_ll.addView(viewHelper.setSportTypeBlueViews(bookingsUpcomingHistoryModel.getFitnessTypeModels().get(i).getFitness_type_name()));
                    }
                }
            }

            // Adds one blue chip per session, with text "start - end"; when there are no sessions
            // the whole time row is hidden.
            if (bookingsUpcomingHistoryModel.getSession() != null && bookingsUpcomingHistoryModel.getSession().size() > 0) {


                for (int i = 0; i < bookingsUpcomingHistoryModel.getSession().size(); i++) {
                    fitness_sports_type_ll1.addView(viewHelper.setSportTypeBlueViews(bookingsUpcomingHistoryModel.getSession().get(i).getStart_time() + " - " + bookingsUpcomingHistoryModel.getSession().get(i).getEnd_time()));
                }
            } else {
                fitness_detail_time_ll.setVisibility(View.GONE);
            }
            fitness_location_tv.setText(bookingsUpcomingHistoryModel.getAddress());

            item_consultation_details_booking_ll.setVisibility(View.GONE);
            location_ll.setVisibility(View.GONE);
            days_ll.setVisibility(View.GONE);
        } else {

            // For any other business type the consultation block is hidden and the name text is
            // cleared.
            item_consultation_details_booking_ll.setVisibility(View.GONE);
            name_tv.setText("");

        }

        // Only id 1 shows the arena type line and one chip per booked time. The weight of 1.0
        // spreads the chips across the row, the 12 px right margin spaces them, and the text size
        // of 12 is in sp.
        if (business_type_id == 1) {
            venue_arena_type_ll.setVisibility(View.VISIBLE);
            arena_type_tv.setText("" + bookingsUpcomingHistoryModel.getArena_type());
            venue_sports_type_parent_ll.setVisibility(View.VISIBLE);
            if (bookingsUpcomingHistoryModel.getConsultationBookModel() != null && bookingsUpcomingHistoryModel.getConsultationBookModel().size() > 0) {
                for (int i = 0; i < bookingsUpcomingHistoryModel.getConsultationBookModel().size(); i++) {
                    CustomRobotoMediumTextView txt = new CustomRobotoMediumTextView(this);
                    txt.setText(bookingsUpcomingHistoryModel.getConsultationBookModel().get(i).getBook_time());
                    txt.setTextSize(12);
                    txt.setGravity(Gravity.CENTER);
                    txt.setTextColor(getResources().getColor(R.color.interest_textcolor));
                    LinearLayout.LayoutParams params_letter = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                    params_letter.setMargins(0, 0, 12, 0);
                    txt.setLayoutParams(params_letter);
                    txt.setBackgroundResource(R.drawable.drawable_rectangle_circular_corner_light_blue_announcement);
                    venue_sports_type_ll.addView(txt);
                }
            }

        } else {
            venue_sports_type_parent_ll.setVisibility(View.GONE);
            venue_arena_type_ll.setVisibility(View.GONE);
        }


        // Fields shared by every layout. Each text is overwritten only when its model value is
        // non-null, so otherwise the layout's own text stays.
        if (bookingsUpcomingHistoryModel != null) {
            if (bookingsUpcomingHistoryModel.getName() != null) {
                name = bookingsUpcomingHistoryModel.getName();
            }
            title_tv.setText(name);
            if (bookingsUpcomingHistoryModel.getHosted_by() != null) {
                hosted_by_name_tv.setText(bookingsUpcomingHistoryModel.getHosted_by());
            }
            if (bookingsUpcomingHistoryModel.getAddress() != null) {
                location_tv.setText(bookingsUpcomingHistoryModel.getAddress());
            }
            if (bookingsUpcomingHistoryModel.getDate() != null) {
                // The displayed start text is whatever ModelUtil.isValidFormat returns for the raw
                // date.
                start_date_time_tv.setText(ModelUtil.isValidFormat(bookingsUpcomingHistoryModel.getDate()));
            }
            if (booked_on != null) {
                booked_on_date_tv.setText(" " + booked_on);
            }
            if (bookingsUpcomingHistoryModel.getAmount() != null) {
                // A case-insensitive "free" shows "Free" and hides the payment method row. Any
                // other amount gets the rupee_symbol string as a prefix, so "500" becomes "
                // <rupee_symbol> 500".
                if (bookingsUpcomingHistoryModel.getAmount().equalsIgnoreCase("free")) {
                    amount_paid_tv.setText(" " + WordUtils.capitalize("free"));
                    payment_method_ll.setVisibility(View.GONE);
                } else {
                    amount_paid_tv.setText(" " + getResources().getString(R.string.rupee_symbol) + " " + bookingsUpcomingHistoryModel.getAmount());
                    if (bookingsUpcomingHistoryModel.getMethod() != null) {

                        // Cash changes only the amount label; both branches show the method with
                        // the first letter of each word capitalized, so "cash" becomes "Cash".
                        if (bookingsUpcomingHistoryModel.getMethod().equalsIgnoreCase("Cash")) {
                            payment_method_ll.setVisibility(View.VISIBLE);
                            payment_method_tv.setText(" " + WordUtils.capitalize(bookingsUpcomingHistoryModel.getMethod()));
                            amount_paid.setText("Amount to be Paid: ");
                        } else {
                            payment_method_ll.setVisibility(View.VISIBLE);
                            payment_method_tv.setText(" " + WordUtils.capitalize(bookingsUpcomingHistoryModel.getMethod()));

                        }
                    } else {
                        payment_method_ll.setVisibility(View.GONE);
                    }
                }
            }
            if (bookingsUpcomingHistoryModel.getReview() != null) {
                review_tv.setText(bookingsUpcomingHistoryModel.getReview());
            }

            // A rating of zero or below leaves book_rating and the bar as they are, so the next
            // dialog starts from the earlier value.
            if (bookingsUpcomingHistoryModel.getRating() > 0) {
                book_rating = bookingsUpcomingHistoryModel.getRating();
                mRatingBar.setRating(bookingsUpcomingHistoryModel.getRating());
            }

            if (bookingsUpcomingHistoryModel.getId() > 0) {
                id = bookingsUpcomingHistoryModel.getId();
            }
            if (bookingsUpcomingHistoryModel.getBooking_id() > 0) {
                booked_id = bookingsUpcomingHistoryModel.getBooking_id();
            }

            if (bookingsUpcomingHistoryModel.getType() != null) {
                type = bookingsUpcomingHistoryModel.getType();
            }

            if (bookingsUpcomingHistoryModel.getImage() != null && bookingsUpcomingHistoryModel.getImage().length() > 0) {
                mImageLoadingHelper.loadImage(cover_image_iv, bookingsUpcomingHistoryModel.getImage());
            }
            // Receives the model's type directly, so setTypeImage needs it to be non-null.
            setTypeImage(bookingsUpcomingHistoryModel.getType());
        }


    }

    //set type image
    public void setTypeImage(String type) {
        // Compares types in asset order, case-insensitively, and stops at the first match; both
        // icon views get the same code. A type that matches none of entries 0 to 6 leaves the
        // icons unchanged. The list must hold every index that is checked before a match, or get
        // throws IndexOutOfBoundsException.
        if (type.equalsIgnoreCase(bookingTypeModels.get(0).getType_param_name())) {
            mImageLoadingHelper.setBookingType(booking_type_iv, 3);
            mImageLoadingHelper.setBookingType(booking_type_iv2, 3);
        }
        else if (type.equalsIgnoreCase(bookingTypeModels.get(1).getType_param_name())) {
            mImageLoadingHelper.setBookingType(booking_type_iv, 1);
            mImageLoadingHelper.setBookingType(booking_type_iv2, 1);
        }
        else if (type.equalsIgnoreCase(bookingTypeModels.get(2).getType_param_name())) {
            mImageLoadingHelper.setBookingType(booking_type_iv, 7);
            mImageLoadingHelper.setBookingType(booking_type_iv2, 7);
        }
        else if (type.equalsIgnoreCase(bookingTypeModels.get(3).getType_param_name())) {
            mImageLoadingHelper.setBookingType(booking_type_iv, 5);
            mImageLoadingHelper.setBookingType(booking_type_iv2, 5);
        }
        else if (type.equalsIgnoreCase(bookingTypeModels.get(4).getType_param_name())) {
            mImageLoadingHelper.setBookingType(booking_type_iv, 8);
            mImageLoadingHelper.setBookingType(booking_type_iv2, 8);
        }
        else if (type.equalsIgnoreCase(bookingTypeModels.get(5).getType_param_name())) {
            mImageLoadingHelper.setBookingType(booking_type_iv, 10);
            mImageLoadingHelper.setBookingType(booking_type_iv2, 10);
        } else if (type.equalsIgnoreCase(bookingTypeModels.get(6).getType_param_name())) {
            mImageLoadingHelper.setBookingType(booking_type_iv, 2);
            mImageLoadingHelper.setBookingType(booking_type_iv2, 2);
        }
    }


    /**
     * The model and the review and rating views are updated before the request is sent, so the
     * screen shows the new values at once. The request is picked by matching type against the
     * asset entries: entries 0 and 2 go to the event call, entry 1 to the venue call, entry 4 to
     * the consultation call, and every other type falls through to packageRating. type must be non-null here.
     */
    public void apiCallupdateRating(String review, int updateRating) {
        bookingsUpcomingHistoryModel.setRating(updateRating);
        bookingsUpcomingHistoryModel.setReview(review);
        if (bookingsUpcomingHistoryModel.getReview() != null) {
            review_tv.setText(bookingsUpcomingHistoryModel.getReview());
        }
        if (bookingsUpcomingHistoryModel.getRating() > 0) {
            book_rating = bookingsUpcomingHistoryModel.getRating();
            mRatingBar.setRating(bookingsUpcomingHistoryModel.getRating());
        }

        //give the rating for the booking event
        if (type.equalsIgnoreCase(bookingTypeModels.get(0).getType_param_name()) ||
                type.equalsIgnoreCase(bookingTypeModels.get(2).getType_param_name())) {
            mBookingsViewModel.getBookingsEventPost(booked_id, user_id, ownProfileId, id, updateRating, review);
        }
        //booking venue
        else if (type.equalsIgnoreCase(bookingTypeModels.get(1).getType_param_name())) {
            mBookingsViewModel.getBookingsVenuePost(booked_id, user_id, ownProfileId, id, updateRating, review);
        }
        //consultation
        else if (type.equalsIgnoreCase(bookingTypeModels.get(4).getType_param_name())) {
            // The consultation request is the only one sent without user_id and id.
            mBookingsViewModel.consultationRating(booked_id, ownProfileId, updateRating, review);
        }
        //for booking package
        else {
            mBookingsViewModel.packageRating(booked_id, user_id, ownProfileId, id, updateRating, review);
        }


    }

    public void apiCallBookingDetails() {
        // The Handler is bound to the looper of the calling thread, and the details request runs
        // 2000 ms after the rating request was sent.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getHistoryDetailsResult();
            }
        }, 2000);
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with an intent that has no extras, whether or not a rating was
        // changed.
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow gives the same RESULT_OK as the back button.
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();
        return super.onSupportNavigateUp();
    }

    private String getSessionName(int numberOfSessions) {
        // Only counts above 1 take the plural: 1 gives "1 Session" and 3 gives "3 Sessions";
        // callers never pass 0.
        return numberOfSessions > 1 ? numberOfSessions + " Sessions" : numberOfSessions + " Session";
    }
}
