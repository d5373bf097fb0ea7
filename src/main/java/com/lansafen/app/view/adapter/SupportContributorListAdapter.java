/*
 * Lists the people who contributed to a sponsorship: for each SponsorContributionModel it shows a
 * picture, the name, a user-type label and the amount. The picture source depends on three things:
 * the anonymous flag, the type id group (1, 2, 9 and 15 against all other ids), and whether a
 * usable profile path exists. Taps on the name or the picture go to the ItemClickListner with the
 * bound position.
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
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SponsorContributionModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class SupportContributorListAdapter extends RecyclerView.Adapter {

    private final LayoutInflater mLayoutInflator;
    private final Context context;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final ItemClickListner listener;
    private ArrayList<SponsorContributionModel> mItems;

    public SupportContributorListAdapter(Context context, ItemClickListner listener, ArrayList<SponsorContributionModel> mItems) {
        this.context = context;
        this.listener = listener;
        this.mItems = mItems;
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

        ViewHolder viewHolder = (ViewHolder) holder;

        SponsorContributionModel model = mItems.get(position);

        // Only the text "true", in any letter case, counts as anonymous. Anonymous rows never use
        // the profile path and always get the default picture for their type group.
        if (model.getAnonymous_contributor().equalsIgnoreCase("true")) {
            if (model.getType_id() == 1 || model.getType_id() == 2 || model.getType_id() == 9 || model.getType_id() == 15) {
                mImageLoadingHelper.setUserImage(viewHolder.user_pic_iv, "", model.getType_id(), "");
            } else {
                mImageLoadingHelper.setMarketPlaceExploreImage(viewHolder.user_pic_iv, "", model.getType_id());
            }
        } else {
            if (model.getType_id() == 1 || model.getType_id() == 2 || model.getType_id() == 9 || model.getType_id() == 15) {
                // For a non-anonymous row with a path that passes ModelUtil.validateObjectValues,
                // a path ending in ".svg" goes to the SVG loader and any other path to
                // setUserImage. Without a valid path, the row falls back to the same default as an
                // anonymous row in this type group.
                if (ModelUtil.validateObjectValues(model.getProfile_path())) {
                    if (model.getProfile_path().endsWith(".svg")) {
                        mImageLoadingHelper.setSvgImage(viewHolder.user_pic_iv, model.getProfile_path());
                    } else {
                        mImageLoadingHelper.setUserImage(viewHolder.user_pic_iv, model.getProfile_path(), model.getType_id(), "");
                    }
                } else {
                    mImageLoadingHelper.setUserImage(viewHolder.user_pic_iv, "", model.getType_id(), "");

                }
            } else {
                // Same path handling as the first type group; only the fallback without a path
                // differs, using the marketplace default instead of the user default.
                if (ModelUtil.validateObjectValues(model.getProfile_path())) {
                    if (model.getProfile_path().endsWith(".svg")) {
                        mImageLoadingHelper.setSvgImage(viewHolder.user_pic_iv, model.getProfile_path());
                    } else {
                        mImageLoadingHelper.setUserImage(viewHolder.user_pic_iv, model.getProfile_path(), model.getType_id(), "");
                    }
                } else {
                    mImageLoadingHelper.setMarketPlaceExploreImage(viewHolder.user_pic_iv, "", model.getType_id());

                }
            }
        }


        // The string concatenation turns a null name into the text "null" instead of throwing.
        viewHolder.name_tv.setText("" + model.getName());


        // The label comes from RAApplication.getUserType for the row's type id; the view is made
        // visible on every bind.
        viewHolder.type_name_tv.setText("" + RAApplication.getUserType(model.getType_id()));
        viewHolder.type_name_tv.setVisibility(View.VISIBLE);

        // Mode 1 shows a product count. Only the exact text "1" gets the singular: "1" gives "1
        // Product", "3" gives "3 Products", and "01" gives "01 Products".
        if (model.getSponsor_mode() == 1) {
            if (model.getContribution_value().equalsIgnoreCase("1")) {
                viewHolder.amount_tv.setText(model.getContribution_value() + " Product");
            } else {
                viewHolder.amount_tv.setText(model.getContribution_value() + " Products");
            }

        } else {
            // Any mode other than 1 shows the value as money, prefixed with a fixed symbol and a
            // space.
            viewHolder.amount_tv.setText("\u20B9 " + model.getContribution_value());
        }
        // The name and the picture both call the same callback with the position captured at bind
        // time.
        viewHolder.name_tv.setOnClickListener(view -> listener.onNameClicked(viewHolder, model, position));
        viewHolder.user_pic_iv.setOnClickListener(view -> listener.onNameClicked(viewHolder, model, position));

    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public interface ItemClickListner {
        public void onNameClicked(RecyclerView.ViewHolder holder, Object model, int position);
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView user_pic_iv;
        private final TextView amount_tv;
        private final TextView name_tv, type_name_tv;

        public ViewHolder(View view) {
            super(view);
            user_pic_iv = view.findViewById(R.id.user_pic_iv);
            type_name_tv = view.findViewById(R.id.type_name_tv);
            name_tv = view.findViewById(R.id.name_tv);
            amount_tv = view.findViewById(R.id.amount_tv);
        }
    }
}
