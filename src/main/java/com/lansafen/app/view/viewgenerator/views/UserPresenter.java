/*
 * Builds the autocomplete popup that lists taggable users for a text field. Each query makes
 * onQuery pick a candidate list from the static tagListModels field of one of six activities,
 * chosen by checkString. It passes any non-empty query text to OnTextChangetListner and hands the
 * list to the inner Adapter. Adapter shows each entry's name and profile image and reports a
 * tapped entry through dispatchClick. onQuery relies on the adapter field that instantiateAdapter
 * sets.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.autocomplete.RecyclerViewPresenter;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.TagListModel;
import com.lansafen.app.view.activity.AcceptChallengeDescActivity;
import com.lansafen.app.view.activity.CommentsActivity;
import com.lansafen.app.view.activity.CreateTipsActivity;
import com.lansafen.app.view.activity.NewPostActivity;
import com.lansafen.app.view.activity.SharePostActivity;
import com.lansafen.app.view.activity.SubCommentsActivity;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.List;

public class UserPresenter extends RecyclerViewPresenter<TagListModel> {

    /**
     * Assigned only in instantiateAdapter; onQuery dereferences it without a check, so a query
     * before adapter creation would throw NullPointerException.
     */
    protected Adapter adapter;
    private final ImageLoadingHelper mImageLoadingHelper;
    /**
     * Called from onQuery only for non-empty queries, so it may be null only if every query stays
     * empty.
     */
    public OnTextChangetListner onTextChangetListner;
    /**
     * Keys the data source in onQuery, matched case-insensitively against "comments",
     * "subcomments", "post", "share", "tips" and "accept"; it must be non-null because
     * equalsIgnoreCase is called on it.
     */
    private String checkString;

    public UserPresenter(Context context, OnTextChangetListner onTextChangetListner,String checkString) {
        super(context);
        this.onTextChangetListner=onTextChangetListner;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        this.checkString=checkString;
    }

    @Override
    protected PopupDimensions getPopupDimensions() {
        // The popup has a fixed width of 600 and a height that wraps the list rows.
        PopupDimensions dims = new PopupDimensions();
        dims.width = 600;
        dims.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        return dims;
    }

    @Override
    protected RecyclerView.Adapter instantiateAdapter() {
        adapter = new Adapter();
        return adapter;
    }

    @Override
    protected void onQuery(CharSequence query) {
        // Stays null when checkString matches none of the six keys; Adapter then reports zero
        // items and the popup shows no rows.
        ArrayList<TagListModel> data = null;

        if(checkString.equalsIgnoreCase("comments")){
            data = CommentsActivity.tagListModels;
        }

       else if(checkString.equalsIgnoreCase("subcomments")){
            data = SubCommentsActivity.tagListModels;
        }

        else if(checkString.equalsIgnoreCase("post")){
            data = NewPostActivity.tagListModels;
        }
        else if(checkString.equalsIgnoreCase("share")){
            data = SharePostActivity.tagListModels;
        }

        else if(checkString.equalsIgnoreCase("tips")){
            data = CreateTipsActivity.tagListModels;
        }

        else if(checkString.equalsIgnoreCase("accept")){
            data = AcceptChallengeDescActivity.tagListModels;
        }

        // Both branches show the same unfiltered list, and the query only decides whether the
        // listener is told. For example, "jo" calls ontextChange("jo") and still shows every tag
        // from the chosen activity.
        if (TextUtils.isEmpty(query)) {
            adapter.setData(data);
        } else {
            onTextChangetListner.ontextChange(""+query.toString());
            adapter.setData(data);
        }
        // setData only swaps the list reference, so a full refresh is needed for RecyclerView to
        // re-read the count and rows.
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps the list reference given by setData, so later changes to an activity's static list
     * show up at the next notify.
     */
    class Adapter extends RecyclerView.Adapter<Adapter.Holder> {

        private List<TagListModel> data;

        public void setData(List<TagListModel> data) {
            this.data = data;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            //Create view synchronously.
            return new Holder(LayoutInflater.from(getContext())
                    .inflate(R.layout.layout_tag_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Clears any click listener from an empty bind so a tap cannot dispatch stale data.
            if (isEmpty()) {
                holder.root.setOnClickListener(null);
                return;
            }
            final TagListModel user = data.get(position);
            holder.fullname.setText(user.getName());
            mImageLoadingHelper.loadImageWithoutBaseUrlWithCircle(holder.profession_iv,user.getProfile_image());

            // The listener is set on tag_list_ll, not the whole item view. It passes this row's
            // model to dispatchClick so the autocomplete receives the selection.
            holder.tag_list_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dispatchClick(user);
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so a null list never reaches data.size().
            return isEmpty() ? 0: data.size();
        }

        private boolean isEmpty() {
            return data == null || data.isEmpty();
        }

        public class Holder extends RecyclerView.ViewHolder {
            private View root;
            private TextView fullname;
            private final ImageView profession_iv;
            private LinearLayout tag_list_ll;

            public Holder(View itemView) {
                super(itemView);
                root = itemView;
                // The user's name is shown in the view with id tv_question_no.
                fullname = itemView.findViewById(R.id.tv_question_no);
                profession_iv = itemView.findViewById(R.id.profession_iv);
                tag_list_ll = itemView.findViewById(R.id.tag_list_ll);

            }
        }
    }

    /**
     * Receives the current query text from onQuery whenever the text is non-empty.
     */
    public interface OnTextChangetListner {
        void ontextChange(String data);
    }
}
