/*
 * Holds one LiveData per server call for the support screens. Each request method calls the
 * authenticated API service and applies the base class's scheduler transformer. On success it
 * stores the response in its field, which a matching getter exposes to observers. Only the
 * overridden onSuccess writes these private fields, so observers see successful results only, and
 * each new value replaces the previous one rather than adding to it. The athlete listing is the
 * one paged call: it keeps an in-progress flag and works out the next page from the last stored
 * response, so repeated calls do not overlap.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.SupportAthleteModel;
import com.lansafen.app.bl.model.retrofit.AllContributersApiResponse;
import com.lansafen.app.bl.model.retrofit.ContributeListApiResponse;
import com.lansafen.app.bl.model.retrofit.GetSupportSponsorPaymentApiResponse;
import com.lansafen.app.bl.model.retrofit.LocationResponse;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.model.retrofit.RequirementTypeApiResponse;
import com.lansafen.app.bl.model.retrofit.SuccessApiResponse;
import com.lansafen.app.bl.model.retrofit.UpdateAttendeeDetailsApiResponse;

import java.util.Map;

public class GetSupportViewModel extends RAViewModel {
    /**
     * Shared by setGetPayidresponse and setGetPayidwithCustomiseresponse, so getPaymentData
     * observers see whichever response arrives last, whatever order the calls were made in.
     */
    private MutableLiveData<UpdateAttendeeDetailsApiResponse> getPayidresponse = new MutableLiveData<>();
    private MutableLiveData<GetSupportSponsorPaymentApiResponse> getSupportSponsorPaymentApiResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<AllContributersApiResponse> getproduct = new MutableLiveData<>();
    private MutableLiveData<ContributeListApiResponse> getmoney = new MutableLiveData<>();
    private MutableLiveData<ContributeListApiResponse> getshownInterest = new MutableLiveData<>();
    private MutableLiveData<RequirementTypeApiResponse> getsupportreqtype = new MutableLiveData<>();
    private MutableLiveData<String> creategetsupportLiveData = new MutableLiveData<>();
    private MutableLiveData<PaginateApiResponse<SupportAthleteModel>> supportAthleteLiveData = new MutableLiveData<>();
    /**
     * Set just before the paged request is sent and cleared when it succeeds or errors; while it
     * is set, getSupportAthlete returns without doing anything.
     */
    private boolean supportAthleteApiInProgress = false;
    private MutableLiveData<LocationResponse> filterLocationLiveData = new MutableLiveData<>();

    public GetSupportViewModel(Application application) {
        super(application);
    }

    /**
     * Requests sponsor payments for one support record and need, paged by limit and offset; the
     * status and the from and to strings go to the service unchanged.
     */
    public void setGetPayidresponse(String status_str, int limit, int offset,int userSupportId,int sponsor_needs_id,String from,String to) {
        getAuthApiService().getSponsorPayment(status_str,limit,offset,userSupportId,sponsor_needs_id,from,to)
                .compose(applySchedulers())
                .subscribe(new RAObserver<UpdateAttendeeDetailsApiResponse>() {
                    @Override
                    public void onSuccess(UpdateAttendeeDetailsApiResponse updateAttendeeDetailsApiResponse) {
                        getPayidresponse.setValue(updateAttendeeDetailsApiResponse);
                    }
                });
    }

    /**
     * Same request as setGetPayidresponse plus a currency argument, through the other
     * getSponsorPayment overload. Both publish into getPayidresponse, so an observer cannot tell
     * which call produced a value.
     */
    public void setGetPayidwithCustomiseresponse(String status_str,int limit, int offset,int userSupportId,int sponsor_need_id,
                                                 String from, String to, String currency) {
        getAuthApiService().getSponsorPayment(status_str,limit,offset,userSupportId,sponsor_need_id,from,to,currency)
                .compose(applySchedulers())
                .subscribe(new RAObserver<UpdateAttendeeDetailsApiResponse>() {
                    @Override
                    public void onSuccess(UpdateAttendeeDetailsApiResponse updateAttendeeDetailsApiResponse) {
                        getPayidresponse.setValue(updateAttendeeDetailsApiResponse);
                    }
                });
    }

    public MutableLiveData<UpdateAttendeeDetailsApiResponse> getPaymentData() {
        return getPayidresponse;
    }

    /**
     * Fetches payments for a single need id and publishes to its own LiveData, read through
     * getSupportProductNeed, apart from the payment list calls above.
     */
    public void getGetPayidForProduct(int sponsor_needs_id) {
        getAuthApiService().getSponsorPaymentbyNeedId(sponsor_needs_id)
                .compose(applySchedulers())
                .subscribe(new RAObserver<GetSupportSponsorPaymentApiResponse>() {
                    @Override
                    public void onSuccess(GetSupportSponsorPaymentApiResponse updateAttendeeDetailsApiResponse) {
                        getSupportSponsorPaymentApiResponseMutableLiveData.setValue(updateAttendeeDetailsApiResponse);
                    }
                });
    }

    public MutableLiveData<GetSupportSponsorPaymentApiResponse> getSupportProductNeed() {
        return getSupportSponsorPaymentApiResponseMutableLiveData;
    }

    public void getproduct(int userSupportID) {
        getAuthApiService().getProductContributeFullfilled(userSupportID)
                .compose(applySchedulers())
                .subscribe(new RAObserver<AllContributersApiResponse>() {
                    @Override
                    public void onSuccess(AllContributersApiResponse updateAttendeeDetailsApiResponse) {
                        getproduct.setValue(updateAttendeeDetailsApiResponse);
                    }
                });
    }

    public MutableLiveData<AllContributersApiResponse> getSupportProduct() {
        return getproduct;
    }

    /**
     * getproduct, getmoney and getshownInterest each take the same support id and differ only in
     * endpoint and target field. getmoney and getshownInterest share a response type, so their
     * separate fields are what keep their observers apart.
     */
    public void getmoney(int userSupportID) {
        getAuthApiService().getMoneyContributeFullfilled(userSupportID)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ContributeListApiResponse>() {
                    @Override
                    public void onSuccess(ContributeListApiResponse updateAttendeeDetailsApiResponse) {
                        getmoney.setValue(updateAttendeeDetailsApiResponse);
                    }
                });
    }

    public MutableLiveData<ContributeListApiResponse> getSupportMoney() {
        return getmoney;
    }

    public void getshownInterest(int userSupportID) {
        getAuthApiService().getShownContributeFullfilled(userSupportID)
                .compose(applySchedulers())
                .subscribe(new RAObserver<ContributeListApiResponse>() {
                    @Override
                    public void onSuccess(ContributeListApiResponse updateAttendeeDetailsApiResponse) {
                        getshownInterest.setValue(updateAttendeeDetailsApiResponse);
                    }
                });
    }

    public MutableLiveData<ContributeListApiResponse> getSupportShownInterest() {
        return getshownInterest;
    }

    public void getsupportReqtype() {
        getAuthApiService().getGetSupportRequirementType()
                .compose(applySchedulers())
                .subscribe(new RAObserver<RequirementTypeApiResponse>() {
                    @Override
                    public void onSuccess(RequirementTypeApiResponse requirementTypeApiResponse) {
                        getsupportreqtype.setValue(requirementTypeApiResponse);
                    }
                });
    }

    public MutableLiveData<RequirementTypeApiResponse> getSupportReqtype() {
        return getsupportreqtype;
    }

    /**
     * The map is sent as given, and only the response's success value is kept, so observers of
     * createSupport receive that value rather than the full response.
     */
    public void createGetSupport(Map<String, String> eventDetailQueryMap) {
        getAuthApiService().createGetSupport(eventDetailQueryMap)
                .compose(applySchedulers())
                .subscribe(new RAObserver<SuccessApiResponse>() {
                    @Override
                    public void onSuccess(SuccessApiResponse SuccessApiResponse) {
                        creategetsupportLiveData.setValue(SuccessApiResponse.getSuccess());
                    }
                });
    }

    public MutableLiveData<String> createSupport() {
        return creategetsupportLiveData;
    }

    public MutableLiveData<PaginateApiResponse<SupportAthleteModel>> getSupportAthleteLiveData() {
        return supportAthleteLiveData;
    }

    /**
     * Loads one page of athletes to support. With isRefresh true it always asks for page 1;
     * otherwise it asks getNextPageNum for the page after the last stored response and stops when
     * that returns -1. Example: a non-refresh call with nothing stored also sends page 1; if that
     * response's paginate model then yields 3, the next call sends page=3.
     */
    public void getSupportAthlete(Map<String, String> filterEventQueryMap, boolean isRefresh) {
        // Calls made while a page is loading are dropped, not queued, so the caller has to call
        // again later.
        if (supportAthleteApiInProgress) {
            return;
        }
        int page = 1;
        if (!isRefresh && supportAthleteLiveData.getValue() != null) {
            page = getNextPageNum(supportAthleteLiveData.getValue().getPaginateModel());
            if (page == -1) {
                return;
            }
        }

        supportAthleteApiInProgress = true;
        // Writes into the caller's map, so any page key from an earlier call is overwritten and
        // the map still holds the page value afterwards.
        filterEventQueryMap.put("page", String.valueOf(page));
        // doOnError clears the flag so a failed page can be retried; without it, one error would
        // block every later call. On success the flag is cleared only after setValue, so an
        // observer that calls back in from the synchronous dispatch is still ignored.
        getAuthApiService().giveSupport(filterEventQueryMap)
                .compose(applySchedulers())
                .doOnError(throwable -> supportAthleteApiInProgress = false)
                .subscribe(new RAObserver<PaginateApiResponse<SupportAthleteModel>>() {
                    @Override
                    public void onSuccess(PaginateApiResponse<SupportAthleteModel> supportAthleteApiResponse) {
                        // Replaces rather than appends: the LiveData holds only the latest page,
                        // so observers must merge pages themselves. This stored value is also what
                        // the next page number is computed from.
                        supportAthleteLiveData.setValue(supportAthleteApiResponse);
                        supportAthleteApiInProgress = false;
                    }
                });
    }

    /**
     * Fetches the city list used for location filters and publishes it through
     * getFilterLocationLiveData.
     */
    public void eventfiltercity() {
        getAuthApiService().eventfiltercity()
                .compose(applySchedulers())
                .subscribe(new RAObserver<LocationResponse>() {
                    @Override
                    public void onSuccess(LocationResponse profileCityApiResponse) {
                        filterLocationLiveData.setValue(profileCityApiResponse);
                    }
                });
    }

    public MutableLiveData<LocationResponse> getFilterLocationLiveData() {
        return filterLocationLiveData;
    }
}
