/*
 * Renders athletes seeking support as cards whose width is set from the screen width. Each card
 * shows a profile picture, type and verification badges, name, sport, location, the first listed
 * need with its image, and the balance amount. Every bind reads the item's profile, needs images
 * and support data, so all three must be non-null. Each bind also resets every view it might set,
 * so recycled holders keep nothing from a previous row. A tap on the row's top layout calls the
 * listener with the holder, the model and the bound position.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SupportAthleteModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;
import com.lansafen.app.view.viewgenerator.views.helpers.ViewHelper;

import java.util.ArrayList;

/**@Description This Adapter class useful for providing Support Athletes details*/
public class MarketPlaceSupportAthleteAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final LayoutInflater mLayoutInflator;
    private ArrayList<SupportAthleteModel> mItems;
    private final ImageLoadingHelper mImageLoadingHelper;
    private ItemClickListner listener;
    private ViewHelper viewHelper;
    private int cardWidth;
    /**
     * Screen width in pixels, read once at construction; a later change in screen size does not
     * update it.
     */
    private float dpWidth;

    public MarketPlaceSupportAthleteAdapter(Context context, ArrayList<SupportAthleteModel> mItems, MarketPlaceSupportAthleteAdapter.ItemClickListner listener) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        this.context = context;
        this.mItems = mItems;
        this.listener = listener;
        this.mImageLoadingHelper = new ImageLoadingHelper(context);
        mLayoutInflator = LayoutInflater.from(context);
        viewHelper = new ViewHelper(context);
        dpWidth = displayMetrics.widthPixels;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_support_athlete, parent, false);
        return new MarketPlaceSupportAthleteAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        SupportAthleteModel model = mItems.get(position);

        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams)itemHolder.item_support_athlete_cv.getLayoutParams();
        // Each card is the screen width minus 200 pixels, so a 1080-pixel screen gives an
        // 880-pixel card. The layout params are changed in place.
        param.width = (int) (dpWidth - 200);
        // The flag shows only for profile type 1 or 2 with verification status 3. Every other case
        // hides it explicitly because holders are reused.
        if( mItems.get(position).getProfile().getType_id() == 1 ||  mItems.get(position).getProfile().getType_id() == 2) {
            if ( mItems.get(position).getProfile().getVerification_status() == 3) {
                itemHolder.flag_iv.setVisibility(View.VISIBLE);
            } else {
                itemHolder.flag_iv.setVisibility(View.GONE);
            }
        }else{
            itemHolder.flag_iv.setVisibility(View.GONE);
        }
        // The verification and user-type badges are drawables chosen by ModelUtil from the status
        // and the type id.
        itemHolder.verification_crown_iv.setImageDrawable(ModelUtil.assignVerificationSymbolUpdate(context,mItems.get(position).getProfile().getVerification_status() )) ;
        this.mImageLoadingHelper.setUserImage(itemHolder.user_pic_iv,  mItems.get(position).getProfile().getProfile_image(),  mItems.get(position).getProfile().getType_id(),"");
        itemHolder.user_type_image_iv.setImageDrawable(ModelUtil.assignUserTypeSymbol(context,mItems.get(position).getProfile().getType_id()));

        // Clearing first keeps a recycled holder from showing the previous row's need picture when
        // this row has no images or its first path fails validation.
        itemHolder.need_pic_iv.setImageDrawable(null);
        if(!  mItems.get(position).getNeeds_images().isEmpty()) {
            if (ModelUtil.validateObjectValues( mItems.get(position).getNeeds_images().get(0).getNeeds_images())){
                // Only the first need image is shown. Paths ending in .svg go to the SVG loader
                // and all others to the general loader.
                if( mItems.get(position).getNeeds_images().get(0).getNeeds_images().endsWith(".svg")){
                    this.mImageLoadingHelper.setSvgImage(itemHolder.need_pic_iv,  mItems.get(position).getNeeds_images().get(0).getNeeds_images());
                } else{
                    this.mImageLoadingHelper.loadImage(itemHolder.need_pic_iv,  mItems.get(position).getNeeds_images().get(0).getNeeds_images());
                }
            }
        }
        if(!  mItems.get(position).getNeeds_images().isEmpty()) {
            // Concatenating with an empty string turns a null need into the text null rather than
            // throwing.
            itemHolder.need_name_tv.setText("" +  mItems.get(position).getNeeds_images().get(0).getNeed());
        } else {
            itemHolder.need_name_tv.setText("");
        }
        // Shown as the rupee symbol string, a space, then the balance; for example, a balance of
        // 500 becomes the symbol followed by 500.
        itemHolder.need_amount_tv.setText(context.getResources().getString(R.string.rupee_symbol) + " " +  mItems.get(position).getSupport_data().getBalance_amount());

        if(mItems.get(position).getProfile().getName() != null) {
            // Names longer than 11 characters keep the first 10 plus three dots, so a 14-character
            // name shows 10 characters and the dots. An 11-character name shows whole, and a null
            // name shows blank.
            if (mItems.get(position).getProfile().getName().length() > 11) {
                String usrname = mItems.get(position).getProfile().getName().substring(0, 10) + "...";
                itemHolder.name_tv.setText("" + usrname);
            } else {
                itemHolder.name_tv.setText("" + mItems.get(position).getProfile().getName());
            }
        } else {
            itemHolder.name_tv.setText("");
        }
        itemHolder.user_type_name_tv.setText("" +  mItems.get(position).getProfile().getSports_name());
        // The location text comes from ViewHelper using the profile's state and city, with an
        // empty first argument.
        String loc = viewHelper.getLocation("",  mItems.get(position).getProfile().getState(),  mItems.get(position).getProfile().getCity());
        itemHolder.address_tv.setText("" + loc);
        itemHolder.search_top_parent_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be non-null when a row is tapped.
                listener.onClickSupportAthlete(itemHolder, model, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * ItemClickListner interface to bind items with click events.
     */
    public interface ItemClickListner {
        public void onClickSupportAthlete(RecyclerView.ViewHolder viewHolder, Object model, int position);
    }

    /**
     * Caches every view of an inflated card, so binds avoid repeated lookups.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ImageView user_pic_iv, flag_iv;
        private final ImageView user_type_image_iv;
        private final ImageView verification_crown_iv;
        private final TextView name_tv, user_type_name_tv, address_tv;
        private final TextView need_name_tv, need_amount_tv;
        private final ImageView need_pic_iv;
        private final LinearLayout search_top_parent_layout;
        private final CardView item_support_athlete_cv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            flag_iv = itemView.findViewById(R.id.flag_iv);
            user_pic_iv = itemView.findViewById(R.id.user_pic_iv);
            user_type_image_iv = itemView.findViewById(R.id.user_type_image_iv);
            verification_crown_iv = itemView.findViewById(R.id.verification_crown_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
            user_type_name_tv = itemView.findViewById(R.id.user_type_name_tv);
            address_tv = itemView.findViewById(R.id.address_tv);
            need_pic_iv = itemView.findViewById(R.id.need_pic_iv);
            need_name_tv = itemView.findViewById(R.id.need_name_tv);
            need_amount_tv = itemView.findViewById(R.id.need_amount_tv);
            search_top_parent_layout = itemView.findViewById(R.id.search_top_parent_layout);
            item_support_athlete_cv = itemView.findViewById(R.id.item_support_athlete_cv);
        }
    }
}
