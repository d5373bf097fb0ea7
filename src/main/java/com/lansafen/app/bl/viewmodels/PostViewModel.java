/*
 * Holds the observable state behind the post screens and passes each post, comment, like, share,
 * report, follow and view-count request to the authenticated API service. Each request method
 * subscribes through applySchedulers and, on success, writes the response into its own
 * MutableLiveData, which the UI reads through a matching getter. Four feeds are paged: the main
 * feed, the user's own posts, another user's posts and the user's activity. Each of these keeps an
 * in-progress flag, a page counter and a has-more flag, publishes only the new page to one
 * LiveData, and grows a running list in another that filters out repeated post ids. The likers
 * list is paged differently: getNextPageNum reads the last response instead of a counter.
 */
package com.lansafen.app.bl.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.lansafen.app.bl.model.CreatePostModel;
import com.lansafen.app.bl.model.LikersModel;
import com.lansafen.app.bl.model.PostModel;
import com.lansafen.app.bl.model.retrofit.BaseApiResponse;
import com.lansafen.app.bl.model.retrofit.CommentApiResponse;
import com.lansafen.app.bl.model.retrofit.CommentLikeApiResponse;
import com.lansafen.app.bl.model.retrofit.PaginateApiResponse;
import com.lansafen.app.bl.model.retrofit.PostApiResponse;
import com.lansafen.app.bl.model.retrofit.PostEditApiResponse;
import com.lansafen.app.bl.model.retrofit.PostLikeApiResponse;
import com.lansafen.app.bl.model.retrofit.ReportConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.ReportPostConfigApiResponse;
import com.lansafen.app.bl.model.retrofit.SubCommentApiResponse;
import com.lansafen.app.bl.model.retrofit.SuccessApiResponse;
import com.lansafen.app.bl.model.retrofit.TipsPostApiResponse;

import java.util.ArrayList;
import java.util.Map;

/**
 * getAuthApiService, applySchedulers and getNextPageNum come from RAViewModel. Callbacks here call
 * setValue, which throws off the main thread, so each callback must be delivered on the main
 * thread. The paging flags are plain fields with no locking, read and written from that same
 * thread.
 */
public class PostViewModel extends RAViewModel {

    /**
     * Gets only the posts from the latest page that were not already in mAllPostsLiveData. It is
     * replaced, not appended, on each successful getPosts call, and emptied when a fresh
     * non-paginate load starts.
     */
    private MutableLiveData<ArrayList<PostModel>> mPostsLiveData = new MutableLiveData<>();
    /**
     * Running list of every post getPosts has published since the last fresh load. It serves both
     * as the full feed and as the reference set for filtering repeated post ids.
     */
    private MutableLiveData<ArrayList<PostModel>> mAllPostsLiveData = new MutableLiveData<>();

    /**
     * Set from the moment a getPosts request is sent until its success or error callback. While it
     * is set, every getPosts call returns at once, fresh loads included, so a refresh during a
     * page load is dropped, not queued.
     */
    private boolean getPostsApiInProgress = false;
    /**
     * Cleared when a page returns fewer than dataCount posts. Once it is false, paginate calls
     * stop until a fresh load sets it again.
     */
    private boolean isMorePostsAvailable = true;
    /**
     * Zero-based count of pages getPosts has received. The offset sent is offsetCount times this
     * value.
     */
    private int postsPage = 0;
    /**
     * Offset step shared by all four paged feeds, and independent of any limit the caller passes.
     * For example, page 3 gives offset 5 * 3 = 15, whether limit is 5 or 20.
     */
    private int offsetCount = 5;
    /**
     * Threshold for every has-more flag. At 1, only an empty page (0 < 1) ends paging; a short
     * page of 2 posts still counts as more available.
     */
    private int dataCount = 1;
    private MutableLiveData<BaseApiResponse> mDeletePostLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> mCreatePostLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> mUpdatePostLiveData = new MutableLiveData<>();
    private MutableLiveData<PostEditApiResponse> mSinglePostEditLiveData = new MutableLiveData<>();
    private MutableLiveData<PostApiResponse> mSinglePostLiveData = new MutableLiveData<>();
    /**
     * Kept apart from mSinglePostLiveData so that a lookup by type and slug and a lookup by
     * numeric id never overwrite each other's result.
     */
    private MutableLiveData<PostApiResponse> getmSinglePostLiveData = new MutableLiveData<>();
    private MutableLiveData<TipsPostApiResponse> mTipsSinglePostLiveData = new MutableLiveData<>();

    /**
     * Holds the last likers page received. getLikes reads its paginate model to choose the next
     * page number, so this value also acts as the likers cursor.
     */
    private MutableLiveData<PaginateApiResponse<LikersModel>> mPostLikersLiveData = new MutableLiveData<>();
    /**
     * Stops overlapping getLikes requests, as getPostsApiInProgress does for getPosts.
     */
    private boolean likeApiInProgress = false;

