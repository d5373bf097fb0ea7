/*
 * Builds a titled section card whose body is a nested vertical list driven by the
 * TournamentGroupAdapter passed in, and whose header icon changes with the section title.
 * onBindViewHolder sets the title and swaps the adapter into the nested list, then picks the icon.
 * With a listener and isOwner true it uses a per-title table; otherwise only the Contact section
 * shows an icon. Taps on the icon, the header label and the header row are forwarded to the
 * HeaderClickListner with the title. The static context set by the constructor is shared by every
 * instance and read by the holder when it sets up the nested list.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.adapter.TournamentGroupAdapter;
import com.lansafen.app.view.viewgenerator.Constants;

public class TournamentParentGroup extends AbstractGeneratedItem {
    private final SectionHeader.HeaderClickListner listner;
    private final boolean isOwner;
    /**
     * Static, so each new instance overwrites it for all others. The ItemHolder reads it when
     * creating its layout manager, so a TournamentParentGroup must be constructed before any
     * holder of this view type is created.
     */
    public static Context context;
    private final String title;
    TournamentGroupAdapter tournamentGroupAdapter;

    public TournamentParentGroup(Context context, String title, SectionHeader.HeaderClickListner listner,boolean isOwner, TournamentGroupAdapter tournamentGroupAdapter){
        this.title=title;
        this.listner=listner;
        TournamentParentGroup.context = context.getApplicationContext();
        this.isOwner = isOwner;
        this.tournamentGroupAdapter=tournamentGroupAdapter;
    }

    @Override
    public TournamentParentGroupView getGeneratorClass() {
        return  new TournamentParentGroupView();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        TournamentParentGroupView.ItemHolder h = (TournamentParentGroupView.ItemHolder) holder;

        h.header_label_tv.setText(""+title);
        // Passing false keeps the nested list's current item views for reuse with the new adapter
        // instead of removing and recycling them first.
        h.tournament_list_rv.swapAdapter(tournamentGroupAdapter,false);
        // Resets the icon tint on every bind so a recycled holder does not keep the colour of the
        // section it showed before; the branches below override it where needed.
        ImageViewCompat.setImageTintList(h.edit_iv,ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_black_74)));

        if (listner != null && isOwner) {
            // A switch on a String throws NullPointerException when title is null, so owner
            // sections need a non-null title.
            switch (title) {
                // Overview, Announcements, Career, All Contributor, Existing Sponsors and Sponsor
                // Details hide the icon for owners.
                case "Overview":
                        h.edit_iv.setVisibility(View.GONE);
                        break;
                    case "Announcements":
                        h.edit_iv.setVisibility(View.GONE);
                        break;
                    // Interest and Gallery show a brown-grey pencil, Contact shows a grey arrow,
                    // and Tournament and Award show a blue plus in a circle.
                    case "Interest":
                        ImageViewCompat.setImageTintList(h.edit_iv,ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                        h.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_edit_pencil));
                        h.edit_iv.setVisibility(View.VISIBLE);
                        break;

                    case "Career":
                        h.edit_iv.setVisibility(View.GONE);
                        break;
                    case "Contact":
                        ImageViewCompat.setImageTintList(h.edit_iv,ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                        h.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_right_grey));
                        h.edit_iv.setVisibility(View.VISIBLE);
                        break;
                    case "Tournament":
                        ImageViewCompat.setImageTintList(h.edit_iv,ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
                        h.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plus_in_circle));
                        h.edit_iv.setVisibility(View.VISIBLE);
                        break;
                    case "Award":
                        ImageViewCompat.setImageTintList(h.edit_iv,ColorStateList.valueOf(ContextCompat.getColor(context, R.color.title_blue)));
                        h.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plus_in_circle));
                        h.edit_iv.setVisibility(View.VISIBLE);
                        break;
                    case "Gallery":
                        ImageViewCompat.setImageTintList(h.edit_iv,ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                        h.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_edit_pencil));
                        h.edit_iv.setVisibility(View.VISIBLE);
                        break;

                    case "All Contributor":
                        h.edit_iv.setVisibility(View.GONE);
                        break;

                    case "Existing Sponsors":
                        h.edit_iv.setVisibility(View.GONE);
                        break;

                    case "Sponsor Details":
                        h.edit_iv.setVisibility(View.GONE);
                        break;
                    // The plural Interests, like any title not listed, changes nothing here. The
                    // icon keeps the visibility and drawable left by the layout or an earlier
                    // bind, and only the tint reset above applies.
                    case "Interests":
                        break;

            }

        }else{
            // Without a listener, or for non-owners, only Contact shows its arrow. For example, a
            // Tournament section seen by a non-owner hides the icon.
            switch (title) {
                case "Contact":
                    ImageViewCompat.setImageTintList(h.edit_iv,ColorStateList.valueOf(ContextCompat.getColor(context, R.color.textBrownGrey)));
                    h.edit_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_right_grey));
                    h.edit_iv.setVisibility(View.VISIBLE);
                    break;
                default:
                    h.edit_iv.setVisibility(View.GONE);
                    break;
            }

        }
        // Always passes 0 as the second argument. A hidden icon receives no taps, so this fires
        // only for sections whose icon was made visible.
        h.edit_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listner!=null)
                listner.onClickEdit(""+title,0);
            }
        });
        // The empty handler makes the card clickable, so taps on it are consumed and nothing
        // happens.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        h.header_label_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listner!=null)
                listner.onHeaderText(""+title);
            }
        });
        // The whole header row makes the same onHeaderText call as the label, so a tap anywhere in
        // the header reaches the listener.
        h.sec_header_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listner!=null)
                listner.onHeaderText(""+title);
            }
        });

    }
    public static class TournamentParentGroupView extends AbstractGeneratedView {
        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_TOURNAMENTS_PARENT_GROUP;
        }
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }
        @Override
        public int getLayoutId() {
            return R.layout.item_tournament_parent_group;
        }
        public static class ItemHolder extends RecyclerView.ViewHolder {

            private final LinearLayout sec_header_ll;
            private final TextView header_label_tv;
            private final ImageView edit_iv;
            private final TextView view_all_tv;
            private final CardView tournament_gp_ll;
            private RecyclerView tournament_list_rv;
            public ItemHolder(View itemView) {
                super(itemView);
                tournament_gp_ll = itemView.findViewById(R.id.tournament_gp_ll);
                sec_header_ll = itemView.findViewById(R.id.sec_header_ll);
                header_label_tv = itemView.findViewById(R.id.header_label_tv);
                edit_iv = itemView.findViewById(R.id.edit_iv);
                view_all_tv = itemView.findViewById(R.id.view_all_tv);
                tournament_list_rv = itemView.findViewById(R.id.tournament_list_rv);
                // Uses the static context, which is the application context stored by the most
                // recently built instance.
                tournament_list_rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                // Tells the nested list that adapter changes do not alter its own size.
                tournament_list_rv.setHasFixedSize(true);
            }
        }
    }
}
