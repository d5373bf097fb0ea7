/*
 * Fills one recycler row with an event's description, eligibility, terms and cancellation policy,
 * each parsed from HTML into a section that an arrow icon folds open or shut. The item object, not
 * the view holder, keeps the four open flags, so a section's state lasts while the row scrolls
 * away and is bound again. onBindViewHolder sets the texts, wires the arrows to the check methods
 * and then calls applyExpand so the views match the flags. The nested DescriptionView tells the
 * generator which layout, view type and holder to use.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.EventModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.Constants;

/**
 * A read-more tap is passed to callbackListener, while the four expand taps are handled inside
 * this class.
 */
public class Description extends AbstractGeneratedItem {

    /**
     * Only read here: each bind takes the four texts from its getters and never changes them.
     */
    private final EventModel eventModel;
    private final ViewEventListner callbackListener;
    /**
     * Used only to load the up and down arrow drawables from resources.
     */
    private Context context;
    /**
     * Open flags for the description, eligibility, cancellation and terms sections; all start
     * false, so every section is folded on the first bind, and each arrow tap flips exactly one
     * flag.
     */
    private boolean isExpand;
    private boolean isEiligibilityExpand;
    private boolean isCancellationExpand;
    private boolean isTermsExpand;

    public Description(Context context, EventModel eventModel,
                       ViewEventListner callbackListener) {
        this.eventModel = eventModel;
        this.callbackListener = callbackListener;
        this.context = context;
    }

    @Override
    public DescriptionView getGeneratorClass() {
        return new DescriptionView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {

        final DescriptionView.ItemViewHolder holder = (DescriptionView.ItemViewHolder) holder1;

        String description = eventModel.getDescription();
        // Text is only set when ModelUtil.validateObjectValues accepts it; on API 24 (N) and up
        // fromHtml takes the compact mode flag, and older releases use the one-argument form,
        // which has no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (ModelUtil.validateObjectValues(description)) {
                // Each "\n" is swapped for the platform line separator before parsing, and the ""
                // + concatenation hands fromHtml a String.
                description = description.replace("\n", System.getProperty("line.separator"));
                holder.details_tv.setText(Html.fromHtml("" + description, Html.FROM_HTML_MODE_COMPACT));
            }
        } else {
            if (ModelUtil.validateObjectValues(description)) {
                Spanned spanned = Html.fromHtml("" + description);
                holder.details_tv.setText(spanned);
            }
        }

