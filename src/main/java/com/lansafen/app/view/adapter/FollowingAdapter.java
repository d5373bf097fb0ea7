/*
 * Binds RecommendationAllDataModel entries into item_my_connections rows for a following list,
 * using each entry's ProfileDetailModel. It fills the name, a role line, a second line chosen by
 * type id, a round picture, a verification flag and badge, and a follow button labelled by
 * ModelUtil. Taps on the button, picture, name and row go to an ItemClickListener with the holder,
 * the profile model and the live adapter position. Follow and unfollow taps carry the tag
 * "following".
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
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class FollowingAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final ItemClickListener listener;
    private final LayoutInflater mLayoutInflator;
    private final String imgURL;
    private final ImageLoadingHelper mImageLoadingHelper;
    /**
     * Kept by reference from the constructor, so binding and getItemCount always read the caller's
     * current list.
     */
    private ArrayList<RecommendationAllDataModel> mItems;
    /**
     * Set on every bind, so it only describes the last row bound. It is read right after being
     * set.
     */
    private boolean isOwnUser;
    private String userTypeName;

    public FollowingAdapter(Context context, ArrayList<RecommendationAllDataModel> mItems, ItemClickListener listener) {
        this.context = context;
        this.mItems = mItems;
        this.listener = listener;
        this.mLayoutInflator = LayoutInflater.from(context);
        // A single image helper is shared by all rows of this adapter.
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        this.imgURL = RAApplication.getPrefImageUrl();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The same row layout is used for every view type. It is inflated without attaching,
        // because RecyclerView adds it to the parent.
        View view = mLayoutInflator.inflate(R.layout.item_my_connections, parent, false);
        return new FollowingAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) viewHolder;
        // The item is looked up by getAdapterPosition instead of the position argument, so the
        // data matches where the holder sits now.
        final RecommendationAllDataModel recommendationAllDataModel = mItems.get(viewHolder.getAdapterPosition());
        final ProfileDetailModel model = recommendationAllDataModel.getProfile();
        // Ownership comes from the profile id and later decides whether the follow button is
        // hidden.
        isOwnUser = RAApplication.isOwner(model.getProfile_id());

        if (ModelUtil.validateObjectValues(model.getName())) {
            itemHolder.name_tv.setText("" + model.getName());
        }

        // The type name is set first. The type-9 branch below may then replace it with "On-Field
        // Staff", and for other types it writes the same text again.
        if (ModelUtil.validateObjectValues(model.getType_name())) {
            itemHolder.expertise_tv.setText("" + model.getType_name());
        }

        // Type 9 keeps the type name only when the category equals "ss". Any other non-null
        // category gives "On-Field Staff", and a null category leaves the earlier text.
        if (model.getType_id() == 9) {
            if (ModelUtil.validateObjectValues(model.getType_name()) && model.getSupport_staff_category() != null) {
                if (model.getSupport_staff_category().equals("ss")) {
                    itemHolder.expertise_tv.setText("" + model.getType_name());
                } else {
                    itemHolder.expertise_tv.setText("On-Field Staff");
                }
            }
        } else {
            if (ModelUtil.validateObjectValues(model.getType_name())) {
                itemHolder.expertise_tv.setText("" + model.getType_name());
            }
        }

        // Picks the second line (sports_tv together with view) by type. 15 hides it, 3 uses the
        // organization type, 8 the sector, 9 the support staff type, and every other type the
        // sports category name. Apart from 15, a branch only sets the text and shows both views
        // when its value passes validateObjectValues. Otherwise the line stays empty.
        itemHolder.sports_tv.setText("");
        if (model.getType_id() != 9) {
            if (model.getType_id() == 15) {
                itemHolder.sports_tv.setVisibility(View.GONE);
                itemHolder.view.setVisibility(View.GONE);
            } else if (model.getType_id() == 23) {
                // Type 23 looks at the sports list. A non-empty list shows "Multi-sport", and an
                // empty list shows the category name if it is valid. A null list leaves the line
                // empty.
                if (model.getSportsValModel() != null) {
                    if (model.getSportsValModel().size() == 0) {
                        if (ModelUtil.validateObjectValues(model.getSportstype_category_name())) {
                            itemHolder.sports_tv.setText("" + model.getSportstype_category_name());
                            itemHolder.sports_tv.setVisibility(View.VISIBLE);
                            itemHolder.view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        itemHolder.sports_tv.setText("Multi-sport");
                        itemHolder.sports_tv.setVisibility(View.VISIBLE);
                        itemHolder.view.setVisibility(View.VISIBLE);
                    }
                }
            } else if (model.getType_id() == 3) {
                if (ModelUtil.validateObjectValues(model.getOrganization_type())) {
                    itemHolder.sports_tv.setText("" + model.getOrganization_type());
                    itemHolder.sports_tv.setVisibility(View.VISIBLE);
                    itemHolder.view.setVisibility(View.VISIBLE);
                }
            } else if (model.getType_id() == 8) {
                if (ModelUtil.validateObjectValues(model.getSector())) {
                    itemHolder.sports_tv.setText("" + model.getSector());
                    itemHolder.sports_tv.setVisibility(View.VISIBLE);
                    itemHolder.view.setVisibility(View.VISIBLE);
                }
            } else {
                if (ModelUtil.validateObjectValues(model.getSportstype_category_name())) {
                    itemHolder.sports_tv.setText("" + model.getSportstype_category_name());
                    itemHolder.sports_tv.setVisibility(View.VISIBLE);
                    itemHolder.view.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (ModelUtil.validateObjectValues(model.getSupport_staff_type())) {
                itemHolder.sports_tv.setText("" + model.getSupport_staff_type());
                itemHolder.sports_tv.setVisibility(View.VISIBLE);
                itemHolder.view.setVisibility(View.VISIBLE);
            }
        }


        // This step only hides the button for the user's own profile. No branch here sets it back
        // to visible.
        if (isOwnUser) {
            itemHolder.connect_tv.setVisibility(View.GONE);
        }

        // The image path goes to the helper together with type id and gender, and the result is
        // drawn as a circle.
        mImageLoadingHelper.setUserImageWithCircle(itemHolder.user_pic_iv, model.getImagePath(), model.getType_id(), model.getGender());

        // The flag appears only when verification status equals 3. Any other value hides it.
        if (model.getVerification_status() == 3) {
            itemHolder.country_flag_cv.setVisibility(View.VISIBLE);
        } else {
            itemHolder.country_flag_cv.setVisibility(View.GONE);
        }

        Drawable drawable;
        // The verification status chooses the badge drawable. Only the nine listed type ids show
        // or hide crown_iv, and a null drawable hides it. Other types leave crown_iv untouched.
        drawable = ModelUtil.assignVerificationSymbolUpdate(context, model.getVerification_status());
        if (model.getType_id() == 1 || model.getType_id() == 2 || model.getType_id() == 21 || model.getType_id() == 9
                || model.getType_id() == 8 || model.getType_id() == 23 || model.getType_id() == 3
                || model.getType_id() == 7 || model.getType_id() == 4) {
            if (drawable != null) {
                itemHolder.crown_iv.setImageDrawable(drawable);
                itemHolder.crown_iv.setVisibility(View.VISIBLE);
            } else {
                itemHolder.crown_iv.setVisibility(View.GONE);
            }
        }

        // ModelUtil labels the follow button using both the profile and its entry.
        ModelUtil.assignFilterConnectionButtonTextConnection(context, model, itemHolder.connect_tv, recommendationAllDataModel);

        itemHolder.connect_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status match ignores case, so "followed" or "FOLLOWED" triggers unfollow and
                // anything else triggers follow. The position is fetched at tap time, not at bind
                // time.
                if (recommendationAllDataModel.getFollowStatus().equalsIgnoreCase("followed")) {
                    listener.onUnfollowClicked(viewHolder, model, viewHolder.getAdapterPosition(), "following");
                } else {
                    listener.onFollowClicked(viewHolder, model, viewHolder.getAdapterPosition(), "following");
                }
            }
        });

        // The picture and the name share the same callback, onUserNameClicked.
        itemHolder.user_pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUserNameClicked(viewHolder, model, viewHolder.getAdapterPosition());
            }
        });

        itemHolder.name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUserNameClicked(viewHolder, model, viewHolder.getAdapterPosition());
            }
        });

        // A tap elsewhere on the row goes to onClickProfile.
        itemHolder.parent_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickProfile(viewHolder, model, viewHolder.getAdapterPosition());
            }
        });


    }

    @Override
    public int getItemCount() {
        // The item count is simply the list size.
        return mItems.size();
    }

    /**
     * Callbacks receive the holder, the profile as Object and the adapter position. Follow and
     * unfollow also receive a string tag for the list.
     */
    public interface ItemClickListener {
        void onClickProfile(RecyclerView.ViewHolder holder, Object mItem, int position);

        void onFollowClicked(RecyclerView.ViewHolder holder, Object mItem, int position, String str);

        void onUserNameClicked(RecyclerView.ViewHolder holder, Object mItem, int position);

        void onUnfollowClicked(RecyclerView.ViewHolder holder, Object mItem, int position, String str);
    }

    /**
     * Caches the row's child views once per inflated row, so binding reuses them without searching
     * again.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout parent_ll;
        private final ImageView user_pic_iv;
        private final TextView name_tv;
        private final ImageView options_iv;
        private final TextView expertise_tv;
        private final ImageView crown_iv;
        private final TextView connect_tv;
        private final TextView sports_tv;
        private final View view;
        private final ImageView country_flag_cv;
        /**
         * This holder also caches more_tv, which the followers row holder does not.
         */
        private final TextView more_tv;

        public ItemViewHolder(View view) {
            super(view);
            user_pic_iv = view.findViewById(R.id.user_pic_iv);
            name_tv = view.findViewById(R.id.name_tv);
            options_iv = view.findViewById(R.id.options_iv);
            expertise_tv = view.findViewById(R.id.expertise_tv);
            more_tv = view.findViewById(R.id.more_tv);
            parent_ll = view.findViewById(R.id.parent_ll);
            crown_iv = view.findViewById(R.id.crown_iv);
            connect_tv = view.findViewById(R.id.connect_tv);
            // This field is a distinct child with the id view that is toggled together with
            // sports_tv. It is not the root view passed in.
            this.view = view.findViewById(R.id.view);
            sports_tv = view.findViewById(R.id.sports_tv);
            country_flag_cv = view.findViewById(R.id.country_flag_cv);

        }
    }
}
