/*
 * Shows tagged people as rows with a name and a circular profile image, and hands a tap on a row
 * to the TaglistListner given at construction. The list passed in is held as it is and read on
 * every bind. Images load through one ImageLoadingHelper built from the context when the adapter
 * is created.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.TagListModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class TagListAdapter extends RecyclerView.Adapter {

    private ArrayList<TagListModel> mItems;
    private final LayoutInflater mLayoutInflator;
    private Context context;
    private final TaglistListner mListener;
    private int lastVisibleItemPosition = 0;
    /**
     * A single helper, created in the constructor and shared by every row.
     */
    private final ImageLoadingHelper mImageLoadingHelper;


    public TagListAdapter(Context mContext, ArrayList<TagListModel> mItems, TaglistListner listener) {
        this.mItems = mItems;
        this.context = mContext;
        this.mListener = listener;
        mLayoutInflator = LayoutInflater.from(mContext);
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.layout_tag_list_item, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final TagListModel taglistDTO = mItems.get(position);

        itemViewHolder.textView.setText(taglistDTO.getName());
        // The helper is called on every bind, so a recycled row's image view is given this row's
        // profile image.
        mImageLoadingHelper.loadImageWithoutBaseUrlWithCircle(itemViewHolder.profession_iv,taglistDTO.getProfile_image());

        // The tap target is the whole row container, not just the name text.
        itemViewHolder.tag_list_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the tapped row's TagListModel and the position captured at
                // bind time.
                mListener.onItemClicked(itemViewHolder, taglistDTO, position);
            }
        });

    }

    @Override
    public int getItemCount() {
       // An empty list gives zero rows.
       return mItems.isEmpty() ? 0 : mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so all holders share one recycling pool.
        return 1;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;
        private final ImageView profession_iv;
        private final LinearLayout tag_list_ll;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv_question_no);
            profession_iv = (ImageView) itemView.findViewById(R.id.profession_iv);
            tag_list_ll = (LinearLayout) itemView.findViewById(R.id.tag_list_ll);

        }

    }


    /**
     * Implemented by the host; object is the TagListModel of the tapped row and mPosition is its
     * index at bind time.
     */
    public interface TaglistListner {
        void onItemClicked(RecyclerView.ViewHolder holder, Object object, int mPosition);
    }


}
