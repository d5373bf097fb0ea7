/*
 * Binds a card with a heading and a nested vertical list of package slot sessions, driven by a
 * PackageSlotAvilablityAdapter passed in by the caller. The constructor stores the title, an
 * ownership flag and the adapter. Binding reads only the title and the adapter. The holder built
 * by SponsorParentGroupView sets up the nested list once, with a vertical LinearLayoutManager and
 * a divider decoration.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.CoachPackageDetSessionModel;
import com.lansafen.app.view.adapter.PackageSlotAvilablityAdapter;
import com.lansafen.app.view.decorator.DividerItemDecoration;
import com.lansafen.app.view.viewgenerator.Constants;

import java.util.ArrayList;

import timber.log.Timber;

public class PackageSlotAvailablityParentGroup extends AbstractGeneratedItem {

    private final String title;
    private final boolean isOwner;
    /**
     * Application context from the latest construction. Each construction overwrites it; holders
     * take their context from their own view.
     */
    public static Context context;
    PackageSlotAvilablityAdapter packageSlotAvilablityAdapter;

    public PackageSlotAvailablityParentGroup(Context context, boolean isOwner, String s, ArrayList<CoachPackageDetSessionModel> coachPackageDetSessionModelArrayList, PackageSlotAvilablityAdapter packageSlotAvilablityAdapter) {
        this.context = context.getApplicationContext();
        this.isOwner = isOwner;
        this.title = s;
        this.packageSlotAvilablityAdapter = packageSlotAvilablityAdapter;

    }

    @Override
    public SponsorParentGroupView getGeneratorClass() {
        return new SponsorParentGroupView();
    }

    /**
     * Binding the views with the model class
     * We need to bind the views with the data coming from the model class.
     */

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        SponsorParentGroupView.ItemHolder itemHolder = (SponsorParentGroupView.ItemHolder) holder;

        // swapAdapter treats the new adapter as compatible with the old one. The nested list keeps
        // its recycled view pool when a reused holder is bound to another item's adapter.
        itemHolder.tournament_list_rv.swapAdapter(packageSlotAvilablityAdapter, false);
        // Hidden on every bind, so this card never shows the edit icon, whatever isOwner holds.
        itemHolder.edit_iv.setVisibility(View.GONE);
        // The empty-string prefix shows a null title as the text "null".
        itemHolder.header_label_tv.setText("" + title);


    }

    /**
     * the class which holds the views in RecyclerView it binds the views to the onBindViewHolder in the above class
     */
    public static class SponsorParentGroupView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_PACAGE_SLOT_AVAILABLITY;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_slot_package;

        }

        /**
         * Everything in the nested list is configured here, once per holder, so rebinding only
         * swaps the adapter and sets the title.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final ImageView edit_iv;
            private final TextView header_label_tv;
            private final CardView tournament_gp_ll;
            private RecyclerView tournament_list_rv;

            public ItemHolder(View view) {
                super(view);
                tournament_gp_ll = (CardView) view.findViewById(R.id.tournament_gp_ll);
                edit_iv = (ImageView) view.findViewById(R.id.edit_iv);
                header_label_tv = (TextView) view.findViewById(R.id.header_label_tv);
                tournament_list_rv = (RecyclerView) view.findViewById(R.id.tournament_list_rv);

                // Uses the context of the inflated view.
                LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(view.getContext(),LinearLayoutManager.VERTICAL,false);
                tournament_list_rv.setLayoutManager(verticalLayoutManager);
                // The divider is the app's own DividerItemDecoration, given R.id.parentLayout. An
                // IllegalStateException while building or adding it is logged with Timber. The
                // holder is still created, with a list that has no divider.
                try {
                    tournament_list_rv.addItemDecoration(new DividerItemDecoration(view.getContext(),verticalLayoutManager.getOrientation(),R.id.parentLayout));
                }
                catch (IllegalStateException e){
                    Timber.e(e);
                }
            }
        }
    }


}
