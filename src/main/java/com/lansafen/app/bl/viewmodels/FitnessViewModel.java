/*
 * Requests fitness data through the authenticated API service and publishes each result in its own
 * MutableLiveData, which screens observe through the matching getter. The fitness list is paged:
 * getFitness uses a flag so that only one page request runs at a time, and it reads the last
 * stored page to work out the next page number. The other methods each call one endpoint and store
 * only successful responses, so center types, details, bookings and previews never overwrite each
 * other.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.FitnessDashboardModel;
import com.lansafen.app.bl.model.retrofit.FitnessCenterTypeApiResponse;
import com.lansafen.app.bl.model.retrofit.FitnessDetailsApiResponse;
import com.lansafen.app.bl.model.retrofit.FitnessPaymentPreviewApiResponse;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.model.retrofit.VenueBookingApiResponse;

import java.util.Map;

public class FitnessViewModel extends RAViewModel {
    /**
     * Holds only the latest page, which getFitness also reads to choose the next page number.
     */
    private MutableLiveData<PaginateApiResponse<FitnessDashboardModel>> fitnessLiveDataModel;
    /**
     * Set while a page request is running; calls to getFitness made in the meantime return without
     * doing anything.
     */
    private boolean fitnessApiInProgress;

    private MutableLiveData<FitnessCenterTypeApiResponse> fitnessCenterTypeModelLiveData;
    private MutableLiveData<FitnessDetailsApiResponse> fitnessDetailsModelLiveData;
    private MutableLiveData<VenueBookingApiResponse> fitnessBookingModelLiveData;
    private MutableLiveData<FitnessPaymentPreviewApiResponse> fitnessBookingPreviewLiveData;

    public FitnessViewModel(Application application) {
        super(application);
        fitnessApiInProgress = false;
        fitnessLiveDataModel = new MutableLiveData<>();
        fitnessCenterTypeModelLiveData=new MutableLiveData<>();
        fitnessDetailsModelLiveData=new MutableLiveData<>();
        fitnessBookingModelLiveData=new MutableLiveData<>();
        fitnessBookingPreviewLiveData=new MutableLiveData<>();
    }

    public MutableLiveData<PaginateApiResponse<FitnessDashboardModel>> getFitnessLiveData() {
        return fitnessLiveDataModel;
    }

    /**
     * A refresh sends the map untouched. Otherwise the page is 1 while nothing is stored, or the
     * number getNextPageNum gives for the stored page, and that number is written into the
     * caller's map. Example: after page 1 is stored and getNextPageNum returns 2, the next
     * non-refresh call puts page=2 into fitnessParams.
     */
    public void getFitness(Map<String,String> fitnessParams, boolean isRefresh) {
        if (!fitnessApiInProgress) {
            int nextPageNumber=1;
            if (!isRefresh) {
                if (fitnessLiveDataModel.getValue() != null) {
                    nextPageNumber = getNextPageNum(fitnessLiveDataModel.getValue().getPaginateModel());
                    // A -1 means there is no further page; returning here leaves the flag clear,
                    // so later calls are not blocked.
                    if (nextPageNumber == -1) {
                        return;
                    }
                }
                fitnessParams.put("page",String.valueOf(nextPageNumber));
            }
            fitnessApiInProgress = true;
            getAuthApiService().getFitness(fitnessParams).compose(applySchedulers())
                    .doAfterTerminate(() -> fitnessApiInProgress = false)
                    .subscribe(new RAObserver<PaginateApiResponse<FitnessDashboardModel>>(false) {
                @Override
                public void onSuccess(PaginateApiResponse<FitnessDashboardModel> fitnessResponse) {
                    fitnessLiveDataModel.setValue(fitnessResponse);
                    // Cleared only after setValue, so observers notified synchronously by setValue
                    // still find the flag set.
                    fitnessApiInProgress = false;
                }
            });
        }
    }

    public MutableLiveData<FitnessCenterTypeApiResponse> getFitnessCenterTypeLiveData() {
        return fitnessCenterTypeModelLiveData;
    }
    /**
     * Takes no arguments; each call fetches again and replaces the stored center types.
     */
    public void getFitnessCenterType(){
        getAuthApiService().getFitnessCenterType().compose(applySchedulers())
                .subscribe(new RAObserver<FitnessCenterTypeApiResponse>() {
                    @Override
                    public void onSuccess(FitnessCenterTypeApiResponse fitnessCenterTypeApiResponse) {
                        fitnessCenterTypeModelLiveData.setValue(fitnessCenterTypeApiResponse);
                    }
                });
    }
    public MutableLiveData<FitnessDetailsApiResponse> getFitnessDetailsLiveData() {
        return fitnessDetailsModelLiveData;
    }
    public void getFitnessDetails(String fitnessId,String slug){
        getAuthApiService().getFitnessDetails(fitnessId,slug).compose(applySchedulers())
                .subscribe(new RAObserver<FitnessDetailsApiResponse>() {
                    @Override
                    public void onSuccess(FitnessDetailsApiResponse fitnessDetailsApiResponse) {
                        fitnessDetailsModelLiveData.setValue(fitnessDetailsApiResponse);
                    }
                });
    }

    public MutableLiveData<VenueBookingApiResponse> getFitnessBookingLiveData() {
        return fitnessBookingModelLiveData;
    }
    /**
     * Sends the booking parameters to the payment endpoint unchanged and stores the result as a
     * VenueBookingApiResponse.
     */
    public void getFitnessBooking(Map<String,String> fitnessParams){
        getAuthApiService().getFitnessPayment(fitnessParams).compose(applySchedulers())
                .subscribe(new RAObserver<VenueBookingApiResponse>() {
                    @Override
                    public void onSuccess(VenueBookingApiResponse fitnessDetailsApiResponse) {
                        fitnessBookingModelLiveData.setValue(fitnessDetailsApiResponse);
                    }
                });
    }

    /**
     * All four values are passed through as strings. The preview lands in
     * fitnessBookingPreviewLiveData.
     */
    public void getFitnessBookingPreview(String fitness_slot_id,String slot_name,String fitness_slot_date,String coupon_code){
        // Only a successful preview is stored; after a failure the previous preview stays in
        // place.
        getAuthApiService().getFitnessBookingPreview(fitness_slot_id,slot_name,fitness_slot_date,coupon_code).compose(applySchedulers())
                .subscribe(new RAObserver<FitnessPaymentPreviewApiResponse>() {
                    @Override
                    public void onSuccess(FitnessPaymentPreviewApiResponse fitnessPaymentPreviewApiResponse) {
                        fitnessBookingPreviewLiveData.setValue(fitnessPaymentPreviewApiResponse);
                    }
                });
    }
    public MutableLiveData<FitnessPaymentPreviewApiResponse> getFitnessBookingPreviewLiveData() {
        return fitnessBookingPreviewLiveData;
    }
}