    private MutableLiveData<PostLikeApiResponse> mLikePostLiveData = new MutableLiveData<>();
    private MutableLiveData<PostLikeApiResponse> mUnlikePostLiveData = new MutableLiveData<>();

    private MutableLiveData<CommentApiResponse> mPostCommentsLiveData = new MutableLiveData<>();
    private MutableLiveData<CommentApiResponse> mPostCommentsAllLiveData = new MutableLiveData<>();
    private MutableLiveData<CommentApiResponse> mPostCommentsAllFirstLiveData = new MutableLiveData<>();
    private MutableLiveData<SubCommentApiResponse> mAllSubCommentsLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> mNewPostLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> mNewSubCommenttLiveData = new MutableLiveData<>();

    private MutableLiveData<CommentLikeApiResponse> mLikeCommentLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> mUnLikeCommentLiveData = new MutableLiveData<>();

    private MutableLiveData<CommentLikeApiResponse> mLikeSubCommentLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> mUnLikeSubCommentLiveData = new MutableLiveData<>();

    private MutableLiveData<BaseApiResponse> mSharePostLiveData = new MutableLiveData<>();

    private MutableLiveData<ReportConfigApiResponse> mReportConfigLiveData = new MutableLiveData<>();
    private MutableLiveData<ReportPostConfigApiResponse> reportConfigApiResponseMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> mReportPostLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> postReportLiveData = new MutableLiveData<>();

    /**
     * The first field gets each new page of own posts. The second is the running list that myPosts
     * checks new posts against.
     */
    private MutableLiveData<ArrayList<PostModel>> mMyPostsLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<PostModel>> mMyAllPostsLiveData = new MutableLiveData<>();

    /**
     * Paging state for myPosts, matching the getPosts fields: an in-progress guard, a has-more
     * flag and a zero-based page counter.
     */
    private boolean getMyPostsApiInProgress = false;
    private boolean isMoreMyPostsAvailable = true;
    private int myPostsPage = 0;

    private MutableLiveData<ArrayList<PostModel>> mOtherUserPostsLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<PostModel>> mOtherUserAllPostsLiveData = new MutableLiveData<>();

    /**
     * Paging state for getOtherUserPosts, kept apart from the own-posts state so both profiles can
     * page independently.
     */
    private boolean getOtherUserPostsApiInProgress = false;
    private boolean isMoreOtherUserPostsAvailable = true;
    private int OtherUserPostsPage = 0;


    private MutableLiveData<ArrayList<PostModel>> mMyActivityLiveData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<PostModel>> mAllActivityLiveData = new MutableLiveData<>();

    /**
     * Paging state for myPostActivity, laid out the same way as the other feeds.
     */
    private boolean getMyActivityApiInProgress = false;
    private boolean isMoreMyActivityAvailable = true;
    private int myActivityPage = 0;


    private MutableLiveData<BaseApiResponse> followUserLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseApiResponse> mUnfollowUserLiveData = new MutableLiveData<>();

    private MutableLiveData<SuccessApiResponse> viewCountLiveData = new MutableLiveData<>();
    private MutableLiveData<SuccessApiResponse> deleteCommentLiveData = new MutableLiveData<>();

    private MutableLiveData<SuccessApiResponse> updateCommentLiveData = new MutableLiveData<>();


    public PostViewModel(Application application) {
        super(application);
    }

