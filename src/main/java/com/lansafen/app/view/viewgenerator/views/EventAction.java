/*
 * Shows a single clickable text row and reports each click by passing the row's own label to a
 * ViewEventListner. EventActionView supplies the layout and builds ItemViewHolder, which
 * onBindViewHolder then fills and wires.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class EventAction extends AbstractGeneratedItem {
    private final ViewEventListner callbackListener;
    private final String buttonText;


    public EventAction(ViewEventListner callbackListener, String buttonText) {
        this.buttonText = buttonText;
        this.callbackListener = callbackListener;

    }

    @Override
    public EventActionView getGeneratorClass() {
        return new EventActionView();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast works only for holders that EventActionView created.
        final EventActionView.ItemViewHolder itemViewHolder = (EventActionView.ItemViewHolder) holder;
        // buttonText is both the label shown and the value sent on click, so changing the
        // displayed text changes what the listener receives.
        itemViewHolder.action_tv.setText(buttonText);
        itemViewHolder.action_tv.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called on every click with the same label captured at
                // construction, and a null listener throws when the row is clicked.
                callbackListener.onClickEventAction(buttonText);
            }
        });
    }




    public static class EventActionView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_EVENT_ACTION;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_event_action;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(@NonNull View itemView) {
            return new ItemViewHolder(itemView);
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            private final TextView action_tv;

            /**
             * The parameter is the whole inflated row, in which action_tv is looked up once.
             */
            public ItemViewHolder(@NonNull View priceLayout) {
                super(priceLayout);
                action_tv = priceLayout.findViewById(R.id.action_tv);
            }
        }
    }



    /**
     * type receives the row's label; for example, a row built with "Register" calls
     * onClickEventAction("Register").
     */
    public interface ViewEventListner {
        void onClickEventAction(String type);
    }
}
