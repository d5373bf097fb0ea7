/*
 * Wraps gigs, enquiry and help-and-support endpoints of the authenticated API service, with one
 * LiveData per kind of result. Each request method composes the call with applySchedulers and
 * subscribes an RAObserver whose onSuccess posts the reply into its LiveData. The paired getter
 * hands that LiveData to the UI to observe. The methods keep no other state and need no call
 * order; only the two enquiry status updates share a LiveData. Only onSuccess is overridden here,
 * so a failed call leaves the held value as it was, and each success replaces whatever was held
 * before.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsBudgetEndorseMentApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsBudgetEventsAndMentorshipApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsDetailApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsEnquiry224EditApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsEnquiryApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsEnquiryCountApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsGalleryApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsGetOrganisedbyApiResponse;
import com.lansafen.app.bl.model.retrofit.GigsMasterResponse;
import com.lansafen.app.bl.model.retrofit.GigsProfileApiResponse;
import com.lansafen.app.bl.model.retrofit.HelpAndSupportApiResponse;
import com.lansafen.app.bl.model.retrofit.ServiceModuleEveryOneApiResponse;

import java.util.Map;

public class ServiceModuleViewModel extends RAViewModel {
    public ServiceModuleViewModel(Application application) {
        super(application);
    }

    /**
     * Holds the organised-by reply from getgigsOrganisedby. It is exposed by getgigsLiveData, not
     * by getGigsLiveData, which returns gigsLiveData.
     */
    private MutableLiveData<GigsGetOrganisedbyApiResponse> gigsTypesLiveData = new MutableLiveData<>();
    private MutableLiveData<GigsApiResponse> gigsLiveData = new MutableLiveData<>();
    private MutableLiveData<GigsProfileApiResponse> gigsProfileApiResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<GigsGalleryApiResponse> gigsGalleryApiResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<GigsDetailApiResponse> gigsDetailApiResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Stores the reply to the events availability form sent by setSendAvilForEventsData.
     */
    private MutableLiveData<BaseApiResponse> sendAvilForEventsData = new MutableLiveData<>();
    /**
     * Filled by getGigsEnquiry. The same response type from setGigsEditEnquiry goes to
     * gigsEditEnquiryApiResponseMutableLiveData instead, so the two results never overwrite each
     * other.
     */
    private MutableLiveData<GigsEnquiryApiResponse> gigsEnquiryEditApiResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<GigsBudgetEventsAndMentorshipApiResponse> gigsBudgetEventsAndMentorshipApiResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<GigsBudgetEndorseMentApiResponse> gigsEndorsementData = new MutableLiveData<>();
    private MutableLiveData<GigsEnquiryCountApiResponse> gigsEnquiryCountApiResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<GigsEnquiryApiResponse> gigsEditEnquiryApiResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<ServiceModuleEveryOneApiResponse> gigsEnquiryOneApiResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Shared by both enquiry status updates, the plain one and the one with a reason. The value
     * alone does not show which call produced it.
     */
    private MutableLiveData<BaseApiResponse> gigsEnquiryOneStatusApiResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<GigsEnquiry224EditApiResponse> gigsEnquiry224EditApiResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<HelpAndSupportApiResponse> helpAndSupportServiceApiResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> helpAndSupportServicePostApiResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<GigsMasterResponse> gigsMasterLiveData = new MutableLiveData<>();

    /**
     * Requests organised-by data for the user id and posts the reply into gigsTypesLiveData.
     */
    public void getgigsOrganisedby(int userId) {
        getAuthApiService().gigsOrganisedBy(userId)
                .compose(this.<GigsGetOrganisedbyApiResponse>applySchedulers())
                .subscribe(new RAObserver<GigsGetOrganisedbyApiResponse>() {
                    @Override
                    public void onSuccess(GigsGetOrganisedbyApiResponse response) {
                        gigsTypesLiveData.setValue(response);
                    }
                });
    }

    /**
     * LiveData replays its last value to a new observer, so a screen that starts observing after
     * the reply still receives it.
     */
    public MutableLiveData<GigsGetOrganisedbyApiResponse> getgigsLiveData() {
        return gigsTypesLiveData;
    }

    /**
     * Passes the city string through unchanged; this method makes no null or empty check.
     */
    public void getGigs(String city) {
        getAuthApiService().getGigsApi(city)
                .compose(this.<GigsApiResponse>applySchedulers())
                .subscribe(new RAObserver<GigsApiResponse>() {
                    @Override
                    public void onSuccess(GigsApiResponse response) {
                        gigsLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<GigsApiResponse> getGigsLiveData() {
        return gigsLiveData;
    }

    /**
     * Both ids are strings and go to getGigsProfile in the order userId, gigsUserId; swapping them
     * would request a different pair.
     */
    public void getGigsProfile(String userId, String gigsUserId) {
        getAuthApiService().getGigsProfile(userId, gigsUserId)
                .compose(this.<GigsProfileApiResponse>applySchedulers())
                .subscribe(new RAObserver<GigsProfileApiResponse>() {
                    @Override
                    public void onSuccess(GigsProfileApiResponse response) {
                        gigsProfileApiResponseMutableLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<GigsProfileApiResponse> getGigsProfileLiveData() {
        return gigsProfileApiResponseMutableLiveData;
    }

    /**
     * Requests the gallery for one user id. The reply replaces any gallery held from an earlier
     * call, even one for another user.
     */
    public void getGigsGalleryProfile(int userId) {
        getAuthApiService().gigsGalleryApi(userId)
                .compose(this.<GigsGalleryApiResponse>applySchedulers())
                .subscribe(new RAObserver<GigsGalleryApiResponse>() {
                    @Override
                    public void onSuccess(GigsGalleryApiResponse response) {
                        gigsGalleryApiResponseMutableLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<GigsGalleryApiResponse> getGigsGalleryApiResponseMutableLiveData() {
        return gigsGalleryApiResponseMutableLiveData;
    }

    /**
     * Requests gig details with no parameters and posts the reply into
     * gigsDetailApiResponseMutableLiveData.
     */
    public void getGigsDetail() {
        getAuthApiService().gigsDetailApi()
                .compose(this.<GigsDetailApiResponse>applySchedulers())
                .subscribe(new RAObserver<GigsDetailApiResponse>() {
                    @Override
                    public void onSuccess(GigsDetailApiResponse response) {
                        gigsDetailApiResponseMutableLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<GigsDetailApiResponse> getGigsDetailApiResponseMutableLiveData() {
        return gigsDetailApiResponseMutableLiveData;
    }

    /**
     * Sends the caller's map as it is, without checking keys or values here. The server reply
     * lands in sendAvilForEventsData.
     */
    public void setSendAvilForEventsData(Map<String, String> mapdata) {
        getAuthApiService().gigsAvilEvntsSendData(mapdata)
                .compose(this.<BaseApiResponse>applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse response) {
                        sendAvilForEventsData.setValue(response);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getSendAvilForEventsData() {
        return sendAvilForEventsData;
    }

    /**
     * Requests enquiries for an organised-by id and stores them in the LiveData returned by
     * getGigsEnquiryApiResponseMutableLiveData.
     */
    public void getGigsEnquiry(int organisedById) {
        getAuthApiService().gigsEnquiryApi(organisedById)
                .compose(this.<GigsEnquiryApiResponse>applySchedulers())
                .subscribe(new RAObserver<GigsEnquiryApiResponse>() {
                    @Override
                    public void onSuccess(GigsEnquiryApiResponse response) {
                        gigsEnquiryEditApiResponseMutableLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<GigsEnquiryApiResponse> getGigsEnquiryApiResponseMutableLiveData() {
        return gigsEnquiryEditApiResponseMutableLiveData;
    }

    /**
     * The three ids go to gigsBudgetApi in the order organisedById, userId, gigsTypeId.
     */
    public void getGigsBudgetMentorAndAvailEventsData(int organisedById, int userId, int gigsTypeId) {
        getAuthApiService().gigsBudgetApi(organisedById, userId, gigsTypeId)
                .compose(this.<GigsBudgetEventsAndMentorshipApiResponse>applySchedulers())
                .subscribe(new RAObserver<GigsBudgetEventsAndMentorshipApiResponse>() {
                    @Override
                    public void onSuccess(GigsBudgetEventsAndMentorshipApiResponse response) {
                        gigsBudgetEventsAndMentorshipApiResponseMutableLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<GigsBudgetEventsAndMentorshipApiResponse> getGigsBudgetEventsAndMentorshipApiResponseMutableLiveData() {
        return gigsBudgetEventsAndMentorshipApiResponseMutableLiveData;
    }

    /**
     * Takes the same three ids, in the same order, as getGigsBudgetMentorAndAvailEventsData, but
     * calls the endorsement endpoint and stores the reply in gigsEndorsementData.
     */
    public void setGigsEndorsementData(int organisedById, int userId, int gigsTypeId) {
        getAuthApiService().gigsEndorsementApi(organisedById, userId, gigsTypeId)
                .compose(this.<GigsBudgetEndorseMentApiResponse>applySchedulers())
                .subscribe(new RAObserver<GigsBudgetEndorseMentApiResponse>() {
                    @Override
                    public void onSuccess(GigsBudgetEndorseMentApiResponse response) {
                        gigsEndorsementData.setValue(response);
                    }
                });
    }

    public MutableLiveData<GigsBudgetEndorseMentApiResponse> getGigsEndorsementData() {
        return gigsEndorsementData;
    }

    /**
     * Takes the user id as a string, while most other methods here take int ids.
     */
    public void getGigsEnquiryCountData(String userId) {
        getAuthApiService().getGigsEnquiryCountApi(userId)
                .compose(this.<GigsEnquiryCountApiResponse>applySchedulers())
                .subscribe(new RAObserver<GigsEnquiryCountApiResponse>() {
                    @Override
                    public void onSuccess(GigsEnquiryCountApiResponse response) {
                        gigsEnquiryCountApiResponseMutableLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<GigsEnquiryCountApiResponse> getGigsEnquiryCountApiResponseMutableLiveData() {
        return gigsEnquiryCountApiResponseMutableLiveData;
    }

    /**
     * Requests enquiry data for one gig id into its own LiveData, kept apart from the one filled
     * by getGigsEnquiry.
     */
    public void setGigsEditEnquiry(int gigsId) {
        getAuthApiService().gigsEditEnquiry(gigsId)
                .compose(this.<GigsEnquiryApiResponse>applySchedulers())
                .subscribe(new RAObserver<GigsEnquiryApiResponse>() {
                    @Override
                    public void onSuccess(GigsEnquiryApiResponse response) {
                        gigsEditEnquiryApiResponseMutableLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<GigsEnquiryApiResponse> getGigsEditEnquiryApiResponseMutableLiveData() {
        return gigsEditEnquiryApiResponseMutableLiveData;
    }

    /**
     * Requests data for the creator user id and posts the reply into
     * gigsEnquiryOneApiResponseMutableLiveData.
     */
    public void setGigsEnquiryOne(int createUserId) {
        getAuthApiService().gigsEnquiryOneApi(createUserId)
                .compose(this.<ServiceModuleEveryOneApiResponse>applySchedulers())
                .subscribe(new RAObserver<ServiceModuleEveryOneApiResponse>() {
                    @Override
                    public void onSuccess(ServiceModuleEveryOneApiResponse response) {
                        gigsEnquiryOneApiResponseMutableLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<ServiceModuleEveryOneApiResponse> getGigsEnquiryOneApiResponseMutableLiveData() {
        return gigsEnquiryOneApiResponseMutableLiveData;
    }

    /**
     * Sends the user id, type and status id with no reason. The reply goes to the status LiveData
     * shared with setGigsEnquiryOneReasonStaus.
     */
    public void setGigsEnquiryOneStaus(int createUserId, String type, int statusId) {
        getAuthApiService().gigsEnquiryOneStatusApi(createUserId, type, statusId)
                .compose(this.<BaseApiResponse>applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse response) {
                        gigsEnquiryOneStatusApiResponseMutableLiveData.setValue(response);
                    }
                });
    }

    /**
     * Works like setGigsEnquiryOneStaus with an added reason string and its own endpoint, but
     * writes the same LiveData. When both are called, observers see whichever reply arrives last.
     */
    public void setGigsEnquiryOneReasonStaus(int createUserId, String type, int statusId, String reason) {
        getAuthApiService().gigsEnquiryOneStatusReasonApi(createUserId, type, statusId, reason)
                .compose(this.<BaseApiResponse>applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse response) {
                        gigsEnquiryOneStatusApiResponseMutableLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getGigsEnquiryOneStatusApiResponseMutableLiveData() {
        return gigsEnquiryOneStatusApiResponseMutableLiveData;
    }

    /**
     * Requests one enquiry by its id and posts the reply for observers of
     * gigsEnquiry224EditApiResponseMutableLiveData().
     */
    public void getGigsEnquiryEdit(int enquiryId) {
        getAuthApiService().gigsEnquiry224EditApi(enquiryId)
                .compose(this.<GigsEnquiry224EditApiResponse>applySchedulers())
                .subscribe(new RAObserver<GigsEnquiry224EditApiResponse>() {
                    @Override
                    public void onSuccess(GigsEnquiry224EditApiResponse response) {
                        gigsEnquiry224EditApiResponseMutableLiveData.setValue(response);
                    }
                });
    }

    /**
     * Has the same name as the field it returns and no get prefix, so callers invoke it as a
     * method.
     */
    public MutableLiveData<GigsEnquiry224EditApiResponse> gigsEnquiry224EditApiResponseMutableLiveData() {
        return gigsEnquiry224EditApiResponseMutableLiveData;
    }

    /**
     * Fetches help and support content with no parameters into its own LiveData.
     */
    public void gethelpAndSupportService() {
        getAuthApiService().helpAndSupportApi()
                .compose(this.<HelpAndSupportApiResponse>applySchedulers())
                .subscribe(new RAObserver<HelpAndSupportApiResponse>() {
                    @Override
                    public void onSuccess(HelpAndSupportApiResponse response) {
                        helpAndSupportServiceApiResponseMutableLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<HelpAndSupportApiResponse> helpAndSupportServiceApiResponseMutableLiveData() {
        return helpAndSupportServiceApiResponseMutableLiveData;
    }

    /**
     * Despite the get prefix, this submits the caller's form map to the feedback endpoint. The
     * reply goes to a LiveData separate from the one filled by gethelpAndSupportService.
     */
    public void gethelpAndSupportPostService(Map<String, String> formdata) {
        getAuthApiService().helpAndSupportFeedbackApi(formdata)
                .compose(this.<BaseApiResponse>applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse response) {
                        helpAndSupportServicePostApiResponseMutableLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> helpAndSupportServicePostApiResponseMutableLiveData() {
        return helpAndSupportServicePostApiResponseMutableLiveData;
    }

    /**
     * Requests the gigs master data for a user id and posts the reply into gigsMasterLiveData.
     */
    public void getGigsMaster(int userId) {
        getAuthApiService().getGigsMaster(userId)
                .compose(this.<GigsMasterResponse>applySchedulers())
                .subscribe(new RAObserver<GigsMasterResponse>() {
                    @Override
                    public void onSuccess(GigsMasterResponse response) {
                        gigsMasterLiveData.setValue(response);
                    }
                });
    }

    /**
     * Returned as MutableLiveData, so callers could also post values; within this class only
     * getGigsMaster writes it.
     */
    public MutableLiveData<GigsMasterResponse> getGigsMasterLiveData() {
        return gigsMasterLiveData;
    }
}
