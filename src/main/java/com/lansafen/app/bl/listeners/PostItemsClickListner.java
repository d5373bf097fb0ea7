package com.lansafen.app.bl.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Feed row callbacks. obj is untyped and must be cast to the model the row shows. Tag taps arrive
 * through the inherited onClickTag.
 */
public interface PostItemsClickListner extends TagClickListener {

    /**
     * @param idtototcomare - id of the selected profile preview card
     * @param position - adapter position of selected item
     */
    void onclickProfilePreviewcard(String idtototcomare, int position);

    /**
     * Carries no holder, model or position, unlike the per-row callbacks.
     */
    void onclickHomeFollow();

    void onclickHomeAddInterest();

    /**
     * @param holder                  - selected item holder
     * @param obj                     - refernce model object for which item needs to be selected
     * @param currentPlayingPosition- adapter position of selected item
     */
    void onClickPlayVideo(RecyclerView.ViewHolder holder, Object obj, int currentPlayingPosition);

    /**
     * @param holder - selected item holder
     * @param obj    - refernce model object for which item needs to be selected
     * @param position - adapter position of selected item
     */

    void onClickPlayTipsVideo(RecyclerView.ViewHolder holder, Object obj, int position);

    /**
     * @param holder - selected item holder
     * @param obj    - refernce model object for which item needs to be selected
     * @param position - adapter position of selected item
     */
    void onClickImage(RecyclerView.ViewHolder holder, Object obj, int position);

    /**
     * @param holder                 - selected item holder
     * @param obj                    - refernce model object for which item needs to be selected
     * @param currentPlayingPosition - adapter position of selected item
     * @param newLikeAction          like action of selected post
     */
    void onClickLike(RecyclerView.ViewHolder holder, Object obj, int currentPlayingPosition, String newLikeAction);

    /**
     * @param holder - selected item holder
     * @param obj    - refernce model object for which item needs to be selected
     * @param position - adapter position of selected item
     */
    void onClickComment(RecyclerView.ViewHolder holder, Object obj, int position);

    /**
     * @param holder - selected item holder
     * @param obj    - refernce model object for which item needs to be selected
     * @param position - adapter position of selected item
     */
    void onClickShare(RecyclerView.ViewHolder holder, Object obj, int position);

    /**
     * @param holder - selected item holder
     * @param obj    - refernce model object for which item needs to be selected
     * @param position - adapter position of selected item
     */
    void onClickContributor(RecyclerView.ViewHolder holder, Object obj, int position);

    /**
     * @param holder - root View for adapter
     * @param obj    - refernce model object for which item needs to be selected
     * @param itemPosition - adapter position of selected item
     * @param userAction   - action chosen by the user
     */
    void onClickBookNow(RecyclerView.ViewHolder holder, Object obj, int itemPosition, int userAction);

    /**
     * Takes the same arguments as onClickBookNow, as a separate callback for package-summary rows.
     */
    void onClickPackageSummaryBookNow(RecyclerView.ViewHolder holder, Object obj, int itemPosition, int userAction);

    /**
     * Receives only the URL to open, with no holder or position.
     */
    void onWebLinkClick(String weblinkShowUrl);

    /**
     * Passes the YouTube player's failure result through so the implementer can report or recover.
     */
    void onYoutubePlayerInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult);

    void onClickRegisterNowEvent(RecyclerView.ViewHolder holder, Object obj, int position);

    /**
     * Shares its name and arguments with PostCommentClickListner.onClickOptions, so a class
     * implementing both listeners has one method serving both.
     */
    void onClickOptions(RecyclerView.ViewHolder holder, Object obj, int position);

    void onClickUserName(RecyclerView.ViewHolder holder, Object obj, int position);

    /**
     * A separate callback from onClickUserName, used for user names on challenge rows.
     */
    void onClickChallengeUserName(RecyclerView.ViewHolder holder, Object obj, int position);

    void onClickUserPic(RecyclerView.ViewHolder holder, Object obj, int position);

    /**
     * A tap on the count is reported apart from onClickComment. Likes and shares follow the same
     * split below.
     */
    void onClickCommentCount(RecyclerView.ViewHolder holder, Object obj, int position);

    void onClickLikesCount(RecyclerView.ViewHolder holder, Object obj, int position);

    void onClickSharedByCount(RecyclerView.ViewHolder holder, Object obj, int position);

    void onClickSharedUserName(RecyclerView.ViewHolder holder, Object obj, int position);

}
