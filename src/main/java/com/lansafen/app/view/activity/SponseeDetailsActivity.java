/*
 * Shows one sponsee's details from a SponseeModel passed as a serializable extra under
 * ExtraIntent.OBJECT. After the layout is set and the annotated views bound, model fields are
 * written into the text views, and the support type decides which of the team, athlete or event
 * icons stays visible.
 */
package com.lansafen.app.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.SponseeModel;
import com.lansafen.app.constants.ExtraIntent;
import com.lansafen.app.view.adapter.SponseeCardAdapter;
import com.lansafen.app.view.viewgenerator.views.helpers.ImageLoadingHelper;

public class SponseeDetailsActivity extends RAAppCompatActivity implements SponseeCardAdapter.ItemClickListener {
    /**
     * Read from the launching intent in onCreate; the intent must carry it, since every later line
     * dereferences it.
     */
    SponseeModel sponseeModel;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.sport_tv)
    TextView sport_tv;
    @BindView(R.id.sporttype_tv)
    TextView sporttype_tv;
    @BindView(R.id.s_category_tv)
    TextView s_category_tv;
    @BindView(R.id.date_tv)
    TextView date_tv;
    @BindView(R.id.price_tv)
    TextView price_tv;
    @BindView(R.id.des_tv)
    TextView des_tv;
    @BindView(R.id.image_iv)
    ImageView image_iv;
    @BindView(R.id.athlete)
    ImageView athlete;
    @BindView(R.id.team)
    ImageView team;
    @BindView(R.id.event)
    ImageView event;
    @BindView(R.id.category_tv)
    TextView category_tv;
    private ImageLoadingHelper mImageLoadingHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsees_details);
        setupToolBar("Sponsees Details");
        // Binding has to follow setContentView so the views exist, and precede the setText calls
        // below.
        ButterKnife.bind(this);
        sponseeModel = (SponseeModel) getIntent().getSerializableExtra(ExtraIntent.OBJECT);

        mImageLoadingHelper = new ImageLoadingHelper(this);
        // Concatenating with "" turns a null value into the text "null" instead of throwing.
        title_tv.setText("" + sponseeModel.getName());
        sporttype_tv.setText("" + sponseeModel.getSports_category());
        category_tv.setText("" + sponseeModel.getSports_type_id());
        s_category_tv.setText("" + sponseeModel.getPlay_level());
        // Shows the from and to dates separated by a single space.
        date_tv.setText(sponseeModel.getFrom_date() + " " + sponseeModel.getTo_date());
        price_tv.setText("₹ " + sponseeModel.getAmount());
        des_tv.setText("" + sponseeModel.getDescription());


        // These are separate ifs, not else-ifs, so the last match wins: a support type containing
        // "team" and "event" ends with only the event icon shown. With no match the layout's own
        // visibility stays. getSupport_type() must be non-null.
        if (sponseeModel.getSupport_type().contains("team")) {
            team.setVisibility(View.VISIBLE);
            athlete.setVisibility(View.GONE);
            event.setVisibility(View.GONE);
        }if (sponseeModel.getSupport_type().contains("athlete")) {
            team.setVisibility(View.GONE);
            athlete.setVisibility(View.VISIBLE);
            event.setVisibility(View.GONE);
        }if (sponseeModel.getSupport_type().contains("event")) {
            team.setVisibility(View.GONE);
            athlete.setVisibility(View.GONE);
            event.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, Object item, int position) {

    }

    @Override
    public void onEditOptionClicked(RecyclerView.ViewHolder holder, Object item, int position) {

    }
}
