/*
 * Shows the chosen people filters as removable chips, where one list mixes four model types.
 * onBindViewHolder picks each label by testing the item's runtime type in turn: sports category
 * name, user type profile, player type name or service type name, with the first match winning.
 * Every chip's clear icon hands the original object back through AppliedFilterItemClickListner, so
 * the caller can tell which kind of filter to drop. The item list is shared by reference with the
 * caller.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.PlayerTypeModel;
import com.lansafen.app.bl.model.SportsCategoryModel;
import com.lansafen.app.bl.model.UserTypeModel;
import com.lansafen.app.bl.viewmodels.ServiceTypeModel;

import java.util.ArrayList;

public class AppliedFiltersForPeopleAdapter extends RecyclerView.Adapter {
  private final Context mContext;
  private final LayoutInflater mLayoutInflator;
  private ArrayList<Object> mItems;
  private AppliedFilterItemClickListner listener;

  public AppliedFiltersForPeopleAdapter(Context mContext, ArrayList<Object> mItems, AppliedFilterItemClickListner mListener) {
    this.mContext = mContext;
    this.mItems = mItems;
    this.listener = mListener;
    mLayoutInflator = LayoutInflater.from(mContext);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = mLayoutInflator.inflate(R.layout.item_selected_sport_chip, parent, false);
    return new ItemViewHolder(view);
  }

  /**
   * The option arrives typed as Object, so a receiver has to test its type the same way
   * onBindViewHolder does.
   */
  public interface AppliedFilterItemClickListner {
    void onClickRemoveSelectedFilter(RecyclerView.ViewHolder holder, Object option, int position);
  }

  @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    ItemViewHolder ItemViewHolder = (ItemViewHolder) holder;
    final Object o = mItems.get(position);
    // Each branch casts to the matched type and reads only that type's label field;
    // PlayerTypeModel and ServiceTypeModel both expose getType_name but are separate classes, so
    // each needs its own branch.
    if (o instanceof SportsCategoryModel){
      SportsCategoryModel dto = (SportsCategoryModel) o;
     ItemViewHolder.sport_name_tv.setText(""+dto.getSportstype_category_name());
    }

    else if (o instanceof UserTypeModel){
      UserTypeModel dto = (UserTypeModel) o;
     ItemViewHolder.sport_name_tv.setText(""+dto.getProfile());
    }
    else if (o instanceof PlayerTypeModel){
      PlayerTypeModel dto = (PlayerTypeModel) o;
     ItemViewHolder.sport_name_tv.setText(""+dto.getType_name());
    }

    else if (o instanceof ServiceTypeModel){
      ServiceTypeModel dto = (ServiceTypeModel) o;
      ItemViewHolder.sport_name_tv.setText(""+dto.getType_name());
    }

    // Set on every bind because holders are reused, replacing the handler left from the item the
    // view showed before.
    ItemViewHolder.clear_iv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
    listener.onClickRemoveSelectedFilter(holder, o, position);
      }
    });
  }



  @Override public int getItemCount() {
    return mItems.size();
  }

  public class ItemViewHolder extends RecyclerView.ViewHolder {
    private final TextView sport_name_tv;
    private final ImageView clear_iv;

    public ItemViewHolder(View itemView) {
      super(itemView);
      clear_iv = itemView.findViewById(R.id.clear_iv);
      sport_name_tv = itemView.findViewById(R.id.sport_name_tv);
    }
  }
}
