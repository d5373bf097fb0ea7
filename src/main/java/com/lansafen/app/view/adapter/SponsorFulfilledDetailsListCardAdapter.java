/*
 * Binds each sponsor-fulfilled record to a card built from item_fullfilled_needs_card, showing its
 * image, need name, contributor count, end-date line, amount and a status button. onBindViewHolder
 * picks which layout sections appear from the need type and fills the date, amount and button from
 * the status. It then wires three labels back to the one ItemClickListener supplied by the host,
 * tagged "product", "money" or "showninterest". The adapter keeps the caller's list by reference,
 * so the host must call a notify method after changing that list.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.SponsorFulfilledModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.Calendar;

import timber.log.Timber;

public class SponsorFulfilledDetailsListCardAdapter extends RecyclerView.Adapter {

	private final LayoutInflater mLayoutInflator;
	/**
	 * This is the caller's list, held by reference; getItemCount and onBindViewHolder read it
	 * directly, so it must not be null.
	 */
	private ArrayList<SponsorFulfilledModel> mItems;
	private Calendar mSelectedDobCalender;
	private final Context context;
	/**
	 * Receives every tap on every card; the type string it gets tells the host which label was
	 * tapped.
	 */
	private final ItemClickListener listener;
	private boolean isOwner;
	/**
	 * Created once from the constructor context and shared by all holders to load each item's SVG
	 * image.
	 */
	private final ImageLoadingHelper mImageLoadingHelper;

	public SponsorFulfilledDetailsListCardAdapter(boolean isOwner, Context context, ItemClickListener listener, ArrayList<SponsorFulfilledModel> sponsor_fulfilled) {
		mSelectedDobCalender = Calendar.getInstance();
		this.context = context;
		this.listener = listener;
		this.mItems = sponsor_fulfilled;
		this.isOwner = isOwner;
		mLayoutInflator = LayoutInflater.from(context);
		mImageLoadingHelper = new ImageLoadingHelper(context);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView attaches the view itself; parent is still
		// passed so the card's layout params from XML apply.
		View view = mLayoutInflator.inflate(R.layout.item_fullfilled_needs_card, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		// The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
		final ViewHolder viewHolder = (ViewHolder) holder;
		final SponsorFulfilledModel sponsorFulfilledModel = mItems.get(position);

		//Image
		mImageLoadingHelper.setSvgImage(viewHolder.image_iv, sponsorFulfilledModel.getImage());

		// need types 1 and 3 show the product details
		if (sponsorFulfilledModel.getNeed_type() == 1 || sponsorFulfilledModel.getNeed_type() == 3) {

			// Product needs show all three sections; the product name, brand and quantity fields
			// are filled only on this branch.
			viewHolder.sponsor_product_details_ll.setVisibility(View.VISIBLE);
			viewHolder.sponsor_product_details_contri_ll.setVisibility(View.VISIBLE);
			viewHolder.sponsor_money_contributors_ll.setVisibility(View.VISIBLE);

			// A null or empty contributor list hides the label; 3 entries read "3 Contributors"
			// and 1 entry reads "1 Contributor".
			if (sponsorFulfilledModel.getContributerDetailModels() != null && !sponsorFulfilledModel.getContributerDetailModels().isEmpty() && sponsorFulfilledModel.getContributerDetailModels().size() > 0) {

				if (sponsorFulfilledModel.getContributerDetailModels().size() > 1) {
					viewHolder.sponsor_product_contributors_tv.setText(sponsorFulfilledModel.getContributerDetailModels().size() + " Contributors");
					viewHolder.sponsor_product_contributors_tv.setVisibility(View.VISIBLE);
				} else {
					viewHolder.sponsor_product_contributors_tv.setText("1 Contributor");
					viewHolder.sponsor_product_contributors_tv.setVisibility(View.VISIBLE);
				}

			} else {
				viewHolder.sponsor_product_contributors_tv.setVisibility(View.GONE);
			}

			// Logs the contributor count at verbose level, guarded because the list can be null.
			if (sponsorFulfilledModel.getContributerDetailModels() != null) {
				Timber.v("u--csize" + sponsorFulfilledModel.getContributerDetailModels().size());
			}

			// Each product field is shown only when ModelUtil.validateObjectValues accepts it, and
			// is set to GONE otherwise so a recycled card does not keep the previous item's value.
			if (ModelUtil.validateObjectValues(sponsorFulfilledModel.getProduct_name())) {
				viewHolder.product_details_product_name_tv.setText("" + sponsorFulfilledModel.getProduct_name());
				viewHolder.product_details_product_name_tv.setVisibility(View.VISIBLE);
			} else {
				viewHolder.product_details_product_name_tv.setVisibility(View.GONE);
			}

			if (ModelUtil.validateObjectValues(sponsorFulfilledModel.getBrand())) {
				viewHolder.product_details_brand_name_tv.setText("" + sponsorFulfilledModel.getBrand());
				viewHolder.product_details_brand_name_tv.setVisibility(View.VISIBLE);
			} else {
				viewHolder.product_details_brand_name_tv.setVisibility(View.GONE);
			}

			if (ModelUtil.validateObjectValues(sponsorFulfilledModel.getQuantity())) {
				viewHolder.product_details_quantity_name.setText("" + sponsorFulfilledModel.getQuantity());
				viewHolder.product_details_quantity_name.setVisibility(View.VISIBLE);
			} else {
				viewHolder.product_details_quantity_name.setVisibility(View.GONE);
			}

			if (ModelUtil.validateObjectValues(sponsorFulfilledModel.getDescription())) {

				viewHolder.fulfilled_description_ll.setVisibility(View.VISIBLE);
				viewHolder.fulfilled_description_tv.setText(sponsorFulfilledModel.getDescription());
			} else {
				viewHolder.fulfilled_description_ll.setVisibility(View.GONE);
			}

		} else {

			// Other need types show only the description and the contributor label and hide both
			// product sections; the money contributors row is visible in both branches.
			if (ModelUtil.validateObjectValues(sponsorFulfilledModel.getDescription())) {

				viewHolder.fulfilled_description_ll.setVisibility(View.VISIBLE);
				viewHolder.fulfilled_description_tv.setText(sponsorFulfilledModel.getDescription());
			} else {
				viewHolder.fulfilled_description_ll.setVisibility(View.GONE);
			}

			viewHolder.sponsor_product_details_ll.setVisibility(View.GONE);
			viewHolder.sponsor_product_details_contri_ll.setVisibility(View.GONE);

			viewHolder.sponsor_money_contributors_ll.setVisibility(View.VISIBLE);

			// Same counting rule as the product branch: null or empty hides the label, otherwise
			// it reads "N Contributors" or "1 Contributor".
			if (sponsorFulfilledModel.getContributerDetailModels() != null && !sponsorFulfilledModel.getContributerDetailModels().isEmpty() && sponsorFulfilledModel.getContributerDetailModels().size() > 0) {

				if (sponsorFulfilledModel.getContributerDetailModels().size() > 1) {
					viewHolder.sponsor_product_contributors_tv.setText(sponsorFulfilledModel.getContributerDetailModels().size() + " Contributors");
					viewHolder.sponsor_product_contributors_tv.setVisibility(View.VISIBLE);
				} else {
					viewHolder.sponsor_product_contributors_tv.setText("1 Contributor");
					viewHolder.sponsor_product_contributors_tv.setVisibility(View.VISIBLE);
				}

			} else {
				viewHolder.sponsor_product_contributors_tv.setVisibility(View.GONE);
			}
		}

		// Listeners are re-created on each bind so each one captures this item and the position it
		// was bound with, and reports them together with the tag of the tapped label.
		viewHolder.sponsor_product_contributors_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClickContribute(viewHolder, sponsorFulfilledModel, position, "product");

			}
		});

		// The money row is visible for every need type, so this tap is always reachable.
		viewHolder.sponsor_money_contributors_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onClickContribute(viewHolder, sponsorFulfilledModel, position, "money");

			}
		});

		viewHolder.sponsor_product_shown_interest_tv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.onClickContribute(viewHolder, sponsorFulfilledModel, position, "showninterest");

			}
		});

		//status
		viewHolder.fund_raiser_tv.setText("");
		if (sponsorFulfilledModel.getStatus() == 5) {

			// Status 5 takes the end date from end_date and only when it validates. Status 14 uses
			// updated_at without that check. Any other status leaves the text empty.
			if (ModelUtil.validateObjectValues(sponsorFulfilledModel.getEnd_date())) {
				viewHolder.fund_raiser_tv.setText("Fund raiser ended on " + ModelUtil.convertdateShortFormat(sponsorFulfilledModel.getEnd_date()));
			}

		} else if (sponsorFulfilledModel.getStatus() == 14) {

			// For status 14 the updated_at value serves as the end date and goes through the same
			// short-date formatting.
			viewHolder.fund_raiser_tv.setText("Fund raiser ended on " + ModelUtil.convertdateShortFormat(sponsorFulfilledModel.getUpdated_at()));
		}

		// The amount depends on the status. Status 14 shows price and status 5 shows
		// contribute_amt, each only when it validates. A price of 500 gives "₹ 500".
		if (sponsorFulfilledModel.getStatus() == 14) {
			if (ModelUtil.validateObjectValues(sponsorFulfilledModel.getPrice())) {
				viewHolder.sponsor_price_tv.setText("₹ " + sponsorFulfilledModel.getPrice());
			}
		} else if (sponsorFulfilledModel.getStatus() == 5) {

			if (ModelUtil.validateObjectValues(sponsorFulfilledModel.getContribute_amt())) {
				viewHolder.sponsor_price_tv.setText("₹ " + sponsorFulfilledModel.getContribute_amt());
			}
		}
		// String concatenation turns the need value into text whatever its type.
		viewHolder.sponsor_association_name_tv.setText("" + sponsorFulfilledModel.getNeed());

		//Status
		// 14=Fulfilled
		if (ModelUtil.validateObjectValues(sponsorFulfilledModel.getStatus())) {
			if (sponsorFulfilledModel.getStatus() == 14) {
				viewHolder.sponsor_status_fulfilled_tv.setVisibility(View.VISIBLE);
				viewHolder.sponsor_status_completed_tv.setVisibility(View.GONE);
			} else {
				viewHolder.sponsor_status_fulfilled_tv.setVisibility(View.GONE);
				viewHolder.sponsor_status_completed_tv.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public int getItemCount() {
		return mItems.size();
	}

	/**
	 * Looks up every child view once, at creation, so each bind reuses the same references.
	 */
	private class ViewHolder extends RecyclerView.ViewHolder {

		private final ImageView image_iv;
		private final TextView sponsor_association_name_tv;
		private final TextView fund_raiser_tv;
		private final TextView sponsor_price_tv;
		private final TextView product_details_product_name_tv;
		private final TextView product_details_brand_name_tv;
		private final TextView product_details_quantity_name;
		private final LinearLayout sponsor_product_details_ll;
		private final LinearLayout sponsor_product_details_contri_ll;
		private final TextView sponsor_product_shown_interest_tv, sponsor_product_contributors_tv;
		/**
		 * These two fields are declared as Buttons, so the casts in the constructor must match the
		 * view types in the layout.
		 */
		private final Button sponsor_status_fulfilled_tv, sponsor_status_completed_tv;
		private final TextView sponsor_money_contributors_tv;
		private final LinearLayout sponsor_money_contributors_ll;
		private final TextView fulfilled_description_tv;
		private final LinearLayout fulfilled_description_ll;

		public ViewHolder(View view) {
			super(view);
			image_iv = (ImageView) itemView.findViewById(R.id.image_iv);
			sponsor_association_name_tv = (TextView) itemView.findViewById(R.id.sponsor_association_name_tv);
			fund_raiser_tv = (TextView) itemView.findViewById(R.id.fund_raiser_tv);
			sponsor_price_tv = (TextView) itemView.findViewById(R.id.sponsor_price_tv);
			product_details_product_name_tv = (TextView) itemView.findViewById(R.id.product_details_product_name_tv);
			product_details_brand_name_tv = (TextView) itemView.findViewById(R.id.product_details_brand_name_tv);
			product_details_quantity_name = (TextView) itemView.findViewById(R.id.product_details_quantity_name);
			sponsor_product_details_ll = (LinearLayout) itemView.findViewById(R.id.sponsor_product_details_ll);
			sponsor_product_details_contri_ll = (LinearLayout) itemView.findViewById(R.id.sponsor_product_details_contri_ll);
			sponsor_product_shown_interest_tv = (TextView) itemView.findViewById(R.id.sponsor_product_shown_interest_tv);
			sponsor_product_contributors_tv = (TextView) itemView.findViewById(R.id.sponsor_product_contributors_tv);
			sponsor_status_fulfilled_tv = (Button) itemView.findViewById(R.id.sponsor_status_fulfilled_tv);
			sponsor_status_completed_tv = (Button) itemView.findViewById(R.id.sponsor_status_completed_tv);
			sponsor_money_contributors_tv = (TextView) itemView.findViewById(R.id.sponsor_money_contributors_tv);
			sponsor_money_contributors_ll = (LinearLayout) itemView.findViewById(R.id.sponsor_money_contributors_ll);
			fulfilled_description_tv = (TextView) itemView.findViewById(R.id.fulfilled_description_tv);
			fulfilled_description_ll = (LinearLayout) itemView.findViewById(R.id.fulfilled_description_ll);
		}
	}

	/**
	 * Implemented by the host. object is the tapped card's SponsorFulfilledModel and type is
	 * "product", "money" or "showninterest".
	 */
	public interface ItemClickListener {

		public void onClickContribute(RecyclerView.ViewHolder holder, Object object, int position, String type);

	}
}
