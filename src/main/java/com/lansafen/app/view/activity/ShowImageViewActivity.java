/*
 * Displays one image, chosen from the launching intent's extras, in a full-screen ImageView with
 * an optional caption below it. The "message" extra picks the mode: "profileimage" gives a
 * "Profile picture" toolbar and a user-image preview, while any other valid flag, or none, loads
 * the "GALLERY" URL as a plain image. After that, each non-null event, venue and fitness URL
 * starts another load into the same ImageView. The caption is filled only for a valid flag that is
 * not "profileimage".
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class ShowImageViewActivity extends RAAppCompatActivity {
    private ImageLoadingHelper mImageLoadingHelper;

    int mUserId;
    private int mProfileId, mUser_id;
    private boolean isUserOwner, isOwner;
    String imageUrl,profileimageUrl,venueimage,eventimage,fitnessimage;
    int ownProfileId,usertype;
    String descriptionstr;
    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.description)
    TextView description;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image_view);
        ButterKnife.bind(this);
        String mFlag=getIntent().getStringExtra("message");
        imageUrl=getIntent().getStringExtra("GALLERY");
        // Both URL fields come from the same "GALLERY" extra, so the profile and gallery branches
        // show the same address.
        profileimageUrl=getIntent().getStringExtra("GALLERY");
        venueimage = getIntent().getStringExtra("VENUEGALLERY");
        eventimage = getIntent().getStringExtra("EVENTGALLERY");
        fitnessimage = getIntent().getStringExtra("FITNESSGALLERY");
        usertype=getIntent().getIntExtra(ExtraIntent.TYPE_ID1,0);
        descriptionstr=getIntent().getStringExtra("description");
        // Needs a logged-in user model with a profile; a null at either step ends onCreate with a
        // NullPointerException.
        mProfileId=getLoggedInUserModel().getProfile().getProfile_id();
        mUser_id=getLoggedInUserModel().getProfile().getUser_id();
        isOwner=RAApplication.isOwner(mProfileId);
        // A valid flag other than "profileimage" calls neither setupToolBar branch.
        if (ModelUtil.validateObjectValues(mFlag))
        {
            if(mFlag.equals("profileimage")){
                setupToolBar("Profile picture");
            }

        }else{
            setupToolBar("");
        }
        mImageLoadingHelper = new ImageLoadingHelper(this);
        if (ModelUtil.validateObjectValues(mFlag))
        {
            if(mFlag.equals("profileimage")){
                // usertype is 0 when TYPE_ID1 was not passed, and the gender argument is fixed as
                // "male".
                mImageLoadingHelper.setUserImagePreview(imageView, profileimageUrl,usertype,"male");
            }else{
                mImageLoadingHelper.loadImage(imageView,imageUrl);
            }


        }else{
            mImageLoadingHelper.loadImage(imageView,imageUrl);
        }

        // These are checked in the order event, venue, fitness; when several are set, each issues
        // its own load after the one before.
        if (eventimage != null) {
            mImageLoadingHelper.loadImage(imageView, eventimage);
        }

        if (venueimage != null) {
            mImageLoadingHelper.loadImage(imageView, venueimage);
        }
        if (fitnessimage != null) {
            mImageLoadingHelper.loadImage(imageView, fitnessimage);
        }

        if (ModelUtil.validateObjectValues(mFlag))
        {
            if(!mFlag.equals("profileimage")){
                // Concatenating with "" means a missing description extra shows as the text
                // "null".
                if (this.description!=null)
                    this.description.setText(""+descriptionstr);
            }

        }
    }
}
