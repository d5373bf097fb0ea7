/*
 * Declares an event-participants row whose generator, ParticipantsView, gives the
 * item_event_participants layout, the Constants.VIEW_TYPE_EVENT_PARTICIPANTS view type and a
 * holder with no fields. Binding sets nothing, so the row shows only what the layout itself
 * contains.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class Participants  extends AbstractGeneratedItem
{
    @Override
    public ParticipantsView getGeneratorClass()
    {
        return new ParticipantsView();
    }

    /**
     * Left empty. No data or listeners reach the row, and a recycled holder shows its layout
     * defaults.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {

    }

    public static class ParticipantsView extends AbstractGeneratedView
    {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View parentView)
        {
            return new ParticipantsView.ItemViewHolder(parentView);
        }

        @Override
        public int getItemViewType()
        {
            return Constants.VIEW_TYPE_EVENT_PARTICIPANTS;
        }

        @Override
        public int getLayoutId()
        {
            return R.layout.item_event_participants;
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder
        {
            public ItemViewHolder(View itemView)
            {
                super(itemView);

            }
        }
    }
}
