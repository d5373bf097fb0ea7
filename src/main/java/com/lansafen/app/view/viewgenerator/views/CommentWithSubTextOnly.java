/*
 * Binds one comment row in a RecyclerView list, showing the author, the comment text with
 * clickable spans, the time, the like state and counts, and a preview of the first reply. The
 * outer class holds the comment model, the context and the click listener, and fills an ItemHolder
 * in onBindViewHolder. The nested ItemView supplies the layout, the view type and the holder
 * creation. Each tap, and the long press on the comment, goes to the PostCommentClickListner with
 * the holder, the comment model, the first reply where it applies and the bound position. The
 * reply section shows only when the comment's sub-comment list is non-null and non-empty.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.PostCommentClickListner;
import com.lansafen.app.bl.model.CommentModel;
import com.lansafen.app.bl.model.SubCommentModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ClickableSpanHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * Each instance wraps a single CommentModel, and onBindViewHolder reads only that model, not the
 * position, to fill the row.
 */
public class CommentWithSubTextOnly extends AbstractGeneratedItem {


    private final CommentModel mCommentModel;
    private final Context mContext;
    private final ImageLoadingHelper mImageLoadingHelper;
    /**
     * Defaults to true, and only the four-argument constructor can set it to false, which hides
     * the reply label during binding.
     */
    private boolean isReplyEnable = true;
    private PostCommentClickListner listner;
    /**
     * Fetched through ClickableSpanHelper.getInstance() in both constructors and used to turn the
     * comment and reply text into clickable spans.
     */
    private ClickableSpanHelper clickableSpanHelper;

    public CommentWithSubTextOnly(CommentModel commentModel, Context context, PostCommentClickListner listner) {
        mCommentModel = commentModel;
        mContext = context;
        this.listner = listner;
        // A new ImageLoadingHelper is built from the given context for each item and loads the
        // circular profile pictures.
        mImageLoadingHelper = new ImageLoadingHelper(context);
        clickableSpanHelper = ClickableSpanHelper.getInstance();
    }

    public CommentWithSubTextOnly(CommentModel commentModel, Context context, PostCommentClickListner listner, boolean isReplyEnable) {
        mCommentModel = commentModel;
        mContext = context;
        this.isReplyEnable = isReplyEnable;
        this.listner = listner;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        clickableSpanHelper = ClickableSpanHelper.getInstance();
    }

    @Override
    public ItemView getGeneratorClass() {
        return new ItemView();
    }


