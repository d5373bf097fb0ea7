/*
 * Binds one user profile entry to a row on the my-page list and resolves its type label from
 * configuration data stored in shared preferences. The adapter gets the layout, the view type and
 * the holder from the nested MyPageViews. onBindViewHolder then fills that holder from the model
 * and hides the optional parts when their data is absent. Three tappable areas (the arrow, the
 * picture and the whole row) all report to the same onClickItem callback, along with the user type
 * given to the constructor.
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
import com.lansafen.app.bl.model.MyPageModel;
import com.lansafen.app.bl.model.retrofit.ConfigApiResponse;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

/*
 * Item view for MyPageView
 */

public class MyPageView extends AbstractGeneratedItem {
    private final Context mContext;
    private final MyPageModel myPageModel;
    /**
     * User type string handed back unchanged with every click; the bind code does not read it for
     * anything else.
     */
    private final String mUserType;
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * Filled again on each bind from the stored config rather than once in the constructor.
     */
    private ConfigApiResponse configApiResponse;
    private final MyPageView.ItemClickListener listener;


    public MyPageView(Context context, MyPageModel myPageModel, String mUserType, MyPageView.ItemClickListener listener) {
        this.mContext = context;
        this.listener = listener;
        this.myPageModel = myPageModel;
        mImageLoadingHelper = new ImageLoadingHelper(mContext);
        this.mUserType=mUserType;
    }


    public interface ItemClickListener {
        void onClickItem(RecyclerView.ViewHolder viewHolder, Object object,String userType,int pos);
    }

    @Override
    public MyPageView.MyPageViews getGeneratorClass() {
        return new MyPageView.MyPageViews();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyPageView.MyPageViews.ItemHolder holder = (MyPageView.MyPageViews.ItemHolder) viewHolder;
        // Reads and parses the config JSON saved under PREF_CONFIG_DATA each time a row is bound;
        // the TypeToken tells the parser which type to build.
        configApiResponse = (ConfigApiResponse) ConfigApiResponse.parse(RASharedPreferenceManager.getInstance(mContext).getPreference("PREF_CONFIG_DATA"), new TypeToken<ConfigApiResponse>() {}.getType());

        // Sets the organization label to the profile name of the config user type whose id
        // matches; if several match, the last one wins. Type id 21 is then set to "Athlete" on
        // every pass. Both checks sit inside the loop, so they run only when the config list has
        // at least one entry.
        for (int i = 0; i < configApiResponse.getUser_type().size(); i++) {
            if (myPageModel.getType_id()==configApiResponse.getUser_type().get(i).getType_id()){
                holder.organization_name_tv.setText("" + configApiResponse.getUser_type().get(i).getProfile());
            }
            if (myPageModel.getType_id()==21){
                holder.organization_name_tv.setText("Athlete");
            }
        }
        // substring(0, 1) needs at least one character, so the check above must reject empty
        // names, e.g. "alex" becomes "Alex". With no name, the text is cleared.
        if (ModelUtil.validateObjectValues(myPageModel.getName())) {
            String userName = myPageModel.getName().substring(0, 1)
                    .toUpperCase() + myPageModel.getName().substring(1);
            holder.user_name_tv.setText("" + userName);
        } else {
            holder.user_name_tv.setText("");
        }
        // A location that fails validation hides the whole location row with GONE, so the row
        // takes no space.
        if (ModelUtil.validateObjectValues(myPageModel.getLocation())) {
            holder.location_tv.setText("" + myPageModel.getLocation());
            holder.ll_location.setVisibility(View.VISIBLE);
        } else {
            holder.ll_location.setVisibility(View.GONE);
        }

        // Status 0 shows the verification notice and any other status hides it.
        if (myPageModel.getVerification_status()==0) {
            holder.verfication_tv.setVisibility(View.VISIBLE);
        } else {
            holder.verfication_tv.setVisibility(View.GONE);
        }

        // ModelUtil picks the type icon from the type id alone.
        holder.profile_type_iv.setImageDrawable(ModelUtil.assignUserTypeSymbolmypages(mContext,myPageModel.getType_id()));

        // Draws the profile picture as a circle; the type id and gender are passed along with the
        // path.
        mImageLoadingHelper.setUserImageWithCircle(holder.profile_civ, myPageModel.getProfile_path(),
                myPageModel.getType_id(), myPageModel.getGender());
        // Visibility is set in both branches, so a recycled row never keeps another entry's status
        // label showing.
        if (ModelUtil.validateObjectValues(myPageModel.getStatus())) {
            holder.moderator_tv.setText("" + myPageModel.getStatus());
            holder.moderator_tv.setVisibility(View.VISIBLE);
        }else {
            holder.moderator_tv.setVisibility(View.GONE);
        }
        // All three listeners pass the position parameter captured when this bind ran; they do not
        // read it from the holder at click time.
        holder.arrow_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickItem(holder, myPageModel,mUserType, position);
            }
        });

        holder.profile_civ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickItem(holder, myPageModel,mUserType, position);
            }
        });

        holder.mypage_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickItem(holder, myPageModel,mUserType, position);
            }
        });
    }

    /**
     * Gives the adapter the item_my_page layout, the view type and the holder factory for these
     * rows.
     */
    public static class MyPageViews extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_my_page;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new MyPageViews.ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return 118;
        }

        /**
         * Holds the row's child views, found once when the row is inflated.
         */
        static class ItemHolder extends RecyclerView.ViewHolder {
            private final LinearLayout ll_location;
            private final ImageView profile_civ;
            private final TextView user_name_tv;
            private final TextView location_tv;
            private final ImageView arrow_iv;
            private final TextView moderator_tv;
            private final TextView verfication_tv;
            private final LinearLayout mypage_ll;
            private final TextView organization_name_tv;
            private final ImageView profile_type_iv;

            ItemHolder(View rootView) {
                super(rootView);
                this.mypage_ll = (LinearLayout) rootView.findViewById(R.id.mypage_ll);
                this.profile_civ = (ImageView) rootView.findViewById(R.id.profile_civ);
                this.user_name_tv = (TextView) rootView.findViewById(R.id.user_name_tv);
                this.location_tv = (TextView) rootView.findViewById(R.id.location_tv);
                this.organization_name_tv = (TextView) rootView.findViewById(R.id.organization_name_tv);
                this.arrow_iv = (ImageView) rootView.findViewById(R.id.arrow_iv);
                this.verfication_tv = (TextView) rootView.findViewById(R.id.verfication_tv);
                this.profile_type_iv = (ImageView) rootView.findViewById(R.id.profile_type_iv);
                this.ll_location = (LinearLayout) rootView.findViewById(R.id.ll_location);
                this.moderator_tv = (TextView) rootView.findViewById(R.id.moderator_tv);
            }
        }
    }
}
