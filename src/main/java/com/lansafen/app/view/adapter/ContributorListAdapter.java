/*
 * Lists the contributors of a fulfilled contribution, each row showing a picture, name, user type
 * and amount taken from a ContributeFulfilledModel. onBindViewHolder chooses how to load the
 * picture from the anonymous flag, the type id and the profile path. It formats the amount as a
 * product count or a rupee sum depending on sponsor mode. Taps on either the name or the picture
 * go to the same onNameClicked callback.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ContributeFulfilledModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class ContributorListAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list as given, not copied; getItemCount and onBindViewHolder read it directly.
     */
    private ArrayList<ContributeFulfilledModel> mItems;
    private final Context context;
    private final ItemClickListner listener;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final LayoutInflater mLayoutInflator;

    public ContributorListAdapter(Context context, ItemClickListner clickListener, ArrayList<ContributeFulfilledModel> contributeFulfilledModels) {
        this.context = context;
        this.listener = clickListener;
        this.mItems = contributeFulfilledModels;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mLayoutInflator = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflator.inflate(R.layout.item_likers, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder c_holder = (ViewHolder) holder;
        ContributeFulfilledModel model = mItems.get(position);
        // getAnonymous_contributor must not be null, since equalsIgnoreCase is called on it. Any
        // casing of "true" hides the real picture, and every anonymous row gets an empty-path
        // placeholder.
        if (model.getAnonymous_contributor().equalsIgnoreCase("true")) {

            // Type ids 1, 2, 9 and 15 share setUserImage. All other ids use
            // setMarketPlaceExploreImage, both here and in the fallback with no profile path
            // below.
            if (model.getType_id() == 1 || model.getType_id() == 2 || model.getType_id() == 9 || model.getType_id() == 15) {
                mImageLoadingHelper.setUserImage(c_holder.user_pic_iv, "" , model.getType_id(), "");
            } else {
                mImageLoadingHelper.setMarketPlaceExploreImage(c_holder.user_pic_iv, "", model.getType_id());
            }
        } else {
            if (model.getType_id() == 1 || model.getType_id() == 2 || model.getType_id() == 9 || model.getType_id() == 15) {
                if (ModelUtil.validateObjectValues(model.getProfile_path())) {
                    // The suffix check is case-sensitive, so a path ending ".SVG" goes to
                    // setUserImage instead of setSvgImage.
                    if (model.getProfile_path().endsWith(".svg")) {
                       mImageLoadingHelper.setSvgImage(c_holder.user_pic_iv, model.getProfile_path());
                    } else {
                        mImageLoadingHelper.setUserImage(c_holder.user_pic_iv, model.getProfile_path(), model.getType_id(), "");
                    }
                } else {
                    mImageLoadingHelper.setUserImage(c_holder.user_pic_iv, "", model.getType_id(), "");
                }
            } else {
                if (ModelUtil.validateObjectValues(model.getProfile_path())) {
                    if (model.getProfile_path().endsWith(".svg")) {
                        mImageLoadingHelper.setSvgImage(c_holder.user_pic_iv, model.getProfile_path());
                    } else {
                        mImageLoadingHelper.setUserImage(c_holder.user_pic_iv, model.getProfile_path(), model.getType_id(), "");
                    }
                } else {
                    mImageLoadingHelper.setMarketPlaceExploreImage(c_holder.user_pic_iv, "", model.getType_id());
                }
            }
        }

        c_holder.name_tv.setText(model.getName() + "");
        // Visibility is set on each bind so recycled rows always show the type line.
        c_holder.type_name_tv.setText(RAApplication.getUserType(model.getType_id()) + "");
        c_holder.type_name_tv.setVisibility(View.VISIBLE);

        // In sponsor mode 1, the value counts products: "1" gives "1 Product" and "3" gives "3
        // Products". The value must not be null here, because equalsIgnoreCase is called on it.
        if (model.getSponsor_mode() == 1) {
            if (model.getContribution_value().equalsIgnoreCase("1")) {
                c_holder.amount_tv.setText(model.getContribution_value() + " " + "Product");
            } else {
                c_holder.amount_tv.setText(model.getContribution_value() + " " + "Products");
            }
        } else {
            // Every other sponsor mode shows a rupee sum, e.g. "500" becomes "₹ 500".
            c_holder.amount_tv.setText("\u20b9 " + model.getContribution_value());
        }
        // Both the name and the picture report the position captured at bind time, together with
        // this row's model.
        c_holder.name_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onNameClicked(c_holder, model, position);
            }
        });
        c_holder.user_pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onNameClicked(c_holder, model, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Holds the four row views, looked up once when the row is inflated.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        //UI Objects
        final private ImageView user_pic_iv;
        final private TextView type_name_tv;
        final private TextView name_tv;
        final private TextView amount_tv;


        ViewHolder(View itemView) {
            super(itemView);

            user_pic_iv = (ImageView) itemView.findViewById(R.id.user_pic_iv);
            type_name_tv = (TextView) itemView.findViewById(R.id.type_name_tv);
            name_tv = (TextView) itemView.findViewById(R.id.name_tv);
            amount_tv = (TextView) itemView.findViewById(R.id.amount_tv);
        }
    }


    /**
     * The single callback this adapter uses, fired for taps on a contributor's name or picture.
     */
    public interface ItemClickListner {
        void onNameClicked(RecyclerView.ViewHolder holderView, Object object, int position);
    }
}
