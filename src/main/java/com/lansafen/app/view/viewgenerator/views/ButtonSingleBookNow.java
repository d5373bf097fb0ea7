/*
 * Supplies one list row holding a single button and passes taps on it to a listener given at
 * construction. The outer item does the binding, while the nested view class supplies the row's
 * view type and layout and builds the holder that finds the button once. An adapter is expected to
 * get the generator view from the item, create the holder from the inflated layout, and then call
 * onBindViewHolder with that holder.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

/**
 * The generated Item
 */
public class ButtonSingleBookNow extends AbstractGeneratedItem {

    /**
     * Receives every tap, so it must be non-null by the time the button is clicked or the click
     * throws a NullPointerException.
     */
    private final ViewEventListner callbackListener;
    private final String name;

    public ButtonSingleBookNow( ViewEventListner listener, String name) {
        this.callbackListener = listener;
        this.name = name;
    }

    @Override
    public ButtonSingleView getGeneratorClass() {
        return new ButtonSingleView();
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast only holds because holders for this row's view type are built by
        // ButtonSingleView.createViewHolderForView below.
        final ButtonSingleView.ItemViewHolder buttonSingleViewHolder = (ButtonSingleView.ItemViewHolder) viewHolder;
        // The listener is replaced on every bind, so a recycled holder stops reporting to the item
        // it showed before.
        buttonSingleViewHolder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callbackListener.onButtonClick("Button Clicked");
            }
        });
    }

    /**
     * This is the interface used for the callback for the view
     */
    public interface ViewEventListner {
        void onButtonClick(String message);
    }

    /**
     * Just the view for the ButtonSingle view.
     */
    public static class ButtonSingleView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_BUTTON;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_button_book;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        /**
         * The ViewHolder for the view
         */
        public static class ItemViewHolder extends RecyclerView.ViewHolder {



            private final Button button;

            public ItemViewHolder(View itemView) {
                super(itemView);
                // Looked up once per holder so each bind reuses the reference instead of searching
                // the view tree again.
                button = itemView.findViewById(R.id.button);
            }
        }
    }
}
