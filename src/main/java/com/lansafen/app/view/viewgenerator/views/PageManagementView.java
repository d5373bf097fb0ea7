/*
 * Fills one list row from a PageManagementModel each time the row is bound. On every bind it reads
 * the cached config JSON from shared preferences under "PREF_CONFIG_DATA" and parses it into a
 * ConfigApiResponse to find the profile label for the model's type id. It then sets the name, role
 * badge, location, status, type icon and round avatar. The arrow and the whole row container both
 * report a tap to the ItemClickListeners with the holder, the model and the bound position. The
 * nested PageManagementViews gives the generator the holder class, the item_my_page layout and
 * view type 119.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.PageManagementModel;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

public class PageManagementView extends AbstractGeneratedItem {
    /**
     * Receives taps from both the arrow and the row. It is called without a null check, so it must
     * be non-null whenever a row can be tapped.
     */
    private final ItemClickListeners listener;
    private final Context context;
    private final PageManagementModel model;
    /**
     * Both helpers are built once per item in the constructor and reused on every bind of this
     * item.
     */
    private ImageLoadingHelper mImageLoadingHelper;
    private ViewHelper viewHelper;
    /**
     * Replaced on every bind by a fresh parse. No bind reads the value left by an earlier bind.
     */
    private ConfigApiResponse configApiResponse;
    /**
     * Holds the location string built during the latest bind. It is read only within that same
     * bind.
     */
    private String mLocation;

    public PageManagementView(Context context, PageManagementModel team, ItemClickListeners listener) {
        this.context = context;
        this.listener = listener;
        this.model = team;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        viewHelper = new ViewHelper(context);
    }


    /**
     * Gets the holder, the PageManagementModel as an Object, and the position that was captured
     * when the row was bound.
     */
    public interface ItemClickListeners {
        void onClickPageManagementItem(RecyclerView.ViewHolder viewHolder, Object object, int position);
    }

    @Override
    public PageManagementViews getGeneratorClass() {
        return new PageManagementViews();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final PageManagementViews.ItemHolder holder = (PageManagementViews.ItemHolder) viewHolder;

        // The config is parsed from preferences on each bind, not cached. The loop below calls
        // getUser_type() on the result, so the preference must parse to an object with a user-type
        // list.
        configApiResponse = (ConfigApiResponse) ConfigApiResponse.parse(RASharedPreferenceManager.getInstance(context).getPreference("PREF_CONFIG_DATA"),
                new TypeToken<ConfigApiResponse>() {
                }.getType());

        // Show the profile label of the matching user type
        holder.organization_name_tv.setText("");
        for (int i = 0; i < configApiResponse.getUser_type().size(); i++) {
            // Every matching entry overwrites the label, so the last match wins. If none matches,
            // the label stays empty.
            if (model.getType_id() == configApiResponse.getUser_type().get(i).getType_id()) {
                holder.organization_name_tv.setText("" + configApiResponse.getUser_type().get(i).getProfile() + "");
            }
        }

        if (ModelUtil.validateObjectValues(model.getName())) {


            // Upper-cases only the first character and leaves the rest as stored. For example,
            // "maria" becomes "Maria" and "mARIA" becomes "MARIA".
            String capitalizedName = model.getName().substring(0, 1).toUpperCase() + model.getName().substring(1);
            holder.user_name_tv.setText("" + capitalizedName);
        } else {
            holder.user_name_tv.setText("");
        }

        // A role of "1" shows "Moderator". Any other value that passes validation, such as "2",
        // shows "Admin". A role that fails validation hides the badge.
        if (ModelUtil.validateObjectValues(model.getRole())) {

            if (model.getRole().equals("1")) {
                holder.moderator_tv.setText("Moderator");
                holder.moderator_tv.setVisibility(View.VISIBLE);
            }  else{
                holder.moderator_tv.setText("Admin");
                holder.moderator_tv.setVisibility(View.VISIBLE);
            }
            holder.moderator_tv.setVisibility(View.VISIBLE);
        } else {
            holder.moderator_tv.setVisibility(View.GONE);
        }


        // Builds the location from state and city, with an empty string as the first part. The
        // whole location row is hidden when the result fails validation.
        mLocation = viewHelper.getLocation( "", model.getState(), model.getCity());


        if (ModelUtil.validateObjectValues(mLocation)) {
            holder.location_tv.setText("" + mLocation);
            holder.ll_location.setVisibility(View.VISIBLE);
        } else {
            holder.ll_location.setVisibility(View.GONE);
        }


        // Hides the status for a real null and also for the literal text "null" in any case, such
        // as "NULL". Any other value is shown exactly as given.
        if (model.getStatus() == null || model.getStatus().equalsIgnoreCase("null")) {
            holder.verfication_tv.setVisibility(View.GONE);

        } else {
            holder.verfication_tv.setText("" + model.getStatus());
            holder.verfication_tv.setVisibility(View.VISIBLE);
        }

        // The type icon and the avatar placeholder both depend on the same type id, so a model
        // with the wrong type id shows both mismatched.
        holder.profile_type_iv.setImageDrawable(ModelUtil.assignUserTypeSymbolmypages(context, model.getType_id()));

        mImageLoadingHelper.setUserImageWithCircle(holder.profile_civ, model.getProfile_path(),
                model.getType_id(), model.getGender());
        // Listeners are set again on each bind so that the captured model and position belong to
        // the current item. Without this, a recycled holder would keep reporting the item it
        // showed before.
        holder.arrow_iv.
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClickPageManagementItem(holder, model, position);
                    }
                });

        holder.mypage_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickPageManagementItem(holder, model, position);
            }
        });

    }

    /**
     * Static, so it can be created without a PageManagementView instance. It carries no item data
     * and only describes the row's holder, layout and type.
     */
    public static class PageManagementViews extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            // RecyclerView uses this number to decide which recycled holders can be reused for an
            // item, so it has to match the holder class built below.
            return 119;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_my_page;
        }

        static class ItemHolder extends RecyclerView.ViewHolder {

            private final LinearLayout mypage_ll;
            private final ImageView profile_civ;
            private final TextView user_name_tv;
            private final TextView verfication_tv;
            private final ImageView profile_type_iv;
            private final ImageView arrow_iv;
            private final TextView organization_name_tv;
            private final TextView location_tv;
            private final TextView moderator_tv;
            private final LinearLayout ll_location;

            /**
             * Each view is looked up once when the holder is created. Later binds only set values
             * on these references.
             */
            ItemHolder(View itemView) {
                super(itemView);
                mypage_ll = itemView.findViewById(R.id.mypage_ll);
                profile_civ = (ImageView) itemView.findViewById(R.id.profile_civ);
                user_name_tv = (TextView) itemView.findViewById(R.id.user_name_tv);
                location_tv = (TextView) itemView.findViewById(R.id.location_tv);
                organization_name_tv = (TextView) itemView.findViewById(R.id.organization_name_tv);
                arrow_iv = (ImageView) itemView.findViewById(R.id.arrow_iv);
                verfication_tv = (TextView) itemView.findViewById(R.id.verfication_tv);
                profile_type_iv = (ImageView) itemView.findViewById(R.id.profile_type_iv);
                ll_location = (LinearLayout) itemView.findViewById(R.id.ll_location);
                moderator_tv = (TextView) itemView.findViewById(R.id.moderator_tv);
            }
        }
    }

}
