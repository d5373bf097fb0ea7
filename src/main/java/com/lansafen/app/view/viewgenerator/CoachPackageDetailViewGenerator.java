/*
 * Builds the sections of a coach package detail screen by registering one view object per section
 * with the base generator. initialize chooses the layout from one booking model. When
 * ModelUtil.validateObjectValues accepts the model, the booking summary is registered and every
 * package section is skipped. Otherwise the page is assembled from the API response: user details,
 * title, availability, price, amenities, location, coach, slots and the description/reviews pager.
 * The callback stored by setEventListener is handed to each adapter and view that takes one, so it
 * has to be set before initialize.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.model.FitnessAmenitiesModel;
import com.lansafen.app.bl.model.BookingsUpcomingHistoryModel;
import com.lansafen.app.bl.model.CoachPackageDetAvailabilityModel;
import com.lansafen.app.bl.model.CoachPackageDetPackageModel;
import com.lansafen.app.bl.model.CoachPackageDetSessionModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.CoachPackageDetailsApiResponse;
import com.lansafen.app.view.activity.CoachPackageDetailActivity;
import com.lansafen.app.view.adapter.AvailabilityAdapter;
import com.lansafen.app.view.adapter.PackageSlotAvilablityAdapter;
import com.lansafen.app.view.adapter.VenueAmenitiesAdapter;
import com.lansafen.app.view.viewgenerator.views.AvailabilityHorizontalFlowRecyclerView;
import com.lansafen.app.view.viewgenerator.views.CoachPackageAmount;
import com.lansafen.app.view.viewgenerator.views.CoachPackageCoachby;
import com.lansafen.app.view.viewgenerator.views.CoachPackageDescripandReviews;
import com.lansafen.app.view.viewgenerator.views.CoachPackageDetailTitle;
import com.lansafen.app.view.viewgenerator.views.CoachPackageLocationDetails;
import com.lansafen.app.view.viewgenerator.views.CoachPackageOwnUserSlotDetails;
import com.lansafen.app.view.viewgenerator.views.CoachPackageProAthleteDiscount;
import com.lansafen.app.view.viewgenerator.views.CoachPackageUserDetail;
import com.lansafen.app.view.viewgenerator.views.ConsultationBookingDetails;
import com.lansafen.app.view.viewgenerator.views.FilterItem;
import com.lansafen.app.view.viewgenerator.views.MyBookingsCoachPackageAndConsultationDetails;
import com.lansafen.app.view.viewgenerator.views.PackageSlotAvailablityParentGroup;

import java.util.ArrayList;

public class CoachPackageDetailViewGenerator extends AbstractViewGenerator {
    /**
     * Package-private listener shared by all sections. It stays null until setEventListener runs,
     * and initialize passes whatever it holds at that moment.
     */
    CoachPackageDetailViewGeneratorCallback coachPackViewGeneratorCallback;
    private Context mContext;
    private int _ID;
    /**
     * Never reassigned in this class, so every consultation section is built with true for this
     * flag.
     */
    private boolean isCardfilled = true;
    /**
     * Set once by the constructor. It is forwarded to the consultation view and, in initialize, to
     * the slot group's loader flag.
     */
    private boolean isOwnUser;

    /**
     * id is kept as _ID and reaches only the description/reviews pager.
     */
    public CoachPackageDetailViewGenerator(Context context, int id,boolean isOwnuser) {
        super(context);
        mContext = context;
        _ID = id;
        this.isOwnUser = isOwnuser;
    }
    public void addPackageAndConsultation(BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel)
    {
        register(new MyBookingsCoachPackageAndConsultationDetails(bookingsUpcomingHistoryModel,mContext));
    }

    public void addCoachPackageUserDetails(CoachPackageDetailsApiResponse getAllCoachPackageRes, BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel,String sessions_booked) {
        register(new CoachPackageUserDetail(getAllCoachPackageRes, bookingsUpcomingHistoryModel,sessions_booked, mContext));
    }

    public void addCoachPackageDetails(CoachPackageDetailsApiResponse getAllCoachPackageRes) {
        register(new CoachPackageDetailTitle(getAllCoachPackageRes, mContext));
    }

    public void addCoachPackageCoachby(CoachPackageDetailsApiResponse getAllCoachPackageRes, int loggedInUserTypeId) {
        register(new CoachPackageCoachby(getAllCoachPackageRes, loggedInUserTypeId, mContext));
    }

    /**
     * Wraps a slot adapter prepared by the caller, together with its session list, in a titled
     * group view. Building the adapter outside lets it share the screen callback.
     */
    private void addCoachPackageSlotAvailablityParentGroup(Context context, boolean showPaginateLoader,
                                                           ArrayList<CoachPackageDetSessionModel> paginateModel, String title, PackageSlotAvilablityAdapter mAdapterCoachSlot, ArrayList<CoachPackageDetSessionModel> paginateModelchild, CoachPackageDetailViewGeneratorCallback coachPackViewGeneratorCallback) {
        register(new PackageSlotAvailablityParentGroup(context, showPaginateLoader,title, paginateModel, mAdapterCoachSlot));
    }
    public void addOwnUserSlotDetails(CoachPackageDetSessionModel coachPackageDetSessionModel,int parentGrpSize) {
        register(new CoachPackageOwnUserSlotDetails(coachPackageDetSessionModel, mContext,parentGrpSize));
    }
    /**
     * Each call builds a fresh amenities adapter and shows it in the same horizontal flow view
     * type that availability uses.
     */
    private void addAmenities(String title,
                              ArrayList<FitnessAmenitiesModel> listdata,
                              final VenueAmenitiesAdapter.ItemClickListener itemVenueAmenities) {
        VenueAmenitiesAdapter mAdapterAmenities = new VenueAmenitiesAdapter(context, listdata, itemVenueAmenities);
        register(new AvailabilityHorizontalFlowRecyclerView(context, title, mAdapterAmenities));
    }

    private void addConsultationBookingDetails(BookingsUpcomingHistoryModel model) {
        register(new ConsultationBookingDetails(model, mContext,isOwnUser,false,isCardfilled));
    }

    /**
     * The adapter also receives the static CoachPackageDetailActivity.availability field, so it
     * gets whatever value that field holds at this call.
     */
    private void addAvailability(String title, ArrayList<CoachPackageDetAvailabilityModel> events, final AvailabilityAdapter.ItemClickListener itemClickListener) {
        AvailabilityAdapter mAdaterfolw = new AvailabilityAdapter(context, events, CoachPackageDetailActivity.availability, itemClickListener);
        register(new AvailabilityHorizontalFlowRecyclerView(context, title, mAdaterfolw));
    }

    public void addAmount(CoachPackageDetailsApiResponse getAllCoachPackageRes, CoachPackageDetPackageModel myPackageModel) {
        register(new CoachPackageAmount(getAllCoachPackageRes, myPackageModel, mContext));
    }

    public void addProAthlete(CoachPackageDetPackageModel myPackageModel) {
        register(new CoachPackageProAthleteDiscount(myPackageModel, mContext));
    }

    private void addLocation(CoachPackageDetPackageModel myPackageModel, final CoachPackageLocationDetails.onClickDirectionListner onClickDirectionListner) {
        register(new CoachPackageLocationDetails(myPackageModel, onClickDirectionListner, context));
    }

    private void addViewPager(CoachPackageDetailsApiResponse myPackageModel,int _id) {
        register(new CoachPackageDescripandReviews(myPackageModel,context,_id));
    }

    /**
     * Each section tests the booking model on its own, so registration order follows the order of
     * these statements. getCoachPackageRes is dereferenced only on the package branch, so it may
     * be null when the booking model passes the check.
     */
    public void initialize(CoachPackageDetailsApiResponse getCoachPackageRes, BookingsUpcomingHistoryModel bookingsUpcomingHistoryModel, String sessions_booked) {
        if(ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel))
            addPackageAndConsultation(bookingsUpcomingHistoryModel);
        if(!ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel))
            addCoachPackageUserDetails(getCoachPackageRes,bookingsUpcomingHistoryModel,sessions_booked);
        if(!ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel))
            addCoachPackageDetails(getCoachPackageRes);
        if(!ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel))
            addAvailability("Availability", getCoachPackageRes.getAvailability(),coachPackViewGeneratorCallback);
        if(!ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel))
            addAmount(getCoachPackageRes, getCoachPackageRes.getMypackage());
        // Unlike the other sections, this one uses a plain null test. A non-null booking model
        // that fails the validation check therefore gets consultation details alongside the
        // package sections.
        if(bookingsUpcomingHistoryModel!=null)
            addConsultationBookingDetails(bookingsUpcomingHistoryModel);
        // Amenities are skipped when the list is null or empty, so no empty titled section is
        // registered.
        if(!ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel))
            if(getCoachPackageRes.getAmenities() != null && getCoachPackageRes.getAmenities().size() > 0)
                addAmenities("Amenities",getCoachPackageRes.getAmenities(),coachPackViewGeneratorCallback);
        if(!ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel))
            addLocation(getCoachPackageRes.getMypackage(),coachPackViewGeneratorCallback);
        // The coach section appears only for user data with type id 23. It also needs a coach name
        // or a coach image value that passes the check, and the type id is passed on to the view.
        if(!ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel))
            if(getCoachPackageRes.getUser_data().getType_id() == 23) {
                if (ModelUtil.validateObjectValues(getCoachPackageRes.getMypackage().getCoach_name())
                        || ModelUtil.validateObjectValues(getCoachPackageRes.getMypackage().getCoach_image_exist()))
                    addCoachPackageCoachby(getCoachPackageRes, getCoachPackageRes.getUser_data().getType_id());
            }
        // Slots need a non-empty availability list and then a non-empty session list. The same
        // session list feeds both the adapter and the group view.
        if(!ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel))
            if(getCoachPackageRes.getAvailability() != null && getCoachPackageRes.getAvailability().size() > 0){
                ArrayList<CoachPackageDetSessionModel> sessions=getCoachPackageRes.getSessions();
                if (sessions.size() > 0) {
                    final PackageSlotAvilablityAdapter mAdapterCoachSlot = new PackageSlotAvilablityAdapter(context, sessions, coachPackViewGeneratorCallback);
                    // isOwnUser goes in the showPaginateLoader position, with "Slots" as the
                    // title.
                    addCoachPackageSlotAvailablityParentGroup(context, isOwnUser, sessions, "Slots", mAdapterCoachSlot,
                            sessions, coachPackViewGeneratorCallback);

                }
            }
        if(!ModelUtil.validateObjectValues(bookingsUpcomingHistoryModel))
            addViewPager(getCoachPackageRes,_ID);
    }

    /**
     * Must run before initialize, because initialize reads this field when it builds adapters and
     * views.
     */
    public void setEventListener(CoachPackageDetailViewGeneratorCallback callback) {
        coachPackViewGeneratorCallback = callback;
    }

    /**
     * Combines every listener type the sections accept, so one implementation can be passed to
     * each adapter and view.
     */
    public interface CoachPackageDetailViewGeneratorCallback extends EventListener,
            FilterItem.ViewEventListner,
            VenueAmenitiesAdapter.ItemClickListener,
            AvailabilityAdapter.ItemClickListener,
            CoachPackageLocationDetails.onClickDirectionListner,
            PackageSlotAvilablityAdapter.ItemClickListener {

    }
}
