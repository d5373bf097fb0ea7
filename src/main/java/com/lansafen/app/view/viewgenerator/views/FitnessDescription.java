/*
 * Shows a fitness centre's description, terms and cancellation policy as HTML text in one row. The
 * row has collapsible sections toggled by arrow icons, plus a read-more link that is forwarded to
 * a ViewEventListner. onBindViewHolder sets the texts, hides the terms or cancellation block when
 * its model value is null, and wires the click handlers. Each arrow calls one of the check…Expand
 * methods, which flips a boolean flag kept on this item object, not on the holder. The method then
 * shows or hides that section's body and swaps the arrow between up and down.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.FitnessDetailsDataModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.Constants;

public class FitnessDescription extends AbstractGeneratedItem {

    private final FitnessDetailsDataModel fitnessDetailsDataModel;
    private final ViewEventListner callbackListener;
    /**
     * The four flags start false, so the first tap on any arrow expands its section. Each section
     * has its own flag, so sections toggle independently of one another.
     */
    private boolean isExpand;
    private boolean isEiligibilityExpand;
    private boolean isTermsExpand;
    private boolean isCancellationExpand;
    /**
     * Used only to load the up and down arrow drawables in the expand methods.
     */
    private Context context;

    public interface ViewEventListner {
        void onClickReadMore();
    }

    public FitnessDescription(Context context,FitnessDetailsDataModel mfitnessDetailsDataModel, ViewEventListner callbackListener) {
        this.fitnessDetailsDataModel = mfitnessDetailsDataModel;
        this.callbackListener = callbackListener;
        this.context = context;
    }

    @Override
    public DescriptionView getGeneratorClass() {
        return new DescriptionView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder generatorClass, int index) {

        DescriptionView.ItemViewHolder holder = (DescriptionView.ItemViewHolder) generatorClass;

        String description = fitnessDetailsDataModel.getFitnessDetailsModel().getDescription();

        // From API 24 (N) the two-argument fromHtml with FROM_HTML_MODE_COMPACT is used; older
        // versions fall back to the single-argument form. The description is set only when
        // ModelUtil.validateObjectValues accepts it.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if(ModelUtil.validateObjectValues(description)){
                // Every "\n" in the description is swapped for the system line separator before
                // the HTML is parsed.
                description= description.replace("\n", System.getProperty("line.separator"));
                holder.details_tv.setText(Html.fromHtml(""+description, Html.FROM_HTML_MODE_COMPACT));
            }
        }else{
            if(ModelUtil.validateObjectValues(description)) holder.details_tv.setText(Html.fromHtml(""+description));
        }


        // setOnClickListener replaces the previous handler, so rebinding a holder leaves one
        // handler per view.
        holder.readmore_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbackListener.onClickReadMore();
            }
        });

        // Each arrow handler passes along the holder from this bind, so the toggle acts on the
        // views currently showing this item.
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


        // A null value hides the whole terms block. A non-null but empty string still leaves the
        // block visible with empty text.
        if(fitnessDetailsDataModel.getFitnessDetailsModel().getTerm_condition()!=null) {
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    holder.terms_rules_tv.setText(Html.fromHtml("" + fitnessDetailsDataModel.getFitnessDetailsModel().getTerm_condition(), Html.FROM_HTML_MODE_COMPACT));

            } else {
                holder.terms_rules_tv.setText(Html.fromHtml("" + fitnessDetailsDataModel.getFitnessDetailsModel().getTerm_condition()));
            }
        }else {
            holder.terms_ll.setVisibility(View.GONE);
        }

        // Follows the same rule as the terms block: a null policy hides cancellation_ll, and any
        // other value is parsed as HTML for the running API level.
        if(fitnessDetailsDataModel.getFitnessDetailsModel().getCancellation_policy()!=null) {
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                holder.cancellation_tv.setText(Html.fromHtml(""+ fitnessDetailsDataModel.getFitnessDetailsModel().getCancellation_policy(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                holder.cancellation_tv.setText(Html.fromHtml(""+ fitnessDetailsDataModel.getFitnessDetailsModel().getCancellation_policy()));
            }

        }else {
            holder.cancellation_ll.setVisibility(View.GONE);
        }

    }


    /**
     * Flips isExpand, then matches the view to the new value. Starting from false, the first call
     * shows details_tv with the up arrow, and the second call hides it and restores the down
     * arrow.
     */
    public void checkDescriptionExpand(DescriptionView.ItemViewHolder holder) {
        isExpand = !isExpand;
        if(isExpand){

            holder.details_tv.setVisibility(View.VISIBLE);
            holder.description_expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        }else {
            holder.details_tv.setVisibility(View.GONE);
            holder.description_expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }
    }

    /**
     * Follows the same toggle pattern as the description, driven by isEiligibilityExpand and
     * applied to eligibility_tv and its arrow.
     */
    public void checkEligibiltyExpand(DescriptionView.ItemViewHolder holder) {
        isEiligibilityExpand = !isEiligibilityExpand;
        if(isEiligibilityExpand){

            holder.eligibility_tv.setVisibility(View.VISIBLE);
            holder.eligibility_expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        }else {
            holder.eligibility_tv.setVisibility(View.GONE);
            holder.eligibility_expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }
    }

    /**
     * Toggles isCancellationExpand and shows or hides cancellation_tv. This has a visible effect
     * only while cancellation_ll has not been hidden for a null policy.
     */
    public void checkCancellationExpand(DescriptionView.ItemViewHolder holder) {
        isCancellationExpand = !isCancellationExpand;
        if(isCancellationExpand){

            holder.cancellation_tv.setVisibility(View.VISIBLE);
            holder.cancellation_expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        }else {
            holder.cancellation_tv.setVisibility(View.GONE);
            holder.cancellation_expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }
    }

    /**
     * Toggles isTermsExpand and shows or hides terms_rules_tv, swapping terms_expand_iv between
     * the up and down arrows.
     */
    public void checkTermsExpand(DescriptionView.ItemViewHolder holder) {
        isTermsExpand = !isTermsExpand;
        if(isTermsExpand){

            holder.terms_rules_tv.setVisibility(View.VISIBLE);
            holder.terms_expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        }else {
            holder.terms_rules_tv.setVisibility(View.GONE);
            holder.terms_expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }
    }


    /**
     * Supplies the description layout, the FITNESS_DESCRIPTION view-type constant and a factory
     * for ItemViewHolder.
     */
    public static class DescriptionView extends AbstractGeneratedView {

        @Override
        public int getLayoutId() {
            return R.layout.item_fitness_description;
        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_FITNESS_DESCRIPTION;
        }

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View view) {
            return new DescriptionView.ItemViewHolder(view);
        }

        /**
         * Holds each arrow, body text and container view of the row, each looked up once in the
         * constructor from the inflated layout.
         */
        public static class ItemViewHolder extends RecyclerView.ViewHolder {

            private final ImageView description_expand_iv;
            private final ImageView eligibility_expand_iv;
            private final ImageView terms_expand_iv;
            private final ImageView cancellation_expand_iv;
            private final TextView cancellation_tv;
            private final TextView terms_rules_tv;
            private final LinearLayout terms_ll;
            private final TextView details_tv;
            private final TextView eligibility_tv;
            private final LinearLayout eligibility_ll;
            private final TextView readmore_tv;
            private final LinearLayout cancellation_ll;

            public ItemViewHolder(View v) {
                super(v);
                description_expand_iv = (ImageView) v.findViewById(R.id.description_expand_iv);
                eligibility_expand_iv = (ImageView) v.findViewById(R.id.eligibility_expand_iv);
                terms_expand_iv = (ImageView) v.findViewById(R.id.terms_expand_iv);
                cancellation_expand_iv = (ImageView) v.findViewById(R.id.cancellation_expand_iv);
                details_tv = (TextView) v.findViewById(R.id.details_tv);
                readmore_tv = (TextView) v.findViewById(R.id.readmore_tv);
                eligibility_ll = (LinearLayout) v.findViewById(R.id.eligibility_ll);
                eligibility_tv = (TextView) v.findViewById(R.id.eligibility_tv);
                terms_ll = (LinearLayout) v.findViewById(R.id.terms_ll);
                terms_rules_tv = (TextView) v.findViewById(R.id.terms_rules_tv);
                cancellation_ll = (LinearLayout) v.findViewById(R.id.cancellation_ll);
                cancellation_tv = (TextView) v.findViewById(R.id.cancellation_tv);
            }

        }
    }
}
