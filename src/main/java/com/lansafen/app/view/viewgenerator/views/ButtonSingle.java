/*
 * Places a single action button in the generated list and reports its taps. ButtonSingleView
 * supplies the button view type and layout and builds an ItemViewHolder that finds the button text
 * view once; onBindViewHolder then attaches a click listener that calls the ViewEventListner given
 * at construction.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class ButtonSingle extends AbstractGeneratedItem {
    private final ViewEventListner callbackListener;
    private final String name;

    public ButtonSingle(ViewEventListner editDataInterface, String plan_text) {
        this.callbackListener = editDataInterface;
        this.name = plan_text;
    }

    @Override
    public ButtonSingleView getGeneratorClass() {
        return new ButtonSingleView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ButtonSingleView.ItemViewHolder itemViewHolder = (ButtonSingleView.ItemViewHolder) viewHolder;
        itemViewHolder.enroll_now_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener always receives the fixed string "Button Clicked", so it cannot
                // tell two ButtonSingle rows apart by its argument.
                callbackListener.onButtonClick("Button Clicked");
            }
        });

    }

    /**
     * Callback for taps on the button; text carries only the constant message.
     */
    public interface ViewEventListner {
        public void onButtonClick(String text);

    }

    public static class ButtonSingleView extends AbstractGeneratedView {
        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View itemView) {
            return new ItemViewHolder(itemView);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_BUTTON;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_button;
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            private final TextView enroll_now_tv;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                enroll_now_tv = itemView.findViewById(R.id.enroll_now_tv);
            }
        }
    }
}
