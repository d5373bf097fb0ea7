/*
 * Renders the comments in a comment API response as text comment views, each wired to the
 * post-comment click callback.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.bl.listeners.PostCommentClickListner;
import com.lansafen.app.bl.model.CommentModel;
import com.lansafen.app.bl.model.retrofit.CommentApiResponse;
import com.lansafen.app.view.adapter.TagListAdapter;
import com.lansafen.app.view.viewgenerator.views.CommentWithSubTextOnly;

public class CommentsViewGenerator extends AbstractViewGenerator {
    private ConnectionsViewGeneratorCallback viewGeneratorCallback;

    public CommentsViewGenerator(Context view) {
        super(view);
    }

    private void addTextComment(CommentModel cmntModel, final PostCommentClickListner event) {
        register(new CommentWithSubTextOnly(cmntModel, context, event));
    }

    /**
     * reset runs before the listener check, so a missing listener still resets earlier state and
     * then throws. A null or empty comment list leaves the generator empty without error.
     */
    public void initialize(CommentApiResponse commentApiResponse) {
        reset();

        if(viewGeneratorCallback == null) {
            throw new RuntimeException("setEventListener before calling initialize");
        }
        if(commentApiResponse.getComment()!=null && commentApiResponse.getComment().size()>0){
            for (CommentModel cmntmodel:commentApiResponse.getComment()) {
                addTextComment(cmntmodel, viewGeneratorCallback);
            }
        }
    }

    public void setEventListener(ConnectionsViewGeneratorCallback callback) {
        viewGeneratorCallback = callback;
    }

    /**
     * Shares its name with the interface in ConnectionsViewGenerator but is a separate nested type
     * that combines the comment and tag list listeners.
     */
    public interface ConnectionsViewGeneratorCallback extends EventListener,
            PostCommentClickListner, TagListAdapter.TaglistListner{
         }
}
