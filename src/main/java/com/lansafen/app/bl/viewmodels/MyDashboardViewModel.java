/*
 * Loads four paged dashboard lists (contributions, applied jobs, professional service enquiries
 * and manager services) and posts an accept-or-ignore action, each through the authenticated API.
 * Every list method follows the same path: drop the call if that list's request is already
 * running, pick the page number, add it to the caller's parameter map, subscribe through the base
 * observer and store the returned page in that list's LiveData. Each list has its own in-progress
 * flag and LiveData, so the four lists page independently. Errors reach observers through the base
 * class's error LiveData, not these fields.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.ManagerServiceModel;
import com.lansafen.app.bl.model.MyContributionModel;
import com.lansafen.app.bl.model.MyJobsModel;
import com.lansafen.app.bl.model.ProfessionalServiceEnquiryModel;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.model.retrofit.SuccessApiResponse;

import java.util.Map;

public class MyDashboardViewModel extends RAViewModel {

    /**
     * Holds only the latest page returned, not the whole list, so observers must append pages
     * themselves; the next page number is read back from this value.
     */
    private MutableLiveData<PaginateApiResponse<MyContributionModel>> myContributionLiveData;
    /**
     * Set before the request is sent and cleared on success or when the stream ends, so a second
     * scroll-triggered call during a fetch is ignored.
     */
    private boolean myContributionApiInProgress;

    private MutableLiveData<PaginateApiResponse<MyJobsModel>> myJobsLiveData;
    private boolean myJobsApiInProgress;

    private MutableLiveData<PaginateApiResponse<ProfessionalServiceEnquiryModel>> myProfessionalServiceLiveData;
    private boolean myProfServiceApiInProgress;

    private MutableLiveData<PaginateApiResponse<ManagerServiceModel>> myServiceLiveData;
    private boolean myServiceApiInProgress;

    private MutableLiveData<SuccessApiResponse> onfieldEnquireIgnoreOrAcceptLiveData;

    public MyDashboardViewModel(Application application) {
        super(application);

        myContributionLiveData = new MutableLiveData<>();
        myContributionApiInProgress = false;


        myJobsLiveData = new MutableLiveData<>();
        myJobsApiInProgress = false;


        myProfessionalServiceLiveData = new MutableLiveData<>();
        myProfServiceApiInProgress = false;

        myServiceLiveData = new MutableLiveData<>();
        myServiceApiInProgress = false;

        onfieldEnquireIgnoreOrAcceptLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<PaginateApiResponse<MyContributionModel>> getContributionLiveData() {
        return myContributionLiveData;
    }

    /**
     * Fetches one page of contributions for the given business; pass isFirstRequest true to
     * restart from page 1.
     */
    public void getCorporateContribute(String businessid, Map<String, String> apiParams, boolean isFirstRequest) {
        if (myContributionApiInProgress) {
            return;
        }
        // Page 1 is used for a first request, and also when no page has been loaded yet. Otherwise
        // the stored response decides: if its next page URL carries page=3, page 3 is requested.
        int nextPageNum = 1;
        if (!isFirstRequest) {
            if (myContributionLiveData.getValue() != null) {
                nextPageNum = getNextPageNum(myContributionLiveData.getValue().getPaginateModel());
                // -1 means the stored response has no next page URL, so the last page is already
                // loaded and no request is made.
                if (nextPageNum == -1) {
                    return;
                }
            }
        }
        myContributionApiInProgress = true;
        // Writes into the caller's map, so a reused map keeps the last page and limit values
        // between calls.
        apiParams.put("page", String.valueOf(nextPageNum));
        apiParams.put("limit", "10");
        // doFinally clears the flag on error, completion or disposal, so a failed request does not
        // block later ones.
        this.getAuthApiService().getCorporateContribute(businessid, apiParams)
                .compose(applySchedulers())
                .doFinally(() -> myContributionApiInProgress = false)
                .subscribe(new RAObserver<PaginateApiResponse<MyContributionModel>>() {
                    @Override
                    public void onSuccess(PaginateApiResponse<MyContributionModel> response) {
                        // Replaces the stored page; setValue is safe here because the base
                        // scheduler delivers results on the main thread.
                        myContributionLiveData.setValue(response);
                        myContributionApiInProgress = false;
                    }
                });
    }

    public MutableLiveData<PaginateApiResponse<MyJobsModel>> getMyJobsLiveData() {
        return myJobsLiveData;
    }

    /**
     * Same paging rules as the contribution list, but no page size is sent, so the server's
     * default page size applies.
     */
    public void getJobs(String businessid, Map<String, String> apiParams, boolean isFirstRequest) {
        if (myJobsApiInProgress) {
            return;
        }
        int nextPageNum = 1;
        if (!isFirstRequest) {
            if (myJobsLiveData.getValue() != null) {
                nextPageNum = getNextPageNum(myJobsLiveData.getValue().getPaginateModel());
                if (nextPageNum == -1) {
                    return;
                }
            }
        }
        myJobsApiInProgress = true;
        apiParams.put("page", String.valueOf(nextPageNum));
        // Uses the applied-jobs endpoint; the in-progress flag is cleared in doFinally and again
        // in onSuccess, whichever runs first.
        this.getAuthApiService().getAppliedJobList(businessid, apiParams)
                .compose(applySchedulers())
                .doFinally(() -> myJobsApiInProgress = false)
                .subscribe(new RAObserver<PaginateApiResponse<MyJobsModel>>() {
                    @Override
                    public void onSuccess(PaginateApiResponse<MyJobsModel> response) {
                        myJobsLiveData.setValue(response);
                        myJobsApiInProgress = false;
                    }
                });
    }

    public MutableLiveData<PaginateApiResponse<ProfessionalServiceEnquiryModel>> getMyProfessServiceLiveData() {
        return myProfessionalServiceLiveData;
    }

    /**
     * Pages professional service enquiries for the current user; unlike the other lists, no
     * business id is sent.
     */
    public void getProfessionEnquiry(Map<String, String> apiParams, boolean isFirstRequest) {
        if (myProfServiceApiInProgress) {
            return;
        }
        int nextPageNum = 1;
        if (!isFirstRequest) {
            if (myProfessionalServiceLiveData.getValue() != null) {
                nextPageNum = getNextPageNum(myProfessionalServiceLiveData.getValue().getPaginateModel());
                if (nextPageNum == -1) {
                    return;
                }
            }
        }
        myProfServiceApiInProgress = true;
        apiParams.put("page", String.valueOf(nextPageNum));
        this.getAuthApiService().getServiceEnquiry(apiParams)
                .compose(applySchedulers())
                .doFinally(() -> myProfServiceApiInProgress = false)
                .subscribe(new RAObserver<PaginateApiResponse<ProfessionalServiceEnquiryModel>>() {
                    @Override
                    public void onSuccess(PaginateApiResponse<ProfessionalServiceEnquiryModel> response) {
                        myProfessionalServiceLiveData.setValue(response);
                        myProfServiceApiInProgress = false;
                    }
                });
    }

    public MutableLiveData<PaginateApiResponse<ManagerServiceModel>> getMyManagerServiceLiveData() {
        return myServiceLiveData;
    }

    /**
     * Pages manager services for the given business, with the same guard, page choice and flag
     * reset as the other lists.
     */
    public void getMyManagerServiceEnquiry(String businessId, Map<String, String> apiParams, boolean isFirstRequest) {
        if (myServiceApiInProgress) {
            return;
        }
        int nextPageNum = 1;
        if (!isFirstRequest) {
            if (myServiceLiveData.getValue() != null) {
                nextPageNum = getNextPageNum(myServiceLiveData.getValue().getPaginateModel());
                if (nextPageNum == -1) {
                    return;
                }
            }
        }
        myServiceApiInProgress = true;
        apiParams.put("page", String.valueOf(nextPageNum));
        this.getAuthApiService().getMyManagersList(businessId, apiParams)
                .compose(applySchedulers())
                .doFinally(() -> myServiceApiInProgress = false)
                .subscribe(new RAObserver<PaginateApiResponse<ManagerServiceModel>>() {
                    @Override
                    public void onSuccess(PaginateApiResponse<ManagerServiceModel> response) {
                        myServiceLiveData.setValue(response);
                        myServiceApiInProgress = false;
                    }
                });
    }

    /**
     * Sends the accept-or-ignore parameters as given; there is no in-progress guard, so repeated
     * calls each send a request.
     */
    public void onFieldIgnoreOrAccept(Map<String, String> onFieldIgnoreOrAccept) {
        this.getAuthApiService().myServiceIgnoreOrAccept(onFieldIgnoreOrAccept)
                .compose(applySchedulers())
                .subscribe(new RAObserver<SuccessApiResponse>() {
                    @Override
                    public void onSuccess(SuccessApiResponse response) {
                        // Each successful reply replaces the value, so observers see one update
                        // per accepted or ignored enquiry.
                        onfieldEnquireIgnoreOrAcceptLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<SuccessApiResponse> onFieldEnquireIgnoreOrAcceptLiveData() {
        return onfieldEnquireIgnoreOrAcceptLiveData;
    }
}
