/*
 * Shows a comment thread: the parent comment first, then each sub-comment from the API response as
 * its own row. initialize checks that a listener was set, registers the parent with its nested
 * sub-comments cleared, and then adds one SubCommentTextOnly per sub-comment in response order.
 * The same callback receives clicks from the parent and from every reply.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.listeners.PostCommentClickListner;
import com.lansafen.app.bl.model.CommentModel;
import com.lansafen.app.bl.model.SubCommentModel;
import com.lansafen.app.bl.model.retrofit.SubCommentApiResponse;
import com.lansafen.app.view.adapter.TagListAdapter;
import com.lansafen.app.view.viewgenerator.views.CommentWithSubTextOnly;
import com.lansafen.app.view.viewgenerator.views.SubCommentTextOnly;

public class SubCommentsViewGenerator extends AbstractViewGenerator {
    private ConnectionsViewGeneratorCallback viewGeneratorCallback;


    public SubCommentsViewGenerator(Context context) {
        super(context);
    }


    private void addTextComment(CommentModel commentsTextModel, PostCommentClickListner callback) {
        // The final false is a constructor flag of CommentWithSubTextOnly; this generator always
        // passes false.
        CommentWithSubTextOnly commentWithSubTextOnly = new CommentWithSubTextOnly(commentsTextModel, context, callback,false);
        register(commentWithSubTextOnly);
    }

    private void addTextSubComment(SubCommentModel model, PostCommentClickListner callback) {
        SubCommentTextOnly subCommentTextOnly = new SubCommentTextOnly(model, context, callback);
        register(subCommentTextOnly);
    }

    /**
     * Either argument may be null: a null parent skips the parent row, and a null response, null
     * list or empty list skips the replies.
     */
    public void initialize(CommentModel commentsModel, SubCommentApiResponse subCommentApiResponse) {
        reset();

        if (viewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }
        if (commentsModel != null) {
            // Clears the parent's nested sub-comments on the caller's own model before it is
            // rendered, so the parent row is drawn alone and the replies appear only as the
            // separate rows added below; the change stays on that model after initialize returns.
            commentsModel.setSub_comment(null);
            addTextComment(commentsModel, viewGeneratorCallback);
        }
        // The size check is redundant with the loop but harmless; a list of three sub-comments
        // yields three rows after the parent.
        if (subCommentApiResponse != null && subCommentApiResponse.getSub_comment() != null && subCommentApiResponse.getSub_comment().size() > 0) {
            for (SubCommentModel model : subCommentApiResponse.getSub_comment()) {
                addTextSubComment(model, viewGeneratorCallback);
            }
        }
    }

    public void setEventListener(ConnectionsViewGeneratorCallback callback) {
        this.viewGeneratorCallback = callback;

    }


    /**
     * Name kept as declared; it combines the comment click listener with the tag list listener for
     * one implementation.
     */
    public interface ConnectionsViewGeneratorCallback extends EventListener, PostCommentClickListner, TagListAdapter.TaglistListner {

    }


}