        // Read-more is not handled in this class; the tap goes straight to the listener given to
        // the constructor.
        holder.readmore_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbackListener.onClickReadMore();
            }
        });

        // Each arrow listener captures this bind's holder, so the toggle it calls flips the item's
        // flag and updates the views of the row currently on screen.
        holder.description_expand_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkDescriptionExpand(holder);
            }
        });

        holder.eligibility_expand_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkEligibiltyExpand(holder);
            }
        });

        holder.cancellation_expand_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkCancellationExpand(holder);
            }
        });

        holder.terms_expand_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkTermsExpand(holder);
            }
        });

        // Eligibility, terms and cancellation follow one rule: a null value hides that section's
        // whole _ll layout, otherwise the text is parsed from HTML the same way as the
        // description.
        if (eventModel.getEligibility() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.eligibility_tv.setText(Html.fromHtml("" + eventModel.getEligibility(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                holder.eligibility_tv.setText(Html.fromHtml("" + eventModel.getEligibility()));
            }
        } else {
            holder.eligibility_ll.setVisibility(View.GONE);
        }

        if (eventModel.getTerms_conditions() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.terms_rules_tv.setText(Html.fromHtml("" + eventModel.getTerms_conditions(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                holder.terms_rules_tv.setText(Html.fromHtml("" + eventModel.getTerms_conditions()));
            }
        } else {
            holder.terms_ll.setVisibility(View.GONE);
        }

        if (eventModel.getCancellation_policy() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.cancellation_tv.setText(Html.fromHtml("" + eventModel.getCancellation_policy(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                holder.cancellation_tv.setText(Html.fromHtml("" + eventModel.getCancellation_policy()));
            }
        } else {
            holder.cancellation_ll.setVisibility(View.GONE);
        }

        // The holder may still show an earlier item's open sections, so each section follows
        // this item's flag on every bind.
        applyExpand(holder.details_tv, holder.description_expand_iv, isExpand);
        applyExpand(holder.eligibility_tv, holder.eligibility_expand_iv, isEiligibilityExpand);
        applyExpand(holder.cancellation_tv, holder.cancellation_expand_iv, isCancellationExpand);
        applyExpand(holder.terms_rules_tv, holder.terms_expand_iv, isTermsExpand);
    }

    /**
     * Shows or hides the content and picks the matching arrow: true gives VISIBLE with the up
     * arrow, false gives GONE with the down arrow, the same mapping the four toggle methods use.
     */
    private void applyExpand(View content, ImageView arrow, boolean expand) {
        content.setVisibility(expand ? View.VISIBLE : View.GONE);
        arrow.setImageDrawable(context.getResources().getDrawable(
                expand ? R.drawable.ic_arrow_up_light_blue : R.drawable.ic_arrow_down_light_blue));
    }

    /**
     * Flips isExpand and then shows the new state, so taps alternate: from false, the first tap
     * opens details_tv with the up arrow and the second folds it again with the down arrow.
     */
    public void checkDescriptionExpand(DescriptionView.ItemViewHolder holder) {
        isExpand = !isExpand;
        if (isExpand) {
            holder.details_tv.setVisibility(View.VISIBLE);
            holder.description_expand_iv
                    .setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        } else {
            holder.details_tv.setVisibility(View.GONE);
            holder.description_expand_iv
                    .setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }
    }

    /**
     * Same toggle as the description one, applied to the eligibility flag and its views.
     */
    public void checkEligibiltyExpand(DescriptionView.ItemViewHolder holder) {
        isEiligibilityExpand = !isEiligibilityExpand;
        if (isEiligibilityExpand) {
            holder.eligibility_tv.setVisibility(View.VISIBLE);
            holder.eligibility_expand_iv
                    .setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        } else {
            holder.eligibility_tv.setVisibility(View.GONE);
            holder.eligibility_expand_iv
                    .setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }
    }

    /**
     * Same toggle, for the cancellation flag and views.
     */
    public void checkCancellationExpand(DescriptionView.ItemViewHolder holder) {
        isCancellationExpand = !isCancellationExpand;
        if (isCancellationExpand) {
            holder.cancellation_tv.setVisibility(View.VISIBLE);
            holder.cancellation_expand_iv
                    .setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        } else {
            holder.cancellation_tv.setVisibility(View.GONE);
            holder.cancellation_expand_iv
                    .setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }
    }

    /**
     * Same toggle, for the terms flag and views.
     */
    public void checkTermsExpand(DescriptionView.ItemViewHolder holder) {
        isTermsExpand = !isTermsExpand;
        if (isTermsExpand) {
            holder.terms_rules_tv.setVisibility(View.VISIBLE);
            holder.terms_expand_iv
                    .setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        } else {
            holder.terms_rules_tv.setVisibility(View.GONE);
            holder.terms_expand_iv
                    .setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }
    }

    /**
     * Callback passed to the constructor; onBindViewHolder calls onClickReadMore when readmore_tv
     * is tapped.
     */
    public interface ViewEventListner {
        void onClickReadMore();
    }

    /**
     * Gives the generator this row's layout, its view type constant and a factory that builds
     * ItemViewHolder.
     */
    public static class DescriptionView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_event_description;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_EVENT_DESCRIPTION;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View itemView) {
            return new ItemViewHolder(itemView);
        }

        /**
         * Looks each child view up by id once, when the row is created, so binds only set text,
         * visibility and listeners; a child whose type differs from its cast fails here with
         * ClassCastException.
         */
        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            private final TextView details_tv;
            private final TextView eligibility_tv;
            private final TextView readmore_tv;
            private final LinearLayout eligibility_ll;
            private final ImageView description_expand_iv;
            private final ImageView eligibility_expand_iv;
            private final ImageView terms_expand_iv;
            private final ImageView cancellation_expand_iv;

            private final LinearLayout terms_ll;
            private final TextView terms_rules_tv;

            private final LinearLayout cancellation_ll;
            private final TextView cancellation_tv;

            public ItemViewHolder(View itemView) {
                super(itemView);
                description_expand_iv = (ImageView) itemView.findViewById(R.id.description_expand_iv);
                eligibility_expand_iv = (ImageView) itemView.findViewById(R.id.eligibility_expand_iv);
                terms_expand_iv = (ImageView) itemView.findViewById(R.id.terms_expand_iv);
                cancellation_expand_iv = (ImageView) itemView.findViewById(R.id.cancellation_expand_iv);
                details_tv = (TextView) itemView.findViewById(R.id.details_tv);
                readmore_tv = (TextView) itemView.findViewById(R.id.readmore_tv);
                eligibility_ll = (LinearLayout) itemView.findViewById(R.id.eligibility_ll);
                eligibility_tv = (TextView) itemView.findViewById(R.id.eligibility_tv);

                terms_ll = (LinearLayout) itemView.findViewById(R.id.terms_ll);
                terms_rules_tv = (TextView) itemView.findViewById(R.id.terms_rules_tv);

                cancellation_ll = (LinearLayout) itemView.findViewById(R.id.cancellation_ll);
                cancellation_tv = (TextView) itemView.findViewById(R.id.cancellation_tv);
            }
        }
    }
}
