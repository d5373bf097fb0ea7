/*
 * Shows one UserTypeModel as a selectable profession row in a generated list. getGeneratorClass
 * supplies ProfessionView, which names the layout, creates ItemViewHolder and reports
 * VIEW_TYPE_PROFESSION. onBindViewHolder then casts the holder to that type, writes the profile
 * text and routes taps on the select icon to ProfessionSelectListener.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.UserTypeModel;
import com.lansafen.app.view.viewgenerator.Constants;

public class UserType extends AbstractGeneratedItem {
    /**
     * Fixed at construction, so each UserType item binds exactly one model.
     */
    private final UserTypeModel mUserTypeModel;
    private final ProfessionSelectListener callbackListener;

    public UserType(UserTypeModel userTypeModel, ProfessionSelectListener callbackListener) {
        this.callbackListener = callbackListener;
        mUserTypeModel = userTypeModel;
    }

    @Override
    public ProfessionView getGeneratorClass() {
        return new ProfessionView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only when the holder was built by ProfessionView for
        // VIEW_TYPE_PROFESSION; any other holder throws ClassCastException.
        ProfessionView.ItemViewHolder itemViewHolder = (ProfessionView.ItemViewHolder) holder;
        // Concatenating with "" turns a null profile into the visible text "null" rather than
        // throwing.
        itemViewHolder.profssion_name_tv.setText(""+mUserTypeModel.getProfile());
        // Only select_iv is clickable here; taps elsewhere on the row do nothing in this class.
        itemViewHolder.select_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets mUserTypeModel, so the argument identifies which row was clicked.
                callbackListener.onProfessionClick(mUserTypeModel);
            }
        });
    }

    public static class ProfessionView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_profession;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_PROFESSION;
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            private final ImageView profession_iv;
            private final TextView profssion_name_tv;
            private final TextView profssion_descrip_tv;
            private ImageView select_iv;

            public ItemViewHolder(View itemView) {
                super(itemView);
                profession_iv = itemView.findViewById(R.id.profession_iv);
                profssion_name_tv = itemView.findViewById(R.id.profssion_name_tv);
                profssion_descrip_tv = itemView.findViewById(R.id.profssion_descrip_tv);
                select_iv = itemView.findViewById(R.id.select_iv);
            }
        }
    }

    /**
     * The clicked item is passed as Object, so implementations must cast it to reach UserTypeModel
     * fields.
     */
    public interface ProfessionSelectListener{
        void onProfessionClick(Object object);
    }
}
