/*
 * Shows the images and videos picked for a support request, lets the user remove items or set
 * descriptions, and uploads the items one at a time before handing everything to
 * AddOverviewSupportDetailsActivity. The picked list and many request fields arrive as intent
 * extras, and ImageUploadCount passes them on again. The uploads are chained through shared
 * fields: uploadVideoAndImageFile starts the first item not yet uploaded and records its index in
 * currentUpoadPosition. The RAViewModel observer (images) or the PostViewModel observer (videos)
 * then marks that item and starts the next one or moves on. Both observers are attached in
 * onCreate before the next button is wired.
 */
package com.lansafen.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SupportGalleryModel;
import com.lansafen.app.bl.model.retrofit.RequirementTypeApiResponse;
import com.lansafen.app.bl.model.retrofit.SupportImageVideoModel;
import com.lansafen.app.bl.model.retrofit.UploadImageApiResponse;
import com.lansafen.app.bl.viewmodels.PostViewModel;
import com.lansafen.app.bl.viewmodels.RAViewModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.constants.MessageType;
import com.lansafen.app.helpers.InterenetCheckUtils;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.adapter.SupportAddImagesAdapter;
import com.lansafen.app.view.helpers.ProgressRequestBody;

import java.io.File;
import java.util.ArrayList;

public class SupportSelectedGalleryActivity extends RAAppCompatActivity implements SupportAddImagesAdapter.ItemClickListner, ProgressRequestBody.UploadCallbacks {

    @BindView(R.id.next_btn)
    Button next_btn;
    SupportAddImagesAdapter supportAddImagesAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * image_video_count is the number of picked items, and the observers compare it with
     * currentUpoadPosition + 1 to detect the last upload.
     */
    int mProfileId,image_count,image_video_count,video_count;
    private  String sponsorshiptype,amount,quantity,existing_description,productname,brandname,relatedlink,req_description,existingsponsorship,Reqtype;

    private int needmaster,needtype,price;
    private UploadImageApiResponse uploadImageApiResponse;
    private RAViewModel mViewModel;
    private PostViewModel mPostViewModel;
    private String name,from_date,to_date;
    RequirementTypeApiResponse requirementTypeApiResponse;
    private boolean checkNotifyDataChanges;

    private ArrayList<String> fileDescription = new ArrayList<>();
    private ArrayList<SupportGalleryModel> supportGalleryModel = new ArrayList<>();

    private ArrayList<SupportImageVideoModel> supportImageVideoModels = new ArrayList<>();

