/*
 * Binds one tip post to a grid tile in a playground list. The tile shows a heading, a description,
 * a view count, a playground name, a publish status label and an optional video thumbnail. The
 * constructor stores the model and an optional user name; when a name is given, the tile is shown
 * without status or menu. onBindViewHolder first attaches a pre-draw listener that writes the
 * image view's measured size into the item's fields, then sets texts and visibility. Taps on the
 * tile and on the menu go to two separate ItemClickListener callbacks.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.TipsListModel;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

import timber.log.Timber;

/*
 * Item view for MyPlayGroundList
 */

public class MyPlayGroundList extends AbstractGeneratedItem {
    private TipsListModel tipsListModel;
    private String mUserName;
    private Context mContext;
    private final ItemClickListener listener;
    /**
     * Size strings written by getMeasurement's listener. height starts as "260", and width stays
     * null until the first pre-draw. baseUrl is read once from the application at construction.
     */
    private String height = "260", width, baseUrl;
    private ImageLoadingHelper mImageLoadingHelper;

    /**
     * mUserName decides the mode in onBindViewHolder: any value that passes validation hides both
     * the status and the menu.
     */
    public MyPlayGroundList(TipsListModel tipsListModel, Context context, ItemClickListener listener, String userName) {
        this.tipsListModel = tipsListModel;
        this.mUserName = userName;
        this.mContext = context;
        this.listener = listener;
        this.baseUrl = RAApplication.getPrefImageUrl();
        mImageLoadingHelper = new ImageLoadingHelper(context);
    }

