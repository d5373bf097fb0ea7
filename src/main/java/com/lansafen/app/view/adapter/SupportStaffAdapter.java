/*
 * Fills a RecyclerView with support staff rows, one per SupportStaffModel in the caller's list.
 * onCreateViewHolder inflates the list-row layout, and ViewHolder caches its image and two text
 * views. onBindViewHolder reads the model at the position, upper-cases the first letter of the
 * name and role, and loads the staff image cropped to a circle through ImageLoadingHelper. Binding
 * sets only text and image; the listener and owner flag are only stored.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.SupportStaffModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class SupportStaffAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final LayoutInflater mLayoutInflator;
    private final ItemClickListener listener;
    private boolean isOwner;

    private ImageLoadingHelper mImageLoadingHelper;

    private ArrayList<SupportStaffModel> mItems = new ArrayList<>();


    public SupportStaffAdapter(Context context, ArrayList<SupportStaffModel> mItems, ItemClickListener listener , boolean isOwner) {
        super();
        this.context = context;
        this.listener = listener;
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // once the owner notifies the adapter.
        this.mItems = mItems;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mLayoutInflator = LayoutInflater.from(context);
        this.isOwner = isOwner;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_supportstop_list_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        SupportStaffModel model = mItems.get(position);
        // A null entry is skipped, so the recycled row keeps showing whatever it was last bound
        // to.
        if(model !=null){
            // For a name "anna" this gives "A" + "nna" = "Anna"; an empty name makes
            // substring(0,1) throw StringIndexOutOfBoundsException, a null name throws
            // NullPointerException, and the same holds for the role below.
            String firstLetter = model.getName().substring(0,1);
            String remainingLetters = model.getName().substring(1);
            String s_name = (""+firstLetter.toUpperCase()+remainingLetters);

            String firstLetterRole = model.getRole_name().substring(0,1);
            String remainingLettersRole = model.getRole_name().substring(1);
            String role_name = (""+firstLetterRole.toUpperCase()+remainingLettersRole);
            mHolder.s_nmae_tv.setText(""+s_name);
            mHolder.s_role_tv.setText(""+role_name);

            // Image loading goes through the helper created in the constructor with this adapter's
            // context.
            mImageLoadingHelper.loadImageWithCircle(mHolder.image_iv, model.getStaff_image());
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Caches the three child views once per inflated row so binding does not repeat findViewById.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image_iv;
        private final TextView s_role_tv;
        private final TextView s_nmae_tv;

        public ViewHolder(@NonNull View view) {
            super(view);
            image_iv =  view.findViewById(R.id.image_cv);
            s_nmae_tv =  view.findViewById(R.id.s_name_tv);
            s_role_tv =  view.findViewById(R.id.s_role_tv);
        }
    }


    public interface ItemClickListener {
        void onItemClicked(RecyclerView.ViewHolder holder, Object object, int position);

        void onEditOptionClicked(RecyclerView.ViewHolder holder, Object object, int position);
    }
}
