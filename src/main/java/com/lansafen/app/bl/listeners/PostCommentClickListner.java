package com.lansafen.app.bl.listeners;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Every callback gets the row holder, the adapter position and untyped objects that implementers
 * cast to their comment models. Sub-comment variants pass the parent comment along with the sub
 * comment, so both levels are at hand. Like taps and count taps are separate callbacks, as are
 * user-name, reply and options taps. Tag taps come through the inherited onClickTag.
 */
public interface PostCommentClickListner extends TagClickListener {
    /**
     * This Use to get the post level comment object and user name object
     */
    void onCommnetUserNameClicked(RecyclerView.ViewHolder holder, Object commentObj, int position);

    /**
     * This Use to get the sub comment level comment object and user name object
     * <p>
     * subCommentObj reference object for selected subcomment
     */
    void onSubCommnetUserNameClicked(RecyclerView.ViewHolder holder, Object commentObj, Object subCommentObj, int position);

    /**
     * This Use to get the comment level comment object and user name object
     */
    void onCommentReplyClicked(RecyclerView.ViewHolder holder, Object commentObj, int position);

    /**
     * This Use to get the sub comment level comment object and user name object
     */
    void onSubCommentReplyClicked(RecyclerView.ViewHolder holder, Object commentObj, Object subCommentObj, int position);

    /**
     * This Use to get the comment level comment object and user name object
     */
    void onSubCommentsViewAllClicked(RecyclerView.ViewHolder holder, Object commentObj, int position);

    /**
     * This Use to get the post level comment object and user name object
     * <p>
     * commentObj reference object for selected comment
     */
    void onCommentLikesCountClicked(RecyclerView.ViewHolder holder, Object commentObj, int position);

    /**
     * This Use to get the sub comment level comment object and user name object
     * <p>
     * commentObj reference object for selected comment
     * subCommentObj reference object for selected subcomment
     */
    void onSubCommentLikesCountClicked(RecyclerView.ViewHolder holder, Object commentObj, Object subCommentObj, int position);

    /**
     * This Use to get the comment level comment object
     * <p>
     * commentObj reference object for selected comment
     */
    void onCommentLikeClicked(RecyclerView.ViewHolder holder, Object commentObj, int position);

    /**
     * This Use to get the sub comment level comment object and user name object
     * <p>
     * commentObj reference object for selected comment
     * subCommentObj reference object for selected subcomment
     */
    void onSubCommentLikeClicked(RecyclerView.ViewHolder holder, Object commentObj, Object subCommentObj, int position);

    /**
     * This Use to get the comment level comment object and user name object
     */
    void onClickOptions(RecyclerView.ViewHolder holder, Object commentObj, int position);

    /**
     * This Use to get the sub comment level comment object and user name object
     */
    void onClickSubCommentOptions(RecyclerView.ViewHolder holder, Object commentObj, Object subCommentObj, int position);
}