    /**
     * Loads one page of the main feed. A non-paginate call restarts from page 0 and empties both
     * feed LiveData before sending the request. A paginate call continues from postsPage and does
     * nothing once isMorePostsAvailable is false. The limit and data map go to the API unchanged,
     * and the offset is offsetCount * postsPage, so the third page (postsPage 2) asks for offset
     * 10.
     */
    public void getPosts(int limit, Map<String, String> data, boolean fromPaginateCall) {
        // This check comes before the reset, so a fresh load requested while a page is loading is
        // ignored and the old lists and counters stay.
        if (getPostsApiInProgress) return;
        // The reset comes before the has-more check, so a fresh load still runs after paging has
        // ended.
        if (!fromPaginateCall) {
            postsPage = 0;
            isMorePostsAvailable = true;
            // Both lists get new empty values, so observers see the feed cleared at once, before
            // any response arrives.
            mAllPostsLiveData.setValue(new ArrayList<>());
            mPostsLiveData.setValue(new ArrayList<>());
        }

        if (!isMorePostsAvailable) return;

        // Set only after every early return, so a call that sends no request never leaves the flag
        // set.
        getPostsApiInProgress = true;

        getAuthApiService().getPosts(limit, offsetCount * postsPage, data)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PostApiResponse>(false) {
                    @Override
                    public void onSuccess(PostApiResponse postApiResponse) {
                        // Cleared before any setValue, so an observer reacting to the new lists
                        // can already start the next paginate call.
                        getPostsApiInProgress = false;
                        // The counter advances even when every post on the page is a repeat, so
                        // the next request still moves forward by offsetCount.
                        postsPage++;
                        // With dataCount at 1, this fires only on an empty page. The empty page
                        // still goes through the steps below and publishes an empty new-page list.
                        if (postApiResponse != null && postApiResponse.getPost().size() < dataCount)
                            isMorePostsAvailable = false;

                        ArrayList<PostModel> finalPosts = new ArrayList<>();

                        // Drops any post whose id is already in the running list. If ids 1 to 5
                        // are shown and a page returns ids 4 to 8, only 6, 7 and 8 are kept. Only
                        // the running list is checked, so two equal ids within one page are both
                        // kept. Each check scans the whole list, so the cost grows with the number
                        // of shown posts times the page size.
                        for (PostModel postModel : postApiResponse.getPost()) {
                            boolean alreadyExists = false;
                            if (mAllPostsLiveData != null && mAllPostsLiveData.getValue() != null) {
                                for (PostModel existingPost : mAllPostsLiveData.getValue()) {
                                    if (postModel.getPost_id() == existingPost.getPost_id()) {
                                        alreadyExists = true;
                                    }
                                }
                            }
                            if (!alreadyExists) {
                                finalPosts.add(postModel);
                            }
                        }

                        // Observers of getPostsLiveData get only the filtered new page, ready to
                        // append. A page of repeats publishes an empty list.
                        mPostsLiveData.setValue(finalPosts);

                        // The running list is extended in place and then set again. Observers of
                        // getAllPostsLiveData are notified with the same list object, now longer.
                        ArrayList<PostModel> allPosts = mAllPostsLiveData.getValue();
                        // Needed only if the LiveData has never had a value, for example when the
                        // first call is a paginate call. A fresh load always sets an empty list
                        // first.
                        if (allPosts == null) allPosts = new ArrayList<>();
                        allPosts.addAll(finalPosts);

                        mAllPostsLiveData.setValue(allPosts);
                    }

                    @Override
                    public void onError(Throwable exception) {
                        // Clearing the flag on failure lets the feed be retried. The page counter
                        // and has-more flag are unchanged, so a retry asks for the same offset.
                        getPostsApiInProgress = false;
                        super.onError(exception);
                    }
                });

    }

    public MutableLiveData<ArrayList<PostModel>> getPostsLiveData() {
        return mPostsLiveData;
    }

    public MutableLiveData<ArrayList<PostModel>> getAllPostsLiveData() {
        return mAllPostsLiveData;
    }

    /**
     * Deletes a post by id and publishes the response only when it is not null; deleteSharedPost
     * publishes whatever it receives.
     */
    public void deletePost(int post_id) {

        getAuthApiService().deletePost(post_id)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse postCommentApiResponse) {
                        if (postCommentApiResponse != null) {
                            mDeletePostLiveData.setValue(postCommentApiResponse);
                        }
                    }
                });
    }

    /**
     * Writes to the same LiveData as deletePost, so one observer handles both kinds of deletion
     * and cannot tell them apart from the value's channel.
     */
    public void deleteSharedPost(int post_id) {

        getAuthApiService().deleteSharedPost(post_id)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse postCommentApiResponse) {
                        mDeletePostLiveData.setValue(postCommentApiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getDeletePostLiveData() {
        return mDeletePostLiveData;
    }

    /**
     * Sends the given model and publishes the server response. No feed list held in this class is
     * updated.
     */
    public void createPost(CreatePostModel createPostModel) {
        getAuthApiService().createPost(createPostModel)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        mCreatePostLiveData.setValue(baseApiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getCreatePostLiveData() {
        return mCreatePostLiveData;
    }

    /**
     * Like createPost, but targets an existing post id and publishes to its own LiveData.
     */
    public void updatePost(int postId, CreatePostModel createPostModel) {
        getAuthApiService().updatePost(postId, createPostModel)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        mUpdatePostLiveData.setValue(baseApiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getUpdatePostLiveData() {
        return mUpdatePostLiveData;
    }

    /**
     * Fetches a post as a PostEditApiResponse, a different response type from the PostApiResponse
     * used by the display lookups.
     */
    public void getSinglePostForEdit(int postId) {
        getAuthApiService().getSinglePostForEdit(postId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PostEditApiResponse>() {
                    @Override
                    public void onSuccess(PostEditApiResponse postApiResponse) {
                        mSinglePostEditLiveData.setValue(postApiResponse);
                    }
                });
    }

    public MutableLiveData<PostEditApiResponse> getSinglePostEditLiveData() {
        return mSinglePostEditLiveData;
    }

    /**
     * Fetches a post by numeric id and passes true to RAObserver; the type-and-slug overload
     * passes false.
     */
    public void getSinglePost(int postId) {
        getAuthApiService().getSinglePost(postId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PostApiResponse>(true) {
                    @Override
                    public void onSuccess(PostApiResponse postApiResponse) {
                        mSinglePostLiveData.setValue(postApiResponse);
                    }
                });
    }

    public MutableLiveData<PostApiResponse> getSinglePostLiveData() {
        return mSinglePostLiveData;
    }

    /**
     * Looks a post up by a type and slug pair. The result is read through
     * getGetmSinglePostLiveData.
     */
    public void getSinglePost(String type, String slug){
        getAuthApiService().getSinglePost(type, slug)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PostApiResponse>(false) {
                    @Override
                    public void onSuccess(PostApiResponse postApiResponse) {
                        getmSinglePostLiveData.setValue(postApiResponse);
                    }

                    @Override
                    public void onError(Throwable exception) {
                        super.onError(exception);
                    }
                });

    }

    public MutableLiveData<PostApiResponse> getGetmSinglePostLiveData(){
        return getmSinglePostLiveData;
    }

    /**
     * Fetches a tips post by id into a TipsPostApiResponse LiveData, kept apart from regular
     * single posts.
     */
    public void getTipsSinglePost(int postId) {
        getAuthApiService().getTipsSinglePost(postId)
                .compose(applySchedulers())
                .subscribe(new RAObserver<TipsPostApiResponse>(true) {
                    @Override
                    public void onSuccess(TipsPostApiResponse postApiResponse) {
                        mTipsSinglePostLiveData.setValue(postApiResponse);
                    }
                });
    }

    public MutableLiveData<TipsPostApiResponse> getTipsSinglePostLiveData() {
        return mTipsSinglePostLiveData;
    }

    // all like methods and vars

    public MutableLiveData<PaginateApiResponse<LikersModel>> getPostLikersLiveData() {
        return mPostLikersLiveData;
    }

    /**
     * Loads the next likers page. The page argument is forwarded unchanged, but the page number
     * actually requested comes from the previous response. With no response yet, it is 1.
     * Otherwise getNextPageNum reads the stored paginate model, and -1 means nothing is left, so
     * no request is sent.
     */
    public void getLikes(int page, String type, int post_id) {
        if (likeApiInProgress) return;

        int pageToRequest;

        if (mPostLikersLiveData.getValue() != null) {
            pageToRequest = getNextPageNum(mPostLikersLiveData.getValue().getPaginateModel());
            // Returning here leaves likeApiInProgress false, so later calls reach the same check
            // again with no side effects.
            if (pageToRequest == -1) return;
        } else {
            pageToRequest = 1;
        }

        likeApiInProgress = true;

        getAuthApiService().getPostLikers(page, type, post_id, pageToRequest)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PaginateApiResponse<LikersModel>>() {
                    @Override
                    public void onSuccess(PaginateApiResponse<LikersModel> data) {
                        // The value is published before the flag is cleared. An observer that
                        // calls getLikes while handling this page is turned away, so the next page
                        // has to be requested afterwards.
                        mPostLikersLiveData.setValue(data);
                        likeApiInProgress = false;
                    }

                    @Override
                    public void onError(Throwable exception) {
                        // Cleared on failure as well, or every later getLikes call would stop at
                        // the first check.
                        likeApiInProgress = false;
                        super.onError(exception);
                    }
                });
    }

    /**
     * Sends the user id and post id and publishes the like response to getLikePostLiveData.
     */
    public void likePost(int user_id, int post_id) {
        getAuthApiService().likePost(user_id, post_id)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PostLikeApiResponse>() {
                    @Override
                    public void onSuccess(PostLikeApiResponse postLikeApiResponse) {
                        mLikePostLiveData.setValue(postLikeApiResponse);
                    }
                });
    }

    public MutableLiveData<PostLikeApiResponse> getLikePostLiveData() {
        return mLikePostLiveData;
    }

    /**
     * Takes only the post id. It publishes to a separate LiveData of the same response type as
     * likePost, so like and unlike results never overwrite each other.
     */
    public void unLikePost(int post_id) {
        getAuthApiService().unLikePost(post_id)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PostLikeApiResponse>() {
                    @Override
                    public void onSuccess(PostLikeApiResponse unlikePostApiResponse) {
                        mUnlikePostLiveData.setValue(unlikePostApiResponse);
                    }
                });
    }


    public MutableLiveData<PostLikeApiResponse> getUnLikePostLiveData() {
        return mUnlikePostLiveData;
    }

    //comments

    public void getBasicComments(int limit, int post) {
        // Fetches comments for a post with the given limit into the LiveData returned by
        // gePostCommentsLiveData.
        getAuthApiService().getBasicComments(limit, post)
                .compose(applySchedulers())
                .subscribe(new RAObserver<CommentApiResponse>() {
                    @Override
                    public void onSuccess(CommentApiResponse postCommentApiResponse) {
                        mPostCommentsLiveData.setValue(postCommentApiResponse);
                    }
                });
    }

    public MutableLiveData<CommentApiResponse> gePostCommentsLiveData() {
        return mPostCommentsLiveData;
    }

    /// all comments
    public void getAllComments(int limit, int post, int comments) {
        // The third argument is forwarded with limit and post, and its meaning rests with the API
        // service. Results go to a LiveData separate from the basic and first-comment loads, so
        // each of the three can be observed on its own.
        getAuthApiService().getAllComments(limit, post, comments)
                .compose(applySchedulers())
                .subscribe(new RAObserver<CommentApiResponse>() {
                    @Override
                    public void onSuccess(CommentApiResponse postCommentApiResponse) {
                        mPostCommentsAllLiveData.setValue(postCommentApiResponse);
                    }
                });
    }

    public MutableLiveData<CommentApiResponse> gePostCommentsAllLiveData() {
        return mPostCommentsAllLiveData;
    }

    public void getAllFirstComments(int limit, int post) {
        // Takes the same inputs as getBasicComments but calls a different API method and publishes
        // to gePostCommentsAllFirstLiveData.
        getAuthApiService().getAllFirstComments(limit, post)
                .compose(applySchedulers())
                .subscribe(new RAObserver<CommentApiResponse>() {
                    @Override
                    public void onSuccess(CommentApiResponse postCommentApiResponse) {
                        mPostCommentsAllFirstLiveData.setValue(postCommentApiResponse);
                    }
                });
    }

    public MutableLiveData<CommentApiResponse> gePostCommentsAllFirstLiveData() {
        return mPostCommentsAllFirstLiveData;
    }


    /// sub comments
    public void getAllSubComments(int limit, int post, int comment) {
        // Fetches the replies under one comment of a post. Each call replaces the previous value,
        // so observers see one comment's replies at a time.
        getAuthApiService().getAllSubComments(limit, post, comment)
                .compose(applySchedulers())
                .subscribe(new RAObserver<SubCommentApiResponse>() {
                    @Override
                    public void onSuccess(SubCommentApiResponse subCommentApiResponse) {
                        mAllSubCommentsLiveData.setValue(subCommentApiResponse);
                    }
                });
    }

    public MutableLiveData<SubCommentApiResponse> getAllSubCommentsAllLiveData() {
        return mAllSubCommentsLiveData;
    }


    /* new post comment */
    public void newComment(int post_id, int user_id, String content, int is_anonymous) {
        // Posts a top-level comment; is_anonymous is an int passed through unchanged. The result
        // goes to the LiveData returned by getNewPostLiveData.
        getAuthApiService().newComment(post_id, user_id, content, is_anonymous)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        mNewPostLiveData.setValue(baseApiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getNewPostLiveData() {
        return mNewPostLiveData;
    }

    /* new sub comment */
    public void newCommentReply(int post_id, int comment_id, int user_id, String content, int
            is_anonymous) {
        // Posts a reply under comment_id with the same int anonymity argument. The result goes to
        // getNewSubCommentLiveData.
        getAuthApiService().newCommentReply(post_id, comment_id, user_id, content, is_anonymous)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        mNewSubCommenttLiveData.setValue(baseApiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getNewSubCommentLiveData() {
        return mNewSubCommenttLiveData;
    }

    /* like comment stuff*/
    public void likeComment(int comment_id, int user_id) {
        // Liking a comment returns a CommentLikeApiResponse, while unliking returns a plain
        // BaseApiResponse, so the two results use LiveData of different types.
        getAuthApiService().likeComment(comment_id, user_id)
                .compose(applySchedulers())
                .subscribe(new RAObserver<CommentLikeApiResponse>() {
                    @Override
                    public void onSuccess(CommentLikeApiResponse postCommentLikeResponse) {
                        mLikeCommentLiveData.setValue(postCommentLikeResponse);
                    }
                });
    }

    public MutableLiveData<CommentLikeApiResponse> getLikeCommentLiveData() {
        return mLikeCommentLiveData;
    }

    public void unLikeComment(int comment_id) {
        getAuthApiService().unLikeComment(comment_id)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        mUnLikeCommentLiveData.setValue(baseApiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getUnLikeCommentLiveData() {
        return mUnLikeCommentLiveData;
    }

    /* like sub comment stuff*/
    public void likeSubComment(int comment_id, int subcomment_id, int user_id, int type) {
        // Sends the parent comment id, reply id, user id and type value unchanged, and publishes
        // to getLikeSubCommentLiveData.
        getAuthApiService().likeSubComment(comment_id, subcomment_id, user_id, type)
                .compose(applySchedulers())
                .subscribe(new RAObserver<CommentLikeApiResponse>() {
                    @Override
                    public void onSuccess(CommentLikeApiResponse postCommentLikeResponse) {
                        mLikeSubCommentLiveData.setValue(postCommentLikeResponse);
                    }
                });
    }

    public MutableLiveData<CommentLikeApiResponse> getLikeSubCommentLiveData() {
        return mLikeSubCommentLiveData;
    }

    public void unLikeSubComment(int subcomment_id) {
        // Unliking a reply sends only its id.
        getAuthApiService().unLikeSubComment(subcomment_id)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        mUnLikeSubCommentLiveData.setValue(baseApiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getUnLikeSubCommentLiveData() {
        return mUnLikeSubCommentLiveData;
    }

    //share post

    public void sharePost(int user_id, int post_id, String post_description) {
        // Shares post_id as user_id with the given description text and publishes the response.
        getAuthApiService().sharePost(user_id, post_id, post_description)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        mSharePostLiveData.setValue(baseApiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getSharePostLiveData() {
        return mSharePostLiveData;
    }

    public void getReportConfig() {
        // Loads the general report configuration. getPostReportConfig below loads a configuration
        // of a different type into a different LiveData.
        getAuthApiService().getReportConfig()
                .compose(applySchedulers())
                .subscribe(new RAObserver<ReportConfigApiResponse>() {
                    @Override
                    public void onSuccess(ReportConfigApiResponse reportConfigApiResponse) {
                        mReportConfigLiveData.setValue(reportConfigApiResponse);
                    }
                });
    }

    public MutableLiveData<ReportConfigApiResponse> getReportConfigLiveData() {
        return mReportConfigLiveData;
    }

    public void getPostReportConfig() {
        getAuthApiService().getPostReportConfig().compose(applySchedulers())
                .subscribe(new RAObserver<ReportPostConfigApiResponse>() {
                    @Override
                    public void onSuccess(ReportPostConfigApiResponse reportConfigApiResponse) {
                        reportConfigApiResponseMutableLiveData.setValue(reportConfigApiResponse);
                    }
                });
    }

    public MutableLiveData<ReportPostConfigApiResponse> getReportConfigApiResponseMutableLiveData() {
        return reportConfigApiResponseMutableLiveData;
    }

    /**
     * Reports a post using numeric ids and publishes to getReportPostLiveData.
     */
    public void reportPost(int user_id, int post_id, int reason_id) {
        getAuthApiService().reportPost(user_id, post_id, reason_id)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        mReportPostLiveData.setValue(baseApiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getReportPostLiveData() {
        return mReportPostLiveData;
    }

    /**
     * This overload takes the post id as a String plus report_count_id and publishes to
     * getPostReportLiveData. Observers must watch the LiveData that matches the overload they
     * call.
     */
    public void reportPost(String post_id, int user_id, int reason_id, int report_count_id) {
        getAuthApiService().reportPost(post_id, user_id, reason_id, report_count_id)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        postReportLiveData.setValue(baseApiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getPostReportLiveData() {
        return postReportLiveData;
    }

    /**
     * Pages through the user's own posts like getPosts: a guard flag, a reset on non-paginate
     * calls, an offset of offsetCount * myPostsPage, and paging that ends on an empty page. A
     * fresh load here empties only the running list, so getMyPostsLiveData keeps its previous page
     * until the first response arrives.
     */
    public void myPosts(int limit, Map<String, String> data, boolean fromPaginateCall) {
        if (getMyPostsApiInProgress) return;
        if (!fromPaginateCall) {
            myPostsPage = 0;
            isMoreMyPostsAvailable = true;
            mMyAllPostsLiveData.setValue(new ArrayList<>());
        }

        if (!isMoreMyPostsAvailable) return;

        getMyPostsApiInProgress = true;

        getAuthApiService().myPosts(limit, offsetCount * myPostsPage, data)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PostApiResponse>(!fromPaginateCall) {
                    @Override
                    public void onSuccess(PostApiResponse postApiResponse) {
                        getMyPostsApiInProgress = false;
                        // Advances on every success, even when all posts were repeats, so the
                        // following call asks for the next offset.
                        myPostsPage++;
                        // Because dataCount is 1, this ends paging only on an empty page.
                        if (postApiResponse != null && postApiResponse.getPost().size() < dataCount)
                            isMoreMyPostsAvailable = false;

                        ArrayList<PostModel> finalPosts = new ArrayList<>();

                        // Filters against mMyAllPostsLiveData, so a post returned on two pages is
                        // published once.
                        for (PostModel postModel : postApiResponse.getPost()) {
                            boolean alreadyExists = false;
                            if (mMyAllPostsLiveData != null && mMyAllPostsLiveData.getValue() != null) {
                                for (PostModel existingPost : mMyAllPostsLiveData.getValue()) {
                                    if (postModel.getPost_id() == existingPost.getPost_id()) {
                                        alreadyExists = true;
                                    }
                                }
                            }
                            if (!alreadyExists) {
                                finalPosts.add(postModel);
                            }
                        }

                        // Only new posts are exposed here, for appending to the list on screen.
                        mMyPostsLiveData.setValue(finalPosts);

                        ArrayList<PostModel> allPosts = mMyAllPostsLiveData.getValue();
                        if (allPosts == null) allPosts = new ArrayList<>();
                        allPosts.addAll(finalPosts);

                        // The running list grows in place and is set again, keeping it current for
                        // the next page's filter.
                        mMyAllPostsLiveData.setValue(allPosts);
                    }

                    @Override
                    public void onError(Throwable exception) {
                        // A failure leaves the page counter and has-more flag unchanged, so the
                        // next call retries the same offset.
                        getMyPostsApiInProgress = false;
                        super.onError(exception);
                    }
                });

    }

    public MutableLiveData<ArrayList<PostModel>> getMyPostsLiveData() {
        return mMyPostsLiveData;
    }

    /**
     * Pages through another user's posts. userId and currentUserId go to the API with the offset
     * and data map, and no limit is sent. The offset still steps by offsetCount, so page 4 asks
     * for offset 20.
     */
    public void getOtherUserPosts(int userId, int currentUserId, Map<String, String> data, boolean fromPaginateCall) {
        if (getOtherUserPostsApiInProgress) return;
        if (!fromPaginateCall) {
            OtherUserPostsPage = 0;
            isMoreOtherUserPostsAvailable = true;
            mOtherUserAllPostsLiveData.setValue(new ArrayList<>());
        }

        if (!isMoreOtherUserPostsAvailable) return;

        getOtherUserPostsApiInProgress = true;

        getAuthApiService().getOtherUserPosts(userId, currentUserId, offsetCount * OtherUserPostsPage, data)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PostApiResponse>(!fromPaginateCall) {
                    @Override
                    public void onSuccess(PostApiResponse postApiResponse) {
                        getOtherUserPostsApiInProgress = false;
                        // Advances even when the whole page was filtered out.
                        OtherUserPostsPage++;
                        // As with the other feeds, only an empty page ends paging here.
                        if (postApiResponse != null && postApiResponse.getPost().size() < dataCount)
                            isMoreOtherUserPostsAvailable = false;

                        ArrayList<PostModel> finalPosts = new ArrayList<>();

                        for (PostModel postModel : postApiResponse.getPost()) {
                            boolean alreadyExists = false;
                            if (mOtherUserAllPostsLiveData != null && mOtherUserAllPostsLiveData.getValue() != null) {
                                for (PostModel existingPost : mOtherUserAllPostsLiveData.getValue()) {
                                    if (postModel.getPost_id() == existingPost.getPost_id()) {
                                        alreadyExists = true;
                                    }
                                }
                            }
                            if (!alreadyExists) {
                                finalPosts.add(postModel);
                            }
                        }

                        // Only the filtered new page is published. The running list
                        // mOtherUserAllPostsLiveData is used for filtering the next pages.
                        mOtherUserPostsLiveData.setValue(finalPosts);

                        ArrayList<PostModel> allPosts = mOtherUserAllPostsLiveData.getValue();
                        if (allPosts == null) allPosts = new ArrayList<>();
                        allPosts.addAll(finalPosts);

                        mOtherUserAllPostsLiveData.setValue(allPosts);
                    }

                    @Override
                    public void onError(Throwable exception) {
                        // A failure leaves the counter and has-more flag untouched, so a retry
                        // repeats the offset.
                        getOtherUserPostsApiInProgress = false;
                        super.onError(exception);
                    }
                });

    }

    public MutableLiveData<ArrayList<PostModel>> getOtherUserPostsLiveData() {
        return mOtherUserPostsLiveData;
    }


    /**
     * Pages through the user's activity in the same way. The items are PostModel values filtered
     * by post id, so if two activity items carry the same post id on different pages, only the
     * first is published.
     */
    public void myPostActivity(int limit, Map<String, String> data, boolean fromPaginateCall) {
        if (getMyActivityApiInProgress) return;
        if (!fromPaginateCall) {
            myActivityPage = 0;
            isMoreMyActivityAvailable = true;
            mAllActivityLiveData.setValue(new ArrayList<>());
        }

        if (!isMoreMyActivityAvailable) return;

        getMyActivityApiInProgress = true;

        getAuthApiService().myActivity(limit, offsetCount * myActivityPage, data)
                .compose(applySchedulers())
                .subscribe(new RAObserver<PostApiResponse>(!fromPaginateCall) {
                    @Override
                    public void onSuccess(PostApiResponse postApiResponse) {
                        getMyActivityApiInProgress = false;
                        // Counts received pages; the next offset is offsetCount times this value.
                        myActivityPage++;
                        if (postApiResponse != null && postApiResponse.getPost().size() < dataCount)
                            isMoreMyActivityAvailable = false;

                        ArrayList<PostModel> finalPosts = new ArrayList<>();

                        for (PostModel postModel : postApiResponse.getPost()) {
                            boolean alreadyExists = false;
                            if (mAllActivityLiveData != null && mAllActivityLiveData.getValue() != null) {
                                for (PostModel existingPost : mAllActivityLiveData.getValue()) {
                                    if (postModel.getPost_id() == existingPost.getPost_id()) {
                                        alreadyExists = true;
                                    }
                                }
                            }
                            if (!alreadyExists) {
                                finalPosts.add(postModel);
                            }
                        }

                        // New activity items go to getMyPostActivityLiveData. The running list
                        // mAllActivityLiveData is used for filtering the next pages.
                        mMyActivityLiveData.setValue(finalPosts);

                        ArrayList<PostModel> allPosts = mAllActivityLiveData.getValue();
                        if (allPosts == null) allPosts = new ArrayList<>();
                        allPosts.addAll(finalPosts);

                        mAllActivityLiveData.setValue(allPosts);
                    }

                    @Override
                    public void onError(Throwable exception) {
                        // A failure keeps the page and has-more state, so a retry repeats the same
                        // offset.
                        getMyActivityApiInProgress = false;
                        super.onError(exception);
                    }
                });

    }

    public MutableLiveData<ArrayList<PostModel>> getMyPostActivityLiveData() {
        return mMyActivityLiveData;
    }

    /**
     * Follows user_id. unfollowUser writes to a separate LiveData, so the two outcomes can be told
     * apart.
     */
    public void followUser(int user_id){
        getAuthApiService().followUser(user_id)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>(){
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        followUserLiveData.setValue(baseApiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getFollowUserLiveData() {
        return followUserLiveData;
    }

    public void unfollowUser(int user_id){
        getAuthApiService().unfollowUser(user_id)
                .compose(applySchedulers())
                .subscribe(new RAObserver<BaseApiResponse>() {
                    @Override
                    public void onSuccess(BaseApiResponse baseApiResponse) {
                        mUnfollowUserLiveData.setValue(baseApiResponse);
                    }
                });
    }

    public MutableLiveData<BaseApiResponse> getUnfollowUserLiveData() {
        return mUnfollowUserLiveData;
    }


    /**
     * Sends the map through setViewCount and publishes the success response to
     * getViewCountLiveData.
     */
    public void getViewCount(Map<String, String> data) {
        getAuthApiService().setViewCount(data)
                .compose(applySchedulers())
                .subscribe(new RAObserver<SuccessApiResponse>() {
                    @Override
                    public void onSuccess(SuccessApiResponse successApiResponse) {
                        viewCountLiveData.setValue(successApiResponse);
                    }
                });
    }
    public MutableLiveData<SuccessApiResponse> getViewCountLiveData() {
        return viewCountLiveData;
    }


    /**
     * Deletes a comment by a String id. The result is read through deleteCommentLiveData(), a
     * method with the same name as the field.
     */
    public void deleteComment(String id) {
        getAuthApiService().deleteComment(id).compose(applySchedulers())
                .subscribe(new RAObserver<SuccessApiResponse>() {
                    @Override
                    public void onSuccess(SuccessApiResponse deleteResponse) {
                        deleteCommentLiveData.setValue(deleteResponse);
                    }
                });
    }
    public MutableLiveData<SuccessApiResponse> deleteCommentLiveData() {
        return deleteCommentLiveData;
    }


    /**
     * Sends the id, the fixed string "put" and the new text to updateComment. The response
     * parameter is named deleteResponse but goes to updateCommentLiveData.
     */
    public void updateComment(String id, String text) {
        getAuthApiService().updateComment(id, "put", text).compose(applySchedulers())
                .subscribe(new RAObserver<SuccessApiResponse>() {
                    @Override
                    public void onSuccess(SuccessApiResponse deleteResponse) {
                        updateCommentLiveData.setValue(deleteResponse);
                    }
                });
    }
    public MutableLiveData<SuccessApiResponse> updateCommentLiveData() {
        return updateCommentLiveData;
    }

}