    @Override
    public AbstractGeneratedView getGeneratorClass() {
        return new MyPlaygroundView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyPlaygroundView.ItemHolder holder = (MyPlaygroundView.ItemHolder) viewHolder;
        // Each bind registers a new pre-draw listener on the image view; each listener removes
        // itself after one call.
        getMeasurement(holder.iv_video);
        holder.tv_tips_heading.setText("" + tipsListModel.getTips_heading());
        // A description is shown only when longer than 2 characters. Otherwise the view is
        // cleared.
        if (tipsListModel.getDescription() != null && tipsListModel.getDescription().length() > 2)
            holder.tv_desc.setText("" + tipsListModel.getDescription());
        else
            holder.tv_desc.setText("");
        // The view count reaches setText through string concatenation, so it needs no explicit
        // conversion.
        holder.tv_views.setText("" + tipsListModel.getView_count());
        if (tipsListModel.getVirtual_playground_name() != null)
            holder.tv_playground_tips.setText("" + tipsListModel.getVirtual_playground_name());
        else
            holder.tv_playground_tips.setText("");
        // Play id "4" together with child tips "yes" hides the menu. Both getters are dereferenced
        // directly, so neither may be null here. The user-name check below runs afterwards and
        // hides the menu again in that mode, whatever was decided here.
        if (tipsListModel.getPlay_id().equals("4") && tipsListModel.getChild_tips().equalsIgnoreCase("yes"))
            holder.rl_menu.setVisibility(View.GONE);
        else
            holder.rl_menu.setVisibility(View.VISIBLE);

        // When a user name is given, status and menu are hidden. Otherwise the status shows:
        // "1" as Unpublished in red. Status "4" shows Accepted in orange for challenge type 2 and
        // Published in green for anything else. Any other status hides the label.
        if (ModelUtil.validateObjectValues(mUserName)) {
            holder.tv_status.setVisibility(View.GONE);
            holder.rl_menu.setVisibility(View.GONE);
        } else {
            holder.tv_status.setVisibility(View.VISIBLE);
            if (tipsListModel.getStatus().equals("1")) {
                holder.tv_status.setText("Unpublished");
                holder.tv_status.setBackgroundColor(mContext.getResources().getColor(R.color.color_status_red));
            } else if (tipsListModel.getStatus().equals("4")) {
                if (tipsListModel.getChallenge_type() == 2) {
                    holder.tv_status.setText("Accepted");
                    holder.tv_status.setBackgroundColor(mContext.getResources().getColor(R.color.color_status_ornage));
                } else {
                    holder.tv_status.setText("Published");
                    holder.tv_status.setBackgroundColor(mContext.getResources().getColor(R.color.color_status_green));
                }
            } else {
                holder.tv_status.setVisibility(View.GONE);
            }
        }

        // The thumbnail loads only when present and its status is "yes", using the fixed sizes
        // "618" and "506" rather than the measured ones, and the play icon is shown. Otherwise the
        // image is cleared and the play icon is hidden.
        if (tipsListModel.getThumbnail() != null && tipsListModel.getThumbnail_status().equalsIgnoreCase("yes")) {
            holder.iv_play_icon.setVisibility(View.VISIBLE);
            mImageLoadingHelper.loadPlaygroundImage(holder.iv_video,tipsListModel.getThumbnail(),"618","506");
        } else {
            holder.iv_video.setImageDrawable(null);
            holder.iv_play_icon.setVisibility(View.GONE);
        }
        // Tile taps go to onClickTips and menu taps to onClickTipsItem; both pass the position
        // captured at bind time.
        holder.tips_single_post_image_cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickTips(holder, tipsListModel, position);
            }
        });
        holder.rl_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickTipsItem(holder, tipsListModel, position);
            }
        });

    }

    /**
     * Describes these tiles to the adapter: the grid layout, the tips view type and the holder
     * factory.
     */
    public static class MyPlaygroundView extends AbstractGeneratedView {


        @Override
        public int getLayoutId() {
            return R.layout.item_my_playground_grid;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new MyPlaygroundView.ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_TIPS_DETAILS;
        }

        /**
         * Finds each child view once at inflation. The heading goes into the view with id
         * playground_name_tv, the thumbnail into tips_single_post_img_iv and the view count into
         * tv_view.
         */
        public static class ItemHolder extends RecyclerView.ViewHolder {
            private TextView tv_tips_heading, tv_desc, tv_status, tv_views, tv_playground_tips;
            private ImageView iv_video, iv_play_icon;
            RelativeLayout rl_menu;
            RelativeLayout tips_single_post_image_cl;

            public ItemHolder(View rootView) {
                super(rootView);
                this.tv_tips_heading = (TextView) rootView.findViewById(R.id.playground_name_tv);
                this.tv_playground_tips = (TextView) rootView.findViewById(R.id.tv_playground_tips);
                this.tv_desc = (TextView) rootView.findViewById(R.id.tv_desc);
                this.tv_status = (TextView) rootView.findViewById(R.id.tv_status);
                this.iv_video = (ImageView) rootView.findViewById(R.id.tips_single_post_img_iv);
                this.iv_play_icon = (ImageView) rootView.findViewById(R.id.iv_play_icon);
                this.tv_views = (TextView) rootView.findViewById(R.id.tv_view);
                this.rl_menu = (RelativeLayout) rootView.findViewById(R.id.rl_menu);
                this.tips_single_post_image_cl = (RelativeLayout) rootView.findViewById(R.id.tips_single_post_image_cl);
            }
        }
    }


    public interface ItemClickListener {
        void onClickTips(RecyclerView.ViewHolder viewHolder, Object object, int pos);

        void onClickTipsItem(RecyclerView.ViewHolder viewHolder, Object object, int pos);

    }

    /**
     * Reading the size waits until just before the view draws, when measurement is done. The
     * listener removes itself first, so it runs once per registration. It stores height and width
     * as strings in this item's fields, logs them through Timber and returns true so the draw goes
     * ahead.
     */
    public void getMeasurement(ImageView iv) {
        ViewTreeObserver vto = iv.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                iv.getViewTreeObserver().removeOnPreDrawListener(this);
                height = iv.getMeasuredHeight() + "";
                width = iv.getMeasuredWidth() + "";
                Timber.e("TESTER--" + height + "---" + width);
                return true;
            }
        });

    }

}
