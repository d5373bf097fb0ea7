/*
 * Shows a package's description, terms and cancellation policy in collapsible sections, taken from
 * the CoachPackageDetailsApiResponse handed to newInstance. onCreateView inflates the layout,
 * binds the views through ButterKnife and then calls initViews, which fills the text views from
 * HTML and wires each of four arrow icons to its own toggle method. Each toggle flips its own
 * boolean and shows or hides one text view while swapping the arrow drawable, using the Context
 * saved in onAttach.
 */
package com.lansafen.app.view.fragment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.bl.model.retrofit.CoachPackageDetailsApiResponse;

public class DescriptionFragment extends Fragment {
    /**
     * Expanded flags for the four sections; each starts false, so the first tap on an arrow counts
     * as expanding.
     */
    private boolean isExpand;
    private boolean isEiligibilityExpand;
    private boolean isCancellationExpand;
    private boolean isTermsExpand;
    @BindView(R.id.cancellation_expand_iv)
    ImageView cancellation_expand_iv;
    @BindView(R.id.terms_expand_iv)
    ImageView terms_expand_iv;
    @BindView(R.id.eligibility_expand_iv)
    ImageView eligibility_expand_iv;
    @BindView(R.id.description_expand_iv)
    ImageView description_expand_iv;


    @BindView(R.id.details_tv)
    TextView description_tv;
    @BindView(R.id.eligibility_tv)
    TextView eligibility_tv;
    @BindView(R.id.terms_rules_tv)
    TextView terms_rules_tv;
    @BindView(R.id.cancellation_tv)
    TextView cancellation_tv;

    @BindView(R.id.cancellation_ll)
    LinearLayout cancellation_ll;
    @BindView(R.id.terms_ll)
    LinearLayout terms_ll;
    @BindView(R.id.eligibility_ll)
    LinearLayout eligibility_ll;
    @BindView(R.id.description_ll)
    LinearLayout description_ll;
    /**
     * Saved by onAttach and used by the toggle methods to load arrow drawables; the toggles run
     * only from click listeners set after the view exists, by which point the fragment has been
     * attached.
     */
    private Context context;
    /**
     * Set only by newInstance and may be null; initViews checks it before each read.
     */
    private CoachPackageDetailsApiResponse response;

    public DescriptionFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the response on the new instance; the empty public constructor alone leaves it null.
     */
    public static DescriptionFragment newInstance(CoachPackageDetailsApiResponse response) {
        DescriptionFragment fragment = new DescriptionFragment();
        fragment.response = response;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_description, container, false);
        // Binding must come before initViews, which reads the bound fields.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Example: isExpand is false, a tap sets it true, so the description becomes VISIBLE with the
     * up arrow; a second tap sets it false, hiding the text and restoring the down arrow.
     */
    public void checkDescriptionExpand() {
        isExpand = !isExpand;
        if (isExpand) {
            description_tv.setVisibility(View.VISIBLE);
            description_expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        } else {
            description_tv.setVisibility(View.GONE);
            description_expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }
    }

    /**
     * Same toggle pattern as checkDescriptionExpand, driven by isEiligibilityExpand for the
     * eligibility text.
     */
    public void checkEligibiltyExpand() {
        isEiligibilityExpand = !isEiligibilityExpand;
        if (isEiligibilityExpand) {
            eligibility_tv.setVisibility(View.VISIBLE);
            eligibility_expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        } else {
            eligibility_tv.setVisibility(View.GONE);
            eligibility_expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }
    }

    /**
     * Same toggle pattern for the cancellation text, using isCancellationExpand.
     */
    public void checkCancellationExpand() {
        isCancellationExpand = !isCancellationExpand;
        if (isCancellationExpand) {
            cancellation_tv.setVisibility(View.VISIBLE);
            cancellation_expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        } else {
            cancellation_tv.setVisibility(View.GONE);
            cancellation_expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }
    }

    /**
     * Same toggle pattern for the terms text, using isTermsExpand.
     */
    public void checkTermsExpand() {
        isTermsExpand = !isTermsExpand;
        if (isTermsExpand) {
            terms_rules_tv.setVisibility(View.VISIBLE);
            terms_expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_light_blue));
        } else {
            terms_rules_tv.setVisibility(View.GONE);
            terms_expand_iv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_light_blue));
        }
    }

    public void initViews() {
        // Text is set only when the response is present and the value passes validateObjectValues.
        // Otherwise the view is left untouched.
        if (response != null && ModelUtil.validateObjectValues(response.getMypackage().getDescription())) {
            // On API level N and later fromHtml is given an explicit flag, FROM_HTML_MODE_LEGACY;
            // older levels fall back to the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                description_tv.setText(Html.fromHtml(response.getMypackage().getDescription(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                description_tv.setText(Html.fromHtml(response.getMypackage().getDescription()));
            }
        }
        // Terms and cancellation follow the same check and version branch as the description, each
        // field checked on its own so one missing value does not block the others.
        if (response != null && ModelUtil.validateObjectValues(response.getMypackage().getTerms_conditions())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                terms_rules_tv.setText(Html.fromHtml(response.getMypackage().getTerms_conditions(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                terms_rules_tv.setText(Html.fromHtml(response.getMypackage().getTerms_conditions()));
            }
        }
        if (response != null && ModelUtil.validateObjectValues(response.getMypackage().getCancellation_policy())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cancellation_tv.setText(Html.fromHtml(response.getMypackage().getCancellation_policy(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                cancellation_tv.setText(Html.fromHtml(response.getMypackage().getCancellation_policy()));
            }
        }


        // Each arrow icon gets a listener for its own section; taps act on the icon only, since
        // the surrounding LinearLayouts get no listener here.
        description_expand_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkDescriptionExpand();
            }
        });
        eligibility_expand_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkEligibiltyExpand();
            }
        });
        cancellation_expand_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkCancellationExpand();
            }
        });
        terms_expand_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkTermsExpand();
            }
        });


    }


}
