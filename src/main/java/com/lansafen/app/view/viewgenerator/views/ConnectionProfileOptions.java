/*
 * Shows a profile's connect or remove button and an options icon as one list row. The outer class
 * keeps the context, the profile response and the listener. onBindViewHolder first lets ModelUtil
 * set the button label from the profile, then wires both taps to the listener. Both callbacks
 * receive the button label as read at tap time. The nested ConnectionCountView, a different class
 * from the one of that name in ConnectionCount, supplies the layout, the view type and the holder.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.view.viewgenerator.Constants;

/**
 * Creates a view that shows the connect/remove button and the profile options
 */
public class ConnectionProfileOptions extends AbstractGeneratedItem {

    private final ProfileApiResponse profileApiResponse;
    private final ConnectionProfileOptionsListener callbackListener;
    private final Context context;

    public ConnectionProfileOptions(Context context, ProfileApiResponse profileApiResponse, ConnectionProfileOptionsListener connectionProfileOptionsListener) {
        this.profileApiResponse = profileApiResponse;
        this.callbackListener = connectionProfileOptionsListener;
        this.context = context;
    }

    /**
     * Returns this file's own nested ConnectionCountView, not the one declared in ConnectionCount.
     */
    @Override
    public ConnectionCountView getGeneratorClass() {

        return new ConnectionCountView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final ConnectionCountView.ItemViewHolder itemViewHolder = (ConnectionCountView.ItemViewHolder) holder;


        // ModelUtil sets the button text from the profile and the response. The handlers below
        // read that text only when tapped, so they report whatever label the button shows at that
        // moment.
        ModelUtil.assignFirstConnectionButtonText(context, profileApiResponse.getProfile(), itemViewHolder.connect_remove_btn, profileApiResponse, true);

        itemViewHolder.connect_remove_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getText returns a CharSequence, which is passed as the Object payload.
                callbackListener.onClickProfileConnectRemove(itemViewHolder, itemViewHolder.connect_remove_btn.getText(), position);
            }
        });

        itemViewHolder.profile_options_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The options tap also sends the connect button's label rather than anything about
                // the options icon.
                callbackListener.onClickProfileOptions(itemViewHolder, itemViewHolder.connect_remove_btn.getText(), position);
            }
        });
    }


    public interface ConnectionProfileOptionsListener {

        void onClickProfileConnectRemove(ConnectionCountView.ItemViewHolder holder, Object object, int position);

        void onClickProfileOptions(ConnectionCountView.ItemViewHolder holder, Object object, int position);

    }

    public static class ConnectionCountView extends AbstractGeneratedView {
        @Override
        public int getLayoutId() {
            return R.layout.item_connections_profile_options;
        }


        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_PROFILE_OPTIONS;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemViewHolder(view);
        }

        /**
         * Holds only the options icon and the connect/remove button. Both are public so listeners
         * can work with them through the holder.
         */
        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            public final ImageView profile_options_iv;
            public final Button connect_remove_btn;

            public ItemViewHolder(View view) {
                super(view);
                profile_options_iv = view.findViewById(R.id.profile_options_iv);
                connect_remove_btn = view.findViewById(R.id.connect_remove_btn);
            }
        }
    }


}
