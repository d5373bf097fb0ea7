/*
 * Shows one contact line with an icon, given as a drawable resource id, and a text value, and has
 * no click handling.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;

public class ContactInfo extends AbstractGeneratedItem {
    private final Context context;
    private final String value;
    private final int icon;

    /**
     * ic must be a drawable resource id, because the bind passes it to setImageResource.
     */
    public ContactInfo(int ic, String value, Context context) {
        this.icon = ic;
        this.value = value;
        this.context = context;
    }

    @Override
    public ContactView getGeneratorClass() {
        return new ContactView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContactView.ItemHolder item = (ContactView.ItemHolder) holder;

        item.contact_iv.setImageResource(icon);
        // The empty-string prefix means a null value shows as the text null.
        item.contact_tv.setText("" + value);


    }

    /**
     * Gives the contact view type, layout and holder factory for this row.
     */
    public static class ContactView extends AbstractGeneratedView {
        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_CONTACT;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_contact;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View v) {
            return new ItemHolder(v);
        }


        static class ItemHolder extends RecyclerView.ViewHolder {
            private final TextView contact_tv;
            private final ImageView contact_iv;

            ItemHolder(View v) {
                super(v);
                contact_tv = v.findViewById(R.id.contact_tv);
                contact_iv = v.findViewById(R.id.contact_iv);

            }
        }
    }
}
