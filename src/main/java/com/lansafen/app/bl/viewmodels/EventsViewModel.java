/*
 * Wraps the authenticated and public API services so screens can request event data and watch for
 * the results. Each request method subscribes to one endpoint through applySchedulers and an
 * RAObserver, and its onSuccess stores the response in its own MutableLiveData, which the matching
 * getter exposes. Callers observe that LiveData and then call the request method; results arrive
 * asynchronously and only successful responses are written. The upcoming-events list is paged: an
 * in-progress flag lets only one page request run at a time, and the last stored page decides the
 * next page number. Booking and payment steps each keep a separate LiveData, so one screen can
 * watch several steps without their values overwriting each other.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.EventModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.CreatedEventsiApiResponse;
import com.lansafen.app.bl.model.retrofit.EventBookCalculationsApiResponse;
import com.lansafen.app.bl.model.retrofit.EventBookProceedApiResponse;
import com.lansafen.app.bl.model.retrofit.EventHistoryApiResponse;
import com.lansafen.app.bl.model.retrofit.EventLocationResponse;
import com.lansafen.app.bl.model.retrofit.EventOrderPreviewApiResponse;
import com.lansafen.app.bl.model.retrofit.EventParticipationListFormApiResponse;
import com.lansafen.app.bl.model.retrofit.EventStatusTypesApiResponse;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.model.retrofit.SingleEventDetailApiResponse;
import com.lansafen.app.bl.model.retrofit.SportsCategoryApiResponse;
import com.lansafen.app.bl.model.retrofit.SupportStaffTypeApiResponse;
import com.lansafen.app.bl.model.retrofit.UpdateAttendeeDetailsApiResponse;

import java.util.HashMap;
import java.util.Map;

public class EventsViewModel extends RAViewModel{
    private MutableLiveData<EventStatusTypesApiResponse> eventStatusTypesLiveData;
    /**
     * Holds only the most recently fetched page, not an accumulated list; its paginate model is
     * also what getUpcomingEvents reads to pick the next page number.
     */
    private MutableLiveData<PaginateApiResponse<EventModel>> upcomingEventLiveData;
    /**
     * True from the moment an upcoming-events request is sent until it succeeds or fails; while it
     * is set, getUpcomingEvents returns at once, so repeated calls are dropped rather than queued.
     */
    private boolean eventApiInProgress;
    private MutableLiveData<CreatedEventsiApiResponse> createdEventLiveData;
    private MutableLiveData<EventHistoryApiResponse> eventHistoryLiveData;
    private MutableLiveData<SingleEventDetailApiResponse> eventDetailLiveData;
    private MutableLiveData<EventBookProceedApiResponse> bookProceedLiveData;
    private MutableLiveData<EventParticipationListFormApiResponse> attendeeFormsListLiveData;
    private MutableLiveData<UpdateAttendeeDetailsApiResponse> updateAttendeeDetailsLiveData;
    private MutableLiveData<EventOrderPreviewApiResponse> orderPreviewLiveData;
    /**
     * Receives just the order id, taken from the same preview endpoint that getPaymentOrderPreview
     * uses, so it can be watched apart from orderPreviewLiveData.
     */
    private MutableLiveData<String> orderIdLiveData;
    private MutableLiveData<BaseApiResponse> confirmPaymentLiveData;
    private MutableLiveData<EventBookCalculationsApiResponse> orderCalculationstLiveData;
    private MutableLiveData<EventLocationResponse> filterLocationLiveData;
    private MutableLiveData<SportsCategoryApiResponse> mSportsCategoryLiveData;
    private MutableLiveData<SupportStaffTypeApiResponse> supportStaffTypeApiResponseMutableLiveData;
    private MutableLiveData<SupportStaffTypeApiResponse> onfieldStaffTypeApiResponseMutableLiveData;

    /**
     * Every LiveData starts with a null value, which getUpcomingEvents reads as "no page loaded
     * yet".
     */
    public EventsViewModel(Application application) {
        super(application);
        eventStatusTypesLiveData= new MutableLiveData<>();
        upcomingEventLiveData=new MutableLiveData<>();
        eventApiInProgress = false;
        createdEventLiveData=new MutableLiveData<>();
        eventHistoryLiveData=new MutableLiveData<>();
        eventDetailLiveData=new MutableLiveData<>();
        bookProceedLiveData=new MutableLiveData<>();
        attendeeFormsListLiveData=new MutableLiveData<>();
        updateAttendeeDetailsLiveData=new MutableLiveData<>();
        orderPreviewLiveData=new MutableLiveData<>();
        orderIdLiveData=new MutableLiveData<>();
        confirmPaymentLiveData=new MutableLiveData<>();
        orderCalculationstLiveData=new MutableLiveData<>();
        filterLocationLiveData=new MutableLiveData<>();
        mSportsCategoryLiveData = new MutableLiveData<>();
        supportStaffTypeApiResponseMutableLiveData = new MutableLiveData<>();
        onfieldStaffTypeApiResponseMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Only onSuccess writes to the LiveData, so after a failure observers keep whatever value they
     * already had; every other request method here works the same way except getUpcomingEvents,
     * which also handles errors so it can reset its flag. MutableLiveData.setValue may only be
     * called on the main thread, so this relies on applySchedulers delivering results there.
     */
    public void getEventStatusTypes(){
        getAuthApiService().getEventStatusTypes().compose(applySchedulers())
                .subscribe(new RAObserver<EventStatusTypesApiResponse>() {
                    @Override
                    public void onSuccess(EventStatusTypesApiResponse newsApiResponse) {
                        eventStatusTypesLiveData.setValue(newsApiResponse);
                    }
                });
    }

    /**
     * Returned as the mutable type, so a caller can also set values directly; the same holds for
     * every getter in this class.
     */
    public MutableLiveData<EventStatusTypesApiResponse> getEventStatusTypesLiveData() {
        return eventStatusTypesLiveData;
    }

    public MutableLiveData<PaginateApiResponse<EventModel>> getUpcomingEventLiveData() {
        return upcomingEventLiveData;
    }

    /**
     * Fetches one page of upcoming events. With isRefresh true the map is sent as given and no
     * page key is added. Otherwise the page is 1 while nothing is stored, or the number
     * getNextPageNum derives from the stored page. Example: a first non-refresh call with an empty
     * LiveData sends page=1; once a page is stored and getNextPageNum returns 2, the next call
     * sends page=2.
     */
    public void getUpcomingEvents(Map<String,String> eventParams, boolean isRefresh){
        // A call made while a request is in flight is ignored entirely, refreshes included, and is
        // never retried later.
        if (!eventApiInProgress) {
            int nextPageNumber=1;
            if (!isRefresh) {
                if (upcomingEventLiveData.getValue() != null) {
                    nextPageNumber = getNextPageNum(upcomingEventLiveData.getValue().getPaginateModel());
                    // A -1 from getNextPageNum is taken to mean there is no further page, so the
                    // method returns before it marks a request as in progress.
                    if (nextPageNumber == -1) {
                        return;
                    }
                }
                // Writes into the caller's map, so that map still carries this page key after the
                // call.
                eventParams.put("page",String.valueOf(nextPageNumber));
            }
            // Set before subscribing, so any call made before the response arrives is rejected by
            // the guard above.
            eventApiInProgress = true;
            getAuthApiService().getUpcomingEvents(eventParams).compose(applySchedulers())
                    .subscribe(new RAObserver<PaginateApiResponse<EventModel>>(false) {
                        @Override
                        public void onSuccess(PaginateApiResponse<EventModel> eventModelPaginateApiResponse) {
                            // Replaces the stored value with just this page, so observers that
                            // show a full list must append pages themselves. Storing it also makes
                            // this page the basis for the next page number.
                            upcomingEventLiveData.setValue(eventModelPaginateApiResponse);
                            // Cleared only after setValue, which notifies active observers
                            // synchronously; any call those observers make to this method still
                            // finds the flag set and is ignored.
                            eventApiInProgress = false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Without this reset, one failed request would leave the flag set and
                            // block every later page or refresh; the stored page is left
                            // unchanged.
                            eventApiInProgress = false;
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Parameters go to the endpoint unchanged. There is no paging or in-progress guard here, so
     * overlapping calls each write their response and the last one to arrive is what observers
     * see.
     */
    public void getCreatedEvents(Map<String,String> eventParams){
        getAuthApiService().getCreatedEvents(eventParams).compose(applySchedulers())
                .subscribe(new RAObserver<CreatedEventsiApiResponse>() {
                    @Override
                    public void onSuccess(CreatedEventsiApiResponse createdEventsiApiResponse) {
                        createdEventLiveData.setValue(createdEventsiApiResponse);
                    }
                });
    }

    public MutableLiveData<CreatedEventsiApiResponse> getCreatedEventLiveData() {
        return createdEventLiveData;
    }

    public void getEventHistory(HashMap<String,String> eventParams){
        getAuthApiService().getEventHistory(eventParams).compose(applySchedulers())
                .subscribe(new RAObserver<EventHistoryApiResponse>() {
                    @Override
                    public void onSuccess(EventHistoryApiResponse eventHistoryApiResponse) {
                        eventHistoryLiveData.setValue(eventHistoryApiResponse);
                    }
                });
    }

    public MutableLiveData<EventHistoryApiResponse> getEventHistoryLiveData() {
        return eventHistoryLiveData;
    }

    /**
     * Both overloads write to eventDetailLiveData, so if both are called the observer sees
     * whichever response succeeds last; this overload also passes a slug to the endpoint.
     */
    public void getSingleEventDetail(String eventId,String slug){
        getAuthApiService().getSingleEventDetails(eventId,slug).compose(applySchedulers())
                .subscribe(new RAObserver<SingleEventDetailApiResponse>() {
                    @Override
                    public void onSuccess(SingleEventDetailApiResponse singleEventDetailApiResponse) {
                        eventDetailLiveData.setValue(singleEventDetailApiResponse);
                    }
                });
    }

    public void getSingleEventDetail(String eventId){
        getAuthApiService().getSingleEventDetails(eventId).compose(applySchedulers())
                .subscribe(new RAObserver<SingleEventDetailApiResponse>() {
                    @Override
                    public void onSuccess(SingleEventDetailApiResponse singleEventDetailApiResponse) {
                        eventDetailLiveData.setValue(singleEventDetailApiResponse);
                    }
                });
    }

    public MutableLiveData<SingleEventDetailApiResponse> getsingleEventDetailLiveData() {
        return eventDetailLiveData;
    }

    /**
     * The body map is handed to the endpoint as it is; nothing here checks its keys or values.
     */
    public void bookProceedEvent(int eventId,Map<String,String> body){
        getAuthApiService().eventBookProceed(eventId,body).compose(applySchedulers())
                .subscribe(new RAObserver<EventBookProceedApiResponse>() {
                    @Override
                    public void onSuccess(EventBookProceedApiResponse eventBookProceedApiResponse) {
                        bookProceedLiveData.setValue(eventBookProceedApiResponse);
                    }
                });
    }

    public MutableLiveData<EventBookProceedApiResponse> getBookProceedLiveData() {
        return bookProceedLiveData;
    }

    public void getAttendeeFormsList(int eventId){
        getAuthApiService().getAttendeeFormsList(eventId).compose(applySchedulers())
                .subscribe(new RAObserver<EventParticipationListFormApiResponse>() {
                    @Override
                    public void onSuccess(EventParticipationListFormApiResponse eventParticipationListFormApiResponse) {
                        attendeeFormsListLiveData.setValue(eventParticipationListFormApiResponse);
                    }
                });
    }

    public MutableLiveData<EventParticipationListFormApiResponse> getAttendeeFormsListLiveData() {
        return attendeeFormsListLiveData;
    }

    /**
     * Takes the same event id as getAttendeeFormsList but writes to a separate LiveData, so
     * observers of the forms list are not notified by an update.
     */
    public void updateEventAttendeeDetails(int eventId,Map<String,String> body){
        getAuthApiService().updateEventAttendeeDetails(eventId,body).compose(applySchedulers())
                .subscribe(new RAObserver<UpdateAttendeeDetailsApiResponse>() {
                    @Override
                    public void onSuccess(UpdateAttendeeDetailsApiResponse updateAttendeeDetailsApiResponse) {
                        updateAttendeeDetailsLiveData.setValue(updateAttendeeDetailsApiResponse);
                    }
                });
    }

    public MutableLiveData<UpdateAttendeeDetailsApiResponse> getUpdateAttendeeDetailsLiveData() {
        return updateAttendeeDetailsLiveData;
    }

    /**
     * The four values are sent exactly as given, and the whole response is stored, whereas
     * getOrderId calls the same endpoint and keeps only the order id.
     */
    public void getPaymentOrderPreview(String booking_id,String ticket_id,String quantity,String coupon_code){
        getAuthApiService().getPaymentOrderPreview(booking_id,ticket_id,quantity,coupon_code).compose(applySchedulers())
                .subscribe(new RAObserver<EventOrderPreviewApiResponse>() {
                    @Override
                    public void onSuccess(EventOrderPreviewApiResponse eventOrderPreviewApiResponse) {
                        orderPreviewLiveData.setValue(eventOrderPreviewApiResponse);
                    }
                });
    }

    public MutableLiveData<EventOrderPreviewApiResponse> getOrderPreviewLiveData() {
        return orderPreviewLiveData;
    }

    /**
     * Calls the same preview endpoint with the same arguments as getPaymentOrderPreview but posts
     * only getOrder_id() from the response, so using both methods makes two separate network
     * requests.
     */
    public void getOrderId(String booking_id,String ticket_id,String quantity,String coupon_code){
        getAuthApiService().getPaymentOrderPreview(booking_id,ticket_id,quantity,coupon_code).compose(applySchedulers())
                .subscribe(new RAObserver<EventOrderPreviewApiResponse>() {
                    @Override
                    public void onSuccess(EventOrderPreviewApiResponse eventOrderPreviewApiResponse) {
                        orderIdLiveData.setValue(eventOrderPreviewApiResponse.getOrder_id());
                    }
                });
    }

    public MutableLiveData<String> getOrderIdLiveData() {
        return orderIdLiveData;
    }

    /**
     * Sends only the payment id and stores the result as a plain BaseApiResponse, with no
     * event-specific payload.
     */
    public void confirmPayment(String payment_id){
        getAuthApiService().completePayment(payment_id).compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        confirmPaymentLiveData.setValue(baseApiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getConfirmPaymentLiveData() {
        return confirmPaymentLiveData;
    }

    /**
     * Unlike the string maps the other methods take, the parameter values here are integers; the
     * map is passed along unchanged.
     */
    public void getOrderCalculations(int eventId, Map<String,Integer> bookingParams){
        getAuthApiService().getOrderPreviewCalculations(eventId,bookingParams).compose(applySchedulers())
                .subscribe(new RAObserver<EventBookCalculationsApiResponse>() {
                    @Override
                    public void onSuccess(EventBookCalculationsApiResponse eventBookCalculationsApiResponse) {
                        orderCalculationstLiveData.setValue(eventBookCalculationsApiResponse);
                    }
                });
    }

    public MutableLiveData<EventBookCalculationsApiResponse> getOrderCalculationsLiveData() {
        return orderCalculationstLiveData;
    }

    /**
     * Takes no arguments; each call fetches again and replaces the stored location response.
     */
    public void eventfiltercity(){
        getAuthApiService().eventfilterLocation().compose(applySchedulers())
                .subscribe(new RAObserver<EventLocationResponse>() {
                    @Override
                    public void onSuccess(EventLocationResponse eventLocationResponse) {
                        filterLocationLiveData.setValue(eventLocationResponse);
                    }
                });
    }

    public MutableLiveData<EventLocationResponse> getFilterLocationLiveData() {
        return filterLocationLiveData;
    }

    /**
     * Uses the public API service rather than the authenticated one that every other request in
     * this class uses.
     */
    public void getSportsCategory() {
        getPublicApiService().getSportsCategory()
                .compose(applySchedulers())
                .subscribe(new RAObserver<SportsCategoryApiResponse>(false) {
                    @Override
                    public void onSuccess(SportsCategoryApiResponse sportsCategoryModelList) {
                        mSportsCategoryLiveData.setValue(sportsCategoryModelList);
                    }
                });
    }

    public MutableLiveData<SportsCategoryApiResponse> getSportsCategoryLiveData() {
        return mSportsCategoryLiveData;
    }

    /**
     * Differs from getOnfieldStaffTypes only in the literal passed to getSupportStaffType and the
     * LiveData it writes, so both lists can be loaded and observed without overwriting each other.
     */
    public void getSupportStaffTypes(){
        getAuthApiService().getSupportStaffType("ss").compose(applySchedulers())
                .subscribe(new RAObserver<SupportStaffTypeApiResponse>() {
                    @Override
                    public void onSuccess(SupportStaffTypeApiResponse supportStaffTypeApiResponse) {
                        supportStaffTypeApiResponseMutableLiveData.setValue(supportStaffTypeApiResponse);
                    }
                });
    }

    public MutableLiveData<SupportStaffTypeApiResponse> getSupportStaffTypeApiResponseMutableLiveData() {
        return supportStaffTypeApiResponseMutableLiveData;
    }

    public void getOnfieldStaffTypes(){
        getAuthApiService().getSupportStaffType("ts").compose(applySchedulers())
                .subscribe(new RAObserver<SupportStaffTypeApiResponse>() {
                    @Override
                    public void onSuccess(SupportStaffTypeApiResponse supportStaffTypeApiResponse) {
                        onfieldStaffTypeApiResponseMutableLiveData.setValue(supportStaffTypeApiResponse);
                    }
                });
    }

    public MutableLiveData<SupportStaffTypeApiResponse> getOnfieldStaffTypeApiResponseMutableLiveData() {
        return onfieldStaffTypeApiResponseMutableLiveData;
    }
}
