/*
 * Binds one FollowModel into a row with a name, a type, a follow button, a circular profile image
 * and a verification badge. Follow holds the model, context, image helper and listener. FollowView
 * supplies the item_follow layout and the view type, and its ItemViewHolder looks up the views
 * once. onBindViewHolder writes every view from the model and wires the follow button to
 * FollowSelectListener, passing back the holder, model and position so the caller can update the
 * row in place.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.FollowModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class Follow extends AbstractGeneratedItem {

    private final Context mContext;
    private final FollowModel model;
    private final FollowSelectListener callbackListener;
    private final ImageLoadingHelper mImageLoadingHelper;

    public Follow(Context context, FollowModel model, FollowSelectListener listener) {
        this.callbackListener = listener;
        this.model = model;
        this.mContext = context;
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @Override
    public FollowView getGeneratorClass() {
        return new FollowView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FollowView.ItemViewHolder itemViewHolder = (FollowView.ItemViewHolder) holder;
        // Names over 16 characters are cut to their first 14 plus "...". A 20-character name shows
        // 14 characters and the ellipsis, while a 16-character name is shown whole.
        if (model.getName().length()>16){
            itemViewHolder.name_tv.setText(model.getName().substring(0, 14)+"...");
        }else {
            itemViewHolder.name_tv.setText(""+model.getName());
        }

        // The type text is cleared when validation fails, so a recycled row never keeps another
        // model's type.
        if (ModelUtil.validateObjectValues(model.getType())){
            itemViewHolder.expertise_tv.setText(""+model.getType());
        }else {
            itemViewHolder.expertise_tv.setText("");
        }

        // A non-null follow type whose length is not 4 is shown with its first letter upper-cased,
        // so "following" becomes "Following". A null type, or one of exactly four characters,
        // shows the fixed label "Follow".
        if (model.getFollow_type()!=null && model.getFollow_type().length()!=4){
            String upper_text = model.getFollow_type().substring(0, 1).toUpperCase() + model.getFollow_type().substring(1);
            itemViewHolder.follow_tv.setText(""+upper_text);
        }else {
            itemViewHolder.follow_tv.setText("Follow");
        }

        // Styling is chosen separately from the label. Any non-null type other than "follow" (in
        // any case) gets a solid blue background with white text, while null or "follow" gets a
        // blue outline with theme-blue text.
        if (model.getFollow_type()!=null && !model.getFollow_type().equalsIgnoreCase("follow")) {
            itemViewHolder.follow_tv.setBackground(ActivityCompat.getDrawable(mContext, R.drawable.drawable_rectangle_solid_blue));
            itemViewHolder.follow_tv.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            itemViewHolder.follow_tv.setBackground(ActivityCompat.getDrawable(mContext, R.drawable.drawable_border_blue));
            itemViewHolder.follow_tv.setTextColor(mContext.getResources().getColor(R.color.colorThemeBlue));
        }

        RAApplication.getPrefImageUrl();
        mImageLoadingHelper.setUserImageWithCircle(itemViewHolder.follow_iv, model.getProfile_image(), model.getType_id(),"");

        // Set again on every bind, so a click reports this bind's model and position rather than
        // those of an earlier item that used the same holder.
        itemViewHolder.follow_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackListener.onFollowClick(itemViewHolder, model, position);
            }
        });

        // Status 2 gets the 18dp badge size and every other status gets 24dp. The existing layout
        // params are changed in place, and ModelUtil picks the badge drawable for the status.
        if (model.getVerification_status()==2){
            itemViewHolder.signup_crown_iv.getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.icon_size_18dp);
            itemViewHolder.signup_crown_iv.getLayoutParams().width = (int) mContext.getResources().getDimension(R.dimen.icon_size_18dp);
        }else {
            itemViewHolder.signup_crown_iv.getLayoutParams().height = (int) mContext.getResources().getDimension(R.dimen.icon_size_24dp);
            itemViewHolder.signup_crown_iv.getLayoutParams().width = (int) mContext.getResources().getDimension(R.dimen.icon_size_24dp);
        }
        itemViewHolder.signup_crown_iv.setVisibility(View.VISIBLE);
        itemViewHolder.signup_crown_iv.setImageDrawable(ModelUtil.assignVerificationSymbol(mContext, model.getVerification_status()));

    }

    public interface FollowSelectListener{
        /**
         * Receives the holder, the bound FollowModel passed as an Object, and the position
         * captured at bind time.
         */
        void onFollowClick(FollowView.ItemViewHolder itemHolder,Object obj,int position);
    }

    public static class FollowView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View itemView) {
            return new ItemViewHolder(itemView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_PROFILE_OPTIONS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_follow;
        }

        /**
         * The text views are public so a FollowSelectListener outside this class can change them
         * through the holder it receives, for example the follow label after a click. The image
         * views stay private.
         */
        public static class ItemViewHolder extends RecyclerView.ViewHolder {

            public final TextView name_tv;
            public final TextView expertise_tv;
            public final TextView follow_tv;
            private final ImageView follow_iv;
            private final ImageView signup_crown_iv;

            public ItemViewHolder(View itemView) {
                super(itemView);


                this.name_tv = itemView.findViewById(R.id.name_tv);
                this.expertise_tv = itemView.findViewById(R.id.expertise_tv);
                this.follow_tv = itemView.findViewById(R.id.follow_tv);
                this.follow_iv = itemView.findViewById(R.id.follow_iv);
                this.signup_crown_iv = itemView.findViewById(R.id.signup_crown_iv);

            }
        }

    }
}
