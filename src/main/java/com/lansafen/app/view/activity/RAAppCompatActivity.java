/*
 * Base activity that the app's screens extend to share common behavior. It locks portrait
 * orientation, lays a touch-blocking loader over the window's content frame, colors snackbars by
 * message type and turns server errors into snackbars or dialogs. attachObserver routes a view
 * model's error and loading LiveData into those handlers. Other helpers start the camera, place
 * search, map, URL and profile screens, compress images, build location requests and show year
 * pickers. Shared state includes the loader flag, the last dialog (closed by dismissDialog), the
 * camera file URI and the last picked year. Subclasses call setContentView after super.onCreate,
 * then a toolbar setup method.
 */
package com.lansafen.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.google.android.gms.location.LocationRequest;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.DismissDialogListener;
import com.lansafen.app.bl.manager.RAPermissionManager;
import com.lansafen.app.bl.model.UserModel;
import com.lansafen.app.bl.model.retrofit.ErrorModel;
import com.lansafen.app.bl.model.retrofit.ViewProfileApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.bl.viewmodels.RAViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.constants.RAConstants;
import com.lansafen.app.helpers.imageutils.Compressor;
import com.lansafen.app.view.viewgenerator.AlertDialogGenerator;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Dialogs built here get this activity as their DismissDialogListener, so their dismiss action
 * calls dismissDialog and closes whatever is held in alertDialog.
 */
public class RAAppCompatActivity extends AppCompatActivity implements DismissDialogListener {
    private ViewGroup mBaseView;
    private View mLoaderView;
    /**
     * Tracks whether mLoaderView is attached to mBaseView. Adding a view that already has a parent
     * throws, so showProgress checks this flag before adding and hideProgress checks it before
     * removing.
     */
    private boolean progressShown = false;
    /**
     * Set to this in onCreate, so anonymous listeners and helpers can reach the activity without a
     * qualified this.
     */
    protected RAAppCompatActivity mContext;
    /**
     * Written by captureImage just before the camera starts, so a subclass's result handler for
     * the camera request code can find the file the photo was written to.
     */
    protected Uri mCameraFileUri;
    /**
     * Holds only the most recent dialog from the message helpers and handleErrorResponse; each new
     * dialog replaces the reference, and dismissDialog acts on whichever one is stored last.
     */
    AlertDialog alertDialog;
    /**
     * Starts at the current year. Both year pickers open at this value and write the picked year
     * back, so either picker reopens at the last choice made in the other.
     */
    private int choosenYear = Calendar.getInstance().get(Calendar.YEAR);
    private int choosenMonth = Calendar.getInstance().get(Calendar.MONTH);
    /**
     * Filled by createLocationRequest each time it is called.
     */
    private LocationRequest mLocationRequest;

    // The desired interval for location updates. Inexact. Updates may be more or less frequent.
    private long UPDATE_INTERVAL = 10000;

