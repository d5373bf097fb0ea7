/*
 * Gives coach-package screens a set of LiveData holders, each filled by one API call: package
 * lists, package details, attendee payment data, booking previews and order ids, reviews, payment
 * confirmation, a paged package search, sports categories and filter locations. Each fetch method
 * sends its request through the authenticated or public API service from the base class and
 * applies the base class's schedulers transformer. In onSuccess it stores the response with
 * setValue, or for getOrderId only the order id. Screens observe the getter's LiveData and call
 * the fetch method; nothing is returned directly. Only the paged search keeps extra state: a busy
 * flag and the page number read from its previous response.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.PackageDataListModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.CoachPackageDetailsApiResponse;
import com.lansafen.app.bl.model.retrofit.CoachPackageListApiResponse;
import com.lansafen.app.bl.model.retrofit.CoachPackageOderPreviewApiResponse;
import com.lansafen.app.bl.model.retrofit.CoachPackageReviewApiResponse;
import com.lansafen.app.bl.model.retrofit.EventLocationResponse;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.model.retrofit.SportsCategoryApiResponse;
import com.lansafen.app.bl.model.retrofit.UpdateAttendeeDetailsApiResponse;

import java.util.Map;

public class CoachPackageViewModel extends RAViewModel {

    /**
     * Shared by getCoachPackageOthersList and getCoachPackageList, so observers cannot tell which
     * call produced a value; if both run, the response that arrives last stays.
     */
    private MutableLiveData<CoachPackageListApiResponse> coachPackageListApiResponse = new MutableLiveData<>();
    private MutableLiveData<CoachPackageDetailsApiResponse> coachPackageDetailsApiResponse = new MutableLiveData<>();
    /**
     * Filled by both payment-detail requests, the one with an attendee id and the one for the user
     * alone; whichever response arrives last is the value observers see.
     */
    private MutableLiveData<UpdateAttendeeDetailsApiResponse> coachPackagePaymentApiResponse = new MutableLiveData<>();
    private MutableLiveData<CoachPackageOderPreviewApiResponse> coachBookingPreviewLiveData = new MutableLiveData<>();
    private MutableLiveData<CoachPackageReviewApiResponse> coachPackageReviewApiResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> confirmPaymentLiveData = new MutableLiveData<>();
    /**
     * Holds only the order id taken from a booking preview response, not the whole preview.
     */
    private MutableLiveData<String> orderIdLiveData = new MutableLiveData<>();
    /**
     * Holds the latest page of the upcoming-packages search; its paginate model is read back to
     * choose the next page number.
     */
    private MutableLiveData<PaginateApiResponse<PackageDataListModel>> filterpackagesLiveData = new MutableLiveData<>();
    /**
     * Set before an upcoming-packages request starts and cleared when that request ends. While it
     * is set, getUpcomingPackages returns without sending anything, so the same page is not
     * fetched twice.
     */
    private boolean filterpackagesApiInProgress = false;
    private MutableLiveData<SportsCategoryApiResponse> mSportsCategoryLiveData = new MutableLiveData<>();
    private MutableLiveData<EventLocationResponse> filterLocationLiveData = new MutableLiveData<>();

    public CoachPackageViewModel(Application application) {
        super(application);
    }


    public MutableLiveData<CoachPackageListApiResponse> getCoachPackageListApiResponse() {
        return coachPackageListApiResponse;
    }

    /**
     * Replaces the LiveData object itself. Observers still attached to the old instance receive
     * nothing from later requests, because onSuccess writes to whatever instance the field holds
     * when the response arrives.
     */
    public void setCoachPackageListApiResponse(MutableLiveData<CoachPackageListApiResponse> coachPackageListApiResponse) {
        this.coachPackageListApiResponse = coachPackageListApiResponse;
    }

    /**
     * Fetches packages for the event without a user id, unlike getCoachPackageList; the result
     * goes to the same LiveData as that method.
     */
    public void getCoachPackageOthersList(int eventId) {
        getAuthApiService().coachPackageOthersList(eventId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<CoachPackageListApiResponse>() {


                    @Override
                    public void onSuccess(CoachPackageListApiResponse apiResponse) {
                        coachPackageListApiResponse.setValue(apiResponse);
                    }
                });
    }
    public void getCoachPackageList(int eventId, int userId) {
        getAuthApiService().coachPackageList(eventId,userId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<CoachPackageListApiResponse>() {


                    @Override
                    public void onSuccess(CoachPackageListApiResponse apiResponse) {
                        coachPackageListApiResponse.setValue(apiResponse);
                    }
                });
    }

    public MutableLiveData<CoachPackageDetailsApiResponse> getCoachPackageDetailsApiResponse() {
        return coachPackageDetailsApiResponse;
    }

    public void setCoachPackageDetailsApiResponse(MutableLiveData<CoachPackageDetailsApiResponse> coachPackageDetailsApiResponse) {
        this.coachPackageDetailsApiResponse = coachPackageDetailsApiResponse;
    }

    public void getCoachPackageDetails(String id) {
        getAuthApiService().coachPackageDetails(id)
                .compose(applySchedulers())
                .subscribe(new RAObserver<CoachPackageDetailsApiResponse>() {


                    @Override
                    public void onSuccess(CoachPackageDetailsApiResponse apiResponse) {
                        coachPackageDetailsApiResponse.setValue(apiResponse);
                    }
                });
    }

    public MutableLiveData<UpdateAttendeeDetailsApiResponse> getCoachPackagePaymentApiResponse() {
        return coachPackagePaymentApiResponse;
    }

    public void setCoachPackagePaymentApiResponse(MutableLiveData<UpdateAttendeeDetailsApiResponse> coachPackagePaymentApiResponse) {
        this.coachPackagePaymentApiResponse = coachPackagePaymentApiResponse;
    }

    /**
     * Requests payment details for a package booked for a separate attendee;
     * getCoachPackagePaymentDetailsMyself is the variant without an attendee id.
     */
    public void getCoachPackagePaymentDetails(int userId,int attendeeId,int packageId) {
        getAuthApiService().coachPackagePayment(userId,attendeeId,packageId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<UpdateAttendeeDetailsApiResponse>() {
                    @Override
                    public void onSuccess(UpdateAttendeeDetailsApiResponse apiResponse) {
                        coachPackagePaymentApiResponse.setValue(apiResponse);
                    }
                });
    }
    public void getCoachPackagePaymentDetailsMyself(int userId,int packageId) {
        getAuthApiService().coachPackagePaymentMyself(userId,packageId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<UpdateAttendeeDetailsApiResponse>() {
                    @Override
                    public void onSuccess(UpdateAttendeeDetailsApiResponse apiResponse) {
                        coachPackagePaymentApiResponse.setValue(apiResponse);
                    }
                });
    }


    /**
     * Fetches the preview for an attendee, package, coupon and subscription type and publishes the
     * whole response to coachBookingPreviewLiveData.
     */
    public void getCoachBookingPreview(String attendeeId, String packageId, String couponCode, String subscriptionType){
        getAuthApiService().getCoachBookingPreview(attendeeId,packageId,couponCode,subscriptionType)
                .compose(applySchedulers())
                .subscribe(new RAObserver<CoachPackageOderPreviewApiResponse>() {


                    @Override
                    public void onSuccess(CoachPackageOderPreviewApiResponse apiResponse) {
                        coachBookingPreviewLiveData.setValue(apiResponse);
                    }
                });
    }
    public MutableLiveData<CoachPackageOderPreviewApiResponse> getCoachBookingPreviewLiveData() {
        return coachBookingPreviewLiveData;
    }


    //for review
    public void getCoachBookingReview(int tokenId){
        getAuthApiService().coachPackageReviewDetails(tokenId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<CoachPackageReviewApiResponse>() {


                    @Override
                    public void onSuccess(CoachPackageReviewApiResponse apiResponse) {
                        coachPackageReviewApiResponseMutableLiveData.setValue(apiResponse);
                    }
                });
    }

    public MutableLiveData<CoachPackageReviewApiResponse> getCoachPackageReviewLiveData() {
        return coachPackageReviewApiResponseMutableLiveData;
    }
    /**
     * Sends the order id to the complete-payment endpoint and publishes the returned
     * BaseApiResponse to confirmPaymentLiveData.
     */
    public void confirmPayment(String orderId) {
        getAuthApiService().completePayment(orderId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {


                    @Override
                    public void onSuccess(BaseApiResponse apiResponse) {
                        confirmPaymentLiveData.setValue(apiResponse);
                    }
                });
    }
    public MutableLiveData<BaseApiResponse> getConfirmPaymentLiveData() {
        return confirmPaymentLiveData;
    }

    /**
     * Calls the same booking-preview endpoint as getCoachBookingPreview with the same arguments,
     * but keeps only getOrder_id() from the response and posts it to orderIdLiveData. The preview
     * LiveData is left untouched, so the two results can be observed independently.
     */
    public void getOrderId(String attendeeId, String packageId, String couponCode, String subscriptionType){
        getAuthApiService().getCoachBookingPreview(attendeeId,packageId,couponCode,subscriptionType)
                .compose(applySchedulers())
                .compose(applySchedulers())
                .subscribe(new RAObserver<CoachPackageOderPreviewApiResponse>() {

                    @Override
                    public void onSuccess(CoachPackageOderPreviewApiResponse apiResponse) {
                        orderIdLiveData.setValue(apiResponse.getOrder_id());
                    }
                });
    }
    public MutableLiveData<String> getOrderIdLiveData() {
        return orderIdLiveData;
    }

    public MutableLiveData<PaginateApiResponse<PackageDataListModel>> filterpackagesListLiveData() {
        return filterpackagesLiveData;
    }

    /**
     * Loads one page of upcoming packages with the given filter map, which is modified in place:
     * its "page" entry is overwritten. With resetPage true the page is 1. Otherwise it is 1 if no
     * page has been loaded yet, or else whatever getNextPageNum returns for the last response; a
     * result of -1 ends the call with no request. Example: if getNextPageNum returns 3 for the
     * stored response, a call with resetPage false sends page=3.
     */
    public void getUpcomingPackages(Map<String, String> param, boolean resetPage) {
        // Calls made while a request is running are dropped, not queued, so the caller has to call
        // again later.
        if (filterpackagesApiInProgress) return;
        if (!resetPage) {
            int nextPage = 1;
            if (filterpackagesLiveData.getValue() != null) {
                nextPage = getNextPageNum(filterpackagesLiveData.getValue().getPaginateModel());
                if (nextPage == -1) return;
            }
            param.put("page", String.valueOf(nextPage));

        } else {
            param.put("page", String.valueOf(1));
        }
        // Set only after the page is chosen, so the early returns above leave the flag clear.
        filterpackagesApiInProgress = true;

        getAuthApiService().getUpcomingPackages(param)
                .compose(applySchedulers())
                .doFinally(() -> filterpackagesApiInProgress = false)
                .subscribe(new RAObserver<PaginateApiResponse<PackageDataListModel>>() {
                    @Override
                    public void onSuccess(PaginateApiResponse<PackageDataListModel> apiResponse) {
                        // Each response replaces the previous one instead of being appended, and
                        // becomes the source of the next page number.
                        filterpackagesLiveData.setValue(apiResponse);
                        filterpackagesApiInProgress = false;
                    }



                });
    }

    /**
     * Uses the public API service and passes false to RAObserver, as ConfigViewModel does for the
     * same request.
     */
    public void getSportsCategory() {
        getPublicApiService().getSportsCategory()
                .compose(applySchedulers())
                .subscribe(new RAObserver<SportsCategoryApiResponse>(false) {
                    @Override
                    public void onSuccess(SportsCategoryApiResponse apiResponse) {
                        mSportsCategoryLiveData.setValue(apiResponse);
                    }
                });
    }

    public MutableLiveData<SportsCategoryApiResponse> getSportsCategoryLiveData() {
        return mSportsCategoryLiveData;
    }


    /**
     * Loads the location list used for filtering and publishes it to filterLocationLiveData.
     */
    public void eventfiltercity() {
        getAuthApiService().eventfilterLocation()
                .compose(applySchedulers())
                .subscribe(new RAObserver<EventLocationResponse>() {


                    @Override
                    public void onSuccess(EventLocationResponse apiResponse) {
                        filterLocationLiveData.setValue(apiResponse);


                    }
                });
    }

    public MutableLiveData<EventLocationResponse> getFilterLocationLiveData() {
        return filterLocationLiveData;
    }
}
