/*
 * Shows MyPageModel entries as rows inflated from item_my_page_circle, each with a capitalized
 * name, a location line, a user-type label from the stored config, a type icon and a circular
 * photo. onCreateViewHolder inflates a row and caches its child views in the inner ViewHolder.
 * onBindViewHolder then fills those views for the item at a position in mItems. Taps on the row
 * container and on the arrow both go to the single ItemClickListener callback.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.MyPageModel;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import java.util.ArrayList;

public class CirclesProfileAdapter extends RecyclerView.Adapter {
    private final Context mContext;
    private ArrayList<MyPageModel> mItems;
    private final LayoutInflater mLayoutInflator;
    private ImageLoadingHelper mImageLoadingHelper;
    private final ItemClickListener listener;
    /**
     * Only written and read inside onBindViewHolder; each bind replaces it with a freshly parsed
     * copy.
     */
    private ConfigApiResponse configApiResponse;
    private boolean isOwner;
    /**
     * Builds the location line from state and city; created once in the constructor and shared by
     * every bind.
     */
    ViewHelper viewHelper;

    /**
     * The helpers and inflater are made once here so every bind reuses them; the list and listener
     * are stored as passed in, so getItemCount follows the caller's list.
     */
    public CirclesProfileAdapter(Context context, ArrayList<MyPageModel> mItems,
                                 ItemClickListener listener,
                                 boolean isOwner) {
        mContext = context;
        this.listener = listener;
        this.mItems = mItems;
        this.isOwner = isOwner;
        viewHelper = new ViewHelper(mContext);

        mImageLoadingHelper = new ImageLoadingHelper(mContext);

        mLayoutInflator = LayoutInflater.from(mContext);

    }

    /**
     * One callback serves both tap targets of a row; the item arrives as Object, so the receiver
     * must cast it back to MyPageModel.
     */
    public interface ItemClickListener {

        void onClickCircleUserProfile(RecyclerView.ViewHolder viewHolder, Object item, int position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored; attachToRoot is false because
        // RecyclerView attaches the view itself.
        View view = mLayoutInflator.inflate(R.layout.item_my_page_circle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates this class's ViewHolder.
        ViewHolder holder = (ViewHolder) viewHolder;
        MyPageModel mItem = mItems.get(position);
        if (ModelUtil.validateObjectValues(mItem.getName())) {
            // Only the first letter is upper-cased and the rest is kept, so "team alpha" shows as
            // "Team alpha"; if the check fails, the view keeps whatever text it had before.
            String cap = mItem.getName().substring(0, 1).toUpperCase() + mItem.getName().substring(1);
            holder.user_name_tv.setText(cap);
        }
        //Set Location and City state
        holder.location_tv.setText(viewHelper.getLocationAndStateCity("",mItem.getState(),mItem.getCity()));
        //Set orgn name form config data.
        configApiResponse = (ConfigApiResponse) ConfigApiResponse.parse(RASharedPreferenceManager.getInstance(mContext).getPreference("PREF_CONFIG_DATA"), new TypeToken<ConfigApiResponse>() {
        }.getType());
        // The config is parsed again from stored preferences on every bind. The loop has no break,
        // so when several user types share this type id the last one's label is shown. With no
        // match, the label is left empty.
        holder.organization_name_tv.setText("");
        for (int i = 0; i < configApiResponse.getUser_type().size(); i++) {
            if (mItem.getType_id() == configApiResponse.getUser_type().get(i).getType_id()) {
                // The "" prefix turns the profile value into text; a null profile would show as
                // the word null.
                holder.organization_name_tv.setText("" + configApiResponse.getUser_type().get(i).getProfile());
            }
        }

        // The icon depends only on the type id and is resolved by ModelUtil.
        Drawable icon = ModelUtil.assignUserTypeSymbolmypages(mContext, mItem.getType_id());
        holder.profile_type_iv.setImageDrawable(icon);

        mImageLoadingHelper.setUserImageWithCircle(holder.profile_civ, mItem.getProfile_path(), mItem.getType_id(),mItem.getGender());

        // Each bind replaces the row's earlier listener; the position passed is the one captured
        // when this row was bound.
        holder.mypage_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    listener.onClickCircleUserProfile(holder, mItem, position);
            }
        });
        // The arrow fires the same callback with the same arguments as the row container.
        holder.arrow_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickCircleUserProfile(holder, mItem, position);

            }
        });

    }

    @Override
    public int getItemCount() {
        // RecyclerView reads this count again only after a notify call, so changes to the caller's
        // list need one before they appear.
        return mItems.size();
    }

    /**
     * Looks up each child view once per inflated row so binds skip findViewById; each id must
     * exist in item_my_page_circle, or its field is null.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView profile_type_iv;
        private final ImageView profile_civ;
        private final TextView user_name_tv;
        private final TextView organization_name_tv;
        private final TextView location_tv;
        private final LinearLayout mypage_ll;
        private final ImageView arrow_iv;
        public ViewHolder(View view) {
            super(view);
            profile_type_iv = (ImageView) view.findViewById(R.id.profile_type_iv);
            profile_civ = (ImageView) view.findViewById(R.id.profile_civ);
            user_name_tv = (TextView) view.findViewById(R.id.user_name_tv);
            organization_name_tv = (TextView) view.findViewById(R.id.organization_name_tv);
            location_tv = (TextView) view.findViewById(R.id.location_tv);
            mypage_ll = (LinearLayout) view.findViewById(R.id.mypage_ll);
            arrow_iv = (ImageView) view.findViewById(R.id.arrow_iv);

        }
    }


}
