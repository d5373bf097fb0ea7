/*
 * Builds a home or timeline feed as a sequence of registered views. The feed starts with optional
 * share-post and add-interest cards. It then holds either one add-follow card or one post view per
 * PostModel, with the view class chosen by the post type. initialize must come after
 * setEventListener, because the one stored callback is the click listener for every card and post.
 * Post-building initialize calls store the profile, post list and check-post string in fields
 * before the feed is built. The post helpers read checkPost and profileDetailModel from those
 * fields at construction time, so a direct addPostViews call uses whatever the last such
 * initialize stored.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.listeners.PostItemsClickListner;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.view.viewgenerator.views.EventPostEvent;
import com.lansafen.app.view.viewgenerator.views.GetSupportPostEvent;
import com.lansafen.app.view.viewgenerator.views.HomeAddFollow;
import com.lansafen.app.view.viewgenerator.views.HomeAddInterest;
import com.lansafen.app.view.viewgenerator.views.ImageWithLinkContent;
import com.lansafen.app.view.viewgenerator.views.PackagesPostEvent;
import com.lansafen.app.view.viewgenerator.views.PostEvent;
import com.lansafen.app.view.viewgenerator.views.PostSingleBigImage;
import com.lansafen.app.view.viewgenerator.views.PostTextOnly;
import com.lansafen.app.view.viewgenerator.views.PostThreeImage;
import com.lansafen.app.view.viewgenerator.views.PostThreePlusImage;
import com.lansafen.app.view.viewgenerator.views.PostTwoHorizontalImage;
import com.lansafen.app.view.viewgenerator.views.PostVideoOnly;
import com.lansafen.app.view.viewgenerator.views.PostYoutubeVideo;
import com.lansafen.app.view.viewgenerator.views.ProfilePostEvent;
import com.lansafen.app.view.viewgenerator.views.ShareNewPost;
import com.lansafen.app.view.viewgenerator.views.TipsVideosPost;
import com.lansafen.app.view.viewgenerator.views.TournamentPostEvent;

import java.util.ArrayList;

import timber.log.Timber;

public class HomeViewGenerator extends AbstractViewGenerator {
    /**
     * Replaced by every addPostViews call, including the one inside initialize. A null or empty
     * list yields no post views.
     */
    public ArrayList<PostModel> mPostModelArrayList;
    private HomeViewGeneratorCallback homeViewGeneratorCallback;
    /**
     * Passed as the post argument to every view that addPostViews creates. It is never reassigned
     * in this class.
     */
    private String post = "Post";
    /**
     * Assigned only in the non-follow branch of initialize, and handed to every post and event
     * view built afterwards. Before the first such initialize it is null.
     */
    private String checkPost;
    private int mUser_id;
    /**
     * Defaults to false, so the share card is added unless setIsTimeline(true) ran before
     * initialize.
     */
    private boolean isTimeline;
    /**
     * Set only in the non-follow branch of initialize. Among the post views, only text-only posts
     * receive it.
     */
    private ProfileDetailModel profileDetailModel;

    private boolean isOwner;

    public HomeViewGenerator(Context context) {
        super(context);

    }

    /**
     * Uses the stored profileDetailModel field, not a parameter, so it reflects the profile from
     * the most recent non-follow initialize.
     */
    public void addPostTextOnly(PostModel postModel,String post, PostItemsClickListner homeViewGeneratorCallback) {

        PostTextOnly PostTextOnly = new PostTextOnly(profileDetailModel,
                postModel, post, context, homeViewGeneratorCallback, checkPost);

        register(PostTextOnly);
    }

    /**
     * The type_id is forwarded unchanged. addPostViews passes 10, 11 or 16, the same number that
     * selected this helper, so one view class serves three post types.
     */
    public void addPostTournament(PostModel postModel, int type_id ,String post, PostItemsClickListner postItemsClickListner) {

        TournamentPostEvent TournamentEventPost = new TournamentPostEvent(postModel,
                context, type_id, post, postItemsClickListner, checkPost);

        register(TournamentEventPost);
    }

    /**
     * addPostViews routes both post type 1 and post type 17 here, passing that number as type_id.
     */
    public void addPostProfile(PostModel postModel, int type_id ,String post, PostItemsClickListner postItemsClickListner) {

        ProfilePostEvent ProfileEventPost = new ProfilePostEvent(postModel,
                context, type_id, post, postItemsClickListner, checkPost);

        register(ProfileEventPost);
    }

    /**
     * Shared by post types 5, 6 and 21. Each passes its own number so the EventPostEvent view
     * receives the exact type.
     */
    public void addPostEvents(PostModel postModel, int type_id ,String post, PostItemsClickListner postItemsClickListner) {

        EventPostEvent EventPost = new EventPostEvent(postModel,
                context, type_id, post, postItemsClickListner, checkPost);

        register(EventPost);
    }

    /**
     * Shared by post types 14 and 15, with the type number passed through.
     */
    public void addPostGetSupport(PostModel postModel, int type_id ,String post, PostItemsClickListner postItemsClickListner) {

        GetSupportPostEvent GetSupportPost = new GetSupportPostEvent(postModel,
                context, type_id, post, postItemsClickListner, checkPost);

        register(GetSupportPost);
    }

    /**
     * Shared by post types 12, 13, 18 and 19, the largest group that one view class handles.
     */
    public void addPostPackages(PostModel postModel, int type_id ,String post, PostItemsClickListner postItemsClickListner) {

        PackagesPostEvent PackagesPost = new PackagesPostEvent(postModel,
                context, type_id, post, postItemsClickListner, checkPost);

        register(PackagesPost);
    }

    /**
     * Chosen when an image post (type 2) has exactly one image.
     */
    public void addPostSingleBigImage(PostModel postModel,String post, PostItemsClickListner homeViewGeneratorCallback) {

        PostSingleBigImage PostSingleBigImage = new PostSingleBigImage(postModel,
                context, post, homeViewGeneratorCallback, checkPost);

        register(PostSingleBigImage);
    }

    public void addPostYoutubeVideo(PostModel postModel,String post, PostItemsClickListner homeViewGeneratorCallback) {

        PostYoutubeVideo PostYoutubeVideo = new PostYoutubeVideo(postModel,
                context, post, homeViewGeneratorCallback, checkPost);

        register(PostYoutubeVideo);
    }

    public void addImageWithLinkContent(PostModel postModel,String post, PostItemsClickListner homeViewGeneratorCallback) {

        ImageWithLinkContent ImageWithLinkContent = new ImageWithLinkContent(postModel,
                context, post, homeViewGeneratorCallback, checkPost);

        register(ImageWithLinkContent);
    }

    /**
     * Chosen when an image post has exactly two images.
     */
    public void addPostTwoHorizontalImages(PostModel postModel,String post, PostItemsClickListner homeViewGeneratorCallback) {

        PostTwoHorizontalImage PostTwoHorizontalImage = new PostTwoHorizontalImage(postModel,
                context, post, homeViewGeneratorCallback, checkPost);

        register(PostTwoHorizontalImage);
    }

    /**
     * Chosen when an image post has exactly three images.
     */
    public void addPostThreeImage(PostModel postModel,String post, PostItemsClickListner homeViewGeneratorCallback) {

        PostThreeImage PostThreeImage = new PostThreeImage(postModel,
                context, post, homeViewGeneratorCallback, checkPost);

        register(PostThreeImage);
    }

    /**
     * The fallback for image posts. It covers an image count of zero as well as four or more.
     */
    public void addPostThreePlusImage(PostModel postModel,String post, PostItemsClickListner homeViewGeneratorCallback) {

        PostThreePlusImage PostThreePlusImage = new PostThreePlusImage(postModel,
                context, post, homeViewGeneratorCallback, checkPost);

        register(PostThreePlusImage);
    }

    public void addPostVideoOnly(PostModel postModel,String post, PostItemsClickListner homeViewGeneratorCallback) {

        PostVideoOnly PostVideoOnly = new PostVideoOnly(postModel,
                context, post, homeViewGeneratorCallback, checkPost);

        register(PostVideoOnly);
    }

    /**
     * Built for post type 22. Unlike the typed-event helpers, it takes no type id.
     */
    public void addTipsPost(PostModel postModel,String post, PostItemsClickListner homeViewGeneratorCallback) {

        TipsVideosPost TipsVideosPost = new TipsVideosPost(postModel,
                context, post, homeViewGeneratorCallback, checkPost);

        register(TipsVideosPost);
    }


    /**
     * Takes no post string or type id, unlike the typed-event helpers. It still reads the stored
     * checkPost field.
     */
    public void addPostEvent(PostModel eventPost, PostItemsClickListner eventCallback) {

        PostEvent postEvent = new PostEvent(eventPost,
                context, eventCallback, checkPost);

        register(postEvent);
    }

    /**
     * Takes the profile as an argument rather than from the field. In the follow branch of
     * initialize the field is not updated, and this argument still carries the profile passed in.
     */
    public void addShareLayout(ProfileDetailModel profileDetailModel, ShareNewPost.SharePostListner sharePostListner) {

        ShareNewPost shareNewPost = new ShareNewPost(profileDetailModel,
                sharePostListner, context);

        register(shareNewPost);
    }

    public void addInterest(PostItemsClickListner eventCallback) {

        HomeAddInterest addInterest = new HomeAddInterest(context, eventCallback);

        register(addInterest);
    }

    public void addFollow(PostItemsClickListner eventCallback) {

        HomeAddFollow addFollow = new HomeAddFollow(context, eventCallback);

        register(addFollow);
    }


    /**
     * Only affects views built afterwards. The flag is read inside initialize, where true
     * suppresses the share card in both branches.
     */
    public void setIsTimeline(boolean isTimeline){
        this.isTimeline = isTimeline;
    }



    /**
     * reset runs before the listener check. With isFollow true the feed is share card (unless on
     * the timeline), then interest card (if isInterest), then the follow card, and no posts. In
     * that branch the profile, user id, list and checkPost fields keep their earlier values. For
     * example, isFollow false, isTimeline false and isInterest true gives a share card, an
     * interest card, then the posts.
     */
    public void initialize(ProfileDetailModel profileDetailModelViable, int user_id, ArrayList<PostModel> postModelList, String checkpost, boolean isFollow, boolean isInterest) {
        reset();

        if (homeViewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }

        if(isFollow){

            if(!isTimeline) addShareLayout(profileDetailModelViable,homeViewGeneratorCallback);
            if (isInterest) addInterest(homeViewGeneratorCallback);
            addFollow(homeViewGeneratorCallback);

        }
        else{

            if(!isTimeline) addShareLayout(profileDetailModelViable,homeViewGeneratorCallback);
            if (isInterest) addInterest(homeViewGeneratorCallback);
            // These fields are set before addPostViews runs, because each post helper reads
            // checkPost, and the text-only helper reads profileDetailModel, while constructing its
            // view.
            this.profileDetailModel = profileDetailModelViable;
            this.mPostModelArrayList = postModelList;
            mUser_id = user_id;
            this.checkPost = checkpost;

            addPostViews(mPostModelArrayList);
        }

    }

    /**
     * Can be called on its own to rebuild posts from a new list. It does not reset and does not
     * check the listener, so views are added after whatever is already registered, and the stored
     * callback may be null.
     */
    public void addPostViews(ArrayList<PostModel> postModelList) {
        this.mPostModelArrayList = postModelList;
        if (mPostModelArrayList != null && mPostModelArrayList.size() > 0) {
            for (PostModel postModel : mPostModelArrayList) {
                // Each PostModel yields at most one view. Several post types share one view class
                // and pass their own number through as the type id, so the mapping here is the
                // single place that decides which view a type gets.
                switch (postModel.getPost_has_type()) {
                    case 0:

                        addPostTextOnly(postModel, post, homeViewGeneratorCallback);
                        break;

                    case 1:

                        addPostProfile(postModel, 1, post, homeViewGeneratorCallback);
                        break;

                    case 2:

                        // The image count picks the layout. 1 gives a single big image, 2 gives
                        // two horizontal images, 3 gives three images, and 0 or 4+ gives the
                        // three-plus layout. getPost_image() is called without a null check, so a
                        // null image list throws here.
                        switch (postModel.getPost_image().size()) {
                            case 1:
                                addPostSingleBigImage(postModel, post, homeViewGeneratorCallback);
                                break;

                            case 2:
                                addPostTwoHorizontalImages(postModel, post, homeViewGeneratorCallback);
                                break;

                            case 3:
                                addPostThreeImage(postModel, post, homeViewGeneratorCallback);
                                break;

                            default:
                                addPostThreePlusImage(postModel, post, homeViewGeneratorCallback);
                                break;
                        }
                        break;

                    case 3:

                        addPostVideoOnly(postModel, post, homeViewGeneratorCallback);
                        break;

                    case 4:

                        addPostYoutubeVideo(postModel, post, homeViewGeneratorCallback);
                        break;

                    // Type 8 is listed out of numeric order. Case order does not matter in a
                    // switch, so it still matches only type 8.
                    case 8:

                        addImageWithLinkContent(postModel, post, homeViewGeneratorCallback);
                        break;

                    case 5:

                        addPostEvents(postModel, 5, post, homeViewGeneratorCallback);
                        break;

                    case 6:

                        addPostEvents(postModel, 6, post, homeViewGeneratorCallback);
                        break;

                    case 21:

                        addPostEvents(postModel, 21, post, homeViewGeneratorCallback);
                        break;

                    case 10:

                        addPostTournament(postModel, 10, post, homeViewGeneratorCallback);
                        break;

                    case 11:

                        addPostTournament(postModel, 11, post, homeViewGeneratorCallback);
                        break;

                    case 16:

                        addPostTournament(postModel, 16, post, homeViewGeneratorCallback);
                        break;

                    case 17:

                        addPostProfile(postModel, 17, post, homeViewGeneratorCallback);
                        break;

                    case 12:

                        addPostPackages(postModel, 12, post, homeViewGeneratorCallback);
                        break;

                    case 13:

                        addPostPackages(postModel, 13, post, homeViewGeneratorCallback);
                        break;

                    case 18:

                        addPostPackages(postModel, 18, post, homeViewGeneratorCallback);
                        break;

                    case 19:

                        addPostPackages(postModel, 19, post, homeViewGeneratorCallback);
                        break;

                    case 14:

                        addPostGetSupport(postModel, 14, post, homeViewGeneratorCallback);
                        break;

                    case 15:

                        addPostGetSupport(postModel, 15, post, homeViewGeneratorCallback);
                        break;

                    case 22:

                        addTipsPost(postModel, post, homeViewGeneratorCallback);
                        break;

                    // Post types without a case, namely 7, 9, 20, negatives and values above 22,
                    // get no view. Only a verbose log line is written, and the loop moves on.
                    default:

                        Timber.v("id_proof");
                        break;
                }
            }

        }
    }

    public void setEventListener(HomeViewGeneratorCallback eventListener) {
        this.homeViewGeneratorCallback = eventListener;
    }

    /**
     * The combined callback type. The same object is passed to ShareNewPost as its share listener,
     * and as the PostItemsClickListner to the interest card, the follow card and every post view.
     */
    public interface HomeViewGeneratorCallback
            extends EventListener, PostItemsClickListner, ShareNewPost.SharePostListner {
        // Nothing Yet!
    }

}
