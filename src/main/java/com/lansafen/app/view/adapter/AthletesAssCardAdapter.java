/*
 * Card-styled form of the athlete association list: the same TeamModel fields, inflated from
 * item_athlete_ass_list_view_card. onBindViewHolder trims the start and end dates to years, falls
 * back to "Present", "Others" or a default icon where values are missing, and shows a badge only
 * for pending invites. Taps on the card body are reported through onItemClickedAthlete with the
 * position read at click time. The date field is rewritten on every bind before it is read.
 */
package com.lansafen.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.TeamModel;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import java.util.ArrayList;

public class AthletesAssCardAdapter extends RecyclerView.Adapter {
  private final Context mContext;
  private final LayoutInflater mLayoutInflator;
  private final ItemClickListener listener;
  private ArrayList<TeamModel> mItems;
  private ImageLoadingHelper mImageLoadingHelper;
  /**
   * Right-hand side of the year range, set by every path through the date branches before the
   * label is built.
   */
  private String date = "";
  public AthletesAssCardAdapter(Context mContext, ArrayList<TeamModel> mItems, ItemClickListener listener, boolean model) {
    this.mContext = mContext;
    this.listener = listener;
    this.mItems = mItems;
    mImageLoadingHelper = new ImageLoadingHelper(mContext);

    mLayoutInflator = LayoutInflater.from(this.mContext);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = mLayoutInflator.inflate(R.layout.item_athlete_ass_list_view_card, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder c_holder, int position) {
    final ViewHolder holder = (ViewHolder) c_holder;
    final TeamModel mItem = mItems.get(position);

    String from_date = mItem.getFrom_date();
    if (ModelUtil.validateObjectValues(from_date)){
      // Keeps the year only, so "2020-09-01" becomes "2020"; shorter strings pass through
      // unchanged.
      if (from_date.length() > 4) {
        from_date = from_date.substring(0, 4);
      }
      // A null end date gives a range such as "2020 - Present".
      if (mItem.getTo_date() == null){
         date = "Present";

      }else {
        String to_date = mItem.getTo_date();
        // The end date gets the same four-character trim, so "2023-01-10" yields "2020 - 2023".
        if (to_date.length() > 4) {
          date = to_date.substring(0, 4);
        }else
          date = to_date;

      }
    } else {
      // Without a valid start date, both sides of the range are blank.
      from_date = "";
      date = "";
    }
    holder.a_name_tv.setText("" + mItem.getName());
    holder.s_type_tv.setText("" + mItem.getSportstype_category_name());
    holder.level_tv.setText("" + mItem.getLevel());
    holder.date_tv.setText(from_date+" - "+date);

    // A null player category shows the fallback text "Others".
    if (mItem.getPlayer_category()!=null){
      holder.player_cat_tv.setText(""+mItem.getPlayer_category());
    }else {
      holder.player_cat_tv.setText("Others");
    }

    // The default icon is set explicitly so a recycled card never keeps another athlete's photo.
    if (mItem.getProfile_image() != null) {
      mImageLoadingHelper.loadImageWithCircle(holder.image_iv, mItem.getProfile_image());
    } else {

      holder.image_iv.setImageResource(R.drawable.ic_athlete);
    }

      // Hidden first because holders are recycled; shown again only when the status equals
      // "pending" ignoring case, such as "PENDING", and always labelled "Pending".
      holder.v_status_tv.setVisibility(View.GONE);
      if (ModelUtil.validateObjectValues(mItem.getInvite_status()))
         if (mItem.getInvite_status().equalsIgnoreCase("pending")){
             holder.v_status_tv.setVisibility(View.VISIBLE);
             holder.v_status_tv.setText("Pending");
         }


    holder.a_name_tv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
      }
    });
    // getAdapterPosition is read at click time, so it reflects moves since the bind and returns
    // RecyclerView.NO_POSITION if the item has been removed.
    holder.athlete_ll.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.onItemClickedAthlete(c_holder, mItem, holder.getAdapterPosition());
      }
    });
  }

  @Override public int getItemCount() {
    return  mItems.size();
  }

  private class ViewHolder extends RecyclerView.ViewHolder {
    private final ImageView image_iv;
    private final TextView a_name_tv;
    private final TextView s_type_tv;
    private final TextView player_cat_tv;
    private final TextView date_tv;
    private final TextView level_tv;
    private final LinearLayout athlete_ll;
    private final TextView v_status_tv;

    public ViewHolder(View itemView) {
      super(itemView);
      image_iv = itemView.findViewById(R.id.image_cv);
      a_name_tv = itemView.findViewById(R.id.a_name_tv);
      s_type_tv = itemView.findViewById(R.id.s_type_tv);
      player_cat_tv = itemView.findViewById(R.id.player_cat_tv);
      date_tv = itemView.findViewById(R.id.date_tv);
      level_tv = itemView.findViewById(R.id.level_tv);
      athlete_ll = itemView.findViewById(R.id.athlete_ll);
      v_status_tv = itemView.findViewById(R.id.v_status_tv);
    }
  }



  /**
   * Declares the same two callbacks as AthletesAssAdapter's listener but as a separate type, so a
   * screen using both adapters implements each interface.
   */
  public interface ItemClickListener {
    void onEditOptionClicked(RecyclerView.ViewHolder holder, Object option, int position);

    void onItemClickedAthlete(RecyclerView.ViewHolder holder, Object option, int position);
  }
}
