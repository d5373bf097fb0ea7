/*
 * Renders an empty-state card for tournaments or awards with a title, a message, an icon and a
 * button that asks the listener to add a new entry. The model's type picks the button label. It is
 * compared, ignoring case, with the app's "tournaments" and "awards" string resources. On click
 * the listener gets back that same type string, the holder and the bound position. The nested view
 * type provides the layout, the view-type constant and a holder that keeps the child views.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.AddAwardTournamnetClickListener;
import com.lansafen.app.bl.model.NoAwardTournamentModel;
import com.lansafen.app.view.viewgenerator.Constants;

public class NoTournamentAwardAvailable extends AbstractGeneratedItem {

    private final NoAwardTournamentModel noAwardTournamentModel;
    private final Context context;
    /**
     * Called from the button click without a null check, so the caller must pass a listener.
     */
    private final AddAwardTournamnetClickListener listener;

    public NoTournamentAwardAvailable(Context context, NoAwardTournamentModel noAwardTournamentModel, AddAwardTournamnetClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.noAwardTournamentModel = noAwardTournamentModel;
    }

    @Override
    public TournamentsView getGeneratorClass() {
        return new TournamentsView();
    }

    /**
     * Binding the views with the model class
     * We need to bind the views with the data coming from the model class.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        TournamentsView.ItemHolder itemHolder = (TournamentsView.ItemHolder) holder;

        // The empty-string prefix makes a null title or message show as the text "null" instead of
        // throwing.
        itemHolder.title_tv.setText("" + noAwardTournamentModel.getTitle());
        itemHolder.msg_tv.setText("" + noAwardTournamentModel.getMsg());

        // Both branches set the same trophy drawable and differ only in the label. A type that
        // matches neither resource string leaves the label and icon as the recycled holder last
        // had them. A null type throws NullPointerException here.
        if (noAwardTournamentModel.getType().equalsIgnoreCase(context.getResources().getString(R.string.tournaments))) {
            itemHolder.add_new_btn.setText("Add Tournament");
            itemHolder.icon_civ.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_trophy_coloured));
        } else if (noAwardTournamentModel.getType().equalsIgnoreCase(context.getResources().getString(R.string.awards))) {
            itemHolder.add_new_btn.setText("Add Award");
            itemHolder.icon_civ.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_trophy_coloured));
        }

        // Each bind replaces the previous click listener. The captured position is the one passed
        // to this bind and is not read again at click time.
        itemHolder.add_new_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddAwardTournamentClicked(holder,noAwardTournamentModel.getType(),position);
            }
        });
    }

    /**
     * the class which holds the views in RecyclerView it binds the views to the onBindViewHolder in the above class
     */
    public static class TournamentsView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_NO_TOURNAMENTS;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_no_tournament_award;

        }

        /**
         * Looks up each child view once when the holder is created, so binding does no view
         * lookups.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            private final LinearLayout no_item_ll;
            private final ImageView icon_civ;
            private final TextView title_tv;
            private final TextView msg_tv;
            private final Button add_new_btn;

            public ItemHolder(View view) {
                super(view);
                no_item_ll = (LinearLayout)view.findViewById(R.id.no_item_ll);
                icon_civ = (ImageView) view.findViewById(R.id.icon_civ);
                title_tv = (TextView) view.findViewById(R.id.title_tv);
                msg_tv = (TextView) view.findViewById(R.id.msg_tv);
                add_new_btn = (Button) view.findViewById(R.id.add_new_btn);

            }
        }
    }
}
