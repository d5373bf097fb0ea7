package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.view.viewgenerator.Constants;
import com.lansafen.app.view.viewgenerator.views.helpers.ClickableSpanHelper;

public class NoDetailsToShow extends AbstractGeneratedItem {

    String mNoDetails;
    private Context mContext;
    private ClickableSpanHelper clickableSpanHelper;
    Spannable wordtoSpan = null;
    private ItemClickListnerEmail itemClickListner;
    private Spannable Spannable;

    public NoDetailsToShow(Context context, String noDetails, ItemClickListnerEmail listener) {
        this.mNoDetails = noDetails;
        this.mContext = context;
        this.itemClickListner = listener;
        this.clickableSpanHelper = ClickableSpanHelper.getInstance();
    }


    @Override
    public TournamentGroupView getGeneratorClass() {
        return new TournamentGroupView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        final TournamentGroupView.ItemHolder itemHolder = (TournamentGroupView.ItemHolder) viewHolder;


        // A new SpannableString is made on every bind, so spans from earlier binds never pile up
        // on the text.
        wordtoSpan = new SpannableString(mNoDetails);

        itemHolder.textView.setText(clickableSpanHelper.setClickableEmailLink(mNoDetails.indexOf("help@app.example"), wordtoSpan,
                mNoDetails.indexOf("help@app.example") + 16, "help@app.example",
                mContext.getResources().getColor(R.color.hashtag_dark_blue), itemClickListner, "email"));
        // LinkMovementMethod lets taps reach the clickable span. Without it, the link would show
        // but do nothing.
        itemHolder.textView.setMovementMethod(LinkMovementMethod.getInstance());

    }


    public static class TournamentGroupView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.items_no_details_to_show;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new ItemHolder(view);
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_NO_DETAILS_TO_SHOW;
        }


        public static class ItemHolder extends RecyclerView.ViewHolder {

            TextView textView;

            public ItemHolder(View view) {
                super(view);

                textView = view.findViewById(R.id.nodetails);
            }

        }


    }


    public interface ItemClickListnerEmail {

        void onClickUserName();

        void onClickEmail();

    }
}
