/*
 * Binds one talent entry into a row of a recycler list made of generated items. The item keeps the
 * model, an owner flag and a click listener, and onBindViewHolder copies the name, type, type
 * icon, picture and status into the holder made by the nested TalentView. TalentView supplies the
 * layout id, the view type and the holder, which looks up its child views once. Taps go back to
 * the caller through ItemClickListener, which receives the holder, the model and the position
 * captured at bind time.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.ProfileTalentListModel;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

/**
 * Each instance wraps one talent model, fixed at construction and read again on every bind.
 */
public class TalentMemberView extends AbstractGeneratedItem {

    private final Context context;
    private final ItemClickListener listener;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final LayoutInflater mLayoutInflator;
    private ProfileTalentListModel mItem;
    private ConfigApiResponse configApiResponse;
    private RASharedPreferenceManager raSharedPreferenceManager;
    private String profileName;
    private String name;

    /**
     * When true, the row shows the withdraw or remove button and wires its click. When false, the
     * button is hidden and has no listener set here.
     */
    boolean isOwner;

    /**
     * Builds the inflater and image helper once from the given context, so each bind only reads
     * fields.
     */
    public TalentMemberView(Context context, ProfileTalentListModel item, boolean isOwner, ItemClickListener listener) {
        this.context = context;
        this.isOwner = isOwner;
        this.listener = listener;
        mItem = item;
        mLayoutInflator = LayoutInflater.from(context);
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }


    /**
     * Returns a new TalentView on each call. Its holder type is the one onBindViewHolder casts to,
     * so the two must stay paired.
     */
    @Override
    public TalentView getGeneratorClass() {
        return new TalentView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The holder must come from TalentView.createViewHolderForView; any other holder type
        // throws ClassCastException here.
        TalentView.ItemViewHolder itemHolder = (TalentView.ItemViewHolder) viewHolder;

        configApiResponse = ConfigApiResponse.parse(RASharedPreferenceManager.getInstance(context).getPreference("PREF_CONFIG_DATA"), new TypeToken<ConfigApiResponse>() {
        }.getType());
        ProfileTalentListModel item = mItem;

        // The empty-string prefix makes Java render a null name as the text null instead of
        // throwing.
        itemHolder.name_tv.setText("" + item.getName());

        itemHolder.type_name_tv.setText("" + item.getType());
        itemHolder.user_type_image_iv.setImageDrawable(ModelUtil.assignUserTypeSymbol(context, item.getType_id()));
        mImageLoadingHelper.setUserImageWithCircle(itemHolder.user_pic_iv, item.getProfile_path(), item.getType_id(), "");
          // The label depends on the accept status. "pending", in any case, gives Withdraw, and
          // anything else gives " Remove " with its padding spaces. getAccept_status must not
          // return null, or equalsIgnoreCase throws.
          if (isOwner) {
            itemHolder.withdraw_btn.setVisibility(View.VISIBLE);
            if (item.getAccept_status().equalsIgnoreCase("pending")) {
                itemHolder.withdraw_btn.setText("Withdraw");
            } else {
                itemHolder.withdraw_btn.setText(" Remove ");
            }
        } else {
            itemHolder.withdraw_btn.setVisibility(View.GONE);
        }
        // The button's text is read when it is tapped, so the action passed on is exactly
        // "Withdraw" or " Remove ", spaces included, and the receiver has to match that.
        if (isOwner) {
            itemHolder.withdraw_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClickButton(itemHolder, item, itemHolder.withdraw_btn.getText().toString(), position);
                }
            });
        }
        // A pending status shows Pending. Any other status sets the text to empty, so a reused
        // holder does not keep an old Pending.
        if (item.getAccept_status().equalsIgnoreCase("pending")) {
            itemHolder.status_tv.setText("Pending");
        } else {
            itemHolder.status_tv.setText("");
        }
        //click action
        itemHolder.user_pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickUserProfile(itemHolder, item, position);

            }
        });
        itemHolder.name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickUserProfile(itemHolder, item, position);

            }
        });


    }


    /**
     * Generator for the row: pairs the item_talent_member_list layout with its holder and a fixed
     * view type value.
     */
    public static class TalentView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return 114;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_talent_member_list;
        }

        /**
         * Holds direct references to the row's child views, each looked up once when the row is
         * inflated.
         */
        private class ItemViewHolder extends RecyclerView.ViewHolder {
            private Button withdraw_btn;
            private ImageView user_pic_iv;
            private TextView name_tv;
            private ImageView crown_iv;
            private TextView connect_tv;
            private TextView type_name_tv;
            private TextView user_type_name_seperator_tv;
            private TextView sports_type_name_tv;
            private ImageView country_flag_civ;
            private TextView location_tv;
            private ImageView user_type_image_iv;
            private LinearLayout location_linearLayout_ll;
            private TextView status_tv;

            public ItemViewHolder(View itemView) {
                super(itemView);
                this.user_pic_iv = (ImageView) itemView.findViewById(R.id.user_pic_iv);
                this.name_tv = (TextView) itemView.findViewById(R.id.name_tv);
                this.crown_iv = (ImageView) itemView.findViewById(R.id.crown_iv);
                this.connect_tv = (TextView) itemView.findViewById(R.id.connect_tv);
                this.type_name_tv = (TextView) itemView.findViewById(R.id.type_name_tv);
                this.user_type_name_seperator_tv = (TextView) itemView.findViewById(R.id.user_type_name_seperator_tv);
                this.sports_type_name_tv = (TextView) itemView.findViewById(R.id.sports_type_name_tv);
                this.country_flag_civ = (ImageView) itemView.findViewById(R.id.country_flag_civ);
                this.location_tv = (TextView) itemView.findViewById(R.id.location_tv);
                this.user_type_image_iv = (ImageView) itemView.findViewById(R.id.user_type_image_iv);
                this.location_linearLayout_ll = (LinearLayout) itemView.findViewById(R.id.location_ll);
                // The button is read from the view whose id is withdraw_tv. The cast fails if that
                // view is not a Button.
                withdraw_btn = (Button) itemView.findViewById(R.id.withdraw_tv);
                status_tv = (TextView) itemView.findViewById(R.id.status_tv);


            }
        }
    }


    /**
     * Row tap callback. object is the bound model, and action is the button's label text at tap
     * time.
     */
    public interface ItemClickListener {
        public void onClickButton(RecyclerView.ViewHolder holder, Object object, String action, int position);

        public void onClickUserProfile(RecyclerView.ViewHolder holder, Object object, int position);


    }
}
