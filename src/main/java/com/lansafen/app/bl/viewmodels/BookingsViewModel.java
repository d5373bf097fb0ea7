/*
 * Each request method calls one endpoint of the authenticated API service and runs it through
 * applySchedulers. It then subscribes an RAObserver whose onSuccess stores the response in the
 * LiveData for that request. Screens read the result by observing the LiveData returned by the
 * matching getter. The history-details, package-rating and consultation-rating calls store
 * nothing. Calling a method again replaces the earlier value, so its observers see only the newest
 * response.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.MyBookingsHistoryDetailsApiResponse;
import com.lansafen.app.bl.model.retrofit.MyBookingsUpcomingApiResponse;
import com.lansafen.app.bl.model.retrofit.SuccessMessageModelApiResponse;
import com.lansafen.app.constants.RAConstants;

import java.util.Map;

/**
 * My Bookings: the upcoming and history lists, cancelling, withdrawing and rating a booking.
 * Each result replaces the value of its LiveData.
 */
public class BookingsViewModel extends RAViewModel {

    /**
     * Observers that attach after a response has arrived still receive that latest stored value,
     * because LiveData keeps it.
     */
    private MutableLiveData<MyBookingsUpcomingApiResponse> myBookingUpcomingLiveData = new MutableLiveData<>();
    private MutableLiveData<MyBookingsUpcomingApiResponse> myBookingHistoryLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> myBookingCancelLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> myBookingWithdrawLiveData = new MutableLiveData<>();
    /**
     * Withdrawing an on-field enquiry replies with a SuccessMessageModelApiResponse, unlike the
     * plain BaseApiResponse of cancel and withdraw.
     */
    private MutableLiveData<SuccessMessageModelApiResponse> withDrawOnFieldLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> myBookingEventRatingLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> myBookingVenueRatingLiveData = new MutableLiveData<>();

    public BookingsViewModel(Application application) {
        super(application);
    }

    /**
     * sourceType chooses which list the endpoint returns, and queryParams is passed through to the
     * service unchanged.
     */
    public void getMyBookingsUpcoming(String sourceType, Map<String, String> queryParams) {
        getAuthApiService().myBookingsUpcoming(sourceType, queryParams)
                .compose(applySchedulers())
                .subscribe(new RAObserver<MyBookingsUpcomingApiResponse>() {
                    @Override
                    public void onSuccess(MyBookingsUpcomingApiResponse response) {
                        // LiveData.setValue is valid only on the main thread, so this relies on
                        // applySchedulers delivering results there.
                        myBookingUpcomingLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<MyBookingsUpcomingApiResponse> getMyBookingUpcomingData() {
        return myBookingUpcomingLiveData;
    }

    /**
     * Same endpoint as the upcoming list; sourceType is "history".
     */
    public void getBookingsHistoryPost(String sourceType, Map<String, String> queryParams) {
        // The result goes to its own LiveData, so an upcoming response and a history response from
        // this shared endpoint never overwrite each other.
        getAuthApiService().myBookingsUpcoming(sourceType, queryParams)
                .compose(applySchedulers())
                .subscribe(new RAObserver<MyBookingsUpcomingApiResponse>() {
                    @Override
                    public void onSuccess(MyBookingsUpcomingApiResponse response) {
                        myBookingHistoryLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<MyBookingsUpcomingApiResponse> getMyBookingHistoryData() {
        return myBookingHistoryLiveData;
    }

    /**
     * No screen reads the details yet: only a failure is reported, through the error LiveData.
     */
    public void getBookingsHistoryDetailsPost(String bookingId) {
        getAuthApiService().myBookingsDetailsHistory(bookingId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<MyBookingsHistoryDetailsApiResponse>() {
                    @Override
                    public void onSuccess(MyBookingsHistoryDetailsApiResponse response) {
                    }
                });
    }

    /**
     * Cancel identifies the booking by its order id as a String, while withdraw takes an int
     * booking id.
     */
    public void getCancelRequest(String orderId) {
        getAuthApiService().getCancelRequest(orderId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse response) {
                        myBookingCancelLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getMyBookingCancel() {
        return myBookingCancelLiveData;
    }

    /**
     * Withdraws an event participation request that is still pending.
     */
    public void getDeleteRequest(int bookingId) {
        // The reply is stored separately from cancel's, so a screen can observe the two outcomes
        // apart.
        getAuthApiService().getDeleteRequest(bookingId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse response) {
                        myBookingWithdrawLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getMyBookingWithdraw() {
        return myBookingWithdrawLiveData;
    }

    /**
     * The enquiry id is sent as given, with no check made here.
     */
    public void getWithDrawOnFieldEnquiry(String enquiryId) {
        getAuthApiService().getWithDrawOnFieldEnquiry(enquiryId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<SuccessMessageModelApiResponse>() {
                    @Override
                    public void onSuccess(SuccessMessageModelApiResponse response) {
                        withDrawOnFieldLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<SuccessMessageModelApiResponse> getWithDrawonFieldData() {
        return withDrawOnFieldLiveData;
    }

    /**
     * Sends RAConstants._METHOD with the ids, as the venue and package rating calls also do. The
     * rating and review are passed through unchecked.
     */
    public void getBookingsEventPost(int bookingId, int userId, int profileId, int eventId, int rating, String review) {
        getAuthApiService().eventRating(bookingId, userId, profileId, RAConstants._METHOD, eventId, rating, review)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse response) {
                        myBookingEventRatingLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getMyBookingEventRating() {
        return myBookingEventRatingLiveData;
    }

    /**
     * Same request shape as the event rating, with venueId in place of eventId. The reply goes to
     * its own LiveData.
     */
    public void getBookingsVenuePost(int bookingId, int userId, int profileId, int venueId, int rating, String review) {
        getAuthApiService().venueRating(bookingId, userId, profileId, RAConstants._METHOD, venueId, rating, review)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse response) {
                        myBookingVenueRatingLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getMyBookingvenueRating() {
        return myBookingVenueRatingLiveData;
    }

    /**
     * The screen shows the new rating before sending it and reads no result.
     */
    public void packageRating(int bookingId, int userId, int profileId, int packageId, int rating, String review) {
        // The response is dropped, so a failed request leaves the rating the screen already shows
        // unchanged.
        getAuthApiService().packageRating(bookingId, userId, profileId, RAConstants._METHOD, packageId, rating, review)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse response) {
                    }
                });
    }

    /**
     * As with packageRating, no result is read.
     */
    public void consultationRating(int bookingId, int profileId, int rating, String review) {
        // Unlike the other rating calls, this sends no user id and no _METHOD value.
        getAuthApiService().consultation(bookingId, profileId, rating, review)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse response) {
                    }
                });
    }
}