    /**
     * The fastest rate for active location updates. Updates will never be more frequent
     * than this value.
     */
    private long FASTEST_INTERVAL = 2000;
    /**
     * Shown as a validation snackbar when the server message is exactly "enroll count filed is
     * required".
     */
    private String errorMsgdefault = "Please add your tickets";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mContext = this;
        // Runs before the subclass calls setContentView. android.R.id.content is the window's own
        // content frame, so the loader can be added over whatever layout is set later.
        initViews();
    }

    public void setupToolBar(String title) {
        try {
            // Binding has to happen after setContentView, because ButterKnife looks up the views
            // of the current layout. If the layout lacks the toolbar views, the exception is
            // caught and only logged, and the screen keeps the default bar.
            ButterKnife.bind(this);
            setSupportActionBar(findViewById(R.id.toolbar));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The built-in title is blanked so that only the custom toolbar_title text shows.
            // Concatenating with "" turns a null title into the text "null".
            getSupportActionBar().setTitle("");
            ((TextView) findViewById(R.id.toolbar_title)).setText("" + title);

        } catch (Exception e) {
            Timber.e("Common_TOOLBAR_ERROR " + e.getMessage());
        }
    }

    /**
     * Same setup as setupToolBar, but with no up arrow, for screens that should not offer back
     * navigation from the toolbar.
     */
    public void setupToolDisableBackBar(String title) {
        try {
            ButterKnife.bind(this);
            setSupportActionBar(findViewById(R.id.toolbar));
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            getSupportActionBar().setTitle("");
            ((TextView) findViewById(R.id.toolbar_title)).setText("" + title);
        } catch (Exception e) {
            Timber.e("Common_TOOLBAR_ERROR " + e.getMessage());
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this activity, returning to whatever started it rather than to a declared
        // parent. The super call only supplies the return value.
        finish();
        return super.onSupportNavigateUp();
    }


    private void initViews() {
        mBaseView = (ViewGroup) findViewById(android.R.id.content);
        // Inflated once, with no parent, and reused for every showProgress call.
        mLoaderView = View.inflate(this, R.layout.loader, null);
        // Consuming every touch keeps taps from reaching the views under the overlay while it is
        // shown.
        mLoaderView.setOnTouchListener((view, motionEvent) -> true);
    }

    public UserModel getLoggedInUserModel() {
        // Reads the profile JSON stored under PREF_PROFILE_DATA, parses it as
        // ViewProfileApiResponse using the Type from the TypeToken, and returns the user it holds.
        String userData = getRASharedPreferenceManager().getPreference("PREF_PROFILE_DATA");
        Type profileModelType = new TypeToken<ViewProfileApiResponse>() {
        }.getType();
        ViewProfileApiResponse profileModel = ViewProfileApiResponse.parse(userData, profileModelType);
        return profileModel.getUser();
    }

    /**
     * @param msg         msg/text
     * @param messageType message type
     */
    public void showSnackbar(String msg, MessageType messageType) {
        SpannableStringBuilder message = new SpannableStringBuilder(msg);
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        View backgroundRelatedLayout = snackbar.getView();
        TextView textView = backgroundRelatedLayout.findViewById(R.id.snackbar_text);
        // VALIDATION_ERROR, NETWORK_ERROR and NO_INTERNET_ERROR get a red background; INFO and
        // every other type get blue. The text is white in every case.
        switch (messageType) {
            case VALIDATION_ERROR:
                backgroundRelatedLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorThemeRed));
                textView.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            case NETWORK_ERROR:
                backgroundRelatedLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorThemeRed));
                textView.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            case INFO:
                backgroundRelatedLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorThemeBlue));
                textView.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            case NO_INTERNET_ERROR:
                backgroundRelatedLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorThemeRed));
                textView.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            default:
                backgroundRelatedLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorThemeBlue));
                textView.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
        }
        snackbar.show();
    }

    public RASharedPreferenceManager getRASharedPreferenceManager() {
        return RASharedPreferenceManager.getInstance(this.getApplicationContext());
    }

    /**
     * Works on any activity passed in, and any exception is printed rather than thrown. When
     * nothing has focus, a new View stands in so the call still has a view to take a window token
     * from.
     */
    public void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus == null) {
                currentFocus = new View(activity);
            }
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Same steps as the overload, but for this activity and without the try/catch, so failures
     * reach the caller; showProgress uses this one.
     */
    public void hideKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocus = this.getCurrentFocus();
        if (currentFocus == null) {
            currentFocus = new View(this);
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    public void showKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocus = this.getCurrentFocus();
        // The keyboard is toggled only when some view has focus. With no focused view, nothing
        // happens.
        if (currentFocus != null) {
            inputMethodManager.toggleSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        }
    }

    public void showProgress() {
        // The keyboard is hidden first, so the loader is not partly covered by it. The loader is
        // added last to the content frame, so it draws above the layout.
        hideKeyboard();
        if (!progressShown) {
            mBaseView.addView(mLoaderView);
            progressShown = true;
        }
    }

    public void hideProgress() {
        if (progressShown) {
            mBaseView.removeView(mLoaderView);
            progressShown = false;
        }
    }

    /**
     * Adapts the Boolean loading LiveData in attachObserver to the show and hide calls.
     */
    public void handleProgressView(boolean show) {
        if (show)
            showProgress();
        else
            hideProgress();
    }

    public void handleErrorResponse(ErrorModel errorResponse) {
        hideKeyboard();
        // A null response or a null message shows the generic "Something went wrong." snackbar.
        // Otherwise the checks run in order and match the exact message text. For example, code
        // 429 or -1 shows nothing, and "otp_not_verified" becomes "Please enter the valid OTP".
        // Any message that matches no rule is shown exactly as the server sent it.
        if (errorResponse != null && errorResponse.getMessage() != null) {

            if (errorResponse.code == 429 || errorResponse.code == -1) {
                /* too many requests*/

            } else if (errorResponse.getMessage().equals("enroll count filed is required")) { /* no enroll count*/
                showSnackbar(errorMsgdefault, MessageType.VALIDATION_ERROR);

            } else if (errorResponse.getMessage().equals("Login user not valid user")) {

                // Stored in alertDialog so that dismissDialog, reached through the listener passed
                // as this, can close it.
                alertDialog = AlertDialogGenerator.isValidEmailVerificationDialog(this, "Activate your account", "Please click the link available in your registered email for activiting your account.",
                        this);

            } else if (errorResponse.getMessage().equals("You are already like this posts")
                    || errorResponse.getMessage().equals("The selected id is invalid.")) {
                /* silently ignored */

            } else if (errorResponse.getMessage().equals("otp_not_verified")) {

                showSnackbar("Please enter the valid OTP", MessageType.NETWORK_ERROR);


            } else {
                showSnackbar(errorResponse.getMessage(), MessageType.NETWORK_ERROR);

            }

        } else {
            showSnackbar("Something went wrong.", MessageType.NETWORK_ERROR);
        }
    }


    /**
     * The activity is the lifecycle owner, so both observers stop with its lifecycle. Errors go to
     * handleErrorResponse and loading flags go to handleProgressView.
     */
    public void attachObserver(RAViewModel raViewModel) {
        raViewModel.getErrorModelLiveData().observe(this, errorModel -> handleErrorResponse(errorModel));
        raViewModel.getIsLoading().observe(this, loading -> handleProgressView(loading));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only request code 1001 is handled. A grant does nothing here. A denial, or an empty
        // result array, shows a snackbar that stays until dismissed, and its RETRY button asks
        // again for the same permissions on API 23 and above.
        switch (requestCode) {
            case 1001:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Snackbar.make(findViewById(android.R.id.content), "Permission request was denied.", Snackbar.LENGTH_INDEFINITE)
                            .setAction("RETRY", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        RAPermissionManager.checkPermission(mContext, 1001, permissions);
                                    }
                                }
                            }).show();
                }
                break;

            default:
                Timber.v("onRequestPermissionsResult");
        }
    }

    /**
     * Compression runs on the io scheduler and the file is delivered on the main thread. On error,
     * the failure is logged and the listener gets the original, uncompressed file.
     * getCompressedImageBitmap is never called here.
     */
    public void compressImage(File actualImage, ImageCompressor listner) {


        // A one-element array gives the final local that the anonymous subscriber can write into.
        final File[] compressedImage = new File[1];

        com.lansafen.app.helpers.imageutils.Compressor compressor = com.lansafen.app.helpers.imageutils.Compressor.getDefault(RAAppCompatActivity.this);
        // Compression runs off the main thread. The listener is called on the main thread, so it
        // can touch views directly.
        compressor
                .compressToFileAsObservable(actualImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        compressedImage[0] = file;

                        listner.getCompressedImageFile(compressedImage[0]);

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.d("COMPRESS-ERROR", " " + throwable.getMessage());
                        throwable.printStackTrace();
                        listner.getCompressedImageFile(actualImage);
                    }
                });

    }

    @Override
    public void dismissDialog() {
        alertDialog.dismiss();
    }

    public void showMessage(String mesageType) {

        // The caller's text is appended to the end of the fixed message, after "availed the ".
        alertDialog = AlertDialogGenerator.isValidEmailVerificationDialog(this, "Run Adam", "You can't able to edit/delete this award as you have already availed the " + mesageType, this);

    }

    public void showDeleteMessage() {

        alertDialog = AlertDialogGenerator.isValidEmailVerificationDialog(this, "Delete", "You can't able to delete this socialbusiness as you have already availed the services ", this);

    }

    public void showDeleteSuccessfullyMessage() {

        alertDialog = AlertDialogGenerator.isValidEmailVerificationDialog(this, "Delete", "Delete Successfully ", this);

    }

    /**
     * With EXTRA_OUTPUT, the camera app writes the photo to fileUri. The result comes back with
     * request code 109. The authority "com.lansafen.app.provider" must match the FileProvider
     * declared in the manifest.
     */
    public void captureImage() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Passing 1 asks for an image file. A null result means the Pictures subdirectory could
        // not be created, and the camera is then not started.
        File mediaFile = getOutputMediaFile(1);
        if (mediaFile == null) {
            showSnackbar("Unable to create image file.", MessageType.VALIDATION_ERROR);
            return;
        }
        Uri fileUri = FileProvider.getUriForFile(this, "com.lansafen.app.provider",
                mediaFile);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        // Kept before launching because the result handler needs this URI to find the photo.
        mCameraFileUri = fileUri;
        // start the image capture Intent
        startActivityForResult(intent, ExtraIntent.CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * returns the output media file
     *
     * @param type media type; only 1 (image) yields a file
     */

    public File getOutputMediaFile(int type) {
        // The target is the RAConstants.IMAGE_DIRECTORY_NAME folder inside the shared Pictures
        // directory, created on first use.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), RAConstants.IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Timber.e("Camera Image " + "Oops! Failed create "
                        + RAConstants.IMAGE_DIRECTORY_NAME + " directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        File mediaFile;
        // Only type 1 produces a file, named IMG_ plus the timestamp plus .jpg; every other type
        // returns null.
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + ".jpg");
            Timber.e("mKDIR" + mediaStorageDir);
            Timber.e("mKDIR2" + mediaStorageDir.getPath());
        } else {
            return null;
        }
        return mediaFile;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into a file named only by the timestamp, with no
     * extension, under the top-level external storage directory. If the directory cannot be made,
     * nothing is written, but the File is still returned. Write errors are printed, not thrown, so
     * the returned file may be missing or partial.
     */
    public File storeCameraPhotoInSDCard(Bitmap bitmap) {
        File outputFile = null;
        File outputDir = new File(Environment.getExternalStorageDirectory() + File.separator + RAConstants.IMAGE_DIRECTORY_NAME);
        boolean success = true;

        if (!outputDir.exists()) {
            success = outputDir.mkdirs();
        }


        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());

        outputFile = new File(outputDir, timeStamp);
        if (success) {
            FileOutputStream outputStream =null;

            try {
                outputStream = new FileOutputStream(outputFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream); // bmp is your Bitmap instance
                outputStream.flush();
                outputStream.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closes the stream in the finally block when it was opened, including when
                // compress or flush threw.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }


        return outputFile;
    }

    /***
     *
     *  for location selecting
     */
    public void openLocationIntent() {
        // Only the ID, name, address and coordinates are requested for the chosen place. The
        // result comes back under PLACE_AUTOCOMPLETE_REQUEST_CODE.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                Place.Field.ADDRESS, Place.Field.LAT_LNG);
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields)
                .build(this);
        startActivityForResult(intent, ExtraIntent.PLACE_AUTOCOMPLETE_REQUEST_CODE);
    }


    public void openGoogleMaps(String title,String lat,String lng) {

        // The query carries the coordinates plus a label in parentheses. For title "Park", lat
        // "10.5" and lng "20.25", Uri.encode escapes the comma, which gives
        // geo:10.5,20.25?q=10.5%2C20.25(Park).
        String geoUri = "geo:" + lat + "," + lng + "?q=" + Uri.encode(lat + "," + lng + "(" + title + ")");

        Uri gmmIntentUri = Uri.parse(geoUri);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        startActivity(mapIntent);

    }

    public void setLoggedInUserPicOnCircleImageView(ImageView imageView){

        ImageLoadingHelper imageHandlingHelper = new ImageLoadingHelper(mContext);
        // Loads the stored profile's image path, type id and gender into the circular image
        // through ImageLoadingHelper.
        imageHandlingHelper.setUserImageWithCircle(imageView,getLoggedInUserModel().getProfile().getImagePath(),getLoggedInUserModel().getProfile().getType_id(),getLoggedInUserModel().getProfile().getGender());

    }


    public interface YearAndMonthSelectorDialogListner {
        void onYearSelected(String year);

        void onMonthSelected(String month);
    }

    /**
     * The picked year arrives as a decimal string, for example "2001".
     */
    public interface YearSelectorDialogListner {
        void onYearSelected(String year);


    }

    public void showYearPickerDialogPage(YearSelectorDialogListner listner) {
        // Year-only picker covering 1899 to the current year. It opens at choosenYear, the month
        // argument 0 is fixed, and the picked month is ignored.
        new MonthPickerDialog.Builder(mContext, new MonthPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(int selectedMonth, int selectedYear) {
                listner.onYearSelected(Integer.toString(selectedYear));
                choosenYear = selectedYear;

            }
        }, choosenYear, 0).showYearOnly()
                .setYearRange(1899, Calendar.getInstance().get(Calendar.YEAR))
                .build().show();

    }


    public void showYearPickerDialog(YearSelectorDialogListner listner) {
        // Same as showYearPickerDialogPage, but with a lower bound of 1990.
        new MonthPickerDialog.Builder(mContext, new MonthPickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(int selectedMonth, int selectedYear) {
                listner.onYearSelected(Integer.toString(selectedYear));
                choosenYear = selectedYear;
            }
        }, choosenYear, 0).showYearOnly()
                .setYearRange(1990, Calendar.getInstance().get(Calendar.YEAR))
                .build().show();

    }



    public LocationRequest createLocationRequest() {
        // Requests updates every UPDATE_INTERVAL (10000 ms), no faster than every 5000 ms, at high
        // accuracy. The request is stored in mLocationRequest and also returned.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return mLocationRequest;
    }


    public interface ImageCompressor {
        void getCompressedImageBitmap(Bitmap bitmap);

        void getCompressedImageFile(File file);
    }


    /**
     * Module types 1, 2, 9, 15 and 21 open NewUserProfileActivity. All others open
     * UserPageActivity for result 128 and also pass the name and type id. userName is sent
     * under the USER_NAME key.
     */
    public void checkProfile(int profileId, int moduleTypeId, int userId, String profileName, String userName, String moderator) {

        if (moduleTypeId == 1 || moduleTypeId == 2 || moduleTypeId == 9 || moduleTypeId == 15 || moduleTypeId == 21) {  //9-company 1- hospital 15 college  21 mastersacademy 2 -shop
            Intent intendUser = new Intent(mContext, NewUserProfileActivity.class);
            intendUser.putExtra(ExtraIntent.PROFILE_ID, profileId);
            intendUser.putExtra(ExtraIntent.USER_ID, userId);
            intendUser.putExtra(ExtraIntent.USER_NAME, userName);
            intendUser.putExtra(ExtraIntent.MODERATOR, moderator);
            startActivity(intendUser);
        } else {
            Intent intendUser = new Intent(mContext, UserPageActivity.class);
            intendUser.putExtra(ExtraIntent.PROFILE_ID, profileId);
            intendUser.putExtra(ExtraIntent.USER_ID, userId);
            intendUser.putExtra(ExtraIntent.USER_NAME, userName);
            intendUser.putExtra(ExtraIntent.NAME, profileName);
            intendUser.putExtra(ExtraIntent.MODERATOR, moderator);
            intendUser.putExtra(ExtraIntent.TYPE_ID, moduleTypeId);
            startActivityForResult(intendUser, 128);

        }


    }

    public void checkProfileforManging(int profileId, int moduleTypeId, int userId, String userName) {

        // Type 3 opens UserPageActivity with its type id, without waiting for a result; every
        // other type opens NewUserProfileActivity. For example, type 1 goes to
        // NewUserProfileActivity here and in checkProfile, while type 3 goes to UserPageActivity
        // in both.
        if (moduleTypeId == 3) {
            Intent intendUser = new Intent(mContext, UserPageActivity.class);
            intendUser.putExtra(ExtraIntent.PROFILE_ID, profileId);
            intendUser.putExtra(ExtraIntent.USER_ID, userId);
            intendUser.putExtra(ExtraIntent.USER_NAME, userName);
            intendUser.putExtra(ExtraIntent.TYPE_ID, moduleTypeId);
            startActivity(intendUser);
        } else {
            Intent intendUser = new Intent(mContext, NewUserProfileActivity.class);
            intendUser.putExtra(ExtraIntent.PROFILE_ID, profileId);
            intendUser.putExtra(ExtraIntent.USER_ID, userId);
            intendUser.putExtra(ExtraIntent.USER_NAME, userName);
            startActivity(intendUser);

        }


    }
  /**
   * Logs the URL, then starts a VIEW intent for it only when some installed activity can handle
   * it; otherwise the call does nothing.
   */
  public void openUrlIntet(String url){
        Timber.v("testurl"+url);
    if(url.startsWith("http://") && url.startsWith("https://")){

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }

    }else {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }
  }

}
