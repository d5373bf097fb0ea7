/*
 * Loads venue listings, venue details, booking pages, price calculations, booking previews,
 * payment confirmation and filter options from the authenticated API service, and publishes each
 * result into its own LiveData field for the UI to observe. Each loader subscribes to a request
 * through applySchedulers and an RAObserver whose onSuccess writes the response into the matching
 * field, which the paired getter exposes. Only the upcoming-venues list keeps extra state: a busy
 * flag and the last page response, which together decide the next page number. Only onSuccess is
 * overridden in most loaders, so a failed request leaves the field's previous value in place.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.VenueModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.EventLocationResponse;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.model.retrofit.SingleVenueDetailApiResponse;
import com.lansafen.app.bl.model.retrofit.VenueAmenitiesApiResponse;
import com.lansafen.app.bl.model.retrofit.VenueBookingApiResponse;
import com.lansafen.app.bl.model.retrofit.VenueBookingPageApiResponse;
import com.lansafen.app.bl.model.retrofit.VenueOrderPreviewApiResponse;
import com.lansafen.app.bl.model.retrofit.VenueSportTypeApiResponse;

import java.util.Map;

public class VenuesViewModel extends RAViewModel {

    /**
     * Holds the most recent page response for upcoming venues; getUpcomingVenues reads its
     * paginate model to choose the next page, so the field always reflects the last page loaded.
     */
    private MutableLiveData<PaginateApiResponse<VenueModel>> upcomingVenuesLiveData = new MutableLiveData<>();
    /**
     * Set just before the upcoming-venues request and cleared in both onSuccess and onError, so at
     * most one such request is in flight; no other loader checks it.
     */
    private boolean venueApiInProgress;
    private MutableLiveData<SingleVenueDetailApiResponse> venueHistoryLiveData = new MutableLiveData<>();
    private MutableLiveData<SingleVenueDetailApiResponse> venueDetailLiveData = new MutableLiveData<>();
    private MutableLiveData<VenueBookingPageApiResponse> bookingPageLiveData = new MutableLiveData<>();
    private MutableLiveData<VenueBookingApiResponse> venueBookingDetailsLiveData = new MutableLiveData<>();
    private MutableLiveData<VenueOrderPreviewApiResponse> venueBookingCalculationLiveData = new MutableLiveData<>();
    private MutableLiveData<VenueOrderPreviewApiResponse> venueBookingPreviewLiveData = new MutableLiveData<>();
    /**
     * Receives only the order id pulled out of a booking preview response, not the response
     * itself.
     */
    private MutableLiveData<String> orderIdLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> confirmPaymentLiveData = new MutableLiveData<>();
    private MutableLiveData<VenueSportTypeApiResponse> venueSportTypeLiveData = new MutableLiveData<>();
    private MutableLiveData<EventLocationResponse> filterLocationLiveData = new MutableLiveData<>();
    private MutableLiveData<VenueAmenitiesApiResponse> aminitiesTypeLiveData = new MutableLiveData<>();


    public VenuesViewModel(Application application) {
        super(application);

        venueApiInProgress = false;
    }

    /**
     * Loads one page of upcoming venues, either the next page after the one already held or, on
     * refresh, whatever the caller's map requests.
     */
    public void getUpcomingVenues(Map<String, String> queryParams, boolean isRefresh){
        // A call made while a request is pending returns at once without queueing, so duplicate
        // triggers are dropped rather than retried.
        if (venueApiInProgress)return;
        // A refresh sends queryParams unchanged, so any page entry the caller left in the map is
        // reused; a non-refresh call writes the page into the caller's own map.
        if (!isRefresh){
            int pageNum = 1;
            // With no page loaded yet the request asks for page 1; otherwise getNextPageNum
            // decides it, so a result of 3 puts "page"="3", while -1 ends the call with no request
            // sent and the flag still false.
            if (upcomingVenuesLiveData.getValue() != null){
                pageNum = getNextPageNum(upcomingVenuesLiveData.getValue().getPaginateModel());
                if(pageNum==-1)return;
            }
            queryParams.put("page", String.valueOf(pageNum));
        }
        // Raised only after the early returns above, so a call that sends nothing never leaves the
        // flag stuck at true.
        venueApiInProgress = true;
        getAuthApiService().getUpcomingVenues(queryParams)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PaginateApiResponse<VenueModel>>(false) {
                    @Override
                    public void onSuccess(PaginateApiResponse<VenueModel> data) {
                        // Replaces the previous page instead of appending to it, so an observer
                        // that shows a growing list has to merge pages itself.
                        upcomingVenuesLiveData.setValue(data);
                        venueApiInProgress =false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clearing the flag before delegating lets a later call start a new
                        // request once this one has failed.
                        venueApiInProgress = false;
                        super.onError(e);
                    }
                });
    }

    public MutableLiveData<PaginateApiResponse<VenueModel>> getUpcomingVenuesLiveData() {
        return upcomingVenuesLiveData;
    }

    /**
     * Writes to venueHistoryLiveData, which shares the single-venue response type with
     * venueDetailLiveData but is a separate stream.
     */
    public void getVenueHistory(){
        getAuthApiService().getVenueHistory()
                .compose(applySchedulers())
                .subscribe(new RAObserver<SingleVenueDetailApiResponse>() {
                    @Override
                    public void onSuccess(SingleVenueDetailApiResponse data) {
                        venueHistoryLiveData.setValue(data);
                    }
                });
    }

    public MutableLiveData<SingleVenueDetailApiResponse> getVenueHistoryLiveData() {
        return venueHistoryLiveData;
    }

    /**
     * Both overloads write to the same venueDetailLiveData, so an observer cannot tell whether
     * coordinates were sent, and whichever response arrives last is what it sees.
     */
    public void getSingleVenueDetail(String id, String user_lat, String user_lng){
        getAuthApiService().getSingleVenueDetails(id, user_lat, user_lng)
                .compose(applySchedulers())
                .subscribe(new RAObserver<SingleVenueDetailApiResponse>() {
                    @Override
                    public void onSuccess(SingleVenueDetailApiResponse data) {
                        venueDetailLiveData.setValue(data);
                    }
                });
    }

    public void getSingleVenueDetail(String id){
        getAuthApiService().getSingleVenueDetails(id)
                .compose(applySchedulers())
                .subscribe(new RAObserver<SingleVenueDetailApiResponse>() {
                    @Override
                    public void onSuccess(SingleVenueDetailApiResponse data) {
                        venueDetailLiveData.setValue(data);
                    }
                });
    }

    public MutableLiveData<SingleVenueDetailApiResponse> getsingleVenueDetailLiveData() {
        return venueDetailLiveData;
    }

    public void getVenueBookingPageDetails(Map<String, String> queryParams){
        getAuthApiService().getVenueBookingPageDetails(queryParams)
                .compose(applySchedulers())
                .subscribe(new RAObserver<VenueBookingPageApiResponse>() {
                    @Override
                    public void onSuccess(VenueBookingPageApiResponse data) {
                        bookingPageLiveData.setValue(data);
                    }
                });
    }

    public MutableLiveData<VenueBookingPageApiResponse> getBookingPageLiveData() {
        return bookingPageLiveData;
    }

    /**
     * Sends the booking with the given parameters; like every loader except getUpcomingVenues it
     * has no in-progress guard, so each call sends its own request.
     */
    public void bookVenueDetails(Map<String, String> queryParams){
        getAuthApiService().venueBooking(queryParams)
                .compose(applySchedulers())
                .subscribe(new RAObserver<VenueBookingApiResponse>() {
                    @Override
                    public void onSuccess(VenueBookingApiResponse data) {
                        venueBookingDetailsLiveData.setValue(data);
                    }
                });
    }

    public MutableLiveData<VenueBookingApiResponse> getVenueBookingDetailsLiveData() {
        return venueBookingDetailsLiveData;
    }

    /**
     * Posts the booking parameters to the calculation endpoint and publishes the returned order
     * preview on a stream separate from the date-and-time preview.
     */
    public void bookVenueCalculation(Map<String, String> queryParams){
        getAuthApiService().getVenueBookingCalculations(queryParams)
                .compose(applySchedulers())
                .subscribe(new RAObserver<VenueOrderPreviewApiResponse>() {
                    @Override
                    public void onSuccess(VenueOrderPreviewApiResponse data) {
                        venueBookingCalculationLiveData.setValue(data);
                    }
                });
    }



    public MutableLiveData<VenueOrderPreviewApiResponse> getVenueBookingCalculationLiveData() {
        return venueBookingCalculationLiveData;
    }

    /**
     * Requests a preview for one date, time, date section and sub-venue and publishes the whole
     * response.
     */
    public void getVenueBookingPreview(String postDate, String postTime, String dateSection, String subVenue){
        getAuthApiService().getVenueBookingPreview(postDate, postTime, dateSection, subVenue)
                .compose(applySchedulers())
                .subscribe(new RAObserver<VenueOrderPreviewApiResponse>() {
                    @Override
                    public void onSuccess(VenueOrderPreviewApiResponse data) {
                        venueBookingPreviewLiveData.setValue(data);
                    }
                });
    }

    public MutableLiveData<VenueOrderPreviewApiResponse> getVenueBookingPreviewLiveData() {
        return venueBookingPreviewLiveData;
    }


    /**
     * Uses the same preview endpoint as getVenueBookingPreview but publishes only getOrder_id() on
     * orderIdLiveData, so observers of venueBookingPreviewLiveData are not notified by this call.
     */
    public void getOrderId(String postDate, String postTime, String dateSection, String subVenue){
        getAuthApiService().getVenueBookingPreview(postDate, postTime, dateSection,subVenue)
                .compose(applySchedulers())
                .compose(applySchedulers())
                .subscribe(new RAObserver<VenueOrderPreviewApiResponse>() {
                    @Override
                    public void onSuccess(VenueOrderPreviewApiResponse data) {
                        orderIdLiveData.setValue(data.getOrder_id());
                    }
                });
    }

    public MutableLiveData<String> getOrderIdLiveData() {
        return orderIdLiveData;
    }
    /**
     * Takes an order id, such as the value published on orderIdLiveData, and publishes the bare
     * base response once the payment call succeeds.
     */
    public void confirmPayment(String orderId){
        getAuthApiService().completePayment(orderId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse data) {
                        confirmPaymentLiveData.setValue(data);
                    }
                });
    }
    public MutableLiveData<BaseApiResponse> getConfirmPaymentLiveData() {
        return confirmPaymentLiveData;
    }

    /**
     * Loads the sport types offered for venues into venueSportTypeLiveData.
     */
    public void getSportTypeVenues(){
        getAuthApiService().getSportTypeVenues()
                .compose(applySchedulers())
                .subscribe(new RAObserver<VenueSportTypeApiResponse>() {
                    @Override
                    public void onSuccess(VenueSportTypeApiResponse data) {
                        venueSportTypeLiveData.setValue(data);
                    }
                });
    }

    public MutableLiveData<VenueSportTypeApiResponse> getVenueSportTypeLiveData() {
        return venueSportTypeLiveData;
    }

    /**
     * Fetches locations from the event location filter endpoint, yet this view model uses them as
     * its city filter, stored in filterLocationLiveData.
     */
    public void eventfiltercity(){
        getAuthApiService().eventfilterLocation()
                .compose(applySchedulers())
                .subscribe(new RAObserver<EventLocationResponse>() {
                    @Override
                    public void onSuccess(EventLocationResponse data) {
                        filterLocationLiveData.setValue(data);
                    }
                });
    }
    public MutableLiveData<EventLocationResponse> getFilterLocationLiveData() {
        return filterLocationLiveData;
    }

    /**
     * Loads the amenity options for venue filters; the result is stored in aminitiesTypeLiveData
     * and exposed through getAminitiesTypeLiveData.
     */
    public void getAmenitiesVenues(){
        getAuthApiService().venuefilteramenities()
                .compose(applySchedulers())
                .subscribe(new RAObserver<VenueAmenitiesApiResponse>() {
                    @Override
                    public void onSuccess(VenueAmenitiesApiResponse data) {
                        aminitiesTypeLiveData.setValue(data);
                    }
                });
    }
    public MutableLiveData<VenueAmenitiesApiResponse> getAminitiesTypeLiveData() {
        return aminitiesTypeLiveData;
    }


}
