/*
 * Shows circle members as cards with a capitalised name and location, a user-type label, a type
 * symbol and a circular profile image. The label is found by reading the config JSON saved under
 * "PREF_CONFIG_DATA" in shared preferences, parsing it and matching the item's type id against its
 * user types. That read and parse run again for every row bound. Tapping a card calls
 * onItemClicked with the holder's adapter position at the time of the tap.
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

public class CirclesCardAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final LayoutInflater mLayoutInflator;
    private ImageLoadingHelper mImageLoadingHelper;
    private ArrayList<MyPageModel> mItems;
    /**
     * Reparsed from shared preferences on every bind and only used by the bind that set it.
     */
    private ConfigApiResponse configApiResponse;
    public interface ItemClickListener {
        void onEditOptionClicked(RecyclerView.ViewHolder holder, Object item, int position);

        void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position);
    }

    private final ItemClickListener listener;

    public CirclesCardAdapter(Context context, ArrayList<MyPageModel> items, ItemClickListener listener, boolean isOwner) {
        this.context = context;
        this.listener = listener;
        this.mItems = items;
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        this.mLayoutInflator = LayoutInflater.from(context);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_my_page, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder baseHolder, final int position) {
        final ViewHolder holder = (ViewHolder) baseHolder;
        final MyPageModel mItem = mItems.get(position);

        // Name is capitalised without a prior check, so it must be non-null and non-empty.
        // substring(0, 1) on an empty string throws. A missing or empty location becomes "".
        String name = mItem.getName().substring(0, 1).toUpperCase() + mItem.getName().substring(1);
        // Example: "pune" becomes "Pune". A null or empty location yields "", and the check below
        // then decides whether the view is shown.
        String location = mItem.getLocation() == null || mItem.getLocation().isEmpty() ? ""
                : mItem.getLocation().substring(0, 1).toUpperCase() + mItem.getLocation().substring(1);
        if (ModelUtil.validateObjectValues(location)) {
            holder.location_tv.setText("" + location);
            holder.location_tv.setVisibility(View.VISIBLE);
        } else {
            // Setting GONE here keeps a recycled card from showing a previous member's location.
            holder.location_tv.setVisibility(View.GONE);
        }

        holder.user_name_tv.setText(name);

        // The parsed object and its user-type list are used below without a null check, so the
        // saved preference must parse to a response holding that list.
        String configData = RASharedPreferenceManager.getInstance(context).getPreference("PREF_CONFIG_DATA");
        // The anonymous TypeToken subclass captures ConfigApiResponse as the type the parse
        // produces.
        Type privateConfigData = new TypeToken<ConfigApiResponse>() {
        }.getType();
        configApiResponse = (ConfigApiResponse) ConfigApiResponse.parse(configData, privateConfigData);

        // Sets the label from the last user type whose id matches. If nothing matches, the label
        // is left empty.
        holder.organization_name_tv.setText("");
        for (int i=0;i<configApiResponse.getUser_type().size(); i++) {
            if (mItem.getType_id() == configApiResponse.getUser_type().get(i).getType_id()) {
                holder.organization_name_tv.setText("" + configApiResponse.getUser_type().get(i).getProfile());
            }
        }
        // The symbol depends only on the type id, independent of whether a label matched above.
        holder.profile_type_iv.setImageDrawable(ModelUtil.assignUserTypeSymbolmypages(context, mItem.getType_id()));

        mImageLoadingHelper.setUserImageWithCircle(holder.profile_civ, mItem.getProfile_path(), mItem.getType_id(), mItem.getGender());

        holder.mypage_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the card is pressed and becomes
                // RecyclerView.NO_POSITION (-1) if the row was removed after binding.
                listener.onItemClicked(baseHolder, mItem, holder.getAdapterPosition());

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