    /**
     * Set to true once an upload request has been started in the current pass, which ends the
     * scan.
     */
    boolean setImageUploadTrue;
    /**
     * Index of the item whose upload is in flight; the observers read it when the response arrives
     * to know which item to mark.
     */
    private int currentUpoadPosition = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_gallery_selected);
        setupToolBar("Upload Gallery");
        ButterKnife.bind(this);
        // Is null when the extra is absent. Only the count below and the upload scan check for
        // null.
        supportImageVideoModels = (ArrayList<SupportImageVideoModel>) getIntent().getSerializableExtra("IMAGEVIDEOMODEL");
        supportGalleryModel= (ArrayList<SupportGalleryModel>) getIntent().getSerializableExtra("SUPPORT_GALLERY_MODEL");
        existingsponsorship=getIntent().getStringExtra("EXISTINGSPONSORSHIP");
        Reqtype=getIntent().getStringExtra("REQUIREMENTTYPE");
        // This view model carries the video uploads, and its observer is attached right away.
        mPostViewModel =
                ViewModelProviders.of(this).get(PostViewModel.class);
        attachObserver(mPostViewModel);
        // price stays 0 unless the launching intent supplied it.
        if(getIntent().hasExtra("PRICE")){
            price = getIntent().getIntExtra("PRICE",0);
        }
        productname = getIntent().getStringExtra("PRODUCTNAME");
        brandname = getIntent().getStringExtra("BRANDNAME");
        quantity = getIntent().getStringExtra("QUANTITY");
        relatedlink = getIntent().getStringExtra("RELATEDLINK");
        req_description = getIntent().getStringExtra("REQ_DESCRIPTION");


        needmaster = getIntent().getIntExtra("NEEDMASTER",0);
        needtype = getIntent().getIntExtra("NEEDTYPE",0);
        // The count stays 0 when no list was passed.
        if(supportImageVideoModels!= null){
            image_video_count = supportImageVideoModels.size();
        }

        name=getIntent().getStringExtra(ExtraIntent.NAME);
        sponsorshiptype=getIntent().getStringExtra("SPONSORSHIPTYPE");
        amount=getIntent().getStringExtra("AMOUNT");
        existing_description=getIntent().getStringExtra("EXIS_DESCRIPTION");

        // The logged-in profile id is sent with every upload request.
        mProfileId = RAApplication.getLoggedInPrefProfileId();

        mViewModel = ViewModelProviders.of(this).get(RAViewModel.class);
        attachObserver(mViewModel);

        if (!InterenetCheckUtils.isNetworkAvailable(this)) {
            showSnackbar(getResources().getString(2131755697),
                    MessageType.NO_INTERNET_ERROR);
        }
       initViews();
       // Only registers the click listener; nothing is uploaded until the next button is tapped.
       GalleryUpload();
    }
    public void GalleryUpload() {
        next_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the button stops a second tap from starting a parallel upload chain,
                // and nothing in this class enables it again.
                next_btn.setEnabled(false);
                uploadVideoAndImageFile(true, 0);
            }
        });
    }
    // Uploads the first item that is not uploaded yet; the observers continue with the next one
    private void uploadVideoAndImageFile(boolean isStart, int imageId) {

        // Starts at most one upload per call. For example, with [image uploaded, video not
        // uploaded, image not uploaded], index 0 is skipped, position 1 is recorded, the video
        // upload starts and the method returns. Index 2 waits for the video response. If every
        // item is already uploaded, the loop ends without a request.
        if (supportImageVideoModels != null && !supportImageVideoModels.isEmpty()) {
            for (int i = 0; i < supportImageVideoModels.size(); i++) {

                // Any item whose type is not "image" (case-insensitive) takes the video branch.
                if(supportImageVideoModels.get(i).getIsImageorVideo().equalsIgnoreCase("image")){
                    // The position is recorded even for items already uploaded; only the value at
                    // the point of return matters.
                    currentUpoadPosition = i;
                    if (!supportImageVideoModels.get(i).isUploaded()) {
                        timber.log.Timber.v("imagecheck2--");

                        File imageFile = new File(supportImageVideoModels.get(i).getImagePath());
                        // The response comes back through RAViewModel's upload live data, which
                        // the observer below handles.
                        mViewModel.uploadFile("support_gallery_image", imageFile, mProfileId);
                        setImageUploadTrue = true;
                    } else {
                        setImageUploadTrue = false;

                    }
                    if (setImageUploadTrue) {
                        return;
                    }
                }else{
                    currentUpoadPosition = i;
                    if (!supportImageVideoModels.get(i).isUploaded()) {

                        timber.log.Timber.v("imagecheckvideo4--" +supportImageVideoModels.get(i).getImagePath());
                        File videoFile = new File(supportImageVideoModels.get(i).getVideoPath());

                        // The activity is passed as both of these arguments. Its UploadCallbacks
                        // methods (onProgressUpdate, onError, onFinish) are empty, so progress is
                        // not shown.
                        mPostViewModel.uploadVideoFile("support_gallery_video", videoFile, this, this, true, mProfileId);

                        setImageUploadTrue = true;
                    } else {
                        setImageUploadTrue = false;
                    }
                    if (setImageUploadTrue) {
                        return;
                    }

                }

            }
        }
    }
    /**
     * Forwards the uploaded models with their ids, the latest upload response and all request
     * fields to the overview screen, then finishes so that Back does not return here.
     */
    public void ImageUploadCount() {
        Intent intent = new Intent(this, AddOverviewSupportDetailsActivity.class);
        intent.putExtra(ExtraIntent.PROFILE_ID, mProfileId);
        intent.putExtra("RESPONSE", uploadImageApiResponse);
        intent.putExtra("IMAGEVIDEOMODEL", supportImageVideoModels);
        intent.putExtra("EXISTINGSPONSORSHIP",existingsponsorship);
        intent.putExtra("EXISTINGSPONSORSHIP",existingsponsorship);
        intent.putExtra("REQUIREMENTTYPE",Reqtype);
        // DURATION is copied straight from the incoming intent, with 0 when it is absent.
        intent.putExtra("DURATION", getIntent().getLongExtra("DURATION", 0));
        intent.putExtra("RESPONSE", requirementTypeApiResponse);
        intent.putExtra("NEEDMASTER",needmaster);
        intent.putExtra("NEEDTYPE",needtype);
        intent.putExtra(ExtraIntent.NAME, name);
        intent.putExtra("SPONSORSHIPTYPE", sponsorshiptype);
        intent.putExtra("AMOUNT", amount);
        intent.putExtra("EXIS_DESCRIPTION", existing_description);
        intent.putExtra("PRODUCTNAME", productname);
        intent.putExtra("BRANDNAME", brandname);
        intent.putExtra("QUANTITY", quantity);
        intent.putExtra("RELATEDLINK", relatedlink);
        intent.putExtra("REQ_DESCRIPTION", req_description);
        // PRICE is added only when ModelUtil.validateObjectValues accepts the value.
        if(ModelUtil.validateObjectValues(price)){
            intent.putExtra("PRICE", price);
        }
        intent.putExtra(ExtraIntent.NAME,name);
        intent.putExtra("SPONSORSHIPTYPE",sponsorshiptype);
        intent.putExtra("AMOUNT", amount);
        intent.putExtra("EXIS_DESCRIPTION", existing_description);
        timber.log.Timber.v("u--redirctgallerytooverview");
        startActivity(intent);
        finish();
    }
    @Override
    public void attachObserver(RAViewModel viewModel) {

        super.attachObserver(viewModel);

        // Each image response marks the in-flight item as uploaded with its returned id. The
        // last-item test sends the user on; otherwise the next item starts. For example, with 3
        // items, a response at position 1 gives 3 != 2, so index 1 is marked and the scan finds
        // index 2. The response at position 2 gives 3 == 3, which leads to ImageUploadCount.
        viewModel.getUploadFileLiveData().observe(this, uploadImageApiResponshe -> {
            if (uploadImageApiResponshe != null) {
                timber.log.Timber.v("uk--image_id" + uploadImageApiResponshe.getImage_upload_id());

                uploadImageApiResponse = uploadImageApiResponshe;

                {
                    // With a single item, index 0 is necessarily the item that was uploaded.
                    if (image_video_count == 1) {
                        timber.log.Timber.v("imagecheckid5--" + uploadImageApiResponshe.getImage_upload_id());
                        supportImageVideoModels.get(0).setUploaded(true);
                        supportImageVideoModels.get(0).setImageId(uploadImageApiResponshe.getImage_upload_id());
                        ImageUploadCount();
                    } else if (image_video_count == currentUpoadPosition + 1) {
                        timber.log.Timber.v("imagecheckid6--" + uploadImageApiResponshe.getImage_upload_id());
                        supportImageVideoModels.get(currentUpoadPosition).setUploaded(true);
                        supportImageVideoModels.get(currentUpoadPosition).setImageId(uploadImageApiResponshe.getImage_upload_id());
                        ImageUploadCount();
                    } else {
                        timber.log.Timber.v("imagecheckid7--" + uploadImageApiResponshe.getImage_upload_id());
                        supportImageVideoModels.get(currentUpoadPosition).setUploaded(true);
                        supportImageVideoModels.get(currentUpoadPosition).setImageId(uploadImageApiResponshe.getImage_upload_id());

                        uploadVideoAndImageFile(false, uploadImageApiResponshe.getImage_upload_id());

                    }
                }

            }
        });

    }

    public void attachObserver(PostViewModel postViewModel) {
        super.attachObserver(postViewModel);
        // Video responses follow the same rules as image responses. Both observers write
        // uploadImageApiResponse, so the most recent response of either kind is the one forwarded.
        postViewModel.getUploadFileLiveData().observe(this, upresponce -> {
            if (upresponce != null) {
                timber.log.Timber.v("uk--video_id" + upresponce.getImage_upload_id());

                uploadImageApiResponse =upresponce;

                {
                    if (image_video_count == 1) {
                        supportImageVideoModels.get(0).setUploaded(true);
                        supportImageVideoModels.get(0).setImageId(upresponce.getImage_upload_id());
                        ImageUploadCount();

                    } else if (image_video_count == currentUpoadPosition + 1) {
                        supportImageVideoModels.get(currentUpoadPosition).setUploaded(true);
                        supportImageVideoModels.get(currentUpoadPosition).setImageId(upresponce.getImage_upload_id());

                        ImageUploadCount();

                    } else {
                        supportImageVideoModels.get(currentUpoadPosition).setUploaded(true);
                        supportImageVideoModels.get(currentUpoadPosition).setImageId(upresponce.getImage_upload_id());
                        uploadVideoAndImageFile(false, upresponce.getImage_upload_id());

                    }
                }



            }
        });

    }
    private void initViews(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager);
        // The activity serves as the adapter's listener for remove and description events.
        supportAddImagesAdapter = new SupportAddImagesAdapter(this,supportImageVideoModels,supportGalleryModel,this);

        recyclerView.setAdapter(supportAddImagesAdapter);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);



    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Removes every entry whose image path matches the tapped item, ignoring case. The i-- keeps
     * the index on the element that shifted into the removed slot. For example, with paths [a, b,
     * a], removing a first gives [b, a] with i back at 0, then index 1 is removed, leaving [b].
     */
    @Override
    public void onRemoveImageClicked(RecyclerView.ViewHolder holder, Object data, int position) {
        SupportImageVideoModel supportImageVideoModel = (SupportImageVideoModel) data;
        if (!supportImageVideoModels.isEmpty()) {
            for (int i = 0; i < supportImageVideoModels.size(); i++) {
                if (supportImageVideoModel.getImagePath().equalsIgnoreCase(supportImageVideoModels.get(i).getImagePath())) {

                    supportImageVideoModels.remove(i);
                    i--;
                }
            }
        }
        // Emptying the list skips the upload step and goes straight to the overview screen with no
        // items.
        if(!supportImageVideoModels.isEmpty()){
            // The count is refreshed so that the observers' last-item check matches the shorter
            // list.
            image_video_count = supportImageVideoModels.size();
        }else{
            ImageUploadCount();
            finish();
        }
        supportAddImagesAdapter.notifyDataSetChanged();

    }

    @Override
    public void onDescription(RecyclerView.ViewHolder holder, Object data, int position, String description) {
        // The adapter position is used directly as an index into the list of picked items.
        supportImageVideoModels.get(position).setDescription(description);
    }

    @Override
    public void onProgressUpdate(int percentage, long uploadedLength, long fileLength) {

    }
}
