/*
 * Shows a list of contribution records, one MyContributionModel per row, and reports taps on a
 * row's container to an ItemClickListener. onCreateViewHolder inflates the row layout and
 * ViewHolder caches its child views once. onBindViewHolder then fills those views from the model
 * at the given position, and the fields that pass ModelUtil.validateObjectValues decide which text
 * lines it builds. The create field is shared state that each bind overwrites and then reads
 * within that same bind.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.MyContributionModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class ContributeAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list, stored as passed in and not copied, so the adapter sees any change the
     * caller makes to it.
     */
    private ArrayList<MyContributionModel> mItems;
    private final Context context;
    private final ItemClickListener listener;
    private final LayoutInflater mLayoutInflator;
    private ImageLoadingHelper mImageLoadingHelper;
    int size;
    /**
     * Date text for the row being bound. Each bind sets it before reading it, so it holds only the
     * last bound row's value.
     */
    String create;
    String title;
    private boolean isOwner;

    public ContributeAdapter(Context context, ArrayList<MyContributionModel> items, String title, int size, ItemClickListener clickListener, boolean isOwner) {
        this.context = context;
        this.listener = clickListener;
        this.mItems = items;
        mImageLoadingHelper = new ImageLoadingHelper(context);
        mLayoutInflator = LayoutInflater.from(context);
        this.isOwner = isOwner;
        this.size = size;
        this.title = title;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the parent supplies the layout params but the
        // RecyclerView attaches the row itself.
        View view = mLayoutInflator.inflate(R.layout.item_contribute_list_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        // The cast holds because onCreateViewHolder returns only this adapter's ViewHolder.
        ViewHolder holder = (ViewHolder) holder1;
        MyContributionModel model = mItems.get(position);

        // Only the text after the first comma is kept, leading space included: "a, b" gives " b".
        // A created_at with no comma is kept whole.
        if (ModelUtil.validateObjectValues(model.getCreated_at())) {
            String[] parts = model.getCreated_at().split(",");
            create = parts.length > 1 ? parts[1] : model.getCreated_at();
        } else {
            // Cleared when created_at fails the check, so the price line below cannot reuse the
            // previous row's date.
            create = null;
        }
        // Concatenating with "" turns a null name or sport into the text "null" rather than
        // throwing.
        holder.title_tv.setText(model.getName() + "");
        holder.sport_tv.setText(model.getSports() + "");
        // Holders are recycled, so mode_tv and need_mode_view are reset first. Only the branch
        // where both need and mode pass fills them again.
        holder.mode_tv.setText("");
        holder.need_mode_view.setVisibility(View.GONE);
        // With both values, need and mode go into their own views and their container is shown.
        // With only one, that value is written into need_tv, so a mode-only row shows its mode
        // where the need normally sits.
        if (ModelUtil.validateObjectValues(model.getNeed()) && ModelUtil.validateObjectValues(model.getMode())) {
            holder.need_tv.setText(model.getNeed() + "");
            holder.mode_tv.setText(model.getMode() + "");
            holder.need_mode_view.setVisibility(View.VISIBLE);
        } else if (ModelUtil.validateObjectValues(model.getNeed())) {
            holder.need_tv.setText(model.getNeed() + "");
        } else if (ModelUtil.validateObjectValues(model.getMode())) {
            holder.need_tv.setText(model.getMode() + "");
        }
        // Reset so that a row matching none of the branches below shows empty text instead of a
        // recycled row's line.
        holder.product_name_tv.setText("");
        if (ModelUtil.validateObjectValues(model.getMode())) {
            // The match ignores case, so "money" and "MONEY" also take the price branch.
            if (model.getMode().equalsIgnoreCase("Money")) {
                // Value "500" with create " b" gives "Rs. 500 |  b". With no value only the date
                // part is shown, and with neither the text is left empty.
                if (ModelUtil.validateObjectValues(model.getContribution_value()) && ModelUtil.validateObjectValues(create)) {
                    holder.product_name_tv.setText("Rs. " + model.getContribution_value() + " | " + create);
                } else if (ModelUtil.validateObjectValues(model.getContribution_value())) {
                    holder.product_name_tv.setText("Rs. " + model.getContribution_value());
                } else if (ModelUtil.validateObjectValues(create)) {
                    holder.product_name_tv.setText(create);
                }
            } else {
                // For other modes, the full line needs product name, value, brand and date, e.g.
                // "Shoes - 2 | B |  b" for create " b". With only name and value it falls back to
                // "Shoes - 2". Otherwise the text stays empty.
                if (ModelUtil.validateObjectValues(model.getProduct_name()) && ModelUtil.validateObjectValues(model.getContribution_value()) && ModelUtil.validateObjectValues(model.getBrand()) && ModelUtil.validateObjectValues(create)) {
                    holder.product_name_tv.setText(model.getProduct_name() + " - " + model.getContribution_value() + " | " + model.getBrand() + " | " + create);
                } else if (ModelUtil.validateObjectValues(model.getProduct_name()) && ModelUtil.validateObjectValues(model.getContribution_value())) {
                    holder.product_name_tv.setText(model.getProduct_name() + " - " + model.getContribution_value());
                }
            }
        }

        holder.image_verify.setImageDrawable(ModelUtil.assignVerificationSymbolUpdate(context, model.getVerification_status()));


        // Both branches set visibility because holders are recycled: status 3 shows
        // country_flag_cv and every other status hides it.
        if (model.getVerification_status() == 3) {
            holder.country_flag_cv.setVisibility(View.VISIBLE);
        }else {
            holder.country_flag_cv.setVisibility(View.GONE);
        }

        mImageLoadingHelper.loadImageWithCircle(holder.image_iv, model.getProfile_image());

        // The listener captures this bind's position and model, so a tap reports the index the row
        // had when it was last bound.
        holder.contribute_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickContributeUserProfile(holder, model, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Finds each child view once when a row is inflated, so later binds reuse the references
     * instead of searching the layout again.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        //UI Objects
        final private ImageView image_iv;
        final private TextView title_tv;
        final private TextView sport_tv;
        final private TextView date_tv;
        final private TextView need_tv;
        final private TextView mode_tv;
        final private View need_mode_view;
        final private TextView product_name_tv;
        final private TextView brand_tv;
        final private View date_view;
        final private ImageView image_verify;
        final private ImageView country_flag_cv;
        final private LinearLayout contribute_ll;


        ViewHolder(View itemView) {
            super(itemView);

            image_iv = (ImageView) itemView.findViewById(R.id.image_cv);
            title_tv = (TextView) itemView.findViewById(R.id.name_of_c_tv);
            sport_tv = (TextView) itemView.findViewById(R.id.sport_tv);
            date_tv = (TextView) itemView.findViewById(R.id.date_tv);
            image_verify = (ImageView) itemView.findViewById(R.id.image_verify);
            country_flag_cv = (ImageView) itemView.findViewById(R.id.country_flag_cv);
            contribute_ll = (LinearLayout) itemView.findViewById(R.id.contribute_ll);
            need_tv = (TextView) itemView.findViewById(R.id.need_tv);
            mode_tv = (TextView) itemView.findViewById(R.id.mode_tv);
            need_mode_view = itemView.findViewById(R.id.need_mode_view);
            product_name_tv = (TextView) itemView.findViewById(R.id.product_name_price_tv);
            brand_tv = (TextView) itemView.findViewById(R.id.brand_tv);
            date_view = itemView.findViewById(R.id.date_view);
        }
    }


    /**
     * Callbacks for row actions. This adapter calls only onClickContributeUserProfile, passing the
     * holder, the MyContributionModel as an Object and the bound position.
     */
    public interface ItemClickListener {
        void onItemClicked(RecyclerView.ViewHolder holderView, Object object, int position);

        void onEditOptionClicked(RecyclerView.ViewHolder holder, Object object, int position);

        void onClickContributeUserProfile(RecyclerView.ViewHolder holder, Object object, int position);

    }
}
