/*
 * Shows sports categories as cards with a name and an SVG icon, where each tap toggles a card's
 * selection. Selections are recorded both as a flag on the model and in the public selectedItems
 * list. The Filter narrows the displayed list by a case-insensitive name substring, always
 * searching mItemsOriginal, the full set copied at construction. Each filtered model gets its
 * selected flag reapplied from selectedItems by matching names, so a choice made before filtering
 * still shows afterwards.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.storage.RASharedPreferenceManager;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class InterestOptionsAdapter extends RecyclerView.Adapter implements Filterable {

  /**
   * mItems is the list being displayed, and publishResults swaps it for each filter result.
   * mItemsOriginal keeps the full set the filter always searches.
   */
  private ArrayList<SportsCategoryModel> mItems = new ArrayList<>(), mItemsOriginal = new ArrayList<>();
  private final Context context;
  private ItemClickListener itemClickListener;
  private final RASharedPreferenceManager mSharedPreferenceManager;
  /**
   * Public so callers can read the user's picks. Taps append to it, and deselection removes the
   * first entry whose name matches.
   */
  public ArrayList<SportsCategoryModel> selectedItems = new ArrayList<>();
  private final LayoutInflater mLayoutInflator;
  ImageLoadingHelper mImageLoadingHelper;

  public InterestOptionsAdapter(Context mContext, ArrayList<SportsCategoryModel> mItems, ItemClickListener mItemClickListener) {
    this.mItems = mItems;
    this.context = mContext;
    this.itemClickListener = mItemClickListener;
    mLayoutInflator = LayoutInflater.from(mContext);
    mSharedPreferenceManager = RASharedPreferenceManager.getInstance(mContext);
    mImageLoadingHelper = new ImageLoadingHelper(mContext);
    // The copy is a separate list holding the same model objects, so a selected flag set through
    // either list shows in both.
    this.mItemsOriginal.addAll(mItems);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = mLayoutInflator.inflate(R.layout.item_interest_option_final, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
    ViewHolder viewHolder = (ViewHolder) holder;

    // The click listener below captures this bind-time position.
    int position = holder.getAdapterPosition();

    final SportsCategoryModel interestsModel = mItems.get(position);

    viewHolder.textView.setText(interestsModel.getSportstype_category_name());
    // The icon address is the model's image path followed directly by its image file name.
    mImageLoadingHelper.setSvgImage(viewHolder.interest_iv, interestsModel.getImage_path()+interestsModel.getSportstype_category_image());
    // Selected cards get a blue border and dark text. Unselected cards get grey for both.
    if (mItems.get(position).isSelected()){

      viewHolder.interest_ll.setBackground(context.getResources().getDrawable(R.drawable.drawable_border_blue));
      viewHolder.textView.setTextColor(context.getResources().getColor(R.color.title_black_74));

    } else {

      viewHolder.interest_ll.setBackground(context.getResources().getDrawable(R.drawable.drawable_border_grey));
      viewHolder.textView.setTextColor(context.getResources().getColor(R.color.subtitle_grey));

    }

    viewHolder.interest_ll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

       // The listener is called before the toggle, so it sees the model's selected state from
       // before this tap.
       itemClickListener.onItemClicked(viewHolder, interestsModel, position);

        if (interestsModel.isSelected()) {

          interestsModel.setSelected(false);
          removeSelection(interestsModel);

        } else {

          interestsModel.setSelected(true);
          selectedItems.add(interestsModel);

        }

        // Rebinds only this card, so its border and text colour follow the new flag.
        notifyItemChanged(position);

      }
    });

  }

  @Override
  public int getItemCount() {
    return mItems.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    private final TextView textView;
    private final ImageView interest_iv;
    private final LinearLayout interest_ll;

    public ViewHolder(View view) {
      super(view);
      textView = view.findViewById(R.id.textView);
      interest_iv = view.findViewById(R.id.interest_iv);
      interest_ll = view.findViewById(R.id.interest_ll);
    }
  }

  /**
   * Matches by category name, ignoring case, and removes only the first match. It stops there, so
   * the index shift after removal never skips an entry. Example: with [Cricket, Football],
   * deselecting "football" removes index 1.
   */
  private void removeSelection(SportsCategoryModel interestsModel) {

    for (int i = 0; i < selectedItems.size(); i++) {
      if (selectedItems.get(i).getSportstype_category_name().toLowerCase().equalsIgnoreCase(interestsModel.getSportstype_category_name().toLowerCase())) {
        selectedItems.remove(i);
        break;
      }
    }
  }

  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      protected FilterResults performFiltering(CharSequence charSequence) {

        String charString = charSequence.toString();
        ArrayList<SportsCategoryModel> filteredList = new ArrayList<>();

        // An empty query rebuilds the full list from mItemsOriginal. Each model gets its selected
        // flag reapplied from selectedItems.
        if (charString.isEmpty()) {

          for (SportsCategoryModel objSportsCategoryModel : mItemsOriginal) {

            filteredList.add(checkIfSelected(objSportsCategoryModel));

          }

        } else {

          for (SportsCategoryModel objSportsCategoryModel : mItemsOriginal) {

            // Example: the query "ball" keeps "Football" and "Basketball" but drops "Cricket".
            if (objSportsCategoryModel.getSportstype_category_name().toLowerCase().contains(charString.toLowerCase())) {

              filteredList.add(checkIfSelected(objSportsCategoryModel));

            }

          }

          // A non-empty query builds a new list and leaves the previous list untouched.
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = filteredList;
        return filterResults;
      }

      @Override
      protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

        // The adapter now shows the filter's new list instead of the list given to the
        // constructor.
        mItems = (ArrayList<SportsCategoryModel>) filterResults.values;
        notifyDataSetChanged();

      }
    };
  }

  /**
   * Sets the flag to true when any selectedItems entry has the same name, ignoring case. It never
   * sets the flag to false. It returns the same object, so it can be used inline while building a
   * list.
   */
  public SportsCategoryModel checkIfSelected(SportsCategoryModel objSportsCategoryModel){

    for (int i = 0; i < selectedItems.size(); i++) {

      if (selectedItems.get(i).getSportstype_category_name().toLowerCase().equalsIgnoreCase(objSportsCategoryModel.getSportstype_category_name().toLowerCase())) {

        objSportsCategoryModel.setSelected(true);
        break;

      }

    }
    return objSportsCategoryModel;

  }

}
