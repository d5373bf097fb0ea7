/*
 * Base for the app's view models. It supplies the public, authenticated and cache-aware API
 * services, a transformer that runs requests on the IO scheduler and delivers results on the main
 * thread, and shared LiveData for errors, loading and file uploads. Subclasses build a request,
 * compose applySchedulers and subscribe with an RAObserver. The observer stores each subscription
 * so that onCleared can cancel it, toggles the loading flag when asked, passes successful replies
 * to onSuccess and turns failed replies or HTTP errors into an ErrorModel on the error LiveData.
 * It also derives the next page number from a next page URL.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.lansafen.app.bl.api.ApiInterface;
import com.lansafen.app.bl.manager.RetrofitManager;
import com.lansafen.app.bl.model.PaginateModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.ErrorApiResponse;
import com.lansafen.app.bl.model.retrofit.ErrorModel;
import com.lansafen.app.bl.model.retrofit.UploadImageApiResponse;
import com.lansafen.app.view.helpers.ProgressRequestBody;

import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public class RAViewModel extends AndroidViewModel {

    /**
     * Uses the runtime class, so a subclass instance gets its own simple name, for example
     * NotificationViewModel.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Network work runs on the IO scheduler and results arrive on the main thread, which
     * LiveData.setValue requires.
     */
    final ObservableTransformer schedulersTransformer = observable -> observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    protected MutableLiveData<ErrorModel> errorModelLiveData;
    private MutableLiveData<UploadImageApiResponse> uploadFileLiveData;
    /**
     * Collects every subscription made by an RAObserver so that clearing the view model cancels
     * the requests still in flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set true when a loader request subscribes and false when it gets a reply or an error;
     * requests without a loader leave it unchanged.
     */
    protected MutableLiveData<Boolean> isLoading;

    public RAViewModel(Application application) {
        super(application);
        errorModelLiveData = new MutableLiveData<>();
        isLoading = new MutableLiveData<>();

        uploadFileLiveData = new MutableLiveData<>();
    }

    <T> ObservableTransformer<T, T> applySchedulers() {
        // The cast is unchecked but holds for any T, because the transformer only changes threads
        // and never the item type.
        return (ObservableTransformer<T, T>) schedulersTransformer;
    }

    public MutableLiveData<ErrorModel> getErrorModelLiveData() {
        return errorModelLiveData;
    }


    public MutableLiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public ApiInterface getPublicApiService() {
        return RetrofitManager.getInstance(getApplication()).getPublicApiService();
    }

    public ApiInterface getAuthApiService() {
        return RetrofitManager.getInstance(getApplication()).getAuthApiService();
    }

    /**
     * Forwards the flag to RetrofitManager, which chooses the cache-aware service variant.
     */
    public ApiInterface getAuthApiCacheService(boolean isFirstRequest) {
        return RetrofitManager.getInstance(getApplication()).getAuthCacheApiService(isFirstRequest);
    }


    /**
     * Sends an image as a multipart request: an image part named after the file, a plain-text part
     * with the type, and a constant plain-text "no" part. This version shows no loader, and the
     * reply goes to the shared upload LiveData.
     */
    public void uploadFile(String mType, File file) {
        Timber.e("GALFIle Path : "+file.getPath());

        // create RequestBody instance from file
        MultipartBody.Part body = null;
        try {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // MultipartBody.Part is used to send also the actual file name
            body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // add another part within the multipart request
        RequestBody descriptionBody = RequestBody.create(MediaType.parse("text/plain"), mType);
        RequestBody no = RequestBody.create(MediaType.parse("text/plain"), "no");
        this.getAuthApiService().uploadFile(descriptionBody,no, body)
                .compose(applySchedulers())
                .subscribe(new RAObserver<UploadImageApiResponse>() {
                    @Override
                    public void onSuccess(UploadImageApiResponse response) {
                        uploadFileLiveData.setValue(response);
                    }
                });
    }

    /**
     * Video variant: the file is wrapped in a ProgressRequestBody with the given callbacks and
     * sent as a part named video. isFirstRequest doubles as the loader flag for the observer.
     */
    public void uploadVideoFile(String mType, File file,Context context,ProgressRequestBody.UploadCallbacks  callbacks ,boolean isFirstRequest) {
        MultipartBody.Part body = null;
        RequestBody requestFile = new ProgressRequestBody(file,"video/*",callbacks);
        try {
            // MultipartBody.Part is used to send also the actual file name
            body = MultipartBody.Part.createFormData("video", file.getName(), requestFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // add another part within the multipart request
        RequestBody descriptionBody = RequestBody.create(MediaType.parse("text/plain"), mType);
        RequestBody no = RequestBody.create(MediaType.parse("text/plain"), "no");
        this.getAuthApiService().uploadFile(descriptionBody,no, body)
                .compose(applySchedulers())
                .subscribe(new RAObserver<UploadImageApiResponse>(isFirstRequest) {
                    @Override
                    public void onSuccess(UploadImageApiResponse response) {
                        uploadFileLiveData.setValue(response);
                    }
                });
    }


    public void uploadVideoFile(String mType, File file,Context context,ProgressRequestBody.UploadCallbacks  callbacks ,boolean isFirstRequest, int roomid) {
        MultipartBody.Part body = null;
        RequestBody requestFile = new ProgressRequestBody(file,"video/*",callbacks);
        try {
            // MultipartBody.Part is used to send also the actual file name
            body = MultipartBody.Part.createFormData("video", file.getName(), requestFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // add another part within the multipart request
        RequestBody descriptionBody = RequestBody.create(MediaType.parse("text/plain"), mType);
        // The room id is sent as its decimal text, so 42 becomes "42".
        RequestBody room_id = RequestBody.create(MediaType.parse("text/plain"), ""+roomid);
        RequestBody no = RequestBody.create(MediaType.parse("text/plain"), "no");
        this.getAuthApiService().uploadFile(descriptionBody,no, body,room_id)
                .compose(applySchedulers())
                .subscribe(new RAObserver<UploadImageApiResponse>(isFirstRequest) {
                    @Override
                    public void onSuccess(UploadImageApiResponse response) {
                        uploadFileLiveData.setValue(response);
                    }
                });
    }

    /**
     * Image upload with a room id part. Unlike the version without a room id, it always shows the
     * loader.
     */
    public void uploadFile(String mType, File file, int roomid) {
        Timber.e("GALFIle Path : "+file.getPath());

        // create RequestBody instance from file
        MultipartBody.Part body = null;
        try {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // MultipartBody.Part is used to send also the actual file name
            body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // add another part within the multipart request
        RequestBody descriptionBody = RequestBody.create(MediaType.parse("text/plain"), mType);
        RequestBody no = RequestBody.create(MediaType.parse("text/plain"), "no");
        RequestBody room_id = RequestBody.create(MediaType.parse("text/plain"), ""+roomid);
        this.getAuthApiService().uploadFile(descriptionBody,no, body,room_id)
                .compose(applySchedulers())
                .subscribe(new RAObserver<UploadImageApiResponse>(true) {
                    @Override
                    public void onSuccess(UploadImageApiResponse response) {
                        uploadFileLiveData.setValue(response);
                    }
                });
    }

    public MutableLiveData<UploadImageApiResponse> getUploadFileLiveData() {
        return uploadFileLiveData;
    }

    @Override
    protected void onCleared() {
        // Clearing disposes every stored subscription, so no callbacks touch LiveData after the
        // view model is gone.
        disposables.clear();
        super.onCleared();
    }

    /**
     * Inner, not static, so it can reach the enclosing view model's disposables, loading flag and
     * error LiveData. Subclasses only implement onSuccess.
     */
    public abstract class RAObserver<O extends BaseApiResponse> implements Observer<O> {


        public boolean requestWithLoader;

        public RAObserver() {
            this.requestWithLoader = false;
        }

        public RAObserver(boolean requestWithLoader) {
            this.requestWithLoader = requestWithLoader;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // Each subscription is stored before any reply arrives, so onCleared can cancel it.
            disposables.add(disposable);
            if (requestWithLoader)
                isLoading.setValue(true);
        }

        @Override
        public void onNext(O response) {
            if (requestWithLoader)
                isLoading.setValue(false);
            // Only replies reporting success reach onSuccess. A failed reply produces an error
            // only if it is an ErrorApiResponse; any other failed reply is dropped without notice.
            if (response.isSuccess()) {
                onSuccess(response);
            } else {
                if (response instanceof ErrorApiResponse) {
                    ErrorApiResponse errorResponse = (ErrorApiResponse) response;
                    JSONObject errorsMessageJsonObject = null;
                    JsonElement errorsMessageJsonElement = errorResponse.getErrorsMessageJsonElement();
                    if (errorsMessageJsonElement != null) {
                        try {
                            // The errors field may be an array or an object. For an array the
                            // first element is used, so [{"email":...}] yields the email object;
                            // an empty array or another JSON type leaves it null.
                            if (errorsMessageJsonElement.isJsonArray()) {
                                JSONArray errorsMessageJsonArray = new JSONArray(errorsMessageJsonElement.getAsJsonArray().toString());
                                if (errorsMessageJsonArray.length() > 0)
                                    errorsMessageJsonObject = errorsMessageJsonArray.getJSONObject(0);
                            } else if (errorsMessageJsonElement.isJsonObject()) {
                                errorsMessageJsonObject = new JSONObject(errorsMessageJsonElement.getAsJsonObject().toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The parsed object is stored on the response before the message is derived
                    // from it, and a null object is passed along as well.
                    errorResponse.setErrorsMessageJSONObject(errorsMessageJsonObject);
                    errorResponse.setErrorMessage(ErrorApiResponse.getRelevantErrorMessage(errorsMessageJsonObject));
                    errorModelLiveData.setValue(errorResponse.getErrorModel());
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // Every error turns the loader off, whatever its type.
            if (requestWithLoader)
                isLoading.setValue(false);
            Timber.e("on Error called with - " + e.getMessage());
            // Only HTTP errors carry a server body to parse; other errors go straight to the
            // generic error at the end.
            if (e instanceof HttpException) {
                Timber.e("on Error called with check notification- " + e.getMessage());
                Response response = ((HttpException) e).response();
                if (response != null) {
                    ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            // An OkHttp response body can be read only once, so the text is kept
                            // in a local variable for logging and parsing.
                            String json = responseBody.string();
                            Timber.e("onError Response - " + json);
                            if (!(json == null || json.isEmpty())) {
                                ErrorApiResponse errorResponse = (ErrorApiResponse) ErrorApiResponse.parse(json, ErrorApiResponse.class);
                                if (errorResponse != null ) {

                                    // Without an errors field the method falls through to the
                                    // generic error, which carries the exception message.
                                    if(errorResponse.getErrorsMessageJsonElement() != null ) {
                                        JSONObject errorsMessageJsonObject = null;
                                        JsonElement errorsMessageJsonElement = errorResponse.getErrorsMessageJsonElement();
                                        if (errorsMessageJsonElement != null) {
                                            try {
                                                if (errorsMessageJsonElement.isJsonArray()) {
                                                    JSONArray errorsMessageJsonArray = new JSONArray(errorsMessageJsonElement.getAsJsonArray().toString());
                                                    if (errorsMessageJsonArray.length() > 0)
                                                        errorsMessageJsonObject = errorsMessageJsonArray.getJSONObject(0);
                                                } else if (errorsMessageJsonElement.isJsonObject()) {
                                                    errorsMessageJsonObject = new JSONObject(errorsMessageJsonElement.getAsJsonObject().toString());
                                                }
                                            } catch (JSONException jsonException) {
                                                jsonException.printStackTrace();
                                            }
                                        }
                                        errorResponse.setErrorsMessageJSONObject(errorsMessageJsonObject);
                                        errorResponse.setErrorMessage(ErrorApiResponse.getRelevantErrorMessage(errorsMessageJsonObject));
                                        errorModelLiveData.setValue(errorResponse.getErrorModel());
                                        // Returns so the generic error below does not overwrite
                                        // the parsed one.
                                        return;
                                    }

                                }
                            }
                        } catch (Exception new_e) {
                            new_e.printStackTrace();
                        }
                    }
                }
            }
            // Fallback for network failures, unparseable bodies or bodies without errors: code -1
            // with the exception message.
            errorModelLiveData.setValue(new ErrorModel(-1, e.getMessage()));
        }

        @Override
        public void onComplete() {
            Timber.d("on complete called!");
        }

        public abstract void onSuccess(O o);
    }

    /**
     * Returns -1 when there is no pagination data or no next URL, which callers treat as the last
     * page reached. Otherwise it returns the page query value, so a next URL ending in ?page=4
     * gives 4. A next URL without a page parameter makes parseInt throw.
     */
    public int getNextPageNum(PaginateModel paginateModel) {
        if (paginateModel == null)
            return -1;
        if (paginateModel.getNext_page_url() == null)
            return -1;
        Uri uri = Uri.parse(paginateModel.getNext_page_url());
        return Integer.parseInt(uri.getQueryParameter("page"));
    }


    /**
     * Same rule for a bare next page URL string: a null URL gives -1, otherwise the page query
     * value is parsed as an int.
     */
    public int getNextPageNum(String next_page_url) {
        if (next_page_url == null)
            return -1;
        if (next_page_url == null)
            return -1;
        Uri uri = Uri.parse(next_page_url);
        return Integer.parseInt(uri.getQueryParameter("page"));
    }
}
