/*
 * Shows a list of recommended profiles, one row per entry, each with a name, a subtitle, an
 * optional location, a round profile picture, a connect label and, for type_id 1 and 2,
 * verification icons. The subtitle joins the profile's type name with a detail that depends on
 * type_id. The adapter keeps the list given to its constructor and reads it by position without
 * changing it. onCreateViewHolder inflates a row and ItemViewHolder looks up its views once;
 * onBindViewHolder then fills them for each position. Taps on the connect label or the name go to
 * the ItemClickListener, along with the tab index fixed at construction.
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

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileDetailModel;
import com.lansafen.app.bl.model.RecommendationAllDataModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import java.util.ArrayList;

import timber.log.Timber;

public class ConnectionRecommendationAdapter extends RecyclerView.Adapter {


    private final Context context;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final LayoutInflater mLayoutInflator;
    private final ItemClickListener listener;
    /**
     * Set once in the constructor and passed unchanged to every onConnectClicked call, so the
     * listener can tell which tab the row came from.
     */
    private final int selectedRecommendationTab;
    /**
     * This is the caller's list itself, not a copy, so changes the caller makes appear here once
     * RecyclerView is notified.
     */
    private ArrayList<RecommendationAllDataModel> mItems;
    /**
     * These work only as scratch values inside one onBindViewHolder call: each bind assigns them
     * before reading them, so nothing from one row carries into another.
     */
    private String mLocation, userTypeName;
    private ViewHelper viewHelper;

    public ConnectionRecommendationAdapter(Context context, ItemClickListener itemClickListener, ArrayList<RecommendationAllDataModel> items, int selectedTab) {
        this.context = context;
        mItems = items;
        this.selectedRecommendationTab = selectedTab;
        this.listener = itemClickListener;
        // The inflater and both helpers are built once here and reused for every row that is
        // bound.
        mLayoutInflator = LayoutInflater.from(context);
        mImageLoadingHelper = new ImageLoadingHelper(context);
        viewHelper = new ViewHelper(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the root's layout params are resolved.
        View view = mLayoutInflator.inflate(R.layout.item_connection_recommendations, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder instances.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        RecommendationAllDataModel model = mItems.get(position);

        ProfileDetailModel profileDetailModel = model.getProfile();

        // Concatenating with "" turns the value into a String, so a null name shows as the text
        // "null" instead of throwing.
        itemHolder.name_tv.setText("" + profileDetailModel.getName());

        // For type_id 9, userTypeName becomes the profile's type name when the support staff
        // category equals "ss", and "On-Field Staff" for any other category. It starts as the
        // type name on each bind and becomes "On-Field Staff" only when both the type name and
        // the category pass validateObjectValues.
        if (profileDetailModel.getType_id() == 9) {
            userTypeName = profileDetailModel.getType_name();

            if (ModelUtil.validateObjectValues(profileDetailModel.getType_name())) {
                if (ModelUtil.validateObjectValues(profileDetailModel.getSupport_staff_category())) {
                    if (profileDetailModel.getSupport_staff_category().equals("ss")) {
                        userTypeName = profileDetailModel.getType_name();
                    } else {
                        userTypeName = "On-Field Staff";
                    }
                }
            }
        }

        // The subtitle is chosen per type_id. Each branch prefers "type | detail", then the detail
        // alone, then the type name alone. When neither value validates, the subtitle stays
        // empty.
        itemHolder.type_name_tv.setText("");
        if (profileDetailModel.getType_id() == 9) {
            if (ModelUtil.validateObjectValues(profileDetailModel.getType_name()) && ModelUtil.validateObjectValues(profileDetailModel.getSupport_staff_type())) {
                // The check uses the raw type name but the text uses userTypeName, so a category
                // other than "ss" with a support staff type of "Coach" shows "On-Field Staff |
                // Coach".
                itemHolder.type_name_tv.setText(userTypeName + " | " + profileDetailModel.getSupport_staff_type());
            } else if (ModelUtil.validateObjectValues(profileDetailModel.getSupport_staff_type())) {
                // Reached only when the type name fails validation, so the detail is shown alone.
                itemHolder.type_name_tv.setText("" + profileDetailModel.getSupport_staff_type());
            } else if (ModelUtil.validateObjectValues(profileDetailModel.getType_name())) {
                itemHolder.type_name_tv.setText("" + userTypeName);
            }
        } else if (profileDetailModel.getType_id() == 15) {
            if (ModelUtil.validateObjectValues(profileDetailModel.getType_name())) {
                itemHolder.type_name_tv.setText("" + profileDetailModel.getType_name());
            }
        } else if (profileDetailModel.getType_id() == 23) {
            // These verbose logs only trace which branch ran; they do not change the subtitle.
            Timber.v("---231--" + profileDetailModel.getSportstype_category_name());
            // For type_id 23 with a null sports list, the subtitle stays empty.
            if(profileDetailModel.getSportsValModel()!=null){
                // With an empty sports list the pattern is "type | category name", then the
                // category name, then the type name.
                if (profileDetailModel.getSportsValModel().size()==0) {
                    Timber.v("---232--" + profileDetailModel.getSportstype_category_name());
                    if (ModelUtil.validateObjectValues(profileDetailModel.getType_name()) && ModelUtil.validateObjectValues(profileDetailModel.getSportstype_category_name())) {
                        itemHolder.type_name_tv.setText(profileDetailModel.getType_name() + " | " + profileDetailModel.getSportstype_category_name());
                    } else if (ModelUtil.validateObjectValues(profileDetailModel.getSportstype_category_name())) {
                        itemHolder.type_name_tv.setText("" + profileDetailModel.getSportstype_category_name());
                    } else if (ModelUtil.validateObjectValues(profileDetailModel.getType_name())) {
                        itemHolder.type_name_tv.setText("" + profileDetailModel.getType_name());
                    }
                }

                 else if (profileDetailModel.getSportsValModel().size()!= 0) {
                    // With a non-empty list and both values valid, the detail is the fixed word
                    // "Multi-sport" instead of the category name; the fallbacks below still use
                    // the category name or the type name.
                    if (ModelUtil.validateObjectValues(profileDetailModel.getType_name()) && ModelUtil.validateObjectValues(profileDetailModel.getSportstype_category_name())) {
                        Timber.v("---233--" + profileDetailModel.getSportstype_category_name());
                        itemHolder.type_name_tv.setText(profileDetailModel.getType_name() + " | " + "Multi-sport");
                    } else if (ModelUtil.validateObjectValues(profileDetailModel.getSportstype_category_name())) {
                        itemHolder.type_name_tv.setText("" + profileDetailModel.getSportstype_category_name());
                    } else if (ModelUtil.validateObjectValues(profileDetailModel.getType_name())) {
                        itemHolder.type_name_tv.setText("" + profileDetailModel.getType_name());
                    }
                }
            }    }

        else if (profileDetailModel.getType_id() == 3) {
            // For type_id 3 the detail is the recommendation model's organization type, not a
            // field of the profile.
            if (ModelUtil.validateObjectValues(profileDetailModel.getType_name()) && ModelUtil.validateObjectValues(model.getOrganization_type())) {
                itemHolder.type_name_tv.setText(profileDetailModel.getType_name() + " | " + model.getOrganization_type());
            } else if (ModelUtil.validateObjectValues(model.getOrganization_type())) {
                itemHolder.type_name_tv.setText("" + model.getOrganization_type());
            } else if (ModelUtil.validateObjectValues(profileDetailModel.getType_name())) {
                itemHolder.type_name_tv.setText("" + profileDetailModel.getType_name());
            }
        } else if (profileDetailModel.getType_id() == 7) {

            if (ModelUtil.validateObjectValues(profileDetailModel.getType_name()) && ModelUtil.validateObjectValues(profileDetailModel.getSportstype_category_name())) {
                itemHolder.type_name_tv.setText(profileDetailModel.getType_name() + " | " + profileDetailModel.getSportstype_category_name());
            } else if (ModelUtil.validateObjectValues(profileDetailModel.getSportstype_category_name())) {
                itemHolder.type_name_tv.setText("" + profileDetailModel.getSportstype_category_name());
            } else if (ModelUtil.validateObjectValues(profileDetailModel.getType_name())) {
                itemHolder.type_name_tv.setText("" + profileDetailModel.getType_name());
            }
        } else if (profileDetailModel.getType_id() == 8) {

            // For type_id 8 the detail is the profile's sector.
            if (ModelUtil.validateObjectValues(profileDetailModel.getType_name()) && ModelUtil.validateObjectValues(profileDetailModel.getSector())) {
                itemHolder.type_name_tv.setText(profileDetailModel.getType_name() + " | " + profileDetailModel.getSector());
            } else if (ModelUtil.validateObjectValues(profileDetailModel.getSector())) {
                itemHolder.type_name_tv.setText("" + profileDetailModel.getSector());
            } else if (ModelUtil.validateObjectValues(profileDetailModel.getType_name())) {
                itemHolder.type_name_tv.setText("" + profileDetailModel.getType_name());
            }
        } else {
            // Every other type_id, including 1 and 2, follows the type_id 7 pattern with the
            // sports category name as the detail.
            if (ModelUtil.validateObjectValues(profileDetailModel.getType_name()) && ModelUtil.validateObjectValues(profileDetailModel.getSportstype_category_name())) {
                itemHolder.type_name_tv.setText(profileDetailModel.getType_name() + " | " + profileDetailModel.getSportstype_category_name());
            } else if (ModelUtil.validateObjectValues(profileDetailModel.getSportstype_category_name())) {
                itemHolder.type_name_tv.setText("" + profileDetailModel.getSportstype_category_name());
            } else if (ModelUtil.validateObjectValues(profileDetailModel.getType_name())) {
                itemHolder.type_name_tv.setText("" + profileDetailModel.getType_name());
            }
        }

        // The location comes from ViewHelper using the state and city, with an empty first
        // argument. Both branches set visibility explicitly, so a recycled row that showed a
        // location earlier is hidden when this profile has none.
        mLocation = viewHelper.getLocation("", profileDetailModel.getState(), profileDetailModel.getCity());
        if (ModelUtil.validateObjectValues(mLocation)) {
            itemHolder.location_linearLayout_ll.setVisibility(View.VISIBLE);
            itemHolder.location_tv.setText("" + mLocation);
        } else {
            itemHolder.location_linearLayout_ll.setVisibility(View.GONE);
        }


        // The type id and gender go to the helper along with the image path.
        mImageLoadingHelper.setUserImageWithCircle(itemHolder.user_pic_iv, profileDetailModel.getImagePath(),
                profileDetailModel.getType_id(), profileDetailModel.getGender());

        // The connect label text set here is what the click handler reads later and passes to
        // onConnectClicked.
        ModelUtil.assignFilterConnectionButtonTextFollowing(context, profileDetailModel, itemHolder.connect_tv, model);

        Drawable verification_symbol;
        // This can be null, and the null case is handled below by hiding the crown.
        verification_symbol = ModelUtil.assignVerificationSymbolUpdate(context, profileDetailModel.getVerification_status());

        // The crown shows only for type_id 1 or 2 with a non-null drawable. Every other case sets
        // it to GONE, which clears state left over from a recycled row.
        if (profileDetailModel.getType_id() == 1 || profileDetailModel.getType_id() == 2) {
            if (verification_symbol != null) {
                itemHolder.crown_iv.setImageDrawable(verification_symbol);
                itemHolder.crown_iv.setVisibility(View.VISIBLE);
            } else {
                itemHolder.crown_iv.setVisibility(View.GONE);
            }
        } else {
            itemHolder.crown_iv.setVisibility(View.GONE);
        }

        if (profileDetailModel.getType_id() == 1 || profileDetailModel.getType_id() == 2) {
            // For type_id 1 or 2, the flag shows only when the verification status equals 3; all
            // other statuses and types hide it.
            if (profileDetailModel.getVerification_status() == 3) {
                itemHolder.flag_iv.setVisibility(View.VISIBLE);
            } else {
                itemHolder.flag_iv.setVisibility(View.GONE);
            }
        } else {
            itemHolder.flag_iv.setVisibility(View.GONE);
        }

        itemHolder.connect_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label text is read at click time, while the model and position are the ones
                // captured when this row was bound.
                listener.onConnectClicked(itemHolder, model, itemHolder.connect_tv.getText(), position, selectedRecommendationTab);
            }
        });

        itemHolder.name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name tap passes the profile object rather than the whole recommendation
                // model.
                listener.onRecommendationNameClicked(itemHolder, profileDetailModel, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface ItemClickListener {
        /**
         * The parameters are typed as Object. In this adapter, model is a
         * RecommendationAllDataModel and name is the connect label's CharSequence.
         */
        void onConnectClicked(RecyclerView.ViewHolder holder, Object model, Object name, int position, int selectedTab);

        /**
         * In this adapter, model is the row's ProfileDetailModel.
         */
        void onRecommendationNameClicked(RecyclerView.ViewHolder holder, Object model, int position);
    }


    /**
     * Holds the row's views after a single findViewById pass, so binding does not search the view
     * tree again.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView connect_tv;
        private final TextView type_name_tv;
        private final TextView location_tv;
        private final ImageView user_pic_iv, crown_iv, flag_iv;
        private final TextView name_tv;
        private LinearLayout location_linearLayout_ll;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            user_pic_iv = itemView.findViewById(R.id.user_pic_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
            crown_iv = itemView.findViewById(R.id.crown_iv);
            flag_iv = itemView.findViewById(R.id.flag_iv);
            connect_tv = itemView.findViewById(R.id.connect_tv);
            type_name_tv = itemView.findViewById(R.id.type_name_tv);
            location_tv = itemView.findViewById(R.id.location_tv);
            // The whole location container is shown or hidden, not only the text view.
            location_linearLayout_ll = itemView.findViewById(R.id.location_ll);

        }
    }
}
