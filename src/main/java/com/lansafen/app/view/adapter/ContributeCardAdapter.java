/*
 * Renders contribution records as cards, one MyContributionModel per row, and reports taps on the
 * card container, and optionally on its title, to an ItemClickListener. onCreateViewHolder
 * inflates the card layout, ViewHolder caches its child views, and onBindViewHolder fills them
 * from the model at the position. Which text lines it builds depends on which fields pass
 * ModelUtil.validateObjectValues. The create field is shared: each bind first clears it, then sets
 * it from created_at and reads it in the same bind. The isOwner flag, fixed at construction,
 * decides whether titles are clickable.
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

public class ContributeCardAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list as passed in, not copied, so its size and contents are read live.
     */
    private ArrayList<MyContributionModel> mItems;
    private final Context context;
    private final ItemClickListener listener;
    private final LayoutInflater mLayoutInflator;
    private ImageLoadingHelper mImageLoadingHelper;
    int size;
    /**
     * Holds only the date of the row most recently bound, because every bind overwrites it before
     * use.
     */
    String create;
    String title;
    private boolean isOwner;

    public ContributeCardAdapter(Context context, ArrayList<MyContributionModel> items, String title, int size, ItemClickListener clickListener, boolean isOwner) {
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
        // The parent supplies layout params only; RecyclerView attaches the inflated card itself.
        View view = mLayoutInflator.inflate(R.layout.item_contribute_list_view_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder c_holder, int position) {
        ViewHolder holder = (ViewHolder) c_holder;
        MyContributionModel model = mItems.get(position);

        // Only the part after the first comma is kept, so "a, b" gives " b". A created_at with no
        // comma is kept whole.
        create = null;
        if (ModelUtil.validateObjectValues(model.getCreated_at())) {
            String[] parts = model.getCreated_at().split(",");
            create = parts.length > 1 ? parts[1] : model.getCreated_at();
        }
        // Appending "" makes a null name or sport display as "null" instead of throwing.
        holder.title_tv.setText(model.getName() + "");
        holder.sport_tv.setText(model.getSports() + "");
        // The mode view, its container and the price line are reset before any branch because
        // holders are recycled. A row that matches no branch then shows blanks rather than an
        // earlier row's values.
        holder.mode_tv.setText("");
        holder.need_mode_view.setVisibility(View.GONE);
        holder.product_name_tv.setText("");
        // With need and mode both present, each goes into its own view and the container is shown.
        // With only one present, that value goes into need_tv.
        if (ModelUtil.validateObjectValues(model.getNeed()) && ModelUtil.validateObjectValues(model.getMode())) {
            holder.need_tv.setText(model.getNeed() + "");
            holder.mode_tv.setText(model.getMode() + "");
            holder.need_mode_view.setVisibility(View.VISIBLE);
        } else if (ModelUtil.validateObjectValues(model.getNeed())) {
            holder.need_tv.setText(model.getNeed() + "");
        } else if (ModelUtil.validateObjectValues(model.getMode())) {
            holder.need_tv.setText(model.getMode() + "");
        }
        if (ModelUtil.validateObjectValues(model.getMode())) {
            // The comparison ignores case, so "MONEY" also gets the "Rs. " price formatting.
            if (model.getMode().equalsIgnoreCase("Money")) {
                // Value "500" with create " b" gives "Rs. 500 |  b". With no value only the date
                // part is shown; with neither, the text stays empty.
                if (ModelUtil.validateObjectValues(model.getContribution_value()) && ModelUtil.validateObjectValues(create)) {
                    holder.product_name_tv.setText("Rs. " + model.getContribution_value() + " | " + create);
                } else if (ModelUtil.validateObjectValues(model.getContribution_value())) {
                    holder.product_name_tv.setText("Rs. " + model.getContribution_value());
                } else if (ModelUtil.validateObjectValues(create)) {
                    holder.product_name_tv.setText(create);
                }
            } else {
                // For non-money modes, the full "name - value | brand | date" line needs all four
                // values, e.g. "Shoes - 2 | B |  b". Name and value alone give "Shoes - 2", and
                // anything less leaves the text empty.
                if (ModelUtil.validateObjectValues(model.getProduct_name()) && ModelUtil.validateObjectValues(model.getContribution_value()) && ModelUtil.validateObjectValues(model.getBrand()) && ModelUtil.validateObjectValues(create)) {
                    holder.product_name_tv.setText(model.getProduct_name() + " - " + model.getContribution_value() + " | " + model.getBrand() + " | " + create);
                } else if (ModelUtil.validateObjectValues(model.getProduct_name()) && ModelUtil.validateObjectValues(model.getContribution_value())) {
                    holder.product_name_tv.setText(model.getProduct_name() + " - " + model.getContribution_value());
                }
            }
        }
        // Takes its drawable from ModelUtil.assignVerificationSymbol, which differs from the
        // assignVerificationSymbolUpdate call in the list adapter, and sets no country flag.
        holder.image_verify.setImageDrawable(ModelUtil.assignVerificationSymbol(context, model.getVerification_status()));
        mImageLoadingHelper.loadImageWithCircle(holder.image_iv, model.getProfile_image());

        // The container click passes the position captured at bind time.
        holder.contribute_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickContributeUserProfile(holder, model, position);
            }
        });
        // isOwner is fixed for the adapter's life, so either every row's title gets this listener
        // or none does.
        if (!isOwner) {//not current user
            holder.title_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition reads the holder's current index at tap time rather than
                    // the bind-time one, and can return RecyclerView.NO_POSITION while the row is
                    // being removed.
                    listener.onItemClicked(c_holder, model, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Caches each child view once per inflated card, so binding does no view lookups.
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
        final private LinearLayout contribute_ll;


        ViewHolder(View itemView) {
            super(itemView);

            image_iv = (ImageView) itemView.findViewById(R.id.image_cv);
            title_tv = (TextView) itemView.findViewById(R.id.name_of_c_tv);
            sport_tv = (TextView) itemView.findViewById(R.id.sport_tv);
            date_tv = (TextView) itemView.findViewById(R.id.date_tv);
            image_verify = (ImageView) itemView.findViewById(R.id.image_verify);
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
     * Row callbacks. This adapter calls onClickContributeUserProfile for container taps, and
     * onItemClicked for title taps when isOwner is false.
     */
    public interface ItemClickListener {
        void onItemClicked(RecyclerView.ViewHolder holderView, Object object, int position);

        void onEditOptionClicked(RecyclerView.ViewHolder holder, Object object, int position);

        void onClickContributeUserProfile(RecyclerView.ViewHolder holder, Object object, int position);

    }
}
