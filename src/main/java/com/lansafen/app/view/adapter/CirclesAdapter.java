/*
 * Shows members of a circle as rows with a capitalised name and location, a user-type label and
 * symbol, and a circular profile image. The label comes from the config JSON stored in shared
 * preferences under "PREF_CONFIG_DATA": the item's type id is matched against the config's user
 * types. That read and parse run again on every bind. Tapping a row reports the member and its
 * bind-time position through onClickCircleUserProfile.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.MyPageModel;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CirclesAdapter extends RecyclerView.Adapter {

    private final Context mContext;
    private final LayoutInflater mLayoutInflator;
    private ImageLoadingHelper mImageLoadingHelper;
    private ArrayList<MyPageModel> mItems;
    private boolean isOwner;
    /**
     * Replaced by a fresh parse on every bind and only read within that same bind.
     */
    private ConfigApiResponse configApiResponse;

    public interface ItemClickListener {
        void onEditOptionClicked(RecyclerView.ViewHolder holder, Object item, int position);

        void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position);

        void onClickCircleUserProfile(RecyclerView.ViewHolder holder, Object item, int position);
    }

    private final ItemClickListener listener;

    public CirclesAdapter(Context context, ArrayList<MyPageModel> items, ItemClickListener listener, boolean isOwner) {
        this.mContext = context;
        this.listener = listener;
        this.mItems = items;
        this.mImageLoadingHelper = new ImageLoadingHelper(mContext);
        this.mLayoutInflator = LayoutInflater.from(mContext);
        this.isOwner = isOwner;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_my_page_circle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
        final ViewHolder holder = (ViewHolder) holder1;
        final MyPageModel mItem = mItems.get(position);

        String name;

        if (ModelUtil.validateObjectValues(mItem.getName())) {
            // Upper-cases the first character only, e.g. "abc" becomes "Abc". substring(0, 1)
            // throws on an empty string, so this relies on validateObjectValues refusing empty
            // names.
            name = mItem.getName().substring(0, 1).toUpperCase() + mItem.getName().substring(1);
            holder.user_name_tv.setText(name);
        }

        if (ModelUtil.validateObjectValues(mItem.getLocation())) {
            // The location is capitalised the same way before it is checked again below.
            String location = mItem.getLocation().substring(0, 1).toUpperCase() + mItem.getLocation().substring(1);
            // Visibility is set on every path, so a recycled row never keeps another member's
            // location on screen.
            if (ModelUtil.validateObjectValues(location)) {
                holder.location_tv.setText("" + location);
                holder.location_tv.setVisibility(View.VISIBLE);
            } else {
                holder.location_tv.setVisibility(View.GONE);
            }
        } else {
            holder.location_tv.setVisibility(View.GONE);
        }


        // The parsed response and its user-type list are dereferenced below without a check, so
        // this stored preference must parse to a non-null object holding that list.
        String configData = RASharedPreferenceManager.getInstance(mContext).getPreference("PREF_CONFIG_DATA");
        // The anonymous TypeToken subclass captures ConfigApiResponse as the target type handed to
        // parse.
        Type privateConfigData = new TypeToken<ConfigApiResponse>() {
        }.getType();
        configApiResponse = (ConfigApiResponse) ConfigApiResponse.parse(configData, privateConfigData);

        // Matches the item's type id against the configured user types. If several match, the last
        // one's label stays. If none match, the label is left empty.
        holder.organization_name_tv.setText("");
        for (int i = 0; i < configApiResponse.getUser_type().size(); i++) {
            if (mItem.getType_id() == configApiResponse.getUser_type().get(i).getType_id()) {
                holder.organization_name_tv.setText("" + configApiResponse.getUser_type().get(i).getProfile());
            }
        }

        // The type symbol is chosen from the item's type id alone, separately from the text label.
        holder.profile_type_iv.setImageDrawable(ModelUtil.assignUserTypeSymbolmypages(mContext, mItem.getType_id()));

        // Profile path, type id and gender are all handed to the helper, which picks the circular
        // image from them.
        mImageLoadingHelper.setUserImageWithCircle(holder.profile_civ, mItem.getProfile_path(), mItem.getType_id(), mItem.getGender());

        holder.mypage_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the cast holder, which is the same object as holder1, and the position
                // captured at bind time.
                listener.onClickCircleUserProfile(holder, mItem, position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView profile_type_iv;
        private final ImageView profile_civ;
        private final TextView user_name_tv;
        private final TextView organization_name_tv;
        private final TextView location_tv;
        private final LinearLayout mypage_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            profile_type_iv = (ImageView) itemView.findViewById(R.id.profile_type_iv);
            profile_civ = (ImageView) itemView.findViewById(R.id.profile_civ);
            user_name_tv = (TextView) itemView.findViewById(R.id.user_name_tv);
            organization_name_tv = (TextView) itemView.findViewById(R.id.organization_name_tv);
            location_tv = (TextView) itemView.findViewById(R.id.location_tv);
            mypage_ll = (LinearLayout) itemView.findViewById(R.id.mypage_ll);

        }
    }
}
