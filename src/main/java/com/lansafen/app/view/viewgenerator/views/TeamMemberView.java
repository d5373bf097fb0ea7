/*
 * Binds one team member into a row. The row gets an address, a capitalized name, a user-type label
 * looked up in stored config, a colored status and, for owners, an action button. The config JSON
 * saved under PREF_CONFIG_DATA is parsed on every bind, and its user type list is scanned for the
 * member's type id. The nested TeamMemberViews generator supplies the layout, the view type and
 * the holder that the bind step casts to. Taps on the button and the picture go to
 * ItemClickListener with the holder, the model and the bound position.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.TeamMemberDataModal;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class TeamMemberView extends AbstractGeneratedItem {

    private final Context context;
    private final ItemClickListener listener;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final LayoutInflater mLayoutInflator;
    private TeamMemberDataModal mItem;
    private ConfigApiResponse configApiResponse;
    private RASharedPreferenceManager raSharedPreferenceManager;
    private String profileName;
    /**
     * Holds the owner button's label, assigned during bind. The button's click reads it at tap
     * time and passes it on as the action.
     */
    private String name;

    /**
     * When true, the row shows the action button and the Pending status. When false, the button is
     * hidden.
     */
    boolean isOwner;

    public TeamMemberView(Context context, TeamMemberDataModal item, boolean isOwner, ItemClickListener listener) {
        this.context = context;
        this.isOwner = isOwner;
        this.listener = listener;
        mItem = item;
        mLayoutInflator = LayoutInflater.from(context);
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }


    @Override
    public TeamMemberViews getGeneratorClass() {
        return new TeamMemberViews();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        TeamMemberViews.ItemHolder itemHolder = (TeamMemberViews.ItemHolder) viewHolder;

        // Parses the stored JSON into a config object through a Gson TypeToken on every bind. The
        // user type loop below reads it, so the preference must hold a parseable config with a
        // user type list.
        configApiResponse = ConfigApiResponse.parse(RASharedPreferenceManager.getInstance(context).getPreference("PREF_CONFIG_DATA"), new TypeToken<ConfigApiResponse>() {
        }.getType());
        TeamMemberDataModal item = mItem;

        // City, state and country are joined with comma-space, for example "A, B, C".
        itemHolder.address_tv.setText("" + item.getCity() + ", " + item.getState() + ", " + item.getCountry());
        // Only the first letter is upper-cased and the rest is kept: "abc" becomes "Abc" and "a"
        // becomes "A". The name must be non-null and non-empty, because substring(0, 1) throws on
        // an empty string.
        String sp_name = item.getName();
        if (sp_name.length() == 1) {
            profileName = sp_name.substring(0, 1).toUpperCase();
        } else {
            profileName = sp_name.substring(0, 1).toUpperCase() + sp_name.substring(1);
        }
        itemHolder.name_tv.setText("" + profileName);
        // Scans every configured user type, and each match sets the label. If type ids repeat, the
        // last match wins. If none matches, the label is left as it was.
        for (int i = 0; i < configApiResponse.getUser_type().size(); i++) {
            if (item.getType_id() == configApiResponse.getUser_type().get(i).getType_id()) {
                itemHolder.user_type_tv.setText("" + configApiResponse.getUser_type().get(i).getProfile());

            }
        }
        // An accepted status ("accept", in any case) shows Member in green rgb(31, 190, 96) for
        // everyone. Any other status shows Pending in red rgb(238, 65, 54), but only to owners.
        // For non-owners the status text is not touched. getAccept_status must not be null.
        if (isOwner == false) {
            if (item.getAccept_status().equalsIgnoreCase("accept")) {
                itemHolder.status_tv.setText("Member");
                itemHolder.status_tv.setTextColor(Color.rgb(31, 190, 96));
            }
        } else {
            if (item.getAccept_status().equalsIgnoreCase("accept")) {
                itemHolder.status_tv.setText("Member");
                itemHolder.status_tv.setTextColor(Color.rgb(31, 190, 96));
            } else {

                itemHolder.status_tv.setText("Pending");
                itemHolder.status_tv.setTextColor(Color.rgb(238, 65, 54));
            }
        }

        mImageLoadingHelper.setUserImageWithCircle(itemHolder.user_image_iv, item.getProfile_path(), item.getType_id(), "");
        // The listener is attached before name is assigned below. This works because the field is
        // read when the button is tapped, not when the listener is created.
        if (isOwner == true) {
            itemHolder.accept_btn.setVisibility(View.VISIBLE);
            itemHolder.accept_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClickButton(itemHolder, item, name, position);
                }
            });
            // Accepted members get Remove and all others get Withdraw. The label is copied into
            // name for the click callback.
            if (item.getAccept_status().equalsIgnoreCase("accept")) {
                itemHolder.accept_btn.setText("Remove");
                name = itemHolder.accept_btn.getText().toString();

            } else {
                itemHolder.accept_btn.setText("Withdraw");
                name = itemHolder.accept_btn.getText().toString();
            }

        } else {
            itemHolder.accept_btn.setVisibility(View.GONE);
        }
        // Here only the picture opens the profile. No listener is set on the name.
        itemHolder.user_image_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickUserProfile(itemHolder, item, position);
            }
        });
    }


    /**
     * Generator that pairs item_member_team_list with its holder and the team member view type
     * constant.
     */
    public static class TeamMemberViews extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_TEAM_MEMBER_LIST_ITEM;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_member_team_list;
        }

        /**
         * This holder is an inner, non-static class, so each instance is tied to a
         * TeamMemberViews. All child views are looked up once when the row is inflated.
         */
        public class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView name_tv;
            private final TextView address_tv;
            private final TextView user_type_tv;
            private final TextView status_tv;
            private final ImageView user_image_iv;
            private final Button accept_btn;
            private final LinearLayout ll_teamsMember;
            private final TextView not_found_data_tv;


            public ItemHolder(View view) {
                super(view);
                this.name_tv = (TextView) view.findViewById(R.id.name_tv);
                this.address_tv = (TextView) view.findViewById(R.id.address_tv);
                this.user_type_tv = (TextView) view.findViewById(R.id.user_type_tv);
                this.status_tv = (TextView) view.findViewById(R.id.status_tv);
                this.user_image_iv = (ImageView) view.findViewById(R.id.user_image_iv);
                this.accept_btn = (Button) view.findViewById(R.id.accept_btn);
                this.ll_teamsMember = (LinearLayout) view.findViewById(R.id.ll_teamsMember);

                this.not_found_data_tv = (TextView) view.findViewById(R.id.not_found_data_tv);


            }
        }


    }


    /**
     * action receives the button label stored in name during bind.
     */
    public interface ItemClickListener {
        public void onClickButton(RecyclerView.ViewHolder holder, Object object, String action, int position);

        public void onClickUserProfile(RecyclerView.ViewHolder holder, Object object, int position);


    }
}
