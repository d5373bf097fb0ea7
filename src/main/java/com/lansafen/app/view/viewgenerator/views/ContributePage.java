/*
 * Renders a contribution prompt row whose button reports taps through ItemClickListner. The nested
 * HeaderView supplies the view type, layout and holder. Bind only wires the button and leaves
 * message_tv as inflated.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

/**
 * Section header to be displayed as a separate item in a list
 */
public class ContributePage extends AbstractGeneratedItem {


    private final boolean isOwnuser;
    /**
     * Must be non-null, because the button handler calls it without a check.
     */
    private final ItemClickListner listner;
    private String status;
    private Context context;

    public ContributePage(Context context, ItemClickListner listner, boolean isOwnuser) {
        this.listner = listner;
        this.isOwnuser = isOwnuser;
        this.context = context;
    }

    @Override
    public HeaderView getGeneratorClass() {
        return new HeaderView();
    }

    public interface ItemClickListner {
        void onClickContributeNow(boolean isItemSelected);
    }

    /**
     * The generator class for the generation of a section header
     */
    public static class HeaderView extends AbstractGeneratedView {

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_CONTRIBUTE_PAGE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_section_contributions;
        }

        @Override
        public HeaderViewHolder createViewHolderForView(View v) {
            return new HeaderViewHolder(v);
        }


        /**
         * Holds the message text and the support button found once at inflation.
         */
        public static class HeaderViewHolder extends RecyclerView.ViewHolder {
            private final TextView message_tv;
            private final Button give_support_btn;

            public HeaderViewHolder(View v) {
                super(v);

                give_support_btn = (Button) v.findViewById(R.id.give_support_btn);
                message_tv = (TextView) v.findViewById(R.id.message_tv);


            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderView.HeaderViewHolder viewHolder = (HeaderView.HeaderViewHolder) holder;
        // Rebuilt on each bind; it passes isOwnuser as the isItemSelected argument, so the
        // callback receives whether the viewer is the own user rather than any selection state.
        viewHolder.give_support_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onClickContributeNow(isOwnuser);
            }
        });
    }
}
