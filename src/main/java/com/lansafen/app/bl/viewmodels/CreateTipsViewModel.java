/*
 * Backs the screens that write tips and challenges. It loads the choice lists (tip languages, tip
 * categories, user profile types, playgrounds), loads an existing tip for editing, and sends
 * create, update, delete, unpublish and create-challenge requests. Each method calls the
 * authenticated API service, applies the base class's schedulers transformer and, in onSuccess,
 * stores the response in a dedicated LiveData that the matching getter returns. Request maps go to
 * the service as given, so the caller builds every form field. No state links one request to
 * another, so the methods can be called in any order.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.PlaygroundApiResponse;
import com.lansafen.app.bl.model.retrofit.PlaygroundListApiResponse;
import com.lansafen.app.bl.model.retrofit.SuccessApiResponse;
import com.lansafen.app.bl.model.retrofit.TipsCategoryApiResponse;
import com.lansafen.app.bl.model.retrofit.TipsLanguageApiResponse;
import com.lansafen.app.bl.model.retrofit.TipsUpdateApiResponse;
import com.lansafen.app.bl.model.retrofit.UserProfileTypesApiResponse;

import java.util.Map;

public class CreateTipsViewModel extends RAViewModel {
    private MutableLiveData<TipsLanguageApiResponse> tipsLanguageApiResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<TipsCategoryApiResponse> tipsCategoryApiResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<PlaygroundListApiResponse> playgroundListApiResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the result of postCreateTips. challengeLiveData has the same response type but is
     * filled only by createChallenge, so the two results never mix.
     */
    private MutableLiveData<PlaygroundApiResponse> createTipsLiveData = new MutableLiveData<>();
    /**
     * Result of saving an edited tip via postUpdateTips. Do not confuse it with
     * mUpdateTipsLiveData, which holds the tip data loaded for editing.
     */
    private MutableLiveData<SuccessApiResponse> updateTipsLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> mDeleteTipsLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> mUnpublishTipsLiveData = new MutableLiveData<>();
    /**
     * Filled by getUpdateTips with an existing tip's data; the save result of an edit goes to
     * updateTipsLiveData instead.
     */
    private MutableLiveData<TipsUpdateApiResponse> mUpdateTipsLiveData = new MutableLiveData<>();
    private MutableLiveData<UserProfileTypesApiResponse> userProfileTypesLiveData = new MutableLiveData<>();
    private MutableLiveData<PlaygroundApiResponse> challengeLiveData = new MutableLiveData<>();


    public CreateTipsViewModel(Application application) {
        super(application);
    }

    public void getTipsLanguage(){
        getAuthApiService().getTipsLanguage()
                .compose(applySchedulers())
                .subscribe(new RAObserver<TipsLanguageApiResponse>() {

                    @Override
                    public void onSuccess(TipsLanguageApiResponse apiResponse) {
                        tipsLanguageApiResponseMutableLiveData.setValue(apiResponse);
                    }
                });
    }
    public MutableLiveData<TipsLanguageApiResponse> getTipsLanguageApiResponseMutableLiveData() {
        return tipsLanguageApiResponseMutableLiveData;
    }
    public void getTipsCategory(){
        getAuthApiService().getTipsCategory()
                .compose(applySchedulers())
                .subscribe(new RAObserver<TipsCategoryApiResponse>() {

                    @Override
                    public void onSuccess(TipsCategoryApiResponse apiResponse) {
                        tipsCategoryApiResponseMutableLiveData.setValue(apiResponse);
                    }
                });
    }
    public MutableLiveData<TipsCategoryApiResponse> getTipsCategoryApiResponseMutableLiveData() {
        return tipsCategoryApiResponseMutableLiveData;
    }

    /**
     * Sends the caller's map as the new tip's fields; nothing here checks or adds entries.
     */
    public void postCreateTips(Map<String, String> myMap){
        getAuthApiService().postCreateTips(myMap)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PlaygroundApiResponse>() {

                    @Override
                    public void onSuccess(PlaygroundApiResponse apiResponse) {
                        createTipsLiveData.setValue(apiResponse);
                    }




                });

    }


    /**
     * Despite the name this only returns the LiveData; it sends nothing.
     */
    public MutableLiveData<PlaygroundApiResponse> postCreateTipsLiveData() {
        return createTipsLiveData;
    }

    /**
     * Sends edited fields for the tip with this id; the response is a SuccessApiResponse, unlike
     * the PlaygroundApiResponse returned on creation.
     */
    public void postUpdateTips(int tipId,Map<String, String> myMap){
        getAuthApiService().postUpdateTips(tipId,myMap)
                .compose(applySchedulers())

                .subscribe(new RAObserver<SuccessApiResponse>() {

                    @Override
                    public void onSuccess(SuccessApiResponse apiResponse) {
                        updateTipsLiveData.setValue(apiResponse);
                    }



                });

    }
    public MutableLiveData<SuccessApiResponse> postUpdateTipsLiveData() {
        return updateTipsLiveData;
    }

    /**
     * Delete and unpublish publish to separate LiveData, so a screen observing one is not
     * triggered by the other.
     */
    public void deleteTips(int tipsId){
        getAuthApiService().deleteTips(tipsId)
                .compose(applySchedulers())

                .subscribe(new RAObserver<BaseApiResponse>() {

                    @Override
                    public void onSuccess(BaseApiResponse apiResponse) {
                        mDeleteTipsLiveData.setValue(apiResponse);
                    }



                });

    }

    public MutableLiveData<BaseApiResponse> getDeleteTipsLiveData() {
        return mDeleteTipsLiveData;
    }

    public void unpublishTips(int tipsId){
        getAuthApiService().unpublishTips(tipsId)
                .compose(applySchedulers())

                .subscribe(new RAObserver<BaseApiResponse>() {

                    @Override
                    public void onSuccess(BaseApiResponse apiResponse) {
                        mUnpublishTipsLiveData.setValue(apiResponse);
                    }



                });

    }

    public MutableLiveData<BaseApiResponse> getUnpublishTipsLiveData() {
        return mUnpublishTipsLiveData;
    }

    /**
     * Loads the stored data for one tip by id into mUpdateTipsLiveData.
     */
    public void getUpdateTips(int tipId){
        getAuthApiService().getUpdateTipsData(tipId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<TipsUpdateApiResponse>() {

                    @Override
                    public void onSuccess(TipsUpdateApiResponse apiResponse) {
                        mUpdateTipsLiveData.setValue(apiResponse);
                    }



                });


    }
    public MutableLiveData<TipsUpdateApiResponse> getUpdateTipsLiveData() {
        return mUpdateTipsLiveData;
    }
    public void getUserProfileTypes(){
        getAuthApiService().getUserProfileTypes()
                .compose(applySchedulers())
                .subscribe(new RAObserver<UserProfileTypesApiResponse>() {

                    @Override
                    public void onSuccess(UserProfileTypesApiResponse apiResponse) {
                        userProfileTypesLiveData.setValue(apiResponse);
                    }

                });

    }
    public MutableLiveData<UserProfileTypesApiResponse> getUserProfileTypesLiveData() {
        return userProfileTypesLiveData;
    }

    /**
     * Loads the playground list into playgroundListApiResponseMutableLiveData, which is read
     * through getPlayGroundApiResponseMutableLiveData.
     */
    public void getPlayGround(){
        getAuthApiService().getPlayGroundList()
                .compose(applySchedulers())
                .subscribe(new RAObserver<PlaygroundListApiResponse>() {

                    @Override
                    public void onSuccess(PlaygroundListApiResponse apiResponse) {
                        playgroundListApiResponseMutableLiveData.setValue(apiResponse);
                    }
                });
    }
    public MutableLiveData<PlaygroundListApiResponse> getPlayGroundApiResponseMutableLiveData() {
        return playgroundListApiResponseMutableLiveData;
    }

    /**
     * Posts the caller's map to the challenge endpoint. The response goes to challengeLiveData,
     * read through getCreateChallenge, which, like postCreateTipsLiveData, only returns the
     * holder.
     */
    public void createChallenge(Map<String, String> myMap){
        getAuthApiService().createChallenge(myMap)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PlaygroundApiResponse>() {

                    @Override
                    public void onSuccess(PlaygroundApiResponse apiResponse) {
                        challengeLiveData.setValue(apiResponse);
                    }




                });

    }


    public MutableLiveData<PlaygroundApiResponse> getCreateChallenge() {
        return challengeLiveData;
    }

}
