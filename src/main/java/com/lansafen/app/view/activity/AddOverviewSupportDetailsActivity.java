/*
 * Collects an overview and a custom message for a support request, lets the user add images or a
 * video from the device gallery, and submits everything through a view model. onCreate reads the
 * request details passed as Intent extras by the previous screen, then wires the continue button,
 * the sponsorship type mapping and the two picker buttons. Each pick appends entries to
 * supportImageVideoModels, forwards every extra to SupportSelectedGalleryActivity and finishes
 * this screen. On continue, validateFormData builds a flat string map whose per-requirement keys
 * end in 0, and createGetSupport sends it. A response from createSupport opens a confirmation
 * dialog that leads back to the profile screen.
 */
package com.lansafen.app.view.activity;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.NewPostImageModel;
import com.lansafen.app.bl.model.SupportGalleryModel;
import com.lansafen.app.bl.model.retrofit.RequirementTypeApiResponse;
import com.lansafen.app.bl.model.retrofit.SupportImageVideoModel;
import com.lansafen.app.bl.viewmodels.GetSupportViewModel;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.FormValidator;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.helpers.imageutils.FileUtil;
import com.lansafen.app.view.adapter.SupportAddImagesAdapter;
import com.lansafen.app.view.adapter.SupportAddImagesOverviewAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class AddOverviewSupportDetailsActivity extends RAAppCompatActivity implements SupportAddImagesOverviewAdapter.ItemClickListner {

    /**
     * Only read in sendDataToNextActivity, where it is forwarded under the RESPONSE key; this
     * class never assigns it.
     */
    RequirementTypeApiResponse requirementTypeApiResponse;

    private SupportAddImagesAdapter mRecycleAdapter;
    /**
     * Forwarded as SUPPORT_GALLERY_MODEL; this class never adds to it, so it is sent on as an
     * empty list.
     */
    private ArrayList<SupportGalleryModel> supportImagesModel = new ArrayList<>();
    /**
     * Set by validateFormData and shown by the continue listener when validation fails.
     */
    private String mErrorMsg;
    private String existingsponsorship;
    private PostViewModel mPostViewModel;
    private GetSupportViewModel mViewModel;
    private String Reqtype;
   Context context;

    /**
     * Request body for createGetSupport, with string keys and values; validateFormData replaces it
     * on each successful check.
     */
    private Map<String, String> mCreateGetsupportModelMap = new HashMap<>();

    /**
     * Server id for the sponsorship type, set by Sponsorshiptype; 0 means no known type, and
     * sponsor_type0 is then left out of the request.
     */
    int sponsorshiptypeid=0;

    /**
     * Comma-joined media ids; getImageVideoIds appends to the current value rather than starting
     * over.
     */
    String imageIdList="";

    /**
     * Comma-joined media descriptions, built by getDescription in the same way as imageIdList.
     */
    String mDescription = "";

    private String name;
    private String sponsorshiptype;
    private String amount;
    private String existing_description;

    private ArrayList<NewPostImageModel> mNewPostVideoModels = new ArrayList<>();

    /**
     * Reset on each video result, so it holds at most the one video just picked.
     */
    private ArrayList<NewPostImageModel> mNewPostVideoLocalModels = new ArrayList<>();

    /**
     * Reset at the start of every onActivityResult, then filled with the file paths of the picked
     * images.
     */
    private ArrayList<String> mImagePathListLocal = new ArrayList<>();

    /**
     * Reset on each video result; index 0 holds the picked video's path.
     */
    private ArrayList<String> mVideoPathListLocal = new ArrayList<>();

    /**
     * Request details from the previous screen: read in onCreate, copied into the request map by
     * validateFormData and passed on unchanged by sendDataToNextActivity.
     */
    private int needmaster;
    private int needtype;
    private String overview;
    private String custom_msg;
    private String productname;
    private String brandname;
    private String quantity;
    private String relatedlink;
    private String req_description;
    private String from_date;
    private String to_date;
    /**
     * Stays 0 when the PRICE extra is absent.
     */
    private int price;

    @BindView(R.id.over_view_et)
    EditText over_view_et;
    @BindView(R.id.custom_msg_et)
    EditText custom_msg_et;
    @BindView(R.id.continue_btn)
    Button continue_btn;
    @BindView(R.id.add_images_ll)
    LinearLayout add_images_ll;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.recycler_view_ll)
    LinearLayout recycler_view_ll;

    private SupportAddImagesOverviewAdapter supportAddImagesOverviewAdapter;

    @BindView(R.id.upload_iv)
    ImageView upload_iv;
    @BindView(R.id.video_upload_btn)
    TextView video_upload_btn;

    @BindView(R.id.img_upload_btn)
    TextView img_upload_btn;


    /**
     * Media chosen so far, each marked "image" or "video". Arrives as the IMAGEVIDEOMODEL extra
     * and may be null; picks append to it, the recycler adapter shows it, and its ids and
     * descriptions go into the request.
     */
    private ArrayList<SupportImageVideoModel> supportImageVideoModels = new ArrayList<SupportImageVideoModel>();
    private String selectedVideoPath;
    /**
     * fileSizeInMB holds whole megabytes from integer division; duration comes from the DURATION
     * extra, defaulting to 0.
     */
    long fileSizeInMB, duration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_overview_support_details);

        setupToolBar("Add Support Details");


        // Must follow setContentView so the bound views exist; Continue and AddGallery then set
        // listeners on those fields.
        ButterKnife.bind(this);

        // The cast from Serializable gives null when the extra is missing, and every later use
        // checks for null.
        supportImageVideoModels = (ArrayList<SupportImageVideoModel>) getIntent().getSerializableExtra("IMAGEVIDEOMODEL");
        mPostViewModel = ViewModelProviders.of(this).get(PostViewModel.class);
        attachObserver(mPostViewModel);

        // The list container is shown only when at least one media entry came in.
        if (supportImageVideoModels != null && !supportImageVideoModels.isEmpty()) {
            if(supportImageVideoModels.size()>0){
                recycler_view_ll.setVisibility(View.VISIBLE);
            }
        }

        existingsponsorship = getIntent().getStringExtra("EXISTINGSPONSORSHIP");
        duration = getIntent().getLongExtra("DURATION", 0);
        Reqtype = getIntent().getStringExtra("REQUIREMENTTYPE");
        if (getIntent().hasExtra("PRICE")) {
            price = getIntent().getIntExtra("PRICE", 0);
        }
        productname = getIntent().getStringExtra("PRODUCTNAME");
        brandname = getIntent().getStringExtra("BRANDNAME");
        quantity = getIntent().getStringExtra("QUANTITY");
        relatedlink = getIntent().getStringExtra("RELATEDLINK");
        req_description = getIntent().getStringExtra("REQ_DESCRIPTION");

        needmaster = getIntent().getIntExtra("NEEDMASTER", 0);
        needtype = getIntent().getIntExtra("NEEDTYPE", 0);
        name = getIntent().getStringExtra(ExtraIntent.NAME);
        sponsorshiptype = getIntent().getStringExtra("SPONSORSHIPTYPE");
        amount = getIntent().getStringExtra("AMOUNT");
        existing_description = getIntent().getStringExtra("EXIS_DESCRIPTION");

        mViewModel = ViewModelProviders.of(this).get(GetSupportViewModel.class);
        attachObserver(mViewModel);

        // Only warns. The screen still loads, and submitting is not blocked here.
        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar(getResources().getString(2131755697), MessageType.NO_INTERNET_ERROR);
        }
        // Runs after all extras are read, because Sponsorshiptype reads sponsorshiptype.
        Continue();
        Sponsorshiptype();
        AddGallery();

        // The adapter is created only when media exists; otherwise recycler_view is left without
        // an adapter.
        if (supportImageVideoModels != null && !supportImageVideoModels.isEmpty()) {
            if(supportImageVideoModels.size()>0){
                initViews();
                recycler_view.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Horizontal list over the same supportImageVideoModels instance, with this activity as the
     * ItemClickListner, so appends to the field are the adapter's data.
     */
    private void initViews() {
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(AddOverviewSupportDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recycler_view.setLayoutManager(layoutManager);
        supportAddImagesOverviewAdapter = new SupportAddImagesOverviewAdapter(AddOverviewSupportDetailsActivity.this, supportImageVideoModels,AddOverviewSupportDetailsActivity.this);
        recycler_view.setAdapter(supportAddImagesOverviewAdapter);

    }

    /**
     * The image picker asks for multiple selection on API 18 and above. The video picker starts
     * only when some app can handle the pick intent. Results arrive in onActivityResult under the
     * two request codes.
     */
    public void AddGallery() {

        img_upload_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                if (Build.VERSION.SDK_INT >= 18) {
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }
                startActivityForResult(intent, ExtraIntent.RESULT_CODE_SELECT_IMAGE);

            }
        });

        video_upload_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(intent, ExtraIntent.REQUEST_CODE_SELECT_GALLERY_VIDEO);
                }
            }
        });

    }

    // Maps the sponsorship type name to the id expected by the server
    public void Sponsorshiptype() {
        // Govt gives 1, Private 3 and Individual 4, ignoring case; any other name leaves the id at
        // 0.
        if (ModelUtil.validateObjectValues(sponsorshiptype)) {
            if (sponsorshiptype.equalsIgnoreCase("Govt")) {
                sponsorshiptypeid = 1;
            } else if (sponsorshiptype.equalsIgnoreCase("Private")) {
                sponsorshiptypeid = 3;
            } else if (sponsorshiptype.equalsIgnoreCase("Individual")) {
                sponsorshiptypeid =4;
            }
        }
    }

    /**
     * Calls the base observer setup, then observes createSupport so that each response opens the
     * confirmation dialog; the response content is not inspected.
     */
    private void attachObserver(GetSupportViewModel mViewModel) {
        super.attachObserver(mViewModel);

        mViewModel.createSupport().observe(this, response -> showBookingCompletePopup());

    }

    /**
     * The dialog cannot be cancelled, so only the close icon dismisses it. Closing opens
     * NewUserProfileActivity with CLEAR_TOP and SINGLE_TOP, which reuses an existing instance in
     * the task and removes the activities above it, and passes a profilerefresh extra.
     */
    private void showBookingCompletePopup() {
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.layout_dialog_payment_confirmation, null);
        ImageView closeIv = dialogLayout.findViewById(R.id.close_iv);
        TextView msgTv = dialogLayout.findViewById(R.id.msg_tv);
        msgTv.setText(R.string.dialog_conformation);
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setView(dialogLayout);
        AlertDialog alertDialog = alert.create();
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                Intent intent = new Intent(AddOverviewSupportDetailsActivity.this, NewUserProfileActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("profilerefresh", "Avail Services");
                startActivity(intent);
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    public void Continue() {

        // On a valid form, the button is disabled and greyed before the request so a second tap
        // cannot send it again. It is not re-enabled here.
        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(validateFormData()){
                    continue_btn.setEnabled(false);
                    continue_btn.setBackgroundColor(getResources().getColor(R.color.divider_grey_155o50));
                    mViewModel.createGetSupport(mCreateGetsupportModelMap);
                }else {
                    showSnackbar(mErrorMsg,MessageType.VALIDATION_ERROR);
                }

            }
        });
    }

    /**
     * Checks first that the media list is not null, then that the overview passes
     * FormValidator.requiredField with 1. An empty but non-null list passes the first check. Only
     * on success is the request map built.
     */
    private boolean validateFormData() {

        boolean validate = false;

        overview = over_view_et.getText().toString().trim();
        custom_msg = custom_msg_et.getText().toString().trim();

        mErrorMsg = "";

        if(supportImageVideoModels == null){
            validate = false;
            mErrorMsg="Please add video/image";
        }else if (!FormValidator.requiredField(overview, 1)) {
            validate = false;
            mErrorMsg = "Please enter the description";
        }else {
            validate = true;
        }

        if (validate) {

            // These run before the map is filled so that image and img_description carry the
            // joined values.
            getImageVideoIds(); // images/videos id
            getDescription(); // custom message/description



            // Starts a fresh map so keys from an earlier submit do not carry over.
            if (mCreateGetsupportModelMap != null) {
                mCreateGetsupportModelMap = new HashMap<>();
            }

            mCreateGetsupportModelMap.put("profile_id", "" + getRASharedPreferenceManager().getPreference("PREF_USER_NAME"));
            mCreateGetsupportModelMap.put("user_id", "" + getLoggedInUserModel().getProfile().getUser_id());

            if(ModelUtil.validateObjectValues(existingsponsorship)){
                mCreateGetsupportModelMap.put("existing_sponsorship", existingsponsorship);
            }
            // regcount and count are fixed at 1, and the indexed keys use suffix 0, so a single
            // requirement entry is sent.
            mCreateGetsupportModelMap.put("regcount", "1");
            mCreateGetsupportModelMap.put("duration0", "" + duration);

            // Optional fields are added only when ModelUtil.validateObjectValues accepts them.
            if (ModelUtil.validateObjectValues(needmaster)) {
                mCreateGetsupportModelMap.put("needs_master_id0", "" + needmaster);
            }

            if (ModelUtil.validateObjectValues(needtype)) {
                mCreateGetsupportModelMap.put("need_type0", "" + needtype);
            }

            if (ModelUtil.validateObjectValues(price)) {
                mCreateGetsupportModelMap.put("price0", "" + price);
            }

            if (ModelUtil.validateObjectValues(productname)) {
                mCreateGetsupportModelMap.put("product_name0", productname);
            }

            if (ModelUtil.validateObjectValues(brandname)) {
                mCreateGetsupportModelMap.put("brand0", brandname);
            }

            if (ModelUtil.validateObjectValues(quantity)) {
                mCreateGetsupportModelMap.put("quantity0", quantity);
            }

            if (ModelUtil.validateObjectValues(relatedlink)) {
                mCreateGetsupportModelMap.put("refer_link0", relatedlink);
            }

            if (ModelUtil.validateObjectValues(req_description)) {
                mCreateGetsupportModelMap.put("description0", req_description);
            }

            if (ModelUtil.validateObjectValues(name)) {
                mCreateGetsupportModelMap.put("sponsor_name0", name);
            }

            if (sponsorshiptypeid > 0) {
                mCreateGetsupportModelMap.put("sponsor_type0", "" + sponsorshiptypeid);
            }

            if (ModelUtil.validateObjectValues(amount)) {
                mCreateGetsupportModelMap.put("sponsor_amount0", amount);
            }

            if (ModelUtil.validateObjectValues(existing_description)) {
                mCreateGetsupportModelMap.put("sponsor_description0", existing_description);
            }

            if(ModelUtil.validateObjectValues(overview)){
                mCreateGetsupportModelMap.put("description", overview);
            }

            mCreateGetsupportModelMap.put("count", "1");
            // Always sent, even when no ids were joined.
            mCreateGetsupportModelMap.put("image", "" + imageIdList);
            mCreateGetsupportModelMap.put("img_description", mDescription);

            if(ModelUtil.validateObjectValues(custom_msg)){
                mCreateGetsupportModelMap.put("custom_message", custom_msg);
            }

        }
        return validate;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reset on every result, so only this pick's images are processed below.
        mImagePathListLocal = new ArrayList<>();


        if (requestCode == ExtraIntent.RESULT_CODE_SELECT_IMAGE && resultCode == RESULT_OK && data != null) {
            Uri path = data.getData();
            String[] projection = {MediaStore.Images.Media.DATA};
            // A multiple selection returns ClipData; each item's uri is queried for the DATA
            // column to get a file path. A single selection goes through
            // FileUtil.getRealPathFromURI instead.
            if (data.getClipData() != null) {
                ClipData mClipData = data.getClipData();
                ArrayList<Uri> mArrayUri = new ArrayList<Uri>();
                for (int i = 0; i < mClipData.getItemCount(); i++) {

                    ClipData.Item item = mClipData.getItemAt(i);
                    Uri uri = item.getUri();
                    mArrayUri.add(uri);
                    Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
                    cursor.moveToFirst();
                    String imagePath = cursor.getString(cursor.getColumnIndex(projection[0]));
                    mImagePathListLocal.add(imagePath);

                    cursor.close();
                }
            } else {
                String imagePath = FileUtil.getRealPathFromURI(AddOverviewSupportDetailsActivity.this, data.getData());
                mImagePathListLocal.add(imagePath);
            }

            // Opening a stream for each path fails for an unreadable file. The catch then shows an
            // error and skips sendDataToNextActivity, while entries added before the failure stay
            // in the list.
            try {
                for (int x = 0; x < mImagePathListLocal.size(); x++) {
                    File file = new File(mImagePathListLocal.get(x));
                    FileInputStream fileInputStream1 = new FileInputStream(file);
                    SupportGalleryModel galleryModel = new SupportGalleryModel();
                    galleryModel.setFileInputStream(fileInputStream1);
                    galleryModel.setFilePath(mImagePathListLocal.get(x));
                    galleryModel.setSource(1);
                    galleryModel.setImageFile(file);
                    fileInputStream1.close();

                    // The list is created on the first pick, and each image is appended as type
                    // "image".
                    if (supportImageVideoModels != null) {
                        SupportImageVideoModel imageVideoModel = new SupportImageVideoModel();
                        imageVideoModel.setImagePath(mImagePathListLocal.get(x));
                        imageVideoModel.setIsImageorVideo("image");
                        supportImageVideoModels.add(imageVideoModel);
                    } else {
                        supportImageVideoModels = new ArrayList<>();
                        SupportImageVideoModel imageVideoModel = new SupportImageVideoModel();
                        imageVideoModel.setImagePath(mImagePathListLocal.get(x));
                        imageVideoModel.setIsImageorVideo("image");
                        supportImageVideoModels.add(imageVideoModel);
                    }

                }
                // Runs once, after all picked images are added; it opens the next screen and
                // finishes this one.
                sendDataToNextActivity();
            } catch (Exception e) {
                e.printStackTrace();
                showSnackbar("Unable to open the selected image", MessageType.VALIDATION_ERROR);
            }

        } else if (requestCode == ExtraIntent.REQUEST_CODE_SELECT_GALLERY_VIDEO) {
            mNewPostVideoLocalModels = new ArrayList<>();
            mVideoPathListLocal = new ArrayList<>();
            if (resultCode == RESULT_OK) {
                try {

                    Uri selectedImageUri = data.getData();

                    selectedVideoPath = getPath(selectedImageUri);

                    if (selectedVideoPath != null) {
                        File file1 = new File(selectedVideoPath);
                        // For example, 20,000,000 bytes divided by 1,048,576 gives 19.
                        fileSizeInMB = file1.length() / (1024 * 1024);
                    }
                    long sizeLimit = 16;

                    // Only sizes of 15 whole megabytes or less pass; a file of exactly 16 MB gives
                    // 16 and is rejected.
                    if (fileSizeInMB < sizeLimit) {

                        NewPostImageModel newPostImageModel = new NewPostImageModel();
                        newPostImageModel.setFilePath(selectedVideoPath);
                        newPostImageModel.setSource(1);
                        newPostImageModel.setImageFile(new File(selectedVideoPath));



                        // The DATA column is queried again to get the file path used for the
                        // thumbnail.
                        String[] proj = { MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID };
                        Cursor cursor = getContentResolver().query(selectedImageUri, proj, null, null, null);
                        cursor.moveToFirst();
                        int column_index = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                        String filePath = cursor.getString(column_index);
                        cursor.close();


                        Bitmap bmThumbnail;
                        // MICRO_KIND asks for the smallest thumbnail. storeCameraPhotoInSDCard
                        // writes it to a file whose path becomes the entry's image path, so the
                        // list can show it.
                        bmThumbnail = ThumbnailUtils.createVideoThumbnail(filePath,
                                MediaStore.Video.Thumbnails.MICRO_KIND);
                        newPostImageModel.setImageBitmap(bmThumbnail);

                        File file_image = storeCameraPhotoInSDCard(bmThumbnail);

                        mNewPostVideoLocalModels.add(newPostImageModel);
                        mVideoPathListLocal.add(newPostImageModel.getFilePath());

                        // A video entry holds both the video path and its thumbnail's path.
                        if (supportImageVideoModels != null) {
                            // list already exists
                            SupportImageVideoModel imageVideoModel = new SupportImageVideoModel();
                            imageVideoModel.setVideoPath(mVideoPathListLocal.get(0));
                            imageVideoModel.setIsImageorVideo("video");
                            imageVideoModel.setImagePath(file_image.toString());
                            supportImageVideoModels.add(imageVideoModel);
                        } else {
                            // no list yet
                            supportImageVideoModels = new ArrayList<>();
                            SupportImageVideoModel imageVideoModel = new SupportImageVideoModel();
                            imageVideoModel.setVideoPath(mVideoPathListLocal.get(0));
                            imageVideoModel.setIsImageorVideo("video");
                            imageVideoModel.setImagePath(file_image.toString());
                            supportImageVideoModels.add(imageVideoModel);
                        }

                        sendDataToNextActivity();

                    } else {
                        // Reached for files of 16 MB or more; nothing is added to the list.
                        showSnackbar("Please select video file lesser than 16 MB", MessageType.VALIDATION_ERROR);
                    }

                } catch (Exception e) {
                    // Failures are logged and a message is shown to the user.
                    Timber.e("uk--" + e);
                    showSnackbar("Unable to open the selected video", MessageType.VALIDATION_ERROR);
                }
            }
        }
    }

    /**
     * Returns the DATA column of the first row, or null when the resolver gives no cursor;
     * getColumnIndexOrThrow throws when that column is absent.
     */
    public String getPath(Uri uri) {
        String[] projection = { MediaStore.Video.Media.DATA };
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            cursor.moveToFirst();
            String path = cursor.getString(column_index);
            cursor.close();
            return path;
        } else
            return null;



    }


    /**
     * Forwards every request field and the media list to SupportSelectedGalleryActivity and
     * finishes, so this screen is not kept on the back stack. Repeated putExtra calls with the
     * same key overwrite each other, so each key carries one value. PRICE is added only when
     * validateObjectValues accepts it.
     */
    private void sendDataToNextActivity() {
        Intent intent = new Intent(AddOverviewSupportDetailsActivity.this, SupportSelectedGalleryActivity.class);
        intent.putExtra("SUPPORT_GALLERY_MODEL", supportImagesModel);
        intent.putExtra("EXISTINGSPONSORSHIP", existingsponsorship);
        intent.putExtra("DURATION", duration);
        intent.putExtra("IMAGEVIDEOMODEL", supportImageVideoModels);
        intent.putExtra("REQUIREMENTTYPE", Reqtype);
        intent.putExtra("RESPONSE", requirementTypeApiResponse);
        intent.putExtra("NEEDMASTER", needmaster);
        intent.putExtra("NEEDTYPE", needtype);
        intent.putExtra(ExtraIntent.NAME, name);
        intent.putExtra("SPONSORSHIPTYPE", sponsorshiptype);
        intent.putExtra("AMOUNT", amount);
        intent.putExtra("EXIS_DESCRIPTION", existing_description);
        intent.putExtra("RESPONSE", requirementTypeApiResponse);
        intent.putExtra("PRODUCTNAME", productname);
        intent.putExtra("BRANDNAME", brandname);
        intent.putExtra("QUANTITY", quantity);
        intent.putExtra("RELATEDLINK", relatedlink);
        intent.putExtra("REQ_DESCRIPTION", req_description);
        if (ModelUtil.validateObjectValues(price)) {
            intent.putExtra("PRICE", price);
        }
        intent.putExtra(ExtraIntent.NAME, name);
        intent.putExtra("SPONSORSHIPTYPE", sponsorshiptype);
        intent.putExtra("AMOUNT", amount);
        intent.putExtra("EXIS_DESCRIPTION", existing_description);
        startActivity(intent);
        this.finish();
    }


    /**
     * Removal clicks from the adapter change nothing here.
     */
    @Override
    public void onRemoveImageClicked(RecyclerView.ViewHolder viewHolder, Object model, int position) {

    }

    /**
     * Joins each entry's image id with commas; for example, ids 5 and 9 give "5,9" when
     * imageIdList starts empty.
     */
    public void getImageVideoIds() {

        if (supportImageVideoModels != null && !supportImageVideoModels.isEmpty()) {
            if(supportImageVideoModels.size()>0){
                for (int y = 0; y < supportImageVideoModels.size(); y++) {
                    if(y == 0){

                        imageIdList = imageIdList + supportImageVideoModels.get(y).getImageId();

                    } else {

                        imageIdList = imageIdList + "," + supportImageVideoModels.get(y).getImageId();

                    }
                }
            }
        }

    }

    /**
     * Joins descriptions the same way; for example, "a" and "b" give "a,b", and a null description
     * is joined as the text "null" by string concatenation.
     */
    public void getDescription() {

        if (supportImageVideoModels != null && !supportImageVideoModels.isEmpty()) {
            if(supportImageVideoModels.size()>0){
                for (int y = 0; y < supportImageVideoModels.size(); y++) {
                    if(y == 0){

                        mDescription = mDescription + supportImageVideoModels.get(y).getDescription();

                    } else {

                        mDescription = mDescription + "," + supportImageVideoModels.get(y).getDescription();

                    }
                }
            }
        }

    }



}