    /**
     * The holder must be the ItemHolder made by ItemView.createViewHolderForView, or the cast
     * below throws ClassCastException. Every listener below captures position and passes it back
     * unchanged, so callbacks report the position this row was bound at.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final ItemView.ItemHolder c_holder = (ItemView.ItemHolder) holder;

        // The reply avatar first gets the comment author's picture. When a first reply exists, the
        // call in the reply branch replaces it with that reply author's picture.
        mImageLoadingHelper.setUserImageWithCircle(c_holder.sub_comment_user_pic_iv, mCommentModel.getPost_profile_profile_image(), mCommentModel.getPost_profile_type_id(), "");
        mImageLoadingHelper.setUserImageWithCircle(c_holder.comment_user_pic_iv, mCommentModel.getPost_profile_profile_image(), mCommentModel.getPost_profile_type_id(), "");
        // unescapeJava turns Java-style escape sequences in the stored name, such as a backslash
        // followed by n, into the characters they stand for.
        c_holder.comment_username_tv.setText(StringEscapeUtils.unescapeJava(mCommentModel.getPost_profile_name()));
        // Tapping the avatar and tapping the name both raise onCommnetUserNameClicked with the
        // same arguments.
        c_holder.comment_user_pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onCommnetUserNameClicked(c_holder, mCommentModel, position);
            }
        });

        c_holder.comment_username_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onCommnetUserNameClicked(c_holder, mCommentModel, position);

            }
        });

        if (mCommentModel.getPost_comment() != null) {
            // Html.fromHtml parses the stored comment as HTML, and toString keeps only its plain
            // text. setSpannable then gets that plain text, the raw comment, the hashtag colour
            // and the listener for span taps.
            String htmlString = "" + Html.fromHtml(mCommentModel.getPost_comment()).toString();
            c_holder.comment_tv.setText(clickableSpanHelper.setSpannable(htmlString, mCommentModel.getPost_comment(), mContext.getResources().getColor(R.color.hashtag_dark_blue), listner));
            // LinkMovementMethod routes taps on the text view to its clickable spans. Without it
            // the spans still show but do not react.
            c_holder.comment_tv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // A null comment hides the text view rather than showing empty text.
            c_holder.comment_tv.setVisibility(View.GONE);
        }

        // A long press raises the options callback only when RAApplication.isOwnUser accepts the
        // comment author's id. Returning false reports the long press as not consumed.
        c_holder.username_comment_ll.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (RAApplication.isOwnUser(mCommentModel.getPost_comment_user_id())) {
                    listner.onClickOptions(c_holder, mCommentModel, position);
                }
                return false;
            }
        });
        c_holder.comment_time_tv.setText(StringEscapeUtils.unescapeJava(mCommentModel.getComments_date()));

        // A non-null like id selects the red heart, and a null one selects the plain like icon.
        if (mCommentModel.getComment_like_id() != null) {
            c_holder.comment_like_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_like_heart_red));
        } else {
            c_holder.comment_like_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_like_normal));
        }

        // Zero hides the count, one reads as 1 Like, and any other value uses the plural, so 7
        // gives 7 Likes.
        if (mCommentModel.getComment_like_count() == 0) {
            c_holder.comment_like_count_tv.setVisibility(View.GONE);
        } else if (mCommentModel.getComment_like_count() == 1) {
            c_holder.comment_like_count_tv.setText(mCommentModel.getComment_like_count() + " Like");
            c_holder.comment_like_count_tv.setVisibility(View.VISIBLE);
        } else {
            c_holder.comment_like_count_tv.setText(mCommentModel.getComment_like_count() + " Likes");
            c_holder.comment_like_count_tv.setVisibility(View.VISIBLE);

        }

        // The reply count text is set first and then hidden when it is zero, so a count of 3 shows
        // 3 and a count of 0 shows nothing.
        c_holder.subcomments_count_tv.setText("" + mCommentModel.getSubcomment_count());
        if (mCommentModel.getSubcomment_count() == 0) {
            c_holder.subcomments_count_tv.setVisibility(View.GONE);
        } else {
            c_holder.subcomments_count_tv.setVisibility(View.VISIBLE);
        }

        c_holder.comment_reply_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onCommentReplyClicked(c_holder, mCommentModel, position);
            }
        });

        c_holder.comment_like_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onCommentLikeClicked(c_holder, mCommentModel, position);
            }
        });

        c_holder.comment_like_count_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onCommentLikesCountClicked(c_holder, mCommentModel, position);
            }
        });

        // View all passes the whole comment model rather than a single reply.
        c_holder.view_all_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onSubCommentsViewAllClicked(c_holder, mCommentModel, position);
            }
        });

        if (!isReplyEnable) {
            c_holder.comment_reply_tv.setVisibility(View.GONE);
        }

        //SHOW THE FIRST SUB COMMENT WHEN THERE IS AT LEAST ONE
        if (mCommentModel.getSub_comment() != null && mCommentModel.getSub_comment().size() > 0) {
            c_holder.subcomment_ll.setVisibility(View.VISIBLE);
            // Only the reply at index 0 is shown, whatever the size of the list.
            final SubCommentModel subCommentModel = mCommentModel.getSub_comment().get(0);

            mImageLoadingHelper.setUserImageWithCircle(c_holder.sub_comment_user_pic_iv, subCommentModel.getSub_comments_profile_profile_image(), subCommentModel.getSub_comments_profile_type_id(), "");

            c_holder.sub_comment_ll.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return false;
                }
            });

            c_holder.subcomment_username_tv.setText(StringEscapeUtils.unescapeJava(subCommentModel.getSub_comments_profile_name()));
            // Reply callbacks receive both the parent comment and this reply, so the listener gets
            // the thread as well as the reply.
            c_holder.sub_comment_user_pic_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listner.onSubCommnetUserNameClicked(c_holder, mCommentModel, subCommentModel, position);
                }
            });

            // The reply body takes the same HTML-to-spans path as the comment body, and a null
            // body hides its view.
            if (subCommentModel.getSub_comments() != null) {
                String htmlString = "" + Html.fromHtml(subCommentModel.getSub_comments()).toString();
                c_holder.subcomment_tv.setText(clickableSpanHelper.setSpannable(htmlString, subCommentModel.getSub_comments(), mContext.getResources().getColor(R.color.hashtag_dark_blue), listner));
                c_holder.subcomment_tv.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                c_holder.subcomment_tv.setVisibility(View.GONE);
            }
            c_holder.subcomment_time_tv.setText(subCommentModel.getSubcomment_date());
            // The reply's like icon and count follow the comment's rules. A non-null like id gives
            // the red heart, and a count of 0 hides the view, 1 gives 1 Like and 2 gives 2 Likes.
            if (subCommentModel.getSubcomment_like_id() != null) {
                c_holder.subcomment_like_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_like_heart_red));
            } else {
                c_holder.subcomment_like_iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_like_normal));
            }

            if (subCommentModel.getSubcomment_like_count() == 0) {
                c_holder.subcomment_like_count_tv.setVisibility(View.GONE);
            } else if (subCommentModel.getSubcomment_like_count() == 1) {
                c_holder.subcomment_like_count_tv.setText(subCommentModel.getSubcomment_like_count() + " Like");
                c_holder.subcomment_like_count_tv.setVisibility(View.VISIBLE);
            } else {
                c_holder.subcomment_like_count_tv.setText(subCommentModel.getSubcomment_like_count() + " Likes");
                c_holder.subcomment_like_count_tv.setVisibility(View.VISIBLE);
            }

            //SUB COMMENTS USER COMMENTS CLICK EVENTS
            c_holder.subcomment_username_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listner.onSubCommnetUserNameClicked(c_holder, mCommentModel, subCommentModel, position);

                }
            });

            c_holder.subcomment_reply_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listner.onSubCommentReplyClicked(c_holder, mCommentModel, subCommentModel, position);
                }
            });

            c_holder.subcomment_like_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listner.onSubCommentLikeClicked(c_holder, mCommentModel, subCommentModel, position);
                }
            });


        } else {
            // A null or empty reply list hides the whole reply section.
            c_holder.subcomment_ll.setVisibility(View.GONE);
        }

    }

    public interface ItemClickListner {
        void onClickUserName();
    }

    /**
     * Describes the row type to the view generator: the layout to inflate, the view-type constant
     * that identifies the row, and how to wrap an inflated view in an ItemHolder.
     */
    public static class ItemView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_post_comment_text_only;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_COMMENT_WITH_SUBCOMMENT_TEXT_ONLY;
        }


        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        /**
         * Looks up each child view once by id in the constructor, so each bind reuses the
         * references instead of searching the view tree.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final ImageView comment_user_pic_iv;
            private final TextView comment_username_tv;
            private final TextView comment_tv;
            /**
             * comment_like_iv and subcomment_like_iv are public, unlike the other views, so code
             * that receives the holder, such as the listener, can reach them.
             */
            public final ImageView comment_like_iv;
            private final TextView comment_time_tv;
            private final TextView comment_like_count_tv;
            private final TextView comment_reply_tv;
            //sub comment:
            private final ImageView sub_comment_user_pic_iv;
            private final TextView subcomment_username_tv;
            private final TextView subcomment_tv;
            public final ImageView subcomment_like_iv;
            private final TextView subcomment_time_tv;
            private final TextView subcomment_like_count_tv;
            private final TextView subcomment_reply_tv;
            private LinearLayout comments_ll;
            private LinearLayout subcomment_ll;
            private LinearLayout username_comment_ll;
            private LinearLayout sub_comment_ll;
            private final TextView subcomments_count_tv;
            private final TextView view_all_tv;

            ItemHolder(View view) {
                super(view);
                comment_user_pic_iv = view.findViewById(R.id.comment_user_pic_iv);
                comment_username_tv = view.findViewById(R.id.comment_username_tv);
                comment_tv = view.findViewById(R.id.comment_tv);
                comment_like_iv = view.findViewById(R.id.comment_like_iv);
                comment_time_tv = view.findViewById(R.id.comment_time_tv);
                comment_like_count_tv = view.findViewById(R.id.comment_like_count_tv);
                comment_reply_tv = view.findViewById(R.id.comment_reply_tv);
                subcomments_count_tv = view.findViewById(R.id.subcomments_count_tv);
                view_all_tv = view.findViewById(R.id.view_all_tv);
                //subcomment
                sub_comment_user_pic_iv = view.findViewById(R.id.sub_comment_user_pic_iv);
                subcomment_username_tv = view.findViewById(R.id.subcomment_username_tv);
                subcomment_tv = view.findViewById(R.id.subcomment_tv);
                subcomment_like_iv = view.findViewById(R.id.subcomment_like_iv);
                subcomment_time_tv = view.findViewById(R.id.subcomment_time_tv);
                subcomment_like_count_tv = view.findViewById(R.id.subcomment_like_count_tv);
                subcomment_reply_tv = view.findViewById(R.id.subcomment_reply_tv);
                subcomment_ll = view.findViewById(R.id.subcomment_ll);
                username_comment_ll = view.findViewById(R.id.username_comment_ll);
                sub_comment_ll = view.findViewById(R.id.sub_comment_ll);

            }


        }
    }


}
