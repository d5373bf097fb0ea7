/*
 * Supplies a single row for the generated list that shows one button and reports taps on it to the
 * listener passed to the constructor. getGeneratorClass returns HeaderView, which inflates
 * item_section_add_manager and builds the HeaderViewHolder that onBindViewHolder casts and wires.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class AddManager extends AbstractGeneratedItem {
    /**
     * Called on each button tap without a null check, so it must be non-null.
     */
    private final ItemClickListner listner;

    public interface ItemClickListner {
        void onClickAddManager();

        void onClickGetManaged();


    }


    public AddManager(ItemClickListner listner) {
        this.listner = listner;
    }


    @Override
    public HeaderView getGeneratorClass() {
        return new HeaderView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderTe, int position) {

        final HeaderView.HeaderViewHolder c_holder = (HeaderView.HeaderViewHolder) holderTe;


        // A new listener is set on each bind, replacing the one from any earlier item that used
        // this recycled holder.
        c_holder.get_managed_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickAddManager();
            }
        });


    }

    public static class HeaderView extends AbstractGeneratedView {
        @Override
        public HeaderViewHolder createViewHolderForView(View view) {
            return new HeaderViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_ADD_MANAGER;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_section_add_manager;
        }

        public static class HeaderViewHolder extends RecyclerView.ViewHolder {
            private final Button get_managed_btn;

            public HeaderViewHolder(View itemView) {
                super(itemView);
                get_managed_btn = itemView.findViewById(R.id.get_managed_btn);

            }
        }
    }


}
